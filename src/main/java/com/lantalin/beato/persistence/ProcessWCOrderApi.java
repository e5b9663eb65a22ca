/*
 * Sends payment confirmations for an order as JSON POSTs to the shop processorder endpoint through
 * the app's Volley queue, and reports the outcome to the listener given at construction. The three
 * getPayment overloads build growing bodies: id and pgtxnid, then a Razorpay signature, then a
 * one-click-buy flag. The first overload builds its own Basic Authorization headers and reports
 * every error as onLoadFail. The other two use App.getSecretKeyMap() headers and call
 * refreshAccessToken on HTTP 401. That method saves the new tokens and signals
 * onUnauthorizedAccess, but it never resends the order.
 */
package com.lantalin.beato.persistence;

import android.content.Context;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.util.PreferenceManager;
import com.lantalin.beato.util.Utils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class ProcessWCOrderApi
{
	/**
	 * Callers must pass a non-null listener, because every callback path calls it without a check.
	 */
	private ProcessWCOrderApiListener mProcessWCOrderApiListener;

	public interface ProcessWCOrderApiListener {
		void onLoadFail();

		void onSuccessful(String created);

		void onUnauthorizedAccess();

	}

	public ProcessWCOrderApi(ProcessWCOrderApiListener processWCOrderApiListener) {
		mProcessWCOrderApiListener = processWCOrderApiListener;
	}

	/**
	 * Sends id and pgtxnid. When pgtxnid is the literal PAYTM_WALLET, the stored
	 * paytm_access_token preference (default empty) is sent in its place. pgtxnid must be
	 * non-null: equals is called on it and only JSONException is caught, so a null escapes to the
	 * caller before any request is queued.
	 */
	public void getPayment(final Context context, String id, String pgtxnid) {
		JSONObject processorder = new JSONObject();
		try
		{
			processorder.put("id", id);
			if (pgtxnid.equals("PAYTM_WALLET"))
				processorder.put("pgtxnid", PreferenceManager.getStringForKey(context, "paytm_access_token", ""));
			else
				processorder.put("pgtxnid", pgtxnid);
			// the body may carry the wallet access token, so only the order id is logged
			Log.d("request_wc", "id: " + id);
			Log.d("URL", "https://api.app.example/v1/shop/processorder");
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		try
		{
			// Any successful reply counts as success, and the listener gets an empty created
			// string. The reply body is only logged.
			JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.app.example/v1/shop/processorder",
			        processorder, new Response.Listener<JSONObject>() {
				        @Override
				        public void onResponse(JSONObject response) {
					        try {
						        Log.d("request_wc", response.toString());
						        mProcessWCOrderApiListener.onSuccessful("");
					        } catch (Exception e) {
						        e.printStackTrace();
						        mProcessWCOrderApiListener.onLoadFail();
					        }
				        }
			        }, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					// No status code is checked here, so a 401 is reported as onLoadFail and no
					// token refresh is attempted.
					mProcessWCOrderApiListener.onLoadFail();
				}
			}) {
				@Override
				public Map<String, String> getHeaders() throws AuthFailureError {
					Map<String, String> params = new HashMap<String, String>();
					params.put("Content-Type", "application/json; charset=utf-8");
					params.put("Username", "1");
					params.put("Password", "YOUR_PASSWORD");

					try {
						// Basic credentials come from the primary user model when it is non-empty.
						// Otherwise the id and active profile id from App.getCurrentUser() are used.
						if (!Utils.isEmptyUserModel(App.getUserModel())) {
							params.put("Authorization", getBasicAuthentication(App.getUserModel().getUserid(), App.getUserModel().getPhone()));
						} else {
							params.put("Authorization", getBasicAuthentication(String.valueOf(App.getCurrentUser().getId()), App.getCurrentUser().getActiveProfile().getProfileId()));
						}
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					return params;
				}

				// Joins the two values with a colon, Base64-encodes the UTF-8 bytes and prefixes
				// Basic. NO_WRAP keeps line breaks out of the header value.
				private String getBasicAuthentication(String Username, String Password) throws UnsupportedEncodingException {
					String String4Authentication = Username + ":" + Password;
					byte[] bytes = String4Authentication.getBytes(StandardCharsets.UTF_8);
					// Example: user "1" and phone "2" give "1:2", which encodes to "MToy".
					String Encoded = Base64.encodeToString(bytes, Base64.NO_WRAP);
					return "Basic " + Encoded;
				}
			};
			// Adding request to request queue
			jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15000,
			        DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
			// The request set above has a 15000 ms initial timeout with Volley's default retry
			// count and backoff multiplier, and it carries the same process_wc tag as the other
			// overloads.
			App.getInstance().addToRequestQueue(jsonObjectRequest, "process_wc");
		}
		catch (Exception e)
		{
			// Reached only if building or queuing the request throws. The listener then hears
			// onLoadFail before this method returns.
			mProcessWCOrderApiListener.onLoadFail();
			e.printStackTrace();
		}
	}

	/**
	 * Adds the Razorpay signature to the body, reads created from the reply, and handles 401 and
	 * 400 separately. No retry policy is set, so the request's default applies, and the request is
	 * queued through addToRequestInQueue.
	 */
	public void getPayment(final Context context, String id, String pgtxnid, String razorpay_signature) {
		JSONObject processorder = new JSONObject();
		try
		{
			processorder.put("id", id);
			// pgtxnid is sent as given; only the three-argument overload swaps in the PAYTM_WALLET
			// token.
			processorder.put("pgtxnid", pgtxnid);
			processorder.put("razorpay_signature", razorpay_signature);
			Log.d("request_wc", processorder.toString());
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		try
		{
			JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.app.example/v1/shop/processorder",
			        processorder, new Response.Listener<JSONObject>() {
				        @Override
				        public void onResponse(JSONObject response) {
					        try {
						        Log.d("request_wc", response.toString());
						        // created stays empty unless the reply has a userorder object with
						        // a created field. For example, {"userorder":{"created":"x"}}
						        // yields "x" and {"status":"ok"} yields "". A userorder that is
						        // not an object makes getJSONObject throw, which ends in
						        // onLoadFail.
						        String created = "";
						        if (response.has("userorder")) {
							        JSONObject userorderObj = response.getJSONObject("userorder");
							        if (userorderObj.has("created")) {
								        created = userorderObj.getString("created");
							        }
						        }

						        mProcessWCOrderApiListener.onSuccessful(created);
					        } catch (Exception e) {
						        e.printStackTrace();
						        mProcessWCOrderApiListener.onLoadFail();
					        }
				        }
			        }, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError volleyError) {
					// This call with false comes first on every error path; this method never
					// calls it with true.
					App.mProgressDialog(context, context.getString(R.string.str_loading), false);

					NetworkResponse networkResponse = volleyError.networkResponse;
					// networkResponse is null when no HTTP reply arrived, such as on a timeout,
					// and those errors fall through to onLoadFail.
					if (networkResponse != null && networkResponse.statusCode == HttpsURLConnection.HTTP_UNAUTHORIZED) {
						// On 401, onLoadFail is called only if the refresh request fails. The
						// listener hears onUnauthorizedAccess only if the refresh succeeds.
						refreshAccessToken();
					}
					else if(networkResponse != null && networkResponse.statusCode == HttpsURLConnection.HTTP_BAD_REQUEST) {
						try {
							// A 400 always ends in onLoadFail. Parsing only pulls out the server's
							// message for the log, and a body that is not JSON or lacks message
							// reaches the same callback through the catch.
							String responseBody = new String(volleyError.networkResponse.data, StandardCharsets.UTF_8);
							JSONObject errorJSON = new JSONObject(responseBody);
							String errMsg = errorJSON.getString("message");
							Log.e("err_wc", errMsg);
							mProcessWCOrderApiListener.onLoadFail();
						} catch (Exception e) {
							e.printStackTrace();
							mProcessWCOrderApiListener.onLoadFail();
						}
					}
					else
						mProcessWCOrderApiListener.onLoadFail();
				}
			}) {
				@Override
				public Map<String, String> getHeaders() throws AuthFailureError {
					return App.getSecretKeyMap();
				}
			};
			// Adding request to request queue
			App.getInstance().addToRequestInQueue(jsonObjectRequest, "process_wc");
		}
		catch (Exception e)
		{
			mProcessWCOrderApiListener.onLoadFail();
			e.printStackTrace();
		}
	}

	/**
	 * Works like the four-argument overload, but it adds oneclickbuy, sets the 15000 ms retry
	 * policy and queues through addToRequestQueue.
	 */
	public void getPayment(final Context context, String id, String pgtxnid, String razorpay_signature, Boolean isReorder) {
		JSONObject processorder = new JSONObject();
		try
		{
			processorder.put("id", id);
			processorder.put("pgtxnid", pgtxnid);
			processorder.put("razorpay_signature", razorpay_signature);
			// A null isReorder removes the key, because Android's JSONObject.put drops a mapping
			// whose value is null, so no oneclickbuy field is sent.
			processorder.put("oneclickbuy", isReorder);                         //if user chooses to buy with one click
			Log.d("request_wc", processorder.toString());
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		try
		{
			JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.app.example/v1/shop/processorder",
			        processorder, new Response.Listener<JSONObject>() {
				        @Override
				        public void onResponse(JSONObject response) {
					        try {
						        Log.e("testing", "res_process_order: " + response);
						        String created = "";
						        if (response.has("userorder")) {
							        JSONObject userorderObj = response.getJSONObject("userorder");
							        if (userorderObj.has("created")) {
								        created = userorderObj.getString("created");
							        }
						        }

						        mProcessWCOrderApiListener.onSuccessful(created);
					        } catch (Exception e) {
						        e.printStackTrace();
						        mProcessWCOrderApiListener.onLoadFail();
					        }
				        }
			        }, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError volleyError) {
					App.mProgressDialog(context, context.getString(R.string.str_loading), false);

					NetworkResponse networkResponse = volleyError.networkResponse;
					if (networkResponse != null && networkResponse.statusCode == HttpsURLConnection.HTTP_UNAUTHORIZED) {
						// As in the four-argument overload, the listener callback for a 401
						// depends on how refreshAccessToken turns out.
						refreshAccessToken();
					}
					else if(networkResponse != null && networkResponse.statusCode == HttpsURLConnection.HTTP_BAD_REQUEST) {
						try {
							String responseBody = new String(volleyError.networkResponse.data, StandardCharsets.UTF_8);
							JSONObject errorJSON = new JSONObject(responseBody);
							String errMsg = errorJSON.getString("message");
							Log.e("err_wc", errMsg);
							mProcessWCOrderApiListener.onLoadFail();
						} catch (Exception e) {
							e.printStackTrace();
							mProcessWCOrderApiListener.onLoadFail();
						}
					}
					else
						mProcessWCOrderApiListener.onLoadFail();
				}
			}) {
				@Override
				public Map<String, String> getHeaders() throws AuthFailureError {
					return App.getSecretKeyMap();
				}
			};
			// Adding request to request queue
			jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15000,
					DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

			App.getInstance().addToRequestQueue(jsonObjectRequest, "process_wc");
		}
		catch (Exception e)
		{
			mProcessWCOrderApiListener.onLoadFail();
			e.printStackTrace();
		}
	}

	/**
	 * Exchanges the stored refresh token for new credentials. On success it stores them and
	 * signals onUnauthorizedAccess. If the refresh request itself fails, onLoadFail is signalled.
	 */
	void refreshAccessToken() {
		JSONObject dataObject = new JSONObject();
		try {
			dataObject.put("granttype", "token");
			// The key is the same one the success handler below writes with writeUserPrefsEncode.
			dataObject.put("refreshtoken", App.readUserPrefsDecode("refreshtoken"));
		}
		catch (JSONException je) {}

		try
		{
			JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.app.example/v1/onboarding/generatetoken",
					dataObject, new Response.Listener<JSONObject>() {
				@Override
				public void onResponse(JSONObject response) {
					try {
						// Only a message of exactly Success is acted on. refreshtoken is optional,
						// but accesstoken, secretkey and expiry are read with getString in that
						// order. A missing one throws, which stops the later writes, leaves the
						// earlier ones saved and skips onUnauthorizedAccess.
						if (response.has("message") && response.getString("message").equals("Success")) {
							if (response.has("refreshtoken")) {
								App.writeUserPrefsEncode("refreshtoken", response.getString("refreshtoken"));
							}

							App.writeUserPrefsEncode("accesstoken", response.getString("accesstoken"));
							App.writeUserPrefsEncode("secretkey", response.getString("secretkey"));
							App.writeUserPrefsEncode("expiry", response.getString("expiry"));

							mProcessWCOrderApiListener.onUnauthorizedAccess();
						}
					}
					catch (Exception e) {
						e.printStackTrace();
					}
				}
			},
					new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError error) {
							mProcessWCOrderApiListener.onLoadFail();
						}
					})
			{
				// Chooses Authorization the same way the first overload does, but sends no
				// Username or Password header.
				@Override
				public Map<String, String> getHeaders() throws AuthFailureError
				{
					Map<String, String> params = new HashMap<String, String>();
					params.put("Content-Type", "application/json; charset=utf-8");

					try {
						if (!Utils.isEmptyUserModel(App.getUserModel())) {
							params.put("Authorization", getBasicAuthentication(
									App.getUserModel().getUserid(),
									App.getUserModel().getPhone()));
						}
						else {
							params.put("Authorization", getBasicAuthentication(
									String.valueOf(App.getCurrentUser().getId()),
									App.getCurrentUser().getActiveProfile().getProfileId()));
						}
					}
					catch (UnsupportedEncodingException e1) {
						e1.printStackTrace();
					}
					return params;
				}

				private String getBasicAuthentication(String Username, String Password) throws UnsupportedEncodingException
				{
					String String4Authentication = Username + ":" + Password;
					byte[] bytes = String4Authentication.getBytes(StandardCharsets.UTF_8);
					String Encoded = Base64.encodeToString(bytes, Base64.NO_WRAP);
					return "Basic " + Encoded;
				}

				// IMMEDIATE is Volley's highest priority, so this refresh is dispatched ahead of
				// waiting requests with lower priority.
				@Override
				public Priority getPriority() {
					return Priority.IMMEDIATE;
				}
			};
			// Adding request to request queue
			App.getInstance().addToRequestQueue(jsonObjectRequest);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
