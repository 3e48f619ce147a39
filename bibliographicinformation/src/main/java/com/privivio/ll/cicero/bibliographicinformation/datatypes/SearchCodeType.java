/*
 * Six kinds of search code. NULL is a constant, not Java null.
 */
package com.privivio.ll.cicero.bibliographicinformation.datatypes;

public enum SearchCodeType {
    MONOGRAFI,
    SAMLINGSVAERK,
    PERIODICUM,
    ANALYSE,
    HJAELPE_POST,
    NULL
}
