/*
 * Plain record of four strings for an order's status and tracking data.
 */
package com.lantalin.beato.model;

public class DeliveryModel {
    public String orderid;
    public String status;
    public String tracking;
    public String glucometer;
}
