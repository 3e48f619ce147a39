package com.privivio.ll.cicero.bibliographicinformation.extractor.fbi;

import com.privivio.ll.cicero.bibliographicinformation.BibliographicRecordField;
import com.privivio.ll.cicero.bibliographicinformation.Extract;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories.FbiPath;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * Builds the GraphQL queries sent to the FBI dataservice, tailored to exactly the data that is
 * needed by the configured {@code @Extract}-annotated fields.
 * <p>
 * Instead of always fetching the full bibliographic data model, the JsonPath expressions of the
 * required fields (see {@link FbiFieldMapping}) are turned into a GraphQL selection set, so that
 * only the data that is actually read ends up on the wire.
 */
@ApplicationScoped
public class FbiGraphQlQueryFactory {

    /**
     * The "%s" is replaced by the rendered selection set. It is placed inside "works { }" and has
     * no newline of its own, because every rendered line already ends with '\n'.
     */
    private static final String COMPLEX_SEARCH_TEMPLATE = "query ComplexSearch(\n" +
            "    $cql: String!\n" +
            "    $offset: Int!\n" +
            "    $limit: PaginationLimitScalar!\n" +
            "    $cqlfilter: ComplexSearchCQLFiltersInput\n" +
            "    $sort: [SortInput!]\n" +
            "    $facets: ComplexSearchFacetsInput\n" +
            ") {\n" +
            "    complexSearch(\n" +
            "        cql: $cql\n" +
            "        cqlfilter: $cqlfilter\n" +
            "        facets: $facets\n" +
            "    ) {\n" +
            "        hitcount\n" +
            "        errorMessage\n" +
            "        facets {\n" +
            "            name\n" +
            "            values {\n" +
            "                key\n" +
            "                score\n" +
            "            }\n" +
            "        }\n" +
            "        works(offset: $offset, limit: $limit, sort: $sort) {\n" +
            "%s" +
            "        }\n" +
            "    }\n" +
            "}";

    /**
     * The selection set for "%s" is rendered with 8 spaces of indent, so it nests one level inside
     * "manifestations { }".
     */
    private static final String GET_MANIFESTATIONS_TEMPLATE = "query GetManifestations(\n" +
            "    $pid: [String!]\n" +
            "    $faust: [String!]\n" +
            ") {\n" +
            "    manifestations(pid: $pid, faust: $faust) {\n" +
            "%s" +
            "    }\n" +
            "}";

    // Fields that cicero always uses to address documents. They are added to every selection set in
    // addition to whatever is mapped from the @Extract annotations.
    private static final List<String> WORK_BASELINE_PATHS =
            Arrays.asList("$.workId", "$.manifestations.bestRepresentation.pid", "$.marc.bibliographicRecordId");
    /**
     * Manifestation paths start at a single manifestation, so unlike the work baseline they carry
     * no "manifestations" prefix.
     */
    private static final List<String> MANIFESTATION_BASELINE_PATHS =
            Arrays.asList("$.pid", "$.marc.bibliographicRecordId");

    // Queries depend only on the configured field extractors and are therefore cached per
    // extraction class
    private final Map<Class<?>, String> complexSearchQueryCache = new ConcurrentHashMap<>();
    /**
     * Keyed by extraction class. Once a class's query is cached it is never rebuilt.
     */
    private final Map<Class<?>, String> getManifestationsQueryCache = new ConcurrentHashMap<>();

    private FbiFieldMapping fieldMapping;

    @SuppressWarnings("unused") //Needed by proxying framework
    protected FbiGraphQlQueryFactory() {
        //Default constructor
    }

    @Inject
    public FbiGraphQlQueryFactory(FbiFieldMapping fieldMapping) {
        this.fieldMapping = fieldMapping;
    }

    /**
     * Builds the ComplexSearch query for the supplied search-result extraction class, returning
     * only the data required by the extraction configuration.
     *
     * @param annotatedExtractionClass the class annotated with the @Extract annotations
     * @return the complete GraphQL query
     */
    public String buildComplexSearchQuery(Class<?> annotatedExtractionClass) {
        // computeIfAbsent builds each class's query once and returns the cached string after that.
        // The 12-space indent places the fields one level inside "works { }".
        return complexSearchQueryCache.computeIfAbsent(annotatedExtractionClass,
                clazz -> buildQuery(clazz, COMPLEX_SEARCH_TEMPLATE, FbiPath::getWorkPath, WORK_BASELINE_PATHS, 12));
    }

    /**
     * Builds the GetManifestations query for the supplied manifestation extraction class, returning
     * only the data required by the extraction configuration.
     *
     * @param annotatedExtractionClass the class annotated with the @Extract annotations
     * @return the complete GraphQL query
     */
    public String buildGetManifestationsQuery(Class<?> annotatedExtractionClass) {
        // The 8-space indent places the fields one level inside "manifestations { }".
        return getManifestationsQueryCache.computeIfAbsent(annotatedExtractionClass,
                clazz -> buildQuery(clazz, GET_MANIFESTATIONS_TEMPLATE, FbiPath::getManifestationPath,
                        MANIFESTATION_BASELINE_PATHS, 8));
    }

    private String buildQuery(Class<?> annotatedExtractionClass, String template, Function<FbiPath, String> pathVariant,
                              List<String> baselinePaths, int indentSpaces) {

        // Only fields carrying @Extract count, including those inherited from superclasses.
        Set<FbiPath> requiredPaths = fieldMapping.getRequiredPaths(getAnnotatedFields(annotatedExtractionClass));

        GraphQlSelectionSet selections = new GraphQlSelectionSet();
        // Insertion order has no effect on the output, because children are kept sorted by name. A
        // path given both as a baseline and as a required path is merged into a single field.
        baselinePaths.forEach(selections::addJsonPath);
        requiredPaths.stream()
                .map(pathVariant)
                .forEach(selections::addJsonPath);

        // The selection is passed as a format argument, not as part of the format string, so a '%'
        // inside it is never interpreted.
        return String.format(template, selections.render(indentSpaces));
    }

    private List<BibliographicRecordField> getAnnotatedFields(Class<?> annotatedExtractionClass) {
        List<BibliographicRecordField> result = new ArrayList<>();
        // Walks the class and every superclass up to Object. getDeclaredFields includes private
        // fields, so @Extract works at any visibility.
        for (Class<?> current = annotatedExtractionClass; current != null; current = current.getSuperclass()) {
            for (Field field : current.getDeclaredFields()) {
                if (field.isAnnotationPresent(Extract.class)) {
                    // The same BibliographicRecordField can appear more than once if several
                    // fields carry it.
                    result.add(field.getAnnotation(Extract.class).value());
                }
            }
        }
        return result;
    }
}
