/*
 * Serializable type with no fields, usable wherever an AccessUnion is expected.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import java.io.Serializable;

public class Ereol implements Serializable, AccessUnion {

    private static final long serialVersionUID = 1L;

    public Ereol() {
    }
}
