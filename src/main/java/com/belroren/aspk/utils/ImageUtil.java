/*
 * Launches the system camera-capture or gallery-pick intent for a result, each under its own
 * Constants request code, which is how the receiving activity tells the two apart.
 */
package com.belroren.aspk.utils;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * 打开相机或相册, 结果回到 BaseActivity.onActivityResult
 */
public class ImageUtil {

    public static void openCamera(Activity activity) {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), Constants.CODE_CAMERA_PIC);
    }

    public static void openAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, Constants.CODE_ALBUM_PIC);
    }
}
