/*
 * Builds the field selection for the root GraphQL query type. Each selector method wraps one
 * top-level field name in a GraphQLResponseField, together with an optional alias, an optional
 * argument object and an optional nested projection, and hands it to the inherited add$. It then
 * returns this, so calls can be chained. The short overloads fill the alias, and the arguments
 * where an argument overload exists, with null and delegate to a longer overload that calls add$.
 * all$ instead selects every field it lists in one pass, building a fresh nested projection for
 * each object field and passing it a shrinking depth budget. That budget is tracked in a
 * per-instance map of counters, so repeated all$ calls on one instance nest less deeply each time,
 * while a copy made through deepCopy$ or a copy constructor starts with empty counters.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds typed, chainable selectors for the query root, the all$ expansion and its depth map to
 * GraphQLResponseProjection, which holds the collected fields. No method here removes a field once
 * it has been added, so a selection only grows; which selectors run is decided entirely by the
 * caller.
 */
@SuppressWarnings("unused")
public class QueryResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts how many times all$ on this instance has expanded each field. A key joins this class
     * name, the nested projection type and the field name, so manifestation and manifestations
     * (both ManifestationResponseProjection) keep separate counters, as do work and works. The map
     * is created empty for each instance and is never filled by the copy constructors. It is a
     * plain HashMap, so concurrent all$ calls on one instance read and write the same
     * unsynchronized counters.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Leaves the depth counters empty; fields arrive only through selector calls or all$.
     */
    public QueryResponseProjection() {
    }

    /**
     * Gives the source projection to the superclass constructor for its selected fields. The depth
     * map here is a new empty one, so the first all$ on this instance starts every counter from
     * zero again, whatever the source had reached.
     */
    public QueryResponseProjection(QueryResponseProjection projection) {
        super(projection);
    }

    /**
     * Gives the list to the superclass constructor, which takes the fields of the given
     * projections. As with the single-source copy, no depth counters are taken over.
     */
    public QueryResponseProjection(List<QueryResponseProjection> projections) {
        super(projections);
    }

    /**
     * Uses a default budget of 3. On a fresh instance, each object field's counter goes from 0 to
     * 1, and its nested projection is built with all$(3 - 1), that is all$(2).
     */
    public QueryResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds every listed field in a fixed order. For each field with a nested projection, the
     * field's counter is compared with maxDepth. If the counter is not greater, it is incremented
     * first and the nested projection is filled with all$(maxDepth minus the new counter). With
     * maxDepth 3 on one instance, successive calls give budgets 2, 1, 0 and -1, and a fifth call
     * skips the field because its counter of 4 exceeds 3. With a negative maxDepth on a fresh
     * instance, 0 already exceeds it, so no object field is expanded.
     */
    public QueryResponseProjection all$(int maxDepth) {
        // The test uses <=, so a counter equal to maxDepth still allows one more expansion. That
        // is why the budget handed down can reach -1.
        if (projectionDepthOnFields.getOrDefault("QueryResponseProjection.ComplexSearchIndexResponseProjection.complexSearchIndexes", 0) <= maxDepth) {
            // The increment happens before the budget is computed, so even the first expansion
            // subtracts 1. A nested projection therefore never receives the full maxDepth given
            // here.
            projectionDepthOnFields.put("QueryResponseProjection.ComplexSearchIndexResponseProjection.complexSearchIndexes", projectionDepthOnFields.getOrDefault("QueryResponseProjection.ComplexSearchIndexResponseProjection.complexSearchIndexes", 0) + 1);
            // A new ComplexSearchIndexResponseProjection is built for each expansion and filled by
            // its own all$ before it is attached. The field goes to add$ with its nested selection
            // already complete.
            complexSearchIndexes(new ComplexSearchIndexResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("QueryResponseProjection.ComplexSearchIndexResponseProjection.complexSearchIndexes", 0)));
        }
        // Each field has its own counter, so expanding culr does not lower the budget of
        // complexSearchIndexes or of any later field.
        if (projectionDepthOnFields.getOrDefault("QueryResponseProjection.CulrQueryResponseProjection.culr", 0) <= maxDepth) {
            projectionDepthOnFields.put("QueryResponseProjection.CulrQueryResponseProjection.culr", projectionDepthOnFields.getOrDefault("QueryResponseProjection.CulrQueryResponseProjection.culr", 0) + 1);
            culr(new CulrQueryResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("QueryResponseProjection.CulrQueryResponseProjection.culr", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("QueryResponseProjection.DebugResponseProjection.debug", 0) <= maxDepth) {
            projectionDepthOnFields.put("QueryResponseProjection.DebugResponseProjection.debug", projectionDepthOnFields.getOrDefault("QueryResponseProjection.DebugResponseProjection.debug", 0) + 1);
            debug(new DebugResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("QueryResponseProjection.DebugResponseProjection.debug", 0)));
        }
        // On all$(1) from a fresh instance, the holdingsItems counter becomes 1 and
        // HoldingsItemsQueryResponseProjection receives all$(0).
        if (projectionDepthOnFields.getOrDefault("QueryResponseProjection.HoldingsItemsQueryResponseProjection.holdingsItems", 0) <= maxDepth) {
            projectionDepthOnFields.put("QueryResponseProjection.HoldingsItemsQueryResponseProjection.holdingsItems", projectionDepthOnFields.getOrDefault("QueryResponseProjection.HoldingsItemsQueryResponseProjection.holdingsItems", 0) + 1);
            holdingsItems(new HoldingsItemsQueryResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("QueryResponseProjection.HoldingsItemsQueryResponseProjection.holdingsItems", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("QueryResponseProjection.MarcResponseProjection.marc", 0) <= maxDepth) {
            projectionDepthOnFields.put("QueryResponseProjection.MarcResponseProjection.marc", projectionDepthOnFields.getOrDefault("QueryResponseProjection.MarcResponseProjection.marc", 0) + 1);
            marc(new MarcResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("QueryResponseProjection.MarcResponseProjection.marc", 0)));
        }
        // The key names MoodQueriesResponseProjection, while the field itself is mood. Counters
        // are found by the full key string, so the type part must match the one used in the put
        // and in the budget lookup below it.
        if (projectionDepthOnFields.getOrDefault("QueryResponseProjection.MoodQueriesResponseProjection.mood", 0) <= maxDepth) {
            projectionDepthOnFields.put("QueryResponseProjection.MoodQueriesResponseProjection.mood", projectionDepthOnFields.getOrDefault("QueryResponseProjection.MoodQueriesResponseProjection.mood", 0) + 1);
            mood(new MoodQueriesResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("QueryResponseProjection.MoodQueriesResponseProjection.mood", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("QueryResponseProjection.OrsQueryResponseProjection.ors", 0) <= maxDepth) {
            projectionDepthOnFields.put("QueryResponseProjection.OrsQueryResponseProjection.ors", projectionDepthOnFields.getOrDefault("QueryResponseProjection.OrsQueryResponseProjection.ors", 0) + 1);
            ors(new OrsQueryResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("QueryResponseProjection.OrsQueryResponseProjection.ors", 0)));
        }
        // recommendations and the later recommend block are different fields with different nested
        // types and keys, so all$ selects both.
        if (projectionDepthOnFields.getOrDefault("QueryResponseProjection.RecommendationsResponseProjection.recommendations", 0) <= maxDepth) {
            projectionDepthOnFields.put("QueryResponseProjection.RecommendationsResponseProjection.recommendations", projectionDepthOnFields.getOrDefault("QueryResponseProjection.RecommendationsResponseProjection.recommendations", 0) + 1);
            recommendations(new RecommendationsResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("QueryResponseProjection.RecommendationsResponseProjection.recommendations", 0)));
        }
        // all$ selects every field through the overload without arguments, so retriever and the
        // other argument-taking fields get no parametrized input here. A caller who needs
        // arguments adds the field through an input overload.
        if (projectionDepthOnFields.getOrDefault("QueryResponseProjection.RetrieverResponseResponseProjection.retriever", 0) <= maxDepth) {
            projectionDepthOnFields.put("QueryResponseProjection.RetrieverResponseResponseProjection.retriever", projectionDepthOnFields.getOrDefault("QueryResponseProjection.RetrieverResponseResponseProjection.retriever", 0) + 1);
            retriever(new RetrieverResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("QueryResponseProjection.RetrieverResponseResponseProjection.retriever", 0)));
        }
        // manifestation and the next block share a nested type but use different key strings. Each
        // gets its own counter and its own fresh projection; with a shared key, the second would
        // start from a counter the first had already raised.
        if (projectionDepthOnFields.getOrDefault("QueryResponseProjection.ManifestationResponseProjection.manifestation", 0) <= maxDepth) {
            projectionDepthOnFields.put("QueryResponseProjection.ManifestationResponseProjection.manifestation", projectionDepthOnFields.getOrDefault("QueryResponseProjection.ManifestationResponseProjection.manifestation", 0) + 1);
            manifestation(new ManifestationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("QueryResponseProjection.ManifestationResponseProjection.manifestation", 0)));
        }
        // On a first all$(3), manifestations gets budget 2, the same as manifestation above,
        // because the counters are independent.
        if (projectionDepthOnFields.getOrDefault("QueryResponseProjection.ManifestationResponseProjection.manifestations", 0) <= maxDepth) {
            projectionDepthOnFields.put("QueryResponseProjection.ManifestationResponseProjection.manifestations", projectionDepthOnFields.getOrDefault("QueryResponseProjection.ManifestationResponseProjection.manifestations", 0) + 1);
            manifestations(new ManifestationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("QueryResponseProjection.ManifestationResponseProjection.manifestations", 0)));
        }
        // work and works follow the same split as manifestation and manifestations: one
        // WorkResponseProjection type and two keys.
        if (projectionDepthOnFields.getOrDefault("QueryResponseProjection.WorkResponseProjection.work", 0) <= maxDepth) {
            projectionDepthOnFields.put("QueryResponseProjection.WorkResponseProjection.work", projectionDepthOnFields.getOrDefault("QueryResponseProjection.WorkResponseProjection.work", 0) + 1);
            work(new WorkResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("QueryResponseProjection.WorkResponseProjection.work", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("QueryResponseProjection.WorkResponseProjection.works", 0) <= maxDepth) {
            projectionDepthOnFields.put("QueryResponseProjection.WorkResponseProjection.works", projectionDepthOnFields.getOrDefault("QueryResponseProjection.WorkResponseProjection.works", 0) + 1);
            works(new WorkResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("QueryResponseProjection.WorkResponseProjection.works", 0)));
        }
        // search and complexSearch below are expanded separately, each with its own nested type
        // and counter.
        if (projectionDepthOnFields.getOrDefault("QueryResponseProjection.SearchResponseResponseProjection.search", 0) <= maxDepth) {
            projectionDepthOnFields.put("QueryResponseProjection.SearchResponseResponseProjection.search", projectionDepthOnFields.getOrDefault("QueryResponseProjection.SearchResponseResponseProjection.search", 0) + 1);
            search(new SearchResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("QueryResponseProjection.SearchResponseResponseProjection.search", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("QueryResponseProjection.ComplexSearchResponseResponseProjection.complexSearch", 0) <= maxDepth) {
            projectionDepthOnFields.put("QueryResponseProjection.ComplexSearchResponseResponseProjection.complexSearch", projectionDepthOnFields.getOrDefault("QueryResponseProjection.ComplexSearchResponseResponseProjection.complexSearch", 0) + 1);
            complexSearch(new ComplexSearchResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("QueryResponseProjection.ComplexSearchResponseResponseProjection.complexSearch", 0)));
        }
        // linkCheck has no argument overload, but all$ would use the plain form even if it had
        // one.
        if (projectionDepthOnFields.getOrDefault("QueryResponseProjection.LinkCheckServiceResponseProjection.linkCheck", 0) <= maxDepth) {
            projectionDepthOnFields.put("QueryResponseProjection.LinkCheckServiceResponseProjection.linkCheck", projectionDepthOnFields.getOrDefault("QueryResponseProjection.LinkCheckServiceResponseProjection.linkCheck", 0) + 1);
            linkCheck(new LinkCheckServiceResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("QueryResponseProjection.LinkCheckServiceResponseProjection.linkCheck", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("QueryResponseProjection.LocalSuggestResponseResponseProjection.localSuggest", 0) <= maxDepth) {
            projectionDepthOnFields.put("QueryResponseProjection.LocalSuggestResponseResponseProjection.localSuggest", projectionDepthOnFields.getOrDefault("QueryResponseProjection.LocalSuggestResponseResponseProjection.localSuggest", 0) + 1);
            localSuggest(new LocalSuggestResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("QueryResponseProjection.LocalSuggestResponseResponseProjection.localSuggest", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("QueryResponseProjection.ComplexSuggestResponseResponseProjection.complexSuggest", 0) <= maxDepth) {
            projectionDepthOnFields.put("QueryResponseProjection.ComplexSuggestResponseResponseProjection.complexSuggest", projectionDepthOnFields.getOrDefault("QueryResponseProjection.ComplexSuggestResponseResponseProjection.complexSuggest", 0) + 1);
            complexSuggest(new ComplexSuggestResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("QueryResponseProjection.ComplexSuggestResponseResponseProjection.complexSuggest", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("QueryResponseProjection.SuggestResponseResponseProjection.suggest", 0) <= maxDepth) {
            projectionDepthOnFields.put("QueryResponseProjection.SuggestResponseResponseProjection.suggest", projectionDepthOnFields.getOrDefault("QueryResponseProjection.SuggestResponseResponseProjection.suggest", 0) + 1);
            suggest(new SuggestResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("QueryResponseProjection.SuggestResponseResponseProjection.suggest", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("QueryResponseProjection.RecommendationResponseResponseProjection.recommend", 0) <= maxDepth) {
            projectionDepthOnFields.put("QueryResponseProjection.RecommendationResponseResponseProjection.recommend", projectionDepthOnFields.getOrDefault("QueryResponseProjection.RecommendationResponseResponseProjection.recommend", 0) + 1);
            recommend(new RecommendationResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("QueryResponseProjection.RecommendationResponseResponseProjection.recommend", 0)));
        }
        // infomedia is the last object field before the two fields that take no nested projection.
        if (projectionDepthOnFields.getOrDefault("QueryResponseProjection.InfomediaResponseResponseProjection.infomedia", 0) <= maxDepth) {
            projectionDepthOnFields.put("QueryResponseProjection.InfomediaResponseResponseProjection.infomedia", projectionDepthOnFields.getOrDefault("QueryResponseProjection.InfomediaResponseResponseProjection.infomedia", 0) + 1);
            infomedia(new InfomediaResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("QueryResponseProjection.InfomediaResponseResponseProjection.infomedia", 0)));
        }
        // refWorks and ris have no nested projection, so they are added with no depth check and no
        // counter. Each all$ call passes them to add$ again.
        refWorks();
        ris();
        // series follows the same pattern as the fields before it, keyed on series with
        // SeriesResponseProjection.
        if (projectionDepthOnFields.getOrDefault("QueryResponseProjection.SeriesResponseProjection.series", 0) <= maxDepth) {
            projectionDepthOnFields.put("QueryResponseProjection.SeriesResponseProjection.series", projectionDepthOnFields.getOrDefault("QueryResponseProjection.SeriesResponseProjection.series", 0) + 1);
            series(new SeriesResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("QueryResponseProjection.SeriesResponseProjection.series", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("QueryResponseProjection.UniverseResponseProjection.universe", 0) <= maxDepth) {
            projectionDepthOnFields.put("QueryResponseProjection.UniverseResponseProjection.universe", projectionDepthOnFields.getOrDefault("QueryResponseProjection.UniverseResponseProjection.universe", 0) + 1);
            universe(new UniverseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("QueryResponseProjection.UniverseResponseProjection.universe", 0)));
        }
        // vip is the last expanded field; nothing is expanded after it.
        if (projectionDepthOnFields.getOrDefault("QueryResponseProjection.VipResponseResponseProjection.vip", 0) <= maxDepth) {
            projectionDepthOnFields.put("QueryResponseProjection.VipResponseResponseProjection.vip", projectionDepthOnFields.getOrDefault("QueryResponseProjection.VipResponseResponseProjection.vip", 0) + 1);
            vip(new VipResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("QueryResponseProjection.VipResponseResponseProjection.vip", 0)));
        }
        // __typename is added last and without any condition, so every all$ call requests the
        // object type name, even when maxDepth is negative.
        typename();
        // Returns this same instance, now holding the added fields, not a copy.
        return this;
    }

    /**
     * A plain null alias is enough here because complexSearchIndexes has no overload that takes an
     * argument object, so the call cannot be ambiguous.
     */
    public QueryResponseProjection complexSearchIndexes(ComplexSearchIndexResponseProjection subProjection) {
        return complexSearchIndexes(null, subProjection);
    }

    /**
     * Builds the complexSearchIndexes field, sets the alias (null when called from the short form)
     * and the nested projection, and adds it through add$. Nothing here checks for a null
     * subProjection or for an earlier selection of the same field.
     */
    public QueryResponseProjection complexSearchIndexes(String alias, ComplexSearchIndexResponseProjection subProjection) {
        add$(new GraphQLResponseField("complexSearchIndexes").alias(alias).projection(subProjection));
        return this;
    }

    public QueryResponseProjection culr(CulrQueryResponseProjection subProjection) {
        return culr(null, subProjection);
    }

    /**
     * Calling this twice with different aliases gives add$ two culr fields with distinct names,
     * which is how GraphQL lets one field appear twice in a selection.
     */
    public QueryResponseProjection culr(String alias, CulrQueryResponseProjection subProjection) {
        add$(new GraphQLResponseField("culr").alias(alias).projection(subProjection));
        return this;
    }

    public QueryResponseProjection debug(DebugResponseProjection subProjection) {
        return debug(null, subProjection);
    }

    /**
     * Same alias-then-projection chain as the other single-projection fields, with debug as the
     * literal field name.
     */
    public QueryResponseProjection debug(String alias, DebugResponseProjection subProjection) {
        add$(new GraphQLResponseField("debug").alias(alias).projection(subProjection));
        return this;
    }

    public QueryResponseProjection holdingsItems(HoldingsItemsQueryResponseProjection subProjection) {
        return holdingsItems(null, subProjection);
    }

    /**
     * The literal holdingsItems is the name the query asks for; the nested type
     * HoldingsItemsQueryResponseProjection decides only which sub-fields can be chosen.
     */
    public QueryResponseProjection holdingsItems(String alias, HoldingsItemsQueryResponseProjection subProjection) {
        add$(new GraphQLResponseField("holdingsItems").alias(alias).projection(subProjection));
        return this;
    }

    public QueryResponseProjection marc(MarcResponseProjection subProjection) {
        return marc(null, subProjection);
    }

    public QueryResponseProjection marc(String alias, MarcResponseProjection subProjection) {
        add$(new GraphQLResponseField("marc").alias(alias).projection(subProjection));
        return this;
    }

    public QueryResponseProjection mood(MoodQueriesResponseProjection subProjection) {
        return mood(null, subProjection);
    }

    /**
     * The field name sent is mood while the nested type is MoodQueriesResponseProjection; the
     * string literal, not the type name, decides what the server is asked for.
     */
    public QueryResponseProjection mood(String alias, MoodQueriesResponseProjection subProjection) {
        add$(new GraphQLResponseField("mood").alias(alias).projection(subProjection));
        return this;
    }

    public QueryResponseProjection ors(OrsQueryResponseProjection subProjection) {
        return ors(null, subProjection);
    }

    /**
     * ors has no argument overload, so only the alias and projection are set.
     */
    public QueryResponseProjection ors(String alias, OrsQueryResponseProjection subProjection) {
        add$(new GraphQLResponseField("ors").alias(alias).projection(subProjection));
        return this;
    }

    public QueryResponseProjection recommendations(RecommendationsResponseProjection subProjection) {
        return recommendations(null, subProjection);
    }

    public QueryResponseProjection recommendations(String alias, RecommendationsResponseProjection subProjection) {
        add$(new GraphQLResponseField("recommendations").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * The (String) cast is needed because retriever also has a two-argument overload that takes
     * QueryRetrieverParametrizedInput. An uncast null would match both, and the call would not
     * compile as ambiguous.
     */
    public QueryResponseProjection retriever(RetrieverResponseResponseProjection subProjection) {
        return retriever((String)null, subProjection);
    }

    public QueryResponseProjection retriever(String alias, RetrieverResponseResponseProjection subProjection) {
        add$(new GraphQLResponseField("retriever").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Argument form without an alias. The three-argument target signature leaves no ambiguity, so
     * plain null works here.
     */
    public QueryResponseProjection retriever(QueryRetrieverParametrizedInput input, RetrieverResponseResponseProjection subProjection) {
        return retriever(null, input, subProjection);
    }

    /**
     * Adds retriever with alias, arguments and nested projection in one field. parameters(input)
     * attaches the argument object that the query sends for this field.
     */
    public QueryResponseProjection retriever(String alias, QueryRetrieverParametrizedInput input, RetrieverResponseResponseProjection subProjection) {
        add$(new GraphQLResponseField("retriever").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * Cast for the same reason as in retriever: an overload taking
     * QueryManifestationParametrizedInput also exists.
     */
    public QueryResponseProjection manifestation(ManifestationResponseProjection subProjection) {
        return manifestation((String)null, subProjection);
    }

    public QueryResponseProjection manifestation(String alias, ManifestationResponseProjection subProjection) {
        add$(new GraphQLResponseField("manifestation").alias(alias).projection(subProjection));
        return this;
    }

    public QueryResponseProjection manifestation(QueryManifestationParametrizedInput input, ManifestationResponseProjection subProjection) {
        return manifestation(null, input, subProjection);
    }

    /**
     * The argument type is QueryManifestationParametrizedInput, distinct from the one
     * manifestations takes, so the compiler stops arguments meant for one field from being passed
     * to the other.
     */
    public QueryResponseProjection manifestation(String alias, QueryManifestationParametrizedInput input, ManifestationResponseProjection subProjection) {
        add$(new GraphQLResponseField("manifestation").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * Cast needed because of the QueryManifestationsParametrizedInput overload.
     */
    public QueryResponseProjection manifestations(ManifestationResponseProjection subProjection) {
        return manifestations((String)null, subProjection);
    }

    public QueryResponseProjection manifestations(String alias, ManifestationResponseProjection subProjection) {
        add$(new GraphQLResponseField("manifestations").alias(alias).projection(subProjection));
        return this;
    }

    public QueryResponseProjection manifestations(QueryManifestationsParametrizedInput input, ManifestationResponseProjection subProjection) {
        return manifestations(null, input, subProjection);
    }

    /**
     * Returns this, so an argument-bearing selection can be chained with any other selector.
     */
    public QueryResponseProjection manifestations(String alias, QueryManifestationsParametrizedInput input, ManifestationResponseProjection subProjection) {
        add$(new GraphQLResponseField("manifestations").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * Cast disambiguates from the QueryWorkParametrizedInput overload.
     */
    public QueryResponseProjection work(WorkResponseProjection subProjection) {
        return work((String)null, subProjection);
    }

    public QueryResponseProjection work(String alias, WorkResponseProjection subProjection) {
        add$(new GraphQLResponseField("work").alias(alias).projection(subProjection));
        return this;
    }

    public QueryResponseProjection work(QueryWorkParametrizedInput input, WorkResponseProjection subProjection) {
        return work(null, input, subProjection);
    }

    public QueryResponseProjection work(String alias, QueryWorkParametrizedInput input, WorkResponseProjection subProjection) {
        add$(new GraphQLResponseField("work").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * Cast disambiguates from the QueryWorksParametrizedInput overload.
     */
    public QueryResponseProjection works(WorkResponseProjection subProjection) {
        return works((String)null, subProjection);
    }

    public QueryResponseProjection works(String alias, WorkResponseProjection subProjection) {
        add$(new GraphQLResponseField("works").alias(alias).projection(subProjection));
        return this;
    }

    public QueryResponseProjection works(QueryWorksParametrizedInput input, WorkResponseProjection subProjection) {
        return works(null, input, subProjection);
    }

    public QueryResponseProjection works(String alias, QueryWorksParametrizedInput input, WorkResponseProjection subProjection) {
        add$(new GraphQLResponseField("works").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * search and complexSearch take different argument types, QuerySearchParametrizedInput and
     * QueryComplexSearchParametrizedInput, though both have the same four-overload shape.
     */
    public QueryResponseProjection search(SearchResponseResponseProjection subProjection) {
        return search((String)null, subProjection);
    }

    public QueryResponseProjection search(String alias, SearchResponseResponseProjection subProjection) {
        add$(new GraphQLResponseField("search").alias(alias).projection(subProjection));
        return this;
    }

    public QueryResponseProjection search(QuerySearchParametrizedInput input, SearchResponseResponseProjection subProjection) {
        return search(null, input, subProjection);
    }

    public QueryResponseProjection search(String alias, QuerySearchParametrizedInput input, SearchResponseResponseProjection subProjection) {
        add$(new GraphQLResponseField("search").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * Cast needed because complexSearch has an overload that takes an argument object.
     */
    public QueryResponseProjection complexSearch(ComplexSearchResponseResponseProjection subProjection) {
        return complexSearch((String)null, subProjection);
    }

    public QueryResponseProjection complexSearch(String alias, ComplexSearchResponseResponseProjection subProjection) {
        add$(new GraphQLResponseField("complexSearch").alias(alias).projection(subProjection));
        return this;
    }

    public QueryResponseProjection complexSearch(QueryComplexSearchParametrizedInput input, ComplexSearchResponseResponseProjection subProjection) {
        return complexSearch(null, input, subProjection);
    }

    public QueryResponseProjection complexSearch(String alias, QueryComplexSearchParametrizedInput input, ComplexSearchResponseResponseProjection subProjection) {
        add$(new GraphQLResponseField("complexSearch").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * linkCheck has only the alias and no-alias forms, so plain null is enough.
     */
    public QueryResponseProjection linkCheck(LinkCheckServiceResponseProjection subProjection) {
        return linkCheck(null, subProjection);
    }

    public QueryResponseProjection linkCheck(String alias, LinkCheckServiceResponseProjection subProjection) {
        add$(new GraphQLResponseField("linkCheck").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Cast disambiguates from the QueryLocalSuggestParametrizedInput overload.
     */
    public QueryResponseProjection localSuggest(LocalSuggestResponseResponseProjection subProjection) {
        return localSuggest((String)null, subProjection);
    }

    public QueryResponseProjection localSuggest(String alias, LocalSuggestResponseResponseProjection subProjection) {
        add$(new GraphQLResponseField("localSuggest").alias(alias).projection(subProjection));
        return this;
    }

    public QueryResponseProjection localSuggest(QueryLocalSuggestParametrizedInput input, LocalSuggestResponseResponseProjection subProjection) {
        return localSuggest(null, input, subProjection);
    }

    public QueryResponseProjection localSuggest(String alias, QueryLocalSuggestParametrizedInput input, LocalSuggestResponseResponseProjection subProjection) {
        add$(new GraphQLResponseField("localSuggest").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * Cast disambiguates from the QueryComplexSuggestParametrizedInput overload.
     */
    public QueryResponseProjection complexSuggest(ComplexSuggestResponseResponseProjection subProjection) {
        return complexSuggest((String)null, subProjection);
    }

    public QueryResponseProjection complexSuggest(String alias, ComplexSuggestResponseResponseProjection subProjection) {
        add$(new GraphQLResponseField("complexSuggest").alias(alias).projection(subProjection));
        return this;
    }

    public QueryResponseProjection complexSuggest(QueryComplexSuggestParametrizedInput input, ComplexSuggestResponseResponseProjection subProjection) {
        return complexSuggest(null, input, subProjection);
    }

    public QueryResponseProjection complexSuggest(String alias, QueryComplexSuggestParametrizedInput input, ComplexSuggestResponseResponseProjection subProjection) {
        add$(new GraphQLResponseField("complexSuggest").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * Cast disambiguates from the QuerySuggestParametrizedInput overload.
     */
    public QueryResponseProjection suggest(SuggestResponseResponseProjection subProjection) {
        return suggest((String)null, subProjection);
    }

    public QueryResponseProjection suggest(String alias, SuggestResponseResponseProjection subProjection) {
        add$(new GraphQLResponseField("suggest").alias(alias).projection(subProjection));
        return this;
    }

    public QueryResponseProjection suggest(QuerySuggestParametrizedInput input, SuggestResponseResponseProjection subProjection) {
        return suggest(null, input, subProjection);
    }

    public QueryResponseProjection suggest(String alias, QuerySuggestParametrizedInput input, SuggestResponseResponseProjection subProjection) {
        add$(new GraphQLResponseField("suggest").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * recommend nests RecommendationResponseResponseProjection, a different type from the
     * RecommendationsResponseProjection used by recommendations.
     */
    public QueryResponseProjection recommend(RecommendationResponseResponseProjection subProjection) {
        return recommend((String)null, subProjection);
    }

    public QueryResponseProjection recommend(String alias, RecommendationResponseResponseProjection subProjection) {
        add$(new GraphQLResponseField("recommend").alias(alias).projection(subProjection));
        return this;
    }

    public QueryResponseProjection recommend(QueryRecommendParametrizedInput input, RecommendationResponseResponseProjection subProjection) {
        return recommend(null, input, subProjection);
    }

    public QueryResponseProjection recommend(String alias, QueryRecommendParametrizedInput input, RecommendationResponseResponseProjection subProjection) {
        add$(new GraphQLResponseField("recommend").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * Cast disambiguates from the QueryInfomediaParametrizedInput overload.
     */
    public QueryResponseProjection infomedia(InfomediaResponseResponseProjection subProjection) {
        return infomedia((String)null, subProjection);
    }

    public QueryResponseProjection infomedia(String alias, InfomediaResponseResponseProjection subProjection) {
        add$(new GraphQLResponseField("infomedia").alias(alias).projection(subProjection));
        return this;
    }

    public QueryResponseProjection infomedia(QueryInfomediaParametrizedInput input, InfomediaResponseResponseProjection subProjection) {
        return infomedia(null, input, subProjection);
    }

    public QueryResponseProjection infomedia(String alias, QueryInfomediaParametrizedInput input, InfomediaResponseResponseProjection subProjection) {
        add$(new GraphQLResponseField("infomedia").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * Takes no nested projection; the cast picks refWorks(String) over
     * refWorks(QueryRefWorksParametrizedInput).
     */
    public QueryResponseProjection refWorks() {
        return refWorks((String)null);
    }

    /**
     * Adds refWorks with only an alias; no projection is attached, unlike the object fields above.
     */
    public QueryResponseProjection refWorks(String alias) {
        add$(new GraphQLResponseField("refWorks").alias(alias));
        return this;
    }

    public QueryResponseProjection refWorks(QueryRefWorksParametrizedInput input) {
        return refWorks(null, input);
    }

    /**
     * With arguments but no nested projection, the field carries only the alias and parameters.
     */
    public QueryResponseProjection refWorks(String alias, QueryRefWorksParametrizedInput input) {
        add$(new GraphQLResponseField("refWorks").alias(alias).parameters(input));
        return this;
    }

    /**
     * Same shape as refWorks, with QueryRisParametrizedInput as the argument type the cast steers
     * away from.
     */
    public QueryResponseProjection ris() {
        return ris((String)null);
    }

    public QueryResponseProjection ris(String alias) {
        add$(new GraphQLResponseField("ris").alias(alias));
        return this;
    }

    public QueryResponseProjection ris(QueryRisParametrizedInput input) {
        return ris(null, input);
    }

    /**
     * Adds ris with alias and arguments; all$ never reaches this overload.
     */
    public QueryResponseProjection ris(String alias, QueryRisParametrizedInput input) {
        add$(new GraphQLResponseField("ris").alias(alias).parameters(input));
        return this;
    }

    /**
     * Cast disambiguates from the QuerySeriesParametrizedInput overload.
     */
    public QueryResponseProjection series(SeriesResponseProjection subProjection) {
        return series((String)null, subProjection);
    }

    public QueryResponseProjection series(String alias, SeriesResponseProjection subProjection) {
        add$(new GraphQLResponseField("series").alias(alias).projection(subProjection));
        return this;
    }

    public QueryResponseProjection series(QuerySeriesParametrizedInput input, SeriesResponseProjection subProjection) {
        return series(null, input, subProjection);
    }

    public QueryResponseProjection series(String alias, QuerySeriesParametrizedInput input, SeriesResponseProjection subProjection) {
        add$(new GraphQLResponseField("series").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * Cast disambiguates from the QueryUniverseParametrizedInput overload.
     */
    public QueryResponseProjection universe(UniverseResponseProjection subProjection) {
        return universe((String)null, subProjection);
    }

    public QueryResponseProjection universe(String alias, UniverseResponseProjection subProjection) {
        add$(new GraphQLResponseField("universe").alias(alias).projection(subProjection));
        return this;
    }

    public QueryResponseProjection universe(QueryUniverseParametrizedInput input, UniverseResponseProjection subProjection) {
        return universe(null, input, subProjection);
    }

    public QueryResponseProjection universe(String alias, QueryUniverseParametrizedInput input, UniverseResponseProjection subProjection) {
        add$(new GraphQLResponseField("universe").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * vip has no argument overload, so plain null suffices.
     */
    public QueryResponseProjection vip(VipResponseResponseProjection subProjection) {
        return vip(null, subProjection);
    }

    public QueryResponseProjection vip(String alias, VipResponseResponseProjection subProjection) {
        add$(new GraphQLResponseField("vip").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * typename has only the String overload, so no cast is needed.
     */
    public QueryResponseProjection typename() {
        return typename(null);
    }

    /**
     * Adds the GraphQL meta-field __typename, under the given alias when one is set.
     */
    public QueryResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    /**
     * Returns a new instance built by the copy constructor, not this. The copy's depth counters
     * are empty, so all$ on the copy expands fields with the full budget again.
     */
    @Override
    public QueryResponseProjection deepCopy$() {
        return new QueryResponseProjection(this);
    }
}
