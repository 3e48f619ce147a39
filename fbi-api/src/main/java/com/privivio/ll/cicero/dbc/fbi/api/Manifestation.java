/*
 * Holds one manifestation record as a mutable bean. Its fields are filled either all at once
 * through the full constructor, or one by one through setters after the no-argument constructor.
 * Values are stored and handed back by reference, so lists passed in stay shared with whoever
 * passed them. Fields marked @NotNull only declare what a Bean Validation validator should
 * require; nothing in this class checks them. toString turns each non-null field into a "key:
 * value" entry using the GraphQL codegen serializer and joins the entries, in field order, inside
 * braces.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * Implements Serializable, so instances can go through standard Java serialization. Any non-null
 * field value whose class is not serializable makes writing the object fail with
 * NotSerializableException.
 */
public class Manifestation implements Serializable {

    /**
     * Declared explicitly so the serialized form keeps the same identifier when fields are added
     * or reordered. Changing it makes previously serialized copies unreadable.
     */
    private static final long serialVersionUID = 1L;
    @NotNull
    private String traceId;
    /**
     * Required by its annotation, but still null after the no-argument constructor until setPid is
     * called.
     */
    @NotNull
    private String pid;
    /**
     * titles is a single ManifestationTitles object rather than a list, unlike most of the
     * required fields that follow.
     */
    @NotNull
    private ManifestationTitles titles;
    /**
     * Named with a capital A because abstract is a reserved Java keyword and cannot be a field
     * name. toString still prints it under the lower-case key abstract.
     */
    @NotNull
    private List<String> Abstract;
    /**
     * accessTypes and access are separate lists, one of AccessType values and one of AccessUnion
     * values. Nothing here keeps their lengths or contents in step.
     */
    @NotNull
    private List<AccessType> accessTypes;
    @NotNull
    private List<AccessUnion> access;
    private Audience audience;
    @NotNull
    private CatalogueCodes catalogueCodes;
    @NotNull
    private List<Classification> classifications;
    /**
     * contributors and creators share the element type CreatorInterface, so the same kind of
     * object can sit in either list. The FromDescription lists beside them hold plain strings
     * instead.
     */
    @NotNull
    private List<CreatorInterface> contributors;
    @NotNull
    private List<String> contributorsFromDescription;
    /**
     * cover is a required single object; toString prints it only when it is set.
     */
    @NotNull
    private Cover cover;
    @NotNull
    private List<CreatorInterface> creators;
    @NotNull
    private List<String> creatorsFromDescription;
    /**
     * dateFirstEdition and workYear both use PublicationYear. Both are optional, and nothing ties
     * one to the other.
     */
    private PublicationYear dateFirstEdition;
    private Edition edition;
    private Printing latestPrinting;
    private FictionNonfiction fictionNonfiction;
    /**
     * genreAndForm keeps plain strings, while genreForm further down keeps GenreForm objects. The
     * two lists are stored and printed separately, and nothing keeps them consistent.
     */
    @NotNull
    private List<String> genreAndForm;
    /**
     * Optional single object; null whenever no HostPublication was supplied.
     */
    private HostPublication hostPublication;
    @NotNull
    private List<Identifier> identifiers;
    private Languages languages;
    private List<ContentsEntity> contents;
    @NotNull
    private List<MaterialType> materialTypes;
    @NotNull
    private List<Note> notes;
    /**
     * Holds a Work object by reference. toString passes it whole to the serializer, so whatever
     * the serializer makes of a Work ends up inside this object's string.
     */
    @NotNull
    private Work ownerWork;
    @NotNull
    private List<RelatedPublication> relatedPublications;
    /**
     * Optional; physicalDescription may be null even when every required field is set.
     */
    private PhysicalUnitDescription physicalDescription;
    @NotNull
    private List<String> publisher;
    @NotNull
    private List<String> placeOfPublication;
    /**
     * Kept as a String rather than a date type, so no format is parsed or checked here.
     */
    @NotNull
    private String recordCreationDate;
    @NotNull
    private List<Series> series;
    @NotNull
    private List<Universe> universes;
    private Shelfmark shelfmark;
    @NotNull
    private List<String> source;
    /**
     * subjects is one SubjectContainer object rather than a list of subjects.
     */
    @NotNull
    private SubjectContainer subjects;
    /**
     * Optional free-text String with no format enforced.
     */
    private String volume;
    /**
     * Holds WorkTypeEnum constants. Like the other required lists, it may be empty but not null
     * under validation.
     */
    @NotNull
    private List<WorkTypeEnum> workTypes;
    private PublicationYear workYear;
    private Unit unit;
    private IllAutomationMaterialGroup illAutomationMaterialGroup;
    private String localId;
    /**
     * Holds a single SheetMusicCategory despite the plural field name; its getter and setter keep
     * that plural name.
     */
    private SheetMusicCategory sheetMusicCategories;
    private CataloguedPublicationStatus cataloguedPublicationStatus;
    @NotNull
    private List<GenreForm> genreForm;
    private SoundRecording soundRecording;
    private PeriodicalType periodicalType;
    private BibliographicCategory bibliographicCategory;
    private SpecialMaterialGroup specialMaterialGroup;
    private ShelfCreator shelfCreator;
    private MusicShelf musicShelf;
    private MarcRecord marc;
    /**
     * relations is the last required field; review and ris after it are optional.
     */
    @NotNull
    private Relations relations;
    private ManifestationReview review;
    private String ris;

