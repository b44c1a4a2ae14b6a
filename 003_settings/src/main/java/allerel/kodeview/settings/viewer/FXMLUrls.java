package allerel.kodeview.settings.viewer;

/**
 * Names of the FXML and stylesheet resources used by the settings viewer.
 */
public class FXMLUrls {
	public static final String SETTINGS = "Settings.fxml",
			SETTINGS_ERROR_MESSAGE = "SettingsErrorMessage.fxml",
			MAIN_BSS = "userclient.bss",
			MAIN_CSS = "userclient.css";
}
