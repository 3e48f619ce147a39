package com.privivio.ll.cicero.auto.catalogue.suggestions.model;

import com.fasterxml.jackson.annotation.JsonTypeName;

/**
 * No properties and no equals override, so instances compare by identity.
 */
@JsonTypeName("VersionResponse")

public class VersionResponse {
}
