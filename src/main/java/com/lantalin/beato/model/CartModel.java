/*
 * Plain cart snapshot that holds lists of cart products, additional products and also-added
 * products, addresses, coupon and discount flags, and integer totals and balances side by side. It
 * has no methods, so no field is derived from another here.
 */
package com.lantalin.beato.model;

import java.util.ArrayList;

public class CartModel {
    /**
     * Only couponcode, showpopup, maxdiscount and discountapplied have initializers, so the lists
     * and promotesubscription start null.
     */
    public String couponcode = "";
    public boolean showpopup = false;
    public boolean showAdditionalProducts;
    public ArrayList<ShopModel> usercart;
    public ArrayList<RecommendProductModel> additionalproducts;
    public boolean discountreward;
    public boolean discountcashback;
    public boolean discountcoupon;
    public boolean discountonline;
    public String maxqtymsg;
    public int cartqty;
    public int balancecashback;
    public int balancewallet;
    public int carttotal;
    public int discount;
    public int net_total;
    public int cartmrp;
    public String delivery_charge_text;
    public int maxdiscount = 0;
    public String discountapplied = "";
    public Promotesubscription promotesubscription;

    public int delivery_charge;
    public ArrayList<ShopModel> peoplealsoadded;
    public ArrayList<AddressModel> addresses;
    public ArrayList<UserCartModel> productModels;
    public String quantitycount;
    public String netpricesum;
    public String totalactualprice;
    public int beatoCashback;
    public int beatoRewards;
    public boolean showCashback;

}
