/*
 * Shows the profile screen, with an avatar, a name or phone label, and rows that open the personal
 * page, password change, feedback, about and logout. onCreateView gets the root view from
 * BaseFragment and binds the @Bind fields, and onDestroyView unbinds them, so the fields are
 * usable only between those two calls. onResume reads userId, phone and userName from sharedUtils
 * to choose the label and whether the logout row is visible. When signed in, it fetches the
 * profile from the server to refresh the avatar and cache the real name. Clicks go through
 * onViewClicked, which checks UserLogin.isLogin() on most rows.
 */
package com.belroren.aspk.my.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belroren.aspk.R;
import com.belroren.aspk.bean.UserInfo;
import com.belroren.aspk.bean.UserLogin;
import com.belroren.aspk.my.ui.My_FanKui;
import com.belroren.aspk.my.ui.My_GuanYu;
import com.belroren.aspk.my.ui.My_Login_Activity;
import com.belroren.aspk.my.ui.My_Personal;
import com.belroren.aspk.my.ui.UpdatePwd;
import com.belroren.aspk.utils.Constants;
import com.belroren.aspk.utils.DialogUtil;
import com.belroren.aspk.utils.GlideCircleTransform;
import com.belroren.aspk.utils.HttpUtil;
import com.belroren.aspk.utils.base.BaseFragment;
import com.bumptech.glide.Glide;

import org.xutils.http.RequestParams;

public class MyFragment extends BaseFragment {
    @Bind(R.id.my_touxiang)
    ImageView myTouxiang;
    @Bind(R.id.my_name)
    TextView myName;
    @Bind(R.id.my_sex)
    ImageView mySex;
    @Bind(R.id.my_login)
    RelativeLayout myLogin;
    @Bind(R.id.my_k)
    TextView myK;
    @Bind(R.id.my_top)
    LinearLayout myTop;
    @Bind(R.id.yijianfankui)
    RelativeLayout yijianfankui;
    @Bind(R.id.guanyuwomen)
    RelativeLayout guanyuwomen;
    @Bind(R.id.back_login)
    RelativeLayout backLogin;
    @Bind(R.id.my_weidenglu)
    RelativeLayout myWeidenglu;
    @Bind(R.id.my_yidenglu)
    RelativeLayout myYidenglu;
    @Bind(R.id.xiugaimima)
    RelativeLayout xiugaimima;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    public String mTitle;

    public static MyFragment getInstance(String title) {
        MyFragment sf = new MyFragment();
        sf.mTitle = title;
        return sf;
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_fragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // BaseFragment supplies the root view, and binding has to follow it so the ids are looked
        // up inside that inflated layout.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Missing keys read as empty strings, so the isEmpty checks below treat an absent value
        // the same as a blank one.
        String userId = sharedUtils.get("userId", "");
        String phone = sharedUtils.get("phone", "");
        String userName = sharedUtils.get("userName", "");
        // A non-empty userId counts as signed in. The label prefers the cached userName and falls
        // back to phone, so userId 7 with no userName shows the phone.
        if (!userId.isEmpty()) {
            if (!userName.isEmpty()) {
                tvPhone.setText(userName);
            } else {
                tvPhone.setText(phone);
            }
            backLogin.setVisibility(View.VISIBLE);
            // The profile fetch runs on every resume while signed in, so a changed avatar or real
            // name shows up after returning from another screen.
            getUserinfo();
        } else {
            backLogin.setVisibility(View.GONE);
            tvPhone.setText("登录/注册");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here until the next onCreateView, the bound fields are null.
        ButterKnife.unbind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branches on resultCode, not requestCode. Only 1002 is handled, and its intent's
        // realname extra replaces the label text.
        switch (resultCode) {
            case 1002:
                String name = data.getStringExtra("realname");
                tvPhone.setText(name);
                break;
        }
    }

    @OnClick({R.id.my_login, R.id.xiugaimima, R.id.yijianfankui, R.id.guanyuwomen, R.id.back_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_login:
                // When signed in, the personal page is opened for a result with request 1001, so a
                // 1002 reply reaches onActivityResult. Otherwise each gated row sends the user to
                // the login screen.
                if (UserLogin.isLogin()) {
                    Intent mIntent = new Intent(getActivity(), My_Personal.class);
                    startActivityForResult(mIntent, 1001);
                } else {
                    startActivity(My_Login_Activity.class);
                }
                break;
            case R.id.xiugaimima:
                if (UserLogin.isLogin()) {
                    startActivity(UpdatePwd.class);
                } else {
                    startActivity(My_Login_Activity.class);
                }
                break;
            case R.id.yijianfankui:
                if (UserLogin.isLogin()) {
                    startActivity(My_FanKui.class);
                } else {
                    startActivity(My_Login_Activity.class);
                }
                break;
            case R.id.guanyuwomen:
                startActivity(My_GuanYu.class);
                break;
            case R.id.back_login:
                DialogUtil.showDialog(mContext, "您确定要退出吗？", new DialogUtil.DialogConfirm() {
                    @Override
                    public void confirm() {
                        // Clearing every stored value also removes userId, so later resumes see a
                        // signed-out user. The views are reset here directly rather than waiting
                        // for onResume.
                        sharedUtils.clear();
                        backLogin.setVisibility(View.GONE);
                        tvPhone.setText("登录/注册");
                        myTouxiang.setImageResource(R.drawable.moren_head);

                    }
                });

                break;
        }
    }

    public void getUserinfo() {
        // Requests the profile for the stored userId. onError and onFinish do nothing, so a failed
        // request leaves the screen as it was.
        RequestParams params = new RequestParams(Constants.MYINFO);
        params.addParameter("userId", sharedUtils.get("userId", ""));
        HttpUtil.request(params, UserInfo.class, new HttpUtil.ICallBack<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                UserInfo.DataBean bean = userInfo.getData();
                // An empty headicon keeps whatever image is already showing. Otherwise Glide loads
                // it circle-cropped and without animation.
                if (!bean.getHeadicon().isEmpty()) {
                    Glide.with(mContext).load(bean.getHeadicon()).bitmapTransform(new GlideCircleTransform(mContext)).dontAnimate().into(myTouxiang);
                }
                if (!bean.getRealname().isEmpty()) {
                    String userName = bean.getRealname();
                    tvPhone.setText(userName);
                    // Caching the real name as userName lets the next onResume show it before the
                    // request completes.
                    sharedUtils.put("userName", userName);
                }
            }

            @Override
            public void onError(String result) {
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
