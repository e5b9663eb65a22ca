/*
 * Keeps an in-memory cart of ShoppingCartItem entries matched by product id. Every method is
 * synchronized on the cart, so calls from different threads run one at a time.
 */
package com.lantalin.beato.model;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCart {
 List<ShoppingCartItem> items = new ArrayList<ShoppingCartItem>();
 int numberOfItems = 0;
 double total = 0.0;
 /**
  * Increments every item whose product id matches, but only while its quantity is below 5: a 4
  * becomes 5 and a 5 stays 5. A product that matches nothing is appended as a new item.
  */
 public synchronized void addItem(Products p) {
	  boolean newItem = true;
	 for (ShoppingCartItem cartItem: items) {
	   if (cartItem.getProduct().getId() == p.getId()) {
	    newItem = false;
        if (cartItem.getQuantity() < 5)
	      cartItem.incrementQuantity();
	   }
    }
   if (newItem) {
	 ShoppingCartItem cartItem = new ShoppingCartItem(p);
	 items.add(cartItem);
    }
 }
 /**
  * Short.parseShort throws NumberFormatException on non-numeric or out-of-range text. A negative
  * value changes nothing. A value of 0 removes the first match, but only after the loop, so the
  * list is not altered mid-iteration. Any positive value is set as given, with no cap of 5.
  */
 public synchronized void update(Products p, String quantity) {
    ShoppingCartItem remove = null;
    short qty = java.lang.Short.parseShort(quantity);
    if (qty < 0) return;
    for (ShoppingCartItem cartItem: items) {
         if (cartItem.getProduct().getId() == p.getId()) {
        	 if (qty == 0) {
        		 remove = cartItem;
        		 break;
        	 }
             cartItem.setQuantity(qty);
         }
     }
    if (remove != null) {
        items.remove(remove);
    }
 }

 public synchronized void updateAttr(Products p, String attribute, int index) {
	    for (ShoppingCartItem cartItem: items) {
	      if (cartItem.getProduct().getId() == p.getId()) {
	        if(index == 1)
	        	cartItem.setAttribute1(attribute);
	        if(index == 2)
	        	cartItem.setAttribute2(attribute);
	        if(index == 3)
	        	cartItem.setAttribute3(attribute);
	      }
	    }
 }
 public synchronized List<ShoppingCartItem> getItems() { return items; }
 public synchronized int getNumberOfItems() {
    numberOfItems = 0;
    for (ShoppingCartItem shoppingCartItem : items)  
      numberOfItems = numberOfItems + shoppingCartItem.getQuantity();
    return numberOfItems;
  }
 /**
  * Multiplies each int netprice by the item's short quantity and sums the results as a double; for
  * example, 250 × 3 adds 750.0.
  */
 public synchronized double getSubtotal() {
		double subtotal = 0.0;
			for (ShoppingCartItem cartItem : items) {
				Products p = cartItem.getProduct();
				short qty = cartItem.getQuantity();
				int netprice = p.getNetprice();
				subtotal = subtotal + (netprice* qty);
			}
		return subtotal;
	}
 public synchronized double getTotal() { return total; } 
 public synchronized void clear() {
 	items.clear();
 	numberOfItems = 0;
 	total = 0.0;
 }
}
