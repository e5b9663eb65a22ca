/*
 * Collects extra details for one booked appointment: a written description, medicine notes and
 * files of earlier reports. onCreate reads the appointment from intent extras and setUI fills the
 * header. The upload popup then leads to camera, gallery or PDF pickers, and onActivityResult
 * turns each result into a local file in picturePath. UploadFileApi sends that file at once, and
 * the server's reply refills prescriptionList, which ViewAdapter shows as a horizontal strip. Each
 * strip cell can start a delete through presApiListener. Save checks that a file and a description
 * exist, then sends the text through MoreInfoAPI, whose success dialog leads to the appointment
 * list.
 */
package com.lantalin.beato.ui;

import android.Manifest;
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
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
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
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.persistence.DeleteUploadPrescriptionAPI;
import com.lantalin.beato.persistence.MoreInfoAPI;
import com.lantalin.beato.util.FileCompressor;
import com.lantalin.beato.util.FontLoader;
import com.lantalin.beato.util.ImageFilePath;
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
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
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
import org.json.JSONObject;

public class MoreInformationActivity extends BaseActivity implements View.OnClickListener {

    FileCompressor mCompressor;
    public Calendar mCal;
    String mAppointID="", mMode = "";
    TextView ProblemText;
    private LinearLayout UploadPreviousReport;
    private EditText edtTypePreviousReport, edit_medicine_drug_details;
    ImageView uploadimg, select;
    private ImageView mModeImage;
    RelativeLayout parentView;
    /**
     * Request codes passed to startActivityForResult; onActivityResult compares against them to
     * choose the camera, gallery or PDF branch.
     */
    private static final int REQUEST_TAKE_PHOTO_11 = 3001;
    private static final int REQUEST_GALLERY_PHOTO_11 = 2001;
    private static final int REQUEST_DOCUMENT_11 = 3002;
    private PopupWindow popupWindow;
    private Intent camIntent;
    private String basename;
    private String extension;
    /**
     * Target file for the camera app, set by cameraIntentAndroid11 and read back in the
     * REQUEST_TAKE_PHOTO_11 branch. The name is fixed at photo.jpg, so each capture overwrites the
     * previous one.
     */
    private File mPhotoFile;
    public String photoFileName;
    LinearLayout ll_media, ll_previousreport, ll_upload;
    private LinearLayout ll_selected_attachment_view;
    String finalPaths;
    private String pdfFileName;
    String mDoctorName;
    String mAppointDateTime="";
    private TextView tvAppointmentDate;
    private TextView tvAppointmentName, tvAppointmentTime;
    private TextView tvModeText;
    private LinearLayout SaveLayout;
    String mDate, mTime, mUploadDate;
    private ViewAdapter adapter;
    ArrayList<Uri> mArrayUri = new ArrayList<>();
    int count = 0;
    /**
     * Path of the most recent local file chosen for upload. UploadFileApi sends whatever this
     * holds, and the Save check treats an empty value as meaning nothing was attached.
     */
    String picturePath = "";
    int no = 1;
    /**
     * Accumulates paths joined by "-" in the upload completion handler. Save and the back key read
     * it as a string through finalPaths.
     */
    StringBuilder final_path = new StringBuilder();
    /**
     * Server-side entries for the uploaded reports, backing ViewAdapter. It is replaced wholesale
     * from each upload reply and shrunk one entry at a time by presApiListener.
     */
    private List<String> prescriptionList;
    private RecyclerView rv_uploadprescription;
    String mPayment;
    String mP_Query;
    String mP_upload;
    String Doctor_id;


    /**
     * Receives the result of the text submission started by UploadTextApi. onSuccessful hides the
     * progress dialog and opens the success dialog. BadTokenException is caught because the window
     * may already be gone if the activity finished while the request ran. onLoadFail takes no
     * action.
     */
    protected MoreInfoAPI.MoreInfoAPIListener moreInfoApiListener = new MoreInfoAPI.MoreInfoAPIListener() {
        @Override
        public void onSuccessful(String customResponse) {
            try {
                progressHideDialog();
                customShowDialog("Success", "Your reported problems have been recorded.", MoreInformationActivity.this);
            }catch (WindowManager.BadTokenException e){
                e.printStackTrace();
            }



        }

        @Override
        public void onLoadFail() {

        }
    };


