/*
 * Binds AlgoFragment to its layout. It finds the required views by id, fills the fragment's fields
 * and gives the learning, favorite, notification and delete views a click listener that forwards
 * to onActionClick. unbind nulls the fields and detaches those four listeners.
 */
package com.melvivan.mcalgodb.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvivan.mcalgodb.R;

public class AlgoFragment_ViewBinding implements Unbinder {
  private AlgoFragment target;

  /**
   * Views that hold a listener are kept here so unbind can remove it; menu_delete has no field in
   * the fragment, so deleteView is the only reference to it.
   */
  private View learningView;
  private View favoriteView;
  private View notificationView;
  private View deleteView;

  public AlgoFragment_ViewBinding(AlgoFragment target, View source) {
    this.target = target;

    View view;
    target.algosituationImage = Utils.findRequiredViewAsType(source, R.id.algosituation_image, "field 'algosituationImage'", ImageView.class);
    target.algosituationTitre = Utils.findRequiredViewAsType(source, R.id.algosituation_titre, "field 'algosituationTitre'", TextView.class);
    // findRequiredView followed by castView is used instead of findRequiredViewAsType because the
    // same view is needed both as a field and to carry the listener.
    view = Utils.findRequiredView(source, R.id.algo_learning, "field 'algoLearning' and method 'onActionClick'");
    target.algoLearning = Utils.castView(view, R.id.algo_learning, "field 'algoLearning'", ImageView.class);
    learningView = view;
    // ButterKnife's debouncing listener ignores a click that comes right after another, before
    // clicks are re-enabled on the main thread, and otherwise passes the clicked view to
    // onActionClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onActionClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.algo_favorite, "field 'algoFavorite' and method 'onActionClick'");
    target.algoFavorite = Utils.castView(view, R.id.algo_favorite, "field 'algoFavorite'", ImageView.class);
    favoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onActionClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_notification, "field 'showNotification' and method 'onActionClick'");
    target.showNotification = Utils.castView(view, R.id.show_notification, "field 'showNotification'", ImageView.class);
    notificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onActionClick(clicked);
      }
    });
    target.algoPlayerBar = Utils.findRequiredViewAsType(source, R.id.algo_player_bar, "field 'algoPlayerBar'", LinearLayout.class);
    target.algoMenu = Utils.findRequiredViewAsType(source, R.id.algo_menu, "field 'algoMenu'", LinearLayout.class);
    target.algoPlayerEmpty = Utils.findRequiredViewAsType(source, R.id.algo_player_empty, "field 'algoPlayerEmpty'", TextView.class);
    // The separator is bound as a plain View, with no type cast.
    target.algoSeparator = Utils.findRequiredView(source, R.id.algo_separator, "field 'algoSeparator'");
    // The delete item is looked up only to attach the handler, so its error text names the method
    // alone.
    view = Utils.findRequiredView(source, R.id.menu_delete, "method 'onActionClick'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onActionClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AlgoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw rather than touch fields that are already
    // cleared.
    this.target = null;

    target.algosituationImage = null;
    target.algosituationTitre = null;
    target.algoLearning = null;
    target.algoFavorite = null;
    target.showNotification = null;
    target.algoPlayerBar = null;
    target.algoMenu = null;
    target.algoPlayerEmpty = null;
    target.algoSeparator = null;

    // Listeners are detached so the released views no longer call into the fragment.
    learningView.setOnClickListener(null);
    learningView = null;
    favoriteView.setOnClickListener(null);
    favoriteView = null;
    notificationView.setOnClickListener(null);
    notificationView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
