/*
 * Answers the library's configuration calls from one Properties object that is filled once in the
 * constructor and only read afterwards. Each getter maps to one fixed key and resolves it through
 * value(String), which prefers a JVM system property over the file entry and then substitutes the
 * standin.url value. The two-argument value first tries the key suffixed with the agency id and
 * falls back to the bare key. Most getters ignore their agency or ref argument, so every agency
 * shares the same endpoints and credentials; only the provider lookup and the two agency-id
 * mappings vary per agency. Getters that parse a key into an enum or a Locale throw when the key
 * is absent, while plain string getters return null.
 */
package example;

import com.privivio.ll.cicero.bibliographicinformation.config.BibliographicInformationConfigurationProvider;
import com.privivio.ll.cicero.bibliographicinformation.config.ClassificationSystemConfigValue;
import com.privivio.ll.cicero.bibliographicinformation.config.LocaleProvider;
import com.privivio.ll.cicero.bibliographicinformation.config.ShelvingInformationConfigValue;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.ShelfmarkFields;
import com.privivio.ll.cicero.bibliographicrecord.adapter.BibliographicRecordAdapterException;
import com.privivio.ll.cicero.bibliographicrecord.adapter.Provider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.CoverImageConfigurationProvider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.CoverImageProvider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.get.BibliographicRecordAdapterConfigurationProvider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.SearchAdapterConfigurationProvider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions.SuggestionsAdapterConfigurationProvider;
import com.privivio.ll.cicero.dbc.fbi.FbiGraphQLClientConfigurationProvider;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.client.ClientBuilder;
import org.jboss.resteasy.client.jaxrs.ResteasyClient;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Properties;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The caller's part: every configuration provider the library asks for, read from one properties file,
 * {@code example.properties} on the classpath. A system property of the same name overrides a key; values may name
 * {@code ${standin.url}}, the base URL of the stand-in servers.
 */
