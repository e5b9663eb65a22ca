/*
 * Supplies fasting-reminder notifications. The constructor fills a fixed list of four title and
 * message pairs, and getNotificationModel returns one of them at random.
 */
package com.lantalin.beato.model;

import java.util.ArrayList;
import java.util.Random;

public class FastingModel {

    private final ArrayList<NotificationModel> models;

    public FastingModel() {
        models = new ArrayList<>();
        models.add(new NotificationModel("ATTENTION PLEASE", "This is a reminder to check your fasting sugar reading. Start your day on a healthy note."));
        models.add(new NotificationModel("We are what we repeatedly do!", "Monitoring sugar levels regularly will help you manage your diabetic condition. Check your fasting reading NOW."));
        models.add(new NotificationModel("Good health is a choice.", "Stay ahead of the game. Check your fasting sugar reading NOW."));
        models.add(new NotificationModel("Just a reminder: Your Health Matters.", "We want you to manage your sugar levels in the best possible way. Check your fasting reading NOW"));
    }

    public NotificationModel getNotificationModel() {
        Random random = new Random();
        // nextInt(4) yields 0 to 3 with equal odds, so each message has a one-in-four chance, and
        // the stored instance is returned rather than a copy.
        return models.get(random.nextInt(models.size()));
    }
}
