/*
 * Uploads a batch of glucose readings as one JSON POST through Volley and mirrors the server's
 * answer into local SQLite. On success, each returned object is upserted through DBHelper, rebuilt
 * as a GlucoseModel, and the list goes to the listener's saveSugarContourSuccessfully. Any
 * failure, whether building the request, a network or HTTP error, or a malformed response, calls
 * onLoadFail with the readings and device number originally passed in. Each call to
 * callSaveSugarApi sends its own request; results arrive asynchronously on the listener.
 */
package com.lantalin.beato;

import android.content.Context;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantalin.beato.model.GlucoseModel;
import com.lantalin.beato.model.UserSugar;
import com.lantalin.beato.model.UserSugarStatus;
import com.lantalin.beato.persistence.sqlite.DBHelper;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.util.BGLogRequest;
import com.lantalin.beato.util.Utils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SaveSugarContourApi {
    /**
     * Set by each callSaveSugarApi call to the device number and readings being sent.
     */
    public String readingdevicenumber;
    public ArrayList<GlucoseModel> glucoseModels;
    /**
     * Notified with the saved readings on success, or with the original batch on failure.
     */
    private SaveSugarContourApiListListener mSaveSugarContourApiListListener;

    public SaveSugarContourApi(SaveSugarContourApiListListener saveSugarContourApiListListener) {

        this.mSaveSugarContourApiListListener = saveSugarContourApiListListener;

    }

    public void callSaveSugarApi(final Context context, ArrayList<GlucoseModel> glucoseModels, String readingdevicenumber) {
        try {
            this.glucoseModels = glucoseModels;
            this.readingdevicenumber = readingdevicenumber;
            JSONObject jsonObjectMain = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            for (int i = 0;
                 i < glucoseModels.size();
                 i++) {
                JSONObject jsonObject = new JSONObject();
                // Uses the user model's id unless Utils reports that model empty, in which case
                // the current user's id is used.
                jsonObject.accumulate("userid", !Utils.isEmptyUserModel(App.getUserModel()) ? App.getUserModel().getUserid() : App.getCurrentUser().getId());
                jsonObject.accumulate("entrydate", glucoseModels.get(i).entrydate);
                jsonObject.accumulate("reading", glucoseModels.get(i).reading);
                jsonObject.accumulate("units", glucoseModels.get(i).units);
                // Device, reading time and reading type are sent as fixed strings, so any
                // readingType set on the model is not sent.
                jsonObject.accumulate("readingdevice", "CONTOUR");
                jsonObject.accumulate("readingtime", "Random");
                jsonObject.accumulate("readingtype", "Random");
                jsonObject.accumulate("devicenumber", readingdevicenumber);
                jsonObject.accumulate("apptime", glucoseModels.get(i).apptime);
                // Every reading is sent with status NOT_DONE and an empty status change date.
                jsonObject.accumulate("status", "NOT_DONE");
                jsonObject.accumulate("statuschangedate", "");
                jsonObject.accumulate("educatorid", glucoseModels.get(i).educatorid);
                jsonArray.put(jsonObject);
            }
            // The top-level userid follows the same rule as each reading's userid.
            if (!Utils.isEmptyUserModel(App.getUserModel())) {
                jsonObjectMain.put("userid", App.getUserModel().getUserid());
            } else {
                jsonObjectMain.put("userid", App.getCurrentUser().getId());
            }

            jsonObjectMain.put("readings", jsonArray);

            // The success listener receives a JSON array with one object per stored reading.
            BGLogRequest addSugar = new BGLogRequest(Request.Method.POST, "https://health-app.example/ws/ul/saveUserSugarContour", jsonObjectMain, new Response.Listener<JSONArray>() {
                @Override
                public void onResponse(JSONArray response) {
                    Log.v("response", response.toString());
                    try {
                        ArrayList<GlucoseModel> glucoseModelArrayList = new ArrayList<GlucoseModel>();
                        for (int i = 0;
                             i < response.length();
                             i++) {
                            JSONObject jsonObject = response.getJSONObject(i);
                            UserSugar userSugar = new UserSugar();

                            // getInt, getString and getLong throw when a key is missing or has the
                            // wrong type, which jumps to the catch and reports the whole batch as
                            // failed.
                            userSugar.setId(jsonObject.getInt("id"));

                            userSugar.setUserid(jsonObject.getInt("userid"));
                            userSugar.setEntrydate(jsonObject.getString("entrydate"));
                            userSugar.setReading(jsonObject.getInt("reading"));
                            userSugar.setUnits(jsonObject.getString("units"));
                            userSugar.setReadingdevice(jsonObject.getString("readingdevice"));
                            Calendar calendar = Calendar.getInstance();
                            // apptime is read as epoch milliseconds.
                            calendar.setTimeInMillis(jsonObject.getLong("apptime"));
                            userSugar.setApptime(calendar.getTime());
                            // The local status is set to NOT_DONE whatever the server returns.
                            userSugar.setStatus(UserSugarStatus.NOT_DONE);

                            userSugar.setReadingtype(jsonObject.getString("readingtype"));
                            userSugar.setReadingtime(jsonObject.getString("readingtime"));
                            userSugar.setEducatorid(jsonObject.getLong("educatorid"));
                            userSugar.setDevicenumber(jsonObject.getString("devicenumber"));
                            // An existing matching record is updated, otherwise a new one is
                            // inserted; rows written before a later parse error stay written.
                            if (new DBHelper(context).checkIfRecordExistSugar(userSugar)) {
                                new DBHelper(context).sugarUpdateOffline(userSugar);

                                Log.d("sugar_offline_contour", "update");
                            } else {
                                new DBHelper(context).insertSugarOffline(userSugar);

                                Log.d("sugar_offline_contour", "insert");
                            }

                            // The returned model carries the server id but not educatorid or
                            // devicenumber; readingtime goes into glucoseTime.
                            GlucoseModel glucoseModel = new GlucoseModel();
                            glucoseModel.id = String.valueOf(jsonObject.getInt("id"));
                            glucoseModel.userid = String.valueOf(jsonObject.getInt("userid"));
                            glucoseModel.entrydate = jsonObject.getString("entrydate");
                            glucoseModel.reading = String.valueOf(jsonObject.getInt("reading"));
                            glucoseModel.units = jsonObject.getString("units");
                            glucoseModel.readingdevice = jsonObject.getString("readingdevice");

                            glucoseModel.apptime = String.valueOf(jsonObject.getLong("apptime"));

                            glucoseModel.status = "NOT_DONE";

                            glucoseModel.readingType = jsonObject.getString("readingtype");
                            glucoseModel.glucoseTime = jsonObject.getString("readingtime");


                            glucoseModelArrayList.add(glucoseModel);
                        }

                        // Reached only after every element has parsed; an empty response array
                        // gives an empty list.
                        mSaveSugarContourApiListListener.saveSugarContourSuccessfully(glucoseModelArrayList);

                    } catch (Exception e) {
                        e.printStackTrace();
                        // The caller gets back the batch and device number it sent, not the partly
                        // parsed results.
                        mSaveSugarContourApiListListener.onLoadFail(glucoseModels, readingdevicenumber);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network, timeout and HTTP errors reported by Volley after its retries also
                    // return the original batch.
                    mSaveSugarContourApiListListener.onLoadFail(glucoseModels, readingdevicenumber);
                }
            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Content-Type", "application/json; charset=utf-8");


                    try {
                        // Basic authentication from the user model's userid and phone; if the
                        // encoding throws, the request goes out without this header.
                        headers.put("Authorization", getBasicAuthentication(App.getUserModel().getUserid(), App.getUserModel().getPhone()));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    return headers;
                }

                private String getBasicAuthentication(String name, String pass) throws UnsupportedEncodingException {
                    String credentials = name + ":" + pass;
                    // NO_WRAP keeps the Base64 output on one line, as a header value requires.
                    String base64EncodedCredentials = Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                    return "Basic " + base64EncodedCredentials;
                }
            };

            // A 10 second initial timeout, with Volley's default retry count and backoff
            // multiplier.
            addSugar.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Queued under the tag save_sugar; the method returns at once and the outcome arrives
            // through the listeners.
            App.getInstance().addToRequestQueue(addSugar, "save_sugar");

        } catch (Exception e) {
            e.printStackTrace();
            // Failures while building the JSON or the request are reported the same way as server
            // failures.
            mSaveSugarContourApiListListener.onLoadFail(glucoseModels, readingdevicenumber);
        }
    }

    /**
     * Callback pair for callSaveSugarApi: the parsed server records on success, or the unsaved
     * input for a failed upload.
     */
    public interface SaveSugarContourApiListListener {
        void saveSugarContourSuccessfully(ArrayList<GlucoseModel> glucoseModels);

        void onLoadFail(ArrayList<GlucoseModel> glucoseModels, String readingdevicenumber);
    }
}
