/*
 * Holds one reward entry as five public strings, amount included, all null until set.
 */
package com.lantalin.beato.model;

public class RewardModel {
    public String activity;
    public String reference;
    public String amount;
    public String entry;
    public String created;
}
