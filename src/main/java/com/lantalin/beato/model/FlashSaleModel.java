/*
 * Plain flash-sale holder with a title, a badge, long startin and endin values, a show flag and a
 * product list.
 */
package com.lantalin.beato.model;

import java.util.ArrayList;

public class FlashSaleModel {
    public String title;
    public String iconBadge;
    public long endin;
    public long startin;
    public ViewAllClick viewAllClick;
    public boolean showFlashSale;
    public ArrayList<ShopModel> products;
}
