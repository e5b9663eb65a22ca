/*
 * Shows the signed-in user's appointment history as a list built by hand, one inflated row per
 * appointment. Each time the screen resumes it asks AppointmentHistoryAPI for the history, and the
 * listener's onSuccessful clears the container and rebuilds every row from the returned models.
 * Each row fills in doctor, mode, price, date and time, and status, plus optional complaint,
 * prescription text and attachment links. Row widgets are held in activity fields that are
 * reassigned for every row, so each field only points at the row most recently built.
 */
package com.lantalin.beato.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.model.AppoinmentHistoryModel;
import com.lantalin.beato.persistence.AppointmentHistoryAPI;
import com.lantalin.beato.util.PreferenceManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class AppointmentHistoryActivity extends BaseActivity {
	/**
	 * Replaced wholesale by the list passed to onSuccessful; rows are rendered from it straight
	 * away.
	 */
	private ArrayList<AppoinmentHistoryModel> appoinmentHistoryModels = new ArrayList<>();
	public LinearLayout MediaLinearLayout;
	private LinearLayout layout,noLayout,AppoinmentHistoryRecycler;
	private TextView dateTextView,timeTextView,titleTextView,AmountTextView,hiden_content;
	private ImageView ModeImage;
	private TextView tvOrderStatus,ModeTextView;
	private LinearLayout SeeAttachmentLinearLayout, MoreAttachmentLinearLayout;
	private TextView ProblemComplainTextView, TypePrescriptionTextView;
	String mUploadDate;
	long currentTime;
	private LinearLayout TypePrescriptionLinearLayout,ProblemComplainLinearLayout;
	long getAppointTime;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Logs the screen-view analytics event before the layout is inflated.
		App.logFireBaseEvent("pv_AppoinmentHistory_D_Consult");
		setContentView(R.layout.activity_appoinment_history);
		setUI();
	}

	private void setUI(){
		findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				App.logFireBaseEvent("AppoinmentHistory_D_Consult_Close");
				finish();
			}
		});

		noLayout = (LinearLayout)findViewById(R.id.noLayout);
		// The placeholder starts visible and is hidden by onSuccessful as soon as at least one row
		// is built.
		noLayout.setVisibility(View.VISIBLE);

		AppoinmentHistoryRecycler = (LinearLayout)findViewById(R.id.AppoinmentHistoryRecycler);

		mUploadDate = PreferenceManager.getStringForKey(AppointmentHistoryActivity.this, "UPLOAD_DATE", "");
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Fetching here rather than in onCreate reloads the history every time the user returns to
		// this screen, for example after closing PrescriptionDetails.
		callapi();
	}

	private void callapi(){
		new AppointmentHistoryAPI(HistoryApiListener).getHistory(AppointmentHistoryActivity.this);
	}
	/**
	 * Scratch strings for the formatted date and time, overwritten for each row.
	 */
	String DATEoutputText,TimeoutputText;
	/**
	 * Running 1-based number for attachment labels within one row; reset to 1 after that row's
	 * attachments are added.
	 */
	int no=1;
	/**
	 * Callback that turns the fetched models into views. It runs once per successful fetch.
	 */
	protected AppointmentHistoryAPI.AppointmentHistoryAPIListener HistoryApiListener = new AppointmentHistoryAPI.AppointmentHistoryAPIListener() {
		private String fourDigits = "";

		@Override
		public void onSuccessful(ArrayList<AppoinmentHistoryModel> appoinmentHistoryModelArrayList,String appt_ts) {
			appoinmentHistoryModels=appoinmentHistoryModelArrayList;
			// Clearing old rows first stops a repeated onResume from adding the same appointments
			// a second time.
			if(AppoinmentHistoryRecycler.getChildCount()>0)
			{
				AppoinmentHistoryRecycler.removeAllViews();
			}

			if(appoinmentHistoryModels.size()>0){
                for(int i = 0; i< appoinmentHistoryModels.size(); i++) {

					AppoinmentHistoryModel appoinmentHistoryModel=appoinmentHistoryModels.get(i);
					Log.e("history model",""+appoinmentHistoryModel);
                    // Hides the placeholder; it is set again on every pass, but only the first
                    // pass changes anything.
                    noLayout.setVisibility(View.GONE);

					// Inflated with a null parent; the row is attached to the container only at
					// the end of the loop body.
					final View customView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.cell_appointment_history_list, null);
					customView.setId(i);
					titleTextView = (TextView)customView.findViewById(R.id.tv_appoinment_name);

					dateTextView=(TextView)customView.findViewById(R.id.tv_Date);
					timeTextView=(TextView)customView.findViewById(R.id.tv_time);
					tvOrderStatus = (TextView)customView.findViewById(R.id.tv_order_status);
					AmountTextView = (TextView)customView.findViewById(R.id.AmountTextView);

					hiden_content = (TextView)customView.findViewById(R.id.hiden_content);
					ModeTextView = (TextView)customView.findViewById(R.id.tv_connectmode);

					MoreAttachmentLinearLayout=(LinearLayout)customView.findViewById(R.id.More_Attachment_LinearLayout);
					SeeAttachmentLinearLayout=(LinearLayout)customView.findViewById(R.id.See_Attachment_LinearLayout);
					MediaLinearLayout=(LinearLayout)customView.findViewById(R.id.Media_LinearLayout);

					ProblemComplainLinearLayout = (LinearLayout)customView.findViewById(R.id.ll_problem_complain);
					TypePrescriptionLinearLayout =(LinearLayout) customView.findViewById(R.id.ll_type_prescription);

					TypePrescriptionTextView =(TextView)customView.findViewById(R.id.txt_type_prescription);
					ProblemComplainTextView =(TextView)customView.findViewById(R.id.txt_problem_complain);

					ModeImage = (ImageView) customView.findViewById(R.id.image_mode);
					// Compares with the literal text "null", so a value stored as that word hides
					// the complaint section.
					if(!"null".equals(appoinmentHistoryModel.p_query)){
						ProblemComplainLinearLayout.setVisibility(View.VISIBLE);
						ProblemComplainTextView.setText(appoinmentHistoryModel.p_query);
					}else {
						ProblemComplainLinearLayout.setVisibility(View.GONE);
					}
					// Shows the typed prescription section only when its text is non-empty.
					if(!(appoinmentHistoryModel.prescription_text.isEmpty())){
						TypePrescriptionLinearLayout.setVisibility(View.VISIBLE);
						TypePrescriptionTextView.setText(appoinmentHistoryModel.prescription_text);
					}else {
						TypePrescriptionLinearLayout.setVisibility(View.GONE);
					}
					// A price of 0 hides the amount; any other value is shown after the currency
					// string resource, e.g. 500 becomes that symbol followed by "500".
					if(appoinmentHistoryModel.price != 0)
					{
						String Rs_Text=getApplicationContext().getResources().getString(R.string.ruppess_symbol);
						AmountTextView.setText(Rs_Text+(appoinmentHistoryModel.price));
					}else {
						AmountTextView.setVisibility(View.GONE);
					}
					ModeTextView.setText(appoinmentHistoryModel.communication);
					titleTextView.setText(appoinmentHistoryModel.communication + " Consultation with Dr. "+appoinmentHistoryModel.doctor_name);

					// The quoted 'Z' is matched as a plain letter, so the timestamp is read in the
					// device's default time zone. A time part of 14:30 is shown as "02:30 PM"
					// after the "MMMM dd, yyyy" date. On a ParseException both views keep their
					// layout text.
					try {
						SimpleDateFormat formattedDate = new SimpleDateFormat("MMMM dd, yyyy",Locale.US);
						SimpleDateFormat formatted = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.US);
						Date date = formatted.parse(appoinmentHistoryModel.appt_ts);
						DATEoutputText = formattedDate.format(date);

						SimpleDateFormat formattedTime = new SimpleDateFormat("hh:mm aa",Locale.US);
						SimpleDateFormat formattedsDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.US);
						Date times = formattedsDate.parse(appoinmentHistoryModel.appt_ts);
						TimeoutputText = formattedTime.format(times);

						dateTextView.setText(DATEoutputText+", "+TimeoutputText);
						timeTextView.setText(TimeoutputText);
					} catch (ParseException e) {
						e.printStackTrace();
					}

					// Stores the list's text form in a view so the attachment code below can read
					// it back.
					hiden_content.setText(appoinmentHistoryModel.issued_prescription.toString());

					// Maps the four known status codes to a label and colour; any other status
					// hides the status view.
					if (appoinmentHistoryModel.status.equals("APPT_BOOKED")){
						tvOrderStatus.setTextColor(getResources().getColor
								(R.color.green));
						tvOrderStatus.setText("Payment received");
					} else if (appoinmentHistoryModel.status.equals("APPT_COMPLETE")){
						tvOrderStatus.setTextColor(getResources().getColor
								(R.color.green));
						tvOrderStatus.setText("Consultation completed");
					} else if (appoinmentHistoryModel.status.equals("APPT_CANCELLED")){
						tvOrderStatus.setTextColor(getResources().getColor
								(R.color.cancel_color));
						tvOrderStatus.setText("Cancelled by Patient");
					}
					else if (appoinmentHistoryModel.status.equals("APPT_CANCELLED_DOC")){
						tvOrderStatus.setTextColor(getResources().getColor
								(R.color.cancel_color));
						tvOrderStatus.setText("Cancelled by Doctor");
					}
					else {
						tvOrderStatus.setVisibility(View.GONE);
					}
					
					// Rows whose issued_prescription list is empty hide the attachment section.
					if ((appoinmentHistoryModel.issued_prescription.size())>0){
						if(customView.getId() >= 0){
							// Clears the row's media container before the attachment cells are
							// added to it.
							MediaLinearLayout.removeAllViews();
							String value = hiden_content.getText().toString();

							try {
								// Strips the brackets from the text form, e.g. "[u1, u2]" becomes
								// "u1, u2", which split and trim turn into the links u1 and u2.
								value =  value.replace("[", "").replace("]","");

								String[] myValue=value.split(",");
								if(myValue.length > 0) {
									for (int j=0;j<myValue.length;j++){
							        	// Each link is kept in its own final local so that each
							        	// cell's click listener opens its own link.
							        	final String url=myValue[j].trim();
							        	Log.e("NEWOBKECT ",""+url);
							        	View attachmentLinearLayout = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.cell_upload_file, null);
										TextView tv_attach=((TextView)attachmentLinearLayout.findViewById(R.id.tv_attach));
										// Labels cells Prescription_1, Prescription_2, and so on,
										// in list order.
										tv_attach.setText("Prescription_"+no++);
										// Tapping a cell opens PrescriptionDetails with that
										// cell's link in the "pre_link" extra.
										attachmentLinearLayout.setOnClickListener(new View.OnClickListener() {
											@Override
											public void onClick(View view) {
												Intent intent = new Intent(AppointmentHistoryActivity.this, PrescriptionDetails.class);
												intent.putExtra("pre_link",url);
												startActivity(intent);
											}
										});

							        	MediaLinearLayout.addView(attachmentLinearLayout);
							        }
									// Resets numbering so the next row's attachments start again
									// at 1.
									no=1;
								} else {
									App.showToast(AppointmentHistoryActivity.this, "No available attachment");
								}
								// Shows both attachment sections once the cells are in place; an
								// exception thrown during parsing leaves them as the layout
								// defines them.
								MoreAttachmentLinearLayout.setVisibility(View.VISIBLE);
								SeeAttachmentLinearLayout.setVisibility(View.VISIBLE);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					} else {
						// Only the see-attachment section is hidden here; the more-attachment
						// section is not changed.
						SeeAttachmentLinearLayout.setVisibility(View.GONE);
					}

                    AppoinmentHistoryRecycler.addView(customView);
                }
            }else{
                // An empty result gets a centred message view built in code, inside the list
                // container, instead of any rows.
                TextView noTextView=new TextView(AppointmentHistoryActivity.this);
                noTextView.setPadding(25,50,25,5);
                noTextView.setGravity(Gravity.CENTER);
                noTextView.setTextSize(20);
                noTextView.setText("No appointment history available");
                AppoinmentHistoryRecycler.addView(noTextView);
            }
		}

		@Override
		public void onLoadFail() {

		}
	};

}
