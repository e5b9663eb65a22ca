/*
 * Flat bean for one order-report row: order and user ids, price totals, statuses, and price and
 * quantity counters per day, month, year and LMTD, repeated for offline figures. Nothing is
 * computed here; every getter returns what its setter last stored, so any rollup is filled in by
 * the caller. Unlike several sibling models, it has no JSON annotation.
 */
package com.lantalin.beato.model;

public class OrderReport {

	private long orderid;
	/**
	 * The three totals are independent ints; totalnetprice is not derived from totalprice and
	 * totaldiscount here, so they only agree if the code that fills them makes them agree.
	 */
	private int totalprice;
	private int totalnetprice;
	private int totaldiscount;
	private long userid;
	/**
	 * Kept as a raw string with no parsing or format check.
	 */
	private String collectiondate;
	private String source;
	/**
	 * productid is an int while orderid and userid are long, so a product id above 2,147,483,647
	 * cannot be held.
	 */
	private int productid;
	/**
	 * Both statuses are free strings; no set of allowed values is enforced.
	 */
	private String orderStatus;
	private String orderDetailStatus;
	private String service;
	private int netprice;
	/**
	 * clickCount and clickid are separate fields; the count is not derived from clickid.
	 */
	private int clickCount;

	/**
	 * These are the online counters. Every price and quantity field is an int, so it cannot exceed
	 * 2,147,483,647, and Java int addition past that wraps to a negative number.
	 */
	private int pricePerDay;
	private int pricePerMonth;
	private int pricePerYear;
	private int priceLMTD;
	private int quantityPerDay;
	private int quantityPerMonth;
	private int quantityPerYear;
	private int quantityLMTD;
	/**
	 * The offline group mirrors the four price and four quantity fields above one for one, so a
	 * row holds two parallel sets of eight counters.
	 */
	private int offlinePricePerDay;
	private int offlinePricePerMonth;
	private int offlinePricePerYear;
	private int offlinePriceLMTD;
	private int offlineQuantityPerDay;
	private int offlineQuantityPerMonth;
	private int offlineQuantityPerYear;
	private int offlineQuantityLMTD;
	private String clickid;
	
	/**
	 * The offline accessors come first, and the rest loosely follow field order; each pair is a
	 * plain read and write with no validation, so negative values are accepted.
	 */
	public int getOfflinePricePerDay() {
		return offlinePricePerDay;
	}
	
	public void setOfflinePricePerDay(int offlinePricePerDay) {
		this.offlinePricePerDay = offlinePricePerDay;
	}
	
	public int getOfflinePricePerMonth() {
		return offlinePricePerMonth;
	}

	public void setOfflinePricePerMonth(int offlinePricePerMonth) {
		this.offlinePricePerMonth = offlinePricePerMonth;
	}
	
	public int getOfflinePriceLMTD() {
		return offlinePriceLMTD;
	}

	public void setOfflinePriceLMTD(int offlinePriceLMTD) {
		this.offlinePriceLMTD = offlinePriceLMTD;
	}
	
	public int getOfflinePricePerYear() {
		return offlinePricePerYear;
	}

	public void setOfflinePricePerYear(int offlinePricePerYear) {
		this.offlinePricePerYear = offlinePricePerYear;
	}
	
	public int getOfflineQuantityPerDay() {
		return offlineQuantityPerDay;
	}

	public void setOfflineQuantityPerDay(int offlineQuantityPerDay) {
		this.offlineQuantityPerDay = offlineQuantityPerDay;
	}
	
	public int getOfflineQuantityPerMonth() {
		return offlineQuantityPerMonth;
	}

	public void setOfflineQuantityPerMonth(int offlineQuantityPerMonth) {
		this.offlineQuantityPerMonth = offlineQuantityPerMonth;
	}
	
	public int getOfflineQuantityLMTD() {
		return offlineQuantityLMTD;
	}

	public void setOfflineQuantityLMTD(int offlineQuantityLMTD) {
		this.offlineQuantityLMTD = offlineQuantityLMTD;
	}
	
	public int getOfflineQuantityPerYear() {
		return offlineQuantityPerYear;
	}

	public void setOfflineQuantityPerYear(int offlineQuantityPerYear) {
		this.offlineQuantityPerYear = offlineQuantityPerYear;
	}

	
	/**
	 * Defaults to 0 when never set, like every int and long field here.
	 */
	public int getClickCount() {
		return clickCount;
	}
	
	public void setClickCount(int clickCount) {
		this.clickCount = clickCount;
	}
	
	public long getOrderid() {
		return orderid;
	}

	public void setOrderid(long orderid) {
		this.orderid = orderid;
	}

	public int getTotalprice() {
		return totalprice;
	}

	public void setTotalprice(int totalprice) {
		this.totalprice = totalprice;
	}

	public int getTotalnetprice() {
		return totalnetprice;
	}

	public void setTotalnetprice(int totalnetprice) {
		this.totalnetprice = totalnetprice;
	}

	public int getTotaldiscount() {
		return totaldiscount;
	}

	public void setTotaldiscount(int totaldiscount) {
		this.totaldiscount = totaldiscount;
	}

	public long getUserid() {
		return userid;
	}

	public void setUserid(long userid) {
		this.userid = userid;
	}

	public String getCollectiondate() {
		return collectiondate;
	}

	public void setCollectiondate(String collectiondate) {
		this.collectiondate = collectiondate;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public int getProductid() {
		return productid;
	}

	public void setProductid(int productid) {
		this.productid = productid;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getOrderDetailStatus() {
		return orderDetailStatus;
	}

	public void setOrderDetailStatus(String orderDetailStatus) {
		this.orderDetailStatus = orderDetailStatus;
	}

	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public int getNetprice() {
		return netprice;
	}

	public void setNetprice(int netprice) {
		this.netprice = netprice;
	}

	public int getPricePerDay() {
		return pricePerDay;
	}

	public void setPricePerDay(int pricePerDay) {
		this.pricePerDay = pricePerDay;
	}

	public int getPricePerMonth() {
		return pricePerMonth;
	}

	public void setPricePerMonth(int pricePerMonth) {
		this.pricePerMonth = pricePerMonth;
	}

	public int getPricePerYear() {
		return pricePerYear;
	}

	public void setPricePerYear(int pricePerYear) {
		this.pricePerYear = pricePerYear;
	}

	public int getPriceLMTD() {
		return priceLMTD;
	}

	public void setPriceLMTD(int priceLMTD) {
		this.priceLMTD = priceLMTD;
	}

	public int getQuantityPerDay() {
		return quantityPerDay;
	}

	public void setQuantityPerDay(int quantityPerDay) {
		this.quantityPerDay = quantityPerDay;
	}

	public int getQuantityPerMonth() {
		return quantityPerMonth;
	}

	public void setQuantityPerMonth(int quantityPerMonth) {
		this.quantityPerMonth = quantityPerMonth;
	}

	public int getQuantityPerYear() {
		return quantityPerYear;
	}

	public void setQuantityPerYear(int quantityPerYear) {
		this.quantityPerYear = quantityPerYear;
	}

	public int getQuantityLMTD() {
		return quantityLMTD;
	}

	public void setQuantityLMTD(int quantityLMTD) {
		this.quantityLMTD = quantityLMTD;
	}
	
	public String getClickid() {
		return clickid;
	}
	
	public void setClickid(String clickid) {
		this.clickid = clickid;
	}
}
