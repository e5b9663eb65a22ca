/* Stand-in for the Juspay payment SDK's HyperServices: it starts no activities, so results are ignored. */
package in.juspay.services;

import android.content.Intent;

public class HyperServices {
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
