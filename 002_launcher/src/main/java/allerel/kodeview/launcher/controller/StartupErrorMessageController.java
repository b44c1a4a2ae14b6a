package allerel.kodeview.launcher.controller;

import allerel.kodeview.settings.controller.SettingsErrorMessageController;

/**
 * Controller of StartupErrorMessage.fxml: the same modal error dialog as the settings' one.
 */
public class StartupErrorMessageController extends SettingsErrorMessageController {
}
