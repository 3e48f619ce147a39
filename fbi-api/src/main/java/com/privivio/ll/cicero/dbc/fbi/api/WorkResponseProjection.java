/*
 * Builds the selection set of a GraphQL request for a work object, one field at a time. Each
 * public method adds a named response field through add$, optionally under an alias. For
 * object-valued fields it also attaches a child projection that selects that object's own fields,
 * and every method returns this so calls chain. all$ selects every field at once and recurses into
 * child projections with a shrinking depth budget, which it tracks in a per-instance map.
 * deepCopy$ returns a new projection built from this one through the copy constructor.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested field, how many times all$ on this instance has expanded that field. Each
     * key joins this class, the child projection class and the field name. The field initializer
     * runs in every constructor, so a projection made by deepCopy$ or a list constructor starts
     * with an empty map and does not inherit the counts.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Starts with no fields selected; add them with the field methods or all$.
     */
    public WorkResponseProjection() {
    }

    /**
     * Copy constructor used by deepCopy$. The superclass copies whatever it keeps from the source,
     * while the depth map here starts empty.
     */
    public WorkResponseProjection(WorkResponseProjection fromProjection) {
        super(fromProjection);
    }

    /**
     * Builds one projection from several; the merging is done entirely by the superclass
     * constructor.
     */
    public WorkResponseProjection(List<WorkResponseProjection> fromProjections) {
        super(fromProjections);
    }

    /**
     * Default full selection, starting the nested expansion traced in all$(int) with a budget of
     * 3.
     */
    public WorkResponseProjection all$() {
        return all$(3);
    }

    /**
     * Selects every field of this type in a fixed order, expanding an object-valued field only
     * while its counter is at most depth. The counter is raised first, and the child gets depth
     * minus the new count. On a fresh instance with depth 3, each counter goes from 0 to 1 and
     * each child is built with all$(2). A second call on the same instance finds 1 <= 3, raises
     * the counter to 2 and builds another child with all$(1).
     */
    public WorkResponseProjection all$(int depth) {
        // Guard pattern repeated for every nested field below: read the count, increment it, then
        // hand the remaining budget to a newly created child projection, which keeps its own
        // separate map.
        if (projectionDepthOnFields.getOrDefault("WorkResponseProjection.WorkExtensionUnionResponseProjection.extendedWork", 0) <= depth) {
            projectionDepthOnFields.put("WorkResponseProjection.WorkExtensionUnionResponseProjection.extendedWork",
                    projectionDepthOnFields.getOrDefault("WorkResponseProjection.WorkExtensionUnionResponseProjection.extendedWork", 0) + 1);
            // The count is read again after the put, so the child's budget uses the incremented
            // value; with depth 0 the check 0 <= 0 passes and the child receives -1.
            extendedWork(new WorkExtensionUnionResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("WorkResponseProjection.WorkExtensionUnionResponseProjection.extendedWork", 0)));
        }
        // Each nested field has its own key, so the budget is checked for marc independently of
        // extendedWork and every other field.
        if (projectionDepthOnFields.getOrDefault("WorkResponseProjection.MarcRecordResponseProjection.marc", 0) <= depth) {
            projectionDepthOnFields.put("WorkResponseProjection.MarcRecordResponseProjection.marc",
                    projectionDepthOnFields.getOrDefault("WorkResponseProjection.MarcRecordResponseProjection.marc", 0) + 1);
            marc(new MarcRecordResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("WorkResponseProjection.MarcRecordResponseProjection.marc", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("WorkResponseProjection.RelationsResponseProjection.relations", 0) <= depth) {
            projectionDepthOnFields.put("WorkResponseProjection.RelationsResponseProjection.relations",
                    projectionDepthOnFields.getOrDefault("WorkResponseProjection.RelationsResponseProjection.relations", 0) + 1);
            relations(new RelationsResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("WorkResponseProjection.RelationsResponseProjection.relations", 0)));
        }
        // Scalar fields such as traceId and workId are added on every call regardless of depth.
        // Even all$(-1), where every nested guard fails because 0 <= -1 is false, still selects
        // them.
        traceId();
        workId();
        if (projectionDepthOnFields.getOrDefault("WorkResponseProjection.WorkTitlesResponseProjection.titles", 0) <= depth) {
            projectionDepthOnFields.put("WorkResponseProjection.WorkTitlesResponseProjection.titles",
                    projectionDepthOnFields.getOrDefault("WorkResponseProjection.WorkTitlesResponseProjection.titles", 0) + 1);
            titles(new WorkTitlesResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("WorkResponseProjection.WorkTitlesResponseProjection.titles", 0)));
        }
        Abstract();
        if (projectionDepthOnFields.getOrDefault("WorkResponseProjection.CreatorInterfaceResponseProjection.creators", 0) <= depth) {
            projectionDepthOnFields.put("WorkResponseProjection.CreatorInterfaceResponseProjection.creators",
                    projectionDepthOnFields.getOrDefault("WorkResponseProjection.CreatorInterfaceResponseProjection.creators", 0) + 1);
            creators(new CreatorInterfaceResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("WorkResponseProjection.CreatorInterfaceResponseProjection.creators", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("WorkResponseProjection.DK5MainEntryResponseProjection.dk5MainEntry", 0) <= depth) {
            projectionDepthOnFields.put("WorkResponseProjection.DK5MainEntryResponseProjection.dk5MainEntry",
                    projectionDepthOnFields.getOrDefault("WorkResponseProjection.DK5MainEntryResponseProjection.dk5MainEntry", 0) + 1);
            dk5MainEntry(new DK5MainEntryResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("WorkResponseProjection.DK5MainEntryResponseProjection.dk5MainEntry", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("WorkResponseProjection.FictionNonfictionResponseProjection.fictionNonfiction", 0) <= depth) {
            projectionDepthOnFields.put("WorkResponseProjection.FictionNonfictionResponseProjection.fictionNonfiction",
                    projectionDepthOnFields.getOrDefault("WorkResponseProjection.FictionNonfictionResponseProjection.fictionNonfiction", 0) + 1);
            fictionNonfiction(new FictionNonfictionResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("WorkResponseProjection.FictionNonfictionResponseProjection.fictionNonfiction", 0)));
        }
        latestPublicationDate();
        if (projectionDepthOnFields.getOrDefault("WorkResponseProjection.MaterialTypeResponseProjection.materialTypes", 0) <= depth) {
            projectionDepthOnFields.put("WorkResponseProjection.MaterialTypeResponseProjection.materialTypes",
                    projectionDepthOnFields.getOrDefault("WorkResponseProjection.MaterialTypeResponseProjection.materialTypes", 0) + 1);
            materialTypes(new MaterialTypeResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("WorkResponseProjection.MaterialTypeResponseProjection.materialTypes", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("WorkResponseProjection.SeriesResponseProjection.series", 0) <= depth) {
            projectionDepthOnFields.put("WorkResponseProjection.SeriesResponseProjection.series",
                    projectionDepthOnFields.getOrDefault("WorkResponseProjection.SeriesResponseProjection.series", 0) + 1);
            series(new SeriesResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("WorkResponseProjection.SeriesResponseProjection.series", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("WorkResponseProjection.UniverseResponseProjection.universes", 0) <= depth) {
            projectionDepthOnFields.put("WorkResponseProjection.UniverseResponseProjection.universes",
                    projectionDepthOnFields.getOrDefault("WorkResponseProjection.UniverseResponseProjection.universes", 0) + 1);
            universes(new UniverseResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("WorkResponseProjection.UniverseResponseProjection.universes", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("WorkResponseProjection.SubjectContainerResponseProjection.subjects", 0) <= depth) {
            projectionDepthOnFields.put("WorkResponseProjection.SubjectContainerResponseProjection.subjects",
                    projectionDepthOnFields.getOrDefault("WorkResponseProjection.SubjectContainerResponseProjection.subjects", 0) + 1);
            subjects(new SubjectContainerResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("WorkResponseProjection.SubjectContainerResponseProjection.subjects", 0)));
        }
        genreAndForm();
        workTypes();
        // workYear is nested while its neighbours genreAndForm and workTypes are scalar, which is
        // why only some entries here carry a guard.
        if (projectionDepthOnFields.getOrDefault("WorkResponseProjection.PublicationYearResponseProjection.workYear", 0) <= depth) {
            projectionDepthOnFields.put("WorkResponseProjection.PublicationYearResponseProjection.workYear",
                    projectionDepthOnFields.getOrDefault("WorkResponseProjection.PublicationYearResponseProjection.workYear", 0) + 1);
            workYear(new PublicationYearResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("WorkResponseProjection.PublicationYearResponseProjection.workYear", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("WorkResponseProjection.LanguageResponseProjection.mainLanguages", 0) <= depth) {
            projectionDepthOnFields.put("WorkResponseProjection.LanguageResponseProjection.mainLanguages",
                    projectionDepthOnFields.getOrDefault("WorkResponseProjection.LanguageResponseProjection.mainLanguages", 0) + 1);
            mainLanguages(new LanguageResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("WorkResponseProjection.LanguageResponseProjection.mainLanguages", 0)));
        }
        // manifestations is the last nested field; its guard and budget work exactly as for
        // extendedWork.
        if (projectionDepthOnFields.getOrDefault("WorkResponseProjection.ManifestationsResponseProjection.manifestations", 0) <= depth) {
            projectionDepthOnFields.put("WorkResponseProjection.ManifestationsResponseProjection.manifestations",
                    projectionDepthOnFields.getOrDefault("WorkResponseProjection.ManifestationsResponseProjection.manifestations", 0) + 1);
            manifestations(new ManifestationsResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("WorkResponseProjection.ManifestationsResponseProjection.manifestations", 0)));
        }
        // __typename is added last and, like the other scalars, without any depth check.
        typename();
        // Returns this so callers can keep chaining field methods after the bulk selection.
        return this;
    }

    /**
     * Each single-argument field method delegates to its alias overload with a null alias. The
     * nested ones also take the child projection listing which fields of the related object to
     * fetch.
     */
    public WorkResponseProjection extendedWork(WorkExtensionUnionResponseProjection subProjection) {
        return extendedWork(null, subProjection);
    }

    /**
     * Builds the response field under its schema name, attaches the alias and the child
     * projection, and registers it through add$. Calling it twice passes the field to add$ twice,
     * and the superclass decides what happens then.
     */
    public WorkResponseProjection extendedWork(String alias, WorkExtensionUnionResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("extendedWork").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public WorkResponseProjection marc(MarcRecordResponseProjection subProjection) {
        return marc(null, subProjection);
    }

    public WorkResponseProjection marc(String alias, MarcRecordResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("marc").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public WorkResponseProjection relations(RelationsResponseProjection subProjection) {
        return relations(null, subProjection);
    }

    public WorkResponseProjection relations(String alias, RelationsResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("relations").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    /**
     * Scalar fields take no child projection, only an optional alias.
     */
    public WorkResponseProjection traceId() {
        return traceId(null);
    }

    public WorkResponseProjection traceId(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("traceId").alias(alias);
        add$(field);
        return this;
    }

    public WorkResponseProjection workId() {
        return workId(null);
    }

    /**
     * A non-null alias asks the server to return this field under that name instead of workId.
     */
    public WorkResponseProjection workId(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("workId").alias(alias);
        add$(field);
        return this;
    }

    public WorkResponseProjection titles(WorkTitlesResponseProjection subProjection) {
        return titles(null, subProjection);
    }

    public WorkResponseProjection titles(String alias, WorkTitlesResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("titles").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    /**
     * Named with a capital A because abstract is a reserved word in Java; the request still uses
     * the schema field name abstract.
     */
    public WorkResponseProjection Abstract() {
        return Abstract(null);
    }

    public WorkResponseProjection Abstract(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("abstract").alias(alias);
        add$(field);
        return this;
    }

    public WorkResponseProjection creators(CreatorInterfaceResponseProjection subProjection) {
        return creators(null, subProjection);
    }

    public WorkResponseProjection creators(String alias, CreatorInterfaceResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("creators").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public WorkResponseProjection dk5MainEntry(DK5MainEntryResponseProjection subProjection) {
        return dk5MainEntry(null, subProjection);
    }

    public WorkResponseProjection dk5MainEntry(String alias, DK5MainEntryResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("dk5MainEntry").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public WorkResponseProjection fictionNonfiction(FictionNonfictionResponseProjection subProjection) {
        return fictionNonfiction(null, subProjection);
    }

    public WorkResponseProjection fictionNonfiction(String alias, FictionNonfictionResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("fictionNonfiction").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public WorkResponseProjection latestPublicationDate() {
        return latestPublicationDate(null);
    }

    public WorkResponseProjection latestPublicationDate(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("latestPublicationDate").alias(alias);
        add$(field);
        return this;
    }

    public WorkResponseProjection materialTypes(MaterialTypeResponseProjection subProjection) {
        return materialTypes(null, subProjection);
    }

    public WorkResponseProjection materialTypes(String alias, MaterialTypeResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("materialTypes").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public WorkResponseProjection series(SeriesResponseProjection subProjection) {
        return series(null, subProjection);
    }

    public WorkResponseProjection series(String alias, SeriesResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("series").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public WorkResponseProjection universes(UniverseResponseProjection subProjection) {
        return universes(null, subProjection);
    }

    public WorkResponseProjection universes(String alias, UniverseResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("universes").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public WorkResponseProjection subjects(SubjectContainerResponseProjection subProjection) {
        return subjects(null, subProjection);
    }

    public WorkResponseProjection subjects(String alias, SubjectContainerResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("subjects").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public WorkResponseProjection genreAndForm() {
        return genreAndForm(null);
    }

    public WorkResponseProjection genreAndForm(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("genreAndForm").alias(alias);
        add$(field);
        return this;
    }

    public WorkResponseProjection workTypes() {
        return workTypes(null);
    }

    public WorkResponseProjection workTypes(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("workTypes").alias(alias);
        add$(field);
        return this;
    }

    public WorkResponseProjection workYear(PublicationYearResponseProjection subProjection) {
        return workYear(null, subProjection);
    }

    public WorkResponseProjection workYear(String alias, PublicationYearResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("workYear").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public WorkResponseProjection mainLanguages(LanguageResponseProjection subProjection) {
        return mainLanguages(null, subProjection);
    }

    public WorkResponseProjection mainLanguages(String alias, LanguageResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("mainLanguages").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    /**
     * The nested methods accept whatever child projection the caller builds, so a caller can
     * choose a narrower selection than all$ would make.
     */
    public WorkResponseProjection manifestations(ManifestationsResponseProjection subProjection) {
        return manifestations(null, subProjection);
    }

    public WorkResponseProjection manifestations(String alias, ManifestationsResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("manifestations").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    /**
     * Selects the GraphQL meta-field __typename, which returns the concrete type name of the
     * object.
     */
    public WorkResponseProjection typename() {
        return typename(null);
    }

    public WorkResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        add$(field);
        return this;
    }

    /**
     * Copies through the copy constructor, so the result is a WorkResponseProjection whose depth
     * counters start at zero.
     */
    @Override
    public WorkResponseProjection deepCopy$() {
        return new WorkResponseProjection(this);
    }

}
