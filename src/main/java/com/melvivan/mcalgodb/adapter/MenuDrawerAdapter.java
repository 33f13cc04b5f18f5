/*
 * Feeds menu drawer items to a GAdapter built with the menu item presenter and one shared click
 * listener, and keeps the index of the highlighted item. setSelection finds an item by url, stores
 * its index and refreshes every row. Each bind passes that index to the presenter before the base
 * binding runs.
 */
package com.melvivan.mcalgodb.adapter;

import android.content.Context;
import android.view.View;

import com.melvivan.mcalgodb.adapter.generic.ItemViewHolder;
import com.melvivan.mcalgodb.custom.GAdapter;
import com.melvivan.mcalgodb.itempresenter.ItemMenuPresenter;
import com.melvivan.mcalgodb.model.MenuDrawerItem;

import java.util.Collection;

public class MenuDrawerAdapter extends GAdapter<MenuDrawerItem> {
    private int selection = 0;
    public MenuDrawerAdapter(Context context, Collection<MenuDrawerItem> items, View.OnClickListener clickListener) {
        super(context, ItemMenuPresenter.FACTORY, clickListener);
        setItems(items);
    }
    /**
     * Returns the item whose url equals the given one, or null if none does. A null url selects
     * index 0 and returns the first item, or null for an empty list. With urls a, b, c and url b,
     * the loop counts one miss and stops at index 1.
     */
    public MenuDrawerItem setSelection(String url) {
        int newSelection = 0;
        MenuDrawerItem newSelectedItem = null;
        if (url != null) {
//                Percorre todos os itens em busca do índice do selecionado
                Collection<MenuDrawerItem> items = getItems();
                for (MenuDrawerItem item : items) {
                    if (url.equals(item.getUrl())) {
                        newSelectedItem = item;
                        break;
                    } else newSelection++;
                }
                // Without this reset, a miss would leave the index equal to the item count, one
                // past the end.
                if (newSelectedItem == null) newSelection = 0; //zero it if no selection
        } else {
//                Se não tem url, mantém no primeiro item e guarda ele
            if (getItems().size() > 0) {
                newSelectedItem = getItems().get(0);
            }
        }
//            Guarda o índice encontrado
        selection = newSelection;
//        Notifica mudança
        notifyDataSetChanged();
//        Retorna
        return newSelectedItem;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(ItemViewHolder<MenuDrawerItem> holder, int position) {
        ((ItemMenuPresenter)holder).setSelection(selection);
        // The cast assumes every holder comes from ItemMenuPresenter.FACTORY, as passed to the
        // constructor.
        super.onBindViewHolder(holder, position);
    }


}
