/*
 * Lets the user tag, change or remove the doctor linked to their account. The screen shows the
 * change-doctor panel when the cached user information holds a non-zero doctor id, and the
 * add-doctor panel otherwise. Add and change open other screens for a result, and on return
 * onActivityResult re-reads the cached doctor id to pick the panel again. Remove sends doctor id 0
 * for the cached user id, stores the returned information and shows a dialog whose OK button
 * closes the screen.
 */
package com.lantalin.beato.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.UserInformation;
import com.lantalin.beato.persistence.ApiResponseHandler;

public class AddDoctorActivity extends AppCompatActivity {

    LinearLayout ll_addDoctor, ll_change_doc;
    ImageView doc_image;
    TextView doc_name;

    /**
     * Zero means no doctor is tagged, and the panels below are chosen by this value.
     */
    long doctorCode = 0;

    /**
     * Both child screens are started with this same code, so either return is handled the same
     * way.
     */
    int REQUEST_CODE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_doctor);

        // Requires cached user information when the screen opens. It is read here without the null
        // check that onActivityResult makes.
        if (App.getUserInformation().getDoctorid() != 0){
            doctorCode = App.getUserInformation().getDoctorid();
        }

        App.logFireBaseEvent("pv_Settings_TagDoctor");

        ll_addDoctor = findViewById(R.id.ll_addDoctor);
        ll_change_doc = findViewById(R.id.ll_change_doc);

        doc_image = findViewById(R.id.doc_image);
        doc_name = findViewById(R.id.doc_name);

        // Which panel is visible is decided here and again when a screen opened below returns.
        if (doctorCode != 0){
            ll_change_doc.setVisibility(View.VISIBLE);
            ll_addDoctor.setVisibility(View.GONE);
        } else {
            // With no doctor tagged, the image slot loads the current user's image URL appended to
            // the CDN base string, and the name slot shows a placeholder label.
            String url = App.getCurrentUser().getImageUrl();
            Glide.with(this).load(getString(R.string.beato_cdn_url) + url)
                    .into(doc_image);

            doc_name.setText("Doctor's Name");

            ll_addDoctor.setVisibility(View.VISIBLE);
            ll_change_doc.setVisibility(View.GONE);
        }

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.card_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.logFireBaseEvent("Settings_TagDoctor_ChangeDoctor");
                startActivityForResult(new Intent(AddDoctorActivity.this, ChangeDoctorActivity.class), REQUEST_CODE);
            }
        });

        findViewById(R.id.card_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.logFireBaseEvent("Settings_TagDoctor_AddDoctor");
                startActivityForResult(new Intent(AddDoctorActivity.this, NewTagDoctorActivity.class), REQUEST_CODE);
            }
        });

        findViewById(R.id.card_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    App.logFireBaseEvent("Settings_TagDoctor_RemoveDoctor");
                    long userId = App.getUserInformation().getUserid();

                    // Sending 0 as the doctor id clears the link. The cached information is
                    // replaced only inside onSuccess.
                    App.getUserApi(AddDoctorActivity.this).updateDoctorId(userId, 0, new ApiResponseHandler<UserInformation>(AddDoctorActivity.this) {
                        @Override
                        public void onSuccess(UserInformation result) {
                            App.setUserInformation(result);
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(AddDoctorActivity.this);
                            alertDialog.setTitle("Removed");
                            alertDialog.setMessage("Doctor code removed successfully");
                            alertDialog.create();
                            alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            });
                            alertDialog.show();
                        }
                    });
                } catch (Exception e){
                    // Exceptions while reading the user id or starting the request are only
                    // printed.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so even a cancelled child screen refreshes the panels from
        // whatever doctor id is now cached.
        if (requestCode == REQUEST_CODE && App.getUserInformation() != null) {
            doctorCode = App.getUserInformation().getDoctorid();
            ll_change_doc.setVisibility(doctorCode != 0 ? View.VISIBLE : View.GONE);
            ll_addDoctor.setVisibility(doctorCode != 0 ? View.GONE : View.VISIBLE);
        }
    }
}
