/*
 * Holds the arguments of the updateAccount mutation field: a required agency id and user
 * credentials, an optional municipality number and a dryRun flag. Unlike the create input it has
 * no globalUID. It is filled through the constructor or chained setters, then passed to the
 * updateAccount overloads of CulrMutateResponseProjection that take an input. toString renders the
 * GraphQL argument list and deepCopy duplicates the values.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public  class CulrMutateUpdateAccountParametrizedInput implements GraphQLParametrizedInput {
        /**
         * The NotNull marks here take effect only under Bean Validation; the setters store null as
         * given.
         */
        @NotNull
        private String agencyId;
        @NotNull
        private UserIdValueAndTypeInput userCredentials;
        
        /**
         * Optional; left out of the rendered list when null.
         */
        private String municipalityNo;
        /**
         * Primitive, so false unless set, and always present in toString.
         */
        private boolean dryRun;
        public CulrMutateUpdateAccountParametrizedInput() {

        }

        
        public CulrMutateUpdateAccountParametrizedInput(String agencyId, UserIdValueAndTypeInput userCredentials, String municipalityNo, boolean dryRun) {
        

        
            this.agencyId = agencyId;
            this.userCredentials = userCredentials;
            
            this.municipalityNo = municipalityNo;
            this.dryRun = dryRun;
        }
        
        public CulrMutateUpdateAccountParametrizedInput agencyId(String agencyId) {
            this.agencyId = agencyId;
            return this;
        }
        public CulrMutateUpdateAccountParametrizedInput userCredentials(UserIdValueAndTypeInput userCredentials) {
            this.userCredentials = userCredentials;
            return this;
        }
        
        public CulrMutateUpdateAccountParametrizedInput municipalityNo(String municipalityNo) {
            this.municipalityNo = municipalityNo;
            return this;
        }
        

        public CulrMutateUpdateAccountParametrizedInput dryRun(boolean dryRun) {
            this.dryRun = dryRun;
            return this;
        }
        
        /**
         * userCredentials is handed over by reference, so both instances point at the same
         * credentials object after the copy.
         */
        @Override
        public CulrMutateUpdateAccountParametrizedInput deepCopy() {
            CulrMutateUpdateAccountParametrizedInput parametrizedInput = new CulrMutateUpdateAccountParametrizedInput();
        
                parametrizedInput.agencyId(this.agencyId);
            
                
                parametrizedInput.userCredentials(this.userCredentials);
                
                
                parametrizedInput.municipalityNo(this.municipalityNo);
                
            parametrizedInput.dryRun(this.dryRun);
            

            return parametrizedInput;
        }

        @Override
        public String toString() {
            // Entries appear in the fixed order agencyId, userCredentials, municipalityNo, dryRun.
            // Each appears only if non-null, except dryRun, which is always added last.
            StringJoiner joiner = new StringJoiner(", ", "(", ")");

        	if(agencyId != null) {
        		joiner.add("agencyId: "+ GraphQLRequestSerializer.getEntry(agencyId));
        	}
        	if(userCredentials != null) {
        		joiner.add("userCredentials: "+ GraphQLRequestSerializer.getEntry(userCredentials));
        	}
        	if(municipalityNo != null) {
        		joiner.add("municipalityNo: "+ GraphQLRequestSerializer.getEntry(municipalityNo));
        	}
        	joiner.add("dryRun: "+ GraphQLRequestSerializer.getEntry(dryRun));
        	

            return joiner.toString();
        }
    }
