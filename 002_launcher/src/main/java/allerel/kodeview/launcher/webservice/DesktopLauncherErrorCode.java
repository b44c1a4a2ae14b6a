package allerel.kodeview.launcher.webservice;

/**
 * this helper enum is used to pass desktop launcher error code to
 * DesktopLauncherException
 * 
 * <br/>
 * <br/>
 */
public enum DesktopLauncherErrorCode {

	MAINTENANCE, PROXY_ERROR, NETWORK_ERROR, GATEWAY_TIMEOUT, CONFIG_NOT_FOUND, CLIENT_NOT_SUPPORTED;

}
