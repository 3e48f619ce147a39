/*
 * Builds at most one description from field 526. If $a is present, its first value becomes the
 * text with no references. Otherwise, if $i is present, its first value is the text and each $t
 * becomes a LabeledReference. Anything else gives an empty list, and $a always takes precedence
 * over $i.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.DescriptionAndReferencesWithDisplayableValue;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.DisplayableValues;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.LabeledReference;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.ExtractionData;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class RelatedMaterialsFieldFactory implements BibliographicRecordFieldFactory<List<DescriptionAndReferencesWithDisplayableValue>> {

	protected static final String NOTE_SUMMARY_FIELD_CODE = "a";
	protected static final String INTRODUCTORY_FIELD_CODE = "i";
	protected static final String TITLE_FIELD_CODE = "t";
	/**
	 * Prefix of the title query; createInternalReferences makes it ti="<title>".
	 */
	protected static final String TITLE_SEARCH_INDEX = "ti=";
	
	/**
	 * Appended straight after the intro text, with no space before it.
	 */
	protected static final String SEPERATOR_CHAR = ":";


	@Override
	public List<DescriptionAndReferencesWithDisplayableValue> create(List<ExtractionData> extractionDataList) {
		final ExtractionData field526Data = getFieldData(extractionDataList, "526");

		// Abort if required field is not in extraction data.
		if (!hasMappedFieldValues(field526Data)) {
			return Collections.emptyList();
		}

		// Handle note summary in field 526 $a
		if (hasSubField(field526Data, NOTE_SUMMARY_FIELD_CODE)) {
			// Only the first $a value is used; any further $a values are dropped.
			final List<String> noteSummary = getSubFields(field526Data, NOTE_SUMMARY_FIELD_CODE);
			return Collections.singletonList(new DescriptionAndReferencesWithDisplayableValue(new DisplayableValues(
					noteSummary.get(0), Collections.emptyMap()), Collections.emptyList()));
		}

		// Handle introductory text and links to primary works in field 526 $i, $t
		if (hasSubField(field526Data, INTRODUCTORY_FIELD_CODE)) {
			final String intro = getSubFields(field526Data, INTRODUCTORY_FIELD_CODE).get(0);
			final List<String> titles = getSubFields(field526Data, TITLE_FIELD_CODE);
			final List<LabeledReference> labeledReferences = createInternalReferences(titles);
			// The colon is added only when there are titles: intro "I" with titles ["A","B"] gives
			// text "I:" and references labelled A and B with queries ti="A" and ti="B".
			return Collections.singletonList(new DescriptionAndReferencesWithDisplayableValue(new DisplayableValues(
					titles.isEmpty() ? intro : intro + SEPERATOR_CHAR , Collections.emptyMap()), labeledReferences));
		}
		return Collections.emptyList();
	}

	/**
	 * Each title serves both as the label and, quoted, inside the query; the input order is kept.
	 */
	protected static List<LabeledReference> createInternalReferences(Collection<String> relatedTitles) {
		return relatedTitles.stream()
				.map(titleSubfieldData -> new LabeledReference(titleSubfieldData, TITLE_SEARCH_INDEX + "\"" + titleSubfieldData + "\""))
				.collect(Collectors.toList());
	}

}
