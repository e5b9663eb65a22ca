package com.mirelor.exttestlib;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.util.SparseArray;

import com.mirelor.MirelorDevTestDef;
import com.mirelor.MirelorDevTestDef.IMeasureDataResultCallback;

import java.nio.charset.StandardCharsets;

/**
 * Talks to the audio-jack meter on a worker thread and reports through the callback.
 * <p>
 * Link: the phone plays a steady 18 kHz tone on the headset output, which powers and wakes the
 * meter, and records the microphone line at 44.1 kHz, mono, 16 bit. The meter answers in binary
 * FSK, one bit per 256-sample window: a tone in 1800-2400 Hz is 0, in 3600-4400 Hz is 1, neither
 * (RMS under 500 after band-pass) is no carrier. Bytes go as a 0 start bit, 8 data bits least
 * significant first and a 1 stop bit. A packet is 0xAA, type, length n, n payload bytes and the
 * low byte of the sum of type, n and payload. Types: 1 hello (payload: serial number, ASCII),
 * 2 status (payload: one status code, e.g. 4 strip inserted, 5 used strip, 6 strip removed,
 * 9 sleep, 10-13 errors), 3 test started (payload: countdown seconds), 4 result (payload: value as
 * unsigned 16-bit little endian and its decimal places; value / 10^places is mmol/L).
 * <p>
 * The link's own events: carrier found is COMMUNICATING, a packet start before hello is
 * DEVICE_RECOGNIZING, one second without carrier is NOT_INSERTED, no hello within 10 s of carrier
 * is ERR_RECOGNIZE, no result within 30 s of a test start is ERR_TIME_OUT; audio that can't be
 * played or recorded is ERR_PLAY_AUDIO or ERR_RECORD_AUDIO. Times count recorded samples.
 */
public class MirelorDeviceTest implements MirelorDevTestDef {

    private static final int RATE = 44100, WINDOW = 256, SECOND = RATE / WINDOW;
    private static final int POWER_HZ = 18000, MIN_LEVEL = 500, SYNC = 0xAA;

    private final Context context;
    private final ShortRingBuffer ring = new ShortRingBuffer(WINDOW);
    private final BandPassFilter filter = new BandPassFilter(WINDOW);
    private final short[] window = new short[WINDOW], band = new short[WINDOW];
    private final byte[] packet = new byte[260];
    private volatile Thread worker;
    private IMeasureDataResultCallback callback;
    private long windows, silentSince, carrierSince = -1, testSince = -1;
    private boolean recognized;
    private int bits = -1, value, pos;
    private String serialNumber = "";

    public MirelorDeviceTest(Context context) {
        this.context = context;
    }

    public void startTest(IMeasureDataResultCallback callback) {
        this.callback = callback;
        worker = new Thread(this::run, "MirelorDeviceTest");
        worker.start();
    }

    /**
     * The worker notices on its next sample and releases the audio.
     */
    public void stopTest() {
        worker = null;
    }

