/*
 * Runs as a bound Android service that finds an attached USB serial device, asks the user for
 * permission, opens it as a serial port and relays traffic between the device and a Handler
 * supplied by the client. Discovery runs in onCreate and again on each attach broadcast.
 * Permission results arrive through usbReceiver, and both paths end by starting ConnectionThread,
 * which picks a driver, configures the port and starts a Decoder. Bytes from the port go through
 * mCallback into the decoder, whose DecoderListener callbacks become Handler messages carrying the
 * MESSAGE_ codes. Clients bind, get the instance from UsbBinder, call setHandler, then may write
 * with sendWakeUp or writeEPPROM.
 */
package com.lantalin.curvsdk;

import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.felhr.usbserial.CDCSerialDevice;
import com.felhr.usbserial.CP2102SerialDevice;
import com.felhr.usbserial.UsbSerialDevice;
import com.felhr.usbserial.UsbSerialInterface;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

public class UsbService extends Service implements DecoderListener {

    /**
     * Action string of Intent service(extent BroadCastReceiver) to notify activity that USB device is ready to talk
     */
    public static final String ACTION_USB_READY = "com.lantalin.curvsdk.USB_READY";

    /**
     * Action string of Intent service(extent BroadCastReceiver) to notify activity that USB permission was granted
     */
    public static final String ACTION_USB_PERMISSION_GRANTED = "com.lantalin.curvsdk.usbservice.USB_PERMISSION_GRANTED";
    /**
     * Action string of Intent service(extent BroadCastReceiver) to notify activity that USB permission was not granted
     */
    public static final String ACTION_USB_PERMISSION_NOT_GRANTED = "com.lantalin.curvsdk.usbservice.USB_PERMISSION_NOT_GRANTED";

    /**
     * Action string of Intent service(extent BroadCastReceiver) to notify activity that USB device is disconnected from this android device
     */
    public static final String ACTION_USB_DISCONNECTED = "com.lantalin.curvsdk.usbservice.USB_DISCONNECTED";

    /**
     * Action string of Intent service(extent BroadCastReceiver) to notify activity that USB device doesn't support any of the implemented drivers
     */
    public static final String ACTION_USB_NOT_SUPPORTED = "com.lantalin.curvsdk.usbservice.USB_NOT_SUPPORTED";
    /**
     * Action string of Intent service(extent BroadCastReceiver) to notify activity that USB device doesn't support Communication Device Class(CDC)
     */
    public static final String ACTION_CDC_DRIVER_NOT_WORKING = "com.lantalin.curvsdk.ACTION_CDC_DRIVER_NOT_WORKING";

    /**
     * Action string of Intent service(extent BroadCastReceiver) to notify activity that USB device is not working properly
     */
    public static final String ACTION_USB_DEVICE_NOT_WORKING = "com.lantalin.curvsdk.ACTION_USB_DEVICE_NOT_WORKING";

    /**
     * Set true in onCreate and false in onDestroy, so other code can check whether an instance of
     * this service currently exists without binding to it.
     */
    public static boolean SERVICE_CONNECTED = false;

    public static final String ACTION_NO_USB = "com.lantalin.curvsdk.usbservice.NO_USB";
    /**
     * These two values equal the platform's UsbManager attach and detach broadcast actions, so the
     * receiver gets the system's own events through them.
     */
    public static final String ACTION_USB_ATTACHED = "android.hardware.usb.action.USB_DEVICE_ATTACHED";
    public static final String ACTION_USB_DETACHED = "android.hardware.usb.action.USB_DEVICE_DETACHED";

    public static final int CTS_CHANGE = 1;
    public static final int DSR_CHANGE = 2;

