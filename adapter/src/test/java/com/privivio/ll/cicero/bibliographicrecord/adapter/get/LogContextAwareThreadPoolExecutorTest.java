/*
 * Checks with a one-thread pool that a task reads the MDC value of the submitting thread, and that
 * once the caller clears its MDC the same worker no longer sees the old value.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.get;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.slf4j.MDC;

class LogContextAwareThreadPoolExecutorTest {

    @Test
    void tasksRunWithTheLogContextOfTheCallerOnly() throws Exception {
        ThreadPoolExecutor executor = new LogContextAwareThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), Executors.defaultThreadFactory());
        try {
            MDC.put("requestId", "r-1");
            assertEquals("r-1", executor.submit(() -> MDC.get("requestId")).get());

            MDC.clear();
            // The single worker already ran the first task, so null here shows its context was
            // reset, not kept.
            assertNull(executor.submit(() -> MDC.get("requestId")).get());
        } finally {
            executor.shutdown();
            MDC.clear();
        }
    }
}
