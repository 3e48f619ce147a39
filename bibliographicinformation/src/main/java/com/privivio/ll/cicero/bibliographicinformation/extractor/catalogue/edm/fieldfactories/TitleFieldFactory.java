/*
 * Builds a Title from two sources: a display title joined from the manifestation's preferred-title
 * parts in the JSON content, and a sorting title taken from the document info's indexed field.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.EdmIndex;
import com.privivio.ll.cicero.bibliographicinformation.converter.EdmDocumentInfo;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.Title;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

@SuppressFBWarnings("PRMC_POSSIBLY_REDUNDANT_METHOD_CALLS")
public class TitleFieldFactory extends DocumentContentFieldFactory<Title> {

  public TitleFieldFactory(final JsonPathExtractor jsonPathExtractor) {
    super(jsonPathExtractor);
  }

  @Override
  protected Title build(final String documentContent) {
    return null;
  }

  @Override
  public Title build(final EdmDocumentInfo edmDocumentInfo) {
    final String displayTitle = buildDisplayTitle(edmDocumentInfo);
    // The sorting title comes from the index field, not from the JSON content.
    final String alphabetizedTitle = edmDocumentInfo.getSingleFieldInfo(EdmIndex.SORTING_TITLE);
    return new Title(displayTitle, alphabetizedTitle);
  }

  private String buildDisplayTitle(final EdmDocumentInfo edmDocumentInfo) {
    // Each part is read separately. A missing part is null, which StringUtils.isEmpty treats the
    // same as "".
    final String title = jsonPathExtractor.read(edmDocumentInfo.getDocumentContent(),
        "$.edm.MANIFESTATION.content.preferredTitle.title").orElse(null);

    final String subTitle = jsonPathExtractor.read(edmDocumentInfo.getDocumentContent(),
        "$.edm.MANIFESTATION.content.preferredTitle.subTitle").orElse(null);
    final String partNumber = jsonPathExtractor.read(edmDocumentInfo.getDocumentContent(),
        "$.edm.MANIFESTATION.content.preferredTitle.partNumber").orElse(null);
    final String partTitle = jsonPathExtractor.read(edmDocumentInfo.getDocumentContent(),
        "$.edm.MANIFESTATION.content.preferredTitle.partTitle").orElse(null);

    // Subtitle, part number and part title are collected in that fixed order and joined with ". ".
    final List<String> titleParts = new ArrayList<>();
    if (!StringUtils.isEmpty(subTitle)) {
      titleParts.add(subTitle);
    }
    if (!StringUtils.isEmpty(partNumber)) {
      titleParts.add(partNumber);
    }
    if (!StringUtils.isEmpty(partTitle)) {
      titleParts.add(partTitle);
    }

    // For example, title "Faust", subTitle "Tragedy" and partNumber "1" with no partTitle give
    // "Faust: Tragedy. 1"; a title alone gives "Faust".
    final StringBuilder sb = new StringBuilder();
    if (!StringUtils.isEmpty(title)) {
      sb.append(title);
    }

    if (!titleParts.isEmpty()) {
      sb.append(": ");
      sb.append(String.join(". ", titleParts));
    }

    // Returns null rather than an empty string when no part is present.
    if (sb.length() == 0) {
      return null;
    }

    return sb.toString();
  }
}
