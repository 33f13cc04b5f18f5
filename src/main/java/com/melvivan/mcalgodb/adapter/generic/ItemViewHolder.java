package com.melvivan.mcalgodb.adapter.generic;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvivan.mcalgodb.R;

/**
 * Row of a list: binding an item tags the row with it under tag_content, then lets the subclass
 * show it.
 */
public abstract class ItemViewHolder<E> extends RecyclerView.ViewHolder {

    private View.OnClickListener onClickListener;

    public ItemViewHolder(View view) {
        super(view);
    }

    public View getView() {
        return itemView;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        itemView.setOnClickListener(onClickListener);
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void swapData(int position, E item) {
        itemView.setTag(R.id.tag_content, item);
        onDataUpdated(itemView.getContext(), itemView, position, item);
    }

    public abstract void onDataUpdated(Context context, View view, int position, E data);
}
