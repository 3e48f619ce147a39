/*
 * Carries two optional lists of strings, pid and faust, for a manifestations request; they are set
 * through a chained builder and are read-only once build() runs.
 */
package com.privivio.ll.cicero.dbc.fbi.variables;

import java.util.List;

public class GetManifestationsVariables {
    private final List<String> pid;
    private final List<String> faust;

    /**
     * No value is required or defaulted here: either list may be null or empty, and each field
     * refers to the same list object the builder held.
     */
    private GetManifestationsVariables(Builder builder) {
        this.pid = builder.pid;
        this.faust = builder.faust;
    }

    public List<String> getPid() {
        return pid;
    }

    public List<String> getFaust() {
        return faust;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private List<String> pid;
        private List<String> faust;

        private Builder() {
        }

        public Builder pid(List<String> pid) {
            this.pid = pid;
            return this;
        }

        public Builder faust(List<String> faust) {
            this.faust = faust;
            return this;
        }

        public GetManifestationsVariables build() {
            return new GetManifestationsVariables(this);
        }
    }

    @Override
    public String toString() {
        return "GetManifestationsVariables{" +
                "pid=" + pid +
                ", faust=" + faust +
                '}';
    }
}
