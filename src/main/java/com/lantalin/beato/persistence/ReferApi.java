/*
 * Loads referral details with a GET that carries App.getBasicAuthMap() headers. It passes six text
 * fields from the reply's data object to the listener given at construction, with the progress
 * indicator shown while the call runs.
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

import java.util.Map;

import org.json.JSONObject;

public class ReferApi
{
	private ReferApiListener mReferApiListener;

	public interface ReferApiListener {
		void onLoadFail();

		void onSuccessful(String referMessage, String point_1, String point_2, String point_3, String message, String utmSource);
	}

	public ReferApi(ReferApiListener referApiListener) {
		mReferApiListener = referApiListener;
	}

	public void getRefer(final Context context) {
		App.mProgressDialog(context, context.getString(R.string.str_loading), true);
		try
		{
			JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, "https://ws.app.example/referraldetails", null, new Response.Listener<JSONObject>() {
				@Override
				public void onResponse(JSONObject response) {
					// The indicator is turned off before the body is read, so it goes off whatever
					// the reply holds.
					App.mProgressDialog(context, context.getString(R.string.str_loading), false);
					try
					{
						// A status of failed gives onLoadFail. Any other status with a data object
						// passes message_text, point_1, point_2, point_3, message and utm_source
						// in that order, and a missing field ends in onLoadFail. A reply with no
						// status, or with a status other than failed and no data, gets neither
						// callback.
						if (response.has("status"))
						{
							if (response.getString("status").equals("failed"))
								mReferApiListener.onLoadFail();
							else if (response.has("data"))
							{
								JSONObject dataObj = response.getJSONObject("data");
								mReferApiListener.onSuccessful(dataObj.getString("message_text"),
								        dataObj.getString("point_1"),
								        dataObj.getString("point_2"),
								        dataObj.getString("point_3"),
								        dataObj.getString("message"),
										dataObj.getString("utm_source"));
							}
						}
					}
					catch (Exception e)
					{
						e.printStackTrace();
						App.mProgressDialog(context, context.getString(R.string.str_loading), false);
						mReferApiListener.onLoadFail();
					}
				}
			}, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					App.mProgressDialog(context, context.getString(R.string.str_loading), false);
					mReferApiListener.onLoadFail();
				}
			}) {
				@Override
				public Map<String, String> getHeaders() throws AuthFailureError {
					return App.getBasicAuthMap();
				}
			};
			// Tagged refer. No retry policy is set, so the request's default timeout applies.
			App.getInstance().addToRequestQueue(jsonObjectRequest, "refer");
		}
		catch (Exception e)
		{
			App.mProgressDialog(context, context.getString(R.string.str_loading), false);
			mReferApiListener.onLoadFail();
			e.printStackTrace();
		}
	}
}
