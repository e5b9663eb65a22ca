/*
 * Callbacks through which Decoder reports command bytes, finished packets, ADC blocks and checksum
 * results. Decoder calls its methods synchronously from add() while it parses bytes, in the order
 * they arrive.
 */
package com.lantalin.curvsdk;

interface DecoderListener {

    void insertTestStrip();
    void stripInserted();
    void faultyStrip();
    void stripNotInserted();
    void samplePlaced();
    void sampleNotPlaced();
    void errorValue();
    void sleep();
    void aceReceived();
    void ace5AReceived();
    void ace0FReceived();
    void deviceInfo(DeviceInfo deviceInfo);
    void deviceIdValue(String deviceID);
    void invalidDeviceNumber();
    void glucoValue(int glucoValue);
    void tempValue(int tempValue);
    void deviceADC(DeviceADC deviceADC);
    void streamADC(StreamADC streamADC);
    void checkADC(CheckADC deviceADC);
    void printADC(String adc);
    void checkSumError();
    void processFinished();
}
