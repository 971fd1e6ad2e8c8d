/*
 * Requests an SMS verification code for a phone number, then runs a countdown on the view that
 * triggered it. getAutoCode resets the counter to SECOND_TIME and sends the phone to
 * Constants.GET_SMS while a loading dialog is shown. On success it disables the view and calls
 * updateAutoCodeView. That method starts a background thread which, once a second, posts
 * UPDATE_VIEW to the handler and decrements updateTime. The handler writes the remaining seconds
 * into the view's text and re-enables the view at zero, so updateTime is the state the thread and
 * the handler share.
 */
package com.belroren.aspk.my.inteface;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belroren.aspk.bean.BaseRes;
import com.belroren.aspk.utils.Constants;
import com.belroren.aspk.utils.HttpUtil;
import com.belroren.aspk.utils.LoadingDialog;

import org.xutils.http.RequestParams;

public class AutoCodeBusiness implements AutoCodeInterface {

    public static final int UPDATE_VIEW = 0;
    //上下文对象
    private Context mContext;
    //获取验证码的view
    private View view;
    //倒计时的时间
    private int updateTime = SECOND_TIME;

    /**
     * mContext must be an Activity, because getAutoCode casts it to build the loading dialog.
     */
    public AutoCodeBusiness(Context mContext, View view) {
        super();
        this.mContext = mContext;
        this.view = view;
    }

    @Override
    public void getAutoCode(String loginName) {
        //开始执行重置
        updateTime = SECOND_TIME;
        //判断电话号码是否空
        if (TextUtils.isEmpty(loginName)) {
            Toast.makeText(mContext, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
        } else {

            //获取验证码
            RequestParams params = new RequestParams(Constants.GET_SMS);
            params.addParameter("phone", loginName);
            final LoadingDialog dialog = new LoadingDialog((Activity) mContext);
            dialog.show();

            HttpUtil.request(params, BaseRes.class, new HttpUtil.ICallBack<BaseRes>() {
                @Override
                public void onSuccess(BaseRes baseRes) {
                    //倒计时结束前不能再次获取
                    view.setEnabled(false);
                    updateAutoCodeView();
                }

                @Override
                public void onError(String result) {

                }

                @Override
                public void onFinish() {
                    dialog.dismiss();
                }
            });
        }

    }

    private void getAutoCode1(String loginName) {
        Toast.makeText(mContext, "获取验证码成功", Toast.LENGTH_SHORT).show();
        view.setEnabled(false);
        updateAutoCodeView();
    }

    @Override
    public void updateAutoCodeView() {
        //修改验证码界面的值
        new Thread(new Runnable() {
            @Override
            public void run() {
                //剩余时间不小于零时继续倒计时
                while (updateTime >= 0) {
                    //发送消息更新
                    handler.sendEmptyMessage(UPDATE_VIEW);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    //时间减一
                    updateTime--;
                }
            }
        }).start();
    }

    /**
     * Created without a looper argument, so it handles messages on the thread that constructed
     * this object rather than on the counting thread.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                //更改button上的内容
                case UPDATE_VIEW:
                    // Views that are not TextViews get no text and are never re-enabled by the
                    // countdown.
                    if (view instanceof TextView) {
                        ((TextView) view).setText("重新获取("
                                + updateTime + ")");
                        //当剩余时间为零的时候，button变为可以点击状态
                        if (updateTime == 0) {
                            ((TextView) view).setText("获取验证码");
                            view.setEnabled(true);
                        }
                    }
                    break;
                default:
                    break;
            }
        }

    };

}
