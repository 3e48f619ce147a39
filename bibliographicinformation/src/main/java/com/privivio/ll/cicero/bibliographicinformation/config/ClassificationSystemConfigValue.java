/*
 * Maps each configuration option one-to-one onto the Classification.ClassificationSystem constant
 * of the same name, which getCorrespondingSystem returns; for example, DDC yields
 * ClassificationSystem.DDC.
 */
package com.privivio.ll.cicero.bibliographicinformation.config;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.Classification;

public enum ClassificationSystemConfigValue {
    SAB(Classification.ClassificationSystem.SAB),
    DDC(Classification.ClassificationSystem.DDC),
    UDC(Classification.ClassificationSystem.UDC);

    public Classification.ClassificationSystem getCorrespondingSystem() {
        return correspondingSystem;
    }

    private final Classification.ClassificationSystem correspondingSystem;

    ClassificationSystemConfigValue(Classification.ClassificationSystem system) {
        correspondingSystem = system;
    }
}
