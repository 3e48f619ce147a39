/*
 * Maps single-letter record-type codes to constants, with NULL standing for any code that is not
 * recognized.
 */
package com.privivio.ll.cicero.bibliographicinformation.datatypes;

import java.util.Objects;

public enum BibType {
    HOVEDPOST("h"),
    SEKTIONSPOST("s"),
    ENKELTSTAAENDE_POST("e"),
    BINDPOST("b"),
    UNDERORDNET_ANALYSEPOST("f"),
    ENKELTSTAAENDE_ANALYSEPOST("i"),
    NULL("null");

    private final String id;

    /**
     * Linear scan by exact id; null or unknown input such as "x" returns NULL, as does the string
     * "null".
     */
    public static BibType byId(String input) {
        for (BibType en : values()) {
            if (Objects.equals(en.getId(), input))
                return en;
        }
        return NULL;
    }

    BibType(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
