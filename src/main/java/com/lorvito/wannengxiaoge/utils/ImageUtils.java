/*
 * Bitmap helpers for JPEG compression toward a size limit, writing JPEG files at quality 50, and
 * drawing text onto a copy of a bitmap. Text goes either at given coordinates or anchored to the
 * lower right corner in dp. addWatermarkText converts its sizes with dpToPx and hands the laid-out
 * paint to drawTextAt; the other methods stand alone. Methods with a recycle flag free the source
 * bitmap only after its copy or file exists.
 */
package com.lorvito.wannengxiaoge.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片处理相关工具
 */
public class ImageUtils {
    /**
     * 压缩方法
     * @param originImg
     * @return 压缩后的图片
     */
    public static Bitmap compressToTargetSize(Bitmap originImg) {
        // 压缩到指定大小
        ByteArrayOutputStream mByteArrayOutputStream = new ByteArrayOutputStream();
        originImg.compress(Bitmap.CompressFormat.JPEG, 100, mByteArrayOutputStream);
        int quality = 100;
        // Size is tested in whole KB by integer division, so output under 103424 bytes stops the
        // loop. Quality steps 100, 90 down to 0; after the pass at 0, quality becomes -10 and the
        // loop ends even if the output is still larger.
        while (mByteArrayOutputStream.toByteArray().length / 1024 > 100 && quality >= 0) // 判断如果图片大于100kb,继续压缩
        {
            mByteArrayOutputStream.reset();
            originImg.compress(Bitmap.CompressFormat.JPEG, quality, mByteArrayOutputStream);
            quality -= 10;
        }
        // Decoding the final JPEG bytes gives a new Bitmap; the input bitmap is left untouched.
        return BitmapFactory.decodeStream(new ByteArrayInputStream(mByteArrayOutputStream.toByteArray()), null, null);
    }

    /**
     * 将bitmap保存在特定的路径
     * @param photoBitmap
     * @param photoPath
     * @return 保存的文件
     */
    public static File saveBitmapToPath(Bitmap photoBitmap, String photoPath) {
        File photoFile = new File(photoPath);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(photoFile));
            photoBitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The File is returned even when writing failed; the exception is only printed.
        return photoFile;
    }

    /**
     * 图片加文字
     *
     * @param bitmap 原始图片
     * @param text 添加文字
     *
     * @param textSize 文字尺寸
     * @param textColor 文字颜色
     * @param x 横坐标
     * @param y 纵坐标
     */
    public static Bitmap drawTextOnBitmap(Bitmap bitmap, String text, int textSize, int textColor, float x, float y, boolean isNeededToRecycleOriginBitmap) {
        if(!isBitmapEmpty(bitmap) && text != null) {
            // Text goes on a mutable copy because Canvas needs a mutable bitmap; y is the text
            // baseline, as with Canvas.drawText.
            Bitmap newBitmap = bitmap.copy(bitmap.getConfig(), true);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            Canvas canvas = new Canvas(newBitmap);
            paint.setColor(textColor);
            paint.setTextSize(textSize);
            Rect bounds = new Rect();
            paint.getTextBounds(text, 0, text.length(), bounds);//String text为文字     new Rect()为文字覆盖矩形
            canvas.drawText(text, x, y, paint);

            // The source is recycled only after the copy exists, so the returned bitmap stays
            // usable.
            if (isNeededToRecycleOriginBitmap && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            return newBitmap;
        }
        return null;
    }

    public static boolean saveBitmapToFile(Bitmap bm, File token, boolean isNeededToRecycleBm) {
        if(isBitmapEmpty(bm)) {
            return false;
        }
        try {
            // 创建位图文件
            OutputStream os = new BufferedOutputStream(new FileOutputStream(token));
            bm.compress(Bitmap.CompressFormat.JPEG, 50, os);
            os.flush();
            os.close();
            // Recycling happens only after a successful write; on IOException the bitmap is kept
            // and false is returned.
            if (isNeededToRecycleBm && !bm.isRecycled()) {
                bm.recycle();
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isBitmapEmpty(Bitmap document) {
        return document == null || document.getWidth() == 0 || document.getHeight() == 0;
    }

    //给图片加文字
    public static Bitmap addWatermarkText(Context ctx, Bitmap originImg, String text,
                                                int textSize, int textColor, int marginRightDp, int marginBottomDp) {
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(dpToPx(ctx, textSize));

        //水印文字与背景的设置
        textPaint.setShadowLayer(0.5f, 0.5f, 0.5f, Color.BLACK);
        Rect textBounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        int marginRight =  dpToPx(ctx, marginRightDp);
        int marginBottom =  dpToPx(ctx, marginBottomDp);
        // Right-aligns the text. E.g. at density 2, marginRightDp 10 gives 20 px, so on a 1000 px
        // wide image a 200 px wide text starts at x = 780. y is the baseline, marginBottom px
        // above the bottom edge.
        int x = originImg.getWidth() - textBounds.width() - marginRight;  //文字放置位置
        int y = originImg.getHeight() -  marginBottom;

        return drawTextAt(ctx, originImg, text, textPaint, textBounds, x, y);
    }
    private static Bitmap drawTextAt(Context ctx, Bitmap originImg, String watermark,
                                           Paint textPaint, Rect bounds, int x, int y) {
        Bitmap.Config bitmapConfig = originImg.getConfig();
        //set default bitmap config if none
        if(bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        textPaint.setDither(true);
        textPaint.setFilterBitmap(true);

        // The drawing goes on the mutable copy, which is returned; the caller's bitmap is not
        // changed.
        originImg = originImg.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(originImg);
        canvas.drawText(watermark, x, y, textPaint);
        return originImg;
    }

    public static int dpToPx(Context ctx, float dp) {
        float density = ctx.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 7 dp at density 1.5 gives
        // 10.5 + 0.5 = 11.
        return (int) (dp * density + 0.5f);
    }

}