    private void run() {
        AudioTrack track = null;
        AudioRecord record = null;
        windows = silentSince = 0;
        carrierSince = testSince = -1;
        recognized = false;
        bits = -1;
        pos = 0;
        ring.clear();
        try {
            if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                callback.onMeasuring(ERR_RECORD_AUDIO, 0);
                return;
            }
            short[] tone = new short[RATE / 100]; // 10 ms: a whole number of cycles
            for (int i = 0; i < tone.length; i++) {
                tone[i] = (short) (Short.MAX_VALUE * Math.sin(2 * Math.PI * POWER_HZ * i / RATE));
            }
            track = new AudioTrack(AudioManager.STREAM_MUSIC, RATE, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, tone.length * 2, AudioTrack.MODE_STATIC);
            if (track.write(tone, 0, tone.length) != tone.length) {
                callback.onMeasuring(ERR_PLAY_AUDIO, 0);
                return;
            }
            track.setLoopPoints(0, tone.length, -1);
            track.play();
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(AudioRecord.getMinBufferSize(RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), WINDOW * 8));
            if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                callback.onMeasuring(ERR_RECORD_AUDIO, 0);
                return;
            }
            record.startRecording();
            short[] chunk = new short[WINDOW];
            while (worker == Thread.currentThread()) {
                int n = record.read(chunk, 0, WINDOW);
                if (n < 0) {
                    callback.onMeasuring(ERR_RECORD_AUDIO, 0);
                    return;
                }
                for (int i = 0; i < n && worker == Thread.currentThread(); i++) {
                    ring.write(chunk[i]);
                    if (ring.size() == WINDOW) {
                        ring.read(window);
                        ring.clear();
                        symbol();
                    }
                }
                if (n == 0) {
                    Thread.sleep(10);
                }
            }
        } catch (Exception e) {
            callback.onMeasuring(track == null ? ERR_PLAY_AUDIO : ERR_RECORD_AUDIO, 0);
        } finally {
            if (track != null) {
                track.release();
            }
            if (record != null) {
                record.release();
            }
        }
    }

    /**
     * RMS of the window within a frequency band.
     */
    private double level(int low, int high) {
        System.arraycopy(window, 0, band, 0, WINDOW);
        filter.filter(band, low, high, RATE);
        double sum = 0;
        for (short s : band) {
            sum += s * s;
        }
        return Math.sqrt(sum / WINDOW);
    }

    private void symbol() {
        windows++;
        double zero = level(1800, 2400), one = level(3600, 4400);
        if (Math.max(zero, one) < MIN_LEVEL) {
            if (windows - silentSince == SECOND) {
                carrierSince = -1;
                testSince = -1;
                recognized = false;
                callback.onMeasuring(NOT_INSERTED, 0);
            }
            bits = -1;
            pos = 0;
            return;
        }
        silentSince = windows;
        if (carrierSince < 0) {
            carrierSince = windows;
            callback.onMeasuring(COMMUNICATING, 0);
        } else if (!recognized && windows - carrierSince == 10L * SECOND) {
            callback.onMeasuring(ERR_RECOGNIZE, 0);
        }
        if (testSince >= 0 && windows - testSince == 30L * SECOND) {
            testSince = -1;
            callback.onMeasuring(ERR_TIME_OUT, 0);
        }
        bit(one > zero ? 1 : 0);
    }

    private void bit(int b) {
        if (bits < 0) {
            if (b == 0) {
                bits = 0;
                value = 0;
            }
        } else if (bits < 8) {
            value |= b << bits++;
        } else {
            bits = -1;
            if (b == 1) {
                receive(value);
            }
        }
    }

    private void receive(int b) {
        if (pos == 0 && b != SYNC) {
            return;
        }
        if (pos == 0 && !recognized) {
            callback.onMeasuring(DEVICE_RECOGNIZING, 0);
        }
        packet[pos++] = (byte) b;
        if (pos >= 3 && pos == (packet[2] & 0xFF) + 4) {
            int sum = 0;
            for (int i = 1; i < pos - 1; i++) {
                sum += packet[i] & 0xFF;
            }
            if ((sum & 0xFF) == (packet[pos - 1] & 0xFF)) {
                handle(packet[1], pos - 4);
            }
            pos = 0;
        }
    }

    private void handle(int type, int length) {
        if (type == 1) {
            serialNumber = new String(packet, 3, length, StandardCharsets.US_ASCII);
            recognized = true;
            callback.onMeasuring(DEVICE_RECOGNIZED, 0);
        } else if (type == 2 && length > 0) {
            callback.onMeasuring(packet[3], 0);
        } else if (type == 3 && length > 0) {
            testSince = windows;
            callback.onMeasuring(START_TEST, packet[3] & 0xFF);
        } else if (type == 4 && length > 2) {
            testSince = -1;
            SparseArray<Object> results = new SparseArray<>();
            results.put(1, ((packet[3] & 0xFF) | (packet[4] & 0xFF) << 8) / (float) Math.pow(10, packet[5]));
            results.put(2, System.currentTimeMillis());
            results.put(3, serialNumber);
            results.put(4, packet[5]);
            callback.onSuccess(results);
            callback.onMeasuring(TEST_FINISH, 0);
        }
    }
}
