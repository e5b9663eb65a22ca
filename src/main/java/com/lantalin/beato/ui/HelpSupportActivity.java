/*
 * Builds the help and support screen. Each row in activity_help_support gets a click handler that
 * opens chat, dials support, opens a guide, FAQ, video or health-coach screen, or shows a
 * battery-optimization dialog. In onCreate, CallSupportApi fetches the support timings, phone
 * number and a health-coach URL. The response is kept in apiResponse and the phone number is also
 * saved to user prefs, so the callback row can fall back to the saved number while the response is
 * absent. Freshchat is identified with the current user before the optional "openFreshDesk" extra
 * triggers the chat row at the end of onCreate.
 */
package com.lantalin.beato.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.events.WebEngage;
import com.lantalin.beato.model.CallSupportNumberModel;
import com.lantalin.beato.persistence.CallSupportApi;
import com.lantalin.beato.persistence.LogApi;
import com.lantalin.beato.util.AppConstants;
import com.lantalin.beato.util.FireBaseConstants;
import com.lantalin.beato.util.Utils;
import com.lantalin.beato.util.UtilsNew;

public class HelpSupportActivity extends BaseActivity implements AppConstants, View.OnClickListener {
    /**
     * Latest support details. This stays null until CallSupportApi succeeds, so the callback and
     * health-coach handlers check it and fall back.
     */
    private CallSupportNumberModel apiResponse;
    /**
     * Request code that onRequestPermissionsResult matches to dial support.
     */
    private static final int REQUEST_PHONE_CALL = 1;
    private String strEmail;
    private LinearLayout ll_chat_executive;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_support);

        App.logFireBaseEvent("pv_Settings_HelpSupport");
        App.logAppEvents("pv_Settings_HelpSupport");

        ll_chat_executive = findViewById(R.id.ll_chat_executive);
        // The activity itself is the chat row's listener, so clicks and the later performClick
        // both land in onClick below.
        ll_chat_executive.setOnClickListener(this);

        new CallSupportApi(new CallSupportApi.Listener() {
            @Override
            public void onSuccess(CallSupportNumberModel apiResponse) {
                HelpSupportActivity.this.apiResponse = apiResponse;
                TextView callSupportTimingTv = findViewById(R.id.call_support_timing);
                // Timings replace the layout's default text only when the server sends a non-empty
                // value.
                if (!HelpSupportActivity.this.apiResponse.getCallSupportTime().isEmpty())
                    callSupportTimingTv.setText(HelpSupportActivity.this.apiResponse.getCallSupportTime());
                TextView chatSypportTimingTv = findViewById(R.id.chat_support_timing);
                if (!HelpSupportActivity.this.apiResponse.getChatSupportTime().isEmpty())
                    chatSypportTimingTv.setText(HelpSupportActivity.this.apiResponse.getChatSupportTime());

                // Persisted so that a later click can still dial while apiResponse is null, for
                // example before this request returns on a later visit.
                App.writeUserPrefs("customerSupport", HelpSupportActivity.this.apiResponse.getPhone_cs());
            }

            @Override
            public void onFail(String message) {

            }
        }).callSupportApi(HelpSupportActivity.this);

        try {
            String userId = "" + App.getCurrentUserId();
            // The restore id is stored per user under "restoreId_" followed by the id; for
            // example, user 42 reads "restoreId_42".
            String restoredId = App.readUserPrefs("restoreId_" + App.getCurrentUserId());

            Freshchat freshchat = Freshchat.getInstance(getApplicationContext());

            // identifyUser may throw MethodNotAllowedException. It is caught here so the rest of
            // the screen setup still runs.
            freshchat.identifyUser(userId, restoredId);
        } catch (MethodNotAllowedException e) {
            e.printStackTrace();
        }

        findViewById(R.id.ll_request_callback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Prefers the number from the fresh response. Otherwise it uses the saved
                    // number, and an empty saved value means no response was ever stored, so a
                    // connectivity toast is shown instead of dialing.
                    if (apiResponse != null) {
                        UtilsNew.Companion.callPermissionDexter(HelpSupportActivity.this, "tel:" + apiResponse.getPhone_cs());
                    } else {
                        String csNumber = App.readUserPrefs("customerSupport");
                        if (csNumber.isEmpty()) {
                            App.showToast(HelpSupportActivity.this,"Your internet connection is not stable!");
                        } else {
                            UtilsNew.Companion.callPermissionDexter(HelpSupportActivity.this, "tel:" + csNumber);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        findViewById(R.id.ll_demo_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The video gallery opens only when online; offline, only a toast appears and no
                // events are logged.
                if (Connectivity.isConnected(HelpSupportActivity.this)) {
                    App.logFireBaseEvent("Settings_HelpSupport_VideoGallery");
                    App.logAppEvents("Settings_HelpSupport_VideoGallery");
                    Intent intent = new Intent(HelpSupportActivity.this, DemoVideoActivity.class);
                    startActivity(intent);
                    App.applyDefaultActivityAnimation(HelpSupportActivity.this);
                    App.logFireBaseEvent("Demo_video_click");
                } else {
                    App.showToast(HelpSupportActivity.this,"Your internet connection is not stable");
                }
            }
        });

        findViewById(R.id.ll_health_support).setOnClickListener((view) -> {
            // Any exception thrown here, from event tracking or from reading the response, is
            // caught and printed so the click cannot crash the activity.
            try {
                WebEngage.OnClickHealthCoachHelp healthCoachHelp = new WebEngage.OnClickHealthCoachHelp();
                Utils.trackEventWebEngage(healthCoachHelp.getEventName(), healthCoachHelp.getAttributes());
                new LogApi().LogEvent("OnClickHealthCoachHelp");
                // A non-empty health-coach URL opens in ProductWebActivity under "permalink", but
                // only when online; offline shows a toast with no fallback. With no response or an
                // empty URL, MedicalSupportActivity opens, tagged with its source.
                if (apiResponse != null && !apiResponse.getHealthcoach_url().isEmpty()) {
                    if (Connectivity.isConnected(HelpSupportActivity.this)) {

                        Intent intent = new Intent(HelpSupportActivity.this, ProductWebActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("permalink", apiResponse.getHealthcoach_url());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        App.showToast(HelpSupportActivity.this,"Your internet connection is not stable!");
                    }
                } else {
                    Intent intent = new Intent(HelpSupportActivity.this, MedicalSupportActivity.class);
                    intent.putExtra("source", "Setting screen");
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        findViewById(R.id.ll_troubleshooting_faq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The FAQ screens open without a connectivity check, unlike the video and
                // setup-guide rows.
                App.logFireBaseEvent("Settings_HelpSupport_TroubleshootFAQ");
                App.logAppEvents("Settings_HelpSupport_TroubleshootFAQ");
                Intent intent = new Intent(HelpSupportActivity.this, TroubleShootingFAQActivity.class);
                startActivity(intent);
                App.applyDefaultActivityAnimation(HelpSupportActivity.this);
                App.logFireBaseEvent("TroubleShooting_Faq_click");
            }
        });


        findViewById(R.id.ll_troubleshooting_faq_curve).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.logFireBaseEvent(FireBaseConstants.FIREBASE_pv_Settings_HelpSupport_TroubleshootFAQ_Curv);
                Intent intent = new Intent(HelpSupportActivity.this, TroubleShootingFAQActivityCurve.class);
                startActivity(intent);
                App.applyDefaultActivityAnimation(HelpSupportActivity.this);
                App.logFireBaseEvent("TroubleShooting_Faq_click");
            }
        });


        findViewById(R.id.ll_troubleshooting_faq_contour).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.logFireBaseEvent(FireBaseConstants.FIREBASE_pv_Settings_HelpSupport_TroubleshootFAQ_Contor);
                Intent intent = new Intent(HelpSupportActivity.this, TroubleShootingFAQActivityContor.class);
                startActivity(intent);
                App.applyDefaultActivityAnimation(HelpSupportActivity.this);
                App.logFireBaseEvent("TroubleShooting_Faq_click");
            }
        });



        findViewById(R.id.ll_notification_issue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Passing false for runActivity makes the dialog button run the
                    // battery-optimization flow rather than only logging.
                    gfitRequestBattery(HelpSupportActivity.this, getString(R.string.battery_permission_text), false, getString(R.string.okey));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        findViewById(R.id.ll_setup_guide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Connectivity.isConnected(HelpSupportActivity.this)) {
                    App.logFireBaseEvent("Settings_HelpSupport_SetupGuide");
                    App.logAppEvents("Settings_HelpSupport_SetupGuide");
                    Intent intent = new Intent(HelpSupportActivity.this, SetupGuideActivity.class);
                    startActivity(intent);
                    App.applyDefaultActivityAnimation(HelpSupportActivity.this);
                    App.logFireBaseEvent("Setup_Guide_click");
                } else {
                    App.showToast(HelpSupportActivity.this,"Your internet connection is not stable");
                }
            }
        });

        // The row is hidden. If shown, its handler picks a toast by SDK level: KITKAT and newer
        // get "Comming Soon", older devices get the unsupported message.
        findViewById(R.id.ll_remote_access).setVisibility(View.GONE);
        findViewById(R.id.ll_remote_access).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                    App.showToast(HelpSupportActivity.this,"Comming Soon");
                else
                    App.showToast(HelpSupportActivity.this,"Your device is not supported for remote access");
            }
        });

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The check runs after every listener and the Freshchat identification are set up, so
        // opening with openFreshDesk true goes straight to the chat flow in onClick.
        if (getIntent().getBooleanExtra("openFreshDesk",false)){
            ll_chat_executive.performClick();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only REQUEST_PHONE_CALL is handled; it dials a fixed number through the same helper used
        // by the callback row.
        switch (requestCode) {
            case REQUEST_PHONE_CALL:
                try {
                    UtilsNew.Companion.callPermissionDexter(HelpSupportActivity.this, "tel:+915550100123");
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    @Override
    public void onClick(View v) {
        App.logFireBaseEvent("Settings_HelpSupport_ChatSupport");
        App.logAppEvents("Settings_HelpSupport_ChatSupport");
        // Freshchat conversations open only when connected; otherwise a toast explains why nothing
        // opened.
        if (Connectivity.isConnected(HelpSupportActivity.this)) {
            Freshchat.showConversations(this);
        } else {
            App.showToast(HelpSupportActivity.this,"Your internet connection is not stable");
        }
    }

    /**
     * Shows a borderless, title-less dialog with txt rendered as HTML and okey as the button
     * label; tapping outside cancels it. The button dismisses the dialog and then either logs and
     * calls batteryOptimazation (runActivity false) or only logs (runActivity true).
     */
    public void gfitRequestBattery(Context context, String txt, boolean runActivity, String okey) {
        final Dialog gfitdialog = new Dialog(context);
        gfitdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        gfitdialog.setContentView(R.layout.custom_dialog_gfit);
        gfitdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        gfitdialog.setCanceledOnTouchOutside(true);
        gfitdialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_No_Border;
        gfitdialog.show();
        TextView btn_update = gfitdialog.findViewById(R.id.btn_update);
        TextView update_text = gfitdialog.findViewById(R.id.update_text);
        // Setting the texts is wrapped so a failure there still lets the button listener below be
        // attached.
        try {
            btn_update.setText(okey);
            update_text.setText(Html.fromHtml(txt));
        } catch (Exception e) {
            e.printStackTrace();
        }
        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gfitdialog.dismiss();
                if (!runActivity) {
                    App.logFireBaseEvent("Home_AudioPermission_GetStarted");
                    App.logClevertapEvent("User_AudioAllow");
                    App.logFireBaseEvent("Home_AudioPermission_GetStarted");
                    batteryOptimazation();
                } else {
                    App.logClevertapEvent("User_Activity");
                }
            }
        });

    }

    /**
     * Acts only on API 23 (M) and above, where PowerManager.isIgnoringBatteryOptimizations exists;
     * on older versions it does nothing. If the app is not yet exempt, it opens the system request
     * screen for this package; otherwise it shows a toast. Exceptions, for example when no
     * activity handles the intent, are caught and printed.
     */
    public  void batteryOptimazation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent();
            try {
                String packageName = getPackageName();
                PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
                if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                    intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    // The request screen needs a "package:" URI naming this app, built from
                    // getPackageName.
                    intent.setData(Uri.parse("package:" + packageName));
                    startActivity(intent);
                } else {
                    App.showToast(getApplicationContext(),"Application is already ignoring battery optimization");
                }
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

}
