package com.privivio.ll.cicero.dbc.fbi.api;

/**
 * represents one or more different access types for an item
 */
public interface AccessUnion {
  
}
