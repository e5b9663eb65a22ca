package com.mirelor.exttestlib;

/**
 * Mutable complex number used by the FFT. add, scale and the setters change this instance, while
 * conjugate, multiply and subtract return new ones, so only the former are seen through existing
 * references.
 */
class Complex {

    private double real;
    private double imag;

    public Complex(double real, double imag) {
        this.real = real;
        this.imag = imag;
    }

    public Complex conjugate() {
        return new Complex(real, -imag);
    }

    /**
     * Divides rather than multiplies, so scale(4) turns 8+4i into 2+1i.
     */
    public void scale(double n) {
        real /= n;
        imag /= n;
    }

    public void add(Complex complex) {
        real += complex.getReal();
        imag += complex.getImag();
    }

    public double getImag() {
        return imag;
    }

    public Complex multiply(Complex c) {
        double re = real * c.getReal() - imag * c.getImag();
        double im = real * c.getImag() + imag * c.getReal();

        return new Complex(re, im);
    }

    public void setImag(double imag) {
        this.imag = imag;
    }

    public double getReal() {
        return real;
    }

    public Complex subtract(Complex c) {
        return new Complex(real - c.getReal(), imag - c.getImag());
    }

    public void setReal(double real) {
        this.real = real;
    }

    /**
     * Exchanges the stored values, not the references, so both array slots keep their own objects.
     */
    public void swap(Complex complex) {
        double real = this.getReal();
        double imag = this.getImag();

        this.setReal(complex.getReal());
        this.setImag(complex.getImag());

        complex.setReal(real);
        complex.setImag(imag);
    }

    @Override
    public String toString() {
        return "r:" + real + ", i:" + imag;
    }

}
