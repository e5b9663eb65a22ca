/*
 * Carries home-screen data for JSON exchange: a date, a transaction flag, a compliance discount,
 * rolling-month counts, a version number, a chat URL, user information, articles and an urgent
 * message with its URL. Most accessors simply store and return their fields. getCcarenumber is the
 * one exception. Unlike UserDashboardMaster, this class implements BeatoModel.
 */
package com.lantalin.beato.model;

import java.util.Date;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserHomeMaster implements BeatoModel {

    private Date entryDate;
    /**
     * Jackson maps this field through isTransactionAllowed and setTransactionAllowed, so its JSON
     * key is "transactionAllowed".
     */
    private boolean isTransactionAllowed  ;

    private int  complianceDiscount;
    private String  ccarenumber;
    private int lastestappversion;
    private int rollingMonthActive;
    private int rollingMonthInactive;
    private String ccarechaturl;
    private UserInformation userInformation;
    private List<Articles> articles;
    /**
     * Only these two fields have initial values. urgentMessage stays null and urgentUrl keeps its
     * fixed string until a setter replaces them. A freshly built object therefore carries a URL
     * but no message.
     */
    private String  urgentMessage = null;
    private String  urgentUrl = "https://play.google.com/store/apps/details?id=com.lantalin.beato";
    private int foodversion;

    public Date getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(Date entryDate) {
        this.entryDate = entryDate;
    }


    public boolean isTransactionAllowed() {
        return isTransactionAllowed;
    }

    public void setTransactionAllowed(boolean transactionAllowed) {
        isTransactionAllowed = transactionAllowed;
    }

    /**
     * Returns the same fixed literal as UserDashboardMaster.getCcarenumber and ignores the
     * ccarenumber field, so setCcarenumber has no effect on what this returns.
     */
    public String getCcarenumber() {
        return "5550100123";
    }

    public void setCcarenumber(String ccarenumber) {
        this.ccarenumber = ccarenumber;
    }

    public int getLastestappversion() {
        return lastestappversion;
    }

    public void setLastestappversion(int lastestappversion) {
        this.lastestappversion = lastestappversion;
    }

    public List<Articles> getArticles() {
        return articles;
    }

    public void setArticles(List<Articles> articles) {
        this.articles = articles;
    }

    public String getCcarechaturl() {
        return ccarechaturl;
    }

    public void setCcarechaturl(String ccarechaturl) {
        this.ccarechaturl = ccarechaturl;
    }

    public String getUrgentMessage() {
        return urgentMessage;
    }

    public void setUrgentMessage(String urgentMessage) {
        this.urgentMessage = urgentMessage;
    }

    public String getUrgentUrl() {
        return urgentUrl;
    }

    public void setUrgentUrl(String urgentUrl) {
        this.urgentUrl = urgentUrl;
    }

    public int getComplianceDiscount() {
        return complianceDiscount;
    }

    public void setComplianceDiscount(int complianceDiscount) {
        this.complianceDiscount = complianceDiscount;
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

    public int getFoodversion() {
        return foodversion;
    }

    public void setFoodversion(int foodversion) {
        this.foodversion = foodversion;
    }

    public UserInformation getUserInformation() {
        return userInformation;
    }

    public void setUserInformation(UserInformation userInformation) {
        this.userInformation = userInformation;
    }
}
