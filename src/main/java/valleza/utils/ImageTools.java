/*
 * Helpers for picked images: resolving a gallery Uri to a file path through the media store,
 * decoding a file at a reduced size, and writing a Bitmap as PNG. Failures in path lookup and
 * saving are reported by returning null or false instead of throwing.
 */
package valleza.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片工具：相册路径解析、按尺寸解码、保存
 */
public class ImageTools {

	/** 4.4以后相册返回的Uri转换为文件路径 */
	public static String getPath(Context context, Uri uri) {
		if (uri == null) {
			return null;
		}
		// A file Uri already carries the path, so no query is needed.
		if ("file".equalsIgnoreCase(uri.getScheme())) {
			return uri.getPath();
		}
		Uri contentUri = uri;
		String selection = null;
		String[] selectionArgs = null;
		// Media-provider document Uris are rewritten as a query on the external images table by
		// row id. Other content Uris are queried directly with no selection.
		if (DocumentsContract.isDocumentUri(context, uri)
				&& "com.android.providers.media.documents".equals(uri.getAuthority())) {
			// 形如 image:123
			String[] split = DocumentsContract.getDocumentId(uri).split(":");
			contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
			selection = MediaStore.Images.Media._ID + "=?";
			// Takes the part after the last colon, so "image:123" gives "123".
			selectionArgs = new String[]{split[split.length - 1]};
		}
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(contentUri,
					new String[]{MediaStore.Images.Media.DATA}, selection, selectionArgs, null);
			// Only the first row is read; no row or a failed query gives null.
			if (cursor != null && cursor.moveToFirst()) {
				return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Runs in finally, so the cursor is closed on the early return as well.
			if (cursor != null) {
				cursor.close();
			}
		}
		return null;
	}

	/** 按不超过width×height的尺寸解码图片，失败时返回null */
	public static Bitmap convertToBitmap(String path, int width, int height) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// This first pass only fills outWidth and outHeight without allocating pixels.
		BitmapFactory.decodeFile(path, options);
		int scale = 1;
		// Doubles the sample size while the image halved once more still covers the target. For
		// example, a 4000×3000 file with a 1000×750 target goes 1→2→4 and stops there, since 500 <
		// 1000, and decodes at 1000×750.
		while (options.outWidth / (scale * 2) >= width && options.outHeight / (scale * 2) >= height) {
			scale *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = scale;
		return BitmapFactory.decodeFile(path, options);
	}

	/** 以PNG保存到dirPath目录下，目录不存在时创建 */
	public static boolean saveBitmapToSDCard(Bitmap bitmap, String dirPath, String fileName) {
		File dir = new File(dirPath);
		// Fails only when the directory is missing and cannot be created.
		if (!dir.exists() && !dir.mkdirs()) {
			return false;
		}
		try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
			// PNG is lossless, so the quality value 100 has no effect; the return value is
			// compress's own success flag.
			return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}
}
