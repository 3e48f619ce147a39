/*
 * Serializable holder of one code string; toString shows it as { code: ... }, or as "{  }" when
 * the code is null.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class SoundRecording implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;

    public SoundRecording() {
    }

    public SoundRecording(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        // getEntry formats the value; a null code is left out rather than printed as null.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (code != null) {
            joiner.add("code: " + GraphQLRequestSerializer.getEntry(code));
        }
        return joiner.toString();
    }
}
