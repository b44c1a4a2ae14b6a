package allerel.kodeview.launcher.controller;

import allerel.kodeview.launcher.viewer.FXMLUrls;

public class FXMLControllerLoader {

	/**
	 * Loads the FXML file from the launcher's viewer package and returns its controller.
	 */
	public static Object loadController(String fxml) {
		return allerel.kodeview.settings.controller.FXMLControllerLoader.loadController(FXMLUrls.class.getResource(fxml));
	}
}