    /**
     * The same string must be used in setFilter and in requestUserPermission; otherwise the
     * permission reply would never reach usbReceiver.
     */
    private static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
    /**
     * Values placed in Message.what when notifying the client's Handler; a client tells events
     * apart only by these integers.
     */
    public static final int MESSAGE_USB_READY = 1;
    public static final int MESSAGE_USB_ATTACHED = 2;
    public static final int MESSAGE_USB_DETACHED = 3;
    public static final int MESSAGE_USB_NOT_SUPPORTED = 4;
    public static final int MESSAGE_NO_USB = 5;
    public static final int MESSAGE_USB_PERMISSION_GRANTED = 6;
    public static final int MESSAGE_USB_PERMISSION_NOT_GRANTED = 7;
    public static final int MESSAGE_USB_DISCONNECTED = 8;
    public static final int MESSAGE_CDC_DRIVER_NOT_WORKING = 9;
    public static final int MESSAGE_USB_DEVICE_NOT_WORKING = 10;
    public static final int MESSAGE_USB_PERMISSION = 11;

    /**
     * Codes from here on report events parsed by the decoder rather than USB connection state.
     */
    public static final int MESSAGE_5AACK_RECEIVED = 11;
    public static final int MESSAGE_ACK_RECEIVED = 12;

    public static final int MESSAGE_INSERT_TEST_STRIP = 13;
    public static final int MESSAGE_STRIP_INSERTED = 14;
    public static final int MESSAGE_FAULTY_STRIP = 15;
    public static final int MESSAGE_STRIP_NOT_INSERTED = 16;
    public static final int MESSAGE_SAMPLE_NOT_PLACED = 17;
    public static final int MESSAGE_SLEEP = 18;
    public static final int MESSAGE_GLUCO_VALUE = 19;
    public static final int MESSAGE_DEVICE_ID = 20;
    public static final int MESSAGE_VALUE_ERROR = 21;
    public static final int MESSAGE_SAMPLE_PLACED = 22;
    public static final int MESSAGE_CHECKSUM_ERROR = 23;

    public static final int MESSAGE_DEVICE_INFO = 24;
    public static final int MESSAGE_TEMP_VALUE = 25;
    public static final int MESSAGE_ADC_VALUE = 26;

    public static final int MESSAGE_0FACK_RECEIVED = 27;
    public static final int MESSAGE_PROCESS_FINISHED = 28;
    public static final int MESSAGE_INVALID_DEVICE_NUMBER = 29;
    public static final int MESSAGE_PRINT_ADC = 30;
    public static final int MESSAGE_CHECK_ADC_VALUE = 31;
    public static final int MESSAGE_STREAM_ADC_VALUE = 32;
    /*
     * Notifications from UsbService will be sent to the Message of Handler
     * (you can see this Handler as an Intermediary between UsbService and your Activity)
     */
    private Handler mHandler;

    /**
     * Holds the service itself (set in onCreate) and is used by ConnectionThread to send
     * broadcasts from a background thread.
     */
    private Context context;

    private IBinder binder = new UsbBinder();
    /**
     * Static and overwritten for every device examined during a scan, including rejected ones, so
     * after a scan they hold the IDs of the last device looked at.
     */
    public static int deviceVID = 0;
    public static int devicePID = 0;

    /**
     * Written by ConnectionThread and read by usbReceiver; it stops an attach event from starting
     * a second scan while a port is open.
     */
    private boolean serialPortConnected;
    private UsbManager usbManager;
    /**
     * Set by findSerialPortDevice and later read by the permission branch of usbReceiver and by
     * ConnectionThread, so it must point at the chosen device before either runs.
     */
    private UsbDevice device;
    private UsbDeviceConnection connection;
    private UsbSerialDevice serialPort;

    /**
     * Created only after a port opens successfully; until then it is null and incoming data is
     * dropped by mCallback.
     */
    private Decoder decoder;
    /**
     * Used for every accepted device except CP2102 product IDs 0xEA60 and 0x8CB3, which get 9600
     * instead.
     */
    private static final int BAUD_RATE = 19200; // BaudRate. Change this value if you need

