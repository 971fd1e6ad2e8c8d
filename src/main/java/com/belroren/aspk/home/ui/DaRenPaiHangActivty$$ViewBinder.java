/*
 * Wires the ranking screen's views into the activity's fields. bind looks up each view by resource
 * id in the given source, casts it to the field's type and stores it, and unbind clears the same
 * three fields.
 */
package com.belroren.aspk.home.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.belroren.aspk.R;
import com.belroren.aspk.utils.commonwidget.NormalTitleBar;

public class DaRenPaiHangActivty$$ViewBinder<T extends DaRenPaiHangActivty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails with the quoted field description if the id is missing from the
    // inflated layout, so all three views must exist there.
    view = finder.findRequiredView(source, R.id.paihang_titleBar, "field 'paihangTitleBar'");
    target.paihangTitleBar = finder.castView(view, R.id.paihang_titleBar, "field 'paihangTitleBar'");
    view = finder.findRequiredView(source, R.id.kaisenpao_recycler, "field 'kaisenpaoRecycler'");
    target.kaisenpaoRecycler = finder.castView(view, R.id.kaisenpao_recycler, "field 'kaisenpaoRecycler'");
    view = finder.findRequiredView(source, R.id.home_da_ren_pai_hang_activty, "field 'homeDaRenPaiHangActivty'");
    target.homeDaRenPaiHangActivty = finder.castView(view, R.id.home_da_ren_pai_hang_activty, "field 'homeDaRenPaiHangActivty'");
  }

  /**
   * Nulling the fields drops the activity's view references, so none of them may be used after
   * unbind.
   */
  @Override public void unbind(T target) {
    target.paihangTitleBar = null;
    target.kaisenpaoRecycler = null;
    target.homeDaRenPaiHangActivty = null;
  }
}
