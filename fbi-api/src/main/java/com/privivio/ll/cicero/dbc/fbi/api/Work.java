/*
 * Holds one work record from a GraphQL response as a serializable bean, and implements
 * UniverseContentUnion so it can stand where that union is expected. Each field is filled either
 * by the all-arguments constructor or by its setter, and its getter returns it unchanged. The
 * @NotNull marks only declare which fields a validator treats as required; nothing in this class
 * checks them. toString lists only the fields that are not null, each rendered through
 * GraphQLRequestSerializer.getEntry, in the same order as the fields are declared.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * FBS Work object
 */
public class Work implements Serializable , UniverseContentUnion
{

    /**
     * Fixed version id for Java serialization; changing it makes instances serialized under the
     * old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Extented metadata for the Work.
     */
    private WorkExtensionUnion extendedWork;

    /**
     * Get the Marc representation for this Work.
     */
    private MarcRecord marc;

    /**
     * Relations connected to this work.
     *
     */
    @NotNull
    private Relations relations;

    /**
     * The trace id attached to this query if trace = true
     */
    @NotNull
    private String traceId;

    /**
     * The work id
     */
    @NotNull
    private String workId;

    /**
     * The titles of the work
     */
    @NotNull
    private WorkTitles titles;

    /**
     * Links to abstracts related to the work
     */
    private List<String> Abstract;

    /**
     * List of creators related to this work
     */
    @NotNull
    private List<CreatorInterface> creators;

    /**
     * DK5 main entry of the work
     */
    private DK5MainEntry dk5MainEntry;

    /**
     * If the Work is classified as fiction or nonfiction
     */
    private FictionNonfiction fictionNonfiction;

    /**
     * The date for the latest publication
     */
    private String latestPublicationDate;

    /**
     * List of material types related to the work.
     */
    @NotNull
    private List<MaterialType> materialTypes;

    /**
     * List of series related to this Work
     */
    @NotNull
    private List<Series> series;

    /**
     * List of universes connected to the work
     */
    @NotNull
    private List<Universe> universes;

    /**
     * Data container for subject data.
     */
    @NotNull
    private SubjectContainer subjects;

    /**
     * List of the genres and forms related to the work
     */
    @NotNull
    private List<String> genreAndForm;

    /**
     * Type of the work
     */
    @NotNull
    private List<WorkTypeEnum> workTypes;

    /**
     * Publication year used to sort or display the work in result lists
     */
    private PublicationYear workYear;

    /**
     * Primary metadata language.
     */
    @NotNull
    private List<Language> mainLanguages;

    /**
     * List of Manifestations related to this work
     */
    @NotNull
    private Manifestations manifestations;

    public Work() {
    }

    /**
     * Assigns each argument exactly as given, with no null checks and no copying, so a list passed
     * in stays shared with the caller and later changes to it show through this Work. The
     * parameters follow the field declaration order, so swapping two arguments of the same type,
     * such as two List<String> values, compiles silently and puts data in the wrong field.
     */
    public Work(WorkExtensionUnion extendedWork, MarcRecord marc, Relations relations, String traceId, String workId, WorkTitles titles, List<String> Abstract, List<CreatorInterface> creators, DK5MainEntry dk5MainEntry, FictionNonfiction fictionNonfiction, String latestPublicationDate, List<MaterialType> materialTypes, List<Series> series, List<Universe> universes, SubjectContainer subjects, List<String> genreAndForm, List<WorkTypeEnum> workTypes, PublicationYear workYear, List<Language> mainLanguages, Manifestations manifestations) {
        this.extendedWork = extendedWork;
        this.marc = marc;
        this.relations = relations;
        this.traceId = traceId;
        this.workId = workId;
        this.titles = titles;
        this.Abstract = Abstract;
        this.creators = creators;
        this.dk5MainEntry = dk5MainEntry;
        this.fictionNonfiction = fictionNonfiction;
        this.latestPublicationDate = latestPublicationDate;
        this.materialTypes = materialTypes;
        this.series = series;
        this.universes = universes;
        this.subjects = subjects;
        this.genreAndForm = genreAndForm;
        this.workTypes = workTypes;
        this.workYear = workYear;
        this.mainLanguages = mainLanguages;
        this.manifestations = manifestations;
    }

    public WorkExtensionUnion getExtendedWork() {
        return extendedWork;
    }

    public void setExtendedWork(WorkExtensionUnion extendedWork) {
        this.extendedWork = extendedWork;
    }

    public MarcRecord getMarc() {
        return marc;
    }

    public void setMarc(MarcRecord marc) {
        this.marc = marc;
    }

    public Relations getRelations() {
        return relations;
    }

