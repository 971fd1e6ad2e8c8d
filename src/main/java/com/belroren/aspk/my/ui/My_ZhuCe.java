/*
 * Runs the registration screen: the user enters a phone number, requests an SMS code through
 * AutoCodeBusiness, then enters the code and a password twice and taps register.
 * onViewClicked(View) picks sendCode, register, finish or clearing the phone field by the clicked
 * id. sendCode and register both check the number with isMobile before doing anything. register
 * posts the phone, code and password through HttpUtil, shows the returned message and closes the
 * screen on success, while a TextWatcher shows the clear icon only while the phone field holds
 * text.
 */
package com.belroren.aspk.my.ui;

import android.os.Bundle;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belroren.aspk.R;
import com.belroren.aspk.bean.BaseRes;
import com.belroren.aspk.my.inteface.AutoCodeBusiness;
import com.belroren.aspk.utils.HttpUtil;
import com.belroren.aspk.utils.ToastUtil;
import com.belroren.aspk.utils.base.BaseActivity;

import java.util.regex.Pattern;

import org.xutils.http.RequestParams;

public class My_ZhuCe extends BaseActivity {

    @Bind(R.id.my_zc_login_back)
    RelativeLayout myZcLoginBack;
    @Bind(R.id.my_zc_phone_num)
    EditText myZcPhoneNum;
    @Bind(R.id.my_zc_get_psw)
    TextView myZcGetPsw;
    @Bind(R.id.my_zc_duanxin)
    EditText myZcDuanxin;
    @Bind(R.id.my_zc_new_psw1)
    EditText myZcNewPsw1;
    @Bind(R.id.my_zc_new_psw2)
    EditText myZcNewPsw2;
    @Bind(R.id.my_zhu_ce_activity)
    LinearLayout myZhuCeActivity;
    @Bind(R.id.my_zc_zhuce)
    TextView myZcZhuce;
    @Bind(R.id.my_xieyi)
    TextView myXieyi;
    @Bind(R.id.isvisibility)
    LinearLayout isvisibility;
    @Bind(R.id.my_xieyi1)
    TextView myXieyi1;
    @Bind(R.id.zhuce_edit_delete)
    ImageView zhuceEditDelete;

    /**
     * Built in initData around myZcGetPsw; sendCode passes it only numbers that passed isMobile.
     */
    AutoCodeBusiness autoBusiness;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields from this activity's views and attaches the click handlers, so
        // the layout has to be set before this runs.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_zhu_ce_activity;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        autoBusiness = new AutoCodeBusiness(this,myZcGetPsw);

        //监听输入手机号过程时
        myZcPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // TextUtils.isEmpty treats null and zero length the same, so removing the last
                // character hides the icon.
                if(!TextUtils.isEmpty(s)){
                    zhuceEditDelete.setVisibility(View.VISIBLE);
                }else{
                    zhuceEditDelete.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.my_zc_login_back, R.id.my_zc_get_psw,R.id.my_zc_zhuce,R.id.zhuce_edit_delete,R.id.my_xieyi})
    public void onViewClicked(View view) {
        // Each case matches an id listed in @OnClick; the ViewBinder routes clicks from those
        // views here.
        switch (view.getId()) {
            case R.id.zhuce_edit_delete:
                myZcPhoneNum.setText("");
                zhuceEditDelete.setVisibility(View.GONE);
                break;
            case R.id.my_zc_get_psw:
                sendCode();
                break;
            case R.id.my_zc_login_back:
                finish();
                break;
            case R.id.my_zc_zhuce:
                register();
                break;

        }
    }

    //注册，保存到服务器
    private void register(){
        String phone = myZcPhoneNum.getText().toString();
        String code = myZcDuanxin.getText().toString();
        String pwd = myZcNewPsw1.getText().toString();
        String pwd2= myZcNewPsw2.getText().toString();

        //检查数据
        if(TextUtils.isEmpty(phone)){
            Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!isMobile(phone)) {
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        if(code.isEmpty()){
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        if(pwd.isEmpty()){
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if(pwd2.isEmpty()){
            Toast.makeText(this, "请输入确认密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if(!pwd.equals(pwd2)){
            Toast.makeText(this, "两次密码输入不一致，请重新输入", Toast.LENGTH_SHORT).show();
            return;
        }

        // Shown only once every check has passed; its only dismissal is in the callback's
        // onFinish.
        loadingDialog.show();

        //开始联网
        RequestParams entity = new RequestParams("http://203.0.113.10/app/member/register.action");
        entity.addParameter("loginname" ,phone);
        entity.addParameter("code" ,code);
        // The confirmation field is never sent; it only feeds the equality check above.
        entity.addParameter("password" ,pwd);

        HttpUtil.request(entity, BaseRes.class, new HttpUtil.ICallBack<BaseRes>() {
            @Override
            public void onSuccess(BaseRes result) {
                // The empty-string prefix turns a null message into the text "null" rather than
                // passing null on.
                ToastUtil.show(My_ZhuCe.this,""+result.getMsg());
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


    /**
     * 校验手机号后获取验证码
     */
    private void sendCode() {
        String phone = myZcPhoneNum.getText().toString();
        // The format result is computed first but checked second, so an empty field gets the
        // enter-a-number toast, not the wrong-format one.
        boolean isphone = isMobile(phone);

        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!isphone) {
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return;
        }

        autoBusiness.getAutoCode(phone);
    }


    /**
     * 验证手机格式
     */
    public static boolean isMobile(String number) {
        // Requires exactly 11 digits with a leading 1: 10000000000 passes, while 1000000000 (10
        // digits) and 20000000000 fail. The pattern is recompiled on every call.
        Pattern p = Pattern.compile("^[1][0-9]{10}$"); // 验证手机号
        return p.matcher(number).matches();
    }

}
