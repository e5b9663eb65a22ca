/*
 * Manages the user's alert contacts: it lists those stored on the server, adds one picked from the
 * phone's contacts and deletes one on tap. onCreate hides the details section and calls
 * callFetchContactAPI. The fetch listener replaces listContact with the server's list, switches
 * between the empty-state prompt and the list, and creates or refreshes ViewAdapter. Adding runs
 * through checkPermission, the system contact picker, number validation in onActivityResult and
 * callAlertContactAPI. Deleting runs through callDeleteUserShareAPI. A non-null reply to an add or
 * a delete starts a new fetch, so the shown list is reloaded from the server after each change.
 */
package com.lantalin.beato.ui;

import android.Manifest;
import android.app.Activity;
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
import android.provider.Settings;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.model.PhoneNumber;
import com.lantalin.beato.model.UserShareModel;
import com.lantalin.beato.persistence.AlertContactAPI;
import com.lantalin.beato.util.MarshMallowPermission;
import com.lantalin.beato.util.UtilsNew;

import java.util.ArrayList;

public class ShareContactList extends BaseActivity {

    /**
     * Request code for the contact picker, matched in onActivityResult. The READ_CONTACTS request
     * uses the literal code 4 instead.
     */
    static final int PICK_CONTACT_REQUEST = 1;
    RecyclerView rv_AddContact;
    /**
     * Holds the contact built from the most recent pick before it is added to the lists.
     */
    UserShareModel contactDto;
    /**
     * Rows shown by ViewAdapter. After a fetch this field refers to the list object the API
     * delivered, so later clear and add calls act on that same object.
     */
    ArrayList<UserShareModel> listContact;
    /**
     * Holds the newly picked contact while it is copied into listContact for the add request.
     */
    private ArrayList<UserShareModel> userShareModels;
    private MarshMallowPermission marshMallowPermission;
    private ViewAdapter adapter;
    /**
     * Listener for fetch requests; only onFetchContactAPISuccess acts, and the other callbacks do
     * nothing for a fetch.
     */
    protected AlertContactAPI.AlertContactAPIListener fetchApiListener = new AlertContactAPI.AlertContactAPIListener() {
        @Override
        public void onAlertContactAPISuccess(String Data) {

        }

        @Override
        public void onAlertContactAPIFail() {

        }

        @Override
        public void onFetchContactAPISuccess(ArrayList<UserShareModel> userShareModels) {
            Log.e("response", "" + userShareModels);
            // The parameter shadows the userShareModels field, so only listContact is replaced
            // here and the field keeps its own contents.
            listContact = userShareModels;
            // A non-empty list shows the rows and the contact details and hides the sharing
            // prompt. An empty list does the reverse.
            if (userShareModels.size() > 0) {
                rv_AddContact.setVisibility(View.VISIBLE);
                findViewById(R.id.ll_share_text_messages).setVisibility(View.GONE);
                findViewById(R.id.ll_contact_details).setVisibility(View.VISIBLE);
            } else {
                rv_AddContact.setVisibility(View.GONE);
                findViewById(R.id.ll_share_text_messages).setVisibility(View.VISIBLE);
                findViewById(R.id.ll_contact_details).setVisibility(View.GONE);
            }
            // The first fetch attaches the adapter. Later fetches reuse it and redraw every row,
            // since listContact may now be a different list object.
            if (adapter == null) {
                adapter = new ViewAdapter();
                rv_AddContact.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    };
    /**
     * Listener for the add request. Its success callback treats any non-null reply, whatever its
     * content, as a saved contact.
     */
    protected AlertContactAPI.AlertContactAPIListener apiListener = new AlertContactAPI.AlertContactAPIListener() {
        @Override
        public void onAlertContactAPISuccess(String Data) {
            Log.e("response", "" + Data);
            if (Data != null) {
                try {
                    findViewById(R.id.ll_share_text_messages).setVisibility(View.GONE);
                    findViewById(R.id.ll_contact_details).setVisibility(View.VISIBLE);
                    // Reloads from the server so the list shows the stored contacts instead of the
                    // single contact that was just sent.
                    callFetchContactAPI();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                findViewById(R.id.ll_share_text_messages).setVisibility(View.VISIBLE);
                findViewById(R.id.ll_contact_details).setVisibility(View.GONE);
            }
        }

        @Override
        public void onAlertContactAPIFail() {
        }

        @Override
        public void onFetchContactAPISuccess(ArrayList<UserShareModel> userShareModels) {
        }
    };
    /**
     * Listener for delete replies. It handles them exactly as apiListener handles add replies:
     * non-null reloads the list, null shows the prompt.
     */
    protected AlertContactAPI.AlertContactAPIListener DeleteApiListener = new AlertContactAPI.AlertContactAPIListener() {
        @Override
        public void onFetchContactAPISuccess(ArrayList<UserShareModel> listContact) {
        }

        @Override
        public void onAlertContactAPIFail() {

        }

        @Override
        public void onAlertContactAPISuccess(String Data) {
            Log.e("response", "" + Data);
            if (Data != null) {
                try {
                    findViewById(R.id.ll_share_text_messages).setVisibility(View.GONE);
                    findViewById(R.id.ll_contact_details).setVisibility(View.VISIBLE);
                    callFetchContactAPI();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                findViewById(R.id.ll_share_text_messages).setVisibility(View.VISIBLE);
                findViewById(R.id.ll_contact_details).setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_share);
        App.logFireBaseEvent("pv_Settings_AlertContacts");
        App.logAppEvents("pv_Settings_AlertContacts");
        marshMallowPermission = new MarshMallowPermission(this);
        rv_AddContact = findViewById(R.id.rv_AddContact);
        userShareModels = new ArrayList<>();
        listContact = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(ShareContactList.this);
        rv_AddContact.setLayoutManager(new LinearLayoutManager(ShareContactList.this, RecyclerView.VERTICAL, false));
        rv_AddContact.setNestedScrollingEnabled(true);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.addContactTextView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkPermission();
            }
        });
        // Stays hidden until the first fetch result decides which section to show.
        findViewById(R.id.ll_contact_details).setVisibility(View.GONE);
        callFetchContactAPI();
    }

    /**
     * Without READ_CONTACTS, it requests the permission with code 4 on API 23 and later in both
     * branches, and onRequestPermissionsResult continues from there. With the permission, it opens
     * the picker, logging the add event only when App.getContact() is non-null.
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(ShareContactList.this, android.Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(ShareContactList.this, Manifest.permission.READ_CONTACTS)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 4);
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 4);
                }
            }
        } else {
            try {
                if (App.getContact() != null) {
                    App.logFireBaseEvent("Settings_AlertContacts_AddContact");
                    App.logAppEvents("Settings_AlertContacts_AddContact");
                    pickContact();
                } else {
                    pickContact();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A new AlertContactAPI is built per call, bound to fetchApiListener.
     */
    private void callFetchContactAPI() {
        AlertContactAPI api = new AlertContactAPI(fetchApiListener);
        api.fetchUserShareByUserId(ShareContactList.this);
    }

    /**
     * At this point listContact holds only the newly picked contact, so that single entry is what
     * gets sent.
     */
    private void callAlertContactAPI() {
        AlertContactAPI api = new AlertContactAPI(apiListener);
        api.callAlertContactAPI(ShareContactList.this, listContact);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void pickContact() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, Uri.parse("content://contacts"));
            // Setting the phone content type limits the picker to phone entries. The returned URI
            // then points at a row that has the NUMBER and DISPLAY_NAME columns queried below.
            intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            startActivityForResult(intent, PICK_CONTACT_REQUEST);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        if (reqCode == PICK_CONTACT_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    Uri contactData = data.getData();
                    String[] projection = { ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI, ContactsContract.CommonDataKinds.Phone.PHOTO_URI };
                    // A null or empty cursor makes the next calls throw. The outer catch then
                    // drops the pick without touching the lists.
                    Cursor c = getContentResolver().query(contactData, projection, null, null, null);
                    c.moveToFirst();
                    int numberColumnIndex = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    int nameColumnIndex = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                    int imageColumnThumbIndex = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI);
                    int imageColumnIndex = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI);
                    String number = c.getString(numberColumnIndex);
                    String name = c.getString(nameColumnIndex);
                    contactDto = new UserShareModel();
                    // Both lists are emptied before the number is validated. An invalid pick
                    // therefore reloads the list from the server.
                    userShareModels.clear();
                    listContact.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    try {
                        // A null result and an exception are both treated as a rejected number.
                        // Each path shows the same toast and refetches.
                        PhoneNumber phoneNumber = UtilsNew.Companion.getValidNumber(number);
                        if (phoneNumber != null) {
                            contactDto.setName(name);
                            // Stores the number as returned by getValidNumber instead of the raw
                            // text from the cursor.
                            contactDto.setPhone(phoneNumber.getNumber());
                            userShareModels.add(contactDto);
                            // Copies the single picked contact into the cleared display list,
                            // which callAlertContactAPI sends.
                            listContact.addAll(userShareModels);
                            callAlertContactAPI();
                        } else {
                            App.showToast(ShareContactList.this, "Please select a valid mobile number which have sms services enabled");
                            callFetchContactAPI();
                        }
                    } catch (Exception e) {
                        App.showToast(ShareContactList.this, "Please select a valid mobile number which have sms services enabled");
                        callFetchContactAPI();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            App.showToast(ShareContactList.this, "Permission Deny");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 4 matches the request code used in checkPermission. Each permissions[i] pairs with
        // grantResults[i], and an empty array simply skips the loop.
        if (requestCode == 4) {
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                int grantResult = grantResults[i];
                if (permission.equals(Manifest.permission.READ_CONTACTS)) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        try {
                            // Here a null App.getContact() allows picking. A non-null value shows
                            // the two-contact limit message and no picker opens.
                            if (App.getContact() == null) {
                                pickContact();
                            } else {
                                App.showToast(ShareContactList.this, "Already two contacts are added, please remove atleast one contact to add another.");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A denial shows a dialog whose button leads to this app's settings page,
                        // where the permission can be granted.
                        gfitRequest(ShareContactList.this, "We need permission to add contact", true, this.getString(R.string.get_started));
                    }
                }
            }
        }
    }

