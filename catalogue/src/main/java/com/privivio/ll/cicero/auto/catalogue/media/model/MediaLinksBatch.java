/*
 * Declares no properties; it only carries the Jackson type name MediaLinksBatch.
 */
package com.privivio.ll.cicero.auto.catalogue.media.model;

import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("MediaLinksBatch")

public class MediaLinksBatch {
}
