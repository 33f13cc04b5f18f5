/*
 * Links SituationListFragment's four @BindView fields to the views with the matching ids under the
 * source view, and clears them again on unbind. The constructor runs when ButterKnife.bind is
 * called; findRequiredViewAsType throws when an id is absent or the view has another type, so the
 * layout must contain all four.
 */
package com.melvivan.mcalgodb.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvivan.mcalgodb.R;

public class SituationListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; null means unbind has already run.
   */
  private SituationListFragment target;

  public SituationListFragment_ViewBinding(SituationListFragment target, View source) {
    this.target = target;

    target.situationsList = Utils.findRequiredViewAsType(source, R.id.situations_list, "field 'situationsList'", RecyclerView.class);
    target.situationsStubError = Utils.findRequiredViewAsType(source, R.id.situations_stub_error, "field 'situationsStubError'", ViewStub.class);
    target.situationsStubNodata = Utils.findRequiredViewAsType(source, R.id.situations_stub_nodata, "field 'situationsStubNodata'", ViewStub.class);
    target.situationsLoadingView = Utils.findRequiredViewAsType(source, R.id.situations_loading_view, "field 'situationsLoadingView'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SituationListFragment target = this.target;
    // Rejects a second unbind instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call is caught by the check above.
    this.target = null;

    target.situationsList = null;
    target.situationsStubError = null;
    target.situationsStubNodata = null;
    target.situationsLoadingView = null;
  }
}
