/*
 * Stand-in for the configuration server: publishes ConfigWS over SOAP and serves the update file
 * over plain HTTP, on localhost only. The release comes from the desktop-viewer jar in the release
 * folder named by the settings file given as the only argument.
 */
package allerel.config.web;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.Properties;
import java.util.jar.JarFile;

import javax.xml.ws.Endpoint;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorOutputStream;

import com.sun.net.httpserver.HttpServer;

import allerel.config.stubs.ContextRootDT;
import allerel.config.stubs.JarDT;
import allerel.config.stubs.JarDependencyDT;
import allerel.config.stubs.OperatingSystem;

public class ConfigServer {

	static final String SERVICE_PATH = "/configwebv100/ConfigWSEPService", UPDATE_PATH = "/updates/";

	public static void main(String[] args) throws Exception {
		Properties settings = new Properties();
		try (InputStream in = new FileInputStream(args[0])) {
			settings.load(in);
		}
		int port = Integer.parseInt(settings.getProperty("port"));
		File releaseFolder = new File(settings.getProperty("release_folder"));

		File[] jars = releaseFolder.listFiles((dir, name) -> name.startsWith("desktop-viewer") && name.endsWith(".jar"));
		if (jars == null || jars.length != 1)
			throw new IllegalStateException("Expected one desktop-viewer*.jar in " + releaseFolder.getAbsolutePath());
		File jar = jars[0];
		File[] libJars = new File(releaseFolder, "lib").listFiles((dir, name) -> name.endsWith(".jar"));
		if (libJars == null)
			libJars = new File[0];

		Properties release = new Properties();
		try (JarFile jarFile = new JarFile(jar); InputStream in = jarFile.getInputStream(jarFile.getJarEntry("desktop.properties"))) {
			release.load(in);
		}

		File updateFile = new File(releaseFolder, jar.getName().replaceAll("\\.jar$", "") + ".tar.gz");
		pack(jar, libJars, updateFile);

		JarDT jarDt = new JarDT();
		jarDt.setJarFileName(jar.getName());
		jarDt.setJarFileMD5(md5(jar));
		jarDt.setUpdateUrl("http://localhost:" + port + UPDATE_PATH);
		jarDt.setUpdateFileName(updateFile.getName());
		jarDt.setUpdateFileMD5(md5(updateFile));
		for (File libJar : libJars) {
			JarDependencyDT dependencyDt = new JarDependencyDT();
			dependencyDt.setJarName(libJar.getName());
			dependencyDt.setJarMD5(md5(libJar));
			jarDt.getDependencyDts().add(dependencyDt);
		}

		ConfigWSEP service = new ConfigWSEP(release, jarDt);
		for (String os : settings.getProperty("operating_systems").split(","))
			service.getOperatingSystems().add(OperatingSystem.valueOf(os.trim()));
		for (String name : settings.stringPropertyNames()) {
			if (name.startsWith("context_root.")) {
				String[] value = settings.getProperty(name).trim().split("\\s+");
				ContextRootDT contextRootDt = new ContextRootDT();
				contextRootDt.setPortName(name.substring("context_root.".length()));
				contextRootDt.setPortNumber(Integer.parseInt(value[0]));
				contextRootDt.setContextRoot(value[1]);
				service.getContextRootDts().add(contextRootDt);
			}
		}

		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		Endpoint.create(service).publish(server.createContext(SERVICE_PATH));
		server.createContext(UPDATE_PATH, exchange -> {
			String name = exchange.getRequestURI().getPath().substring(UPDATE_PATH.length());
			if (name.equals(updateFile.getName())) {
				exchange.sendResponseHeaders(200, updateFile.length());
				try (OutputStream out = exchange.getResponseBody()) {
					Files.copy(updateFile.toPath(), out);
				}
			} else {
				exchange.sendResponseHeaders(404, -1);
			}
			exchange.close();
		});
		server.start();
		System.out.println("config-server: release " + jar.getName() + " " + Arrays.toString(libJars)
				+ ", service at http://localhost:" + port + SERVICE_PATH + "?wsdl");
	}

	/** Packs the jar and a lib/ folder with its jars into a .tar.gz. */
	private static void pack(File jar, File[] libJars, File updateFile) throws IOException {
		try (TarArchiveOutputStream tar = new TarArchiveOutputStream(
				new GzipCompressorOutputStream(Files.newOutputStream(updateFile.toPath())))) {
			tar.setLongFileMode(TarArchiveOutputStream.LONGFILE_POSIX);
			tar.putArchiveEntry(new TarArchiveEntry(jar, jar.getName()));
			Files.copy(jar.toPath(), tar);
			tar.closeArchiveEntry();
			tar.putArchiveEntry(new TarArchiveEntry("lib/"));
			tar.closeArchiveEntry();
			for (File libJar : libJars) {
				tar.putArchiveEntry(new TarArchiveEntry(libJar, "lib/" + libJar.getName()));
				Files.copy(libJar.toPath(), tar);
				tar.closeArchiveEntry();
			}
		}
	}

	/** The file's MD5 as lower-case hex. */
	private static String md5(File file) throws IOException, NoSuchAlgorithmException {
		MessageDigest digest = MessageDigest.getInstance("MD5");
		try (InputStream in = new DigestInputStream(new FileInputStream(file), digest)) {
			in.transferTo(OutputStream.nullOutputStream());
		}
		return HexFormat.of().formatHex(digest.digest());
	}
}
