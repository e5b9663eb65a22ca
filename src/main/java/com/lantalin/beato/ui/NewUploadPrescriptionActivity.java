/*
 * Lets a user gather prescription images from the camera or the gallery, preview them in a
 * horizontal list, and upload each one as a multipart request before moving on to the
 * doctor-confirmation screen. Each picked or captured image is decoded, rotated through App,
 * scaled against the screen size and re-encoded as a JPEG file in app storage. The file Uri of
 * that JPEG is appended to mArrayUri, which backs both the preview adapter and the upload loop.
 * Tapping continue starts one upload per stored image, and the completion callbacks count finished
 * uploads in uploadedCount, opening the next screen once that count equals the list size. Camera
 * capture first asks for the camera permission through Dexter, and both pickers return through
 * onActivityResult, told apart by two request codes.
 */
package com.lantalin.beato.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.events.WebEngage;
import com.lantalin.beato.persistence.SaveOrderCallbackApi;
import com.lantalin.beato.util.FileCompressor;
import com.lantalin.beato.util.FontLoader;
import com.lantalin.beato.util.ImageFilePath;
import com.lantalin.beato.util.ImageUtils;
import com.lantalin.beato.util.Utils;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import net.gotev.uploadservice.MultipartUploadRequest;
import net.gotev.uploadservice.ServerResponse;
import net.gotev.uploadservice.UploadInfo;
import net.gotev.uploadservice.UploadStatusDelegate;

