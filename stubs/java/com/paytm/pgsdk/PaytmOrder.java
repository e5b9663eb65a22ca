/* Stand-in for Paytm's PaytmOrder: the order id, merchant id, transaction token, amount and callback URL of one payment. */
package com.paytm.pgsdk;

public class PaytmOrder {
    private final String mOrderId, mMid, mTxnToken, mAmount, mCallbackUrl;

    public PaytmOrder(String orderId, String mid, String txnToken, String amount, String callbackUrl) {
        mOrderId = orderId; mMid = mid; mTxnToken = txnToken; mAmount = amount; mCallbackUrl = callbackUrl;
    }

    public String getOrderId() { return mOrderId; }
    public String getAmount() { return mAmount; }
}
