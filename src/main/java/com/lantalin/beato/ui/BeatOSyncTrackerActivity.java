/*
 * Shows a connect/disconnect row for each of four activity trackers and records the chosen tracker
 * in user prefs under "connecteddevice". onCreate restores the stored tracker's row. When the
 * screen is opened with a redirect URI, it parses the key=value pairs after '#', saves the user id
 * and access token, and marks the browser-login tracker connected. A tap on a row that onClick
 * handles first clears every connection through logOutAll; if the row was not already connected,
 * it then starts that tracker's login. enableDevice and disableDevice only change the row views,
 * and their callers write the prefs.
 */
package com.lantalin.beato.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.util.AppConstants;

import java.util.HashMap;

public class BeatOSyncTrackerActivity extends BaseActivity implements View.OnClickListener, AppConstants {

	public static final String TAG = "CignaTrackerApi";
	private static final int OAUTH_REQUEST_CODE = 25;
	private static final String AUTH_PENDING = "auth_state_pending";
	/**
	 * Static, so every instance of this activity shares it; onCreate restores it from the saved
	 * bundle under AUTH_PENDING.
	 */
	private static boolean authInProgress = false;
	private ImageView btnFitBitSync;
	private ImageView btnGoogleFitSync;
	private ImageView btnJawBoneSync;
	private ImageView btnBeatOSync;
	private TextView tvfitBitsync;
	private TextView tvGoogleFitSync;
	private TextView tvJawBoneSync;
	private TextView tvBeatOsync;
	private TextView textFitBtnConnect;
	private TextView textGoogleFitBtnConnect;
	private TextView textJawboneBtnConnect;
	private TextView textBeatOBtnConnect;
	/**
	 * Holds the key/value pairs from the last redirect fragment parsed in onCreate.
	 */
	public HashMap<String, String> map = new HashMap<>();
	/**
	 * Read from prefs in onCreate; logOutAll stores an empty string, which the non-empty check
	 * treats as no connection.
	 */
	String connectedDevice;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// NEW_TASK with CLEAR_TASK empties the task, so going back from the login screen does not
		// return here.
		if (App.checkLogin()) {
			Intent intent = new Intent(BeatOSyncTrackerActivity.this, LoginActivityRevamp.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
			finish();
		}
		// The layout must be set before initView, and enableDevice uses the fields that initView
		// fills, so this order is required.
		setContentView(R.layout.beato_activity_sync_tracker);
		initView();
		connectedDevice = App.readUserPrefs("connecteddevice");
		if (connectedDevice != null && !connectedDevice.isEmpty()) {
			enableDevice(connectedDevice);
		}

		findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		// getData is non-null only when the activity was started with a URI, such as an OAuth
		// redirect.
		Uri data = getIntent().getData();

		if (data != null) {
			String scheme = data.getScheme();
			String host = data.getHost();
			// OAuth redirect: parameters are passed in the URI fragment
			String params = data.toString();
			// For a fragment such as access_token=abc&user_id=42&scope, the map gets
			// access_token→abc, user_id→42 and scope→"". For a pair like a=b=c only "b" is kept. A
			// URI with no '#' gives one part and is skipped.
			String[] split = params.split("#");
			if (split.length > 1) {
				String[] keyValuePairs = split[1].split("&");
				for (String item : keyValuePairs) {
					String[] splitAgain = item.split("=");
					map.put(splitAgain[0], splitAgain.length > 1 ? splitAgain[1] : "");
				}
				// These are the same pref keys that loginFitBit reads and logOutAll clears.
				App.writeUserPrefs("FitbitUserId", map.get("user_id"));
				App.writeUserPrefs("FitbitToken", map.get("access_token"));
				App.writeUserPrefs("connecteddevice", "fitbit");
				enableDevice("fitbit");
			}
		}

		if (savedInstanceState != null) {
			authInProgress = savedInstanceState.getBoolean(AUTH_PENDING);
		}

		((ImageView) findViewById(R.id.iv_back)).setVisibility(View.VISIBLE);

		findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}

	/**
	 * All four image rows get this activity as their click listener, but onClick routes only three
	 * of the ids; a tap on any other id falls to the default case.
	 */
	private void initView() {

		btnFitBitSync = findViewById(R.id.ll_fitbit_sync);
		btnFitBitSync.setOnClickListener(this);
		tvfitBitsync = findViewById(R.id.tv_synced_fitbit);
		textFitBtnConnect = findViewById(R.id.btn_inside_fitbit_text);

		btnGoogleFitSync = findViewById(R.id.ll_googlefit_sync);
		btnGoogleFitSync.setOnClickListener(this);
		tvGoogleFitSync = findViewById(R.id.tv_googlefit_synced);
		textGoogleFitBtnConnect = findViewById(R.id.btn_inside_googlefit_text);

		btnJawBoneSync = findViewById(R.id.ll_jawbone_sync);
		btnJawBoneSync.setOnClickListener(this);
		tvJawBoneSync = findViewById(R.id.tv_jawbone_sync);
		textJawboneBtnConnect = findViewById(R.id.btn_inside_jawbone_text);

		btnBeatOSync = findViewById(R.id.ll_beato_sync);
		btnBeatOSync.setOnClickListener(this);
		tvBeatOsync = findViewById(R.id.tv_beato_sync);
		textBeatOBtnConnect = findViewById(R.id.btn_inside_beato_text);

	}

