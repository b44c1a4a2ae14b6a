/*
 * Declares the configuration service's one remote operation as a JAX-WS interface. The runtime
 * wraps the int and OperatingSystem arguments of getLatestVersion in a GetLatestVersion element
 * and unwraps the ClientVersionResponseDT from GetLatestVersionResponse. Callers get a proxy for
 * it from ConfigWSEPService.getConfigWSEPPort.
 */
package allerel.config.stubs;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Action;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Client-side port of the configuration web service.
 * 
 */
@WebService(name = "ConfigWS", targetNamespace = "http://web.config.allerel/")
@XmlSeeAlso({
    // Lists ObjectFactory so that JAXB also learns the wrapper element declarations when it binds
    // this interface.
    ObjectFactory.class
})
public interface ConfigWS {


    /**
     * 
     * @param arg0
     * @param arg1
     * @return
     *     returns allerel.config.stubs.ClientVersionResponseDT
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getLatestVersion", targetNamespace = "http://web.config.allerel/", className = "allerel.config.stubs.GetLatestVersion")
    @ResponseWrapper(localName = "getLatestVersionResponse", targetNamespace = "http://web.config.allerel/", className = "allerel.config.stubs.GetLatestVersionResponse")
    @Action(input = "http://web.config.allerel/ConfigWS/getLatestVersionRequest", output = "http://web.config.allerel/ConfigWS/getLatestVersionResponse")
    public ClientVersionResponseDT getLatestVersion(
        @WebParam(name = "arg0", targetNamespace = "")
        int arg0,
        @WebParam(name = "arg1", targetNamespace = "")
        OperatingSystem arg1);

}
