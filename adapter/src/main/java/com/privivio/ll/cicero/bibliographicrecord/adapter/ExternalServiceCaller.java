/*
 * Wraps outbound SOAP and REST calls so that each one is timed, reported to the
 * ExternalEventsCollector as a successful or failed event, and logged with its operation,
 * parameters and duration. Only the exception types each method catches are reported as failures;
 * any other exception leaves the call unrecorded. A caught exception is rethrown after it has been
 * reported.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter;

import com.privivio.ll.cicero.bibliographicrecord.adapter.log.LOG;

import java.text.MessageFormat;
import java.time.LocalDateTime;
import java.util.function.Consumer;
import java.util.function.Supplier;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.ContextNotActiveException;
import jakarta.inject.Inject;
import jakarta.ws.rs.ProcessingException;
import jakarta.ws.rs.WebApplicationException;
import jakarta.xml.ws.WebServiceException;

import org.slf4j.Logger;

@ApplicationScoped
public class ExternalServiceCaller {
    private final static Logger logger = LOG.get();

    @Inject
    private ExternalEventsCollector externalEventsCollector;

    public <T> T callSOAPService(String operation, String parameters, Supplier<T> serviceCall, Consumer<WebServiceException> webserviceExceptionHandler) {
        long startTime = System.currentTimeMillis();
        try {
            final T result = serviceCall.get();
            publishExternalServiceCall(startTime, operation, parameters);
            return result;
        } catch (WebServiceException e) {
            publishExternalServiceCall(startTime, operation, parameters, e);
            // The handler runs after the failure is recorded; if it throws its own exception, that
            // replaces e, otherwise e is rethrown.
            webserviceExceptionHandler.accept(e);
            throw e;
        }
    }

    public <T> T callRestService(String operation, String parameters, Supplier<T> serviceCall) {
        long startTime = System.currentTimeMillis();
        try {
            final T result = serviceCall.get();
            publishExternalServiceCall(startTime, operation, parameters);
            return result;
        } catch (ProcessingException | WebApplicationException e) {
            publishExternalServiceCall(startTime, operation, parameters, e);
            throw e;
        }
    }

    private void publishExternalServiceCall(long startTime, String operation, String parameters) {
        long executionTime = calculateExecutionTime(startTime);

        try {
            externalEventsCollector.addEvent(LocalDateTime.now(), operation, executionTime);
        } catch (ContextNotActiveException e) {
            logger.debug("Failed to add event to ExternalEventsCollector", e);
        }

        publishSuccessfulExternalServiceCallToLog(operation, parameters, executionTime);
    }

    /**
     * Logs at debug level in the shared format; being static, it needs no collector.
     */
    public static void publishSuccessfulExternalServiceCallToLog(String operation, String parameters, long executionTime) {
        String message = format(operation, parameters, executionTime);
        logger.debug("Successful call to {}", message);
    }

    private void publishExternalServiceCall(long startTime, String operation, String parameters, Exception webServiceException) {
        long executionTime = calculateExecutionTime(startTime);

        try {
            externalEventsCollector.addFailedEvent(LocalDateTime.now(), operation, executionTime);
        } catch (ContextNotActiveException e) {
            // As on the success path, an inactive context must not hide the original service
            // exception that is rethrown afterwards.
            logger.debug("Failed to add event to ExternalEventsCollector", e);
        }

        publishFailedExternalServiceCallToLog(operation, parameters, executionTime, webServiceException);
    }

    public static void publishFailedExternalServiceCallToLog(String operation, String parameters, long executionTime, Exception webServiceException) {
        String message = format(operation, parameters, executionTime);
        logger.warn("Problems calling " + message, webServiceException);
    }

    public static long calculateExecutionTime(long startTime) {
        // Wall-clock milliseconds since startTime, both taken from System.currentTimeMillis.
        return System.currentTimeMillis() - startTime;
    }

    private static String format(String operation, String parameters, long executionTime) {
        // For example, operation search, parameters id=7 and 1234 ms give search(id=7)[1,234 ms]
        // under an English locale, since MessageFormat groups numbers by locale.
        return MessageFormat.format("{0}({1})[{2} ms]", operation, parameters, executionTime);
    }
}
