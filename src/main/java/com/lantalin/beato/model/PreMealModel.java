/*
 * Supplies a random reminder to check the pre-meal sugar reading. The constructor fills a fixed
 * list with four pairs, each a short motivational line and a longer reminder text, and
 * getNotificationModel returns one of them at random.
 */
package com.lantalin.beato.model;

import java.util.ArrayList;
import java.util.Random;

public class PreMealModel {

    private final ArrayList<NotificationModel> nModels = new ArrayList<>();

    public PreMealModel() {
        nModels.add(new NotificationModel("Small daily improvements are the key to long term results.", "Check your sugar levels daily to manage diabetes. This is a reminder to check your pre-meal sugar reading."));

        nModels.add(new NotificationModel("Every day is a chance to be better.", "You can work hard towards achieving your ultimate goal. Do not forget to check your pre meal reading today."));

        nModels.add(new NotificationModel("Don’t stop until you’re proud.", "Consistency is the key to achieving great results. This is a reminder to check your pre-meal sugar reading."));

        nModels.add(new NotificationModel("Everything is possible with self-discipline.", "To manage diabetes, you should monitor your sugar levels everyday. Do not forget to check your pre meal sugar reading."));
    }

    public NotificationModel getNotificationModel() {
        // Makes a new Random on each call. nextInt(4) yields 0 to 3, so each of the four entries
        // is equally likely and the same one can be returned on consecutive calls.
        Random r = new Random();
        return nModels.get(r.nextInt(nModels.size()));
    }

}
