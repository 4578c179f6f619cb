/*
 * Writes bitmaps as JPEG files on external storage and asks the media scanner to index them so the
 * gallery can show them. It also decodes a bitmap from a file path. saveQrCode writes a new file
 * named by time into a "qrcode" folder at quality 60. saveImage writes or overwrites a named file
 * in a "WNXG" folder at quality 90. Both return the result of compress; an IOException is printed
 * and gives false.
 */
package com.lorvito.wannengxiaoge.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * 保存二维码到本地并且刷新图库
     * @param context 上下文
     * @param bitmap bitmap
     * @return 是否保存成功
     */
    public static boolean saveQrCode(Context context, Bitmap bitmap) {
        boolean isSuccess = false;
        // mkdir creates only this last folder level, and its result is not checked. If the folder
        // is still missing, opening the stream throws and the method returns false.
        File dirFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "qrcode");
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }
        // The current milliseconds become the file name, so repeated saves make new files instead
        // of overwriting old ones.
        File qrCode = new File(dirFile, System.currentTimeMillis()+".jpg");

        try {
            FileOutputStream fileOutputStream = new FileOutputStream(qrCode);
            boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();

            Uri uri = Uri.fromFile(qrCode);
            // The scan broadcast is sent only after the stream closes without an exception, so the
            // gallery sees a complete file.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,uri));
            // 仅在写入和广播都完成后才算成功
            isSuccess = compressed;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return isSuccess;
    }

    /**
     * 从文件路径解析bitmap
     * @param path 文件路径
     * @return bitmap
     */
    public static Bitmap decodeBitmap(String path) {
        // BitmapFactory returns null when the file is missing or cannot be decoded, so callers
        // must handle null.
        return BitmapFactory.decodeFile(path);
    }

    /**
     * A null bitmap returns false before any file is touched. mkdirs creates missing parent
     * folders, and FileOutputStream truncates an existing file with the same name.
     */
    public static boolean saveImage(Context context, Bitmap bitmap, String name) {
        LogUtils.info("xing", "savePicture: ------------------------");
        if (bitmap == null) {
            LogUtils.info("xing", "savePicture: ------------------图片为空------");
            return false;
        }
        File appDir = new File(Environment.getExternalStorageDirectory(), "WNXG");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        File file = new File(appDir, name);
        boolean isSuccess = false;
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This runs after the try block whatever its outcome, so the scan is requested even when
        // writing failed.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getPath())));
        return isSuccess;
    }
}
