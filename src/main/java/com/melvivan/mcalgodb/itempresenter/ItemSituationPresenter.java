/*
 * Shows one Situation row with an image, its name and a delete entry. Each bind cancels the
 * previous image load and any Glide request, and blanks the image. It then loads a new one from
 * the internal image or through DrawableHelper, keeping the Subscription either way. The learning
 * indicator is hidden on every bind.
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
import com.melvivan.mcalgodb.model.squidb.Situation;
import com.melvivan.mcalgodb.utils.DrawableHelper;

import rx.Subscription;

public class ItemSituationPresenter extends ItemViewHolder<Situation> {

    public static final ItemViewHolderFactory<Situation> FACTORY = (inflater, viewGroup) -> new ItemSituationPresenter(inflater, viewGroup);

    @BindView(R.id.situation_image)
    ImageView situationImage;
    @BindView(R.id.situation_titre)
    TextView situationTitre;
    @BindView(R.id.situation_learning)
    ImageView situationLearning;
    @BindView(R.id.menu_delete)
    TextView menuDelete;

    /**
     * Holds the image load started by the last bind so that the next bind can unsubscribe it.
     */
    private Subscription subscription;

    private ItemSituationPresenter(LayoutInflater inflater, ViewGroup viewGroup) {
        super(inflater.inflate(R.layout.item_situation, viewGroup, false));
        ButterKnife.bind(this, getView());
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        super.setOnClickListener(onClickListener);
        // Besides the row, the delete entry is the only control given the click listener.
        menuDelete.setOnClickListener(getOnClickListener());
    }

    @Override
    public void onDataUpdated(Context context, View view, int position, Situation situation) {
        // The delete entry is tagged with the Situation only, without a position.
        menuDelete.setTag(R.id.tag_content, situation);
        if (subscription != null) {
            subscription.unsubscribe();
        }
        Glide.clear(situationImage);
        // Clearing the drawable stops the recycled row from showing the previous item's picture
        // while loading.
        situationImage.setImageDrawable(null);
        if (situation.getImageInternal() == null) {
            subscription = DrawableHelper.setImageAsync(situationImage, situation);
        } else {
            subscription = DrawableHelper.setImageResourceAsync(situationImage, situation.getImageInternal());
        }
        // The learning indicator is hidden for every Situation, whatever its data.
        situationLearning.setVisibility(View.GONE);
        situationTitre.setText(situation.getName());
    }

}
