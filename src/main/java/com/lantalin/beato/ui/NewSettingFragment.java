/*
 * Inflates the settings layout and wires each row. Four rows open a screen through open, and the
 * logout row hands the host activity to App.logoutUser.
 */
package com.lantalin.beato.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lantalin.beato.App;
import com.lantalin.beato.R;

/**
 * Settings tab of NewHomeActivity: profile, rewards, help, about, and logout.
 */
public class NewSettingFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_setting, container, false);
        open(view, R.id.ll_profile, UserProfileActivity.class);
        open(view, R.id.ll_rewards, RewardActivity.class);
        open(view, R.id.ll_help_support, HelpSupportActivity.class);
        open(view, R.id.ll_about, AboutBeatOActivity.class);
        // requireActivity throws if the fragment is no longer attached when tapped.
        view.findViewById(R.id.ll_logout).setOnClickListener(v -> App.logoutUser(requireActivity()));
        return view;
    }

    /**
     * Starts the screen from the host activity; each row gets its own listener.
     */
    private void open(View view, int id, Class<?> screen) {
        view.findViewById(id).setOnClickListener(v -> startActivity(new Intent(getActivity(), screen)));
    }
}
