/*
 * Derives shelving information from the document's classifications. Extraction is delegated to a
 * private FbiClassificationFieldFactory. Each classification's display value, alphabetized display
 * value and CQL query are copied into a ShelvingInformation, keeping the classification order.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.ShelvingInformation;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.FbiDocument;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public class FbiShelvingInformationFieldFactory extends JsonPathBackedFieldFactory<List<ShelvingInformation>> {

    /**
     * Created in the constructor with the same extractor, so both factories read the document
     * through one JsonPathExtractor.
     */
    private final FbiClassificationFieldFactory classificationFieldFactory;

    public FbiShelvingInformationFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
        this.classificationFieldFactory = new FbiClassificationFieldFactory(jsonPathExtractor);
    }

    @Override
    public List<ShelvingInformation> build(FbiDocument document) {
        return classificationFieldFactory.build(document).stream()
                .map(classification -> new ShelvingInformation(classification.getDisplayValue(),
                        classification.getAlphabetizedDisplayValue(),
                        classification.getCqlQuery()))
                .collect(Collectors.toList());
    }

    @Override
    public Collection<FbiPath> getRequiredPaths() {
        // Delegated so the required paths stay the same as those the classification factory reads.
        return classificationFieldFactory.getRequiredPaths();
    }
}
