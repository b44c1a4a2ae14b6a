/*
 * Carries a desktop launcher failure as an error code plus a title and a message, all of which
 * setters can replace after construction.
 */
package allerel.kodeview.launcher.webservice;

import java.io.Serializable;

/**
 * this exception class is used to propagate exceptions occurred in desktop
 * launcher <br/>
 * <br/>
 */
public class DesktopLauncherException extends Exception implements
		Serializable {

	private static final long serialVersionUID = -3205481370228423520L;

	private DesktopLauncherErrorCode errorCode;
	private String errorMessage;
	private String errorTitle;

	/**
	 * Stores the three values as given, without checks, so any may be null; no cause is attached.
	 */
	public DesktopLauncherException(DesktopLauncherErrorCode errorCode,
			String errorTitle, String errorMessage) {
		this.errorCode = errorCode;
		this.errorTitle = errorTitle;
		this.errorMessage = errorMessage;
	}

	public DesktopLauncherErrorCode getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(DesktopLauncherErrorCode errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * Overrides Throwable's message to return errorMessage, the same field getErrorMessage reads,
	 * so setMessage and setErrorMessage replace one shared value.
	 */
	public String getMessage() {
		return errorMessage;
	}

	public void setMessage(String errorMessage) {
		this.errorMessage = errorMessage;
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
