package com.melvivan.mcalgodb.model.squidb;

/**
 * The field list mirrors the columns of Categorie; keep both in step.
 */
public class CategorieSpec {

    private String categorieId;
    private String name;
    private long dateLastSeen;
    private int size;
    private String imageInternal;
}
