/*
 * Fetches medication reminder time slots from the getMedSlots endpoint with a Volley GET request
 * and groups them into Morning, Afternoon and Evening sections for a
 * TimeSlotMedReminderApiListener. A loading dialog is opened through App.mProgressDialog before
 * sending and closed on every exit path before onSuccessful or onLoadFail is called. Each slot
 * element is taken as a bare value whose text becomes the slot title, rather than being read as an
 * object.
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

public class TimeSlotMedReminderApi {

    /**
     * Set once in the constructor; it receives every callback from timeSlot.
     */
    private TimeSlotMedReminderApiListener mTimeSlotMedReminderApiListener;

    public TimeSlotMedReminderApi(TimeSlotMedReminderApiListener mTimeSlotMedReminderApiListener) {
        this.mTimeSlotMedReminderApiListener = mTimeSlotMedReminderApiListener;
    }

    public void timeSlot(Context context) {
        // Opened before the try so that success, parse failure, HTTP error and a failure while
        // building the request can each close it.
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        try {
            JsonObjectRequest StringRequest = new JsonObjectRequest(Request.Method.GET,
                    "https://ws.app-backend.example/getMedSlots",
                    null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                Log.d("Url ", "https://ws.app-backend.example/getMedSlots");
                                Log.d("Response time_slot", response.toString());
                                // Sections are added in Morning, Afternoon, Evening order, and one
                                // whose key is missing or whose array is empty is skipped. For
                                // example, a reply with three morningSlot items and an empty
                                // eveningSlot gives a single Morning section of three slots.
                                List<SectionTimeModel> timeSlotList = new ArrayList<>();
                                // getJSONArray throws if the value is not an array, which sends
                                // the whole reply to onLoadFail.
                                if (response.has("morningSlot") && response.getJSONArray("morningSlot").length() > 0) {
                                    SectionTimeModel section = new SectionTimeModel();
                                    section.sectionTitle = "Morning";
                                    section.timeSlotModels = new ArrayList<>();
                                    JSONArray jArray = response.getJSONArray("morningSlot");
                                    for (int i = 0; i < jArray.length(); i++) {
                                        TimeSlotModel timeSlot = new TimeSlotModel();
                                        timeSlot.isSelected = false;
                                        // get(i).toString() accepts any element type: a string is
                                        // used as is, a number becomes its decimal text, and an
                                        // object becomes its JSON text. The id field is not set
                                        // here.
                                        timeSlot.tittle = jArray.get(i).toString();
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
                                        TimeSlotModel timeSlot = new TimeSlotModel();
                                        timeSlot.isSelected = false;
                                        timeSlot.tittle = jArray.get(i).toString();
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
                                        TimeSlotModel timeSlot = new TimeSlotModel();
                                        timeSlot.isSelected = false;
                                        timeSlot.tittle = jArray.get(i).toString();
                                        section.timeSlotModels.add(timeSlot);
                                    }
                                    timeSlotList.add(section);
                                }

                                // Closed before the callback, so if onSuccessful throws, the catch
                                // closes the dialog again and also calls onLoadFail.
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mTimeSlotMedReminderApiListener.onSuccessful(timeSlotList);
                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mTimeSlotMedReminderApiListener.onLoadFail();
                            }

                        }

                    }, new Response.ErrorListener() {
                // Every Volley error, whether a timeout or an HTTP error code, is reported through
                // onLoadFail with no detail.
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    mTimeSlotMedReminderApiListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders()
                        throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };

            // Uses a 10-second first timeout and one retry. With a multiplier of 1.0, Volley
            // doubles the timeout, so the retry waits 20 seconds.
            StringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    10000,
                    1,
                    1.0f));
            // Uses its own "time_slotMedicine" tag, separate from the "time_slot" tag used by
            // TimeSlotApi, so cancelling one tag leaves the other's requests running.
            App.getInstance().addToRequestQueue(StringRequest, "time_slotMedicine");
        } catch (Exception e) {
            // Reached if building or queueing throws. The failure is reported before timeSlot
            // returns, after the dialog is closed.
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mTimeSlotMedReminderApiListener.onLoadFail();
            e.printStackTrace();

        }
    }

    /**
     * onSuccessful gets the non-empty sections whose slots carry only a title. onLoadFail gives no
     * cause.
     */
    public interface TimeSlotMedReminderApiListener {
        void onSuccessful(List<SectionTimeModel> timeSlotList);

        void onLoadFail();
    }
}