    public void setRelations(Relations relations) {
        this.relations = relations;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public WorkTitles getTitles() {
        return titles;
    }

    public void setTitles(WorkTitles titles) {
        this.titles = titles;
    }

    /**
     * Holds the same list that toString reports under the lowercase label "abstract", not under
     * the field's own capitalised name.
     */
    public List<String> getAbstract() {
        return Abstract;
    }

    /**
     * Stores the caller's list by reference; a later null here drops the entry from toString.
     */
    public void setAbstract(List<String> Abstract) {
        this.Abstract = Abstract;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this Work directly.
     */
    public List<CreatorInterface> getCreators() {
        return creators;
    }

    public void setCreators(List<CreatorInterface> creators) {
        this.creators = creators;
    }

    public DK5MainEntry getDk5MainEntry() {
        return dk5MainEntry;
    }

    public void setDk5MainEntry(DK5MainEntry dk5MainEntry) {
        this.dk5MainEntry = dk5MainEntry;
    }

    public FictionNonfiction getFictionNonfiction() {
        return fictionNonfiction;
    }

    public void setFictionNonfiction(FictionNonfiction fictionNonfiction) {
        this.fictionNonfiction = fictionNonfiction;
    }

    public String getLatestPublicationDate() {
        return latestPublicationDate;
    }

    public void setLatestPublicationDate(String latestPublicationDate) {
        this.latestPublicationDate = latestPublicationDate;
    }

    /**
     * Like the other list getters, returns the live list rather than a copy.
     */
    public List<MaterialType> getMaterialTypes() {
        return materialTypes;
    }

    public void setMaterialTypes(List<MaterialType> materialTypes) {
        this.materialTypes = materialTypes;
    }

    public List<Series> getSeries() {
        return series;
    }

    public void setSeries(List<Series> series) {
        this.series = series;
    }

    public List<Universe> getUniverses() {
        return universes;
    }

    public void setUniverses(List<Universe> universes) {
        this.universes = universes;
    }

    public SubjectContainer getSubjects() {
        return subjects;
    }

    public void setSubjects(SubjectContainer subjects) {
        this.subjects = subjects;
    }

    public List<String> getGenreAndForm() {
        return genreAndForm;
    }

    public void setGenreAndForm(List<String> genreAndForm) {
        this.genreAndForm = genreAndForm;
    }

    public List<WorkTypeEnum> getWorkTypes() {
        return workTypes;
    }

    public void setWorkTypes(List<WorkTypeEnum> workTypes) {
        this.workTypes = workTypes;
    }

    public PublicationYear getWorkYear() {
        return workYear;
    }

    public void setWorkYear(PublicationYear workYear) {
        this.workYear = workYear;
    }

    public List<Language> getMainLanguages() {
        return mainLanguages;
    }

    public void setMainLanguages(List<Language> mainLanguages) {
        this.mainLanguages = mainLanguages;
    }

    public Manifestations getManifestations() {
        return manifestations;
    }

    public void setManifestations(Manifestations manifestations) {
        this.manifestations = manifestations;
    }

    /**
     * Builds the output with a StringJoiner that uses ", " between entries and wraps them in "{ "
     * and " }". With only workId and titles set, the result is "{ workId: <entry>, titles: <entry>
     * }". With every field null nothing is added, so the joiner returns its prefix and suffix
     * alone, "{  }".
     */
    @Override
    public String toString() {
        // The order of the following null checks fixes the order of entries in the output.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Each field is skipped when null, so a missing value and a value that was never requested
        // look the same in the output.
        if (extendedWork != null) {
            joiner.add("extendedWork: " + GraphQLRequestSerializer.getEntry(extendedWork));
        }
        if (marc != null) {
            joiner.add("marc: " + GraphQLRequestSerializer.getEntry(marc));
        }
        if (relations != null) {
            joiner.add("relations: " + GraphQLRequestSerializer.getEntry(relations));
        }
        if (traceId != null) {
            joiner.add("traceId: " + GraphQLRequestSerializer.getEntry(traceId));
        }
        if (workId != null) {
            joiner.add("workId: " + GraphQLRequestSerializer.getEntry(workId));
        }
        if (titles != null) {
            joiner.add("titles: " + GraphQLRequestSerializer.getEntry(titles));
        }
        // The label is written in lowercase here, unlike the field name Abstract.
        if (Abstract != null) {
            joiner.add("abstract: " + GraphQLRequestSerializer.getEntry(Abstract));
        }
        if (creators != null) {
            joiner.add("creators: " + GraphQLRequestSerializer.getEntry(creators));
        }
        if (dk5MainEntry != null) {
            joiner.add("dk5MainEntry: " + GraphQLRequestSerializer.getEntry(dk5MainEntry));
        }
        if (fictionNonfiction != null) {
            joiner.add("fictionNonfiction: " + GraphQLRequestSerializer.getEntry(fictionNonfiction));
        }
        if (latestPublicationDate != null) {
            joiner.add("latestPublicationDate: " + GraphQLRequestSerializer.getEntry(latestPublicationDate));
        }
        if (materialTypes != null) {
            joiner.add("materialTypes: " + GraphQLRequestSerializer.getEntry(materialTypes));
        }
        if (series != null) {
            joiner.add("series: " + GraphQLRequestSerializer.getEntry(series));
        }
        if (universes != null) {
            joiner.add("universes: " + GraphQLRequestSerializer.getEntry(universes));
        }
        if (subjects != null) {
            joiner.add("subjects: " + GraphQLRequestSerializer.getEntry(subjects));
        }
        if (genreAndForm != null) {
            joiner.add("genreAndForm: " + GraphQLRequestSerializer.getEntry(genreAndForm));
        }
        if (workTypes != null) {
            joiner.add("workTypes: " + GraphQLRequestSerializer.getEntry(workTypes));
        }
        if (workYear != null) {
            joiner.add("workYear: " + GraphQLRequestSerializer.getEntry(workYear));
        }
        if (mainLanguages != null) {
            joiner.add("mainLanguages: " + GraphQLRequestSerializer.getEntry(mainLanguages));
        }
        if (manifestations != null) {
            joiner.add("manifestations: " + GraphQLRequestSerializer.getEntry(manifestations));
        }
        // An empty list is not null, so it still appears, rendered by getEntry.
        return joiner.toString();
    }
}
