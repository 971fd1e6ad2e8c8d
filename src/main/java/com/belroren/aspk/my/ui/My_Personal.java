/*
 * Shows and edits the profile of the user whose userId is stored in sharedUtils. initData requests
 * that profile and fills in name, birthday, circular avatar and sex label. The sex row and
 * birthday row change only the on-screen text, through an action sheet and a date picker bounded
 * in initView. save sends the shown name, birthday and sex and closes with result 1002. The avatar
 * row offers camera or album, and onPicResult hands the picture path to uploadHead, which posts it
 * as a multipart file. Each request shows loadingDialog and dismisses it in onFinish.
 */
package com.belroren.aspk.my.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.belroren.aspk.R;
import com.belroren.aspk.bean.BaseRes;
import com.belroren.aspk.bean.UserInfo;
import com.belroren.aspk.utils.GlideCircleTransform;
import com.belroren.aspk.utils.HttpUtil;
import com.belroren.aspk.utils.ImageUtil;
import com.belroren.aspk.utils.ImageUtils;
import com.belroren.aspk.utils.OhterUtil;
import com.belroren.aspk.utils.ToastUtil;
import com.belroren.aspk.utils.base.BaseActivity;
import com.belroren.aspk.utils.popup.ActionSheetDialog;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.flyco.dialog.listener.OnOperItemClickL;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.http.RequestParams;

