/*
 * Collects the names of collective agents that are parts of the subjects of each work realized by
 * the manifestation's expressions, removing repeated names while keeping the order in which they
 * were first seen.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.jayway.jsonpath.Criteria;
import com.jayway.jsonpath.Filter;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Extracts collective subjects from the edm document
 */
public class CollectiveSubjectFieldFactory extends DocumentContentFieldFactory<List<String>> {

    public CollectiveSubjectFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    protected List<String> build(String documentContent) {
        String workRelationsPath = "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.relations[*].REALIZES.WORK.relations[*].";
        // The [?] is JsonPath's placeholder for a Filter, here isCollectiveAgent, so only agent
        // content whose specificProperties.agentType equals COLLECTIVEAGENT contributes a name.
        String collectiveNamePath = workRelationsPath + "HAS_AS_SUBJECT.SUBJECT.relations[*].HAS_PART.AGENT.content[?].specificProperties.name";
        String agentTypeFilterPath = "specificProperties.agentType";
        Filter isCollectiveAgent = Filter.filter(Criteria.where(agentTypeFilterPath).is("COLLECTIVEAGENT"));

        return jsonPathExtractor.readPathsWithFilter(documentContent, collectiveNamePath, isCollectiveAgent)
                .stream()
                .distinct()
                .collect(Collectors.toList());
    }
}
