/*
 * Jackson 1.x fills one product through its setters, skipping unknown JSON keys; all getters
 * return stored fields unchanged.
 */
package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * A shop product as the home data and strip subscription carry it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Products {
    private long id;
    private String service;
    /**
     * price, netprice and discount are three independent ints: netprice is not computed from price
     * and discount here, so a caller reading it gets only what the server sent, and absent keys
     * give 0.
     */
    private int price;
    private int netprice;
    private int discount;
    private String img2;
    private String url;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getService() { return service; }
    public void setService(String service) { this.service = service; }
    public int getPrice() { return price; }
    public void setPrice(int price) { this.price = price; }
    public int getNetprice() { return netprice; }
    public void setNetprice(int netprice) { this.netprice = netprice; }
    public int getDiscount() { return discount; }
    public void setDiscount(int discount) { this.discount = discount; }
    public String getImg2() { return img2; }
    public void setImg2(String img2) { this.img2 = img2; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
