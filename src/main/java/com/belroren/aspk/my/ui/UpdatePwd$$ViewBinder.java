/*
 * Connects the password-change screen's views to its fields. bind finds each view by id, failing
 * with the quoted field name when a required view is missing, and casts it into the target's
 * field. For the back control and the submit button it also installs a click listener that
 * forwards to target.onClick. unbind nulls the same five fields but leaves the listeners on the
 * views.
 */
package com.belroren.aspk.my.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belroren.aspk.R;

public class UpdatePwd$$ViewBinder<T extends UpdatePwd> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_zc_login_back, "field 'myZcLoginBack' and method 'onClick'");
    target.myZcLoginBack = finder.castView(view, R.id.my_zc_login_back, "field 'myZcLoginBack'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ed_old_pwd, "field 'edOldPwd'");
    target.edOldPwd = finder.castView(view, R.id.ed_old_pwd, "field 'edOldPwd'");
    view = finder.findRequiredView(source, R.id.ed_pwd1, "field 'edPwd1'");
    target.edPwd1 = finder.castView(view, R.id.ed_pwd1, "field 'edPwd1'");
    view = finder.findRequiredView(source, R.id.ed_pwd2, "field 'edPwd2'");
    target.edPwd2 = finder.castView(view, R.id.ed_pwd2, "field 'edPwd2'");
    view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.myZcLoginBack = null;
    target.edOldPwd = null;
    target.edPwd1 = null;
    target.edPwd2 = null;
    target.submit = null;
  }
}
