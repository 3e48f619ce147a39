/*
 * Wraps every task given to execute in a runnable that swaps the worker's MDC for a snapshot of
 * the caller's and swaps it back afterwards; submit also routes through execute.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.get;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.MDC;

/**
 * A {@link ThreadPoolExecutor} that runs each task with the logging context (slf4j {@link MDC}) of the thread that
 * handed it in.
 */
public class LogContextAwareThreadPoolExecutor extends ThreadPoolExecutor {

    public LogContextAwareThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
                                             BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    }

    @Override
    public void execute(Runnable command) {
        // Taken on the calling thread at hand-in time, so later MDC changes by the caller never
        // reach the task; it may be null.
        final Map<String, String> callerContext = MDC.getCopyOfContextMap();
        super.execute(() -> {
            final Map<String, String> workerContext = MDC.getCopyOfContextMap();
            setContext(callerContext);
            try {
                command.run();
            } finally {
                // Runs in finally, so even a throwing task cannot leave its context on a pooled
                // worker thread.
                setContext(workerContext);
            }
        });
    }

    private static void setContext(Map<String, String> context) {
        // A null snapshot means no context, so the MDC is cleared instead.
        if (context == null) {
            MDC.clear();
        } else {
            MDC.setContextMap(context);
        }
    }
}
