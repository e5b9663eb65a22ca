/*
 * Shows and saves a profile form with gender, name, email, year of birth, weight and height.
 * onCreate binds the gender buttons and text fields, then the body-value rows, then fills them
 * from the cached user model or, when that is empty, from the cached user information, so
 * populateInformation depends on the views bound before it. Tapping a body-value row slides up a
 * wheel panel whose changes are written straight into that row's text view. Save runs a fixed
 * chain of checks and, once all pass and the device is connected, sends the values through
 * UserInfoApi. On success its listener updates the cached model and closes the screen. The chosen
 * gender is kept in isSelectedGender, which the click handler, the loader and the save path all
 * share.
 */
package com.lantalin.beato.ui;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.User;
import com.lantalin.beato.model.UserInformation;
import com.lantalin.beato.model.UserModel;
import com.lantalin.beato.persistence.UserInfoApi;
import com.lantalin.beato.ui.widget.spinnerWheel.adapters.NumericWheelAdapter;
import com.lantalin.beato.ui.widget.spinnerWheel.spinnerwheel.AbstractWheel;
import com.lantalin.beato.ui.widget.spinnerWheel.spinnerwheel.OnWheelChangedListener;
import com.lantalin.beato.util.AppConstants;
import com.lantalin.beato.util.Utils;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One onClick serves the two gender buttons, the save button and the three body-value rows; only
 * the back arrow gets its own listener.
 */
public class UserInfomationActivity extends BaseActivity implements AppConstants, View.OnClickListener {

    private LinearLayout layout_personal_info;
    private LinearLayout btn_done;
    private TextInputLayout inputLayoutEmail, inputLayoutMobileNo;

    private EditText inputEmail, inputMobileNo, edt_email_id;
    private String name;
    private EditText edt_name, edt_mobile;

    private Bundle bundle;
    private TextView tv_male, tv_female;
    /**
     * Holds the enum name MALE or FEMALE, or an empty string when nothing is chosen. The
     * constructor starts it empty, so Save asks for a gender until a button is tapped or
     * populateInformation finds a stored one.
     */
    private String isSelectedGender;
    private ImageView iv_male, iv_female;
    private LinearLayout ll_male, ll_female;
    private LinearLayout ll_bmi_info;
    /**
     * String copies of the loaded year, weight and height, set only by populateInformation and
     * only when the stored value is not 0.
     */
    private String yob, weight, height;
    private LinearLayout ll_age, ll_height, ll_weight;
    /**
     * Set by populateInformation from the App cache; the success callback declares its own local
     * model instead of using this field.
     */
    private UserModel userModel;
    private TextView tv_age, tv_weight, tv_height;
    private String emailid;
    private UserInformation userInformation;
    /**
     * Static results of convertCentiToFeet, shared by every instance. Each caller reads them right
     * after its own conversion on the UI thread, so a value is only meaningful between that call
     * and the reads that follow it.
     */
    private static int feet;
    private static int inches;


    public UserInfomationActivity() {
        isSelectedGender = "";
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userinformation);

        App.hideKeyBoardSetupUI(this, findViewById(R.id.ll_userinfomation_parent_view));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_done = (LinearLayout) findViewById(R.id.saveuserinfo);
        btn_done.setOnClickListener(this);

        App.logFireBaseEvent("pv_Settings_MyProfile");
        App.logAppEvents("pv_Settings_MyProfile");

