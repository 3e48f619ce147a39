/*
 * Lets implementers expose and replace a cover image identifier and URL.
 */
package com.privivio.ll.cicero.bibliographicinformation.datatypes;

public interface HasCoverImageData {

    String getCoverImageId();

    void setCoverImageId(String coverImageId);

    String getCoverImageUrl();

    void setCoverImageUrl(String coverImageUrl);
}
