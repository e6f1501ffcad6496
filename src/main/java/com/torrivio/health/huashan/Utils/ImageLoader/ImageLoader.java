/*
 * Loads bitmaps for ImageViews from a memory cache, then a disk cache, then HTTP. Misses run on a
 * two-thread pool, and results or error codes go to one shared listener on the view's Activity UI
 * thread. The loader, its disk cache and the memory cache are process-wide singletons. A listener
 * must be registered for anything to be delivered, because both the synchronous memory hit in
 * loadImage and each posted DeliverResultTask check it and do nothing when it is null.
 */
package com.torrivio.health.huashan.Utils.ImageLoader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader
{
    /**
     * Stays null when external storage isn't mounted or when openCache refuses the directory, for
     * example when free space is not above 50 MB; every disk step checks it.
     */
    public static DiskLruCache sDiskLruCache;
    private ExecutorService executor;
    private LruMemoryCache memoryCache = LruMemoryCache.getInstance();
    private OnImageDownloadedListener imageListener;
    private static ImageLoader instance = null;
    private Context context;

    private ImageLoader(Context context)
    {
        this.context = context;
        String imageCacheDirPath = FileUtil.getImageCacheDirPath();
        if( null != imageCacheDirPath )
            sDiskLruCache = DiskLruCache.openCache(new File( imageCacheDirPath ), 50 * 1024 * 1024);
        executor = Executors.newFixedThreadPool(2);
    }

    /**
     * Only the first caller's context is kept, and it is later used for the connectivity check.
     */
    public synchronized static  ImageLoader getInstance(Context context)
    {
        if (instance == null) {
            instance = new ImageLoader(context);
        }
        return instance;
    }

    public void loadImage(String url, ImageView imageView , boolean bChangePhoto )
    {
        Bitmap bitmap = memoryCache.getBitmapFromMemCache(url);
        // On a memory hit with no listener, the request falls through and, unless bChangePhoto is
        // set, is loaded again on the pool; with bChangePhoto set, a miss does nothing.
        boolean loadCache = ((bitmap != null) & (imageListener != null));
        if (loadCache)
            imageListener.onImageloaded(bitmap, imageView);
        else if( !bChangePhoto )
            executor.submit(new LoadImageTask(url, imageView));
    }

    class LoadImageTask implements Runnable
    {
        private ImageView imageView;
        private String url;

        public LoadImageTask(String url, ImageView imageView)
        {
            this.imageView = imageView;
            this.url = url;
        }

        @Override
        public void run()
        {
            Bitmap bitmap = loadBitmapFromCacheOrNetwork(url, imageView);
            if (bitmap != null) {
                // Caching before posting lets the next loadImage for this url hit memory; the view
                // must belong to an Activity, since the result is posted through its
                // runOnUiThread.
                memoryCache.addBitmapToMemoryCache(url , bitmap);
                Activity activity = (Activity) imageView.getContext();
                activity.runOnUiThread( new DeliverResultTask(bitmap, imageView) );
            }
        }
        
    }

    private Bitmap loadBitmapFromCacheOrNetwork(String url ,
                ImageView imageView)
    {
        Bitmap bitmap = null;
        if (FileUtil.hasSDCard() && sDiskLruCache != null){
            bitmap = sDiskLruCache.get(url);
        }

        // 本地不存在，就通过网络下载。下载成功后并进行写入磁盘
        if (bitmap == null )
        {
            bitmap = downloadBitmap(url, imageView);
            // A downloaded bitmap is written to disk only when storage is mounted and has at least
            // 20 MB free; if both disk and network yield nothing, null is returned.
            boolean canCache = FileUtil.hasSDCard() && FileUtil.isSDHasFree();
            if ((canCache) & ((bitmap != null) & (sDiskLruCache != null))) {
                sDiskLruCache.put(url, bitmap);
            }
        }

        // 本地调转到网络或者网络返回错误都返回空
        return bitmap;
    }

    private Bitmap downloadBitmap(String url, ImageView imageView)
    {
        Bitmap bitmap = null;

        Activity activity = (Activity) imageView.getContext();
        if (HttpUtil.hasInternet(context))
        {
            URL u = null;
            url = HttpUtil.encodeUTF8(url);
            try {
                u = new URL(url);
            } catch (MalformedURLException e) {
                if (imageListener != null)
                    activity.runOnUiThread(new DeliverResultTask(OnImageDownloadedListener.URL_FORMAT_ERROR));
                return null;
            }

            HttpURLConnection con = null;
            try {
                con = (HttpURLConnection) u.openConnection();
            } catch (IOException e) {
                if (imageListener != null)
                    activity.runOnUiThread(new DeliverResultTask(
                            OnImageDownloadedListener.CONN_TIME_OUT));
                return null;
            }
            // The timeouts are set before getInputStream, which is where the connection and
            // request happen, so a failure there is reported as READ_TIME_OUT; only an
            // openConnection failure gives CONN_TIME_OUT.
            con.setConnectTimeout(30 * 1000);
            con.setReadTimeout(30 * 1000);
            con.setInstanceFollowRedirects(true);
            InputStream in = null;
            try {
                in = con.getInputStream();
            } catch (IOException e) {
                if (imageListener != null)
                    activity.runOnUiThread(new DeliverResultTask(
                            OnImageDownloadedListener.READ_TIME_OUT));
                return null;
            }
            // A response that isn't a decodable image yields null here, with no failure callback.
            bitmap = BitmapFactory.decodeStream(in);
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        else
        {
            // Posted without a listener check; DeliverResultTask.run drops it if no listener is
            // set by then.
            activity.runOnUiThread( new DeliverResultTask(OnImageDownloadedListener.NO_NET) );
        }
        return bitmap;
    }

    public void setOnImageDownloadListener(
            OnImageDownloadedListener listener) {
        imageListener = listener;
    }

    /**
     * The four constants are the codes passed to onDowndloadFailure.
     */
    public interface OnImageDownloadedListener
    {
        public static final int NO_NET = 0;
        public static final int URL_FORMAT_ERROR = 1;
        public static final int CONN_TIME_OUT = 2;
        public static final int READ_TIME_OUT = 3;
        public void onImageloaded(Bitmap bitmap, ImageView imageView);
        public void onDowndloadFailure(int message);
    }

    class DeliverResultTask implements Runnable
    {
        private ImageView imageView;
        private Bitmap bitmap;
        /**
         * -1 marks a success result; the error constructor leaves bitmap and view null.
         */
        private int errorCode = -1;

        public DeliverResultTask( int errorCode )
        {
            this.errorCode = errorCode;
        }

        public DeliverResultTask(Bitmap bitmap, ImageView imageView)
        {
            this.imageView = imageView;
            this.bitmap = bitmap;
        }

        @Override
        public void run() {
            // The listener is read when this runs on the UI thread, so a listener set after
            // submission still receives the result.
            if (imageListener != null) {
                if (errorCode == -1) {
                    imageListener.onImageloaded(bitmap, imageView);
                } else {
                    imageListener.onDowndloadFailure(errorCode);
                }
            }
        }
    }
}
