/*
 * Plain mutable holder for one timed request: timestamp, URI, duration in milliseconds, failure
 * flag.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter;

import java.time.LocalDateTime;

public class ExternalEvent {

    public LocalDateTime timestamp;
    public String requestURI;
    public long durationMillis;
    public boolean failed;
}
