/*
 * Holds one user's dashboard data for JSON exchange: a date, calorie totals, four trend
 * collections plus blood-pressure readings, rolling-month counts, banners and a notification
 * count. Every field is written and read only through its own getter and setter, and no method
 * computes one value from another. Ints start at 0, the boolean at false and every reference field
 * at null until a setter runs.
 */
package com.lantalin.beato.model;

import com.lantalin.beato.model.reporting.TrendReportingDto;

import java.util.Collection;
import java.util.Date;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson skips JSON properties that have no matching setter instead of failing, so a payload with
 * extra keys still maps onto this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserDashboardMaster
{
    private Date entryDate;
    private int totalFoodCalories;
    private int totalActivityCalories;
    private int complianceDiscount;
    /**
     * These collections start as null, not empty, so a reader must check for null before
     * iterating. The getters return the stored reference itself, so changes made through it show
     * up in this object.
     */
    private Collection<TrendReportingDto> userSugars;
    private Collection<TrendReportingDto> userFood;
    private Collection<TrendReportingDto> userActivities;
    private Collection<TrendReportingDto> userWeights;
    private Collection<UserBloodPressure> userBps;
    private int bmrCalories;
    private int rollingMonthActive;
    private int rollingMonthInactive;
    /**
     * Jackson takes the property name from the accessor pair isTransactionAllowed and
     * setTransactionAllowed, so the JSON key is "transactionAllowed", not the field name.
     */
    private boolean isTransactionAllowed;
    private Collection<Banner> banners;
    private int unreadNotifications;
    private int lastestappversion;

    public Date getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(Date entryDate) {
        this.entryDate = entryDate;
    }

    public int getTotalFoodCalories() {
        return totalFoodCalories;
    }

    public void setTotalFoodCalories(int totalFoodCalories) {
        this.totalFoodCalories = totalFoodCalories;
    }

    public int getTotalActivityCalories() {
        return totalActivityCalories;
    }

    public void setTotalActivityCalories(int totalActivityCalories) {
        this.totalActivityCalories = totalActivityCalories;
    }

    public int getComplianceDiscount() {
        return complianceDiscount;
    }

    public void setComplianceDiscount(int complianceDiscount) {
        this.complianceDiscount = complianceDiscount;
    }

    public Collection<TrendReportingDto> getUserSugars() {
        return userSugars;
    }

    public void setUserSugars(Collection<TrendReportingDto> userSugars) {
        this.userSugars = userSugars;
    }

    public Collection<TrendReportingDto> getUserFood() {
        return userFood;
    }

    public void setUserFood(Collection<TrendReportingDto> userFood) {
        this.userFood = userFood;
    }

    public Collection<TrendReportingDto> getUserActivities() {
        return userActivities;
    }

    public void setUserActivities(Collection<TrendReportingDto> userActivities) {
        this.userActivities = userActivities;
    }

    public int getBmrCalories() {
        return bmrCalories;
    }

    public void setBmrCalories(int bmrCalories) {
        this.bmrCalories = bmrCalories;
    }

    public int getRollingMonthActive() {
        return rollingMonthActive;
    }

    public void setRollingMonthActive(int rollingMonthActive) {
        this.rollingMonthActive = rollingMonthActive;
    }

    public int getRollingMonthInactive() {
        return rollingMonthInactive;
    }

    public void setRollingMonthInactive(int rollingMonthInactive) {
        this.rollingMonthInactive = rollingMonthInactive;
    }

    public int getUnreadNotifications() {
        return unreadNotifications;
    }

    public void setUnreadNotifications(int unreadNotifications) {
        this.unreadNotifications = unreadNotifications;
    }

    public boolean isTransactionAllowed() {
        return isTransactionAllowed;
    }

    public void setTransactionAllowed(boolean transactionAllowed) {
        isTransactionAllowed = transactionAllowed;
    }

    public Collection<Banner> getBanners() {
        return banners;
    }

    public void setBanners(Collection<Banner> banners) {
        this.banners = banners;
    }

    /**
     * Returns a fixed literal and never reads the ccarenumber field. A value passed to
     * setCcarenumber is stored but never comes back from this getter, so changing the returned
     * value means editing this literal.
     */
    public String getCcarenumber() {
        return "5550100123";
    }

    public void setCcarenumber(String ccarenumber) {
        this.ccarenumber = ccarenumber;
    }

    /**
     * Declared after its accessors, which Java allows anywhere in a class body. Only
     * setCcarenumber touches it.
     */
    private String ccarenumber;

    public int getLastestappversion() {
        return lastestappversion;
    }

    public void setLastestappversion(int lastestappversion) {
        this.lastestappversion = lastestappversion;
    }

    public Collection<TrendReportingDto> getUserWeights() {
        return userWeights;
    }

    public void setUserWeights(Collection<TrendReportingDto> userWeights) {
        this.userWeights = userWeights;
    }

    public Collection<UserBloodPressure> getUserBps() {
        return userBps;
    }

    public void setUserBps(Collection<UserBloodPressure> userBps) {
        this.userBps = userBps;
    }
}
