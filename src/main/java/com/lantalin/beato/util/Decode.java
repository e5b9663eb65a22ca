package com.lantalin.beato.util;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/** Reverses Encode.encode; text without escapes comes back unchanged. */
public class Decode {
    public static String decode(String value) {
        return URLDecoder.decode(value, StandardCharsets.UTF_8);
    }
}
