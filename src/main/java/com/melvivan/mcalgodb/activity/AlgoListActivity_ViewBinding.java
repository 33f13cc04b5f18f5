/*
 * Performs AlgoListActivity's view binding: the constructors look up its five annotated views by
 * id under a root view and write them into the activity's fields, and unbind nulls those fields
 * again so the activity no longer holds the views.
 */
package com.melvivan.mcalgodb.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvivan.mcalgodb.R;

public class AlgoListActivity_ViewBinding implements Unbinder {
  private AlgoListActivity target;

  public AlgoListActivity_ViewBinding(AlgoListActivity target) {
    // Defaults the root to the window's decor view, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AlgoListActivity_ViewBinding(AlgoListActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type makes binding fail, with the
    // quoted field name in the error.
    target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.floating_action_button, "field 'floatingActionButton'", FloatingActionButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarImageView = Utils.findRequiredViewAsType(source, R.id.toolbar_image_view, "field 'toolbarImageView'", ImageView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing target before nulling the fields makes a second unbind throw instead of running
    // twice.
    AlgoListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.floatingActionButton = null;
    target.toolbar = null;
    target.toolbarImageView = null;
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
  }
}
