/*
 * Lists, without duplicates, the names of person agents that are subjects of the works behind a
 * manifestation, as plain display strings.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.jayway.jsonpath.Criteria;
import com.jayway.jsonpath.Filter;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Factory for extracting person subject display values list.
 */
public class PersonSubjectFieldFactory extends DocumentContentFieldFactory<List<String>> {

    /**
     * Constructor for person subject field factory
     *
     * @param jsonPathExtractor class that handles JSONpath extraction.
     */
    public PersonSubjectFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }


    @SuppressWarnings("java:S1192") //Sonarlint. Ignore magic strings
    @Override
    protected List<String> build(String documentContent) {

        String workRelationsPath = "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.relations[*].REALIZES.WORK.relations[*].";
        // The ? in content[?] is a JsonPath filter placeholder. readPathsWithFilter fills it with
        // isPersonAgent, so only agent content whose specificProperties.agentType equals PERSON
        // contributes its name.
        String personNamePath = workRelationsPath + "HAS_AS_SUBJECT.SUBJECT.relations[*].HAS_PART.AGENT.content[?].specificProperties.name.name";
        String agentTypeFilterPath = "specificProperties.agentType";
        Filter isPersonAgent = Filter.filter(Criteria.where(agentTypeFilterPath).is("PERSON"));

        // distinct keeps the first occurrence of each name in read order, so a person who appears
        // under several works or subjects is listed once.
        return jsonPathExtractor.<String>readPathsWithFilter(documentContent, personNamePath, isPersonAgent).stream()
                .distinct()
                .collect(Collectors.toList());


    }
}
