/*
 * Builds JAX-WS proxies for the configuration service port. A static initializer parses the
 * built-in WSDL address once and stores any parse failure instead of throwing it. Constructors
 * without a URL rethrow that stored failure through __getWsdlLocation, while constructors given a
 * URL never use the default. getConfigWSEPPort asks the Service base class for a ConfigWS proxy
 * bound to ConfigWSEPPort.
 */
package allerel.config.stubs;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * Service client that provides {@link ConfigWS} ports.
 * 
 */
@WebServiceClient(name = "ConfigWSEPService", targetNamespace = "http://web.config.allerel/", wsdlLocation = "http://192.168.1.15:8083/configwebv100/ConfigWSEPService?wsdl")
public class ConfigWSEPService
    extends Service
{

    /**
     * Null when the built-in address fails to parse, in which case CONFIGWSEPSERVICE_EXCEPTION
     * holds the cause.
     */
    private final static URL CONFIGWSEPSERVICE_WSDL_LOCATION;
    private final static WebServiceException CONFIGWSEPSERVICE_EXCEPTION;
    private final static QName CONFIGWSEPSERVICE_QNAME = new QName("http://web.config.allerel/", "ConfigWSEPService");

    static {
        // The locals let each final field be assigned exactly once, whether or not parsing
        // succeeds.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://192.168.1.15:8083/configwebv100/ConfigWSEPService?wsdl");
        } catch (MalformedURLException ex) {
            // The error is wrapped rather than thrown, so class loading still succeeds and the
            // error appears at the first no-URL construction.
            e = new WebServiceException(ex);
        }
        CONFIGWSEPSERVICE_WSDL_LOCATION = url;
        CONFIGWSEPSERVICE_EXCEPTION = e;
    }

    /**
     * Uses the built-in WSDL location, so this throws the stored WebServiceException if that
     * address was malformed.
     */
    public ConfigWSEPService() {
        super(__getWsdlLocation(), CONFIGWSEPSERVICE_QNAME);
    }

    public ConfigWSEPService(WebServiceFeature... features) {
        super(__getWsdlLocation(), CONFIGWSEPSERVICE_QNAME, features);
    }

    /**
     * A caller-supplied WSDL bypasses the built-in address and its stored error.
     */
    public ConfigWSEPService(URL wsdlLocation) {
        super(wsdlLocation, CONFIGWSEPSERVICE_QNAME);
    }

    public ConfigWSEPService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, CONFIGWSEPSERVICE_QNAME, features);
    }

    public ConfigWSEPService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ConfigWSEPService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns ConfigWS
     */
    @WebEndpoint(name = "ConfigWSEPPort")
    public ConfigWS getConfigWSEPPort() {
        return super.getPort(new QName("http://web.config.allerel/", "ConfigWSEPPort"), ConfigWS.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ConfigWS
     */
    @WebEndpoint(name = "ConfigWSEPPort")
    public ConfigWS getConfigWSEPPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://web.config.allerel/", "ConfigWSEPPort"), ConfigWS.class, features);
    }

    private static URL __getWsdlLocation() {
        if (CONFIGWSEPSERVICE_EXCEPTION!= null) {
            throw CONFIGWSEPSERVICE_EXCEPTION;
        }
        return CONFIGWSEPSERVICE_WSDL_LOCATION;
    }

}
