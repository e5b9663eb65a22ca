/*
 * Asks the server to move an appointment to a new date and time with a JSON POST that carries
 * App.getBasicAuthMap() headers. It shows a progress indicator while the call runs and passes the
 * server's status string, or a failure, to the listener given at construction.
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
import com.lantalin.beato.ui.Log;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReScheduleAppointAPI
{
	private ReScheduleAppointAPIListener mreScheduleAPIListener;

	public interface ReScheduleAppointAPIListener {
		void onLoadFail();

		void onSuccessful(String result);
	}

	public ReScheduleAppointAPI(ReScheduleAppointAPIListener referApiListener) {
		mreScheduleAPIListener = referApiListener;
	}

	/**
	 * The indicator is turned on with true first. Every exit path then passes false before calling
	 * the listener, whether a reply, an error reply, a parse failure or a throw while queuing.
	 */
	public void reScheduleAppoint(final Context context, String time, String date, String apptId) {
		App.mProgressDialog(context, context.getString(R.string.str_loading), true);
		JSONObject orderJsonObj = new JSONObject();
		try
		{
			// The three values are sent as given, under the keys time, date and appt_id, and their
			// format is not checked here.
			orderJsonObj.put("time", time);
			orderJsonObj.put("date", date);
			orderJsonObj.put("appt_id", apptId);
			Log.e("request_", orderJsonObj.toString());
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		try
		{
			JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://ws.app.example/reSchedulePatientAppt",
			        orderJsonObj, new Response.Listener<JSONObject>() {
				        @Override
				        public void onResponse(JSONObject response) {
					        try {
						        Log.e("Url ", "https://ws.app.example/reSchedulePatientAppt");
						        Log.e("Response rescheduleAppt", response.toString());
						        App.mProgressDialog(context, context.getString(R.string.str_loading), false);

						        // The status value is passed on unchanged. A reply without status
						        // makes getString throw, and that is reported as onLoadFail.
						        mreScheduleAPIListener.onSuccessful(response.getString("status"));
					        } catch (Exception e) {
						        e.printStackTrace();
						        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
						        mreScheduleAPIListener.onLoadFail();
					        }
				        }
			        }, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					App.mProgressDialog(context, context.getString(R.string.str_loading), false);

					mreScheduleAPIListener.onLoadFail();
				}
			}) {
				@Override
				public Map<String, String> getHeaders() throws AuthFailureError {
					return App.getBasicAuthMap();
				}
			};
			// Adding request to request queue
			jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(10000,
			        DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
			// Set just above: a 10000 ms initial timeout with Volley's default retry count and
			// backoff. The request carries the appointment tag.
			App.getInstance().addToRequestQueue(jsonObjectRequest, "appointment");
		}
		catch (Exception e)
		{
			App.mProgressDialog(context, context.getString(R.string.str_loading), false);
			mreScheduleAPIListener.onLoadFail();
			e.printStackTrace();
		}
	}
}
