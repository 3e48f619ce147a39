/*
 * Holds the arguments of the deleteAccount mutation field: a required agency id and user
 * credentials plus a dryRun flag. It is built by constructor or chained setters and passed to the
 * deleteAccount overloads of CulrMutateResponseProjection that accept an input. toString produces
 * the parenthesised argument text and deepCopy a second instance with equal values.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public  class CulrMutateDeleteAccountParametrizedInput implements GraphQLParametrizedInput {
        /**
         * Marked NotNull for Bean Validation only; nothing in this class rejects a null here, and
         * a null value is simply omitted from toString.
         */
        @NotNull
        private String agencyId;
        @NotNull
        private UserIdValueAndTypeInput userCredentials;
        /**
         * Defaults to false when the no-argument constructor is used.
         */
        private boolean dryRun;
        public CulrMutateDeleteAccountParametrizedInput() {

        }

        
        public CulrMutateDeleteAccountParametrizedInput(String agencyId, UserIdValueAndTypeInput userCredentials, boolean dryRun) {
        

        
            this.agencyId = agencyId;
            this.userCredentials = userCredentials;
            this.dryRun = dryRun;
        }
        
        public CulrMutateDeleteAccountParametrizedInput agencyId(String agencyId) {
            this.agencyId = agencyId;
            return this;
        }
        public CulrMutateDeleteAccountParametrizedInput userCredentials(UserIdValueAndTypeInput userCredentials) {
            this.userCredentials = userCredentials;
            return this;
        }
        

        public CulrMutateDeleteAccountParametrizedInput dryRun(boolean dryRun) {
            this.dryRun = dryRun;
            return this;
        }
        
        /**
         * The copy receives the same userCredentials reference, not a new credentials object.
         */
        @Override
        public CulrMutateDeleteAccountParametrizedInput deepCopy() {
            CulrMutateDeleteAccountParametrizedInput parametrizedInput = new CulrMutateDeleteAccountParametrizedInput();
        
                parametrizedInput.agencyId(this.agencyId);
            
                
                parametrizedInput.userCredentials(this.userCredentials);
                
            parametrizedInput.dryRun(this.dryRun);
            

            return parametrizedInput;
        }

        @Override
        public String toString() {
            // Null references are skipped, but dryRun is always appended, so an instance with both
            // references null renders as a list holding only the dryRun entry.
            StringJoiner joiner = new StringJoiner(", ", "(", ")");

        	if(agencyId != null) {
        		joiner.add("agencyId: "+ GraphQLRequestSerializer.getEntry(agencyId));
        	}
        	if(userCredentials != null) {
        		joiner.add("userCredentials: "+ GraphQLRequestSerializer.getEntry(userCredentials));
        	}
        	joiner.add("dryRun: "+ GraphQLRequestSerializer.getEntry(dryRun));
        	

            return joiner.toString();
        }
    }
