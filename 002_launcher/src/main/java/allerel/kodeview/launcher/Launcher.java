package allerel.kodeview.launcher;

import javafx.application.Application;
import javafx.stage.Stage;

import allerel.kodeview.launcher.controller.FXMLControllerLoader;
import allerel.kodeview.launcher.controller.StartupController;
import allerel.kodeview.launcher.viewer.FXMLUrls;

/**
 * Starts the launcher; the first argument names the environment (allerel.properties.&lt;environment&gt;).
 * A plain class, since java -jar refuses a Main-Class that extends Application when JavaFX sits on the class path.
 */
public class Launcher {

	public static void main(String[] args) {
		Application.launch(App.class, args);
	}

	public static class App extends Application {

		@Override
		public void start(Stage stage) {
			StartupController controller = (StartupController) FXMLControllerLoader.loadController(FXMLUrls.STARTUP);
			controller.loadSplash(stage, getParameters().getRaw().get(0), getHostServices());
		}
	}
}
