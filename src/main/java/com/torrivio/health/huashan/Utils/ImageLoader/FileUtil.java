/*
 * Reports whether external storage is mounted and has at least 20 MB free, and builds an
 * eHospital/cache directory path on it, creating the directory when it is missing.
 */
package com.torrivio.health.huashan.Utils.ImageLoader;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class FileUtil
{
    public static String getImageCacheDirPath()
    {
        String image_cache_path = null;
        // When storage isn't mounted the method returns null, which ImageLoader reads as having no
        // disk cache.
        if (hasSDCard()) {
                String fileName = "/cache/";
                String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/eHospital" + fileName;
                File  file  = new File(dir);

            //如果文件夹不存在，就创建一个新的文件夹
            if (!file.exists()) {
                file.mkdirs();
            }
            image_cache_path = dir;
        }
        return image_cache_path;
    }

    public static boolean hasSDCard()
    {
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    public static boolean isSDHasFree()
    {
        File path = Environment.getExternalStorageDirectory(); //取得SD卡文件路径

        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        // Free space is floored to whole megabytes: 10240 free blocks of 4096 bytes give 41943040
        // bytes, so 40 MB, which passes the 20 MB test.
        long mb = (availableBlocks * blockSize/1024)/1024;

        if (mb >= 20)
        {
            return  true;
        }
        return false;
    }
}
