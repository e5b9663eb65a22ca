/*
 * Plain brand record with an integer id plus name and image strings.
 */
package com.lantalin.beato.model;

public class BrandModel {
    public int brandid;
    public String brandname;
    public String brandimage;
}
