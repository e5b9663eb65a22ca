package com.lantalin.beato.ui.auxindicator;

/**
 * Implementations get captured audio bytes and whether capture succeeded.
 */
public interface IAudioReceiver {
    // Called with captured audio data
    void capturedAudioReceived(byte[] audio, boolean success);
}
