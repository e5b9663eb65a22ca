/*
 * Reacts to headset plug broadcasts by starting a measurement on a device attached through the
 * audio jack, then passes on the progress codes the device reports to BGObservableObject. When a
 * user is logged in and both the headset and microphone extras are 1, onReceive reuses or creates
 * the shared static MirelorDeviceTest and starts a test with iMeasureDataResultCallback.
 * onMeasuring posts each state and value to the handler, and usRunnable then chooses an action by
 * state: most codes are passed on as they are, code 8 sends the stored test result, code 3 also
 * opens GlucometerActivity, code 9 restarts the test and code 16 stops it. onSuccess fills the
 * result fields that code 8 reads later.
 */
package com.lantalin.beato.ui.auxindicator;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;

import com.mirelor.MirelorDevTestDef.IMeasureDataResultCallback;
import com.mirelor.exttestlib.MirelorDeviceTest;
import com.lantalin.beato.App;
import com.lantalin.beato.ui.GlucometerActivity;
import com.lantalin.beato.util.BGObservableObject;

import java.io.Serializable;
import java.util.Calendar;

/**
 * BeatO AUX Reception
 * <p>Receive AUX plug event
 */
public class BeatOAuxReceiver extends BroadcastReceiver implements Serializable {

    Context mContext;
    private boolean state = true;
    /**
     * Built with no arguments, so it uses the looper of the thread that constructs the receiver,
     * and every onMeasuring update is run on that thread.
     */
    private Handler handler = new Handler();
    private int mHeadsetState, mMicrophoneState;
    private int mMirelorState = 0;
    /**
     * State and value from onMeasuring. Each call sets them on the handler thread just before
     * usRunnable reads them, so every pair is dispatched in order.
     */
    private int mState, mValue;
    /**
     * Set only by onSuccess and read only by the code 8 case, so that case sends the last stored
     * result, or 0.0 if onSuccess has not run yet.
     */
    private float mTestResult;
    private Calendar mTime;
    private String mDeviceSN;

    // BeatO device test
    public static MirelorDeviceTest m_deviceTest;

    // BeatO AUX test callback
    IMeasureDataResultCallback iMeasureDataResultCallback = new IMeasureDataResultCallback() {

        // The casts expect a Float at key 1, a Calendar at key 2 and a String at key 3. A value of
        // another type throws ClassCastException, and a missing key 1 throws NullPointerException
        // when the null is unboxed.
        @Override
        public void onSuccess(SparseArray result) {
            mTestResult = (Float) result.get(1);
            mTime = (Calendar) result.get(2);
            mDeviceSN = (String)result.get(3);
        }


        @Override
        public void onMeasuring(int measureState, int measureValue) {
            // Each posted Runnable captures the values from its own call, so quick successive
            // calls are dispatched one by one in the order they arrived.
            final int postedState = measureState;
            final int postedValue = measureValue;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mState = postedState;
                    mValue = postedValue;
                    usRunnable.run();
                }
            });
        }



    };

    @Override
    public void onReceive(Context context, Intent intent) {
        // Get extras
        Bundle bundle = intent.getExtras();
        // Stored before the null-bundle return, because usRunnable needs it later to open the
        // activity and to rebuild the test in case 9.
        mContext = context;
        if (bundle == null) {
            return;
        }


        // Both extras default to 0 when absent, and the test starts only when each of them reads
        // 1.
        if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
            mHeadsetState = intent.getIntExtra("state", 0);
            mMicrophoneState = intent.getIntExtra("microphone", 0);

            try {
                if (App.getCurrentUser()!=null) {
                    if (mHeadsetState == 1 && mMicrophoneState == 1) {
                        state = false;

                        try {
                            // The field is static and shared by every receiver instance. A later
                            // plug event reuses the existing instance and calls startTest on it
                            // again.
                            if (m_deviceTest == null) {
                                m_deviceTest = new MirelorDeviceTest(context);
                            }
                            m_deviceTest.startTest(iMeasureDataResultCallback);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    // Dispatches the measurement state codes reported by the device
    Runnable usRunnable = new Runnable() {
        @Override
        public void run() {
            try{
                mMirelorState = mState;
                if (mMirelorState != 0
                        && mMirelorState != 1
                        && mMirelorState != 2
                        && mMirelorState != 3
                        && mMirelorState != 4
                        && mMirelorState != 5
                        && mMirelorState != 6
                        && mMirelorState != 7) {

                    int i =mMirelorState;
                }

                // Code 1, and any code that has no case here, does nothing. For example, state 8
                // sends mTestResult instead of the number 8, while state 10 sends 10.
                switch (mState) {
                    case 0:
                        BGObservableObject.getInstance().updateValue(mState);
                        break;
                    case 2:
                        BGObservableObject.getInstance().updateValue(mState);
                        break;
                    case 4:
                            BGObservableObject.getInstance().updateValue(mState);
                        break;
                    case 5:
                        BGObservableObject.getInstance().updateValue(mState);
                        break;
                    case 6:
                        BGObservableObject.getInstance().updateValue(mState);
                        break;
                    case 7:
                        BGObservableObject.getInstance().updateValue(mState);
                        break;
                    case 8:
                        try {
                            BGObservableObject.getInstance().updateValue(mTestResult);
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                        break;
                    // Stops and drops the current test, then builds a new one from the saved
                    // context and restarts it with the same callback, so further updates still
                    // arrive here.
                    case 9:
                        BGObservableObject.getInstance().updateValue(mState);
                        // Stop the running test
                        if(m_deviceTest != null){
                            m_deviceTest.stopTest();
                            m_deviceTest = null;
                        }
                        // Start glucometer test
                        if(m_deviceTest == null){
                            m_deviceTest = new MirelorDeviceTest(mContext);
                        }

                        m_deviceTest.startTest(iMeasureDataResultCallback);
                        break;
                    case 10:
                        BGObservableObject.getInstance().updateValue(mState);
                        break;
                    case 11:
                        BGObservableObject.getInstance().updateValue(mState);
                        break;
                    case 12:
                        BGObservableObject.getInstance().updateValue(mState);
                        break;
                    case 13:
                        BGObservableObject.getInstance().updateValue(mState);
                        break;
                    case 14:
                        BGObservableObject.getInstance().updateValue(mState);
                        break;
                    case 15:
                        BGObservableObject.getInstance().updateValue(mState);
                        break;
                    case 17:
                        BGObservableObject.getInstance().updateValue(mState);
                        break;
                    // FLAG_ACTIVITY_NEW_TASK is needed because mContext comes from a broadcast and
                    // is not an activity. SINGLE_TOP reuses the activity when it is already on
                    // top. The update is sent only after startActivity returns, so if the launch
                    // throws, the update is skipped.
                    case 3:
                        try {
                            // Launching app when test is performed
                            Intent intent = new Intent(mContext,
                                    GlucometerActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            mContext.startActivity(intent);
                            BGObservableObject.getInstance().updateValue(mState);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        break;
                    case 16:
                        // Stop the test
                        if (m_deviceTest != null) {
                            m_deviceTest.stopTest();
                            m_deviceTest = null;
                        }
                        break;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };
}
