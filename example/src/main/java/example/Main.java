/*
 * Command-line host for the library: main checks the argument count, boots Weld with the JAX-WS
 * injection services and closes the container when the command returns. run activates the request
 * context, splits the arguments into command, second argument and the rest, and always deactivates
 * the context afterwards. The inner run dispatches on the command to one adapter call and prints
 * the result line by line. search builds a BibliographicSearchRequest from key=value options and
 * prints totals, results and facet terms. For cover and enrich, the second argument is passed
 * where the adapter takes its first argument, and the first of the rest is the image size.
 */
package example;

import com.privivio.ll.cicero.bibliographicrecord.adapter.Provider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.CoverImageAdapter;
import com.privivio.ll.cicero.bibliographicrecord.adapter.cql.FacetName;
import com.privivio.ll.cicero.bibliographicrecord.adapter.get.BibliographicRecordAdapter;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.BibliographicSearchRequest;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.BibliographicSearchResponse;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.SearchAdapter;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.SearchAdapterConfigurationProvider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.sorting.SortingOptionsProvider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions.SuggestionRequest;
import com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions.SuggestionsAdapter;
import jakarta.enterprise.context.control.RequestContextController;
import jakarta.enterprise.inject.se.SeContainer;
import org.jboss.weld.environment.se.Weld;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The host: boots the CDI container over the library, as the application server does, and runs one job per command
 * inside an active request context, printing what comes back.
 */
public final class Main {

    /**
     * Printed when fewer than two arguments are given and also carried in the exception for an
     * unknown command.
     */
    private static final String USAGE = String.join(System.lineSeparator(),
            "usage: java -jar example/target/example.jar <command> ...",
            "  get <agency> <id>...                      bibliographic information for one or several records",
            "  record <agency> <id>                      the MarcXchange record",
            "  available <agency>                        is the bibliographic information service available",
            "  search <agency> <cql> [facets=FACET,..] [filter=FACET:expression] [sort=SORTING] [offset=N] [size=N]",
            "                                            cql may hold {{INDEX}} templates; a filter is a facet term's expression",
            "  materialtypes <agency>                    the available material types",
            "  suggest <agency> <query>                  type-ahead suggestions",
            "  cover <provider> <size> <id>...           cover image urls (CICERO_CATALOGUE, DBC, DBC_FBI, DDB, SYNDETICS)",
            "  enrich <provider> <size> <id>...          set cover image urls on records holding those cover ids");

    private Main() {
    }

    public static void main(String[] args) {
        // Only the count is checked: record without an id passes here and then fails with
        // IndexOutOfBoundsException at rest.get(0).
        if (args.length < 2) {
            System.err.println(USAGE);
            System.exit(2);
        }
        // try-with-resources shuts the container down after the command, also when it throws.
        try (SeContainer container = boot()) {
            run(container, args, System.out);
        }
    }

    /**
     * The services are added to the builder before initialize, so the container has them from the
     * start.
     */
    public static SeContainer boot() {
        return new Weld().addServices(new ExampleJaxwsInjectionServices()).initialize();
    }

    public static void run(SeContainer container, String[] args, PrintStream out) {
        // Activating the request context lets request-scoped beans resolve while the command runs;
        // deactivate in finally ends it even when the command throws.
        RequestContextController requestContext = container.select(RequestContextController.class).get();
        requestContext.activate();
        try {
            // With exactly two arguments the rest is an empty list; called directly with fewer
            // than two, args[1] throws ArrayIndexOutOfBoundsException.
            run(container, args[0], args[1], Arrays.asList(args).subList(2, args.length), out);
        } finally {
            requestContext.deactivate();
        }
    }

