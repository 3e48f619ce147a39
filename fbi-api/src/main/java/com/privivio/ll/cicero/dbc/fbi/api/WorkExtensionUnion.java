/*
 * Marker interface with no methods; it types Work's extendedWork field.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

public interface WorkExtensionUnion {

}
