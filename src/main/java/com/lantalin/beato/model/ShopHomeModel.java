package com.lantalin.beato.model;

import java.util.ArrayList;

/**
 * Shop Home Model.
 *
 */

public class ShopHomeModel {
    /*
        Shop Home model used to various combo item in shop module.
     */
    public ArrayList<CategoryModel> categories;
    /**
     * Every list and flashsale start null. Only cartqty and carttotal have a default, which is 0.
     */
    public ArrayList<CategoryModel> healthcategories;
    public FlashSaleModel flashsale;
    public ArrayList<ShopModel> featuredcombos;
    public ArrayList<ShopModel> orderagain;
    public ArrayList<ShopModel> trending_now;
    public ArrayList<ShopBanner> shopbanner1;
    public ArrayList<ShopBanner> shopbanner2;
    public ArrayList<ShopBanner> shopbanner3;
    public ArrayList<BrandModel> brands;
    public int cartqty;
    public int carttotal;
}
