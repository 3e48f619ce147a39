/*
 * Serializable type with no fields that implements AccessUnion, so it can be used wherever that
 * type is expected.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import java.io.Serializable;

public class InfomediaService implements Serializable, AccessUnion {

    private static final long serialVersionUID = 1L;

    public InfomediaService() {
    }
}
