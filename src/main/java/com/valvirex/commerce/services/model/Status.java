/*
 * Enumerates the two outcome states, SUCCESS and ERROR.
 */
package com.valvirex.commerce.services.model;

public enum Status {
    SUCCESS,
    ERROR
}
