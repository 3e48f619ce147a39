/*
 * Reads the shelfmark parts of a catalogue document with JSONPath and assembles them into
 * ShelfmarkFields, which carry a generated CQL query and a configured display value. build reads
 * each part on its own and treats a missing path as null. It returns null when none of the seven
 * scalar parts is present; media types and author do not count toward that check. The author is
 * looked for on the manifestation, then its expressions, then their works, and at each level a
 * main-author role is preferred over plain authors.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.jayway.jsonpath.Criteria;
import com.jayway.jsonpath.Filter;
import com.jayway.jsonpath.TypeRef;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.Language;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.ShelfmarkFields;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.BibliographicInformationConfigurationLazyLoader;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class ShelfmarkFieldFactory extends DocumentContentFieldFactory<ShelfmarkFields> {
  /**
   * May be null; the display value is its only use, and a null loader leaves that value null.
   */
  private final BibliographicInformationConfigurationLazyLoader configurationLazyLoader;

  public ShelfmarkFieldFactory(final JsonPathExtractor jsonPathExtractor,
      final BibliographicInformationConfigurationLazyLoader configurationLazyLoader) {
    super(jsonPathExtractor);
    this.configurationLazyLoader = configurationLazyLoader;
  }

  @Override
  public ShelfmarkFields build(final String documentContent) {
    final String genre = jsonPathExtractor
        .read(documentContent, JsonPathFieldFactory.EdmPath.SHELFMARK_GENRE.getPath()).orElse(null);
    final String classification =
        jsonPathExtractor.read(documentContent, JsonPathFieldFactory.EdmPath.SHELFMARK_CLASSIFICATION.getPath())
            .orElse(null);
    final String sorting = jsonPathExtractor
        .read(documentContent, JsonPathFieldFactory.EdmPath.SHELFMARK_SORT_VALUE.getPath()).orElse(null);
    final EdmValue language = jsonPathExtractor
        .read(documentContent, JsonPathFieldFactory.EdmPath.SHELFMARK_LANGUAGE.getPath(), new TypeRef<EdmValue>() {
        }).orElse(null);
    final String keyword = jsonPathExtractor
        .read(documentContent, JsonPathFieldFactory.EdmPath.SHELFMARK_KEYWORD.getPath()).orElse(null);
    final String volume = jsonPathExtractor
        .read(documentContent, JsonPathFieldFactory.EdmPath.SHELFMARK_VOLUME.getPath()).orElse(null);
    final String age = jsonPathExtractor.read(documentContent, JsonPathFieldFactory.EdmPath.SHELFMARK_AGE.getPath())
        .orElse(null);
    // Falls back to an empty list so that buildCarrierTypes can stream it without a null check.
    final List<EdmValue> mediaTypes = jsonPathExtractor
        .read(documentContent, "$.edm.MANIFESTATION.content.carrierType[*]", new TypeRef<List<EdmValue>>() {
        }).orElse(Collections.emptyList());
    final String author = extractAuthor(documentContent);

    // For example, a document with a carrierType and an author but no genre, classification, sort
    // value, language, keyword, volume or age yields null.
    return genre == null && classification == null && sorting == null && language == null && keyword == null
        && volume == null && age == null ? null
            : getShelfmarkFields(genre, classification, sorting, language, keyword, volume, age, mediaTypes, author);
  }

  private Language buildLanguage(final EdmValue languageValue) {
    // The value's URL is used as the language identity, and its valueId is attached separately.
    return languageValue == null ? null
        : new Language(languageValue.getUrl(), languageValue.getTranslations())
            .withValueId(languageValue.getValueId());
  }

  private List<String> buildCarrierTypes(final List<EdmValue> carrierTypes) {
    return carrierTypes.stream().map(EdmValue::getValueId).collect(Collectors.toList());
  }

  private ShelfmarkFields getShelfmarkFields(final String genre, final String classification, final String sorting,
      final EdmValue language, final String keyword, final String volume, final String age,
      final List<EdmValue> mediaTypes, final String author) {
    // The CQL query is generated before the display value is requested, so the configuration
    // provider receives fields that already carry it.
    final ShelfmarkFields shelfmarkFields =
        new ShelfmarkFields(genre, classification, sorting, buildLanguage(language), keyword, volume, age,
            buildCarrierTypes(mediaTypes), author).withGeneratedCqlQuery();
    return shelfmarkFields.withDisplayValue(getShelfmarkDisplayValue(shelfmarkFields));
  }

  private String getShelfmarkDisplayValue(final ShelfmarkFields shelfmarkFields) {
    // Any null link gives a null display value: a missing loader, a missing provider, or a
    // provider that returns null.
    return Optional.ofNullable(configurationLazyLoader)
        .map(BibliographicInformationConfigurationLazyLoader::getConfigurationProvider)
        .map(bibliographicInformationConfigurationProvider -> bibliographicInformationConfigurationProvider
            .getShelfmarkDisplayValue(shelfmarkFields))
        .orElse(null);
  }

  /**
   * Returns the first non-blank author found while moving outward from manifestation to expression
   * to work, and null if all three levels lack one. Because the expression and work paths use
   * relations[*], they cover every embodied expression and realized work, and names from all of
   * them are pooled.
   */
  String extractAuthor(final String content) {
    final String manifestationAuthor = getAuthorRelativeTo(content, "$.edm.MANIFESTATION");
    if (!StringUtils.isBlank(manifestationAuthor)) {
      return manifestationAuthor;
    }

    final String expressionAuthor =
        getAuthorRelativeTo(content, "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION");
    if (!StringUtils.isBlank(expressionAuthor)) {
      return expressionAuthor;
    }

    final String workAuthor = getAuthorRelativeTo(content,
        "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.relations[*].REALIZES.WORK");
    if (!StringUtils.isBlank(workAuthor)) {
      return workAuthor;
    }

    return null;
  }

  private String getAuthorRelativeTo(final String content, final String path) {
    // A main author wins over plain authors. Among several main authors, only the first in sorted
    // order is used.
    final List<String> mainAuthors = getAuthorsRelativeTo(content, path, "mainAuthor");
    if (!mainAuthors.isEmpty()) {
      return mainAuthors.get(0);
    }

    final List<String> authors = getAuthorsRelativeTo(content, path, "author");
    if (!authors.isEmpty()) {
      // For example, plain authors "Miller" and "Adams" become "Adams, Miller", because the list
      // is already sorted.
      return String.join(", ", authors);
    }

    return null;
  }

  @SuppressFBWarnings("PRMC_POSSIBLY_REDUNDANT_METHOD_CALLS")
  private List<String> getAuthorsRelativeTo(final String content, final String path, final String type) {
    // The role id is resolved relative to each relation, so the filter keeps only relations whose
    // contributor role equals type.
    final String contributorRole = "HAS_AS_CONTRIBUTOR.context.contributorRole.id.value";
    final Filter isAuthorFilter = Filter.filter(Criteria.where(contributorRole).is(type));
    // The filter is applied where the "?" stands. Sorting makes the result independent of the
    // order in the document.
    return jsonPathExtractor
        .readPathsWithFilter(content, path + ".relations[?].HAS_AS_CONTRIBUTOR.AGENT.content.displayName", isAuthorFilter)
        .stream().sorted().collect(Collectors.toList());
  }
}
