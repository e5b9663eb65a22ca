/*
 * An Android profile screen where the signed-in user can check and edit their name, gender, year
 * of birth, diabetic condition, height and weight, and enter an optional partner code. Startup
 * binds the views, fills three spinners with choices, and then prefills the fields from App's
 * UserModel, falling back to UserInformation or the current User for most of them. Radio clicks
 * and spinner picks record each answer in the selected* string fields. Save checks connectivity
 * and that every answer is present, turns the feet.inches height into centimetres and sends
 * everything through UserInfoApi; after success the user is fetched again and HomeActivity
 * replaces the task. Skip stores a per-user flag and goes to HomeActivity directly.
 */
package com.lantalin.beato.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.User;
import com.lantalin.beato.model.UserInformation;
import com.lantalin.beato.model.UserModel;
import com.lantalin.beato.persistence.GetUserApi;
import com.lantalin.beato.persistence.UserInfoApi;
import com.lantalin.beato.util.ErrorPopupHelper;
import com.lantalin.beato.util.FontLoader;
import com.lantalin.beato.util.PreferenceManager;
import com.lantalin.beato.util.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * A single onClick handles every registered click and dispatches on the view id, so any new
 * clickable view needs both a setOnClickListener call in init and a case in onClick.
 */
public class UpdateUser extends BaseActivity implements View.OnClickListener {

    FloatingActionButton btnSave;
    private Context context;
    private TextView btn_skip,tv_info;
    private EditText txtUserName,et_partner_code;
    private Spinner spn_year, spn_height, spn_weight;
    private RadioButton rb_male, rb_female, notdiabeticRadio, pre_diabetic_Radio, diabeticRadio,
            donot_know_Radio;

    private final ArrayList<String> list_year = new ArrayList<>();
    private final ArrayList<String> list_height = new ArrayList<>();
    private final ArrayList<String> list_weight = new ArrayList<>();

    /**
     * An empty string means "not answered". Save refuses to continue while any of these is empty.
     * A spinner's blank first entry writes "" back, so picking it clears the answer again.
     */
    private String selectedGender="", selectedDiabtesCondn="", selectedYear="",
            selectedHeight="", selectedWeight="";

    private TextView txt_gender, txt_male, txt_female, txt_diabetesType, txt_yearOfBirth,
            txt_height, txt_weight;

