/*
 * Shows one doctor's profile, chosen by the id in the launching intent, and offers actions that
 * depend on which screen opened it. onCreate reads optional extras: the id, the name, and three
 * mode markers that default to "failed". setUI then binds the views and click handlers and picks
 * which action layouts are visible. Each onResume reloads the doctor details through
 * DoctorAppointmentAPI, and doctorListener fills the views. Setting the doctor or booking stores
 * SelectedId under the "DoctorID" preference and opens DoctorConsultActivity with DOCAPPSCREEN set
 * to "success"; the back paths restart HomeActivity as a fresh task when this screen was itself
 * opened with that marker.
 */
package com.lantalin.beato.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.events.WebEngage;
import com.lantalin.beato.model.DoctorDetailsModel;
import com.lantalin.beato.persistence.DoctorAppointmentAPI;
import com.lantalin.beato.persistence.MappedDoctorAPI;
import com.lantalin.beato.persistence.RemoveDoctorMapAPI;
import com.lantalin.beato.util.PreferenceManager;
import com.lantalin.beato.util.Utils;

public class ConnectDoctorProfileActivity extends Activity {

    /**
     * Each mode marker counts as set only when the intent carries exactly "success"; any other
     * value, or no extra, leaves the "failed" default and keeps the matching branch off.
     */
    private String SEARCH = "failed";
    private String UnTagDoctor = "failed";
    private String docAppScreen = "failed";