    /**
     * Listener for one delete request. The row is removed only after the server confirms, and it
     * is that request's item, even while other deletes are pending.
     */
    protected DeleteUploadPrescriptionAPI.DeleteUploadPrescriptionAPIListener presApiListener(final String item) {
        return new DeleteUploadPrescriptionAPI.DeleteUploadPrescriptionAPIListener() {
            @Override
            public void onSuccessful(String customResponse) {
                // List.remove(Object) removes only the first equal string, so if the server listed
                // the same entry twice, one copy remains.
                prescriptionList.remove(item);
                // The adapter already exists here because a delete can only start from a bound
                // cell, so this only notifies it.
                setAdapter();

            }

            @Override
            public void onLoadFail() {

            }
        };
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_information);
        App.hideKeyBoardSetupUI(this, findViewById(R.id.scrollView));
        App.logFireBaseEvent("pv_MoreInformation");

        // Each extra is null when the caller did not set it. mAppointID goes into the upload URL
        // and the API calls, and mAppointDateTime is parsed in setUI.
        if (getIntent() != null) {

            mAppointID = getIntent().getStringExtra("APPOINT_ID");
            mAppointDateTime = getIntent().getStringExtra("APPOINT_DATETIME");
            mMode = getIntent().getStringExtra("APPOINT_MODE");
            mDoctorName = getIntent().getStringExtra("DOCTOR_NAME");
            mPayment = getIntent().getStringExtra("PAYMENT");
            mP_upload = getIntent().getStringExtra("P_UPLOAD");
            mP_Query = getIntent().getStringExtra("P_QUERY");
            Doctor_id = getIntent().getStringExtra("DOCTOR_ID");
        }

