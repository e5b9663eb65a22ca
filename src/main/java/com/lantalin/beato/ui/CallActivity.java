/*
 * Full-screen incoming call prompt backed by notifications stored in a local DatabaseHelper. When
 * started with an "apptid" extra it loads that notification and plays the call sound; without one
 * it takes the next stored notification and stays silent. Accepting removes the stored
 * notification and opens either the voice or the video chat screen for that appointment, while
 * declining deletes it and either restarts this screen for the next pending call or closes the
 * task. The MediaPlayer is released in onDestroy.
 */
package com.lantalin.beato.ui;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lantalin.beato.R;
import com.lantalin.beato.notification.DatabaseHelper;
import com.lantalin.beato.notification.NotificationModel;
import com.lantalin.beato.voice_doctor_activites.VideoChatViewActivityNew;
import com.lantalin.beato.voice_doctor_activites.VoiceChatViewActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public class CallActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_title, tv_body;
    private ImageView iv_received, iv_end_call;
    private CircleImageView iv_image;
    private NotificationModel notificationModel;
    private DatabaseHelper db;
    private ImageView iv_close;
    private String apptid;
    private MediaPlayer mp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
        db = new DatabaseHelper(this);
        // Started without the extra, apptid stays null and the else branch below takes its id from
        // the stored notification instead.
        if (getIntent().getStringExtra("apptid") != null) {
            apptid = getIntent().getStringExtra("apptid");
        }
        if (apptid != null) {
            notificationModel = db.getNotification(apptid);
            mp = MediaPlayer.create(this, R.raw.call);
            mp.start();
        } else {
            // This path is taken when the screen restarts itself after a declined call, so a
            // queued call is shown without the ringtone.
            notificationModel = db.getNotificationStack();
            apptid = notificationModel.apptid;
        }

        tv_title = findViewById(R.id.tv_title);
        iv_end_call = findViewById(R.id.iv_end_call);
        iv_received = findViewById(R.id.iv_received);
        tv_body = findViewById(R.id.tv_body);
        iv_image = findViewById(R.id.iv_image);

        iv_received.setOnClickListener(this);
        iv_end_call.setOnClickListener(this);

        loadData();
    }

    /**
     * Title, body and caller image come from whichever notification onCreate selected; Glide loads
     * the image into the round view.
     */
    private void loadData() {
        tv_title.setText(notificationModel.title);
        tv_body.setText(notificationModel.body);
        Glide.with(this).load(notificationModel.image).into(iv_image);
    }

    @Override
    protected void onDestroy() {
        // The player exists only when an apptid extra was given, so the null check covers the
        // silent path.
        if (mp != null) {
            if (mp.isPlaying()) {
                mp.stop();
            }
            mp.release();
            mp = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_received:
                // A notification without a type leaves the screen as is and starts nothing.
                if (notificationModel.type != null) {
                    // The notification is read again by apptid before removal so the routing and
                    // extras below use the stored record.
                    notificationModel = db.getNotification(apptid);
                    db.removeNotification();
                    // Only the type "voice", in any letter case, goes to the voice screen; every
                    // other type opens the video screen, which gets no image extra.
                    if (notificationModel.type.equalsIgnoreCase("voice")) {
                        Intent i=new Intent(CallActivity.this, VoiceChatViewActivity.class);
                        i.putExtra("APPOINTID",notificationModel.apptid);
                        i.putExtra("d_image",notificationModel.image);
                        i.putExtra("doctor_name",notificationModel.name);
                        startActivity(i);
                        finish();
                    } else {

                        Intent j=new Intent(CallActivity.this, VideoChatViewActivityNew.class);
                        j.putExtra("APPOINTID",notificationModel.apptid);
                        j.putExtra("doctor_name",notificationModel.name);
                        startActivity(j);
                        finish();
                    }
                }
                break;
            case R.id.iv_end_call:
                db.deleteNotification(apptid);
                // Example: with two calls stored, declining one leaves a count of 1, so a new
                // CallActivity starts in a fresh task without an apptid and shows the remaining
                // call.
                if (db.getNotesCount() > 0) {
                    Intent intent = new Intent(CallActivity.this, CallActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    // finishAndRemoveTask needs API 21 (Lollipop) or later, hence the version
                    // check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        finishAndRemoveTask();
                    }
                }
                break;
        }
    }
}
