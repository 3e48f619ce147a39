/*
 * Mutable, serialisable bean holding three material type codes. The no-argument constructor leaves
 * all three null for the setters to fill, while the three-argument constructor sets them in one
 * step; no field is checked, so any of them may stay null.
 */
package com.privivio.ll.cicero.bibliographicinformation.datatypes;

import java.io.Serializable;

/**
 * The material type codes of a record: general type, specific type and extended type.
 */
public class MaterialTypeInfo implements Serializable {
    private String type;
    private String subType;
    private String extendedType;

    public MaterialTypeInfo() {
    }

    public MaterialTypeInfo(String type, String subType, String extendedType) {
        this.type = type;
        this.subType = subType;
        this.extendedType = extendedType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getExtendedType() {
        return extendedType;
    }

    public void setExtendedType(String extendedType) {
        this.extendedType = extendedType;
    }
}
