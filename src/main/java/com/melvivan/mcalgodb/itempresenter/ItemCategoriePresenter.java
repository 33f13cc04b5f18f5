/*
 * Shows one Categorie row with an image, its name and a delete entry. Each bind cancels the
 * previous load, both the stored Subscription and any Glide request, and blanks the image. It then
 * starts a new load, either from the internal image or through DrawableHelper, and keeps the
 * Subscription in both cases. Apart from the row itself, only the delete entry receives the click
 * listener.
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
import com.melvivan.mcalgodb.model.squidb.Categorie;
import com.melvivan.mcalgodb.utils.DrawableHelper;

import rx.Subscription;

public class ItemCategoriePresenter extends ItemViewHolder<Categorie> {

    public static final ItemViewHolderFactory<Categorie> FACTORY = (inflater, viewGroup) -> new ItemCategoriePresenter(inflater, viewGroup);

    @BindView(R.id.categorie_image)
    ImageView categorieImage;
    @BindView(R.id.categorie_titre)
    TextView categorieTitre;
    @BindView(R.id.menu_delete)
    TextView menuDelete;

    /**
     * Holds the image load started by the last bind so that the next bind can cancel it.
     */
    private Subscription subscription;

    private ItemCategoriePresenter(LayoutInflater inflater, ViewGroup viewGroup) {
        super(inflater.inflate(R.layout.item_categorie, viewGroup, false));
        ButterKnife.bind(this, getView());
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        super.setOnClickListener(onClickListener);
        menuDelete.setOnClickListener(getOnClickListener());
    }

    @Override
    public void onDataUpdated(Context context, View view, int position, Categorie categorie) {
        // The delete entry is tagged with the Categorie only, without a position.
        menuDelete.setTag(R.id.tag_content, categorie);
        if (subscription != null) {
            subscription.unsubscribe();
        }
        Glide.clear(categorieImage);
        // Clearing the drawable keeps the previous item's picture from showing while the new load
        // runs.
        categorieImage.setImageDrawable(null);
        // Both branches store their Subscription, so whichever load is pending can be cancelled on
        // the next bind.
        if (categorie.getImageInternal() == null) {
            subscription = DrawableHelper.setImageAsync(categorieImage, categorie);
        } else {
            subscription = DrawableHelper.setImageResourceAsync(categorieImage, categorie.getImageInternal());
        }
        categorieTitre.setText(categorie.getName());
    }

}
