/*
 * Connects the profile screen's views to My_Personal's fields and sends their clicks to one
 * handler. bind finds each of nine views by id in source, casts it and stores it on target. Five
 * of them also get a debouncing listener that calls target.onViewClicked, which branches on the
 * view id. unbind clears the same nine fields.
 */
package com.belroren.aspk.my.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belroren.aspk.R;

/**
 * T accepts My_Personal or a subclass; the fields are written directly, so they must not be
 * private.
 */
public class My_Personal$$ViewBinder<T extends My_Personal> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each required lookup fails with the quoted field description if the id is absent or the
        // widget type differs, rather than leaving the field null.
        view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_sava, "field 'tvSava' and method 'onViewClicked'");
        target.tvSava = (TextView) finder.castView(view, R.id.tv_sava, "field 'tvSava'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.my_touxiang, "field 'myTouxiang'");
        target.myTouxiang = (ImageView) finder.castView(view, R.id.my_touxiang, "field 'myTouxiang'");
        // The avatar row, not the avatar image myTouxiang, takes clicks; myTouxiang is only the
        // display target for the loaded picture.
        view = (View) finder.findRequiredView(source, R.id.my_personal_huantouxiang, "field 'myPersonalHuantouxiang' and method 'onViewClicked'");
        target.myPersonalHuantouxiang = (RelativeLayout) finder.castView(view, R.id.my_personal_huantouxiang, "field 'myPersonalHuantouxiang'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.my_personal_name, "field 'myPersonalName'");
        target.myPersonalName = (EditText) finder.castView(view, R.id.my_personal_name, "field 'myPersonalName'");
        // myPersonalSex only shows the chosen label; the selectSex row bound below is the
        // clickable part that opens the choice.
        view = (View) finder.findRequiredView(source, R.id.my_personal_sex, "field 'myPersonalSex'");
        target.myPersonalSex = (TextView) finder.castView(view, R.id.my_personal_sex, "field 'myPersonalSex'");
        view = (View) finder.findRequiredView(source, R.id.my_personal_shengri, "field 'myPersonalShengri' and method 'onViewClicked'");
        target.myPersonalShengri = (TextView) finder.castView(view, R.id.my_personal_shengri, "field 'myPersonalShengri'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.my_personal_activity, "field 'myPersonalActivity'");
        target.myPersonalActivity = (LinearLayout) finder.castView(view, R.id.my_personal_activity, "field 'myPersonalActivity'");
        view = (View) finder.findRequiredView(source, R.id.select_sex, "field 'selectSex' and method 'onViewClicked'");
        target.selectSex = (RelativeLayout) finder.castView(view, R.id.select_sex, "field 'selectSex'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls the nine fields set in bind; the click listeners stay attached to the views.
     */
    @Override
    public void unbind(T target) {
        target.imgBack = null;
        target.tvSava = null;
        target.myTouxiang = null;
        target.myPersonalHuantouxiang = null;
        target.myPersonalName = null;
        target.myPersonalSex = null;
        target.myPersonalShengri = null;
        target.myPersonalActivity = null;
        target.selectSex = null;
    }
}
