/*
 * Runs a batch of Task objects either one after another on the calling thread or in parallel on a
 * pool, and records each batch's duration and outcome as an external event. The pool is built
 * after injection only when a configuration provider offers a thread factory. Without that pool,
 * executorService stays null and every dispatch runs serially. Subclasses name the system
 * properties that switch concurrency on and size the pool. On both paths, results follow the task
 * collection's iteration order.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter;

import com.privivio.ll.cicero.bibliographicrecord.adapter.get.BibliographicRecordAdapterConfigurationProviderLazyLoader;
import com.privivio.ll.cicero.bibliographicrecord.adapter.get.LogContextAwareThreadPoolExecutor;
import com.privivio.ll.cicero.bibliographicrecord.adapter.log.LOG;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.PreDestroy;
import jakarta.inject.Inject;

import org.slf4j.Logger;

public abstract class AbstractConcurrentCaller {
    private static final Logger LOGGER = LOG.get();
    /**
     * Pool size used when the subclass's core-threads system property is absent or not an integer.
     */
    private static final int DEFAULT_CORE_THREADS = 20;
    /**
     * Five seconds, in milliseconds; idle pool threads, core ones included, end after this long.
     */
    private static final int DEFAULT_KEEP_ALIVE_TIME = 5 * 1000;

    protected ThreadPoolExecutor executorService;

    @Inject
    private BibliographicRecordAdapterConfigurationProviderLazyLoader configurationProviderLazyLoader;

    @Inject
    protected ExternalEventsCollector externalEventsCollector;

    @PostConstruct
    public void createThreadPoolExecutor() {
        // The pool is created only if a provider is available and it returns a thread factory;
        // otherwise executorService stays null and isConcurrentCallsEnabled reports false.
        if (configurationProviderLazyLoader.isConfigurationProviderAvailable()) {
            configurationProviderLazyLoader.getConfigurationProvider().getThreadFactory().ifPresent(threadFactory -> {
                // Core and maximum size are equal and the queue is unbounded, so the pool never
                // grows beyond getCoreThreads threads and extra tasks wait in the queue.
                executorService = new LogContextAwareThreadPoolExecutor(
                        getCoreThreads(), getCoreThreads(), getKeepAliveTimeInMillis(), TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<>(),
                        threadFactory);
                // Lets even core threads end when idle, so an unused pool holds no threads; the
                // JDK rejects this with IllegalArgumentException if the keep-alive is zero or
                // less.
                executorService.allowCoreThreadTimeOut(true);
            });
        }
    }

    @PreDestroy
    public void shutDownThreadPoolExecutor() {
        if (executorService != null) {
            // shutdown lets queued and running tasks finish but accepts no new ones.
            executorService.shutdown();
        }
    }

    protected final <R> List<R> dispatch(String operationName, Collection<Task<R>> tasks) {
        long startTime = System.currentTimeMillis();
        boolean successful = true;
        try {
            // A null or empty collection still passes through the finally block and is recorded as
            // a successful event.
            if (tasks == null || tasks.isEmpty()) {
                return new ArrayList<>(0);
            } if (tasks.size() == 1 || !isConcurrentCallsEnabled()) {
                return doSerial(operationName, tasks);
            } else {
                return doConcurrent(operationName, tasks);
            }
        } catch (Throwable throwable) {
            // Marks the event as failed and rethrows the exception unchanged; only unchecked
            // exceptions can arrive here because Task.call declares none.
            successful = false;
            throw throwable;
        } finally {
            recordAuditEvent(operationName, startTime, successful);
        }
    }

    @SuppressFBWarnings(
            value = "LEST_LOST_EXCEPTION_STACK_TRACE",
            justification = "The exception caught has no important stacktrace information"
    )
    private <R> List<R> doConcurrent(String operationName, Collection<Task<R>> tasks) {
        LOGGER.debug("Executing {} {} calls using concurrency", tasks.size(), operationName);
        List<R> results = new ArrayList<>();
        try {
            // invokeAll blocks until every task has finished, and its futures follow the
            // collection's iteration order, so results line up with their tasks.
            List<Future<R>> futures = executorService.invokeAll(tasks);
            for (Future<R> future : futures) {
                // The first failed task throws here, and any results gathered so far are
                // discarded.
                results.add(future.get());
            }
        } catch (InterruptedException | ExecutionException e) {
            // Known service and adapter exceptions are unwrapped and rethrown as they are;
            // anything else, including an interruption without such a cause, is wrapped with the
            // operation name.
            Throwable cause = e.getCause();
            if (cause instanceof BibliographicRecordServiceException) {
                throw (BibliographicRecordServiceException) cause;
            } else if (cause instanceof BibliographicRecordAdapterException) {
                throw (BibliographicRecordAdapterException) cause;
            } else {
                throw new BibliographicRecordAdapterException("Concurrent " + operationName + " failed", e);
            }
        }
        return results;
    }

    private <R> List<R> doSerial(String operationName, Collection<Task<R>> tasks) {
        LOGGER.debug("Executing {} {} calls without concurrency", tasks.size(), operationName);
        return tasks.stream()
                .map(Task::call)
                .collect(Collectors.toList());
    }

    private void recordAuditEvent(String operationName, long startTime, boolean successful) {
        long elapsedTimeInMillis = System.currentTimeMillis() - startTime;

        if (successful) {
            externalEventsCollector.addEvent(LocalDateTime.now(), operationName, elapsedTimeInMillis);
        } else {
            externalEventsCollector.addFailedEvent(LocalDateTime.now(), operationName, elapsedTimeInMillis);
        }
    }

    protected int getCoreThreads() {
        // Integer.getInteger reads the system property the subclass names; for example, a value of
        // 8 gives 8, while a missing or non-numeric value gives 20.
        return Integer.getInteger(coreThreadsProperty(), DEFAULT_CORE_THREADS);
    }

    protected int getKeepAliveTimeInMillis() {
        return Integer.getInteger(keepAliveTimeProperty(), DEFAULT_KEEP_ALIVE_TIME);
    }

    protected boolean isConcurrentCallsEnabled() {
        // Boolean.getBoolean is true only when the named system property equals "true", ignoring
        // case.
        return executorService != null && Boolean.getBoolean(concurrencyEnabledProperty());
    }

    protected abstract String concurrencyEnabledProperty();

    protected abstract String coreThreadsProperty();

    protected abstract String keepAliveTimeProperty();

    /**
     * Narrows Callable.call so it throws no checked exception, which lets tasks run through
     * Task::call in a stream and also be passed to invokeAll.
     */
    public interface Task<V> extends Callable<V> {
        @Override
        V call();
    }
}
