/*
 * Stand-in for Paytm's TransactionManager. No payment can be made here: every transaction is
 * answered on the main thread as unpaid (STATUS TXN_FAILURE). Only a test's own call to
 * answerNextPaid makes the next one answer paid (TXN_SUCCESS with the given TXNID).
 */
package com.paytm.pgsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class TransactionManager {
    private static String sNextPaidTxnId;
    private final PaytmOrder mOrder;
    private final PaytmPaymentTransactionCallback mCallback;
    private boolean mAppInvoke;
    private String mShowPaymentUrl;

    public TransactionManager(PaytmOrder order, PaytmPaymentTransactionCallback callback) {
        mOrder = order;
        mCallback = callback;
    }

    /** Test-only: the next transaction answers paid with this transaction id. */
    public static void answerNextPaid(String txnId) { sNextPaidTxnId = txnId; }

    public void setAppInvokeEnabled(boolean enabled) { mAppInvoke = enabled; }

    public void setShowPaymentUrl(String url) { mShowPaymentUrl = url; }

    public void startTransaction(Activity activity, int requestCode) {
        Bundle b = new Bundle();
        b.putString("ORDERID", mOrder.getOrderId());
        b.putString("TXNAMOUNT", mOrder.getAmount());
        if (sNextPaidTxnId != null) {
            b.putString("STATUS", "TXN_SUCCESS");
            b.putString("TXNID", sNextPaidTxnId);
            sNextPaidTxnId = null;
        } else {
            b.putString("STATUS", "TXN_FAILURE");
        }
        new Handler(Looper.getMainLooper()).post(() -> mCallback.onTransactionResponse(b));
    }
}
