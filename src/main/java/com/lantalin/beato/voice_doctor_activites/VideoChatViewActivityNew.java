package com.lantalin.beato.voice_doctor_activites;

/**
 * The doctor's video call screen; see VoiceChatViewActivity.
 */
public class VideoChatViewActivityNew extends VoiceChatViewActivity {
}
