/*
 * Binds the web screen's WebView, fallback layout, back area and title text into the activity. It
 * also routes taps on the back area to onViewClicked, and unbind clears the four fields.
 */
package com.belroren.aspk.home.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belroren.aspk.R;

public class Home_WebView_Activity2$$ViewBinder<T extends Home_WebView_Activity2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.home_web, "field 'webView'");
    target.webView = finder.castView(view, R.id.home_web, "field 'webView'");
    view = finder.findRequiredView(source, R.id.home_web_view_avtivity, "field 'homeWebViewAvtivity'");
    target.homeWebViewAvtivity = finder.castView(view, R.id.home_web_view_avtivity, "field 'homeWebViewAvtivity'");
    // The description names both the field and the method, so a missing rel_back view reports both
    // users of it.
    view = finder.findRequiredView(source, R.id.rel_back, "field 'relBack' and method 'onViewClicked'");
    target.relBack = finder.castView(view, R.id.rel_back, "field 'relBack'");
    // The debouncing listener drops rapid repeat taps, so one click reaches onViewClicked. That
    // method runs the same back logic as the system back key.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  /**
   * Only the fields are cleared here; the click listener stays attached to the view.
   */
  @Override public void unbind(T target) {
    target.webView = null;
    target.homeWebViewAvtivity = null;
    target.relBack = null;
    target.tvTitle = null;
  }
}
