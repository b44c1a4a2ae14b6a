/*
 * A checked exception that carries a settings error code, a title and a message, each replaceable
 * through setters after construction.
 */
package allerel.kodeview.settings;

import java.io.Serializable;

/**
 * Exception carrying a settings error code together with a title and message.
 */
public class SettingsException extends Exception implements Serializable {

	private static final long serialVersionUID = -3205481370228423520L;
	private SettingsErrorCode errorCode;
	private String errorMessage;
	private String errorTitle;

	/**
	 * The message goes into its own field rather than to Exception, which keeps a null detail
	 * message; only the getMessage override exposes it.
	 */
	public SettingsException(SettingsErrorCode errorCode, String title, String message) {
		this.errorCode = errorCode;
		this.errorTitle = title;
		this.errorMessage = message;
	}


	public SettingsErrorCode getErrorCode() {
		return errorCode;
	}
	public void setErrorCode(SettingsErrorCode errorCode) {
		this.errorCode = errorCode;
	}
	/**
	 * Returning errorMessage here means toString and logging see it; setMessage and
	 * setErrorMessage both write this same field.
	 */
	@Override
	public String getMessage() {
		return errorMessage;
	}
	public void setMessage(String message) {
		this.errorMessage = message;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	public String getErrorMessage() {
		return errorMessage;
	}
	public String getErrorTitle() {
		return errorTitle;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}


	public void setErrorTitle(String errorTitle) {
		this.errorTitle = errorTitle;
	}
	
}
