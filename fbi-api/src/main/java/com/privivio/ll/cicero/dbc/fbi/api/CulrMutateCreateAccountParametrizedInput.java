/*
 * Holds the arguments of the createAccount mutation field and renders them as a GraphQL argument
 * list. Callers fill it through the constructor or the chained setters, each of which returns the
 * same instance. They then hand it to the createAccount overloads of CulrMutateResponseProjection
 * that take an input, which attach it to the field. toString builds the text form, and deepCopy
 * produces a second instance with the same field values.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public  class CulrMutateCreateAccountParametrizedInput implements GraphQLParametrizedInput {
        /**
         * The NotNull marks on agencyId and userCredentials are only checked when a Bean
         * Validation validator is run on the object; the constructors and setters below accept
         * null without complaint.
         */
        @NotNull
        private String agencyId;
        @NotNull
        private UserIdValueAndTypeInput userCredentials;
        /**
         * globalUID and municipalityNo are optional: when null they are left out of the rendered
         * argument list.
         */
        private GlobalUIDInput globalUID;
        private String municipalityNo;
        /**
         * A primitive, so it defaults to false under the no-argument constructor and is always
         * rendered, unlike the reference fields.
         */
        private boolean dryRun;
        public CulrMutateCreateAccountParametrizedInput() {

        }

        
        public CulrMutateCreateAccountParametrizedInput(String agencyId, UserIdValueAndTypeInput userCredentials, GlobalUIDInput globalUID, String municipalityNo, boolean dryRun) {
        

        
            this.agencyId = agencyId;
            this.userCredentials = userCredentials;
            this.globalUID = globalUID;
            this.municipalityNo = municipalityNo;
            this.dryRun = dryRun;
        }
        
        public CulrMutateCreateAccountParametrizedInput agencyId(String agencyId) {
            this.agencyId = agencyId;
            return this;
        }
        public CulrMutateCreateAccountParametrizedInput userCredentials(UserIdValueAndTypeInput userCredentials) {
            this.userCredentials = userCredentials;
            return this;
        }
        public CulrMutateCreateAccountParametrizedInput globalUID(GlobalUIDInput globalUID) {
            this.globalUID = globalUID;
            return this;
        }
        public CulrMutateCreateAccountParametrizedInput municipalityNo(String municipalityNo) {
            this.municipalityNo = municipalityNo;
            return this;
        }
        

        public CulrMutateCreateAccountParametrizedInput dryRun(boolean dryRun) {
            this.dryRun = dryRun;
            return this;
        }
        
        /**
         * Builds a fresh instance through the setters; the object fields are passed across as
         * references, so the copy and the original share the same userCredentials and globalUID
         * objects.
         */
        @Override
        public CulrMutateCreateAccountParametrizedInput deepCopy() {
            CulrMutateCreateAccountParametrizedInput parametrizedInput = new CulrMutateCreateAccountParametrizedInput();
        
                parametrizedInput.agencyId(this.agencyId);
            
                
                parametrizedInput.userCredentials(this.userCredentials);
                
                
                parametrizedInput.globalUID(this.globalUID);
                
                parametrizedInput.municipalityNo(this.municipalityNo);
                
            parametrizedInput.dryRun(this.dryRun);
            

            return parametrizedInput;
        }

        @Override
        public String toString() {
            // Each non-null argument becomes "name: value", joined by ", " inside parentheses,
            // with the value text from GraphQLRequestSerializer.getEntry. With only agencyId set,
            // the result has the form (agencyId: ..., dryRun: ...). Because dryRun is added
            // unconditionally, the list is never empty.
            StringJoiner joiner = new StringJoiner(", ", "(", ")");

        	if(agencyId != null) {
        		joiner.add("agencyId: "+ GraphQLRequestSerializer.getEntry(agencyId));
        	}
        	if(userCredentials != null) {
        		joiner.add("userCredentials: "+ GraphQLRequestSerializer.getEntry(userCredentials));
        	}
        	if(globalUID != null) {
        		joiner.add("globalUID: "+ GraphQLRequestSerializer.getEntry(globalUID));
        	}
        	if(municipalityNo != null) {
        		joiner.add("municipalityNo: "+ GraphQLRequestSerializer.getEntry(municipalityNo));
        	}
        	joiner.add("dryRun: "+ GraphQLRequestSerializer.getEntry(dryRun));
        	

            return joiner.toString();
        }
    }
