package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 * This field factory creates a list of agent ids with their source prefix removed,
 * skipping blank ids.
 */
public class AgentIdsFieldFactory extends CatalogueFieldFactoryBase<List<String>> {

    /**
     * Anchored at the start and greedy, so the match runs to the last ")" in the id: "(a)1(b)2"
     * becomes "2". An id not starting with "(" is left unchanged.
     */
    private static final Pattern pattern = Pattern.compile("^\\(.+\\)");

    /**
     * Creates a {@link AgentIdsFieldFactory}.
     *
     * @param agentIdsIndex The index for the agent ids value.
     */
    public AgentIdsFieldFactory(String agentIdsIndex) {
        super(agentIdsIndex);
    }

    @Override
    public List<String> build(Map<String, List<String>> data) {
        // Values of all indices are flattened in map iteration order. Ids that are blank once the
        // prefix is gone, such as "(NNN)", are dropped.
        return data.values().stream().flatMap(Collection::stream).
                map(AgentIdsFieldFactory::removePrefixSourceInParenthesis).
                filter(StringUtils::isNotBlank).
                collect(Collectors.toList());
    }

    /**
     * Removes prefix of author ID in format "(NNN)123123"
     * @param id Agent ID in format "(NNN)123123"
     * @return Agent ID with removed "(NNN)" prefix
     * */
    static String removePrefixSourceInParenthesis(String id) {
        Matcher matcher = pattern.matcher(id);
        return matcher.replaceFirst("");
    }
}
