/*
 * Field-less Jackson model named RelationResponse in JSON.
 */
package com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.model;

import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("RelationResponse")

public class RelationResponse {
}
