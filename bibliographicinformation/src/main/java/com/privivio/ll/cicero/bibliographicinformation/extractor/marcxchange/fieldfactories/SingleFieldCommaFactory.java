/*
 * Joins each occurrence's subfield values with a comma and a space.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

public class SingleFieldCommaFactory extends SingleFieldBaseFactory {

	public SingleFieldCommaFactory() {
		super(", ");
	}
}
