/*
 * Shows an Algo together with its Situation: an image, the move text, favorite and learning
 * toggles and a delete entry. onDataUpdated first stops any image load left from the previous
 * bind. It then tags the row and its controls with the Algo and position for the shared click
 * listener. Finally it starts a new image load, chosen by whether the Situation has an internal
 * image. The subscription field keeps the pending resource load between binds so that the next
 * bind can cancel it.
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

import com.bumptech.glide.Glide;
import com.melvivan.mcalgodb.R;
import com.melvivan.mcalgodb.adapter.generic.ItemViewHolder;
import com.melvivan.mcalgodb.adapter.generic.ItemViewHolderFactory;
import com.melvivan.mcalgodb.model.AlgoSituation;
import com.melvivan.mcalgodb.model.squidb.Algo;
import com.melvivan.mcalgodb.model.squidb.Situation;
import com.melvivan.mcalgodb.utils.DrawableHelper;

import rx.Subscription;

public class ItemAlgoSituationPresenter extends ItemViewHolder<AlgoSituation> {

    public static final ItemViewHolderFactory<AlgoSituation> FACTORY = (inflater, viewGroup) -> new ItemAlgoSituationPresenter(inflater, viewGroup);

    @BindView(R.id.algosituation_image)
    ImageView algosituationImage;
    @BindView(R.id.algosituation_titre)
    TextView algosituationTitre;
    @BindView(R.id.algo_learning)
    ImageView algosituationLearning;
    @BindView(R.id.algo_favorite)
    ImageView algosituationFavorite;
    @BindView(R.id.menu_delete)
    TextView menuDelete;

    /**
     * Holds the Subscription returned by setImageResourceAsync, which the next onDataUpdated
     * unsubscribes.
     */
    private Subscription subscription;

    private ItemAlgoSituationPresenter(LayoutInflater inflater, ViewGroup viewGroup) {
        super(inflater.inflate(R.layout.item_algosituation, viewGroup, false));
        ButterKnife.bind(this, getView());
    }

    /**
     * One listener serves the row, both toggles and the delete entry.
     */
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        super.setOnClickListener(onClickListener);
        algosituationFavorite.setOnClickListener(onClickListener);
        algosituationLearning.setOnClickListener(onClickListener);
        menuDelete.setOnClickListener(onClickListener);
    }

    @Override
    public void onDataUpdated(Context context, View view, int position, AlgoSituation algosituation) {
        // Cancels the image load from the previous bind, from the resources or from the web, so
        // its late result does not reach this recycled ImageView.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        Glide.clear(algosituationImage);
        Algo algo = algosituation.getAlgo();
        Situation situation = algosituation.getSituation();

        // Attach Algo and position
        view.setTag(R.id.tag_content, algo);
        view.setTag(R.id.tag_position, position);
        // Set Tag
        menuDelete.setTag(R.id.tag_content, algo);
        algosituationFavorite.setTag(R.id.tag_content, algo);
        algosituationFavorite.setTag(R.id.tag_position, position);
        algosituationLearning.setTag(R.id.tag_content, algo);
        algosituationLearning.setTag(R.id.tag_position, position);
        // Set Image
        if (situation.getImageInternal() == null) {
            DrawableHelper.setImageAsync(algosituationImage, algo, situation);
        } else {
            subscription = DrawableHelper.setImageResourceAsync(algosituationImage, situation.getImageInternal());
        }
        // Selected
        algosituationLearning.setSelected(algo.isLearning());
        // Set Selected
        algosituationFavorite.setSelected(algo.isFavorite());
        // Set Text
        algosituationTitre.setText(algo.getMoves());
    }

}