    private ImageView DoctorImage;
    TextView DoctorAge, DoctorEducation, DoctorCertification, DoctorLanguage, DoctorSpeciality, DoctorExperience, DoctorName, DoctorVoiceASP, DoctorVideoASP, DoctorVideoCharge, DoctorVoiceCharge;
    TextView txt_set_my_doctor, txt_book_appointment, privacypolicy_Patient, termsncondition_Patient;
    LinearLayout confirmLayout, RemoveLayout;
    LinearLayout ll_Terms_Privacy;
    /**
     * SelectedId stays null when the intent has no SELECTEDID extra; it is passed to every API
     * call here and parsed as an int by the set-doctor button.
     */
    String SelectedId, dr_name = "";
    String thumbnail;
    TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstancedState) {
        super.onCreate(savedInstancedState);
        setContentView(R.layout.activity_connect_doctor_profile);
        // Each extra is copied only when present, so a missing one keeps the field's default
        // instead of overwriting it with null.
        if(getIntent().getStringExtra("SELECTEDID")!=null){
            SelectedId = getIntent().getStringExtra("SELECTEDID");
        }
        if(getIntent().getStringExtra("DRNAME")!=null){
            dr_name = getIntent().getStringExtra("DRNAME");
        }
        if(getIntent().getStringExtra("SEARCH")!=null){
            SEARCH = getIntent().getStringExtra("SEARCH");
        }
        if(getIntent().getStringExtra("UNTAGDOCTOR")!=null){
            UnTagDoctor = getIntent().getStringExtra("UNTAGDOCTOR");
        }
        if(getIntent().getStringExtra("DOCAPPSCREEN")!=null){
            docAppScreen = getIntent().getStringExtra("DOCAPPSCREEN");
        }
        App.logFireBaseEvent("pv_DoctorProfile");
        App.logAppEvents("pv_DoctorProfile");
        // Views are bound here, before onResume starts the detail request whose listener writes
        // into them.
        setUI();
    }

    private void setUI() {

        View back = findViewById(R.id.iv_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.logFireBaseEvent("ConnectDoctorProfile_Close");
                PreferenceManager.getStringForKey(ConnectDoctorProfileActivity.this, "DoctorID", "");
                // When opened from the consult flow (docAppScreen "success"), closing clears the
                // task and makes a new HomeActivity its root, so back does not lead into the
                // booking screens again.
                if (docAppScreen.equals("success")) {
                    Intent i = new Intent(ConnectDoctorProfileActivity.this, HomeActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    finish();
                } else
                    finish();
            }
        });

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("Doctor's Profile");

        confirmLayout = (LinearLayout) findViewById(R.id.confirmLayout);
        RemoveLayout = (LinearLayout) findViewById(R.id.RemoveLayout);
        ll_Terms_Privacy = (LinearLayout) findViewById(R.id.ll_Terms_Privacy);

        // SEARCH is checked first, so if both markers are "success" only the confirm layout shows;
        // with neither, all three layouts, the terms and privacy links included, are hidden.
        if (SEARCH.equals("success")) {
            confirmLayout.setVisibility(View.VISIBLE);
            RemoveLayout.setVisibility(View.GONE);
            ll_Terms_Privacy.setVisibility(View.VISIBLE);
        } else if (UnTagDoctor.equals("success")) {
            confirmLayout.setVisibility(View.GONE);
            RemoveLayout.setVisibility(View.VISIBLE);
            ll_Terms_Privacy.setVisibility(View.VISIBLE);
        } else {
            confirmLayout.setVisibility(View.GONE);
            RemoveLayout.setVisibility(View.GONE);
            ll_Terms_Privacy.setVisibility(View.GONE);
        }

        txt_set_my_doctor = (TextView) findViewById(R.id.txt_set_my_doctor);
        txt_book_appointment = (TextView) findViewById(R.id.txt_book_appointment);

        termsncondition_Patient = (TextView) findViewById(R.id.termsncondition_Patient);
        termsncondition_Patient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.logFireBaseEvent("Patient_TnC_Read");
                App.logAppEvents("Patient_TnC_Read");
                Intent intent = new Intent(ConnectDoctorProfileActivity.this, PatientTermsAndConditionActivity.class);
                startActivity(intent);
            }
        });

        privacypolicy_Patient = (TextView) findViewById(R.id.privacypolicy_Patient);
        privacypolicy_Patient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.logFireBaseEvent("Patient_Privacy_Read");
                App.logAppEvents("Patient_Privacy_Read");
                Intent intent = new Intent(ConnectDoctorProfileActivity.this, PatientPrivacyPolicy.class);
                startActivity(intent);
            }
        });
        // This layout and txt_set_my_doctor both request the mapping through MappedDoctorAPI; only
        // the text button also sends a WebEngage DoctorSet event, and both results go to
        // mappedDoctorAPIListener.
        confirmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.logFireBaseEvent("Set_As_My_Doctor_Btn");
                App.logAppEvents("Set_As_My_Doctor_Btn");
                new MappedDoctorAPI(mappedDoctorAPIListener).mapped_Doctor(ConnectDoctorProfileActivity.this, SelectedId);
            }
        });

        txt_set_my_doctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.logFireBaseEvent("Set_As_My_Doctor_Btn");
                // SelectedId must be a decimal integer string here, e.g. "42" becomes 42; null or
                // non-numeric text throws NumberFormatException before the mapping request is
                // made.
                WebEngage.DoctorSet doctorSet = new WebEngage.DoctorSet(dr_name, Integer.parseInt(SelectedId));
                Utils.trackEventWebEngage(doctorSet.getEventName(), doctorSet.getAttributes());
                new MappedDoctorAPI(mappedDoctorAPIListener).mapped_Doctor(ConnectDoctorProfileActivity.this, SelectedId);
            }
        });

        txt_book_appointment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.logFireBaseEvent("Search_Doctor_BookAppointment_Btn");
                // Stores the id and opens the consult screen directly, the same steps as a
                // successful mapping but without calling the mapping API.
                PreferenceManager.saveStringForKey(ConnectDoctorProfileActivity.this, "DoctorID", SelectedId);
                Intent intent = new Intent(ConnectDoctorProfileActivity.this, DoctorConsultActivity.class);
                intent.putExtra("DOCAPPSCREEN", "success");
                startActivity(intent);
            }
        });
        // Shown in un-tag mode, this layout does what the book-appointment button does: it saves
        // the id and opens DoctorConsultActivity with DOCAPPSCREEN "success".
        RemoveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.logFireBaseEvent("Search_Doctor_BookAppointment_Btn");
                App.logAppEvents("Search_Doctor_BookAppointment_Btn");
                PreferenceManager.saveStringForKey(ConnectDoctorProfileActivity.this, "DoctorID", SelectedId);
                Intent intent = new Intent(ConnectDoctorProfileActivity.this, DoctorConsultActivity.class);
                intent.putExtra("DOCAPPSCREEN", "success");
                startActivity(intent);
            }
        });

        DoctorImage = (ImageView) findViewById(R.id.img_doctor);
        DoctorName = (TextView) findViewById(R.id.tv_doctor_name);
        DoctorExperience = (TextView) findViewById(R.id.tv_doct_exp);
        DoctorAge = (TextView) findViewById(R.id.tv_age);
        DoctorEducation = (TextView) findViewById(R.id.tv_doctor_education);
        DoctorCertification = (TextView) findViewById(R.id.tv_Certification);
        DoctorLanguage = (TextView) findViewById(R.id.tv_language);
        DoctorSpeciality = (TextView) findViewById(R.id.tv_specalization);
        DoctorVoiceASP = (TextView) findViewById(R.id.tv_VoiceCharge);
        DoctorVideoASP = (TextView) findViewById(R.id.tv_VideoCharge);
        DoctorVideoCharge = (TextView) findViewById(R.id.old_Videoprice);
        DoctorVoiceCharge = (TextView) findViewById(R.id.old_Voiceprice);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the profile every time the screen returns
        // to the foreground, for example after coming back from the consult screen.
        callGetDoctorApi();
    }

    private void callGetDoctorApi() {
        new DoctorAppointmentAPI(doctorListener).getDoctorDetail(ConnectDoctorProfileActivity.this,SelectedId);
    }
    /**
     * onSuccessful fills every profile view from the model; onLoadFail does nothing, so the views
     * keep their layout text or the last loaded values.
     */
    protected DoctorAppointmentAPI.DoctorAppointmentAPIListener doctorListener = new DoctorAppointmentAPI.DoctorAppointmentAPIListener() {
        @Override
        public void onSuccessful(DoctorDetailsModel detailsModel) {
            thumbnail = detailsModel.image;

            DoctorName.setText("Dr. " + detailsModel.name);
            DoctorExperience.setText(detailsModel.experience + " years exp ");
            DoctorAge.setText(detailsModel.age + " years");
            DoctorEducation.setText(detailsModel.education);
            DoctorSpeciality.setText(detailsModel.speciality);
            // The discounted prices use the rupee symbol from a string resource, while the
            // struck-through regular prices below use the literal U+20B9 character.
            String rupeeSymbol = getApplicationContext()
                    .getResources()
                    .getString(R.string.ruppess_symbol);
            // Only a non-null discounted price replaces the text, so a null value leaves whatever
            // the view showed before, including a value from an earlier load.
            if (detailsModel.c_voice_asp != null) {
                DoctorVoiceASP.setText("Voice: " + rupeeSymbol + detailsModel.c_voice_asp);
            }
            if (detailsModel.c_video_asp != null) {
                DoctorVideoASP.setText("Video: " + rupeeSymbol + detailsModel.c_video_asp);
            }

            // The regular price is shown struck through only when it is above the discounted one;
            // text that is not a number, such as "null", hides it.
            if (detailsModel.c_video_asp != null && SearchDoctorActivity.isAbove(detailsModel.c_video, detailsModel.c_video_asp)) {
                // The strike-through flag is OR-ed into the existing paint flags so the others are
                // kept; setting it again on a later reload changes nothing.
                DoctorVideoCharge.setPaintFlags(DoctorVideoCharge.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                DoctorVideoCharge.setText("\u20b9" + detailsModel.c_video);
                DoctorVideoCharge.setVisibility(View.VISIBLE);
            } else
                DoctorVideoCharge.setVisibility(View.GONE);


            // Same rule as for the video price, applied to the voice pair.
            if (detailsModel.c_voice_asp != null && SearchDoctorActivity.isAbove(detailsModel.c_voice, detailsModel.c_voice_asp)) {
                DoctorVoiceCharge.setPaintFlags(DoctorVoiceCharge.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                DoctorVoiceCharge.setText("\u20b9" + detailsModel.c_voice);
                DoctorVoiceCharge.setVisibility(View.VISIBLE);
            } else {
                DoctorVoiceCharge.setVisibility(View.GONE);
            }
            DoctorCertification.setText(detailsModel.certification);
            DoctorLanguage.setText(detailsModel.languages);

            // DiskCacheStrategy.ALL keeps both the fetched image and its resized form on disk, so
            // the repeat loads from onResume can be served from the cache.
            Glide.with(ConnectDoctorProfileActivity.this)
                    .load(thumbnail)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(DoctorImage);

        }

        @Override
        public void onLoadFail() {

        }
    };
    /**
     * Receives the result of the removal started from the dialog's OK button: a non-null response
     * opens the appointment list in un-tag mode and HomeActivity otherwise, without finishing this
     * screen; a null response or onLoadFail leaves the user here.
     */
    protected RemoveDoctorMapAPI.RemoveDoctorMapAPIListListener RemovemappedDoctorAPIListener = new RemoveDoctorMapAPI.RemoveDoctorMapAPIListListener() {
        @Override
        public void mRemoveMappedDoctorAPISuccessful(String alertAPIObj) {

            if (alertAPIObj != null) {
                try {
                    if (UnTagDoctor.equals("success")) {
                        Intent i = new Intent(ConnectDoctorProfileActivity.this, Doctor_AppointsListActivity.class);
                        startActivity(i);
                    } else {
                        Intent i = new Intent(ConnectDoctorProfileActivity.this, HomeActivity.class);
                        startActivity(i);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onLoadFail() {

        }
    };

    /**
     * The returned string is not inspected; any success saves the id and opens the consult screen
     * with DOCAPPSCREEN "success", while onLoadFail does nothing and the user stays on the
     * profile.
     */
    protected MappedDoctorAPI.MappedDoctorAPIListListener mappedDoctorAPIListener = new MappedDoctorAPI.MappedDoctorAPIListListener() {
        @Override
        public void mMappedDoctorAPISuccessful(String model) {
            try {
                PreferenceManager.saveStringForKey(ConnectDoctorProfileActivity.this, "DoctorID", SelectedId);
                Intent intent = new Intent(ConnectDoctorProfileActivity.this, DoctorConsultActivity.class);
                intent.putExtra("DOCAPPSCREEN", "success");
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onLoadFail() {
        }
    };

    /**
     * Shows a title and an HTML description in a borderless dialog; OK dismisses it, deletes the
     * stored "DoctorID" and asks RemoveDoctorMapAPI to unmap SelectedId, with the result going to
     * RemovemappedDoctorAPIListener. A BadTokenException, raised when the dialog window cannot be
     * attached, is caught and only printed.
     */
    private void customShowDialog(String title, String discription, Context context) {
        try {

            final Dialog customMinsDialog = new Dialog(context);


            customMinsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            customMinsDialog.setContentView(R.layout.dialog_bg_discription);
            customMinsDialog.setCanceledOnTouchOutside(true);


            customMinsDialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_No_Border;
            customMinsDialog.show();

            TextView tv_bg_title = (TextView) customMinsDialog.findViewById(R.id.tv_bg_title);
            tv_bg_title.setText(title);

            TextView tv_bg_discription = (TextView) customMinsDialog.findViewById(R.id.tv_bg_discription);
            // Html.fromHtml renders markup in the description, such as bold tags, instead of
            // showing it as raw text.
            tv_bg_discription.setText(Html.fromHtml(discription));

            LinearLayout ll_ok = (LinearLayout) customMinsDialog.findViewById(R.id.ll_ok);
            ll_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customMinsDialog.dismiss();
                    PreferenceManager.removeStringForKey(ConnectDoctorProfileActivity.this, "DoctorID");
                    RemoveDoctorMapAPI api = new RemoveDoctorMapAPI(RemovemappedDoctorAPIListener);
                    api.remove_Doctor(ConnectDoctorProfileActivity.this, SelectedId);
                }
            });

        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity first; in consult-flow mode a cleared
        // task with HomeActivity is then started, matching the toolbar back button.
        super.onBackPressed();
        PreferenceManager.getStringForKey(ConnectDoctorProfileActivity.this, "DoctorID", "");
        if (docAppScreen.equals("success")) {
            Intent i = new Intent(ConnectDoctorProfileActivity.this, HomeActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            finish();
        } else
            finish();
    }

}