public class NewUploadPrescriptionActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request codes passed to startActivityForResult; onActivityResult matches on them to tell a
     * gallery pick from a camera capture.
     */
    private static final int REQUEST_GALLERY_PHOTO_11 = 2001;
    private static final int REQUEST_TAKE_PHOTO_11 = 3001;
    LinearLayout ll_prescription_upload, ll_gallery_upload, ll_camera_upload, ll_msg, ll_continue, ll_preview_view, ll_presc_msg;
    LinearLayout ll_selected_attachment_view;
    TextView txt_upload_your_prescription, txt_gallery, txt_camera, txt_prescription, txt_attached_prescript;
    private ViewAdapter adapter;
    /**
     * Name of the file the camera app writes into. It is always the same name, so each capture
     * overwrites the previous raw photo, while the compressed copies kept in mArrayUri get unique
     * names.
     */
    public String photoFileName;
    FileCompressor mCompressor;
    RecyclerView rv_selectedview;
    /**
     * File Uris of the compressed images, in the order they were added. The adapter shows them at
     * the same positions, and the continue button uploads each of them.
     */
    ArrayList<Uri> mArrayUri = new ArrayList<>();
    /**
     * Moves in step with mArrayUri: it is raised on each added image and lowered on each delete.
     */
    int count = 0;
    /**
     * Number of uploads that finished successfully in the current continue round. It is reset to
     * zero before the loop and compared with mArrayUri's size in onCompleted.
     */
    int uploadedCount = 0;
    /**
     * Filesystem path of the image currently being handed to UploadVideoApi, which reads this
     * field when it builds the request.
     */
    String picturePath;
    /**
     * Target file given to the camera app; onActivityResult reads it back after the capture
     * returns.
     */
    private File mPhotoFile;
    private Intent camIntent;
    private List<String> bookList;
    /**
     * Callback for the SaveOrderCallbackApi call made in findViews; success only hides the loading
     * dialog and failure does nothing.
     */
    protected SaveOrderCallbackApi.saveOrderCallbackApiListListener savecallListener = new SaveOrderCallbackApi.saveOrderCallbackApiListListener() {
        @Override
        public void versionSuccessful(String Data) {
            progressHideDialog();
        }

        @Override
        public void onLoadFail() {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_new_upload_prescription);
        // Logs the page-view event name through both App logging calls before the views are bound.
        App.logFireBaseEvent("pv_H_OM_OWPre");
        App.logAppEvents("pv_H_OM_OWPre");
        findViews();
    }

    /**
     * Binds views and click handlers and sets the initial empty or non-empty layout state. It also
     * styles the headings and reports a screen entry through SaveOrderCallbackApi.
     */
    private void findViews() {
        mCompressor = new FileCompressor(this);

        ll_msg = (LinearLayout) findViewById(R.id.ll_msg);
        ll_continue = (LinearLayout) findViewById(R.id.ll_continue);
        ll_preview_view = (LinearLayout) findViewById(R.id.ll_preview_view);
        // The back arrow simply finishes the activity; the selected images live only in this
        // instance's fields, so they are dropped with it.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ll_prescription_upload = (LinearLayout) findViewById(R.id.ll_prescription_upload);
        ll_gallery_upload = (LinearLayout) findViewById(R.id.ll_gallery_upload);
        ll_camera_upload = (LinearLayout) findViewById(R.id.ll_camera_upload);
        ll_selected_attachment_view = (LinearLayout) findViewById(R.id.ll_selected_attachment_view);

        ll_camera_upload.setOnClickListener(this);
        ll_prescription_upload.setOnClickListener(this);
        ll_gallery_upload.setOnClickListener(this);
        ll_continue.setOnClickListener(this);
        rv_selectedview = (RecyclerView) findViewById(R.id.rv_selectedview);
        ll_presc_msg = (LinearLayout) findViewById(R.id.ll_pres_msg2);
        // mArrayUri is created fresh with the activity, so on first creation this takes the empty
        // branch: the prompt and preview placeholders show and the attachment strip stays hidden.
        if (mArrayUri.size() == 0) {

            ll_msg.setVisibility(View.VISIBLE);
            ll_preview_view.setVisibility(View.VISIBLE);
            ll_selected_attachment_view.setVisibility(View.GONE);
            rv_selectedview.setVisibility(View.GONE);
        } else {
            ll_selected_attachment_view.setVisibility(View.VISIBLE);
            rv_selectedview.setVisibility(View.VISIBLE);
            ll_msg.setVisibility(View.GONE);
            ll_preview_view.setVisibility(View.GONE);
        }
        // A horizontal layout puts the selected images in a single scrollable row.
        rv_selectedview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        txt_upload_your_prescription = (TextView) findViewById(R.id.txt_upload_your_prescription);
        txt_gallery = (TextView) findViewById(R.id.txt_gallery);
        txt_camera = (TextView) findViewById(R.id.txt_camera);
        txt_prescription = (TextView) findViewById(R.id.txt_prescription);
        txt_attached_prescript = (TextView) findViewById(R.id.txt_attached_prescript);
        FontLoader.setSemiBoldFont(this, txt_upload_your_prescription);
        FontLoader.setBoldFont(this, txt_gallery);
        FontLoader.setBoldFont(this, txt_camera);
        FontLoader.setBoldFont(this, txt_prescription);
        FontLoader.setSemiBoldFont(this, txt_attached_prescript);

        // The screen label is joined with ", " into one string; with a single entry, the join
        // yields just that label.
        bookList = new ArrayList<String>();
        bookList.add("Medicine with Prescription Screen View");
        // The response arrives in savecallListener, whose success path hides the loading dialog.
        SaveOrderCallbackApi medcinessvec = new SaveOrderCallbackApi(savecallListener);
        medcinessvec.getCallBack(this, "medicine", TextUtils.join(", ", bookList));
    }

    /**
     * Opens an image picker whose result comes back under REQUEST_GALLERY_PHOTO_11. On API level
     * 23 and below, it launches the GET_CONTENT picker only if some app can handle it, and
     * otherwise shows a toast. Above 23, it shows a chooser built around the MediaStore PICK
     * intent.
     */
    private void galleryIntentAndroid11() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        Intent i = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        i.setType("image/*");
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        if (Build.VERSION.SDK_INT <= 23) {
            if (intent.resolveActivity(getApplicationContext().getPackageManager()) != null) {
                startActivityForResult(intent, REQUEST_GALLERY_PHOTO_11);
            } else {
                Toast.makeText(getApplicationContext(), "No suitable app found!", Toast.LENGTH_SHORT).show();

            }
        } else {
            Intent chooserIntent = Intent.createChooser(i, "Select Image");
            // EXTRA_INITIAL_INTENTS lists the GET_CONTENT intent in the chooser alongside the apps
            // that handle PICK, so document-style pickers are offered too.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{intent});
            startActivityForResult(chooserIntent, REQUEST_GALLERY_PHOTO_11);

        }

    }

    /**
     * Asks for the camera permission through Dexter and opens the camera only when it is granted.
     * If the permission was permanently denied, App.requestPermission shows an explanatory message
     * instead.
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
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            App.requestPermission(NewUploadPrescriptionActivity.this, "We need Camera permission to Take Photo", getString(R.string.get_started));
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continuing the token lets the system permission dialog appear without a
                        // custom rationale being shown first.
                        token.continuePermissionRequest();
                    }
                })
                .withErrorListener(error -> {

                }).onSameThread()
                .check();
    }

    /**
     * Creates the output file in the app pictures directory, exposes it through the FileProvider
     * authority so the camera app can write to it, and starts capture under REQUEST_TAKE_PHOTO_11.
     * The photo is later read back from mPhotoFile in onActivityResult.
     */
    private void cameraIntentAndroid11() {
        camIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoFileName = "photo.jpg";
        mPhotoFile = getPhotoFileUri(photoFileName);
        Uri mImagedUri = FileProvider.getUriForFile(this, "com.lantalin.beato.provider", mPhotoFile);
        camIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImagedUri);
        if (camIntent.resolveActivity(getApplicationContext().getPackageManager()) != null) {
            startActivityForResult(camIntent, REQUEST_TAKE_PHOTO_11);
        } else {
            Toast.makeText(this, "No suitable app found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Dispatches on the tapped view's id; each option logs its own event name before acting.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_prescription_upload:
                App.logFireBaseEvent("H_OM_OWPre_ExistingPrescription");
                App.logAppEvents("H_OM_OWPre_ExistingPrescription");
                Intent intent = new Intent(this, MyPrescriptionActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_gallery_upload:
                App.logFireBaseEvent("H_OM_OWPre_Gallery");
                App.logAppEvents("H_OM_OWPre_Gallery");
                galleryIntentAndroid11();
                break;

            case R.id.ll_camera_upload:
                App.logFireBaseEvent("H_OM_OWPre_Camera");
                App.logAppEvents("H_OM_OWPre_Camera");
                requestCameraPermissionAndroid11();
                break;

            // Resets the finished-upload counter, then resolves each stored Uri to a filesystem
            // path and starts one upload per image. The uploads run independently and report back
            // through the delegate in UploadVideoApi.
            case R.id.ll_continue:
                try {
                    WebEngage.MedOrderWithPresContinue mowpc = new WebEngage.MedOrderWithPresContinue();
                    Utils.trackEventWebEngage(mowpc.getEventName(), mowpc.getAttributes());
                    uploadedCount = 0;
                    for (Uri uri : mArrayUri) {
                        // UploadVideoApi reads this field when building the request, so it must be
                        // set immediately before each call.
                        picturePath = ImageFilePath.getPath(NewUploadPrescriptionActivity.this, uri);
                        UploadVideoApi(picturePath);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Logs the page view each time the screen returns to the foreground, including the first start
     * right after onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
        App.logFireBaseEvent("pv_H_OM_OWPre");
        App.logAppEvents("H_OM_OWPre");
    }

    /**
     * Returns a File, not a Uri, named fileName inside an "upload" folder of the app-specific
     * pictures directory, creating the folder when needed. A failed mkdirs is only logged, and the
     * File is still returned.
     */
    public File getPhotoFileUri(String fileName) {
        File mediaStorageDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "upload");
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            Log.d("upload", "failed to create directory");
        }
        return new File(mediaStorageDir.getPath() + File.separator + fileName);
    }


    /**
     * Both dialog helpers go through App.mProgressDialog with the loading text; the boolean shows
     * (true) or hides (false) the dialog.
     */
    private void progressDialog() {
        App.mProgressDialog(this, getString(R.string.str_loading), true);
    }

    private void progressHideDialog() {
        App.mProgressDialog(this, getString(R.string.str_loading), false);
    }

    /**
     * Scales the bitmap via ImageUtils.compressImage, writes it as JPEG at quality 85 into a new
     * uniquely named file, and returns that file. With a null bitmap nothing is encoded, so an
     * empty file is written. If file creation fails, a toast is shown, the stream cannot open, and
     * null is returned.
     */
    private File getCompresedImage(Bitmap bitmap) {
        String filePath = null;
        int photoH = 0;
        int photoW = 0;

        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;

        try {
            // The screen's pixel size is the bound passed to compressImage, height first. For
            // example, on a 1080x2340 display the call receives photoH 2340 and photoW 1080; if
            // the lookup throws, both stay 0.
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            photoW = metrics.widthPixels;
            photoH = metrics.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }

        Bitmap scaledBitmap = null;

        if (bitmap != null) {
            scaledBitmap = ImageUtils.compressImage(bitmap, photoH, photoW);
        }

        File imageFile = null;

        try {
            imageFile = createNewImageFile();
        } catch (IOException e) {
            App.showToast(this, getString(R.string.error_creating_file));
        }

        try {
            FileOutputStream out = new FileOutputStream(imageFile != null ? imageFile.getAbsolutePath() : filePath);

            if (scaledBitmap != null) {
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
            }

            // The stream is flushed and closed only when every earlier step succeeds; any
            // exception is printed and the file is returned as it stands.
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return imageFile;
    }

    /**
     * Creates an empty JPEG file in a BEATO folder of the app pictures directory, named with the
     * prefix mybeato followed by a yyyyMMdd_HHmmss timestamp. createTempFile appends a generated
     * part to that prefix, so two images saved in the same second still get different names.
     */
    private File createNewImageFile() throws IOException {
        File storageDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BEATO");
        storageDir.mkdirs();

        // Locale.ENGLISH keeps the timestamp digits ASCII whatever the device locale is.
        @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());

        File image = File.createTempFile("mybeato" + timeStamp, ".jpg", storageDir);

        // Add to gallery
        galleryAddPic(image.getAbsolutePath());

        return image;
    }

    private void galleryAddPic(String imagePath) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(imagePath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        this.sendBroadcast(mediaScanIntent);
    }


    /**
     * A cancel returns early and leaves the current list and layout unchanged. A successful camera
     * or gallery result runs the same steps: decode, rotate through App, compress into a new file,
     * append its Uri, create or refresh the adapter, and show the preview strip and continue
     * button. Any other result resets the layout to the empty prompt while keeping mArrayUri.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_CANCELED)
            return;

        if ((resultCode == Activity.RESULT_OK) && (requestCode == REQUEST_TAKE_PHOTO_11)) {
            File f = mPhotoFile;
            if (f != null) {
                try {
                    // The photo is decoded at full size from the file the camera wrote to
                    // mPhotoFile.
                    Bitmap bitmap = BitmapFactory.decodeFile(f.getPath());
                    Bitmap rotatedBitmap = App.rotateImageIfRequired(NewUploadPrescriptionActivity.this, bitmap, Uri.fromFile(f));

                    File compressedFile = getCompresedImage(rotatedBitmap);
                    mArrayUri.add(Uri.fromFile(compressedFile));
                    count++;

                    // The adapter is created when the first image is added and only notified
                    // afterwards, so setAdapter runs once per activity instance.
                    if (adapter == null) {
                        adapter = new ViewAdapter();
                        rv_selectedview.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }

                    ll_msg.setVisibility(View.GONE);
                    ll_selected_attachment_view.setVisibility(View.VISIBLE);
                    rv_selectedview.setVisibility(View.VISIBLE);
                    ll_continue.setVisibility(View.VISIBLE);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                App.showToast(this, "Issue occured while taking picture");
            }
        } else if ((resultCode == Activity.RESULT_OK) && (requestCode == REQUEST_GALLERY_PHOTO_11)) {
            // A gallery result carries the picked image as the intent's data Uri; without it,
            // nothing is added and a toast is shown.
            if (data.getData() != null) {
                try {
                    // getBitmap reads through the content resolver, which also works for content
                    // Uris that have no file path.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                    Bitmap rotatedBitmap = App.rotateImageIfRequired(NewUploadPrescriptionActivity.this, bitmap, data.getData());

                    File compressedFile = getCompresedImage(rotatedBitmap);
                    mArrayUri.add(Uri.fromFile(compressedFile));
                    count++;

                    if (adapter == null) {
                        adapter = new ViewAdapter();
                        rv_selectedview.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }

                    ll_msg.setVisibility(View.GONE);
                    ll_selected_attachment_view.setVisibility(View.VISIBLE);
                    rv_selectedview.setVisibility(View.VISIBLE);
                    ll_continue.setVisibility(View.VISIBLE);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                App.showToast(this, "Some issue occured while uploading files");
            }

        } else {
            ll_msg.setVisibility(View.VISIBLE);
            ll_selected_attachment_view.setVisibility(View.GONE);
            rv_selectedview.setVisibility(View.GONE);
            ll_continue.setVisibility(View.GONE);
        }
    }

    /**
     * Prefers the user model's id. If that model is empty, it falls back to the current user's
     * numeric id as a string, and it returns an empty string when neither is set.
     */
    private String getAuthUserId() {
        String userId = "";
        if (!Utils.isEmptyUserModel(App.getUserModel())) {
            userId = App.getUserModel().getUserid();
        } else if (!Utils.isEmpty(App.getCurrentUser())) {
            userId = String.valueOf(App.getCurrentUser().getId());
        }
        return userId;
    }

    /**
     * Uses the same fallback order as getAuthUserId: the user model's phone, else the current
     * user's active profile id, else an empty string.
     */
    private String getPhone() {
        String userId = "";
        if (!Utils.isEmptyUserModel(App.getUserModel())) {
            userId = App.getUserModel().getPhone();
        } else if (!Utils.isEmpty(App.getCurrentUser())) {
            userId = App.getCurrentUser().getActiveProfile().getProfileId();
        }
        return userId;
    }

    /**
     * Hides continue and, for a non-null path, starts a background multipart upload of the file at
     * picturePath under the form field "fileupload", with Basic credentials and up to two retries.
     * The delegate shows the dialog on progress and hides it with a toast on error or cancel. On
     * completion it counts the upload, and when uploadedCount reaches the number of stored images,
     * the dialog closes and ActivityConfirmDoctor opens. With three images, only the third
     * onCompleted sees 3 == 3 and navigates.
     */
    private void UploadVideoApi(final String filepath) {
        // Continue stays hidden for the whole upload round, so it cannot be tapped again while
        // these uploads run.
        ll_continue.setVisibility(View.GONE);
        if (filepath != null) {
            Log.d("Uploading File", "Ur here");
            try {

                new MultipartUploadRequest(this, "https://uploads.example/scripts/api/home/uploadprescription.php")
                        .addFileToUpload(picturePath, "fileupload")
                        .addHeader("Authorization", getBasicAuthentication(getAuthUserId(), getPhone()))
                        .setMaxRetries(2)
                        .setDelegate(keepUploadDelegate(new UploadStatusDelegate() {
                            @Override
                            public void onProgress(Context context, UploadInfo uploadInfo) {
                                progressDialog();
                            }

                            @Override
                            public void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, Exception exception) {
                                Log.d("apierror", "" + (exception != null ? exception.getMessage() : ""));
                                progressHideDialog();
                                Toast.makeText(getApplicationContext(), "Error Uploading Video. Please select it from gallery and upload it again.", Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
                                Log.d("FileUpload", serverResponse.getBodyAsString());
                                // Only successful uploads are counted; an error or cancel leaves
                                // the total short, so the next screen does not open in that round.
                                uploadedCount++;
                                if (mArrayUri.size() == uploadedCount) {
                                    progressHideDialog();
                                    ll_msg.setVisibility(View.GONE);
                                    ll_preview_view.setVisibility(View.GONE);
                                    Intent intent = new Intent(NewUploadPrescriptionActivity.this, ActivityConfirmDoctor.class);
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onCancelled(Context context, UploadInfo uploadInfo) {
                                progressHideDialog();
                                Toast.makeText(getApplicationContext(), "Uploading Cancelled. Please select it from gallery and upload it again.", Toast.LENGTH_LONG).show();
                            }
                        }))
                        .startUpload();
            } catch (Exception exc) {
                // Failures while building or starting the request are only logged, and the
                // delegate is never called for that file.
                Log.d("Uploading Exception", "" + exc.getMessage());

            }
        }
    }


    /**
     * Builds an HTTP Basic Authorization value: "user:phone" is encoded as UTF-8 bytes, then as
     * Base64 without line breaks, and prefixed with "Basic ". For example, Userid "12" and phone
     * "34" give "12:34", which encodes to "MTI6MzQ=". NO_WRAP matters because a newline would
     * break the header.
     */
    private String getBasicAuthentication(String Userid, String PhoneNumber) throws UnsupportedEncodingException {
        String valueToEncode = Userid + ":" + PhoneNumber;
        return "Basic " + Base64.encodeToString(valueToEncode.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Shows each Uri in mArrayUri as a thumbnail cell with a delete button. The list itself is the
     * adapter's data, so every change to mArrayUri must be followed by a notify call.
     */
    public class ViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_preview_prescription, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof ViewHolder) {
                ((ViewHolder) holder).ivGallery.setImageURI(mArrayUri.get(position));
                ((ViewHolder) holder).iv_delete_attachment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the image at the position captured when this cell was bound,
                        // then rebinds the whole list. When the last image goes, the empty-state
                        // prompt returns and continue hides again.
                        count = count - 1;
                        mArrayUri.remove(position);
                        ViewAdapter.this.notifyDataSetChanged();
                        if (mArrayUri.size() == 0) {
                            ll_msg.setVisibility(View.VISIBLE);
                            ll_preview_view.setVisibility(View.VISIBLE);
                            ll_selected_attachment_view.setVisibility(View.GONE);
                            rv_selectedview.setVisibility(View.GONE);
                            ll_continue.setVisibility(View.GONE);
                        }

                    }
                });

            }
        }

        /**
         * The item count reads mArrayUri directly, so it reflects additions and deletions as soon
         * as the adapter is notified.
         */
        @Override
        public int getItemCount() {
            return mArrayUri.size();
        }

    }

    /**
     * Holds the thumbnail and delete icon of one cell_preview_prescription row, looked up once per
     * inflated cell and reused on every rebind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivGallery, iv_delete_attachment;

        public ViewHolder(View itemView) {
            super(itemView);
            ivGallery = (ImageView) itemView.findViewById(R.id.ivGallery);
            iv_delete_attachment = (ImageView) itemView.findViewById(R.id.iv_delete_attachment);
        }
    }

}
