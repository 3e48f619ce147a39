/*
 * Builds one display string for each occurrence of field 600. create looks the field up, and each
 * occurrence's subfield collection passes through mapSubfieldData, which picks out codes a, h, c,
 * e and f. concatenateParts then joins those values in a fixed order. A missing field, or one with
 * no mapped values, yields an empty list.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.ExtractionData;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.SubfieldData;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class PersonNameSubjectFieldFactory implements BibliographicRecordFieldFactory<List<String>> {

	@Override
	public List<String> create(List<ExtractionData> extractionDataList) {
		// A null result here is treated like a missing field by the Optional chain below.
		final ExtractionData data600 = getFieldData(extractionDataList, "600");
		return Optional.ofNullable(data600).
				map(ExtractionData::getMappedFieldValues).
				filter(lists -> !lists.isEmpty()).
				orElse(Collections.emptyList()).stream().
				map(this::mapSubfieldData).
				collect(Collectors.toList());
	}

	private String mapSubfieldData(Collection<SubfieldData> mappedFieldValue) {
		String aSubfield = null;
		String hSubfield = null;
		String cSubfield = null;
		String eSubfield = null;
		String fSubfield = null;
		// When a code repeats, the later value overwrites the earlier one, so only the last $a, $h
		// and so on survives; codes other than these five are ignored.
		for(SubfieldData subfieldData : mappedFieldValue) {
			switch(subfieldData.getSubfieldCode()) {
				case "a":
					aSubfield = subfieldData.getSubfieldValue();
					break;
				case "h":
					hSubfield = subfieldData.getSubfieldValue();
					break;
				case "c":
					cSubfield = subfieldData.getSubfieldValue();
					break;
				case "e":
					eSubfield = subfieldData.getSubfieldValue();
					break;
				case "f":
					fSubfield = subfieldData.getSubfieldValue();
					break;
				default:
					break;
			}
		}
		return concatenateParts(aSubfield,hSubfield,cSubfield,eSubfield,fSubfield);
	}


	/**
	 * Parts are emitted in the order a, h, e, c, f, which is not the parameter order, and null or
	 * empty parts are skipped. For example a="X", h="Y", c="C", f="F" gives "X, Y C (F)". With no
	 * $a but an $h present, the result starts with ", ". With all five empty it is "", which still
	 * becomes one list element.
	 */
	private String concatenateParts(String aSubfield, String hSubfield, String cSubfield, String eSubfield, String fSubfield) {
		final StringBuilder stringBuilder = new StringBuilder();
		if(StringUtils.isNotEmpty(aSubfield)) {
			stringBuilder.append(aSubfield);
		}
		if(StringUtils.isNotEmpty(hSubfield)) {
			stringBuilder.append(", ").append(hSubfield);
		}
		if(StringUtils.isNotEmpty(eSubfield)) {
			stringBuilder.append(' ').append(eSubfield);
		}
		if(StringUtils.isNotEmpty(cSubfield)) {
			stringBuilder.append(' ').append(cSubfield);
		}
		if(StringUtils.isNotEmpty(fSubfield)) {
			stringBuilder.append(' ').append('(').append(fSubfield).append(')');
		}
		return stringBuilder.toString();
	}
}
