/*
 * A header row showing a title taken from a string resource. onDataUpdated ignores the String data
 * and sets nothing. The title therefore appears only when setTitle is called, and the text stays
 * until setTitle is called again.
 */
package com.melvivan.mcalgodb.itempresenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvivan.mcalgodb.R;
import com.melvivan.mcalgodb.adapter.generic.ItemViewHolder;
import com.melvivan.mcalgodb.adapter.generic.ItemViewHolderFactory;

public class ItemHeaderPlusPresenter extends ItemViewHolder<String> {

    public static final ItemViewHolderFactory<String> FACTORY = (inflater, viewGroup) -> new ItemHeaderPlusPresenter(inflater, viewGroup);

    @BindView(R.id.header_plus_titre)
    TextView headerPlusTitre;

    private ItemHeaderPlusPresenter(LayoutInflater inflater, ViewGroup viewGroup) {
        super(inflater.inflate(R.layout.item_header_plus, viewGroup, false));
        ButterKnife.bind(this, getView());
    }

    @Override
    public void onDataUpdated(Context context, View view, int position, String data) {

    }

    /**
     * titleId must be a string resource id, because TextView.setText(int) throws
     * Resources.NotFoundException for an id it cannot resolve.
     */
    public void setTitle(int titleId) {
        headerPlusTitre.setText(titleId);
    }

}
