package com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions;

import com.privivio.ll.cicero.bibliographicrecord.adapter.log.LOG;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;

/** Utility class that manages everything related to the regex used to parse user input */
final class RegexUtil {

    static final String QUALIFIER_GROUP = "qualifier";
    static final String QUERY_GROUP_PREFIX = "query";

    private static final Logger L = LOG.get();

    /**
     * Group names are read from the pattern's source text. Lookbehinds "(?<=" and "(?<!" never
     * match, because a name must start with a letter.
     */
    private static final Pattern NAMED_GROUPS = Pattern.compile("\\(\\?<([a-zA-Z][a-zA-Z0-9]*)>");

    private static final String REGEX_FILE = "input-re.txt";


    /** Returns the names of all groups in a pattern.
     * @param pat a compiled regex
     * @return the set of all named groups in pat*/
    static Set<String> getNamedGroups(Pattern pat)
    {
        Set<String> names = new LinkedHashSet<>();
        Matcher mat = NAMED_GROUPS.matcher(pat.pattern());
        while (mat.find()) {
            names.add(mat.group(1));
        }
        return Collections.unmodifiableSet(names);
    }



    /**
     * Loaded once at class initialization. A missing or unreadable file fails initialization with
     * ExceptionInInitializerError.
     */
    private static final String REGEX_TEMPLATE = loadTemplate();
    @SuppressFBWarnings(value = "LEST_LOST_EXCEPTION_STACK_TRACE", justification = "There's no constructor for ExceptionInInitializerError that takes both a message and an original exception :(")
    static String loadTemplate()
    {
        try (InputStream is = RegexUtil.class.getResourceAsStream(REGEX_FILE))
        {
            if (is == null) {
                throw new ExceptionInInitializerError(String.format("Cannot find %s", REGEX_FILE));
            }
            // ISO-8859-1 maps every byte to one char, so decoding never fails on any input bytes.
            return IOUtils.toString(is, StandardCharsets.ISO_8859_1);
        }
        catch (IOException e)
        {
            throw new ExceptionInInitializerError(String.format("Cannot read %s properties: %s", REGEX_FILE, e.getMessage()));
        }
    }

    private final Pattern pattern;
    private final Set<String> names = new LinkedHashSet<>();


    RegexUtil(String... qualifiers)
    {
        // Placeholders are replaced literally. Qualifiers are joined unescaped, so {"au","ti"}
        // yields "au|ti" and their metacharacters stay active.
        String regex = REGEX_TEMPLATE
                .replace("$MINIMUM$", Integer.toString(3))
                .replace("$QUALIFIERS$", String.join("|", qualifiers));
        // COMMENTS mode ignores whitespace and #-comments in the template.
        pattern = Pattern.compile(regex, Pattern.COMMENTS);

        Matcher mat = NAMED_GROUPS.matcher(regex);
        while (mat.find())
        {
            names.add(mat.group(1));
        }


        L.trace("RE follows\n{}\n", regex);

    }

    /** Returns the set of all named groups in the contructed regex */
    Set<String> getNamedGroups() {
        return Collections.unmodifiableSet(names);
    }


    /** Applies the regex that has been constructed
     * @param text input to be applied to
     * @return a regex matcher
     */
    Matcher applyTo(CharSequence text)
    {
        Matcher mat = pattern.matcher(text);
        // The whole input must match; callers get null rather than an unmatched matcher.
        return mat.matches()? mat : null;
    }


}
