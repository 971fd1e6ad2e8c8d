package com.belroren.aspk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belroren.aspk.aosen.fragment.AoSenFragment;
import com.belroren.aspk.home.fragment.HomeFragment;
import com.belroren.aspk.home.ui.Home_WebView_Activity2;
import com.belroren.aspk.main.ui.MainActivity;
import com.belroren.aspk.my.fragment.MyFragment;
import com.belroren.aspk.utils.Constants;
import com.flyco.tablayout.CommonTabLayout;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import stub.Backend;

public class HomeTest extends AppTestBase {

    @Test
    public void launcherShowsThreeTabsAndTabSwitchesFragment() {
        MainActivity main = startMain();
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("首页", tabs.getTitleView(0).getText().toString());
        assertEquals("i奥森", tabs.getTitleView(1).getText().toString());
        assertEquals("我的", tabs.getTitleView(2).getText().toString());
        assertFalse(fragment(main, "homeFragment").isHidden());

        selectTab(main, 2);
        assertEquals(2, tabs.getCurrentTab());
        assertTrue(fragment(main, "homeFragment").isHidden());
        assertFalse(fragment(main, "myFragment").isHidden());
        assertTrue(fragment(main, "myFragment") instanceof MyFragment);
    }

    private static android.support.v4.app.Fragment fragment(MainActivity main, String tag) {
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void bannerShowsOnePagePerUrlWithDotsAndTurns() {
        MainActivity main = startMain();
        ViewGroup banner = main.findViewById(R.id.home_banner);
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        waitUntil(() -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, ((LinearLayout) banner.getChildAt(1)).getChildCount());
        assertEquals(0, pager.getCurrentItem());

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void bannerRefusalShowsItsMessageAndLeavesBannerEmpty() {
        Backend.home.remove("banner.1");
        MainActivity main = startMain();
        assertEquals("暂无轮播图", nextToast());
        ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(R.id.home_banner)).getChildAt(0);
        assertNull(pager.getAdapter());
    }

    @Test
    public void captionsShowServerTitlesAndStayWhenDataIsMissing() {
        MainActivity main = startMain();
        TextView tennis = main.findViewById(R.id.tv_tennis_center);
        waitUntil(() -> tennis.getText().toString().equals("国家网球中心"));
        assertEquals("园区服务中心", text(main, R.id.tv_par_kServe));
        assertEquals("奥森森林跑", text(main, R.id.tv_ocen_activity));
        assertEquals("奥森文化中心", text(main, R.id.tv_culture_center));

        Backend.home.stringPropertyNames().stream().filter(k -> k.startsWith("title.")).forEach(Backend.home::remove);
        MainActivity second = startMain();
        TextView news = second.findViewById(R.id.newstitle);
        waitUntil(() -> news.getText().toString().equals("奥森春季花展开幕"));
        assertEquals("网球中心", text(second, R.id.tv_tennis_center));
        assertEquals("游园服务", text(second, R.id.tv_par_kServe));
    }

    @Test
    public void newsOpensItsDetailPage() {
        MainActivity main = startMain();
        TextView title = main.findViewById(R.id.newstitle);
        waitUntil(() -> title.getText().toString().equals("奥森春季花展开幕"));
        click(main, R.id.rel_dongtai);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(Home_WebView_Activity2.class.getName(), detail.getComponent().getClassName());
        assertEquals("101", detail.getStringExtra("id"));

        Home_WebView_Activity2 page = Robolectric.buildActivity(Home_WebView_Activity2.class, detail).setup().get();
        assertEquals("新闻动态", text(page, R.id.tv_title));
        assertEquals("http://portal.example/shiao/weixin/knowledge/article_detail.html?type=1&&id=101",
                shadowOf((WebView) page.findViewById(R.id.home_web)).getLastLoadedUrl());
    }

    @Test
    public void newsTapDoesNothingWhenNoNewsArrived() {
        Backend.home.remove("news.id");
        MainActivity main = startMain();
        assertEquals("暂无新闻", nextToast());
        click(main, R.id.rel_dongtai);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("最新动态", text(main, R.id.newstitle));
    }

    @Test
    public void tileOpensItsPageTitledByThePageAndBackWalksHistoryThenCloses() {
        MainActivity main = startMain();
        click(main, R.id.home_youyuan);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Home_WebView_Activity2.class.getName(), intent.getComponent().getClassName());

        Home_WebView_Activity2 page = Robolectric.buildActivity(Home_WebView_Activity2.class, intent).setup().get();
        WebView web = page.findViewById(R.id.home_web);
        assertEquals("http://portal.example:31009/garden.html", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "游园指南");
        assertEquals("游园指南", text(page, R.id.tv_title));

        // the page engine records each page it finished loading
        shadowOf(web).pushEntryToHistory(shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://portal.example:31009/map.html");
        assertEquals("http://portal.example:31009/map.html", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).pushEntryToHistory(shadowOf(web).getLastLoadedUrl());
        click(page, R.id.rel_back);
        assertFalse(page.isFinishing());
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        click(page, R.id.rel_back);
        assertTrue(page.isFinishing());
    }

    @Test
    public void scrollingFadesHeaderInAndDarkensTitle() {
        MainActivity main = startMain();
        waitUntil(() -> main.findViewById(R.id.home_banner).getHeight() > 0);
        ScrollView scroll = main.findViewById(R.id.sv_home);
        LinearLayout head = main.findViewById(R.id.ll_head);
        TextView title = main.findViewById(R.id.tv_head);
        int change = main.findViewById(R.id.home_banner).getHeight() - head.getHeight();
        int white = main.getResources().getColor(R.color.color_white);
        int dark = main.getResources().getColor(R.color.black111111);
        assertEquals(0, head.getBackground().getAlpha());

        scroll.scrollTo(0, change / 2);
        assertEquals((int) (0.5f * 255), head.getBackground().getAlpha(), 2);
        assertEquals(dark, title.getCurrentTextColor());
        scroll.scrollTo(0, 1);
        assertEquals(white, title.getCurrentTextColor());
        scroll.scrollTo(0, change + 10);
        assertEquals(255, head.getBackground().getAlpha());
        assertEquals(dark, title.getCurrentTextColor());
    }

    @Test
    public void aoSenTabShowsItsPage() {
        MainActivity main = startMain();
        selectTab(main, 1);
        AoSenFragment aoSen = (AoSenFragment) fragment(main, "aoSenFragment");
        assertFalse(aoSen.isHidden());
        assertTrue(fragment(main, "homeFragment") instanceof HomeFragment);
        assertEquals(Constants.WEB, shadowOf((WebView) aoSen.getView().findViewById(R.id.service_webview)).getLastLoadedUrl());
    }
}
