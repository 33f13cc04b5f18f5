/*
 * Fills and later clears the four bound view fields of AlgoListFragment: the constructor looks
 * each one up by id in the inflated root and casts it to its field type, and unbind nulls those
 * fields and drops the target.
 */
package com.melvivan.mcalgodb.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvivan.mcalgodb.R;

public class AlgoListFragment_ViewBinding implements Unbinder {
  private AlgoListFragment target;

  public AlgoListFragment_ViewBinding(AlgoListFragment target, View source) {
    this.target = target;

    // A required lookup fails if no view with this id exists or its type does not match; the
    // quoted field name is used in that error message.
    target.algosList = Utils.findRequiredViewAsType(source, R.id.algos_list, "field 'algosList'", RecyclerView.class);
    target.algosStubError = Utils.findRequiredViewAsType(source, R.id.algos_stub_error, "field 'algosStubError'", ViewStub.class);
    target.algosStubNodata = Utils.findRequiredViewAsType(source, R.id.algos_stub_nodata, "field 'algosStubNodata'", ViewStub.class);
    target.algosLoadingView = Utils.findRequiredViewAsType(source, R.id.algos_loading_view, "field 'algosLoadingView'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AlgoListFragment target = this.target;
    // A second unbind call throws, so each binding may be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.algosList = null;
    target.algosStubError = null;
    target.algosStubNodata = null;
    target.algosLoadingView = null;
  }
}
