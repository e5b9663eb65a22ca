package com.lantalin.beato.ui;

/**
 * Privacy policy of the doctor consultation service.
 */
public class PatientPrivacyPolicy extends TermsAndConditionActivity {

    @Override
    String page() {
        return "/patient-privacy";
    }
}
