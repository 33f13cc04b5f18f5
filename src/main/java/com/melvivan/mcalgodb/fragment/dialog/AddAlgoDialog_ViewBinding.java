/*
 * Connects AddAlgoDialog to its inflated layout. The constructor finds the four views, stores them
 * in the dialog's fields and attaches listeners that call onClickCancel and onClickAdd. unbind
 * reverses every one of those steps. The two clickable views are also kept here so their listeners
 * can be removed later.
 */
package com.melvivan.mcalgodb.fragment.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvivan.mcalgodb.R;

public class AddAlgoDialog_ViewBinding implements Unbinder {
  private AddAlgoDialog target;

  private View view2131689629;

  private View view2131689630;

  public AddAlgoDialog_ViewBinding(final AddAlgoDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, when the id is absent or has the wrong type, so
    // the dialog never gets a silent null.
    target.addAlgoTitreEdit = Utils.findRequiredViewAsType(source, R.id.addAlgoTitreEdit, "field 'addAlgoTitreEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addAlgoCancel, "field 'addAlgoCancel' and method 'onClickCancel'");
    target.addAlgoCancel = Utils.castView(view, R.id.addAlgoCancel, "field 'addAlgoCancel'", TextView.class);
    view2131689629 = view;
    // The debouncing listener forwards a tap to the dialog only when it is not a rapid repeat.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.addAlgoAdd, "field 'addAlgoAdd' and method 'onClickAdd'");
    target.addAlgoAdd = Utils.castView(view, R.id.addAlgoAdd, "field 'addAlgoAdd'", TextView.class);
    view2131689630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AddAlgoDialog target = this.target;
    // A null target means unbind already ran, so a second call fails here and does not reach
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addAlgoTitreEdit = null;
    target.addAlgoCancel = null;
    target.addAlgoAdd = null;
    target.progressBar = null;

    // Removing the listeners drops the anonymous classes' reference to the dialog.
    view2131689629.setOnClickListener(null);
    view2131689629 = null;
    view2131689630.setOnClickListener(null);
    view2131689630 = null;
  }
}
