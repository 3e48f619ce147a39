/*
 * Pairs the raw JSON of an FBI response with whether it is rooted at a work or a manifestation;
 * the private constructor makes the two static methods, which fix the root, the only way to create
 * one.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.fbi;

public class FbiDocument {

    private final String json;
    private final Root root;

    public static FbiDocument work(String json) {
        return new FbiDocument(json, Root.WORK);
    }

    public static FbiDocument manifestation(String json) {
        return new FbiDocument(json, Root.MANIFESTATION);
    }

    private FbiDocument(String json, Root root) {
        // A null payload becomes an empty JSON object, so getJson never returns null.
        this.json = json != null ? json : "{}";
        this.root = root;
    }

    public String getJson() {
        return json;
    }

    public Root getRoot() {
        return root;
    }

    public enum Root {
        WORK, MANIFESTATION
    }
}
