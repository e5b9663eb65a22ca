/*
 * Declares an empty class that carries no fields or behaviour.
 */
package com.lantalin.beato.model.integration.fitbit;

public class FitBitResponse {
}
