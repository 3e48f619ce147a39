/*
 * Shelf signature built either from catalogue data, with format codes and locations, or from JSON
 * carrying keyword, sort value, age, genre and volume parts. A private Context, chosen by the
 * constructor, decides the separator after the language and whether those extra parts join the
 * display text. getDisplayValue turns the fields into one readable string. withGeneratedCqlQuery
 * builds an AND-joined CQL query into the mutable cqlQuery field, which stays null until that
 * method runs. Only the first element of each list is used for display or query.
 */
package com.privivio.ll.cicero.bibliographicinformation.datatypes;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class ShelfSignature implements Serializable
{
    /**
     * Not compared in equals or hashCode and ignored for JSON. Only withGeneratedCqlQuery sets it.
     */
    private String cqlQuery;
    /**
     * Set to CATALOGUE by the list constructor and to EDM by the JSON creator. It is not part of
     * equality.
     */
    private Context context;
    private final String classificationNumber;
    private final List<Language> languages;
    private final List<String> formatCodes;
    private final List<String> locations;
    private String keyword;
    private String sortValue;
    private String age;
    private String genre;
    private String volume;

    /**
     * Catalogue form, in which keyword, sort value, age, genre and volume stay null.
     */
    public ShelfSignature(List<String> formatCodes, String classificationNumber, List<String> locations, List<Language> languages)
    {
        this.formatCodes = formatCodes;
        this.classificationNumber = classificationNumber;
        this.locations = locations;
        this.languages = languages;
        context = Context.CATALOGUE;
    }

    @JsonCreator
    public ShelfSignature(@JsonProperty("classificationNumber") String classificationNumber,
                          @JsonProperty("languages") List<Language> languages,
                          @JsonProperty("keyword") String keyword,
                          @JsonProperty("sortValue") String sortValue,
                          @JsonProperty("age") String age,
                          @JsonProperty("genre") String genre,
                          @JsonProperty("volume") String volume)
    {
        // Chains to the catalogue constructor, which sets CATALOGUE, then overrides the context.
        // The EDM assignment must therefore come after the chained call. Format codes and
        // locations remain null.
        this(null, classificationNumber, null, languages);
        this.keyword = keyword;
        this.sortValue = sortValue;
        this.age = age;
        this.genre = genre;
        this.volume = volume;
        this.context = Context.EDM;
    }

    public List<String> getFormatCodes()
    {
        return formatCodes;
    }

    public String getClassificationNumber()
    {
        return classificationNumber;
    }

    public List<String> getLocations()
    {
        return locations;
    }

    public List<Language> getLanguages()
    {
        return languages;
    }

    public String getGenre()
    {
        return genre;
    }

    public String getSortValue()
    {
        return sortValue;
    }

    public String getKeyword()
    {
        return keyword;
    }

    public String getAge()
    {
        return age;
    }

    public String getVolume()
    {
        return volume;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        ShelfSignature that = (ShelfSignature) o;
        // Context and cqlQuery are left out, so a catalogue signature and an EDM signature with
        // the same field values compare equal. Generating a query does not change equality.
        return Objects.equals(formatCodes, that.formatCodes) &&
                Objects.equals(classificationNumber, that.classificationNumber) &&
                Objects.equals(locations, that.locations) &&
                Objects.equals(languages, that.languages) &&
                Objects.equals(keyword, that.keyword) &&
                Objects.equals(sortValue, that.sortValue) &&
                Objects.equals(age, that.age) &&
                Objects.equals(genre, that.genre) &&
                Objects.equals(volume, that.volume);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(formatCodes, classificationNumber, locations, languages, keyword, sortValue, age, genre, volume);
    }

    @Override
    public String toString()
    {
        return "ShelfSignature{" +
                "formatCodes=" + formatCodes +
                ", classificationNumber='" + classificationNumber + '\'' +
                ", locations=" + locations +
                ", languages=" + languages +
                ", keyword=" + keyword +
                ", sortValue=" + sortValue +
                ", age=" + age +
                ", genre=" + genre +
                ", volume=" + volume +
                ", cqlQuery='" + cqlQuery + '\'' +
                '}';
    }

    /**
     * Joins the first format code, first language, classification, EDM extras and first location,
     * skipping empty parts. In catalogue context, format "b", language shown as "Dansk",
     * classification "99.4" and location "x" give "b Dansk.99.4 x". In EDM context, language
     * "Dansk", classification "99.4" and keyword "k" give "Dansk 99.4 k".
     */
    @JsonIgnore
    public String getDisplayValue(Locale locale)
    {
        StringBuilder formattedSignature = new StringBuilder();

        if (!CollectionUtils.isEmpty(getFormatCodes()))
        {
            formattedSignature.append(getFormatCodes().get(0));
        }

        boolean appendedLanguage = false;

        if (!CollectionUtils.isEmpty(getLanguages()))
        {
            appendSpaceIfNotEmpty(formattedSignature);
            // When the display text for the locale matches the raw value, ignoring case, the value
            // id is shown instead. Otherwise the display text is used.
            String languageDisplayValue = getLanguages().get(0).getDisplayValue(locale);
            String language = StringUtils.equalsIgnoreCase(languageDisplayValue, getLanguages().get(0).getValue())
                    ? getLanguages().get(0).getValueId() : languageDisplayValue;
            formattedSignature.append(language);
            appendedLanguage = true;
        }

        if (!StringUtils.isEmpty(getClassificationNumber()))
        {
            // Language and classification are joined by the context separator: '.' for catalogue
            // and ' ' for EDM. Without a language, a plain space is used, and no space at all at
            // the start.
            if (appendedLanguage)
            {
                formattedSignature.append(context.getSeparator());
            }
            else
            {
                appendSpaceIfNotEmpty(formattedSignature);
            }
            formattedSignature.append(getClassificationNumber());
        }

        // Each EDM extra gets a leading space, even when the builder is still empty.
        if (context == Context.EDM)
        {
            appendSignatureForEdm(formattedSignature);
        }

        if (!CollectionUtils.isEmpty(getLocations()))
        {
            appendSpaceIfNotEmpty(formattedSignature);
            formattedSignature.append(getLocations().get(0));
        }
        // The trim removes a leading space left by EDM extras. The result is an empty string when
        // every part is empty.
        return formattedSignature.toString().trim();
    }

    private void appendSignatureForEdm(StringBuilder formattedSignature)
    {
        if (!StringUtils.isEmpty(getKeyword()))
        {
            formattedSignature.append(Context.EDM.getSeparator())
                    .append(getKeyword());
        }

        if (!StringUtils.isEmpty(getSortValue()))
        {
            formattedSignature.append(Context.EDM.getSeparator())
                    .append(getSortValue());
        }

        if (!StringUtils.isEmpty(getAge()))
        {
            formattedSignature.append(Context.EDM.getSeparator())
                    .append(getAge());
        }

        if (!StringUtils.isEmpty(getGenre()))
        {
            formattedSignature.append(Context.EDM.getSeparator())
                    .append(getGenre());
        }

        if (!StringUtils.isEmpty(getVolume()))
        {
            formattedSignature.append(Context.EDM.getSeparator())
                    .append(getVolume());
        }
    }

    /**
     * Returns exactly what getDisplayValue returns; no reordering happens here.
     */
    @JsonIgnore
    public String getAlphabetizedDisplayValue(Locale locale)
    {
        return getDisplayValue(locale);
    }

    /**
     * Null until withGeneratedCqlQuery has been called on this instance.
     */
    @JsonIgnore
    public String getCqlQuery()
    {
        return cqlQuery;
    }

    /**
     * Keeps the first part added from starting with a space.
     */
    private static void appendSpaceIfNotEmpty(StringBuilder formattedShelfSignature)
    {
        if (formattedShelfSignature.length() > 0)
        {
            formattedShelfSignature.append(' ');
        }
    }

    // Escapes backslashes and double quotes so a value stays inside its quoted CQL term
    private static String escapeCql(String value)
    {
        if (value == null)
        {
            return null;
        }
        // Backslashes are doubled before quotes are escaped, so the backslash added for a quote is
        // not doubled again: a"b becomes a\"b.
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    /**
     * Adds one quoted index=value term for each non-empty field, in this order: format code,
     * classification, language, keyword, sort value, age, genre, volume, location. The terms are
     * joined with AND. For example, format "b" and classification "99.4" give
     * "shelfsignature_format_code"="b" AND "shelfsignature_classification_number"="99.4". With no
     * fields set, the query is the empty string. The method changes this instance and returns it
     * for chaining.
     */
    public ShelfSignature withGeneratedCqlQuery()
    {
        List<String> cqlQueryParts = new ArrayList<>();

        if (!CollectionUtils.isEmpty(getFormatCodes()))
        {
            cqlQueryParts.add("\"shelfsignature_format_code\"=\"" + escapeCql(getFormatCodes().get(0)) + "\"");
        }

        if (!StringUtils.isEmpty(getClassificationNumber()))
        {
            cqlQueryParts.add("\"shelfsignature_classification_number\"=\""
                    + escapeCql(getClassificationNumber()) + "\"");
        }

        if (!CollectionUtils.isEmpty(getLanguages()))
        {
            // Uses the raw language value, not the display text chosen by getDisplayValue.
            cqlQueryParts.add("\"shelfsignature_language\"=\"" + escapeCql(getLanguages().get(0).getValue()) + "\"");
        }

        if (!StringUtils.isEmpty(getKeyword()))
        {
            cqlQueryParts.add("\"shelfsignature_shelfmark_keyword\"=\"" + escapeCql(getKeyword()) + "\"");
        }

        if (!StringUtils.isEmpty(getSortValue()))
        {
            cqlQueryParts.add("\"shelfsignature_shelfmark_sort_value\"=\"" + escapeCql(getSortValue()) + "\"");
        }

        if (!StringUtils.isEmpty(getAge()))
        {
            cqlQueryParts.add("\"shelfsignature_shelfmark_age\"=\"" + escapeCql(getAge()) + "\"");
        }

        if (!StringUtils.isEmpty(getGenre()))
        {
            cqlQueryParts.add("\"shelfsignature_shelfmark_genre\"=\"" + escapeCql(getGenre()) + "\"");
        }

        if (!StringUtils.isEmpty(getVolume()))
        {
            cqlQueryParts.add("\"shelfsignature_shelfmark_volume\"=\"" + escapeCql(getVolume()) + "\"");
        }

        if (!CollectionUtils.isEmpty(getLocations()))
        {
            cqlQueryParts.add("\"shelfsignature_location\"=\"" + escapeCql(getLocations().get(0)) + "\"");
        }
        this.cqlQuery = String.join(" AND ", cqlQueryParts);
        return this;
    }

    /**
     * Gives the separator placed after the language and before each EDM extra.
     */
    private enum Context
    {
        EDM(' '), CATALOGUE('.');

        private final char separator;

        Context(char separator)
        {
            this.separator = separator;
        }

        public char getSeparator()
        {
            return separator;
        }
    }
}
