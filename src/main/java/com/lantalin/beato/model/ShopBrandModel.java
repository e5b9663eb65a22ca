/*
 * Groups brand and banner lists with integer cart quantity and total, which default to 0.
 */
package com.lantalin.beato.model;

import java.util.ArrayList;

/**
 * Shop Brand Model.
 *
 */

public class ShopBrandModel {
    public ArrayList<BrandModel> brandModels;
    public ArrayList<ShopBanner> shopHomeModels1;
    public int cartqty;
    public int carttotal;

}
