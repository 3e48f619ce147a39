/*
 * Lists the facet fields as GraphQL enum values, each holding the name it has in the schema.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

@SuppressWarnings("unused")
public enum FacetFieldEnum {
    WORKTYPES("WORKTYPES"),
    MAINLANGUAGES("MAINLANGUAGES"),
    MATERIALTYPESGENERAL("MATERIALTYPESGENERAL"),
    MATERIALTYPESSPECIFIC("MATERIALTYPESSPECIFIC"),
    FICTIONALCHARACTERS("FICTIONALCHARACTERS"),
    GENREANDFORM("GENREANDFORM"),
    CHILDRENORADULTS("CHILDRENORADULTS"),
    ACCESSTYPES("ACCESSTYPES"),
    FICTIONNONFICTION("FICTIONNONFICTION"),
    SUBJECTS("SUBJECTS"),
    CREATORS("CREATORS"),
    CANALWAYSBELOANED("CANALWAYSBELOANED"),
    YEAR("YEAR"),
    DK5("DK5"),
    AGE("AGE"),
    LIX("LIX"),
    LET("LET"),
    GENERALAUDIENCE("GENERALAUDIENCE"),
    LIBRARYRECOMMENDATION("LIBRARYRECOMMENDATION"),
    GAMEPLATFORM("GAMEPLATFORM");

    /**
     * Kept apart from name() so that toString yields the schema's spelling; for every constant
     * here the two are equal, so renaming a constant would not change toString unless this string
     * changes too.
     */
    private final String graphqlName;

    FacetFieldEnum(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}
