/*
 * Connects the login screen's views to My_Login_Activity's fields and sends their clicks to one
 * handler. bind looks up each of nine views by id in source, casts it to the field's widget type
 * and stores it on target. Six of them also get a debouncing listener that forwards to
 * target.onViewClicked, which tells them apart by view id. unbind nulls the same nine fields, so
 * it only makes sense after bind.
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
 * T accepts My_Login_Activity or a subclass, and the fields are assigned directly, so they cannot
 * be private.
 */
public class My_Login_Activity$$ViewBinder<T extends My_Login_Activity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails on a missing id instead of returning null, and the quoted text
        // names the field and method in that error; castView likewise fails if the widget is not a
        // RelativeLayout.
        view = (View) finder.findRequiredView(source, R.id.my_login_back, "field 'myLoginBack' and method 'onViewClicked'");
        target.myLoginBack = (RelativeLayout) finder.castView(view, R.id.my_login_back, "field 'myLoginBack'");
        // The debouncing listener drops a second click that lands before the first has been
        // handled, so a quick double tap does not call onViewClicked twice. Every clickable view
        // here forwards to that same method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.my_phone_num, "field 'myPhoneNum'");
        target.myPhoneNum = (EditText) finder.castView(view, R.id.my_phone_num, "field 'myPhoneNum'");
        view = (View) finder.findRequiredView(source, R.id.my_psw, "field 'myPsw'");
        target.myPsw = (EditText) finder.castView(view, R.id.my_psw, "field 'myPsw'");
        view = (View) finder.findRequiredView(source, R.id.my_login, "field 'myLogin' and method 'onViewClicked'");
        target.myLogin = (TextView) finder.castView(view, R.id.my_login, "field 'myLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.my_zhuce, "field 'myZhuce' and method 'onViewClicked'");
        target.myZhuce = (TextView) finder.castView(view, R.id.my_zhuce, "field 'myZhuce'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.my_wangjmima, "field 'myWangjmima' and method 'onViewClicked'");
        target.myWangjmima = (TextView) finder.castView(view, R.id.my_wangjmima, "field 'myWangjmima'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This layout root and the two EditTexts get no listener; only the six views named in the
        // activity's @OnClick list receive clicks.
        view = (View) finder.findRequiredView(source, R.id.my_login_activity, "field 'myLoginActivity'");
        target.myLoginActivity = (LinearLayout) finder.castView(view, R.id.my_login_activity, "field 'myLoginActivity'");
        view = (View) finder.findRequiredView(source, R.id.phone_edit_delete, "field 'phoneEditDelete' and method 'onViewClicked'");
        target.phoneEditDelete = (ImageView) finder.castView(view, R.id.phone_edit_delete, "field 'phoneEditDelete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.psww_edit_delete, "field 'pswwEditDelete' and method 'onViewClicked'");
        target.pswwEditDelete = (ImageView) finder.castView(view, R.id.psww_edit_delete, "field 'pswwEditDelete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls exactly the nine fields set in bind so target keeps no view references; the click
     * listeners set in bind are not removed here.
     */
    @Override
    public void unbind(T target) {
        target.myLoginBack = null;
        target.myPhoneNum = null;
        target.myPsw = null;
        target.myLogin = null;
        target.myZhuce = null;
        target.myWangjmima = null;
        target.myLoginActivity = null;
        target.phoneEditDelete = null;
        target.pswwEditDelete = null;
    }
}
