/*
 * Holds the cover image data of one publication as a serializable value object. The first seven
 * fields are URL or text strings, and the last five are nested CoverDetails, one per size.
 * Instances are filled either through the all-arguments constructor or through the setters.
 * toString renders only the non-null fields as a brace-wrapped list of "name: value" pairs, in
 * field order. Each value is formatted by GraphQLRequestSerializer.getEntry, so strings and nested
 * CoverDetails go through the same path. There is no validation, so any field may be null.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

/**
 * Cover image of a publication.<br>
 * Multiple `Cover` s might exist.<br>
 * (We store the bunch together with the _material_ they exist for)<br>
 * Provide through the adgangsplatformen url-template.
 */
public class Cover implements Serializable {

    /**
     * Fixed at 1. Changing it makes Java serialization reject instances written under the old
     * value.
     */
    private static final long serialVersionUID = 1;

    /**
     * Url of the image by providing a _width_ of 117.
     * __Example:__ `https://someImageProxy?id=7482932&width=117`
     */
    private String detail_117;

    /**
     * Url of the image by providing a _width_ of 207.
     * __Example:__ `https://someImageProxy?id=7482932&width=207`
     */
    private String detail_207;

    /**
     * Url of the image by providing a _width_ of 42.
     * __Example:__ `https://someImageProxy?id=7482932&width=42`
     */
    private String detail_42;

    /**
     * Url of the image by providing a _width_ of 500.
     * __Example:__ `https://someImageProxy?id=7482932&width=500`
     */
    private String detail_500;

    /**
     * Url of a preview-image for this cover.
     * __Example:__ `https://someImageProxy?id=7482932&width=100`
     */
    private String thumbnail;

    /**
     * Url of the image by providing a _width_ of 200.
     * __Example:__ `https://someImageProxy?id=7482932&width=200`
     */
    private String detail;

    /**
     * The origin of the cover
     */
    private String origin;

    /**
     * Xsmall sized thumbnail
     */
    private CoverDetails xSmall;

    /**
     * Small sized thumbnail
     */
    private CoverDetails small;

    /**
     * Medium sized thumbnail
     */
    private CoverDetails medium;

    /**
     * Large sized image
     */
    private CoverDetails large;

    /**
     * Original sized image
     */
    private CoverDetails original;

    /**
     * Leaves every field null. toString on such an instance returns "{  }".
     */
    public Cover() { }

    /**
     * The first seven parameters are all Strings, so passing arguments in the wrong order still
     * compiles and silently puts URLs into the wrong fields. The five CoverDetails are stored by
     * reference, not copied, so later changes to those objects show through this Cover.
     */
    public Cover(String detail_117, String detail_207, String detail_42, String detail_500, String thumbnail, String detail, String origin, CoverDetails xSmall, CoverDetails small, CoverDetails medium, CoverDetails large, CoverDetails original) {
        this.detail_117 = detail_117;
        this.detail_207 = detail_207;
        this.detail_42 = detail_42;
        this.detail_500 = detail_500;
        this.thumbnail = thumbnail;
        this.detail = detail;
        this.origin = origin;
        this.xSmall = xSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.original = original;
    }

    public String getDetail_117() {
        return detail_117;
    }

    public void setDetail_117(String detail_117) {
        this.detail_117 = detail_117;
    }

    public String getDetail_207() {
        return detail_207;
    }

    public void setDetail_207(String detail_207) {
        this.detail_207 = detail_207;
    }

    public String getDetail_42() {
        return detail_42;
    }

    public void setDetail_42(String detail_42) {
        this.detail_42 = detail_42;
    }

    public String getDetail_500() {
        return detail_500;
    }

    public void setDetail_500(String detail_500) {
        this.detail_500 = detail_500;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    /**
     * The accessor pair is spelled with a capital X (getXSmall/setXSmall), while the field and the
     * toString key use xSmall.
     */
    public CoverDetails getXSmall() {
        return xSmall;
    }

    public void setXSmall(CoverDetails xSmall) {
        this.xSmall = xSmall;
    }

    public CoverDetails getSmall() {
        return small;
    }

    public void setSmall(CoverDetails small) {
        this.small = small;
    }

    public CoverDetails getMedium() {
        return medium;
    }

    public void setMedium(CoverDetails medium) {
        this.medium = medium;
    }

    public CoverDetails getLarge() {
        return large;
    }

    public void setLarge(CoverDetails large) {
        this.large = large;
    }

    public CoverDetails getOriginal() {
        return original;
    }

    public void setOriginal(CoverDetails original) {
        this.original = original;
    }

    @Override
    public String toString() {
        // The prefix "{ " and suffix " }" are always added. With only detail and origin set, the
        // result is "{ detail: <entry>, origin: <entry> }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Each null check drops that field from the output entirely, so absent values never appear
        // as "null".
        if (detail_117 != null) {
            joiner.add("detail_117: " + GraphQLRequestSerializer.getEntry(detail_117));
        }
        if (detail_207 != null) {
            joiner.add("detail_207: " + GraphQLRequestSerializer.getEntry(detail_207));
        }
        if (detail_42 != null) {
            joiner.add("detail_42: " + GraphQLRequestSerializer.getEntry(detail_42));
        }
        if (detail_500 != null) {
            joiner.add("detail_500: " + GraphQLRequestSerializer.getEntry(detail_500));
        }
        if (thumbnail != null) {
            joiner.add("thumbnail: " + GraphQLRequestSerializer.getEntry(thumbnail));
        }
        if (detail != null) {
            joiner.add("detail: " + GraphQLRequestSerializer.getEntry(detail));
        }
        if (origin != null) {
            joiner.add("origin: " + GraphQLRequestSerializer.getEntry(origin));
        }
        // Nested CoverDetails go to getEntry just like the strings above, so how they are rendered
        // depends on that serializer.
        if (xSmall != null) {
            joiner.add("xSmall: " + GraphQLRequestSerializer.getEntry(xSmall));
        }
        if (small != null) {
            joiner.add("small: " + GraphQLRequestSerializer.getEntry(small));
        }
        if (medium != null) {
            joiner.add("medium: " + GraphQLRequestSerializer.getEntry(medium));
        }
        if (large != null) {
            joiner.add("large: " + GraphQLRequestSerializer.getEntry(large));
        }
        if (original != null) {
            joiner.add("original: " + GraphQLRequestSerializer.getEntry(original));
        }
        // When no field is set, StringJoiner returns just its prefix and suffix: "{  }".
        return joiner.toString();
    }
}
