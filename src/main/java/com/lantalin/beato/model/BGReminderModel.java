/*
 * Chooses a notification model from a numeric reading-slot type. Types 1 and 2 each have their own
 * model. Types 3 and 5 share the pre-meal model, and types 4 and 6 share the post-meal model. Any
 * other type, or any exception while building, gives null.
 */
package com.lantalin.beato.model;

public class BGReminderModel {

    private static final int FASTING = 1;
    private static final int PP = 2;
    private static final int PRELUNCH = 3;
    private static final int POSTLUNCH = 4;
    private static final int PREDINNER = 5;
    private static final int POSTDINNER = 6;

    /**
     * Callers must handle null. A type outside 1 to 6 matches no case, so the initial null is
     * returned. For example, 5 yields the pre-meal model, and 7 yields null.
     */
    public static NotificationModel getNotificationModel(int type) {
        NotificationModel notificationModel = null;
        try {
            switch (type) {
                case FASTING:
                    notificationModel = new FastingModel().getNotificationModel();
                    break;
                case PP:
                    notificationModel = new PPModel().getNotificationModel();
                    break;
                case PRELUNCH:
                case PREDINNER:
                    notificationModel = new PreMealModel().getNotificationModel();
                    break;
                case POSTLUNCH:
                case POSTDINNER:
                    notificationModel = new PostMealModel().getNotificationModel();
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return notificationModel;
    }
}
