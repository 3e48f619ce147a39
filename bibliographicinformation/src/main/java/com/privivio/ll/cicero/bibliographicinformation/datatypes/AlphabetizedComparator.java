/*
 * Orders strings for display sorting with the default locale's Collator and puts null before every
 * string.
 */
package com.privivio.ll.cicero.bibliographicinformation.datatypes;

import java.text.Collator;
import java.util.Comparator;
import java.util.Objects;

class AlphabetizedComparator {

    private static final Comparator<String> comparator;

    static {
        // null sorts before any string
        comparator = Comparator.nullsFirst(Collator.getInstance());
    }

    private AlphabetizedComparator() {
    }

    /**
     * Equal strings, including two nulls, return 0 without consulting the Collator.
     */
    static int compare(String s1, String s2) {
        if (Objects.equals(s1, s2)) {
            return 0;
        }
        return comparator.compare(s1, s2);
    }
}
