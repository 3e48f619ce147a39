/*
 * Stand-in for org.xbib.marc.MarcField (xbib marc, not served by Maven Central):
 * one control field (tag, value) or data field (tag, indicator, subfields) as Marc hands it to a MarcListener.
 */
package org.xbib.marc;

import java.util.Deque;
import java.util.LinkedList;

public class MarcField {

    private final String tag;

    private final String indicator;

    private final String value;

    private final LinkedList<Subfield> subfields = new LinkedList<>();

    MarcField(String tag, String indicator, String value) {
        this.tag = tag;
        this.indicator = indicator;
        this.value = value;
    }

    /**
     * @return the three character tag
     */
    public String getTag() {
        return tag;
    }

    /**
     * @return the indicators of a data field (one character each), null for a control field
     */
    public String getIndicator() {
        return indicator;
    }

    /**
     * @return the data of a control field, null for a data field
     */
    public String getValue() {
        return value;
    }

    public Deque<Subfield> getSubfields() {
        return subfields;
    }

    /**
     * @return true for the control fields 001 to 009
     */
    public boolean isControl() {
        return tag != null && tag.startsWith("00");
    }

    public static class Subfield {

        private final String id;

        private final String value;

        public Subfield(String id, String value) {
            this.id = id;
            this.value = value;
        }

        /**
         * @return the subfield code
         */
        public String getId() {
            return id;
        }

        public String getValue() {
            return value;
        }
    }
}
