/*
 * Declares StepCountReporter as an empty class with no fields or methods.
 */
package com.lantalin.beato.util;

public class StepCountReporter {}
