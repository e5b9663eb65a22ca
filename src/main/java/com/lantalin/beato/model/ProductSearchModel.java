/*
 * Groups the cart count and total, a max quantity message and lists of categories, shop items and
 * banners; the lists start null.
 */
package com.lantalin.beato.model;

import java.util.ArrayList;

public class ProductSearchModel {
    public int cartqty;
    public int carttotal;
    public String maxqtymsg;
    public ArrayList<CategoryModel> categoryModels;
    public ArrayList<ShopModel> shopModelArrayList;
    public ArrayList<ShopBanner> searchbanners;

}
