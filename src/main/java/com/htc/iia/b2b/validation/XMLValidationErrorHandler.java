package com.htc.iia.b2b.validation;

import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * This class is implementation of DefaultHandler/ErrorHandler, used during the XML validation
 * <p> It collects all the validation errors and builds the message to send in response to the request
 */

public class XMLValidationErrorHandler extends DefaultHandler {
	
	/**
	 * Collected error messages
	 */	
	private StringBuffer errors = new StringBuffer();
	
	/* (non-Javadoc)
	 * @see org.xml.sax.helpers.DefaultHandler#error(org.xml.sax.SAXParseException)
	 */
	@Override
	public void error(SAXParseException exception) throws SAXException {
		// DefaultHandler.error and warning do nothing, so these two only record the problem and
		// parsing goes on.
		super.error(exception);
		appendErrorMessage(exception);
	}
	
	@Override
	public void fatalError(SAXParseException exception) throws SAXException {
		// The message is appended before the superclass call because DefaultHandler.fatalError
		// rethrows the exception and nothing after it would run.
		appendErrorMessage(exception);
		super.fatalError(exception);
	}
	
	@Override
	public void warning(SAXParseException exception) throws SAXException {
		super.warning(exception);
		appendErrorMessage(exception);
	}
	
	private void appendErrorMessage(SAXParseException exception){
		// Each problem's stack trace also goes to standard error.
		exception.printStackTrace();
		// Entries are HTML fragments, each starting with a line break, so the text is meant for an
		// HTML page.
		errors.append("<br> Line # =" + exception.getLineNumber());
		errors.append(" &nbsp; Column =" + exception.getColumnNumber());
		errors.append(" &nbsp; Description =" + exception.getMessage());
	}

	/**
	 * @return the errors
	 */
	public StringBuffer getErrors() {
		// Returns the live buffer, so errors collected later still show up through a reference
		// obtained earlier.
		return errors;
	}

	/**
	 * @param errors the errors to set
	 */
	public void setErrors(StringBuffer errors) {
		// Replacing the buffer drops what was collected; later messages go to the given buffer.
		this.errors = errors;
	}
	
	
}
