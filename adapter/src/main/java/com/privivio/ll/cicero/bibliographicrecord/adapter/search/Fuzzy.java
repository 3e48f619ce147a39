/*
 * Fuzzy search distance, from off up to two edits.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.search;

/** Levenshtein distance */
public enum Fuzzy {
    DISABLED,
    DISTANCE_1,
    DISTANCE_2
}
