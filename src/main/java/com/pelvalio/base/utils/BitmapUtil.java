package com.pelvalio.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmap helpers.
 */
public class BitmapUtil {

    /**
     * Longest side, in pixels, a decoded picture may keep; larger ones are sampled down.
     */
    private static final int MAX_SIDE = 1280;

    /**
     * Decodes the picture behind the Uri, sampled down by a power of two until its longest side
     * is at most MAX_SIDE. Returns null when the picture cannot be read.
     */
    public static Bitmap ImageSizeCompress(Uri uri, Context context) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Reads only the picture size into outWidth and outHeight; no pixels are decoded.
        decode(uri, context, options);
        int inSampleSize = 1;
        // Integer division. Example: a 4000 x 3000 picture gives 4, since 4000/2 = 2000 > 1280 but
        // 4000/4 = 1000.
        while (Math.max(options.outWidth, options.outHeight) / inSampleSize > MAX_SIDE) {
            inSampleSize *= 2;
        }
        // Fresh options, so inJustDecodeBounds is off for the real decode.
        options = new BitmapFactory.Options();
        options.inSampleSize = inSampleSize;
        return decode(uri, context, options);
    }

    private static Bitmap decode(Uri uri, Context context, BitmapFactory.Options options) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
