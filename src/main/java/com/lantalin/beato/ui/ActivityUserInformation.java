/*
 * Collects the user's height and weight through wheel pickers and saves them to the backend.
 * onCreate reads the launch extras. A non-null EDUNAME there decides both which event names are
 * logged and whether the screen moves on after saving. Tapping the year, height or weight field
 * shows only that field's overlay panel and sets up its wheel, and the panel's save button copies
 * the picked number back into the field. Save checks that height and weight are filled, merges
 * them into the cached User and UserInformation and sends both updates. On success it caches the
 * results and, when EDUNAME was given, opens MedicalSupportActivity.
 */
package com.lantalin.beato.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.User;
import com.lantalin.beato.model.UserInformation;
import com.lantalin.beato.persistence.ApiResponseHandler;
import com.lantalin.beato.ui.widget.spinnerWheel.adapters.NumericWheelAdapter;
import com.lantalin.beato.ui.widget.spinnerWheel.spinnerwheel.AbstractWheel;
import com.lantalin.beato.ui.widget.spinnerWheel.spinnerwheel.OnWheelChangedListener;

import java.util.Calendar;

public class ActivityUserInformation extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "Register";
    /**
     * These are static, so every instance shares them. convertCentiToFeet overwrites both and the
     * callers read them straight after, so that call must come before each read.
     */
    private static int feet;
    private static int inches;
    private TextView tvYear;
    private TextView tvWeight;
    private TextView tvHeight;
    private LinearLayout llHeightScale;
    private LinearLayout llWeightScale;
    private LinearLayout llAgeScale;
    private LinearLayout btnSave;
    private String city = "";
    private String noc = "";
    private UserInformation userInfo;
    private boolean showPrevious;
    private User user;
    private TextView txtEmailid;
    private TextView txtUserName;
    private LinearLayout ll_male;
    private ImageView iv_male;
    private TextView tv_male;
    private TextView tv_female;
    private ImageView iv_female;
    private LinearLayout ll_female;
    private String isSelectedGender = "";
    private String coachNumber;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_information);

        // With no extras, noc stays empty, showPrevious stays false, and coachNumber and name stay
        // null, which takes the doctor path on save.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            try {
                noc = bundle.getString("noc");
                showPrevious = bundle.getBoolean("oldConsultation");
                coachNumber = bundle.getString("COACHNUMBER");
                name = bundle.getString("EDUNAME");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        this.tvHeight = findViewById(R.id.tvHeight);
        this.tvWeight = findViewById(R.id.tvWeight);
        this.llWeightScale = findViewById(R.id.weight_scale);
        this.llHeightScale = findViewById(R.id.height_scale);
        this.llAgeScale = findViewById(R.id.age_scale);
        this.tvYear = findViewById(R.id.tvYear);
        this.tvYear.setOnClickListener(this);
        this.tvHeight.setOnClickListener(this);
        this.tvWeight.setOnClickListener(this);
        this.btnSave = findViewById(R.id.btnSave);
        this.btnSave.setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSave:
                // Height and weight are required; the year is not checked. Each failed check shows
                // one dialog and returns before anything is sent. The isFinishing guard and the
                // BadTokenException catch keep a dialog off a window that is going away.
                if (tvHeight.getText().toString().trim().length() == 0) {
                    try {
                        if (!isFinishing()) {
                            App.customShowDialog("Validation Message", "Please enter Height", ActivityUserInformation.this);
                        }
                    } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                    }
                    return;
                }
                if (tvWeight.getText().toString().trim().length() == 0) {
                    try {
                        if (!isFinishing()) {
                            App.customShowDialog("Validation Message", "Please enter Weight", ActivityUserInformation.this);
                        }
                    } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                    }
                    return;
                }
                // A non-null EDUNAME logs the dietician save event, otherwise the doctor one.
                if (name!=null){
                    App.logFireBaseEvent("Home_ConsultDietician_AdditionalInfo_Save");
                } else {
                    App.logFireBaseEvent("Home_ConsultDoctor_AdditionalInfo_Save");
                }

                // Starts from the cached objects so that fields this screen does not edit are
                // kept. A new empty object is used only when nothing is cached.
                userInfo = App.getUserInformation();
                if (userInfo == null) {
                    userInfo = new UserInformation();
                }
                user = App.getCurrentUser();
                if (user == null) {
                    user = new User();
                }
                // These fields are read from the locals, which are never null here.
                userInfo.setUserid(user.getId());
                user.setPhone(user.getPhone());
                // Of the user's own fields only the ISD code takes a new value. Phone, email,
                // first name, gender and year of birth are written back unchanged.
                user.setIsdcode(App.getIsdCode());
                user.setEmail(user.getEmail());
                user.setFname(user.getFname());
                userInfo.setGender(userInfo.getGender());
                userInfo.setYob(userInfo.getYob());
                // Calls parseInt on the trimmed text. The wheel save buttons put only numbers such
                // as "165" into these fields, and any non-numeric text would throw
                // NumberFormatException before a request goes out.
                userInfo.setWeight(Integer.parseInt(tvWeight.getText().toString().trim()));
                userInfo.setHeight(Integer.parseInt(tvHeight.getText().toString().trim()));
                userInfo.setUser(user);

                // The user update is sent with no response handler. Any exception while starting
                // it is swallowed, so the user-information update below is still sent.
                try {
                    App.getUserApi(ActivityUserInformation.this).updateUser(user, null);
                } catch (Exception e){

                }
                App.getUserApi(ActivityUserInformation.this).updateUserInformation(userInfo, new ApiResponseHandler<UserInformation>(this) {

                    @Override
                    public void onSuccess(UserInformation result) {

                        // Runs only on success: marks the user as synced, replaces the cached
                        // information with the server's copy and caches the edited user. When name
                        // is null nothing else happens and the screen stays open.
                        App.writeUserPrefs("ISUSERSYNC", "true");
                        App.setUserInformation(result);
                        App.setUser(user);

                        // Forwards the coach number and name received at launch, then finishes so
                        // that Back does not return to this form.
                        if (name != null){
                            Intent intent = new Intent(ActivityUserInformation.this, MedicalSupportActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("COACHNUMBER",coachNumber);
                            bundle.putString("EDUNAME",name);

                            intent.putExtras(bundle);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
                break;

            // Each of the three fields shows only its own panel, hides the other two, and
            // reconfigures that panel's wheel from scratch.
            case R.id.tvHeight:
                llWeightScale.setVisibility(View.GONE);
                llHeightScale.setVisibility(View.VISIBLE);
                llAgeScale.setVisibility(View.GONE);
                showHeightScale();
                break;
            case R.id.tvWeight:
                llHeightScale.setVisibility(View.GONE);
                llWeightScale.setVisibility(View.VISIBLE);
                llAgeScale.setVisibility(View.GONE);
                showWeightScale();
                break;
            case R.id.tvYear:
                llHeightScale.setVisibility(View.GONE);
                llWeightScale.setVisibility(View.GONE);
                llAgeScale.setVisibility(View.VISIBLE);
                showAgeScale();
                break;

        }
    }

    private void showAgeScale() {
        int endYear;
        // Years run from 1900 to the current calendar year. Item i of the wheel is startYear + i,
        // which is what the change listener below relies on.
        int startYear = 1900;
        endYear = Calendar.getInstance().get(Calendar.YEAR);
        String type = getString(R.string.select_birth_year);
        final ImageView btn_save = (ImageView) findViewById(R.id.btn_save_age);
        final ImageView btn_close = (ImageView) findViewById(R.id.btn_close_age);
        final ImageView ivDemoOverLay = (ImageView) findViewById(R.id.iv_scroll_demo);
        // The scroll demo overlay is shown again each time this panel opens, and tapping it hides
        // it.
        ivDemoOverLay.setVisibility(View.VISIBLE);
        ivDemoOverLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivDemoOverLay.setVisibility(View.INVISIBLE);
            }
        });
        btn_close.setVisibility(View.GONE);

        final AbstractWheel yearWheel = (AbstractWheel) findViewById(R.id.mins_age);

        final TextView tvSelectValue = (TextView) findViewById(R.id.selectedvalue_age);
        final TextView selectedUnit = (TextView) findViewById(R.id.selectedunit_age);
        final TextView typeLabel = (TextView) findViewById(R.id.tv_type_age);

        NumericWheelAdapter yearAdapter = new NumericWheelAdapter(this, startYear, endYear, "%02d");
        yearAdapter.setItemResource(R.layout.wheet_text_centred_bg);
        yearAdapter.setItemTextResource(R.id.text);
        yearWheel.setViewAdapter(yearAdapter);
        // Item 70 is 1900 + 70, so the wheel opens on 1970. The selected-value text is not set
        // here, so saving before any scroll copies whatever that view already held.
        yearWheel.setCurrentItem(70);

        // Each call adds another listener to the same wheel. They all write the same text, so
        // repeated opens only repeat the work.
        yearWheel.addChangingListener(new OnWheelChangedListener() {

            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                tvSelectValue.setText(newValue + startYear + "");
            }
        });
        selectedUnit.setText("");
        typeLabel.setText(type);
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the shown year into tvYear and closes all panels. The save handler never
                // reads tvYear.
                tvYear.setText(tvSelectValue.getText().toString());
                llAgeScale.setVisibility(View.GONE);
                llHeightScale.setVisibility(View.GONE);
                llWeightScale.setVisibility(View.GONE);
            }
        });
    }

    private void showHeightScale() {
        String type = getString(R.string.select_height);
        final ImageView btn_save = (ImageView) findViewById(R.id.btn_save_height);
        final ImageView btn_close = (ImageView) findViewById(R.id.btn_close_height);
        btn_close.setVisibility(View.GONE);
        final AbstractWheel heightWheel = (AbstractWheel) findViewById(R.id.mins_height);

        final TextView tvSelectValue = (TextView) findViewById(R.id.selectedvalue);
        final TextView selectedUnit = (TextView) findViewById(R.id.selectedunit);
        final TextView typeLabel = (TextView) findViewById(R.id.tv_type);
        final TextView tv_feet = (TextView) findViewById(R.id.tv_feet);
        final TextView tv_inch = (TextView) findViewById(R.id.tv_inch);

        // Heights run from 70 to 220 cm, and item i is 70 + i cm.
        NumericWheelAdapter heightAdapter = new NumericWheelAdapter(this, 70, 220, "%02d");
        heightAdapter.setItemResource(R.layout.wheet_text_centred_bg);
        heightAdapter.setItemTextResource(R.id.text);
        heightWheel.setViewAdapter(heightAdapter);
        // Opening the panel always resets it to 165 cm, item 95 (70 + 95), even if tvHeight
        // already holds another value. For 165: 165 / 30.48 = 5.41 gives 5 ft, and 165 / 2.54 - 60
        // = 4.96 gives 4 inch.
        tvSelectValue.setText("165");
        convertCentiToFeet(165);
        tv_feet.setText(feet + " ft");
        tv_inch.setText(inches + " inch");
        heightWheel.setCurrentItem(95);

        heightWheel.addChangingListener(new OnWheelChangedListener() {

            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                int height = newValue + 70;
                tvSelectValue.setText(height + "");
                convertCentiToFeet(height);
                tv_feet.setText(feet + " ft");
                tv_inch.setText(inches + " inch");
            }
        });
        selectedUnit.setText("cm");
        typeLabel.setText(type);
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Here a non-null name logs the doctor height event and a null name logs the
                // dietician one.
                if (name != null){
                    App.logFireBaseEvent("Home_ConsultDoctor_AdditionalInfo_EnterHeight");
                }else {
                    App.logFireBaseEvent("Home_ConsultDietician_AdditionalInfo_EnterHeight");
                }
                tvHeight.setText(tvSelectValue.getText().toString());
                llHeightScale.setVisibility(View.GONE);
                llWeightScale.setVisibility(View.GONE);
                llAgeScale.setVisibility(View.GONE);
            }
        });
    }

    private void showWeightScale() {
        String type = getString(R.string.select_weight);
        final ImageView btn_save = (ImageView) findViewById(R.id.btn_save_weight);
        final ImageView btn_close = (ImageView) findViewById(R.id.btn_close_weight);
        btn_close.setVisibility(View.GONE);
        final AbstractWheel weightWheel = (AbstractWheel) findViewById(R.id.mins_weight);

        final TextView tvSelectValue = (TextView) findViewById(R.id.selectedvalue_weight);
        final TextView selectedUnit = (TextView) findViewById(R.id.selectedunit_weight);
        final TextView typeLabel = (TextView) findViewById(R.id.tv_type_weight);
        final TextView tv_pound = (TextView) findViewById(R.id.pound_weight);

        // Weights run from 5 to 200 kg, and item i is 5 + i kg. Item 60 below is therefore 65 kg,
        // matching the initial text.
        NumericWheelAdapter weightAdapter = new NumericWheelAdapter(this, 5, 200, "%02d");
        weightAdapter.setItemResource(R.layout.wheet_text_centred_bg);
        weightAdapter.setItemTextResource(R.id.text);
        weightWheel.setViewAdapter(weightAdapter);
        tvSelectValue.setText("65");
        // The pound text is always worked out from the shown kg text, both when the panel opens
        // and on every wheel change.
        tv_pound.setText(App.convertKgToPounds(App.getIntValue(tvSelectValue.getText().toString())) + "");
        weightWheel.setCurrentItem(60);

        weightWheel.addChangingListener(new OnWheelChangedListener() {

            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                int weight = newValue + 5;
                tvSelectValue.setText(weight + "");
                tv_pound.setText(App.convertKgToPounds(App.getIntValue(tvSelectValue.getText().toString())) + "");
            }
        });
        selectedUnit.setText("kg");
        typeLabel.setText(type);
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches log the same doctor weight event, so the flow makes no difference
                // here.
                if (name != null){
                    App.logFireBaseEvent("Home_ConsultDoctor_AdditionalInfo_EnterWeight");
                }else {
                    App.logFireBaseEvent("Home_ConsultDoctor_AdditionalInfo_EnterWeight");
                }
                tvWeight.setText(tvSelectValue.getText().toString());
                llHeightScale.setVisibility(View.GONE);
                llWeightScale.setVisibility(View.GONE);
                llAgeScale.setVisibility(View.GONE);
            }
        });
    }

    // Splits a height in cm into whole feet and the remaining whole inches
    private void convertCentiToFeet(int cm) {
        // Feet are the whole part of cm / 30.48. Inches are what is left of cm / 2.54 after 12 per
        // whole foot, truncated. Example: 220 cm gives 7.22, so 7 ft, then 86.61 - 84 = 2.61, so 2
        // inch. Truncation never rounds up, so 182 cm gives 5 ft 11 inch (71.65 - 60 = 11.65).
        double dbFeet = cm / 30.48;
        feet = (int) dbFeet;
        double dbInch = cm / 2.54 - (12 * feet);
        inches = (int) dbInch;

        // Prints the result to standard output on every wheel change. The UI reads feet and inches
        // from the static fields instead.
        System.out.println("There are " + feet + " feet and " + inches + " inches in " + cm + "cm");
    }

}