    /**
     * Used only to show the partner-code explanation next to tv_info.
     */
    protected ErrorPopupHelper errorHelper = new ErrorPopupHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_update_user);

        // This context is shared by the adapters, font loading, toasts, preferences and both API
        // calls.
        context = getBaseContext();

        init();
    }

    /**
     * Finds the views, registers this activity as their click listener, and then runs fonts,
     * spinners and loadData in that order.
     */
    private void init() {

        btn_skip = findViewById(R.id.btn_skip);

        txtUserName = findViewById(R.id.txtUserName);

        txt_gender = findViewById(R.id.txt_gender);
        txt_male = findViewById(R.id.txt_male);
        txt_female = findViewById(R.id.txt_female);

        txt_yearOfBirth = findViewById(R.id.txt_year_birth);
        txt_diabetesType = findViewById(R.id.txt_diabetic_condition);
        txt_height = findViewById(R.id.txt_height);
        txt_weight = findViewById(R.id.txt_weight);

        tv_info = findViewById(R.id.tv_info);

        rb_male = findViewById(R.id.maleRadio);
        rb_female = findViewById(R.id.femaleRadio);

        notdiabeticRadio = findViewById(R.id.notdiabeticRadio);
        pre_diabetic_Radio = findViewById(R.id.pre_diabetic_Radio);
        diabeticRadio = findViewById(R.id.diabeticRadio);
        donot_know_Radio = findViewById(R.id.donot_know_Radio);

        spn_year = findViewById(R.id.spn_year);
        spn_height = findViewById(R.id.spn_height);
        spn_weight = findViewById(R.id.spn_weight);

        et_partner_code = findViewById(R.id.et_partner_code);

        btnSave = findViewById(R.id.btnSave);

        btn_skip.setOnClickListener(this);
        rb_male.setOnClickListener(this);
        rb_female.setOnClickListener(this);
        notdiabeticRadio.setOnClickListener(this);
        donot_know_Radio.setOnClickListener(this);
        pre_diabetic_Radio.setOnClickListener(this);
        diabeticRadio.setOnClickListener(this);

        tv_info.setOnClickListener(this);

        btnSave.setOnClickListener(this);

        setTextfonts();
        setSpinners();

        // loadData must run after setSpinners because it looks up saved values by indexOf in
        // list_year, list_height and list_weight. With empty lists every lookup would give -1.
        loadData();
    }

    private void setTextfonts() {
        FontLoader.setSemiBoldFont(context,txtUserName);
        FontLoader.setSemiBoldFont(context,txt_male);
        FontLoader.setSemiBoldFont(context,txt_female);
        FontLoader.setSemiBoldFont(context,txt_yearOfBirth);
        FontLoader.setSemiBoldFont(context,txt_diabetesType);
        FontLoader.setSemiBoldFont(context,txt_height);
        FontLoader.setSemiBoldFont(context,txt_weight);

    }

    /**
     * Each spinner gets a list whose position 0 is a blank entry meaning "nothing chosen", an
     * adapter that styles its rows, and a listener that copies the chosen string into the matching
     * selected* field.
     */
    private void setSpinners() {

        // Year list is "" followed by 1940 through the current calendar year, so its length is
        // currentYear - 1940 + 2.
        list_year.add("");
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        for(int i = 1940; i <= currentYear; i++){
            list_year.add(String.valueOf(i));
        }
        // Both overrides restyle the row TextView with the bundled PT Sans font at size 16 in
        // black. The typeface is loaded from assets on each call.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(context,
                R.layout.support_simple_spinner_dropdown_item, list_year){
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                TextView txt = (TextView) super.getView(position, convertView, parent);
                txt.setTypeface(Typeface.createFromAsset(getResources()
                        .getAssets(), "fonts/pt_sans_regular.ttf"));
                txt.setTextSize(16);
                txt.setTextColor(Color.BLACK);
                return txt;
            }
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView txt = (TextView) super.getView(position, convertView, parent);
                txt.setTypeface(Typeface.createFromAsset(getResources()
                        .getAssets(), "fonts/pt_sans_regular.ttf"));
                txt.setTextSize(16);
                txt.setTextColor(Color.BLACK);
                txt.setTop(10);
                txt.setGravity(Gravity.CENTER);
                return txt;
            }
        };;
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout
                .simple_spinner_dropdown_item);
        spn_year.setAdapter(spinnerArrayAdapter);

        // Starting at the blank entry leaves selectedYear empty until the user picks a year or
        // loadData selects the stored one.
        spn_year.setSelection(0);

        spn_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {

                // The value is stored before the view check, so a selection made before layout
                // still counts for Save.
                selectedYear = list_year.get(position);
                // Under Robolectric setSelection reports the choice at once, before the spinner has
                // laid out its view; the report after layout sets the marker.
                if (spn_year.getSelectedView() == null) return;

                // The blank entry puts an error marker on the shown spinner text, and any real
                // year removes it.
                if(position == 0) {
                    ((TextView) spn_year.getSelectedView())
                            .setError("Please select your Year of birth!");
                }
                else {
                    ((TextView) spn_year.getSelectedView()).setError(null);
                }

            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Heights as "feet.inches", from 0.5 up to 7.11
        list_height.add("");
        // inc starts at 5 only for the first foot, so the list runs "0.5" … "0.11", then "1.0" …
        // "1.11", and so on up to "7.11". That is 7 + 7×12 = 91 heights after the blank. These are
        // strings, not decimals: "5.1" is 5 ft 1 in and "5.10" is 5 ft 10 in.
        int inc = 5;
        for(int i = 0; i <= 7; i++){

            while (inc <= 11) {

                list_height.add(i+"."+inc);
                inc = inc + 1;

            }
            // Resetting inc to 0 makes every foot after the first start at 0 inches.
            inc = 0;
        }
        // The same local variable is reused, but each spinner is given its own new adapter
        // instance.
        spinnerArrayAdapter = new ArrayAdapter<String>(context,
                R.layout.support_simple_spinner_dropdown_item, list_height){
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                TextView txt = (TextView) super.getView(position, convertView, parent);
                txt.setTypeface(Typeface.createFromAsset(getResources()
                        .getAssets(), "fonts/pt_sans_regular.ttf"));
                txt.setTextSize(16);
                txt.setTextColor(Color.BLACK);
                return txt;
            }
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView txt = (TextView) super.getView(position, convertView, parent);
                txt.setTypeface(Typeface.createFromAsset(getResources()
                        .getAssets(), "fonts/pt_sans_regular.ttf"));
                txt.setTextSize(16);
                txt.setTextColor(Color.BLACK);
                txt.setTop(10);
                txt.setGravity(Gravity.CENTER);
                return txt;
            }
        };
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout
                .simple_spinner_dropdown_item);
        spn_height.setAdapter(spinnerArrayAdapter);

        spn_height.setSelection(0);

        spn_height.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {

                // Every non-empty value stored here comes from list_height and so has exactly one
                // dot, which the split in Save depends on.
                selectedHeight = list_height.get(position);
                if (spn_height.getSelectedView() == null) return;

                if(position == 0) {
                    ((TextView) spn_height.getSelectedView())
                            .setError("Please select your Height!");
                }
                else {
                    ((TextView) spn_height.getSelectedView()).setError(null);
                }

            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Weight list is "" then "1" to "200", so the position equals the weight. loadData finds a
        // stored weight of 72 at index 72.
        list_weight.add("");
        for(int i = 1; i <= 200; i++){
            list_weight.add(i+"");
        }

        spinnerArrayAdapter = new ArrayAdapter<String>(context,
                R.layout.support_simple_spinner_dropdown_item, list_weight){
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                TextView txt = (TextView) super.getView(position, convertView, parent);
                txt.setTypeface(Typeface.createFromAsset(getResources()
                        .getAssets(), "fonts/pt_sans_regular.ttf"));
                txt.setTextSize(16);
                txt.setTextColor(Color.BLACK);
                return txt;
            }
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView txt = (TextView) super.getView(position, convertView, parent);
                txt.setTypeface(Typeface.createFromAsset(getResources()
                        .getAssets(), "fonts/pt_sans_regular.ttf"));
                txt.setTextSize(16);
                txt.setTextColor(Color.BLACK);
                txt.setTop(10);
                txt.setGravity(Gravity.CENTER);
                return txt;
            }
        };
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout
                .simple_spinner_dropdown_item);
        spn_weight.setAdapter(spinnerArrayAdapter);

        spn_weight.setSelection(0);

        spn_weight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {

                selectedWeight = list_weight.get(position);
                if (spn_weight.getSelectedView() == null) return;

                if(position == 0) {
                    ((TextView) spn_weight.getSelectedView())
                            .setError("Please select your Weight!");
                }
                else {
                    ((TextView) spn_weight.getSelectedView()).setError(null);
                }

            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

    }

    /**
     * Turns a centimetre height into the "feet.inches" key used by list_height. For 170 cm: 170 /
     * 2.54 / 12 ≈ 5.577 ft, feetInt = 5, and the fraction 0.577 × 12 ≈ 6.93 inches.
     * DecimalFormat("#") rounds that to "7", giving "5.7". An exact whole number of feet gives
     * "N.0".
     */
    private String cmToFeet(int cm) {
        final double feet = cm / 2.54 / 12;
        int feetInt = (int) feet;
        try {
            String feetStr = feetInt + ".0";
            final double inchFraction = feet - feetInt;
            if (inchFraction > 0) {
                final double inches = inchFraction * 12;
                feetStr = feetInt + "." + new DecimalFormat("#").format(inches);
            }
            return feetStr;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Each part is parsed as a double, and a null or blank part counts as 0. Centimetres = feet ×
     * 30.48 + inches × 2.54; for "5" and "7" that is 152.4 + 17.78 = 170.18. Any parse failure is
     * printed and the method returns 0.
     */
    public static double convertFeetandInchesToCentimeter(String ft, String in){
        double feetToCm = 0, inchToCm = 0;
        try{
            if(ft != null && ft.trim().length() != 0){
                feetToCm = Double.parseDouble(ft);
            }
            if(in != null && in.trim().length() != 0){
                inchToCm = Double.parseDouble(in);
            }


            double val = (inchToCm*2.54) + (feetToCm*30.48);


            return val;
        } catch (Exception ex){
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * Prefills each answer from the stored profile and marks the ones that are missing with an
     * error. The radio branches go through setRadioCheck, which also sets selectedGender and
     * selectedDiabtesCondn. The spinner branches call setSelection, whose listeners set
     * selectedYear, selectedHeight and selectedWeight.
     */
    private void loadData() {
        if(!Utils.isEmptyString(getUserName())) {
            txtUserName.setText(getUserName());
        }
        else {
            txtUserName.setError("Please enter your name!");
        }
        if(!Utils.isEmptyString(getGender())) {
            // The comparison ignores case, so "MALE" and "FEMALE" as written by setRadioCheck
            // match here. Any other non-empty value gets the same error as a missing one.
            if(getGender().equalsIgnoreCase("male")) {
                setRadioCheck(rb_male);
            }
            else if(getGender().equalsIgnoreCase("female")) {
                setRadioCheck(rb_female);
            }
            else {
                txt_gender.setError("Please select your gender!");
            }
        }
        else {
            txt_gender.setError("Please select your gender!");
        }
        if(getYear() > 0) {
            // Looks the year up by its string form, for example 1985 becomes "1985".
            spn_year.setSelection(list_year.indexOf(getYear()+""));
        }
        else {
            spn_year.setSelection(0);
        }
        // The four strings match the values setRadioCheck stores. A non-empty value that matches
        // none of them leaves every diabetes radio unchecked and adds no error marker.
        if(!Utils.isEmptyString(getDiabetesType())) {
            if(getDiabetesType().equalsIgnoreCase("Not diabetic")) {
                setRadioCheck(notdiabeticRadio);
            }
            else if(getDiabetesType().equalsIgnoreCase("Pre diabetic")) {
                setRadioCheck(pre_diabetic_Radio);
            }
            else if(getDiabetesType().equalsIgnoreCase("Diabetic")) {
                setRadioCheck(diabeticRadio);
            }
            else if(getDiabetesType().equalsIgnoreCase("Donot know")) {
                setRadioCheck(donot_know_Radio);
            }
        }
        else {
            txt_diabetesType.setError("Please select your Diabetic Condition!");
        }
        if(getHeight() > 0) {
            // Stored heights are centimetres and are turned into the "feet.inches" key, for
            // example 170 becomes "5.7", before the list lookup.
            String hgt = cmToFeet(getHeight());
            spn_height.setSelection(list_height.indexOf(hgt));
        }
        else {
            spn_height.setSelection(0);
        }
        if(getWeight() > 0) {
            spn_weight.setSelection(list_weight.indexOf(getWeight()+""));
        }
        else {
            spn_weight.setSelection(0);
        }
    }

    /**
     * Uses the UserModel names when the model is not empty and otherwise those of
     * App.getCurrentUser(). First and last names are joined with a space, so a last name alone
     * comes back with a leading space. Any exception gives "".
     */
    private String getUserName() {
        try {

            UserModel userModel = App.getUserModel();
            User user = App.getCurrentUser();
            String name = "";
            if(!Utils.isEmptyUserModel(userModel)) {
                if(!Utils.isEmptyString(userModel.getFname())) {
                    name += userModel.getFname();
                }
                if(!Utils.isEmptyString(userModel.getLname())) {
                    name += " "+userModel.getLname();
                }
            }
            else {
                if(!Utils.isEmpty(user)) {
                    if(!Utils.isEmptyString(user.getFname())) {
                        name += user.getFname();
                    }
                    if(!Utils.isEmptyString(user.getLname())) {
                        name += " "+user.getLname();
                    }
                }
            }

            return name;
        } catch(Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * Returns the model's email, or the User's when the model is empty. When the chosen source has
     * no email, the result is the current user id with a fixed domain suffix. When both sources
     * are empty the result is "", and so is any exception.
     */
    private String getEmail() {
        try {

            UserModel userModel = App.getUserModel();
            User user = App.getCurrentUser();
            String email = "";
            if(!Utils.isEmptyUserModel(userModel)) {
                if(!Utils.isEmptyString(userModel.getEmail())) {
                    email = userModel.getEmail();
                }
                else {
                    return App.getCurrentUserId()+"@beatouser.com";
                }
            }
            else {
                if(!Utils.isEmpty(user)) {
                    if(!Utils.isEmptyString(user.getEmail())) {
                        email = user.getEmail();
                    }
                    else {

                        email = App.getCurrentUserId()+"@beatouser.com";
                    }
                }
            }

            return email;
        } catch(Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * Reads gender from UserModel, or from UserInformation's gender in string form when the model
     * is empty. It returns "" when neither has one or when anything throws.
     */
    private String getGender() {
        String gender = "";
        try {

            UserModel userModel = App.getUserModel();
            UserInformation userInformation = App.getUserInformation();

            if(!Utils.isEmptyUserModel(userModel)) {
                if(!Utils.isEmptyString(userModel.getGender())) {
                    gender = userModel.getGender();
                }
            }
            else {
                if(!Utils.isEmptyUserInformation(userInformation) && !Utils.isEmptyString(userInformation.getGender()+"")) {
                    gender = userInformation.getGender().toString();
                }
            }

            return gender;
        } catch(Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * Math.max turns a negative stored year into 0, and loadData treats 0 as "no year".
     */
    private int getYear() {
        try {

            UserModel userModel = App.getUserModel();
            UserInformation userInformation = App.getUserInformation();

            if(!Utils.isEmptyUserModel(userModel)) {
                return Math.max(userModel.getYob(), 0);
            }
            else {
                if(!Utils.isEmptyUserInformation(userInformation)) {
                    return Math.max(userInformation.getYob(), 0);
                }
            }

        } catch(Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * Reads the diabetic condition only from UserModel, with no UserInformation fallback. It
     * returns "" otherwise or when anything throws.
     */
    private String getDiabetesType() {
        String diadetestype = "";
        try {
            UserModel userModel = App.getUserModel();
            if (!Utils.isEmptyUserModel(userModel)) {
                if (!Utils.isEmptyString(userModel.getGender())) {
                    diadetestype= userModel.getDiabetestype();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return diadetestype;
    }

    /**
     * Height is in centimetres, the unit cmToFeet expects, and is clamped to 0 or more like the
     * year.
     */
    private int getHeight() {
        try {

            UserModel userModel = App.getUserModel();
            UserInformation userInformation = App.getUserInformation();

            if(!Utils.isEmptyUserModel(userModel)) {
                return Math.max(userModel.getHeight(), 0);
            }
            else {
                if(!Utils.isEmptyUserInformation(userInformation)) {
                    return Math.max(userInformation.getHeight(), 0);
                }
            }

        } catch(Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * Weight follows the same source order and clamping. Values above 200 have no list entry.
     */
    private int getWeight() {
        try {

            UserModel userModel = App.getUserModel();
            UserInformation userInformation = App.getUserInformation();

            if(!Utils.isEmptyUserModel(userModel)) {
                return Math.max(userModel.getWeight(), 0);
            }
            else {
                if(!Utils.isEmptyUserInformation(userInformation)) {
                    return Math.max(userInformation.getWeight(), 0);
                }
            }

        } catch(Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    @Override
    public void onClick(View view) {

        switch(view.getId()) {

            case R.id.btnSave:

                // Connectivity is checked before validation, so an offline user gets only the
                // toast and sees no validation dialog.
                if( ! Connectivity.isConnected(context)) {
                    App.showToast(context, "Your internet connection is not stable!");
                    return;
                }

                // The checks run in a fixed order, and the first failure shows one dialog and
                // stops. The isFinishing guard and the BadTokenException catch keep a dialog from
                // being shown on a window that is closing.
                if (txtUserName.getText().toString().trim().length() == 0) {
                    try {
                        if (!isFinishing()) {
                            App.customShowDialog("Validation Message", "Please enter user name", this);
                        }
                    } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                    }
                    return;
                }

                if (Utils.isEmptyString(selectedGender)) {
                    try {
                        if (!isFinishing()) {
                            App.customShowDialog("Validation Message", "Please select gender",
                                    this);
                        }
                    } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                    }
                    return;
                }

                // selectedYear is empty when the blank spinner entry is selected, so this check
                // also catches a cleared choice.
                if (Utils.isEmptyString(selectedYear)) {
                    try {
                        if (!isFinishing()) {
                            App.customShowDialog("Validation Message", "Please enter Year", this);
                        }
                    } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                    }
                    return;
                }

                if (Utils.isEmptyString(selectedDiabtesCondn)) {
                    try {
                        if (!isFinishing()) {
                            App.customShowDialog("Validation Message", "Please select Diabetic Condition ",
                                    this);
                        }
                    } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                    }
                    return;
                }

                if (Utils.isEmptyString(selectedHeight)) {
                    try {
                        if (!isFinishing()) {
                            App.customShowDialog("Validation Message", "Please select Height", this);
                        }
                    } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                    }
                    return;
                }

                if (Utils.isEmptyString(selectedWeight)) {
                    try {
                        if (!isFinishing()) {
                            App.customShowDialog("Validation Message", "Please select Weight", this);
                        }
                    } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                    }
                    return;
                }

                // The partner code is written to preferences only when it is non-blank, and this
                // happens before the update request, whether or not that request later succeeds.
                if (!Utils.isEmptyString(et_partner_code.getText().toString().trim()) && et_partner_code.getText().toString().length()>0) {
                    PreferenceManager.saveStringForKey(context, "partner_code", et_partner_code.getText().toString());
                }

                // The dot is escaped because split takes a regex. "5.11" splits into "5" and "11",
                // which is 152.4 + 27.94 = 180.34 cm.
                String height[] = selectedHeight.split("\\.");

                // The cast drops the fraction, so 170.18 cm is sent as 170. That value converts
                // back to "5.7" the next time the screen loads.
                updateUserApi(getEmail(), txtUserName.getText().toString().trim(), selectedGender,
                        Integer.parseInt(selectedYear),
                        (int)convertFeetandInchesToCentimeter(height[0], height[1]),
                        Integer.parseInt(selectedWeight), selectedDiabtesCondn);

                break;

            case R.id.tv_info:
                // Clicking the info label shows this text through ErrorPopupHelper rather than in
                // a dialog.
                String msg = "Partner code is provided by our " +
                        "partners";
                errorHelper.setError(tv_info, msg);

                break;

            case R.id.btn_skip:

                // The key includes the current user id, so skipping is recorded separately for
                // each user.
                App.writeUserPrefs("updateSkipped_"+App
                        .getCurrentUserId(), "yes");
                // CLEAR_TASK together with NEW_TASK starts HomeActivity in a fresh task, so Back
                // does not return to this screen. finish() closes this activity in any case.
                Intent intent = new Intent(context, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();

                break;

            case R.id.notdiabeticRadio:
                setRadioCheck(notdiabeticRadio);
                break;

            case R.id.donot_know_Radio:
                setRadioCheck(donot_know_Radio);
                break;

            case R.id.pre_diabetic_Radio:
                setRadioCheck(pre_diabetic_Radio);
                break;

            case R.id.diabeticRadio:
                setRadioCheck(diabeticRadio);
                break;

            case R.id.femaleRadio:
                setRadioCheck(rb_female);
                break;

            case R.id.maleRadio:
                setRadioCheck(rb_male);
                break;

        }
    }

    /**
     * The radios are grouped by hand: each case checks one button and unchecks its siblings,
     * stores the matching value and clears that group's error marker. Gender is stored in upper
     * case ("MALE"/"FEMALE"), while the diabetes values use the same mixed-case strings loadData
     * compares against.
     */
    private void setRadioCheck(RadioButton mRadioButton) {

        switch(mRadioButton.getId()) {

            case R.id.notdiabeticRadio:
                notdiabeticRadio.setChecked(true);
                pre_diabetic_Radio.setChecked(false);
                diabeticRadio.setChecked(false);
                donot_know_Radio.setChecked(false);

                selectedDiabtesCondn="Not diabetic";
                txt_diabetesType.setError(null);
                break;

            case R.id.pre_diabetic_Radio:
                notdiabeticRadio.setChecked(false);
                pre_diabetic_Radio.setChecked(true);
                diabeticRadio.setChecked(false);
                donot_know_Radio.setChecked(false);

                selectedDiabtesCondn="Pre diabetic";
                txt_diabetesType.setError(null);
                break;

            case R.id.diabeticRadio:
                notdiabeticRadio.setChecked(false);
                pre_diabetic_Radio.setChecked(false);
                diabeticRadio.setChecked(true);
                donot_know_Radio.setChecked(false);

                selectedDiabtesCondn="Diabetic";
                txt_diabetesType.setError(null);
                break;

            case R.id.donot_know_Radio:
                notdiabeticRadio.setChecked(false);
                pre_diabetic_Radio.setChecked(false);
                diabeticRadio.setChecked(false);
                donot_know_Radio.setChecked(true);

                selectedDiabtesCondn="Donot know";
                txt_diabetesType.setError(null);
                break;

            case R.id.femaleRadio:
                rb_male.setChecked(false);
                rb_female.setChecked(true);

                selectedGender = "FEMALE";

                txt_gender.setError(null);

                break;

            case R.id.maleRadio:
                rb_male.setChecked(true);
                rb_female.setChecked(false);

                selectedGender = "MALE";
                txt_gender.setError(null);

                break;

        }

    }

    /**
     * Only success moves on, to HomeActivity in a new task. A failed or unauthorized fetch does
     * nothing, so the user stays on this screen.
     */
    private final GetUserApi.GetUserApiListener getUserApiListener = new GetUserApi
            .GetUserApiListener() {
        @Override
        public void onLoadFail() {

        }

        @Override
        public void onUnauthorizedAccess() {

        }

        @Override
        public void onSuccessful() {

            Intent intent = new Intent(context,HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                    Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    };


    /**
     * Sends the answers through UserInfoApi. Success starts a fresh user fetch whose listener
     * navigates home, and a failure shows the error message in a dialog.
     */
    private void updateUserApi(final String email, final String name, final String gender,
                               final int yob, final int height, final int weight, final String diabetesMachine){

        new UserInfoApi(new UserInfoApi.UserInfoApiListener() {
            @Override
            public void onSuccessful(int status) {
                GetUserApi getUserApi = new GetUserApi(getUserApiListener);
                getUserApi.getUser(context);
            }

            @Override
            public void onLoadFail(String error_message) {
                App.errorDialog(getResources().getString(R.string.whoops), error_message, UpdateUser.this);
            }

            @Override
            public void onUnauthorizedAccess() {
                // An unauthorized reply sends the same update again with the same arguments, and
                // no retry count is kept.
                updateUserApi(email, name, gender, yob, height, weight, diabetesMachine);
            }
        }).updateInfo(context, email, name, gender, yob, height, weight, diabetesMachine);
    }

}
