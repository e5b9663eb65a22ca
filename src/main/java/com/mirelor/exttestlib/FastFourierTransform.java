package com.mirelor.exttestlib;

/**
 * Iterative radix-2 FFT that works in place on Complex arrays. twiddles holds e^(+2πik/N) and
 * conjugateTwiddles holds e^(-2πik/N). initTwiddles fills both, while forward and inverse each
 * build their own table if it is still null. Tables are built once at the first length, so every
 * later array must have that length, and it must be a power of two for the bit-reversal step.
 */
class FastFourierTransform {

    private Complex[] twiddles    = null;
    private Complex[] conjugateTwiddles = null;

    private void butterfly(Complex[] complexes, Complex[] twiddles) {
        int len = complexes.length;
        int j = 0;
        int tmpLen;

        // j tracks the bit reversal of i; for len 8, i 4 meets j 1 (100 vs 001), and swapping only
        // when i > j exchanges each pair once.
        for (int i = 0; i < len; i++) {
            if (i > j) {
                complexes[i].swap(complexes[j]);
            }

            tmpLen = len >> 1;

            while ((j ^= tmpLen) < tmpLen) {
                tmpLen >>= 1;
            }
        }

        for (int i = 2; i <= len; i <<= 1) {
            tmpLen = i / 2;

            for (int k = 0; k < len; k += i) {
                for (int l = 0; l < tmpLen; l++) {
                    // A stage of size i uses every (len / i)-th table entry; for len 8, i 4 and l
                    // 1 it takes twiddles[2].
                    Complex twiddle = twiddles[(len / i) * l];
                    int index = k + tmpLen + l;

                    Complex tmp = twiddle.multiply(complexes[index]);
                    // The subtraction must happen before add, because add changes complexes[k + l]
                    // in place.
                    complexes[index] = complexes[k + l].subtract(tmp);
                    complexes[k + l].add(tmp);
                }
            }
        }
    }

    public void initTwiddles(int length) {
        if (twiddles == null) {
            this.twiddles = new Complex[length];
            this.conjugateTwiddles = new Complex[length];

            for (int i = 0; i < length; i++) {
                double a = 2.0 * Math.PI / (double) length * (double) i;

                twiddles[i] = new Complex(Math.cos(a), Math.sin(a));
                conjugateTwiddles[i] = twiddles[i].conjugate();
            }
        }
    }

    public void forward(Complex[] complexes) {
        int len = complexes.length;

        if (conjugateTwiddles == null) {
            conjugateTwiddles = new Complex[complexes.length];

            for (int i = 0; i < len; i++) {
                double a = 2.0 * Math.PI / (double) len * (double) i;
                conjugateTwiddles[i] = new Complex(Math.cos(a), Math.sin(a)).conjugate();
            }
        }

        butterfly(complexes, conjugateTwiddles);

        for (int i = 0; i < len; i++) {
            complexes[i].scale(len);
        }
    }

    public void inverse(Complex[] complexes) {
        if (twiddles == null) {
            twiddles = new Complex[complexes.length];
            int len = complexes.length;

            for (int i = 0; i < len; i++) {
                double a = 2.0 * Math.PI / (double) len * (double) i;
                twiddles[i] = new Complex(Math.cos(a), Math.sin(a));
            }
        }

        butterfly(complexes, twiddles);
    }

}
