/*
 * Builds the selection set of a GraphQL query for a manifestation object. Each builder method
 * wraps one response field, optionally under an alias, in a GraphQLResponseField, hands it to the
 * base class through add$, and returns this so that calls can be chained. Plain fields take only
 * an alias. Object-valued fields also take a child projection that lists which fields of that
 * object to fetch. all$ selects every field at once: it builds fresh child projections recursively
 * and keeps a per-instance counter map that limits how deep the recursion goes. deepCopy$ makes a
 * new instance through the copy constructor, and that instance starts with an empty counter map.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A fluent selection builder for the manifestation type. Callers either pick fields one by one or
 * call all$, and then pass the projection on to a request. The string given to each
 * GraphQLResponseField is the field name sent to the server, so it must match the schema spelling
 * exactly, even where the Java method name differs from it.
 */
@SuppressWarnings("all")
public class ManifestationResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, for each nested field, how many times all$ on this instance has expanded that field.
     * Each key joins this class name, the child projection type and the field name. So
     * contributors and creators, which share CreatorInterfaceResponseProjection, are counted
     * apart, and so are dateFirstEdition and workYear, which share
     * PublicationYearResponseProjection. Every instance gets its own map from this initializer,
     * whichever constructor runs. HashMap is not synchronized, so concurrent all$ calls on one
     * instance would update the counters without coordination.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Leaves field selection to the builder methods. The depth counter map starts empty, so a
     * later all$ expands every nested field.
     */
    public ManifestationResponseProjection() {
        super();
    }

    /**
     * Passes the source projection to the base class copy constructor, which decides what is
     * carried over. The source's depth counters are not carried over, because this instance's map
     * comes from the field initializer. An all$ call on the copy therefore expands nested fields
     * as if all$ had never run.
     */
    public ManifestationResponseProjection(ManifestationResponseProjection projection) {
        super(projection);
    }

    /**
     * Hands a list of projections of this same type to the base class, which builds this instance
     * from them. The counter map here still starts empty, whatever the listed projections counted
     * in their own maps.
     */
    public ManifestationResponseProjection(List<ManifestationResponseProjection> subProjections) {
        super(subProjections);
    }

    /**
     * Applies a default depth of 3. On a fresh instance every nested field then gets a child built
     * with all$(2), because each counter goes from 0 to 1 before the subtraction.
     */
    public ManifestationResponseProjection all$() {
        return all$(3);
    }

    /**
     * Selects every field of the type and returns this. Plain fields are added with no condition.
     * Each object field is guarded by its own counter, which is raised before the child is built,
     * and the child receives depth minus the new count. Worked example on a fresh instance with
     * depth 0: the titles counter reads 0, the test 0 <= 0 holds, the counter becomes 1, and
     * titles gets a child built from all$(-1). With depth -1 the test 0 <= -1 fails, so only the
     * plain fields are selected.
     */
    public ManifestationResponseProjection all$(int depth) {
        // traceId and pid come first and are added at every depth, including negative ones,
        // because plain fields have no guard.
        traceId();
        pid();
        // Nested projections are expanded only while their per-field counter stays within the given depth
        if (projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.ManifestationTitlesResponseProjection.titles", 0) <= depth) {
            // The counter is raised before the child is built so that the read on the next line
            // sees the new value. On a fresh instance this makes the child depth exactly depth -
            // 1.
            projectionDepthOnFields.put("ManifestationResponseProjection.ManifestationTitlesResponseProjection.titles", projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.ManifestationTitlesResponseProjection.titles", 0) + 1);
            // A second all$ call on the same instance sees a counter of 1. With depth 3, the test
            // 1 <= 3 passes, the counter becomes 2 and the child gets depth 1. Each repeat call
            // shrinks the child depth by one until the counter exceeds depth and the block is
            // skipped. Plain fields are still added on every repeat call.
            titles(new ManifestationTitlesResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.ManifestationTitlesResponseProjection.titles", 0)));
        }
        // Like every plain field, abstract is added on each all$ call, even on repeat calls where
        // the guarded blocks around it are skipped.
        Abstract();
        // For a fixed depth, a block runs on the first depth + 1 calls of all$ on this instance
        // and is skipped after that. With depth 3 that means four calls, and with depth -1 it
        // means none.
        if (projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.AccessTypeResponseProjection.accessTypes", 0) <= depth) {
            projectionDepthOnFields.put("ManifestationResponseProjection.AccessTypeResponseProjection.accessTypes", projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.AccessTypeResponseProjection.accessTypes", 0) + 1);
            accessTypes(new AccessTypeResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.AccessTypeResponseProjection.accessTypes", 0)));
        }
        // The child here is a union projection. This class only builds it and passes it the
        // reduced depth; which members it selects is up to that child's own all$.
        if (projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.AccessUnionResponseProjection.access", 0) <= depth) {
            projectionDepthOnFields.put("ManifestationResponseProjection.AccessUnionResponseProjection.access", projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.AccessUnionResponseProjection.access", 0) + 1);
            access(new AccessUnionResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.AccessUnionResponseProjection.access", 0)));
        }
        // Every block reads the same key three times. The first read decides the guard, the second
        // supplies the old count for the increment, and the third, after the put, supplies the
        // count that is subtracted for the child depth.
        if (projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.AudienceResponseProjection.audience", 0) <= depth) {
            projectionDepthOnFields.put("ManifestationResponseProjection.AudienceResponseProjection.audience", projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.AudienceResponseProjection.audience", 0) + 1);
            audience(new AudienceResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.AudienceResponseProjection.audience", 0)));
        }
        // A new child projection is created in every block, so no child instance is shared between
        // fields or between repeat calls of all$.
        if (projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.CatalogueCodesResponseProjection.catalogueCodes", 0) <= depth) {
            projectionDepthOnFields.put("ManifestationResponseProjection.CatalogueCodesResponseProjection.catalogueCodes", projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.CatalogueCodesResponseProjection.catalogueCodes", 0) + 1);
            catalogueCodes(new CatalogueCodesResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.CatalogueCodesResponseProjection.catalogueCodes", 0)));
        }
        // Within a block, the key string must be identical in the guard, the put and both other
        // reads. If one copy differed, that read would return the default 0, and the child depth
        // or the guard would no longer follow the counter.
        if (projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.ClassificationResponseProjection.classifications", 0) <= depth) {
            projectionDepthOnFields.put("ManifestationResponseProjection.ClassificationResponseProjection.classifications", projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.ClassificationResponseProjection.classifications", 0) + 1);
            classifications(new ClassificationResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.ClassificationResponseProjection.classifications", 0)));
        }
        // contributors and creators both build CreatorInterfaceResponseProjection children under
        // separate keys. On a fresh instance each therefore gets depth - 1; the second does not
        // receive a smaller depth because the first ran.
        if (projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.CreatorInterfaceResponseProjection.contributors", 0) <= depth) {
            projectionDepthOnFields.put("ManifestationResponseProjection.CreatorInterfaceResponseProjection.contributors", projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.CreatorInterfaceResponseProjection.contributors", 0) + 1);
            contributors(new CreatorInterfaceResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.CreatorInterfaceResponseProjection.contributors", 0)));
        }
        // contributorsFromDescription takes no child projection, so it is selected even when the
        // contributors block above was skipped.
        contributorsFromDescription();
        if (projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.CoverResponseProjection.cover", 0) <= depth) {
            projectionDepthOnFields.put("ManifestationResponseProjection.CoverResponseProjection.cover", projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.CoverResponseProjection.cover", 0) + 1);
            cover(new CoverResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.CoverResponseProjection.cover", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.CreatorInterfaceResponseProjection.creators", 0) <= depth) {
            projectionDepthOnFields.put("ManifestationResponseProjection.CreatorInterfaceResponseProjection.creators", projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.CreatorInterfaceResponseProjection.creators", 0) + 1);
            creators(new CreatorInterfaceResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.CreatorInterfaceResponseProjection.creators", 0)));
        }
        creatorsFromDescription();
        // dateFirstEdition and workYear build the same child type. Their keys differ only by field
        // name, so the two counters advance independently.
        if (projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.PublicationYearResponseProjection.dateFirstEdition", 0) <= depth) {
            projectionDepthOnFields.put("ManifestationResponseProjection.PublicationYearResponseProjection.dateFirstEdition", projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.PublicationYearResponseProjection.dateFirstEdition", 0) + 1);
            dateFirstEdition(new PublicationYearResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.PublicationYearResponseProjection.dateFirstEdition", 0)));
        }
        // The child depth is never below -1. The guard lets a block run only while the old counter
        // is at most depth, so the new counter is at most depth + 1 and the difference is at least
        // -1. Example: depth 2 with the counter at 2 passes, the counter becomes 3, and the child
        // gets -1.
        if (projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.EditionResponseProjection.edition", 0) <= depth) {
            projectionDepthOnFields.put("ManifestationResponseProjection.EditionResponseProjection.edition", projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.EditionResponseProjection.edition", 0) + 1);
            edition(new EditionResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.EditionResponseProjection.edition", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.PrintingResponseProjection.latestPrinting", 0) <= depth) {
            projectionDepthOnFields.put("ManifestationResponseProjection.PrintingResponseProjection.latestPrinting", projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.PrintingResponseProjection.latestPrinting", 0) + 1);
            latestPrinting(new PrintingResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.PrintingResponseProjection.latestPrinting", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.FictionNonfictionResponseProjection.fictionNonfiction", 0) <= depth) {
            projectionDepthOnFields.put("ManifestationResponseProjection.FictionNonfictionResponseProjection.fictionNonfiction", projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.FictionNonfictionResponseProjection.fictionNonfiction", 0) + 1);
            fictionNonfiction(new FictionNonfictionResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.FictionNonfictionResponseProjection.fictionNonfiction", 0)));
        }
        genreAndForm();
        if (projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.HostPublicationResponseProjection.hostPublication", 0) <= depth) {
            projectionDepthOnFields.put("ManifestationResponseProjection.HostPublicationResponseProjection.hostPublication", projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.HostPublicationResponseProjection.hostPublication", 0) + 1);
            hostPublication(new HostPublicationResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.HostPublicationResponseProjection.hostPublication", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.IdentifierResponseProjection.identifiers", 0) <= depth) {
            projectionDepthOnFields.put("ManifestationResponseProjection.IdentifierResponseProjection.identifiers", projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.IdentifierResponseProjection.identifiers", 0) + 1);
            identifiers(new IdentifierResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.IdentifierResponseProjection.identifiers", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.LanguagesResponseProjection.languages", 0) <= depth) {
            projectionDepthOnFields.put("ManifestationResponseProjection.LanguagesResponseProjection.languages", projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.LanguagesResponseProjection.languages", 0) + 1);
            languages(new LanguagesResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.LanguagesResponseProjection.languages", 0)));
        }
        // The key records the child type ContentsEntityResponseProjection together with the field
        // name contents, following the same scheme as every other key.
        if (projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.ContentsEntityResponseProjection.contents", 0) <= depth) {
            projectionDepthOnFields.put("ManifestationResponseProjection.ContentsEntityResponseProjection.contents", projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.ContentsEntityResponseProjection.contents", 0) + 1);
            contents(new ContentsEntityResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.ContentsEntityResponseProjection.contents", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.MaterialTypeResponseProjection.materialTypes", 0) <= depth) {
            projectionDepthOnFields.put("ManifestationResponseProjection.MaterialTypeResponseProjection.materialTypes", projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.MaterialTypeResponseProjection.materialTypes", 0) + 1);
            materialTypes(new MaterialTypeResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.MaterialTypeResponseProjection.materialTypes", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.NoteResponseProjection.notes", 0) <= depth) {
            projectionDepthOnFields.put("ManifestationResponseProjection.NoteResponseProjection.notes", projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.NoteResponseProjection.notes", 0) + 1);
            notes(new NoteResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.NoteResponseProjection.notes", 0)));
        }
        // ownerWork builds a WorkResponseProjection child. The counters here only limit expansions
        // made by this instance. How far that child nests, including any field that leads back to
        // a manifestation, depends on the depth it receives and on its own all$.
        if (projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.WorkResponseProjection.ownerWork", 0) <= depth) {
            projectionDepthOnFields.put("ManifestationResponseProjection.WorkResponseProjection.ownerWork", projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.WorkResponseProjection.ownerWork", 0) + 1);
            ownerWork(new WorkResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.WorkResponseProjection.ownerWork", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.RelatedPublicationResponseProjection.relatedPublications", 0) <= depth) {
            projectionDepthOnFields.put("ManifestationResponseProjection.RelatedPublicationResponseProjection.relatedPublications", projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.RelatedPublicationResponseProjection.relatedPublications", 0) + 1);
            relatedPublications(new RelatedPublicationResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.RelatedPublicationResponseProjection.relatedPublications", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.PhysicalUnitDescriptionResponseProjection.physicalDescription", 0) <= depth) {
            projectionDepthOnFields.put("ManifestationResponseProjection.PhysicalUnitDescriptionResponseProjection.physicalDescription", projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.PhysicalUnitDescriptionResponseProjection.physicalDescription", 0) + 1);
            physicalDescription(new PhysicalUnitDescriptionResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.PhysicalUnitDescriptionResponseProjection.physicalDescription", 0)));
        }
        // These three plain fields sit between guarded blocks. Moving them changes only the order
        // in which add$ receives fields, not whether they are selected.
        publisher();
        placeOfPublication();
        recordCreationDate();
        if (projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.SeriesResponseProjection.series", 0) <= depth) {
            projectionDepthOnFields.put("ManifestationResponseProjection.SeriesResponseProjection.series", projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.SeriesResponseProjection.series", 0) + 1);
            series(new SeriesResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.SeriesResponseProjection.series", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.UniverseResponseProjection.universes", 0) <= depth) {
            projectionDepthOnFields.put("ManifestationResponseProjection.UniverseResponseProjection.universes", projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.UniverseResponseProjection.universes", 0) + 1);
            universes(new UniverseResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.UniverseResponseProjection.universes", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.ShelfmarkResponseProjection.shelfmark", 0) <= depth) {
            projectionDepthOnFields.put("ManifestationResponseProjection.ShelfmarkResponseProjection.shelfmark", projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.ShelfmarkResponseProjection.shelfmark", 0) + 1);
            shelfmark(new ShelfmarkResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.ShelfmarkResponseProjection.shelfmark", 0)));
        }
        source();
        if (projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.SubjectContainerResponseProjection.subjects", 0) <= depth) {
            projectionDepthOnFields.put("ManifestationResponseProjection.SubjectContainerResponseProjection.subjects", projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.SubjectContainerResponseProjection.subjects", 0) + 1);
            subjects(new SubjectContainerResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.SubjectContainerResponseProjection.subjects", 0)));
        }
        // volume and workTypes have no guard, so they appear in the selection at any depth and on
        // repeat calls.
        volume();
        workTypes();
        if (projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.PublicationYearResponseProjection.workYear", 0) <= depth) {
            projectionDepthOnFields.put("ManifestationResponseProjection.PublicationYearResponseProjection.workYear", projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.PublicationYearResponseProjection.workYear", 0) + 1);
            workYear(new PublicationYearResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.PublicationYearResponseProjection.workYear", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.UnitResponseProjection.unit", 0) <= depth) {
            projectionDepthOnFields.put("ManifestationResponseProjection.UnitResponseProjection.unit", projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.UnitResponseProjection.unit", 0) + 1);
            unit(new UnitResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.UnitResponseProjection.unit", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.IllAutomationMaterialGroupResponseProjection.illAutomationMaterialGroup", 0) <= depth) {
            projectionDepthOnFields.put("ManifestationResponseProjection.IllAutomationMaterialGroupResponseProjection.illAutomationMaterialGroup", projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.IllAutomationMaterialGroupResponseProjection.illAutomationMaterialGroup", 0) + 1);
            illAutomationMaterialGroup(new IllAutomationMaterialGroupResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.IllAutomationMaterialGroupResponseProjection.illAutomationMaterialGroup", 0)));
        }
        localId();
        if (projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.SheetMusicCategoryResponseProjection.sheetMusicCategories", 0) <= depth) {
            projectionDepthOnFields.put("ManifestationResponseProjection.SheetMusicCategoryResponseProjection.sheetMusicCategories", projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.SheetMusicCategoryResponseProjection.sheetMusicCategories", 0) + 1);
            sheetMusicCategories(new SheetMusicCategoryResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.SheetMusicCategoryResponseProjection.sheetMusicCategories", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.CataloguedPublicationStatusResponseProjection.cataloguedPublicationStatus", 0) <= depth) {
            projectionDepthOnFields.put("ManifestationResponseProjection.CataloguedPublicationStatusResponseProjection.cataloguedPublicationStatus", projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.CataloguedPublicationStatusResponseProjection.cataloguedPublicationStatus", 0) + 1);
            cataloguedPublicationStatus(new CataloguedPublicationStatusResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.CataloguedPublicationStatusResponseProjection.cataloguedPublicationStatus", 0)));
        }
        // genreForm is an object field with its own child projection, while genreAndForm earlier
        // in this method is a plain field. Both are selected, as separate fields.
        if (projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.GenreFormResponseProjection.genreForm", 0) <= depth) {
            projectionDepthOnFields.put("ManifestationResponseProjection.GenreFormResponseProjection.genreForm", projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.GenreFormResponseProjection.genreForm", 0) + 1);
            genreForm(new GenreFormResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.GenreFormResponseProjection.genreForm", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.SoundRecordingResponseProjection.soundRecording", 0) <= depth) {
            projectionDepthOnFields.put("ManifestationResponseProjection.SoundRecordingResponseProjection.soundRecording", projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.SoundRecordingResponseProjection.soundRecording", 0) + 1);
            soundRecording(new SoundRecordingResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.SoundRecordingResponseProjection.soundRecording", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.PeriodicalTypeResponseProjection.periodicalType", 0) <= depth) {
            projectionDepthOnFields.put("ManifestationResponseProjection.PeriodicalTypeResponseProjection.periodicalType", projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.PeriodicalTypeResponseProjection.periodicalType", 0) + 1);
            periodicalType(new PeriodicalTypeResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.PeriodicalTypeResponseProjection.periodicalType", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.BibliographicCategoryResponseProjection.bibliographicCategory", 0) <= depth) {
            projectionDepthOnFields.put("ManifestationResponseProjection.BibliographicCategoryResponseProjection.bibliographicCategory", projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.BibliographicCategoryResponseProjection.bibliographicCategory", 0) + 1);
            bibliographicCategory(new BibliographicCategoryResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.BibliographicCategoryResponseProjection.bibliographicCategory", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.SpecialMaterialGroupResponseProjection.specialMaterialGroup", 0) <= depth) {
            projectionDepthOnFields.put("ManifestationResponseProjection.SpecialMaterialGroupResponseProjection.specialMaterialGroup", projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.SpecialMaterialGroupResponseProjection.specialMaterialGroup", 0) + 1);
            specialMaterialGroup(new SpecialMaterialGroupResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.SpecialMaterialGroupResponseProjection.specialMaterialGroup", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.ShelfCreatorResponseProjection.shelfCreator", 0) <= depth) {
            projectionDepthOnFields.put("ManifestationResponseProjection.ShelfCreatorResponseProjection.shelfCreator", projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.ShelfCreatorResponseProjection.shelfCreator", 0) + 1);
            shelfCreator(new ShelfCreatorResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.ShelfCreatorResponseProjection.shelfCreator", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.MusicShelfResponseProjection.musicShelf", 0) <= depth) {
            projectionDepthOnFields.put("ManifestationResponseProjection.MusicShelfResponseProjection.musicShelf", projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.MusicShelfResponseProjection.musicShelf", 0) + 1);
            musicShelf(new MusicShelfResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.MusicShelfResponseProjection.musicShelf", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.MarcRecordResponseProjection.marc", 0) <= depth) {
            projectionDepthOnFields.put("ManifestationResponseProjection.MarcRecordResponseProjection.marc", projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.MarcRecordResponseProjection.marc", 0) + 1);
            marc(new MarcRecordResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.MarcRecordResponseProjection.marc", 0)));
        }
        // relations follows the same guard as the other blocks. Once its counter has passed depth
        // on this instance, later all$ calls leave it out.
        if (projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.RelationsResponseProjection.relations", 0) <= depth) {
            projectionDepthOnFields.put("ManifestationResponseProjection.RelationsResponseProjection.relations", projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.RelationsResponseProjection.relations", 0) + 1);
            relations(new RelationsResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.RelationsResponseProjection.relations", 0)));
        }
        // review is the last guarded block. After it, only plain fields are added.
        if (projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.ManifestationReviewResponseProjection.review", 0) <= depth) {
            projectionDepthOnFields.put("ManifestationResponseProjection.ManifestationReviewResponseProjection.review", projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.ManifestationReviewResponseProjection.review", 0) + 1);
            review(new ManifestationReviewResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ManifestationResponseProjection.ManifestationReviewResponseProjection.review", 0)));
        }
        // ris and the __typename meta-field close the selection. typename is added at every depth,
        // so the response for this object always names its GraphQL type.
        ris();
        typename();
        // Returns the same instance, now holding every selected field, so that the call can sit
        // inside a builder chain.
        return this;
    }

    /**
     * A shortcut that selects traceId with a null alias. The one-argument overload below builds
     * and adds the field.
     */
    public ManifestationResponseProjection traceId() {
        return traceId(null);
    }

    /**
     * Wraps the field name in a GraphQLResponseField, applies the alias and adds the field through
     * the base class add$. In GraphQL, a non-null alias makes the server return the value under
     * that key instead of the field name, which lets the same field be requested more than once
     * under different keys.
     */
    public ManifestationResponseProjection traceId(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("traceId").alias(alias);
        add$(field);
        return this;
    }

    public ManifestationResponseProjection pid() {
        return pid(null);
    }

    /**
     * The alias may be null. It is passed to alias() unchanged, and this class adds no check of
     * its own; every alias overload in the class behaves the same way.
     */
    public ManifestationResponseProjection pid(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("pid").alias(alias);
        add$(field);
        return this;
    }

    /**
     * Direct calls like this one bypass the depth counters entirely. Only all$ reads or writes
     * projectionDepthOnFields, so a caller building by hand controls the nesting through the child
     * projection it passes.
     */
    public ManifestationResponseProjection titles(ManifestationTitlesResponseProjection subProjection) {
        return titles(null, subProjection);
    }

    /**
     * The child projection is attached with projection(subProjection). This class neither builds
     * nor inspects it, so the fields the caller put into it are what is requested under titles.
     */
    public ManifestationResponseProjection titles(String alias, ManifestationTitlesResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("titles").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    /**
     * The Java method is spelled Abstract because abstract is a reserved word in Java and cannot
     * name a method. The request still uses the lowercase field name abstract, as the overload
     * below shows.
     */
    public ManifestationResponseProjection Abstract() {
        return Abstract(null);
    }

    public ManifestationResponseProjection Abstract(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("abstract").alias(alias);
        add$(field);
        return this;
    }

    /**
     * In each overload pair, the short form fixes the alias to null and delegates. Any change to
     * how the field is built belongs in the two-argument form.
     */
    public ManifestationResponseProjection accessTypes(AccessTypeResponseProjection subProjection) {
        return accessTypes(null, subProjection);
    }

    public ManifestationResponseProjection accessTypes(String alias,
            AccessTypeResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("accessTypes").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    /**
     * The child type is a union projection, yet the field is added in exactly the same way as the
     * object-typed fields.
     */
    public ManifestationResponseProjection access(AccessUnionResponseProjection subProjection) {
        return access(null, subProjection);
    }

    public ManifestationResponseProjection access(String alias, AccessUnionResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("access").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public ManifestationResponseProjection audience(AudienceResponseProjection subProjection) {
        return audience(null, subProjection);
    }

    /**
     * Each call constructs a new GraphQLResponseField, so two calls, or two projections, never
     * share one field object.
     */
    public ManifestationResponseProjection audience(String alias, AudienceResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("audience").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    /**
     * Returns this rather than the child, so the next call in a chain selects another
     * manifestation field, not a field of catalogueCodes.
     */
    public ManifestationResponseProjection catalogueCodes(CatalogueCodesResponseProjection subProjection) {
        return catalogueCodes(null, subProjection);
    }

    public ManifestationResponseProjection catalogueCodes(String alias,
            CatalogueCodesResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("catalogueCodes").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    /**
     * The string given to GraphQLResponseField is what the server sees. Renaming this Java method
     * would not change the request, but changing the string would.
     */
    public ManifestationResponseProjection classifications(ClassificationResponseProjection subProjection) {
        return classifications(null, subProjection);
    }

    public ManifestationResponseProjection classifications(String alias,
            ClassificationResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("classifications").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    /**
     * Takes the same child type as creators further down. The two overloads differ only in the
     * field name they send.
     */
    public ManifestationResponseProjection contributors(CreatorInterfaceResponseProjection subProjection) {
        return contributors(null, subProjection);
    }

    public ManifestationResponseProjection contributors(String alias,
            CreatorInterfaceResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("contributors").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    /**
     * A plain field. Under GraphQL rules, a field selected without a sub-selection returns a
     * scalar or enum value, or a list of them.
     */
    public ManifestationResponseProjection contributorsFromDescription() {
        return contributorsFromDescription(null);
    }

    public ManifestationResponseProjection contributorsFromDescription(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("contributorsFromDescription").alias(alias);
        add$(field);
        return this;
    }

    public ManifestationResponseProjection cover(CoverResponseProjection subProjection) {
        return cover(null, subProjection);
    }

    public ManifestationResponseProjection cover(String alias, CoverResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("cover").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public ManifestationResponseProjection creators(CreatorInterfaceResponseProjection subProjection) {
        return creators(null, subProjection);
    }

    public ManifestationResponseProjection creators(String alias, CreatorInterfaceResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("creators").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public ManifestationResponseProjection creatorsFromDescription() {
        return creatorsFromDescription(null);
    }

    public ManifestationResponseProjection creatorsFromDescription(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("creatorsFromDescription").alias(alias);
        add$(field);
        return this;
    }

    /**
     * Pairs with workYear, which also takes a PublicationYearResponseProjection. A caller can
     * configure the two children differently because each is passed separately.
     */
    public ManifestationResponseProjection dateFirstEdition(PublicationYearResponseProjection subProjection) {
        return dateFirstEdition(null, subProjection);
    }

    public ManifestationResponseProjection dateFirstEdition(String alias,
            PublicationYearResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("dateFirstEdition").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public ManifestationResponseProjection edition(EditionResponseProjection subProjection) {
        return edition(null, subProjection);
    }

    public ManifestationResponseProjection edition(String alias, EditionResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("edition").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    /**
     * Here, as for every method except Abstract and typename, the Java name and the requested
     * field name are identical.
     */
    public ManifestationResponseProjection latestPrinting(PrintingResponseProjection subProjection) {
        return latestPrinting(null, subProjection);
    }

    public ManifestationResponseProjection latestPrinting(String alias, PrintingResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("latestPrinting").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public ManifestationResponseProjection fictionNonfiction(FictionNonfictionResponseProjection subProjection) {
        return fictionNonfiction(null, subProjection);
    }

    public ManifestationResponseProjection fictionNonfiction(String alias,
            FictionNonfictionResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("fictionNonfiction").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    /**
     * genreAndForm is requested without a sub-selection, unlike genreForm, which needs a
     * GenreFormResponseProjection.
     */
    public ManifestationResponseProjection genreAndForm() {
        return genreAndForm(null);
    }

    public ManifestationResponseProjection genreAndForm(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("genreAndForm").alias(alias);
        add$(field);
        return this;
    }

    public ManifestationResponseProjection hostPublication(HostPublicationResponseProjection subProjection) {
        return hostPublication(null, subProjection);
    }

    public ManifestationResponseProjection hostPublication(String alias,
            HostPublicationResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("hostPublication").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public ManifestationResponseProjection identifiers(IdentifierResponseProjection subProjection) {
        return identifiers(null, subProjection);
    }

    public ManifestationResponseProjection identifiers(String alias, IdentifierResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("identifiers").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public ManifestationResponseProjection languages(LanguagesResponseProjection subProjection) {
        return languages(null, subProjection);
    }

    public ManifestationResponseProjection languages(String alias, LanguagesResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("languages").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public ManifestationResponseProjection contents(ContentsEntityResponseProjection subProjection) {
        return contents(null, subProjection);
    }

    public ManifestationResponseProjection contents(String alias, ContentsEntityResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("contents").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public ManifestationResponseProjection materialTypes(MaterialTypeResponseProjection subProjection) {
        return materialTypes(null, subProjection);
    }

    public ManifestationResponseProjection materialTypes(String alias, MaterialTypeResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("materialTypes").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public ManifestationResponseProjection notes(NoteResponseProjection subProjection) {
        return notes(null, subProjection);
    }

    public ManifestationResponseProjection notes(String alias, NoteResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("notes").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    /**
     * all$ builds this child as a new WorkResponseProjection limited by depth. A caller building
     * by hand can pass a much narrower WorkResponseProjection to keep the request small.
     */
    public ManifestationResponseProjection ownerWork(WorkResponseProjection subProjection) {
        return ownerWork(null, subProjection);
    }

    public ManifestationResponseProjection ownerWork(String alias, WorkResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("ownerWork").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public ManifestationResponseProjection relatedPublications(RelatedPublicationResponseProjection subProjection) {
        return relatedPublications(null, subProjection);
    }

    public ManifestationResponseProjection relatedPublications(String alias,
            RelatedPublicationResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("relatedPublications").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    /**
     * The signature is split across lines but behaves like every other single-argument form: it
     * delegates with a null alias.
     */
    public ManifestationResponseProjection physicalDescription(
            PhysicalUnitDescriptionResponseProjection subProjection) {
        return physicalDescription(null, subProjection);
    }

    public ManifestationResponseProjection physicalDescription(String alias,
            PhysicalUnitDescriptionResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("physicalDescription").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    /**
     * publisher is selected by all$ with no alias. Calling the overload below with an alias adds
     * the field under that response key instead.
     */
    public ManifestationResponseProjection publisher() {
        return publisher(null);
    }

    public ManifestationResponseProjection publisher(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("publisher").alias(alias);
        add$(field);
        return this;
    }

    public ManifestationResponseProjection placeOfPublication() {
        return placeOfPublication(null);
    }

    public ManifestationResponseProjection placeOfPublication(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("placeOfPublication").alias(alias);
        add$(field);
        return this;
    }

    public ManifestationResponseProjection recordCreationDate() {
        return recordCreationDate(null);
    }

    public ManifestationResponseProjection recordCreationDate(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("recordCreationDate").alias(alias);
        add$(field);
        return this;
    }

    /**
     * series and universes take separate child types. all$ counts them under separate keys, so
     * each is expanded or skipped on its own.
     */
    public ManifestationResponseProjection series(SeriesResponseProjection subProjection) {
        return series(null, subProjection);
    }

    public ManifestationResponseProjection series(String alias, SeriesResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("series").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public ManifestationResponseProjection universes(UniverseResponseProjection subProjection) {
        return universes(null, subProjection);
    }

    public ManifestationResponseProjection universes(String alias, UniverseResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("universes").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public ManifestationResponseProjection shelfmark(ShelfmarkResponseProjection subProjection) {
        return shelfmark(null, subProjection);
    }

    public ManifestationResponseProjection shelfmark(String alias, ShelfmarkResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("shelfmark").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public ManifestationResponseProjection source() {
        return source(null);
    }

    public ManifestationResponseProjection source(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("source").alias(alias);
        add$(field);
        return this;
    }

    public ManifestationResponseProjection subjects(SubjectContainerResponseProjection subProjection) {
        return subjects(null, subProjection);
    }

    public ManifestationResponseProjection subjects(String alias, SubjectContainerResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("subjects").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public ManifestationResponseProjection volume() {
        return volume(null);
    }

    public ManifestationResponseProjection volume(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("volume").alias(alias);
        add$(field);
        return this;
    }

    public ManifestationResponseProjection workTypes() {
        return workTypes(null);
    }

    public ManifestationResponseProjection workTypes(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("workTypes").alias(alias);
        add$(field);
        return this;
    }

    /**
     * Calling this directly does not touch the workYear counter, so a later all$ on the same
     * instance still expands workYear as if it had not been selected.
     */
    public ManifestationResponseProjection workYear(PublicationYearResponseProjection subProjection) {
        return workYear(null, subProjection);
    }

    public ManifestationResponseProjection workYear(String alias, PublicationYearResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("workYear").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public ManifestationResponseProjection unit(UnitResponseProjection subProjection) {
        return unit(null, subProjection);
    }

    public ManifestationResponseProjection unit(String alias, UnitResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("unit").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    /**
     * The child type is IllAutomationMaterialGroupResponseProjection. Nothing here checks it, and
     * a null child is passed on to projection() as given.
     */
    public ManifestationResponseProjection illAutomationMaterialGroup(
            IllAutomationMaterialGroupResponseProjection subProjection) {
        return illAutomationMaterialGroup(null, subProjection);
    }

    public ManifestationResponseProjection illAutomationMaterialGroup(String alias,
            IllAutomationMaterialGroupResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("illAutomationMaterialGroup").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public ManifestationResponseProjection localId() {
        return localId(null);
    }

    public ManifestationResponseProjection localId(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("localId").alias(alias);
        add$(field);
        return this;
    }

    public ManifestationResponseProjection sheetMusicCategories(
            SheetMusicCategoryResponseProjection subProjection) {
        return sheetMusicCategories(null, subProjection);
    }

    public ManifestationResponseProjection sheetMusicCategories(String alias,
            SheetMusicCategoryResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("sheetMusicCategories").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public ManifestationResponseProjection cataloguedPublicationStatus(
            CataloguedPublicationStatusResponseProjection subProjection) {
        return cataloguedPublicationStatus(null, subProjection);
    }

    public ManifestationResponseProjection cataloguedPublicationStatus(String alias,
            CataloguedPublicationStatusResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("cataloguedPublicationStatus").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    /**
     * Selects genreForm with a child projection. It is a different field from genreAndForm, which
     * is a plain field with no sub-selection.
     */
    public ManifestationResponseProjection genreForm(GenreFormResponseProjection subProjection) {
        return genreForm(null, subProjection);
    }

    public ManifestationResponseProjection genreForm(String alias, GenreFormResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("genreForm").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public ManifestationResponseProjection soundRecording(SoundRecordingResponseProjection subProjection) {
        return soundRecording(null, subProjection);
    }

    public ManifestationResponseProjection soundRecording(String alias,
            SoundRecordingResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("soundRecording").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public ManifestationResponseProjection periodicalType(PeriodicalTypeResponseProjection subProjection) {
        return periodicalType(null, subProjection);
    }

    public ManifestationResponseProjection periodicalType(String alias,
            PeriodicalTypeResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("periodicalType").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public ManifestationResponseProjection bibliographicCategory(
            BibliographicCategoryResponseProjection subProjection) {
        return bibliographicCategory(null, subProjection);
    }

    public ManifestationResponseProjection bibliographicCategory(String alias,
            BibliographicCategoryResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("bibliographicCategory").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public ManifestationResponseProjection specialMaterialGroup(
            SpecialMaterialGroupResponseProjection subProjection) {
        return specialMaterialGroup(null, subProjection);
    }

    public ManifestationResponseProjection specialMaterialGroup(String alias,
            SpecialMaterialGroupResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("specialMaterialGroup").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public ManifestationResponseProjection shelfCreator(ShelfCreatorResponseProjection subProjection) {
        return shelfCreator(null, subProjection);
    }

    public ManifestationResponseProjection shelfCreator(String alias,
            ShelfCreatorResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("shelfCreator").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public ManifestationResponseProjection musicShelf(MusicShelfResponseProjection subProjection) {
        return musicShelf(null, subProjection);
    }

    public ManifestationResponseProjection musicShelf(String alias, MusicShelfResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("musicShelf").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    /**
     * The marc field needs a MarcRecordResponseProjection that names the record parts to fetch.
     * The server is asked only for what that child selects.
     */
    public ManifestationResponseProjection marc(MarcRecordResponseProjection subProjection) {
        return marc(null, subProjection);
    }

    public ManifestationResponseProjection marc(String alias, MarcRecordResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("marc").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public ManifestationResponseProjection relations(RelationsResponseProjection subProjection) {
        return relations(null, subProjection);
    }

    public ManifestationResponseProjection relations(String alias, RelationsResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("relations").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    /**
     * review takes a ManifestationReviewResponseProjection child. Like every object field here, it
     * is added whether or not the child selects anything.
     */
    public ManifestationResponseProjection review(ManifestationReviewResponseProjection subProjection) {
        return review(null, subProjection);
    }

    public ManifestationResponseProjection review(String alias,
            ManifestationReviewResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("review").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public ManifestationResponseProjection ris() {
        return ris(null);
    }

    public ManifestationResponseProjection ris(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("ris").alias(alias);
        add$(field);
        return this;
    }

    /**
     * Selects the standard GraphQL meta-field __typename, which returns the name of the object's
     * concrete type.
     */
    public ManifestationResponseProjection typename() {
        return typename(null);
    }

    /**
     * Only this method's field string starts with two underscores, because __typename is a
     * meta-field that every GraphQL object type answers rather than a field of the schema type
     * itself.
     */
    public ManifestationResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        add$(field);
        return this;
    }

    /**
     * Implements the base class copy hook by calling the copy constructor. The result is a
     * ManifestationResponseProjection built from this one, with its own empty depth counter map,
     * so a later all$ on the copy is not limited by expansions already made here.
     */
    @Override
    public ManifestationResponseProjection deepCopy$() {
        return new ManifestationResponseProjection(this);
    }
}
