/*
 * Reads stored glucose records from a Bluetooth LE meter and hands the newest to the result
 * screen. Control runs through a fixed chain: permission check, scan, connect to the first
 * matching meter, service discovery, two subscriptions, a record request, parsed measurements, and
 * a final response that closes the link and saves. The GATT callbacks fill readings and
 * lastSequence off the main thread, set done when the transfer ends, and post UI work to handler.
 * The preference contour_seq carries the next wanted sequence number between runs.
 */
package com.lantalin.beato.ui;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.widget.TextView;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.SaveSugarContourApi;
import com.lantalin.beato.model.GlucoseModel;
import com.lantalin.beato.util.UtilsNew;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.UUID;

/**
 * Reads the Bluetooth LE meter through the standard Glucose profile: finds a meter offering the
 * Glucose service, asks its record access control point for the records it holds (those after
 * the last one read here), saves them with SaveSugarContourApi and shows the newest in
 * MonitorResultActivity.
 */
public class BTActivity extends BaseActivity {

    /**
     * The Glucose service, its Measurement and Record Access Control Point characteristics, and
     * the descriptor that turns notifications or indications on, all as 16-bit Bluetooth assigned
     * numbers.
     */
    private static final UUID GLUCOSE = uuid(0x1808), MEASUREMENT = uuid(0x2A18), RACP = uuid(0x2A52),
            CCCD = uuid(0x2902);
    /**
     * GATT callbacks run off the main thread, so status text and the save step are posted through
     * this handler; it also runs the scan timeout.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayList<GlucoseModel> readings = new ArrayList<>();
    private TextView status;
    private BluetoothGatt gatt;
    /**
     * Highest sequence number parsed so far; -1 until a record with a concentration arrives.
     */
    private int lastSequence = -1;
    /**
     * Written on the GATT thread and read on the main thread; once set, a later disconnect shows
     * no failure and onDestroy leaves the already closed connection alone.
     */
    private volatile boolean done;

