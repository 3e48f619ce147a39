package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jayway.jsonpath.TypeRef;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 * Builds one display string per series membership, combining the series title with the number in
 * collection. The fallback order is manifestation, then expression, then work.
 */
public class SeriesInformationFieldFactory extends DocumentContentFieldFactory<List<String>> {

    public SeriesInformationFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    protected List<String> build(String documentContent) {
        // Manifestation-level memberships are read with the expression shape, so their title is
        // expected under COLLECTION_EXPRESSION.
        List<TitleAndNumberInCollectionExpression> manifestationTitlesAndSeriesNumbers =
                getExpressionSeriesNumbersRelativeTo(documentContent, "$.edm.MANIFESTATION.relations[*].IS_PART_OF");
        // The check counts entries, not text. An IS_PART_OF entry with neither title nor number
        // still makes this level win and yields "".
        if (!manifestationTitlesAndSeriesNumbers.isEmpty()) {
            return manifestationTitlesAndSeriesNumbers.stream().map(titleAndNumber -> titleAndNumberToString(titleAndNumber.getTitle(), titleAndNumber.getnumberInCollection())).collect(Collectors.toList());
        }

        List<TitleAndNumberInCollectionExpression> expressionTitlesAndSeriesNumbers =
                getExpressionSeriesNumbersRelativeTo(documentContent, "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.relations[*].IS_PART_OF");
        if (!expressionTitlesAndSeriesNumbers.isEmpty()) {
            return expressionTitlesAndSeriesNumbers.stream().map(titleAndNumber -> titleAndNumberToString(titleAndNumber.getTitle(), titleAndNumber.getnumberInCollection())).collect(Collectors.toList());
        }

        // Only the work level names the series under COLLECTION_WORK, which is why it has its own
        // holder type.
        List<TitleAndNumberInCollectionWork> workTitlesAndSeriesNumbers =
                getWorkSeriesNumbersRelativeTo(documentContent, "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.relations[*].REALIZES.WORK.relations[*].IS_PART_OF");
        if (!workTitlesAndSeriesNumbers.isEmpty()) {
            return workTitlesAndSeriesNumbers.stream().map(titleAndNumber -> titleAndNumberToString(titleAndNumber.getTitle(), titleAndNumber.getnumberInCollection())).collect(Collectors.toList());
        }

        return Collections.emptyList();
    }

    /**
     * Joins with ", " only when both parts are non-blank; otherwise it concatenates them as they
     * are. ("Series", "12") gives "Series, 12", ("Series", "") gives "Series", and ("", "12")
     * gives "12".
     */
    private String titleAndNumberToString(String title, String number) {
        return (StringUtils.isNotBlank(title) && StringUtils.isNotBlank(number)) ? title + ", " + number : title + number;
    }

    private List<TitleAndNumberInCollectionExpression> getExpressionSeriesNumbersRelativeTo(String documentContent, String path) {
        TypeRef<List<TitleAndNumberInCollectionExpression>> typeRef = new TypeRef<List<TitleAndNumberInCollectionExpression>>() {
        };
        // An absent result becomes an empty list, so build falls through to the next level.
        return jsonPathExtractor.read(documentContent, path, typeRef).orElse(Collections.emptyList());
    }

    private List<TitleAndNumberInCollectionWork> getWorkSeriesNumbersRelativeTo(String documentContent, String path) {
        TypeRef<List<TitleAndNumberInCollectionWork>> typeRef = new TypeRef<List<TitleAndNumberInCollectionWork>>() {
        };
        return jsonPathExtractor.read(documentContent, path, typeRef).orElse(Collections.emptyList());
    }

    /**
     * Jackson target for one IS_PART_OF entry: context holds the number and COLLECTION_EXPRESSION
     * holds the series title.
     */
    private static class TitleAndNumberInCollectionExpression {
        private CollectionExpression collectionExpression;
        private Context context;

        @JsonCreator
        public TitleAndNumberInCollectionExpression(
                @JsonProperty("context") Context context,
                @JsonProperty("COLLECTION_EXPRESSION") CollectionExpression collectionExpression) {
            this.context = context;
            this.collectionExpression = collectionExpression;
        }

        public void setContext(Context context) {
            this.context = context;
        }

        public void setCollectionExpression(CollectionExpression collectionExpression) {
            this.collectionExpression = collectionExpression;
        }

        /**
         * Each step of the chain turns a missing or null link into empty. The getters therefore
         * never return null, and "null" never ends up in the joined string.
         */
        public String getTitle() {
            Optional<String> title = Optional.ofNullable(this.collectionExpression)
                    .map(ce -> ce.content)
                    .map(c -> c.preferredTitle)
                    .map(t -> t.title);

            return (title.isPresent()) ? title.get() : "";
        }

        public String getnumberInCollection() {
            Optional<String> number = Optional.ofNullable(this.context)
                    .map(c -> c.numberInCollection);

            return (number.isPresent()) ? number.get() : "";
        }
    }

    /**
     * Same as TitleAndNumberInCollectionExpression, except that the title is read from
     * COLLECTION_WORK.
     */
    private static class TitleAndNumberInCollectionWork {
        private CollectionWork collectionWork;
        private Context context;

        @JsonCreator
        public TitleAndNumberInCollectionWork(
                @JsonProperty("context") Context context,
                @JsonProperty("COLLECTION_WORK") CollectionWork collectionWork) {
            this.context = context;
            this.collectionWork = collectionWork;
        }

        public void setContext(Context context) {
            this.context = context;
        }

        public void setCollectionWork(CollectionWork collectionWork) {
            this.collectionWork = collectionWork;
        }

        public String getTitle() {
            Optional<String> title = Optional.ofNullable(this.collectionWork)
                    .map(cw -> cw.content)
                    .map(c -> c.preferredTitle)
                    .map(t -> t.title);

            return (title.isPresent()) ? title.get() : "";
        }

        public String getnumberInCollection() {
            Optional<String> number = Optional.ofNullable(this.context)
                    .map(c -> c.numberInCollection);

            return (number.isPresent()) ? number.get() : "";
        }
    }

    /**
     * Shared by both holder types. numberInCollection is kept as a String and never parsed, so any
     * text passes through unchanged.
     */
    private static class Context {
        private String numberInCollection;

        @JsonCreator
        public Context(@JsonProperty("numberInCollection") String numberInCollection) {
            this.numberInCollection = numberInCollection;
        }

        public void setNumberInCollection(String numberInCollection) {
            this.numberInCollection = numberInCollection;
        }
    }

    private static class CollectionExpression {
        private Content content;

        public CollectionExpression(@JsonProperty("content") Content content) {
            this.content = content;
        }

        public void setContent(Content content) {
            this.content = content;
        }
    }

    private static class CollectionWork {
        private Content content;

        public CollectionWork(@JsonProperty("content") Content content) {
            this.content = content;
        }

        public void setContent(Content content) {
            this.content = content;
        }
    }

    private static class Content {
        private PreferredTitle preferredTitle;

        @JsonCreator
        public Content(@JsonProperty("preferredTitle") PreferredTitle preferredTitle) {
            this.preferredTitle = preferredTitle;
        }

        public Content setPreferredTitle(PreferredTitle preferredTitle) {
            this.preferredTitle = preferredTitle;
            return this;
        }
    }

    private static class PreferredTitle {
        private String title;

        @JsonCreator
        public PreferredTitle(@JsonProperty("title") String title) {
            this.title = title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
