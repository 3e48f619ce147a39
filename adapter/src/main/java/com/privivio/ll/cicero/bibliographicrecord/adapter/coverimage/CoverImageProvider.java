/*
 * Cover image backend choices; NONE is a value of its own rather than null.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage;

public enum CoverImageProvider {

    NONE,
    CICERO_CATALOGUE,
    DBC,
    DBC_FBI,
    DDB,
    SYNDETICS
}
