/*
 * Fixed set of provider keys; ordinal() follows declaration order, so reordering changes ordinals.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter;

public enum Provider {

    CICERO_CATALOGUE,
    DBC,
    DBC_FBI,
    CICERO_CATALOGUE_EDM
}
