/*
 * Reads a minimum age from the target audience values, using the first entry that contains the
 * word "Aldersgrense" (any letter case) and has a number as its second whitespace-separated token.
 * It returns 0 when no entry qualifies.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

public class MinimumLoanerAgeFieldFactory extends CatalogueFieldFactoryBase<Integer> {
    public MinimumLoanerAgeFieldFactory() {
        super("display_target_audience");
    }

    @Override
    public Integer build(Map<String, List<String>> data) {
        List<String> minimumAges = Optional.ofNullable(data.get("display_target_audience"))
                .orElse(new ArrayList<>());

        for (String ageEntry : minimumAges) {
            if (!StringUtils.containsIgnoreCase(ageEntry, "Aldersgrense")) {
                continue;
            }

            // For example, "Aldersgrense 15" splits into ["Aldersgrense", "15"] and returns 15. If
            // the token after the word is not a number, the loop moves on to the next entry.
            String[] age = ageEntry.split("\\s+");

            try {
                if (age.length > 1) {
                    return Integer.valueOf(age[1]);
                }
            } catch (NumberFormatException e) {
                // Ignored
            }
        }

        return 0;
    }
}
