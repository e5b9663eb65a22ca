package com.lantalin.beato.util;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Encodes a value before it is stored (URL form encoding); Decode.decode gives it back. */
public class Encode {
    public static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
