/* Stand-in for UsbSerial's CP2102SerialDevice: the CP2102 port driver (see UsbSerialDevice for how bytes move). */
package com.felhr.usbserial;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;

public class CP2102SerialDevice extends UsbSerialDevice {
    public CP2102SerialDevice(UsbDevice device, UsbDeviceConnection connection) { super(device, connection); }
}
