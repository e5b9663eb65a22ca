/*
 * Lets the user enter a numeric doctor code and sends it, with the current user id, through the
 * user API. On success it stores the returned user information and shows a dialog. Tapping OK on
 * that dialog returns RESULT_OK with a "result" extra of "ok" and closes the screen. Empty input
 * only shows a toast, and the back and cancel buttons close the screen without setting a result.
 */
package com.lantalin.beato.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.UserInformation;
import com.lantalin.beato.persistence.ApiResponseHandler;

public class TagDoctorActivity extends AppCompatActivity {


    long doctorCode;
    EditText doc_code;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_doctor);

        doc_code=findViewById(R.id.edt_doc_code);


        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        App.logFireBaseEvent("pv_Settings_TagDoctor_AddDoctor");

        findViewById(R.id.card_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is trimmed before the length check, so text made only of spaces counts
                // as empty.
                if (doc_code.getText().toString().trim().length()>0)
                {
                    // Long.parseLong runs on the untrimmed text. Any text it cannot parse as a
                    // long throws inside this try, where the catch prints the trace, and no
                    // request is sent.
                    try {
                        App.logFireBaseEvent("Settings_TagDoctor_AddDoctor_Save");
                        long uid=App.getUserInformation().getUserid();
                        App.getUserApi(TagDoctorActivity.this).updateDoctorId(uid, Long.parseLong(doc_code.getText().toString()), new ApiResponseHandler<UserInformation>(TagDoctorActivity.this) {
                            @Override
                            public void onSuccess(UserInformation response) {
                                // Saving the returned user makes the new doctor link visible to
                                // later reads of App.getUserInformation.
                                App.setUserInformation(response);
                                AlertDialog.Builder builder = new AlertDialog.Builder(TagDoctorActivity.this);
                                builder.setTitle("Registered");
                                builder.setMessage("Doctor Code Added Successfully");
                                builder.create();
                                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        // The intent only carries the "ok" extra back to the
                                        // caller through setResult. Its target class is not
                                        // started here.
                                        Intent intent = new Intent(TagDoctorActivity.this, AddDoctorActivity.class);
                                        intent.putExtra("result", "ok");
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }
                                });
                                builder.show();


                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                else {
                    Toast.makeText(getApplicationContext(),"Please Enter Code!",Toast.LENGTH_SHORT).show();
                }
            }

        });

        findViewById(R.id.card_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }
}
