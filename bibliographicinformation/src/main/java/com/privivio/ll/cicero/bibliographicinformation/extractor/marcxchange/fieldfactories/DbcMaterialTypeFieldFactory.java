/*
 * Works out the material types of one bibliographic record from its extracted fields and
 * subfields. create first reads many record-wide subfield values through getRecordValue, which
 * joins the trimmed values of every field whose tag matches a regex. When a 009 field carries more
 * than one $a, each $a/$g pair is looked up in the static code table. When the last lookup leaves
 * no type, a chain of rules runs over each 009 field, and the last rule that matches wins. The
 * collected types become MaterialType objects with Danish labels, duplicates are dropped, and
 * MISCELLANEOUS is used when nothing was found.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.MaterialType;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.ParsedMaterialType;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.ExtractionData;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.SubfieldData;
import com.privivio.ll.cicero.bibliographicinformation.translations.TranslatedDisplayValues;
import com.privivio.ll.cicero.bibliographicinformation.translations.Translations;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Implements the factory interface for List<MaterialType> and has no instance fields, so results
 * depend only on the input list and the static code table.
 */
@SuppressFBWarnings(value = "", justification = "This code was taken from javascript from DBC and looks as much as possible like the original code")
public class DbcMaterialTypeFieldFactory implements BibliographicRecordFieldFactory<List<MaterialType>>{

    /**
     * Maps two-letter 009 $g codes to parsed types; several codes share one type (xd and th both
     * give DVD, nine codes give MICROPROPAGATION). It is filled once in the static block below and
     * only read afterwards with get.
     */
    private static final Map<String, ParsedMaterialType> materialTypesMap = new HashMap<>();

    static {
        // Keys must be exactly two characters, because both lookups in create pass either the $g
        // part of a prefixed value or a whole joined $g string.
        materialTypesMap.put("ga", ParsedMaterialType.WATERCOLOR);
        materialTypesMap.put("gb", ParsedMaterialType.TAPESTRY);
        materialTypesMap.put("gg", ParsedMaterialType.GRAPHIC_NEWSPAPER);
        materialTypesMap.put("gk", ParsedMaterialType.ORIGINAL_ART);
        materialTypesMap.put("gm", ParsedMaterialType.PAINTING);
        materialTypesMap.put("gp", ParsedMaterialType.POSTER);
        materialTypesMap.put("gr", ParsedMaterialType.ART_REPRODUCTION);
        materialTypesMap.put("gt", ParsedMaterialType.DRAWING);

        // Graphical material
        materialTypesMap.put("ha", ParsedMaterialType.ARCHITECTURE_DRAWING);
        materialTypesMap.put("hb", ParsedMaterialType.PICTURE_CARD);
        materialTypesMap.put("hd", ParsedMaterialType.WORD_CARDS);
        materialTypesMap.put("hf", ParsedMaterialType.PHOTO);
        materialTypesMap.put("hg", ParsedMaterialType.FLANNEL_MATERIAL);
        materialTypesMap.put("hl", ParsedMaterialType.FLIPCHART);
        materialTypesMap.put("ho", ParsedMaterialType.POSTCARD);
        materialTypesMap.put("hp", ParsedMaterialType.PLANCHE);
        materialTypesMap.put("hr", ParsedMaterialType.PHOTO_REPRODUCTION);
        materialTypesMap.put("ht", ParsedMaterialType.TECHNICAL_DRAWING);
        materialTypesMap.put("hy", ParsedMaterialType.SYMBOL_CARDS);

        // Projected material
        materialTypesMap.put("kb", ParsedMaterialType.FILMSTRIPS);
        materialTypesMap.put("kt", ParsedMaterialType.TRANSPARENT);

        // Film
        materialTypesMap.put("mj", ParsedMaterialType.FILM);

        // Video
        materialTypesMap.put("nh", ParsedMaterialType.VIDEO);

        // Computer File
        materialTypesMap.put("tb", ParsedMaterialType.CD_ROM);
        materialTypesMap.put("tg", ParsedMaterialType.CD_I);
        materialTypesMap.put("ti", ParsedMaterialType.PHOTO_CD);
        materialTypesMap.put("tk", ParsedMaterialType.FLOPPY_DISK);
        materialTypesMap.put("to", ParsedMaterialType.DVD_ROM);

        // Three - Dimensional Object
        materialTypesMap.put("ua", ParsedMaterialType.MEASURING_DEVICE);
        materialTypesMap.put("ub", ParsedMaterialType.LABORATORY_MATERIALS);
        materialTypesMap.put("ud", ParsedMaterialType.THEATER_DOLL);
        materialTypesMap.put("ue", ParsedMaterialType.TOPIC_BOX);
        materialTypesMap.put("ui", ParsedMaterialType.MAT_LEARNING_DEVICE);
        materialTypesMap.put("ul", ParsedMaterialType.GAME);
        materialTypesMap.put("us", ParsedMaterialType.EXHIBITION_INSTALL);
        materialTypesMap.put("ut", ParsedMaterialType.TOY);
        materialTypesMap.put("uu", ParsedMaterialType.PUZZLES);
        materialTypesMap.put("uv", ParsedMaterialType.MANIKIN);
        materialTypesMap.put("wt", ParsedMaterialType.THEATER_CONSTRUCTION);
        materialTypesMap.put("wu", ParsedMaterialType.EXHIBITION);

        materialTypesMap.put("xb", ParsedMaterialType.SLIDE);
        materialTypesMap.put("xc", ParsedMaterialType.CD);
        materialTypesMap.put("xd", ParsedMaterialType.DVD);
        // A th code resolves to DVD here, and create may later replace it with BLU_RAY when the
        // 300 text mentions blu-ray.
        materialTypesMap.put("th", ParsedMaterialType.DVD);
        materialTypesMap.put("xe", ParsedMaterialType.ONLINE_DOCUMENT);
        materialTypesMap.put("xg", ParsedMaterialType.MINI_DISC);
        materialTypesMap.put("xh", ParsedMaterialType.AUDIOBOOK_TAPE);
        materialTypesMap.put("xi", ParsedMaterialType.DCC_TAPE);
        materialTypesMap.put("xj", ParsedMaterialType.REEL_AUDIOTAPE);
        materialTypesMap.put("xk", ParsedMaterialType.GRAMOPHONE_RECORD);
        materialTypesMap.put("xl", ParsedMaterialType.FIXED_PLATE);

        // Microform
        materialTypesMap.put("xa", ParsedMaterialType.MICROPROPAGATION);
        // Eight codes in the i range share the type given to xa, so a reverse lookup from type to
        // code is not unique.
        materialTypesMap.put("ia", ParsedMaterialType.MICROPROPAGATION);
        materialTypesMap.put("ic", ParsedMaterialType.MICROPROPAGATION);
        materialTypesMap.put("if", ParsedMaterialType.MICROPROPAGATION);
        materialTypesMap.put("ih", ParsedMaterialType.MICROPROPAGATION);
        materialTypesMap.put("ik", ParsedMaterialType.MICROPROPAGATION);
        materialTypesMap.put("ip", ParsedMaterialType.MICROPROPAGATION);
        materialTypesMap.put("is", ParsedMaterialType.MICROPROPAGATION);
        materialTypesMap.put("it", ParsedMaterialType.MICROPROPAGATION);

        // Sound recording
        materialTypesMap.put("xn", ParsedMaterialType.SOUNDTRACK);

        // Text
        materialTypesMap.put("xx", ParsedMaterialType.BOOK);
    }

