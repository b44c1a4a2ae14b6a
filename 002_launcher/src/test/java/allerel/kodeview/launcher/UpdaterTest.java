package allerel.kodeview.launcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import allerel.config.stubs.JarDT;

class UpdaterTest {

	@Test
	void downloadWhoseMD5DoesNotMatchLeavesTheInstalledApplication(@TempDir Path dir) throws Exception {
		Files.writeString(dir.resolve("desktop-viewer-1.0.1.tar.gz"), "not the served package");
		File app = Files.createDirectory(dir.resolve("app")).toFile();
		Files.writeString(app.toPath().resolve("desktop-viewer-1.0.0.jar"), "installed");

		JarDT jarDt = new JarDT();
		jarDt.setUpdateUrl(dir.toUri().toString());
		jarDt.setUpdateFileName("desktop-viewer-1.0.1.tar.gz");
		jarDt.setUpdateFileMD5("0123456789abcdef0123456789abcdef");

		RuntimeException e = assertThrows(RuntimeException.class, () -> new Updater(app, jarDt).update());
		assertEquals("MD5 Does NOT MATCH.", e.getMessage());
		assertTrue(new File(app, "desktop-viewer-1.0.0.jar").isFile());
	}
}
