/*
 * Holds one cover image result as an immutable pair of identifier and URL, with value equality so
 * results can be compared in tests or kept in hash-based collections.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CoverImageResponse {
    private final String identifier;
    private final String url;

    public CoverImageResponse(String identifier, String url) {
        this.identifier = identifier;
        this.url = url;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        // Requires the exact same runtime class, so a subclass instance never equals a plain one
        // and equals stays symmetric.
        if(obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final CoverImageResponse other = (CoverImageResponse) obj;

        return new EqualsBuilder()
                .append(identifier, other.identifier)
                .append(url, other.url)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal responses always share a hash
        // code.
        return new HashCodeBuilder(17, 37)
                .append(identifier)
                .append(url)
                .toHashCode();
    }
}
