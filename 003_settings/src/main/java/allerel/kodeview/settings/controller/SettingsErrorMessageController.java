/*
 * Puts a title and message into an FXML-loaded error dialog and shows it as window-modal over an
 * owner, blocking until close hides it.
 */
package allerel.kodeview.settings.controller;

import javafx.fxml.FXML;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.control.Label;
import javafx.stage.Modality;
import javafx.stage.Stage;

import allerel.kodeview.settings.Constants;

public class SettingsErrorMessageController {

	@FXML
	private Parent root;

	@FXML
	private Label titleLabel;

	@FXML
	private Label messageLabel;

	/**
	 * Shows the title and message in a modal dialog over owner; returns when it is closed.
	 */
	public void showDialog(Stage owner, String title, String message) {
		Stage stage = new Stage();
		stage.initOwner(owner);
		// Window-modal blocks only the owner, e.g. the settings dialog, not other windows.
		stage.initModality(Modality.WINDOW_MODAL);
		stage.getIcons().addAll(Constants.ICON_IMAGE_16, Constants.ICON_IMAGE_32);
		stage.setTitle(title);
		titleLabel.setText(title);
		messageLabel.setText(message);
		stage.setScene(new Scene(root));
		// showAndWait runs a nested event loop, so queued FX tasks keep running while the caller
		// waits.
		stage.showAndWait();
	}

	@FXML
	private void close() {
		root.getScene().getWindow().hide();
	}
}
