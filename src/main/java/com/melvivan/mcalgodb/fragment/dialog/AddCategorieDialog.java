/*
 * Dialog that takes a category name and a size picked from a spinner, sends both to the category
 * list presenter and waits for showSuccess. setPresenter has to be called before the add button is
 * tapped. A pending request hides both buttons behind the progress bar. Success dismisses the
 * dialog, and failure restores the buttons with a duplicate-name error. Adds and resumes are
 * logged through GATracker.
 */
package com.melvivan.mcalgodb.fragment.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melvivan.mcalgodb.R;
import com.melvivan.mcalgodb.master.RCDialogFragment;
import com.melvivan.mcalgodb.presenter.CategorieListPresenter;
import com.melvivan.mcalgodb.utils.Constants;
import com.melvivan.mcalgodb.utils.GATracker;

public class AddCategorieDialog extends RCDialogFragment {
    private CategorieListPresenter categorieListPresenter;

    @BindView(R.id.addCategTitreEdit) EditText addCategTitreEdit;
    @BindView(R.id.addCategSize) Spinner addCategSize;
    @BindView(R.id.addCategCancel) TextView addCategCancel;
    @BindView(R.id.addCategAdd) TextView addCategAdd;
    @BindView(R.id.progressBar) ProgressBar progressBar;

    private View rootView;
    private Unbinder unbinder;

    public void setPresenter(CategorieListPresenter categorieListPresenter){
        this.categorieListPresenter = categorieListPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.dialog_add_categorie,container,false);
        unbinder = ButterKnife.bind(this,rootView);
        getDialog().setTitle(R.string.add_a_new_categorie);

        // Preselects the spinner's second entry, index 1, as the default size.
        addCategSize.setSelection(1);

        return rootView;
    }

    @OnClick(R.id.addCategCancel) protected void onClickCancel(){
        dismiss();
    }

    @OnClick(R.id.addCategAdd) protected void onClickAdd(){

        String titre = addCategTitreEdit.getText().toString();
        // The size is read as the selected entry's text and parsed with Integer.parseInt below.
        // Every spinner entry must therefore be an integer string, or the tap throws
        // NumberFormatException.
        String size = addCategSize.getSelectedItem().toString();

        // Only the name is validated. An empty name shows an error and sends nothing.
        if (TextUtils.isEmpty(titre)) {

            addCategTitreEdit.setError(getString(R.string.name_is_missing));
        } else {

            // Hiding both buttons stops repeated adds or a cancel while the presenter works.
            progressBar.setVisibility(View.VISIBLE);
            addCategAdd.setVisibility(View.GONE);
            addCategCancel.setVisibility(View.GONE);

            categorieListPresenter.addCategorie(titre,Integer.parseInt(size));

            // The analytics label joins name and size, so the name Foo with size 3 gives "Foo -
            // 3".
            GATracker.tagAction(getContext(), Constants.ACTION_ADD,Constants.TYPE_CATEGORIE,titre+" - "+size);

        }

    }

    @Override
    public void onResume() {
        super.onResume();

        GATracker.trackScreen(getContext(),Constants.TAG_DIALOG_ADD_CATEGORIE);

    }

    @Override
    public void onDestroyView() {
        // The binder is released before super, and it cannot be unbound twice.
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * False restores the hidden buttons and reports that the category name is already taken.
     */
    public void showSuccess(Boolean success) {

        if(success){
            dismiss();
        } else {
            progressBar.setVisibility(View.GONE);
            addCategAdd.setVisibility(View.VISIBLE);
            addCategCancel.setVisibility(View.VISIBLE);
            addCategTitreEdit.setError(getString(R.string.categorie_name_already));
        }

    }
}
