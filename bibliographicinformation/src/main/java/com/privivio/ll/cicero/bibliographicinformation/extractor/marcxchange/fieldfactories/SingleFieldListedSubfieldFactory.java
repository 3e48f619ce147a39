/*
 * Flattens all subfield values of the single input into one list and drops duplicates, keeping
 * first-seen order: [["x","y"],["y","z"]] gives ["x","y","z"]. Input that is not exactly one entry
 * throws.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.ExtractionData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public class SingleFieldListedSubfieldFactory implements BibliographicRecordFieldFactory<List<String>> {

	@Override
	public List<String> create(List<ExtractionData> extractionDataList) {
		if(extractionDataList == null || extractionDataList.size() != 1) {
			throw new IllegalArgumentException("wrong input size");
		}
		final ExtractionData data = extractionDataList.get(0);
		if(data.getFieldValues().isEmpty()) {
			// A field with no occurrences yields a new, modifiable empty list.
			return new ArrayList<>();
		} else {
			return data.getFieldValues().stream().flatMap(Collection::stream).distinct().collect(Collectors.toList());
		}
	}
}
