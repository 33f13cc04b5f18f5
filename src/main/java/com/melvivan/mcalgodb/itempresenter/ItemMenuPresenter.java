/*
 * Shows a drawer menu row with an icon and a title from a MenuDrawerItem. The holder keeps a
 * selection index, and on bind the row is marked selected only when its position equals that
 * index. Since each holder stores its own index, setSelection must reach the holder and be
 * followed by a rebind before the highlight moves.
 */
package com.melvivan.mcalgodb.itempresenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvivan.mcalgodb.R;
import com.melvivan.mcalgodb.adapter.generic.ItemViewHolder;
import com.melvivan.mcalgodb.adapter.generic.ItemViewHolderFactory;
import com.melvivan.mcalgodb.model.MenuDrawerItem;

public class ItemMenuPresenter extends ItemViewHolder<MenuDrawerItem> {

    public static final ItemViewHolderFactory<MenuDrawerItem> FACTORY = (inflater, viewGroup) -> new ItemMenuPresenter(inflater, viewGroup);

    @BindView(R.id.menu_image)
    protected ImageView imageView;
    @BindView(R.id.menu_titre)
    protected TextView titreView;

    /**
     * The position to highlight. It defaults to 0, so the first row is highlighted until
     * setSelection is called.
     */
    private int selection = 0;

    private ItemMenuPresenter(LayoutInflater inflater, ViewGroup viewGroup) {
        super(inflater.inflate(R.layout.item_menu, viewGroup, false));
        ButterKnife.bind(this, getView());
    }

    @Override
    public void onDataUpdated(Context context, View view, int position, MenuDrawerItem data) {
        // For example, with selection 2 the row at position 2 is selected and every other row is
        // cleared.
        view.setSelected(selection == position);
        imageView.setImageResource(data.getDrawableId());
        titreView.setText(data.getTitre());
    }

    public void setSelection(int selection) {
        this.selection = selection;
    }
}
