/*
 * Holds three optional lists of strings that filter periodical issues by subject, publication year
 * and publication month, as a mutable serializable bean. The no-argument constructor leaves every
 * filter null, and the constructor and setters store the given list references without copying.
 * toString writes only the non-null filters, each value formatted by
 * GraphQLRequestSerializer.getEntry, joined by ", " between "{ " and " }".
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class PeriodicalIssueFilterInput implements Serializable {

    /**
     * Fixed serialization version; changing it breaks deserializing instances written with the old
     * value.
     */
    private static final long serialVersionUID = 1L;

    private List<String> subjects;
    private List<String> publicationYears;
    private List<String> publicationMonths;

    public PeriodicalIssueFilterInput() {
    }  

    /**
     * Any argument may be null, which keeps that filter out of toString.
     */
    public PeriodicalIssueFilterInput(List<String> subjects, List<String> publicationYears, List<String> publicationMonths) {
        this.subjects = subjects; 
        this.publicationYears = publicationYears; 
        this.publicationMonths = publicationMonths; 
    }

    public List<String> getSubjects() {
        return subjects;
    }
    
    public void setSubjects(List<String> subjects) {
        this.subjects = subjects;
    }
    public List<String> getPublicationYears() {
        return publicationYears;
    }
    
    public void setPublicationYears(List<String> publicationYears) {
        this.publicationYears = publicationYears;
    }
    public List<String> getPublicationMonths() {
        return publicationMonths;
    }
    
    public void setPublicationMonths(List<String> publicationMonths) {
        this.publicationMonths = publicationMonths;
    }
    @Override
    public String toString() {
        // With only subjects set the result is "{ subjects: ... }"; with all three null
        // StringJoiner still adds prefix and suffix, giving "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
                                if (subjects != null) {
                // Only null is skipped, so an empty list is still written.
                joiner.add("subjects: " + GraphQLRequestSerializer.getEntry(subjects));
            }
                            
                                            
                                if (publicationYears != null) {
                joiner.add("publicationYears: " + GraphQLRequestSerializer.getEntry(publicationYears));
            }
                            
                                            
                                if (publicationMonths != null) {
                joiner.add("publicationMonths: " + GraphQLRequestSerializer.getEntry(publicationMonths));
            }
                            
                        return joiner.toString();
    }
}
