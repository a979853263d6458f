package com.ixdeza.pos.utils;

/** Hex text of bytes, for the printer's debug log. */
public class UnicodeFormatter {
    public static String byteToHex(byte b) {
        return String.format("%02x", b & 0xff);
    }
}
