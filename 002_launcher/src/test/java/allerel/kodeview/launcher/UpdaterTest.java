/*
 * Runs Updater against a file: URL. The helper puts a package that is plain text, not an archive,
 * next to an app folder holding one installed jar. Both tests make the update fail and then check
 * that the installed jar is still there.
 */
package allerel.kodeview.launcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import allerel.config.stubs.JarDT;
import allerel.kodeview.launcher.utils.MD5;

class UpdaterTest {

	@TempDir
	Path dir;

	/** Serves a package that is not an archive, announced with the given MD5, over an installed application. */
	private Updater updater(String md5) throws Exception {
		Files.writeString(dir.resolve("desktop-viewer-1.0.1.tar.gz"), "not the served package");
		File app = Files.createDirectory(dir.resolve("app")).toFile();
		Files.writeString(app.toPath().resolve("desktop-viewer-1.0.0.jar"), "installed");

		JarDT jarDt = new JarDT();
		// Path.toUri ends an existing directory's URI in a slash, so the file name can be appended
		// directly.
		jarDt.setUpdateUrl(dir.toUri().toString());
		jarDt.setUpdateFileName("desktop-viewer-1.0.1.tar.gz");
		// With null the announced digest is the file's real one, so that check passes and the
		// failure has to come from unpacking.
		jarDt.setUpdateFileMD5(md5 != null ? md5 : MD5.getDigest(dir.resolve("desktop-viewer-1.0.1.tar.gz").toFile()));
		return new Updater(app, jarDt);
	}

	@Test
	void downloadWhoseMD5DoesNotMatchLeavesTheInstalledApplication() throws Exception {
		// A well-formed 32-digit hex value that differs from the served file's digest.
		Updater updater = updater("0123456789abcdef0123456789abcdef");

		RuntimeException e = assertThrows(RuntimeException.class, updater::update);
		assertEquals("MD5 Does NOT MATCH.", e.getMessage());
		assertTrue(dir.resolve("app/desktop-viewer-1.0.0.jar").toFile().isFile());
	}

	@Test
	void packageThatCannotBeUnpackedFailsAndPutsBackTheInstalledApplication() throws Exception {
		Updater updater = updater(null);

		assertThrows(RuntimeException.class, updater::update);
		assertTrue(dir.resolve("app/desktop-viewer-1.0.0.jar").toFile().isFile());
		// No app.bak may be left behind after the failed update.
		assertFalse(dir.resolve("app.bak").toFile().exists());
	}
}
