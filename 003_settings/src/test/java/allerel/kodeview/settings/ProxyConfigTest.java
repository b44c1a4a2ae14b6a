/*
 * Tests ProxyConfig against the real JVM proxy properties, with a local HttpServer acting as the
 * proxy. A request to a host that cannot resolve must reach that server, and a blank host must
 * clear the properties again.
 */
package allerel.kodeview.settings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpServer;

class ProxyConfigTest {

	@TempDir
	Path dir;

	private File settings(String text) throws Exception {
		return Files.writeString(dir.resolve("settings.properties"), text).toFile();
	}

	@Test
	void savedProxyCarriesRequestsUntilItsHostIsCleared() throws Exception {
		// Port 0 lets the system pick a free port, which getAddress reads back.
		HttpServer proxy = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		CompletableFuture<String> requested = new CompletableFuture<>();
		proxy.createContext("/", exchange -> {
			// A request through an HTTP proxy carries the absolute URL, so the recorded URI
			// includes the target host.
			requested.complete(exchange.getRequestURI().toString());
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		proxy.start();
		try {
			new ProxyConfig(settings("proxy.host=localhost\nproxy.port=" + proxy.getAddress().getPort() + "\n"));
			// The .invalid domain never resolves, so the request can only succeed through the
			// proxy.
			try (InputStream in = new URL("http://kodefile.invalid/configwebv100").openStream()) {
				in.readAllBytes();
			}
			assertEquals("http://kodefile.invalid/configwebv100", requested.get(5, TimeUnit.SECONDS));
		} finally {
			proxy.stop(0);
		}

		// Runs after the proxy has stopped. A blank host with a port set must still clear both
		// schemes' properties.
		new ProxyConfig(settings("proxy.host=\nproxy.port=3128\n"));
		assertNull(System.getProperty("http.proxyHost"));
		assertNull(System.getProperty("https.proxyPort"));
	}

	@Test
	void portMustBeANumberFrom1To65535() throws Exception {
		// One value is not a number, and one is just past the top of the range.
		for (String port : new String[] { "80a", "65536" }) {
			SettingsException e = assertThrows(SettingsException.class,
					() -> new ProxyConfig(settings("proxy.host=proxy.test\nproxy.port=" + port + "\n")));
			assertEquals(SettingsErrorCode.INVALID_PORT, e.getErrorCode());
		}
	}
}
