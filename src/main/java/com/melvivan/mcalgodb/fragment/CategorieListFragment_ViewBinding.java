/*
 * Fills and later clears the four bound view fields of CategorieListFragment: the constructor
 * finds each view by id in the inflated root and casts it to its field type, including the custom
 * SwipeMenuRecyclerView, and unbind nulls those fields and forgets the target so a second clear is
 * rejected.
 */
package com.melvivan.mcalgodb.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvivan.mcalgodb.R;
import com.melvivan.mcalgodb.custom.SwipeMenuRecyclerView;

public class CategorieListFragment_ViewBinding implements Unbinder {
  private CategorieListFragment target;

  public CategorieListFragment_ViewBinding(CategorieListFragment target, View source) {
    this.target = target;

    // A required lookup fails if no view has this id or the view is not a SwipeMenuRecyclerView;
    // the quoted field name is used in the error.
    target.categoriesList = Utils.findRequiredViewAsType(source, R.id.categories_list, "field 'categoriesList'", SwipeMenuRecyclerView.class);
    target.categoriesStubError = Utils.findRequiredViewAsType(source, R.id.categories_stub_error, "field 'categoriesStubError'", ViewStub.class);
    target.categoriesStubNodata = Utils.findRequiredViewAsType(source, R.id.categories_stub_nodata, "field 'categoriesStubNodata'", ViewStub.class);
    target.categoriesLoadingView = Utils.findRequiredViewAsType(source, R.id.categories_loading_view, "field 'categoriesLoadingView'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CategorieListFragment target = this.target;
    // Throws when bindings were already cleared, so unbind must be called once per bind, which
    // onDestroyView does.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoriesList = null;
    target.categoriesStubError = null;
    target.categoriesStubNodata = null;
    target.categoriesLoadingView = null;
  }
}
