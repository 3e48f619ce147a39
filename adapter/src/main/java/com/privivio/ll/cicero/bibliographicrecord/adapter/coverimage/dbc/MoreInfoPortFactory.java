package com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.dbc;

import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.CoverImageConfigurationProviderLazyLoader;

import dk.dbc.oss.ns.moreinfo_wsdl.MoreInfoPortType;
import dk.dbc.oss.ns.moreinfo_wsdl.MoreInfoService;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.Dependent;
import jakarta.enterprise.inject.Instance;
import jakarta.inject.Inject;
import jakarta.xml.ws.BindingProvider;
import jakarta.xml.ws.WebServiceRef;

/**
 * Keeps one MoreInfo port per endpoint address, so agencies configured with the same address share
 * a port.
 */
@ApplicationScoped
public class MoreInfoPortFactory {

    private final Map<String, MoreInfoPortType> portsByAddress = new ConcurrentHashMap<>();

    private final AtomicReference<MoreInfoService> moreInfoServiceRef = new AtomicReference<>();

    @Inject
    private Instance<MoreInfoPortWrapper> moreInfoPortWrappers;

    @Inject
    private CoverImageConfigurationProviderLazyLoader configurationProviderLazyLoader;


    /**
     * Gets a MoreInfoPortType based on the endpoint address in the config given the agencyId parameter.
     * The port is cached in a map based on the endpoint address.
     * <p>
     * The returned type should be thread safe.
     */
    MoreInfoPortType getPort(String agencyId) {
        String endpointAddress = configurationProviderLazyLoader
                .getConfigurationProvider()
                .getDBCMoreInfoServiceEndpointAddress(agencyId);

        // A plain get comes first so cache hits skip computeIfAbsent. A null address makes the map
        // throw NullPointerException.
        MoreInfoPortType moreInfoPortType = portsByAddress.get(endpointAddress);

        if (moreInfoPortType == null) {
            // computeIfAbsent keeps only one port per address, even when several threads miss at
            // the same time.
            moreInfoPortType = portsByAddress.computeIfAbsent(endpointAddress, this::createPort);
        }
        return moreInfoPortType;
    }


    /**
     * Create a MoreInfoPortType given an endpoint address. The MoreInfoPortType is obtained from a MoreInfoPortWrapper
     * constructed in the current thread context. The port is created based on a webservice reference to the wsdl file.
     */
    private MoreInfoPortType createPort(String endpointAddress) {
        // The wrapper is a dependent bean. Destroying it in finally releases it even if port setup
        // throws, while the port itself stays in the cache.
        MoreInfoPortWrapper wrapper = moreInfoPortWrappers.get();
        try {
            // Falls back to a port from the shared MoreInfoService when the container injected no
            // port.
            MoreInfoPortType port = Optional.ofNullable(wrapper.getPort())
                    .orElseGet(this::initializeNewMoreInfoPort);

            Map<String, Object> context = ((BindingProvider) port).getRequestContext();
            // Overrides the address taken from the WSDL so requests go to the configured endpoint.
            context.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, endpointAddress);
            return port;
        } finally {
            moreInfoPortWrappers.destroy(wrapper);
        }
    }


    /**
     * @return a new MoreInfoPortType
     */
    private MoreInfoPortType initializeNewMoreInfoPort() {
        return getMoreInfoService().getMoreInfoPortType();
    }


    /**
     * Return the MoreInfoServiceRef as a non null value. If it was already initialized it will
     * be returned. Otherwise a new one will be instantiated and returned.
     * <p>
     * The AtomicReference is used in order to make creation of instances, thread safe.
     * <p>
     * If the atomic reference is set to a new value by another thread before we return
     * it will be discarded, and the new value in the atomic reference will be used.
     *
     * @return an instance of {@link MoreInfoService}
     */
    private MoreInfoService getMoreInfoService() {
        MoreInfoService service = moreInfoServiceRef.get();
        if (service == null) {
            service = new MoreInfoService();
            if (!moreInfoServiceRef.compareAndSet(null, service)) {
                return moreInfoServiceRef.get();
            }
        }
        return service;
    }


    @Dependent
    public static class MoreInfoPortWrapper {

        @WebServiceRef(wsdlLocation = "META-INF/wsdl/moreinfo.wsdl", value = MoreInfoService.class)
        private MoreInfoPortType port;

        public MoreInfoPortType getPort() {
            return port;
        }
    }

}
