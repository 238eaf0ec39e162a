/*
 * Hashes a string's UTF-8 bytes with MD5 and returns 32 lowercase hex characters; any exception, a
 * null input included, is printed and yields null.
 */
package com.dordanor.spot3d.util;

import java.security.MessageDigest;

public class Md5Util {
    public static String md5(String content) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(content.getBytes("utf-8"));
            byte[] hash = digest.digest();
            StringBuffer sb = new StringBuffer();

            for (byte digestByte : hash) {
                // Masking with 0xff stops negative bytes from sign-extending, so each byte gives
                // exactly two hex digits.
                sb.append(String.format("%02x", digestByte & 0xff));

            }
            return sb.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;

    }
}
