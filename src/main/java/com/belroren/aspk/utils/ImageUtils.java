/*
 * Lazily created singleton that downsamples an image file by a power of two until its longer side
 * is at most HEAD_SIZE pixels, then writes it as a JPEG at quality 80.
 */
package com.belroren.aspk.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {
    //头像的最大边长
    private static final int HEAD_SIZE = 480;

    private static ImageUtils instance;

    public static ImageUtils getInstance() {
        if (instance == null) {
            instance = new ImageUtils();
        }
        return instance;
    }

    /**
     * 把 srcPath 的图片缩到头像大小, 以 jpg 存到 outPath
     */
    public File getCompressedHeadImageFile(String srcPath, String outPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This pass only reads the dimensions into options; no pixels are decoded.
        BitmapFactory.decodeFile(srcPath, options);
        options.inSampleSize = 1;
        // Doubles the sample size until the scaled longer side fits; for example, 2000 px gives
        // 2000/1 = 2000, /2 = 1000, /4 = 500, /8 = 250, so inSampleSize ends at 8.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > HEAD_SIZE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);

        File file = new File(outPath);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
