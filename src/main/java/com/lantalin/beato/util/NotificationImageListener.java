/*
 * Single callback through which code hands over an image URL string.
 */
package com.lantalin.beato.util;

public interface NotificationImageListener {
    void imageUrl(String url);
}
