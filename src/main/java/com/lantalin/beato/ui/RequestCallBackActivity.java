/*
 * Shows a request-a-callback screen: the phone field is prefilled from the stored user, and a
 * server call loads the reason choices into a spinner. Choosing a reason copies it into the
 * message field. On confirm, the typed number is saved on the shared user model and the spinner's
 * reason is sent. Two listener fields receive the asynchronous results: one fills the spinner, the
 * other shows a confirmation dialog with the returned id. Cancel and back both just finish the
 * activity.
 */
package com.lantalin.beato.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.UserModel;
import com.lantalin.beato.persistence.RequestCallBackAPI;
import com.lantalin.beato.persistence.SaveOrderCallbackApi;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

public class RequestCallBackActivity extends BaseActivity {
    List<String> list;
    MaterialSpinner spinner;
    String customerFeedback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_callback);
        App.logFireBaseEvent("pv_Settings_HelpSupport_RequestCallback");
        App.logAppEvents("pv_Settings_HelpSupport_RequestCallback");
        TextView btn_ok = (TextView) findViewById(R.id.btn_ok);
        final EditText edt_mobile_number = (EditText) findViewById(R.id.edt_mobile_number);
        final EditText edt_message = (EditText) findViewById(R.id.edt_message);
        // Any exception while reading the stored user, such as one from a null user model, is only
        // printed and leaves the phone field blank.
        try {
            if (App.getUserModel().getPhone() != null) {
                String mobNo = App.getUserModel().getPhone();
                // For "91-9876543210" the split yields two parts and only "9876543210" is shown;
                // any other part count, such as "9876543210" or "1-2-3", shows the whole stored
                // value.
                String[] mob = mobNo.split("-");
                if (mob.length == 2) {
                    edt_mobile_number.setText(mob[1]);
                } else {
                    edt_mobile_number.setText(mobNo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        /*spinner data*/
        list = new ArrayList<>();
        spinner = (MaterialSpinner) findViewById(R.id.spinner);
        // The reasons arrive later through requestCallBackListener, so the spinner starts empty
        // until the call succeeds.
        new RequestCallBackAPI(requestCallBackListener).getrequestCallBack(this);
        spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                // customerFeedback is written only here and is not read when sending.
                customerFeedback = item;
                edt_message.setText(customerFeedback);
            }
        });
        // This runs before the server answers, so it copies whatever the spinner shows at creation
        // rather than a loaded reason.
        edt_message.setText(spinner.getText().toString());
        /*spinner data*/

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.logFireBaseEvent("Settings_HelpSupport_RequestCallback");
                App.logAppEvents("Settings_HelpSupport_RequestCallback");
                // Only emptiness is checked, so a number of spaces passes.
                if (!edt_mobile_number.getText().toString().isEmpty()) {
                    App.logFireBaseEvent("Settings_AboutUs_RequestCallback_Submit");
                    App.logAppEvents("Settings_AboutUs_RequestCallback_Submit");
                    UserModel currentUser = App.getUserModel();
                    // The number is written to the shared user model before sending, so later
                    // reads of App.getUserModel() see the typed value.
                    currentUser.setPhone(edt_mobile_number.getText().toString());
                    App.setUserModel(currentUser);
                    SaveOrderCallbackApi callbackApi = new SaveOrderCallbackApi(callListener);
                    // The reason sent is the spinner's current text, not the message field's
                    // contents, so edits typed into the message are not sent.
                    callbackApi.getCallBack(RequestCallBackActivity.this, spinner.getText().toString(), "Request Callback");
                } else {
                    App.showToast(RequestCallBackActivity.this, getString(R.string.please_enter_mob_no));
                }
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.logFireBaseEvent("Settings_AboutUs_RequestCallback_Cancel");
                App.logAppEvents("Settings_AboutUs_RequestCallback_Cancel");
                finish();
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    protected SaveOrderCallbackApi.saveOrderCallbackApiListListener callListener = new SaveOrderCallbackApi.saveOrderCallbackApiListListener() {

        // A successful request shows a dialog with the returned callback id; a failure does
        // nothing visible.
        @Override
        public void versionSuccessful(String callBackId) {
            App.careCallBackDialog(RequestCallBackActivity.this, callBackId);
            App.logFireBaseEvent("Customer_request_callback_success");
        }

        @Override
        public void onLoadFail() {
        }
    };

    protected RequestCallBackAPI.RequestCallBackAPIListListener requestCallBackListener = new RequestCallBackAPI.RequestCallBackAPIListListener() {

        @Override
        public void requestCallBackSuccessful(ArrayList<String> requestcallback) {
            // A null result leaves the current items in place. The new ArrayList copy keeps later
            // changes to the API's list from reaching the spinner's data.
            if (requestcallback != null) {
                list = new ArrayList<>(requestcallback);
                spinner.setItems(list);
            }
        }

        @Override
        public void onLoadFail() {
        }
    };
}
