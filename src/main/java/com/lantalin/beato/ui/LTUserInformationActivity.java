/*
 * Shows a form for the user's name, mobile, email, birth year and gender, pre-filled from the
 * current user held in App, and returns the entries to the calling activity. onCreate binds the
 * views and calls loadData, which fills the text fields and builds the two styled spinners. The
 * spinner listeners write into selectedYear, selectedGender and mSelectedIndex. onClick reads
 * those fields and the text views, checks them in a fixed order, shows a dialog for the first
 * failure, and finishes with an LTUserModel result only when every check passes.
 */
package com.lantalin.beato.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.LTUserModel;
import com.lantalin.beato.model.User;
import com.lantalin.beato.util.PreferenceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LTUserInformationActivity extends BaseActivity implements View.OnClickListener {

    private TextView txtUserName, txtMobile, txtEmail;
    String[] genderOptions = new String[]{"MALE","FEMALE"};
    private Spinner spinnerYear,spinnerGender;
    /**
     * Empty until the gender spinner reports a selection; onClick treats "" as "no gender chosen"
     * and refuses to submit.
     */
    private String selectedGender = "";
    /**
     * Holds the year string from the year spinner; the blank first entry leaves it "", which
     * blocks submission.
     */
    private String selectedYear = "";
    /**
     * Written by both spinner listeners, so it holds the position from whichever spinner changed
     * last.
     */
    private int mSelectedIndex;
    private LinearLayout btnSubmit;
    /**
     * Created once per screen and filled only on a successful submit, then sent back as the result
     * extra.
     */
    private LTUserModel ltUserModel;
    private String email = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lt_userinformation);
        txtUserName = findViewById(R.id.txtUserName);
        txtMobile = findViewById(R.id.txtMobile);
        txtEmail = findViewById(R.id.txtEmail);
        spinnerYear = findViewById(R.id.spinnerYear);
        spinnerGender = findViewById(R.id.spinnerGender);
        btnSubmit = findViewById(R.id.btnSave);
        btnSubmit.setOnClickListener(this);
        ltUserModel = new LTUserModel();
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs after every view is bound, because loadData writes into the text views and spinners
        // found above.
        loadData();
    }


    /**
     * Fills the fields from App's current user and user information, then builds both spinner
     * adapters, picks their starting positions and attaches their listeners.
     */
    private void loadData(){
        if(App.getCurrentUser()!=null) {
            txtUserName.setText(App.getCurrentUser().getFname());
        }

        // Stored phone may carry a suffix after '*'; only the part before it is shown
        String storedPhone = App.getCurrentUser() != null ? App.getCurrentUser().getPhone() : "";
        // The regex-escaped '*' splits on a literal asterisk, for example "9876543210*x" gives
        // "9876543210"; an empty string still yields one empty element, so the field is set to
        // blank.
        String[] arrOfStr = storedPhone.split("\\*");
        if (arrOfStr.length > 0){
            txtMobile.setText(arrOfStr[0]);
        }

        // Email is chosen in priority order: the user's own email, then the saved "email"
        // preference, then an address built from the user id when both are empty and a user
        // exists.
        if(App.getCurrentUser() == null || App.getCurrentUser().getEmail().isEmpty()){
            email = PreferenceManager.getStringForKey(LTUserInformationActivity.this, "email", "");
        }else{
            email = App.getCurrentUser().getEmail();
        }
        if (email.equals("") && App.getCurrentUser() != null){
            email = App.getCurrentUser().getId()+"@appuser.example";
        }
        txtEmail.setText(email);

        //Full List Between to Years
        List<String> Years = new ArrayList<>();

        // Index 0 is a blank entry meaning "no year", so the real years start at index 1.
        Years.add("");
        // Inclusive bounds give 80 years, so the list holds 81 entries counting the blank one.
        for (int year = 1940; year <= 2019; year++){
            Years.add(String.valueOf(year));
        }

        // Both overrides restyle the row the base adapter returns; the closed spinner text is
        // black, while dropdown rows use body_text_2.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, Years) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                TextView acTextView = (TextView) row;
                Typeface typeFace = Typeface.createFromAsset(getResources().getAssets(), "fonts/pt_sans_regular.ttf");
                acTextView.setTypeface(typeFace);
                acTextView.setTextSize(16);
                acTextView.setTextColor(Color.BLACK);
                return row;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View dropDownView = super.getDropDownView(position, convertView, parent);
                TextView acTextView = (TextView) dropDownView;
                Typeface typeFace = Typeface.createFromAsset(getResources().getAssets(), "fonts/pt_sans_regular.ttf");
                acTextView.setTypeface(typeFace);
                acTextView.setTextSize(16);
                acTextView.setTextColor(getResources().getColor(R.color.body_text_2));
                // Building a dropdown row also hides the soft keyboard, so opening the list
                // dismisses it.
                App.hideSoftKeyboard(LTUserInformationActivity.this, findViewById(R.id.parent_view));

                return dropDownView;
            }
        };
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerYear.setAdapter(dataAdapter);
        int selectedposition = 0;
        // Starts at 1 because Integer.parseInt("") on the blank entry would throw. For a stored
        // yob of 1990 the match is at index 1990 - 1940 + 1 = 51; with no match the blank entry at
        // 0 stays selected.
        for (int i = 1;i<Years.size();i++) {
            if(App.getUserInformation() != null && App.getUserInformation().getYob() ==Integer.parseInt(Years.get(i))){
                selectedposition = i;
                break;
            }
        }
        spinnerYear.setSelection(selectedposition);
        spinnerYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mSelectedIndex = position;
                // The item is read from the spinner rather than the list, giving "" for the blank
                // entry.
                selectedYear = (String) spinnerYear.getSelectedItem();
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        //Full List of Gender

        ArrayAdapter<String> genderAdapter = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, genderOptions){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                TextView acTextView = (TextView) v;
                Typeface typeFace = Typeface.createFromAsset(getResources().getAssets(),"fonts/pt_sans_regular.ttf");
                acTextView.setTypeface(typeFace);
                acTextView.setTextColor(Color.BLACK);
                acTextView.setTextSize(16);
                return v;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent){
                View v =super.getDropDownView(position,convertView,parent);
                TextView acTextView =(TextView) v;
                Typeface typeface = Typeface.createFromAsset(getResources().getAssets(), "fonts/pt_sans_regular.ttf");
                acTextView.setTypeface(typeface);
                acTextView.setTextSize(16);
                acTextView.setTextColor(getResources().getColor(R.color.body_text_2));
                App.hideSoftKeyboard(LTUserInformationActivity.this, findViewById(R.id.parent_view));
                return v;
            }
        };
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerGender.setAdapter(genderAdapter);
        // A stored MALE selects position 0 and FEMALE position 1, matching the order of
        // genderOptions; with no stored gender no selection is made here.
        for (int i = 0; i < genderOptions.length; i++) {
            if(App.getUserInformation() != null && App.getUserInformation().getGender()!=null){
                if(App.getUserInformation().getGender() == User.Gender.MALE){
                    spinnerGender.setSelection(0);
                    break;
                }else if(App.getUserInformation().getGender() == User.Gender.FEMALE){
                    spinnerGender.setSelection(1);
                    break;
                }
            }
        }
        spinnerGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                mSelectedIndex = position;

                // Position 0 maps to "M" and any other position to "F", following the order in
                // genderOptions.
                if(position == 0){
                    selectedGender = "M";
                }else {
                    selectedGender = "F";
                }
                App.logFireBaseEvent("Onboarding_SelectGender");
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
    }



    /**
     * Only the save button is registered with this listener. The checks run as an else-if chain,
     * so just the first failing rule shows a dialog, and each dialog is skipped while the activity
     * is finishing.
     */
    @Override
    public void onClick(View v) {

        if (txtUserName.getText().toString().trim().length() == 0) {
            try {
                if(!isFinishing()){
                    App.customShowDialog(getString(R.string.whoops), "Please enter user name", this);
                }

            }catch (WindowManager.BadTokenException e){
                e.printStackTrace();
            }
        }else if (txtMobile.getText().toString().trim().length() == 0 && !txtMobile.getText().toString().equals("")) {
            String phoneno = txtMobile.getText().toString().trim();
            PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
            // The ISD code from App is turned into a region code, for example 91 gives "IN",
            // before parsing with the phone library.
            String selectedCountry = phoneNumberUtil.getRegionCodeForCountryCode(Integer.parseInt(App.getIsdCode()));
            if (isPhoneNumberValid(phoneno,App.getIsdCode())) {
                try {
                    PhoneNumber phNumberProto = phoneNumberUtil.parse(phoneno, selectedCountry);
                    phoneno = String.valueOf(phNumberProto.getNationalNumber());
                } catch (NumberParseException e) {
                    try{
                        if(!isFinishing()){
                            App.customShowDialog(getString(R.string.whoops),getString( R.string.please_enter_valid_mobile_number), this);
                        }

                    }catch (WindowManager.BadTokenException e1){
                        e1.printStackTrace();
                    }
                }
            }
            else {
                try{
                    if(!isFinishing()){
                        App.customShowDialog(getString(R.string.whoops),getString( R.string.please_enter_valid_mobile_number), this);
                    }

                }catch (WindowManager.BadTokenException e){
                    e.printStackTrace();
                }
            }
        }
        else if((txtMobile.getText().toString().trim().length() != 10)) {
            try{
                if(!isFinishing()){
                    App.customShowDialog(getString(R.string.whoops), "Please enter valid mobile number", this);
                }

            }catch (WindowManager.BadTokenException e){
                e.printStackTrace();
            }
        }else if (txtEmail.getText().toString().toLowerCase().trim().length() == 0) {
            try{
                if(!isFinishing()){
                    App.customShowDialog(getString(R.string.whoops), "Please enter user email address", this);
                }

            }catch (WindowManager.BadTokenException e){
                e.printStackTrace();
            }
        } else if (!isValidEmail(txtEmail.getText().toString().toLowerCase().trim())) {
            try{
                if(!isFinishing()){
                    App.customShowDialog(getString(R.string.whoops), "Please enter correct email address", this);
                }

            }catch (WindowManager.BadTokenException e){
                e.printStackTrace();
            }
        } else if(selectedGender.equals("")){
            try{
                if(!isFinishing()){
                    App.customShowDialog(getString(R.string.whoops), "Please select gender", this);
                }

            }catch (WindowManager.BadTokenException e){
                e.printStackTrace();
            }

        }else if(selectedYear.equals("")){
            try{
                if(!isFinishing()){
                    App.customShowDialog(getString(R.string.whoops), "Please enter year", this);
                }

            }catch (WindowManager.BadTokenException e){
                e.printStackTrace();
            }
        }else {
            // The name is stored as typed, without trimming, while mobile and email are trimmed.
            ltUserModel.name = txtUserName.getText().toString();
            ltUserModel.mobile = txtMobile.getText().toString().trim();
            ltUserModel.email = txtEmail.getText().toString().toLowerCase().trim();
            ltUserModel.yob = selectedYear;
            ltUserModel.gender = selectedGender;


            // The caller receives the model under the "ltUserModel" key together with RESULT_OK.
            Intent returnIntent = new Intent();
            returnIntent.putExtra("ltUserModel", ltUserModel);
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        }

    }


    public static boolean isValidEmail(String email){
        Pattern emailPattern = Pattern.compile("^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,4}$");
        Matcher emailMatcher = emailPattern.matcher(email);
        return emailMatcher.find();
    }

    /**
     * Null or empty input returns false; otherwise the whole text must match Android's PHONE
     * pattern.
     */
    private boolean isValidPhoneNumber(CharSequence phone) {
        if (!TextUtils.isEmpty(phone)) {
            return Patterns.PHONE.matcher(phone).matches();
        } else {
            return false;
        }
    }

    /**
     * Parses the number with the given code as the region and returns the library's validity
     * verdict; a parse failure is printed to stderr and yields false.
     */
    public boolean isPhoneNumberValid(String phoneNumber, String isdCode) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();

        try {
            PhoneNumber numberProto = phoneUtil.parse(phoneNumber, isdCode);
            return phoneUtil.isValidNumber(numberProto);
        } catch (NumberParseException e) {
            System.err.println("NumberParseException was thrown: " + e.toString());
        }

        return false;
    }

}
