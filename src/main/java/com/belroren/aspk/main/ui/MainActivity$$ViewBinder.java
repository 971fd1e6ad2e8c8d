/*
 * Binds the main screen's fragment container, bottom divider line and tab bar into the activity,
 * and unbind clears those three fields.
 */
package com.belroren.aspk.main.ui;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.belroren.aspk.R;
import com.flyco.tablayout.CommonTabLayout;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_layout, "field 'fragmentLayout'");
    target.fragmentLayout = finder.castView(view, R.id.fragment_layout, "field 'fragmentLayout'");
    view = finder.findRequiredView(source, R.id.main_bottom_line, "field 'mainBottomLine'");
    // mainBottomLine is declared as a plain View, so the found view is stored without a cast.
    target.mainBottomLine = view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
  }

  @Override public void unbind(T target) {
    target.fragmentLayout = null;
    target.mainBottomLine = null;
    target.tabLayout = null;
  }
}
