/* Stand-in for UsbSerial's UsbSerialInterface: line settings and the read callback of a serial port. */
package com.felhr.usbserial;

public interface UsbSerialInterface {
    int DATA_BITS_8 = 8;
    int STOP_BITS_1 = 1;
    int PARITY_NONE = 0;
    int FLOW_CONTROL_OFF = 0;

    /** Gets the bytes the port receives. */
    interface UsbReadCallback {
        void onReceivedData(byte[] data);
    }
}
