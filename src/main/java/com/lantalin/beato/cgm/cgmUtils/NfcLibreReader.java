package com.lantalin.beato.cgm.cgmUtils;

import android.content.Context;
import android.nfc.Tag;
import android.nfc.tech.NfcV;
import android.os.AsyncTask;

import com.lantalin.beato.App;
import com.lantalin.beato.cgm.utils.NfcLibreReaderCallback;

import java.io.IOException;

import io.realm.Realm;

/**
 * Reads a CGM sensor's memory over NFC (ISO 15693, NfcV) on a worker thread, stores it as
 * RawTagData and its decoded ReadingData, and reports to the callback on the main thread.
 */
public class NfcLibreReader extends AsyncTask<Tag, Void, Integer> {

    private static final int BLOCKS = 43, BLOCK_SIZE = 8;
    private static final int READ = 0, NO_DATA = 1, ACTIVATING = 2, FAIL = 3;

    private final NfcLibreReaderCallback callback;
    private ReadingData readingData;
    private byte[] data = new byte[0];

    public NfcLibreReader(Context context, NfcLibreReaderCallback callback) {
        this.callback = callback;
    }

    @Override
    protected Integer doInBackground(Tag... tags) {
        NfcV nfcV = NfcV.get(tags[0]);
        if (nfcV == null) {
            return FAIL;
        }
        byte[] memory = new byte[BLOCKS * BLOCK_SIZE];
        try {
            nfcV.connect();
            for (int block = 0; block < BLOCKS; block++) {
                // Read single block, high data rate; the reply is a status byte and the block.
                byte[] reply = nfcV.transceive(new byte[]{0x02, 0x20, (byte) block});
                if (reply.length < BLOCK_SIZE + 1 || reply[0] != 0) {
                    return FAIL;
                }
                System.arraycopy(reply, 1, memory, block * BLOCK_SIZE, BLOCK_SIZE);
            }
        } catch (IOException e) {
            return FAIL;
        } finally {
            try {
                nfcV.close();
            } catch (IOException ignored) {
            }
        }
        data = memory;
        // Byte 4 is the sensor state: 1 not started, 2 starting, 3 ready; any other is unusable.
        if (memory[4] == 1 || memory[4] == 2) {
            return ACTIVATING;
        }
        if (memory[4] != 3) {
            return FAIL;
        }
        RawTagData raw = new RawTagData(hex(tags[0].getId()), memory);
        ReadingData reading = new ReadingData(raw);
        Realm rawRealm = Realm.getInstance(App.realmConfigRawData);
        rawRealm.executeTransaction(r -> r.copyToRealmOrUpdate(raw));
        rawRealm.close();
        Realm processedRealm = Realm.getInstance(App.realmConfigProcessedData);
        processedRealm.executeTransaction(r -> {
            // A value read again by this scan keeps its time and upload state, so only new values are uploaded.
            for (GlucoseData g : reading.history) {
                GlucoseData known = r.where(GlucoseData.class).equalTo("id", g.id).findFirst();
                if (known != null) {
                    g.date = known.date;
                    g.synced = known.synced;
                }
            }
            r.copyToRealmOrUpdate(reading);
        });
        processedRealm.close();
        readingData = reading;
        return reading.trend.isEmpty() && reading.history.isEmpty() ? NO_DATA : READ;
    }

    @Override
    protected void onPostExecute(Integer result) {
        if (result == READ) {
            callback.onSuccess(readingData, data, true);
        } else if (result == NO_DATA) {
            callback.onPostExecute();
        } else if (result == ACTIVATING) {
            // cgmTime marks the start of the one-hour warm-up that the CGM screen waits out.
            App.writeUserPrefsBoolean("cgmActivating", true);
            if (App.readUserPrefsLong("cgmTime") == 0L) {
                App.writeUserPrefsLong("cgmTime", System.currentTimeMillis());
            }
            callback.onActivating();
        } else {
            callback.onFail();
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }
}
