/*
 * Enum with no constants, so only null can hold this type.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

public enum LoanRestrictionEnum {
}
