/*
 * Declares an empty class with no fields or methods.
 */
package com.lantalin.beato.model;

public class UpdateUserInformationModel {

}
