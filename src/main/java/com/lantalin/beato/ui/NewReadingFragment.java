/*
 * Builds the monitor screen, where the user chooses between logging a reading through the
 * Bluetooth device flow or entering one by hand. On creation it also turns Bluetooth on when an
 * adapter exists, raises the music stream to full volume and logs a page view.
 */
package com.lantalin.beato.ui;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lantalin.beato.App;
import com.lantalin.beato.R;

public class NewReadingFragment extends Fragment {
    BluetoothAdapter bluetoothAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.new_fragment_reading, container, false);

        final BluetoothManager bluetoothManager = (BluetoothManager) getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
        // Devices without Bluetooth give a null manager or adapter, and then enabling is skipped.
        bluetoothAdapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
        if (bluetoothAdapter != null) {
            bluetoothAdapter.enable();
        }

        // Both cards log the same navigation event; this one opens the Bluetooth reading screen
        // and the next the manual entry screen.
        rootView.findViewById(R.id.card_log_contour_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), BTActivity.class);
                startActivity(intent);
                App.applyDefaultActivityAnimation(getActivity());
                App.logFireBaseEvent("BGActivity_navigate");
            }
        });
        rootView.findViewById(R.id.card_log_manually_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), BloodGlucoseActivity.class);
                startActivity(intent);
                App.applyDefaultActivityAnimation(getActivity());
                App.logFireBaseEvent("BGActivity_navigate");
            }


        });

        try {
            // Media volume is set to the stream maximum with no flags, so no volume panel is
            // shown. Any failure is printed and the screen still loads.
            AudioManager audioManager =
                    (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);

        } catch (Exception e) {
            e.printStackTrace();

        }
        App.logFireBaseEvent("pv_Monitor");
        App.logAppEvents("pv_Monitor");

        return rootView;
    }

}
