/*
 * Stand-in for org.xbib.marc.MarcListener (xbib marc, not served by Maven Central):
 * the events Marc fires while reading ISO 2709; MarcXchangeV1Writer in the adapter module implements it.
 */
package org.xbib.marc;

public interface MarcListener {

    void beginCollection();

    void beginRecord(String format, String type);

    void leader(String label);

    void field(MarcField field);

    void endRecord();

    void endCollection();
}
