/*
 * About screen: a title bar whose back icon closes it, the app's label loaded from its
 * ApplicationInfo, and the installed version name prefixed with 版本, read from the PackageManager
 * for this package.
 */
package com.belroren.aspk.my.ui;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.belroren.aspk.R;
import com.belroren.aspk.utils.base.BaseActivity;
import com.belroren.aspk.utils.commonwidget.NormalTitleBar;

//关于我们
public class My_GuanYu extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.my_guanyu;
    }

    @Override
    public void initView() {
        NormalTitleBar titleBar = (NormalTitleBar) findViewById(R.id.guanyu_titleBar);
        titleBar.setTitleText("关于我们");
        titleBar.setLeftImagSrc(R.drawable.back_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.guanyu_name)).setText(getApplicationInfo().loadLabel(getPackageManager()));
        try {
            // If the lookup throws NameNotFoundException, the stack trace is printed and the
            // version view keeps whatever text the layout gave it.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.guanyu_version)).setText("版本 " + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