    private static final String TAG = "TAG";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_NOT_STICKY means the system does not recreate the service on its own after killing
        // it; it comes back only through a new start or bind.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onCreate() {
        this.context = this;
        this.serialPortConnected = false;
        // The receiver is registered before the scan so that a permission reply requested during
        // findSerialPortDevice is not missed.
        UsbService.SERVICE_CONNECTED = true;
        setFilter();
        usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);

        // Without a UsbManager no scan is done, but the receiver stays registered until onDestroy.
        if(usbManager == null) {
            Log.w("BeatO", "USB Not supported");
            return;
        }

        findSerialPortDevice();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // The receiver registered in onCreate is removed here, so it must have been registered
        // exactly once; setFilter is called only from onCreate.
        super.onDestroy();
        UsbService.SERVICE_CONNECTED = false;
        unregisterReceiver(usbReceiver);
    }

    /*
     * Redirect Read bytes callback from USB serial device to decoder.
     */
    private UsbSerialInterface.UsbReadCallback mCallback = new UsbSerialInterface.UsbReadCallback() {
        @Override
        public void onReceivedData(byte[] data) {
            // The library calls this on its read thread, and serialPort.read is called before the
            // decoder is created, so data arriving in that gap or with no payload is discarded by
            // this check.
            if(data != null && decoder != null){
                decoder.add(data);
            }
        }
    };


    /**
     * Lets a client in the same process reach the service instance after binding, which it needs
     * for setHandler and the write methods.
     */
    public class UsbBinder extends Binder {
        public UsbService getService() {
            return UsbService.this;
        }
    }

    /**
     * Writes the single byte value 11 to the open port; does nothing when no port has been
     * created.
     */
    public void sendWakeUp() {
        byte[] temp = {11};
        if(serialPort != null){
            serialPort.write(temp);
        }
    }

    /**
     * Builds a 14-byte frame: '(' then the 4 year chars, the month char, the 7 device-number chars
     * and ')'. Example: year "WXYZ", month 'M', number "ABCDEFG" give "(WXYZMABCDEFG)". Each char
     * is written as its low 8 bits. Returns true whenever the lengths are 7 and 4, even if no port
     * is open to receive it; any other lengths return false and nothing is written.
     */
    public boolean writeEPPROM(char[] newDeviceNumber, char month, char[] year) {
        boolean isSuccess = false;
        if(newDeviceNumber.length == 7 && year.length == 4) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            baos.write('(');
            for (char ch : year) {
                baos.write((int) ch);
            }
            baos.write((int) month);
            for (char ch : newDeviceNumber) {
                baos.write((int) ch);
            }
            baos.write(')');
            Log.d("BEATO-CURV-W2EEPROM", "New Device Number - " + new String(baos.toByteArray()));
            if(serialPort != null) {
                serialPort.write(baos.toByteArray());
            }
            isSuccess = true;
        }
        return isSuccess;
    }


    /*
     * Different notifications from OS will be received here (USB attached, detached, permission responses...)
     */
    private final BroadcastReceiver usbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // System broadcasts without an action are ignored, which also keeps the equals calls
            // below from throwing.
            if (intent.getAction() == null) return;

            if (intent.getAction().equals(ACTION_USB_PERMISSION)) {
                if (intent.getExtras() != null) {
                    // The grant flag is supplied by the system in the PendingIntent's extras; a
                    // missing flag counts as refused.
                    boolean granted = intent.getExtras().getBoolean(UsbManager.EXTRA_PERMISSION_GRANTED, false);
                    if (granted) { // User accepted our USB connection. Try to open the device as a serial port
                        Intent grantedIntent = new Intent(ACTION_USB_PERMISSION_GRANTED);
                        context.sendBroadcast(grantedIntent);
                        // Uses the device saved by the scan that requested permission, so the
                        // device field must not have been changed between the request and this
                        // reply.
                        connection = usbManager.openDevice(device);
                        //noinspection ConstantConditions
                        if(mHandler != null) {
                            mHandler.obtainMessage(MESSAGE_USB_PERMISSION_GRANTED).sendToTarget();
                        }
                        new ConnectionThread().start();
                    } else { // User not accepted our USB connection. Send an Intent to the Main Activity
                        Intent notGrantedIntent = new Intent(ACTION_USB_PERMISSION_NOT_GRANTED);
                        context.sendBroadcast(notGrantedIntent);
                        //noinspection ConstantConditions
                        if(mHandler != null) {
                            mHandler.obtainMessage(MESSAGE_USB_PERMISSION_NOT_GRANTED).sendToTarget();
                        }
                    }
                }
            } else if(intent.getAction().equals(ACTION_USB_ATTACHED)) {
                // Each attach triggers a full rescan only while no port is connected; while one is
                // open, newly attached devices are ignored.
                if(!serialPortConnected)
                    findSerialPortDevice();
            } else if(intent.getAction().equals(ACTION_USB_DETACHED)) {
                // Any detach event is handled the same way, without checking which device was
                // removed.
                Intent disconnectedIntent = new Intent(ACTION_USB_DISCONNECTED);
                context.sendBroadcast(disconnectedIntent);
                //noinspection ConstantConditions
                if(mHandler != null) {
                    mHandler.obtainMessage(MESSAGE_USB_DISCONNECTED).sendToTarget();
                }
                // close is called only when a port was opened successfully, because serialPort may
                // be null or unopened otherwise.
                if(serialPortConnected) {
                    serialPort.close();
                }
                serialPortConnected = false;
            }
        }
    };
    /*
     * Request user permission. The response will be received in the BroadcastReceiver
     */
    private void requestUserPermission() {
        PendingIntent mPendingIntent;
        // From API 31 the PendingIntent is marked mutable, so the system can add the grant extra,
        // and is limited to this package. Request code 0 with the same Intent means
        // FLAG_UPDATE_CURRENT reuses one PendingIntent for every request.
        if (Build.VERSION.SDK_INT >= 31) {
            mPendingIntent = PendingIntent.getBroadcast(this, 0, new Intent(ACTION_USB_PERMISSION).setPackage(getPackageName()), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        }
        else {
            mPendingIntent = PendingIntent.getBroadcast(this, 0, new Intent(ACTION_USB_PERMISSION), PendingIntent.FLAG_UPDATE_CURRENT);
        }
        usbManager.requestPermission(device, mPendingIntent);
    }

    /* MISCELLANEOUS METHODS */
    /*
     * This method will try to find a compatible Serial Device between the attached devices.
     * If there are more than one, it will choose the first one.
     * If there are not of them, then an Intent will be sent to the main activity.
     */
    private void findSerialPortDevice() {
        // Scans the devices the system currently lists and stops at the first one that passes the
        // ID filter. Example: VID 0x10C4 (4292) with PID 0xEA60 (60000) passes, while any device
        // with VID 7531 or 1478, or PID 1, 2, 3 or 36940, is skipped.
        HashMap<String, UsbDevice> usbDevices = usbManager.getDeviceList();
        if(!usbDevices.isEmpty()) {
            boolean keep = true;
            for(Map.Entry<String, UsbDevice> entry : usbDevices.entrySet()) {
                device = entry.getValue();
                deviceVID = device.getVendorId();
                devicePID = device.getProductId();

                if(deviceVID != 7531 && devicePID != 1 && devicePID != 2 && devicePID != 3 && deviceVID != 1478 && devicePID != 36940) {
                    // Without permission it only asks and returns; the connection is then opened
                    // in usbReceiver once the user answers.
                    if (!usbManager.hasPermission(device)) {
                        requestUserPermission();
                    } else {
                        connection = usbManager.openDevice(device);
                        //noinspection ConstantConditions
                        if(mHandler != null) {
                            mHandler.obtainMessage(MESSAGE_USB_PERMISSION_GRANTED).sendToTarget();
                        }
                        new ConnectionThread().start();
                    }
                    keep = false;
                } else {
                    // Rejected entries clear both fields so that neither holds a device that was
                    // skipped.
                    connection = null;
                    device = null;
                }
                if (!keep) {
                    break;
                }
            }
            // keep is still true only when every listed device was rejected, which is reported the
            // same way as an empty device list.
            if (keep) {
                Intent noUsbIntent = new Intent(ACTION_NO_USB);
                sendBroadcast(noUsbIntent);
                //noinspection ConstantConditions
                if(mHandler != null) {
                    mHandler.obtainMessage(MESSAGE_NO_USB).sendToTarget();
                }
            }
        } else {
            Intent noUsbIntent = new Intent(ACTION_NO_USB);
            sendBroadcast(noUsbIntent);
            //noinspection ConstantConditions
            if(mHandler != null) {
                mHandler.obtainMessage(MESSAGE_NO_USB).sendToTarget();
            }
        }
    }

    /*
     * A simple thread to open a serial port.
     * Although it should be a fast operation. moving usb operations away from UI thread is a good thing.
     */
    private class ConnectionThread extends Thread {
        /**
         * Runs off the main thread and reads device and connection as they were set just before it
         * started; a later scan changing those fields would affect a thread that has not yet read
         * them.
         */
        @Override
        public void run() {
            int vendorID = device.getVendorId();
            int productID = device.getProductId();
            // The driver is forced for known ID pairs: CP2102 for VID 0x10C4 with five product
            // IDs, CDC for 0x0416/0x0123; any other device gets the library's automatic choice,
            // which returns null when unsupported.
            if (vendorID == 0x10C4 && (productID == 0xEA60 || productID == 0x8CB3 || productID == 0x8CF3 || productID == 0x8CFB || productID == 0x8D12))
                serialPort = new CP2102SerialDevice(device, connection);
            else if (vendorID == 0x0416 && productID == 0x0123)
                serialPort = new CDCSerialDevice(device, connection);
            else {
                serialPort = UsbSerialDevice.createUsbSerialDevice(device, connection);
            }
            if(serialPort != null) {
                // open() runs first, so the port is opened even for an auto-detected device; the
                // connection is accepted only if the IDs are also in the two explicit lists,
                // otherwise the client gets the not-working event.
                if(serialPort.open() && ((vendorID == 0x10C4 && (productID == 0xEA60 || productID == 0x8CB3 || productID == 0x8CF3 || productID == 0x8CFB || productID == 0x8D12)) || (vendorID == 0x0416 && productID == 0x0123)) ) {
                    serialPortConnected = true;
                    Log.d("BEATO-CURV-BR", "VID - " + vendorID);
                    Log.d("BEATO-CURV-BR", "PID - " + productID);
                    if (vendorID == 0x10C4 && (productID == 0xEA60 || productID == 0x8CB3)) {
                        Log.d("BEATO-CURV-BR", "New BAUD Rate - 9600");
                        serialPort.setBaudRate(9600);
                    } else {
                        Log.d("BEATO-CURV-BR", "New BAUD Rate - " + BAUD_RATE);
                        serialPort.setBaudRate(BAUD_RATE);
                    }
                    // Line settings are 8 data bits, 1 stop bit, no parity and no flow control,
                    // applied after open and before reading starts.
                    serialPort.setDataBits(UsbSerialInterface.DATA_BITS_8);
                    serialPort.setStopBits(UsbSerialInterface.STOP_BITS_1);
                    serialPort.setParity(UsbSerialInterface.PARITY_NONE);
                    serialPort.setFlowControl(UsbSerialInterface.FLOW_CONTROL_OFF);
                    serialPort.read(mCallback);
                    Intent readyIntent = new Intent(ACTION_USB_READY);
                    context.sendBroadcast(readyIntent);
                    // The decoder reports back through this service's DecoderListener methods,
                    // which forward each result to the Handler.
                    decoder = new Decoder(UsbService.this);
                    decoder.start();
                    //noinspection ConstantConditions
                    if (mHandler != null) {
                        mHandler.obtainMessage(MESSAGE_USB_READY).sendToTarget();
                    }
                } else {
                    Intent notWorkingIntent = new Intent(ACTION_USB_DEVICE_NOT_WORKING);
                    context.sendBroadcast(notWorkingIntent);
                    //noinspection ConstantConditions
                    if(mHandler != null) {
                        mHandler.obtainMessage(MESSAGE_USB_DEVICE_NOT_WORKING).sendToTarget();
                    }
                }
            } else {
                Intent notSupportedIntent = new Intent(ACTION_USB_NOT_SUPPORTED);
                context.sendBroadcast(notSupportedIntent);
                //noinspection ConstantConditions
                if(mHandler != null) {
                    mHandler.obtainMessage(MESSAGE_USB_NOT_SUPPORTED).sendToTarget();
                }
            }
        }
    }

    /**
     * Registers for the private permission action plus the system attach and detach actions;
     * called once from onCreate.
     */
    private void setFilter() {

        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_USB_PERMISSION);
        filter.addAction(ACTION_USB_DETACHED);
        filter.addAction(ACTION_USB_ATTACHED);
        registerReceiver(usbReceiver, filter);
    }

    /**
     * May be called at any time; until it is, every notification below is silently skipped, as
     * each one checks for a null handler.
     */
    public void setHandler(Handler mHandler) {
        this.mHandler = mHandler;
    }


    /**
     * Each listener method maps one decoder event to one MESSAGE_ code and posts it to the
     * client's Handler, which then handles it on that Handler's thread.
     */
    @Override
    public void faultyStrip() {
        //noinspection ConstantConditions
        if (mHandler != null) {
            mHandler.obtainMessage(MESSAGE_FAULTY_STRIP).sendToTarget();
        }
    }

    @Override
    public void errorValue() {
        //noinspection ConstantConditions
        if (mHandler != null) {
            mHandler.obtainMessage(MESSAGE_VALUE_ERROR).sendToTarget();
        }
    }

    /**
     * The int is boxed to an Integer and carried in Message.obj, so the receiver must read obj
     * rather than arg1.
     */
    @Override
    public void glucoValue(int params) {
        //noinspection ConstantConditions
        if (mHandler != null) {
            mHandler.obtainMessage(MESSAGE_GLUCO_VALUE, params).sendToTarget();
        }
    }

    @Override
    public void tempValue(int params) {
        //noinspection ConstantConditions
        if (mHandler != null) {
            mHandler.obtainMessage(MESSAGE_TEMP_VALUE, params).sendToTarget();
        }
    }

    /**
     * Three separate acknowledgement callbacks exist, and each uses its own code so the client can
     * tell which acknowledgement arrived.
     */
    @Override
    public void aceReceived() {
        //noinspection ConstantConditions
        if (mHandler != null) {
            mHandler.obtainMessage(MESSAGE_ACK_RECEIVED).sendToTarget();
        }
    }

    @Override
    public void ace0FReceived() {
        //noinspection ConstantConditions
        if (mHandler != null) {
            mHandler.obtainMessage(MESSAGE_0FACK_RECEIVED).sendToTarget();
        }
    }

    @Override
    public void ace5AReceived() {
        //noinspection ConstantConditions
        if (mHandler != null) {
            mHandler.obtainMessage(MESSAGE_5AACK_RECEIVED).sendToTarget();
        }
    }

    @Override
    public void checkSumError() {
        //noinspection ConstantConditions
        if (mHandler != null) {
            mHandler.obtainMessage(MESSAGE_CHECKSUM_ERROR).sendToTarget();
        }
    }

    /**
     * The device ID string is passed in Message.obj as received from the decoder.
     */
    @Override
    public void deviceIdValue(String DeviceId) {
        //noinspection ConstantConditions
        if (mHandler != null) {
            mHandler.obtainMessage(MESSAGE_DEVICE_ID, DeviceId).sendToTarget();
        }
    }

    @Override
    public void insertTestStrip() {
        //noinspection ConstantConditions
        if (mHandler != null) {
            mHandler.obtainMessage(MESSAGE_INSERT_TEST_STRIP).sendToTarget();
        }
    }

    @Override
    public void samplePlaced() {
        //noinspection ConstantConditions
        if (mHandler != null) {
            mHandler.obtainMessage(MESSAGE_SAMPLE_PLACED).sendToTarget();
        }
    }

    @Override
    public void sampleNotPlaced() {
        //noinspection ConstantConditions
        if (mHandler != null) {
            mHandler.obtainMessage(MESSAGE_SAMPLE_NOT_PLACED).sendToTarget();
        }
    }

    @Override
    public void stripInserted() {
        //noinspection ConstantConditions
        if (mHandler != null) {
            mHandler.obtainMessage(MESSAGE_STRIP_INSERTED).sendToTarget();
        }
    }

    @Override
    public void stripNotInserted() {
        //noinspection ConstantConditions
        if (mHandler != null) {
            mHandler.obtainMessage(MESSAGE_STRIP_NOT_INSERTED).sendToTarget();
        }
    }

    @Override
    public void sleep() {
        //noinspection ConstantConditions
        if (mHandler != null) {
            mHandler.obtainMessage(MESSAGE_SLEEP).sendToTarget();
        }
    }

    /**
     * Posted so the client can react when the decoder reports the device number as invalid, for
     * example after writeEPPROM.
     */
    @Override
    public void invalidDeviceNumber() {
        //noinspection ConstantConditions
        if (mHandler != null) {
            mHandler.obtainMessage(MESSAGE_INVALID_DEVICE_NUMBER).sendToTarget();
        }
    }

    @Override
    public void processFinished() {
        //noinspection ConstantConditions
        if (mHandler != null) {
            mHandler.obtainMessage(MESSAGE_PROCESS_FINISHED).sendToTarget();
        }
    }

    /**
     * Structured results from the decoder are passed whole in Message.obj; the client casts obj
     * back to DeviceInfo for this code.
     */
    @Override
    public void deviceInfo(DeviceInfo info) {
        //noinspection ConstantConditions
        if (mHandler != null) {
            mHandler.obtainMessage(MESSAGE_DEVICE_INFO, info).sendToTarget();
        }
    }

    /**
     * The client casts obj to DeviceADC for MESSAGE_ADC_VALUE, to CheckADC for
     * MESSAGE_CHECK_ADC_VALUE and to StreamADC for MESSAGE_STREAM_ADC_VALUE.
     */
    @Override
    public void deviceADC(DeviceADC adc) {
        //noinspection ConstantConditions
        if (mHandler != null) {
            mHandler.obtainMessage(MESSAGE_ADC_VALUE, adc).sendToTarget();
        }
    }

    @Override
    public void checkADC(CheckADC checkADC) {
        //noinspection ConstantConditions
        if (mHandler != null) {
            mHandler.obtainMessage(MESSAGE_CHECK_ADC_VALUE, checkADC).sendToTarget();
        }
    }

    @Override
    public void streamADC(StreamADC streamADC) {
        //noinspection ConstantConditions
        if (mHandler != null) {
            mHandler.obtainMessage(MESSAGE_STREAM_ADC_VALUE, streamADC).sendToTarget();
        }
    }

    /**
     * Carries a plain String in Message.obj, unlike the other ADC events, which carry objects.
     */
    @Override
    public void printADC(String adc) {
        //noinspection ConstantConditions
        if (mHandler != null) {
            mHandler.obtainMessage(MESSAGE_PRINT_ADC, adc).sendToTarget();
        }
    }
}
