/*
 * Pairs a collection of UserCart rows with summary figures, all ints: a count, a net price, a net
 * price sum, a quantity count and a total actual price. Nothing here computes those figures from
 * usercart, so they agree with it only if the caller sets them together. Unlike most models here,
 * it carries no Jackson annotation.
 */
package com.lantalin.beato.model;

import java.util.Collection;

public class UserCartMain {
       private Collection<UserCart> usercart;
       private int usercartcount;
       private int netprice;
	   private int netpricesum;
	   private int quantitycount;
	   private int totalactualprice;
	public Collection<UserCart> getUsercart() {
		return usercart;
	}
	public void setUsercart(Collection<UserCart> usercart) {
		this.usercart = usercart;
	}
	public int getUsercartcount() {
		return usercartcount;
	}
	public void setUsercartcount(int usercartcount) {
		this.usercartcount = usercartcount;
	}
	public int getNetprice() {
		return netprice;
	}
	public void setNetprice(int netprice) {
		this.netprice = netprice;
	}
	public int getNetpricesum() {
		return netpricesum;
	}
	public void setNetpricesum(int netpricesum) {
		this.netpricesum = netpricesum;
	}
	public int getQuantitycount() {
		return quantitycount;
	}
	public void setQuantitycount(int quantitycount) {
		this.quantitycount = quantitycount;
	}
	public int getTotalactualprice() {
		return totalactualprice;
	}
	public void setTotalactualprice(int totalactualprice) {
		this.totalactualprice = totalactualprice;
	}
}