    /**
     * Places a 16-bit id into the Bluetooth base UUID; 0x1808 gives
     * 00001808-0000-1000-8000-00805f9b34fb.
     */
    private static UUID uuid(int shortId) {
        return UUID.fromString(String.format("0000%04x-0000-1000-8000-00805f9b34fb", shortId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bt);
        status = findViewById(R.id.tv_status);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // From Android 12, scanning and connecting need the two Bluetooth permissions; before
        // that, BLE scan results need fine location. If any one is missing, all are requested and
        // the scan waits for the result.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
                : new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(permissions, 1);
                return;
            }
        }
        scan();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A single denial ends with the failure text; the scan starts only when every returned
        // result is a grant.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                status.setText(R.string.bt_failed);
                return;
            }
        }
        scan();
    }

    @Override
    protected void onDestroy() {
        if (gatt != null && !done) {
            gatt.close();
        }
        super.onDestroy();
    }

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // Only the first matching meter is used; results that arrive before the scan stops are
            // ignored.
            if (gatt != null) {
                return;
            }
            stopScan();
            status.setText(R.string.bt_reading);
            gatt = result.getDevice().connectGatt(BTActivity.this, false, gattCallback);
        }
    };

    private void scan() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            status.setText(R.string.bt_failed);
            return;
        }
        status.setText(R.string.bt_searching);
        adapter.getBluetoothLeScanner().startScan(
                Collections.singletonList(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(GLUCOSE)).build()),
                new ScanSettings.Builder().build(), scanCallback);
        // The scan stops after 30 seconds whatever happened, and the not-found text appears only
        // if no meter was picked.
        handler.postDelayed(() -> {
            stopScan();
            if (gatt == null) {
                status.setText(R.string.bt_not_found);
            }
        }, 30000);
    }

    private void stopScan() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // getBluetoothLeScanner returns null while Bluetooth is off, so stopping is skipped then.
        if (adapter.isEnabled() && adapter.getBluetoothLeScanner() != null) {
            adapter.getBluetoothLeScanner().stopScan(scanCallback);
        }
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int state, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED && !done) {
                g.close();
                handler.post(() -> status.setText(R.string.bt_failed));
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int state) {
            BluetoothGattService service = g.getService(GLUCOSE);
            if (service == null) {
                g.disconnect();
                return;
            }
            // Android GATT allows one operation at a time, so the steps are chained: this
            // descriptor write, then onDescriptorWrite subscribes the control point, then it
            // writes the request.
            subscribe(g, service.getCharacteristic(MEASUREMENT), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int state) {
            BluetoothGattCharacteristic racp = g.getService(GLUCOSE).getCharacteristic(RACP);
            if (descriptor.getCharacteristic().getUuid().equals(MEASUREMENT)) {
                subscribe(g, racp, BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
            } else {
                // Report stored records: all, or those from the sequence number after the last read.
                int next = App.readUserPrefsInt("contour_seq");
                // Opcode 1 with operator 1 asks for all records; operator 3 with filter type 1
                // asks for sequence numbers at or above next, little-endian. For example, next 258
                // sends 1,3,1,2,1. A stored value of zero or below asks for everything.
                racp.setValue(next > 0 ? new byte[]{1, 3, 1, (byte) next, (byte) (next >> 8)} : new byte[]{1, 1});
                g.writeCharacteristic(racp);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            byte[] v = characteristic.getValue();
            // Measurements arrive as notifications; control point replies arrive as indications on
            // the other characteristic.
            if (characteristic.getUuid().equals(MEASUREMENT)) {
                measurement(v);
            } else if (v.length >= 4 && v[0] == 6) {
                // Response code to the request: success or no records found ends the transfer.
                String serial = g.getDevice().getAddress();
                // The address is read before closing and is later used as the meter serial.
                g.disconnect();
                g.close();
                done = true;
                handler.post(() -> save(serial));
            }
        }
    };

    private static void subscribe(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value) {
        g.setCharacteristicNotification(characteristic, true);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CCCD);
        descriptor.setValue(value);
        g.writeDescriptor(descriptor);
    }

    /**
     * Little-endian unsigned 16 bits at i; bytes 0x2C, 0x01 give 300.
     */
    private static int u16(byte[] v, int i) {
        return (v[i] & 0xFF) | (v[i + 1] & 0xFF) << 8;
    }

    /**
     * Glucose Measurement: flags, sequence number, base time, optional time offset, then the
     * concentration as SFLOAT in kg/L (flag bit 2 clear) or mol/L (set).
     */
    private void measurement(byte[] v) {
        int flags = v[0];
        Calendar time = Calendar.getInstance();
        // The base time is the year at bytes 3-4, then month, day, hour, minute and second;
        // Calendar months start at 0.
        time.set(u16(v, 3), v[5] - 1, v[6], v[7], v[8], v[9]);
        time.set(Calendar.MILLISECOND, 0);
        int i = 10;
        if ((flags & 1) != 0) {
            // The offset is in signed minutes: the short cast turns 0xFFC4 into -60, one hour
            // earlier.
            time.add(Calendar.MINUTE, (short) u16(v, i));
            i += 2;
        }
        // A record with no concentration is skipped and its sequence number is not counted.
        if ((flags & 2) == 0) {
            return;
        }
        int raw = u16(v, i), mantissa = raw & 0x0FFF, exponent = raw >> 12;
        // SFLOAT: a 12-bit signed mantissa and a 4-bit signed exponent. For example, raw 0xC00C
        // gives mantissa 12 and exponent 12-16=-4, so the value is 0.0012.
        double value = (mantissa >= 0x800 ? mantissa - 0x1000 : mantissa) * Math.pow(10, exponent >= 8 ? exponent - 16 : exponent);
        GlucoseModel model = new GlucoseModel();
        // kg/L times 100000 gives mg/dL, so 0.0012 becomes 120; mol/L times 1000 is mmol/L, times
        // 18.
        model.reading = String.valueOf(Math.round((flags & 4) == 0 ? value * 100000 : value * 1000 * 18));
        model.units = "mg/dL";
        model.apptime = String.valueOf(time.getTimeInMillis());
        model.entrydate = UtilsNew.Companion.longToDate(time.getTimeInMillis());
        readings.add(model);
        lastSequence = Math.max(lastSequence, u16(v, 1));
    }

    private void save(String serial) {
        if (readings.isEmpty()) {
            status.setText(R.string.bt_no_readings);
            return;
        }
        // The next run asks from one past the highest record read; 41 stores 42. When there are no
        // readings, nothing is stored.
        App.writeUserPrefsInt("contour_seq", lastSequence + 1);
        GlucoseModel newest = readings.get(readings.size() - 1);
        // Upload success and upload failure both open the result, so the reading is shown either
        // way.
        new SaveSugarContourApi(new SaveSugarContourApi.SaveSugarContourApiListListener() {
            @Override
            public void saveSugarContourSuccessfully(ArrayList<GlucoseModel> glucoseModels) {
                showResult(newest, serial);
            }

            @Override
            public void onLoadFail(ArrayList<GlucoseModel> glucoseModels, String readingdevicenumber) {
                showResult(newest, serial);
            }
        }).callSaveSugarApi(this, readings, serial);
    }

    private void showResult(GlucoseModel reading, String serial) {
        int value = Integer.parseInt(reading.reading);
        Intent intent = new Intent(this, MonitorResultActivity.class);
        // Uses the meter's Bluetooth address as the serial, and tags the reading RANDOM and
        // CONTOUR in mg/dL.
        intent.putExtra("readingdetails", App.getReadingModelNew(0, reading.reading, "Random",
                App.getBloodRangeSugarReading(value, "RANDOM"), "", String.valueOf(App.getCurrentUserId()),
                App.getUserName(), false, 0, Long.parseLong(reading.apptime), reading.entrydate, "RANDOM",
                "CONTOUR", serial, "mg/dL"));
        intent.putExtra("isFrom", "contour");
        startActivity(intent);
        finish();
    }
}
