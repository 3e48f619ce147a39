/*
 * Builds the Jackson ObjectMapper used to read FBI responses: unknown properties are ignored, and
 * mix-ins attach type information to API types without changing them. Values declared as
 * CreatorInterface, SubjectInterface or AccessUnion are turned into concrete classes by the
 * GraphQL "__typename" field, and Person's aliases are left out. JacksonConfigForFBI hands this
 * mapper to the HTTP client, while writeValue and readValue use it directly.
 */
package com.privivio.ll.cicero.dbc.fbi.json.config;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.privivio.ll.cicero.dbc.fbi.api.AccessUnion;
import com.privivio.ll.cicero.dbc.fbi.api.AccessUrl;
import com.privivio.ll.cicero.dbc.fbi.api.Corporation;
import com.privivio.ll.cicero.dbc.fbi.api.CreatorInterface;
import com.privivio.ll.cicero.dbc.fbi.api.DigitalArticleService;
import com.privivio.ll.cicero.dbc.fbi.api.Ereol;
import com.privivio.ll.cicero.dbc.fbi.api.InfomediaService;
import com.privivio.ll.cicero.dbc.fbi.api.InterLibraryLoan;
import com.privivio.ll.cicero.dbc.fbi.api.Mood;
import com.privivio.ll.cicero.dbc.fbi.api.NarrativeTechnique;
import com.privivio.ll.cicero.dbc.fbi.api.Person;
import com.privivio.ll.cicero.dbc.fbi.api.Publizon;
import com.privivio.ll.cicero.dbc.fbi.api.RetrieverService;
import com.privivio.ll.cicero.dbc.fbi.api.Setting;
import com.privivio.ll.cicero.dbc.fbi.api.SubjectInterface;
import com.privivio.ll.cicero.dbc.fbi.api.SubjectText;
import com.privivio.ll.cicero.dbc.fbi.api.SubjectWithRating;
import com.privivio.ll.cicero.dbc.fbi.api.TimePeriod;

import jakarta.enterprise.context.ApplicationScoped;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.List;

@ApplicationScoped
public class JsonObjectMapper {

    /**
     * Returned as is by getObjectMapper, so a caller that reconfigures it changes it for every
     * user.
     */
    private final ObjectMapper objectMapper;


    JsonObjectMapper() {
        objectMapper = new ObjectMapper();
        // Lets responses carry fields the API classes lack without failing.
        objectMapper.disable(
                DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES
        );
        // Example: {"__typename":"Corporation", ...} where a CreatorInterface is expected becomes
        // a Corporation; a missing or unlisted __typename cannot be mapped to a type.
        objectMapper.addMixIn(
                CreatorInterface.class,
                CreatorInterfaceMixin.class
        );
        objectMapper.addMixIn(
                SubjectInterface.class,
                SubjectInterfaceMixin.class
        );
        objectMapper.addMixIn(
                AccessUnion.class,
                AccessUnionMixin.class
        );
        // Hides Person's aliases, so that list is neither filled from responses nor written out.
        objectMapper.addMixIn(
                Person.class,
                PersonMixin.class
        );
    }

    public ObjectMapper getObjectMapper() {
        return objectMapper;
    }

    public <T> void writeValue(
            Writer writer,
            T messageObject
    ) throws IOException {
        objectMapper.writeValue(
                writer,
                messageObject
        );
    }

    /**
     * Throws IOException on malformed JSON or on a value whose type cannot be resolved.
     */
    public <T> T readValue(
            Reader reader,
            Class<T> commandType
    ) throws IOException {
        return objectMapper.readValue(
                reader,
                commandType
        );
    }

    /**
     * The name in each Type entry must equal the __typename the server sends, which GraphQL
     * includes only when the query selects it.
     */
    @JsonTypeInfo(
            use = JsonTypeInfo.Id.NAME,
            property = "__typename"
    )
    @JsonSubTypes({
            @JsonSubTypes.Type(
                    value = Person.class,
                    name = "Person"
            ),
            @JsonSubTypes.Type(
                    value = Corporation.class,
                    name = "Corporation"
            )
    })
    private interface CreatorInterfaceMixin {
    }

    /**
     * Person and Corporation appear here too, so a subject can be either; the other six entries
     * map the remaining subject kinds.
     */
    @JsonTypeInfo(
            use = JsonTypeInfo.Id.NAME,
            property = "__typename"
    )
    @JsonSubTypes({
            @JsonSubTypes.Type(
                    value = Person.class,
                    name = "Person"
            ),
            @JsonSubTypes.Type(
                    value = Corporation.class,
                    name = "Corporation"
            ),
            @JsonSubTypes.Type(
                    value = SubjectText.class,
                    name = "SubjectText"
            ),@JsonSubTypes.Type(
                    value = TimePeriod.class,
                    name = "TimePeriod"
            ),
            @JsonSubTypes.Type(
                    value = Mood.class,
                    name = "Mood"
            ),
            @JsonSubTypes.Type(
                    value = NarrativeTechnique.class,
                    name = "NarrativeTechnique"
            ),
            @JsonSubTypes.Type(
                    value = Setting.class,
                    name = "Setting"
            ),
            @JsonSubTypes.Type(
                    value = SubjectWithRating.class,
                    name = "SubjectWithRating"
            )
    })
    private interface SubjectInterfaceMixin {
    }

    /**
     * Seven access kinds map here by __typename; a new kind needs its own Type entry, or its
     * values fail to read.
     */
    @JsonTypeInfo(
            use = JsonTypeInfo.Id.NAME,
            property = "__typename"
    )
    @JsonSubTypes({
            @JsonSubTypes.Type(
                    value = AccessUrl.class,
                    name = "AccessUrl"
            ),
            @JsonSubTypes.Type(
                    value = Ereol.class,
                    name = "Ereol"
            ),
            @JsonSubTypes.Type(
                    value = InterLibraryLoan.class,
                    name = "InterLibraryLoan"
            ),
            @JsonSubTypes.Type(
                    value = InfomediaService.class,
                    name = "InfomediaService"
            ),
            @JsonSubTypes.Type(
                    value = DigitalArticleService.class,
                    name = "DigitalArticleService"
            ),
            @JsonSubTypes.Type(
                    value = Publizon.class,
                    name = "Publizon"
            ),
            @JsonSubTypes.Type(
                    value = RetrieverService.class,
                    name = "RetrieverService"
            )
    })
    private interface AccessUnionMixin {
    }

    private abstract static class PersonMixin {
        @JsonIgnore
        abstract List<Person> getAliases();
    }

}
