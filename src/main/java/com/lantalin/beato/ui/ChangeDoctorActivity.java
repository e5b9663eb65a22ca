/*
 * Lets the user replace the doctor code linked to their account. The current doctor id is shown in
 * the old-code field when it is not 0, and the done button sends the user id and the new code to
 * the user API through an ApiResponseHandler. On success the returned UserInformation is stored
 * app-wide, a confirmation dialog is shown, and pressing Ok finishes the screen with RESULT_OK and
 * a "result" extra of "ok". Analytics events are logged when the screen opens and when a save is
 * attempted.
 */
package com.lantalin.beato.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.UserInformation;
import com.lantalin.beato.persistence.ApiResponseHandler;

public class ChangeDoctorActivity extends AppCompatActivity {

    EditText edtOldDocCode;
    EditText edtNewDocCode;
    /**
     * Holds the doctor id shown in the old-code field; it is only set when the stored id is not 0
     * and is not used for the update.
     */
    long doctorCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_dcotor);

        App.logFireBaseEvent("pv_Settings_TagDoctor_ChangeDoctor");
        App.logAppEvents("pv_Settings_TagDoctor_ChangeDoctor");
        edtOldDocCode = findViewById(R.id.edt_old_doc_code);

        // An id of 0 leaves the old-code field empty.
        if(App.getUserInformation().getDoctorid()!=0)
        {
            doctorCode = App.getUserInformation().getDoctorid() ;
            edtOldDocCode.setText(String.valueOf(doctorCode));
        }
        edtNewDocCode = findViewById(R.id.edt_new_doc_code);

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.card_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked here; an empty field shows a toast and nothing is
                // sent.
                if (edtNewDocCode.getText().length() > 0) {
                    try {
                        App.logFireBaseEvent("Settings_TagDoctor_ChangeDoctor_Save");
                        App.logAppEvents("Settings_TagDoctor_ChangeDoctor_Save");
                        long USERID = App.getUserInformation().getUserid();
                        // A non-numeric entry such as "12a" makes Long.parseLong throw before the
                        // request is built; the catch below prints it and the user sees no
                        // message.
                        App.getUserApi(ChangeDoctorActivity.this).updateDoctorId(USERID, Long.parseLong(edtNewDocCode.getText().toString()), new ApiResponseHandler<UserInformation>(ChangeDoctorActivity.this){
                            @Override
                            public void onSuccess(UserInformation result) {
                                // The server's copy replaces the stored user information, so the
                                // old-code field would show the new id the next time this screen
                                // opens.
                                App.setUserInformation(result);
                                AlertDialog.Builder builder = new AlertDialog.Builder(ChangeDoctorActivity.this);
                                builder.setTitle("Changed");
                                builder.setMessage("Doctor Code Changed Successfully");
                                builder.create();
                                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The Intent only carries the result extra back to the
                                        // caller through setResult; finish returns to it with
                                        // RESULT_OK.
                                        Intent i = new Intent(ChangeDoctorActivity.this, AddDoctorActivity.class);
                                        i.putExtra("result", "ok");
                                        setResult(Activity.RESULT_OK, i);
                                        finish();
                                    }
                                });
                                builder.show();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    Toast.makeText(getApplicationContext(), "Please Enter Code!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
