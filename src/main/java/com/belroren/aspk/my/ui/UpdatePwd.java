/*
 * Lets a user change their password: onCreate binds the views, the back control closes the screen,
 * and submit checks the three text fields before posting the old and new password, with the value
 * stored under "phone", to the update address through HttpUtil. A loading dialog is shown for the
 * length of the request and dismissed in the finish callback. On a success response the server's
 * message is toasted and the screen closes.
 */
package com.belroren.aspk.my.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belroren.aspk.R;
import com.belroren.aspk.bean.BaseRes;
import com.belroren.aspk.utils.Constants;
import com.belroren.aspk.utils.HttpUtil;
import com.belroren.aspk.utils.ToastUtil;
import com.belroren.aspk.utils.base.BaseActivity;

import org.xutils.http.RequestParams;

public class UpdatePwd extends BaseActivity {


    @Bind(R.id.my_zc_login_back)
    RelativeLayout myZcLoginBack;
    @Bind(R.id.ed_old_pwd)
    EditText edOldPwd;
    @Bind(R.id.ed_pwd1)
    EditText edPwd1;
    @Bind(R.id.ed_pwd2)
    EditText edPwd2;
    @Bind(R.id.submit)
    TextView submit;

    @Override
    public int getLayoutId() {
        return R.layout.updatepwd;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields stay null until this runs, so onClick and submit depend on it.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.my_zc_login_back, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_zc_login_back:
                finish();
                break;
            case R.id.submit:
                submit();
                break;
        }
    }

    private void submit() {
        String old = edOldPwd.getText().toString();
        String pwd1 = edPwd1.getText().toString();
        String pwd2 = edPwd2.getText().toString();
        // Checks run in order and stop at the first failure, so only one toast shows; with both
        // the old and new fields empty, only the old one is reported.
        if(old.isEmpty()){
            ToastUtil.show(this,"请输入旧密码");
            return;
        }
        if(pwd1.isEmpty()){
            ToastUtil.show(this,"请输入新密码");
            return;
        }
        if(pwd2.isEmpty()){
            ToastUtil.show(this,"请输入确认密码");
            return;
        }
        // Only the two new entries are compared with each other, so a new password equal to the
        // old one passes this step.
        if(!pwd1.equals(pwd2)){
            ToastUtil.show(this,"两次密码不一致");
            return;
        }

        RequestParams params = new RequestParams(Constants.UPDATE_PWD);
        params.addParameter("loginname",sharedUtils.get("phone",""));
        params.addParameter("password",old);
        params.addParameter("newPassword",pwd1);

        loadingDialog.show();
        // HttpUtil calls onSuccess only when respCode equals Constants.SUCCESS; any other code has
        // already been toasted there and arrives as onError, which does nothing here, so the
        // dialog closes through onFinish and the screen stays open.
        HttpUtil.request(params, BaseRes.class, new HttpUtil.ICallBack<BaseRes>() {
            @Override
            public void onSuccess(BaseRes baseRes) {
                // Joining with an empty string turns a null message into the text "null" instead
                // of throwing.
                ToastUtil.show(UpdatePwd.this,""+baseRes.getMsg());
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
