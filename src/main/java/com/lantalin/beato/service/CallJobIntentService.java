/*
 * Opens the voice call screen for an appointment from a queued background job. enqueueWork puts
 * the intent on a JobIntentService queue, and onHandleWork starts VoiceChatViewActivity when the
 * intent carries an APPOINTID and a TYPE of voice, in any letter case.
 */
package com.lantalin.beato.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.lantalin.beato.voice_doctor_activites.VoiceChatViewActivity;

public class CallJobIntentService extends JobIntentService {
    private static final String TAG = "CallJobIntentService";
    /**
     * JobIntentService expects the same job id for every enqueue of this class.
     */
    private static final int JOB_ID = 2;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, CallJobIntentService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        if(intent.getStringExtra("APPOINTID")!=null) {
            String id = intent.getStringExtra("APPOINTID");
            String type = intent.getStringExtra("TYPE");
            String doctorImage = intent.getStringExtra("d_image");
            if (type.equalsIgnoreCase("voice")){

                    {
                        Intent voiceIntent = new Intent(this, VoiceChatViewActivity.class);
                        voiceIntent.putExtra("APPOINTID", id);
                        voiceIntent.putExtra("d_image", doctorImage);
                        voiceIntent.putExtra("isFrom", "Notification");
                        // NEW_TASK is needed to start an activity from a service context.
                        // CLEAR_TOP closes any activities above an existing call screen in that
                        // task.
                        voiceIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(voiceIntent);
                }


            }

        }
    }
}
