/*
 * Sends one batch of faust numbers for an agency to MoreInfo and returns the response.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.dbc;

import dk.dbc.oss.ns.moreinfo.MoreInfoResponse;

public interface DBCMoreInfoCaller{
    MoreInfoResponse callMoreInfoService(String agencyId, Iterable<String> requestFaustNumbers);
}
