/*
 * Supplies the search-specific property names that the AbstractConcurrentCaller base reads for its
 * concurrency settings. It also exposes a call entry point that hands a batch of tasks to the
 * base's dispatch and returns its result list.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.search;

import com.privivio.ll.cicero.bibliographicrecord.adapter.AbstractConcurrentCaller;

import java.util.Collection;
import java.util.List;

import jakarta.ejb.Stateless;
import jakarta.ejb.TransactionAttribute;
import jakarta.ejb.TransactionAttributeType;
import jakarta.enterprise.context.Dependent;

/**
 * Concurrent caller used for search requests.
 */
@Stateless
@Dependent
public class SearchConcurrentCaller extends AbstractConcurrentCaller {

    /**
     * The three keys share the bibliographicrecord.search.concurrency prefix.
     */
    @Override
    protected String concurrencyEnabledProperty() {
        return "bibliographicrecord.search.concurrency.enabled";
    }

    @Override
    protected String coreThreadsProperty() {
        return "bibliographicrecord.search.concurrency.coreThreads";
    }

    @Override
    protected String keepAliveTimeProperty() {
        return "bibliographicrecord.search.concurrency.keepAliveTime";
    }

    /**
     * REQUIRES_NEW makes the EJB container suspend any caller transaction and run the dispatch in
     * a fresh one, committed or rolled back on its own.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    public <R> List<R> call(String operationName, Collection<Task<R>> tasks) {
        return dispatch(operationName, tasks);
    }
}
