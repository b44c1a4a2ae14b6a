/*
 * Drives the proxy settings dialog on the JavaFX thread and records what it sees at each step. The
 * outer runLater runs once showDialog is blocked in showAndWait; it tries a bad port and then a
 * good one. The test thread waits on a future that is completed when showDialog returns, then
 * checks the records and the rewritten file.
 */
package allerel.kodeview.settings.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.control.Button;
import javafx.scene.control.TextField;
import javafx.stage.Stage;
import javafx.stage.Window;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import allerel.kodeview.settings.Settings;

/** Runs here, where the launcher's icons that the settings' Constants loads are on the class path. */
class SettingsControllerTest {

	private static Stage window(String title) {
		// Takes the first open window with that title; orElseThrow fails the step if none is
		// showing.
		return (Stage) Window.getWindows().stream().filter(w -> title.equals(((Stage) w).getTitle())).findFirst().orElseThrow();
	}

	@Test
	void saveRefusesABadPortAndWritesAGoodProxy(@TempDir Path dir) throws Exception {
		File settingsFile = Files.writeString(dir.resolve("settings.properties"), "proxy.host=proxy.test\nproxy.port=3128\n").toFile();
		List<String> seen = new ArrayList<>();
		CompletableFuture<Void> closed = new CompletableFuture<>();

		// Platform.startup starts the toolkit, which can happen only once per JVM, and runs this
		// block on the FX thread.
		Platform.startup(() -> {
			SettingsController controller = Settings.initSettingsController();
			// Queued before showDialog blocks, so it runs from the nested event loop that
			// showAndWait starts.
			Platform.runLater(() -> {
				Stage dialog = window("Proxy Settings");
				TextField host = (TextField) dialog.getScene().lookup("#hostField");
				TextField port = (TextField) dialog.getScene().lookup("#portField");
				Button save = (Button) dialog.getScene().lookup("#saveButton");
				seen.add(host.getText() + ":" + port.getText());

				port.setText("80a");
				// Queued before save.fire, but it runs only once the error dialog's own nested
				// loop starts. Hiding that dialog is what lets fire return.
				Platform.runLater(() -> {
					Stage error = window("Invalid Port");
					seen.add(error.getTitle());
					error.hide();
				});
				save.fire();
				// A dialog that is still showing proves save refused the port without closing it.
				seen.add("open after bad port: " + dialog.isShowing());

				host.setText("proxy.example");
				port.setText("8080");
				// A valid save closes the dialog, so showDialog returns and the future completes.
				save.fire();
			});
			controller.showDialog(null, null, settingsFile);
			closed.complete(null);
		});

		closed.get(30, TimeUnit.SECONDS);
		assertEquals(List.of("proxy.test:3128", "Invalid Port", "open after bad port: true"), seen);
		String saved = Files.readString(settingsFile.toPath());
		assertEquals(true, saved.contains("proxy.host=proxy.example") && saved.contains("proxy.port=8080"), saved);
	}
}