@ApplicationScoped
public class ExampleConfiguration implements BibliographicRecordAdapterConfigurationProvider, SearchAdapterConfigurationProvider,
        SuggestionsAdapterConfigurationProvider, CoverImageConfigurationProvider, BibliographicInformationConfigurationProvider,
        LocaleProvider, FbiGraphQLClientConfigurationProvider {

    /**
     * Written only by the constructor; every getter reads it through value, never directly.
     */
    private final Properties properties = new Properties();

    public ExampleConfiguration() {
        // getResourceAsStream returns null when example.properties is not on the classpath, and
        // Properties.load then throws NullPointerException, so a missing file fails construction
        // with that exception rather than the UncheckedIOException below.
        try (InputStream in = ExampleConfiguration.class.getResourceAsStream("/example.properties")) {
            properties.load(in);
        } catch (IOException e) {
            // Wrapping the checked IOException keeps the no-argument constructor free of a throws
            // clause.
            throw new UncheckedIOException(e);
        }
    }

    private String value(String key) {
        // The file entry is only the default: running with -Ddbc.profile=x makes every getter
        // reading dbc.profile return x, whatever the file says.
        String value = System.getProperty(key, properties.getProperty(key));
        // The replacement text is looked up even when the value holds no placeholder, and
        // String.replace throws NullPointerException on a null replacement, so standin.url must
        // resolve to something for any key that is found. A key absent from both sources yields
        // null here.
        return value == null ? null : value.replace("${standin.url}", System.getProperty("standin.url", properties.getProperty("standin.url")));
    }

    /**
     * For agency 123, key dbc.agency reads dbc.agency.123 first, with the same system-property
     * precedence, and only when that is null the shared dbc.agency.
     */
    private String value(String key, String agencyId) {
        String value = value(key + "." + agencyId);
        return value != null ? value : value(key);
    }

    @Override
    public Provider getProvider(String agencyId) {
        // This key has no shared fallback, so each agency needs its own provider.<agency> entry.
        String provider = value("provider." + agencyId);
        if (provider == null) {
            throw new BibliographicRecordAdapterException("No provider is configured for agency " + agencyId);
        }
        // Enum.valueOf is exact and case-sensitive: a value that is not a Provider constant name
        // throws IllegalArgumentException.
        return Provider.valueOf(provider);
    }

    @Override
    public String getDBCOpenSearchEndpointAddress(String agencyId) {
        return value("dbc.opensearch.endpoint");
    }

    @Override
    public String getDBCOpenSearchAuthGroupName(String agencyId) {
        return value("dbc.opensearch.group");
    }

    @Override
    public String getDBCOpenSearchAuthGroupId(String agencyId) {
        // Reads the same key as the group name, so group name and group id are always equal.
        return value("dbc.opensearch.group");
    }

    @Override
    public String getDBCOpenSearchAuthUsername(String agencyId) {
        return value("dbc.opensearch.username");
    }

    @Override
    public String getDBCOpenSearchAuthPassword(String agencyId) {
        return value("dbc.opensearch.password");
    }

    @Override
    public String getDBCOpenSearchProfile(String agencyId) {
        // dbc.profile also feeds getDefaultSearchProfile, so the OpenSearch profile and the FBI
        // default search profile cannot differ.
        return value("dbc.profile");
    }

    @Override
    public String mapToAgencyIdAtDBCOpenSearch(String agencyId) {
        // Shares its key with mapToAgencyIdAtDBCSuggestions, so OpenSearch and suggestions see the
        // same mapped agency id.
        return value("dbc.agency", agencyId);
    }

    @Override
    public List<String> getDBCOpenSearchRawRepositories(String agencyId) {
        // Fixed empty lists: no raw repositories and no additional agencies, whatever the file
        // holds.
        return List.of();
    }

    @Override
    public List<String> getAdditionalAgenciesToSearchIn(String agencyId) {
        return List.of();
    }

    @Override
    public String getCiceroCatalogueBaseUrl(String agencyId) {
        return value("cicero.catalogue.baseUrl");
    }

    @Override
    public String getCiceroCatalogueAuthClientId(String agencyId) {
        return value("cicero.catalogue.clientId");
    }

    @Override
    public String getCiceroCatalogueAuthUsername(String agencyId) {
        return value("cicero.catalogue.username");
    }

    @Override
    public String getCiceroCatalogueAuthPassword(String agencyId) {
        return value("cicero.catalogue.password");
    }

    @Override
    public String getDBCSuggestionsEndpointAddress(String agencyId) {
        return value("dbc.suggest.endpoint");
    }

    @Override
    public String mapToAgencyIdAtDBCSuggestions(String agencyId) {
        return value("dbc.agency", agencyId);
    }

    @Override
    public String getDBCSuggestAuthToken(String agencyId) {
        return value("dbc.suggest.token");
    }

    @Override
    public CoverImageProvider getCoverImageProvider(String providerType) {
        // Reads no property; the providerType string must equal a CoverImageProvider constant name
        // exactly, or valueOf throws IllegalArgumentException.
        return CoverImageProvider.valueOf(providerType);
    }

    @Override
    public String getDBCMoreInfoServiceEndpointAddress(String ref) {
        return value("dbc.moreinfo.endpoint");
    }

    @Override
    public String getDBCMoreInfoAuthGroupName(String ref) {
        return value("dbc.moreinfo.group");
    }

    @Override
    public String getDBCMoreInfoAuthUsername(String ref) {
        return value("dbc.moreinfo.username");
    }

    @Override
    public String getDBCMoreInfoAuthPassword(String ref) {
        return value("dbc.moreinfo.password");
    }

    @Override
    public String getDDBServiceBaseUrl(String ref) {
        return value("ddb.baseUrl");
    }

    @Override
    public String getDDBServiceAuthEndpointAddress(String ref) {
        return value("ddb.auth.endpoint");
    }

    @Override
    public String getDDBServiceAuthUsername(String ref) {
        return value("ddb.auth.username");
    }

    @Override
    public String getDDBServiceAuthPassword(String ref) {
        return value("ddb.auth.password");
    }

    @Override
    public String getDDBServiceAuthClientId(String ref) {
        return value("ddb.auth.clientId");
    }

    @Override
    public String getDDBServiceAuthClientSecret(String ref) {
        return value("ddb.auth.clientSecret");
    }

    @Override
    public String getSyndeticsServiceBaseUrl(String ref) {
        return value("syndetics.baseUrl");
    }

    @Override
    public String getSyndeticsServiceClientId(String ref) {
        return value("syndetics.clientId");
    }

    @Override
    public ClassificationSystemConfigValue getPreferredClassificationSystem() {
        // With classification.system absent, value returns null and Enum.valueOf throws
        // NullPointerException.
        return ClassificationSystemConfigValue.valueOf(value("classification.system"));
    }

    @Override
    public ShelvingInformationConfigValue getShelvingInformationConfiguration() {
        return ShelvingInformationConfigValue.valueOf(value("shelving.information"));
    }

    @Override
    public String getShelfmarkDisplayValue(ShelfmarkFields shelfmarkFields) {
        // Joins classification and keyword with one space, skipping nulls: classification 790.1
        // and keyword Smith give "790.1 Smith", only a keyword gives the keyword alone, and both
        // null give the empty string.
        return Stream.of(shelfmarkFields.getClassification(), shelfmarkFields.getKeyword())
                .filter(Objects::nonNull).collect(Collectors.joining(" "));
    }

    @Override
    public Locale getLocale() {
        // A tag such as da-DK gives Danish for Denmark; a missing locale key passes null, and
        // forLanguageTag throws NullPointerException.
        return Locale.forLanguageTag(value("locale"));
    }

    @Override
    public ResteasyClient createClient() {
        // Builds a new client on each call; the cast succeeds only when RESTEasy is the JAX-RS
        // implementation that ClientBuilder finds.
        return (ResteasyClient) ClientBuilder.newClient();
    }

    @Override
    public String getUsername(String agencyId) {
        // The FBI username and password are taken from the client id and client secret keys.
        return value("fbi.clientId");
    }

    @Override
    public String getPassword(String agencyId) {
        return value("fbi.clientSecret");
    }

    @Override
    public String getEndpoint(String agencyId) {
        return value("fbi.endpoint");
    }

    @Override
    public String getAuthenticationEndpoint(String agencyId) {
        return value("fbi.auth.endpoint");
    }

    @Override
    public String getDefaultSearchProfile(String agencyId) {
        return value("dbc.profile");
    }

    @Override
    public String getCatalogueIntegrationIdentifier(String agencyId) {
        return value("fbi.integration");
    }
}