    /**
     * Returns at least one element, because MISCELLANEOUS is added when neither pass produced a
     * type.
     */
    @Override
    public List<MaterialType> create(List<ExtractionData> extractionDataList) {
        // Collects types in the order they are found; that order survives the duplicate filter at
        // the end, so the first occurrence of each type decides its position.
        List<ParsedMaterialType> parsedMaterialTypes = new ArrayList<>();

        // The highest priority material type is in 009 if found.
        ExtractionData field009List = getFieldData(extractionDataList, "009");
        // Shared by both passes: the second pass runs only while this is still null. That holds
        // when no 009 field has more than one $a, or when the last prefixed value in the first
        // pass matched no table key.
        ParsedMaterialType parsedMaterialType  = null;

        // Each value joins, with no separator, the trimmed subfields of every field whose tag
        // matches the pattern, or is empty when none exist. So contains checks see combined text:
        // two 008 fields with $t "a" and "p" give "ap", which passes both the "a" and the "p"
        // tests.
        String recordValueOf005z = getRecordValue(extractionDataList, "005", Collections.singletonList("z"));
        String recordValueOf008d = getRecordValue(extractionDataList, "008", Collections.singletonList("d"));
        String recordValueOf008h = getRecordValue(extractionDataList, "008", Collections.singletonList("h"));
        String recordValueOf008m = getRecordValue(extractionDataList, "008", Collections.singletonList("m"));
        String recordValueOf008q = getRecordValue(extractionDataList, "008", Collections.singletonList("q"));
        String recordValueOf008r = getRecordValue(extractionDataList, "008", Collections.singletonList("r"));
        String recordValueOf008t = getRecordValue(extractionDataList, "008", Collections.singletonList("t"));
        String recordValueOf008u = getRecordValue(extractionDataList, "008", Collections.singletonList("u"));
        String recordValueOf008w = getRecordValue(extractionDataList, "008", Collections.singletonList("w"));
        String recordValueOf009a = getRecordValue(extractionDataList, "009", Collections.singletonList("a"));
        String recordValueOf009g = getRecordValue(extractionDataList, "009", Collections.singletonList("g"));
        String recordValueOf014x = getRecordValue(extractionDataList, "014", Collections.singletonList("x"));
        String recordValueOf032x = getRecordValue(extractionDataList, "032", Collections.singletonList("x"));
        @SuppressWarnings("SpellCheckingInspection") String recordValueOf038a = getRecordValue(extractionDataList, "038", Collections.singletonList("a"));
        String recordValueOf245m = getRecordValue(extractionDataList, "245", Collections.singletonList("m"));
        String recordValueOf260a = getRecordValue(extractionDataList, "260", Collections.singletonList("a"));
        String recordValueOf300e = getRecordValue(extractionDataList, "300", Collections.singletonList("e"));
        // Joins $e and $n of field 300 together; only the blu-ray checks read this wider value,
        // while the mp3 and console checks use $e alone.
        String recordValueOf300en = getRecordValue(extractionDataList, "300", Arrays.asList("e", "n"));
        @SuppressWarnings("SpellCheckingInspection") String recordValueOf501a = getRecordValue(extractionDataList, "501", Collections.singletonList("a"));
        String recordValueOf557a = getRecordValue(extractionDataList, "557", Collections.singletonList("a"));
        // The tag pattern is unanchored and tested with find, so for a three-character tag "5.."
        // matches any tag starting with 5.
        String recordValueOf5__a = getRecordValue(extractionDataList, "5..", Collections.singletonList("a"));
        // Alternation in the tag regex makes this collect $a from both 504 and 440 into one
        // string.
        String recordValueOf504440a = getRecordValue(extractionDataList, "504|440", Collections.singletonList("a"));
        String recordValueOf5__631a = getRecordValue(extractionDataList, "5..|631", Collections.singletonList("a"));
        String recordValueOf652m = getRecordValue(extractionDataList, "652", Collections.singletonList("m"));
        String recordValueOf666so = getRecordValue(extractionDataList, "666", Arrays.asList("s", "o"));

        // Case-insensitive; the word boundary applies only to the second alternative, so "Graphic
        // novel" may also match inside a longer word.
        Pattern fieldPattern504440a = Pattern.compile("Graphic novel|\\bGrafisk roman", Pattern.CASE_INSENSITIVE);
        boolean hasGraphicNovelInNotes = fieldPattern504440a.matcher(recordValueOf504440a).find();


        // Walks each subfield list held by the first entry tagged exactly 009; every such list is
        // one occurrence of the field.
        for(List<SubfieldData> field009 : field009List.getMappedFieldValues()) {
            // Only an occurrence with two or more $a subfields takes the prefixed path; one with a
            // single $a leaves everything to the rule chain below.
            long countOfSubfieldA = field009.stream().filter(subfield -> subfield.getSubfieldCode().equals("a")).count();
            if(countOfSubfieldA > 1) {
                // Each single-letter $a value is prefixed to the following two-letter $g values
                String aContent = "";
                // Reads $a and $g in field order, joined by commas. Example: $a a, $g xx, $a s, $g
                // xc gives "a,xx,s,xc"; each one-character value becomes the current prefix and
                // each two-character value is stored with it, giving "axx" and "sxc". Values of
                // other lengths are skipped.
                String agValuesString = getFieldValue(field009, Arrays.asList("a", "g"), ",");
                String[] agValues = agValuesString.split(",");
                Collection<String> agConcatenatedValues = new ArrayList<>();
                for(String subfieldValue : agValues) {
                    if(subfieldValue.length() == 1) {
                        aContent = subfieldValue;
                    }
                    if(subfieldValue.length() == 2) {
                        agConcatenatedValues.add(aContent + subfieldValue);
                    }
                }

                for(String value : agConcatenatedValues) {
                    // Strips the prefix to get the $g code: "axx" gives "xx" (BOOK) and "sxc"
                    // gives "xc" (CD, later refined to MUSIC_CD). A two-character value with no
                    // preceding $a yields one character, which matches no key.
                    String materialTypeKey = value.length() >= 3 ? value.substring(1, 3) : value.substring(1);
                    parsedMaterialType = materialTypesMap.get(materialTypeKey);
                    if(!value.isEmpty() && !value.equals("v")) {
                        // The blu-ray test on the 300 text is case-sensitive, so only the
                        // lower-case spelling replaces the mapped type.
                        if(value.contains("th") || value.contains("to")) {
                            if(recordValueOf300en.contains("blu-ray")) {
                                parsedMaterialType = ParsedMaterialType.BLU_RAY;
                            }
                        }
                        // Prefix s with $g xh gives TAPE in place of the table's entry for xh.
                        if(value.contains("sxh")) {
                            parsedMaterialType = ParsedMaterialType.TAPE;
                        }
                        // Prefix c with xx or xe gives NOTE, overriding BOOK or ONLINE_DOCUMENT
                        // from the table.
                        if(value.contains("cxx") || value.contains("cxe")) {
                            parsedMaterialType = ParsedMaterialType.NOTE;
                        }
                        if(value.contains("sxc")) {
                            parsedMaterialType = ParsedMaterialType.MUSIC_CD;
                        }
                    }
                    // Values with no table entry add nothing, but they still leave
                    // parsedMaterialType null, which lets the second pass run.
                    if(parsedMaterialType != null) {
                        parsedMaterialTypes.add(parsedMaterialType);
                    }
                }

                // Tested against the shared list, so types added for earlier 009 occurrences also
                // block these fallbacks. The fallbacks read record-wide 009 values, not just this
                // occurrence.
                boolean hasMaterialType = !parsedMaterialTypes.isEmpty();
                if(!hasMaterialType && recordValueOf009g.contains("xc")) {
                    parsedMaterialTypes.add(ParsedMaterialType.CD);
                }
                if(!hasMaterialType && recordValueOf009g.contains("xx") && recordValueOf009a.contains("a")) {
                    parsedMaterialTypes.add(ParsedMaterialType.BOOK);
                }
                // Matches the word lydbog in 245 $m regardless of case.
                if(!hasMaterialType && recordValueOf245m.toLowerCase().contains("lydbog")) {
                    parsedMaterialTypes.add(ParsedMaterialType.AUDIOBOOK);
                }
                // Added for every multi-$a occurrence, even when no other type was found.
                parsedMaterialTypes.add(ParsedMaterialType.COMPOSITE_MATERIAL);
            }
        }

        // From here each 009 occurrence runs through a chain of ifs without else, so a later match
        // overwrites an earlier one. Example: $g xx, $a a, 008 $t p, $h p gives BOOK, then
        // PERIODICAL, then MAGAZINE, which is kept.
        if(parsedMaterialType == null) {
            // Lower-case, case-sensitive match on the joined 666 $s and $o text.
            boolean hasGraphicNovelInSubject = recordValueOf666so.contains("graphic novels");
            boolean hasFictionOrComicCode = recordValueOf008d.contains("x") || recordValueOf008d.contains("1");
            // Uses contains, while the cartoon rule further down needs 038 $a to equal te exactly.
            boolean isComic = recordValueOf038a.contains("te");

            for(List<SubfieldData> field009 : field009List.getMappedFieldValues()) {
                // Joins this occurrence's $g values with no separator, so two $g values xx and xe
                // give "xxxe". Such a four-character string has no table key but is what the
                // book-plus-online rule at the end tests.
                String fieldValueOf009g = getFieldValue(field009, Collections.singletonList("g"), "");
                String fieldValueOf009a = getFieldValue(field009, Collections.singletonList("a"), "");
                parsedMaterialType = materialTypesMap.get(fieldValueOf009g);
                // Set only by the MAGAZINE rule, so a later CARTOON result can also add MAGAZINE.
                boolean isMaterialTypeTidsskrift = false;
                if((fieldValueOf009g.startsWith("xx") || fieldValueOf009g.startsWith("xy")) && fieldValueOf009a.equals("v")) {
                    parsedMaterialType = ParsedMaterialType.COMPOSITE_MATERIAL;
                }
                if((fieldValueOf009g.startsWith("xx") || fieldValueOf009g.startsWith("xy")) && fieldValueOf009a.contains("a")) {
                    parsedMaterialType = ParsedMaterialType.BOOK;
                }
                // The second operand stands alone: any record whose 008 $w contains 1 becomes
                // E_BOOK here, whatever its 009 codes, until a later rule overrides it.
                if((fieldValueOf009g.contains("xe") && fieldValueOf009a.contains("a") && !recordValueOf008u.contains("o") && !recordValueOf008h.contains("m")) || recordValueOf008w.contains("1")) {
                    parsedMaterialType = ParsedMaterialType.E_BOOK;
                }
                if((fieldValueOf009g.startsWith("xx")) && fieldValueOf009a.contains("c")) {
                    parsedMaterialType = ParsedMaterialType.NOTE;
                }
                if(fieldValueOf009g.startsWith("xe") && fieldValueOf009a.contains("c")) {
                    parsedMaterialType = ParsedMaterialType.E_NOTE;
                }
                if(fieldValueOf009g.equals("xx") && fieldValueOf009a.contains("e")) {
                    parsedMaterialType = ParsedMaterialType.CARD;
                }
                if(fieldValueOf009g.equals("xe") && fieldValueOf009a.contains("e")) {
                    parsedMaterialType = ParsedMaterialType.E_CARD;
                }
                if(fieldValueOf009g.equals("xx") && fieldValueOf009a.contains("p")) {
                    parsedMaterialType = ParsedMaterialType.BRAILLE;
                }
                // The general CD rule comes before the MUSIC_CD rule with $a s, so the more
                // specific one wins.
                if(fieldValueOf009g.startsWith("xc")) {
                    parsedMaterialType = ParsedMaterialType.CD;
                }
                if(fieldValueOf009g.startsWith("xc") && fieldValueOf009a.contains("s")) {
                    parsedMaterialType = ParsedMaterialType.MUSIC_CD;
                }
                if(fieldValueOf009g.contains("xh") && fieldValueOf009a.contains("s")) {
                    parsedMaterialType = ParsedMaterialType.TAPE;
                }
                // From here the rules mix this occurrence's 009 values with record-wide 008
                // values.
                if(fieldValueOf009g.equals("xx") && recordValueOf008t.contains("p")) {
                    parsedMaterialType = ParsedMaterialType.PERIODICAL;
                }
                if((fieldValueOf009g.contains("xx") || fieldValueOf009g.contains("xe")) && recordValueOf008t.contains("a")) {
                    parsedMaterialType = ParsedMaterialType.ARTICLE;
                }
                // The newspaper and magazine article rules follow the general ARTICLE rule and
                // also need $a a plus 008 $r an or ap.
                if((fieldValueOf009g.contains("xx") || fieldValueOf009g.contains("xe")) && fieldValueOf009a.contains("a") && recordValueOf008t.contains("a") && recordValueOf008r.contains("an")) {
                    parsedMaterialType = ParsedMaterialType.NEWSPAPER_ARTICLE;
                }
                if((fieldValueOf009g.contains("xx") || fieldValueOf009g.contains("xe")) && fieldValueOf009a.contains("a") && recordValueOf008t.contains("a") && recordValueOf008r.contains("ap")) {
                    parsedMaterialType = ParsedMaterialType.MAGAZINE_ARTICLE;
                }
                // These rules need $g to equal xx exactly, so a joined value such as "xxxe" skips
                // them while still passing the startsWith and contains rules above.
                if(fieldValueOf009g.equals("xx") && fieldValueOf009a.contains("a") && recordValueOf008t.contains("p") && recordValueOf008h.contains("m")) {
                    parsedMaterialType = ParsedMaterialType.SERIES;
                }
                if(fieldValueOf009g.equals("xx") && fieldValueOf009a.contains("a") && recordValueOf008t.contains("p") && recordValueOf008h.contains("n")) {
                    parsedMaterialType = ParsedMaterialType.NEWSPAPER;
                }
                if(fieldValueOf009g.equals("xx") && fieldValueOf009a.contains("a") && recordValueOf008t.contains("p") && recordValueOf008h.contains("p")) {
                    parsedMaterialType = ParsedMaterialType.MAGAZINE;
                    isMaterialTypeTidsskrift = true;
                }
                if(fieldValueOf009g.equals("xx") && fieldValueOf009a.contains("a") && recordValueOf008h.contains("z")) {
                    parsedMaterialType = ParsedMaterialType.YEARBOOK;
                }
                if(fieldValueOf009g.equals("xx") && fieldValueOf009a.contains("a") && recordValueOf008m.contains("1")) {
                    parsedMaterialType = ParsedMaterialType.BOOK_LARGE_FONT;
                }
                if(fieldValueOf009g.startsWith("th") && (fieldValueOf009a.contains("s") || fieldValueOf009a.contains("m"))) {
                    parsedMaterialType = ParsedMaterialType.DVD;
                }
                if((fieldValueOf009g.equals("th") || fieldValueOf009g.equals("to")) && recordValueOf300en.contains("blu-ray")) {
                    parsedMaterialType = ParsedMaterialType.BLU_RAY;
                }
                if(fieldValueOf009g.equals("wf")) {
                    parsedMaterialType = ParsedMaterialType.CINEMA_MOVIES;
                }
                if(fieldValueOf009g.equals("tb") && recordValueOf300e.contains("mp3")) {
                    parsedMaterialType = ParsedMaterialType.CD_ROM_MP_3;
                }
                // 005 $z p or q marks audiobooks; the carrier comes from $g: xy, xc or xe.
                if(fieldValueOf009g.equals("xy") && (recordValueOf005z.contains("p") || recordValueOf005z.contains("q"))) {
                    parsedMaterialType = ParsedMaterialType.AUDIOBOOK;
                }
                if(fieldValueOf009g.equals("xc") && (recordValueOf005z.contains("p") || recordValueOf005z.contains("q"))) {
                    parsedMaterialType = ParsedMaterialType.AUDBIOBOOK_CD;
                }
                if(fieldValueOf009g.equals("xe") && (recordValueOf005z.contains("p") || recordValueOf005z.contains("q"))) {
                    parsedMaterialType = ParsedMaterialType.AUDIOBOOK_ONLINE;
                }
                // Placed after the AUDBIOBOOK_CD rule so that an mp3 mention in 300 $e wins for xc
                // carriers.
                if(fieldValueOf009g.equals("xc") && (recordValueOf005z.contains("p") || recordValueOf005z.contains("q")) && recordValueOf300e.contains("mp3")) {
                    parsedMaterialType = ParsedMaterialType.AUDIOBOOK_CD_MP3;
                }
                if(fieldValueOf009g.equals("xe") && fieldValueOf009a.contains("m")) {
                    parsedMaterialType = ParsedMaterialType.ONLINE_FILM;
                }
                if(fieldValueOf009g.equals("xe") && fieldValueOf009a.contains("s")) {
                    parsedMaterialType = ParsedMaterialType.ONLINE_MUSIC;
                }
                // Online periodical excludes 008 $h m; the newspaper and magazine variants below
                // refine it by $h n or p.
                if(fieldValueOf009g.equals("xe") && recordValueOf008t.contains("p") && !recordValueOf008h.contains("m")) {
                    parsedMaterialType = ParsedMaterialType.ONLINE_PERIODICAL;
                }
                if(fieldValueOf009g.equals("xe") && fieldValueOf009a.contains("a") && recordValueOf008t.contains("p") && recordValueOf008h.contains("n")) {
                    parsedMaterialType = ParsedMaterialType.ONLINE_NEWSPAPER;
                }
                if(fieldValueOf009g.equals("xe") && fieldValueOf009a.contains("a") && recordValueOf008t.contains("p") && recordValueOf008h.contains("p")) {
                    parsedMaterialType = ParsedMaterialType.ONLINE_MAGAZINE;
                }
                // From here most rules read only record-wide values, so they give the same result
                // for every 009 occurrence and override anything chosen above.
                if(recordValueOf014x.contains("ANM")) {
                    parsedMaterialType = ParsedMaterialType.REVIEW;
                }
                if(recordValueOf008t.contains("a") && (recordValueOf032x.contains("SAR") || recordValueOf032x.contains("SAI"))) {
                    parsedMaterialType = ParsedMaterialType.SONG;
                }
                // 008 $w containing 1 picks the online variant, as with E_BOOK.
                if (recordValueOf038a.contains("bi") || recordValueOf5__a.contains("PICTURE_BOOK")) {
                    if (recordValueOf008w.contains("1")) {
                        parsedMaterialType = ParsedMaterialType.ONLINE_PICTURE_BOOK;
                    }
                    else {
                        parsedMaterialType = ParsedMaterialType.PICTURE_BOOK;
                    }
                }
                // Any one of three signals makes a cartoon: 038 $a equal to te, comics in 260 $a
                // regardless of case, or 5xx/631 $a text starting with CARTOON.
                if (recordValueOf038a.equals("te") || recordValueOf260a.toLowerCase().contains("comics") || recordValueOf5__631a.startsWith("CARTOON")) {
                    if (recordValueOf008w.contains("1")) {
                        parsedMaterialType = ParsedMaterialType.ONLINE_CARTOON;
                    }
                    else {
                        parsedMaterialType = ParsedMaterialType.CARTOON;
                    }
                }
                // Needs both a text signal (notes or subject) and a code signal (008 $d or 038 $a)
                // to give GRAPHIC_NOVEL.
                if((hasGraphicNovelInNotes || hasGraphicNovelInSubject) && (hasFictionOrComicCode || isComic)) {
                    parsedMaterialType = ParsedMaterialType.GRAPHIC_NOVEL;
                }

                // The dot in the pattern matches any character, and find searches anywhere in the
                // joined 652 $m text, so both "79.41" and "79 41" match.
                boolean is652mPcGame = Pattern.compile("79.41").matcher(recordValueOf652m).find();
                // Either 008 $q bg alone, or the 652 pattern together with 501 $a starting with
                // "Pc", gives COMPUTER_GAMES; the online rule below needs xe, bg and the pattern
                // together.
                if( (recordValueOf008q.contains("bg")) || (is652mPcGame && recordValueOf501a.startsWith("Pc"))) {
                    parsedMaterialType = ParsedMaterialType.COMPUTER_GAMES;
                }
                if( (fieldValueOf009g.equals("xe") ) && (recordValueOf008q.contains("bg") && is652mPcGame)) {
                    parsedMaterialType = ParsedMaterialType.ONLINE_PC_GAMES;
                }
                // Console names are matched case-insensitively, and general names come before
                // specific ones so the longer name wins: "PlayStation 2" first sets PLAYSTATION,
                // then PLAYSTATION_2. The same holds for game boy advance, wii u and the xbox
                // variants. The psp check is last, so text naming psp beats every console above.
                if(recordValueOf300e.toLowerCase().contains("game boy")) {
                    parsedMaterialType = ParsedMaterialType.GAME_BOY;
                }
                if(recordValueOf300e.toLowerCase().contains("game boy advance")) {
                    parsedMaterialType = ParsedMaterialType.GAME_BOY_ADVANCE;
                }
                if(recordValueOf300e.toLowerCase().contains("playstation")) {
                    parsedMaterialType = ParsedMaterialType.PLAYSTATION;
                }
                if(recordValueOf300e.toLowerCase().contains("playstation 2")) {
                    parsedMaterialType = ParsedMaterialType.PLAYSTATION_2;
                }
                if(recordValueOf300e.toLowerCase().contains("playstation 3")) {
                    parsedMaterialType = ParsedMaterialType.PLAYSTATION_3;
                }
                if(recordValueOf300e.toLowerCase().contains("playstation 4")) {
                    parsedMaterialType = ParsedMaterialType.PLAYSTATION_4;
                }
                if(recordValueOf300e.toLowerCase().contains("playstation vita")) {
                    parsedMaterialType = ParsedMaterialType.PLAYSTATION_VITA;
                }
                if(recordValueOf300e.toLowerCase().contains("wii")) {
                    parsedMaterialType = ParsedMaterialType.WII;
                }
                if(recordValueOf300e.toLowerCase().contains("wii u")) {
                    parsedMaterialType = ParsedMaterialType.WII_U;
                }
                if(recordValueOf300e.toLowerCase().contains("nintendo ds")) {
                    parsedMaterialType = ParsedMaterialType.NINTENDO_DS;
                }
                if(recordValueOf300e.toLowerCase().contains("xbox")) {
                    parsedMaterialType = ParsedMaterialType.XBOX;
                }
                if(recordValueOf300e.toLowerCase().contains("xbox 360")) {
                    parsedMaterialType = ParsedMaterialType.XBOX_360;
                }
                if(recordValueOf300e.toLowerCase().contains("xbox one")) {
                    parsedMaterialType = ParsedMaterialType.XBOX_ONE;
                }
                if(recordValueOf300e.toLowerCase().contains("psp")) {
                    parsedMaterialType = ParsedMaterialType.PSP;
                }

                // Fallback when no rule matched. Its branches are tried in order: record-wide 009
                // $a v, then u, then this occurrence's $g tb, then xy with $a t, and otherwise 512
                // $a. That leaves parsedMaterialType non-null after this block.
                if(parsedMaterialType == null) {
                    String recordValueOf512a = getRecordValue(extractionDataList, "512", Collections.singletonList("a"));
                    if (recordValueOf009a.contains("v")) {
                        parsedMaterialType = ParsedMaterialType.COMPOSITE_MATERIAL;
                    }
                    else if (recordValueOf009a.contains("u")) {
                        parsedMaterialType = ParsedMaterialType.OBJECT;
                    }
                    else if (fieldValueOf009g.startsWith("tb")) {
                        parsedMaterialType = ParsedMaterialType.CD_ROM;
                    }
                    else if (fieldValueOf009g.startsWith("xy") && recordValueOf009a.contains("t")) {

                        // 009 $b is read only for this branch, and its e value selects CARD over
                        // ELECTRONIC_MATERIAL.
                        String recordValueOf009b = getRecordValue(extractionDataList, "009", Collections.singletonList("b"));
                        if (recordValueOf009b.contains("e")) {
                            parsedMaterialType = ParsedMaterialType.CARD;
                        }
                        else {
                            parsedMaterialType = ParsedMaterialType.ELECTRONIC_MATERIAL;
                        }
                    }
                    else {
                        // Matches lydbog in 512 $a regardless of case; any other record ends as
                        // MISCELLANEOUS.
                        if (recordValueOf512a.toLowerCase().contains("lydbog")) {
                            parsedMaterialType = ParsedMaterialType.AUDIOBOOK;
                        }
                        else {
                            parsedMaterialType = ParsedMaterialType.MISCELLANEOUS;
                        }
                    }
                }


                // These record-wide overrides come after the fallback, so they also replace
                // MISCELLANEOUS. Because they run in order, 032 $x ERE, EBI or ERL give E_BOOK
                // even when FaktaLink or NLY also match.
                if(recordValueOf557a.contains("FaktaLink") || recordValueOf557a.contains("Forfatterweb")) {
                    parsedMaterialType = ParsedMaterialType.ARTICLE;
                }
                if(recordValueOf032x.contains("NLY") || recordValueOf032x.contains("NLL")) {
                    parsedMaterialType = ParsedMaterialType.AUDIOBOOK_ONLINE;
                }
                if(recordValueOf032x.contains("ERE") || recordValueOf032x.contains("EBI") || recordValueOf032x.contains("ERL")) {
                    parsedMaterialType = ParsedMaterialType.E_BOOK;

                }
                if(parsedMaterialType != null) {
                    parsedMaterialTypes.add(parsedMaterialType);
                    // A magazine that a later rule turned into CARTOON keeps MAGAZINE as an extra
                    // type.
                    if(parsedMaterialType == ParsedMaterialType.CARTOON && isMaterialTypeTidsskrift) {
                        parsedMaterialTypes.add(ParsedMaterialType.MAGAZINE);
                    }
                }

                // A record with field 557 is treated as a periodical
                boolean isPeriodical = recordContainsField(extractionDataList, "557");
                // Checked apart from the chosen type: with no field 557, a joined $g of exactly
                // "xxxe" or "xexx" plus $a containing a adds BOOK and ONLINE_DOCUMENT after the
                // type already added.
                if(!isPeriodical && (fieldValueOf009g.equals("xxxe") || fieldValueOf009g.equals("xexx")) && fieldValueOf009a.contains("a")) {
                    parsedMaterialTypes.add(ParsedMaterialType.BOOK);
                    parsedMaterialTypes.add(ParsedMaterialType.ONLINE_DOCUMENT);
                }
            }
        }

        // Only reached with an empty list when no pass added anything, for example when the second
        // pass was skipped and the prefixed path found no types.
        if(parsedMaterialTypes.isEmpty()) {
            parsedMaterialTypes.add(ParsedMaterialType.MISCELLANEOUS);
        }

        // Builds each MaterialType, then keeps only the first one per enum name, keeping order; a
        // fresh filter is made on each call, so duplicates are tracked per record.
        return parsedMaterialTypes.stream().map(this::buildMaterialType).filter(distinctByKey(materialType -> materialType.getParsedMaterialType().name())).collect(Collectors.toList());
    }

