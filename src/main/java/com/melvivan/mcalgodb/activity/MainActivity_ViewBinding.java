/*
 * Performs MainActivity's view binding: it finds nine annotated views under a root view, casts
 * each to its field's type, and routes clicks on the premium button to onGetPremiumClick. unbind
 * reverses this by nulling the fields and removing that click listener.
 */
package com.melvivan.mcalgodb.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvivan.mcalgodb.R;
import com.melvivan.mcalgodb.custom.TryPlusOneButton;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View premiumOpenButtonView;

  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the root, so any view in the window can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listener below captures it.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.menuListView = Utils.findRequiredViewAsType(source, R.id.menu_list_view, "field 'menuListView'", RecyclerView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarImageView = Utils.findRequiredViewAsType(source, R.id.toolbar_image_view, "field 'toolbarImageView'", ImageView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.floating_action_button, "field 'floatingActionButton'", FloatingActionButton.class);
    target.plusOneButton = Utils.findRequiredViewAsType(source, R.id.plus_one_button, "field 'plusOneButton'", TryPlusOneButton.class);
    // The premium button is fetched as a plain View first, then cast separately for the field; the
    // plain view is kept for the listener.
    view = Utils.findRequiredView(source, R.id.premium_open_button, "field 'premiumOpenButton' and method 'onGetPremiumClick'");
    target.premiumOpenButton = Utils.castView(view, R.id.premium_open_button, "field 'premiumOpenButton'", TextView.class);
    premiumOpenButtonView = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks before forwarding to
    // onGetPremiumClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGetPremiumClick();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A cleared target means unbind already ran, so a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.menuListView = null;
    target.drawer = null;
    target.toolbar = null;
    target.toolbarImageView = null;
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
    target.floatingActionButton = null;
    target.plusOneButton = null;
    target.premiumOpenButton = null;

    // Removing the listener stops clicks from reaching a target whose fields are now null.
    premiumOpenButtonView.setOnClickListener(null);
    premiumOpenButtonView = null;
  }
}
