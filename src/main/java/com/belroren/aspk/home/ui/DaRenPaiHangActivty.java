/*
 * A screen with a title bar and a recycler list, whose layout is named by getLayoutId. initView
 * titles the bar and makes its left back icon close the activity, and initData is empty.
 */
package com.belroren.aspk.home.ui;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belroren.aspk.R;
import com.belroren.aspk.utils.base.BaseActivity;
import com.belroren.aspk.utils.commonwidget.NormalTitleBar;

public class DaRenPaiHangActivty extends BaseActivity {

    @Bind(R.id.paihang_titleBar)
    NormalTitleBar paihangTitleBar;
    @Bind(R.id.kaisenpao_recycler)
    RecyclerView kaisenpaoRecycler;
    @Bind(R.id.home_da_ren_pai_hang_activty)
    LinearLayout homeDaRenPaiHangActivty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the three @Bind fields from this activity's content view.
        ButterKnife.bind(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.home_da_ren_pai_hang_activty;
    }

    @Override
    public void initView() {
        paihangTitleBar.setTitleText("开森跑");
        // setLeftImagSrc sets the back icon and returns the object that gets the listener. Tapping
        // it finishes the activity, which returns to the previous screen.
        paihangTitleBar.setLeftImagSrc(R.drawable.back_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }
}
