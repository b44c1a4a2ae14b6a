package allerel.kodeview.settings.controller;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;

import javafx.fxml.FXMLLoader;

import allerel.kodeview.settings.viewer.FXMLUrls;

public class FXMLControllerLoader {

	/**
	 * Loads the FXML file from the settings' viewer package and returns its controller.
	 */
	public static Object loadController(String fxml) {
		return loadController(FXMLUrls.class.getResource(fxml));
	}

	public static Object loadController(URL fxml) {
		FXMLLoader loader = new FXMLLoader(fxml);
		try {
			loader.load();
		} catch (IOException e) {
			throw new UncheckedIOException("Unable to load " + fxml, e);
		}
		return loader.getController();
	}
}
