/*
 * Shows a web page in a fragment: getLayoutId names the layout, and initView binds the web view
 * field to the fragment's view and loads the constant web address into it.
 */
package com.belroren.aspk.aosen.fragment;

import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belroren.aspk.R;
import com.belroren.aspk.utils.Constants;
import com.belroren.aspk.utils.base.BaseFragment;

public class AoSenFragment extends BaseFragment {
    @Bind(R.id.service_webview)
    WebView serviceWebview;


    @Override
    public int getLayoutId() {
        return R.layout.service_fragment;
    }

    @Override
    public void initView() {
        // getView must already return the fragment's inflated view here, otherwise there are no
        // views to bind.
        ButterKnife.bind(this, getView());
        serviceWebview.loadUrl(Constants.WEB);
    }

    @Override
    public void initData() {

    }

}
