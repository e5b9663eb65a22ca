/*
 * Declares an empty type with no fields or methods.
 */
package com.lantalin.beato.model.criteria;

public class EmailDto{
	
}
