package com.melvivan.mcalgodb.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvivan.mcalgodb.R;
import com.melvivan.mcalgodb.adapter.generic.ItemViewHolder;
import com.melvivan.mcalgodb.itempresenter.ItemAlgoSituationPresenter;
import com.melvivan.mcalgodb.itempresenter.ItemHeaderPlusPresenter;
import com.melvivan.mcalgodb.itempresenter.ItemSituationPresenter;
import com.melvivan.mcalgodb.model.AlgoSituation;
import com.melvivan.mcalgodb.model.HomeTypedItem;
import com.melvivan.mcalgodb.model.squidb.Situation;
import com.yahoo.squidb.data.TableModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Flattens four sections into one list. Each non-empty section is a header row followed by its
 * items, all tagged with the section Type.
 */
public class HomeAdapter extends RecyclerView.Adapter<ItemViewHolder> {
//    Tipos de views disponíveis para as listas do Home
    public static final int SITUATION_RECENT_HEADER_TYPE = 0;
    public static final int SITUATION_RECENT_ITEM_TYPE = 1;
    public static final int ALGO_LEARNING_HEADER_TYPE = 2;
    public static final int ALGO_LEARNING_ITEM_TYPE = 3;
    public static final int ALGO_FAVORITE_HEADER_TYPE = 4;
    public static final int ALGO_FAVORITE_ITEM_TYPE = 5;
    public static final int ALGO_RECENT_HEADER_TYPE = 6;
    public static final int ALGO_RECENT_ITEM_TYPE = 7;

    public enum Type { ALGO_RECENTS, SITUATION_RECENTS, ALGO_LEARNINGS, ALGO_FAVORITES }
    private final Context context;
    private LayoutInflater layoutInflater;
    private List<HomeTypedItem> currentList;
    private View.OnClickListener onAlgoLearningListener;
    private View.OnClickListener onAlgoFavoriteListener;
    private View.OnClickListener onSituationRecentListener;
    private View.OnClickListener onAlgoRecentListener;

    public HomeAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        // Stable ids come from getItemId, so that method must give each row a consistent id.
        setHasStableIds(true);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every value getItemViewType returns needs a case here, or null is returned.
        ItemViewHolder result = null;
//        Determina o tipo de view de acordo com os itens correntes
        switch (viewType) {
            case SITUATION_RECENT_HEADER_TYPE: {
                result = ItemHeaderPlusPresenter.FACTORY.build(layoutInflater, parent);
                // Listeners are read only when a holder is created. Call the setters before
                // setList, since holders built earlier keep the listener they got.
                result.setOnClickListener(onSituationRecentListener);
                ((ItemHeaderPlusPresenter) result).setTitle(R.string.title_situation_recents);
            } break;
            case SITUATION_RECENT_ITEM_TYPE: {
                result = ItemSituationPresenter.FACTORY.build(layoutInflater, parent);
                result.setOnClickListener(onSituationRecentListener);
            } break;
            case ALGO_LEARNING_HEADER_TYPE: {
                result = ItemHeaderPlusPresenter.FACTORY.build(layoutInflater, parent);
                result.setOnClickListener(onAlgoLearningListener);
                ((ItemHeaderPlusPresenter) result).setTitle(R.string.title_learnings);
            } break;
            case ALGO_LEARNING_ITEM_TYPE: {
                result = ItemAlgoSituationPresenter.FACTORY.build(layoutInflater, parent);
                result.setOnClickListener(onAlgoLearningListener);
            } break;
            case ALGO_FAVORITE_HEADER_TYPE: {
                result = ItemHeaderPlusPresenter.FACTORY.build(layoutInflater, parent);
                result.setOnClickListener(onAlgoFavoriteListener);
                ((ItemHeaderPlusPresenter) result).setTitle(R.string.title_favorites);
            } break;
            case ALGO_FAVORITE_ITEM_TYPE: {
                result = ItemAlgoSituationPresenter.FACTORY.build(layoutInflater, parent);
                result.setOnClickListener(onAlgoFavoriteListener);
            } break;
            case ALGO_RECENT_HEADER_TYPE: {
                result = ItemHeaderPlusPresenter.FACTORY.build(layoutInflater, parent);
                result.setOnClickListener(onAlgoRecentListener);
                ((ItemHeaderPlusPresenter) result).setTitle(R.string.title_algo_recents);
            } break;
            case ALGO_RECENT_ITEM_TYPE: {
                result = ItemAlgoSituationPresenter.FACTORY.build(layoutInflater, parent);
                result.setOnClickListener(onAlgoRecentListener);
            } break;
        }
        return result;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.swapData(position, getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        // currentList stays null until setList. getItemCount returns 0 until then, so this only
        // runs afterwards.
        HomeTypedItem item = currentList.get(position);
        int typeOrdinal;
        Object object = item.getObject();
//        Se o objeto for nulo, esse é o header
        boolean isHeader = (object == null);
//        Determina o tipo de view de acordo com os itens correntes
        switch (item.getType()) {
            case ALGO_RECENTS:
//                Algo recente                de acordo com o objeto, é header ou item
                typeOrdinal = isHeader ? ALGO_RECENT_HEADER_TYPE : ALGO_RECENT_ITEM_TYPE;
                break;
            case ALGO_LEARNINGS:
//                Lições do Algo              de acordo com o objeto, é header ou item
                typeOrdinal = isHeader ? ALGO_LEARNING_HEADER_TYPE : ALGO_LEARNING_ITEM_TYPE;
                break;
            case SITUATION_RECENTS:
//                Situações recentes          de acordo com o objeto, é header ou item
                typeOrdinal = isHeader ? SITUATION_RECENT_HEADER_TYPE : SITUATION_RECENT_ITEM_TYPE;
                break;
            case ALGO_FAVORITES:
//                Algos Favoritos             de acordo com o objeto, é header ou item
                typeOrdinal = isHeader ? ALGO_FAVORITE_HEADER_TYPE : ALGO_FAVORITE_ITEM_TYPE;
                break;
            default:
//                Algo Recente por padrão
                typeOrdinal = ALGO_RECENT_HEADER_TYPE;
                break;
        }
        return typeOrdinal;
    }

