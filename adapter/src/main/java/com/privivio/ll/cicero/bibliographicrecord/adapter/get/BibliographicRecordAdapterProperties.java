package com.privivio.ll.cicero.bibliographicrecord.adapter.get;

/**
 * Holds configuration key names only. Renaming a key breaks configuration that still uses the old
 * name.
 */
public class BibliographicRecordAdapterProperties {

    /**
     * Private so the holder of constants is never instantiated.
     */
    private BibliographicRecordAdapterProperties() { }

    /**
     * The getBibliographicInformation keys are separate from the bibliographicrecord.search keys
     * below. This lets concurrency for record lookup be tuned independently of concurrency for
     * search.
     */
    public static final String GET_BIBLIOGRAPHIC_INFORMATION_CONCURRENCY_ENABLED = "getBibliographicInformation.concurrency.enabled";
    public static final String GET_BIBLIOGRAPHIC_INFORMATION_CONCURRENCY_CORE_THREADS = "getBibliographicInformation.concurrency.coreThreads";
    public static final String GET_BIBLIOGRAPHIC_INFORMATION_CONCURRENCY_KEEP_ALIVE_TIME = "getBibliographicInformation.concurrency.keepAliveTime";
    public static final String GET_BIBLIOGRAPHIC_INFORMATION_DBC_GET_OBJECT_MAX_SIZE = "getBibliographicInformation.dbcGetObjectMaxSize";
    public static final String GET_BIBLIOGRAPHIC_INFORMATION_CICERO_CATALOGUE_SEARCH_MAX_SIZE = "getBibliographicInformation.ciceroCatalogueSearchMaxSize";
    public static final String GET_BIBLIOGRAPHIC_INFORMATION_AVAILABILITY_CHECKER_MAX_TRIES = "getBibliographicInformation.availabilityChecker.maxTries";

    /** Controls concurrency used searching several bibliographic records simultaneously */
    public static final String BIBLIOGRAPHIC_RECORD_SEARCH_CONCURRENCY_ENABLED = "bibliographicrecord.search.concurrency.enabled";
    /** Controls concurrency used searching several bibliographic records simultaneously. Denotes the number of core threads in a thread pool */
    public static final String BIBLIOGRAPHIC_RECORD_SEARCH_CONCURRENCY_CORE_THREADS = "bibliographicrecord.search.concurrency.coreThreads";
    /** Controls concurrency used searching several bibliographic records simultaneously. Denotes the keep alive time of the thread pool */
    public static final String BIBLIOGRAPHIC_RECORD_SEARCH_CONCURRENCY_KEEP_ALIVE_TIME = "bibliographicrecord.search.concurrency.keepAliveTime";
}
