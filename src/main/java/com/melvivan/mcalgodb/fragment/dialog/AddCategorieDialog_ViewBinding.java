/*
 * Connects AddCategorieDialog to its layout. The constructor finds five views and assigns them to
 * the dialog's fields, and hooks the cancel and add views to onClickCancel and onClickAdd. unbind
 * nulls those fields and detaches both listeners. Only the two clickable views are kept here,
 * because they alone carry listeners to remove.
 */
package com.melvivan.mcalgodb.fragment.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvivan.mcalgodb.R;

public class AddCategorieDialog_ViewBinding implements Unbinder {
  private AddCategorieDialog target;

  private View view2131689634;

  private View view2131689635;

  public AddCategorieDialog_ViewBinding(final AddCategorieDialog target, View source) {
    this.target = target;

    View view;
    target.addCategTitreEdit = Utils.findRequiredViewAsType(source, R.id.addCategTitreEdit, "field 'addCategTitreEdit'", EditText.class);
    // One lookup serves both the field and the click binding, and castView then checks the
    // TextView type.
    view = Utils.findRequiredView(source, R.id.addCategCancel, "field 'addCategCancel' and method 'onClickCancel'");
    target.addCategCancel = Utils.castView(view, R.id.addCategCancel, "field 'addCategCancel'", TextView.class);
    view2131689634 = view;
    // Taps pass through a debouncing listener before reaching the dialog's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.addCategAdd, "field 'addCategAdd' and method 'onClickAdd'");
    target.addCategAdd = Utils.castView(view, R.id.addCategAdd, "field 'addCategAdd'", TextView.class);
    view2131689635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The size spinner is only found and stored. Its selection is read later in onClickAdd.
    target.addCategSize = Utils.findRequiredViewAsType(source, R.id.addCategSize, "field 'addCategSize'", Spinner.class);
  }

  @Override
  public void unbind() {
    AddCategorieDialog target = this.target;
    // A cleared target marks an earlier unbind, so a repeated call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addCategTitreEdit = null;
    target.addCategCancel = null;
    target.addCategAdd = null;
    target.progressBar = null;
    target.addCategSize = null;

    // Detaching the listeners stops them from holding the dialog after its view is gone.
    view2131689634.setOnClickListener(null);
    view2131689634 = null;
    view2131689635.setOnClickListener(null);
    view2131689635 = null;
  }
}
