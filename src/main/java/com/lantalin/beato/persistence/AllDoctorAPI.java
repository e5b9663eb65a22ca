/*
 * Searches the care-hub marketplace for doctors by a free-text word and turns the reply into three
 * objects for the screen. These are the list of doctors, a DoctorDetailsModel that carries only
 * the page's title and content, and a DiabetesTotalPlanModel that describes a subscription offer.
 * getDoctor posts {"word": word} and queues the request under the tag "all_doctor". The response
 * listener parses the JSON and then makes one call to requestCallBackSuccessful. A reply-parsing
 * error, an HTTP error or an exception while queuing ends in onLoadFail instead.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.model.DiabetesTotalPlanModel;
import com.lantalin.beato.model.DoctorDetailsModel;
import com.lantalin.beato.ui.Log;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllDoctorAPI {

    private AllDoctorAPIListListener mAllDoctorAPIIListListener;

    public AllDoctorAPI(AllDoctorAPI.AllDoctorAPIListListener allDoctorAPIListListener) {
        this.mAllDoctorAPIIListListener = allDoctorAPIListListener;
    }

    public void getDoctor(Context context, String word) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("word", word);
            Log.d("request_", String.valueOf(jsonObject) + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://ws.carehub.example/getMarketPlace", jsonObject, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        ArrayList<String> voiceDoctorFrequencyList = new ArrayList<>();
                        ArrayList<String> videoDoctorFrequencyList = new ArrayList<>();

                        ArrayList<DoctorDetailsModel> mDoctorDetailsModelArrayList = new ArrayList<>();
                        DoctorDetailsModel mDoctorDetailsModel = new DoctorDetailsModel();
                        DiabetesTotalPlanModel diabetesTotalPlanModel = new DiabetesTotalPlanModel();
                        Log.d("response_" , "res"+response.toString());
                        // A missing or empty "doctors" array is not an error: the callback then
                        // gets an empty list together with the header and plan data.
                        if (response.has("doctors")) {
                            JSONArray doctorArray = response.getJSONArray("doctors");
                            if (response.getJSONArray("doctors").length() > 0) {
                                for (int j = 0; j < doctorArray.length(); j++) {
                                    JSONObject doctorObj = doctorArray.getJSONObject(j);
                                    DoctorDetailsModel mDoctorDetails = new DoctorDetailsModel();
                                    // These ten keys are required for each doctor. If any is
                                    // missing, getInt/getString throws, the whole response is
                                    // abandoned and onLoadFail runs, even for doctors already
                                    // parsed.
                                    mDoctorDetails.id = doctorObj.getInt("id");
                                    mDoctorDetails.fname = doctorObj.getString("fname");
                                    mDoctorDetails.lname = doctorObj.getString("lname");
                                    mDoctorDetails.speciality = doctorObj.getString("speciality");
                                    mDoctorDetails.experience = doctorObj.getString("experience");
                                    mDoctorDetails.certification = doctorObj.getString("certification");
                                    mDoctorDetails.education = doctorObj.getString("education");
                                    mDoctorDetails.languages = doctorObj.getString("languages");
                                    mDoctorDetails.available = doctorObj.getString("flag_available");
                                    mDoctorDetails.image = doctorObj.getString("image");
                                    // The four consultation price fields are optional; when a key
                                    // is absent, the model keeps the value a new
                                    // DoctorDetailsModel starts with.
                                    if (doctorObj.has("c_voice_asp")) {
                                        mDoctorDetails.c_voice_asp = doctorObj.getString("c_voice_asp");
                                    }
                                    if (doctorObj.has("c_video_asp")) {
                                        mDoctorDetails.c_video_asp = doctorObj.getString("c_video_asp");
                                    }
                                    if (doctorObj.has("c_voice")) {
                                        mDoctorDetails.c_voice = doctorObj.getString("c_voice");
                                    }
                                    if (doctorObj.has("c_video")) {
                                        mDoctorDetails.c_video = doctorObj.getString("c_video");
                                    }
                                    mDoctorDetailsModelArrayList.add(mDoctorDetails);
                                }
                            }
                        }

                        // Title and content are copied only when both are present. Otherwise the
                        // same empty DoctorDetailsModel created above is still passed to the
                        // callback, so that argument is never null.
                        if(response.has("title") && response.has("content")){
                            mDoctorDetailsModel.title = response.getString("title");
                            mDoctorDetailsModel.content = response.getString("content");
                        }


                        // isSubscribed is optional, but the five offer fields below are required.
                        // A reply that lacks any of msg, Icon_url, CTA_actionTitle, CTAaction or
                        // offer fails as a whole, even when its doctor list is valid.
                        if (response.has("isSubscribed")) {
                            diabetesTotalPlanModel.isSubscribed = response.getBoolean("isSubscribed");
                        }
                        diabetesTotalPlanModel.msg = response.getString("msg");
                        diabetesTotalPlanModel.Icon_url = response.getString("Icon_url");
                        diabetesTotalPlanModel.CTA_actionTitle = response.getString("CTA_actionTitle");
                        diabetesTotalPlanModel.CTAaction = response.getString("CTAaction");
                        diabetesTotalPlanModel.offer = response.getString("offer");


                        mAllDoctorAPIIListListener.requestCallBackSuccessful(mDoctorDetailsModelArrayList,mDoctorDetailsModel, diabetesTotalPlanModel);

                    } catch (Exception e) {
                        e.printStackTrace();
                        mAllDoctorAPIIListListener.onLoadFail();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // No status code is passed on here, unlike the coupon and cashback APIs, so
                    // the listener cannot tell a server error from a lost connection.
                    mAllDoctorAPIIListListener.onLoadFail();

                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };
            // The tag cancels an earlier search still in flight, so only the latest one answers.
            App.getInstance().addToRequestQueue(jsonObjectRequest, "all_doctor");
        } catch (Exception e) {
            mAllDoctorAPIIListListener.onLoadFail();
            e.printStackTrace();
        }
    }


    /**
     * requestCallBackSuccessful always receives three non-null objects; onLoadFail is the only
     * failure signal and carries no detail.
     */
    public interface AllDoctorAPIListListener {
        void requestCallBackSuccessful(ArrayList<DoctorDetailsModel> doctorDetailsModels,DoctorDetailsModel mDoctorDetailsModel, DiabetesTotalPlanModel diabetesTotalPlanModel);

        void onLoadFail();

    }
}
