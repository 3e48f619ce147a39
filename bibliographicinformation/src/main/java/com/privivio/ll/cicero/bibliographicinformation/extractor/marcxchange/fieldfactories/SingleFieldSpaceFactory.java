/*
 * Joins each occurrence's subfield values with a single space.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

public class SingleFieldSpaceFactory extends SingleFieldBaseFactory {

	public SingleFieldSpaceFactory() {
		super(" ");
	}
}