    public Manifestation() {
    }

    /**
     * Takes every field in declaration order. Many parameters share a type, such as several
     * List<String> and two PublicationYear. Swapping two of them still compiles and silently
     * stores the values in the wrong fields, so match the order carefully when adding a field.
     */
    public Manifestation(String traceId, String pid, ManifestationTitles titles, List<String> Abstract,
                         List<AccessType> accessTypes, List<AccessUnion> access, Audience audience,
                         CatalogueCodes catalogueCodes, List<Classification> classifications,
                         List<CreatorInterface> contributors, List<String> contributorsFromDescription, Cover cover,
                         List<CreatorInterface> creators, List<String> creatorsFromDescription,

                         PublicationYear dateFirstEdition, Edition edition, Printing latestPrinting, FictionNonfiction fictionNonfiction,
                         List<String> genreAndForm, HostPublication hostPublication, List<Identifier> identifiers,
                         Languages languages, List<ContentsEntity> contents, List<MaterialType> materialTypes,
                         List<Note> notes, Work ownerWork, List<RelatedPublication> relatedPublications,
                         PhysicalUnitDescription physicalDescription, List<String> publisher, List<String> placeOfPublication,
                         String recordCreationDate, List<Series> series, List<Universe> universes, Shelfmark shelfmark,
                         List<String> source, SubjectContainer subjects, String volume, List<WorkTypeEnum> workTypes,
                         PublicationYear workYear, Unit unit, IllAutomationMaterialGroup illAutomationMaterialGroup,
                         String localId, SheetMusicCategory sheetMusicCategories,
                         CataloguedPublicationStatus cataloguedPublicationStatus, List<GenreForm> genreForm,
                         SoundRecording soundRecording, PeriodicalType periodicalType,
                         BibliographicCategory bibliographicCategory, SpecialMaterialGroup specialMaterialGroup,
                         ShelfCreator shelfCreator, MusicShelf musicShelf, MarcRecord marc,
                         Relations relations, ManifestationReview review, String ris) {
        // Plain assignments: lists and objects keep the caller's references and are not copied. A
        // later change the caller makes to a passed list shows through the getters and toString.
        this.traceId = traceId;
        this.pid = pid;
        this.titles = titles;
        // The this prefix is needed because the parameter has the same capitalised name as the
        // field.
        this.Abstract = Abstract;
        this.accessTypes = accessTypes;
        this.access = access;
        this.audience = audience;
        this.catalogueCodes = catalogueCodes;
        this.classifications = classifications;
        this.contributors = contributors;
        this.contributorsFromDescription = contributorsFromDescription;
        this.cover = cover;
        this.creators = creators;
        this.creatorsFromDescription = creatorsFromDescription;
        this.dateFirstEdition = dateFirstEdition;
        this.edition = edition;
        this.latestPrinting = latestPrinting;
        this.fictionNonfiction = fictionNonfiction;
        this.genreAndForm = genreAndForm;
        this.hostPublication = hostPublication;
        this.identifiers = identifiers;
        this.languages = languages;
        this.contents = contents;
        this.materialTypes = materialTypes;
        this.notes = notes;
        this.ownerWork = ownerWork;
        this.relatedPublications = relatedPublications;
        this.physicalDescription = physicalDescription;
        this.publisher = publisher;
        this.placeOfPublication = placeOfPublication;
        this.recordCreationDate = recordCreationDate;
        this.series = series;
        this.universes = universes;
        this.shelfmark = shelfmark;
        this.source = source;
        this.subjects = subjects;
        this.volume = volume;
        this.workTypes = workTypes;
        this.workYear = workYear;
        this.unit = unit;
        this.illAutomationMaterialGroup = illAutomationMaterialGroup;
        this.localId = localId;
        this.sheetMusicCategories = sheetMusicCategories;
        this.cataloguedPublicationStatus = cataloguedPublicationStatus;
        this.genreForm = genreForm;
        this.soundRecording = soundRecording;
        this.periodicalType = periodicalType;
        this.bibliographicCategory = bibliographicCategory;
        this.specialMaterialGroup = specialMaterialGroup;
        this.shelfCreator = shelfCreator;
        this.musicShelf = musicShelf;
        this.marc = marc;
        this.relations = relations;
        this.review = review;
        this.ris = ris;
    }

