package com.melvivan.mcalgodb.model;

import com.melvivan.mcalgodb.model.squidb.Algo;
import com.melvivan.mcalgodb.model.squidb.Situation;

public class AlgoSituation {

    private Algo algo;
    private Situation situation;

    public AlgoSituation(Algo algo, Situation situation) {
        this.algo = algo;
        this.situation = situation;
    }

    public Algo getAlgo() {
        return algo;
    }

    public void setAlgo(Algo algo) {
        this.algo = algo;
    }

    public Situation getSituation() {
        return situation;
    }

    public void setSituation(Situation situation) {
        this.situation = situation;
    }

    @Override
    public int hashCode() {
        return algo.hashCode();
    }
}
