/*
 * Describes one line of a user order for JSON exchange: identifiers, pricing and tax figures,
 * quantity, service text, report and shipment details, payout and reconciliation data, and a
 * status. Every member is a field with a getter and setter, apart from toString. No method derives
 * a value, checks a range or keeps one field in step with another. Some fields are declared
 * between methods, after their accessors.
 */
package com.lantalin.beato.model;

import java.util.Date;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserOrderDetails implements BeatoModel {
    /**
     * The long and int fields default to 0 and the object fields to null, so an unset id reads as
     * 0.
     */
    private long id;
    private long userorderid;
    private long foreignid;
    private long productid;
    /**
     * price, discount and netprice are separate ints. netprice is not computed from the other two,
     * so a caller that changes price or discount must also set netprice.
     */
    private int price;
    private int discount;
    private int netprice;
    private int quantity;
    private String service;
    private String reporturl;
    private Date created  ;
    /**
     * The userorder object and userorderid are stored apart. Setting one does not update the
     * other.
     */
    private UserOrder userorder  ;
    private UserOrderDetailStatus status;
    private String reportingdate;
    private boolean upsell;
    /**
     * The tax fields are floats set independently of each other and of price. Nothing here sums
     * them into gstprice.
     */
    private float sgst;
    private float cgst;
    private float igst;
    private float gstprice;
    private String hsncode;
    private int cost;
    private String attribute1;
    private String attribute2;
    private String attribute3;

    private String issuedcard;
    private String warranty;

    public String getShipmentid() {
        return shipmentid;
    }

    public void setShipmentid(String shipmentid) {
        this.shipmentid = shipmentid;
    }

    /**
     * Declared after its accessors, which Java allows. Only getShipmentid and setShipmentid use
     * it.
     */
    private String shipmentid;

    /**
     * Differs from UserOrderStatus. This enum has DISPATCHED, DELIVERED and NOT_ANSWERING, but
     * lacks PARTIAL, PAYMENT_INTIATED, COMPLEMENTARY and BADREQUEST. Shared constants also sit at
     * different positions: here ATTENTION is ordinal 5 and REACHED is 6, while in UserOrderStatus
     * they are 6 and 5. Converting between the two enums by ordinal would therefore swap them.
     */
    public enum UserOrderDetailStatus {
        ORDERED, CANCELLED, CHANGED, ONHOLD,
        PROCESSING, ATTENTION, REACHED, PROCESSED, EXCEPTION,
        SAMPLE_COLLECTED,SAMPLE_SUBMITTED,REPORT_GENERATED,ORDER_COMPLETED,ORDER_TRANSCRIBED,
        MEDS_COLLECTED,MEDS_DELIVERED,CALLED,VISITED,ASSIGNED,
        REVIEW_OPEN,REVIEW_CLOSE,COMPLETED,RETURNED,DISPATCHED,DELIVERED,NOT_ANSWERING,DELETED
    }

    public String getPayoutid() {
        return payoutid;
    }

    public void setPayoutid(String payoutid) {
        this.payoutid = payoutid;
    }

    private String remarks;
    private Date paymentdate;
    private long reconcilerid;
    private int amountcollected;

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Declared after getPayoutid, which Java allows. It starts as null.
     */
    private String payoutid;

    public Date getPaymentdate() {
        return paymentdate;
    }

    public void setPaymentdate(Date paymentdate) {
        this.paymentdate = paymentdate;
    }

    public long getReconcilerid() {
        return reconcilerid;
    }

    public void setReconcilerid(long reconcilerid) {
        this.reconcilerid = reconcilerid;
    }

    public int getAmountcollected() {
        return amountcollected;
    }

    public void setAmountcollected(int amountcollected) {
        this.amountcollected = amountcollected;
    }
    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public void setNetprice(int netprice) {
        this.netprice = netprice;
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

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public String getReportingdate() {
        return reportingdate;
    }

    public void setReportingdate(String reportingdate) {
        this.reportingdate = reportingdate;
    }

    @Override
    public String toString() {
        // Joins quantity and service with one space. For example, quantity 2 with service "ECG"
        // gives "2 ECG", and a null service gives "2 null".
        return quantity + " " + service;
    }

    public UserOrderDetailStatus getStatus() {
        return status;
    }

    public void setStatus(UserOrderDetailStatus status) {
        this.status = status;
    }

    public UserOrder getUserorder() {
        return userorder;
    }

    public void setUserorder(UserOrder userorder) {
        this.userorder = userorder;
    }

    public boolean isUpsell() {
        return upsell;
    }

    public void setUpsell(boolean upsell) {
        this.upsell = upsell;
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

    public String getHsncode() {
        return hsncode;
    }

    public void setHsncode(String hsncode) {
        this.hsncode = hsncode;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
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
}
