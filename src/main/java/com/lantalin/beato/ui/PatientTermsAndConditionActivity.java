package com.lantalin.beato.ui;

/**
 * Terms of the doctor consultation service.
 */
public class PatientTermsAndConditionActivity extends TermsAndConditionActivity {

    @Override
    String page() {
        return "/patient-terms";
    }
}
