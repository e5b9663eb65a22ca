/*
 * Carries full and trending product lists, banners, and integer cart quantity and total, each 0
 * until set.
 */
package com.lantalin.beato.model;

import java.util.ArrayList;

/**
 * Shop Detail Model.
 *
 */

public class ShopDetailModel {
    public ArrayList<ShopModel> allproducts;
    public ArrayList<ShopModel> trendingproducts;
    public ArrayList<ShopBanner> shopHomeModels1;
    public int cartqty;
    public int carttotal;

}
