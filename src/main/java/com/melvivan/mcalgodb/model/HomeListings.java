package com.melvivan.mcalgodb.model;

import com.melvivan.mcalgodb.model.squidb.Situation;

import java.util.List;

/**
 * Holds the four home lists by reference, not as copies. Fields are final, but changes made
 * through the passed lists show up in the getters.
 */
public class HomeListings {

    private final List<AlgoSituation> algoRecents;
    private final List<Situation> situationRecents;
    private final List<AlgoSituation> algoLearnings;
    private final List<AlgoSituation> algoFavorites;

    public HomeListings(List<AlgoSituation> algoRecents, List<Situation> situationRecents, List<AlgoSituation> algoLearnings, List<AlgoSituation> algoFavorites) {
        this.algoRecents = algoRecents;
        this.situationRecents = situationRecents;
        this.algoLearnings = algoLearnings;
        this.algoFavorites = algoFavorites;
    }

    public List<AlgoSituation> getAlgoRecents() {
        return algoRecents;
    }

    public List<Situation> getSituationRecents() {
        return situationRecents;
    }

    public List<AlgoSituation> getAlgoLearnings() {
        return algoLearnings;
    }

    public List<AlgoSituation> getAlgoFavorites() {
        return algoFavorites;
    }
}
