/*
 * Describes a search index as a JSON-mapped bean: six index names, from the default index through
 * the document-level index, plus a list of IndexField entries. Each name has a getter and a setter
 * bound to the same JSON key and marked required, while indexFields is not marked required. Fluent
 * methods return this, so a full instance can be built in one chained expression, and indexFields
 * can also be changed one item at a time. equals, hashCode and toString all read all seven fields,
 * so a new field must be added to each of them.
 */
package com.privivio.ll.cicero.auto.catalogue.search.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@JsonTypeName("IndexInformation")

public class IndexInformation {

  private String defaultIndex;

  private String allIndexesIndex;

  private String anyIndexesIndex;

  private String allRecordsIndex;

  private String keywordsIndex;

  private String documentLevelIndex;

  /**
   * Starts as an empty list rather than null, so a fresh instance has no index fields until items
   * are added or the list is replaced.
   */
  private List<IndexField> indexFields = new ArrayList<>();

  /**
   * Fluent setter that stores the value, null included, and returns this; the other five name
   * methods work the same way.
   */
  public IndexInformation defaultIndex(String defaultIndex) {
    this.defaultIndex = defaultIndex;
    return this;
  }

  /**
   * Get defaultIndex
   * @return defaultIndex
   */
  @JsonProperty(required = true, value = "defaultIndex")
  public String getDefaultIndex() {
    return defaultIndex;
  }

  /**
   * The setter carries the same JSON name as the getter, so both directions of mapping use
   * defaultIndex.
   */
  @JsonProperty(required = true, value = "defaultIndex")
  public void setDefaultIndex(String defaultIndex) {
    this.defaultIndex = defaultIndex;
  }

  public IndexInformation allIndexesIndex(String allIndexesIndex) {
    this.allIndexesIndex = allIndexesIndex;
    return this;
  }

  /**
   * Get allIndexesIndex
   * @return allIndexesIndex
   */
  @JsonProperty(required = true, value = "allIndexesIndex")
  public String getAllIndexesIndex() {
    return allIndexesIndex;
  }

  @JsonProperty(required = true, value = "allIndexesIndex")
  public void setAllIndexesIndex(String allIndexesIndex) {
    this.allIndexesIndex = allIndexesIndex;
  }

  public IndexInformation anyIndexesIndex(String anyIndexesIndex) {
    this.anyIndexesIndex = anyIndexesIndex;
    return this;
  }

  /**
   * Get anyIndexesIndex
   * @return anyIndexesIndex
   */
  @JsonProperty(required = true, value = "anyIndexesIndex")
  public String getAnyIndexesIndex() {
    return anyIndexesIndex;
  }

  @JsonProperty(required = true, value = "anyIndexesIndex")
  public void setAnyIndexesIndex(String anyIndexesIndex) {
    this.anyIndexesIndex = anyIndexesIndex;
  }

  public IndexInformation allRecordsIndex(String allRecordsIndex) {
    this.allRecordsIndex = allRecordsIndex;
    return this;
  }

  /**
   * Get allRecordsIndex
   * @return allRecordsIndex
   */
  @JsonProperty(required = true, value = "allRecordsIndex")
  public String getAllRecordsIndex() {
    return allRecordsIndex;
  }

  @JsonProperty(required = true, value = "allRecordsIndex")
  public void setAllRecordsIndex(String allRecordsIndex) {
    this.allRecordsIndex = allRecordsIndex;
  }

  public IndexInformation keywordsIndex(String keywordsIndex) {
    this.keywordsIndex = keywordsIndex;
    return this;
  }

  /**
   * Get keywordsIndex
   * @return keywordsIndex
   */
  @JsonProperty(required = true, value = "keywordsIndex")
  public String getKeywordsIndex() {
    return keywordsIndex;
  }

  @JsonProperty(required = true, value = "keywordsIndex")
  public void setKeywordsIndex(String keywordsIndex) {
    this.keywordsIndex = keywordsIndex;
  }

