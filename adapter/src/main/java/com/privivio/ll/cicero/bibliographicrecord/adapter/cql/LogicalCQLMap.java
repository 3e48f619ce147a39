/*
 * Translates logical CQL names into each provider's own strings, using classpath property files
 * read once when the class loads. Three static maps (indices, filters, facets) are filled by the
 * same generic loader: for every Provider constant it reads "/<location>/<PROVIDER>.properties"
 * and keeps each enum constant that has a non-blank value. The public lookups only read these
 * maps. Facet strings can also be mapped back to their enum.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.cql;

import com.privivio.ll.cicero.bibliographicrecord.adapter.Provider;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LogicalCQLMap {
    private final static Logger logger = LoggerFactory.getLogger(LogicalCQLMap.class);

    /**
     * Each map is keyed by provider and then by enum constant, and holds only non-blank values; a
     * provider whose resource threw IOException while loading has no entry at all.
     */
    private static final Map<Provider, Map<CQLIndex, String>> indexMap = readProviderLogicalCQLMap("cql_indices", CQLIndex.class);
    private static final Map<Provider, Map<CQLFilter, String>> filterMap = readProviderLogicalCQLMap("cql_filters", CQLFilter.class);
    private static final Map<Provider, Map<FacetName, String>> facetMap = readProviderLogicalCQLMap("cql_facets", FacetName.class);


    public static String toIndex(Provider provider, CQLIndex logicalIndex){
        // Returns null when the index has no non-blank value in the provider's properties file.
        Map<CQLIndex, String> providerMap = indexMap.get(provider);
        return providerMap.get(logicalIndex);
    }

    public static String toFilter(Provider provider, CQLFilter logicalFilter){
    	Map<CQLFilter, String> providerMap = filterMap.get(provider);
        return providerMap.get(logicalFilter);
    }

    public static String toFacetString(Provider provider, FacetName facetEnum){
        Map<FacetName, String> providerMap = facetMap.get(provider);
        return providerMap.get(facetEnum);
    }

    /**
     * Reverse facet lookup that ignores the provider argument: it scans every provider's facet map
     * in Provider ordinal order and returns the first constant whose string equals facet, or null
     * when none match.
     */
    public static FacetName toFacetEnum(Provider provider, String facet){
        Collection<Map<FacetName, String>> c = facetMap.values();
        for (Map<FacetName, String> map : c) {
            Optional<Map.Entry<FacetName, String>> facetEnumStringOptional =
                    map.entrySet().stream().filter(entry -> facet.equals(entry.getValue())).findFirst();

            if(facetEnumStringOptional.isPresent()){
                return facetEnumStringOptional.get().getKey();
            }
        }
        return null;
    }

    private static <T extends Enum<T>> Map<Provider, Map<T, String>> readProviderLogicalCQLMap(String propertyLocation, Class<T> logicalCQLEnum) {
        // EnumMap keeps providers in ordinal order, which sets the search order used by
        // toFacetEnum.
        Map<Provider, Map<T, String>> providerMap = new EnumMap<>(Provider.class);
        for (Provider provider :Provider.values()){
            try {
                Map<T, String> indexMap = readProviderMapping(provider, propertyLocation, logicalCQLEnum);
                providerMap.put(provider, indexMap);
            } catch (IOException e) {
                String message = String.format("Failed to load provider mapping for '%s'", provider);
                logger.debug(message, e);
            }
        }
        return providerMap;
    }


    private static <T extends Enum<T>>  Map<T, String> readProviderMapping(Provider provider, String propertyLocation, Class<T> logicalCQLEnum) throws IOException {
        Properties properties = loadPropertiesForProvider(provider, propertyLocation);
        Map<T, String> map = new EnumMap<>(logicalCQLEnum);
        for(T logicalCQL: logicalCQLEnum.getEnumConstants()){
            String value = properties.getProperty(logicalCQL.name());
            // Blank values count as unmapped, so lookups for that constant return null instead of
            // an empty string.
            if(StringUtils.isBlank(value)){
                logger.debug("Logical CQL '{}' is not mapped for provider '{}'", logicalCQL, provider);
            }else{
                map.put(logicalCQL, value);
            }
        }
        return map;
    }

    private static Properties loadPropertiesForProvider(Provider provider, String location) throws IOException {
    	final Properties properties = new Properties();
        // For example, location "cql_facets" and provider DBC give "/cql_facets/DBC.properties".
        final String resourcePath = String.format("/%s/%s.properties", location, provider.name());

        logger.debug("Loading logical CQL mapping for provider '{}' from {}", provider, resourcePath);
        try(final InputStream input = LogicalCQLMap.class.getResourceAsStream(resourcePath)){
            // A missing resource is not an error: the empty Properties leaves every constant
            // unmapped for that provider.
            if(input == null){
                logger.warn("Cannot find logical CQL definition resource for provider '{}' in {} ... " +
                        "Definitions will be empty.", provider, resourcePath);
                return properties;
            }
            properties.load(input);
        }
        return properties;
    }

    private LogicalCQLMap() {}
}
