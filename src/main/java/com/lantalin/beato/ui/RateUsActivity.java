/*
 * Shows a rating dialog as soon as the activity is created, and finishes the activity when the
 * dialog is answered, cancelled or backed out of. The "isFrom" extra decides the message text and
 * what each button records. "AboutBeatO" (any case) logs analytics events. Any other non-empty
 * value stores rating preferences instead, and an absent value logs the post-reading events. "Rate
 * now" opens the store listing for this package.
 */
package com.lantalin.beato.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.util.PreferenceManager;
import com.lantalin.beato.util.Utils;

import java.util.Calendar;

public class RateUsActivity extends Activity {
    private static final int DAYS_UNTIL_PROMPT = 0;
    private static final int LAUNCH_UNTIL_PROMPT = 3;
    private Dialog customMinsDialog;
    /**
     * Stays null when the intent has no "isFrom" extra; null selects the feedback message and the
     * post-reading events.
     */
    private String isFrom = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getStringExtra("isFrom") != null) {
            isFrom = getIntent().getStringExtra("isFrom");
        }
        app_launched(this);
    }

    public void app_launched(Context mContext) {
        showRateDialog(mContext);

    }

    public void showRateDialog(final Context context) {
        customMinsDialog = new Dialog(context, R.style.Dialog_No_Border);
        customMinsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        customMinsDialog.setContentView(R.layout.rateus_custom_dialog);
        customMinsDialog.setCanceledOnTouchOutside(true);
        // The dialog is shown before its views are filled in; its buttons finish this activity.
        customMinsDialog.show();

        TextView tv_title = customMinsDialog.findViewById(R.id.tv_bg_title);
        tv_title.setText(R.string.rate_beato);

        TextView tv_discription = customMinsDialog.findViewById(R.id.tv_bg_discription);
        if (isFrom != null) {
            tv_discription.setText(R.string.rate_beato_message);
        } else {
            tv_discription.setText(R.string.rate_beato_feedback);
        }

        TextView btn_ratenow = customMinsDialog.findViewById(R.id.btn_ratenow);
        TextView btn_nothanks = customMinsDialog.findViewById(R.id.btn_nothanks);


        btn_ratenow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                try {
                    // Branching depends on Utils.isEmptyString(isFrom). The "isRating" flag is
                    // saved as true only for a non-empty isFrom other than "AboutBeatO".
                    if (!Utils.isEmptyString(isFrom)) {
                        if (isFrom.equalsIgnoreCase("AboutBeatO")) {
                            App.logFireBaseEvent("Settings_AboutUs_RateUs_RateNow");
                            App.logAppEvents("Settings_AboutUs_RateUs_RateNow");
                        } else {
                            PreferenceManager.saveBooleanForKey(RateUsActivity.this, "isRating", true);
                        }
                    } else {
                        App.logFireBaseEvent("Monitor_PostReading_AppRatings_RateNow");
                    }
                    // If no installed app handles market: links, the ActivityNotFoundException is
                    // caught and the dialog still closes and the activity finishes.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" +
                            context.getPackageName())));
                } catch (ActivityNotFoundException e) {
                }
                customMinsDialog.dismiss();
                finish();
            }
        });

        btn_nothanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isEmptyString(isFrom)) {
                    if (isFrom.equalsIgnoreCase("AboutBeatO")) {
                        App.logFireBaseEvent("Settings_AboutUs_RateUs_NotNow");
                        App.logAppEvents("Settings_AboutUs_RateUs_NotNow");
                    } else {
                        // The "isNextDate" preference is written only while it reads 0, so a date
                        // that is already set is not pushed later. The new value is now plus 30
                        // days, in epoch milliseconds.
                        if (App.readUserPrefsLong("isNextDate") == 0) {
                            Calendar calendar = Calendar.getInstance();
                            calendar.add(Calendar.DATE, 30);
                            Log.e("nextDate", "" + calendar.getTime().getTime());
                            App.writeUserPrefsLong("isNextDate", calendar.getTime().getTime());
                        }
                        PreferenceManager.saveBooleanForKey(RateUsActivity.this, "isRating", false);
                    }
                } else {
                    App.logFireBaseEvent("Monitor_PostReading_AppRatings_NotNow");
                }
                customMinsDialog.dismiss();
                finish();
            }
        });
        // Tapping outside the dialog cancels it, which is allowed by
        // setCanceledOnTouchOutside(true), and this finishes the activity.
        customMinsDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Dismissing the dialog here keeps it from outliving the activity that is finishing.
        customMinsDialog.dismiss();
        finish();
    }
}
