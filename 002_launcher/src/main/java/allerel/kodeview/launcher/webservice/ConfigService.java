/*
 * Wraps the SOAP port of the configuration web service. The port is created once in the
 * constructor and reused by every getLatestVersion call. A WebServiceException from either step is
 * rethrown as a DesktopLauncherException that keeps the original as its cause.
 */
package allerel.kodeview.launcher.webservice;

import java.net.URL;

import javax.xml.ws.WebServiceException;

import allerel.config.stubs.ClientVersionResponseDT;
import allerel.config.stubs.ConfigWS;
import allerel.config.stubs.ConfigWSEPService;
import allerel.config.stubs.OperatingSystem;

/**
 * Client of the configuration web service; a service that can't be reached is a PROXY_ERROR.
 */
public class ConfigService {

	private ConfigWS configWs;

	public ConfigService(URL wsdlLocation) throws DesktopLauncherException {
		try {
			// Building the JAX-WS service reads the WSDL from wsdlLocation, so an unreachable
			// server already fails here rather than on the first call.
			configWs = new ConfigWSEPService(wsdlLocation).getConfigWSEPPort();
		} catch (WebServiceException e) {
			throw proxyError(e);
		}
	}

	public ClientVersionResponseDT getLatestVersion(int applicationId, OperatingSystem os) throws DesktopLauncherException {
		try {
			return configWs.getLatestVersion(applicationId, os);
		} catch (WebServiceException e) {
			throw proxyError(e);
		}
	}

	/**
	 * Returns the exception rather than throwing it, so each catch block can throw it directly.
	 */
	private static DesktopLauncherException proxyError(WebServiceException e) {
		DesktopLauncherException exception = new DesktopLauncherException(DesktopLauncherErrorCode.PROXY_ERROR, "Server Not Reachable",
				"The configuration server could not be reached. Please check the proxy settings.");
		exception.initCause(e);
		return exception;
	}
}
