/*
 * Feedback screen where the user types text and submits it, together with their stored user id, to
 * the feedback endpoint. initView wires the title bar's back icon to finish and the submit button
 * to submit, while initData does nothing. submit rejects blank input with a toast. Otherwise it
 * shows the loading dialog inherited from BaseActivity and sends the request through HttpUtil. On
 * success it toasts the server's message and closes the screen, and the dialog is dismissed in
 * onFinish.
 */
package com.belroren.aspk.my.ui;

import android.view.View;
import android.widget.EditText;

import com.belroren.aspk.R;
import com.belroren.aspk.bean.BaseRes;
import com.belroren.aspk.utils.Constants;
import com.belroren.aspk.utils.HttpUtil;
import com.belroren.aspk.utils.ToastUtil;
import com.belroren.aspk.utils.base.BaseActivity;
import com.belroren.aspk.utils.commonwidget.NormalTitleBar;

import org.xutils.http.RequestParams;

//意见反馈
public class My_FanKui extends BaseActivity {
    private EditText fankuiContent;

    @Override
    public int getLayoutId() {
        return R.layout.my_fankui;
    }

    @Override
    public void initView() {
        NormalTitleBar titleBar = (NormalTitleBar) findViewById(R.id.fankui_titleBar);
        titleBar.setTitleText("意见反馈");
        titleBar.setLeftImagSrc(R.drawable.back_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        fankuiContent = (EditText) findViewById(R.id.fankui_content);
        findViewById(R.id.fankui_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    public void initData() {

    }

    private void submit() {
        // Trimming makes input of only spaces count as empty, so it is rejected before any request
        // is built.
        String content = fankuiContent.getText().toString().trim();
        if (content.isEmpty()) {
            showToast("请输入反馈内容");
            return;
        }
        RequestParams params = new RequestParams(Constants.FEEDBACK);
        params.addParameter("userId", sharedUtils.get("userId", ""));
        params.addParameter("content", content);

        // The dialog is shown before the request starts, and onFinish below is the place that
        // dismisses it.
        loadingDialog.show();
        HttpUtil.request(params, BaseRes.class, new HttpUtil.ICallBack<BaseRes>() {
            @Override
            public void onSuccess(BaseRes baseRes) {
                ToastUtil.show(My_FanKui.this, "" + baseRes.getMsg());
                finish();
            }

            @Override
            public void onError(String result) {

            }

            @Override
            public void onFinish() {
                loadingDialog.dismiss();
            }
        });
    }
}
