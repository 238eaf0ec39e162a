/*
 * Reads the hardware address of the interface named wlan0 and formats it as lowercase hex pairs
 * joined by colons.
 */
package com.rallebex.lib.app_proxy.utils;

import java.net.NetworkInterface;

/**
 * The Wi-Fi interface's hardware address as "aa:bb:..."; empty when there is none.
 */
public class MacUtils {
    public static String getMacAddress() {
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            byte[] mac = wlan == null ? null : wlan.getHardwareAddress();
            // A missing interface, a missing address and any exception all give an empty string.
            if (mac == null) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : mac) {
                if (sb.length() > 0) {
                    sb.append(':');
                }
                // & 0xff passes the byte on as an int from 0 to 255, so, for example, the byte -1
                // prints as ff.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
