/*
 * Connects AlgoFavoritesFragment to its layout: the constructor finds four required views by id
 * and assigns them to the fragment's fields, and unbind sets them back to null.
 */
package com.melvivan.mcalgodb.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvivan.mcalgodb.R;

public class AlgoFavoritesFragment_ViewBinding implements Unbinder {
  private AlgoFavoritesFragment target;

  public AlgoFavoritesFragment_ViewBinding(AlgoFavoritesFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is missing from the layout or
    // the view has another type.
    target.favoritesList = Utils.findRequiredViewAsType(source, R.id.favorites_list, "field 'favoritesList'", RecyclerView.class);
    target.favoritesStubError = Utils.findRequiredViewAsType(source, R.id.favorites_stub_error, "field 'favoritesStubError'", ViewStub.class);
    target.favoritesStubNodata = Utils.findRequiredViewAsType(source, R.id.favorites_stub_nodata, "field 'favoritesStubNodata'", ViewStub.class);
    target.favoritesLoadingView = Utils.findRequiredViewAsType(source, R.id.favorites_loading_view, "field 'favoritesLoadingView'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AlgoFavoritesFragment target = this.target;
    // target is cleared before the fields, so a second unbind reaches this check and throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favoritesList = null;
    target.favoritesStubError = null;
    target.favoritesStubNodata = null;
    target.favoritesLoadingView = null;
  }
}
