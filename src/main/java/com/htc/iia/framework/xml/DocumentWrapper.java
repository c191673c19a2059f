package com.htc.iia.framework.xml;

import com.htc.iia.framework.exception.XMLDocumentException;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.nio.charset.Charset;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * <br>
 * <br>
 * Description: This class is a wrapper class around the org.w3c.dom.Document package.
 * 
 */
public class DocumentWrapper implements Serializable {

	private Document doc;

	public DocumentWrapper(Document pDoc) {
		doc = pDoc;
	}

	/**
	 * Returns the DOM node's own toString, not the markup; use toXmlString() for XML text.
	 */
	public String toString() {
		return doc.toString();
	}



	/**
	 * A transformer with no stylesheet copies the tree unchanged to pOut.
	 */
	public void outputDOMtree(OutputStream pOut) throws XMLDocumentException {

		try {
			TransformerFactory factory = TransformerFactory.newInstance();
			Transformer transformer = factory.newTransformer();

			DOMSource source = new DOMSource(doc);
			StreamResult result = new StreamResult(pOut);

			transformer.transform(source, result);

		} catch (Exception e) {
			e.printStackTrace();
			throw new XMLDocumentException("Unable to output the XML DOM Tree",
					e);
		}

	}

	/**
	 * On a document with no root the wrapper holds null, and any call on it fails.
	 */
	public ElementWrapper getDocumentElement() {

		Element elm = doc.getDocumentElement();
		ElementWrapper element = new ElementWrapper(elm);
		return element;

	}

	public void setRootElement(ElementWrapper pElm) throws XMLDocumentException {

		Element elm = doc.getDocumentElement();
		// With no root yet, the element becomes the root; it must come from this document's
		// createElement, or the DOM rejects it.
		if (elm == null) {
			doc.appendChild(pElm.getWrappedElement());
		} else
			doc.replaceChild(pElm.getWrappedElement(), elm);
	}

	/**
	 * The new element is detached until it is appended with appendElement or setRootElement.
	 */
	public ElementWrapper createElement(String pTagName)
			throws XMLDocumentException {

		Element elm = doc.createElement(pTagName);
		ElementWrapper dmsElm = new ElementWrapper(elm);
		return dmsElm;
	}

	public AttributeWrapper createAttribute(String pName)
			throws XMLDocumentException {

		Attr attribute = doc.createAttribute(pName);
		AttributeWrapper dmsAttr = new AttributeWrapper(attribute);

		return dmsAttr;
	}

	/**
	 * Description: This method normalizes the DOM tree so there aren't any
	 * Adjacent Text nodes.
	 */
	public void normalize() {
		doc.normalize();
	}

	/**
	 * Description: This method converts the document object into a String
	 * object upon an exception it throws a XMLDocumentException
	 */
	public String toXmlString() throws XMLDocumentException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		outputDOMtree(baos);
		// The bytes are decoded as UTF-8, the transformer's default output encoding.
		return new String(baos.toByteArray(), Charset.forName("UTF-8"));
	}

	public Document getWrappedDocument() {
		return this.doc;
	}
}
