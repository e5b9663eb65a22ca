/*
 * Connects a glucometer test session from the Mirelor library to the app's measurement screens.
 * start creates one MirelorDeviceTest and registers a callback. Status changes are posted onto the
 * handler's thread, stored in mState and mValue, and dispatched by usRunnable. onSuccess stores
 * the reading, time, serial number and accuracy, and these travel with every status forwarded
 * afterwards. Most statuses go through handleInActivity to whichever of displayactivity or
 * activitySmart is set; a recognized device can first launch a screen, the state logged as
 * DEVICE_SLEEP restarts the session, and error states are reported through GlucoLogErrorApi when
 * the app is in the foreground.
 */
package com.lantalin.beato.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.SparseArray;

import com.mirelor.MirelorDevTestDef;
import com.mirelor.MirelorDevTestDef.IMeasureDataResultCallback;
import com.mirelor.exttestlib.MirelorDeviceTest;
import com.lantalin.beato.App;
import com.lantalin.beato.persistence.GlucoLogErrorApi;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.ui.NewBGGlucometerActivity;
import com.lantalin.beato.ui.SmartActivity;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class NewBGMonitorManager {

    /**
     * Last status pair read by usRunnable's switch and passed unchanged to the screen.
     */
    public int mState;
    public int mValue;
    /**
     * Reading, serial and accuracy from the most recent onSuccess; they keep their old values
     * between tests and are sent with every status, including those that arrive before a new
     * result.
     */
    public float mTestResult;
    private MirelorDeviceTest m_deviceTest;
    public String mDeviceSN;
    /**
     * Created with no Looper argument, so it binds to the looper of the thread that constructs the
     * manager, and posted statuses run there.
     */
    private Handler handler = new Handler();
    private double result;
    private Calendar mTime;
    private String mErrcode;
    private byte mAccuracy;
    public SmartActivity activitySmart;
    private Context mContext;
    private int mMirelorState = 0;

    public NewBGMonitorManager(Context context){
        this.mContext = context;

    }

    /**
     * Creates the test object only on the first call and reuses it afterwards, so stop followed by
     * start restarts the same instance with the same callback.
     */
    public void start(){
        if(m_deviceTest == null)
        {
            m_deviceTest = new MirelorDeviceTest(mContext);
        }
        m_deviceTest.startTest(iMeasureDataResultCallback);
    }

    /**
     * Does nothing before the first start; the instance is kept so a later start reuses it.
     */
    public void stop(){
        if(m_deviceTest != null)
        {
            m_deviceTest.stopTest();
        }
    }


    /**
     * Screen that receives statuses in preference to activitySmart; both are public and never
     * assigned in this class.
     */
    public NewBGGlucometerActivity displayactivity;
    /***
      * 测试回调
      */
    IMeasureDataResultCallback iMeasureDataResultCallback =new IMeasureDataResultCallback() {
        // Only stores the result; the screen sees it with the next status forwarded from
        // onMeasuring.
        @Override
        public void onSuccess(SparseArray results) {
            mTestResult = (Float) results.get(1);              // 血糖的检测结果
            mTime = Calendar.getInstance();                    // 测量时间
            mTime.setTimeInMillis((long)results.get(2));
            mDeviceSN = (String) results.get(3);               // 血糖仪的序列号
            // Key 4 is read with a default of 0, so a result without an accuracy entry stores 0
            // instead of casting null.
            mAccuracy =(Byte)results.get(4,(byte)0);

            Log.d("onSuccess","Test Result:- "+
                    mTestResult+":Device :-"+
                    mDeviceSN+"Time"+
                    mTime +"mAccuracy"+mAccuracy);
            Utils.setAttributeWebEngage("glucodevicetype","SMART");
            // Concatenating with an empty string turns a null serial into the text "null" rather
            // than passing null.
            Utils.setAttributeWebEngage("glucodevicenumber", mDeviceSN+"");

        }

        @Override
        public void onMeasuring(final int state, final int value) {
            // Each status is posted with its own pair, which is stored in the fields on the
            // handler's thread just before usRunnable handles it.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mState = state;
                    mValue = value;
                    usRunnable.run();
                }
            });
        }
    };

    /***
    * 接收到其他线程收集好的数据，进行界面更新
     */
    Runnable usRunnable = new Runnable() {
        @Override
        public void run() {

            // Each branch first logs the state name; every named state except the one logged as
            // DEVICE_SLEEP ends by forwarding the stored values to the screen, and unknown codes
            // are ignored.
            switch (mState) {
                case MirelorDevTestDef.NOT_INSERTED:
                    Log.d("mirelor","NOT_INSERTED");
                    handleInActivity();
                    break;
                case MirelorDevTestDef.COMMUNICATING:
                    Log.d("mirelor","COMMUNICATING");
                    handleInActivity();
                    break;
                case MirelorDevTestDef.DEVICE_RECOGNIZING:
                    Log.d("mirelor","DEVICE_RECOGNIZING");
                    handleInActivity();
                    break;
                case MirelorDevTestDef.DEVICE_RECOGNIZED:
                    Log.d("mirelor","DEVICE_RECOGNIZED");
                    try {
                        // Checks activitySmart on the shared App.bgMonitorMgr instance rather than
                        // on this object's field. When it is null a screen is launched first, but
                        // startActivity returns before that screen exists, so the forwarding right
                        // after reaches only a screen already stored in displayactivity or
                        // activitySmart.
                        if (App.bgMonitorMgr.activitySmart!=null){
                            handleInActivity();
                        }else{
                            startDisplayActivity();
                            handleInActivity();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case 4:
                    Log.d("mirelor","TEST_PAPER_INSERTED");
                    handleInActivity();
                    break;
                case 5:
                    Log.d("mirelor","OLD_TEST_PAPER_INSERTED");
                    handleInActivity();
                    break;
                case 6:
                    Log.d("mirelor","TEST_PAPER_REMOVED");
                    handleInActivity();
                    break;
                case MirelorDevTestDef.START_TEST:
                    Log.d("mirelor","START_TEST");
                    handleInActivity();
                    break;
                case MirelorDevTestDef.TEST_FINISH:
                    Log.d("mirelor","TEST_FINISH");
                    try {
                        handleInActivity();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case 9:
                    Log.d("mirelor","DEVICE_SLEEP");
                    // Publishes the state to BGObservableObject instead of the screen, then tears
                    // the session down and starts a fresh MirelorDeviceTest with the same
                    // callback, so monitoring continues after the device sleeps.
                    BGObservableObject.getInstance().updateValue(mState);
                    // 重新创建测试实例并重新开始测试
                    if(m_deviceTest != null)
                    {
                        m_deviceTest.stopTest();
                        m_deviceTest = null;
                    }
                    // m_deviceTest is null here on every path, so this always builds the new
                    // instance.
                    if(m_deviceTest == null)
                    {
                        m_deviceTest = new MirelorDeviceTest(mContext);
                    }
                    m_deviceTest.startTest(iMeasureDataResultCallback);
                    break;
                case 10:
                    Log.d("mirelor","ERR_VOLTAGE_LOW");
                    try {
                        // Runs the foreground check as a background task and waits for its answer;
                        // the error is logged only while the app's process is in the foreground,
                        // but the screen is updated in every case, even when the wait fails. The
                        // error cases below repeat this pattern with their own code string.
                        if( new ForegroundCheckTask().execute(mContext).get()){
                            reportGlucoNotRecognized("ERR_VOLTAGE_LOW");
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    }
                    handleInActivity();
                    break;
                case 11:
                    Log.d("mirelor","ERR_NON_CALIBRATE");
                    try {
                        if( new ForegroundCheckTask().execute(mContext).get()){
                            reportGlucoNotRecognized("ERR_NON_CALIBRATE");
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    }
                    handleInActivity();
                    break;
                case 12:
                    Log.d("mirelor","ERR_TEMPERATURE_LOW");
                    try {
                        if( new ForegroundCheckTask().execute(mContext).get()){
                            reportGlucoNotRecognized("ERR_TEMPERATURE_LOW");
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    }
                    handleInActivity();
                    break;
                case 13:
                    Log.d("mirelor","ERR_TEMPERATURE_HIGH");
                    try {
                        if( new ForegroundCheckTask().execute(mContext).get()){
                            reportGlucoNotRecognized("ERR_TEMPERATURE_HIGH");
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    }
                    handleInActivity();
                    break;
                case MirelorDevTestDef.ERR_PLAY_AUDIO:
                    Log.d("mirelor","ERR_PLAY_AUDIO");
                    try {
                        if( new ForegroundCheckTask().execute(mContext).get()){
                            reportGlucoNotRecognized("ERR_PLAY_AUDIO");
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    }
                    handleInActivity();
                    break;
                case MirelorDevTestDef.ERR_RECORD_AUDIO:
                    Log.d("mirelor","ERR_RECORD_AUDIO");
                    try {
                        if( new ForegroundCheckTask().execute(mContext).get()){
                            reportGlucoNotRecognized("ERR_RECORD_AUDIO");
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    }
                    handleInActivity();
                    break;
                case MirelorDevTestDef.ERR_RECOGNIZE:
                    Log.d("mirelor","ERR_RECOGNIZE");
                    try {
                        if( new ForegroundCheckTask().execute(mContext).get()){
                            reportGlucoNotRecognized("ERR_RECOGNIZE");
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    }
                    handleInActivity();
                    break;
                case MirelorDevTestDef.ERR_TIME_OUT:
                    Log.d("mirelor","ERR_TIME_OUT");
                    try {
                        if( new ForegroundCheckTask().execute(mContext).get()){
                            reportGlucoNotRecognized("ERR_TIME_OUT");
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    }
                    handleInActivity();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The boolean preference newCurv picks SmartActivity when true and NewBGGlucometerActivity
     * otherwise. FLAG_ACTIVITY_NEW_TASK is needed because mContext need not be an Activity, and
     * SINGLE_TOP reuses the screen if it is already on top of its task instead of stacking a
     * second copy.
     */
    public void startDisplayActivity(){
        try {
            if (App.readUserPrefsBoolean("newCurv")){
            Intent i = new Intent(mContext, SmartActivity    .class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mContext.startActivity(i);}
            else {
                Intent i = new Intent(mContext, NewBGGlucometerActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                mContext.startActivity(i);}
        }catch ( Exception e){
            e.printStackTrace();
        }

    }

    /**
     * displayactivity wins when both screens are set; with neither set the status is dropped.
     * Exceptions from the screen are caught and printed so a failing screen cannot break out of
     * the switch in usRunnable.
     */
    public void handleInActivity(){
        try {
            if(displayactivity != null){
                Log.e("mAccuracy",mAccuracy+"mTestResult"+mTestResult);
                displayactivity.handleMirelorMessage(mState, mValue, mTestResult, mTime, mDeviceSN, mAccuracy);
            }else if(activitySmart != null){
                activitySmart.handleMirelorMessage(mState, mValue, mTestResult, mTime, mDeviceSN, mAccuracy);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Stores the code in mErrcode before sending, because the unauthorized-access callback takes
     * no argument and resends this stored code.
     */
    private void reportGlucoNotRecognized(String errCode){
        this.mErrcode = errCode;
        Log.d("reportGlucoNotRecognized","reportGlucoNotRecognized");
        callGlucoError(errCode);
    }

    /**
     * Sends only when a user is known, either a non-empty user model or a non-empty current user;
     * otherwise the error is dropped without notice.
     */
    public void  callGlucoError(String errString){
        if(!Utils.isEmptyUserModel(App.getUserModel()) || !Utils.isEmpty(App.getCurrentUser())) {
            new GlucoLogErrorApi(errorApiListener).logError(errString);
        }

    }

    /**
     * One listener serves every request; on unauthorized access it calls callGlucoError again with
     * the last stored code, which can belong to a later error than the request that failed if
     * another was reported meanwhile.
     */
    protected GlucoLogErrorApi.GlucoLogErrorApiListener errorApiListener = new GlucoLogErrorApi.GlucoLogErrorApiListener(){
        @Override
        public void onUnauthorizedAccess() {
            callGlucoError(mErrcode);
        }
    };




    /**
     * Takes a Context and answers whether this app's process is in the foreground; callers block
     * on get() for the answer.
     */
    class ForegroundCheckTask extends AsyncTask<Context, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Context... params) {
            // Uses the application context so the result does not depend on which Context was
            // passed.
            final Context context = params[0].getApplicationContext();
            return isAppOnForeground(context);
        }

        private boolean isAppOnForeground(Context context) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            // A null process list counts as not in the foreground, so no error is reported.
            if (appProcesses == null) {
                return false;
            }
            final String packageName = context.getPackageName();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                // Matches on a process name equal to the package name, so only the app's default
                // process counts; another of its processes being in the foreground returns false.
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(packageName)) {
                    return true;
                }
            }
            return false;
        }
    }
}