    /**
     * Returns a stateful predicate: Set.add is true only the first time a key is seen, so later
     * elements with the same key are rejected. Each predicate owns its own key set.
     */
    private <T> Predicate<T> distinctByKey(
            Function<? super T, ?> keyExtractor) {
        Set<Object> seen = ConcurrentHashMap.newKeySet();
        return t -> seen.add(keyExtractor.apply(t));
    }

    /**
     * The first argument is the Danish translation of the enum value and the second comes from the
     * display-value lookup; the enum itself is kept as the third.
     */
    private MaterialType buildMaterialType(ParsedMaterialType parsedMaterialType) {
        return new MaterialType(Translations.translateEnumValue(Locale.forLanguageTag("da"), parsedMaterialType),
                TranslatedDisplayValues.getForMaterialType(parsedMaterialType),
                parsedMaterialType);
    }

    /**
     * Exact tag equality and the first match only, unlike the regex matching in getRecordValue;
     * returns null when no entry has the tag.
     */
    @Override
    public ExtractionData getFieldData(List<ExtractionData> extractionDataList, String fieldCode) {
        return extractionDataList.stream().filter(data -> data.getDatafieldTag().equals(fieldCode)).findFirst().orElse(null);
    }


    /**
     * Uses an empty separator, which is why every record value in create is plain joined text.
     */
    private String getRecordValue(Iterable<ExtractionData> record, String fieldRegExp, Collection<String> subfieldCodes) {
        return getRecordValue(record, fieldRegExp, subfieldCodes, "");
    }