        setUI();
    }

    /**
     * Binds every view and listener and fills the appointment header from the extras. It also
     * stores today's upload date and the call mode in preferences. It must run before any picker
     * or upload, because those use parentView, SaveLayout and the RecyclerView bound here.
     */
    private void setUI() {

        ImageView ivBack = findViewById(R.id.iv_back);
        // The on-screen back arrow always goes to HomeActivity. The description check that
        // onKeyDown applies to the hardware back key does not happen here.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.logFireBaseEvent("MoreInformation_Close");
                Intent intent = new Intent(MoreInformationActivity.this,HomeActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // Formats the current day as day/month/year with English digits, independent of the device
        // locale.
        mUploadDate = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date());
        PreferenceManager.saveStringForKey(this,"UPLOAD_DATE", mUploadDate);

        parentView = findViewById(R.id.parentView);
        mCompressor = new FileCompressor(this);
        mCal = Calendar.getInstance();


        ProblemText = findViewById(R.id.txt_problem);
        ProblemText.setText("Describe problem. ");

        ll_previousreport = findViewById(R.id.ll_previousreport);
        ll_upload = findViewById(R.id.ll_upload);
        UploadPreviousReport = findViewById(R.id.ll_upload_previous_report);
        UploadPreviousReport.setOnClickListener(this);
        uploadimg = findViewById(R.id.uploadimg);
        edtTypePreviousReport = findViewById(R.id.edit_type_previous_report);
        FontLoader.setRegularFont(this, edtTypePreviousReport);
        edit_medicine_drug_details = findViewById(R.id.edit_medicine_drug_details);
        FontLoader.setRegularFont(this, edit_medicine_drug_details);
        edit_medicine_drug_details.setOnClickListener(this);
        tvAppointmentName = findViewById(R.id.tv_appointment_name);
        tvAppointmentDate = findViewById(R.id.tv_appointment_Date);
        tvAppointmentTime = findViewById(R.id.tv_appointment_time);
        tvModeText = findViewById(R.id.tv_connectmode);
        mModeImage = findViewById(R.id.img_connectmode);
        SaveLayout = findViewById(R.id.save_addLayout);
        prescriptionList = new ArrayList<>();
        rv_uploadprescription = findViewById(R.id.rv_uploadprescription);
        // Horizontal strip. With stackFromEnd false, the first uploaded report sits at the start
        // edge.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        linearLayoutManager.setStackFromEnd(false);
        rv_uploadprescription.setLayoutManager(linearLayoutManager);
        // Changes to the items do not resize the RecyclerView itself, so the strip keeps its
        // laid-out size.
        rv_uploadprescription.setHasFixedSize(true);
        SaveLayout.setOnClickListener(this);
        ll_upload.setVisibility(View.VISIBLE);
        ll_previousreport.setVisibility(View.VISIBLE);
        SaveLayout.setVisibility(View.VISIBLE);
        ll_selected_attachment_view = findViewById(R.id.ll_selected_attachment_view);

        tvAppointmentName.setText("Appointment with Dr. "+mDoctorName);

        // The 'Z' is quoted, so it is matched as a literal character and the time is read in the
        // device's default zone. For example, a value whose time part is 14:05:00.000 shows as
        // "02:05 PM" under the hh:mm aa pattern.
        try {
            DateFormat df = new SimpleDateFormat("dd MMMM, yyyy", Locale.US);
            DateFormat tf = new SimpleDateFormat("hh:mm aa", Locale.US);
            DateFormat apiFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

            mDate = df.format(apiFormat.parse(mAppointDateTime));
            tvAppointmentDate.setText(mDate);
            mTime = tf.format(apiFormat.parse(mAppointDateTime));
            tvAppointmentTime.setText(mTime);
        }catch (Exception e){
            e.printStackTrace();
        }


        // Case-insensitive match on the mode extra. A value other than video, voice or text leaves
        // the mode label and icon as the layout set them.
        if (mMode.equalsIgnoreCase("video")){
            tvModeText.setText("video call");
            mModeImage.setImageResource(R.drawable.select_video);
        }else if (mMode.equalsIgnoreCase("voice")){
            tvModeText.setText("voice call");
            mModeImage.setImageResource(R.drawable.select_voice);
        }else if (mMode.equalsIgnoreCase("text")){
            tvModeText.setText("chat");
            mModeImage.setImageResource(R.drawable.select_chat);
        }

        PreferenceManager.saveStringForKey(this,"Mode",mMode);



    }

    @Override
    public void onClick(View v) {
        // Only the upload area and the save button register this activity as their click listener.
        // The medicine field also registers it, but its id has no case here.
        switch (v.getId()) {

            case R.id.ll_upload_previous_report: {
                App.logFireBaseEvent("SelectUpload_Previous_Report");
                // The view is passed as an anchor, but the popup is drawn full screen from the
                // top-left corner.
                showPopupCartInfo(UploadPreviousReport);
            }
            break;

            case R.id.save_addLayout: {


                Log.e("final_path", "" + final_path);
                App.logFireBaseEvent("Save_MoreInformation");


                finalPaths = final_path.toString();
                // The first check passes once any picker result has been accepted, because every
                // accepted file sets picturePath even before its upload finishes.
                if ((picturePath == null || picturePath.isEmpty() || picturePath.equalsIgnoreCase(""))
                        && (finalPaths == null || finalPaths.equalsIgnoreCase(""))) {
                    if (!isFinishing()) {
                        App.customShowDialog(getString(R.string.whoops), "Please upload previous case report ",this);
                    }


                } else if (edtTypePreviousReport.getText().toString().isEmpty() &&
                        ((edtTypePreviousReport.getText().toString().trim() == null) ||
                                (!(edtTypePreviousReport.toString().trim().equalsIgnoreCase(""))))) {

                    if (!isFinishing()) {
                        App.customShowDialog(getString(R.string.whoops), "Please share your concerns and problems.",this);
                    }
                }

                else {


                    // UploadTextApi hides the save button, and the next line shows it again, so it
                    // stays visible while the request runs.
                    UploadTextApi();
                    SaveLayout.setVisibility(View.VISIBLE);
                }


            }
            break;
        }
    }

    /**
     * Shows a full-screen popup with camera, gallery and file-manager choices over a dimmed
     * parentView. Every choice, and a tap on the surrounding area, dismisses the popup and clears
     * the dim.
     */
    public void showPopupCartInfo(View view) {
        // Inflate the upload options layout
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.cart_upload_dialog, null);
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ShapeDrawable());

        LinearLayout upload_camera = layout.findViewById(R.id.ll_camera_upload);
        upload_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.logFireBaseEvent("H_OM_OWPre_Camera");
                // Camera access goes through the permission check first; the capture intent starts
                // only from the permission callback.
                requestCameraPermissionAndroid11();
                popupWindow.dismiss();
                clearDim(parentView);
            }
        });
        LinearLayout upload_gallery = layout.findViewById(R.id.ll_gallery_upload);
        upload_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                galleryIntentAndroid11();
                popupWindow.dismiss();
                clearDim(parentView);
            }
        });
        LinearLayout upload_file_manager = layout.findViewById(R.id.ll_fileexplore_upload);
        upload_file_manager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                documentIntentAndroid11();
                popupWindow.dismiss();
                clearDim(parentView);
            }
        });
        LinearLayout dismissArea = layout.findViewById(R.id.layout);
        dismissArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                clearDim(parentView);
            }
        });
        // Finally, show the popup window
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        int location[] = new int[2];
        view.getLocationOnScreen(location);
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);

        // The dim is added after the popup is shown. It uses parentView's size at that moment.
        applyDim(parentView, 0.5f);
    }


    /**
     * Requests the camera permission through Dexter. If it is granted, the capture starts. If it
     * is permanently denied, App.requestPermission shows its own prompt. When a rationale is due,
     * the request continues without extra UI. The error listener does nothing.
     */
    private void requestCameraPermissionAndroid11() {
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.CAMERA)
                .withListener(new MultiplePermissionsListener() {

                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            cameraIntentAndroid11();
                        }

                        if (report.isAnyPermissionPermanentlyDenied()) {
                            App.requestPermission(MoreInformationActivity.this,
                                    "We need Camera permission to Take Photo",
                                    getString(R.string.get_started));
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                })
                .withErrorListener(error -> {

                })
                .onSameThread()
                .check();
    }

    /**
     * The camera app writes the full image to mPhotoFile through a FileProvider content URI given
     * as EXTRA_OUTPUT. The authority string must match a provider declared for the app, or
     * getUriForFile throws. If no app can handle the intent, only a toast is shown.
     */
    private void cameraIntentAndroid11() {

        camIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoFileName = "photo.jpg";
        // wrap File object into a content provider
        Uri fileProvider = FileProvider.getUriForFile(MoreInformationActivity.this, "com.lantalin.beato.provider", mPhotoFile = getPhotoFileUri(photoFileName));
        camIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileProvider);

        if (camIntent.resolveActivity(getApplicationContext().getPackageManager()) != null) {
            // Start the image capture intent to take photo
            startActivityForResult(camIntent, REQUEST_TAKE_PHOTO_11);
        } else {
            Toast.makeText(this, "No suitable app found!", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Returns a File, not a Uri, under the app-specific Pictures/upload folder. A failure to
     * create the folder is only logged, and the File is returned anyway.
     */
    public File getPhotoFileUri(String fileName) {
        // Get safe storage directory for photos
        // Use `getExternalFilesDir` on Context to access package-specific directories.
        File mediaStorageDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "upload");
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            Log.d("upload", "failed to create directory");
        }
        // Return the file target for the photo based on filename
        return new File(mediaStorageDir.getPath() + File.separator + fileName);
    }

    /**
     * Draws a black layer over the whole group through its overlay. The alpha is 255 × dimAmount
     * truncated, so 0.5 gives 127. If the group has not been laid out yet, the layer is 0 × 0 and
     * nothing darkens.
     */
    public static void applyDim(@NonNull ViewGroup parent, float dimAmount) {
        Drawable dim = new ColorDrawable(Color.BLACK);
        dim.setBounds(0, 0, parent.getWidth(), parent.getHeight());
        dim.setAlpha((int) (255 * dimAmount));

        ViewGroupOverlay overlay = parent.getOverlay();
        overlay.add(dim);
    }

    /**
     * Clears every drawable in the overlay, not only the one applyDim added.
     */
    public static void clearDim(@NonNull ViewGroup parent) {
        ViewGroupOverlay overlay = parent.getOverlay();
        overlay.clear();
    }


    /**
     * Up to API 23 it opens a plain GET_CONTENT picker. From API 24 it uses a chooser whose main
     * target is ACTION_PICK on the media store, with the GET_CONTENT picker as an extra option.
     * Both paths return under REQUEST_GALLERY_PHOTO_11.
     */
    private void galleryIntentAndroid11() {
        Intent photoIntent = new Intent(Intent.ACTION_GET_CONTENT);
        photoIntent.setType("image/*");
        photoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setType("image/*");
        galleryIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


        if (Build.VERSION.SDK_INT <= 23) {

            if (photoIntent.resolveActivity(getApplicationContext().getPackageManager()) != null) {
                startActivityForResult(photoIntent, REQUEST_GALLERY_PHOTO_11);
            } else {
                Toast.makeText(getApplicationContext(), "No suitable app found!", Toast.LENGTH_SHORT).show();
            }

        } else {

            Intent chooserIntent = Intent.createChooser(galleryIntent, "Select Image");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{photoIntent});
            startActivityForResult(chooserIntent, REQUEST_GALLERY_PHOTO_11);
        }
    }

    /**
     * Opens a chooser for PDFs: GET_CONTENT is the main target and a media-store pick is the extra
     * option. Whatever comes back is checked for a .pdf name in onActivityResult.
     */
    private void documentIntentAndroid11() {
        Intent photoIntent = new Intent(Intent.ACTION_GET_CONTENT);
        photoIntent.setType("application/pdf");
        photoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setType("application/pdf");
        galleryIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        Intent chooserIntent = Intent.createChooser(photoIntent, "Select PDF");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{galleryIntent});
        startActivityForResult(chooserIntent, REQUEST_DOCUMENT_11);
    }

    /**
     * Scales the bitmap with ImageUtils against the screen size, then writes it as JPEG at quality
     * 85 into a new unique file. If the bitmap is null, the file is still created but left empty.
     * If the file cannot be created, this returns null and the write error is swallowed.
     */
    private File getCompresedImage(Bitmap bitmapSource) {
        Bitmap myBitmap;

        BitmapFactory.Options options = new BitmapFactory.Options();

        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        int disp_width = 0, disp_height = 0;
        try {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            disp_width = displayMetrics.widthPixels;
            disp_height = displayMetrics.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmapSource != null)
            myBitmap = ImageUtils.compressImage(bitmapSource, disp_height, disp_width);
        else
            myBitmap = null;

        File imgFile = null;

        try {
            imgFile = createNewImageFile();
        } catch (IOException e) {
            App.showToast(this, getString(R.string.error_creating_file));
        }

        FileOutputStream fOut = null;
        try {
            String pathStr = "";
            if (imgFile != null)
                pathStr = imgFile.getAbsolutePath();
            fOut = new FileOutputStream(pathStr);
            if (myBitmap != null)
                myBitmap.compress(Bitmap.CompressFormat.JPEG, 85, fOut);
            fOut.flush();
            fOut.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return imgFile;
    }

    /**
     * Makes a file in the app-specific Pictures folder named from a prefix plus a
     * second-resolution timestamp. createTempFile adds its own random digits before .jpg, so two
     * images saved in the same second still get different names.
     */
    private File createNewImageFile() throws IOException {
        File mediaStorageDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BEATO");
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        String imageFileName = "mybeato" + timeStamp;

        return File.createTempFile(imageFileName, ".jpg", mediaStorageDir);
    }

    /**
     * Asks the media scanner to index the file at the given path by broadcasting its file URI.
     */
    private void galleryAddPic(String mCurrentPhotoPath) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(mCurrentPhotoPath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }


    /**
     * Copies a picked content URI into the app's private files folder, optionally inside a
     * subfolder, keeping the provider's display name. For example, subfolder "pres" and name
     * report.pdf give filesDir/pres/report.pdf. A file with the same name is overwritten.
     */
    private String copyFileToInternalStorage(Uri uri, String subFolderName){

        Cursor returnCursor = getContentResolver().query(uri, new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE}, null, null, null);

        /*
         * Get the column indexes of the data in the Cursor,
         * move to the first row in the Cursor and get the data.
         */
        int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
        returnCursor.moveToFirst();
        String name = (returnCursor.getString(nameIndex));
        if (name != null) {
            // Keeps only the last path segment of the display name, so the copy always lands
            // directly in the chosen folder.
            name = new File(name).getName();
        }
        String size = (Long.toString(returnCursor.getLong(sizeIndex)));

        File output;
        if(!subFolderName.equals("")) {
            File sub_fC = new File(this.getFilesDir() +"/"+subFolderName);
            if (!sub_fC.exists()){
                sub_fC.mkdir();
            }

            output = new File(this.getFilesDir() +"/"+subFolderName+"/" + name);
        }
        else {
            output = new File(this.getFilesDir() + "/" + name);
        }
        try {
            InputStream inputStream = this.getContentResolver().openInputStream(uri);
            FileOutputStream outputStream = new FileOutputStream(output);
            int read = 0;
            int bufferSize = 1024;
            final byte[] buffers = new byte[bufferSize];
            // Copies in 1024-byte chunks until read returns -1 at end of stream.
            while ((read = inputStream.read(buffers)) != -1) {
                outputStream.write(buffers, 0, read);
            }

            inputStream.close();
            outputStream.close();

        }

        catch (Exception e) {

            // Copy errors are only logged. The path is still returned, so the caller may get a
            // missing or partial file.
            Log.e("Exception", e.getMessage());
        }

        return output.getPath();
    }

    /**
     * Each accepted result becomes a local file: a rotated and compressed camera image, a rotated
     * and compressed gallery image, or a copied PDF. Each result sets picturePath, increments
     * count and calls UploadFileApi at once. Cancelled results and unmatched request codes are
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap;
        if (resultCode != RESULT_CANCELED) {
            if (resultCode == RESULT_OK && requestCode == REQUEST_TAKE_PHOTO_11) {
                if (mPhotoFile != null) {
                    try {

                        // The full-size capture is decoded, rotated as App.rotateImageIfRequired
                        // decides from the file, then compressed to a new file. The shared
                        // photo.jpg therefore never becomes picturePath.
                        bitmap = BitmapFactory.decodeFile(mPhotoFile.getPath());
                        File file = getCompresedImage(App.rotateImageIfRequired(this, bitmap, Uri.fromFile(mPhotoFile)));

                        displayFromFile(file);

                        if (file.getPath() != null) {
                            picturePath = file.getPath();
                            count++;

                            MediaType mediaType = MediaType.parse("image/*");
                            Map<String, RequestBody> map = new HashMap<>();

                            File fileUpload = new File(picturePath);
                            RequestBody mFile = RequestBody.create(mediaType, fileUpload);
                            String fileName = "file\"; filename=\"" + fileUpload.getName() + "\"";
                            map.put(fileName, mFile);
                            android.util.Log.e("Picture", picturePath);
                            UploadFileApi();


                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    App.showToast(this, "Issue occured while taking picture");
                }


            } else if (resultCode == RESULT_OK && requestCode == REQUEST_GALLERY_PHOTO_11) {
                // The gallery result must carry a content URI in getData. An empty result only
                // shows a toast and uploads nothing.
                if (data.getData() != null) {
                    try {

                        Bitmap bitmapSource = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                        File file = getCompresedImage(App.rotateImageIfRequired(this, bitmapSource, data.getData()));
                        displayFromFile(file);
                        if (file.getPath() != null) {
                            picturePath = file.getPath();
                            count++;


                            MediaType mediaType = MediaType.parse("image/*");
                            Map<String, RequestBody> map = new HashMap<>();


                            File fileUpload = new File(picturePath);
                            RequestBody mFile = RequestBody.create(mediaType, fileUpload);
                            String fileName = "file\"; filename=\"" + fileUpload.getName() + "\"";
                            map.put(fileName, mFile);
                            android.util.Log.e("Picture", picturePath);
                            UploadFileApi();


                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    App.showToast(this, "Some issue occured while uploading files");
                }


            } else if (resultCode == RESULT_OK && requestCode == REQUEST_DOCUMENT_11) {
                if (data.getData() != null) {
                    try {
                        String copiedPath = copyFileToInternalStorage(data.getData(), "pres");
                        // Takes the last four characters of the copied path and compares them
                        // case-insensitively, so report.PDF is accepted and report.docx is
                        // rejected with a toast.
                        String fileExtn = copiedPath.substring(copiedPath.length() - 4);
                        if (fileExtn.equalsIgnoreCase(".pdf")) {
                            File file = new File(copiedPath);
                            displayFromFile(file);

                            if (file.getPath() != null) {
                                picturePath = file.getPath();
                                count++;

                                MediaType mediaType = MediaType.parse("image/*");
                                Map<String, RequestBody> map = new HashMap<>();

                                File fileUpload = new File(picturePath);
                                RequestBody mFile = RequestBody.create(mediaType, fileUpload);
                                String fileName = "file\"; filename=\"" + fileUpload.getName() + "\"";
                                map.put(fileName, mFile);
                                android.util.Log.e("Picture", picturePath);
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

    }

    /**
     * Stores the file's display name in pdfFileName. Because a file URI is passed, getFileName
     * falls through to the last path segment.
     */
    private void displayFromFile(File file) {
        File path = new File(file.getAbsolutePath());
        pdfFileName = getFileName(Uri.fromFile(path));


    }
    /**
     * For content URIs it reads DISPLAY_NAME from the provider. For any other scheme, or when that
     * column is empty, it falls back to the last path segment. For example, a file URI ending in
     * /BEATO/x.jpg yields "x.jpg".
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
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (result == null) {
            result = uri.getLastPathSegment();
        }
        return result;
    }
    /**
     * Reads the media store DATA column for the URI. When no cursor is returned, or the column is
     * null or empty, it falls back to the URI's own path.
     */
    public String getPath(Uri uri) {
        String result;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
        if (cursor == null) {
            result = uri.getPath();
        } else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndexOrThrow(proj[0]);
            result = cursor.getString(idx);
            cursor.close();
        }

        if(result==null || result.isEmpty()){
            result = uri.getPath();
        }

        return result;
    }
    /**
     * Supplies the user half of the Basic credentials, with the same fallback order as getPhone():
     * App.getUserModel() first, then App.getCurrentUser(), then "".
     */
    private String getAuthUserId() {

        if (!Utils.isEmptyUserModel(App.getUserModel()))
            return App.getUserModel().getUserid();
        else if (!Utils.isEmpty(App.getCurrentUser()))
            return String.valueOf(App.getCurrentUser().getId());
        else
            return "";
    }

    /**
     * Supplies the password half of the Basic credentials. It uses the phone from
     * App.getUserModel() when that model is present. Otherwise it uses the active profile id from
     * App.getCurrentUser(), and otherwise "".
     */
    private String getPhone() {

        if (!Utils.isEmptyUserModel(App.getUserModel()))
            return App.getUserModel().getPhone();
        else if (!Utils.isEmpty(App.getCurrentUser()))
            return App.getCurrentUser().getActiveProfile().getProfileId();
        else
            return "";
    }


    /**
     * Starts a multipart upload of picturePath as the part named "document" to an address built
     * from mAppointID. It sends a Basic authorization header from getAuthUserId and getPhone and
     * allows up to 2 retries. The delegate shows progress and hides Save while bytes are sent.
     * Error, cancel and completion all hide the progress dialog and bring Save back.
     */
    private void UploadFileApi() {
        android.util.Log.e("Uploading File", "Ur here");


            android.util.Log.e("URL", "https://ws.uploads.example/addPrescription/" + mAppointID);


            try {

           MultipartUploadRequest request = new MultipartUploadRequest(MoreInformationActivity.this, "https://ws.uploads.example/addPrescription/" + mAppointID)
                    .addFileToUpload(picturePath, "document")
                    //adding basic authentication header
                    .addHeader("Authorization", getBasicAuthentication(getAuthUserId(), getPhone()))
                    .setMaxRetries(2)
                    .setDelegate(keepUploadDelegate(new UploadStatusDelegate() {
                        @Override
                        public void onProgress(Context context, UploadInfo uploadInfo) {
                            // Called for each progress report, so the progress call and the hide
                            // run repeatedly during one upload.
                            progressDialog();
                            SaveLayout.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, Exception exception) {
                            progressHideDialog();
                            SaveLayout.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
                            try {

                                android.util.Log.e("FileUpload", serverResponse.getBodyAsString());
                                progressHideDialog();
                                SaveLayout.setVisibility(View.VISIBLE);
                                // Each URI's path is appended followed by "-", because i is always
                                // below the size inside the loop. For example, two URIs a and b
                                // append "a-b-". The list is then emptied so the next completion
                                // starts fresh.
                                int i = 0;
                                for (Uri uri : mArrayUri) {
                                     picturePath = ImageFilePath.getPath(MoreInformationActivity.this, uri);
                                    final_path.append(picturePath);
                                    if (i < mArrayUri.size()) {
                                        final_path.append("-");
                                    }
                                    i++;
                                }
                                mArrayUri.clear();
                                // The expected response shape is {"data":{"p_upload":[...]}}.
                                // The list is refilled from "p_upload", so the adapter shows exactly
                                // what the server returned; without "data" it keeps its entries. An
                                // empty array hides the attachment strip.
                                JSONObject jsonObject = new JSONObject(serverResponse.getBodyAsString());
                                if (jsonObject.has("data")) {
                                    JSONObject dataObject = jsonObject.getJSONObject("data");
                                    JSONArray jsonArray = dataObject.getJSONArray("p_upload");
                                    prescriptionList.clear();
                                    for (int k = 0; k < jsonArray.length(); k++) {
                                        prescriptionList.add(jsonArray.getString(k));
                                    }
                                    if (jsonArray.length() > 0) {
                                        ll_selected_attachment_view.setVisibility(View.VISIBLE);
                                        rv_uploadprescription.setVisibility(View.VISIBLE);
                                        setAdapter();
                                    } else {
                                        ll_selected_attachment_view.setVisibility(View.GONE);
                                    }

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onCancelled(Context context, UploadInfo uploadInfo) {
                            progressHideDialog();
                            SaveLayout.setVisibility(View.VISIBLE);
                            Toast.makeText(getApplicationContext(), "Uploading Cancelled. Please select it from gallery and upload it again.", Toast.LENGTH_LONG).show();
                        }
                    }));
                // Exceptions thrown while building or starting the request are only logged. In
                // that case, no progress dialog was shown and Save stays as it was.
                request.startUpload();
            } catch (Exception exc) {
                exc.printStackTrace();
                android.util.Log.d("Uploading Exception", "" + exc.getMessage());
            }



    }
    /**
     * Hides Save, then sends the trimmed description, the trimmed medicine details and the
     * appointment id through MoreInfoAPI. The result arrives in moreInfoApiListener.
     */
    private void UploadTextApi() {

        android.util.Log.e("Uploading TEXT File", "Ur here");
        android.util.Log.e("previous_report", edtTypePreviousReport.getText().toString());
        SaveLayout.setVisibility(View.GONE);
        MoreInfoAPI moreInfoAPI = new MoreInfoAPI(moreInfoApiListener);
        moreInfoAPI.getReport(this, edtTypePreviousReport.getText().toString().trim()
                , edit_medicine_drug_details.getText().toString().trim(),mAppointID);


    }
    /**
     * Both helpers go through App.mProgressDialog with the same loading text, and the boolean
     * chooses show or hide.
     */
    private void progressDialog() {
        App.mProgressDialog(this, getString(R.string.str_loading), true);
    }

    private void progressHideDialog() {
        App.mProgressDialog(this, getString(R.string.str_loading), false);
    }



    /**
     * Builds an HTTP Basic value from "user:password" encoded as UTF-8. For example, user "u" and
     * password "p" give the bytes of "u:p", which encode to "dTpw", so the result is "Basic dTpw".
     */
    private String getBasicAuthentication(String username, String password) throws UnsupportedEncodingException {
        String credentialsString = username + ":" + password;
        byte[] credentials = credentialsString.getBytes(StandardCharsets.UTF_8);
        return "Basic " + Base64.encodeToString(credentials, Base64.NO_WRAP);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key leaves only when the description field has text. It then starts
        // HomeActivity in a cleared task and finishes this activity. Otherwise it shows a prompt.
        // Returning true consumes the key in both cases, so the default back behavior never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            finalPaths = final_path.toString();
            if (!edtTypePreviousReport.getText().toString().isEmpty())
            {
                Intent intent = new Intent(this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
            else
            if (!isFinishing()) {
                App.customShowDialog(getString(R.string.whoops), "Please describe your problem ",this);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }




    /**
     * Creates and attaches the adapter the first time. Later calls only notify it, because it
     * reads prescriptionList directly.
     */
    private void setAdapter() {
        if (adapter == null) {
            adapter = new ViewAdapter();
            rv_uploadprescription.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }




    /**
     * Shows a borderless, titleless dialog whose description is rendered as HTML. Its OK area
     * dismisses it and opens the appointment list, and this activity stays on the back stack. A
     * BadTokenException from showing on a finished window is swallowed.
     */
    private void customShowDialog(String title, String description, Context context){

        try {
            final Dialog customMinsDialog = new Dialog(context);
            customMinsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            customMinsDialog.setContentView(R.layout.dialog_bg_discription);
            customMinsDialog.setCanceledOnTouchOutside(true);

            Window window = customMinsDialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.windowAnimations = R.style.Dialog_No_Border;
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
                    Intent intent = new Intent(MoreInformationActivity.this, Doctor_AppointsListActivity.class);
                    startActivity(intent);
                }
            });
        }catch (WindowManager.BadTokenException e){
            e.printStackTrace();
        }
    }




    /**
     * One cell per entry in prescriptionList. Each cell shows a PDF icon or an image loaded from
     * the entry, a numbered label, a delete button and a tap that opens the entry in detail.
     */
    public class ViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private String fourDigits = "";
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int
                viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cell_thumbnail_prescription, parent, false);
            return new ViewHolder(view);
        }
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            // The notifyDataSetChanged call after each removal rebinds every cell, so the position
            // captured here is refreshed after each list change.
            final String mItem = prescriptionList.get(position);
            if((holder instanceof ViewHolder)) {
                ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.iv_delete.setVisibility(View.VISIBLE);
                viewHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(prescriptionList.isEmpty()){

                        }else {
                            // The list itself is not changed until the server confirms.
                            String item = prescriptionList.get(position);
                            DeleteUploadPrescriptionAPI deleteApi = new DeleteUploadPrescriptionAPI(presApiListener(item));
                            deleteApi.deleteUploadPrescription(MoreInformationActivity.this,mAppointID, item);

                        }
                    }
                });


                // The last four characters decide the icon, and an empty entry is treated as not a
                // PDF. For example, ".../a.pdf" shows the PDF drawable and ".../a.jpg" is loaded
                // as an image.
                String fileExtn = mItem.length()>0 ? mItem.substring(mItem.length() - 4):"";
                if(fileExtn.equalsIgnoreCase(".pdf")) {
                    Glide.with(MoreInformationActivity.this).load(R.drawable.ic_pdf_icon).thumbnail(0.5f).into(viewHolder.ivGallery);
                }else {
                    // Loads the entry string as an image source with a half-size thumbnail first,
                    // showing the attachment placeholder until it arrives.
                    Glide.with(MoreInformationActivity.this).load(mItem).thumbnail(0.5f)
                            .placeholder(R.drawable.icon_attach_p).into(viewHolder.ivGallery);
                }
                String basename = FilenameUtils.getBaseName(mItem);
                String extension = FilenameUtils.getExtension(mItem);
                basename = basename.replaceAll("[%_]", "");
                // Labels are numbered from 1 by position, so the first cell reads
                // PreviousReport_1. They renumber after a delete.
                viewHolder.tv_attach.setText("PreviousReport_"+(position+1));
                viewHolder.ivGallery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the raw entry string under "pre_link" to PrescriptionDetails.
                        Intent intent = new Intent(MoreInformationActivity.this,PrescriptionDetails.class);
                        intent.putExtra("pre_link",mItem);
                        startActivity(intent);
                    }
                });
            } }
        @Override
        public int getItemCount() {
            return prescriptionList.size();
        }
    }
    /**
     * Holds the label, delete button and thumbnail of one strip cell, looked up once when the cell
     * is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_attach;
        private RelativeLayout layout;
        private ImageView ivGallery,iv_delete;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_attach = itemView.findViewById(R.id.tv_attach);
            iv_delete = itemView.findViewById(R.id.iv_delete_upload);
            ivGallery = itemView.findViewById(R.id.ivGallery);
        }
    }


}
