/*
 * Feeds a RecyclerView from a list of items. The factory builds each row holder, and the adapter
 * gives every holder the one click listener passed in. Binding hands the item at a position to the
 * holder's swapData, which tags the row with it. setItems replaces the whole list and redraws
 * every row. getItems returns the adapter's own list, so changes made through it are not announced
 * to the view.
 */
package com.melvivan.mcalgodb.custom;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvivan.mcalgodb.adapter.generic.ItemViewHolder;
import com.melvivan.mcalgodb.adapter.generic.ItemViewHolderFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List adapter whose rows come from one factory; every row gets the same click listener.
 */
public class GAdapter<E> extends RecyclerView.Adapter<ItemViewHolder<E>> {

    private final LayoutInflater inflater;
    private final ItemViewHolderFactory<E> factory;
    private final View.OnClickListener clickListener;
    private List<E> items = new ArrayList<>();

    public GAdapter(Context context, ItemViewHolderFactory<E> factory, View.OnClickListener clickListener) {
        this.inflater = LayoutInflater.from(context);
        this.factory = factory;
        this.clickListener = clickListener;
    }

    @Override
    public ItemViewHolder<E> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder<E> holder = factory.build(inflater, parent);
        // The listener is shared by all rows and set once, when the holder is built, not at each
        // bind, so a recycled row keeps it; which item was clicked is left to the row's tag set by
        // swapData.
        holder.setOnClickListener(clickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder<E> holder, int position) {
        holder.swapData(position, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(Collection<E> items) {
        // The collection is copied, so later changes to the caller's collection do not reach the
        // adapter; a null collection throws here.
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public List<E> getItems() {
        return items;
    }
}
