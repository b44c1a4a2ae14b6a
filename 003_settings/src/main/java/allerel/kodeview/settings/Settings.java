/*
 * Creates the settings controller by passing the settings FXML resource name to the controller
 * loader and casting its result to SettingsController.
 */
package allerel.kodeview.settings;

import allerel.kodeview.settings.controller.FXMLControllerLoader;
import allerel.kodeview.settings.controller.SettingsController;
import allerel.kodeview.settings.viewer.FXMLUrls;

public class Settings {
	public static SettingsController initSettingsController() {  
		return (SettingsController) FXMLControllerLoader.loadController(FXMLUrls.SETTINGS);
	}
	
}
