/*
 * Holds a product category's id, name, creation date, ACTIVE or INACTIVE status, primary and
 * athome flags and a sort order, each reached through a getter and a setter. compareTo orders
 * categories by ascending sortorder, and contains checks a given id against this category's own
 * id.
 */
package com.lantalin.beato.model;

import java.util.Date;

public class ProductCategory implements BeatoModel, Comparable {

    public enum CategoryStatus {
        ACTIVE, INACTIVE
    }


    ;
    private long id;
    private String categoryname;
    private Date created;
    private CategoryStatus status;
    private boolean isPrimary;
    private int sortorder;

    public boolean isAthome() {
        return athome;
    }

    public void setAthome(boolean athome) {
        this.athome = athome;
    }

    private boolean athome;

    public int getSortorder() {
        return sortorder;
    }

    public void setSortorder(int sortorder) {
        this.sortorder = sortorder;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public CategoryStatus getStatus() {
        return status;
    }

    public void setStatus(CategoryStatus status) {
        this.status = status;
    }

    /**
     * True only when catId equals this category's own id; no other ids are searched.
     */
    public boolean contains(long catId) {
        return this.id == catId;
    }


    public boolean isPrimary() {
        return isPrimary;
    }

    public void setPrimary(boolean isPrimary) {
        this.isPrimary = isPrimary;
    }

    @Override
    public int compareTo(Object another) {
        if (another instanceof ProductCategory)
            return this.sortorder - ((ProductCategory) another).sortorder;
        return -1;
    }


}
