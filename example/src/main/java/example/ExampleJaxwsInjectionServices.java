/*
 * Lets Weld satisfy @WebServiceRef injection points outside an application server; Main.boot
 * registers it with the container. At registration it captures the annotation and the injection
 * point's type, and returns a factory. Each call of that factory builds a new Service reflectively
 * from the annotation's class and WSDL and asks it for a port of that type. Release and cleanup do
 * nothing.
 */
package example;

import jakarta.enterprise.inject.spi.InjectionPoint;
import jakarta.xml.ws.Service;
import jakarta.xml.ws.WebServiceClient;
import jakarta.xml.ws.WebServiceRef;
import org.jboss.weld.injection.spi.JaxwsInjectionServices;
import org.jboss.weld.injection.spi.ResourceReference;
import org.jboss.weld.injection.spi.ResourceReferenceFactory;

import javax.xml.namespace.QName;
import java.net.URL;

/**
 * The container's part: resolves {@code @WebServiceRef} injection points, as an EE container does, by creating the
 * referenced {@link Service} from its WSDL on the classpath and handing out its port.
 */
public class ExampleJaxwsInjectionServices implements JaxwsInjectionServices {

    @Override
    public <T> ResourceReferenceFactory<T> registerWebServiceRefInjectionPoint(InjectionPoint injectionPoint) {
        WebServiceRef ref = injectionPoint.getAnnotated().getAnnotation(WebServiceRef.class);
        // Works only for plain class types; a parameterized injection type makes this cast throw
        // ClassCastException.
        Class<?> portType = (Class<?>) injectionPoint.getType();
        // Nothing is created at registration; every call of this factory builds a fresh Service
        // and port.
        return () -> {
            @SuppressWarnings("unchecked")
            T port = (T) createService(ref).getPort(portType);
            return new ResourceReference<>() {
                @Override
                public T getInstance() {
                    return port;
                }

                @Override
                public void release() {
                }
            };
        };
    }

    private static Service createService(WebServiceRef ref) {
        try {
            Class<? extends Service> serviceClass = ref.value();
            WebServiceClient client = serviceClass.getAnnotation(WebServiceClient.class);
            // ClassLoader.getResource returns null when wsdlLocation names nothing on the
            // classpath, and that null is passed on to the constructor.
            URL wsdl = Thread.currentThread().getContextClassLoader().getResource(ref.wsdlLocation());
            // Requires the service class to have a public (URL, QName) constructor; the QName is
            // built from the namespace and name on its @WebServiceClient annotation.
            return serviceClass.getConstructor(URL.class, QName.class)
                    .newInstance(wsdl, new QName(client.targetNamespace(), client.name()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create web service " + ref.value(), e);
        }
    }

    @Override
    public void cleanup() {
    }
}
