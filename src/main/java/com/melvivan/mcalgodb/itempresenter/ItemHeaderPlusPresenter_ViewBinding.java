/*
 * Binds header_plus_titre to headerPlusTitre and nulls it on unbind. A second unbind throws
 * IllegalStateException.
 */
package com.melvivan.mcalgodb.itempresenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvivan.mcalgodb.R;

public class ItemHeaderPlusPresenter_ViewBinding implements Unbinder {
  private ItemHeaderPlusPresenter target;

  @UiThread
  public ItemHeaderPlusPresenter_ViewBinding(ItemHeaderPlusPresenter target, View source) {
    this.target = target;

    // If the view is missing or is not a TextView, the lookup throws and names the field.
    target.headerPlusTitre = Utils.findRequiredViewAsType(source, R.id.header_plus_titre, "field 'headerPlusTitre'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemHeaderPlusPresenter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerPlusTitre = null;
  }
}