    /**
     * Walks the record in order, keeps entries whose tag contains a match for fieldRegExp, and
     * collects the trimmed values of the listed subfield codes from every occurrence. Example:
     * pattern "008" with code t over occurrences holding "a" and "p" gives "ap" with an empty
     * separator.
     */
    protected String getRecordValue(Iterable<ExtractionData> record, String fieldRegExp, Collection<String> subfieldCodes, CharSequence separator) {
        Collection<String> subfieldValues = new ArrayList<>();
        // Compiled on every call, and tested with find rather than matches, so the pattern does
        // not need to cover the whole tag.
        Pattern fieldPattern = Pattern.compile(fieldRegExp);
        for(ExtractionData fieldList : record) {
            if(fieldPattern.matcher(fieldList.getDatafieldTag()).find()) {
                for(List<SubfieldData> field : fieldList.getMappedFieldValues()) {
                    for(SubfieldData subfield : field) {
                        if(subfieldCodes.contains(subfield.getSubfieldCode())) {
                            subfieldValues.add(subfield.getSubfieldValue().trim());
                        }
                    }
                }
            }
        }
        if(subfieldValues.isEmpty()) { return ""; }
        return subfieldValues.stream().collect(Collectors.joining(separator));
    }

    /**
     * Same joining as getRecordValue but limited to one field occurrence; create uses it for
     * per-occurrence 009 values with a comma or empty separator.
     */
    protected String getFieldValue(Iterable<SubfieldData> field, Collection<String> subfieldCodes, CharSequence separator) {
        Collection<String> subfieldValues = new ArrayList<>();
        for(SubfieldData subfield : field) {
            if(subfieldCodes.contains(subfield.getSubfieldCode())) {
                subfieldValues.add(subfield.getSubfieldValue().trim());
            }
        }

        if(subfieldValues.isEmpty()) { return ""; }
        return subfieldValues.stream().collect(Collectors.joining(separator));
    }

    /**
     * True only when an entry has exactly this tag and a field count above zero; an entry with the
     * tag but no fields counts as absent.
     */
    protected boolean recordContainsField(Iterable<ExtractionData> record, String fieldTag) {
        for(ExtractionData field : record) {
            if(field.getDatafieldTag().equals(fieldTag) && field.getFieldCount() > 0) {
                return true;
            }
        }
        return false;
    }

}
