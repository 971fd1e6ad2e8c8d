/*
 * Connects the registration screen's views to My_ZhuCe. bind looks up twelve required views by id
 * and stores each in the matching target field. Five of them also get a debounced click listener
 * that forwards to onViewClicked(View): the back button, the send-code text, the register button,
 * myXieyi and the clear icon. unbind clears the same twelve fields, so they are only usable
 * between the two calls.
 */
package com.belroren.aspk.my.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belroren.aspk.R;

public class My_ZhuCe$$ViewBinder<T extends My_ZhuCe> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with a message built from the quoted description,
    // so renaming a view in the layout breaks binding at once instead of leaving a null field;
    // castView checks the view against the field's type.
    view = finder.findRequiredView(source, R.id.my_zc_login_back, "field 'myZcLoginBack' and method 'onViewClicked'");
    target.myZcLoginBack = finder.castView(view, R.id.my_zc_login_back, "field 'myZcLoginBack'");
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, which keeps a double tap from sending two code requests or two registrations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_zc_phone_num, "field 'myZcPhoneNum'");
    target.myZcPhoneNum = finder.castView(view, R.id.my_zc_phone_num, "field 'myZcPhoneNum'");
    view = finder.findRequiredView(source, R.id.my_zc_get_psw, "field 'myZcGetPsw' and method 'onViewClicked'");
    target.myZcGetPsw = finder.castView(view, R.id.my_zc_get_psw, "field 'myZcGetPsw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_zc_duanxin, "field 'myZcDuanxin'");
    target.myZcDuanxin = finder.castView(view, R.id.my_zc_duanxin, "field 'myZcDuanxin'");
    view = finder.findRequiredView(source, R.id.my_zc_new_psw1, "field 'myZcNewPsw1'");
    target.myZcNewPsw1 = finder.castView(view, R.id.my_zc_new_psw1, "field 'myZcNewPsw1'");
    view = finder.findRequiredView(source, R.id.my_zc_new_psw2, "field 'myZcNewPsw2'");
    target.myZcNewPsw2 = finder.castView(view, R.id.my_zc_new_psw2, "field 'myZcNewPsw2'");
    view = finder.findRequiredView(source, R.id.my_zhu_ce_activity, "field 'myZhuCeActivity'");
    target.myZhuCeActivity = finder.castView(view, R.id.my_zhu_ce_activity, "field 'myZhuCeActivity'");
    view = finder.findRequiredView(source, R.id.my_zc_zhuce, "field 'myZcZhuce' and method 'onViewClicked'");
    target.myZcZhuce = finder.castView(view, R.id.my_zc_zhuce, "field 'myZcZhuce'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_xieyi, "field 'myXieyi' and method 'onViewClicked'");
    target.myXieyi = finder.castView(view, R.id.my_xieyi, "field 'myXieyi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // isvisibility and myXieyi1 are only stored in their fields; no listener is attached to them.
    view = finder.findRequiredView(source, R.id.isvisibility, "field 'isvisibility'");
    target.isvisibility = finder.castView(view, R.id.isvisibility, "field 'isvisibility'");
    view = finder.findRequiredView(source, R.id.my_xieyi1, "field 'myXieyi1'");
    target.myXieyi1 = finder.castView(view, R.id.my_xieyi1, "field 'myXieyi1'");
    view = finder.findRequiredView(source, R.id.zhuce_edit_delete, "field 'zhuceEditDelete' and method 'onViewClicked'");
    target.zhuceEditDelete = finder.castView(view, R.id.zhuce_edit_delete, "field 'zhuceEditDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling each field releases the activity's references to the views after unbinding.
    target.myZcLoginBack = null;
    target.myZcPhoneNum = null;
    target.myZcGetPsw = null;
    target.myZcDuanxin = null;
    target.myZcNewPsw1 = null;
    target.myZcNewPsw2 = null;
    target.myZhuCeActivity = null;
    target.myZcZhuce = null;
    target.myXieyi = null;
    target.isvisibility = null;
    target.myXieyi1 = null;
    target.zhuceEditDelete = null;
  }
}
