/*
 * Shows the help and support screen with three troubleshooting entries. Each entry logs analytics
 * events, opens its own FAQ activity and applies the app's default transition animation, and the
 * back button finishes this screen. All three entries also log "TroubleShooting_Faq_click" after
 * starting their screen.
 */
package com.lantalin.beato.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.util.FireBaseConstants;

public class TroubleShootSupportActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_troubleshoot_support);
        // Only this first entry logs to both Firebase and the app event log. The other two log to
        // Firebase only, using names taken from FireBaseConstants.
        findViewById(R.id.ll_troubleshooting_faq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.logFireBaseEvent("Settings_HelpSupport_TroubleshootFAQ");
                App.logAppEvents("Settings_HelpSupport_TroubleshootFAQ");
                Intent intent = new Intent(TroubleShootSupportActivity.this, TroubleShootingFAQActivity.class);
                startActivity(intent);
                // The animation is applied right after startActivity so that it affects this
                // transition.
                App.applyDefaultActivityAnimation(TroubleShootSupportActivity.this);
                App.logFireBaseEvent("TroubleShooting_Faq_click");
            }
        });

        findViewById(R.id.ll_troubleshooting_faq_curve).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.logFireBaseEvent(FireBaseConstants.FIREBASE_pv_Settings_HelpSupport_TroubleshootFAQ_Curv);
                Intent intent = new Intent(TroubleShootSupportActivity.this, TroubleShootingFAQActivityCurve.class);
                startActivity(intent);
                App.applyDefaultActivityAnimation(TroubleShootSupportActivity.this);
                App.logFireBaseEvent("TroubleShooting_Faq_click");
            }
        });

        findViewById(R.id.ll_troubleshooting_faq_contour).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.logFireBaseEvent(FireBaseConstants.FIREBASE_pv_Settings_HelpSupport_TroubleshootFAQ_Contor);
                Intent intent = new Intent(TroubleShootSupportActivity.this, TroubleShootingFAQActivityContor.class);
                startActivity(intent);
                App.applyDefaultActivityAnimation(TroubleShootSupportActivity.this);
                App.logFireBaseEvent("TroubleShooting_Faq_click");
            }
        });
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
