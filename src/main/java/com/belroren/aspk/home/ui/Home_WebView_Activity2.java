/*
 * Shows a web page in a WebView with its own header and back button. initView reads the "type"
 * extra. Any value other than the three listed keys is passed to getData as the URL, with an id
 * suffix when one is given. getData sets up the WebView, loads the URL and picks the title source
 * from flag. It keeps link navigation inside the view and swaps to a fallback layout when the main
 * page fails. Back steps through web history before leaving the activity.
 */
package com.belroren.aspk.home.ui;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.belroren.aspk.R;
import com.belroren.aspk.utils.base.BaseActivity;

public class Home_WebView_Activity2 extends BaseActivity {


    @Bind(R.id.home_web)
    WebView webView;
    @Bind(R.id.home_web_view_avtivity)
    LinearLayout homeWebViewAvtivity;
    @Bind(R.id.rel_back)
    RelativeLayout relBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    /**
     * Becomes "indexnews" when the extras carry an "id" key. getData reads it to use a fixed
     * header title instead of the page's own title.
     */
    private String flag = "other";


    @Override
    public int getLayoutId() {
        return R.layout.home_web_view_avtivity2;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String newsType = bundle.getString("type");
            // The three listed type values lead to no page load. Only other values reach getData.
            if ("zuixinxinwen".equals(newsType) ) {

            } else if ("yuanqugonggao".equals(newsType) ) {

            } else if ("hongdongzixun".equals(newsType)) {

            } else {
                // 新闻详情
                if (bundle.containsKey("id")) {
                    flag = "indexnews";
                    // 指定页面
                    if (!bundle.getString("id").isEmpty()) {
                        // Example: type "u" with id "7" becomes "u&&id=7". An empty id leaves the
                        // type string unchanged.
                        newsType = newsType + "&&id=" + bundle.getString("id");
                    }
                }
                // The type string itself, possibly with the id suffix, is used as the URL to load.
                getData(newsType);

            }
        }
    }

    @Override
    public void initData() {

    }

    /**
     * 配置WebView并加载指定的url
     *
     * @param Urltype 要加载的url
     */

    public void getData(String Urltype) {

        WebSettings webSettings = webView.getSettings();

        //设置WebView属性，能够执行JavaScript脚本
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        webSettings.setBuiltInZoomControls(false);   // 缩放的按钮

        // Together with load-with-overview mode, the wide viewport lets the page use its viewport
        // width and start zoomed out to fit the screen.
        webView.getSettings().setUseWideViewPort(true);

        webSettings.setSupportZoom(false);//不设置缩放


        webView.getSettings().setLoadWithOverviewMode(true);
        /**
         * 设置Web视图
         */
        webView.loadUrl(Urltype);
        //设置web视图客户端


        if (flag.equals("indexnews")) {

            tvTitle.setText("新闻动态");

        } else {
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    if (title != null) {
                        tvTitle.setText(title);
                    }
                }
            });
        }

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //覆写shouldOverrideUrlLoading实现内部显示网页
                webView.loadUrl(url);
                // Returning true after loading the URL in this same view keeps tapped links inside
                // this WebView rather than handing them to another app.
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

                // Below API 23 this older callback is the error path. From 23 on, the
                // request-based overload below handles errors, so the check stops one failure from
                // being handled twice.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    homeWebViewAvtivity.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                }
            }

            @TargetApi(23)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a main-page failure swaps in the fallback layout. A failed image or script
                // leaves the page showing.
                if (request.isForMainFrame()) {
                    homeWebViewAvtivity.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        back();
    }

    @OnClick(R.id.rel_back)
    public void onViewClicked() {
        back();
    }

    /**
     * Used by both the system back key and the header button. It goes back in web history while
     * the WebView has any, and only with no history left does the default back behaviour close the
     * activity.
     */
    private void back() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

}
