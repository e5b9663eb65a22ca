/*
 * Fetches the referral offer once on creation. The success callback fills the message and three
 * points, then arms the share button with the message to share.
 */
package com.lantalin.beato.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lantalin.beato.R;
import com.lantalin.beato.persistence.ReferApi;

/**
 * Refer and earn: shows the referral offer from ReferApi and shares its message.
 */
public class ReferEarnActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_earn);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // On failure the views keep their layout content and no share action is attached.
        new ReferApi(new ReferApi.ReferApiListener() {
            @Override
            public void onLoadFail() {
            }

            @Override
            public void onSuccessful(String referMessage, String point_1, String point_2, String point_3, String message, String utmSource) {
                ((TextView) findViewById(R.id.tv_refer_message)).setText(referMessage);
                ((TextView) findViewById(R.id.tv_point_1)).setText(point_1);
                ((TextView) findViewById(R.id.tv_point_2)).setText(point_2);
                ((TextView) findViewById(R.id.tv_point_3)).setText(point_3);
                // Shares message, not the referMessage on screen, as plain text through the system
                // chooser.
                findViewById(R.id.btn_share).setOnClickListener(v -> startActivity(Intent.createChooser(
                        new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message), null)));
            }
        }).getRefer(this);
    }
}
