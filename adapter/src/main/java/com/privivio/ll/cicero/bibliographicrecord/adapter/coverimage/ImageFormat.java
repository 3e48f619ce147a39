/*
 * Lists the image formats accepted for cover images; parse maps the lowercase string form to a
 * constant.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage;

public enum ImageFormat {
    GIF("gif"),
    JPEG("jpeg");

    private final String asString;

    ImageFormat(String asString) {
        this.asString = asString;
    }

    public String asString() {
        return asString;
    }

    /**
     * Exact, case-sensitive match. Unknown strings give null and a null argument throws, so
     * callers treat null as unsupported.
     */
    public static ImageFormat parse(String stringRepresentation) {
        for (ImageFormat imageFormat : ImageFormat.values()) {
            if (stringRepresentation.equals(imageFormat.asString)) {
                return imageFormat;
            }
        }
        return null;
    }
}
