package com.melvivan.mcalgodb.model.squidb;

/**
 * The field list mirrors the columns of Algo; keep both in step.
 */
public class AlgoSpec {

    private String algoId;
    private String situationId;
    private String moves;
    private boolean isFavorite;
    private long dateFavorite;
    private boolean isLearning;
    private long dateLearning;
    private long dateLastSeen;
}
