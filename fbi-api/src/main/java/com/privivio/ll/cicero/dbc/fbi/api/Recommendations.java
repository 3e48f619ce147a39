/*
 * Carries a serializable list of subject recommendations, exposed through a getter and a setter,
 * and toString prints the list only when it is non-null.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

@SuppressWarnings("unused")
public class Recommendations implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<SubjectRecommendation> subjects;

    public Recommendations() {
    }

    public Recommendations(List<SubjectRecommendation> subjects) {
        this.subjects = subjects;
    }

    public List<SubjectRecommendation> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<SubjectRecommendation> subjects) {
        this.subjects = subjects;
    }

    @Override
    public String toString() {
        // A null list is left out, giving "{  }"; an empty list is still printed, since only null
        // is checked.
        final StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (subjects != null) {
            sj.add("subjects: " + getEntry(subjects));
        }
        return sj.toString();
    }

}
