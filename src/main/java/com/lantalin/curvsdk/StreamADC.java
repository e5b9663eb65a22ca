/*
 * Converts a byte array into big-endian unsigned 16-bit values as decimal strings. Decoder passes
 * a single 2-byte pair, so each instance holds exactly one live sample.
 */
package com.lantalin.curvsdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class StreamADC {
    private ArrayList<String> adc = new ArrayList<>();

    public StreamADC(byte[] byteStreamADC) {
        // get ADC
        for(int i = 0; i < byteStreamADC.length; i = i + 2) {
            byte[] bytes = new byte[4];
            bytes[0] = (byte) 0;
            bytes[1] = (byte) 0;
            bytes[2] = byteStreamADC[i];
            bytes[3] = byteStreamADC[i+1];

            int adcValue = ByteBuffer.wrap(bytes).getInt();
            adc.add(Integer.toString(adcValue));
        }
    }

    public String getADC() {
        return adc.toString();
    }
    public int getADCSize() {
        return adc.size();
    }
}
