/*
 * Wraps a BluetoothDevice with a name, a signal strength and a bonded flag, built either from a
 * BLE scan result or from an already bonded device.
 */
package com.lantalin.beato.model;

import android.bluetooth.BluetoothDevice;

import no.nordicsemi.android.support.v18.scanner.ScanResult;

public class ExtendedBluetoothDevice {
    /**
     * Sentinel RSSI value for bonded devices, which have no scan reading.
     */
    public final static int NO_RSSI = -1000;

    public final BluetoothDevice device;
    public String name;
    public int rssi;
    public boolean isBonded;

    public ExtendedBluetoothDevice(final ScanResult scanResult) {
        device = scanResult.getDevice();
        // The scan record can be null, and in that case the name stays null.
        name = scanResult.getScanRecord() != null ? scanResult.getScanRecord().getDeviceName() : null;
        rssi = scanResult.getRssi();
        isBonded = false;
    }

    public ExtendedBluetoothDevice(final BluetoothDevice bondedDevice) {
        device = bondedDevice;
        name = bondedDevice.getName();
        rssi = NO_RSSI;
        isBonded = true;
    }

    public boolean matches(final ScanResult scanResult) {
        // Identity is the hardware address, so repeated scans of the same device match.
        return device.getAddress().equals(scanResult.getDevice().getAddress());
    }
}
