/*
 * Supplies a random reminder to check the Post Breakfast sugar reading. The constructor fills a
 * fixed list with four pairs, each a short motivational line and a longer reminder text, and
 * getNotificationModel picks one of them.
 */
package com.lantalin.beato.model;

import java.util.ArrayList;
import java.util.Random;

public class PPModel {

    private final ArrayList<NotificationModel> nModels = new ArrayList<>();

    public PPModel() {
        nModels.add(new NotificationModel("Put in the effort today, for a better tomorrow.", "Do not forget to check your Post Breakfast reading to keep your sugar levels under control."));

        nModels.add(new NotificationModel("Every day is a chance to be better.", "Strive for greatness. Check your Post Breakfast sugar reading."));

        nModels.add(new NotificationModel("You cannot be a winner without consistency.", "Consistency is the key to success. Check your Post Breakfast sugar reading on a regular basis to stay ahead."));

        nModels.add(new NotificationModel("Consistent action creates consistent results.", "This is a reminder to check your Post Breakfast sugar reading. Work today for a better tomorrow."));
    }

    public NotificationModel getNotificationModel() {
        // Makes a new Random on each call. nextInt(4) yields 0 to 3, so each of the four entries
        // is equally likely and the same entry can come back twice in a row.
        Random r = new Random();
        return nModels.get(r.nextInt(nModels.size()));
    }

}
