/* Stand-in for firebase-jobdispatcher's JobParameters: the tag and extras of one job run. */
package com.firebase.jobdispatcher;

import android.os.Bundle;

public interface JobParameters {
    String getTag();

    Bundle getExtras();
}
