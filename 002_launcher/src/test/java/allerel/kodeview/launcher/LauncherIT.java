/*
 * Runs end-to-end scenarios in child JVMs and judges them by the text each process writes to a log
 * file. Three of the four tests first write a properties file for the config-server jar and start
 * it on port 8083. Each test then runs target/launcher.jar with the `local` argument and a
 * temporary user.home. The server is stopped after every test, and launch stops each launcher once
 * the awaited text appears or the wait runs out.
 */
package allerel.kodeview.launcher;

import static java.util.stream.Collectors.joining;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import allerel.config.stubs.OperatingSystem;
import allerel.kodeview.launcher.utils.OSUtils;

/**
 * Starts the configuration server stand-in and the launcher as a user does, each in its own JVM; the
 * launcher's `local` environment asks localhost:8083, and its home is a temporary folder.
 */
class LauncherIT {

	/**
	 * The java binary of the JVM running the tests, so the children use the same runtime.
	 */
	private static final String JAVA = Path.of(System.getProperty("java.home"), "bin", "java").toString();

	/**
	 * Comma-separated names of every OperatingSystem constant, the format the server's
	 * operating_systems setting is read in.
	 */
	private static final String ALL_OPERATING_SYSTEMS = Arrays.stream(OperatingSystem.values()).map(Enum::name).collect(joining(","));

	@TempDir
	Path dir;

	private Process server;

	@AfterEach
	void stopServer() throws Exception {
		// server is still null when a test never starts one, as in unreachableServerIsAProxyError.
		if (server != null) {
			server.destroy();
			// Waiting for exit frees port 8083 before the next test binds it.
			server.waitFor();
		}
	}

	/**
	 * Polls the log every 100 ms for at most 600 rounds, about 60 seconds. It stops early when the
	 * process exits or the text appears, so callers must still check the returned log for the
	 * text.
	 */
	private static String await(Process process, Path log, String expected) throws Exception {
		for (int i = 0; i < 600 && process.isAlive() && !Files.readString(log).contains(expected); i++)
			Thread.sleep(100);
		return Files.readString(log);
	}

	private void startServer(String operatingSystems, String contextRoots) throws Exception {
		Path release = Files.createDirectories(dir.resolve("release"));
		// The relative paths assume the launcher module as the working directory, with the
		// desktop-viewer and config-server jars already built.
		Files.copy(Path.of("../stubs/desktop-viewer/target/desktop-viewer-1.0.0.jar"), release.resolve("desktop-viewer-1.0.0.jar"));
		// Each context_root value is a port number and a context root separated by whitespace. Any
		// extra lines in contextRoots must end in a newline.
		Path settings = Files.writeString(dir.resolve("config-server.properties"), "port=8083\nrelease_folder=" + release
				+ "\noperating_systems=" + operatingSystems + "\ncontext_root.account_port=8181 /accountwebv100\n"
				+ "context_root.kodefile_port=8182 /kodefilewebv100\n" + contextRoots);
		Path log = dir.resolve("server.log");
		server = new ProcessBuilder(JAVA, "-jar", "../stubs/config-server/target/config-server.jar", settings.toString())
				.redirectErrorStream(true).redirectOutput(log.toFile()).start();
		// Blocks until the server prints its "service at" line, so the launcher never asks before
		// the service is published.
		assertTrue(await(server, log, "service at").contains("service at"));
	}

	private static Process startLauncher(Path home, Path log) throws Exception {
		// user.home moves the launcher's install folder into the temp dir, e.g. home/.kodefile/app
		// in the first test.
		return new ProcessBuilder(JAVA, "-Duser.home=" + home, "-jar", "target/launcher.jar", "local")
				.redirectErrorStream(true).redirectOutput(log.toFile()).start();
	}

	/** Starts the launcher, waits for the expected output, then stops it; returns all it printed. */
	private String launch(Path home, String expected) throws Exception {
		Path log = Files.createTempFile(dir, "launcher", ".log");
		Process launcher = startLauncher(home, log);
		String output = await(launcher, log, expected);
		launcher.destroy();
		launcher.waitFor();
		// The check comes after destroy, so a launcher that never printed the text is still
		// stopped, and its log becomes the failure message.
		assertTrue(output.contains(expected), output);
		return output;
	}

	@Test
	void installsThenOnlyVerifiesThenReinstallsWhatIsMissing() throws Exception {
		startServer(ALL_OPERATING_SYSTEMS, "");
		Path home = dir.resolve("home");
		File app = home.resolve(".kodefile/app").toFile();

		// The first run into an empty home must install the release. The started application then
		// reports the kodefile port from the server's context roots and the environment.
		String output = launch(home, "desktop-viewer version=1.0.0");
		assertTrue(output.contains("desktop-viewer kodefile_port=8182") && output.contains("desktop-viewer environment=local"), output);
		File jar = new File(app, "desktop-viewer-1.0.0.jar");
		long installed = jar.lastModified();
		assertTrue(new File(app, "lib").isDirectory());

		launch(home, "desktop-viewer version=1.0.0");
		// An unchanged modification time shows that the second run only checked the installed
		// files and did not rewrite the jar.
		assertEquals(installed, jar.lastModified());

		// File.delete removes only an empty directory, so this needs a release without lib jars.
		// The third run must then notice the missing folder and install again, which gives the jar
		// a new time.
		assertTrue(new File(app, "lib").delete());
		launch(home, "desktop-viewer version=1.0.0");
		assertTrue(new File(app, "lib").isDirectory());
		assertNotEquals(installed, jar.lastModified());
	}

	@Test
	void serverWithoutThisOperatingSystemRefusesTheClient() throws Exception {
		// Every operating system except this machine's, so the server answers
		// CLIENT_NOT_SUPPORTED.
		startServer(Arrays.stream(OperatingSystem.values()).filter(os -> os != OSUtils.getOS()).map(Enum::name).collect(joining(",")), "");
		launch(dir.resolve("home"), "no longer supported");
	}

	@Test
	void unknownApplicationPortShowsTheStartupFailureDialog() throws Exception {
		// Adds a report_port context root next to the two that are always written. The failure
		// dialog prints nothing to the log, so the test looks for it in thread dumps.
		startServer(ALL_OPERATING_SYSTEMS, "context_root.report_port=8183 /r\n");
		Process launcher = startLauncher(dir.resolve("home"), dir.resolve("launcher.log"));
		Path threads = Files.createFile(dir.resolve("threads.txt"));
		ProcessBuilder threadDump = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "jcmd").toString(),
				Long.toString(launcher.pid()), "Thread.print").redirectErrorStream(true).redirectOutput(threads.toFile());
		// Takes a jcmd Thread.print dump every half second, up to 60 times, until a stack shows
		// showDialog. Each dump overwrites threads.txt.
		for (int i = 0; i < 60 && launcher.isAlive() && !Files.readString(threads).contains("showDialog"); i++) {
			Thread.sleep(500);
			threadDump.start().waitFor();
		}
		launcher.destroy();
		String dump = Files.readString(threads);
		// The showDialog frame is named by its declaring class, so it also matches the launcher's
		// StartupErrorMessageController.
		assertTrue(dump.contains("SettingsErrorMessageController.showDialog") && dump.contains("succeeded"), dump);
	}

	@Test
	void unreachableServerIsAProxyError() throws Exception {
		// No server is started, so nothing listens on port 8083 and the launcher must print
		// ConfigService's proxy error text.
		launch(dir.resolve("home"), "Please check the proxy settings");
	}
}
