/*
 * Picks a cache location and reads whole files into memory.
 */
package valleza.utils;

import android.content.Context;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件工具
 */
public class FileUtils {
	/** 缓存目录：有外部存储时用外部缓存目录，否则用内部缓存目录 */
	public static File getDiskCacheDir(Context context, String uniqueName) {
		File cacheDir = null;
		// getExternalCacheDir can return null even when storage is mounted, so the internal cache
		// is the fallback in either case. The returned File is not created here.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			cacheDir = context.getExternalCacheDir();
		}
		if (cacheDir == null) {
			cacheDir = context.getCacheDir();
		}
		return new File(cacheDir, uniqueName);
	}

	/** 读取文件的全部字节，失败时返回空数组 */
	public static byte[] read(String path) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (InputStream in = new FileInputStream(path)) {
			byte[] buffer = new byte[4096];
			int length;
			// Copies in 4096-byte chunks until read returns -1 at end of file.
			while ((length = in.read(buffer)) != -1) {
				out.write(buffer, 0, length);
			}
		} catch (IOException e) {
			// On an I/O error the bytes read so far are still returned; a missing file gives an
			// empty array.
			e.printStackTrace();
		}
		return out.toByteArray();
	}
}
