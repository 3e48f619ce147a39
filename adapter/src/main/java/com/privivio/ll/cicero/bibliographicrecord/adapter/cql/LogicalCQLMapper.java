/*
 * Replaces template parameters in a CQL query with the strings a provider uses for them. A static
 * block builds, for each provider, a map from every CQLIndex and CQLFilter template parameter to
 * that provider's string from LogicalCQLMap, so LogicalCQLMap is loaded first. convertQuery can
 * prefer a classification-system-specific variant of a parameter and falls back to the plain one.
 * It throws when a parameter in the query has no mapping at all.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.cql;

import com.privivio.ll.cicero.bibliographicinformation.config.ClassificationSystemConfigValue;
import com.privivio.ll.cicero.bibliographicrecord.adapter.BibliographicRecordAdapterException;
import com.privivio.ll.cicero.bibliographicrecord.adapter.Provider;

import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

public final class LogicalCQLMapper {

	private static final Map<Provider, Map<String, String>> providerReplacementMap;

	static {
		// Index parameters come first, then filter parameters; the replacements array below is
		// built in the same order, so position i in both arrays refers to the same logical
		// constant.
		final String[] templateParameters = Stream.concat(Stream.of(CQLIndex.values()).map(CQLIndex::getTemplateParameter),
				Stream.of(CQLFilter.values()).map(CQLFilter::getTemplateParameter)).toArray(String[]::new);
		final Map<Provider, Map<String, String>> map = new EnumMap<>(Provider.class);
		for (final Provider provider : Provider.values()) {
			final String[] replacements = Stream.concat(Stream.of(CQLIndex.values()).map(index -> LogicalCQLMap.toIndex(provider, index)),
					Stream.of(CQLFilter.values()).map(filter -> LogicalCQLMap.toFilter(provider, filter)))
					.toArray(String[]::new);
			// unmapped parameters are kept with a null replacement
			final Map<String, String> templateReplacementMap = Collections
					.<String, String>unmodifiableMap(IntStream.range(0, templateParameters.length).boxed()
							.collect(HashMap<String, String>::new, (m, i) -> m.put(templateParameters[i], replacements[i]), HashMap::putAll));
			map.put(provider, templateReplacementMap);
		}
		providerReplacementMap = Collections.unmodifiableMap(map);
	}

	public static String convertQuery(final Provider provider, final String cqlQuery) {
		return convertQuery(provider, null, cqlQuery);
	}

	public static String convertQuery(final Provider provider, final ClassificationSystemConfigValue preferredClassificationSystem, final String cqlQuery) {
		// Queries that are blank or contain no "{{" are returned unchanged without any lookup.
		if (StringUtils.isBlank(cqlQuery) || !cqlQuery.contains("{{")) {
			return cqlQuery;
		}
		final Map<String, String> templateReplacementMap = providerReplacementMap.get(provider);
		String replacementQuery = cqlQuery;
		// HashMap iteration order is unspecified, so parameters are substituted in no fixed order.
		for (final Map.Entry<String, String> entry : templateReplacementMap.entrySet()) {
			final String templateParameter = entry.getKey();
			if (replacementQuery.contains(templateParameter)) {
				// For a parameter such as {{a}} and a system named X, the variant key is {{a_X}};
				// its mapping wins when it is non-null, otherwise the plain parameter's mapping is
				// used.
				final String templateDependingOnPreferredClassificationSystem = getTemplateForClassificationSystem(templateParameter, preferredClassificationSystem);
				final String templateReplacementDependingOnPreferredClassificationSystem = templateReplacementMap.get(templateDependingOnPreferredClassificationSystem);
				final String replacement = templateReplacementDependingOnPreferredClassificationSystem == null ? entry.getValue()
						: templateReplacementDependingOnPreferredClassificationSystem;
				// Only a parameter that actually appears in the query and resolves to null in both
				// forms makes the conversion fail.
				if (replacement == null) {
					throw new BibliographicRecordAdapterException(String.format("Logical CQL '%s' is not mapped for provider '%s' and preferred classification system '%s'",
							templateDependingOnPreferredClassificationSystem.isEmpty() ? templateParameter : templateDependingOnPreferredClassificationSystem,
							provider, preferredClassificationSystem == null ? "_" : preferredClassificationSystem));
				}
				// Replaces every occurrence of the parameter, not just the first.
				replacementQuery = StringUtils.replace(replacementQuery, templateParameter, replacement);
			}
		}
		return replacementQuery;
	}

	/**
	 * Inserts "_" plus the enum name before the closing braces; with no classification system it
	 * returns an empty string, which convertQuery uses to name the plain parameter in its error
	 * message.
	 */
	private static String getTemplateForClassificationSystem(final String templateParameter, final ClassificationSystemConfigValue classificationSystem) {		
		return classificationSystem != null ? templateParameter.replace("}}", "_".concat(classificationSystem.name()).concat("}}") ) : "";
	}

}
