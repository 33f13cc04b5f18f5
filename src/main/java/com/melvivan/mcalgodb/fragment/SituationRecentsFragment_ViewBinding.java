/*
 * Links SituationRecentsFragment's four @BindView fields to the views with the matching ids under
 * the source view, and clears them again on unbind. The constructor runs when ButterKnife.bind is
 * called; findRequiredViewAsType throws when an id is absent or has the wrong view type, so the
 * layout must define all four ids.
 */
package com.melvivan.mcalgodb.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvivan.mcalgodb.R;

public class SituationRecentsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; null after unbind has released them.
   */
  private SituationRecentsFragment target;

  public SituationRecentsFragment_ViewBinding(SituationRecentsFragment target, View source) {
    this.target = target;

    target.recentsList = Utils.findRequiredViewAsType(source, R.id.recents_list, "field 'recentsList'", RecyclerView.class);
    target.recentsStubError = Utils.findRequiredViewAsType(source, R.id.recents_stub_error, "field 'recentsStubError'", ViewStub.class);
    target.recentsStubNodata = Utils.findRequiredViewAsType(source, R.id.recents_stub_nodata, "field 'recentsStubNodata'", ViewStub.class);
    target.recentsLoadingView = Utils.findRequiredViewAsType(source, R.id.recents_loading_view, "field 'recentsLoadingView'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SituationRecentsFragment target = this.target;
    // A repeated unbind is rejected here rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call fails the check above.
    this.target = null;

    target.recentsList = null;
    target.recentsStubError = null;
    target.recentsStubNodata = null;
    target.recentsLoadingView = null;
  }
}
