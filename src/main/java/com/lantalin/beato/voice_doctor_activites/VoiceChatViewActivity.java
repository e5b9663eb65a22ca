package com.lantalin.beato.voice_doctor_activites;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lantalin.beato.R;
import com.lantalin.beato.ui.BaseActivity;

/**
 * The doctor's call screen for the appointment in "APPOINTID": shows "doctor_name" and
 * "d_image"; ending the call closes it. The project bundles no calling SDK, so no audio flows.
 */
public class VoiceChatViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("doctor_name"));
        Glide.with(this).load(getIntent().getStringExtra("d_image")).into((ImageView) findViewById(R.id.iv_image));
        findViewById(R.id.iv_received).setVisibility(View.GONE);
        findViewById(R.id.iv_end_call).setOnClickListener(v -> finish());
    }
}
