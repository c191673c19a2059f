/*
 * Reports failures with preferences by passing a message and, where given, a cause on to
 * BaseException.
 */
package com.htc.grt.system.preferences.exception;

import com.htc.iia.framework.exception.BaseException;

public class PreferencesException extends BaseException {

	public PreferencesException(String message, Exception ex) {

		super(message, ex);

	}

	/**
	 * Keeps only the localized message of ex, not ex itself as a cause.
	 */
	public PreferencesException(Throwable ex) {

		super(ex.getLocalizedMessage());

	}

	public PreferencesException() {
		super();
	}

	public PreferencesException(String msg) {

		super(msg);
	}

}
