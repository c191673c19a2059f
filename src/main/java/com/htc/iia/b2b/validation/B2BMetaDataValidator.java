package com.htc.iia.b2b.validation;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Checks that a B2B request is a well-formed XML document before it is executed.
 */
public class B2BMetaDataValidator {

	private B2BMetaDataValidator() {
	}

	/**
	 * Parses the request and collects every problem found.
	 * 
	 * @param in the request XML
	 * @return the error messages (HTML fragments, see XMLValidationErrorHandler); empty when the
	 *         request is well formed
	 */
	public static String validate(InputSource in) throws Exception {
		XMLValidationErrorHandler handler = new XMLValidationErrorHandler();
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setNamespaceAware(true);
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		try {
			factory.newSAXParser().parse(in, handler);
		} catch (SAXException e) {
			// a fatal error: the handler has recorded its message already
		}
		return handler.getErrors().toString();
	}
}
