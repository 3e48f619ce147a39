/*
 * Serializable type with no fields, so instances carry nothing.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import java.io.Serializable;

public class Unit implements Serializable {

    private static final long serialVersionUID = 1L;

    public Unit() {
    }
}
