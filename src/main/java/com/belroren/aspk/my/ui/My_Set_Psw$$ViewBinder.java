/*
 * Connects the reset-password screen's views to My_Set_Psw. bind looks up each required view in
 * the source by its id and casts it into the matching target field. On the back button, the
 * send-code text, the reset button and the clear icon it also sets a debounced listener that
 * forwards the click to the target. unbind clears the same nine fields, so the fields are only
 * usable between the two calls.
 */
package com.belroren.aspk.my.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belroren.aspk.R;

public class My_Set_Psw$$ViewBinder<T extends My_Set_Psw> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message built from the quoted description when the id is
    // missing from the source, so a layout change shows up here rather than as a null field later;
    // castView then checks that the view fits the field's type.
    view = finder.findRequiredView(source, R.id.my_cz_login_back, "field 'myCzLoginBack' and method 'onViewClicked'");
    target.myCzLoginBack = finder.castView(view, R.id.my_cz_login_back, "field 'myCzLoginBack'");
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_cz_phone_num, "field 'myCzPhoneNum'");
    target.myCzPhoneNum = finder.castView(view, R.id.my_cz_phone_num, "field 'myCzPhoneNum'");
    view = finder.findRequiredView(source, R.id.my_cz_get_psw, "field 'myCzGetPsw' and method 'onViewClicked'");
    target.myCzGetPsw = finder.castView(view, R.id.my_cz_get_psw, "field 'myCzGetPsw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_cz_duanxin, "field 'myCzDuanxin'");
    target.myCzDuanxin = finder.castView(view, R.id.my_cz_duanxin, "field 'myCzDuanxin'");
    view = finder.findRequiredView(source, R.id.my_cz_new_psw1, "field 'myCzNewPsw1'");
    target.myCzNewPsw1 = finder.castView(view, R.id.my_cz_new_psw1, "field 'myCzNewPsw1'");
    view = finder.findRequiredView(source, R.id.my_cz_new_psw2, "field 'myCzNewPsw2'");
    target.myCzNewPsw2 = finder.castView(view, R.id.my_cz_new_psw2, "field 'myCzNewPsw2'");
    view = finder.findRequiredView(source, R.id.my_cz_chongzhimima, "field 'myCzChongzhimima' and method 'onViewClicked'");
    target.myCzChongzhimima = finder.castView(view, R.id.my_cz_chongzhimima, "field 'myCzChongzhimima'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_set_psw_activity, "field 'mySetPswActivity'");
    target.mySetPswActivity = finder.castView(view, R.id.my_set_psw_activity, "field 'mySetPswActivity'");
    // The clear icon appears in two click bindings, so its single listener calls the one-argument
    // handler first and then the no-argument one.
    view = finder.findRequiredView(source, R.id.psw_edit_delete, "field 'pswEditDelete', method 'onViewClicked', and method 'onViewClicked'");
    target.pswEditDelete = finder.castView(view, R.id.psw_edit_delete, "field 'pswEditDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling each field releases the activity's references to the views once unbinding happens.
    target.myCzLoginBack = null;
    target.myCzPhoneNum = null;
    target.myCzGetPsw = null;
    target.myCzDuanxin = null;
    target.myCzNewPsw1 = null;
    target.myCzNewPsw2 = null;
    target.myCzChongzhimima = null;
    target.mySetPswActivity = null;
    target.pswEditDelete = null;
  }
}
