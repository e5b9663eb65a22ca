package com.lantalin.beato.model;

/**
 * A failure the REST server reports for an order or payment call.
 */
public class ApplicationException extends Exception {
}
