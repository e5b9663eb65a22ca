/*
 * Fetches doctor appointments with one authenticated GET and turns the JSON reply into three
 * results for an AppoinmentsListAPIListener: a list of AppoinmentListModel entries, a list of
 * doctor cards ending in an add-doctor card, and a DiabetesTotalPlanModel built from top-level
 * fields. getAppointsList shows a loading dialog and queues the request. The response or error
 * callback then hides the dialog and reports to the listener. Any parsing exception, including one
 * from a missing required key, turns the whole reply into onLoadFail, so no partial result is
 * passed on.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.AppoinmentListModel;
import com.lantalin.beato.model.DiabetesTotalPlanModel;
import com.lantalin.beato.model.DoctorDetailsModel;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.util.PreferenceManager;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppoinmentsListAPI {

    /**
     * Receives the outcome of every request this instance starts; it is set once in the
     * constructor.
     */
    private AppoinmentsListAPIListener mAppoinmentsListAPIListener;
    ArrayList<String> doctorIDArryList = new ArrayList<>();
    ArrayList<String> appointIDArray = new ArrayList<>();

    public AppoinmentsListAPI(AppoinmentsListAPIListener mAppoinmentsListAPIListener) {
        this.mAppoinmentsListAPIListener = mAppoinmentsListAPIListener;
    }

    /**
     * Last status text read from a reply. It is only overwritten when a reply contains "status",
     * so a reply without that key passes on the value from an earlier call on this instance, or
     * null before any.
     */
    String message;

    /**
     * Returns as soon as the request is queued, and results arrive later through the listener. The
     * dialog is shown before queueing so that both callbacks can hide it.
     */
    public void getAppointsList(Context context) {
        // Both ID lists are replaced with fresh ones on each call.
        doctorIDArryList = new ArrayList<>();
        appointIDArray = new ArrayList<>();
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
            try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, "https://ws.appservice.example/getDoctorsAppointments", null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.e(" request URL >>", "https://ws.appservice.example/getDoctorsAppointments");
                            Log.e("response params", response.toString());
                            // The dialog is hidden before parsing starts, so it closes even when
                            // the reply then fails to parse.
                            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                            try {
                                // Collected locally and handed over only at the end, so a failure
                                // halfway through drops every entry parsed so far.
                                ArrayList<AppoinmentListModel> appoinmentHistoryModelList = new ArrayList<>();
                                DiabetesTotalPlanModel diabetesTotalPlanModel = new DiabetesTotalPlanModel();
                                // Without an "appointments" key this list stays empty and parsing
                                // carries on with the other sections.
                                if (response.has("appointments")) {
                                    JSONArray jSONArray = response.getJSONArray("appointments");
                                    for (int i = 0; i < jSONArray.length(); i++) {
                                        AppoinmentListModel docPoints = new AppoinmentListModel();
                                        JSONObject jsonObject = jSONArray.getJSONObject(i);

                                        // getString, getInt and getBoolean throw when a key is
                                        // missing. That makes id, docid, created, appt_ts,
                                        // appt_type, p_query, status and the three boolean flags
                                        // required on every appointment, and one incomplete entry
                                        // sends the whole reply to onLoadFail.
                                        docPoints.appoint_id = jsonObject.getString("id");
                                        docPoints.docid = jsonObject.getInt("docid");
                                        docPoints.created = jsonObject.getString("created");
                                        docPoints.appt_ts = jsonObject.getString("appt_ts");
                                        docPoints.appt_type = jsonObject.getString("appt_type");
                                        docPoints.p_query = jsonObject.getString("p_query");
                                        // d_image, prescription_text and doctor_name are optional
                                        // and keep the model's default value when absent.
                                        if (jsonObject.has("d_image")) {
                                            docPoints.d_image = jsonObject.getString("d_image");
                                        }
                                        if (jsonObject.has("prescription_text")) {
                                            docPoints.prescription_text = jsonObject.getString("prescription_text");
                                        }
                                        docPoints.status = jsonObject.getString("status");
                                        // Always assigned a list, empty when p_upload is missing,
                                        // so this field is never null after parsing.
                                        docPoints.p_upload = new ArrayList<>();
                                        if (jsonObject.has("doctor_name")) {
                                            docPoints.doctor_name = jsonObject.getString("doctor_name");
                                        }

                                        if (jsonObject.has("p_upload")) {
                                            JSONArray jsonArray = jsonObject.getJSONArray("p_upload");
                                            for (int j = 0; j < jsonArray.length(); j++) {
                                                docPoints.p_upload.add(jsonArray.getString(j));
                                            }
                                        }
                                        // Same rule as p_upload: an empty list when the key is
                                        // absent, otherwise one string per array element in order.
                                        docPoints.issued_prescription = new ArrayList<>();
                                        if (jsonObject.has("issued_prescription")) {
                                            JSONArray jsonArray = jsonObject.getJSONArray("issued_prescription");
                                            for (int j = 0; j < jsonArray.length(); j++) {
                                                docPoints.issued_prescription.add(jsonArray.getString(j));
                                                Log.e("issued_prescription", " >> " + jsonArray.getString(j));
                                            }
                                        }
                                        docPoints.show_prescription = jsonObject.getBoolean("show_prescription");
                                        docPoints.start_consultation = jsonObject.getBoolean("start_consultation");
                                        docPoints.show_reschedule = jsonObject.getBoolean("show_reschedule");
                                        appoinmentHistoryModelList.add(docPoints);

                                    }
                                }
                                // Read after the appointments but before onSuccessful, which
                                // passes this value on.
                                if (response.has("status")) {
                                    message = response.getString("status");
                                }
                                // Each returned doctor becomes a DOCTOR_CARD_TYPE entry carrying
                                // the total doctor count, then one ADD_DOCTOR_TYPE entry is
                                // appended. For 2 doctors the list has 3 entries, and the first
                                // two have totalDoctor 2. An empty array yields just the add
                                // entry, and a missing "doctors" key leaves the list empty.
                                ArrayList<DoctorDetailsModel> arrayList = new ArrayList<>();

                                if (response.has("doctors")) {

                                    JSONArray jsonArray = response.getJSONArray("doctors");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        Log.e("jsondoctor", " >> " + jsonArray.length());
                                        if (jsonArray.length() > 0) {
                                            DoctorDetailsModel doctorDetailsModel = new DoctorDetailsModel();
                                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                                            doctorDetailsModel.id = jsonObject.getInt("id");
                                            doctorDetailsModel.fname = jsonObject.getString("fname");
                                            doctorDetailsModel.lname = jsonObject.getString("lname");
                                            doctorDetailsModel.speciality = jsonObject.getString("speciality");
                                            // experience must be numeric in the reply and is
                                            // stored as its decimal text, so 12 becomes "12".
                                            doctorDetailsModel.experience = String.valueOf(jsonObject.getInt("experience"));
                                            doctorDetailsModel.certification = jsonObject.getString("certification");
                                            doctorDetailsModel.education = jsonObject.getString("education");
                                            doctorDetailsModel.languages = jsonObject.getString("languages");
                                            doctorDetailsModel.available = jsonObject.getString("flag_available");
                                            doctorDetailsModel.image = jsonObject.getString("image");
                                            doctorDetailsModel.type = "DOCTOR_CARD_TYPE";
                                            // Written once per doctor in array order, so the last
                                            // value written under DoctorImage is the last doctor's
                                            // image.
                                            PreferenceManager.saveStringForKey(context, "DoctorImage", doctorDetailsModel.image);
                                            Log.e("id", " >> " + doctorDetailsModel.id);
                                            doctorDetailsModel.totalDoctor = jsonArray.length();
                                            arrayList.add(doctorDetailsModel);
                                        } else {
                                            DoctorDetailsModel doctorDetailsModel = new DoctorDetailsModel();
                                            doctorDetailsModel.totalDoctor = jsonArray.length();
                                            arrayList.add(doctorDetailsModel);
                                        }
                                    }
                                    DoctorDetailsModel doctorDetailsModel = new DoctorDetailsModel();
                                    doctorDetailsModel.type = "ADD_DOCTOR_TYPE";
                                    arrayList.add(doctorDetailsModel);
                                }


                                // isSubscribed is optional. The five keys below are required, so a
                                // reply missing any of them fails even when the appointments and
                                // doctors parsed.
                                if (response.has("isSubscribed")) {
                                    diabetesTotalPlanModel.isSubscribed = response.getBoolean("isSubscribed");
                                }
                                diabetesTotalPlanModel.msg = response.getString("msg");
                                diabetesTotalPlanModel.Icon_url = response.getString("Icon_url");
                                diabetesTotalPlanModel.CTA_actionTitle = response.getString("CTA_actionTitle");
                                diabetesTotalPlanModel.CTAaction = response.getString("CTAaction");
                                diabetesTotalPlanModel.offer = response.getString("offer");

                                // Reached only when every required key was present.
                                mAppoinmentsListAPIListener.onSuccessful(appoinmentHistoryModelList, message, arrayList, diabetesTotalPlanModel);
                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                // Any exception from parsing, or one thrown by onSuccessful
                                // itself, ends here and reports a failed load.
                                mAppoinmentsListAPIListener.onLoadFail();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Network errors, timeouts after the retry and HTTP error statuses all
                            // end here, and no detail from the error is passed on.
                            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                            mAppoinmentsListAPIListener.onLoadFail();
                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Volley asks for headers on each attempt, including the retry.
                    return App.getBasicAuthMap();
                }
            };
            // The first timeout is 50000 ms and there is one retry. With multiplier 1.0 the
            // retry's timeout grows by 50000 × 1.0 to 100000 ms, so an unresponsive server can
            // keep the dialog open for about 150 seconds.
            DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(50000, 1, 1.0f);
            jsonObjectRequest.setRetryPolicy(retryPolicy);
            App.getInstance().addToRequestQueue(jsonObjectRequest, "DoctorAppointsList");
        } catch (Exception e) {
            e.printStackTrace();
            // Errors while building or queueing the request report failure synchronously, before
            // getAppointsList returns.
            mAppoinmentsListAPIListener.onLoadFail();
        }
    }


    /**
     * Callback contract for getAppointsList: onSuccessful carries all parsed data, and onLoadFail
     * carries none.
     */
    public interface AppoinmentsListAPIListener {
        /**
         * The first list holds the parsed appointments. message is the reply's status text and may
         * be null.
         */
        void onSuccessful(ArrayList<AppoinmentListModel> articleCategoryModelList, String message, ArrayList<DoctorDetailsModel> doctorDetails, DiabetesTotalPlanModel diabetesTotalPlanModel);

        void onLoadFail();
    }

}
