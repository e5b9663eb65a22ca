/*
 * Offers a medical-support action that either places a phone call or requests a callback. On start
 * it fetches coach data; a successful response sets the call-to-action text and is stored in
 * apiRes. A tap on the support button calls the phone number in apiRes when there is one, after
 * asking for CALL_PHONE, and otherwise sends a callback request with the user's own number. Until
 * the fetch succeeds apiRes is null, so taps take the callback path.
 */
package com.lantalin.beato.ui;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.events.WebEngage;
import com.lantalin.beato.model.HealthCoachApiModel;
import com.lantalin.beato.persistence.EducatorCallbackApi;
import com.lantalin.beato.persistence.HealthCoachApi;
import com.lantalin.beato.util.Utils;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class MedicalSupportActivity extends BaseActivity {
	private String coachNumber;
	private String name;
	private TextView tv_request;
	private String phone;
	private HealthCoachApiModel apiRes;
	String source = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_medical_support);
		App.logFireBaseEvent("pv_Home_MedicalSupport");
		App.logAppEvents("pv_Home_MedicalSupport");
		// Passed unchanged to the callback request in orderProduct.
		source = getIntent().getStringExtra("source");

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			coachNumber = bundle.getString("COACHNUMBER");
			name = bundle.getString("EDUNAME");
		}
		tv_request = findViewById(R.id.tv_request);
		findViewById(R.id.ll_order_support).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (apiRes != null && !Utils.isEmptyString(apiRes.getPhone())) {
					requestPhonePermission(apiRes.getPhone());
				} else {
					App.logFireBaseEvent("MedicalSupport_RequestCallback");
					App.logAppEvents("MedicalSupport_RequestCallback");
					try {
						WebEngage.HealthCoachCallback healthCoachCallback = new WebEngage.HealthCoachCallback();
						Utils.trackEventWebEngage(healthCoachCallback.getEventName(), healthCoachCallback.getAttributes());
					} catch (Exception e) {
						e.printStackTrace();
					}
					orderProduct();
				}
			}
		});
		findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// When this is the only activity in its task, HomeActivity is started in a cleared
				// task first, so going back still leaves the user inside the app.
				if(isTaskRoot()) {
					Intent intent = new Intent(MedicalSupportActivity.this, HomeActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(intent);
					finish();
				}else{
					finish();
				}
			}
		});
		callHealthCoachHome();
	}


	/**
	 * Dexter asks for CALL_PHONE, and the call is placed only when it is granted. A permanent
	 * denial shows App.requestPermission's prompt instead, a plain denial does nothing, and
	 * onSameThread delivers the result on the calling thread.
	 */
	private void requestPhonePermission(String phone) {
		Dexter.withActivity(this).withPermissions(Manifest.permission.CALL_PHONE)
				.withListener(new MultiplePermissionsListener() {
					@Override
					public void onPermissionsChecked(MultiplePermissionsReport report) {
						if (report.areAllPermissionsGranted()) {
							try {
								Intent phoneIntent = new Intent(Intent.ACTION_CALL);
								phoneIntent.setData(Uri.parse("tel:" + phone));
								startActivity(phoneIntent);
							}catch (Exception e){
								e.printStackTrace();;
							}
						}else if(report.isAnyPermissionPermanentlyDenied()){
							App.requestPermission(MedicalSupportActivity.this,"We need Call permission to call",MedicalSupportActivity.this.getString(R.string.get_started));
						}
					}

					@Override
					public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
						// Continuing at once asks the system again without showing any rationale.
						permissionToken.continuePermissionRequest();
					}
				}).onSameThread().check();

	}

	private void callHealthCoachHome(){
		new HealthCoachApi(new HealthCoachApi.Listener() {
			@Override
			public void onHealthCoachHome(HealthCoachApiModel res) {
				apiRes = res;
				loadData(res);
			}

			@Override
			public void onRetry() {
				// A retry simply repeats the request; a failure leaves apiRes as it was, so the
				// button keeps using the callback path.
				callHealthCoachHome();
			}

			@Override
			public void onFail(String msg) {

			}
		}).getHealthCoachHome(MedicalSupportActivity.this);
	}

	private void loadData(HealthCoachApiModel res) {
		tv_request.setText(res.getCtaText());
	}

	private void orderProduct() {
		String phone ;
		if (!Utils.isEmptyUserModel(App.getUserModel())) {
			phone =  App.getUserModel().getPhone();
		}else{
			phone = App.getCurrentUser().getPhone();
		}
		// A number with exactly one dash keeps only the part after it, e.g. "91-9876543210" gives
		// "9876543210"; with no dash, or with more than one, the whole string is kept. An empty
		// result sends no request.
		String[] phoneParts = phone.split("-");
		if (phoneParts.length==2){
			this.phone = phoneParts[1];
		}else {
			this.phone = phone;
		}


		if (!Utils.isEmptyString(this.phone)){
			EducatorCallbackApi api = new EducatorCallbackApi(callListener);
			api.getCallBackV2(MedicalSupportActivity.this,"educator", source,this.phone);
		}
	}

	protected EducatorCallbackApi.EducatorCallbackApiListListener callListener = new EducatorCallbackApi.EducatorCallbackApiListListener() {

		@Override
		public void versionSuccessful(String msg) {
			// The server message goes to App.orderMed tagged "CONSULT"; success and failure both
			// leave the support button visible.
			App.orderMed(MedicalSupportActivity.this,msg,"CONSULT");

			findViewById(R.id.ll_order_support).setVisibility(View.VISIBLE);

		}

		@Override
		public void onLoadFail() {
			findViewById(R.id.ll_order_support).setVisibility(View.VISIBLE);

		}
	};

}
