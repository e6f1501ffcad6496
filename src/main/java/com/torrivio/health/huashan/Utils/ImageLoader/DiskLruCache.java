package com.torrivio.health.huashan.Utils.ImageLoader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Disk cache of bitmaps, one file per key named "cache_" plus the key's hashCode. The least
 * recently accessed entries are evicted once the entry count or the total bytes go over the limit.
 */
public class DiskLruCache
{
    private final int bufferSize = 8 * 1024;
    private int entryCount = 0;
    private int cacheSize = 0;
    private final Map<String, String> entries;
    /**
     * Only a default; the constructor always overwrites it with the value passed to openCache.
     */
    private long maxSize = 16 * 1024 * 1024;
    private final File cacheDir;

    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private int compressQuality = 70;

    private DiskLruCache(File cacheDir, long maxSize)
    {
        // The access-order flag (true) makes iteration start at the least recently used entry,
        // which trimToSize deletes first. put and get also lock on this map so their
        // check-then-act steps stay atomic.
        entries = Collections.synchronizedMap(
                new LinkedHashMap<String, String>(32, 0.75f, true));
        this.cacheDir = cacheDir;
        this.maxSize = maxSize;
    }

    /**
     * Returns null if the directory cannot be created or written, or if free space is not strictly
     * greater than maxSize, so callers must check for null. For example, a 50 MB limit needs more
     * than 50 MB free.
     */
    public static DiskLruCache openCache(File cacheDir, long maxSize)
    {
        if (!cacheDir.exists()) {
            if( !cacheDir.mkdirs() ) {
                Log.e("DiskLruCache", "ERROR: Cannot create dir " + cacheDir.toString() +"!!!");
            }
        }
        if (!cacheDir.isDirectory() || !cacheDir.canWrite()
                || getAvailableSize(cacheDir) <= maxSize) {
            return null;
        }
        Log.i("DiskLruCache", "cacheDir :" + cacheDir.toString());
        return new DiskLruCache(cacheDir , maxSize );
    }

    /**
     * Put data( as Bitmap ) to the disk cache.
     * Nothing is written if an entry for key already exists.
     *
     * @param key
     *            The key of the target entry.
     * @param data
     *            The data to be cached.
     */
    public void put(String key, Bitmap data)
    {
        // The lock is held across the existence check, the file write and the trim, so two puts
        // for one key cannot both write.
        synchronized (entries)
        {
            // Check if the target entry is already exist.
            if (entries.get(key) != null) {
                return;
            }
            try {
                // The file name comes from key.hashCode(), so keys with equal hash codes map to
                // the same file.
                String filePath = createFilePath( cacheDir, key );
                if (writeBitmap(data , filePath )) {
                    // The data was successfully written into the target file,
                    // update the internal cache entries.
                    addEntry(key, filePath);
                    trimToSize();
                }
            } catch (FileNotFoundException e) {
                Log.e("DiskLruCache", "Error in put: " + e.getMessage());
            }catch (IOException e) {
                Log.e("DiskLruCache", "Error in put: " + e.getMessage());
            }
        }
    }

    private void addEntry(String key, String file) {
        entries.put(key, file);
        // entryCount is taken from the map size rather than counted up separately.
        entryCount = entries.size();
        cacheSize += new File(file).length();
    }

    private void trimToSize() {
        // At most four entries are removed per call, so one put can leave the cache above its
        // limit; later puts keep trimming. The count limit is 8 * 1024 = 8192 entries.
        for (int deleteRound = 0; deleteRound < 4; deleteRound++) {
            // Check if the entry count or the size of target entries exceeds
            // the max size, delete the head one (the oldest one).
            if (entryCount > (8 * 1024) || cacheSize > maxSize) {
                // The head of the access-ordered map is the least recently used entry.
                Map.Entry<String, String> toDelete =
                        entries.entrySet().iterator().next();
                File file = new File(toDelete.getValue());
                // The length is read before delete(), because a deleted file reports length 0.
                long fileSize = file.length();
                entries.remove(toDelete.getKey());
                file.delete();
                entryCount = entries.size();
                cacheSize -= fileSize;
            } else {
                // Return directly if the data size is ok.
                break;
            }
        }
    }

    /**
     * Get a Bitmap from the cache.
     * @param key
     *            The key of the bitmap.
     * @return The decoded bitmap data.
     */
    public Bitmap get(String key) {
        synchronized (entries)
        {
            Bitmap bitmap = null;
            // get() on an access-ordered map moves the key to the tail, marking it as recently
            // used.
            String file = entries.get(key);
            if (file != null) {
                bitmap = BitmapFactory.decodeFile(file);
            }
            else
            {
                // A matching file on disk with no map entry is registered here, so it counts
                // toward the size limits.
                file = createFilePath( cacheDir, key );
                File f = new File(file);
                if (f.exists()) {
                    addEntry(key, file);
                    bitmap = BitmapFactory.decodeFile(file);
                }
            }
            return bitmap;
        }
    }

