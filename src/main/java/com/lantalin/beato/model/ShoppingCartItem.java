/*
 * Pairs one product with a per-line quantity and up to three attribute strings, changed through
 * setters and incrementQuantity.
 */
package com.lantalin.beato.model;

/**
 * A product in the local shopping cart with its quantity and chosen attributes.
 */
public class ShoppingCartItem {
    private Products product;
    /**
     * Starts at 1; incrementQuantity adds one with no bound, so the short wraps from 32767 to
     * -32768.
     */
    private short quantity = 1;
    private String attribute1;
    private String attribute2;
    private String attribute3;

    /**
     * Stores the given reference itself, so later changes to that product show through getProduct.
     */
    public ShoppingCartItem(Products product) {
        this.product = product;
    }

    public Products getProduct() { return product; }
    public short getQuantity() { return quantity; }
    public void setQuantity(short quantity) { this.quantity = quantity; }
    public void setAttribute1(String attribute1) { this.attribute1 = attribute1; }
    public void setAttribute2(String attribute2) { this.attribute2 = attribute2; }
    public void setAttribute3(String attribute3) { this.attribute3 = attribute3; }

    public void incrementQuantity() { quantity++; }
}
