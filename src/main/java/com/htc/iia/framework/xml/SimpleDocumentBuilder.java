package com.htc.iia.framework.xml;

import com.htc.iia.framework.exception.XMLDocumentException;

import java.io.File;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;

/**
 * 
 * Description: Builds and parses plain xml documents.
 * 
 */
public class SimpleDocumentBuilder {

	protected DocumentBuilder builder;

	SimpleDocumentBuilder(DocumentBuilder pBuilder) {
		builder = pBuilder;
	}

	/**
	 * Leaves builder null; a subclass using this must set builder before newDocument or parse.
	 */
	protected SimpleDocumentBuilder() {

	}

	public DocumentWrapper newDocument() {

		// Each call yields an empty document with no root element.
		Document doc = builder.newDocument();
		DocumentWrapper dmsDoc = new DocumentWrapper(doc);
		return dmsDoc;
	}

	/**
	 * This method parses the passed in file, if an exception
	 * is thrown it is wrapped in a XMLDocumentException
	 */
	public DocumentWrapper parse(File pFile) throws XMLDocumentException {

		DocumentWrapper dmsDoc = null;
		Document doc = null;
		try {
			// A missing file or malformed XML both come out as XMLDocumentException.
			doc = builder.parse(pFile);
			dmsDoc = new DocumentWrapper(doc);
			return dmsDoc;
		} catch (Exception e) {
			throw new XMLDocumentException("Unable to create an XML Document from file: " + pFile.toString(),e);
		}
	}

	/**
	 * This method parses the passed in stream, if an exception
	 * is thrown it is wrapped in a XMLDocumentException
	 */
	public DocumentWrapper parse(InputStream pStream)
			throws XMLDocumentException {

		DocumentWrapper dmsDoc = null;
		Document doc = null;
		try {
			doc = builder.parse(pStream);
			dmsDoc = new DocumentWrapper(doc);
			return dmsDoc;
		} catch (Exception e) {
			// pStream.toString() shows the stream object, not a file name.
			throw new XMLDocumentException(
					"Unable to create an XML Document from file: "
							+ pStream.toString(), e);
		}
	}

}
