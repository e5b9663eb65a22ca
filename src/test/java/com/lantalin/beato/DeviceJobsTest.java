package com.lantalin.beato;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.media.AudioTrack;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lantalin.beato.cgm.activity.CGMActivity;
import com.lantalin.beato.cgm.cgmUtils.ApiFetchModel;
import com.lantalin.beato.model.ADCModel;
import com.lantalin.beato.model.SaveSugarModel;
import com.lantalin.beato.model.UserModel;
import com.lantalin.beato.persistence.AdcApi;
import com.felhr.usbserial.UsbSerialDevice;
import com.lantalin.beato.ui.BGCurveGlucometerActivityNew;
import com.lantalin.beato.ui.BTActivity;
import com.lantalin.beato.ui.HomeActivity;
import com.lantalin.beato.ui.LaunchTwaActivity;
import com.lantalin.beato.ui.ReadingFragment;
import com.lantalin.beato.ui.MonitorResultActivity;
import com.lantalin.beato.ui.SmartActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import com.lantalin.curvsdk.UsbService;

import io.realm.Realm;
import stubserver.StubServer;

/** Jobs 6-10: readings from the meters and the CGM sensor, and the partner web assessments. */
@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private UserModel user;

    @Before
    public void startServer() throws Exception {
        StubServer.start();
        user = AppDriver.signIn("9876500042", "Asha Rao");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stopServer() {
        App.bgMonitorMgr.stop();
        UsbSerialDevice.setPeer(null);
        StubServer.stop();
    }

    /** Job 6: the audio-jack meter's answer, heard on the microphone line, becomes a stored reading. */
    @Test
    @Config(shadows = Pcm16AudioTrack.class)
    public void audioJackMeterReadingIsStoredAndShown() throws Exception {
        measureWithAudioJackMeter(56);           // 5.6 mmol/L

        assertEquals("101", resultShown(3000));
        SaveSugarModel saved = Realm.getInstance(App.config).where(SaveSugarModel.class).findFirst();
        assertEquals(Integer.valueOf(101), saved.getReading());
        assertEquals("SM-0042", saved.getDeviceNumber());
        assertEquals("GLUCOMETER", saved.getReadingDevice());
        assertEquals(App.getReadingType(java.time.Instant.ofEpochSecond(saved.getAppTime()).atZone(java.time.ZoneId.systemDefault()).getHour()), saved.getReadingTime());
    }

    /** A result under 40 mg/dL means too little blood: the screen says so and nothing is stored. */
    @Test
    @Config(shadows = Pcm16AudioTrack.class)
    public void audioJackResultBelow40IsRefusedAsInsufficientBlood() throws Exception {
        Activity screen = measureWithAudioJackMeter(15);  // 1.5 mmol/L = 27 mg/dL

        assertEquals(null, resultShown(2000));
        assertEquals("Insufficient blood error", ((TextView) screen.findViewById(R.id.tvErrorTitle)).getText().toString());
        assertEquals(null, Realm.getInstance(App.config).where(SaveSugarModel.class).findFirst());
    }

    /** In a comma-decimal locale the reading is still computed, stored and shown. */
    @Test
    @Config(shadows = Pcm16AudioTrack.class)
    public void audioJackMeterReadingIsStoredInACommaDecimalLocale() throws Exception {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            measureWithAudioJackMeter(56);

            assertEquals("101", resultShown(3000));
            assertEquals(Integer.valueOf(101), Realm.getInstance(App.config).where(SaveSugarModel.class).findFirst().getReading());
        } finally {
            Locale.setDefault(before);
        }
    }

    /** A result over 600 mg/dL is out of the meter's range: the screen asks to re-insert the meter and nothing is stored. */
    @Test
    @Config(shadows = Pcm16AudioTrack.class)
    public void audioJackResultAbove600AsksToReinsertTheMeter() throws Exception {
        Activity screen = measureWithAudioJackMeter(340);  // 34.0 mmol/L = 613 mg/dL

        assertEquals(null, resultShown(2000));
        assertEquals("Re-Insert Glucometer", ((TextView) screen.findViewById(R.id.tvErrorTitle)).getText().toString());
        assertEquals(null, Realm.getInstance(App.config).where(SaveSugarModel.class).findFirst());
    }

    /** A meter error is logged at the server also once the access token has expired: the token is refreshed and the log sent again. */
    @Test
    @Config(shadows = Pcm16AudioTrack.class)
    public void audioJackMeterErrorIsLoggedAfterTheTokenIsRefreshed() throws Exception {
        App.writeUserPrefsBoolean("bg_curv_count", true);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AudioJackMeter meter = new AudioJackMeter();
        ShadowAudioRecord.setSourceProvider(record -> meter);
        Activity screen = AppDriver.start(new Intent(app, SmartActivity.class).putExtra("isManual", true));
        meter.send(1, "SM-0042".getBytes());  // hello: serial number
        AppDriver.follow(screen, 500);
        StubServer.expireTokens();
        meter.send(2, 10);                     // low battery
        AppDriver.follow(screen, 1500);

        assertTrue(StubServer.saved(user.getUserid(), "metererror").stream().anyMatch(x -> "ERR_VOLTAGE_LOW".equals(x.get("error").getAsString())));
    }

    /** Opens the audio-jack reading screen and plays the meter's session: hello, strip in, test started, the result. */
    private Activity measureWithAudioJackMeter(int tenthsMmol) throws Exception {
        App.writeUserPrefsBoolean("bg_curv_count", true);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AudioJackMeter meter = new AudioJackMeter();
        ShadowAudioRecord.setSourceProvider(record -> meter);
        return playMeterSession(meter, AppDriver.start(new Intent(app, SmartActivity.class).putExtra("isManual", true)), tenthsMmol);
    }

    /**
     * Job 6 for a first-time user: the intro and lancing steps lead to inserting the meter, where the
     * microphone is asked for; once it is granted the meter is heard and its reading stored.
     */
    @Test
    @Config(shadows = Pcm16AudioTrack.class)
    public void firstTimeUserGrantsTheMicrophoneAndTheAudioJackMeterIsHeard() throws Exception {
        AudioJackMeter meter = new AudioJackMeter();
        ShadowAudioRecord.setSourceProvider(record -> meter);
        Activity screen = AppDriver.start(new Intent(app, SmartActivity.class).putExtra("isManual", true));
        screen.findViewById(R.id.tvNext).performClick();  // intro
        screen.findViewById(R.id.tvNext).performClick();  // lancing pen; then: insert the meter
        Activity ask = AppDriver.follow(screen, 300);      // the permission request
        ShadowActivity.PermissionsRequest request = shadowOf(ask).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ask.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        playMeterSession(meter, screen, 56);

        assertEquals("101", resultShown(3000));
        assertEquals(Integer.valueOf(101), Realm.getInstance(App.config).where(SaveSugarModel.class).findFirst().getReading());
    }

    /** The meter's session on the open screen: hello, strip in, test started, the result. */
    private Activity playMeterSession(AudioJackMeter meter, Activity screen, int tenthsMmol) throws Exception {
        meter.send(1, "SM-0042".getBytes());  // hello: serial number
        AppDriver.follow(screen, 500);
        meter.send(2, 4);                      // strip inserted
        AppDriver.follow(screen, 500);
        meter.send(3, 5);                      // test started, 5 s countdown
        AppDriver.follow(screen, 500);
        meter.send(4, tenthsMmol & 0xFF, tenthsMmol >> 8, 1);  // result, little-endian, one decimal place
        return screen;
    }

    /** Job 7: the plugged-in USB meter, woken by the app, reports strip, blood and result; the reading is stored. */
    @Test
    public void usbMeterReadingIsStoredAndShown() throws Exception {
        plugUsbMeter();
        readUsbMeter(AppDriver.follow(openUsbScreen(), 500));
    }

    /** Job 7: the meter plugged in after the reading screen opened is found then, and read the same way. */
    @Test
    public void usbMeterPluggedInAfterTheScreenOpensIsRead() throws Exception {
        UsbService.deviceVID = UsbService.devicePID = 0;  // a fresh process: no meter seen yet
        Activity screen = AppDriver.follow(openUsbScreen(), 500);
        plugUsbMeter();
        app.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED));
        readUsbMeter(AppDriver.follow(screen, 500));
    }

    /** Job 7: a USB meter result under 40 mg/dL is refused as insufficient blood, as the audio-jack meter's is; nothing is stored. */
    @Test
    public void usbMeterResultBelow40IsRefusedAsInsufficientBlood() throws Exception {
        plugUsbMeter();
        Activity screen = AppDriver.follow(openUsbScreen(), 500);
        UsbSerialDevice port = stripAndBlood(screen);
        port.feed(usbResult(25));              // result 25 mg/dL

        assertEquals(null, resultShown(15000));
        assertEquals("Insufficient blood error", ((TextView) screen.findViewById(R.id.tvErrorTitle)).getText().toString());
        assertEquals(null, Realm.getInstance(App.config).where(SaveSugarModel.class).findFirst());
    }

    /** Job 7: blood placed again while the reading is processed starts the count-down over; the reading is stored once. */
    @Test
    public void usbMeterBloodPlacedTwiceStoresTheReadingOnce() throws Exception {
        plugUsbMeter();
        Activity screen = AppDriver.follow(openUsbScreen(), 500);
        UsbSerialDevice port = stripAndBlood(screen);
        port.feed(new byte[]{5});              // blood placed again
        AppDriver.follow(screen, 300);
        port.feed(usbResult(123));             // result 123 mg/dL

        assertEquals("123", resultShown(15000));
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertEquals(1, Realm.getInstance(App.config).where(SaveSugarModel.class).findAll().size());
    }

    private void plugUsbMeter() {
        plugUsbMeter(0xEA60);
    }

    private void plugUsbMeter(int productId) {
        UsbDevice meter = new UsbDevice.Builder("/dev/bus/usb/001/002", 0x10C4, productId, 0, 0, 0, "Silicon Labs", "CP2102",
                "1.0", new UsbConfiguration[0], "0001", false, false, false, false, false).build(new IUsbSerialReader.Default());
        shadowOf((UsbManager) app.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(meter, true);
    }

    /** Starts the USB service as Android binds it, and opens the USB reading screen. */
    private Activity openUsbScreen() throws Exception {
        App.writeUserPrefsBoolean("bg_curv_count", true);
        UsbSerialDevice.setPeer((port, data) -> {
            if (data[0] == 11) port.feed(new byte[]{1});  // woken up: asks for a test strip
        });
        UsbService usb = Robolectric.setupService(UsbService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, UsbService.class), usb.onBind(null));
        return AppDriver.start(new Intent(app, BGCurveGlucometerActivityNew.class).putExtra("isManual", true));
    }

    /** The meter's result frame: the reading (mg/dL), the meter's date and number, and its checksum. */
    private static byte[] usbResult(int reading) {
        byte[] frame = {7, 0, (byte) reading, '1', '2', '2', '6', '1', '0', '0', '4', '2', '4', '2', '1', 0};
        int sum = 0;
        for (int i = 1; i < 15; i++) sum += frame[i] & 0xFF;
        frame[15] = (byte) ((sum >> 8) + sum);
        return frame;
    }

    /** The screen's submit, then the meter's strip inserted and blood placed on it; the meter's open port comes back. */
    private static UsbSerialDevice stripAndBlood(Activity screen) throws Exception {
        screen.findViewById(R.id.tvStep2Submit).performClick();
        UsbSerialDevice port = UsbSerialDevice.getOpened();
        port.feed(new byte[]{2});              // strip inserted
        AppDriver.follow(screen, 1200);        // blood placed within a second of the strip means a used strip
        port.feed(new byte[]{5});              // blood placed
        AppDriver.follow(screen, 300);
        return port;
    }

    /** The meter's session: strip in, blood, the result; then the stored reading is checked. */
    private void readUsbMeter(Activity screen) throws Exception {
        UsbSerialDevice port = stripAndBlood(screen);
        port.feed(usbResult(123));             // result 123 mg/dL with the meter's date and number

        assertEquals("123", resultShown(15000));
        SaveSugarModel saved = Realm.getInstance(App.config).where(SaveSugarModel.class).findFirst();
        assertEquals(Integer.valueOf(123), saved.getReading());
        assertEquals("CURVE_GLUCOMETER", saved.getReadingDevice());
        assertEquals("122610042421", saved.getDeviceNumber());
    }

    /** Job 7: after an insufficient-blood result, Next on the error sheet wakes the meter again for a new reading. */
    @Test
    public void usbMeterIsWokenAgainAfterAnInsufficientBloodResult() throws Exception {
        plugUsbMeter(36114);                   // a meter that streams its raw samples
        Activity screen = AppDriver.follow(openUsbScreen(), 500);
        screen.findViewById(R.id.tvStep2Submit).performClick();
        UsbSerialDevice port = UsbSerialDevice.getOpened();
        port.feed(new byte[]{2});              // strip inserted
        AppDriver.follow(screen, 1200);
        byte[] samples = new byte[14001];
        samples[0] = 5;                        // blood placed, then 7000 samples of nothing
        port.feed(samples);
        port.feed(usbResult(25));              // 25 degrees, the meter's date and number
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);  // the 10 s count-down
        assertEquals("Insufficient blood error", ((TextView) screen.findViewById(R.id.tvErrorTitle)).getText().toString());
        int[] wakeUps = {0};
        UsbSerialDevice.setPeer((p, data) -> {
            if (data[0] == 11) wakeUps[0]++;
        });
        screen.findViewById(R.id.tvErrorNext).performClick();
        AppDriver.follow(screen, 500);

        assertTrue(wakeUps[0] > 0);
    }

    /** Job 7: two USB meter readings stored offline are sent from the home tab, each with its ADC row linked to its own reading. */
    @Test
    public void offlineUsbMeterReadingsAreSentWithTheirAdcRows() throws Exception {
        Realm realm = Realm.getInstance(App.config);
        long now = System.currentTimeMillis() / 1000;
        realm.executeTransaction(r -> {
            for (int i = 0; i < 2; i++) {
                r.copyToRealm(new SaveSugarModel(901L + i, App.getCurrentUserId(), "2026-12-15 08:30:00", "Fasting", "fasting", 120 + i,
                        "mg/dL", "CURVE_GLUCOMETER", "122610042421", null, false, null, now - 600 + i));
                ADCModel adc = new ADCModel();
                adc.setId(901L + i);
                adc.setAppTime(now - 600 + i);
                r.copyToRealm(adc);
            }
        });
        AppDriver.follow(AppDriver.start(new Intent(app, HomeActivity.class)), 2000);

        List<com.google.gson.JsonObject> sent = StubServer.saved(user.getUserid(), "adc");
        assertEquals(2, sent.size());
        for (com.google.gson.JsonObject row : sent)
            assertEquals(realm.where(SaveSugarModel.class).equalTo("appTime", row.get("appTime").getAsLong()).findFirst().getReadingId(),
                    Integer.valueOf(row.get("readingId").getAsInt()));
    }

    /** Job 7: an offline reading whose upload the server answers with an error body stays unsent on the phone, for the next upload. */
    @Test
    public void offlineUsbMeterReadingRefusedByTheServerStaysUnsent() throws Exception {
        Realm realm = Realm.getInstance(App.config);
        realm.executeTransaction(r -> r.copyToRealm(new SaveSugarModel(901L, App.getCurrentUserId(), "2026-12-15 08:30:00", "Fasting", "fasting", 120,
                "mg/dL", "CURVE_GLUCOMETER", "122610042421", null, false, null, System.currentTimeMillis() / 1000 - 600)));
        StubServer.refuseReadings();
        AppDriver.follow(AppDriver.start(new Intent(app, HomeActivity.class)), 2000);

        assertEquals(Boolean.FALSE, realm.where(SaveSugarModel.class).findFirst().getOnlineSynced());
    }

    /** Job 7: a meter's raw samples stored while earlier ones are being sent are not marked sent with them; they wait for the next upload. */
    @Test
    public void usbMeterSamplesStoredDuringAnUploadWaitForTheNextOne() throws Exception {
        Realm realm = Realm.getInstance(App.config);
        realm.executeTransaction(r -> r.copyToRealm(streamSamples(901L)));
        new AdcApi().callStreamAdc();          // as the home tab does
        realm.executeTransaction(r -> r.copyToRealm(streamSamples(902L)));  // the next insufficient-blood result's samples
        for (int i = 0; i < 100 && !realm.where(ADCModel.class).equalTo("id", 901L).findFirst().getOnlineSynced(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }

        assertEquals(1, StubServer.saved(user.getUserid(), "adc").size());
        assertEquals(Boolean.FALSE, realm.where(ADCModel.class).equalTo("id", 902L).findFirst().getOnlineSynced());
    }

    /** A meter's raw samples as stored after an insufficient-blood result: no reading, readingId 0. */
    private static ADCModel streamSamples(long id) {
        ADCModel adc = new ADCModel();
        adc.setId(id);
        adc.setReadingId(0);
        adc.setAdc("[]");
        adc.setAppTime(System.currentTimeMillis() / 1000);
        return adc;
    }

    /** Job 8: the Bluetooth meter found by the scan hands over its stored records; they reach the server and the newest is shown. */
    @Test
    public void bluetoothMeterRecordsAreSavedAndShown() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice meter = adapter.getRemoteDevice("00:60:19:12:34:56");  // advertising the Glucose service
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(meter, ScanRecord.parseFromBytes(new byte[]{3, 3, 0x08, 0x18}), -60, 0));
        AppDriver.start(new Intent(app, BTActivity.class));
        BluetoothGatt gatt = shadowOf(meter).getBluetoothGatts().get(0);
        BluetoothGattService glucose = new BluetoothGattService(gattUuid(0x1808), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic measurement = new BluetoothGattCharacteristic(gattUuid(0x2A18), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        BluetoothGattCharacteristic racp = new BluetoothGattCharacteristic(gattUuid(0x2A52),
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_INDICATE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        for (BluetoothGattCharacteristic c : new BluetoothGattCharacteristic[]{measurement, racp}) {
            c.addDescriptor(new BluetoothGattDescriptor(gattUuid(0x2902), BluetoothGattDescriptor.PERMISSION_WRITE));
            glucose.addCharacteristic(c);
        }
        shadowOf(gatt).addDiscoverableService(glucose);
        shadowOf(meter).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);

        assertArrayEquals(new byte[]{1, 1}, shadowOf(gatt).getLatestWrittenBytes());  // report all stored records
        BluetoothGattCallback link = shadowOf(gatt).getGattCallback();
        for (int[] record : new int[][]{{1, 112}, {2, 134}}) {
            // flags (concentration in kg/L), sequence, 2026-12-15 08:30:00, SFLOAT mg/dL x 10^-5, capillary blood
            measurement.setValue(new byte[]{2, (byte) record[0], 0, (byte) 0xEA, 7, 12, 15, 8, 30, 0, (byte) record[1], (byte) 0xB0, 0x11});
            link.onCharacteristicChanged(gatt, measurement);
        }
        racp.setValue(new byte[]{6, 0, 1, 1});                                          // request done: success
        link.onCharacteristicChanged(gatt, racp);

        assertEquals("134", resultShown(3000));
        assertEquals("[112, 134]", StubServer.saved(user.getUserid(), "contour").stream().map(x -> x.get("reading").getAsInt()).collect(Collectors.toList()).toString());
        assertEquals(3, App.readUserPrefsInt("contour_seq"));
    }

    private static UUID gattUuid(int shortId) {
        return UUID.fromString(String.format("0000%04x-0000-1000-8000-00805f9b34fb", shortId));
    }

    /**
     * Job 9: two scans of the CGM sensor, a day apart. The first scan's values show at once and reach
     * the server; on reopening, the server knows the sensor, and the second scan uploads only its new
     * value and shows it against the default target range, with the sensor active.
     */
    @Test
    @Config(shadows = SensorTag.class)
    public void cgmSensorScansAreUploadedAndGraphed() throws Exception {
        Intent open = new Intent(app, CGMActivity.class).putExtra("tabid", "2");
        ActivityController<CGMActivity> day1 = Robolectric.buildActivity(CGMActivity.class, open).setup();
        AppDriver.follow(day1.get(), 1000);
        SensorTag.memory = sensorMemory(600, 100, 150, 200);
        day1.newIntent(tagIntent());
        AccountJobsTest.await(() -> StubServer.saved(user.getUserid(), "cgm").size() == 3);
        assertEquals("[200, 150, 100]", StubServer.saved(user.getUserid(), "cgm").stream().map(x -> x.get("reading").getAsInt()).collect(Collectors.toList()).toString());
        AppDriver.follow(day1.get(), 500);  // the server's answer marks them uploaded
        assertTrue(AppDriver.visibleTexts(day1.get()).contains("200"));
        assertTrue(AppDriver.visibleTexts(day1.get()).contains("Your CGM sensor is now active. Tap to take readings"));
        day1.pause().stop().destroy();

        ActivityController<CGMActivity> day2 = Robolectric.buildActivity(CGMActivity.class, open).setup();
        AccountJobsTest.await(() -> App.readUserPrefsLong("cgmExpiry") > 0);  // the screen has loaded the sensor from the server
        SensorTag.memory = sensorMemory(615, 100, 150, 200, 120);
        day2.newIntent(tagIntent());
        AppDriver.follow(day2.get(), 1000);
        List<String> shown = AppDriver.visibleTexts(day2.get());
        assertTrue(shown.toString(), shown.contains("120"));
        assertTrue(shown.contains("70 - 180 mg/dL"));
        assertTrue(shown.contains("Your CGM sensor is now active. Tap to take readings"));
        assertEquals(4, StubServer.saved(user.getUserid(), "cgm").size());
    }

    /** A sensor's memory: ready, with 15-minute history values (mg/dL, oldest first), at the given age in minutes. */
    private static byte[] sensorMemory(int age, int... history) {
        byte[] m = new byte[43 * 8];
        m[4] = 3;
        m[27] = (byte) history.length;
        for (int i = 0; i < history.length; i++) {
            m[124 + i * 6] = (byte) (history[i] * 10);
            m[125 + i * 6] = (byte) (history[i] * 10 >> 8);
        }
        m[316] = (byte) age;
        m[317] = (byte) (age >> 8);
        return m;
    }

    private static Intent tagIntent() {
        Tag tag = Tag.createMockTag(new byte[]{(byte) 0xE0, 7, 0, 0, 0x42, 0x42, 0x42, 0x42}, new int[]{TagTechnology.NFC_V}, new Bundle[]{new Bundle()}, 0);
        return new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag);
    }

    /** The sensor side of NfcV: answers each read-single-block command with status 0 and that block of memory. */
    @Implements(className = "android.nfc.tech.BasicTagTechnology")
    public static class SensorTag {
        static byte[] memory;

        @Implementation
        protected void connect() {
        }

        @Implementation
        protected void close() {
        }

        @Implementation
        protected byte[] transceive(byte[] command, boolean raw) {
            byte[] reply = new byte[9];
            System.arraycopy(memory, (command[2] & 0xFF) * 8, reply, 1, 8);
            return reply;
        }
    }

    /** Job 10: the partner assessment opens from the monitor tab in the web screen, for this user; its go-back link closes it. */
    @Test
    public void partnerAssessmentOpensForTheUserAndClosesFromThePage() throws Exception {
        Activity assessment = openPartnerAssessment();

        assertEquals(LaunchTwaActivity.class, assessment.getClass());
        WebView page = assessment.findViewById(R.id.webview);
        assertEquals("https://app.example/ambrosia?createdby=" + user.getUserid(), shadowOf(page).getLastLoadedUrl());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://app.example/ambrosia/go-back");
        assertTrue(assessment.isFinishing());
    }

    /** A phone link on the assessment page opens the dialer with that number. */
    @Test
    public void partnerAssessmentPhoneLinkOpensTheDialer() throws Exception {
        WebView page = openPartnerAssessment().findViewById(R.id.webview);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tel:+15555550100");

        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+15555550100", dial.getDataString());
    }

    /** Opens the partner assessment from the monitor tab, as a person does. */
    private Activity openPartnerAssessment() throws Exception {
        HomeActivity home = (HomeActivity) AppDriver.follow(AppDriver.start(new Intent(app, HomeActivity.class)), 1500);
        home.changeSelectionToReading("test");
        AppDriver.follow(home, 500);
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof ReadingFragment) f.requireView().findViewById(R.id.clAmbrosia).performClick();
        return AppDriver.follow(home, 500);
    }

    /** Runs the app until it opens the result screen; starts that screen and returns the reading it shows. */
    private String resultShown(long looperMillis) throws Exception {
        for (long t = 0; t < looperMillis; t += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && MonitorResultActivity.class.getName().equals(next.getComponent().getClassName())) {
                Activity result = AppDriver.start(next);
                return ((TextView) result.findViewById(R.id.tvOuterValue)).getText().toString();
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** Robolectric's AudioTrack shadow takes byte writes only; this one takes 16-bit ones too, as the platform does. */
    @Implements(AudioTrack.class)
    public static class Pcm16AudioTrack extends ShadowAudioTrack {
        @Implementation
        protected int native_write_short(short[] data, int offset, int size, int format, boolean blocking) {
            return size;
        }
    }

    /**
     * The meter side of the audio jack: packets sent as binary FSK, one bit per 256-sample window
     * (2067 Hz for 0, 3962 Hz for 1), each byte framed by a 0 start and a 1 stop bit. Reads return
     * nothing while no packet waits, so the link's clock stands still between the test's steps.
     */
    static final class AudioJackMeter implements ShadowAudioRecord.AudioRecordSource {
        private final ConcurrentLinkedQueue<Short> samples = new ConcurrentLinkedQueue<>();

        void send(int type, int... payload) {
            byte[] bytes = new byte[payload.length];
            for (int i = 0; i < payload.length; i++) bytes[i] = (byte) payload[i];
            send(type, bytes);
        }

        void send(int type, byte[] payload) {
            ByteArrayOutputStream packet = new ByteArrayOutputStream();
            packet.write(0xAA);
            packet.write(type);
            packet.write(payload.length);
            packet.write(payload, 0, payload.length);
            int sum = type + payload.length;
            for (byte b : payload) sum += b & 0xFF;
            packet.write(sum);
            for (int i = 0; i < 4; i++) bit(1);
            for (byte b : packet.toByteArray()) {
                bit(0);
                for (int i = 0; i < 8; i++) bit((b >> i) & 1);
                bit(1);
            }
        }

        private void bit(int b) {
            double hz = (b == 1 ? 23 : 12) * 44100 / 256.0;
            for (int i = 0; i < 256; i++) samples.add((short) (10000 * Math.sin(2 * Math.PI * hz * i / 44100)));
        }

        @Override
        public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
            int n = 0;
            Short s;
            while (n < size && (s = samples.poll()) != null) data[offset + n++] = s;
            return n;
        }
    }
}
