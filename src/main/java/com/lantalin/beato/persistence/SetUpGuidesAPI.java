/*
 * Declares an empty public class that holds no fields or methods.
 */
package com.lantalin.beato.persistence;

public class SetUpGuidesAPI {
}
