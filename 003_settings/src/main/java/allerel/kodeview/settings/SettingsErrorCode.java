package allerel.kodeview.settings;

/**
 * Error codes for failures reported by the settings.
 */
public enum SettingsErrorCode {
	PROXY_ERROR,
	NETWORK_ERROR,
	UNKNOWN_HOST,
	INVALID_PORT,
	TIMEOUT_ERROR,
	CONNECTION_REFUSED,
	CONNECTION_BLOCKED_BY_PROXY,
	UNEXPECTED_ERROR
}
