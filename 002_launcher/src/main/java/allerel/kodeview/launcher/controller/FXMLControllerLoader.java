package allerel.kodeview.launcher.controller;

import java.io.IOException;
import java.io.UncheckedIOException;

import javafx.fxml.FXMLLoader;

import allerel.kodeview.launcher.viewer.FXMLUrls;

public class FXMLControllerLoader {

	/**
	 * Loads the FXML file from the launcher's viewer package and returns its controller.
	 */
	public static Object loadController(String fxml) {
		FXMLLoader loader = new FXMLLoader(FXMLUrls.class.getResource(fxml));
		try {
			loader.load();
		} catch (IOException e) {
			throw new UncheckedIOException("Unable to load " + fxml, e);
		}
		return loader.getController();
	}
}
