/*
 * Stand-in for UsbSerial's UsbSerialDevice: a serial port over a USB device that moves no real
 * USB traffic. While open, bytes fed in by a test or a device stand-in (feed) go to the read
 * callback the app registered, and bytes the app writes are kept (getWritten) and handed to the
 * peer a device stand-in has set.
 */
package com.felhr.usbserial;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;

import java.io.ByteArrayOutputStream;

public abstract class UsbSerialDevice implements UsbSerialInterface {
    /** A device stand-in that answers what the app writes. */
    public interface Peer {
        void onWrite(UsbSerialDevice port, byte[] data);
    }

    private static Peer sPeer;
    private static UsbSerialDevice sOpened;
    protected final UsbDevice mDevice;
    protected final UsbDeviceConnection mConnection;
    private final ByteArrayOutputStream mWritten = new ByteArrayOutputStream();
    private UsbReadCallback mCallback;
    private boolean mOpen;
    private int mBaudRate, mDataBits, mStopBits, mParity, mFlowControl;

    protected UsbSerialDevice(UsbDevice device, UsbDeviceConnection connection) {
        mDevice = device;
        mConnection = connection;
    }

    /** A CDC port for a device with a communications or CDC data interface, otherwise null. */
    public static UsbSerialDevice createUsbSerialDevice(UsbDevice device, UsbDeviceConnection connection) {
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            int c = device.getInterface(i).getInterfaceClass();
            if (c == UsbConstants.USB_CLASS_COMM || c == UsbConstants.USB_CLASS_CDC_DATA) return new CDCSerialDevice(device, connection);
        }
        return null;
    }

    /** Test or device stand-in side: the peer that sees written bytes. */
    public static void setPeer(Peer peer) { sPeer = peer; }

    /** Test or device stand-in side: the port the app opened last, or null once it is closed. */
    public static UsbSerialDevice getOpened() { return sOpened; }

    public boolean open() {
        mOpen = true;
        sOpened = this;
        return true;
    }

    public void close() {
        mOpen = false;
        if (sOpened == this) sOpened = null;
    }

    public void write(byte[] data) {
        if (!mOpen) return;
        mWritten.write(data, 0, data.length);
        if (sPeer != null) sPeer.onWrite(this, data);
    }

    public void read(UsbReadCallback callback) { mCallback = callback; }

    /** Test or device stand-in side: bytes arriving from the device. */
    public void feed(byte[] data) {
        if (mOpen && mCallback != null) mCallback.onReceivedData(data);
    }

    /** Test or device stand-in side: everything the app has written so far. */
    public byte[] getWritten() { return mWritten.toByteArray(); }

    public void setBaudRate(int baudRate) { mBaudRate = baudRate; }
    public void setDataBits(int dataBits) { mDataBits = dataBits; }
    public void setStopBits(int stopBits) { mStopBits = stopBits; }
    public void setParity(int parity) { mParity = parity; }
    public void setFlowControl(int flowControl) { mFlowControl = flowControl; }
}