public class My_Personal extends BaseActivity {


    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_sava)
    TextView tvSava;


    @Bind(R.id.my_touxiang)
    ImageView myTouxiang;
    @Bind(R.id.my_personal_huantouxiang)
    RelativeLayout myPersonalHuantouxiang;
    @Bind(R.id.my_personal_name)
    EditText myPersonalName;
    @Bind(R.id.my_personal_sex)
    TextView myPersonalSex;
    @Bind(R.id.my_personal_shengri)
    TextView myPersonalShengri;
    @Bind(R.id.my_personal_activity)
    LinearLayout myPersonalActivity;
    @Bind(R.id.select_sex)
    RelativeLayout selectSex;
    /**
     * Path of the last picture given to onPicResult; uploadHead reads it, and its success callback
     * reloads the avatar from it.
     */
    private String mPicPath;

    @Override
    public int getLayoutId() {
        return R.layout.my_personal_activity;
    }

    @Override
    public void initView() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day_of_month = cal.get(Calendar.DAY_OF_MONTH);
        // Months are zero-based, so (1900, 0, 1) is 1 January 1900, and endDate becomes today with
        // the current time of day kept. Both limit the birthday picker, so initView must run
        // before getDate. The Calendar fields already exist through their initializers when this
        // runs.
        startDate.set(1900, 0, 1);
        endDate.set(year, month, day_of_month);
    }

    @Override
    public void initData() {
        loadingDialog.show();
        // This runs before the server reply, so the cursor lands after the layout's initial text,
        // not after the loaded name.
        myPersonalName.setSelection(myPersonalName.getText().length());

        //获取用户个人信息
        String url = "http://203.0.113.10/app/member/queryUserById.action";
        RequestParams params = new RequestParams(url);

        //获取本地存储userId
        params.addParameter("userId", sharedUtils.get("userId",""));

        HttpUtil.request(params, UserInfo.class, new HttpUtil.ICallBack<UserInfo>() {
            @Override
            public void onSuccess(UserInfo response) {
                //赋值
                UserInfo.DataBean bean = response.getData();
                    //姓名
                myPersonalName.setText(bean.getRealname() == null ? "" : "" + bean.getRealname());
                    //生日
                myPersonalShengri.setText(bean.getBirthday() == null ? "" : "" + bean.getBirthday());
                    //头像
                if (!bean.getHeadicon().isEmpty()) {
                    Glide.with(My_Personal.this)
                            .load(bean.getHeadicon())
                            .bitmapTransform(new GlideCircleTransform(My_Personal.this))
                            .dontAnimate()
                            .into(myTouxiang);
                }
                    //性别
                int sex = bean.getSex();
                // 0 shows one label and 1 the other; any other value leaves the sex text as the
                // layout set it.
                if (sex == 0) {
                    myPersonalSex.setText("男");
                }
                if (sex == 1) {
                    myPersonalSex.setText("女");
                }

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

    @OnClick({R.id.img_back, R.id.tv_sava, R.id.my_personal_huantouxiang,R.id.select_sex, R.id.my_personal_shengri})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Back reports result code 1003 with no data; a successful save reports 1002
                // instead.
                this.setResult(1003);
                finish();
                break;
            case R.id.tv_sava:
                save();
                break;

            case R.id.my_personal_huantouxiang:
                showHead();
                break;
            case R.id.select_sex:
                showDialog();
                break;
            case R.id.my_personal_shengri:
                // Hides the keyboard that the name field may have open before the date picker
                // appears.
                OhterUtil.hideKeyboard(this);
                getDate();
                break;
        }
    }

    /**
     * Builds the update from what the screen shows: the name as typed, the birthday in the
     * yyyy-MM-dd form written by getTime, and sex mapped from its label. Only the first label
     * gives "0"; any other text, including an empty one, gives "1".
     */
    private void save() {
        //获取名字
        final String personName = myPersonalName.getText().toString();
        String sexStr = myPersonalSex.getText().toString();
        //获取性别
        if ("男".equals(sexStr)) {
            sexStr = "0";
        } else {
            sexStr = "1";
        }
        String birthday = myPersonalShengri.getText().toString();

        //创建请求
        String url = "http://203.0.113.10/app/member/updateUser.action";
        RequestParams params = new RequestParams(url);
        params.addParameter("userId",sharedUtils.get("userId",""));
        params.addParameter("realname", personName);
        params.addParameter("birthday", birthday);
        params.addParameter("sex", sexStr);

        loadingDialog.show();
        HttpUtil.request(params, BaseRes.class, new HttpUtil.ICallBack<BaseRes>() {
            @Override
            public void onSuccess(BaseRes response) {

                ToastUtil.show(My_Personal.this, response.getMsg() + "");
                // The new name is cached under "userName" and returned as the "realname" extra
                // with code 1002, so the caller can refresh without another request.
                sharedUtils.put("userName",personName);

                Intent intent = new Intent();
                intent.putExtra("realname", personName);
                setResult(1002, intent);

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

    //点击头像之后显示拍照和相册对话框
    public void showHead() {
        final String[] stringItems = {"拍照", "相册"};
        // Position 0 opens the camera and 1 the album; the dialog is hidden only when one of them
        // is picked.
        final ActionSheetDialog dialog = new ActionSheetDialog(mContext, stringItems, null);
        dialog.isTitleShow(false).show();

        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    ImageUtil.openCamera(My_Personal.this);
                    dialog.hide();
                }
                if (position == 1) {
                    ImageUtil.openAlbum(My_Personal.this);
                    dialog.hide();
                }
            }
        });
    }
    //性别选择框的弹出
    public void showDialog(){
        final String[] stringItems = {"男", "女"};
        final ActionSheetDialog dialog = new ActionSheetDialog(mContext, stringItems, null);
        dialog.isTitleShow(false).show();

        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the label changes here; nothing is sent until save reads it back.
                if (position == 0) {
                    myPersonalSex.setText("男");
                    dialog.hide();
                }
                if (position == 1) {
                    myPersonalSex.setText("女");
                    dialog.hide();
                }
            }
        });
    }
    //时间选择框的详细
    private Calendar startDate = Calendar.getInstance();
    private Calendar endDate = Calendar.getInstance();

    /**
     * Shows a year-month-day picker that opens on endDate and is limited to startDate through
     * endDate; the chosen date goes to getTime.
     */
    public void getDate() {
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                getTime(date);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setDate(endDate)
                .setRangDate(startDate, endDate)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();

        pvTime.show();
    }

    /**
     * Folder for the compressed avatar files; it ends with a slash so a file name can be appended
     * directly.
     */
    String OUTPUT_PATH = Environment.getExternalStorageDirectory() + "/as/pic/";

    void getTime(Date time) {
        // For example, 3 May 1990 becomes "1990-05-03", the text that save later sends as
        // birthday.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String shengri = sdf.format(time);
        myPersonalShengri.setText(shengri);
    }


    @Override
    protected void onPicResult(String picPath, List<String> multips) {
        super.onPicResult(picPath, multips);
        // Keeps the path for uploadHead and its success callback; an empty path skips the upload.
        mPicPath = picPath;
        if (!mPicPath.isEmpty()) {
            uploadHead();
        }

    }
    //上传头像的方法
    public void uploadHead()  {
        loadingDialog.show();
        //压缩图片质量
        Bitmap bitmap = BitmapFactory.decodeFile(mPicPath);//mPicPath是通过调用相机或者相册返回的图片本地保存地址
        //读不出的图片不上传
        if (bitmap == null) {
            // A file that BitmapFactory cannot decode ends the upload here. The dialog is closed
            // directly because no request, and so no onFinish, follows.
            loadingDialog.dismiss();
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        //创建请求
        String url = "http://203.0.113.10/app/member/updateUserImg.action";
        RequestParams params = new RequestParams(url);
            //把用户id穿过去
        params.addParameter("userId", sharedUtils.get("userId", ""));
            //把File文件上传过去
        params.addParameter("userImg", ImageUtils.getInstance().getCompressedHeadImageFile(mPicPath, OUTPUT_PATH + new File(mPicPath).getName()));
        // Multipart sends userImg as a file part. For a picture named a.jpg, the file passed is
        // built for the path OUTPUT_PATH + "a.jpg".
        params.setMultipart(true);

        HttpUtil.request(params, BaseRes.class, new HttpUtil.ICallBack<BaseRes>() {
            // On success the avatar is redrawn from the local file rather than fetched again from
            // the server, cropped to a circle like the one loaded in initData.
            @Override
            public void onSuccess(BaseRes response) {

                //更换头像为最新的
                Glide.with(My_Personal.this)
                        .load(mPicPath)
                        .bitmapTransform(new GlideCircleTransform(My_Personal.this))
                        .dontAnimate()
                        .into(myTouxiang);

            }

            @Override
            public void onError(String errMsg) {

            }

            @Override
            public void onFinish() {
                // Closes the loading dialog opened at the start of uploadHead.
                loadingDialog.dismiss();
            }
        });

    }
}
