/*
 * Handles clicks on popup menu items by view id. Learning and favorite items toggle the anchor's
 * selected state and save the new value through AlgoModule. Delete removes an Algo, Categorie or
 * Situation unless its id marks it as premium. The result is true when the click was handled,
 * which covers a blocked premium delete.
 */
package com.melvivan.mcalgodb.utils;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.melvivan.mcalgodb.R;
import com.melvivan.mcalgodb.model.squidb.Algo;
import com.melvivan.mcalgodb.model.squidb.Categorie;
import com.melvivan.mcalgodb.model.squidb.Situation;
import com.melvivan.mcalgodb.module.AlgoModule;

/**
 * Utils to check menu action
 */
public class MenuUtils {

  public static boolean checkAction(View anchor) {
    // The item is read from the anchor's R.id.tag_content tag, so the view must carry it before it
    // is clicked.
    return checkAction(anchor, anchor.getTag(R.id.tag_content));
  }

  /**
   * Any id not listed returns false without touching the module.
   */
  public static boolean checkAction(View anchor, Object object) {

    AlgoModule module = AlgoModule.getInstance(anchor.getContext());
    boolean checked;
    switch (anchor.getId()) {
      case R.id.algo_learning:

        // For learning and favorite, object must be an Algo, or the cast throws
        // ClassCastException.
        checked = learningAction(anchor, (Algo) object, module);
        break;
      case R.id.algo_favorite:

        checked = favoriteAction(anchor, (Algo) object, module);
        break;
      case R.id.menu_delete:

        checked = deleteAction(anchor, object, module);
        break;
      default:

        checked = false;
        break;
    }

    return checked;
  }

  private static boolean learningAction(View anchor, Algo algo, AlgoModule module) {

    // The new state is the opposite of the view's current selection, so the view must start in
    // sync with the stored flag.
    boolean selected = !anchor.isSelected();

    anchor.setSelected(selected);

    module.setAlgoLearning(algo, selected);

    return true;
  }

  private static boolean favoriteAction(View anchor, Algo algo, AlgoModule module) {

    boolean selected = !anchor.isSelected();

    anchor.setSelected(selected);

    module.setAlgoFavorite(algo, selected);

    return true;
  }

  private static boolean deleteAction(View anchor, Object object, AlgoModule module) {

    boolean checked = true;

    // instanceof dispatch; any other object type, null included, returns false.
    if (object instanceof Algo) {

      Algo algo = (Algo) object;
      // Premium items are only reported with a toast and not removed, yet the method still returns
      // true.
      if (!checkPremium(algo.getAlgoId(), anchor.getContext())) {
        module.removeAlgo(algo, anchor);
      }
    } else if (object instanceof Categorie) {

      Categorie categorie = (Categorie) object;
      if (!checkPremium(categorie.getCategorieId(), anchor.getContext())) {
        module.removeCategorie(categorie, anchor);
      }
    } else if (object instanceof Situation) {

      Situation situation = (Situation) object;
      if (!checkPremium(situation.getSituationId(), anchor.getContext())) {
        module.removeSituation(situation, anchor);
      }
    } else {

      checked = false;
    }

    return checked;
  }

  private static boolean checkPremium(String id, Context context) {

    boolean notDeletable = false;
    // A match anywhere in the id counts, for example an id that contains PREMIUM_ID with a suffix
    // after it.
    if (id.contains(Constants.PREMIUM_ID)) {

      Toast.makeText(context, R.string.premium_delete, Toast.LENGTH_SHORT).show();
      notDeletable = true;
    }

    return notDeletable;
  }
}
