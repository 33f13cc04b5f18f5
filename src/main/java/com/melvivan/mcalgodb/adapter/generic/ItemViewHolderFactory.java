/*
 * Builds an item view holder for element type E inside a parent.
 */
package com.melvivan.mcalgodb.adapter.generic;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public interface ItemViewHolderFactory<E> {
    ItemViewHolder<E> build(LayoutInflater inflater, ViewGroup parent);
}
