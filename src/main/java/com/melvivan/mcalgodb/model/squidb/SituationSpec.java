package com.melvivan.mcalgodb.model.squidb;

/**
 * The field list mirrors the columns of Situation; keep both in step.
 */
public class SituationSpec {

    private String situationId;
    private String categorieId;
    private String name;
    private String imageInternal;
    private long dateLastSeen;
    private int size;
    private boolean viewFromTop;
    private String type;
    private boolean isLearning;
}
