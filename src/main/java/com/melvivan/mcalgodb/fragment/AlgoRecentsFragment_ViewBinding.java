/*
 * Fills and later clears the four bound view fields of AlgoRecentsFragment: the constructor finds
 * each view by id in the inflated root and casts it, and unbind nulls those fields and forgets the
 * target so it cannot be cleared twice.
 */
package com.melvivan.mcalgodb.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvivan.mcalgodb.R;

public class AlgoRecentsFragment_ViewBinding implements Unbinder {
  private AlgoRecentsFragment target;

  public AlgoRecentsFragment_ViewBinding(AlgoRecentsFragment target, View source) {
    this.target = target;

    // A required lookup fails if the id is missing or the view has another type; the quoted field
    // name appears in that error.
    target.recentsList = Utils.findRequiredViewAsType(source, R.id.recents_list, "field 'recentsList'", RecyclerView.class);
    target.recentsStubError = Utils.findRequiredViewAsType(source, R.id.recents_stub_error, "field 'recentsStubError'", ViewStub.class);
    target.recentsStubNodata = Utils.findRequiredViewAsType(source, R.id.recents_stub_nodata, "field 'recentsStubNodata'", ViewStub.class);
    target.recentsLoadingView = Utils.findRequiredViewAsType(source, R.id.recents_loading_view, "field 'recentsLoadingView'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AlgoRecentsFragment target = this.target;
    // Calling unbind again after it has run throws, so it pairs with exactly one bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recentsList = null;
    target.recentsStubError = null;
    target.recentsStubNodata = null;
    target.recentsLoadingView = null;
  }
}
