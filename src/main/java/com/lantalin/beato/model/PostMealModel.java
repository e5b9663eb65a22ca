/*
 * Supplies a random reminder to check the post-meal sugar reading. The constructor fills a fixed
 * list with four pairs, each a short motivational line and a longer reminder text, and
 * getNotificationModel returns one of them.
 */
package com.lantalin.beato.model;

import java.util.ArrayList;
import java.util.Random;

public class PostMealModel {

    private final ArrayList<NotificationModel> nModels = new ArrayList<>();

    public PostMealModel() {
        nModels.add(new NotificationModel("Don’t give up just yet.", "You’ve made all the right efforts to post-meal sugar reading to stay in control."));

        nModels.add(new NotificationModel("You’ve come so far.", "You’ve got what it takes to be a winner. Check your post-meal sugar reading to ensure complete diabetes management."));

        nModels.add(new NotificationModel("Motivation gets you started. Habits keep you going.", "This is a reminder to check your post-meal sugar reading."));

        nModels.add(new NotificationModel("Remember why you started", "You have to make persistent efforts to ensure complete diabetes management. Check your post meal sugar reading NOW. Love yourself enough to work harder"));
    }

    public NotificationModel getNotificationModel() {
        // Makes a new Random on each call. nextInt(4) yields 0 to 3, so each entry is equally
        // likely and repeats are possible.
        Random r = new Random();
        return nModels.get(r.nextInt(nModels.size()));
    }

}
