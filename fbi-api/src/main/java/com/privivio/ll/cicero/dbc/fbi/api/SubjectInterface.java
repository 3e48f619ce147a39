/*
 * Getter contract for subjects; only display and type are annotated @NotNull.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import javax.validation.constraints.NotNull;

public interface SubjectInterface {
    @NotNull
    String getDisplay();
    Language getLanguage();
    Boolean getLocal();
    @NotNull
    SubjectTypeEnum getType();
}
