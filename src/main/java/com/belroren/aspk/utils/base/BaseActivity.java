/*
 * Base for activities. onCreate stores the context, the SharedUtils singleton and a loading
 * dialog, sets the subclass's layout and binds ButterKnife views. It then calls initView before
 * initData, so subclasses can use these fields and the bound views in both. It also turns camera
 * and gallery results into a JPEG in the cache directory and passes that file's path to
 * onPicResult, which subclasses override.
 */
package com.belroren.aspk.utils.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

import com.belroren.aspk.utils.Constants;
import com.belroren.aspk.utils.LoadingDialog;
import com.belroren.aspk.utils.SharedUtils;
import com.belroren.aspk.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

public abstract class BaseActivity extends FragmentActivity {
    protected Bundle savedInstanceState;
    protected Context mContext;
    protected LoadingDialog loadingDialog;
    protected SharedUtils sharedUtils;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        mContext = this;
        sharedUtils = SharedUtils.singleton();
        loadingDialog = new LoadingDialog(this);
        // The layout must be set before ButterKnife.bind and initView, because both look up views
        // in it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void showToast(String msg) {
        ToastUtil.show(this, msg);
    }

    /**
     * 拍照或相册选图后回调, picPath 是图片在本地的路径
     */
    protected void onPicResult(String picPath, List<String> multips) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled results, missing data and any request code other than the two picture
        // codes, so no file is written for them.
        if (resultCode != RESULT_OK || data == null
                || (requestCode != Constants.CODE_CAMERA_PIC && requestCode != Constants.CODE_ALBUM_PIC)) {
            return;
        }
        // A millisecond timestamp in the name gives each picked picture its own cache file.
        File pic = new File(getCacheDir(), "pic_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(pic)) {
            if (requestCode == Constants.CODE_CAMERA_PIC) {
                //相机没有指定输出文件时, 照片在 "data" 里返回
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 100, out);
            } else {
                // The gallery result carries a content Uri, so its bytes are read through the
                // ContentResolver into the cache file.
                InputStream in = getContentResolver().openInputStream(data.getData());
                byte[] buffer = new byte[8192];
                // Copies the stream in 8 KB chunks; read returns -1 at the end of the stream,
                // which ends the loop.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        onPicResult(pic.getAbsolutePath(), Collections.singletonList(pic.getAbsolutePath()));
    }
}
