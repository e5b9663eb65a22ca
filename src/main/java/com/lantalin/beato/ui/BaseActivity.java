/*
 * Gives every screen of the app a shared setup: onCreate keeps the screen on, fixes it to
 * portrait, sets a white light status bar on API 23+, creates a PrefStore and builds one
 * full-screen progress dialog. Subclasses open and close that dialog through startProgressDialog
 * and stopProgressDialog from any thread. onPostCreate runs after the subclass's own onCreate has
 * set its layout, so it can find the tv_title view and set a title picked by the subclass's type.
 * Upload delegates passed through keepUploadDelegate stay referenced until the activity goes away,
 * and onDestroy closes the dialog if it is still open.
 */
package com.lantalin.beato.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.lantalin.beato.R;
import com.lantalin.beato.cgm.utils.PrefStore;
import com.lantalin.beato.databinding.NewCommonToolbarBinding;
import com.wang.avi.AVLoadingIndicatorView;

import net.gotev.uploadservice.UploadStatusDelegate;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends FragmentActivity {

	/**
	 * Built once in onCreate; it is null before then, which is why start and stop check it first.
	 */
	private Dialog progressDialog;

	/**
	 * Set in onCreate before super.onCreate returns to the subclass, so a subclass can use it
	 * right after its own super.onCreate call.
	 */
	public com.lantalin.beato.cgm.utils.PrefStore prefstore = null;

	/**
	 * The upload service keeps status delegates only weakly, so each upload's delegate is held
	 * here for the screen's life; otherwise a garbage collection drops it and the upload's
	 * result is never handled.
	 */
	private final List<UploadStatusDelegate> uploadDelegates = new ArrayList<>();

	/**
	 * Returns the same instance it stores, so a caller can wrap the delegate inline where the
	 * upload request is built. This class has no code that removes entries, so the list holds one
	 * entry per call for the activity's life.
	 */
	protected UploadStatusDelegate keepUploadDelegate(UploadStatusDelegate delegate) {
		uploadDelegates.add(delegate);
		return delegate;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// The window flags are set before super.onCreate and before any subclass calls
		// setContentView; keep-screen-on applies only while this window is visible.
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

		// SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, and the white bar color is set only
		// together with it so that the dark icons show on white.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
		}

		prefstore = new PrefStore(BaseActivity.this);

		// Applies to every subclass, whatever the device rotation.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		super.onCreate(savedInstanceState);

		// The layout is inflated with a null parent, hence the lint suppression; the dialog takes
		// its size and layout only from setContentView.
		progressDialog = new Dialog(BaseActivity.this);
		@SuppressLint("InflateParams") View progressView = View.inflate(BaseActivity.this, R.layout.progress_dialog, null);
		progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		progressDialog.setContentView(progressView);
		// A transparent background and zero dim mean only the loading indicator shows over the
		// screen. Because the dialog is not cancelable, the back key does not close it, so
		// stopProgressDialog or onDestroy must.
		progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		progressDialog.setCancelable(false);
		progressDialog.getWindow().setDimAmount(0f);
		AVLoadingIndicatorView view = progressView.findViewById(R.id.avi);
		// The indicator's show animation starts once here, when the dialog is built, not each time
		// the dialog opens.
		view.smoothToShow();
	}

	/**
	 * Start progress dialog
	 */
	public void startProgressDialog() {
		// runOnUiThread lets worker threads call this; on the UI thread the posted show() runs at
		// once.
		if (progressDialog != null && !progressDialog.isShowing()) {
			try {
				runOnUiThread(() -> progressDialog.show());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Hides all nine toolbar items, so a screen can then make visible only the ones it needs. Any
	 * exception, such as a null binding, is caught and printed rather than thrown.
	 */
	public void resetToolbar(NewCommonToolbarBinding binding) {
		try {
			binding.ivBack.setVisibility(View.GONE);
			binding.ivProfile.setVisibility(View.GONE);
			binding.tvTitle.setVisibility(View.GONE);
			binding.ivTrailingBack.setVisibility(View.GONE);
			binding.ivCall.setVisibility(View.GONE);
			binding.ivCart.setVisibility(View.GONE);

			binding.ivBookmark.setVisibility(View.GONE);
			binding.tvCartQuantity.setVisibility(View.GONE);
			binding.ivSearch.setVisibility(View.GONE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Stop progress dialog
	 */
	public void stopProgressDialog() {
		// cancel() first fires a cancel listener if one is set and then dismisses the dialog.
		if (progressDialog != null && progressDialog.isShowing()) {
			try {
				runOnUiThread(() -> progressDialog.cancel());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Short haptic tick on press, from the window of the given activity
	 */
	public void clickImpact(Context context) {
		((Activity) context).getWindow().getDecorView().performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// The subclass's layout is already set when this runs. If a layout has no tv_title view,
		// txtTitle is null, and the first matching setText throws an exception that the catch
		// absorbs, leaving the screen untitled.
		TextView txtTitle = findViewById(R.id.tv_title);
		try {
			// None of these checks uses else, so each one runs. A subclass that matches no check
			// keeps the title text from its layout.
			if (this instanceof BeatOSyncTrackerActivity) {
				txtTitle.setText(R.string.connect_tracker);
			}

			if (this instanceof BloodManualActivity) {
				txtTitle.setText(R.string.bg_reading_update);
			}
			if (this instanceof UploadReportActivity) {
				txtTitle.setText(getResources().getString(R.string.email_my_log));
			}
			if (this instanceof ReportProblemActivity) {
				txtTitle.setText(getResources().getString(R.string.report_title));
			}
			if (this instanceof ShareContactList) {
				txtTitle.setText(R.string.add_contact);
			}
			if (this instanceof ProductWebActivity) {
				txtTitle.setText(R.string.shop_products);
			}

			if (this instanceof AboutBeatOActivity) {
				txtTitle.setText(R.string.navdrawer_aboutus);
			}

			if (this instanceof HelpSupportActivity) {
				txtTitle.setText(R.string.navdrawer_help_support);
			}
			if (this instanceof RequestCallBackActivity) {
				txtTitle.setText(R.string.support_call_back);
			}
			if (this instanceof TroubleShootingFAQActivity) {
				txtTitle.setText(R.string.faqs);
			}
			if (this instanceof DemoVideoActivity) {
				txtTitle.setText(R.string.demo_video_gallery);
			}
			if (this instanceof SetupGuideActivity) {
				txtTitle.setText(R.string.set_up_guide);
			}

			if (this instanceof PostResultActivity) {
			}
			if (this instanceof NewOrderMedActivity) {
				txtTitle.setText(R.string.medicine);
			}
			if (this instanceof NewMedReminderActivity) {
				txtTitle.setText(R.string.title_med_reminder);
			}

			if (this instanceof MedicalSupportActivity) {
				txtTitle.setText(R.string.medical_support_title);
			}

			if (this instanceof NoPrescriptionActivity) {
				txtTitle.setText(R.string.order_medicine);
			}
			if (this instanceof NewUploadPrescriptionActivity) {
				txtTitle.setText(R.string.upload_prescription);
			}
			if (this instanceof NewBGGlucometerActivity) {
				txtTitle.setText(getResources().getString(R.string.glucometer_title));
			}

			if (this instanceof OrderPlacedActivity) {
			}

			if (this instanceof TroubleShootingFAQActivityCurve) {
				txtTitle.setText(R.string.faqs_curve);
			}
			if (this instanceof TroubleShootingFAQActivityContor) {
				txtTitle.setText(R.string.faqs_contour);
			}
			if (this instanceof CheckoutActivity) {
				txtTitle.setText(R.string.cart);
			}

			if (this instanceof CheckoutActivity) {
				txtTitle.setText(R.string.checkout);
			}

			if (this instanceof LabTestNewActivity) {
				txtTitle.setText(R.string.lab_test);
			}

			if (this instanceof NewTagDoctorActivity) {
				txtTitle.setText(R.string.your_doctor_details);
			}

			if (this instanceof ConsulationFeeActivity) {
				txtTitle.setText(R.string.consulationfee);
			}

			if (this instanceof AppointmentHistoryActivity) {
				txtTitle.setText(R.string.appoinment_history);
			}

			if (this instanceof MakePaymentActivity) {
				txtTitle.setText(R.string.make_payment);
			}

			if (this instanceof MoreInformationActivity) {
				txtTitle.setText(R.string.moreinformation);
			}

			if (this instanceof SearchDoctorActivity) {
				txtTitle.setText(R.string.searchdoctor);
			}
			if (this instanceof PhysicalExamActivity) {
				txtTitle.setText(R.string.physical_exam);
			}
			if (this instanceof DietPlanActivity) {
				txtTitle.setText(R.string.my_diet_plan);
			}
			if (this instanceof RescheduleAppointActivity) {
				txtTitle.setText(R.string.rescheduleappoint);
			}
			if (this instanceof BloodPressureActivity) {
				txtTitle.setText(R.string.blood_pressure);
			}
			if (this instanceof WeightActivity) {
				txtTitle.setText(R.string.weight);
			}

			if (this instanceof ProductSearchActivity) {
				txtTitle.setText("Search Products");
			}
			if (this instanceof PaymentOptionActivity) {
				txtTitle.setText("Payment Options");
			}
			if (this instanceof PaymentActivity) {
				txtTitle.setText("Payment Options");
			}
			if (this instanceof CheckoutActivity) {
				txtTitle.setText("Checkout");
			}
			if (this instanceof NewCouponActivity) {
				txtTitle.setText("Coupons");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		Bundle fragmentOutBundle = new Bundle();
		super.onSaveInstanceState(fragmentOutBundle);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismissing here keeps a dialog that is still showing from outliving its activity's
		// window, which Android reports as a leaked window.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

}
