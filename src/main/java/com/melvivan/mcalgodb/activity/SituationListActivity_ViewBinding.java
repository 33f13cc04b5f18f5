/*
 * Looks up five required views of a SituationListActivity and assigns them to its fields, then
 * sets those fields back to null on unbind. Each instance can be unbound only once, because the
 * second call throws.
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

public class SituationListActivity_ViewBinding implements Unbinder {
  private SituationListActivity target;

  public SituationListActivity_ViewBinding(SituationListActivity target) {
    // With no root given, views are searched under the activity window's decor view, so the
    // content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SituationListActivity_ViewBinding(SituationListActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist and the view to have the given type; the quoted field
    // name labels the error when either check fails.
    target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.floating_action_button, "field 'floatingActionButton'", FloatingActionButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarImageView = Utils.findRequiredViewAsType(source, R.id.toolbar_image_view, "field 'toolbarImageView'", ImageView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    SituationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind reach the exception above instead
    // of nulling fields again.
    this.target = null;

    target.floatingActionButton = null;
    target.toolbar = null;
    target.toolbarImageView = null;
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
  }
}