	/**
	 * The device string must be non-null because equals is called on it. A value that matches no
	 * branch leaves every row unchanged.
	 */
	private void enableDevice(String device) {
		if (device.equals("fitbit")) {
			btnFitBitSync.setImageResource(R.drawable.ic_disconnect);
			textFitBtnConnect.setText(R.string.disconnect);
			tvfitBitsync.setText(R.string.connected);
			tvfitBitsync.setTextColor(App.getColor(this, R.color.cigna_green_color));
		} else if (device.equals("googleFit")) {
			btnGoogleFitSync.setImageResource(R.drawable.ic_disconnect);
			textGoogleFitBtnConnect.setText(R.string.disconnect);
			tvGoogleFitSync.setText(R.string.connected);
			tvGoogleFitSync.setTextColor(App.getColor(this, R.color.cigna_green_color));
		} else if (device.equals("jawbone")) {
			btnJawBoneSync.setImageResource(R.drawable.ic_disconnect);
			textJawboneBtnConnect.setText(R.string.disconnect);
			tvJawBoneSync.setText(R.string.connected);
			tvJawBoneSync.setTextColor(App.getColor(this, R.color.cigna_green_color));
		} else if (device.equals("beatoband")) {
			btnBeatOSync.setImageResource(R.drawable.ic_disconnect);
			textBeatOBtnConnect.setText(R.string.disconnect);
			tvBeatOsync.setText(R.string.connected);
			tvBeatOsync.setTextColor(App.getColor(this, R.color.cigna_green_color));
		}
	}

	/**
	 * Resets all four rows to the not-connected look, whichever row was connected.
	 */
	private void disableDevice() {
		btnFitBitSync.setImageResource(R.drawable.ic_connect);
		textFitBtnConnect.setText(R.string.connect);
		tvfitBitsync.setText(R.string.not_synced);
		tvfitBitsync.setTextColor(App.getColor(this, R.color.header_text_color));

		btnGoogleFitSync.setImageResource(R.drawable.ic_connect);
		textGoogleFitBtnConnect.setText(R.string.connect);
		tvGoogleFitSync.setText(R.string.not_synced);
		tvGoogleFitSync.setTextColor(App.getColor(this, R.color.header_text_color));

		btnJawBoneSync.setImageResource(R.drawable.ic_connect);
		textJawboneBtnConnect.setText(R.string.connect);
		tvJawBoneSync.setText(R.string.not_synced);
		tvJawBoneSync.setTextColor(App.getColor(this, R.color.header_text_color));

		btnBeatOSync.setImageResource(R.drawable.ic_connect);
		textBeatOBtnConnect.setText(R.string.connect);
		tvBeatOsync.setText(R.string.not_synced);
		tvBeatOsync.setTextColor(App.getColor(this, R.color.header_text_color));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_fitbit_sync:
			// The state is read from the text the row shows, so this relies on R.string.disconnect
			// displaying as "Disconnect" in any case in the current locale.
			if (textFitBtnConnect.getText().toString().equalsIgnoreCase("Disconnect")) {
				logOutAll();
			} else {
				// logOutAll also runs before a login, so choosing a new tracker drops any earlier
				// connection.
				logOutAll();
				loginFitBit();
			}
			App.logFireBaseEvent("FitBit_click");
			break;
		case R.id.ll_googlefit_sync:
			if (textGoogleFitBtnConnect.getText().toString().equalsIgnoreCase("Disconnect")) {
				logOutAll();
			} else {
				logOutAll();
				loginGFit();
			}
			App.logFireBaseEvent("Google_fit_click");
			break;

		case R.id.ll_beato_sync:
			if (textBeatOBtnConnect.getText().toString().equalsIgnoreCase("Disconnect")) {
				logOutAll();
			} else {
				logOutAll();
				loginBeatOBand();
			}
			break;

		default:
			break;
		}
	}

	private void loginFitBit() {
		String FitbitUserId = App.readUserPrefs("FitbitUserId");
		String FitbitToken = App.readUserPrefs("FitbitToken");
		try {
			App.showToast(this, (getString(R.string.str_loading)));
			// The user id is added after the resource URL as the state value. The connection
			// itself is recorded only when onCreate parses the redirect, not here.
			final String url = getString(R.string.fitbit_oauth2_url) + "&amp;state=" + App.getUserModel().getUserid();
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// If no activity can open the URL, the exception is caught and printed, and the rows
			// stay as logOutAll left them.
			startActivityForResult(browserIntent, 1100);
			App.applyDefaultActivityAnimation(this);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Clears both the row views and the stored prefs; the values are overwritten with empty
	 * strings rather than removed.
	 */
	private void logOutAll() {
		disableDevice();
		App.writeUserPrefs("connecteddevice", "");
		// Remove fitbit access/user id
		App.writeUserPrefs("FitbitUserId", "");
		App.writeUserPrefs("FitbitToken", "");
	}

	/**
	 * Only records the choice and updates the row; this code does no outside sign-in for this
	 * tracker.
	 */
	private void loginGFit() {
		App.writeUserPrefs("connecteddevice", "googleFit");
		enableDevice("googleFit");
	}

	/**
	 * Like loginGFit, this only stores the value and marks the row connected.
	 */
	private void loginBeatOBand() {
		App.writeUserPrefs("connecteddevice", "beatoband");
		enableDevice("beatoband");
	}

}
