/*
 * Extracts the date, connector type and device number from a device packet as strings of decimal
 * digits, keeping only bytes that are ASCII digits. Decoder passes both the 14-byte device-number
 * packet and the 15-byte data packet, which share these offsets.
 */
package com.lantalin.curvsdk;

public class DeviceInfo {
    private String month;
    private String year;
    private String connectorType;
    private String deviceNumber;


    /**
     * Reads month (bytes 2-3), year (bytes 4-5), connector type (byte 6)
     * and device number (bytes 7-13) from the packet.
     *
     * @param deviceInfoArray raw packet bytes
     */
    public DeviceInfo(byte[] deviceInfoArray) {
        month = hexToString(deviceInfoArray[2]);
        month += hexToString(deviceInfoArray[3]);

        year = hexToString(deviceInfoArray[4]);
        year += hexToString(deviceInfoArray[5]);

        connectorType = hexToString(deviceInfoArray[6]);

        deviceNumber = hexToString(deviceInfoArray[7]);
        deviceNumber += hexToString(deviceInfoArray[8]);
        deviceNumber += hexToString(deviceInfoArray[9]);
        deviceNumber += hexToString(deviceInfoArray[10]);
        deviceNumber += hexToString(deviceInfoArray[11]);
        deviceNumber += hexToString(deviceInfoArray[12]);
        deviceNumber += hexToString(deviceInfoArray[13]);
    }

    /**
     * Maps ASCII '0'-'9' to the digit itself by XOR with '0': '7' is 0x37, and 0x37 ^ 0x30 = 7
     * gives "7". Any other byte yields an empty string, so a field can be shorter than its byte
     * count or empty.
     */
    private String hexToString(byte hex) {
        if (hex < '0' || hex > '9') {
            return "";
        }
        return ((byte)(hex ^ '0')) + "";
    }

    public String getMonth() {
        return month;
    }

    public String getYear() {
        return year;
    }

    public String getConnectorType() {
        return connectorType;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    @Override
    public String toString() {
        return "DeviceInfo{" +
                "month=" + month +
                ", year=" + year +
                ", connectorType=" + connectorType +
                ", deviceNumber=" + deviceNumber +
                '}';
    }
}
