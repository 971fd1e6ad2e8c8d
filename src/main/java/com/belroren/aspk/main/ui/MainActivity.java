/*
 * Hosts three tabbed fragments in one container. initView builds the tab bar entries, creates or
 * recovers the fragments and shows the first tab. Each tab change shows one fragment and hides the
 * other two, so all three stay added and keep their state while the user switches.
 */
package com.belroren.aspk.main.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.belroren.aspk.R;
import com.belroren.aspk.aosen.fragment.AoSenFragment;
import com.belroren.aspk.home.fragment.HomeFragment;
import com.belroren.aspk.main.bean.TabEntity;
import com.belroren.aspk.my.fragment.MyFragment;
import com.belroren.aspk.utils.base.BaseActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {

    @Bind(R.id.fragment_layout)
    FrameLayout fragmentLayout;
    @Bind(R.id.main_bottom_line)
    View mainBottomLine;
    @Bind(R.id.tab_layout)
    CommonTabLayout tabLayout;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * The three arrays are parallel by index: tab i uses mTitles[i] and the matching selected and
     * unselected icons. initTab indexes all three within mTitles' length, so the arrays must stay
     * the same size.
     */
    private String[] mTitles = {"首页", "i奥森", "我的"};
    private int[] mIconSelectIds = {R.drawable.home,
            R.drawable.aosen, R.drawable.my};
    private int[] mIconUnselectIds = {
            R.drawable.home_n, R.drawable.aosen_n,
            R.drawable.my_n,};
    HomeFragment homeFragment;
    AoSenFragment aoSenFragment;
    MyFragment myFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        initTab();
        // The fragments must exist before SwitchTo shows and hides them, so this runs between
        // building the tabs and the first switch.
        initFragment(savedInstanceState);
        SwitchTo(0);
    }

    @Override
    public void initData() {

    }

    private void initTab() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        tabLayout.setTabData(mTabEntities);
        // Reselecting the current tab does nothing; only a change of tab calls SwitchTo.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                SwitchTo(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void SwitchTo(int position) {
        // Keeps the tab bar's highlight in step when the switch comes from code, as with the first
        // call with 0.
        tabLayout.setCurrentTab(position);//进行更新
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (position) {
            case 0:
                transaction.show(homeFragment);
                transaction.hide(aoSenFragment);
                transaction.hide(myFragment);
                // commitAllowingStateLoss lets the switch commit even after the activity state is
                // saved, though that visibility change can then be lost on restore. A position
                // outside 0 to 2 commits nothing.
                transaction.commitAllowingStateLoss();
                break;
            case 1:
                transaction.hide(homeFragment);
                transaction.show(aoSenFragment);
                transaction.hide(myFragment);

                transaction.commitAllowingStateLoss();
                break;
            case 2:

                transaction.hide(homeFragment);
                transaction.hide(aoSenFragment);
                transaction.show(myFragment);
                transaction
                        .commitAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    private void initFragment(Bundle savedState) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // On recreation the fragment manager has already restored the fragments, so they are found
        // by the tags used in the add calls below rather than created again as duplicates. The
        // tags in both branches must match.
        if (savedState != null) {
            homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("homeFragment");
            aoSenFragment = (AoSenFragment) getSupportFragmentManager().findFragmentByTag("aoSenFragment");
            myFragment = (MyFragment) getSupportFragmentManager().findFragmentByTag("myFragment");
        } else {
            homeFragment = new HomeFragment();
            aoSenFragment = new AoSenFragment();
            myFragment = new MyFragment();
            transaction.add(R.id.fragment_layout, homeFragment, "homeFragment");
            transaction.add(R.id.fragment_layout, aoSenFragment, "aoSenFragment");
            transaction.add(R.id.fragment_layout, myFragment, "myFragment");

        }
        // On restore this transaction is empty. Transactions run in commit order, so the adds here
        // happen before the show and hide calls from the first SwitchTo.
        transaction.commit();

    }
}
