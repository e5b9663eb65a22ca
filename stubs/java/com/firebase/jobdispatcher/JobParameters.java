package com.firebase.jobdispatcher;

import android.os.Bundle;

/** Stand-in for firebase-jobdispatcher's JobParameters: the tag and extras of one job run. */
public interface JobParameters {
    String getTag();

    Bundle getExtras();
}
