/*
 * Stand-in for the desktop application that the launcher downloads, loads and starts. It only
 * shows what it was handed: a window whose title holds the version and which lists the properties,
 * also printed to the standard output.
 */
package allerel.kodefile.desktop;

import java.io.IOException;
import java.util.Properties;
import java.util.TreeMap;

import javafx.application.HostServices;
import javafx.scene.Scene;
import javafx.scene.control.ListView;
import javafx.stage.Stage;

public class Main {

	private final Properties properties;

	public Main(Properties properties, HostServices hostServices) {
		this.properties = properties;
	}

	public void loadMainApplication() throws IOException {
		ListView<String> list = new ListView<>();
		new TreeMap<>(properties).forEach((name, value) -> {
			list.getItems().add(name + " = " + value);
			System.out.println("desktop-viewer " + name + "=" + value);
		});

		Stage stage = new Stage();
		stage.setTitle("KodeFile " + properties.get("version"));
		stage.setScene(new Scene(list, 480, 320));
		stage.show();
	}
}
