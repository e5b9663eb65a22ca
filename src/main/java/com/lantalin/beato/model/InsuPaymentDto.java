/*
 * Declares an empty class; only the implicit no-argument constructor exists.
 */
package com.lantalin.beato.model;

public class InsuPaymentDto {

}
