/*
 * After the device boots, this reschedules reminders in two independent steps. It fetches
 * blood-glucose reminders from the server and hands them to SetBgReminder. It then clears stored
 * reminders through DatabaseHelper and fetches the medicine list. For every medicine time and
 * listed weekday, the listener stores an AlarmModel and schedules a weekly notification under the
 * same numeric id. The listener relies on mContext and db being assigned in onReceive before
 * callMedicine runs.
 */
package com.lantalin.beato.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lantalin.beato.App;
import com.lantalin.beato.model.MedicineModel;
import com.lantalin.beato.model.NewGetBgApiModel;
import com.lantalin.beato.notification.AlarmModel;
import com.lantalin.beato.notification.DatabaseHelper;
import com.lantalin.beato.notification.SetBgReminder;
import com.lantalin.beato.persistence.BgReminderApi;
import com.lantalin.beato.persistence.GetMedicineApi;
import com.lantalin.beato.util.NotificationHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class AlarmBootReceiver extends BroadcastReceiver {

    /**
     * Set on each boot broadcast and read later by both API listeners.
     */
    private Context mContext;

    private DatabaseHelper db;

    @Override
    public void onReceive(Context context, Intent intent) {

        // Any other action is ignored.
        if (intent.getAction().equals("android.intent.action.BOOT_COMPLETED")) {

            mContext = context;
            callNewBgReminderApi();
            // db must be assigned before callMedicine, because the medicine listener inserts
            // through it.
            db = new DatabaseHelper(context);
            // Runs before the medicine fetch, whose listener inserts the fresh rows.
            db.removeReminder();
            callMedicine();
        }
    }

    private void callNewBgReminderApi() {

        new BgReminderApi(new BgReminderApi.Listener() {

            @Override
            public void onSuccessGetReminder(NewGetBgApiModel response) {

                // Only the reminders list from the response's data is passed on. The update and
                // failure callbacks are empty, so a failed call reschedules nothing.
                SetBgReminder.Companion.setBgReminder(mContext, response.getData().getReminders());
            }

            @Override
            public void onSuccessUpdate(String response, int position) {

            }

            @Override
            public void onFail(String message) {

            }
        }).getReminder(null);
    }

    private void callMedicine() {

        GetMedicineApi api = new GetMedicineApi(medicineApiListener);
        api.getMedicine(mContext);
    }

    /**
     * Expands each medicine into one alarm for every pair of medtime entry and day entry: two
     * times on three days give six alarms.
     */
    protected GetMedicineApi.MedicineApiListener medicineApiListener = new GetMedicineApi.MedicineApiListener() {
        @Override
        public void onSuccessful(ArrayList<MedicineModel> medicineResponse) {

            for(int i = 0; i < medicineResponse.size(); i++) {

                MedicineModel eachData = medicineResponse.get(i);

                String inputPattern = "hh:mm a";
                String outputPattern = "kk:mm aa";
                // inputFormat parses the stored 12-hour time, and outputFormat writes it in 1-24
                // hour form. For example "07:30 PM" becomes "19:30 PM", and "12:15 AM" becomes
                // "24:15 AM".
                SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.US);
                SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.US);

                // A medicine with no times produces no alarms, and the same holds for no days
                // further down.
                if(eachData.medtime.length > 0) {

                    for (int j = 0; j < eachData.medtime.length; j++) {

                        Date date = null;
                        try {
                            date = inputFormat.parse(eachData.medtime[j]);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        String str = outputFormat.format(date);

                        // With "19:30 PM", hours is "19", minutes "30" and Am_or_Pm "PM".
                        String[] time = str.split(":");
                        String hours = time[0];
                        String AmorPm[] = time[1].split(" ");
                        String minutes = AmorPm[0];
                        String Am_or_Pm = AmorPm[1];

                        if(eachData.days.length > 0) {

                            for (int k = 0; k < eachData.days.length; k++) {

                                // Sunday to Saturday map to 1 to 7, the numbering of
                                // java.util.Calendar's day constants. A day name that matches none
                                // of them stays 0.
                                int weekdays = 0;

                                if(eachData.days[k].equalsIgnoreCase("sunday")) {

                                    weekdays = 1;
                                } else if(eachData.days[k].equalsIgnoreCase("monday")) {

                                    weekdays = 2;
                                } else if(eachData.days[k].equalsIgnoreCase("tuesday")) {

                                    weekdays = 3;
                                } else if(eachData.days[k].equalsIgnoreCase("wednesday")) {

                                    weekdays = 4;
                                } else if(eachData.days[k].equalsIgnoreCase("thursday")) {

                                    weekdays = 5;
                                } else if(eachData.days[k].equalsIgnoreCase("friday")) {

                                    weekdays = 6;
                                } else if(eachData.days[k].equalsIgnoreCase("saturday")) {

                                    weekdays = 7;
                                }

                                // The alarm id is the digits of medicine id, weekday, hours and
                                // minutes concatenated: id 12 on Monday at 19:30 gives 1221930.
                                // Ids beyond int range wrap, as in NewHomeActivity.
                                StringBuilder builder = new StringBuilder();
                                builder.append(eachData.id);
                                builder.append(weekdays);
                                builder.append(hours);
                                builder.append(minutes);

                                AlarmModel reminder = new AlarmModel();
                                reminder.id = (int) Long.parseLong(builder.toString());
                                reminder.title = eachData.medname;
                                reminder.time = eachData.medtime[j];
                                reminder.day = eachData.days[k];
                                // notification_type 1 is what makes AlarmReceiver build the
                                // medicine notification.
                                reminder.notification_type = 1;
                                reminder.userid = App.getCurrentUserId()+"";

                                db.insertReminder(reminder);

                                // The same computed id is used for the database row and the
                                // scheduled notification, so the two stay paired.
                                NotificationHelper.dayNotification(mContext, hours, minutes, (int) Long.parseLong(builder.toString()), eachData.medname, eachData.medtime[j], weekdays);
                                // Called once for every alarm scheduled, not only once per boot.
                                NotificationHelper.enableBootReceiver(mContext);
                            }
                        }
                    }
                }
            }
        }

        // A failed load or an empty result schedules no medicine alarms.
        @Override
        public void onLoadFail() {

        }

        @Override
        public void noData() {

        }
    };
}
