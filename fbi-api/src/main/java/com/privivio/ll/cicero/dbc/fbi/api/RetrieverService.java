/*
 * AccessUnion member with no fields, so an instance conveys only its type.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import java.io.Serializable;

public class RetrieverService implements Serializable, AccessUnion {

    private static final long serialVersionUID = 1L;

    public RetrieverService() {
    }
}
