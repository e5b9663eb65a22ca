/*
 * Two-state status for a sugar reading, which Jackson reads and writes by constant name.
 */
package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties (ignoreUnknown = true)
public enum UserSugarStatus
{
	DONE,
	NOT_DONE
}
