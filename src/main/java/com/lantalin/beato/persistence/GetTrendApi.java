/*
 * Fetches the home-screen trends with a GET that carries App's basic-auth headers. Entries in the
 * "trends" array named blood glucose, steps or calories each become a TrendModel. Its parallel
 * arrays hold the readings and their dates, reformatted by parseDateToddMMyyyy. The list goes to
 * onSuccessful together with the top-level hba1c and bmi strings, and a parse error or request
 * error calls onLoadFail.
 */
package com.lantalin.beato.persistence;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.model.TrendModel;
import com.lantalin.beato.ui.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetTrendApi {

    /**
     * Receives the outcome of each GetTrendApi call.
     */
    private GetTrendApiListener mGetTrendApiListener;

    public GetTrendApi(GetTrendApiListener mGetTrendApiListener) {
        this.mGetTrendApiListener = mGetTrendApiListener;
    }

    /**
     * Only builds and queues the request; the result arrives later through the listener.
     */
    public void GetTrendApi() {

        try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,
                    "https://app-service.example/scripts/api/home/trends.php", null, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    try {

                        Log.d("GET_TREND", response.toString());
                        // Without a "trends" key, neither onSuccessful nor onLoadFail is called.
                        if (response.has("trends")) {

                            ArrayList<TrendModel> trendModels = new ArrayList<>();

                            JSONArray jsonArray = response.getJSONArray("trends");
                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject secondObj = jsonArray.getJSONObject(i);

                                // Names are matched exactly and case-sensitively, and any other
                                // trend is skipped. The list can therefore hold fewer than three
                                // models, in the server's order.
                                if (secondObj.getString("trend").equals("blood glucose")) {

                                    TrendModel model = new TrendModel();
                                    model.type = "blood glucose";

                                    JSONArray thirdObjArray = secondObj.getJSONArray("recorddetails");

                                    // The arrays run in parallel: for record j, strings[j] holds
                                    // the reading and reading[j] holds the formatted date.
                                    model.strings = new String[thirdObjArray.length()];
                                    model.reading = new String[thirdObjArray.length()];


                                    for (int j = 0; j < thirdObjArray.length(); j++) {

                                        JSONObject thirdObj = thirdObjArray.getJSONObject(j);

                                        model.strings[j] = thirdObj.getString("reading");
                                        // A date that fails to parse leaves null in that slot
                                        // instead of failing the response.
                                        model.reading[j] = parseDateToddMMyyyy(thirdObj.getString("date"));

                                    }
                                    trendModels.add(model);
                                } else if (secondObj.getString("trend").equals("steps")) {

                                    TrendModel model = new TrendModel();
                                    model.type = "steps";

                                    JSONArray thirdObjArray = secondObj.getJSONArray("recorddetails");

                                    model.strings = new String[thirdObjArray.length()];
                                    model.reading = new String[thirdObjArray.length()];


                                    for (int j = 0; j < thirdObjArray.length(); j++) {

                                        JSONObject thirdObj = thirdObjArray.getJSONObject(j);

                                        model.strings[j] = thirdObj.getString("reading");
                                        model.reading[j] = parseDateToddMMyyyy(thirdObj.getString("date"));

                                    }
                                    trendModels.add(model);
                                } else if (secondObj.getString("trend").equals("calories")) {

                                    TrendModel model = new TrendModel();
                                    model.type = "calories";

                                    JSONArray thirdObjArray = secondObj.getJSONArray("recorddetails");

                                    model.strings = new String[thirdObjArray.length()];
                                    model.reading = new String[thirdObjArray.length()];


                                    for (int j = 0; j < thirdObjArray.length(); j++) {

                                        JSONObject thirdObj = thirdObjArray.getJSONObject(j);

                                        model.strings[j] = thirdObj.getString("reading");
                                        model.reading[j] = parseDateToddMMyyyy(thirdObj.getString("date"));

                                    }
                                    trendModels.add(model);
                                }

                            }
                            // hba1c and bmi are required: if either is missing, the built list is
                            // dropped and onLoadFail is called.
                            mGetTrendApiListener.onSuccessful(trendModels, response.getString("hba1c"), response.getString("bmi"));
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                        mGetTrendApiListener.onLoadFail();
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The VolleyError is discarded, so timeouts and HTTP errors look the same to
                    // the listener.
                    mGetTrendApiListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            // Reached only if building or queuing the request throws.
            mGetTrendApiListener.onLoadFail();
            e.printStackTrace();
        }
    }

    /**
     * Turns a "yyyy-MM-dd" string into "MM/dd/yy", putting month and day first and keeping only
     * the year's last two digits. Text after the date, such as a time part, is ignored, because
     * DateFormat.parse(String) need not consume the whole string.
     */
    public String parseDateToddMMyyyy(String time) {
        String inputPattern = "yyyy-MM-dd";
        String outputPattern = "MM/dd/yy";
        // New formatters are made on each call and use the device's default locale and time zone.
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        String str = null;

        try {
            Date date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Returns null when parsing failed; callers receive that value as it is.
        return str;
    }

    public interface GetTrendApiListener {

        public void onSuccessful(ArrayList<TrendModel> trendModels, String hba1c, String bmi);

        public void onLoadFail();
    }
}
