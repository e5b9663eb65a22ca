/*
 * Shows the doctor tagged to the current user and lets the user tag a phone contact as the doctor
 * or remove the tagged one. onCreate hides the details panel and fetches the current tag from the
 * server. Tapping the add text checks READ_CONTACTS and then opens the contact picker. A picked
 * number is validated and sent to the tag call, and a delete tap on the row calls the delete
 * endpoint; both success paths end by fetching again, so the get callback decides what the screen
 * finally shows. Each server call builds a new AlertDoctorApi with its own listener, and onRetry
 * repeats the same call with the same arguments.
 */
package com.lantalin.beato.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.PhoneNumber;
import com.lantalin.beato.model.UserShareModel;
import com.lantalin.beato.persistence.AlertDoctorApi;
import com.lantalin.beato.util.MarshMallowPermission;
import com.lantalin.beato.util.Utils;
import com.lantalin.beato.util.UtilsNew;

import java.util.ArrayList;

/**
 * Screen state is kept in view visibility. When a doctor is tagged, ll_contact_details is visible
 * and ll_share_text_messages is gone; when none is tagged, the reverse is true.
 */
public class NewTagDoctorActivity extends BaseActivity {

    private ArrayList<UserShareModel> userShareModels;

    /**
     * Holds at most one inflated row in the shown flows, because the get callback clears it before
     * adding a row.
     */
    private LinearLayout llContactInflater;
    /**
     * Passed to startActivityForResult in pickContact and matched in onActivityResult; the
     * permission flow uses the separate code 4.
     */
    static final int PICK_CONTACT_REQUEST = 1;  // The request code

    TextView addContactTextView;

    private MarshMallowPermission marshMallowPermission;

