/*
 * Groups language codes treated as interchangeable, currently a single Norwegian group, and looks
 * codes up in these groups. For example, nn with the list [en, nb] yields nb, the first group
 * member in the order no, nb, nn that the list contains; an unknown code or no match gives null.
 */
package com.privivio.ll.cicero.bibliographicinformation.translations;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A class that contains all similar languages
 * Currently only no+nn+nb is supported ATM
 */
public class SimilarLanguages {
    private static final List<String> norwegianLanguages = Arrays.asList("no", "nb", "nn");

    private static final List<List<String>> similarLanguagesList = Collections.singletonList(norwegianLanguages);

    private SimilarLanguages() {
    }

    /**
     * Returns the whole group containing the code, the code included, or null if no group has it.
     */
    public static List<String> findSimilarLanguages(String languageToFind) {
        return similarLanguagesList.stream()
                .filter(similarLanguagesList -> similarLanguagesList.contains(languageToFind))
                .findFirst().orElse(null);
    }

    public static String findFirstSimilarLanguageInArray(List<String> array, String language) {
        List<String> similarLanguages = SimilarLanguages.findSimilarLanguages(language);
        if (null != similarLanguages) {
            return similarLanguages.stream().filter(array::contains)
                    .findFirst().orElse(null);
        }
        else return null;
    }
}
