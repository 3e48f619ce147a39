/*
 * Accumulates timed request events for one CDI request scope. The add methods build an
 * ExternalEvent through buildExternalEvent and append it to a single list, and getEvents hands
 * back that same list.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import jakarta.enterprise.context.RequestScoped;

@RequestScoped
public class ExternalEventsCollector {

    /**
     * Keeps insertion order and accepts duplicates and nulls. Nothing here clears it, so it lasts
     * exactly as long as the scoped bean.
     */
    private final List<ExternalEvent> events;

    public ExternalEventsCollector() {
        this.events = new ArrayList<>();
    }

    public void addEvent(LocalDateTime timestamp, String requestURI, long durationMillis) {
        ExternalEvent externalEvent = buildExternalEvent(timestamp, requestURI, durationMillis, false);
        addEvent(externalEvent);
    }

    public void addFailedEvent(LocalDateTime timestamp, String requestURI, long durationMillis) {
        ExternalEvent externalEvent = buildExternalEvent(timestamp, requestURI, durationMillis, true);
        addEvent(externalEvent);
    }

    public void addEvent(ExternalEvent externalEvent) {
        events.add(externalEvent);
    }

    public static ExternalEvent buildExternalEvent(LocalDateTime timestamp,
                                                   String requestURI,
                                                   long durationMillis,
                                                   boolean failed) {
        ExternalEvent externalEvent = new ExternalEvent();
        externalEvent.timestamp = timestamp;
        externalEvent.requestURI = requestURI;
        externalEvent.durationMillis = durationMillis;
        externalEvent.failed = failed;
        return externalEvent;
    }

    /**
     * Returns the live list, not a copy, so callers see later additions and any change they make
     * alters what this collector holds.
     */
    public List<ExternalEvent> getEvents() {
        return events;
    }
}
