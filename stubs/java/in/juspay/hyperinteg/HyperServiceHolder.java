/*
 * Stand-in for the Juspay payment SDK's HyperServiceHolder. No payment can be made here: each
 * process() call is answered on the main thread as unpaid, with a "process_result" event whose
 * payload has status "user_aborted" and the request's orderId. The SDK shows no screen of its own,
 * so it never takes the back press.
 */
package in.juspay.hyperinteg;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import in.juspay.hypersdk.data.JuspayResponseHandler;
import in.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter;
import in.juspay.services.HyperServices;

import org.json.JSONException;
import org.json.JSONObject;

public class HyperServiceHolder {
    private final HyperServices hyperServices = new HyperServices();
    private HyperPaymentsCallbackAdapter callback;
    private boolean initialised;

    public HyperServiceHolder(Activity activity) {
    }

    public boolean isInitialised() { return initialised; }

    public void initiate(JSONObject payload) { initialised = true; }

    public void setCallback(HyperPaymentsCallbackAdapter callback) { this.callback = callback; }

    public HyperServices getHyperServices() { return hyperServices; }

    public void process(JSONObject payload) {
        JSONObject result = new JSONObject();
        try {
            JSONObject request = payload.optJSONObject("payload");
            result.put("status", "user_aborted");
            result.put("orderId", request != null ? request.optString("orderId") : "");
            JSONObject event = new JSONObject().put("event", "process_result").put("payload", result);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback != null) callback.onEvent(event, new JuspayResponseHandler() { });
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public boolean onBackPressed() { return false; }

    public void terminate() {
        initialised = false;
        callback = null;
    }
}
