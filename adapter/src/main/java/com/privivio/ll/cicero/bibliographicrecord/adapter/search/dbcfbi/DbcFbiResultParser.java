/*
 * Converts FBI works and manifestations into result objects of a type the caller chooses, each
 * with a record id and an encoded external id. Each input is serialized to JSON by a mapper that
 * drops null fields, wrapped as an FbiDocument and passed to the converter. It is then given ids:
 * from the PID when it matches the identifier pattern, otherwise from the MARC record's
 * bibliographic record id. Inputs with neither are logged and skipped. The mapper is built in the
 * post-construct step, so it exists before any conversion runs.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.search.dbcfbi;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.privivio.ll.cicero.bibliographicinformation.converter.BibliographicInformationConverter;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.FbiDocument;
import com.privivio.ll.cicero.bibliographicrecord.adapter.BibliographicRecordAdapterException;
import com.privivio.ll.cicero.bibliographicrecord.adapter.codec.DbcCodec;
import com.privivio.ll.cicero.bibliographicrecord.adapter.domain.HasBibliographicRecordId;
import com.privivio.ll.cicero.bibliographicrecord.adapter.domain.HasExternalBibliographicRecordId;
import com.privivio.ll.cicero.bibliographicrecord.adapter.log.LOG;
import com.privivio.ll.cicero.dbc.fbi.api.Manifestation;
import com.privivio.ll.cicero.dbc.fbi.api.MarcRecord;
import com.privivio.ll.cicero.dbc.fbi.api.Work;
import com.privivio.ll.cicero.dbc.fbi.json.config.JsonObjectMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.slf4j.Logger;

@ApplicationScoped
public class DbcFbiResultParser {

    private static final Logger LOGGER = LOG.get();
    /**
     * Same shape as the OpenSearch identifier check: digits, a hyphen, letters, a colon, then
     * letters or digits, matched against the whole PID.
     */
    private static final Pattern DBC_FBI_IDENTIFIER_PATTERN = Pattern.compile("^\\d+-[a-zA-Z]+:[a-zA-Z0-9]+");

    @Inject
    private BibliographicInformationConverter<FbiDocument> converter;
    @Inject
    private DbcCodec codec;
    @Inject
    private JsonObjectMapper jsonObjectMapper;

    /**
     * Set only in initFbiJsonMapper, which the container runs after injection; it is null until
     * then.
     */
    private ObjectMapper fbiJsonMapper;

    @PostConstruct
    void initFbiJsonMapper() {
        // The FBI JSON mapper is used to serialize the FBI responses before passing them to the bibliographic information converter.
        // It is a copy of the shared mapper, so it is configured in the same way.
        // Only non-null values are included in the serialized JSON.
        this.fbiJsonMapper = jsonObjectMapper.getObjectMapper().copy().setSerializationInclusion(JsonInclude.Include.NON_NULL);
    }

    public <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId>
    List<T> convertFbiWorks(String searchInAgencyId, String profile, Class<T> clazz, Iterable<Work> works) {
        List<T> result = new ArrayList<>();
        works.forEach(work -> {
            // A work's PID comes from its best-representation manifestation, and is null when that
            // manifestation or the manifestation list is missing.
            String pid = extractPidFromWork(work);

            if (!hasUsableIdentifier(pid, work.getMarc())) {
                LOGGER.warn("Work {} has neither a valid PID nor a bibliographic record id and is skipped", work.getWorkId());
                return;
            }

            // Skipped works leave no gap, so the output keeps the order of the works that remain.
            result.add(convert(searchInAgencyId, profile, clazz, FbiDocument.work(toJson(work)), pid, work.getMarc()));
        });
        return result;
    }

    public <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId>
    List<T> convertFbiManifestations(String searchInAgencyId, String profile, Class<T> clazz, Iterable<Manifestation> manifestations) {
        List<T> result = new ArrayList<>();
        manifestations.forEach(manifestation -> {
            // Null entries are dropped silently, while unusable ones are logged.
            if (manifestation == null) {
                return;
            }

            String pid = manifestation.getPid();

            if (!hasUsableIdentifier(pid, manifestation.getMarc())) {
                LOGGER.warn("Manifestation {} has neither a valid PID nor a bibliographic record id and is skipped", pid);
                return;
            }

            result.add(convert(searchInAgencyId, profile, clazz, FbiDocument.manifestation(toJson(manifestation)), pid, manifestation.getMarc()));
        });
        return result;
    }

    /**
     * Both callers check hasUsableIdentifier first, so when the PID is invalid the MARC record id
     * is present. With PID "123-abc:x1" the record id is "x1" and the external id is encoded from
     * the full PID.
     */
    private <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId>
    T convert(String searchInAgencyId, String profile, Class<T> clazz, FbiDocument document, String pid, MarcRecord marc) {

        T converted = converter.convert(clazz, document);

        if (isValidIdentifier(pid)) { // We have a PID, use it to generate both the bibliographic record id and the external id
            final int colonIndex = pid.indexOf(':');
            converted.setBibliographicRecordId(pid.substring(colonIndex + 1));
            converted.setExternalBibliographicRecordId(codec.encode(searchInAgencyId, pid, profile));
        } else { // Since the PID is not there or invalid, we'll just use the Faust as the bibliographic record id
            converted.setBibliographicRecordId(marc == null ? null : marc.getBibliographicRecordId());
            converted.setExternalBibliographicRecordId(codec.encode(searchInAgencyId, null, profile));
        }

        return converted;
    }

    private String extractPidFromWork(Work work) {
        if (work.getManifestations() == null || work.getManifestations().getBestRepresentation() == null) {
            return null;
        }

        return work.getManifestations().getBestRepresentation().getPid();
    }

    /**
     * True when the PID is valid or, failing that, the MARC record has a record id. A PID "abc"
     * with MARC id "x1" keeps the item, which then gets "x1".
     */
    private static boolean hasUsableIdentifier(String pid, MarcRecord marc) {
        return isValidIdentifier(pid) || (marc != null && marc.getBibliographicRecordId() != null);
    }

    private static boolean isValidIdentifier(CharSequence pid) {
        return pid != null && DBC_FBI_IDENTIFIER_PATTERN.matcher(pid).matches();
    }

    /**
     * A serialization failure becomes an adapter exception, which ends the whole convertFbiWorks
     * or convertFbiManifestations call instead of skipping one item.
     */
    private String toJson(Object fbiResponseObject) {
        try {
            return fbiJsonMapper.writeValueAsString(fbiResponseObject);
        } catch (JsonProcessingException e) {
            throw new BibliographicRecordAdapterException("Could not serialize FBI response object to JSON", e);
        }
    }
}
