/*
 * Converts MARC field text into a display form and a sort form, using static helpers only. For
 * display, getDisplayValue replaces the two AA ligature letters with "aa" and "Aa", then removes
 * every unescaped sort character and turns each escaped "@¤" into a plain "¤". For sorting,
 * alphabetizeStringFromMarcXchange replaces the ligatures with "å" and "Å", then
 * getMarcXchangeSortString keeps only the text after the first unescaped sort character before
 * stripping sort characters. The compiled pattern is the only shared state, and it is immutable.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class MarcXchangePresenter {

    static final char SORT_CHARACTER = 0xA4;
    static final String SORT_CHARACTER_STRING = String.valueOf(SORT_CHARACTER);
    private static final String AT_CHARACTER = "@";
    public static final String LATIN_SMALL_LETTER_AA = "\uA733";
    private static final String LATIN_CAPITAL_LETTER_AA = "\uA732";

    /**
     * Negative lookbehind: it matches a sort character only when no "@" comes right before it.
     * Pattern.quote makes both characters match literally.
     */
    private static final String CONTAINS_SORT_CHARACTER_REGEX = String.format("(?<!%s)%s", Pattern.quote(AT_CHARACTER), Pattern.quote(MarcXchangePresenter.SORT_CHARACTER_STRING));
    private static final Pattern CONTAINS_SORT_CHARACTER_PATTERN = Pattern.compile(CONTAINS_SORT_CHARACTER_REGEX);

    private MarcXchangePresenter() {
    }

    /**
     * The ligatures are replaced first, then the sort characters. Null input gives null, because
     * StringUtils.replace returns null for null and removeSortCharacter then returns null.
     */
    public static String getDisplayValue(String text) {
        return removeSortCharacter(replaceLatinLetterAA(text));
    }

    /**
     * The order of the two replacements matters. If "@¤" were unescaped first, the regex would
     * then delete the kept "¤". Example: "the ¤book" becomes "the book".
     */
    static String removeSortCharacter(String text) {
        if (text != null) {
            return text
                    .replaceAll(CONTAINS_SORT_CHARACTER_REGEX, "")

                    /* An escaped sort character keeps the sort character and drops the escape:
                     * "the @¤."  ->  "the ¤."
                     */
                    .replace(AT_CHARACTER + SORT_CHARACTER_STRING, SORT_CHARACTER_STRING);
        }
        return null;
    }

    static String replaceLatinLetterAA(String text) {
        return replaceCapitalLatinLetterAA(replaceSmallLatinLetterAA(text));
    }

    private static String replaceSmallLatinLetterAA(String text) {
        return StringUtils.replace(text, LATIN_SMALL_LETTER_AA, "aa");
    }

    private static String replaceCapitalLatinLetterAA(String text) {
        return StringUtils.replace(text, LATIN_CAPITAL_LETTER_AA, "Aa");
    }

    public static String alphabetizeStringFromMarcXchange(String text) {
        return getMarcXchangeSortString(alphabetizeLatinLetterAA(text));
    }

    static String alphabetizeLatinLetterAA(String text) {
        return alphabetizeCapitalLatinLetterAA(alphabetizeSmallLatinLetterAA(text));
    }

    private static String alphabetizeSmallLatinLetterAA(String text) {
        return StringUtils.replace(text, LATIN_SMALL_LETTER_AA, "å");
    }

    private static String alphabetizeCapitalLatinLetterAA(String text) {
        return StringUtils.replace(text, LATIN_CAPITAL_LETTER_AA, "Å");
    }

    /**
     * Returns the text after the first unescaped sort character (unless it is the first character),
     * with the sort characters removed.
     */
    static String getMarcXchangeSortString(String text) {
        if (text == null) {
            return null;
        } else if (text.equals(SORT_CHARACTER_STRING)) {
            return text;
        } else if (text.equals(AT_CHARACTER + SORT_CHARACTER_STRING)) {
            return removeSortCharacter(text);
        } else if (!text.contains(SORT_CHARACTER_STRING)) {
            return text;
        } else if (text.contains(SORT_CHARACTER_STRING)) {
            Matcher matcher = CONTAINS_SORT_CHARACTER_PATTERN.matcher(text);
            if (matcher.find()) {
                int position = matcher.start();
                // Example: "The ¤Book" matches at position 4, so "Book" is kept. Adding 1 skips
                // the single sort character. "¤Book" matches at position 0 and falls through to
                // return "Book".
                if (position != 0) {
                    return removeSortCharacter(text.substring(position + 1, text.length()));
                }
            }
            // Reached when no unescaped sort character exists, for example "a @¤b" becomes "a ¤b",
            // or when the match is at position 0.
            return removeSortCharacter(text);
        }
        return removeSortCharacter(text);
    }
}
