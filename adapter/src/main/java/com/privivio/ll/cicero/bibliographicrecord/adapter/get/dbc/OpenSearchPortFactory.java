/*
 * Hands out OpenSearch SOAP ports, one per endpoint address configured for an agency, creating
 * each port once and reusing it afterwards. Ports come from a dependent-scoped wrapper injected
 * with a WebServiceRef to the bundled WSDL. The factory points each port at its endpoint address
 * before storing it.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.get.dbc;

import com.privivio.ll.cicero.bibliographicrecord.adapter.get.BibliographicRecordAdapterConfigurationProviderLazyLoader;

import dk.dbc.oss.ns.opensearch.OpensearchPortType;
import dk.dbc.oss.ns.opensearch.OpensearchService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.Dependent;
import jakarta.enterprise.inject.Instance;
import jakarta.inject.Inject;
import jakarta.xml.ws.BindingProvider;
import jakarta.xml.ws.WebServiceRef;

@ApplicationScoped
public class OpenSearchPortFactory {

    /**
     * Keyed by endpoint address, not by agency, so agencies that share an address share one port.
     */
    private Map<String, OpensearchPortType> portsByAddress = new ConcurrentHashMap<>();

    @Inject
    private Instance<OpenSearchPortWrapper> openSearchPortWrappers;

    @Inject
    private BibliographicRecordAdapterConfigurationProviderLazyLoader configurationProviderLazyLoader;

    OpensearchPortType getPort(String agencyId) {
        String endpointAddress = configurationProviderLazyLoader.getConfigurationProvider().getDBCOpenSearchEndpointAddress(agencyId);
        OpensearchPortType opensearchPortType = portsByAddress.get(endpointAddress);

        // The plain get serves hits without computeIfAbsent. On a miss, ConcurrentHashMap's
        // computeIfAbsent runs createPort at most once per address, even when threads race.
        if (opensearchPortType == null) {
            opensearchPortType = portsByAddress.computeIfAbsent(endpointAddress, this::createPort);
        }

        return opensearchPortType;
    }

    private OpensearchPortType createPort(String endpointAddress) {

        // Each wrapper instance supplies a new port. Destroying the dependent wrapper in finally
        // releases the wrapper, while the returned port stays in the map.
        OpenSearchPortWrapper wrapper = openSearchPortWrappers.get();
        try {
            OpensearchPortType port = wrapper.getPort();

            Map<String, Object> context = ((BindingProvider) port).getRequestContext();
            // Overrides the address from the WSDL so the port calls the endpoint configured for
            // the agency.
            context.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, endpointAddress);

            return port;
        } finally {
            openSearchPortWrappers.destroy(wrapper);
        }
    }

    @Dependent
    public static class OpenSearchPortWrapper {

        @WebServiceRef(value = OpensearchService.class, wsdlLocation = "META-INF/wsdl/opensearch.wsdl")
        private OpensearchPortType port;

        public OpensearchPortType getPort() {
            return port;
        }
    }
}
