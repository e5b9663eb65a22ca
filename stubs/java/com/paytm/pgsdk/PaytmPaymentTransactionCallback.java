/* Stand-in for Paytm's PaytmPaymentTransactionCallback: the outcome of a payment. */
package com.paytm.pgsdk;

import android.os.Bundle;

public interface PaytmPaymentTransactionCallback {
    void onTransactionResponse(Bundle bundle);
    /**
     * TransactionManager here only ever calls onTransactionResponse, never these.
     */
    void networkNotAvailable();
    void onErrorProceed(String s);
    void clientAuthenticationFailed(String s);
    void someUIErrorOccurred(String s);
    void onErrorLoadingWebPage(int errorCode, String description, String failingUrl);
    void onBackPressedCancelTransaction();
    void onTransactionCancel(String s, Bundle bundle);
}
