/*
 * Fetches banner entries for one screen section at a time with an authenticated GET and turns each
 * JSON object into a BannerModel. callGetBannerApi reads up to five lists from the keys HOME1 to
 * HOME5. callGetBannerApiLearn, callGetBannerApiActivation and callGetBannerShopping each read one
 * list (LEARN1, ACTIVATION1, SHOP1) and pass null for the other four arguments. Every method
 * reports to the single listener given to the constructor, and the success callback does not say
 * which section a reply belongs to. The HOME request takes its headers from App.getBasicAuthMap,
 * while the other three build a Basic Authorization header from user data when the request is
 * sent.
 */
package com.lantalin.beato.persistence;

import android.content.Context;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.model.BannerModel;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.util.Utils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetBannerApi {
    /**
     * Shared by all four request methods; every success and failure of every request is reported
     * to it.
     */
    private GetBannerApiListener mGetBannerApiListener;

    public GetBannerApi(GetBannerApiListener mGetBannerApiListener) {
        this.mGetBannerApiListener = mGetBannerApiListener;
    }

    public interface GetBannerApiListener {
        /**
         * The five lists match sections 1 to 5 of the HOME reply. The single-section methods fill
         * only the first list and pass null for the rest, so an implementation must check lists
         * two to five for null before using them.
         */
        void onGetBannerApiSuccess(ArrayList<BannerModel> homeBannersModelArrayList1,
                                   ArrayList<BannerModel> homeBannersModelArrayList2,
                                   ArrayList<BannerModel> homeBannersModelArrayList3,
                                   ArrayList<BannerModel> homeBannersModelArrayList4,
                                   ArrayList<BannerModel> homeBannersModelArrayList5);

        /**
         * Called on a Volley error, when any banner in the reply fails to parse, or when building
         * or queuing the request throws.
         */
        void onGetBannerApiFail();
    }

    /**
     * Requests the HOME section. The reply is a JSON object whose keys HOME1 to HOME5 each hold an
     * array of banner objects, and each array becomes its own list in array order.
     */
    public void callGetBannerApi(final Context context) {
        try {
            String url = "https://glucocare.example/ws/v2/getBannersBySection/HOME";
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.v("response", response.toString());
                            try {

                                // All five lists start empty, so a section missing from the reply
                                // reaches the listener as an empty list, never as null.
                                ArrayList<BannerModel> homeBannersModelArrayList1 = new ArrayList<>();
                                ArrayList<BannerModel> homeBannersModelArrayList2 = new ArrayList<>();
                                ArrayList<BannerModel> homeBannersModelArrayList3 = new ArrayList<>();
                                ArrayList<BannerModel> homeBannersModelArrayList4 = new ArrayList<>();
                                ArrayList<BannerModel> homeBannersModelArrayList5 = new ArrayList<>();

                                // A missing HOME1 key is skipped. If the key is present but its
                                // value is not an array, getJSONArray throws and the whole reply
                                // fails.
                                if (response.has("HOME1")) {
                                    JSONArray HOME1Array = response.getJSONArray("HOME1");
                                    for (int i = 0; i < HOME1Array.length(); i++) {
                                        // getJSONObject throws if an element of the array is not a
                                        // JSON object.
                                        JSONObject HOME1Object = HOME1Array.getJSONObject(i);
                                        BannerModel iHome1Model = new BannerModel();
                                        // Each of the nine fields is read with getString, which
                                        // throws when the key is absent. One incomplete banner in
                                        // any section therefore sends the whole reply to
                                        // onGetBannerApiFail, and none of the five lists is
                                        // delivered. Android's getString turns a number into text,
                                        // so a numeric id of 7 is stored as "7".
                                        iHome1Model.id = HOME1Object.getString("id");
                                        iHome1Model.name = HOME1Object.getString("name");
                                        iHome1Model.text = HOME1Object.getString("text");
                                        iHome1Model.iconurl = HOME1Object.getString("iconurl");
                                        iHome1Model.imageurl = HOME1Object.getString("imageurl");
                                        iHome1Model.created = HOME1Object.getString("created");
                                        iHome1Model.status = HOME1Object.getString("status");
                                        // sortorder is only stored. The lists keep the order of
                                        // the JSON array and are not sorted here.
                                        iHome1Model.sortorder = HOME1Object.getString("sortorder");
                                        iHome1Model.section = HOME1Object.getString("section");
                                        homeBannersModelArrayList1.add(iHome1Model);
                                    }
                                }
                                // Same steps as for HOME1, filling the second list; a missing
                                // HOME2 leaves that list empty.
                                if (response.has("HOME2")) {
                                    JSONArray HOME2Array = response.getJSONArray("HOME2");
                                    for (int i = 0; i < HOME2Array.length(); i++) {
                                        JSONObject HOME2Object = HOME2Array.getJSONObject(i);
                                        BannerModel iHome2Model = new BannerModel();
                                        iHome2Model.id = HOME2Object.getString("id");
                                        iHome2Model.name = HOME2Object.getString("name");
                                        iHome2Model.text = HOME2Object.getString("text");
                                        iHome2Model.iconurl = HOME2Object.getString("iconurl");
                                        iHome2Model.imageurl = HOME2Object.getString("imageurl");
                                        iHome2Model.created = HOME2Object.getString("created");
                                        iHome2Model.status = HOME2Object.getString("status");
                                        iHome2Model.sortorder = HOME2Object.getString("sortorder");
                                        iHome2Model.section = HOME2Object.getString("section");
                                        homeBannersModelArrayList2.add(iHome2Model);
                                    }
                                }
                                // Same steps again for the third list; a bad HOME3 entry still
                                // fails the HOME1 and HOME2 results already built.
                                if (response.has("HOME3")) {
                                    JSONArray HOME3Array = response.getJSONArray("HOME3");
                                    for (int i = 0; i < HOME3Array.length(); i++) {
                                        JSONObject HOME3Object = HOME3Array.getJSONObject(i);
                                        BannerModel iHome3Model = new BannerModel();
                                        iHome3Model.id = HOME3Object.getString("id");
                                        iHome3Model.name = HOME3Object.getString("name");
                                        iHome3Model.text = HOME3Object.getString("text");
                                        iHome3Model.iconurl = HOME3Object.getString("iconurl");
                                        iHome3Model.imageurl = HOME3Object.getString("imageurl");
                                        iHome3Model.created = HOME3Object.getString("created");
                                        iHome3Model.status = HOME3Object.getString("status");
                                        iHome3Model.sortorder = HOME3Object.getString("sortorder");
                                        iHome3Model.section = HOME3Object.getString("section");
                                        homeBannersModelArrayList3.add(iHome3Model);
                                    }
                                }
                                // Same steps for the fourth list.
                                if (response.has("HOME4")) {
                                    JSONArray HOME4Array = response.getJSONArray("HOME4");
                                    for (int i = 0; i < HOME4Array.length(); i++) {
                                        JSONObject HOME4Object = HOME4Array.getJSONObject(i);
                                        BannerModel iHome4Model = new BannerModel();
                                        iHome4Model.id = HOME4Object.getString("id");
                                        iHome4Model.name = HOME4Object.getString("name");
                                        iHome4Model.text = HOME4Object.getString("text");
                                        iHome4Model.iconurl = HOME4Object.getString("iconurl");
                                        iHome4Model.imageurl = HOME4Object.getString("imageurl");
                                        iHome4Model.created = HOME4Object.getString("created");
                                        iHome4Model.status = HOME4Object.getString("status");
                                        iHome4Model.sortorder = HOME4Object.getString("sortorder");
                                        iHome4Model.section = HOME4Object.getString("section");
                                        homeBannersModelArrayList4.add(iHome4Model);
                                    }
                                }
                                // HOME5 is the last key read. Any other keys in the reply, such as
                                // a sixth section, are ignored.
                                if (response.has("HOME5")) {
                                    JSONArray HOME5Array = response.getJSONArray("HOME5");
                                    for (int i = 0; i < HOME5Array.length(); i++) {
                                        JSONObject HOME5Object = HOME5Array.getJSONObject(i);
                                        BannerModel iHome5Model = new BannerModel();
                                        iHome5Model.id = HOME5Object.getString("id");
                                        iHome5Model.name = HOME5Object.getString("name");
                                        iHome5Model.text = HOME5Object.getString("text");
                                        iHome5Model.iconurl = HOME5Object.getString("iconurl");
                                        iHome5Model.imageurl = HOME5Object.getString("imageurl");
                                        iHome5Model.created = HOME5Object.getString("created");
                                        iHome5Model.status = HOME5Object.getString("status");
                                        iHome5Model.sortorder = HOME5Object.getString("sortorder");
                                        iHome5Model.section = HOME5Object.getString("section");
                                        homeBannersModelArrayList5.add(iHome5Model);
                                    }
                                }
                                // Called once, after all five sections have parsed, with the lists
                                // passed together. If this callback throws, the catch below also
                                // calls onGetBannerApiFail.
                                mGetBannerApiListener.onGetBannerApiSuccess(homeBannersModelArrayList1, homeBannersModelArrayList2, homeBannersModelArrayList3, homeBannersModelArrayList4, homeBannersModelArrayList5);
                            } catch (Exception e) {
                                e.printStackTrace();
                                mGetBannerApiListener.onGetBannerApiFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Every Volley error lands here, including timeouts and non-success statuses.
                    // The status code is not examined, so no token refresh is tried.
                    mGetBannerApiListener.onGetBannerApiFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Only this HOME request uses the shared map from App; the three
                    // single-section requests build their headers themselves below.
                    return App.getBasicAuthMap();
                }
            };
            // Queuing only schedules the request. The callbacks arrive later, after
            // callGetBannerApi has returned.
            App.getInstance().addToRequestQueue(jsonObjectRequest, "HomeBanner");
        } catch (Exception e) {
            // Reached only when building or queuing the request throws, in which case the listener
            // is told before the method returns.
            e.printStackTrace();
            mGetBannerApiListener.onGetBannerApiFail();
        }
    }

    /**
     * Requests the LEARN section and reads only its LEARN1 array into the first list.
     */
    public void callGetBannerApiLearn(final Context context) {
        try {
            String url = "https://glucocare.example/ws/v2/getBannersBySection/LEARN";
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.v("response", response.toString());
                            try {

                                // Despite the name, this list holds LEARN1 banners.
                                ArrayList<BannerModel> homeBannersModelArrayList1 = new ArrayList<>();

                                // A reply without LEARN1 yields an empty first list rather than a
                                // failure.
                                if (response.has("LEARN1")) {
                                    JSONArray LEARN1Array = response.getJSONArray("LEARN1");
                                    for (int i = 0; i < LEARN1Array.length(); i++) {
                                        JSONObject LEARN1Object = LEARN1Array.getJSONObject(i);
                                        BannerModel iHome1Model = new BannerModel();
                                        iHome1Model.id = LEARN1Object.getString("id");
                                        iHome1Model.name = LEARN1Object.getString("name");
                                        iHome1Model.text = LEARN1Object.getString("text");
                                        iHome1Model.iconurl = LEARN1Object.getString("iconurl");
                                        iHome1Model.imageurl = LEARN1Object.getString("imageurl");
                                        iHome1Model.created = LEARN1Object.getString("created");
                                        iHome1Model.status = LEARN1Object.getString("status");
                                        iHome1Model.sortorder = LEARN1Object.getString("sortorder");
                                        iHome1Model.section = LEARN1Object.getString("section");
                                        homeBannersModelArrayList1.add(iHome1Model);
                                    }
                                }
                                // Lists two to five are passed as null for this section.
                                mGetBannerApiListener.onGetBannerApiSuccess(homeBannersModelArrayList1, null, null, null, null);
                            } catch (Exception e) {
                                e.printStackTrace();
                                mGetBannerApiListener.onGetBannerApiFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    mGetBannerApiListener.onGetBannerApiFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Volley calls getHeaders when it sends the request, so the user data is read
                    // at that moment, not when callGetBannerApiLearn runs.
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    try {
                        // Uses the user model's id and phone directly as the Basic credentials.
                        // Only the SHOP request falls back to the current user.
                        headers.put("Authorization", getBasicAuthentication(App.getUserModel().getUserid(), App.getUserModel().getPhone()));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    return headers;
                }

                // Builds a one-entry map with the same "Basic" value as getBasicAuthentication,
                // except that the bytes use the platform default charset, which is UTF-8 on
                // Android.
                Map<String, String> createBasicAuthHeader(String token, String pass) {
                    Map<String, String> headers = new HashMap<String, String>();
                    // NO_WRAP keeps the Base64 text on one line. Android's default flag inserts
                    // line breaks, which would corrupt a header value.
                    headers.put("Authorization", "Basic " + Base64.encodeToString((token + ":" + pass).getBytes(), Base64.NO_WRAP));
                    return headers;
                }

                // This builds "Basic " plus Base64 of "id:key" in UTF-8. For example, id "12" and
                // key "34" give "Basic MTI6MzQ=".
                private String getBasicAuthentication(String id, String key) throws UnsupportedEncodingException {
                    return "Basic " + Base64.encodeToString((id + ":" + key).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                }
            };
            App.getInstance().addToRequestQueue(jsonObjectRequest, "ecomm-banner");
        } catch (Exception e) {
            e.printStackTrace();
            mGetBannerApiListener.onGetBannerApiFail();
        }
    }


    /**
     * Requests the ACTIVATION section, following the same steps as the LEARN request but reading
     * the ACTIVATION1 array.
     */
    public void callGetBannerApiActivation(final Context context) {
        try {
            String url = "https://glucocare.example/ws/v2/getBannersBySection/ACTIVATION";
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.v("response", response.toString());
                            try {

                                ArrayList<BannerModel> homeBannersModelArrayList1 = new ArrayList<>();

                                // The variable names come from the LEARN method, but here they
                                // hold ACTIVATION1 entries, parsed field for field the same way.
                                if (response.has("ACTIVATION1")) {
                                    JSONArray LEARN1Array = response.getJSONArray("ACTIVATION1");
                                    for (int i = 0; i < LEARN1Array.length(); i++) {
                                        JSONObject LEARN1Object = LEARN1Array.getJSONObject(i);
                                        BannerModel iHome1Model = new BannerModel();
                                        iHome1Model.id = LEARN1Object.getString("id");
                                        iHome1Model.name = LEARN1Object.getString("name");
                                        iHome1Model.text = LEARN1Object.getString("text");
                                        iHome1Model.iconurl = LEARN1Object.getString("iconurl");
                                        iHome1Model.imageurl = LEARN1Object.getString("imageurl");
                                        iHome1Model.created = LEARN1Object.getString("created");
                                        iHome1Model.status = LEARN1Object.getString("status");
                                        iHome1Model.sortorder = LEARN1Object.getString("sortorder");
                                        iHome1Model.section = LEARN1Object.getString("section");
                                        homeBannersModelArrayList1.add(iHome1Model);
                                    }
                                }
                                // Only the first list is filled; the other four arguments are
                                // null.
                                mGetBannerApiListener.onGetBannerApiSuccess(homeBannersModelArrayList1, null, null, null, null);
                            } catch (Exception e) {
                                e.printStackTrace();
                                mGetBannerApiListener.onGetBannerApiFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    mGetBannerApiListener.onGetBannerApiFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // The Content-Type entry is sent alongside the Authorization header built from
                    // the user model's id and phone.
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    try {
                        headers.put("Authorization", getBasicAuthentication(App.getUserModel().getUserid(), App.getUserModel().getPhone()));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    return headers;
                }

                Map<String, String> createBasicAuthHeader(String token, String pass) {
                    Map<String, String> headers = new HashMap<String, String>();
                    headers.put("Authorization", "Basic " + Base64.encodeToString((token + ":" + pass).getBytes(), Base64.NO_WRAP));
                    return headers;
                }

                // Gives the same "Basic" value as the helper in the LEARN request: Base64 of id,
                // colon, key in UTF-8.
                private String getBasicAuthentication(String id, String key) throws UnsupportedEncodingException {
                    return "Basic " + Base64.encodeToString((id + ":" + key).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                }
            };
            App.getInstance().addToRequestQueue(jsonObjectRequest, "activation-banner");
        } catch (Exception e) {
            e.printStackTrace();
            mGetBannerApiListener.onGetBannerApiFail();
        }
    }


    /**
     * Requests the SHOP section and reads only the SHOP1 array. It is the one single-section
     * request whose credentials fall back to the current user.
     */
    public void callGetBannerShopping(final Context context) {
        try {
            String url = "https://glucocare.example/ws/v2/getBannersBySection/SHOP";
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.v("response", response.toString());
                            try {

                                ArrayList<BannerModel> homeBannersModelArrayList1 = new ArrayList<>();

                                // A missing SHOP1 key gives an empty first list; a SHOP1 value
                                // that is not an array fails the reply.
                                if (response.has("SHOP1")) {
                                    JSONArray LEARN1Array = response.getJSONArray("SHOP1");
                                    for (int i = 0; i < LEARN1Array.length(); i++) {
                                        JSONObject LEARN1Object = LEARN1Array.getJSONObject(i);
                                        BannerModel iHome1Model = new BannerModel();
                                        iHome1Model.id = LEARN1Object.getString("id");
                                        iHome1Model.name = LEARN1Object.getString("name");
                                        iHome1Model.text = LEARN1Object.getString("text");
                                        iHome1Model.iconurl = LEARN1Object.getString("iconurl");
                                        iHome1Model.imageurl = LEARN1Object.getString("imageurl");
                                        iHome1Model.created = LEARN1Object.getString("created");
                                        iHome1Model.status = LEARN1Object.getString("status");
                                        iHome1Model.sortorder = LEARN1Object.getString("sortorder");
                                        iHome1Model.section = LEARN1Object.getString("section");
                                        homeBannersModelArrayList1.add(iHome1Model);
                                    }
                                }
                                // As with LEARN and ACTIVATION, lists two to five are null.
                                mGetBannerApiListener.onGetBannerApiSuccess(homeBannersModelArrayList1, null, null, null, null);
                            } catch (Exception e) {
                                e.printStackTrace();
                                mGetBannerApiListener.onGetBannerApiFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    mGetBannerApiListener.onGetBannerApiFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    try {
                        // When the user model is not empty, its user id and phone are the
                        // credentials. Otherwise they come from App.getCurrentUser: its numeric id as a
                        // string and the active profile id.
                        if (!Utils.isEmptyUserModel(App.getUserModel())) {
                            headers.put("Authorization", getBasicAuthentication(App.getUserModel().getUserid(), App.getUserModel().getPhone()));
                        } else {
                            // The fallback needs App.getCurrentUser to return a user with an
                            // active profile; String.valueOf makes an id of 12 the text "12".
                            headers.put("Authorization", getBasicAuthentication(String.valueOf(App.getCurrentUser().getId()), App.getCurrentUser().getActiveProfile().getProfileId()));
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    return headers;
                }

                Map<String, String> createBasicAuthHeader(String token, String pass) {
                    Map<String, String> headers = new HashMap<String, String>();
                    headers.put("Authorization", "Basic " + Base64.encodeToString((token + ":" + pass).getBytes(), Base64.NO_WRAP));
                    return headers;
                }

                private String getBasicAuthentication(String id, String key) throws UnsupportedEncodingException {
                    return "Basic " + Base64.encodeToString((id + ":" + key).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                }
            };
            App.getInstance().addToRequestQueue(jsonObjectRequest, "category-banner");
        } catch (Exception e) {
            // Reached only when building or queuing the request throws, before
            // callGetBannerShopping returns.
            e.printStackTrace();
            mGetBannerApiListener.onGetBannerApiFail();
        }
    }
}
