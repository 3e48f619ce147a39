/*
 * Supplies the RESTEasy client that RestClientProxy creates once and shares for all its HTTP
 * calls.
 */
package com.privivio.ll.cicero.rest.client.provider;

import org.jboss.resteasy.client.jaxrs.ResteasyClient;

public interface RestEasyClientProvider {
    ResteasyClient createClient();

}
