/*
 * Connects AlgoLearningsFragment to its layout: the constructor looks up four required views by id
 * and stores them in the fragment, and unbind nulls them.
 */
package com.melvivan.mcalgodb.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvivan.mcalgodb.R;

public class AlgoLearningsFragment_ViewBinding implements Unbinder {
  private AlgoLearningsFragment target;

  public AlgoLearningsFragment_ViewBinding(AlgoLearningsFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw with the field name in the
    // message.
    target.learningList = Utils.findRequiredViewAsType(source, R.id.learning_list, "field 'learningList'", RecyclerView.class);
    target.learningStubError = Utils.findRequiredViewAsType(source, R.id.learning_stub_error, "field 'learningStubError'", ViewStub.class);
    target.learningStubNodata = Utils.findRequiredViewAsType(source, R.id.learning_stub_nodata, "field 'learningStubNodata'", ViewStub.class);
    target.learningLoadingView = Utils.findRequiredViewAsType(source, R.id.learning_loading_view, "field 'learningLoadingView'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AlgoLearningsFragment target = this.target;
    // target is nulled before the fields, so a repeated unbind fails here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.learningList = null;
    target.learningStubError = null;
    target.learningStubNodata = null;
    target.learningLoadingView = null;
  }
}
