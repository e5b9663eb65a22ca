package com.lantalin.beato.ui;

import android.os.Bundle;

import com.lantalin.beato.model.MyTeam;

/**
 * The care team page of the "my_team" extra, in the care program's web screen.
 */
public class BuddyActivity extends CareWebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("care_url", ((MyTeam) getIntent().getSerializableExtra("my_team")).getUrl());
        super.onCreate(savedInstanceState);
    }
}
