/*
 * Runs the reset-password screen: the user types a phone number, asks for an SMS code through
 * AutoCodeBusiness, then fills in the code and the new password twice and submits. Every click
 * goes through onViewClicked(View), which picks sendCode, update, finish or clearing the phone
 * field by view id. sendCode and update both check the number with isMobile first. update posts
 * the phone, code and password through HttpUtil, shows the server's message and closes the screen
 * on success, while a TextWatcher keeps the clear icon in step with the phone field.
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

//重置密码界面
public class My_Set_Psw extends BaseActivity {

    @Bind(R.id.my_cz_login_back)
    RelativeLayout myCzLoginBack;
    @Bind(R.id.my_cz_phone_num)
    EditText myCzPhoneNum;
    @Bind(R.id.my_cz_get_psw)
    TextView myCzGetPsw;
    @Bind(R.id.my_cz_duanxin)
    EditText myCzDuanxin;
    @Bind(R.id.my_cz_new_psw1)
    EditText myCzNewPsw1;
    @Bind(R.id.my_cz_new_psw2)
    EditText myCzNewPsw2;
    @Bind(R.id.my_cz_chongzhimima)
    TextView myCzChongzhimima;
    @Bind(R.id.my_set_psw_activity)
    LinearLayout mySetPswActivity;
    @Bind(R.id.psw_edit_delete)
    ImageView pswEditDelete;

    /**
     * Built in initData around the send-code TextView; sendCode hands it only numbers that passed
     * isMobile.
     */
    AutoCodeBusiness autoBusiness;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @Bind fields from this activity's views and attaches the
        // @OnClick handlers, so the layout must already be in place.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_set_psw_activity;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        autoBusiness = new AutoCodeBusiness(this,myCzGetPsw);

        //监听输入手机号过程时
        myCzPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // TextUtils.isEmpty counts null and zero length alike, so deleting the last digit
                // hides the icon again.
                if(!TextUtils.isEmpty(s)){
                    pswEditDelete.setVisibility(View.VISIBLE);
                }else{
                    pswEditDelete.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.my_cz_get_psw, R.id.my_cz_login_back, R.id.my_cz_chongzhimima,R.id.psw_edit_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.psw_edit_delete:
                // Clearing the text also triggers afterTextChanged above, which hides the icon as
                // well; the explicit hide gives the same result without relying on the watcher.
                myCzPhoneNum.setText("");
                pswEditDelete.setVisibility(View.GONE);
                break;
            case R.id.my_cz_get_psw:
                sendCode();
                break;
            case R.id.my_cz_login_back:
                finish();
                break;
            case R.id.my_cz_chongzhimima:
                update();

                //判断是否一致
                if (!myCzNewPsw1.getText().toString().equals(myCzNewPsw2.getText().toString())) {
                    Toast.makeText(this, "两次密码输入不一致，请重新输入", Toast.LENGTH_SHORT).show();
                    return;
                }

                break;
        }
    }

    /**
     * Reads all four fields, then stops at the first failed check with a toast, in this order:
     * empty phone, phone format, code, password, confirmation, mismatch. A request is sent only if
     * every check passes.
     */
    private void update(){
        String phone = myCzPhoneNum.getText().toString();
        String code = myCzDuanxin.getText().toString();
        String pwd = myCzNewPsw1.getText().toString();
        String pwd2= myCzNewPsw2.getText().toString();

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

        // The loading dialog is shown only after validation passes; its only dismissal is in the
        // callback's onFinish.
        loadingDialog.show();

        //开始联网
        RequestParams entity = new RequestParams("http://203.0.113.10/app/member/forgetPassword.action");
        entity.addParameter("loginname" ,phone);
        entity.addParameter("code" ,code);
        // Only the first password is sent; the confirmation serves just the equality check above.
        entity.addParameter("password" ,pwd);

        HttpUtil.request(entity, BaseRes.class, new HttpUtil.ICallBack<BaseRes>() {
            @Override
            public void onSuccess(BaseRes result) {
                // Concatenating with an empty string turns a null message into the text "null"
                // instead of passing null on.
                ToastUtil.show(My_Set_Psw.this,""+result.getMsg());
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
        // isMobile runs before the emptiness test, but the empty case is still reported first: for
        // "" it returns false, yet the user gets the enter-a-number toast rather than the
        // wrong-format one.
        String phone = myCzPhoneNum.getText().toString();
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
        // Accepts exactly 11 digits starting with 1: 10000000000 matches, while the 10-digit
        // 1000000000 and 20000000000 fail, and the anchors with matches() reject any extra
        // character. The pattern is compiled anew on each call.
        Pattern p = Pattern.compile("^[1][0-9]{10}$"); // 验证手机号
        return p.matcher(number).matches();
    }

    @OnClick(R.id.psw_edit_delete)
    public void onViewClicked() {
    }
}