        // The order matters: populateInformation writes into views that these two calls look up. A
        // view still null there would throw into its catch and leave the form unfilled.
        personalInfoView();
        bmiInfoView();
        populateInformation();
    }

    public void personalInfoView() {

        layout_personal_info = (LinearLayout) findViewById(R.id.ll_personal_info);
        layout_personal_info.setAlpha(1);

        tv_male = (TextView) findViewById(R.id.tv_male);
        iv_male = (ImageView) findViewById(R.id.iv_male_gender);
        ll_male = (LinearLayout) findViewById(R.id.ll_male_gender);
        ll_male.setOnClickListener(this);

        tv_female = (TextView) findViewById(R.id.tv_female);
        iv_female = (ImageView) findViewById(R.id.iv_female_gender);
        ll_female = (LinearLayout) findViewById(R.id.ll_female_gender);
        ll_female.setOnClickListener(this);


        edt_name = (EditText) findViewById(R.id.edt_name);
        // Name and phone come from the cached model when it exists; populateInformation may
        // overwrite the name afterwards.
        if (App.getUserModel() != null)
            edt_name.setText(App.getUserModel().getFname());

        edt_mobile = (EditText) findViewById(R.id.edt_mobile_number);
        if (App.getUserModel() != null)
            edt_mobile.setText(App.getUserModel().getPhone());

        edt_email_id = (EditText) findViewById(R.id.edt_email_id);

        // Email source order here is the saved user_email preference, then the model's email, then
        // a placeholder built from the user id. populateInformation runs later and can overwrite
        // this field from its own source.
        if (!Utils.isEmptyString(App.readUserPrefs("user_email"))) {
            edt_email_id.setText(App.readUserPrefs("user_email"));
        } else if (App.getUserModel() != null) {
            if (!Utils.isEmptyString(App.getUserModel().getEmail())) {
                edt_email_id.setText(App.getUserModel().getEmail());
            } else {
                edt_email_id.setText(App.getUserModel().getUserid() + "@appuser.example");
            }
        }
    }


    /**
     * Only binds the three body-value rows and routes their taps to onClick; their values arrive
     * later from populateInformation or from the wheels.
     */
    public void bmiInfoView() {

        ll_age = (LinearLayout) findViewById(R.id.ll_age);
        ll_age.setOnClickListener(this);
        tv_age = (TextView) findViewById(R.id.tv_age);
        ll_bmi_info = (LinearLayout) findViewById(R.id.ll_bmi_info);

        tv_weight = (TextView) findViewById(R.id.tv_weight);
        ll_weight = (LinearLayout) findViewById(R.id.ll_weight);
        ll_weight.setOnClickListener(this);

        tv_height = (TextView) findViewById(R.id.tv_height);
        ll_height = (LinearLayout) findViewById(R.id.ll_height);
        ll_height.setOnClickListener(this);

    }

    /**
     * Accepts a local part of letters, digits and the characters . _ % + -, then an @, then a
     * domain of letters, digits, dots and hyphens, then a dot and a final run of 2 to 4 letters at
     * the end. A domain whose last label has five or more letters fails even if the rest matches.
     * The pattern is compiled again on every call.
     */
    public static boolean isValidEmail(String email) {
        Pattern pattern;
        Matcher matcher;
        final String EMAIL_PATTERN = "^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,4}$";
        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(email);
        // find acts as a whole-string match here because the pattern is anchored with ^ and $.
        return matcher.find();
    }


    public void onClick(View v) {
        switch (v.getId()) {
            // Highlights male, greys female and records MALE. Any exception while styling is
            // ignored, and because the assignment comes last it is skipped if the styling throws.
            case R.id.ll_male_gender:

                try {
                    tv_male.setTextColor(App.getColor(UserInfomationActivity.this, R.color.white));
                    tv_male.setBackground(getResources().getDrawable(R.drawable.green_gradient_background));

                    tv_female.setTextColor(App.getColor(UserInfomationActivity.this, R.color.btn_select_color));
                    tv_female.setBackground(getResources().getDrawable(R.drawable.btn_bg_unselected));

                    isSelectedGender = User.Gender.MALE.name();

                } catch (Exception e) {

                }

                break;
            // Mirror of the male case: female is highlighted and FEMALE recorded, with the same
            // swallowed exceptions.
            case R.id.ll_female_gender:
                try {
                    tv_male.setTextColor(App.getColor(UserInfomationActivity.this, R.color.btn_green_normal));
                    tv_male.setBackground(getResources().getDrawable(R.drawable.btn_bg_unselected));

                    tv_female.setTextColor(App.getColor(UserInfomationActivity.this, R.color.white));
                    tv_female.setBackground(getResources().getDrawable(R.drawable.green_gradient_background));

                    isSelectedGender = User.Gender.FEMALE.name();

                } catch (Exception e) {

                }
                break;
            case R.id.saveuserinfo:

                App.logFireBaseEvent("Settings_MyProfile_Save");
                App.logAppEvents("Settings_MyProfile_Save");

                // guardianYear is the current year minus 18. A year of birth greater than that,
                // for example the current year minus 10, shows the guardian dialog instead of
                // saving; the current year minus 18 itself passes.
                Calendar cal = Calendar.getInstance();
                int currentYear = cal.get(Calendar.YEAR);
                // users born after this year need guardian support
                int guardianYear = currentYear - 18;

                // Checks run in a fixed order and only the first failure is reported: gender,
                // name, empty email, email format, year present, guardian age, weight, height.
                // saveUserInformation is called only when all of them pass.
                if (Utils.isEmptyString(isSelectedGender)) {
                    try {
                        // The dialog is skipped while the activity is finishing. A
                        // BadTokenException from showing it on a window that is gone is only
                        // printed. The same guard wraps each dialog below.
                        if (!UserInfomationActivity.this.isFinishing()) {
                            App.customShowDialog("Attention!", "Please select your gender", UserInfomationActivity.this);
                        }
                    } catch (WindowManager.BadTokenException bt) {
                        bt.printStackTrace();
                    }

                } else if (!validateName()) {
                    // validateName has already set the field error and moved focus, so the handler
                    // stops here without a dialog.
                    return;
                } else if (Utils.isEmptyString(edt_email_id.getText().toString())) {
                    try {
                        if (!UserInfomationActivity.this.isFinishing()) {
                            App.customShowDialog("Attention!", "Please enter your email", UserInfomationActivity.this);
                        }
                    } catch (WindowManager.BadTokenException bt) {
                        bt.printStackTrace();
                    }
                } else if (!isValidEmail(edt_email_id.getText().toString())) {
                    try {
                        if (!UserInfomationActivity.this.isFinishing()) {
                            App.customShowDialog("Attention!", "Email is not valid", UserInfomationActivity.this);
                        }
                    } catch (WindowManager.BadTokenException bt) {
                        bt.printStackTrace();
                    }
                } else if (Utils.isEmptyString(tv_age.getText().toString())) {
                    try {
                        if (!UserInfomationActivity.this.isFinishing()) {
                            App.customShowDialog("Attention!", "Please enter your Year of Birth", UserInfomationActivity.this);
                        }
                    } catch (WindowManager.BadTokenException bt) {
                        bt.printStackTrace();
                    }
                } else if (App.getIntValue(tv_age.getText().toString()) > guardianYear) {
                    try {
                        if (!UserInfomationActivity.this.isFinishing()) {
                            App.customShowDialog("Guardian Support", getString(R.string.guardian_txt), UserInfomationActivity.this);
                        }
                    } catch (WindowManager.BadTokenException bt) {
                        bt.printStackTrace();
                    }
                } else if (Utils.isEmptyString(tv_weight.getText().toString())) {
                    try {
                        if (!UserInfomationActivity.this.isFinishing()) {
                            App.customShowDialog("Attention!", "Please enter your weight", UserInfomationActivity.this);
                        }
                    } catch (WindowManager.BadTokenException bt) {
                        bt.printStackTrace();
                    }

                } else if (Utils.isEmptyString(tv_height.getText().toString())) {
                    try {
                        if (!UserInfomationActivity.this.isFinishing()) {
                            App.customShowDialog("Attention!", "Please enter your height", UserInfomationActivity.this);
                        }
                    } catch (WindowManager.BadTokenException bt) {
                        bt.printStackTrace();
                    }

                } else {
                    // Reached only when every check above has passed.
                    saveUserInformation();
                }
                break;
            case R.id.ll_age:
                try {
                    // Each panel method toggles its panel, so a second tap on the row hides a
                    // panel that is already open.
                    showAgeScale();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_height:
                try {
                    showHightScale();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_weight:
                try {
                    showWeightScale();
                } catch (Exception e) {

                }
                break;


        }
    }

    /**
     * Binds the age panel and fills its wheel with years from 1900 up to the current year. It then
     * hides the panel if it is showing, or slides it in positioned on the current value. A wheel
     * index maps to a year as year = index + 1900, so 1985 sits at index 85.
     */
    private void showAgeScale() {

        Calendar cal = Calendar.getInstance();
        int CurrentYear = cal.get(Calendar.YEAR);

        final String str = getString(R.string.select_birth_year);
        final TextView tv_type;
        final LinearLayout linUserInfoScaleLayout;
        ImageView ivSave, iv_close;
        ivSave = (ImageView) findViewById(R.id.btn_save_age);
        iv_close = (ImageView) findViewById(R.id.btn_close_age);
        linUserInfoScaleLayout = (LinearLayout) findViewById(R.id.age_scale);
        AbstractWheel minsSelector;
        final TextView tvSelectValue;
        final TextView tvSelectUnit;

        tvSelectValue = (TextView) findViewById(R.id.selectedvalue_age);
        tvSelectUnit = (TextView) findViewById(R.id.selectedunit_age);
        tv_type = (TextView) findViewById(R.id.tv_type_age);
        minsSelector = (AbstractWheel) findViewById(R.id.mins_age);
        NumericWheelAdapter hourAdapter = new NumericWheelAdapter(this, 1900, CurrentYear, "%02d");
        hourAdapter.setItemResource(R.layout.wheet_text_centred_bg);
        hourAdapter.setItemTextResource(R.id.text);
        minsSelector.setViewAdapter(hourAdapter);
        // toggle the scale panel
        if (linUserInfoScaleLayout.getVisibility() == View.VISIBLE) {
            linUserInfoScaleLayout.setVisibility(View.GONE);
        } else {
            App.slideBottomTop(linUserInfoScaleLayout);
            try {
                int yob = App.getIntValue(tv_age.getText().toString());
                // A parsed 0 means no year yet, so the wheel opens at index 70, which is 1900 + 70
                // = 1970, matching the text set just above.
                if (yob == 0) {
                    tvSelectValue.setText("1970");
                    minsSelector.setCurrentItem(70);
                } else {
                    tvSelectValue.setText("" + yob);
                    minsSelector.setCurrentItem((yob - 1900));
                }
            } catch (Exception e) {

            }

            // Every change writes the year straight into tv_age, so the close button hides the
            // panel without undoing the change; Save only copies the same value again.
            minsSelector.addChangingListener(new OnWheelChangedListener() {
                public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {

                    int yob = newValue + 1900;
                    tvSelectValue.setText("" + yob);
                    tv_age.setText(tvSelectValue.getText());
                }
            });
            // The age panel shows no unit next to the year.
            tvSelectUnit.setText("");
            tv_type.setText(str);

        }

        // The save and close listeners are set on every call, whether this call showed the panel
        // or hid it.
        ivSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                tv_age.setText(tvSelectValue.getText());
                linUserInfoScaleLayout.setVisibility(View.GONE);
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                linUserInfoScaleLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Same toggle-and-wheel flow as the age panel, but in kilograms. The adapter is built from 5
     * to 200, so index = weight - 5, and a pound reading is updated alongside the kilogram value.
     */
    private void showWeightScale() {

        final String str = getString(R.string.select_weight);
        final TextView tv_type;
        TextView tv_pound;
        final LinearLayout linUserInfoScaleLayout;
        ImageView ivSave, iv_close;
        ivSave = (ImageView) findViewById(R.id.btn_save_weight);
        iv_close = (ImageView) findViewById(R.id.btn_close_weight);
        linUserInfoScaleLayout = (LinearLayout) findViewById(R.id.weight_scale);
        AbstractWheel minsSelector;
        final TextView tvSelectValue;
        final TextView tvSelectUnit;

        tvSelectValue = (TextView) findViewById(R.id.selectedvalue_weight);
        tvSelectUnit = (TextView) findViewById(R.id.selectedunit_weight);
        tv_pound = (TextView) findViewById(R.id.pound_weight);
        tv_type = (TextView) findViewById(R.id.tv_type_weight);
        minsSelector = (AbstractWheel) findViewById(R.id.mins_weight);
        NumericWheelAdapter hourAdapter = new NumericWheelAdapter(this, 5, 200, "%02d");
        hourAdapter.setItemResource(R.layout.wheet_text_centred_bg);
        hourAdapter.setItemTextResource(R.id.text);
        minsSelector.setViewAdapter(hourAdapter);
        // toggle the scale panel
        if (linUserInfoScaleLayout.getVisibility() == View.VISIBLE) {
            linUserInfoScaleLayout.setVisibility(View.GONE);
        } else {
            App.slideBottomTop(linUserInfoScaleLayout);
            try {
                int weight = App.getIntValue(tv_weight.getText().toString());
                if (weight == 0) {
                    tvSelectValue.setText("65");
                    tv_pound.setText("" + App.convertKgToPounds(65));
                    // Index 60 is 60 + 5 = 65 kg, the default written into the text above.
                    minsSelector.setCurrentItem(60);
                } else {
                    tvSelectValue.setText("" + weight);
                    tv_pound.setText("" + App.convertKgToPounds(weight));
                    // For example, 72 kg selects index 67.
                    minsSelector.setCurrentItem(weight - 5);
                }
            } catch (Exception e) {

            }

            minsSelector.addChangingListener(new OnWheelChangedListener() {
                public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {

                    // Converts the index back to kilograms. The pound text is then recomputed from
                    // the value just written, not from the index.
                    int weight = newValue + 5;
                    tvSelectValue.setText("" + weight);
                    tv_weight.setText(tvSelectValue.getText());
                    tv_pound.setText("" + App.convertKgToPounds(App.getIntValue(tvSelectValue.getText().toString())));
                }
            });
            // The unit label is set only when the panel opens.
            tvSelectUnit.setText("kg");
            tv_type.setText(str);

        }

        ivSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                tv_weight.setText(tvSelectValue.getText());
                linUserInfoScaleLayout.setVisibility(View.GONE);
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                linUserInfoScaleLayout.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Same flow for centimetres: the adapter runs from 70 to 220, so index = height - 70, with
     * feet and inch readouts added. convertCentiToFeet hands its results back through the static
     * feet and inches fields, so each conversion must be read before the next one runs.
     */
    private void showHightScale() {

        final String str = getString(R.string.select_height);
        final TextView tv_type;
        TextView tv_feet, tv_inch;
        final LinearLayout linUserInfoScaleLayout;
        ImageView ivSave, iv_close;
        ivSave = (ImageView) findViewById(R.id.btn_save_height);
        iv_close = (ImageView) findViewById(R.id.btn_close_height);
        linUserInfoScaleLayout = (LinearLayout) findViewById(R.id.height_scale);
        AbstractWheel minsSelector;
        final TextView tvSelectValue;
        final TextView tvSelectUnit;

        tvSelectValue = (TextView) findViewById(R.id.selectedvalue);
        tvSelectUnit = (TextView) findViewById(R.id.selectedunit);
        tv_feet = (TextView) findViewById(R.id.tv_feet);
        tv_inch = (TextView) findViewById(R.id.tv_inch);
        tv_type = (TextView) findViewById(R.id.tv_type);
        minsSelector = (AbstractWheel) findViewById(R.id.mins_height);
        NumericWheelAdapter hourAdapter = new NumericWheelAdapter(this, 70, 220, "%02d");
        hourAdapter.setItemResource(R.layout.wheet_text_centred_bg);
        hourAdapter.setItemTextResource(R.id.text);
        minsSelector.setViewAdapter(hourAdapter);
        // toggle the scale panel
        if (linUserInfoScaleLayout.getVisibility() == View.VISIBLE) {
            linUserInfoScaleLayout.setVisibility(View.GONE);
        } else {
            App.slideBottomTop(linUserInfoScaleLayout);
            try {
                int height = App.getIntValue(tv_height.getText().toString());
                if (height == 0) {
                    tvSelectValue.setText("165");
                    // The default 165 cm gives 5 ft 4 inch (traced at convertCentiToFeet) and
                    // wheel index 165 - 70 = 95.
                    convertCentiToFeet(165);
                    tv_feet.setText(feet + " ft");
                    tv_inch.setText(inches + " inch");

                    minsSelector.setCurrentItem(165 - 70);
                } else {
                    tvSelectValue.setText("" + height);
                    // For example, a stored 180 gives 5 ft 10 inch (180 / 30.48 = 5.9 and 70.87 -
                    // 60 = 10.87, both truncated) and index 110.
                    convertCentiToFeet(height);
                    tv_feet.setText("" + feet + " ft");
                    tv_inch.setText(inches + " inch");
                    minsSelector.setCurrentItem(height - 70);
                }
            } catch (Exception e) {

            }

            minsSelector.addChangingListener(new OnWheelChangedListener() {
                public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {

                    int current = newValue + 70;
                    tvSelectValue.setText("" + current);
                    tv_height.setText(tvSelectValue.getText());
                    // Must run before the two setText calls below, which read the static fields it
                    // has just set.
                    convertCentiToFeet(current);
                    tv_feet.setText(feet + " ft");
                    tv_inch.setText(inches + " inch");
                }
            });
            tvSelectUnit.setText("cm");
            tv_type.setText(str);

        }

        ivSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                tv_height.setText(tvSelectValue.getText());
                linUserInfoScaleLayout.setVisibility(View.GONE);
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                linUserInfoScaleLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Truncates at both steps. For 165: 165 / 30.48 = 5.41 gives 5 feet; 165 / 2.54 = 64.96, minus
     * 5 * 12 = 60, gives 4.96, truncated to 4 inches. Results go to the static fields instead of a
     * return value, and the println writes each conversion to standard output.
     */
    private void convertCentiToFeet(int centimeters) {
        feet = (int) (centimeters / 30.48);
        inches = (int) ((centimeters / 2.54) - (feet * 12));

        System.out.println("There are " + feet + " feet and " + inches + " inches in " + centimeters + "cm");
    }

    /**
     * Calls the API only when Connectivity reports a connection; otherwise it shows a toast. The
     * NumberFormatException catch covers the Integer.parseInt calls in callApi, for example when a
     * body-value text is not a plain integer. That case, like any other exception, is only printed
     * and no message reaches the user.
     */
    private void saveUserInformation() {
        try {
            if (Connectivity.isConnected(UserInfomationActivity.this)) {
                callApi();
            } else {
                App.showToast(UserInfomationActivity.this, "Your internet connection is not stable");
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends email, name, gender, year, height and weight read from the views, plus the stored
     * diabetes type. The result comes back through userInfoApiListener. Height is passed before
     * weight in the argument list.
     */
    private void callApi() {
        new UserInfoApi(userInfoApiListener).updateInfo(this, edt_email_id.getText().toString(), edt_name.getText().toString(),
                isSelectedGender, Integer.parseInt(tv_age.getText().toString()),
                Integer.parseInt(tv_height.getText().toString()), Integer.parseInt(tv_weight.getText().toString()), getDiabetestype());
    }

    /**
     * Passes the stored diabetes type through unchanged. An empty model, or any exception while
     * reading it, yields an empty string.
     */
    private String getDiabetestype() {
        String diabeteStr = "";
        try {
            diabeteStr = Utils.isEmptyUserModel(App.getUserModel()) ? "" : App.getUserModel().getDiabetestype();
        } catch (Exception e) {
            e.printStackTrace();
            diabeteStr = "";
        }
        return diabeteStr;
    }

    /**
     * Callbacks for updateInfo. Success updates the cache and closes the screen; failure shows an
     * error dialog and leaves the form open. An unauthorized response runs callApi again with the
     * current view values.
     */
    protected UserInfoApi.UserInfoApiListener userInfoApiListener = new UserInfoApi.UserInfoApiListener() {
        @Override
        public void onSuccessful(int statusCode) {
            // The cached model is updated only when App.getUserModel() is not null. The fields are
            // re-read from the views at this moment, not from the values sent.
            UserModel userModel = App.getUserModel();
            if (userModel != null) {
                userModel.setGender(isSelectedGender);
                userModel.setEmail(edt_email_id.getText().toString());
                userModel.setFname(edt_name.getText().toString());
                userModel.setYob(Integer.parseInt(tv_age.getText().toString()));
                userModel.setWeight(Integer.parseInt(tv_weight.getText().toString()));
                userModel.setHeight(Integer.parseInt(tv_height.getText().toString()));
                App.setUserModel(userModel);
            }
            // finish runs even when there is no cached model to update.
            finish();
        }

        @Override
        public void onLoadFail(String msg) {
            // The message from the API is shown as given, under the whoops title.
            App.errorDialog(getResources().getString(R.string.whoops), msg, UserInfomationActivity.this);
        }

        @Override
        public void onUnauthorizedAccess() {
            callApi();
        }

    };

    /**
     * Trims first, so a name made only of spaces fails as well. On failure the field shows the
     * error, takes focus, and false stops the save chain.
     */
    private boolean validateName() {
        String nameStr = edt_name.getText().toString().trim();
        if (nameStr != null && (nameStr.equalsIgnoreCase("") || nameStr.isEmpty())) {
            edt_name.setError(getString(R.string.err_msg_name));
            requestFocus(edt_name);
            return false;
        }
        return true;
    }

    /**
     * The soft keyboard is forced visible only when focus actually moved to the view.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Picks one of two sources, depending on whether Utils.isEmptyUserModel reports the cached
     * model empty. One is the model itself; the other is the cached UserInformation, with name and
     * email taken from App.getCurrentUser. A stored 0 for year, weight or height leaves that row
     * blank, so Save asks for it. Any exception stops the rest of the filling and is only printed,
     * keeping whatever was already set.
     */
    private void populateInformation() {
        try {
            if (!Utils.isEmptyUserModel(App.getUserModel())) {
                userModel = App.getUserModel();
                // A null gender greys both buttons and clears the choice. A non-null gender
                // matching neither name, in any letter case, leaves the buttons as laid out and
                // isSelectedGender unchanged.
                if (userModel.getGender() == null) {
                    tv_male.setTextColor(App.getColor(UserInfomationActivity.this, R.color.btn_green_normal));
                    tv_male.setBackground(getResources().getDrawable(R.drawable.btn_bg_unselected));

                    tv_female.setTextColor(App.getColor(UserInfomationActivity.this, R.color.btn_green_normal));
                    tv_female.setBackground(getResources().getDrawable(R.drawable.btn_bg_unselected));
                    isSelectedGender = "";
                } else {
                    if (userModel.getGender().equalsIgnoreCase(User.Gender.MALE.name())) {
                        tv_male.setTextColor(App.getColor(UserInfomationActivity.this, R.color.white));
                        tv_male.setBackground(getResources().getDrawable(R.drawable.green_gradient_background));

                        tv_female.setTextColor(App.getColor(UserInfomationActivity.this, R.color.btn_green_normal));
                        tv_female.setBackground(getResources().getDrawable(R.drawable.btn_bg_unselected));
                        isSelectedGender = User.Gender.MALE.name();

                    } else if (userModel.getGender().equalsIgnoreCase(User.Gender.FEMALE.name())) {
                        tv_female.setTextColor(App.getColor(UserInfomationActivity.this, R.color.white));
                        tv_female.setBackground(getResources().getDrawable(R.drawable.green_gradient_background));

                        tv_male.setTextColor(App.getColor(UserInfomationActivity.this, R.color.btn_green_normal));
                        tv_male.setBackground(getResources().getDrawable(R.drawable.btn_bg_unselected));
                        isSelectedGender = User.Gender.FEMALE.name();

                    }
                }
                // In this branch the model's email, or the user-id placeholder, always replaces
                // what personalInfoView put in the field, including a value from the preference.
                if (userModel.getEmail() != null && !Utils.isEmptyString(userModel.getEmail())) {
                    emailid = userModel.getEmail();
                    edt_email_id.setText(emailid);
                } else {
                    emailid = userModel.getUserid() + "@appuser.example";
                    edt_email_id.setText(emailid);
                }
                if (userModel.getFname() != null) {
                    name = userModel.getFname();
                    edt_name.setText(name);
                }
                // These checks call App.getUserModel() again, while the values shown come from the
                // userModel field set from the same call above.
                if (App.getUserModel().getYob() != 0) {
                    tv_age.setText("" + userModel.getYob());
                    yob = "" + userModel.getYob();
                }
                if (App.getUserModel().getWeight() != 0) {
                    tv_weight.setText("" + userModel.getWeight());
                    weight = "" + userModel.getWeight();
                }
                if (App.getUserModel().getHeight() != 0) {
                    tv_height.setText("" + userModel.getHeight());
                    height = "" + userModel.getHeight();
                }

            } else {
                // In this branch, name and email come from App.getCurrentUser() while gender and body
                // values come from userInformation. A null userInformation leaves the form as
                // personalInfoView set it.
                if (App.getUserInformation() != null) {
                    userInformation = App.getUserInformation();
                    if (userInformation.getGender() == null) {
                        tv_male.setTextColor(App.getColor(UserInfomationActivity.this, R.color.btn_green_normal));
                        tv_male.setBackground(getResources().getDrawable(R.drawable.btn_bg_unselected));

                        tv_female.setTextColor(App.getColor(UserInfomationActivity.this, R.color.btn_green_normal));
                        tv_female.setBackground(getResources().getDrawable(R.drawable.btn_bg_unselected));
                        isSelectedGender = "";
                    } else {
                        // Gender is an enum here and is compared through its name, unlike the
                        // string gender in the model branch.
                        if (userInformation.getGender().name().equalsIgnoreCase(User.Gender.MALE.name())) {
                            tv_male.setTextColor(App.getColor(UserInfomationActivity.this, R.color.white));
                            tv_male.setBackground(getResources().getDrawable(R.drawable.green_gradient_background));

                            tv_female.setTextColor(App.getColor(UserInfomationActivity.this, R.color.btn_green_normal));
                            tv_female.setBackground(getResources().getDrawable(R.drawable.btn_bg_unselected));
                            isSelectedGender = User.Gender.MALE.name();

                        } else if (userInformation.getGender().name().equalsIgnoreCase(User.Gender.FEMALE.name())) {
                            tv_female.setTextColor(App.getColor(UserInfomationActivity.this, R.color.white));
                            tv_female.setBackground(getResources().getDrawable(R.drawable.green_gradient_background));

                            tv_male.setTextColor(App.getColor(UserInfomationActivity.this, R.color.btn_green_normal));
                            tv_male.setBackground(getResources().getDrawable(R.drawable.btn_bg_unselected));
                            isSelectedGender = User.Gender.FEMALE.name();

                        }
                    }
                    // Name and email are overwritten only when the current user has non-null
                    // values; otherwise the text from personalInfoView stays.
                    if (App.getCurrentUser().getFname() != null) {
                        name = App.getCurrentUser().getFname();
                        edt_name.setText(name);
                    }
                    if (App.getCurrentUser().getEmail() != null) {
                        emailid = App.getCurrentUser().getEmail();
                        edt_email_id.setText(emailid);
                    }
                    if (userInformation.getYob() != 0) {
                        tv_age.setText("" + userInformation.getYob());
                        yob = "" + userInformation.getYob();
                    }
                    if (userInformation.getWeight() != 0) {
                        tv_weight.setText("" + userInformation.getWeight());
                        weight = "" + userInformation.getWeight();
                    }
                    if (userInformation.getHeight() != 0) {
                        tv_height.setText("" + userInformation.getHeight());
                        height = "" + userInformation.getHeight();
                    }

                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays the default activity animation after the system back handling, then finishes
     * explicitly.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        App.applyDefaultActivityAnimation(UserInfomationActivity.this);
        finish();

    }


}
