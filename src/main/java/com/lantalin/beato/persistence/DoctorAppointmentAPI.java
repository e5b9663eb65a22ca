/*
 * Fetches one doctor's profile and appointment state by posting the doctor id as JSON, maps the
 * reply into a DoctorDetailsModel, and hands it to the listener given at construction. A loading
 * dialog is shown before the request and dismissed on the reply and Volley error paths. Parsing
 * happens in the Volley response callback, and a missing or mistyped required field turns into
 * onLoadFail rather than a partly filled model. The listener is the only state and is shared by
 * every call made through one instance.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.DoctorDetailsModel;
import com.lantalin.beato.ui.Log;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DoctorAppointmentAPI {

    /**
     * Receives every result of getDoctorDetail; it is set once in the constructor and must be
     * non-null, because both callbacks call it without a check.
     */
    private DoctorAppointmentAPIListener mDoctorAppointmentAPIListener;

    public DoctorAppointmentAPI(DoctorAppointmentAPIListener mDoctorAppointmentAPIListener) {
        this.mDoctorAppointmentAPIListener = mDoctorAppointmentAPIListener;
    }


    /**
     * Shows the loading dialog, builds {"docid": docId} and queues an authenticated POST; the
     * method returns at once, and the outcome arrives later through the listener.
     */
    public void getDoctorDetail(final Context context, String docId) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);

        JSONObject paramsJson = new JSONObject();
        try {
            // A JSONException here is only printed, so the request is still sent with whatever
            // keys were added.
            paramsJson.put("docid", docId);
            Log.d("request_", paramsJson.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://ws.clinic-api.example/getDoctor", paramsJson,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.e(" request URL >>", "https://ws.clinic-api.example/getDoctor");
                            Log.e("response params", response.toString());
                            try {


                                // Created before the "doctor" check so that a reply without that
                                // key still reaches onSuccessful, carrying a model whose fields
                                // keep their default values.
                                DoctorDetailsModel mDoctorDetailsModel = new DoctorDetailsModel();
                                if (response.has("doctor")) {
                                    JSONObject mJSONObject = response.getJSONObject("doctor");


                                    // Keys read with getInt, getString or getBoolean are required:
                                    // if one is absent or cannot be converted, org.json throws,
                                    // the catch below dismisses the dialog and onLoadFail is
                                    // reported, so no half-filled model reaches the listener.
                                    mDoctorDetailsModel.id = mJSONObject.getInt("id");
                                    mDoctorDetailsModel.name = mJSONObject.getString("name");
                                    mDoctorDetailsModel.speciality = mJSONObject.getString("speciality");
                                    mDoctorDetailsModel.experience = mJSONObject.getString("experience");
                                    // certification, languages, c_video_asp, c_voice and c_video
                                    // are optional; when a key is missing, its model field is left
                                    // untouched.
                                    if (mJSONObject.has("certification"))
                                        mDoctorDetailsModel.certification = mJSONObject.getString("certification");
                                    mDoctorDetailsModel.education = mJSONObject.getString("education");
                                    if (mJSONObject.has("languages"))
                                        mDoctorDetailsModel.languages = mJSONObject.getString("languages");
                                    mDoctorDetailsModel.available = mJSONObject.getString("flag_available");

                                    mDoctorDetailsModel.age = mJSONObject.getInt("age");
                                    mDoctorDetailsModel.image = mJSONObject.getString("image");
                                    mDoctorDetailsModel.doctor_disclaimer = mJSONObject.getString("doctor_disclaimer");
                                    mDoctorDetailsModel.appt = mJSONObject.getBoolean("appt");
                                    mDoctorDetailsModel.appt_ts = mJSONObject.getString("appt_ts");
                                    mDoctorDetailsModel.appt_status = mJSONObject.getString("appt_status");
                                    mDoctorDetailsModel.appt_fees = mJSONObject.getString("appt_fees");
                                    mDoctorDetailsModel.appt_type = mJSONObject.getString("appt_type");
                                    mDoctorDetailsModel.appointmentId = mJSONObject.getString("appointmentId");

                                    mDoctorDetailsModel.appt_past = mJSONObject.getBoolean("appt_past");
                                    mDoctorDetailsModel.appt_ts_past = mJSONObject.getString("appt_ts_past");
                                    mDoctorDetailsModel.appt_type_past = mJSONObject.getString("appt_type_past");
                                    mDoctorDetailsModel.appt_status_past = mJSONObject.getString("appt_status_past");
                                    mDoctorDetailsModel.apptId_past = mJSONObject.getString("apptId_past");

                                    mDoctorDetailsModel.appt_status_past = mJSONObject.getString("appt_status_past");
                                    mDoctorDetailsModel.c_voice_asp = mJSONObject.getString("c_voice_asp");
                                    if (mJSONObject.has("c_video_asp"))
                                        mDoctorDetailsModel.c_video_asp = mJSONObject.getString("c_video_asp");
                                    if (mJSONObject.has("c_voice"))
                                        mDoctorDetailsModel.c_voice = mJSONObject.getString("c_voice");
                                    if (mJSONObject.has("c_video"))
                                        mDoctorDetailsModel.c_video = mJSONObject.getString("c_video");

                                    // Set to a new list whenever the doctor object is present, so
                                    // callers get an empty list rather than null when no
                                    // prescriptions came back.
                                    mDoctorDetailsModel.issue_prescription = new ArrayList<>();
                                    // The prescription array is read from the top level of the
                                    // reply, not from the doctor object, and only when the doctor
                                    // object exists; each element is stored as its string form, so
                                    // ["a","b"] gives a list of two strings.
                                    if (response.has("issued_prescription")) {
                                        JSONArray issued_prescriptionAry = response.getJSONArray("issued_prescription");
                                        for (int i=0;i<issued_prescriptionAry.length();i++){
                                            mDoctorDetailsModel.issue_prescription.add(issued_prescriptionAry.getString(i));

                                        }
                                    }
                                }
                                // onSuccessful runs before the dialog is dismissed; an exception
                                // thrown inside it is caught by the same catch below, which then
                                // also calls onLoadFail.
                                mDoctorAppointmentAPIListener.onSuccessful(mDoctorDetailsModel);
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);


                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);

                                mDoctorAppointmentAPIListener.onLoadFail();
                            }


                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Volley reports network failures, HTTP error statuses and timeouts here; the
                    // dialog is closed before the listener is told.
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    mDoctorAppointmentAPIListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Each request carries the header map built by App.getBasicAuthMap.
                    return App.getBasicAuthMap();
                }
            };


            App.getInstance().addToRequestQueue(request, "Appointment");

        } catch (Exception e) {
            e.printStackTrace();
            // Reached when building or queueing the request throws; the listener is told of the
            // failure.
            mDoctorAppointmentAPIListener.onLoadFail();
        }
    }


    /**
     * Implemented by the caller of getDoctorDetail: onSuccessful gets the parsed model, while
     * onLoadFail carries no reason.
     */
    public interface DoctorAppointmentAPIListener {

        void onSuccessful(DoctorDetailsModel mDoctorDetailsModel);

        void onLoadFail();


    }
}
