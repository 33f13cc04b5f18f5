/*
 * Links HomeFragment's four @BindView fields to the views with the matching ids under the source
 * view, and clears them again on unbind. The constructor runs when ButterKnife.bind is called, and
 * findRequiredViewAsType throws if an id is absent or the view has the wrong type.
 */
package com.melvivan.mcalgodb.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvivan.mcalgodb.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; null marks them as already released.
   */
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.homeStubError = Utils.findRequiredViewAsType(source, R.id.home_stub_error, "field 'homeStubError'", ViewStub.class);
    target.homeStubNodata = Utils.findRequiredViewAsType(source, R.id.home_stub_nodata, "field 'homeStubNodata'", ViewStub.class);
    target.homeLoadingView = Utils.findRequiredViewAsType(source, R.id.home_loading_view, "field 'homeLoadingView'", ProgressBar.class);
    target.homeList = Utils.findRequiredViewAsType(source, R.id.home_list, "field 'homeList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind hit the check above.
    this.target = null;

    target.homeStubError = null;
    target.homeStubNodata = null;
    target.homeLoadingView = null;
    target.homeList = null;
  }
}
