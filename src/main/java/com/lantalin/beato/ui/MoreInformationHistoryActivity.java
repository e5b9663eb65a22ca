/*
 * Shows one appointment's details and lets the patient add typed notes and file attachments to it.
 * onCreate reads the appointment id from the intent, and setUI binds the views and starts the
 * history fetch. The history listener fills the form, decides from the appointment status which
 * fields stay editable, and fills two horizontal thumbnail strips: the patient's attachments in
 * prescriptionList and the doctor-issued prescriptions in doctorprescriptionList. A popup offers
 * camera, gallery or PDF; onActivityResult turns the pick into a local file path in picturePath,
 * and UploadFileApi posts it as a multipart request whose reply replaces prescriptionList and
 * turns on delete icons. Each delete tap sends its own request, and that request's reply removes
 * its own item and redraws the strip.
 */
package com.lantalin.beato.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.Html;
import android.text.InputType;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.MoreInfoHistoryModel;
import com.lantalin.beato.persistence.DeleteUploadPrescriptionAPI;
import com.lantalin.beato.persistence.MoreInfoAPI;
import com.lantalin.beato.persistence.MoreInfoHistoryAPI;
import com.lantalin.beato.util.FileCompressor;
import com.lantalin.beato.util.FontLoader;
import com.lantalin.beato.util.ImageUtils;
import com.lantalin.beato.util.PreferenceManager;
import com.lantalin.beato.util.Utils;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.gotev.uploadservice.MultipartUploadRequest;
import net.gotev.uploadservice.ServerResponse;
import net.gotev.uploadservice.UploadInfo;
import net.gotev.uploadservice.UploadStatusDelegate;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.commons.io.FilenameUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreInformationHistoryActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set to the fixed name "photo.jpg" before each capture, so every camera shot reuses and
     * overwrites one file in the "upload" pictures folder.
     */
    public String photoFileName;
    private RecyclerView rv_Doctorprescription;
    private TextView AppointmentName;
    /**
     * Appointment id from the "APPOINTID" extra. It stays "" when the extra is missing, and it is
     * appended to the upload path and passed to every API call here.
     */
    String mAppointID = "";
    LinearLayout ll_DoctorPrescription,ll_previousreport,ll_medicine_drug,ll_media,ll_upload;
    RelativeLayout parentView;
    private EditText edtTypePreviousReport, edit_medicine_drug_details;
    private LinearLayout TypePrescriptionLinearLayout,ll_Save,UploadPreviousReport,ll_selected_attachment_view;
    private TextView TypePrescriptionTextView, hiden_p_upload, hiden_issue_prescription,txt_uploadcase_reports,AppointmentDate,AppointmentTime,ModeText;
    private ImageView ModeImage;
    ImageView uploadimg;
    private RecyclerView rv_uploadprescription;
    /**
     * Patient attachment entries shown by ViewAdapter. The adapter reads this field on every bind,
     * so the list is cleared and refilled in place rather than replaced; assigning a new list
     * object here would leave the adapter showing stale data.
     */
    private List<String> prescriptionList;
    /**
     * Cleared on each picked file; no entries are added to it in this class.
     */
    private List<String> uploadprescriptionList;
    /**
     * Doctor-issued prescription entries shown by DoctorPrescriptionViewAdapter; only the history
     * reply adds to it.
     */
    private List<String> doctorprescriptionList;
    private ViewAdapter adapter;
    private DoctorPrescriptionViewAdapter doctorPrescriptionViewAdapter;
    TextView ProblemText;
    String mUploadDate;
    /**
     * Replaced by a new PopupWindow each time showPopupCartInfo runs; the popup's click handlers
     * dismiss whichever instance is stored here.
     */
    private PopupWindow popupWindow;
    FileCompressor mCompressor;
    private String pdfFileName;
    /**
     * Cleared when an upload completes.
     */
    ArrayList<Uri> mArrayUri = new ArrayList<>();
    int count = 0;
    /**
     * Local path of the file to upload next. UploadFileApi reads this field when building the
     * request, so onActivityResult sets it just before each call.
     */
    String picturePath = "";
    private Intent camIntent;
    /**
     * Target file for the camera app. onActivityResult decodes it after a REQUEST_TAKE_PHOTO_11
     * result; when it is null there, a toast reports the capture failed.
     */
    private File mPhotoFile;
    /**
     * These three request codes route onActivityResult to the document, gallery and camera
     * branches.
     */
    private static final int REQUEST_DOCUMENT_11 = 3002;
    private static final int REQUEST_GALLERY_PHOTO_11 = 2001;
    private static final int REQUEST_TAKE_PHOTO_11=3001;
    int no = 1;
    /**
     * Drives ViewAdapter rows: the history reply sets it false (no delete icons, thumbnails not
     * clickable), and a completed upload sets it true (delete icons shown, thumbnails clickable).
     */
    private boolean isDeleteButton = false;
    int prevSize;

    /**
     * Handles the appointment detail reply by filling the text fields, the date and time, the
     * connection mode and both thumbnail strips, and by locking fields according to the
     * appointment status.
     */
    protected MoreInfoHistoryAPI.MoreInfoHistoryAPIListener moreInfoHistoryListener = new MoreInfoHistoryAPI.MoreInfoHistoryAPIListener() {
        @Override
        public void onSuccessful(MoreInfoHistoryModel moreInfoHistoryModel) {
            // The outer try covers the text fields and the date and status block. An exception
            // there, such as prescription_text being null, skips the rest of that block, but the
            // mode and list code after the catch still runs.
            try {
                progressHideDialog();
                Log.e("MoreInfoHistoryActivity", moreInfoHistoryModel.p_query + "");
                AppointmentName.setText("Appointment with Dr. " + moreInfoHistoryModel.doctor_name);
                // A null p_query hides the problem section; any non-null value, even empty, shows
                // it with that text.
                if (moreInfoHistoryModel.p_query != null) {
                    ll_previousreport.setVisibility(View.VISIBLE);
                    edtTypePreviousReport.setText(moreInfoHistoryModel.p_query);
                } else {
                    ll_previousreport.setVisibility(View.GONE);
                }
                // drug_history is hidden both when it is a Java null and when it holds the literal
                // text "null".
                if (moreInfoHistoryModel.drug_history != null&&!moreInfoHistoryModel.drug_history.equals("null")) {
                    ll_medicine_drug.setVisibility(View.VISIBLE);
                    edit_medicine_drug_details.setText(moreInfoHistoryModel.drug_history);
                } else {
                    ll_medicine_drug.setVisibility(View.GONE);
                }
                if (!moreInfoHistoryModel.prescription_text.isEmpty()) {
                    TypePrescriptionLinearLayout.setVisibility(View.VISIBLE);
                    TypePrescriptionTextView.setText(moreInfoHistoryModel.prescription_text);
                } else {
                    TypePrescriptionLinearLayout.setVisibility(View.GONE);
                }

                try {
                    /*Appointment Date*/
                    SimpleDateFormat documentFormat = new SimpleDateFormat("dd MMMM, yyyy", Locale.US);
                    // The 'Z' is quoted, so it is matched as a plain letter and the timestamp is
                    // read in the device's default time zone rather than UTC; a value that does
                    // not match raises ParseException, caught below.
                    SimpleDateFormat apiFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                    String finalAppointmentdate = "";
                    // The date renders as a two-digit day, the full English month name, a comma
                    // and the four-digit year.
                    finalAppointmentdate = documentFormat.format(apiFormat.parse(moreInfoHistoryModel.appt_ts));
                    AppointmentDate.setText(finalAppointmentdate);
                    /*Appointment Time*/
                    SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm aa", Locale.US);
                    // The same timestamp is parsed again for the time; a time part of 14:05:00.000
                    // renders as "02:05 PM".
                    String finalAppointmenttime = timeFormat.format(apiFormat.parse(moreInfoHistoryModel.appt_ts));
                    AppointmentTime.setText(finalAppointmenttime);

                    /*For Attachment and Upload*/
                    if (moreInfoHistoryModel.status.equals("APPT_COMPLETE")) {
                        // TYPE_NULL removes the soft keyboard's input type, so the text can no
                        // longer be typed into.
                        edtTypePreviousReport.setInputType(InputType.TYPE_NULL);
                        edtTypePreviousReport.setTextIsSelectable(false);
                        edit_medicine_drug_details.setInputType(InputType.TYPE_NULL);
                        edit_medicine_drug_details.setTextIsSelectable(false);
                        ll_Save.setVisibility(View.GONE);
                        ll_upload.setVisibility(View.GONE);
                    } else if (moreInfoHistoryModel.start_consultation.equals(true)) {
                        edtTypePreviousReport.setInputType(InputType.TYPE_NULL);
                        edtTypePreviousReport.setTextIsSelectable(false);
                        edit_medicine_drug_details.setInputType(InputType.TYPE_NULL);
                        edit_medicine_drug_details.setTextIsSelectable(false);
                        ll_Save.setVisibility(View.GONE);
                    }else {
                        edtTypePreviousReport.setTextIsSelectable(true);
                        edit_medicine_drug_details.setTextIsSelectable(true);
                        ll_medicine_drug.setVisibility(View.VISIBLE);
                        ll_Save.setVisibility(View.VISIBLE);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The label keeps the server's casing, so "Video" shows "Video call". An appt_type
            // other than the three listed leaves the mode text and icon as laid out.
            if (moreInfoHistoryModel.appt_type.equalsIgnoreCase("video")) {
                ModeText.setText(moreInfoHistoryModel.appt_type + " call");
                ModeImage.setImageResource(R.drawable.select_video);
            } else if (moreInfoHistoryModel.appt_type.equalsIgnoreCase("voice")) {
                ModeText.setText(moreInfoHistoryModel.appt_type + " call");
                ModeImage.setImageResource(R.drawable.select_voice);
            } else if (moreInfoHistoryModel.appt_type.equalsIgnoreCase("text")) {
                ModeText.setText("chat");
                ModeImage.setImageResource(R.drawable.select_chat);
            }
            // The hidden view holds the list's toString form of the uploaded entries.
            hiden_p_upload.setText(moreInfoHistoryModel.p_upload.toString());
            if (moreInfoHistoryModel.p_upload.size() > 0) {
                Log.e("p_upload size", moreInfoHistoryModel.p_upload.size() + "");
                // Entries are appended to prescriptionList without clearing it first, after any
                // entries already present.
                for (int i = 0; i < moreInfoHistoryModel.p_upload.size(); i++) {
                    Log.e("p_upload ", moreInfoHistoryModel.p_upload.get(i) + "");
                    // The outer catch does not cover this block.
                    prescriptionList.add(moreInfoHistoryModel.p_upload.get(i));
                }
                ll_media.setVisibility(View.GONE);
                ll_selected_attachment_view.setVisibility(View.VISIBLE);

                txt_uploadcase_reports.setVisibility(View.VISIBLE);
                rv_uploadprescription.setVisibility(View.VISIBLE);
                // History entries show without delete icons and with thumbnails not clickable,
                // until an upload completes.
                isDeleteButton = false;
                setAdapter();
            } else {
                ll_selected_attachment_view.setVisibility(View.GONE);
                ll_media.setVisibility(View.GONE);
            }

            hiden_issue_prescription.setText(moreInfoHistoryModel.issued_prescription.toString());
            // Each issued prescription is copied into doctorprescriptionList before the adapter is
            // created or refreshed.
            if (moreInfoHistoryModel.issued_prescription.size() > 0) {
                for (int i = 0; i < moreInfoHistoryModel.issued_prescription.size(); i++) {
                    Log.e("issued_prescription ", moreInfoHistoryModel.issued_prescription.get(i) + "");
                    doctorprescriptionList.add(moreInfoHistoryModel.issued_prescription.get(i));
                }
                setDoctorPrescriptionAdapter();
            } else {
                // With no doctor prescriptions the whole section, made visible by setUI, is
                // hidden.
                ll_DoctorPrescription.setVisibility(View.GONE);
            }
        }

        @Override
        public void onLoadFail() {
            // On failure only the progress dialog is hidden; the form keeps the visibility
            // defaults set in setUI.
            progressHideDialog();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_informatory_history);
        App.hideKeyBoardSetupUI(MoreInformationHistoryActivity.this, findViewById(R.id.scrollView));
        App.logFireBaseEvent("pv_MoreInformation");
        // Without the extra, mAppointID keeps its "" default.
        if (getIntent().getStringExtra("APPOINTID") != null) {
            mAppointID = getIntent().getStringExtra("APPOINTID");
        }
        // setUI binds the views and starts the history fetch; UploadFileApi then starts a request
        // with picturePath before any file has been picked.
        setUI();
        UploadFileApi();
    }

    private void setUI() {
        //Back Button
        findViewById(R.id.iv_back).setOnClickListener(view -> {
            App.logFireBaseEvent("MoreInformation_Close");
            // When this activity is the only one in its task, going back would leave the app, so
            // HomeActivity is started with CLEAR_TOP; this branch does not finish this activity.
            if (isTaskRoot()) {
                Intent mainIntent = new Intent(MoreInformationHistoryActivity.this, HomeActivity.class);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mainIntent);
            } else {
                finish();
            }
        });
        Log.e("mAppointID", mAppointID + "");
        ((TextView) findViewById(R.id.tv_title)).setText("Appointment Details");
        //Casting Layout
        parentView = (RelativeLayout) findViewById(R.id.parentView);
        // The lists are created here, before callMoreInfoHistoryApi at the end of this method,
        // because the reply listener adds to them.
        prescriptionList = new ArrayList<>();
        uploadprescriptionList = new ArrayList<>();
        doctorprescriptionList = new ArrayList<>();
        rv_uploadprescription = (RecyclerView) findViewById(R.id.rv_uploadprescription);
        rv_Doctorprescription = (RecyclerView) findViewById(R.id.rv_Doctorprescription);
        // Both thumbnail strips scroll horizontally from the start; with item animators off,
        // notifyDataSetChanged redraws rows without change animations.
        LinearLayoutManager horizontalLayoutManager
                = new LinearLayoutManager(MoreInformationHistoryActivity.this, LinearLayoutManager.HORIZONTAL, false);
        horizontalLayoutManager.setStackFromEnd(false);
        rv_uploadprescription.setLayoutManager(horizontalLayoutManager);
        rv_uploadprescription.setHasFixedSize(true);
        rv_uploadprescription.setItemAnimator(null);

        LinearLayoutManager doctor_horizontalLayoutManager
                = new LinearLayoutManager(MoreInformationHistoryActivity.this, LinearLayoutManager.HORIZONTAL, false);
        doctor_horizontalLayoutManager.setStackFromEnd(false);
        rv_Doctorprescription.setLayoutManager(doctor_horizontalLayoutManager);
        rv_Doctorprescription.setHasFixedSize(true);
        rv_Doctorprescription.setItemAnimator(null);
        mCompressor = new FileCompressor(this);
        ll_upload=findViewById(R.id.ll_upload);
        ll_media=findViewById(R.id.ll_media);
        ll_DoctorPrescription=findViewById(R.id.ll_DoctorPrescription);
        ProblemText=findViewById(R.id.txt_problem);
        ProblemText.setText("Problem/Complain");
        ll_previousreport=findViewById(R.id.ll_previousreport);
        ll_medicine_drug=findViewById(R.id.ll_medicine_drug);
        UploadPreviousReport=findViewById(R.id.ll_upload_previous_report);
        UploadPreviousReport.setOnClickListener(this);
        uploadimg=findViewById(R.id.uploadimg);
        edtTypePreviousReport = (EditText) findViewById(R.id.edit_type_previous_report);
        FontLoader.setRegularFont(this, edtTypePreviousReport);
        TypePrescriptionLinearLayout = (LinearLayout) findViewById(R.id.ll_type_prescription);
        TypePrescriptionTextView=(TextView) findViewById(R.id.txt_type_prescription);
        edit_medicine_drug_details = (EditText) findViewById(R.id.edit_medicine_drug_details);
        FontLoader.setRegularFont(this, edit_medicine_drug_details);
        edit_medicine_drug_details.setOnClickListener(this);
        AppointmentName=(TextView)findViewById(R.id.tv_appointment_name);
        AppointmentDate=(TextView)findViewById(R.id.tv_appointment_Date);
        AppointmentTime=(TextView)findViewById(R.id.tv_appointment_time);
        ModeText=(TextView)findViewById(R.id.tv_connectmode);
        ModeImage=(ImageView)findViewById(R.id.img_connectmode);
        hiden_p_upload=(TextView)findViewById(R.id.hiden_p_upload);
        hiden_issue_prescription=(TextView)findViewById(R.id.hiden_issue_prescription);
        ll_Save= (LinearLayout) findViewById(R.id.ll_Submit);
        ll_Save.setOnClickListener(this);
        ll_selected_attachment_view = (LinearLayout) findViewById(R.id.ll_selected_attachment_view);
        txt_uploadcase_reports=(TextView)findViewById(R.id.txt_uploadcase_reports);

        // Starting visibility; the history reply then hides or shows sections by its data and the
        // appointment status.
        ll_medicine_drug.setVisibility(View.VISIBLE);
        ll_upload.setVisibility(View.VISIBLE);
        ll_media.setVisibility(View.GONE);
        ll_Save.setVisibility(View.VISIBLE);
        ll_DoctorPrescription.setVisibility(View.VISIBLE);
        // Stored upload date from preferences, "" when none is saved.
        mUploadDate= PreferenceManager.getStringForKey(MoreInformationHistoryActivity.this, "UPLOAD_DATE", "");
        // Called last so every view the listener touches is already bound.
        callMoreInfoHistoryApi();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void callMoreInfoHistoryApi() {
        // The reply is delivered to moreInfoHistoryListener, which fills the form.
        MoreInfoHistoryAPI api = new MoreInfoHistoryAPI(moreInfoHistoryListener);
        api.getMoreInfoDetail(this, mAppointID);

    }
    // MoreInfoAPI Object
    protected MoreInfoAPI.MoreInfoAPIListener moreInfoApiListener = new MoreInfoAPI.MoreInfoAPIListener() {

        @Override
        public void onSuccessful(String string) {
            // Reached after UploadTextApi succeeds; the progress dialog it opened is closed before
            // the success dialog opens.
            progressHideDialog();
            // A BadTokenException can occur when the activity window is gone by the time the reply
            // arrives; it is only logged.
            try {
                customShowDialog("Success", "Your reported problems have been recorded.", MoreInformationHistoryActivity.this);
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onLoadFail() {

        }
    };
    /**
     * Listener for one delete request: the reply removes that request's item, even while other
     * deletes are pending.
     */
    protected DeleteUploadPrescriptionAPI.DeleteUploadPrescriptionAPIListener presApiListener(final String item) {
        return new DeleteUploadPrescriptionAPI.DeleteUploadPrescriptionAPIListener() {

            @Override
            public void onSuccessful(String string) {
                // List.remove(Object) drops only the first equal entry, so with duplicate entries
                // one delete removes one copy. setAdapter then redraws every row, so positions
                // match the shorter list.
                prescriptionList.remove(item); // Remove from list
                Log.d("prestab", "remove-" + item);
                setAdapter();
            }

            @Override
            public void onLoadFail() {
            }
        };
    }
    @Override
    public void onClick(View v) {
        // Only the upload row and the Save row are handled; other registered views, such as the
        // drug details field, fall through with no action.
        switch (v.getId()) {
            case R.id.ll_upload_previous_report:
                App.logFireBaseEvent("SelectUpload_Previous_Report");
                // The popup is passed this view as its anchor but is drawn full screen at the top
                // left.
                showPopupCartInfo(UploadPreviousReport);
                break;
            case R.id.ll_Submit:
            //Api call for text
                App.logFireBaseEvent("Update_PreviousReport");
                // Submission is decided from the typed problem text; when the check fails, the
                // prompt dialog is shown only if the activity is not finishing, since a dialog on
                // a finishing activity can fail to attach.
                if (!edtTypePreviousReport.getText().toString().isEmpty()||edtTypePreviousReport.getText().toString().trim() != null&&edtTypePreviousReport.toString().trim().equalsIgnoreCase("")) {
                    UploadTextApi();
                }else  if (!isFinishing()) {
                    App.customShowDialog(getString(R.string.whoops), "Please share your concerns and problems.", MoreInformationHistoryActivity.this);
                }
                break;
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    /**
     * Sends both fields trimmed, together with the appointment id; the reply goes to
     * moreInfoApiListener.
     */
    private void UploadTextApi(){
        Log.e("previous_report", edtTypePreviousReport.getText().toString());
        if (edtTypePreviousReport.getText().toString().trim() != null && edit_medicine_drug_details.getText().toString().trim() != null) {
            progressDialog();
        }
        MoreInfoAPI api=new MoreInfoAPI(moreInfoApiListener);
        api.getReport(this,edtTypePreviousReport.getText().toString().trim(),edit_medicine_drug_details.getText().toString().trim(),mAppointID);
    }

    /**
     * The description is parsed as HTML, so tags in it render as formatting. Tapping outside
     * closes the dialog without navigating; only the OK button opens the appointment list.
     */
    private void customShowDialog(String title, String description, Context context) {
        try {
            final Dialog customMinsDialog = new Dialog(context);
            customMinsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            customMinsDialog.setContentView(R.layout.dialog_bg_discription);
            customMinsDialog.setCanceledOnTouchOutside(true);
            (customMinsDialog.getWindow().getAttributes()).windowAnimations = R.style.Dialog_No_Border;
            // The content view is set before show, so the findViewById calls after it find the
            // inflated views.
            customMinsDialog.show();
            TextView tv_bg_title = customMinsDialog.findViewById(R.id.tv_bg_title);
            tv_bg_title.setText(title);
            TextView tv_bg_discription = customMinsDialog.findViewById(R.id.tv_bg_discription);
            tv_bg_discription.setText(Html.fromHtml(description));
            LinearLayout ll_ok = customMinsDialog.findViewById(R.id.ll_ok);
            ll_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customMinsDialog.dismiss();
                    Intent intent = new Intent(MoreInformationHistoryActivity.this, Doctor_AppointsListActivity.class);
                    startActivity(intent);
                }
            });
        }catch (WindowManager.BadTokenException e){
            e.printStackTrace();
        }
    }
    /**
     * The popup fills the screen at position 0,0, so its outer layout acts as the tap-outside
     * area. Each of the three choices starts its picker, dismisses the popup and removes the dim.
     */
    public void showPopupCartInfo(View view) {
        // inflate the layout of the popup window
        LayoutInflater inflater = (LayoutInflater) getLayoutInflater();
        View popupView = inflater.inflate(R.layout.cart_upload_dialog, null);
        popupWindow = new PopupWindow(
                popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        // dismiss transparent view when click outside
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        // show transparent background
        popupWindow.setBackgroundDrawable(new ShapeDrawable());

        // The camera itself is opened later, from the permission callback, and only when the
        // permission is granted.
        popupView.findViewById(R.id.ll_camera_upload).setOnClickListener(v -> {
            App.logFireBaseEvent("H_OM_OWPre_Camera");
            requestCameraPermissionAndroid11();
            popupWindow.dismiss();
            clearDim(parentView);
        });

        popupView.findViewById(R.id.ll_gallery_upload).setOnClickListener(v -> {
            galleryIntentAndroid11();
            popupWindow.dismiss();
            clearDim(parentView);
        });

        popupView.findViewById(R.id.ll_fileexplore_upload).setOnClickListener(v -> {
            documentIntentAndroid11();
            popupWindow.dismiss();
            clearDim(parentView);
        });

        popupView.findViewById(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                clearDim(parentView);
            }
        });
        // show the popup window
        popupWindow.setFocusable(false);
        // Replaces the ShapeDrawable background set above.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        int[] location = new int[2];

        view.getLocationOnScreen(location);
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
        // Dims the page behind the popup: alpha is (int)(255 * 0.5) = 127.
        applyDim(parentView, 0.5f);
    }

    /**
     * Dexter checks the camera permission; only a full grant opens the camera through
     * cameraIntentAndroid11.
     */
    private void requestCameraPermissionAndroid11() {
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.CAMERA)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            cameraIntentAndroid11();
                        }

                        // A permanently denied permission can no longer be asked for through the
                        // system prompt, so App.requestPermission is shown with the message
                        // instead.
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            App.requestPermission(MoreInformationHistoryActivity.this,
                                    "We need Camera permission to Take Photo",
                                    getString(R.string.get_started));
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues straight to the system prompt without showing any rationale
                        // first.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(error -> {
                    // Errors are ignored
                })
                .onSameThread()
                .check();


    }

    /**
     * The camera app writes into mPhotoFile through a content URI from FileProvider. The authority
     * must match a provider declared in the app manifest, or getUriForFile throws
     * IllegalArgumentException.
     */
    private void cameraIntentAndroid11() {

        camIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoFileName = "photo.jpg";
        mPhotoFile = getPhotoFileUri(photoFileName);
        Uri fileProvider = FileProvider.getUriForFile(this, "com.lantalin.beato.provider", mPhotoFile);
        camIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileProvider);
        // resolveActivity returns null when no installed app handles image capture; that case only
        // shows a toast.
        if (camIntent.resolveActivity(getApplicationContext().getPackageManager()) != null) {
            // Start the image capture intent to take photo
            startActivityForResult(camIntent, REQUEST_TAKE_PHOTO_11);
        }else {
            Toast.makeText(this, "No suitable app found!", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Returns the File even when the folder could not be created; that failure is only logged.
     */
    public File getPhotoFileUri(String fileName) {
        // Get safe storage directory for photos
        // Use `getExternalFilesDir` on Context to access package-specific directories.
        // This way, we don't need to request external read/write runtime permissions.
        File mediaStorageDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "upload");

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            Log.d("upload", "failed to create directory");
        }

        // Return the file target for the photo based on filename
        File file = new File(mediaStorageDir.getPath() + File.separator + fileName);
        return file;
    }
    /**
     * Adds a black drawable to the parent's overlay. Its bounds are fixed to the parent's size at
     * this moment, so a later resize does not stretch the dim.
     */
    public static void applyDim(@NonNull ViewGroup parent, float dimAmount) {
        Drawable dim = new ColorDrawable(Color.BLACK);
        dim.setBounds(0, 0, parent.getWidth(), parent.getHeight());
        dim.setAlpha((int) (255 * dimAmount));

        ViewGroupOverlay overlay = parent.getOverlay();
        overlay.add(dim);
    }

    /**
     * clear removes every drawable in the parent's overlay, not only the one added by applyDim.
     */
    public static void clearDim(@NonNull ViewGroup parent) {
        ViewGroupOverlay overlay = parent.getOverlay();
        overlay.clear();
    }
    /**
     * On API 23 and below, GET_CONTENT for images is started directly, with a toast when nothing
     * can handle it. Newer versions show a chooser of ACTION_PICK on the MediaStore images
     * collection, with GET_CONTENT offered as an extra option.
     */
    private void galleryIntentAndroid11() {
        Intent getContentIntent = new Intent(Intent.ACTION_GET_CONTENT);
        getContentIntent.setType("image/*");
        getContentIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setType("image/*");
        pickIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            if (getContentIntent.resolveActivity(getApplicationContext().getPackageManager()) != null) {
                startActivityForResult(getContentIntent, REQUEST_GALLERY_PHOTO_11);
            } else {
                Toast.makeText(getApplicationContext(), "No suitable app found!", Toast.LENGTH_SHORT).show();
            }
        } else {
            Intent chooserIntent = Intent.createChooser(pickIntent, "Select Image");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{getContentIntent});
            startActivityForResult(chooserIntent, REQUEST_GALLERY_PHOTO_11);
        }
    }
    /**
     * Offers a chooser whose main target is GET_CONTENT for application/pdf, with an ACTION_PICK
     * on the MediaStore images collection, using the same type, added as an extra option. The
     * chosen file is checked for a ".pdf" ending in onActivityResult.
     */
    private void documentIntentAndroid11() {
        Intent pdfintent = new Intent(Intent.ACTION_GET_CONTENT);

        pdfintent.setType("application/pdf");// PDF Only
        pdfintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setType("application/pdf");
        pickIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooserIntent = Intent.createChooser(pdfintent, "Select PDF");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{pickIntent});
        startActivityForResult(chooserIntent, REQUEST_DOCUMENT_11);
    }

    /**
     * Scales the bitmap against the screen size, writes it as a JPEG at quality 85 into a new file
     * in the "BEATO" pictures folder, and returns that file. When the file cannot be created, a
     * toast is shown and null is returned.
     */
    private File getCompresedImage(Bitmap bitmap) {
        Bitmap converetdImage = bitmap;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        int height = 0;
        int width = 0;
        try {
            DisplayMetrics metrics;
            // The screen size is the bound for scaling; note that ImageUtils.compressImage
            // receives height before width.
            metrics = this.getResources().getDisplayMetrics();
            width = metrics.widthPixels;
            height = metrics.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null bitmap skips scaling and writing, leaving an empty file.
        if (converetdImage != null) {
            converetdImage = ImageUtils.compressImage(converetdImage, height, width);
        }

        File image;
        try {
            image = createNewImageFile();

        } catch (IOException e) {
            App.showToast(this, getString(R.string.error_creating_file));
            image = null;
        }

        FileOutputStream out = null;
        try {
            // With image null the stream constructor fails; the catch below takes that and the
            // method returns null.
            out = new FileOutputStream(image != null ? image.getAbsolutePath() : null);
            if (converetdImage != null)
                converetdImage.compress(Bitmap.CompressFormat.JPEG, 85, out);

            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return image;
    }

    /**
     * createTempFile inserts random digits between the prefix and ".jpg", so two files made in the
     * same second still get distinct names. The media scan broadcast goes out before any bytes are
     * written to the file.
     */
    private File createNewImageFile() throws IOException {
        //Create new image file in Pictures Folder
        File namedir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BEATO");
        namedir.mkdirs();
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        File image = File.createTempFile("mybeato" + timeStamp, ".jpg", namedir);
        galleryAddPic(image.getAbsolutePath());
        return image;
    }

    private void galleryAddPic(String imagePath) {
        // Add the photo to the Android Gallery App
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(imagePath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        this.sendBroadcast(mediaScanIntent);
    }

    /**
     * Copies a picked content URI into app-internal storage, in a subfolder when newDirName is not
     * empty, under the provider's display name, and returns the output path.
     */
    private String copyFileToInternalStorage(Uri uri, String newDirName) {
        Uri returnUri = uri;

        Cursor returnCursor = getContentResolver().query(returnUri, new String[]{
                OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE
        }, null, null, null);


        /*
         * Get the column indexes of the data in the Cursor,
         *     * move to the first row in the Cursor, get the data,
         *     * and display it.
         * */
        int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        // The cursor is read at its first row; the name and size come from the provider's
        // OpenableColumns.
        int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
        returnCursor.moveToFirst();
        String name = (returnCursor.getString(nameIndex));
        // Keep only the last path segment so the name cannot leave the target directory
        if (name != null) {
            name = new File(name).getName();
        }
        String size = (Long.toString(returnCursor.getLong(sizeIndex)));

        File output;
        // An empty newDirName writes into the files folder itself; otherwise the subfolder is
        // created on first use with a single-level mkdir.
        if (!newDirName.equals("")) {
            File dir = new File(getFilesDir() + "/" + newDirName);
            if (!dir.exists()) {
                dir.mkdir();
            }
            output = new File(getFilesDir() + "/" + newDirName + "/" + name);
        } else {
            output = new File(getFilesDir() + "/" + name);
        }
        // A copy failure is only logged; the path is still returned, so the caller may get a
        // partial or missing file.
        try {
            InputStream inputStream = getContentResolver().openInputStream(uri);
            FileOutputStream outputStream = new FileOutputStream(output);
            int read = 0;
            int bufferSize = 1024;
            final byte[] buffers = new byte[bufferSize];
            // read returns -1 at end of stream, and each pass writes only the bytes read, up to
            // 1024.
            while ((read = inputStream.read(buffers)) != -1) {
                outputStream.write(buffers, 0, read);
            }

            inputStream.close();
            outputStream.close();

        } catch (Exception e) {

            Log.e("Exception", e.getMessage());
        }

        return output.getPath();
    }

    /**
     * The attachment list is rebuilt from p_upload in the upload reply, not appended to the old
     * entries.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is checked first and does nothing.
        if (requestCode == 0) {
            // Request code 0 is not handled
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_TAKE_PHOTO_11) {
            if (mPhotoFile != null) {
                try {
                    // The camera branch decodes the full file from mPhotoFile, passes it through
                    // App.rotateImageIfRequired with that file's URI, and then writes a scaled
                    // copy.
                    uploadprescriptionList.clear();
                    Bitmap takenImage = BitmapFactory.decodeFile(mPhotoFile.getPath());
                    Bitmap myBitmap = App.rotateImageIfRequired(this, takenImage, Uri.fromFile(mPhotoFile));
                    File imgFile = getCompresedImage(myBitmap);
                    /*Display Code*/
                    DisplayFromFileAndroid10(imgFile);
                    // UploadFileApi reads picturePath, so it must be set to the new file's path
                    // before the call; the count goes up by one for each picked file.
                    if (imgFile.getPath() != null) {
                        picturePath = imgFile.getPath();
                        count = count + 1;
                        Map<String, RequestBody> params = new HashMap<>();
                        File file = new File(picturePath);
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                        params.put("file\"; filename=\"" + file.getName() + "\"", requestBody);
                        Log.e("Picture", picturePath);
                        UploadFileApi();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                App.showToast(this, "Issue occured while taking picture");
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_GALLERY_PHOTO_11) {
            // The gallery branch loads the bitmap through the content resolver and rotates it with
            // the source URI before scaling and upload.
            if (data.getData() != null) {
                try {
                    Bitmap takenImage = MediaStore.Images.Media.getBitmap(this.getContentResolver(), data.getData());
                    Bitmap myBitmap = App.rotateImageIfRequired(this, takenImage, data.getData());
                    File imgFile = getCompresedImage(myBitmap);
                    uploadprescriptionList.clear();
                    /*Display Code*/
                    DisplayFromFileAndroid10(imgFile);

                    if (imgFile.getPath() != null) {
                        picturePath = imgFile.getPath();
                        count = count + 1;
                        Map<String, RequestBody> params = new HashMap<>();
                        File file = new File(picturePath);
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                        params.put("file\"; filename=\"" + file.getName() + "\"", requestBody);
                        Log.e("Picture", picturePath);
                        UploadFileApi();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                App.showToast(this, "Some issue occured while uploading files");
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_DOCUMENT_11) {
            Uri uploadFileUri;
            if (data.getData() != null) {
                try {
                    uploadFileUri = data.getData();
                    // The document is copied into files/pres under its display name. The last four
                    // characters of the copied path decide acceptance, ignoring case: "report.PDF"
                    // passes and "scan.jpg" gets the PDF-only toast.
                    String picturePath2 = copyFileToInternalStorage(uploadFileUri, "pres");
                    if (picturePath2.substring(picturePath2.length() - 4).equalsIgnoreCase(".pdf")) {
                        File imgFile = new File(picturePath2);
                        uploadprescriptionList.clear();
                        /*Display Code*/
                        DisplayFromFileAndroid10(imgFile);
                        if (imgFile.getPath() != null) {
                            picturePath = imgFile.getPath();
                            count = count + 1;
                            Map<String, RequestBody> params = new HashMap<>();
                            File file = new File(picturePath);
                            // The path set just above is what UploadFileApi attaches to the
                            // request.
                            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                            params.put("file\"; filename=\"" + file.getName() + "\"", requestBody);
                            Log.e("Picture", picturePath);
                            UploadFileApi();
                        }
                    } else {
                        App.showToast(this, "Only pdf file supported");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                App.showToast(this, "Some issue occured while uploading files");
            }
        }
    }

    private void DisplayFromFileAndroid10(File file) {
        pdfFileName = getFileName(Uri.fromFile(new File(file.getAbsolutePath())));
    }

    /**
     * For content URIs the provider's DISPLAY_NAME is used; other schemes, or a query with no row
     * or a null name, fall back to the last path segment, e.g. "photo.jpg" for a file URI ending
     * in that name.
     */
    public String getFileName(Uri uri) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (result == null) {
            result = uri.getLastPathSegment();
        }
        return result;
    }

    /**
     * Reads the DATA column for the URI. When the query returns no cursor, or the value is null or
     * empty, uri.getPath() is returned instead; getColumnIndexOrThrow throws when the provider
     * lacks that column.
     */
    public String getPath(Uri uri) {
        String result = "";
        String[] projection = {MediaStore.Files.FileColumns.DATA};
        Cursor cursor = getContentResolver().query(uri, projection,
                null, null, null);
        if (cursor == null) {
            result = uri.getPath();
        } else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndexOrThrow(projection[0]);
            result = cursor.getString(idx);
            cursor.close();
        }
        if (result == null || result.isEmpty()) {
            result = uri.getPath();
        }

        return result;
    }

    /**
     * Prefers the id from App.getUserModel(), then the id of App.getCurrentUser(). It returns "" when
     * neither is set.
     */
    private String getAuthUserId(){
        String userId = "";
        if (!Utils.isEmptyUserModel(App.getUserModel())) {
            userId = App.getUserModel().getUserid();
        } else {
            if (!Utils.isEmpty(App.getCurrentUser())) {
                userId = String.valueOf(App.getCurrentUser().getId());
            }
        }
        return userId;
    }
    /**
     * Prefers the phone from App.getUserModel(), then the active profile id of App.getCurrentUser().
     * The value is used as the password half of the upload's Basic header.
     */
    private String getPhone() {
        String phone = "";
        if (!Utils.isEmptyUserModel(App.getUserModel())) {
            phone = App.getUserModel().getPhone();
        } else {
            if (!Utils.isEmpty(App.getCurrentUser())) {
                phone = App.getCurrentUser().getActiveProfile().getProfileId();
            }
        }
        return phone;
    }


    /**
     * Posts picturePath as the multipart field "document" to the appointment's upload path, with a
     * Basic Authorization header built from the user id and phone, and lets the upload service
     * retry up to two times. The delegate callbacks drive the progress dialog, Save visibility and
     * the attachment list.
     */
    private void UploadFileApi() {
        Log.e("Uploading File", "Ur here");
        Log.e("URL", "https://ws.clinic-app.example/addPrescription/" + mAppointID);
        try {
            // The constructor and addFileToUpload can throw, for example for a path that names no
            // readable file; the catch below only logs it and no callback runs.
            MultipartUploadRequest multipartUploadRequests = new MultipartUploadRequest(this, "https://ws.clinic-app.example/addPrescription/" + mAppointID)
                    .addFileToUpload(picturePath, "document")
                    .addHeader("Authorization", getBasicAuthentication(getAuthUserId(), getPhone()))
                    .setMaxRetries(2);
            multipartUploadRequests.setDelegate(keepUploadDelegate(new UploadStatusDelegate() {

                @Override
                public void onProgress(Context context, UploadInfo uploadInfo) {
                    // onProgress fires many times, so both calls must be safe to repeat. Save
                    // stays hidden until the upload ends.
                    progressDialog();
                    ll_Save.setVisibility(View.GONE);
                }

                @Override
                public void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, Exception exception) {
                    // On error the progress dialog closes and Save returns; no message is shown.
                    progressHideDialog();
                    ll_Save.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {

                    try {
                        Log.e("FileUpload", serverResponse.getBodyAsString());
                        progressHideDialog();
                        ll_Save.setVisibility(View.VISIBLE);

                        // After a completed upload the attachment rows show delete icons and
                        // thumbnails become clickable.
                        isDeleteButton = true;
                        mArrayUri.clear();
                        JSONObject responseJson = new JSONObject(serverResponse.getBodyAsString());
                        // Only a reply carrying a "data" object changes the list; its p_upload
                        // array then replaces prescriptionList wholesale, so the list holds the
                        // server's full set. A missing p_upload raises JSONException, caught
                        // below.
                        if (responseJson.has("data")) {
                            JSONObject dataObject = responseJson.getJSONObject("data");
                            JSONArray uploadedFiles = dataObject.getJSONArray("p_upload");
                            // Clearing in place keeps the adapter pointed at the same list object.
                            prescriptionList.clear();
                            for (int i = 0; i < uploadedFiles.length(); i++) {
                                prescriptionList.add(uploadedFiles.getString(i));
                            }
                            Log.e("API p_upload size", uploadedFiles.length() + "");
                            if (uploadedFiles.length() > 0) {
                                ll_selected_attachment_view.setVisibility(View.VISIBLE);

                                txt_uploadcase_reports.setVisibility(View.VISIBLE);
                                rv_uploadprescription.setVisibility(View.VISIBLE);
                                setAdapter();
                            } else {
                                // An empty p_upload hides the attachment section; the adapter
                                // keeps the now cleared list.
                                ll_selected_attachment_view.setVisibility(View.GONE);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancelled(Context context, UploadInfo uploadInfo) {
                    // A cancelled upload closes the progress dialog, shows Save again and asks the
                    // user to pick the file again.
                    progressHideDialog();
                    ll_Save.setVisibility(View.VISIBLE);
                    Toast.makeText(getApplicationContext(), "Uploading Cancelled. Please select it from gallery and upload it again.", Toast.LENGTH_LONG).show();
                }
            }));
            multipartUploadRequests.startUpload();
        } catch (Exception exc) {
            exc.printStackTrace();
            Log.d("Uploading Exception", "" + exc.getMessage());
        }
    }

    private void progressDialog() {
        // The third argument of App.mProgressDialog is true to show the loading dialog and false
        // to hide it.
        App.mProgressDialog(this, getString(R.string.str_loading), true);
    }

    private void progressHideDialog() {
        App.mProgressDialog(this, getString(R.string.str_loading), false);
    }

    /**
     * E.g. "12" and "34" give "Basic MTI6MzQ=". With StandardCharsets.UTF_8 the declared exception is never thrown.
     */
    private String getBasicAuthentication(String username, String password) throws UnsupportedEncodingException {
        return "Basic " + Base64.encodeToString((username + ":" + password)
                .getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * Creates and attaches the adapter on the first call; later calls redraw all rows from the
     * current contents of doctorprescriptionList.
     */
    private void setDoctorPrescriptionAdapter() {
        if (doctorPrescriptionViewAdapter == null) {
            doctorPrescriptionViewAdapter = new DoctorPrescriptionViewAdapter();
            rv_Doctorprescription.setAdapter(doctorPrescriptionViewAdapter);
        } else
            doctorPrescriptionViewAdapter.notifyDataSetChanged();
    }
    /**
     * Same pattern for prescriptionList: the first call attaches a new ViewAdapter, later calls
     * only redraw all rows.
     */
    private void setAdapter() {
        if (adapter == null) {
            adapter = new ViewAdapter();
            rv_uploadprescription.setAdapter(adapter);
        } else
            adapter.notifyDataSetChanged();
    }
    /**
     * Read-only thumbnails for doctor prescriptions: delete icons are always hidden, and a tap
     * opens PrescriptionDetails with the entry in the "pre_link" extra.
     */
    public class DoctorPrescriptionViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private String fourDigits = "";

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_thumbnail_prescription, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final String mItem = doctorprescriptionList.get(position);

            if (holder instanceof ViewHolder) {

                ((ViewHolder) holder).iv_delete.setVisibility(View.GONE);
                ((ViewHolder) holder).ivGallery.setClickable(true);
                // The last four characters pick the thumbnail: a ".pdf" ending shows the PDF
                // drawable; anything else is loaded by Glide as an image path or URL, with both
                // original and transformed images cached on disk.
                final String extension = mItem.length() > 0 ? mItem.substring(mItem.length() - 4) : "";
                if (extension.equalsIgnoreCase(".pdf")) {
                    Glide.with(MoreInformationHistoryActivity.this).load(R.drawable.ic_pdf_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(((ViewHolder) holder).ivGallery);
                } else {
                    Glide.with(MoreInformationHistoryActivity.this).load(mItem).diskCacheStrategy(DiskCacheStrategy.ALL).into(((ViewHolder) holder).ivGallery);

                }

                String filename = FilenameUtils.getBaseName(mItem);
                String extensions = FilenameUtils.getExtension(mItem);
                // Rows are labelled by position, so position 0 shows "PreviousReport_1" and
                // position 2 shows "PreviousReport_3".
                filename = filename.replaceAll("[%_]", "");
                ((ViewHolder) holder).tv_attach.setText("PreviousReport_" + (position + 1));

                ((ViewHolder) holder).ivGallery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MoreInformationHistoryActivity.this, PrescriptionDetails.class);
                        intent.putExtra("pre_link", mItem);
                        startActivity(intent);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return doctorprescriptionList.size();
        }

    }
    /**
     * Thumbnails for the patient's attachments; whether a row shows its delete icon and accepts
     * taps depends on isDeleteButton at bind time.
     */
    public class ViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private String fourDigits = "";

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_thumbnail_prescription, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final String mItem = prescriptionList.get(position);


            if (holder instanceof ViewHolder) {

                if (isDeleteButton) {
                    ((ViewHolder) holder).iv_delete.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).ivGallery.setClickable(true);
                } else {
                    ((ViewHolder) holder).iv_delete.setVisibility(View.GONE);
                    ((ViewHolder) holder).ivGallery.setClickable(false);
                }

                ((ViewHolder) holder).iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position captured at bind time picks the entry, and the entry string
                        // rather than the position is handed to presApiListener, so the reply
                        // removes the right entry even if the list has changed meanwhile.
                        if (!prescriptionList.isEmpty()) {
                            Log.d("prestab", "posn-" + position);
                            Log.d("prestab", "size-" + getItemCount());
                            String item = prescriptionList.get(position);
                            DeleteUploadPrescriptionAPI presApi = new DeleteUploadPrescriptionAPI(presApiListener(item));
                            // Each tap sends its own delete request; the row stays until the
                            // server reply removes it and the strip is redrawn.
                            presApi.deleteUploadPrescription(MoreInformationHistoryActivity.this, mAppointID, item);

                        }
                    }
                });

                // Same thumbnail rule as the doctor strip: a ".pdf" ending, in any case, shows the
                // PDF icon and anything else is loaded as an image.
                final String extension = mItem.length() > 0 ? mItem.substring(mItem.length() - 4) : "";
                if (extension.equalsIgnoreCase(".pdf")) {
                    Glide.with(MoreInformationHistoryActivity.this).load(R.drawable.ic_pdf_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(((ViewHolder) holder).ivGallery);
                } else {
                    Glide.with(MoreInformationHistoryActivity.this).load(mItem).diskCacheStrategy(DiskCacheStrategy.ALL).into(((ViewHolder) holder).ivGallery);

                }

                String filename = FilenameUtils.getBaseName(mItem);
                String extensions = FilenameUtils.getExtension(mItem);
                filename = filename.replaceAll("[%_]", "");
                ((ViewHolder) holder).tv_attach.setText("PreviousReport_" + (position + 1));

                ((ViewHolder) holder).ivGallery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MoreInformationHistoryActivity.this, PrescriptionDetails.class);
                        intent.putExtra("pre_link", mItem);
                        startActivity(intent);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return prescriptionList.size();
        }

    }

    /**
     * Shared by both adapters, which both inflate cell_thumbnail_prescription; it holds the label,
     * the delete icon and the thumbnail view found in that layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout layout;
        private TextView tv_attach;
        private ImageView iv_delete;
        private ImageView ivGallery;

        public ViewHolder(View view) {
            super(view);
            tv_attach = (TextView) view.findViewById(R.id.tv_attach);
            iv_delete = (ImageView) view.findViewById(R.id.iv_delete_upload);
            ivGallery = (ImageView) view.findViewById(R.id.ivGallery);


        }
    }
}
