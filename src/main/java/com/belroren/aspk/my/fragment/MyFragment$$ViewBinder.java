/*
 * Binds MyFragment's thirteen view fields to views found in a layout source, and wires five
 * clickable rows to its click handler. bind asks the Finder for each view by resource id, casts it
 * to the field's declared type and stores it on the target. The description string is passed along
 * so that a missing or wrongly typed view produces an error naming the field. unbind clears the
 * same thirteen fields so the target stops holding the views once they are gone.
 */
package com.belroren.aspk.my.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belroren.aspk.R;

public class MyFragment$$ViewBinder<T extends MyFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever container the Finder searches, such as the fragment's root view. One local
   * is reused for every lookup, so each listener must be attached before the next findRequiredView
   * overwrites it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_touxiang, "field 'myTouxiang'");
    target.myTouxiang = finder.castView(view, R.id.my_touxiang, "field 'myTouxiang'");
    view = finder.findRequiredView(source, R.id.my_name, "field 'myName'");
    target.myName = finder.castView(view, R.id.my_name, "field 'myName'");
    view = finder.findRequiredView(source, R.id.my_sex, "field 'mySex'");
    target.mySex = finder.castView(view, R.id.my_sex, "field 'mySex'");
    // The description also mentions the click method, because this view gets a listener as well,
    // so a failed lookup reports both bindings.
    view = finder.findRequiredView(source, R.id.my_login, "field 'myLogin' and method 'onViewClicked'");
    target.myLogin = finder.castView(view, R.id.my_login, "field 'myLogin'");
    // The listener goes on the looked-up view rather than the cast field. All five listeners call
    // the same onViewClicked, which tells the rows apart by view id, and the debouncing base
    // ignores further clicks until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_k, "field 'myK'");
    target.myK = finder.castView(view, R.id.my_k, "field 'myK'");
    view = finder.findRequiredView(source, R.id.my_top, "field 'myTop'");
    target.myTop = finder.castView(view, R.id.my_top, "field 'myTop'");
    view = finder.findRequiredView(source, R.id.yijianfankui, "field 'yijianfankui' and method 'onViewClicked'");
    target.yijianfankui = finder.castView(view, R.id.yijianfankui, "field 'yijianfankui'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.guanyuwomen, "field 'guanyuwomen' and method 'onViewClicked'");
    target.guanyuwomen = finder.castView(view, R.id.guanyuwomen, "field 'guanyuwomen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back_login, "field 'backLogin' and method 'onViewClicked'");
    target.backLogin = finder.castView(view, R.id.back_login, "field 'backLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_weidenglu, "field 'myWeidenglu'");
    target.myWeidenglu = finder.castView(view, R.id.my_weidenglu, "field 'myWeidenglu'");
    view = finder.findRequiredView(source, R.id.my_yidenglu, "field 'myYidenglu'");
    target.myYidenglu = finder.castView(view, R.id.my_yidenglu, "field 'myYidenglu'");
    view = finder.findRequiredView(source, R.id.xiugaimima, "field 'xiugaimima' and method 'onViewClicked'");
    target.xiugaimima = finder.castView(view, R.id.xiugaimima, "field 'xiugaimima'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
  }

  @Override public void unbind(T target) {
    // Only the fields are cleared here; the click listeners stay attached to the views themselves.
    target.myTouxiang = null;
    target.myName = null;
    target.mySex = null;
    target.myLogin = null;
    target.myK = null;
    target.myTop = null;
    target.yijianfankui = null;
    target.guanyuwomen = null;
    target.backLogin = null;
    target.myWeidenglu = null;
    target.myYidenglu = null;
    target.xiugaimima = null;
    target.tvPhone = null;
  }
}
