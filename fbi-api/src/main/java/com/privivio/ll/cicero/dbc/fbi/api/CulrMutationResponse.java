/*
 * Wraps a GraphQL result whose data maps the top-level field name to a CulrMutate; culr() looks up
 * the "culr" entry and yields null when data or that entry is absent.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public  class CulrMutationResponse extends GraphQLResult<Map<String, CulrMutate>> {

        private static final String OPERATION_NAME = "culr";

        
        public CulrMutate culr() {
            Map<String, CulrMutate> data = getData();
            return data != null ? data.get(OPERATION_NAME) : null;
        }
    }
