/*
 * Handles phone-and-password login. initData attaches watchers that show each field's clear icon
 * only while the field has text. onViewClicked dispatches the six clickable views by id: close,
 * clear a field, open My_ZhuCe or My_Set_Psw, or run checkInfo. checkInfo validates the input,
 * shows loadingDialog and posts loginname and password through HttpUtil.request. On success it
 * saves userId and phone in sharedUtils and finishes, and onFinish dismisses the dialog.
 */
package com.belroren.aspk.my.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.belroren.aspk.R;
import com.belroren.aspk.bean.UserLogin;
import com.belroren.aspk.utils.HttpUtil;
import com.belroren.aspk.utils.base.BaseActivity;

import java.util.regex.Pattern;

import org.xutils.http.RequestParams;

public class My_Login_Activity extends BaseActivity {
    @Bind(R.id.my_login_back)
    RelativeLayout myLoginBack;
    @Bind(R.id.my_phone_num)
    EditText myPhoneNum;
    @Bind(R.id.my_psw)
    EditText myPsw;
    @Bind(R.id.my_login)
    TextView myLogin;
    @Bind(R.id.my_zhuce)
    TextView myZhuce;
    @Bind(R.id.my_wangjmima)
    TextView myWangjmima;
    @Bind(R.id.my_login_activity)
    LinearLayout myLoginActivity;
    @Bind(R.id.phone_edit_delete)
    ImageView phoneEditDelete;
    @Bind(R.id.psww_edit_delete)
    ImageView pswwEditDelete;

    @Override
    public int getLayoutId() {
        return R.layout.my_login_activity;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

        // Shows the phone clear icon only while the field has text. This also runs when the clear
        // icon empties the field with setText(""), so both paths end with the icon hidden.
        myPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    phoneEditDelete.setVisibility(View.VISIBLE);
                } else {
                    phoneEditDelete.setVisibility(View.GONE);
                }
            }
        });
        // Same rule for the password field and its own clear icon.
        myPsw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    pswwEditDelete.setVisibility(View.VISIBLE);
                } else {
                    pswwEditDelete.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * One handler for all six clickable views, told apart by id; an id not in the switch does
     * nothing.
     */
    @OnClick({R.id.my_login_back, R.id.my_zhuce, R.id.my_wangjmima, R.id.my_login, R.id.phone_edit_delete, R.id.psww_edit_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_login_back:
                finish();
                break;
            case R.id.my_login:
                checkInfo();
                break;
            case R.id.phone_edit_delete:
                myPhoneNum.setText("");
                phoneEditDelete.setVisibility(View.GONE);
                break;
            case R.id.psww_edit_delete:
                myPsw.setText("");
                pswwEditDelete.setVisibility(View.GONE);
                break;
            case R.id.my_zhuce:
                startActivity(My_ZhuCe.class);
                break;
            case R.id.my_wangjmima:
                startActivity(My_Set_Psw.class);
                break;
        }

    }

    /**
     * Accepts exactly eleven digits with a leading 1. For example "13812345678" passes, while
     * "1381234567" (ten digits) and "+8613812345678" fail. The text is not trimmed, so surrounding
     * spaces also fail.
     */
    public static boolean isMobile(String str) {
        Pattern p = Pattern.compile("^[1][0-9]{10}$"); // 验证手机号
        return p.matcher(str).matches();
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: empty phone, empty
     * password, then phone format. Only when all pass is the request sent.
     */
    private void checkInfo() {
        final String phone = myPhoneNum.getText().toString();
        final String pwd = myPsw.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(pwd)) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
        } else {
            //验证电话号码的正确性
            boolean mobile = isMobile(phone);
            if (!mobile) {
                Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            } else {
                // The loading dialog shown here is dismissed in the callback's onFinish.
                loadingDialog.show();
                String url = "http://203.0.113.10/app/member/login.action";
                RequestParams params = new RequestParams(url);
                params.addParameter("loginname", phone);
                params.addParameter("password", pwd);

                HttpUtil.request(params, UserLogin.class, new HttpUtil.ICallBack<UserLogin>() {
                    @Override
                    public void onSuccess(UserLogin response) {
                        // userId is stored for My_Personal, which reads it back with
                        // sharedUtils.get to query and update the profile. The typed phone is kept
                        // alongside it, and the screen closes after showing the server's message.
                        String userId = response.getData().getUserId();
                        sharedUtils.put("userId",userId);
                        sharedUtils.put("phone",phone);
                        showToast(response.getMsg());
                        finish();
                    }

                    @Override
                    public void onError(String errMsg) {

                    }

                    @Override
                    public void onFinish() {
                        loadingDialog.dismiss();
                    }
                });

            }
        }
    }
}
