/*
 * Shows how HomeFragment is connected to its inflated layout. bind looks up 24 views by resource
 * id and stores each one in a field of the fragment. For 11 of those views it also installs a
 * click listener that forwards to the fragment's single onViewClicked method. unbind later sets
 * the same 24 fields back to null. The fragment calls bind after inflating its root view and
 * unbind from onDestroyView, so the fields are non-null only between those two calls. A change to
 * any id or view type here must be matched in the fragment and in this class.
 */
package com.belroren.aspk.home.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belroren.aspk.R;

/**
 * The bound T lets bind and unbind write HomeFragment's package-visible fields directly, and also
 * serve a subclass of it.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local holds each looked-up view in turn and every lookup overwrites it, so a
        // listener must be attached before the next lookup.
        View view;
        // findRequiredView fails with the quoted description if the id is absent from source, so
        // every view listed here must exist in the layout. The description names both the field
        // and the click method, so the message points at whichever one is stale.
        view = (View) finder.findRequiredView(source, R.id.home_youyuan, "field 'homeYouyuan' and method 'onViewClicked'");
        // castView converts the view to the field's declared type, here RelativeLayout, and fails
        // with the description if the layout uses a different view class.
        target.homeYouyuan = finder.castView(view, R.id.home_youyuan, "field 'homeYouyuan'");
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // been dispatched, so a fast double tap does not start the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards to the same onViewClicked, which tells the views apart
                // by the clicked view's id. target is final so the anonymous class can capture it.
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.home_ditanyuanlin, "field 'homeDitanyuanlin' and method 'onViewClicked'");
        target.homeDitanyuanlin = finder.castView(view, R.id.home_ditanyuanlin, "field 'homeDitanyuanlin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.home_piketa, "field 'homePiketa' and method 'onViewClicked'");
        target.homePiketa = finder.castView(view, R.id.home_piketa, "field 'homePiketa'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.home_wangqiuzhongxin, "field 'homeWangqiuzhongxin' and method 'onViewClicked'");
        target.homeWangqiuzhongxin = finder.castView(view, R.id.home_wangqiuzhongxin, "field 'homeWangqiuzhongxin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field is spelled homeQinzileyuan while the id is home_qingzileyuan, so a search on
        // one spelling will not find the other.
        view = (View) finder.findRequiredView(source, R.id.home_qingzileyuan, "field 'homeQinzileyuan' and method 'onViewClicked'");
        target.homeQinzileyuan = finder.castView(view, R.id.home_qingzileyuan, "field 'homeQinzileyuan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.home_zuixinxinwen, "field 'homeZuixinxinwen' and method 'onViewClicked'");
        target.homeZuixinxinwen = finder.castView(view, R.id.home_zuixinxinwen, "field 'homeZuixinxinwen'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.home_yuanqugonggao, "field 'homeYuanqugonggao' and method 'onViewClicked'");
        target.homeYuanqugonggao = finder.castView(view, R.id.home_yuanqugonggao, "field 'homeYuanqugonggao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.home_hongdongzixun, "field 'homeHongdongzixun' and method 'onViewClicked'");
        target.homeHongdongzixun = finder.castView(view, R.id.home_hongdongzixun, "field 'homeHongdongzixun'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The banner gets no listener; it is only stored so the fragment can fill it with pages
        // once the banner request returns.
        view = (View) finder.findRequiredView(source, R.id.home_banner, "field 'convenientBanner'");
        target.convenientBanner = finder.castView(view, R.id.home_banner, "field 'convenientBanner'");
        view = (View) finder.findRequiredView(source, R.id.home_aosenhuodong, "field 'homeAosenhuodong' and method 'onViewClicked'");
        target.homeAosenhuodong = finder.castView(view, R.id.home_aosenhuodong, "field 'homeAosenhuodong'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.home_lianjie, "field 'homeLianjie' and method 'onViewClicked'");
        target.homeLianjie = finder.castView(view, R.id.home_lianjie, "field 'homeLianjie'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // svHome, llHead and tvHead are stored without click listeners. The fragment registers its
        // own scroll listener on svHome, and from it fades llHead and recolours tvHead.
        view = (View) finder.findRequiredView(source, R.id.sv_home, "field 'svHome'");
        target.svHome = finder.castView(view, R.id.sv_home, "field 'svHome'");
        view = (View) finder.findRequiredView(source, R.id.ll_head, "field 'llHead'");
        target.llHead = finder.castView(view, R.id.ll_head, "field 'llHead'");
        view = (View) finder.findRequiredView(source, R.id.tv_head, "field 'tvHead'");
        target.tvHead = finder.castView(view, R.id.tv_head, "field 'tvHead'");
        // relDongtai is the one clickable view in this later group. The fragment ignores its click
        // until a news id has been placed in the view's tag.
        view = (View) finder.findRequiredView(source, R.id.rel_dongtai, "field 'relDongtai' and method 'onViewClicked'");
        target.relDongtai = finder.castView(view, R.id.rel_dongtai, "field 'relDongtai'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views are display-only targets that the fragment's request callbacks fill
        // with the news image, the news title and the module headings.
        view = (View) finder.findRequiredView(source, R.id.newsimg, "field 'newsimg'");
        target.newsimg = finder.castView(view, R.id.newsimg, "field 'newsimg'");
        view = (View) finder.findRequiredView(source, R.id.newstitle, "field 'newstitle'");
        target.newstitle = finder.castView(view, R.id.newstitle, "field 'newstitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_par_kServe, "field 'tvParKServe'");
        target.tvParKServe = finder.castView(view, R.id.tv_par_kServe, "field 'tvParKServe'");
        view = (View) finder.findRequiredView(source, R.id.tv_gardens, "field 'tvGardens'");
        target.tvGardens = finder.castView(view, R.id.tv_gardens, "field 'tvGardens'");
        view = (View) finder.findRequiredView(source, R.id.tv_olympics_tower, "field 'tvOlympicsTower'");
        target.tvOlympicsTower = finder.castView(view, R.id.tv_olympics_tower, "field 'tvOlympicsTower'");
        view = (View) finder.findRequiredView(source, R.id.tv_tennis_center, "field 'tvTennisCenter'");
        target.tvTennisCenter = finder.castView(view, R.id.tv_tennis_center, "field 'tvTennisCenter'");
        view = (View) finder.findRequiredView(source, R.id.tv_children_kursaal, "field 'tvChildrenKursaal'");
        target.tvChildrenKursaal = finder.castView(view, R.id.tv_children_kursaal, "field 'tvChildrenKursaal'");
        view = (View) finder.findRequiredView(source, R.id.tv_ocen_activity, "field 'tvOcenActivity'");
        target.tvOcenActivity = finder.castView(view, R.id.tv_ocen_activity, "field 'tvOcenActivity'");
        view = (View) finder.findRequiredView(source, R.id.tv_culture_center, "field 'tvCultureCenter'");
        target.tvCultureCenter = finder.castView(view, R.id.tv_culture_center, "field 'tvCultureCenter'");
    }

    /**
     * Clears exactly the fields bind set, 24 in all, so the fragment stops holding views of a
     * destroyed layout. The click listeners stay attached to those views and go away with them.
     */
    @Override
    public void unbind(T target) {
        target.homeYouyuan = null;
        target.homeDitanyuanlin = null;
        target.homePiketa = null;
        target.homeWangqiuzhongxin = null;
        target.homeQinzileyuan = null;
        target.homeZuixinxinwen = null;
        target.homeYuanqugonggao = null;
        target.homeHongdongzixun = null;
        target.convenientBanner = null;
        target.homeAosenhuodong = null;
        target.homeLianjie = null;
        target.svHome = null;
        target.llHead = null;
        target.tvHead = null;
        target.relDongtai = null;
        target.newsimg = null;
        target.newstitle = null;
        target.tvParKServe = null;
        target.tvGardens = null;
        target.tvOlympicsTower = null;
        target.tvTennisCenter = null;
        target.tvChildrenKursaal = null;
        target.tvOcenActivity = null;
        target.tvCultureCenter = null;
    }
}
