package com.pelvalio.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Background photos of the widget tool screens: opens the gallery, then stores the picked picture
 * in the screen's fixed file and shows it.
 */
public class InputPhotoUtil {

    /**
     * Request code of the gallery pick; results with other codes are left to the screen.
     */
    public static final int REQUEST_CODE_INPUT_PHOTO = 1001;

    /**
     * Opens the gallery to pick a picture; the result comes back to the activity's
     * onActivityResult.
     */
    public static void inputPhotoBackground(Context context, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_CODE_INPUT_PHOTO);
    }

    /**
     * Handles the gallery result: writes the picked picture as JPEG to the file behind uri (a
     * file:// Uri) and shows it in imageView. A cancelled pick or another request code does
     * nothing. Returns whether a picked picture was stored.
     */
    public static boolean OnInputPhotoResult(int requestCode, Intent data, Activity activity, Context context, Uri uri, ImageView imageView) {
        // data.getData() is the content Uri of the picked picture.
        if (requestCode != REQUEST_CODE_INPUT_PHOTO || data == null || data.getData() == null) {
            return false;
        }
        Bitmap bitmap = BitmapUtil.ImageSizeCompress(data.getData(), context);
        if (bitmap == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(uri.getPath())) {
            // This writes the downsampled bitmap, not the original bytes.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // The view is updated only after the file was written.
        imageView.setImageBitmap(bitmap);
        return true;
    }
}
