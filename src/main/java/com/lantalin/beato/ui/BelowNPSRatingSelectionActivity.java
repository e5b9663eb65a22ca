/*
 * Screen that follows a low rating and asks the user why they gave it, offering three preset
 * reasons and a free-text "other" reason, then saves the rating together with the chosen reason.
 * Tapping a reason row calls setSelectionOptions, which ticks that row, unticks the rest and fills
 * mFeedbackText, and onClick records which option is active in mSelectionOptions. On submit,
 * option 1 opens a dialog that either saves the rating or finishes with result code 4, option 4
 * requires typed text, and every other case saves straight away. Saving goes through callRating
 * and AddRatingApi, whose listener shows a thank-you dialog on success.
 */
package com.lantalin.beato.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.persistence.AddRatingApi;
import com.lantalin.beato.util.Utils;

public class BelowNPSRatingSelectionActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout ratingSelection1LL, ratingSelection2LL, ratingSelection3LL, ratingSelection4LL;
    private ImageView ratingSelection1IV, ratingSelection2IV, ratingSelection3IV, ratingSelection4IV;
    private TextView otherSelectionTitleTV;
    private EditText otherSelectionTextET;
    private TextView ratingSelectionSubmit;
    private TextView toolBarTitle;
    /**
     * 0 until a reason row is tapped, then 1 to 4; the submit branch in onClick decides what
     * happens from this value alone.
     */
    int mSelectionOptions = 0;
    /**
     * Read once from the "selectedRating" extra, 0 if the extra is missing, and sent unchanged
     * with every save from this screen.
     */
    int mRatingGiven = 0;
    /**
     * Text saved with the rating: options 1 to 3 set a fixed sentence here, option 4 replaces it
     * with the typed text only at submit time, and it stays empty if no option was ever chosen.
     */
    String mFeedbackText = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_below_nps_rating_selection);
        this.ratingSelection1LL = findViewById(R.id.rating_selection1_ll);
        this.ratingSelection1LL.setOnClickListener(this);
        this.ratingSelection2LL = findViewById(R.id.rating_selection2_ll);
        this.ratingSelection2LL.setOnClickListener(this);
        this.ratingSelection3LL = findViewById(R.id.rating_selection3_ll);
        this.ratingSelection3LL.setOnClickListener(this);
        this.ratingSelection4LL = findViewById(R.id.rating_selection4_ll);
        this.ratingSelection4LL.setOnClickListener(this);

        this.ratingSelection1IV = findViewById(R.id.rating_selection1_iv);
        this.ratingSelection2IV = findViewById(R.id.rating_selection2_iv);
        this.ratingSelection3IV = findViewById(R.id.rating_selection3_iv);
        this.ratingSelection4IV = findViewById(R.id.rating_selection4_iv);
        this.otherSelectionTitleTV = findViewById(R.id.other_title_tv);
        this.otherSelectionTextET = findViewById(R.id.other_text_et);
        // Posting the show request defers it until the text box has been handled by its view
        // queue, while losing focus hides the keyboard for that window straight away.
        this.otherSelectionTextET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                otherSelectionTextET.post(new Runnable() {
                    @Override public void run() {
                        InputMethodManager imm = (InputMethodManager)
                                getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(otherSelectionTextET, InputMethodManager.SHOW_IMPLICIT);


                    }
                });
                if(!hasFocus){
                    InputMethodManager imm =  (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        });
        // Requesting focus here fires the listener above, so the keyboard is asked for as the
        // screen opens.
        otherSelectionTextET.requestFocus();
        this.ratingSelectionSubmit = findViewById(R.id.submit_rating_selection_tv);
        this.ratingSelectionSubmit.setOnClickListener(this);

        mRatingGiven = getIntent().getIntExtra("selectedRating", 0);

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolBarTitle = findViewById(R.id.tv_title);
        toolBarTitle.setText("Your Experience");

    }

    @Override
    public void onClick(View view) {

        // Only the four reason rows and the submit label use this listener; the back button has
        // its own.
        switch (view.getId()) {
            case R.id.rating_selection1_ll:
                    setSelectionOptions(1);
                mSelectionOptions = 1;
                break;
            case R.id.rating_selection2_ll:
                    setSelectionOptions(2);
                mSelectionOptions = 2;
                break;
            case R.id.rating_selection3_ll:
                setSelectionOptions(3);
                mSelectionOptions = 3;
                break;
            case R.id.rating_selection4_ll:
                setSelectionOptions(4);
                mSelectionOptions = 4;
                break;
            case R.id.submit_rating_selection_tv:
                // Option 1 does not save here; the dialog decides whether to save or return to the
                // rating screen.
                if(mSelectionOptions == 1){
                    showRateUsDialog(BelowNPSRatingSelectionActivity.this);
                } else if(mSelectionOptions == 4){
                    // The typed text is read only at submit, so edits made after tapping option 4
                    // are still captured.
                    mFeedbackText = otherSelectionTextET.getText().toString();
                    // Blank input stops the save and shows a validation message instead, leaving
                    // the screen open for another try.
                    if (!Utils.isEmptyString(mFeedbackText)) {
                        callRating(mRatingGiven,mFeedbackText);
                    }else{
                        App.customShowDialog("Validation Message", "Please explain for better resolution", BelowNPSRatingSelectionActivity.this);
                    }
                }else{
                    // Covers options 2 and 3 and also no selection at all: with mSelectionOptions
                    // still 0 the rating is saved with an empty feedback string.
                    callRating(mRatingGiven,mFeedbackText);
                }
                break;
        }
    }

    /**
     * Each of the four blocks either ticks or unticks its own row, so after a call with 1 to 4
     * exactly one row shows the selected tick; any other value unticks all four. Options 1 to 3
     * hide the "other" title and text box, option 4 shows them.
     */
    private void setSelectionOptions(int selectedOption) {
        try {
            if (selectedOption == 1) {
                mFeedbackText = "Unaware of how to rate ( 1 - 10 Scale)";
                this.ratingSelection1IV.setBackground(getResources().getDrawable(R.drawable.selected_tick));

                this.otherSelectionTitleTV.setVisibility(View.GONE);
                this.otherSelectionTextET.setVisibility(View.GONE);

            }
            else {
                this.ratingSelection1IV.setBackground(getResources().getDrawable(R.drawable.unselected_tick));
            }

            if (selectedOption == 2) {
                mFeedbackText = "Variance in reading value";
                this.otherSelectionTitleTV.setVisibility(View.GONE);
                this.otherSelectionTextET.setVisibility(View.GONE);
                this.ratingSelection2IV.setBackground(getResources().getDrawable(R.drawable.selected_tick));

            }else {
                this.ratingSelection2IV.setBackground(getResources().getDrawable(R.drawable.unselected_tick));
            }

            if (selectedOption == 3) {
                mFeedbackText = "Troubleshooting with glucometer was very complex";
                this.otherSelectionTitleTV.setVisibility(View.GONE);
                this.otherSelectionTextET.setVisibility(View.GONE);
                this.ratingSelection3IV.setBackground(getResources().getDrawable(R.drawable.selected_tick));
            }else {
                this.ratingSelection3IV.setBackground(getResources().getDrawable(R.drawable.unselected_tick));
            }

            // Option 4 sets no feedback text, so a sentence left by an earlier choice stays in
            // mFeedbackText until submit overwrites it with the typed text.
            if (selectedOption == 4) {
                this.otherSelectionTitleTV.setVisibility(View.VISIBLE);
                this.otherSelectionTextET.setVisibility(View.VISIBLE);
                this.ratingSelection4IV.setBackground(getResources().getDrawable(R.drawable.selected_tick));
            }
            else {
                this.ratingSelection4IV.setBackground(getResources().getDrawable(R.drawable.unselected_tick));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dialog shown only for option 1: "no thanks" saves the rating with the option 1 sentence,
     * "change rating" closes this screen with result code 4 so the caller can ask for a new
     * rating.
     */
    public void showRateUsDialog(Context context) {
        try {
            final Dialog customMinsDialog = new Dialog(context);
            customMinsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            customMinsDialog.setContentView(R.layout.dialog_way_to_nps_rating);
            // Touching outside does not close it, so the user has to pick a button or press back.
            customMinsDialog.setCanceledOnTouchOutside(false);
            customMinsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            customMinsDialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_No_Border;     //style id
            customMinsDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            customMinsDialog.show();
            customMinsDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface arg0, int keyCode,
                                     KeyEvent event) {
                    // Acting only on the key release means one back press dismisses the dialog
                    // once; returning false leaves the event to the default handling.
                    if (keyCode == KeyEvent.KEYCODE_BACK
                            && event.getAction() == KeyEvent.ACTION_UP) {
                        if (customMinsDialog != null)
                            customMinsDialog.dismiss();
                    }
                    return false;
                }
            });

            TextView noThanks = customMinsDialog.findViewById(R.id.tv_no_thanks);
            noThanks.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customMinsDialog.dismiss();
                    Intent i = new Intent();
                    // RESULT_CANCELED is set before the rating call so the caller sees it
                    // whenever this activity later finishes.
                    setResult(RESULT_CANCELED, i);
                    // The value passed is the option 1 sentence set by setSelectionOptions before
                    // the dialog opened.
                    callRating(mRatingGiven,mFeedbackText);
                }
            });

            TextView changeRating = customMinsDialog.findViewById(R.id.tv_change_rating);
            changeRating.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        customMinsDialog.dismiss();
                        Intent i = new Intent();
                        // Code 4 is returned as the result so the caller can tell "change rating"
                        // apart from the RESULT_CANCELED set by "no thanks".
                        setResult(4, i);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A new AddRatingApi is built for each save, all sharing the one listener below; the parameter
     * shadows the field of the same name, so the value passed in is what gets saved.
     */
    private void callRating(int mRating, String mFeedbackText) {
        AddRatingApi mAddRatingApi = new AddRatingApi(addRatingApiListener);
        mAddRatingApi.saveRate(mRating,mFeedbackText);
    }

    /**
     * Success shows a thank-you dialog through App.dialog; this activity itself does not finish
     * here.
     */
    protected AddRatingApi.AddRatingApiListener addRatingApiListener = new AddRatingApi.AddRatingApiListener() {
        @Override
        public void onSuccess() {
            App.dialog(BelowNPSRatingSelectionActivity.this,"Thank you for sharing your feedback");
        }

        @Override
        public void onLoadFail() {

        }
    };
}
