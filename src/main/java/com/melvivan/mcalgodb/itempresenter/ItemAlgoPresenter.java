/*
 * Shows one Algo row with its move text, a favorite toggle, a learning toggle and a delete entry.
 * FACTORY inflates item_algo and binds the views. The adapter then passes in a single click
 * listener, which is wired to the row and to all three controls. On each bind, onDataUpdated tags
 * the controls with the Algo, and the toggles also with the position, so that the shared listener
 * can tell which item was clicked.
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
import com.melvivan.mcalgodb.model.squidb.Algo;

public class ItemAlgoPresenter extends ItemViewHolder<Algo> {

    /**
     * The constructor is private, so the adapter can only create these holders through this
     * factory.
     */
    public static final ItemViewHolderFactory<Algo> FACTORY = (inflater, viewGroup) -> new ItemAlgoPresenter(inflater, viewGroup);

    @BindView(R.id.algo_favorite)
    ImageView algoFavorite;
    @BindView(R.id.algo_learning)
    ImageView algoLearning;
    @BindView(R.id.algo_algo)
    TextView algoAlgo;
    @BindView(R.id.menu_delete)
    TextView menuDelete;

    private ItemAlgoPresenter(LayoutInflater inflater, ViewGroup viewGroup) {
        super(inflater.inflate(R.layout.item_algo, viewGroup, false));
        // Binding has to follow the super call, because the inflated row is only reachable through
        // getView after it.
        ButterKnife.bind(this, getView());
    }

    /**
     * The row and its three controls share one listener, which tells them apart by the view it
     * receives and by the tags set in onDataUpdated.
     */
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        super.setOnClickListener(onClickListener);
        algoFavorite.setOnClickListener(onClickListener);
        algoLearning.setOnClickListener(onClickListener);
        menuDelete.setOnClickListener(onClickListener);
    }

    @Override
    public void onDataUpdated(Context context, View view, int position, Algo algo) {
        // Set Tag
        menuDelete.setTag(R.id.tag_content, algo);
        algoFavorite.setTag(R.id.tag_content, algo);
        // Only the toggles carry the position; the delete entry carries just the Algo.
        algoFavorite.setTag(R.id.tag_position, position);
        algoLearning.setTag(R.id.tag_content, algo);
        algoLearning.setTag(R.id.tag_position, position);
        // Selected
        algoFavorite.setSelected(algo.isFavorite());
        algoLearning.setSelected(algo.isLearning());
        // Set Text
        algoAlgo.setText(algo.getMoves());
    }

}
