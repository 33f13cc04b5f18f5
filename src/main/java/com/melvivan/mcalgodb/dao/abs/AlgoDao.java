package com.melvivan.mcalgodb.dao.abs;

import com.melvivan.mcalgodb.model.AlgoSituation;
import com.melvivan.mcalgodb.model.squidb.Algo;
import com.melvivan.mcalgodb.model.squidb.Categorie;
import com.melvivan.mcalgodb.model.squidb.Situation;

import java.util.Collection;
import java.util.List;

/**
 * Storage contract for Algo, Situation and Categorie records. Every write method returns a
 * boolean, and the list queries take a limit on how many rows to return.
 */
public interface AlgoDao {

    //Algo

    boolean addAlgo(Algo algo);
    boolean addAlgo(Collection<Algo> listAlgo);
    /**
     * The date is a boxed Long, so callers may pass null. What null means is left to the
     * implementation.
     */
    boolean updateAlgoFavorite(Algo algo, boolean isFavorite, Long dateFavorite);
    boolean updateAlgoLearning(Algo algo, boolean isLearning, Long dateLearning);
    boolean updateAlgoLastSeen(Algo algo, long lastSeen);
    boolean updateAlgo(Algo algo);
    boolean removeAlgo(Algo algo);

    //Algo join

    List<Algo> getAlgoList(Situation situation);
    Algo getAlgo(String algoId);
    List<Algo> getAlgoRecents(int limit);
    List<Algo> getAlgoFavorites(int limit);
    List<Algo> getAlgoLearnings(int limit);
    AlgoSituation getAlgoSituation(Algo algo);
    List<AlgoSituation> getAlgoSituations(List<Algo> algoList);

    //Situation

    boolean addSituation(Situation situation);
    boolean addSituation(Collection<Situation> listSituation);
    /**
     * Unlike the Algo and Categorie versions, this takes a boxed Long instead of a primitive
     * lastSeen.
     */
    boolean updateSituationLastSeen(Situation situation, Long lastSeen);
    boolean updateSituation(Situation situation);
    boolean removeSituation(Situation situation);

    //Situation int

    List<Situation> getSituationList(Categorie categorie);
    List<Situation> getSituationRecents(int limit);
    /**
     * Takes a list of situations and returns a list. The caller should use the returned list, not
     * assume the input was changed in place.
     */
    List<Situation> checkCategories(List<Situation> situationList);

    //Categorie

    boolean addCategorie(Categorie categorie);
    boolean addCategorie(Collection<Categorie> listCategorie);
    boolean updateCategorieLastSeen(Categorie categorie, long lastSeen);
    boolean updateCategorie(Categorie categorie);
    boolean removeCategorie(Categorie categorie);

    //Categorie join

    List<Categorie> getCategorieList();
    List<Categorie> getCategorieRecents(int limit);

}
