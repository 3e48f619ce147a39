/*
 * Turns each occurrence of the single input field into a TargetAge whose code is the space-joined
 * subfield values, with an empty map. Input that is not exactly one entry makes the delegate
 * throw.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.TargetAge;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.ExtractionData;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class TargetAgeFieldFactory implements BibliographicRecordFieldFactory<List<TargetAge>> {

	@Override
	public List<TargetAge> create(List<ExtractionData> extractionDataList) {

		return new SingleFieldSpaceFactory().create(extractionDataList).
				stream().
				map(this::toTargetAge).
				collect(Collectors.toList());
	}

	private TargetAge toTargetAge(String code) {
		return new TargetAge(code, Collections.emptyMap());
	}
}