    /**
     * The details panel starts hidden so nothing shows before the first get response decides
     * between the tagged-doctor row and the share-text view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_tag_doctor);
        App.logFireBaseEvent("pv_Settings_TagDoctor");
        App.logAppEvents("pv_Settings_TagDoctor");

        marshMallowPermission = new MarshMallowPermission(this);

        //layout that holds the tagged doctor's row.
        llContactInflater = (LinearLayout) findViewById(R.id.list_add_contact);

        userShareModels = new ArrayList<UserShareModel>();

        addContactTextView = (TextView) findViewById(R.id.addContactTextView);

        findViewById(R.id.iv_back)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

        findViewById(R.id.addContactTextView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkPermission();
            }
        });

        //by default the shareContacts layout is gone.
        findViewById(R.id.ll_contact_details).setVisibility(View.GONE);

        callGetTagDoctorApi();

    }

    /**
     * Fetches the tagged doctor and rebuilds the row. The tag and delete success paths also call
     * it, so it is the one place that sets the final layout from server data.
     */
    private void callGetTagDoctorApi(){
        AlertDoctorApi api = new AlertDoctorApi(new AlertDoctorApi.Listener() {
            @Override
            public void onGetTagDoctorSuccess(String doctorName, String mobileNumber, String isdCode) {
                // An empty doctor name means no doctor is tagged. That branch shows the share text
                // and the tag label instead of a row.
                if(!Utils.isEmptyString(doctorName)){
                    try {
                        findViewById(R.id.ll_share_text_messages).setVisibility(View.GONE);
                        findViewById(R.id.ll_contact_details).setVisibility(View.VISIBLE);
                        addContactTextView.setText("Change Doctor");
                        // Clearing before inflating keeps repeated fetches, such as the one after
                        // a tag, from stacking duplicate rows.
                        llContactInflater.removeAllViews();
                        String isdCodeTxt = "";
                        // A null ISD code becomes an empty string, so the number shows with a
                        // leading space. For example, code "+91" and mobile "9876543210" give "+91
                        // 9876543210", and a null code gives " 9876543210".
                        if(isdCode != null){
                            isdCodeTxt = isdCode;
                        }
                        inflateContactList(doctorName, isdCodeTxt + " "+mobileNumber);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else{
                    addContactTextView.setText(getString(R.string.tag_doctor));
                    findViewById(R.id.ll_share_text_messages).setVisibility(View.VISIBLE);
                    findViewById(R.id.ll_contact_details).setVisibility(View.GONE);
                }
            }

            @Override
            public void onDeleteTagDoctorSuccess(String message) {
            }

            @Override
            public void onTagDoctorSuccess(String message) {

            }

            @Override
            public void onFail(String message) {
            }

            // Retrying builds a fresh AlertDoctorApi by calling this method again. Each retry
            // therefore starts a new request with a new listener.
            @Override
            public void onRetry() {
                callGetTagDoctorApi();
            }
        });
        api.getTagDoctor(this);
    }


    /**
     * The permission request runs only on API 23 and above, with request code 4, and the picker
     * then opens from onRequestPermissionsResult. If the permission is already held, the picker
     * opens directly.
     */
    private void checkPermission() {

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.READ_CONTACTS)) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    requestPermissions(new
                            String[]{Manifest.permission.READ_CONTACTS}, 4);
            } else {
                // No explanation needed, we can request the permission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    requestPermissions(new
                            String[]{Manifest.permission.READ_CONTACTS}, 4);
            }
        } else {

            // Both branches open the picker. A non-null App.getContact() only adds the
            // change-doctor analytics events.
            if (App.getContact() != null) {
                //A doctor is already tagged, so this picks a replacement
                App.logFireBaseEvent("Settings_TagDoctor_ChangeDoctor");
                App.logAppEvents("Settings_TagDoctor_ChangeDoctor");
                pickContact();
            } else {
                pickContact();
            }
        }
    }

    /**
     * Sends the picked doctor's name, number and ISD code together with the current user id. The
     * parameters are captured so that onRetry can resend exactly the same values.
     */
    private void callTagDoctorAPI(String doctorName, String number, String isdCode){
        AlertDoctorApi api = new AlertDoctorApi(new AlertDoctorApi.Listener() {
            @Override
            public void onGetTagDoctorSuccess(String name, String mobileNumber, String code) {

            }

            @Override
            public void onDeleteTagDoctorSuccess(String message) {
            }

            @Override
            public void onTagDoctorSuccess(String response) {
                try {
                    // The layout is switched to the tagged state at once, while the re-fetch that
                    // starts here later replaces the row with server data.
                    callGetTagDoctorApi();
                    addContactTextView.setText("Change Doctor");
                    findViewById(R.id.ll_share_text_messages).setVisibility(View.GONE);
                    findViewById(R.id.ll_contact_details).setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // On failure the screen falls back to the untagged state, even if a doctor was tagged
            // before this call.
            @Override
            public void onFail(String message) {
                addContactTextView.setText(getString(R.string.tag_doctor));
                findViewById(R.id.ll_share_text_messages).setVisibility(View.VISIBLE);
                findViewById(R.id.ll_contact_details).setVisibility(View.GONE);
            }

            @Override
            public void onRetry() {
                callTagDoctorAPI(doctorName, number, isdCode);
            }
        });
        api.tagDoctor(doctorName, number, isdCode, App.getCurrentUserId(), this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Asks the system picker for a phone-number entry, so the returned URI points at a phone data
     * row. onActivityResult reads NUMBER and DISPLAY_NAME from that row.
     */
    private void pickContact() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK,
                    Uri.parse("content://contacts"));
            intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);


            startActivityForResult(intent, PICK_CONTACT_REQUEST);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     *  Callback for the READ_CONTACTS permission request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 4 is handled, which matches the request made in checkPermission.
        if (requestCode == 4) {


            // permissions and grantResults are parallel arrays, so index i pairs each permission
            // with its result.
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                int grantResult = grantResults[i];

                if (permission.equals(Manifest.permission.READ_CONTACTS)) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        try {

                            // Once the permission is granted, the picker opens only when
                            // App.getContact() is null; otherwise a toast is shown instead.
                            if (App.getContact() == null) {
                                pickContact();
                            } else {
                                App.showToast(NewTagDoctorActivity.this,
                                        "Already two contacts are added, please remove atleast one contact to add another.");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {

                        // On denial, a dialog is shown whose button opens this app's system
                        // settings page, where the user can grant the permission by hand.
                        gfitRequest(NewTagDoctorActivity.this, "We need permission to tag doctor", true, getString(R.string.get_started));
                    }
                }
            }
        }
    }

    /**
     * Builds a titleless dialog with a transparent background that closes when touched outside.
     * The message text is parsed as HTML, so markup in the string is rendered.
     */
    public void gfitRequest(Context activity, String string, boolean iscancelable, String BtnText) {
        final Dialog gfitDialog = new Dialog(activity);
        gfitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        gfitDialog.setContentView(R.layout.custom_dialog_gfit);
        gfitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        gfitDialog.setCanceledOnTouchOutside(true);
        gfitDialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_No_Border;
        gfitDialog.show();
        TextView actionButton = (TextView) gfitDialog.findViewById(R.id.btn_update);
        TextView btn_skip = (TextView) gfitDialog.findViewById(R.id.update_text);
        // Failures while setting the texts are only logged. The click listener below is still
        // attached.
        try {
            actionButton.setText(BtnText);
            btn_skip.setText(Html.fromHtml(string));
        } catch (Exception e) {
            e.printStackTrace();
        }


        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                gfitDialog.dismiss();

                Intent i = new Intent(
                        android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The "package" URI with this app's package name is what makes the settings screen
                // open on this app's details page.
                i.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(i);

            }
        });
    }

    /**
     * Adds one row showing the name and number. Both labels stay as in the layout if either value
     * is null.
     */
    public void inflateContactList(String name, String number) {
        //Inflate the tagged doctor's row into the contact list

        View view = LayoutInflater.from(NewTagDoctorActivity.this).inflate(R.layout.contact_listview_row, null);

        // A fresh model is created for each row. Its fields are never set here, and it is the
        // object passed to App.removeContact on delete.
        final UserShareModel contactDto = new UserShareModel();

        TextView nameTextView = (TextView) view.findViewById(R.id.tv_contact_name);
        TextView numberTextView = (TextView) view.findViewById(R.id.tv_contact_number);

        if (name != null && number != null) {
            nameTextView.setText(name);
            numberTextView.setText(number);
        }

        ImageView deleteContact = (ImageView) view.findViewById(R.id.iv_delete_contact);
        deleteContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete first updates the local store through App.removeContact and then asks the
                // server to remove the tag for the current user.
                try {
                    App.logAppEvents("Settings_TagDoctor_RemoveDoctor");
                    App.logFireBaseEvent("Settings_TagDoctor_RemoveDoctor");
                    App.removeContact(contactDto);
                    callDeleteUserShareAPI(App.getCurrentUserId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        llContactInflater.addView(view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the contact picker are handled, and a cancelled pick (anything but
        // RESULT_OK) is ignored.
        if (requestCode == PICK_CONTACT_REQUEST) {
            if (resultCode == RESULT_OK) {
                String number;
                String name;
                try {
                    // Get the URI that points to the selected contact
                    Uri contactUri = data.getData();
                    String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER,
                            ContactsContract.Contacts.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI,
                            ContactsContract.CommonDataKinds.Phone.PHOTO_URI};

                    // The first cursor row holds the picked entry. If the query, the cursor or a
                    // column lookup fails, the method returns without a toast or any server call.
                    Cursor cursor = getContentResolver().query(contactUri, projection,
                            null, null, null);
                    cursor.moveToFirst();
                    int numberColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    int nameColumn = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                    number = cursor.getString(numberColumn);
                    name = cursor.getString(nameColumn);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                try {
                    // getValidNumber splits the raw number into a number part and an ISD code. A
                    // null result, or any exception it throws, leads to the same invalid-number
                    // toast.
                    PhoneNumber validNumber = UtilsNew.Companion.getValidNumber(number);
                    if (validNumber != null) {
                        callTagDoctorAPI(name, validNumber.getNumber(), validNumber.getIsdCode());
                    } else {
                        App.showToast(NewTagDoctorActivity.this, "Please select a valid mobile number which have sms services enabled");
                    }
                } catch (Exception e) {
                    try {
                        App.showToast(NewTagDoctorActivity.this, "Please select a valid mobile number which have sms services enabled");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }

    }


    /**
     * Asks the server to remove the tag for the given user id. onRetry reuses the same id.
     */
    private void callDeleteUserShareAPI(long mUserID) {
        AlertDoctorApi api = new AlertDoctorApi(new AlertDoctorApi.Listener() {
            @Override
            public void onGetTagDoctorSuccess(String name, String mobileNumber, String code) {

            }

            @Override
            public void onDeleteTagDoctorSuccess(String response) {
                try {
                    // The details panel is made visible with its rows cleared. The re-fetch then
                    // either adds a new row or, if no doctor is tagged any more, switches to the
                    // share-text view.
                    findViewById(R.id.ll_share_text_messages).setVisibility(View.GONE);
                    findViewById(R.id.ll_contact_details).setVisibility(View.VISIBLE);
                    llContactInflater.removeAllViews();
                    callGetTagDoctorApi();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTagDoctorSuccess(String message) {

            }

            @Override
            public void onFail(String message) {
            }

            @Override
            public void onRetry() {
                callDeleteUserShareAPI(mUserID);
            }
        });
        api.deleteTagDoctor(this, mUserID);
    }
}