  public IndexInformation documentLevelIndex(String documentLevelIndex) {
    this.documentLevelIndex = documentLevelIndex;
    return this;
  }

  /**
   * Get documentLevelIndex
   * @return documentLevelIndex
   */
  @JsonProperty(required = true, value = "documentLevelIndex")
  public String getDocumentLevelIndex() {
    return documentLevelIndex;
  }

  @JsonProperty(required = true, value = "documentLevelIndex")
  public void setDocumentLevelIndex(String documentLevelIndex) {
    this.documentLevelIndex = documentLevelIndex;
  }

  /**
   * Stores the given list itself rather than a copy; null is accepted, and addIndexFieldsItem
   * later replaces it with a new list.
   */
  public IndexInformation indexFields(List<IndexField> indexFields) {
    this.indexFields = indexFields;
    return this;
  }

  /**
   * Get indexFields
   * @return indexFields
   */
  @JsonProperty("indexFields")
  public List<IndexField> getIndexFields() {
    return indexFields;
  }

  /**
   * Unlike the six name fields, this JSON property has no required flag.
   */
  @JsonProperty("indexFields")
  public void setIndexFields(List<IndexField> indexFields) {
    this.indexFields = indexFields;
  }

  public IndexInformation addIndexFieldsItem(IndexField indexFieldsItem) {
    // Recreates the list when a setter stored null, so adding never hits a null list; an
    // unmodifiable list given earlier makes add throw.
    if (this.indexFields == null) {
      this.indexFields = new ArrayList<>();
    }
    this.indexFields.add(indexFieldsItem);
    return this;
  }

  public IndexInformation removeIndexFieldsItem(IndexField indexFieldsItem) {
    // Ignores a null item or a null list; List.remove takes out only the first equal IndexField,
    // so an item added twice needs two calls.
    if (indexFieldsItem != null && this.indexFields != null) {
      this.indexFields.remove(indexFieldsItem);
    }

    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means a subclass is never equal to a plain IndexInformation, which keeps
    // equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IndexInformation indexInformation = (IndexInformation) o;
    // Compares all seven fields with null-safe Objects.equals; indexFields uses list equality, so
    // the same items in a different order are unequal.
    return Objects.equals(this.defaultIndex, indexInformation.defaultIndex) &&
        Objects.equals(this.allIndexesIndex, indexInformation.allIndexesIndex) &&
        Objects.equals(this.anyIndexesIndex, indexInformation.anyIndexesIndex) &&
        Objects.equals(this.allRecordsIndex, indexInformation.allRecordsIndex) &&
        Objects.equals(this.keywordsIndex, indexInformation.keywordsIndex) &&
        Objects.equals(this.documentLevelIndex, indexInformation.documentLevelIndex) &&
        Objects.equals(this.indexFields, indexInformation.indexFields);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal instances hash alike; changing a
    // field or the list afterwards changes the hash.
    return Objects.hash(defaultIndex, allIndexesIndex, anyIndexesIndex, allRecordsIndex, keywordsIndex, documentLevelIndex, indexFields);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class IndexInformation {\n");
    
    sb.append("    defaultIndex: ").append(toIndentedString(defaultIndex)).append("\n");
    sb.append("    allIndexesIndex: ").append(toIndentedString(allIndexesIndex)).append("\n");
    sb.append("    anyIndexesIndex: ").append(toIndentedString(anyIndexesIndex)).append("\n");
    sb.append("    allRecordsIndex: ").append(toIndentedString(allRecordsIndex)).append("\n");
    sb.append("    keywordsIndex: ").append(toIndentedString(keywordsIndex)).append("\n");
    sb.append("    documentLevelIndex: ").append(toIndentedString(documentLevelIndex)).append("\n");
    sb.append("    indexFields: ").append(toIndentedString(indexFields)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // The list prints through its own toString, and any newline inside an item's text is followed
    // by four spaces so the item stays under its label.
    return o.toString().replace("\n", "\n    ");
  }
}
