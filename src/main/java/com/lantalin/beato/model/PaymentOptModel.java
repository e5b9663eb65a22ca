package com.lantalin.beato.model;

/**
 * Holds a pay string with disable and check flags, both false until set.
 */
public class PaymentOptModel {

    public String pay;
    public boolean disable;
    public boolean check;

}
