package com.privivio.ll.cicero.bibliographicrecord.adapter.search;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.MaterialType;

import java.util.List;

/**
 * Interface for services providing the available material types
 */
public interface MaterialTypeService {

    /**
     * Lists the material types available for the given agency.
     *
     * @param forEnduserAgency agency to list the material types for
     * @return available material types
     */
    List<MaterialType> getAvailableMaterialTypes(String forEnduserAgency);
}
