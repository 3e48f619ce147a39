/*
 * Builds a Title holding both plain and alphabetized text. Field 239 takes priority: its subfields
 * plus any 245 $g values are formatted by codes t, b, ø, u, g. Otherwise field 245 is formatted by
 * a, n, g, c, y, o, ø, p, u, and with neither field the result is Title(null). When 004 $r
 * contains "d", a fixed warning is put in front of the text.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.Title;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.ExtractionData;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.SubfieldData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class TitleFieldFactory implements BibliographicRecordFieldFactory<Title> {
	private static final String SEP = ": ";

	@Override
	public Title create(List<ExtractionData> extractionDataList) {
		boolean deleted = false;
		// 004 $r = d marks the record as deleted
		final ExtractionData data004 = getFieldData(extractionDataList, "004");
		if(getSubFields(data004,"r").contains("d")) {
			deleted = true;
		}
		// 239
		final ExtractionData data239 = getFieldData(extractionDataList, "239");
		if(data239 != null && data239.getFieldCount() > 0) {
			final List<SubfieldData> subfields = data239.getMappedFieldValues()
					.stream().flatMap(Collection::stream).collect(Collectors.toList());
			final ExtractionData data245 = getFieldData(extractionDataList, "245");
			if(data245 != null && data245.getFieldCount() > 0) {
				// Append 245 $g subfields
				final List<SubfieldData> subfields245g = data245.getMappedFieldValues().stream().flatMap(Collection::stream).
						filter(subfieldData -> subfieldData.getSubfieldCode().equals("g")).
						collect(Collectors.toList());
				// The 245 $g values go after the 239 subfields, so within the g group they follow
				// any $g values from 239.
				subfields.addAll(subfields245g);
			}
			return new Title(format(subfields, false, deleted, "t", "b", "ø", "u", "g"),
				format(subfields, true, deleted, "t", "b", "ø", "u", "g"));
		}

		// 245
		final ExtractionData data245 = getFieldData(extractionDataList, "245");
		if(data245 != null && data245.getFieldCount() > 0) {
			return new Title(format(data245, false, deleted, "a", "n", "g", "c", "y", "o", "ø", "p", "u"),
					format(data245, true, deleted, "a", "n", "g", "c", "y", "o", "ø", "p", "u"));
		}
		return new Title(null);
	}

	/**
	 * Values are grouped by code and emitted in the order of subFieldCodes, not record order, and
	 * unlisted codes are dropped. Values inside a group and the groups themselves are both
	 * separated by ": ". For example t=X, b=Y, t=Z with codes t, b gives "X: Z: Y".
	 */
	private String format(Collection<SubfieldData> subfields, boolean alphabetized, boolean deleted, String... subFieldCodes) {
		final StringBuilder sb = new StringBuilder();
		if(deleted) {
			// Because the builder is then non-empty, the first group is preceded by ": "; if no
			// listed code is present, the result is the warning alone.
			sb.append("ADVARSEL TITEL SLETTET I BRØNDEN");
		}
		final List<String> codes = Arrays.asList(subFieldCodes);
		final Map<String, List<String>> map = new HashMap<>();

		for(SubfieldData subfield : subfields) {
			final List<String> val = map.computeIfAbsent(subfield.getSubfieldCode(), ignore -> new ArrayList<>());
			val.add(alphabetized ? subfield.getAlphabetizedSubfieldValue() : subfield.getSubfieldValue());
		}
		codes.forEach(code -> add(sb, map, code, SEP));
		return sb.toString();
	}

	private String format(ExtractionData extractionData, boolean alphabetized, boolean deleted, String... subFieldCodes) {
		List<SubfieldData> subfields = extractionData.getMappedFieldValues().stream()
				.flatMap(Collection::stream)
				.collect(Collectors.toList());

		return format(subfields, alphabetized, deleted, subFieldCodes);
	}

	private void add(StringBuilder sb, Map<String, List<String>> map, String code, String separator) {
		if(map.containsKey(code)) {
			// The separator only goes between parts, so a title without the warning starts
			// directly with its first group.
			if(sb.length() > 0) {
				sb.append(separator);
			}
			sb.append(String.join(SEP, map.get(code)));
		}
	}
}
