/*
 * Bundles a User with that user's cards, data items and food entries for JSON exchange. Every
 * member is a plain field with a getter and setter, and all four start as null.
 */
package com.lantalin.beato.model;

import java.util.Collection;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserMaster implements BeatoModel {
    private User user;
    private Collection<UserCards> userCards;
    private Collection<UserData> userData;
    /**
     * Holds UserFoodEntry items directly, while the userFood field in UserDashboardMaster holds
     * TrendReportingDto items. The two properties share a name but not an element type.
     */
    private Collection<UserFoodEntry> userFood;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Collection<UserCards> getUserCards() {
        return userCards;
    }

    public void setUserCards(Collection<UserCards> userCards) {
        this.userCards = userCards;
    }

    public Collection<UserData> getUserData() {
        return userData;
    }

    public void setUserData(Collection<UserData> userData) {
        this.userData = userData;
    }

    public Collection<UserFoodEntry> getUserFood() {
        return userFood;
    }

    public void setUserFood(Collection<UserFoodEntry> userFood) { this.userFood = userFood; }
}