    public boolean containsKey(String key) {
        synchronized (entries)
        {
            boolean contained = false;
            //首先检查公有缓存中是否包含
            if (!entries.containsKey(key)) {
                //不包含就检查磁盘中是否包含
                String file = createFilePath( cacheDir, key );
                File f = new File(file);
                // Like get, a file found on disk is added to the map and its size is counted.
                if (f.exists()) {
                    contained = true;
                    //存在则更新公有缓存
                    addEntry(key, file);
                }
            }
            else{
                contained = true;
            }

            return contained;
        }
    }

    public void clearCache() {
        synchronized (entries)
        {
            deleteCacheFiles( cacheDir );
            entries.clear();
            entryCount = 0;
            cacheSize = 0;
        }

    }

    public static void clearCache(Context context, String uniqueName) {
        deleteCacheFiles( getDiskCacheDir(context, uniqueName) );
    }

    /**
     * Restricts deletion to files named by createFilePath.
     */
    private static final FilenameFilter CACHE_FILE_FILTER = new FilenameFilter() {
        @Override
        public boolean accept(File dir, String filename) {
            return filename.startsWith( "cache_");
        }
    };

    /**
     * Only files on disk are removed; the in-memory entries and the counters are not touched here.
     */
    private static void deleteCacheFiles(File cacheDir )
    {
        File[] files = cacheDir.listFiles( DiskLruCache.CACHE_FILE_FILTER );
        if (files == null) {
            return;
        }
        for (int i = 0; i < files.length; i++) {
            files[i].delete();
        }
    }
    
    /**
     * Get a usable cache directory (external if available, internal
     * otherwise).
     *
     * @param context
     *            The context to use
     * @param uniqueName
     *            A unique directory name to append to the cache dir
     * @return The cache dir
     */
    public static File getDiskCacheDir(Context context, String uniqueName) {
        final String cachePath;
        // External storage is used when it is mounted; otherwise the app's internal cache
        // directory is used.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !isInternalCacheAllowed()) {
            cachePath = getExternalCacheDirectory(context).getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }

        return new File(cachePath + File.separator + uniqueName);
    }
    
    public static String createFilePath( File dir, String key )
    {
        // For example, key "abc" gives ".../cache_96354", because "abc".hashCode() is 96354. A
        // negative hash gives a name such as "cache_-42".
        return dir.getAbsolutePath() + File.separator + "cache_" + key.hashCode();
    }
    
    public String createFilePath(String key)
    {
        return createFilePath( this.cacheDir, key );
    }

    /**
     * Set compress parameters of Bitmap.
     *
     * @param format
     *            The format of output image.
     * @param quality
     *            The quality of output image.
     */
    public void setCompressParams(Bitmap.CompressFormat format,
                                  int quality) {
        compressFormat = format;
        compressQuality = quality;
    }

    private boolean writeBitmap(Bitmap data,  String filename  )
            throws IOException, FileNotFoundException
    {
        if (data == null) {
            return false;
        }
        OutputStream out = null;
        try {
            out = new BufferedOutputStream(new FileOutputStream(filename), bufferSize);
            // compress returns false on failure, and then put does not record the entry. The
            // stream is closed in finally even if compress throws.
            return data.compress(compressFormat, compressQuality, out );
        } finally {
            if (out != null) {
                out.close();
            }
        }
    }

    /**
     * Get the available cache size.
     *
     * @param cacheDir
     *            The directory that used to cache the images.
     * @return The available cache size.
     */
    @SuppressWarnings( "deprecation" )
    private static long getAvailableSize(File cacheDir) {
        StatFs statFs = new StatFs(cacheDir.getPath());
        // The int results are stored in longs before multiplying, so the product of block count
        // and block size cannot overflow int.
        long blockSize = statFs.getBlockSize();
        long blockCount = statFs.getAvailableBlocks();
        return blockCount * blockSize;
    }

    private static boolean isInternalCacheAllowed() {
        return true;
    }

    private static boolean supportsExternalCacheDir() {
        final int SDK_INT = Build.VERSION.SDK_INT;
        // Context.getExternalCacheDir exists from API 8; older releases build the matching path
        // under external storage by hand.
        return SDK_INT >= 8;
    }

    private static File getExternalCacheDirectory(Context context)
    {
        File file = null;
        if (!supportsExternalCacheDir())
        {
            String path = "/Android/data/" + context.getPackageName() + "/cache/";
            file = new File(Environment.getExternalStorageDirectory().getPath() + path);
        }
        else
        {
            file = context.getExternalCacheDir();
        }
        return file;
    }
}
