/*
 * Plain mutable bean for one line of a user order, holding product, pricing, tax, payment,
 * shipment and status values plus a few boolean flags. It has no logic, validation or derived
 * values, and each field is read and written only through its own getter and setter, so whoever
 * fills the bean sets every value. Money amounts are ints, tax values are floats and the payment
 * date is a Date, while the created and reporting dates stay as Strings.
 */
package com.lantalin.beato.model;

import java.util.Date;

public class UserOrderDetailsModel {

    /**
     * A long id that was never set stays at the Java default of 0, so 0 cannot be told apart from
     * a real id of 0. The same holds for userorderid, productid, foreignid and reconcilerid.
     */
    private long id;
    private long userorderid;
    private long productid;
    private String item;
    private String status;
    private String remarks;
    private String service;
    /**
     * cost, price, discount and netprice are whole ints, so no fractional amount fits. Nothing in
     * this class keeps netprice in step with price and discount, so the caller must set it
     * explicitly.
     */
    private int cost;
    private int price;
    private int discount;
    private int netprice;
    private String hsncode;
    private String reporturl;
    private long foreignid;
    /**
     * Defaults to 0 when unset. No total is computed from quantity and price anywhere in this
     * class.
     */
    private int quantity;
    /**
     * Kept as a String, unlike paymentdate, so its format is whatever the writer supplied and
     * nothing here parses or checks it.
     */
    private String created;
    private int amountcollected;
    private long reconcilerid;
    private String payoutid;
    private String paymenttype;
    private String pgtxnid;
    /**
     * java.util.Date is mutable, and the setter and getter pass the same reference through.
     * Changing the returned Date therefore changes this bean's value too.
     */
    private Date paymentdate;
    private String reportingdate;
    private String shipmentid;
    /**
     * Like the other boolean flags below, this is false until a setter changes it.
     */
    private boolean upsell;
    private String appstatus;
    private boolean cancelorder;
    private boolean requesttocancel;
    private boolean trackorder;

    /**
     * Tax values are floats while prices are ints, so arithmetic that mixes them needs casts and
     * can pick up float rounding.
     */
    private float sgst;
    private float cgst;
    private float igst;
    private float gstprice;
    /**
     * Three free-form String slots; no meaning is attached to them in this class.
     */
    private String attribute1;
    private String attribute2;
    private String attribute3;
    private String issuedcard;
    private String warranty;

    public String getAppstatus() {
        return appstatus;
    }

    public void setAppstatus(String appstatus) {
        this.appstatus = appstatus;
    }

    /**
     * Boolean getters use the is prefix, so bean-based tools such as JSON mappers see them as the
     * properties cancelorder, requesttocancel and trackorder.
     */
    public boolean isCancelorder() {
        return cancelorder;
    }

    public void setCancelorder(boolean cancelorder) {
        this.cancelorder = cancelorder;
    }

    public boolean isRequesttocancel() {
        return requesttocancel;
    }

    public void setRequesttocancel(boolean requesttocancel) {
        this.requesttocancel = requesttocancel;
    }

    public boolean isTrackorder() {
        return trackorder;
    }

    public void setTrackorder(boolean trackorder) {
        this.trackorder = trackorder;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getUserorderid() {
        return userorderid;
    }

    public void setUserorderid(long userorderid) {
        this.userorderid = userorderid;
    }

    public long getProductid() {
        return productid;
    }

    public void setProductid(long productid) {
        this.productid = productid;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getHsncode() {
        return hsncode;
    }

    public void setHsncode(String hsncode) {
        this.hsncode = hsncode;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getNetprice() {
        return netprice;
    }

    /**
     * Stores the value as given; it is not recomputed from price or discount, and neither is
     * changed here.
     */
    public void setNetprice(int netprice) {
        this.netprice = netprice;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public String getReporturl() {
        return reporturl;
    }

    public void setReporturl(String reporturl) {
        this.reporturl = reporturl;
    }

    public long getForeignid() {
        return foreignid;
    }

    public void setForeignid(long foreignid) {
        this.foreignid = foreignid;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getReportingdate() {
        return reportingdate;
    }

    public void setReportingdate(String reportingdate) {
        this.reportingdate = reportingdate;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public boolean isUpsell() {
        return upsell;
    }

    public void setUpsell(boolean upsell) {
        this.upsell = upsell;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getShipmentid() {
        return shipmentid;
    }

    public void setShipmentid(String shipmentid) {
        this.shipmentid = shipmentid;
    }

    public int getAmountcollected() {
        return amountcollected;
    }

    public void setAmountcollected(int amountcollected) {
        this.amountcollected = amountcollected;
    }

    public long getReconcilerid() {
        return reconcilerid;
    }

    public void setReconcilerid(long reconcilerid) {
        this.reconcilerid = reconcilerid;
    }

    public String getPayoutid() {
        return payoutid;
    }

    public void setPayoutid(String payoutid) {
        this.payoutid = payoutid;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Date getPaymentdate() {
        return paymentdate;
    }

    public void setPaymentdate(Date paymentdate) {
        this.paymentdate = paymentdate;
    }

    public float getSgst() {
        return sgst;
    }

    public void setSgst(float sgst) {
        this.sgst = sgst;
    }

    public float getCgst() {
        return cgst;
    }

    public void setCgst(float cgst) {
        this.cgst = cgst;
    }

    public float getIgst() {
        return igst;
    }

    public void setIgst(float igst) {
        this.igst = igst;
    }

    public float getGstprice() {
        return gstprice;
    }

    public void setGstprice(float gstprice) {
        this.gstprice = gstprice;
    }

    public String getAttribute1() {
        return attribute1;
    }

    public void setAttribute1(String attribute1) {
        this.attribute1 = attribute1;
    }

    public String getAttribute2() {
        return attribute2;
    }

    public void setAttribute2(String attribute2) {
        this.attribute2 = attribute2;
    }

    public String getAttribute3() {
        return attribute3;
    }

    public void setAttribute3(String attribute3) {
        this.attribute3 = attribute3;
    }

    public String getIssuedcard() {
        return issuedcard;
    }

    public void setIssuedcard(String issuedcard) {
        this.issuedcard = issuedcard;
    }

    public String getWarranty() {
        return warranty;
    }

    public void setWarranty(String warranty) {
        this.warranty = warranty;
    }

    public String getPaymenttype() {
        return paymenttype;
    }

    public void setPaymenttype(String paymenttype) {
        this.paymenttype = paymenttype;
    }

    public String getPgtxnid() {
        return pgtxnid;
    }

    public void setPgtxnid(String pgtxnid) {
        this.pgtxnid = pgtxnid;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

}