    /**
     * Shows a borderless, untitled dialog that takes its message as HTML and its button text from
     * clickAction. Tapping the button dismisses it and opens the system details page for this app.
     * Touching outside the dialog cancels it.
     */
    public void gfitRequest(Context mContext, String message, boolean isSkip, String clickAction) {

        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_gfit);
        // The transparent window background lets the layout's own background show without the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_No_Border;
        // The dialog is shown before its texts are set. TextView updates after show still appear
        // on screen.
        dialog.show();

        TextView btn_update =  dialog.findViewById(R.id.btn_update);
        TextView update_text =  dialog.findViewById(R.id.update_text);

        // An exception from a missing view or bad markup is printed, and the dialog stays open
        // with its layout defaults.
        try {
            btn_update.setText(clickAction);
            update_text.setText(Html.fromHtml(message));
        } catch (Exception e) {
            e.printStackTrace();
        }

        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A package-scheme URI naming this app makes the settings intent open this app's
                // page, not a general list.
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                i.setData(uri);
                startActivity(i);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvNumber;
        private LinearLayout layout;
        ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_contact_name);
            tvNumber = itemView.findViewById(R.id.tv_contact_number);
            layout = itemView.findViewById(R.id.layout);
            ivDelete = itemView.findViewById(R.id.iv_delete_contact);
        }
    }

    /**
     * The server identifies the contact to delete by its phone number alone.
     */
    private void callDeleteUserShareAPI(String number) {
        AlertContactAPI api = new AlertContactAPI(DeleteApiListener);
        api.callDeleteUserShare(ShareContactList.this, number);
    }

    public class ViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_listview_row, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ViewHolder) {
                // Uses the position passed in, so listContact must match the count the adapter
                // last reported, or get() throws.
                final UserShareModel contactModel = listContact.get(position);
                ((ViewHolder) holder).tvName.setText(contactModel.getName());
                ((ViewHolder) holder).tvNumber.setText(contactModel.getPhone());

                ((ViewHolder) holder).ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            App.logFireBaseEvent("Settings_AlertContacts_RemoveContact");
                            App.logAppEvents("Settings_AlertContacts_RemoveContact");
                            // The delete request is sent before the local lists change. The local
                            // removal below does not wait for the server's reply.
                            callDeleteUserShareAPI(contactModel.getPhone());
                            listContact.remove(contactModel.getName());
                            listContact.remove(contactModel.getPhone());
                            userShareModels.remove(contactModel);
                            // The list is emptied here and the adapter is notified. The reload
                            // that follows a non-null delete reply replaces it and triggers the
                            // redraw.
                            listContact.clear();
                            notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // Tracks listContact, so it drops to zero right after a delete tap or a new pick until
            // the next fetch refills the list.
            return listContact.size();
        }
    }
}
