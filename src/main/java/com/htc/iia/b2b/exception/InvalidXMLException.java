package com.htc.iia.b2b.exception;

/**
 * Exception thrown by the B2B parsers when a request XML can't be read into its value objects.
 */
public class InvalidXMLException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * @param cause the parse or conversion failure
	 */
	public InvalidXMLException(Exception cause) {
		super(cause);
	}
}
