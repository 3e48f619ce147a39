/*
 * Declares no properties; it only carries the Jackson type name AliveResponse.
 */
package com.privivio.ll.cicero.auto.catalogue.getdocument.model;

import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("AliveResponse")

public class AliveResponse {
}
