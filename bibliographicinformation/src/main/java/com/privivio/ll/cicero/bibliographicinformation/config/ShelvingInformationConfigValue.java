/*
 * Lists the two choices for where shelving information is taken from.
 */
package com.privivio.ll.cicero.bibliographicinformation.config;

public enum ShelvingInformationConfigValue {
    CLASSIFICATION,
    SHELFMARK,
}
