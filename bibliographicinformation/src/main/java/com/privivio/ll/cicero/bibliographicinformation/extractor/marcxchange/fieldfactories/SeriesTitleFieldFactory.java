/*
 * Collects series titles from fields 440 and 840. Each occurrence is joined with spaces, then
 * backslashes and square brackets are stripped. The two lists are merged with case-insensitive
 * duplicates removed, and the result comes back sorted case-insensitively rather than in record
 * order.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.ExtractionData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

public class SeriesTitleFieldFactory implements BibliographicRecordFieldFactory<List<String>>{

    private static final String [] UNSUPPORTED_CHARACTERS = {"\\", "[", "]"};

    @Override
    public List<String> create(List<ExtractionData> extractionDataList) {

        final ExtractionData field440 = getFieldData(extractionDataList, "440");
        final ExtractionData field840 = getFieldData(extractionDataList, "840");

        final SingleFieldBaseFactory singleFieldBaseFactory = new SingleFieldSpaceFactory();
        // Each call gets a one-element list so the delegate's exactly-one-entry check passes.
        List<String> data440 = singleFieldBaseFactory.create(Collections.singletonList(field440));
        List<String> data840 = singleFieldBaseFactory.create(Collections.singletonList(field840));

        // Stripping happens before deduplication, so "Foo [1]" from 440 and "foo 1" from 840
        // collapse into one title.
        data440 = removeUnsupportedCharactersFromTitles(data440);
        data840 = removeUnsupportedCharactersFromTitles(data840);

        return removeDuplicateTitles(data440,data840);
    }

    private static List<String> removeDuplicateTitles(Collection<String> titles440, Collection<String> titles840) {
        // With this comparator the first spelling added is kept, so a 440 title wins over an 840
        // title that differs only in case.
        final Set<String> set = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        set.addAll(titles440);
        set.addAll(titles840);
        return new ArrayList<>(set);
    }

    private static List<String> removeUnsupportedCharactersFromTitles(Collection<String> titles) {
        return titles.stream().map(title -> {
            for(String unsupportedCharacter : UNSUPPORTED_CHARACTERS) {
                // String.replace removes every occurrence of the character, not only the first.
                title = title.replace(unsupportedCharacter, "");
            }
            return title;
        }).collect(Collectors.toList());
    }
}
