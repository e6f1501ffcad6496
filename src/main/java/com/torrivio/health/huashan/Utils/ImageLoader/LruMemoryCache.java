package com.torrivio.health.huashan.Utils.ImageLoader;

import android.graphics.Bitmap;
import android.util.LruCache;

import java.lang.ref.SoftReference;
import java.util.LinkedHashMap;

/**
 * Two-level memory cache: a strong LruCache bounded by bytes, plus soft references to evicted
 * bitmaps, which the garbage collector may clear.
 */
public class LruMemoryCache
{
    /**
     * Measured in bytes, the same unit sizeOf returns: 8 MB.
     */
    private int maxSize = 8 * 1024 * 1024;
    private LruCache<String, Bitmap> memCache;
    /**
     * Static and access-ordered; this map has no size bound.
     */
    private static LinkedHashMap<String, SoftReference<Bitmap>> softCache
            = new LinkedHashMap<String, SoftReference<Bitmap>>(16, 0.75f, true);
    private static LruMemoryCache instance = null;

    public LruMemoryCache()
    {
        memCache = new LruCache<String, Bitmap>(maxSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return sizeOfBitmap(key, value);
            }
            @Override
            protected void entryRemoved(boolean evicted, String key,
                                        Bitmap oldValue, Bitmap newValue) {
                // entryRemoved runs on eviction and also on replacement or explicit removal; in
                // every case the old bitmap goes to the soft cache.
                moveToSoftCache(evicted, key, oldValue, newValue);
            }
            protected int sizeOfBitmap(String key, Bitmap bitmap) {
                // For example, a 100×100 ARGB_8888 bitmap has 400 row bytes × 100 rows = 40,000
                // bytes.
                return bitmap.getRowBytes() * bitmap.getHeight();
            }
            protected void moveToSoftCache(boolean evicted, String key,
                                           Bitmap oldValue, Bitmap newValue)
            {
                softCache.put(key, new SoftReference<Bitmap>(oldValue));
            }
        };
    }

    public synchronized static LruMemoryCache getInstance()
    {
        if( instance == null )
            instance = new LruMemoryCache();
        return instance;
    }


    /**
     * Add a new bitmap to the memory cache.
     * @param key The key of the bitmap.
     * @param bitmap The data of the bitmap to be added.
     */
    public void addBitmapToMemoryCache(String key, Bitmap bitmap) {
        // The lookup also searches the soft cache, so a bitmap still held there is not put back
        // into the strong cache.
        if ((getBitmapFromMemCache(key) == null) & (bitmap != null)) {
            synchronized (memCache) {
                memCache.put(key, bitmap);
            }
        }
    }

    /**
     * Get a bitmap from the memory cache.
     * @param key The key of the bitmap.
     * @return The bitmap data if success to find, null if fail.
     */
    public Bitmap getBitmapFromMemCache(String key)
    {
        // memCache is locked before softCache; code that takes both locks must keep this order.
        synchronized (memCache) {
            Bitmap bitmap = memCache.get(key);
            if (bitmap == null)
            {
                synchronized (softCache) {
                    // 到软引用缓存中去找该位图数据。
                    // 如果没有，就返回 null
                    SoftReference<Bitmap> softRef = softCache.get(key);
                    if (softRef != null) {
                        bitmap = softRef.get();
                        // The soft reference may already have been cleared; then null is returned
                        // and the stale entry is removed from the map.
                        if( bitmap != null )
                            return bitmap;
                        softCache.remove(key);
                    }
                    else
                        softCache.remove(key);
                }
                return null;
            }
            return bitmap;
        }
    }
}
