/*
 * Builds the selection set requested from the CulrMutate type. Each of the four mutation fields,
 * createAccount, updateAccount, deleteAccount and deleteAccountsFromProvider, can be added with an
 * optional alias, optional arguments and a nested CulrResponseResponseProjection saying which
 * result fields to fetch. Every method appends a field through add$ and returns this, so calls
 * chain. all$ selects all four fields plus __typename at once, using a per-instance counter map to
 * bound nesting depth. The argument objects come from the CulrMutate…ParametrizedInput classes.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public  class CulrMutateResponseProjection extends GraphQLResponseProjection {
        
        /**
         * Counts, per nested field key, how many times all$ has descended into that field on this
         * instance; the counts are compared with maxDepth to stop further expansion. It starts
         * empty in every new instance, including copies made by deepCopy$.
         */
        private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
        public CulrMutateResponseProjection() {
            
        super();
        }
        
        public CulrMutateResponseProjection(CulrMutateResponseProjection fragment) {
            super(fragment);
        }
        
        public CulrMutateResponseProjection(List<CulrMutateResponseProjection> fragments) {
            super(fragments);
        }

        /**
         * Uses a default depth of 3.
         */
        public CulrMutateResponseProjection all$() {
            return all$(3);
        }

        /**
         * For each field the stored count is read; if it is at most maxDepth, the count is
         * incremented and a new child projection is expanded with maxDepth minus the new count.
         * Trace on a fresh instance with maxDepth 3: the count goes from 0 to 1, so the child is
         * built with all$(2). Repeated all$(3) calls on the same instance raise the count to 2, 3
         * and 4, adding the field again each time with child depths 1, 0 and -1. A fifth call
         * fails the check 4 <= 3 and skips the field.
         */
        public CulrMutateResponseProjection all$(int maxDepth) {

            if (this.projectionDepthOnFields.getOrDefault("CulrMutateResponseProjection.CulrResponseResponseProjection.createAccount", 0) <= maxDepth) {
                this.projectionDepthOnFields.put("CulrMutateResponseProjection.CulrResponseResponseProjection.createAccount", this.projectionDepthOnFields.getOrDefault("CulrMutateResponseProjection.CulrResponseResponseProjection.createAccount", 0) + 1);
                
                createAccount(new CulrResponseResponseProjection().all$(maxDepth - this.projectionDepthOnFields.getOrDefault("CulrMutateResponseProjection.CulrResponseResponseProjection.createAccount", 0)));
            }
            
            if (this.projectionDepthOnFields.getOrDefault("CulrMutateResponseProjection.CulrResponseResponseProjection.updateAccount", 0) <= maxDepth) {
                this.projectionDepthOnFields.put("CulrMutateResponseProjection.CulrResponseResponseProjection.updateAccount", this.projectionDepthOnFields.getOrDefault("CulrMutateResponseProjection.CulrResponseResponseProjection.updateAccount", 0) + 1);
                
                updateAccount(new CulrResponseResponseProjection().all$(maxDepth - this.projectionDepthOnFields.getOrDefault("CulrMutateResponseProjection.CulrResponseResponseProjection.updateAccount", 0)));
            }
            
            if (this.projectionDepthOnFields.getOrDefault("CulrMutateResponseProjection.CulrResponseResponseProjection.deleteAccount", 0) <= maxDepth) {
                this.projectionDepthOnFields.put("CulrMutateResponseProjection.CulrResponseResponseProjection.deleteAccount", this.projectionDepthOnFields.getOrDefault("CulrMutateResponseProjection.CulrResponseResponseProjection.deleteAccount", 0) + 1);
                
                deleteAccount(new CulrResponseResponseProjection().all$(maxDepth - this.projectionDepthOnFields.getOrDefault("CulrMutateResponseProjection.CulrResponseResponseProjection.deleteAccount", 0)));
            }
            
            if (this.projectionDepthOnFields.getOrDefault("CulrMutateResponseProjection.CulrResponseResponseProjection.deleteAccountsFromProvider", 0) <= maxDepth) {
                this.projectionDepthOnFields.put("CulrMutateResponseProjection.CulrResponseResponseProjection.deleteAccountsFromProvider", this.projectionDepthOnFields.getOrDefault("CulrMutateResponseProjection.CulrResponseResponseProjection.deleteAccountsFromProvider", 0) + 1);
                
                deleteAccountsFromProvider(new CulrResponseResponseProjection().all$(maxDepth - this.projectionDepthOnFields.getOrDefault("CulrMutateResponseProjection.CulrResponseResponseProjection.deleteAccountsFromProvider", 0)));
            }
            
            // The type name is requested on every all$ call, regardless of the depth counts.
            typename();
            

            return this;
        }

        /**
         * Shorthand for the aliased form with a null alias and no arguments.
         */
        public CulrMutateResponseProjection createAccount(CulrResponseResponseProjection sub) {
            return createAccount((String)null, sub);
        }

        public CulrMutateResponseProjection createAccount(String alias, CulrResponseResponseProjection sub) {
            // A null sub leaves the field without a nested selection, but the field is still
            // added.
            GraphQLResponseField field = new GraphQLResponseField("createAccount").alias(alias);

            if (sub != null) {
                field.projection(sub);
            }

            add$(field);
        
            return this;
        }

        public CulrMutateResponseProjection createAccount(CulrMutateCreateAccountParametrizedInput input, CulrResponseResponseProjection sub) {
            return createAccount((String)null, input, sub);
        }

        /**
         * Same as the argument-less form but attaches input through parameters, so the field
         * carries the input's argument list; input is passed on without a null check.
         */
        public CulrMutateResponseProjection createAccount(String alias, CulrMutateCreateAccountParametrizedInput input, CulrResponseResponseProjection sub) {
            GraphQLResponseField field = new GraphQLResponseField("createAccount").alias(alias);
            field.parameters(input);
            if (sub != null) {
                field.projection(sub);
            }

            add$(field);
        
            return this;
        }

        /**
         * updateAccount, deleteAccount and deleteAccountsFromProvider follow the same
         * four-overload pattern as createAccount. They differ only in the field name and the input
         * class.
         */
        public CulrMutateResponseProjection updateAccount(CulrResponseResponseProjection sub) {
            return updateAccount((String)null, sub);
        }

        public CulrMutateResponseProjection updateAccount(String alias, CulrResponseResponseProjection sub) {
            GraphQLResponseField field = new GraphQLResponseField("updateAccount").alias(alias);

            if (sub != null) {
                field.projection(sub);
            }

            add$(field);
        
            return this;
        }

        public CulrMutateResponseProjection updateAccount(CulrMutateUpdateAccountParametrizedInput input, CulrResponseResponseProjection sub) {
            return updateAccount((String)null, input, sub);
        }

        public CulrMutateResponseProjection updateAccount(String alias, CulrMutateUpdateAccountParametrizedInput input, CulrResponseResponseProjection sub) {
            GraphQLResponseField field = new GraphQLResponseField("updateAccount").alias(alias);
            field.parameters(input);
            if (sub != null) {
                field.projection(sub);
            }

            add$(field);
        
            return this;
        }

        public CulrMutateResponseProjection deleteAccount(CulrResponseResponseProjection sub) {
            return deleteAccount((String)null, sub);
        }

        public CulrMutateResponseProjection deleteAccount(String alias, CulrResponseResponseProjection sub) {
            GraphQLResponseField field = new GraphQLResponseField("deleteAccount").alias(alias);

            if (sub != null) {
                field.projection(sub);
            }

            add$(field);
        
            return this;
        }

        public CulrMutateResponseProjection deleteAccount(CulrMutateDeleteAccountParametrizedInput input, CulrResponseResponseProjection sub) {
            return deleteAccount((String)null, input, sub);
        }

        public CulrMutateResponseProjection deleteAccount(String alias, CulrMutateDeleteAccountParametrizedInput input, CulrResponseResponseProjection sub) {
            GraphQLResponseField field = new GraphQLResponseField("deleteAccount").alias(alias);
            field.parameters(input);
            if (sub != null) {
                field.projection(sub);
            }

            add$(field);
        
            return this;
        }

        public CulrMutateResponseProjection deleteAccountsFromProvider(CulrResponseResponseProjection sub) {
            return deleteAccountsFromProvider((String)null, sub);
        }

        public CulrMutateResponseProjection deleteAccountsFromProvider(String alias, CulrResponseResponseProjection sub) {
            GraphQLResponseField field = new GraphQLResponseField("deleteAccountsFromProvider").alias(alias);

            if (sub != null) {
                field.projection(sub);
            }

            add$(field);
        
            return this;
        }

        public CulrMutateResponseProjection deleteAccountsFromProvider(CulrMutateDeleteAccountsFromProviderParametrizedInput input, CulrResponseResponseProjection sub) {
            return deleteAccountsFromProvider((String)null, input, sub);
        }

        public CulrMutateResponseProjection deleteAccountsFromProvider(String alias, CulrMutateDeleteAccountsFromProviderParametrizedInput input, CulrResponseResponseProjection sub) {
            GraphQLResponseField field = new GraphQLResponseField("deleteAccountsFromProvider").alias(alias);
            field.parameters(input);
            if (sub != null) {
                field.projection(sub);
            }

            add$(field);
        
            return this;
        }
        
        /**
         * GraphQL type name of CulrMutate
         */
        public CulrMutateResponseProjection typename() {
            return typename(null);
        }

        /**
         * GraphQL type name of CulrMutate
         */
        public CulrMutateResponseProjection typename(String alias) {
            // __typename is the GraphQL meta field that yields the object's type name; no nested
            // projection applies to it.
            GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);

            add$(field);

            return this;
        }
        

        @Override
        public CulrMutateResponseProjection deepCopy$() {
            // Delegates to the copy constructor, which passes this instance to the superclass; the
            // depth map is not carried over and starts empty.
            return new CulrMutateResponseProjection(this);
        }
    }
