/*
 * Three record statuses, and their declaration order NEW, ACTIVE, INACTIVE fixes their ordinal
 * values.
 */
package com.valvirex.commerce.services.model;

public enum ApplicationRecordStatus {

	NEW,
	ACTIVE,
	INACTIVE;
	
}
