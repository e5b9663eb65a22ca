/*
 * Declares an empty BaseApi subclass with no members of its own.
 */
package com.lantalin.beato.persistence;

public class UserRoutineApi extends BaseApi {
}
