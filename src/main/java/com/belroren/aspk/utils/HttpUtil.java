/*
 * Wraps xUtils HTTP calls for the app. request sends a POST by default, turns cookies on, sets a
 * five-second connect timeout, and hands the reply body to formatRes. A reply whose respCode
 * equals Constants.SUCCESS reaches the callback's onSuccess; any other code, unparsable text or a
 * transport error reaches onError, and onFinish follows from the library's finished hook. A
 * separate method checks network availability.
 */
package com.belroren.aspk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.belroren.aspk.bean.BaseRes;
import com.belroren.aspk.utils.baseapp.BaseApplication;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HttpUtil {
    private static String currentActivityName;
    private static Gson gson = new Gson();

    private static HttpUtil instance;

    public static HttpUtil getInstance() {
        if (instance == null) {
            instance = new HttpUtil();
        }
        return instance;
    }


    /**
     * Both overloads are static synchronized, so they lock on the class, but the lock only covers
     * queuing the request; the reply arrives later through the callback.
     */
    public static synchronized <T extends BaseRes> void request(RequestParams params, final Class<T> clz, final ICallBack<T> iCallBack) {
        request(HttpMethod.POST, params, clz, iCallBack);
    }

    public static synchronized <T extends BaseRes> void request(HttpMethod httpMethod, RequestParams params, final Class<T> clz, final ICallBack<T> iCallBack) {
        if (Constants.DEBUG) {
            // only the address is logged, the parameters may hold passwords
            LogUtil.i("url---------" + params.getUri());
        }
        params.setUseCookie(true);
        // The value is in milliseconds, so 5000 is five seconds.
        params.setConnectTimeout(5000);

        x.http().request(httpMethod, params, new Callback.CacheCallback<String>() {

                    @Override
                    public void onSuccess(String result) {
                        if (Constants.DEBUG) {
                            LogUtil.i(result);
                        }
                        T t = formatRes(result, clz);
                        if (iCallBack != null) {
                            // A null result covers both a non-success respCode, already toasted by
                            // formatRes, and a body that failed to parse; the caller gets an empty
                            // error string in both cases.
                            if (t != null) {
                                iCallBack.onSuccess(t);
                            } else iCallBack.onError("");
                        }
                    }

                    @Override
                    public boolean onCache(String result) {
                        // Returning false tells the library not to settle for cached content, so
                        // the network reply is still delivered.
                        return false;
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        ex.printStackTrace();
                        if (iCallBack != null)
                            iCallBack.onError(ex.getCause() + ":" + ex.getMessage());
                    }

                    @Override
                    public void onCancelled(CancelledException cex) {
                    }

                    @Override
                    public void onFinished() {
                        if (iCallBack != null)
                            iCallBack.onFinish();
                    }
                }

        );
    }

    /**
     * For example, respCode 1001 gives a filled T, while respCode 0 toasts the server's msg
     * through the application context and returns null; malformed JSON or a missing respCode field
     * lands in the catch and also returns null.
     */
    private static <T extends BaseRes> T formatRes(String result, Class<T> clz) {
        T t = null;
        try {
            JSONObject json = new JSONObject(result);
            if (json != null) {
                if (json.getInt("respCode") == Constants.SUCCESS){
                    t = gson.fromJson(result, clz);
                } else {
                    BaseRes<String> res = (BaseRes<String>) gson.fromJson(result, BaseRes.class);
                    ToastUtil.show(BaseApplication.getAppContext(),""+res.getMsg());
                    return null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * 检查网络是否可用
     *
     * @param context
     * @return
     */
    public static boolean isNetworkAvailable(Context context) {
        // A null context, or no active network, reports false.
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();

            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    public interface ICallBack<T> {
        void onSuccess(T t);

        void onError(String result);

        void onFinish();
    }

}
