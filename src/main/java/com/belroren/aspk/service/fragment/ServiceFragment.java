package com.belroren.aspk.service.fragment;

import android.webkit.WebView;

import butterknife.Bind;

import com.belroren.aspk.R;
import com.belroren.aspk.utils.base.BaseFragment;

public class ServiceFragment extends BaseFragment {
    @Bind(R.id.service_webview)
    WebView serviceWebview;


    @Override
    public int getLayoutId() {
        return R.layout.service_fragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

}
