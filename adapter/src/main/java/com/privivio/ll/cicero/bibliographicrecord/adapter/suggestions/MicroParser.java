/*
 * Turns raw suggestion input into an optional index qualifier and a query text for one provider. A
 * static table per provider maps qualifier strings to the facet index that provider's suggester
 * understands. The table's keys, including the default key, become the alternatives substituted
 * into the shared regex template by RegexUtil. parseInput needs the whole input to match that
 * regex, then looks the qualifier up in the table and takes the first captured query group.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions;

import com.privivio.ll.cicero.bibliographicrecord.adapter.Provider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.log.LOG;
import com.privivio.ll.cicero.dbc.fbi.api.SuggestionTypeEnum;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;

import org.slf4j.Logger;

public final class MicroParser
{

    /**
     * Result of parseInput: queryIndex is the qualifier as typed, or null when none was given;
     * facetIndex is its mapped value; query is null if no query group captured text.
     */
    public static class Outcome
    {
        public String query;
        public String facetIndex;
        public String queryIndex;
    }

    private static final Logger logger =  LOG.get();


    private static final String DEFAULT = "default";

    /**
     * Built once from Indexes.all, so it forces the tables to load first; each array holds the key
     * set of the provider's table in HashMap order.
     */
    private static final Map<Provider, String[]> QUALIFIERS = computeQualifiers();

    private static Map<Provider, String[]> computeQualifiers()
    {
        Map<Provider, String[]> qualifiers = new EnumMap<>(Provider.class);
        Indexes.all.forEach((provider,indexes)->{
            qualifiers.put(provider, indexes.keySet().toArray(new String[0]));
        });
        return qualifiers;
    }



    private static class Indexes
    {
        static final Map<String, String> dbc = new HashMap<>();
        static final Map<String, String> dbcFbi;
        static final Map<String, String> ciceroCatalogue;

        static final EnumMap<Provider, Map<String, String>> all;

        static
        {
            addDbcIndexes(dbc);

            dbcFbi = new HashMap<>();
            addDbcFbiIndexes(dbcFbi);

            ciceroCatalogue = new HashMap<>();
            addCiceroCatalogueIndexes(ciceroCatalogue);

            all = new EnumMap<>(Provider.class);
            all.put(Provider.DBC, dbc);
            all.put(Provider.DBC_FBI, dbcFbi);
            all.put(Provider.CICERO_CATALOGUE, ciceroCatalogue);
            // The EDM provider shares the catalogue map instance rather than a copy, so both
            // accept the same qualifiers and map them alike.
            all.put(Provider.CICERO_CATALOGUE_EDM, ciceroCatalogue);

        }

        private static void addDbcIndexes(Map<String, String> dbc) {
            dbc.put(DEFAULT, "");

            dbc.put("ti", "title");
            dbc.put("lti", "title");

            dbc.put("fo", "creator");
            dbc.put("lfo", "creator");

            dbc.put("em", "subject");
            dbc.put("lem", "subject");
        }

        private static void addDbcFbiIndexes(Map<String, String> dbcFbi) {
            dbcFbi.put(DEFAULT, SuggestionTypeEnum.COMPOSIT.toString());

            dbcFbi.put("ti", SuggestionTypeEnum.TITLE.toString());
            dbcFbi.put("lti", SuggestionTypeEnum.TITLE.toString());

            dbcFbi.put("op", SuggestionTypeEnum.CREATOR.toString());
            dbcFbi.put("lop", SuggestionTypeEnum.CREATOR.toString());

            dbcFbi.put("em", SuggestionTypeEnum.SUBJECT.toString());
            dbcFbi.put("lem", SuggestionTypeEnum.SUBJECT.toString());
        }

        private static void addCiceroCatalogueIndexes(Map<String, String> ciceroCatalogue)
        {
            addDefaultIndex(ciceroCatalogue);
            addSwedishIndexes(ciceroCatalogue);
            addDeichmanIndexes(ciceroCatalogue);
        }

        private static void addDefaultIndex(Map<String, String> ciceroCatalogue) {
            ciceroCatalogue.put(DEFAULT, "suggester.default");
        }

        private static void addSwedishIndexes(Map<String, String> ciceroCatalogue) {
            ciceroCatalogue.put("tit", SUGGESTER_TITLE);
            ciceroCatalogue.put("htit", SUGGESTER_TITLE);
            ciceroCatalogue.put("dtit", SUGGESTER_TITLE);

            ciceroCatalogue.put("forf", SUGGESTER_AUTHOR);
        }

        /**
         * Several spellings map to one suggester: "ht" and "hovedtittel" both give
         * "suggester.title", and "fo" gives "suggester.author" here but "creator" in the DBC
         * table.
         */
        private static void addDeichmanIndexes(Map<String, String> ciceroCatalogue) {
            ciceroCatalogue.put("ti", SUGGESTER_TITLE);
            ciceroCatalogue.put("tittel", SUGGESTER_TITLE);
            ciceroCatalogue.put("fulltittel", SUGGESTER_TITLE);
            ciceroCatalogue.put("ft", SUGGESTER_TITLE);
            ciceroCatalogue.put("hovedtittel", SUGGESTER_TITLE);
            ciceroCatalogue.put("ht", SUGGESTER_TITLE);
            ciceroCatalogue.put("deltittel", SUGGESTER_TITLE);
            ciceroCatalogue.put("dt", SUGGESTER_TITLE);
            ciceroCatalogue.put("del", SUGGESTER_TITLE);

            ciceroCatalogue.put("forfatter", SUGGESTER_AUTHOR);
            ciceroCatalogue.put("fo", SUGGESTER_AUTHOR);

            ciceroCatalogue.put("term_title", SUGGESTER_TITLE);
            ciceroCatalogue.put("term_author", SUGGESTER_AUTHOR);
        }


        /**
         * These are compile-time constants, so they already hold their values when the static
         * block above calls the add methods, even though they are declared later.
         */
        static final String SUGGESTER_TITLE = "suggester.title";
        static final String SUGGESTER_AUTHOR = "suggester.author";

    }

    private final Map<String, String> indexes;

    private final RegexUtil ru;

    /**
     * Each instance compiles its own regex from the provider's qualifiers, while the table itself
     * is shared and is written only during class initialisation.
     */
    public MicroParser(Provider provider)
    {
        indexes = Indexes.all.get(provider);
        ru = new RegexUtil(QUALIFIERS.get(provider));
    }



    public Outcome parseInput(String in)
    {
        if (in == null) {
            return null;
        }

        // applyTo returns null unless the entire input matches, so partial matches are rejected
        // here.
        Matcher m = ru.applyTo(in);
        logger.trace("input: <{}>",in);
        if (m == null) {
            logger.trace("no match");
            return null;
        }

        Outcome outcome = new Outcome();

        String qualifier = m.group(RegexUtil.QUALIFIER_GROUP);
        outcome.queryIndex = qualifier;
        // With no qualifier typed, the lookup uses the default key while queryIndex stays null;
        // under DBC_FBI that gives the COMPOSIT suggestion type.
        if (qualifier == null) {
            qualifier = DEFAULT;
        }
        logger.trace("qualifier: <{}>", qualifier);

        String facetPath = indexes.get(qualifier);
        // A qualifier absent from the table yields no outcome rather than falling back to the
        // default index.
        if (facetPath == null) {
            logger.trace("Unknown qualifier: {} at position {}", qualifier, m.start(RegexUtil.QUALIFIER_GROUP));
            return null;
        }
        outcome.facetIndex = facetPath;

        // Query groups are tried in the order their names appear in the regex text, and the first
        // one that captured something wins; if none did, query stays null.
        ru.getNamedGroups()
                .stream()
                .filter(name -> name.startsWith(RegexUtil.QUERY_GROUP_PREFIX))
                .map(m::group)
                .filter(Objects::nonNull)
                .findFirst()
                .ifPresent(query -> outcome.query = query);

        return outcome;
    }

}
