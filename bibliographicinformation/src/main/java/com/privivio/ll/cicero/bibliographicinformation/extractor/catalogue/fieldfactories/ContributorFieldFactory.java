/*
 * Converts each JSON string in display_contributor_json into a Contributor with its roles, name
 * and external id. Role strings lose one trailing period and blank roles are dropped. Each
 * remaining role is paired with a display value from TranslatedDisplayValues. The external id has
 * any leading parenthesised source prefix removed through AgentIdsFieldFactory.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.Contributor;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.ContributorType;
import com.privivio.ll.cicero.bibliographicinformation.translations.TranslatedDisplayValues;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import org.apache.commons.lang3.StringUtils;

public class ContributorFieldFactory extends CatalogueFieldFactoryBase<List<Contributor>> {

    public ContributorFieldFactory() {
        super("display_contributor_json");
    }

    @Override
    public List<Contributor> build(Map<String, List<String>> data) {
        List<String> jsonContributors = data.get("display_contributor_json");
        // Only a missing index is handled here; an empty list simply produces an empty result
        // through the stream below.
        if (jsonContributors == null) {
            return new ArrayList<>(0);
        }

        // Malformed JSON gives a null element that is kept, so the result has one position per
        // input string and may contain null entries.
        return jsonContributors.stream()
                .map(ContributorFieldFactory::parseContributor)
                .collect(Collectors.toList());
    }

    private static Contributor parseContributor(String jsonContributor) {
        return mapToJson(jsonContributor, JsonElement::getAsJsonObject)
                .map(ContributorFieldFactory::contributorFromJson)
                .orElse(null);
    }

    private static Contributor contributorFromJson(JsonObject obj) {
        // A missing "types" key gives an empty stream. removeEndIgnoreCase strips only one
        // trailing period: "edt." becomes "edt", and "." becomes an empty string that the blank
        // filter then drops.
        List<String> types = Optional.ofNullable(obj.get("types"))
                .map(JsonElement::getAsJsonArray)
                .map(jsonElements -> StreamSupport.stream(jsonElements.spliterator(), false))
                .orElse(Stream.empty())
                .map(JsonElement::getAsString)
                .map(v -> StringUtils.removeEndIgnoreCase(v, "."))
                .filter(StringUtils::isNotBlank)
                .collect(Collectors.toList());

        String name = Optional.ofNullable(obj.get("name"))
                .map(CatalogueFieldFactoryBase::getNullAsEmptyString)
                .orElse(null);

        // Example: "(NNN)123123" becomes "123123"; a value without a leading parenthesised part is
        // kept unchanged, and a missing or JSON-null id stays null.
        String externalId = Optional.ofNullable(obj.get("externalId"))
                .map(CatalogueFieldFactoryBase::getNullAsEmptyString)
                .map(AgentIdsFieldFactory::removePrefixSourceInParenthesis)
                .orElse(null);

        // When no usable roles remain, a single null type is added, so the Contributor still gets
        // one ContributorType, built from a null type.
        if (types.isEmpty()) {
            types.add(null);
        }

        return new Contributor(
                types.stream().map(type ->
                    new ContributorType(type, TranslatedDisplayValues.getForContributorType(type))
                ).collect(Collectors.toList()),
                name,
                externalId);
    }
}
