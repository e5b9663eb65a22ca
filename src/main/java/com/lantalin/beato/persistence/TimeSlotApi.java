/*
 * Loads appointment time slots from the backend with Volley GET requests and groups them into
 * Morning, Afternoon and Evening sections for a TimeSlotApiListener. timeSlot asks for the slots
 * for a pin code, date and test code, while medicineTimeSlot asks for a list with no parameters.
 * Both open a loading dialog through App.mProgressDialog before sending and close it on every exit
 * path before calling onSuccessful or onLoadFail. Parsing is all-or-nothing: one malformed slot
 * discards the whole reply.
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
import com.lantalin.beato.model.SectionTimeModel;
import com.lantalin.beato.model.TimeSlotModel;
import com.lantalin.beato.ui.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TimeSlotApi {

    /**
     * Set once in the constructor and shared by both methods, so a callback does not say which
     * request produced it.
     */
    private TimeSlotApiListener mTimeSlotApiListener;

    public TimeSlotApi(TimeSlotApiListener mTimeSlotApiListener) {
        this.mTimeSlotApiListener = mTimeSlotApiListener;
    }

    /**
     * The pin, date and testcode values go into the query string exactly as passed. Nothing here
     * formats them, so the caller supplies them in the form the server expects.
     */
    public void timeSlot(Context context, String pincode, String date, String thyrocarecode) {
        // Opened before the try so that every branch can close it with the false call: success,
        // parse failure, HTTP error, or a failure while building the request.
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        try {
            JsonObjectRequest StringRequest = new JsonObjectRequest(Request.Method.GET,
                    "https://ws.app-backend.example/getAppointmentSlots" + "?pin=" + pincode + "&date=" + date + "&testcode=" + thyrocarecode,
                    null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                Log.d("Url ", "https://ws.app-backend.example/getAppointmentSlots" + "?pin=" + pincode + "&date=" + date + "&testcode=" + thyrocarecode);
                                Log.d("Response time_slot", response.toString());
                                // Sections are added in a fixed order (Morning, Afternoon,
                                // Evening), and a section whose key is missing or whose array is
                                // empty is skipped. For example, a reply with two morning slots,
                                // no afternoonSlot and one evening slot gives two sections:
                                // Morning with 2 entries and Evening with 1. An empty list is also
                                // possible and still goes to onSuccessful.
                                List<SectionTimeModel> timeSlotList = new ArrayList<>();
                                // getJSONArray throws if the key holds something other than an
                                // array, which sends the whole reply to onLoadFail. The array is
                                // read twice, once for the length check and once for the loop.
                                if (response.has("morningSlot") && response.getJSONArray("morningSlot").length() > 0) {
                                    SectionTimeModel section = new SectionTimeModel();
                                    section.sectionTitle = "Morning";
                                    section.timeSlotModels = new ArrayList<>();
                                    JSONArray jArray = response.getJSONArray("morningSlot");
                                    for (int i = 0; i < jArray.length(); i++) {
                                        JSONObject object = jArray.getJSONObject(i);
                                        TimeSlotModel timeSlot = new TimeSlotModel();
                                        // Every slot starts unselected; nothing here marks a
                                        // default choice.
                                        timeSlot.isSelected = false;
                                        // Each element needs both Id and Slot. A missing one
                                        // throws JSONException, and the catch below drops all
                                        // sections parsed so far.
                                        timeSlot.id = object.getString("Id");
                                        timeSlot.tittle = object.getString("Slot");
                                        section.timeSlotModels.add(timeSlot);
                                    }
                                    timeSlotList.add(section);
                                }
                                if (response.has("afternoonSlot") && response.getJSONArray("afternoonSlot").length() > 0) {
                                    SectionTimeModel section = new SectionTimeModel();
                                    section.sectionTitle = "Afternoon";
                                    section.timeSlotModels = new ArrayList<>();
                                    JSONArray jArray = response.getJSONArray("afternoonSlot");
                                    for (int i = 0; i < jArray.length(); i++) {
                                        JSONObject object = jArray.getJSONObject(i);
                                        TimeSlotModel timeSlot = new TimeSlotModel();
                                        timeSlot.isSelected = false;
                                        timeSlot.id = object.getString("Id");
                                        timeSlot.tittle = object.getString("Slot");
                                        section.timeSlotModels.add(timeSlot);
                                    }
                                    timeSlotList.add(section);
                                }
                                if (response.has("eveningSlot") && response.getJSONArray("eveningSlot").length() > 0) {
                                    SectionTimeModel section = new SectionTimeModel();
                                    section.sectionTitle = "Evening";
                                    section.timeSlotModels = new ArrayList<>();
                                    JSONArray jArray = response.getJSONArray("eveningSlot");
                                    for (int i = 0; i < jArray.length(); i++) {
                                        JSONObject object = jArray.getJSONObject(i);
                                        TimeSlotModel timeSlot = new TimeSlotModel();
                                        timeSlot.isSelected = false;
                                        timeSlot.id = object.getString("Id");
                                        timeSlot.tittle = object.getString("Slot");
                                        section.timeSlotModels.add(timeSlot);
                                    }
                                    timeSlotList.add(section);
                                }

                                // Closed before the callback, so if onSuccessful throws, the catch
                                // below calls mProgressDialog with false a second time and then
                                // also calls onLoadFail.
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mTimeSlotApiListener.onSuccessful(timeSlotList);
                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mTimeSlotApiListener.onLoadFail();
                            }

                        }

                    }, new Response.ErrorListener() {
                // Receives every Volley error, including timeouts and non-2xx status codes. No
                // status code is inspected, so each kind of failure is reported the same way.
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    mTimeSlotApiListener.onLoadFail();
                }
            }) {
                // Both requests in this class send the map from App.getBasicAuthMap as their HTTP
                // headers.
                @Override
                public Map<String, String> getHeaders()
                        throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };

            // Uses a 10-second first timeout and one retry. With a backoff multiplier of 1.0,
            // Volley doubles the timeout, so the retry gets 20 seconds, about 30 seconds in all
            // before the error listener runs.
            StringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    10000,
                    1,
                    1.0f));
            // Both methods queue under the same "time_slot" tag, so cancelling that tag in the
            // shared queue would stop either request.
            App.getInstance().addToRequestQueue(StringRequest, "time_slot");
        } catch (Exception e) {
            // Reached if building or queueing the request throws. It closes the dialog opened
            // above and reports the failure before this method returns, not later on a response.
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mTimeSlotApiListener.onLoadFail();
            e.printStackTrace();

        }
    }

    /**
     * Follows the same flow as timeSlot, but the getMedSlots URL carries no query string and the
     * method takes only the context for the dialog.
     */
    public void medicineTimeSlot(Context context) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        try {
            JsonObjectRequest StringRequest = new JsonObjectRequest(Request.Method.GET,
                    "https://ws.app-backend.example/getMedSlots",
                    null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                Log.d("Response time_slot", response.toString());
                                List<SectionTimeModel> timeSlotList = new ArrayList<>();
                                // Applies the same rules as in timeSlot: fixed section order, and
                                // a missing or empty section is skipped.
                                if (response.has("morningSlot") && response.getJSONArray("morningSlot").length() > 0) {
                                    SectionTimeModel section = new SectionTimeModel();
                                    section.sectionTitle = "Morning";
                                    section.timeSlotModels = new ArrayList<>();
                                    JSONArray jArray = response.getJSONArray("morningSlot");
                                    for (int i = 0; i < jArray.length(); i++) {
                                        // Each element must be a JSON object with Id and Slot. A
                                        // plain string or number element makes getJSONObject
                                        // throw, and the whole reply ends in onLoadFail.
                                        JSONObject object = jArray.getJSONObject(i);
                                        TimeSlotModel timeSlot = new TimeSlotModel();
                                        timeSlot.isSelected = false;
                                        timeSlot.id = object.getString("Id");
                                        timeSlot.tittle = object.getString("Slot");
                                        section.timeSlotModels.add(timeSlot);
                                    }
                                    timeSlotList.add(section);
                                }
                                if (response.has("afternoonSlot") && response.getJSONArray("afternoonSlot").length() > 0) {
                                    SectionTimeModel section = new SectionTimeModel();
                                    section.sectionTitle = "Afternoon";
                                    section.timeSlotModels = new ArrayList<>();
                                    JSONArray jArray = response.getJSONArray("afternoonSlot");
                                    for (int i = 0; i < jArray.length(); i++) {
                                        JSONObject object = jArray.getJSONObject(i);
                                        TimeSlotModel timeSlot = new TimeSlotModel();
                                        timeSlot.isSelected = false;
                                        timeSlot.id = object.getString("Id");
                                        timeSlot.tittle = object.getString("Slot");
                                        section.timeSlotModels.add(timeSlot);
                                    }
                                    timeSlotList.add(section);
                                }
                                if (response.has("eveningSlot") && response.getJSONArray("eveningSlot").length() > 0) {
                                    SectionTimeModel section = new SectionTimeModel();
                                    section.sectionTitle = "Evening";
                                    section.timeSlotModels = new ArrayList<>();
                                    JSONArray jArray = response.getJSONArray("eveningSlot");
                                    for (int i = 0; i < jArray.length(); i++) {
                                        JSONObject object = jArray.getJSONObject(i);
                                        TimeSlotModel timeSlot = new TimeSlotModel();
                                        timeSlot.isSelected = false;
                                        timeSlot.id = object.getString("Id");
                                        timeSlot.tittle = object.getString("Slot");
                                        section.timeSlotModels.add(timeSlot);
                                    }
                                    timeSlotList.add(section);
                                }

                                // As in timeSlot, the dialog is closed before the callback, so an
                                // exception from onSuccessful leads to a second close and an
                                // onLoadFail call.
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mTimeSlotApiListener.onSuccessful(timeSlotList);
                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mTimeSlotApiListener.onLoadFail();
                            }

                        }

                    }, new Response.ErrorListener() {
                // Any Volley error closes the dialog and reports onLoadFail without looking at the
                // status.
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    mTimeSlotApiListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders()
                        throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };

            // Uses the same retry policy as timeSlot: 10 seconds, then one retry with 20 seconds.
            StringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    10000,
                    1,
                    1.0f));
            App.getInstance().addToRequestQueue(StringRequest, "time_slot");
        } catch (Exception e) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mTimeSlotApiListener.onLoadFail();
            e.printStackTrace();

        }
    }

    /**
     * onSuccessful receives the non-empty sections in Morning, Afternoon, Evening order.
     * onLoadFail carries no detail about the cause.
     */
    public interface TimeSlotApiListener {
        void onSuccessful(List<SectionTimeModel> timeSlotList);

        void onLoadFail();
    }
}
