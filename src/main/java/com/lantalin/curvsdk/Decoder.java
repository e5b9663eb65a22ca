/*
 * Parses the meter's serial byte stream as a state machine. Outside a packet, each byte is a
 * command code that either fires a DecoderListener callback or opens one of three fixed-length
 * captures: a 14-byte device number, a 14000-byte ADC block or a 15-byte data packet. start() must
 * run first to allocate buffers and set the ADC flag from UsbService's VID/PID. add() may then be
 * fed chunks of any size, because capture indices persist across calls. Completed captures become
 * DeviceInfo, CheckADC, StreamADC or DeviceADC objects that are passed to the listener.
 */
package com.lantalin.curvsdk;

import android.util.Log;

import java.nio.ByteBuffer;

public class Decoder {

    private DecoderListener decoderListener;
    private byte[] byteStreamData;
    private byte[] byteStreamADC;
    private byte[] byteStreamCheckADC;
    private byte[] byteStreamStreamADC;
    private byte[] byteStreamDeviceNumber;
    /**
     * Write positions within each capture buffer, reset only by the command byte that opens that
     * capture.
     */
    private int dataIndex;
    private int dnIndex;
    private int adcIndex;
    private int adcStreamIndex;
    /**
     * At most one of isData, isADC and isDeviceNumber is true, since each is set only while all
     * are false; add() tests the device number first, then ADC, then data.
     */
    private boolean isData;
    private boolean isADC;
    /**
     * Set in start() when the VID/PID matches one of the listed pairs; it decides whether command
     * 5 opens an ADC capture and whether the data value goes to tempValue or glucoValue.
     */
    private boolean is7000ADC;
    private boolean isDeviceNumber;
    private DeviceADC deviceADC;
    private CheckADC checkADC;
    private StreamADC streamADC;
    private String[] adc;
    private String adc_value;
    private float avgADC;
    private float m = (float) 0.2684;
    private float c = (float) -214.45;
    private float y;
    private float ybc;
    private int tc = 0;
    private int adc_min = 4500;
    private int adc_max = 5000;
    private int adc_x = 0;

    public Decoder(DecoderListener decoderListener) {
        this.decoderListener = decoderListener;
    }

    /**
     * Allocates fresh buffers and clears every mode, so a partial capture is dropped; indices are
     * reset only by the next opening command byte.
     */
    public void start() {
        byteStreamData = new byte[15];
        byteStreamADC = new byte[14000];
        byteStreamCheckADC = new byte[500];
        byteStreamStreamADC = new byte[2];
        byteStreamDeviceNumber = new byte[14];
        isData = false;
        isADC = false;
        is7000ADC = false;
        isDeviceNumber = false;
        if((UsbService.deviceVID == 4292 && (UsbService.devicePID == 36083 ||
                UsbService.devicePID == 36091 || UsbService.devicePID == 36114))||
                UsbService.deviceVID == 1046 && UsbService.devicePID == 291){
            is7000ADC = true;
        }
    }

