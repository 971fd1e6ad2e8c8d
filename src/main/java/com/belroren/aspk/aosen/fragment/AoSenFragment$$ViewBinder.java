/*
 * Wires the fragment's web view field from its layout: bind finds the view by id, failing with the
 * quoted field name if it is absent, and casts it into the field, while unbind clears the field
 * again.
 */
package com.belroren.aspk.aosen.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.belroren.aspk.R;

public class AoSenFragment$$ViewBinder<T extends AoSenFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.service_webview, "field 'serviceWebview'");
    target.serviceWebview = finder.castView(view, R.id.service_webview, "field 'serviceWebview'");
  }

  @Override
  public void unbind(T target) {
    target.serviceWebview = null;
  }
}
