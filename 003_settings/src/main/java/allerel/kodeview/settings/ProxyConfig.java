/*
 * Reads proxy.host and proxy.port from a properties file and copies them into the http and https
 * proxy system properties, or clears those properties when the host is blank. The settings dialog
 * calls loadSettings and checkPort too, so it reads the file and judges the port the same way.
 */
package allerel.kodeview.settings;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Applies the proxy saved in the settings file to the JVM's HTTP and HTTPS connections.
 * No file, or no host, means a direct connection.
 */
public class ProxyConfig {

	public static final String PROXY_HOST = "proxy.host", PROXY_PORT = "proxy.port";

	public ProxyConfig(File settingsFile) throws SettingsException {
		Properties settings = loadSettings(settingsFile);
		String host = settings.getProperty(PROXY_HOST, "").trim();
		// The port is checked only when there is a host, so "proxy.port=3128" alone still clears
		// the proxy. Parsing and reformatting normalises the value, e.g. " 08080" becomes "8080".
		String port = host.isEmpty() ? null : Integer.toString(checkPort(settings.getProperty(PROXY_PORT, "")));

		for (String scheme : new String[] { "http", "https" }) {
			if (port == null) {
				// The properties are JVM-wide, so clearing removes a proxy left by an earlier
				// call.
				System.clearProperty(scheme + ".proxyHost");
				System.clearProperty(scheme + ".proxyPort");
			} else {
				System.setProperty(scheme + ".proxyHost", host);
				System.setProperty(scheme + ".proxyPort", port);
			}
		}
	}

	public static Properties loadSettings(File settingsFile) throws SettingsException {
		Properties settings = new Properties();
		// A missing file gives empty settings, meaning no proxy, rather than an error.
		if (settingsFile.exists()) {
			try (InputStream in = new FileInputStream(settingsFile)) {
				settings.load(in);
			} catch (IOException e) {
				throw new SettingsException(SettingsErrorCode.UNEXPECTED_ERROR, "Settings Not Readable",
						"The proxy settings could not be read from " + settingsFile.getAbsolutePath() + ": " + e.getMessage());
			}
		}
		return settings;
	}

	/**
	 * @return the port as a number from 1 to 65535
	 */
	public static int checkPort(String port) throws SettingsException {
		try {
			// "+80" parses to 80 and passes; "80a" and "65536" both reach the throw below.
			int number = Integer.parseInt(port.trim());
			if (number >= 1 && number <= 65535)
				return number;
		} catch (NumberFormatException e) {
			// reported below
		}
		throw new SettingsException(SettingsErrorCode.INVALID_PORT, "Invalid Port",
				"The proxy port must be a number from 1 to 65535: " + port);
	}
}
