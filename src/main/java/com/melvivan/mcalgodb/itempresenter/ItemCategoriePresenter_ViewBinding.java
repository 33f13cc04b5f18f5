package com.melvivan.mcalgodb.itempresenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvivan.mcalgodb.R;

/**
 * Assigns ItemCategoriePresenter's bound fields from the views found in the source view.
 */
public class ItemCategoriePresenter_ViewBinding implements Unbinder {
  private ItemCategoriePresenter target;

  @UiThread
  public ItemCategoriePresenter_ViewBinding(ItemCategoriePresenter target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or has another view type.
    target.categorieImage = Utils.findRequiredViewAsType(source, R.id.categorie_image, "field 'categorieImage'", ImageView.class);
    target.categorieTitre = Utils.findRequiredViewAsType(source, R.id.categorie_titre, "field 'categorieTitre'", TextView.class);
    target.menuDelete = Utils.findRequiredViewAsType(source, R.id.menu_delete, "field 'menuDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemCategoriePresenter target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated call is detected.
    this.target = null;

    target.categorieImage = null;
    target.categorieTitre = null;
    target.menuDelete = null;
  }
}
