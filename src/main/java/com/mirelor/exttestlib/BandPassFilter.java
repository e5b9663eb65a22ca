/*
 * Band-pass filters 16-bit samples in place. The samples are copied into a reused Complex array
 * and transformed, bins outside pass1..pass2 Hz are zeroed, and the reverse transform writes them
 * back. The array and transform tables are sized on the first call, so every call needs that same
 * power-of-two length.
 */
package com.mirelor.exttestlib;

class BandPassFilter {

    private Complex[]               spectrum;
    private FastFourierTransform    fft;

    public BandPassFilter(int bufferLength) {
    }

    static boolean isPowerOfTwo(long l) {
        return l > 0 && (l & (l - 1)) == 0;
    }

    void filter(short[] shorts, int pass1, int pass2, double sampleRate) {
        int len = shorts.length;

        if (spectrum == null) {
            spectrum = new Complex[len];

            for (int i = 0; i < len; i++) {
                spectrum[i] = new Complex(shorts[i], 0);

            }
        } else {
            for (int i = 0; i < len; i++) {
                spectrum[i].setReal(shorts[i]);
                spectrum[i].setImag(0);
            }
        }

        double factor = sampleRate / len;

        if (fft == null) {
            fft = new FastFourierTransform();
            fft.initTwiddles(len);
        }

        fft.inverse(spectrum);

        if (pass1 < sampleRate / 2 && pass2 < sampleRate / 2) {
            for (int i = 0; i < len; i++) {
                // Bin i and its mirror len - i share one frequency; with len 8 and sampleRate
                // 8000, factor is 1000 and i 6 maps to 2000 Hz.
                double bin = (double) Math.min(i, len - i) * factor;
                if (bin < pass1 || bin > pass2) {
                    spectrum[i].setReal(0);
                    spectrum[i].setImag(0);

                }
            }
        }

        fft.forward(spectrum);

        for (int i = 0; i < len; i++) {
            shorts[i] = (short) spectrum[i].getReal();
        }
    }

}