    public void add(byte[] data) {

        // Before start() the buffers are null and all input is discarded.
        if(byteStreamData == null && byteStreamADC == null && byteStreamDeviceNumber == null) return;

        // Each byte is handled on its own, so a packet may arrive split across several add()
        // calls.
        for (int i = 0; i < data.length; i++) {

            if (isData || isADC || isDeviceNumber) {
                if (isDeviceNumber) {
                    byteStreamDeviceNumber[dnIndex] = data[i];
                    dnIndex++;
                    // The 14th byte completes the packet, and clearing the mode first makes the
                    // next byte be read as a command.
                    if (dnIndex == 14) {
                        isDeviceNumber = false;
                        DeviceInfo deviceInfo = new DeviceInfo(byteStreamDeviceNumber);
                        decoderListener.deviceInfo(deviceInfo);

                        String dID = deviceInfo.getMonth() + deviceInfo.getYear()
                                + deviceInfo.getConnectorType() + deviceInfo.getDeviceNumber();
                        decoderListener.deviceIdValue(dID);
                        // DeviceInfo keeps only digit bytes, so an unset number (all ff bytes)
                        // gives an empty id.
                        if(dID.isEmpty()){
                            decoderListener.invalidDeviceNumber();
                        }
                    }
                } else if (isADC) {
                    // The full buffer holds 14000 bytes, that is 7000 two-byte samples.
                    if(byteStreamADC != null) byteStreamADC[adcIndex] = data[i];
                    // Only the first 500 bytes (250 samples) are also copied for the early check
                    // block.
                    if(adcIndex < 500) {
                        if(byteStreamCheckADC != null) byteStreamCheckADC[adcIndex] = data[i];
                    }
                    //Stream ADC
                    if(byteStreamStreamADC != null) byteStreamStreamADC[adcStreamIndex] = data[i];
                    adcIndex++;
                    adcStreamIndex++;
                    // Every second byte completes one big-endian sample, which is reported at once
                    // as its own StreamADC before the pair buffer restarts.
                    if (adcStreamIndex == 2) {
                        streamADC = new StreamADC(byteStreamStreamADC);
                        decoderListener.streamADC(streamADC);
                        byteStreamStreamADC = new byte[2];
                        adcStreamIndex = 0;
                    }

                    // At byte 500 the check block is reported and samplePlaced fires, while the
                    // capture continues to 14000.
                    if (adcIndex == 500) {
                        checkADC = new CheckADC(byteStreamCheckADC);
                        decoderListener.checkADC(checkADC);
                        decoderListener.samplePlaced();
                    }
                    // Leaving ADC mode here lets the following byte be read as a command again.
                    if (adcIndex == 14000) {
                        isADC = false;
                        deviceADC = new DeviceADC(byteStreamADC);
                        decoderListener.deviceADC(deviceADC);
                    }
                } else {
                    if(byteStreamData != null) byteStreamData[dataIndex++] = data[i];
                    // The 15th byte is the checksum over bytes 0-13.
                    if (dataIndex == 15) {
                        isData = false;
                        if (byteStreamData != null) {
                            boolean hasError = !isValidChecksum8(byteStreamData);
                            // For VID 1046 with PID 291 the packet is accepted even when the
                            // checksum does not match.
                            if (hasError == false || (UsbService.deviceVID == 1046 && UsbService.devicePID == 291)) {
                                DeviceInfo deviceInfo = new DeviceInfo(byteStreamData);
                                decoderListener.deviceInfo(deviceInfo);
                                String dID = deviceInfo.getMonth() + deviceInfo.getYear()
                                        + deviceInfo.getConnectorType() + deviceInfo.getDeviceNumber();
                                decoderListener.deviceIdValue(dID);
                                if(!is7000ADC) {
                                    // Bytes 0-1 form an unsigned big-endian value; for example,
                                    // 0x01, 0x2C gives 300.
                                    decoderListener.glucoValue(ByteBuffer.wrap(new byte[]{0, 0, byteStreamData[0], byteStreamData[1]}).getInt());
                                } else {
                                    decoderListener.tempValue(ByteBuffer.wrap(new byte[]{0, 0, byteStreamData[0], byteStreamData[1]}).getInt());
                                }
                                decoderListener.processFinished();
                            } else {
                                decoderListener.checkSumError();
                            }
                        }
                    }
                }
            } else {
                // Idle state: the byte is a command code, and codes with no case, such as 0 or 11,
                // are ignored.
                switch (data[i]) {
                    case (byte) 1:
                        decoderListener.insertTestStrip();
                        break;
                    case (byte) 2:
                        decoderListener.stripInserted();
                        break;
                    case (byte) 3:
                        decoderListener.faultyStrip();
                        break;
                    case (byte) 4:
                        decoderListener.stripNotInserted();
                        break;
                    case (byte) 5: // is ADC
                        // Without ADC support, command 5 only reports the sample as placed.
                        if (is7000ADC) {
                            adcIndex = 0;
                            adcStreamIndex = 0;
                            isADC = true;
                        } else {
                            decoderListener.samplePlaced();
                        }
                        break;
                    case (byte) 6:
                        decoderListener.sampleNotPlaced();
                        break;
                    case (byte) 7: // is data
                        dataIndex = 0;
                        isData = true;
                        break;
                    case (byte) 8:
                        decoderListener.errorValue();
                        break;
                    case (byte) 9:
                        decoderListener.sleep();
                        break;
                    case (byte) 10:
                        decoderListener.aceReceived();
                        break;
                    // Opens device-number capture, so the next 14 bytes form the packet.
                    case (byte) 0x0F:
                        dnIndex = 0;
                        isDeviceNumber = true;
                        decoderListener.ace0FReceived();
                        break;
                    case (byte) 0x5A:
                        decoderListener.ace5AReceived();
                        break;
                }
            }
        }
    }

    /**
     * Sums bytes 0-13 as unsigned values, folds the int sum to one byte and compares it with byte
     * 14, so it expects a 15-byte packet; the hex dump is only logged.
     */
    private boolean isValidChecksum8(byte[] data) {

        int checksumCalc = 00;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.length - 1; i++) { // data.length -1 means length of COM without checksum byte
            checksumCalc += data[i] & 0xff;
            final String hex = String.format("%02x ", data[i]);
            sb.append(hex);

        }
        Log.e("TAG", "isValidChecksum8: " + sb.toString());
        final String hxx = String.format("%02x", foldToByte(checksumCalc));

        System.out.println(foldToByte(checksumCalc) + " = " + hxx.toUpperCase() + "   " + checksumCalc);

        return foldToByte(checksumCalc) == data[14];
    }

    /**
     * Adds the int's four bytes as signed bytes with byte wraparound, which equals the low 8 bits
     * of their unsigned sum; for example, 500 = 0x000001F4 gives 0x01 + 0xF4 = 0xF5.
     */
    private static byte foldToByte(int checkSum) {
        byte[] result = new byte[4];

        result[0] = (byte) ((checkSum >> 24) & 0xFF);
        result[1] = (byte) ((checkSum >> 16) & 0xFF);
        result[2] = (byte) ((checkSum >> 8) & 0xFF);
        result[3] = (byte) ((checkSum >> 0) & 0xFF);
        byte sum = 00;

        for (byte b : result) {
            sum += b;
        }
        Log.e("TAG", "isValidChecksum8: " + "");
        return sum;
    }

    /**
     * Formats each byte, masked to 0-255, as two lowercase hex digits plus a space; {0x0A,
     * (byte)0xFF} gives "0a ff ".
     */
    public static String byteArrayToHexString(byte[] bytes) {
        final StringBuilder stringBuilder = new StringBuilder();
        for (byte b : bytes) {
            final String hex = String.format("%02x ", b & 0xFF);
            stringBuilder.append(hex);
        }
        return stringBuilder.toString();
    }
}
