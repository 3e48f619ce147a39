/*
 * Runs batches of external bibliographic lookups through the inherited dispatch and wraps each
 * lookup as a task that times the call, logs it and records an external event. Tasks are built
 * with createTask on the request thread and then handed together to call, which returns their
 * results as a list. A failing web service call surfaces as a BibliographicRecordServiceException.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.get;

import com.privivio.ll.cicero.bibliographicrecord.adapter.AbstractConcurrentCaller;
import com.privivio.ll.cicero.bibliographicrecord.adapter.BibliographicRecordServiceException;
import com.privivio.ll.cicero.bibliographicrecord.adapter.ExternalEvent;
import com.privivio.ll.cicero.bibliographicrecord.adapter.ExternalEventsCollector;
import com.privivio.ll.cicero.bibliographicrecord.adapter.ExternalServiceCaller;

import java.time.LocalDateTime;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import jakarta.ejb.Stateless;
import jakarta.ejb.TransactionAttribute;
import jakarta.ejb.TransactionAttributeType;
import jakarta.enterprise.context.Dependent;
import jakarta.xml.ws.WebServiceException;

@Stateless
@Dependent
public class BibliographicInformationConcurrentCaller extends AbstractConcurrentCaller {

    /**
     * The three overrides return fixed property keys that all share the
     * getBibliographicInformation.concurrency prefix.
     */
    @Override
    protected String concurrencyEnabledProperty() {
        return "getBibliographicInformation.concurrency.enabled";
    }

    @Override
    protected String coreThreadsProperty() {
        return "getBibliographicInformation.concurrency.coreThreads";
    }

    @Override
    protected String keepAliveTimeProperty() {
        return "getBibliographicInformation.concurrency.keepAliveTime";
    }

    /**
     * REQUIRES_NEW makes the container suspend any transaction the caller has and run the batch in
     * a fresh one.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    public <T> List<T> call(String operationName, Collection<Task<T>> executorTasks) {
        return dispatch(operationName, executorTasks);
    }

    public <V, T> Task<V> createTask(String operationName, String parameters, Supplier<T> doCall, Function<T, V> afterCall) {
        // The event list is fetched here, on the thread creating the task, and captured by the
        // lambda, so every task appends to that same list whichever thread later runs it.
        final List<ExternalEvent> externalEvents = externalEventsCollector.getEvents();

        return () -> {
            // The timer starts just before doCall, and success is logged before afterCall runs, so
            // the recorded time covers only the external call and not the conversion.
            long startTime = System.currentTimeMillis();
            try {
                T result = doCall.get();
                logSuccessfulExternalCall(externalEvents, operationName, parameters, startTime);
                return afterCall.apply(result);
            } catch (WebServiceException e) {
                logFailedExternalCall(externalEvents, operationName, parameters, startTime, e);
                throw new BibliographicRecordServiceException("GetBibliographicInformation call failed", e);
            }
        };
    }

    private static void logSuccessfulExternalCall(final List<ExternalEvent> externalEvents, final String operationName,
                                                  final String parameters, final long startTime) {
        long executionTime = ExternalServiceCaller.calculateExecutionTime(startTime);

        ExternalServiceCaller.publishSuccessfulExternalServiceCallToLog(operationName, parameters, executionTime);
        // The false flag marks a successful call; the failure path passes true.
        final ExternalEvent externalEvent = ExternalEventsCollector.buildExternalEvent(LocalDateTime.now(), operationName, executionTime, false);
        externalEvents.add(externalEvent);
    }

    private static void logFailedExternalCall(final List<ExternalEvent> externalEvents, final String operationName,
                                              final String parameters, final long startTime,
                                              final WebServiceException webServiceException) {
        long executionTime = ExternalServiceCaller.calculateExecutionTime(startTime);

        ExternalServiceCaller.publishFailedExternalServiceCallToLog(operationName, parameters, executionTime, webServiceException);
        final ExternalEvent externalEvent = ExternalEventsCollector.buildExternalEvent(LocalDateTime.now(), operationName, executionTime, true);
        externalEvents.add(externalEvent);
    }
}
