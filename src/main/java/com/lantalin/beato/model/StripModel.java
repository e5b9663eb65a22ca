/*
 * Holds a strip product's text fields and integer prices and type.
 */
package com.lantalin.beato.model;

public class StripModel {
   public String id;
    public String name;
    public int mrp;
    public int discount;
    public int netprice;
    public String img;
    public String url;
    public int type;

}
