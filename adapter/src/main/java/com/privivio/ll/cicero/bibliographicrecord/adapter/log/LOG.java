package com.privivio.ll.cicero.bibliographicrecord.adapter.log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Gives the logger of the calling class.
 */
public final class LOG {
    /**
     * RETAIN_CLASS_REFERENCE is required, because getCallerClass throws
     * UnsupportedOperationException without it.
     */
    private static final StackWalker STACK_WALKER = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE);

    private LOG() {
    }

    /**
     * @return the slf4j logger of the class that calls this method
     */
    public static Logger get() {
        // Resolves the class that called get(), so a static field initialiser receives its own
        // class's logger.
        return LoggerFactory.getLogger(STACK_WALKER.getCallerClass());
    }
}