    private static void run(SeContainer container, String command, String agency, List<String> rest, PrintStream out) {
        switch (command) {
            // Every remaining argument becomes one ExampleRecord with that id, and each returned
            // record prints on its own line.
            case "get" -> container.select(BibliographicRecordAdapter.class).get()
                    .getBibliographicInformation(agency, ExampleRecord.class, rest.stream().map(ExampleRecord::new).toList())
                    .forEach(out::println);
            case "record" -> out.println(container.select(BibliographicRecordAdapter.class).get()
                    .getBibliographicRecord(agency, new ExampleRecord(rest.get(0))));
            case "available" -> out.println(container.select(BibliographicRecordAdapter.class).get()
                    .isBibliographicInformationServiceAvailable(agency));
            case "search" -> search(container, agency, rest, out);
            case "materialtypes" -> container.select(SearchAdapter.class).get().getAvailableMaterialTypes(agency)
                    .forEach(type -> out.println(type.getValue() + " " + type.getDisplayValues()));
            // The remaining words are joined with spaces, so "suggest 1 harry pot" asks for "harry
            // pot"; the third request argument is null.
            case "suggest" -> container.select(SuggestionsAdapter.class).get()
                    .getSuggestions(new SuggestionRequest(agency, String.join(" ", rest), null))
                    .forEach(suggestion -> out.println(suggestion.getCleanValue() + " | " + suggestion.getQuery()));
            // "cover DBC 200 a b" gives size 200 and ids [a, b]; a non-numeric size throws
            // NumberFormatException.
            case "cover" -> container.select(CoverImageAdapter.class).get()
                    .fetchCoverImages(agency, rest.subList(1, rest.size()), Integer.parseInt(rest.get(0)))
                    .forEach(cover -> out.println(cover.getIdentifier() + " " + cover.getUrl()));
            case "enrich" -> {
                // Each holder uses its argument as both record id and cover id.
                List<ExampleRecord> holders = rest.subList(1, rest.size()).stream().map(id -> {
                    ExampleRecord holder = new ExampleRecord(id);
                    holder.setCoverImageId(id);
                    return holder;
                }).toList();
                container.select(CoverImageAdapter.class).get().fetchAndEnrichCoverImageUrls(agency, holders, Integer.parseInt(rest.get(0)));
                // The adapter call fills the URLs into these same holders, which is why they are
                // read back here; an id that got no URL prints null.
                holders.forEach(holder -> out.println(holder.getCoverImageId() + " " + holder.getCoverImageUrl()));
            }
            default -> throw new IllegalArgumentException("Unknown command " + command + System.lineSeparator() + USAGE);
        }
    }

    private static void search(SeContainer container, String agency, List<String> rest, PrintStream out) {
        // Options after the CQL split on the first "=", so size=20 maps size to 20. An option
        // without "=" throws ArrayIndexOutOfBoundsException at option[1], and a repeated key makes
        // toMap throw IllegalStateException.
        Map<String, String> options = rest.stream().skip(1).map(option -> option.split("=", 2))
                .collect(Collectors.toMap(option -> option[0], option -> option[1]));
        BibliographicSearchRequest<ExampleRecord> request = BibliographicSearchRequest.build(r -> {
            r.setReturnType(ExampleRecord.class);
            r.setSearchAsAgencyId(agency);
            // Searches as the given agency and within that agency only.
            r.setSearchInAgencyIds(List.of(agency));
            r.setCqlQuery(rest.get(0));
            // Defaults: offset 0 and page size 10.
            r.setOffset(Integer.parseInt(options.getOrDefault("offset", "0")));
            r.setPageSize(Integer.parseInt(options.getOrDefault("size", "10")));
            if (options.containsKey("facets")) {
                // Comma-separated names must match FacetName constants exactly, or valueOf throws
                // IllegalArgumentException.
                Arrays.stream(options.get("facets").split(",")).map(FacetName::valueOf).forEach(r::addFacetName);
            }
            if (options.containsKey("filter")) {
                // Splitting on the first colon keeps colons inside the expression:
                // filter=FACET:a:b gives facet FACET and expression a:b. Only one filter fits in
                // one run.
                String[] filter = options.get("filter").split(":", 2);
                r.setFacetFilters(Map.of(FacetName.valueOf(filter[0]), List.of(filter[1])));
            }
            if (options.containsKey("sort")) {
                // The sort value is compared with the toString of each sorting option offered for
                // the agency's configured provider; with no match, no sorting is added and nothing
                // is reported.
                Provider provider = container.select(SearchAdapterConfigurationProvider.class).get().getProvider(agency);
                container.select(SortingOptionsProvider.class).get().forProvider(provider).stream()
                        .filter(sorting -> sorting.toString().equals(options.get("sort"))).findFirst()
                        .ifPresent(sorting -> r.addSortingOption(sorting.getSortString()));
            }
        });
        BibliographicSearchResponse<ExampleRecord> response = container.select(SearchAdapter.class).get().search(request);
        // Output order: one summary line, one line per result via ExampleRecord.toString, then one
        // line per facet term with its count and filter expression.
        out.println("total " + response.getTotalCount() + " offset " + response.getOffset() + " query " + response.getRenderedCqlQuery());
        response.getResults().forEach(out::println);
        response.getFacets().forEach(facet -> facet.getTerms().forEach(term -> out.println("facet " + facet.getName()
                + " " + term.getName() + " " + term.getFrequency() + " " + term.getFilterExpression())));
    }
}
