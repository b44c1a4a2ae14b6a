/*
 * Controls the proxy settings dialog loaded from FXML. showDialog fills in host and port from the
 * settings file and blocks until the window closes. The FXML handlers save, cancel and help act on
 * that window. showDialog must run first: it stores the file and host services the handlers use
 * and puts root into a scene. A read failure, a bad port or a write failure is shown in a separate
 * error dialog over this one.
 */
package allerel.kodeview.settings.controller;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

import javafx.application.HostServices;
import javafx.fxml.FXML;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.control.TextField;
import javafx.stage.Modality;
import javafx.stage.Stage;

import allerel.kodeview.settings.Constants;
import allerel.kodeview.settings.ProxyConfig;
import allerel.kodeview.settings.SettingsErrorCode;
import allerel.kodeview.settings.SettingsException;
import allerel.kodeview.settings.viewer.FXMLUrls;

public class SettingsController {

	@FXML
	private Parent root;

	@FXML
	private TextField hostField;

	@FXML
	private TextField portField;

	private HostServices hostServices;

	private File settingsFile;

	/**
	 * Shows the saved proxy settings in a modal dialog over owner; returns when it is closed.
	 */
	public void showDialog(Stage owner, HostServices hostServices, File settingsFile) {
		this.hostServices = hostServices;
		this.settingsFile = settingsFile;

		Stage stage = new Stage();
		// A null owner leaves the stage ownerless, and JavaFX then treats WINDOW_MODAL as not
		// modal.
		stage.initOwner(owner);
		stage.initModality(Modality.WINDOW_MODAL);
		stage.getIcons().addAll(Constants.ICON_IMAGE_16, Constants.ICON_IMAGE_32);
		stage.setTitle("Proxy Settings");
		// The scene must be set before the file is read, since showError finds its owner window
		// through root's scene.
		stage.setScene(new Scene(root));

		try {
			Properties settings = ProxyConfig.loadSettings(settingsFile);
			hostField.setText(settings.getProperty(ProxyConfig.PROXY_HOST, ""));
			// Values are shown as saved, untrimmed and unchecked; they are only checked on save.
			portField.setText(settings.getProperty(ProxyConfig.PROXY_PORT, ""));
		} catch (SettingsException e) {
			// After a read error the dialog still opens, with empty fields.
			showError(e);
		}

		stage.showAndWait();
	}

	@FXML
	private void save() {
		Properties settings = new Properties();
		String host = hostField.getText().trim();
		try {
			// A port is checked and written only with a host, so clearing the host saves just an
			// empty proxy.host. A bad port throws before the file is touched.
			if (!host.isEmpty())
				settings.setProperty(ProxyConfig.PROXY_PORT, Integer.toString(ProxyConfig.checkPort(portField.getText())));
			settings.setProperty(ProxyConfig.PROXY_HOST, host);

			// The file is replaced as a whole, so any keys other than these two are dropped.
			try (OutputStream out = new FileOutputStream(settingsFile)) {
				settings.store(out, "Proxy settings");
			} catch (IOException e) {
				throw new SettingsException(SettingsErrorCode.UNEXPECTED_ERROR, "Settings Not Saved",
						"The proxy settings could not be written to " + settingsFile.getAbsolutePath() + ": " + e.getMessage());
			}
			// Closing only after a successful write keeps the dialog open for a correction when
			// anything fails.
			cancel();
		} catch (SettingsException e) {
			showError(e);
		}
	}

	@FXML
	private void cancel() {
		root.getScene().getWindow().hide();
	}

	@FXML
	private void help() {
		// Uses the HostServices handed to showDialog.
		hostServices.showDocument(Constants.HELP_URL_SETTINGS);
	}

	private void showError(SettingsException e) {
		SettingsErrorMessageController controller = (SettingsErrorMessageController) FXMLControllerLoader
				.loadController(FXMLUrls.SETTINGS_ERROR_MESSAGE);
		// The error dialog is modal over this window and blocks this handler until it is closed.
		controller.showDialog((Stage) root.getScene().getWindow(), e.getErrorTitle(), e.getErrorMessage());
	}
}
