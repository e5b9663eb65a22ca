/* Stand-in for UsbSerial's CDCSerialDevice: the CDC port driver (see UsbSerialDevice for how bytes move). */
package com.felhr.usbserial;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;

public class CDCSerialDevice extends UsbSerialDevice {
    public CDCSerialDevice(UsbDevice device, UsbDeviceConnection connection) { super(device, connection); }
}
