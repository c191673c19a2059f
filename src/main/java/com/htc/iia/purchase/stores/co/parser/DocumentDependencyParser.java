/*
 * Turns the grid XML into a list of dependency entities, new or existing. parse walks the root's
 * direct element children and reads each field through getElementValue. Numbers go through toLong,
 * and the company and audit values are stamped from the map. Rows with a positive key count as
 * existing and also get the modified stamps.
 */
package com.htc.iia.purchase.stores.co.parser;

import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.DocumentDependency;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Reads the dependency grid of the invoice screens: each row element under the root is one
 * DocumentDependency, linking an invoice line to the order line it bills. The caller fills in the
 * invoice header and detail keys once they are saved. The audit values and company come from
 * otherParameters.
 */
public class DocumentDependencyParser {

	public static ArrayList<DocumentDependency> parse(String xmlString, HashMap<String, String> otherParameters)
			throws Exception {
		ArrayList<DocumentDependency> dependencies = new ArrayList<DocumentDependency>();
		// Input that Utilities.isNull rejects yields an empty list without any parsing.
		if (Utilities.isNull(xmlString)) {
			return dependencies;
		}
		Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new InputSource(new StringReader(xmlString.trim())));
		// Only element children count as rows, so whitespace text and comments between rows are
		// skipped; elements nested more than one level down are never rows.
		NodeList nodes = document.getDocumentElement().getChildNodes();
		for (int count = 0; count < nodes.getLength(); count++) {
			Node node = nodes.item(count);
			if (node.getNodeType() != Node.ELEMENT_NODE) {
				continue;
			}
			Element row = (Element) node;
			DocumentDependency dependency = new DocumentDependency();
			// Accepts either tag name for the key; documentDependencySK wins when both are
			// present.
			String data = getElementValue(row, "documentDependencySK");
			if (data == null) {
				data = getElementValue(row, "dependencySK");
			}
			// A new link has no key: 0 and blank both mean none.
			Long dependencySK = toLong(data);
			// For example, "12" keeps 12, while "0" or "-3" becomes null and the row is treated as
			// new.
			dependency.setDocumentDependencySK(dependencySK != null && dependencySK.longValue() > 0 ? dependencySK : null);
			// toLong throws NumberFormatException for text that is not a whole number, which ends
			// the whole parse with no partial list.
			dependency.setDocumentDependencyTypeSK(toLong(getElementValue(row, "documentDependencyTypeSK")));
			dependency.setDocumentHeaderSKReference(toLong(getElementValue(row, "documentHeaderSKReference")));
			dependency.setDocumentDetailSKReference(toLong(getElementValue(row, "documentDetailSKReference")));
			dependency.setDocumentHeaderSK(toLong(getElementValue(row, "documentHeaderSK")));
			dependency.setDocumentDetailSK(toLong(getElementValue(row, "documentDetailSK")));
			dependency.setMode(getElementValue(row, "mode"));
			dependency.setCompanyID(toLong(otherParameters.get("companyID")));
			data = otherParameters.get("userCreated");
			// When no creator is given, the modifier stands in, so a row created during an edit
			// still gets a creator.
			dependency.setUserCreated(Utilities.isNull(data) ? otherParameters.get("userModified") : data);
			data = otherParameters.get("dateCreated");
			dependency.setDateCreated(Utilities.getTimeStamp(Utilities.isNull(data) ? otherParameters.get("dateModified") : data));
			if (dependency.getDocumentDependencySK() != null) {
				dependency.setUserModified(otherParameters.get("userModified"));
				dependency.setDateModified(Utilities.getTimeStamp(otherParameters.get("dateModified")));
			}
			dependencies.add(dependency);
		}
		return dependencies;
	}

	/**
	 * Returns the trimmed text of the first direct child with that tag. It returns null when there
	 * is no such child or when Utilities.isNull rejects the text.
	 */
	private static String getElementValue(Element row, String tagName) {
		NodeList nodes = row.getChildNodes();
		for (int count = 0; count < nodes.getLength(); count++) {
			Node node = nodes.item(count);
			if (node.getNodeType() == Node.ELEMENT_NODE && tagName.equals(((Element) node).getTagName())) {
				String value = node.getTextContent();
				return Utilities.isNull(value) ? null : value.trim();
			}
		}
		return null;
	}

	private static Long toLong(String value) {
		return Utilities.isNull(value) ? null : Long.valueOf(value.trim());
	}
}
