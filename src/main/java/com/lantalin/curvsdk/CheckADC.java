/*
 * Turns a byte array of big-endian unsigned 16-bit ADC samples into decimal strings. Decoder
 * builds it from the first 500 bytes of an ADC capture, so it holds 250 values, exposed as a list
 * string and a count.
 */
package com.lantalin.curvsdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class CheckADC {

    private ArrayList<String> adc = new ArrayList<>();

    public CheckADC(byte[] byteStreamADC) {
        // get ADC
        for (int i = 0; i < byteStreamADC.length; i = i + 2) {
            byte[] bytes = new byte[4];
            bytes[0] = (byte) 0;
            bytes[1] = (byte) 0;
            bytes[2] = byteStreamADC[i];
            bytes[3] = byteStreamADC[i + 1];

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
