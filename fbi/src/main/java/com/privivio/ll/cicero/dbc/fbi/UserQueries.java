/*
 * Supplies the GraphQL queries the client can send; each constant pairs a classpath resource
 * holding the query text with the class its variables object must be an instance of.
 * DbcFbiGraphQLClient checks variables against getVariablesClass and sends the text from
 * getQueryAsString. That method reads the resource on first use and keeps the text in the
 * constant.
 */
package com.privivio.ll.cicero.dbc.fbi;

import com.privivio.ll.cicero.dbc.fbi.variables.ComplexSearchVariables;
import com.privivio.ll.cicero.dbc.fbi.variables.GetManifestationsVariables;
import com.privivio.ll.cicero.dbc.fbi.variables.LocalSuggestVariables;
import com.privivio.ll.cicero.dbc.fbi.variables.ManifestationCoverVariables;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.stream.Collectors;

public enum UserQueries
        implements FbiQuery {
    MANIFESTATION_COVER(
            "graphql/queries/cover/ManifestationCover.graphql",
            ManifestationCoverVariables.class
    ),
    LOCAL_SUGGEST(
            "graphql/queries/localSuggest/GetLocalSuggestion.graphql",
            LocalSuggestVariables.class
    ),
    COMPLEX_SEARCH(
            "graphql/queries/complex-search/ComplexSearch.graphql",
            ComplexSearchVariables.class
    ),
    MANIFESTATIONS(
            "graphql/queries/manifestations/GetManifestations.graphql",
            GetManifestationsVariables.class
    );

    private final String pathToQuery;
    private final Class<?> variablesClass;
    /**
     * Filled on the first successful load; stays null if loading failed, so the next call reads
     * the resource again.
     */
    private String queryString;

    UserQueries(
            String path,
            Class<?> variablesClass
    ) {
        this.pathToQuery = path;
        this.variablesClass = variablesClass;
    }

    @Override
    public Class<?> getVariablesClass() {
        return variablesClass;
    }

    @Override
    public String getQueryAsString() {
        if (queryString == null) {
            try (InputStream inputStream = UserQueries.class.getClassLoader().getResourceAsStream(pathToQuery)) {
                if (inputStream != null) {
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
                        // Lines are joined with "\n", so a trailing newline is dropped; the reader
                        // uses the platform default charset.
                        queryString = reader.lines().collect(Collectors.joining("\n"));
                    }
                } else {
                    // Thrown inside the try so that the catch below turns a missing resource into
                    // an UncheckedIOException, like any read error.
                    throw new FileNotFoundException("Query file not found: " + pathToQuery);
                }
            } catch (IOException e) {
                throw new UncheckedIOException("Failed to load query: " + pathToQuery, e);
            }
        }

        return queryString;
    }
}
