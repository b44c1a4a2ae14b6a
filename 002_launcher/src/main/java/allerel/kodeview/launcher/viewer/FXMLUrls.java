/*
 * Holds bare file names, without directory paths, for two FXML layouts and two stylesheets.
 */
package allerel.kodeview.launcher.viewer;

public class FXMLUrls {
    public static final String STARTUP = "Startup.fxml";
    public static final String STARTUP_ERROR_MESSAGE = "StartupErrorMessage.fxml";
    public static final String MAIN_BSS = "userclient.bss";
    public static final String MAIN_CSS = "userclient.css";
}
