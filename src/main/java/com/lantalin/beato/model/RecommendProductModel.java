package com.lantalin.beato.model;

import java.util.ArrayList;

/**
 * Recommend Product Model.
 *
 */

public class RecommendProductModel {
    /*
        Product model object list
     */
    public String title;
    /**
     * Null until assigned, so callers need to check for null before they iterate.
     */
    public ArrayList<ShopModel> products;
    public ArrayList<ProductModel> recommendCartModels;
}