    /**
     * Every getter returns the stored reference as is. If the stored list allows changes,
     * modifying a list obtained from a getter changes this object too.
     */
    public String getTraceId() {
        return this.traceId;
    }

    /**
     * Setters perform no checks, so null is accepted even for required fields and is caught only
     * by validation.
     */
    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getPid() {
        return this.pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public ManifestationTitles getTitles() {
        return this.titles;
    }

    public void setTitles(ManifestationTitles titles) {
        this.titles = titles;
    }

    public List<String> getAbstract() {
        return this.Abstract;
    }

    public void setAbstract(List<String> Abstract) {
        this.Abstract = Abstract;
    }

    public List<AccessType> getAccessTypes() {
        return this.accessTypes;
    }

    public void setAccessTypes(List<AccessType> accessTypes) {
        this.accessTypes = accessTypes;
    }

    public List<AccessUnion> getAccess() {
        return this.access;
    }

    public void setAccess(List<AccessUnion> access) {
        this.access = access;
    }

    public Audience getAudience() {
        return this.audience;
    }

    public void setAudience(Audience audience) {
        this.audience = audience;
    }

    public CatalogueCodes getCatalogueCodes() {
        return this.catalogueCodes;
    }

    public void setCatalogueCodes(CatalogueCodes catalogueCodes) {
        this.catalogueCodes = catalogueCodes;
    }

    public List<Classification> getClassifications() {
        return this.classifications;
    }

    public void setClassifications(List<Classification> classifications) {
        this.classifications = classifications;
    }

    public List<CreatorInterface> getContributors() {
        return this.contributors;
    }

    public void setContributors(List<CreatorInterface> contributors) {
        this.contributors = contributors;
    }

    public List<String> getContributorsFromDescription() {
        return this.contributorsFromDescription;
    }

    public void setContributorsFromDescription(List<String> contributorsFromDescription) {
        this.contributorsFromDescription = contributorsFromDescription;
    }

    public Cover getCover() {
        return this.cover;
    }

    public void setCover(Cover cover) {
        this.cover = cover;
    }

    public List<CreatorInterface> getCreators() {
        return this.creators;
    }

    public void setCreators(List<CreatorInterface> creators) {
        this.creators = creators;
    }

    public List<String> getCreatorsFromDescription() {
        return this.creatorsFromDescription;
    }

    public void setCreatorsFromDescription(List<String> creatorsFromDescription) {
        this.creatorsFromDescription = creatorsFromDescription;
    }

    /**
     * May return null because dateFirstEdition is optional; callers should not assume a
     * first-edition year exists.
     */
    public PublicationYear getDateFirstEdition() {
        return this.dateFirstEdition;
    }

    public void setDateFirstEdition(PublicationYear dateFirstEdition) {
        this.dateFirstEdition = dateFirstEdition;
    }

    public Edition getEdition() {
        return this.edition;
    }

    public void setEdition(Edition edition) {
        this.edition = edition;
    }

    public Printing getLatestPrinting() {
        return this.latestPrinting;
    }

    public void setLatestPrinting(Printing latestPrinting) {
        this.latestPrinting = latestPrinting;
    }

    public FictionNonfiction getFictionNonfiction() {
        return this.fictionNonfiction;
    }

    public void setFictionNonfiction(FictionNonfiction fictionNonfiction) {
        this.fictionNonfiction = fictionNonfiction;
    }

    public List<String> getGenreAndForm() {
        return this.genreAndForm;
    }

    public void setGenreAndForm(List<String> genreAndForm) {
        this.genreAndForm = genreAndForm;
    }

    public HostPublication getHostPublication() {
        return this.hostPublication;
    }

    public void setHostPublication(HostPublication hostPublication) {
        this.hostPublication = hostPublication;
    }

    public List<Identifier> getIdentifiers() {
        return this.identifiers;
    }

    public void setIdentifiers(List<Identifier> identifiers) {
        this.identifiers = identifiers;
    }

    public Languages getLanguages() {
        return this.languages;
    }

    public void setLanguages(Languages languages) {
        this.languages = languages;
    }

    public List<ContentsEntity> getContents() {
        return this.contents;
    }

    public void setContents(List<ContentsEntity> contents) {
        this.contents = contents;
    }

    public List<MaterialType> getMaterialTypes() {
        return this.materialTypes;
    }

    public void setMaterialTypes(List<MaterialType> materialTypes) {
        this.materialTypes = materialTypes;
    }

    public List<Note> getNotes() {
        return this.notes;
    }

    public void setNotes(List<Note> notes) {
        this.notes = notes;
    }

    public Work getOwnerWork() {
        return this.ownerWork;
    }

    public void setOwnerWork(Work ownerWork) {
        this.ownerWork = ownerWork;
    }

    public List<RelatedPublication> getRelatedPublications() {
        return this.relatedPublications;
    }

    public void setRelatedPublications(List<RelatedPublication> relatedPublications) {
        this.relatedPublications = relatedPublications;
    }

    public PhysicalUnitDescription getPhysicalDescription() {
        return this.physicalDescription;
    }

    public void setPhysicalDescription(PhysicalUnitDescription physicalDescription) {
        this.physicalDescription = physicalDescription;
    }

    public List<String> getPublisher() {
        return this.publisher;
    }

    public void setPublisher(List<String> publisher) {
        this.publisher = publisher;
    }

    public List<String> getPlaceOfPublication() {
        return this.placeOfPublication;
    }

    public void setPlaceOfPublication(List<String> placeOfPublication) {
        this.placeOfPublication = placeOfPublication;
    }

    /**
     * Returns the raw stored string; any date interpretation is left to the caller.
     */
    public String getRecordCreationDate() {
        return this.recordCreationDate;
    }

    public void setRecordCreationDate(String recordCreationDate) {
        this.recordCreationDate = recordCreationDate;
    }

    public List<Series> getSeries() {
        return this.series;
    }

    public void setSeries(List<Series> series) {
        this.series = series;
    }

    public List<Universe> getUniverses() {
        return this.universes;
    }

    public void setUniverses(List<Universe> universes) {
        this.universes = universes;
    }

    public Shelfmark getShelfmark() {
        return this.shelfmark;
    }

    public void setShelfmark(Shelfmark shelfmark) {
        this.shelfmark = shelfmark;
    }

    public List<String> getSource() {
        return this.source;
    }

    public void setSource(List<String> source) {
        this.source = source;
    }

    public SubjectContainer getSubjects() {
        return this.subjects;
    }

    public void setSubjects(SubjectContainer subjects) {
        this.subjects = subjects;
    }

    public String getVolume() {
        return this.volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public List<WorkTypeEnum> getWorkTypes() {
        return this.workTypes;
    }

    public void setWorkTypes(List<WorkTypeEnum> workTypes) {
        this.workTypes = workTypes;
    }

    public PublicationYear getWorkYear() {
        return this.workYear;
    }

    public void setWorkYear(PublicationYear workYear) {
        this.workYear = workYear;
    }

    public Unit getUnit() {
        return this.unit;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }

    public IllAutomationMaterialGroup getIllAutomationMaterialGroup() {
        return this.illAutomationMaterialGroup;
    }

    public void setIllAutomationMaterialGroup(IllAutomationMaterialGroup illAutomationMaterialGroup) {
        this.illAutomationMaterialGroup = illAutomationMaterialGroup;
    }

    public String getLocalId() {
        return this.localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public SheetMusicCategory getSheetMusicCategories() {
        return this.sheetMusicCategories;
    }

    public void setSheetMusicCategories(SheetMusicCategory sheetMusicCategories) {
        this.sheetMusicCategories = sheetMusicCategories;
    }

    public CataloguedPublicationStatus getCataloguedPublicationStatus() {
        return this.cataloguedPublicationStatus;
    }

    public void setCataloguedPublicationStatus(CataloguedPublicationStatus cataloguedPublicationStatus) {
        this.cataloguedPublicationStatus = cataloguedPublicationStatus;
    }

    public List<GenreForm> getGenreForm() {
        return this.genreForm;
    }

    public void setGenreForm(List<GenreForm> genreForm) {
        this.genreForm = genreForm;
    }

    public SoundRecording getSoundRecording() {
        return this.soundRecording;
    }

    public void setSoundRecording(SoundRecording soundRecording) {
        this.soundRecording = soundRecording;
    }

    public PeriodicalType getPeriodicalType() {
        return this.periodicalType;
    }

    public void setPeriodicalType(PeriodicalType periodicalType) {
        this.periodicalType = periodicalType;
    }

    public BibliographicCategory getBibliographicCategory() {
        return this.bibliographicCategory;
    }

    public void setBibliographicCategory(BibliographicCategory bibliographicCategory) {
        this.bibliographicCategory = bibliographicCategory;
    }

    public SpecialMaterialGroup getSpecialMaterialGroup() {
        return this.specialMaterialGroup;
    }

    public void setSpecialMaterialGroup(SpecialMaterialGroup specialMaterialGroup) {
        this.specialMaterialGroup = specialMaterialGroup;
    }

    public ShelfCreator getShelfCreator() {
        return this.shelfCreator;
    }

    public void setShelfCreator(ShelfCreator shelfCreator) {
        this.shelfCreator = shelfCreator;
    }

    public MusicShelf getMusicShelf() {
        return this.musicShelf;
    }

    public void setMusicShelf(MusicShelf musicShelf) {
        this.musicShelf = musicShelf;
    }

    /**
     * Optional; returns null when no MarcRecord was supplied.
     */
    public MarcRecord getMarc() {
        return this.marc;
    }

    public void setMarc(MarcRecord marc) {
        this.marc = marc;
    }

    public Relations getRelations() {
        return this.relations;
    }

    public void setRelations(Relations relations) {
        this.relations = relations;
    }

    public ManifestationReview getReview() {
        return this.review;
    }

    public void setReview(ManifestationReview review) {
        this.review = review;
    }

    public String getRis() {
        return this.ris;
    }

    /**
     * Like every setter, this overwrites the previous value without any check.
     */
    public void setRis(String ris) {
        this.ris = ris;
    }

    /**
     * Builds a readable dump of the form { key: value, key: value } from the non-null fields only,
     * in field declaration order. Each value is rendered by GraphQLRequestSerializer.getEntry, so
     * nested objects and lists appear as that serializer formats them.
     */
    public String toString() {
        // With no field set, the joiner adds nothing and returns prefix plus suffix: "{  }" with
        // two spaces. With only pid set, the result is "{ pid: " followed by the serialized pid
        // and " }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Each field has its own null check, so a null field is left out entirely rather than
        // printed as null. An empty list is not null and is still printed.
        if (this.traceId != null) {
            joiner.add("traceId: " + GraphQLRequestSerializer.getEntry(this.traceId));
        }

        if (this.pid != null) {
            joiner.add("pid: " + GraphQLRequestSerializer.getEntry(this.pid));
        }

        if (this.titles != null) {
            joiner.add("titles: " + GraphQLRequestSerializer.getEntry(this.titles));
        }

        // The key is written as lower-case abstract even though the field is Abstract.
        if (this.Abstract != null) {
            joiner.add("abstract: " + GraphQLRequestSerializer.getEntry(this.Abstract));
        }

        if (this.accessTypes != null) {
            joiner.add("accessTypes: " + GraphQLRequestSerializer.getEntry(this.accessTypes));
        }

        if (this.access != null) {
            joiner.add("access: " + GraphQLRequestSerializer.getEntry(this.access));
        }

        if (this.audience != null) {
            joiner.add("audience: " + GraphQLRequestSerializer.getEntry(this.audience));
        }

        if (this.catalogueCodes != null) {
            joiner.add("catalogueCodes: " + GraphQLRequestSerializer.getEntry(this.catalogueCodes));
        }

        if (this.classifications != null) {
            joiner.add("classifications: " + GraphQLRequestSerializer.getEntry(this.classifications));
        }

        if (this.contributors != null) {
            joiner.add("contributors: " + GraphQLRequestSerializer.getEntry(this.contributors));
        }

        if (this.contributorsFromDescription != null) {
            joiner.add("contributorsFromDescription: " + GraphQLRequestSerializer.getEntry(this.contributorsFromDescription));
        }

        if (this.cover != null) {
            joiner.add("cover: " + GraphQLRequestSerializer.getEntry(this.cover));
        }

        if (this.creators != null) {
            joiner.add("creators: " + GraphQLRequestSerializer.getEntry(this.creators));
        }

        if (this.creatorsFromDescription != null) {
            joiner.add("creatorsFromDescription: " + GraphQLRequestSerializer.getEntry(this.creatorsFromDescription));
        }

        if (this.dateFirstEdition != null) {
            joiner.add("dateFirstEdition: " + GraphQLRequestSerializer.getEntry(this.dateFirstEdition));
        }

        if (this.edition != null) {
            joiner.add("edition: " + GraphQLRequestSerializer.getEntry(this.edition));
        }

        if (this.latestPrinting != null) {
            joiner.add("latestPrinting: " + GraphQLRequestSerializer.getEntry(this.latestPrinting));
        }

        if (this.fictionNonfiction != null) {
            joiner.add("fictionNonfiction: " + GraphQLRequestSerializer.getEntry(this.fictionNonfiction));
        }

        if (this.genreAndForm != null) {
            joiner.add("genreAndForm: " + GraphQLRequestSerializer.getEntry(this.genreAndForm));
        }

        if (this.hostPublication != null) {
            joiner.add("hostPublication: " + GraphQLRequestSerializer.getEntry(this.hostPublication));
        }

        if (this.identifiers != null) {
            joiner.add("identifiers: " + GraphQLRequestSerializer.getEntry(this.identifiers));
        }

        if (this.languages != null) {
            joiner.add("languages: " + GraphQLRequestSerializer.getEntry(this.languages));
        }

        if (this.contents != null) {
            joiner.add("contents: " + GraphQLRequestSerializer.getEntry(this.contents));
        }

        if (this.materialTypes != null) {
            joiner.add("materialTypes: " + GraphQLRequestSerializer.getEntry(this.materialTypes));
        }

        if (this.notes != null) {
            joiner.add("notes: " + GraphQLRequestSerializer.getEntry(this.notes));
        }

        if (this.ownerWork != null) {
            joiner.add("ownerWork: " + GraphQLRequestSerializer.getEntry(this.ownerWork));
        }

        if (this.relatedPublications != null) {
            joiner.add("relatedPublications: " + GraphQLRequestSerializer.getEntry(this.relatedPublications));
        }

        if (this.physicalDescription != null) {
            joiner.add("physicalDescription: " + GraphQLRequestSerializer.getEntry(this.physicalDescription));
        }

        if (this.publisher != null) {
            joiner.add("publisher: " + GraphQLRequestSerializer.getEntry(this.publisher));
        }

        if (this.placeOfPublication != null) {
            joiner.add("placeOfPublication: " + GraphQLRequestSerializer.getEntry(this.placeOfPublication));
        }

        if (this.recordCreationDate != null) {
            joiner.add("recordCreationDate: " + GraphQLRequestSerializer.getEntry(this.recordCreationDate));
        }

        if (this.series != null) {
            joiner.add("series: " + GraphQLRequestSerializer.getEntry(this.series));
        }

        if (this.universes != null) {
            joiner.add("universes: " + GraphQLRequestSerializer.getEntry(this.universes));
        }

        // Because optional fields appear only when set, the number and position of entries vary
        // from object to object. Consumers must not read this string by position.
        if (this.shelfmark != null) {
            joiner.add("shelfmark: " + GraphQLRequestSerializer.getEntry(this.shelfmark));
        }

        if (this.source != null) {
            joiner.add("source: " + GraphQLRequestSerializer.getEntry(this.source));
        }

        if (this.subjects != null) {
            joiner.add("subjects: " + GraphQLRequestSerializer.getEntry(this.subjects));
        }

        if (this.volume != null) {
            joiner.add("volume: " + GraphQLRequestSerializer.getEntry(this.volume));
        }

        if (this.workTypes != null) {
            joiner.add("workTypes: " + GraphQLRequestSerializer.getEntry(this.workTypes));
        }

        if (this.workYear != null) {
            joiner.add("workYear: " + GraphQLRequestSerializer.getEntry(this.workYear));
        }

        if (this.unit != null) {
            joiner.add("unit: " + GraphQLRequestSerializer.getEntry(this.unit));
        }

        if (this.illAutomationMaterialGroup != null) {
            joiner.add("illAutomationMaterialGroup: " + GraphQLRequestSerializer.getEntry(this.illAutomationMaterialGroup));
        }

        if (this.localId != null) {
            joiner.add("localId: " + GraphQLRequestSerializer.getEntry(this.localId));
        }

        if (this.sheetMusicCategories != null) {
            joiner.add("sheetMusicCategories: " + GraphQLRequestSerializer.getEntry(this.sheetMusicCategories));
        }

        if (this.cataloguedPublicationStatus != null) {
            joiner.add("cataloguedPublicationStatus: " + GraphQLRequestSerializer.getEntry(this.cataloguedPublicationStatus));
        }

        if (this.genreForm != null) {
            joiner.add("genreForm: " + GraphQLRequestSerializer.getEntry(this.genreForm));
        }

        if (this.soundRecording != null) {
            joiner.add("soundRecording: " + GraphQLRequestSerializer.getEntry(this.soundRecording));
        }

        if (this.periodicalType != null) {
            joiner.add("periodicalType: " + GraphQLRequestSerializer.getEntry(this.periodicalType));
        }

        if (this.bibliographicCategory != null) {
            joiner.add("bibliographicCategory: " + GraphQLRequestSerializer.getEntry(this.bibliographicCategory));
        }

        if (this.specialMaterialGroup != null) {
            joiner.add("specialMaterialGroup: " + GraphQLRequestSerializer.getEntry(this.specialMaterialGroup));
        }

        if (this.shelfCreator != null) {
            joiner.add("shelfCreator: " + GraphQLRequestSerializer.getEntry(this.shelfCreator));
        }

        if (this.musicShelf != null) {
            joiner.add("musicShelf: " + GraphQLRequestSerializer.getEntry(this.musicShelf));
        }

        if (this.marc != null) {
            joiner.add("marc: " + GraphQLRequestSerializer.getEntry(this.marc));
        }

        // A required field that is null is simply left out here rather than causing an error.
        if (this.relations != null) {
            joiner.add("relations: " + GraphQLRequestSerializer.getEntry(this.relations));
        }

        if (this.review != null) {
            joiner.add("review: " + GraphQLRequestSerializer.getEntry(this.review));
        }

        if (this.ris != null) {
            joiner.add("ris: " + GraphQLRequestSerializer.getEntry(this.ris));
        }

        // The ", " delimiter goes only between entries, so a single entry gets no trailing comma.
        return joiner.toString();
    }

}