    @Override
    public long getItemId(int position) {
        long result;
//        Determina a id considerando a soma do tipo de view com a id única do objeto
        HomeTypedItem item = currentList.get(position);
        Object object = item.getObject();
        // Ordinals are ALGO_RECENTS 0, SITUATION_RECENTS 1, ALGO_LEARNINGS 2 and ALGO_FAVORITES 3.
        // A learnings header gets id 2, and an ALGO_RECENTS item whose algo id is 7 gets
        // 0 + (7 + 1) * 4 = 32, so no two rows share an id. Reordering Type changes every id.
        long offset = item.getType().ordinal();
        result = offset;
//        O objeto é nulo para os headers, que ficam só com o ordinal do tipo
        if (object != null) {
            long objectHashcode;
//            Para a situação do Algo, considerar a id do algo
            if (object instanceof AlgoSituation) {
                // The same algo in two sections gets ids that differ only by the type ordinal.
                objectHashcode = ((AlgoSituation)object).getAlgo().getId();
//            Para os modelos do banco, considerar a id salva
            } else if (object instanceof TableModel) {
                objectHashcode = ((TableModel)object).getId();
            } else {
//            Para outros casos, considerar o hashcode do objeto
                objectHashcode = object.hashCode();
            }
            result += (objectHashcode + 1) * Type.values().length;
        }
        return result;
    }

    private Object getItem(int position) {
//        Pega o valor do HomeTypedItem passado, que tem o item da List e o tipo
        HomeTypedItem item = currentList.get(position);
        return item.getObject();
    }

    public void setOnSituationRecentListener(View.OnClickListener currentSituationListener) {
        this.onSituationRecentListener = currentSituationListener;
    }

    public void setOnAlgoFavoriteListener(View.OnClickListener algoFavoriteListener) {
        this.onAlgoFavoriteListener = algoFavoriteListener;
    }

    public void setOnAlgoLearningListener(View.OnClickListener algoLearningListener) {
        this.onAlgoLearningListener = algoLearningListener;
    }

    public void setOnAlgoRecentListener(View.OnClickListener algoRecentListener) {
        this.onAlgoRecentListener = algoRecentListener;
    }

    public void setList(List<Situation> situationsRecents, List<AlgoSituation> algoLearnings,
                        List<AlgoSituation> algoFavorites, List<AlgoSituation> algoRecents) {
        // All four lists must be non-null because size() is called here, before the null check in
        // addTypedItems. The extra 4 covers at most one header per section.
        int capacity = situationsRecents.size() + algoFavorites.size() + algoLearnings.size() + algoRecents.size() + 4;
        List<HomeTypedItem> newList = new ArrayList<>(capacity);
//        Show the Algo Recents List if there are recents
        addTypedItems(newList, Type.ALGO_RECENTS, algoRecents);
//        Show the Situation Recents List if there are recents
        addTypedItems(newList, Type.SITUATION_RECENTS, situationsRecents);
        // The order of these calls is the on-screen order of the sections.
        addTypedItems(newList, Type.ALGO_LEARNINGS, algoLearnings);
        addTypedItems(newList, Type.ALGO_FAVORITES, algoFavorites);
        // The list is replaced as a whole and fully redrawn, with no per-item change events.
        currentList = newList;
        notifyDataSetChanged();
    }

    private void addTypedItems(List<HomeTypedItem> newList, Type type, List items) {
        // A null or empty list adds nothing, not even its header.
        if ((items != null) && (!items.isEmpty())) {
            newList.add(new HomeTypedItem(type, null)); // header
            for (Object item : items) {
                newList.add(new HomeTypedItem(type, item));
            }
        }
    }

    @Override
    public int getItemCount() {
        return (currentList == null ? 0 : currentList.size());
    }

}
