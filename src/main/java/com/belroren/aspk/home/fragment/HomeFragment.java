/*
 * Shows the home screen: an auto-turning image banner, a set of module tiles whose headings come
 * from the server, and a single latest-news card, all under a header bar that fades in as the page
 * scrolls. Once the activity exists, three independent requests fill the banner, the headings and
 * the news card. Their callbacks write into the views bound from the layout. Taps on the tiles and
 * links all land in onViewClicked, which opens the same web-view activity with a page address in
 * the type extra. Bound views are valid only between onCreateView and onDestroyView.
 */
package com.belroren.aspk.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belroren.aspk.R;
import com.belroren.aspk.bean.HomeBanner;
import com.belroren.aspk.bean.News;
import com.belroren.aspk.bean.TitleDic;
import com.belroren.aspk.home.ui.Home_WebView_Activity2;
import com.belroren.aspk.utils.Constants;
import com.belroren.aspk.utils.EmptyUtil;
import com.belroren.aspk.utils.HttpUtil;
import com.belroren.aspk.utils.base.BaseFragment;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;

import java.util.Arrays;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * Restricted to API 23 because ScrollView.setOnScrollChangeListener, and the
 * View.OnScrollChangeListener interface implemented here, only exist from that level.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class HomeFragment extends BaseFragment implements View.OnScrollChangeListener {

    public String mTitle;
    /**
     * Reused by every click in onViewClicked for the intent being built, so it only ever holds the
     * most recent one.
     */
    Intent intent;

    @Bind(R.id.newsimg)
    ImageView newsimg;
    @Bind(R.id.newstitle)
    TextView newstitle;

    @Bind(R.id.home_youyuan)
    RelativeLayout homeYouyuan;
    @Bind(R.id.home_ditanyuanlin)
    RelativeLayout homeDitanyuanlin;
    @Bind(R.id.home_piketa)
    RelativeLayout homePiketa;
    @Bind(R.id.home_wangqiuzhongxin)
    RelativeLayout homeWangqiuzhongxin;
    @Bind(R.id.home_qingzileyuan)
    RelativeLayout homeQinzileyuan;
    @Bind(R.id.home_aosenhuodong)
    RelativeLayout homeAosenhuodong;
    @Bind(R.id.home_zuixinxinwen)
    LinearLayout homeZuixinxinwen;
    @Bind(R.id.home_yuanqugonggao)
    LinearLayout homeYuanqugonggao;
    @Bind(R.id.home_hongdongzixun)
    LinearLayout homeHongdongzixun;
    @Bind(R.id.home_lianjie)
    RelativeLayout homeLianjie;

    @Bind(R.id.home_banner)
    ConvenientBanner convenientBanner;
    @Bind(R.id.sv_home)
    ScrollView svHome;

    @Bind(R.id.ll_head)
    LinearLayout llHead;
    @Bind(R.id.tv_head)
    TextView tvHead;

    @Bind(R.id.rel_dongtai)
    RelativeLayout relDongtai;

    @Bind(R.id.tv_par_kServe)
    TextView tvParKServe;
    @Bind(R.id.tv_gardens)
    TextView tvGardens;
    @Bind(R.id.tv_olympics_tower)
    TextView tvOlympicsTower;
    @Bind(R.id.tv_tennis_center)
    TextView tvTennisCenter;
    @Bind(R.id.tv_children_kursaal)
    TextView tvChildrenKursaal;
    @Bind(R.id.tv_ocen_activity)
    TextView tvOcenActivity;
    @Bind(R.id.tv_culture_center)
    TextView tvCultureCenter;


    /**
     * Banner page holder. createView makes the ImageView that UpdateUI later loads into, so
     * UpdateUI relies on createView having run first on the same instance.
     */
    public class NetworkImageHolderView implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
            imageView = new ImageView(context);
            // CENTER_CROP fills the whole banner area and trims the overflow, so images of other
            // aspect ratios are not letterboxed.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            // Glide loads the URL asynchronously. The home_banner drawable shows while the image
            // is loading and also replaces an image that fails to load.
            Glide.with(context).load(data)
                    .placeholder(R.drawable.home_banner)
                    .error(R.drawable.home_banner)
                    .into(imageView);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.home_fragment;
    }

    @Override
    public void initView() {
        // A solid colour is set first so that getBackground returns a drawable whose alpha can be
        // changed. Alpha 0 makes the header fully transparent over the banner until onScrollChange
        // raises it.
        llHead.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_white));
        llHead.getBackground().setAlpha(0);
        // The fragment is its own scroll listener; onScrollChange turns the scroll offset into the
        // header's opacity and text colour.
        svHome.setOnScrollChangeListener(this);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        System.out.println("网络获取执行");
        // The three requests do not depend on each other, and each callback writes only its own
        // views. Every onError and onFinish is empty, so an error leaves those views with their
        // layout defaults.
        getBannerData(); //获取轮播图
        getTypeTitleData(); //获取模块类型标题
        getdata(); //获取动态列表
    }

    //获取banner图片
    private void getBannerData() {
        RequestParams params = new RequestParams(Constants.HOME_BANNER);
        params.addParameter("type", "1");
        HttpUtil.request(params, HomeBanner.class, new HttpUtil.ICallBack<HomeBanner>() {
            @Override
            public void onSuccess(HomeBanner bannerData) {
                List<HomeBanner.DataBean> data = bannerData.getData();
                // Only a non-empty list reaches initBanner, so the banner is never started with
                // zero pages.
                if (data != null && data.size() > 0) {
                    initBanner(data);
                }
            }

            @Override
            public void onError(String ex) {

            }

            @Override
            public void onFinish() {

            }
        });
    }


    //初始化轮播图
    private void initBanner(List<HomeBanner.DataBean> dataList) {
        // URLs are copied in list order, so page i shows the image of the i-th data item.
        String[] homeImages = new String[dataList.size()];
        for (int i = 0; i < dataList.size(); i++) {
            homeImages[i] = dataList.get(i).getImageUrl();
        }
        // startTurning takes the interval in milliseconds, here one page change every 3 seconds.
        // setPages then supplies the URLs and a creator that returns a new NetworkImageHolderView
        // each time the banner asks for a holder.
        convenientBanner.startTurning(3000);
        convenientBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, Arrays.asList(homeImages))
                .setPageIndicator(new int[]{R.drawable.dot_on, R.drawable.dot_})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
    }

    //获取模块类型标题
    private void getTypeTitleData() {
        RequestParams params = new RequestParams(Constants.TITLE_DIC);
        HttpUtil.request(params, TitleDic.class, new HttpUtil.ICallBack<TitleDic>() {
            @Override
            public void onSuccess(TitleDic titleData) {
                TitleDic.DataBean data = titleData.getData();
                // A missing data object leaves all seven headings unchanged. Each string that is
                // present passes through EmptyUtil.isEmpty before it is shown.
                if (data != null) {
                    String parkServe = data.getParkServe();
                    String olympicsTower = data.getOlympicsTower();//奥运塔
                    String tennisCenter = data.getTennisCenter();//网球中心
                    String gardens = data.getGardens();
                    String childrenKursaal = data.getChildrenKursaal();//亲子乐园
                    String ocenActivity = data.getOcenActivity();//奥森活动
                    String cultureCenter = data.getCultureCenter();//奥森文化中心
                    tvParKServe.setText(EmptyUtil.isEmpty(parkServe));
                    tvOlympicsTower.setText(EmptyUtil.isEmpty(olympicsTower));
                    tvTennisCenter.setText(EmptyUtil.isEmpty(tennisCenter));
                    tvGardens.setText(EmptyUtil.isEmpty(gardens));
                    tvChildrenKursaal.setText(EmptyUtil.isEmpty(childrenKursaal));
                    tvOcenActivity.setText(EmptyUtil.isEmpty(ocenActivity));
                    tvCultureCenter.setText(EmptyUtil.isEmpty(cultureCenter));
                }
            }

            @Override
            public void onError(String ex) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the root view returned by the base class. The @Bind fields are null
        // before this call and again after onDestroyView.
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void initData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets every bound field back to null, which is why onScrollChange checks
        // convenientBanner for null before touching any view.
        ButterKnife.unbind(this);
    }


    /**
     * 获取首页动态并加载其图片
     */
    private void getdata() {
        RequestParams params = new RequestParams(Constants.INDEXNEWS);
        HttpUtil.request(params, News.class, new HttpUtil.ICallBack<News>() {
            @Override
            public void onSuccess(News news) {
                News.DataBean data = news.getData();
                // An empty image URL skips the whole update, so the image, title and tag are set
                // together or not at all. The tag is what later enables the click on relDongtai.
                if (!data.getImgUrl().isEmpty()) {
                    Glide.with(mContext).load(data.getImgUrl())
                            .centerCrop()
                            .into(newsimg);
                    newstitle.setText(data.getTitle());
                    relDongtai.setTag(data.getId());
                }
            }

            @Override
            public void onError(String ex) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void onScrollChange(View v, int scrollX, int y, int oldScrollX, int scrollY) {
        // A null banner means the views were unbound, and a zero height means layout has not been
        // measured yet. In both cases the fade is skipped.
        if (convenientBanner != null && convenientBanner.getHeight() > 0) {
            // change is the scroll distance over which the header fades: the banner height less
            // the header height, where the bottom of the header meets the bottom of the banner.
            int change = convenientBanner.getHeight() - llHead.getHeight();
            // y is the third argument, the new vertical offset; the fifth, named scrollY here, is
            // the old offset. Example: banner 600 px and header 150 px give change 450. y 90 gives
            // 90/450*255 = 51, at or above 20, so the title turns dark. y 30 gives 17, so the
            // title stays white.
            if (y < change) {
                // Float division before the cast avoids integer division, which would give 0 for
                // any y below change. The cast then truncates the result.
                int floatY = (int) ((new Float(y) / new Float(change)) * 255);
                llHead.getBackground().setAlpha(floatY);
                // Below 20 the header is still almost clear, so white text stays readable over the
                // banner.
                if (floatY >= 20) {
                    tvHead.setTextColor(ContextCompat.getColor(mContext, R.color.black111111));
                } else {
                    tvHead.setTextColor(ContextCompat.getColor(mContext, R.color.color_white));
                }
            } else {
                // Past the fade distance, or whenever change is zero or negative, the header is
                // fully opaque and the text is dark.
                llHead.getBackground().setAlpha(255);
                tvHead.setTextColor(ContextCompat.getColor(mContext, R.color.black111111));
            }
        }
    }

    @OnClick({R.id.home_youyuan, R.id.home_ditanyuanlin, R.id.home_piketa, R.id.home_wangqiuzhongxin,
            R.id.home_qingzileyuan, R.id.rel_dongtai, R.id.home_zuixinxinwen, R.id.home_yuanqugonggao, R.id.home_hongdongzixun,
            R.id.home_aosenhuodong, R.id.home_lianjie})
    public void onViewClicked(View view) {
        // bundle stays null for the cases that call putExtra directly.
        Bundle bundle = null;
        // Only the 11 ids listed in @OnClick reach this method; an id with no case does nothing.
        switch (view.getId()) {
            case R.id.home_youyuan:
                // Every case opens Home_WebView_Activity2 and passes the page address under the
                // key type. It does so either through a Bundle merged by putExtras or through
                // putExtra, and both end up as the same String extra.
                intent = new Intent(mContext, Home_WebView_Activity2.class);
                bundle = new Bundle();
                bundle.putString("type", "http://portal.example:31009/garden.html");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.home_ditanyuanlin:
                intent = new Intent(mContext, Home_WebView_Activity2.class);
                bundle = new Bundle();
                bundle.putString("type", "http://portal.example:31009/low_carbonpark.html");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.home_piketa:
                intent = new Intent(mContext, Home_WebView_Activity2.class);
                bundle = new Bundle();
                bundle.putString("type", "http://portal.example:31009/olympiaturm.html");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.home_wangqiuzhongxin:
                intent = new Intent(mContext, Home_WebView_Activity2.class);
                bundle = new Bundle();
                bundle.putString("type", "http://portal.example:31009/tennis_center.html");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.home_qingzileyuan:
                intent = new Intent(mContext, Home_WebView_Activity2.class);
                bundle = new Bundle();
                bundle.putString("type", "http://portal.example:31009/child.html");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.home_aosenhuodong:
                intent = new Intent(mContext, Home_WebView_Activity2.class);
                intent.putExtra("type", "http://portal.example:31009/running.html");

                bundle = new Bundle();
                bundle.putString("type", "http://portal.example:31009/running.html");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.home_lianjie:
                intent = new Intent(mContext, Home_WebView_Activity2.class);
                bundle = new Bundle();
                bundle.putString("type", "http://portal.example:31009/incorruptible_garden.html");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.rel_dongtai:
                // the news id is only set once the news request has returned
                if (view.getTag() == null) {
                    break;
                }
                intent = new Intent(mContext, Home_WebView_Activity2.class);
                intent.putExtra("type", "http://portal.example/shiao/weixin/knowledge/article_detail.html?type=1");
                // The tag holds the id from the news request, and toString sends it as a String
                // whatever type was stored.
                intent.putExtra("id", view.getTag().toString());
                startActivity(intent);
                break;
            case R.id.home_zuixinxinwen:
                intent = new Intent(mContext, Home_WebView_Activity2.class);
                intent.putExtra("type", "http://portal.example/shiao/weixin/knowledge/knowledge_list.html?type=1");
                startActivity(intent);
                break;
            case R.id.home_yuanqugonggao:
                intent = new Intent(mContext, Home_WebView_Activity2.class);
                intent.putExtra("type", "http://portal.example:31009/enter_gardentime.html");
                startActivity(intent);
                break;
            case R.id.home_hongdongzixun:
                intent = new Intent(mContext, Home_WebView_Activity2.class);
                intent.putExtra("type", "http://portal.example/shiao/weixin/knowledge/knowledge_list.html?type=2");
                startActivity(intent);
                break;
        }
    }

    /**
     * 更新状态栏
     */
    private void updateStatusBar() {
        // Colours the status bar white and clears fitsSystemWindows on the first child of the
        // content view, so that child does not reserve space for the system bars. It acts only on
        // API 23 and above. It must run while the fragment is attached, because it reads the
        // window and views through getActivity().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getActivity().getWindow();
            // 设置状态栏透明
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 设置普通FLAG
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 设置状态栏颜色
            window.setStatusBarColor(ContextCompat.getColor(mContext, R.color.color_white));
            // 设置根布局的参数
            ViewGroup mContentView = (ViewGroup) getActivity().findViewById(Window.ID_ANDROID_CONTENT);
            View mChildView = mContentView.getChildAt(0);
            if (mChildView != null) {
                //注意不是设置ContentView的FitsSystemWindows, 而是设置ContentView的第一个子View
                ViewCompat.setFitsSystemWindows(mChildView, false);
            }
        }
    }

}
