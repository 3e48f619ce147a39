/*
 * Getter contract for a creator; display, sort name and roles are @NotNull, viafid is not.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface CreatorInterface
{
    @NotNull
    String getDisplay();

    @NotNull
    String getNameSort();

    @NotNull
    List<Role> getRoles();

    String getViafid();

}
