/*
 * Boots a Weld SE container once for the whole class, with a Configuration bean whose producers
 * answer configuration interfaces through dynamic proxies. The tests check that the four adapter
 * types resolve and that a cover image request for the SYNDETICS provider is served from the
 * configured base URL. The container and its active request context are shared by both tests and
 * closed after the last one.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.ParsedMaterialType;
import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.CoverImageAdapter;
import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.CoverImageConfigurationProvider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.CoverImageProvider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.CoverImageResponse;
import com.privivio.ll.cicero.bibliographicrecord.adapter.get.BibliographicRecordAdapter;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.SearchAdapter;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.SearchAdapterConfigurationProvider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions.SuggestionsAdapter;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.function.BiFunction;

import jakarta.enterprise.context.control.RequestContextController;
import jakarta.enterprise.inject.Produces;

import org.jboss.weld.environment.se.Weld;
import org.jboss.weld.environment.se.WeldContainer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AdapterContainerTest {

    private static WeldContainer container;

    @BeforeAll
    static void startContainer() {
        container = new Weld().addBeanClass(Configuration.class).initialize();
        // Activating the request context lets request-scoped beans be resolved on the plain test
        // thread, where no request is active otherwise.
        container.select(RequestContextController.class).get().activate();
    }

    @AfterAll
    static void stopContainer() {
        container.close();
    }

    @Test
    void containerHandsOutTheFourAdapters() {
        assertNotNull(container.select(BibliographicRecordAdapter.class).get());
        assertNotNull(container.select(SearchAdapter.class).get());
        assertNotNull(container.select(SuggestionsAdapter.class).get());
        assertNotNull(container.select(CoverImageAdapter.class).get());
    }

    @Test
    void providerOfTheAgencySelectsTheServiceThatHandlesIt() {
        List<CoverImageResponse> covers = container.select(CoverImageAdapter.class).get()
                .fetchCoverImages("SYNDETICS", List.of("9788702173260"), 200);
        // The URL is built from the base URL the proxy returns; cicero is what the proxy's default
        // branch answers for every method other than the two named ones.
        assertEquals(List.of(new CoverImageResponse("9788702173260",
                "http://localhost/covers?isbn=9788702173260%2Flc.gif&client=cicero&type=unbound")), covers);

        // Expects the EDM catalogue to offer every ParsedMaterialType value, so adding an enum
        // constant changes the expected count too.
        assertEquals(ParsedMaterialType.values().length,
                container.select(SearchAdapter.class).get().getAvailableMaterialTypes("CICERO_CATALOGUE_EDM").size());
    }

    static class Configuration {
        @Produces
        CoverImageConfigurationProvider coverImageConfiguration() {
            // Answers by method name; the provider lookup turns its string argument into a
            // CoverImageProvider constant, so an unknown name throws IllegalArgumentException.
            return configuration(CoverImageConfigurationProvider.class, (method, ref) -> switch (method) {
                case "getCoverImageProvider" -> CoverImageProvider.valueOf(ref);
                case "getSyndeticsServiceBaseUrl" -> "http://localhost/covers";
                default -> "cicero";
            });
        }

        @Produces
        SearchAdapterConfigurationProvider searchConfiguration() {
            // Every method of this interface, whatever its name, is answered with Provider.valueOf
            // of its first argument.
            return configuration(SearchAdapterConfigurationProvider.class, (method, ref) -> Provider.valueOf(ref));
        }

        private static <T> T configuration(Class<T> type, BiFunction<String, String, Object> answer) {
            // Each call is answered from the method name and its first argument cast to String, so
            // the proxied interfaces must take a String as the first parameter of every method
            // called.
            return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                    (proxy, method, args) -> answer.apply(method.getName(), (String) args[0])));
        }
    }
}
