/* Stand-in for the Juspay payment SDK's JuspayResponseHandler: the handle passed with each event. */
package in.juspay.hypersdk.data;

public interface JuspayResponseHandler {
}
