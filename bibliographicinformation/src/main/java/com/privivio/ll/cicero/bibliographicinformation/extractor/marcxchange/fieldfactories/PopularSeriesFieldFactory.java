/*
 * Reads field 845 and turns each occurrence into a PopularSeries. Each one carries the title from
 * $a, the number from $v, a reading order taken from $b and $c flags, and a query string built
 * from the title. A missing field gives an empty list.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.PopularSeries;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.ExtractionData;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.SubfieldData;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class PopularSeriesFieldFactory implements BibliographicRecordFieldFactory<List<PopularSeries>> {

	@Override
	public List<PopularSeries> create(List<ExtractionData> extractionDataList) {
		final ExtractionData data845 = getFieldData(extractionDataList, "845");
		if(data845 == null) {
			return Collections.emptyList();
		}
		return data845.getMappedFieldValues().stream().map(this::mapField).collect(Collectors.toList());
	}

	private PopularSeries mapField(Collection<SubfieldData> subfieldData) {
		String seriesTitle = null;
		String seriesNumber = null;
		PopularSeries.ReadingOrder readingOrder = null;
		// Later subfields win: a repeated $a or $v keeps its last value, and if both $b and $c
		// carry "x", whichever comes later sets the order.
		for(SubfieldData subfieldDatum : subfieldData) {
			if(subfieldDatum.getSubfieldCode().equals("a")) {
				seriesTitle = subfieldDatum.getSubfieldValue();
			}
			if(subfieldDatum.getSubfieldCode().equals("v")) {
				seriesNumber = subfieldDatum.getSubfieldValue();
			}
			// Only the exact value "x" counts as a flag; any other value in $b or $c leaves the
			// order unchanged.
			if(subfieldDatum.getSubfieldCode().equals("b") && subfieldDatum.getSubfieldValue().equals("x")) {
				readingOrder = PopularSeries.ReadingOrder.START_WITH;
			}
			if(subfieldDatum.getSubfieldCode().equals("c") && subfieldDatum.getSubfieldValue().equals("x")) {
				readingOrder = PopularSeries.ReadingOrder.ANY_ORDER;
			}
		}
		// With no flag the order falls back to NOT_SPECIFIED; the query wraps the title in quotes,
		// so title T gives lso="T".
		return new PopularSeries(seriesTitle, seriesNumber, readingOrder != null ? readingOrder : PopularSeries.ReadingOrder.NOT_SPECIFIED, "lso=\"" + seriesTitle + "\"");
	}
}
