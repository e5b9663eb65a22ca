/*
 * Lets the user view or enter a partner code. onResume asks PartnerCodeApi for the current code
 * through getCodeApiListener: a found code switches from the submit panel to the success panel and
 * enables the claim button only when the code is claimable, while a failure or error shows the
 * submit panel and focuses the input. Submitting a non-empty code calls savePartner through
 * codeApiListener, which shows the server reply and, one second later, moves the typed code into
 * the success panel. Each listener leaves the callbacks it does not handle empty.
 */
package com.lantalin.beato.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.persistence.PartnerCodeApi;
import com.lantalin.beato.util.Utils;

public class PartnerCodeActivity extends BaseActivity implements View.OnClickListener {

    protected PartnerCodeApi.PartnerCodeApiListener getCodeApiListener = new PartnerCodeApi.PartnerCodeApiListener() {
        @Override
        public void onGetPartnerSuccessful(String partnerCode, boolean isClaimable) {
            findViewById(R.id.ll_submit).setVisibility(View.GONE);
            findViewById(R.id.ll_success).setVisibility(View.VISIBLE);
            tv_partner_code.setText(partnerCode);
            // Claimable codes get the yellow background and an enabled button, others gray and
            // disabled, so the tv_claim_benefits case in onClick can only fire for a claimable
            // code.
            if (isClaimable) {
                tvClaimBenefits.setBackground(getResources().getDrawable(R.drawable.bg_yellow_round));
                tvClaimBenefits.setEnabled(true);
            } else {
                tvClaimBenefits.setBackground(getResources().getDrawable(R.drawable.bg_gray_round));
                tvClaimBenefits.setEnabled(false);
            }
        }

        @Override
        public void onLoadFail() {
            findViewById(R.id.ll_submit).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_success).setVisibility(View.GONE);
        }

        @Override
        public void onVerifyPartnerSuccessful(Boolean verified) {
        }

        @Override
        public void onSavePartnerSuccessful(String response) {
        }

        @Override
        public void onError(String error) {
            findViewById(R.id.ll_submit).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_success).setVisibility(View.GONE);
            // The focus listener is replaced on each error. The keyboard request is posted so it
            // runs after the focus change has been handled, and requestFocus below moves focus to
            // the field so the listener can open the keyboard.
            et_partner.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    et_partner.post(new Runnable() {
                        @Override
                        public void run() {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(et_partner, InputMethodManager.SHOW_IMPLICIT);
                        }
                    });
                }
            });
            et_partner.requestFocus();
        }
    };

    protected PartnerCodeApi.PartnerCodeApiListener codeApiListener = new PartnerCodeApi.PartnerCodeApiListener() {

        @Override
        public void onGetPartnerSuccessful(String response, boolean isClaimable) {
        }

        @Override
        public void onLoadFail() {
        }

        @Override
        public void onVerifyPartnerSuccessful(Boolean verified) {
        }

        @Override
        public void onSavePartnerSuccessful(String response) {
            // The dialog is skipped once the activity is finishing, because a window cannot be
            // shown for a closing activity.
            if (!isFinishing()) {
                App.customShowDialog("", response, PartnerCodeActivity.this);
            }

            // After one second the success panel shows the trimmed text from the input field, not
            // a code returned by the server.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tv_partner_code.setText(et_partner.getText().toString().trim());
                    findViewById(R.id.ll_submit).setVisibility(View.GONE);
                    findViewById(R.id.ll_success).setVisibility(View.VISIBLE);
                }
            }, 1000);
        }

        @Override
        public void onError(String error) {
            if (!isFinishing()) {
                App.customShowDialog("", error, PartnerCodeActivity.this);
            }
        }
    };
    /**
     * Declared after the listeners, but the listeners read these fields only inside callbacks,
     * which come after onCreate has assigned them.
     */
    private TextView et_partner;
    private TextView tv_submit;
    private TextView tv_partner_code;
    private TextView tvClaimBenefits;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_code);
        et_partner = findViewById(R.id.et_partner);
        tv_submit = findViewById(R.id.tv_submit);
        tv_partner_code = findViewById(R.id.tv_partner_code);
        tvClaimBenefits = findViewById(R.id.tv_claim_benefits);

        tv_submit.setOnClickListener(this);
        tvClaimBenefits.setOnClickListener(this);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Runs on every return to the screen, so the shown code is fetched again each time the
     * activity resumes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        callGetPartner();
    }

    private void callGetPartner() {
        new PartnerCodeApi(getCodeApiListener).getPartner(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the subscription screen marked as coming from "partner" and closes this one.
            case R.id.tv_claim_benefits:
                Intent intent = new Intent(this, SubscriptionActivity.class);
                intent.putExtra("isFrom", "partner");
                startActivity(intent);
                finish();
                break;

            case R.id.tv_submit:
                // Whitespace-only input counts as empty and shows a validation dialog instead of
                // sending a save request.
                if (Utils.isEmptyString(et_partner.getText().toString().trim())) {
                    try {
                        if (!isFinishing()) {
                            App.customShowDialog("Validation Message", "Please enter partner code", PartnerCodeActivity.this);
                        }
                    } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                    }
                } else {
                    callApi();
                }
                break;
        }
    }

    /**
     * Sends the same trimmed text that onSavePartnerSuccessful later copies into tv_partner_code.
     */
    private void callApi() {
        new PartnerCodeApi(codeApiListener).savePartner(this, et_partner.getText().toString().trim());
    }
}
