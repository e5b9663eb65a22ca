/*
 * Callback that receives the full text of a caught SMS message.
 */
package com.lantalin.beato.smsverifycatcher;

public interface OnSmsCatchListener<T> {
    void onSmsCatch(String message);
}
