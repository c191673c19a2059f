package com.htc.iia.purchase.parsers;

import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.DeliverySchedule;
import com.htc.iia.purchase.stores.co.db.DocumentDependency;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;

import java.io.StringReader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Reads the material grid of the indent and tender request screens. Each row element under the
 * root is one DocumentDetail; its deliveryScheduleXML child holds the row's delivery schedules,
 * either as nested row elements or as escaped XML text, one DeliverySchedule per row. The
 * request-level values companyID, userModified and dateModified come from otherParameters and are
 * set on every detail and schedule.
 */
public class DeliverScheduleParser {

	/**
	 * The details of the indent material grid, in document order.
	 */
	public static ArrayList<DocumentDetail> parse(String xmlString, HashMap<String, String> otherParameters)
			throws Exception {
		ArrayList<DocumentDetail> documentDetails = new ArrayList<DocumentDetail>();
		for (Element row : getRows(xmlString)) {
			DocumentDetail documentDetail = createDocumentDetail(row, otherParameters);
			documentDetail.setDeliverySchedules(createDeliverySchedules(row, documentDetail.getProductUOMSK(), otherParameters));
			documentDetails.add(documentDetail);
		}
		return documentDetails;
	}

	/**
	 * The details of the tender request material grid; the rows also carry the specifications
	 * the suppliers quote against and the indent line each comes from (documentDependencySK,
	 * documentHeaderSKReference, documentDetailSKReference), which becomes the detail's
	 * DocumentDependency.
	 */
	public static ArrayList<DocumentDetail> parseTenderRequest(String xmlString,
			HashMap<String, String> otherParameters) throws Exception {
		ArrayList<DocumentDetail> documentDetails = new ArrayList<DocumentDetail>();
		for (Element row : getRows(xmlString)) {
			DocumentDetail documentDetail = createDocumentDetail(row, otherParameters);
			documentDetail.setTechnicalSpecification(getElementValue(row, "technicalSpecification"));
			documentDetail.setItemSpecification(getElementValue(row, "itemSpecification"));
			DocumentDependency documentDependency = new DocumentDependency();
			documentDependency.setDocumentDependencySK(toLong(getElementValue(row, "documentDependencySK"), 0L));
			documentDependency.setDocumentHeaderSKReference(toLong(getElementValue(row, "documentHeaderSKReference"), null));
			documentDependency.setDocumentDetailSKReference(toLong(getElementValue(row, "documentDetailSKReference"), null));
			documentDependency.setCompanyID(documentDetail.getCompanyID());
			documentDependency.setUserModified(documentDetail.getUserModified());
			documentDependency.setDateModified(documentDetail.getDateModified());
			documentDetail.setDocumentDependency(documentDependency);
			documentDetail.setDeliverySchedules(createDeliverySchedules(row, documentDetail.getProductUOMSK(), otherParameters));
			documentDetails.add(documentDetail);
		}
		return documentDetails;
	}

	static DocumentDetail createDocumentDetail(Element row, HashMap<String, String> otherParameters)
			throws Exception {
		DocumentDetail documentDetail = new DocumentDetail();
		// A new row has no key yet; the DAOs test the key against 0, so it is never left null.
		documentDetail.setDocumentDetailNumberSK(toLong(getElementValue(row, "documentDetailNumberSK"), 0L));
		documentDetail.setDocumentHeaderNumberSK(toLong(getElementValue(row, "documentHeaderNumberSK"), null));
		documentDetail.setProductUOMSK(toLong(getElementValue(row, "productUOMSK"), null));
		documentDetail.setQuantity(toBigDecimal(getElementValue(row, "quantity")));
		documentDetail.setUnitPrice(toBigDecimal(getElementValue(row, "unitPrice")));
		documentDetail.setBuyback(toBoolean(getElementValue(row, "buyBack")));
		documentDetail.setRemarks(getElementValue(row, "remarks"));
		documentDetail.setMode(getElementValue(row, "mode"));
		documentDetail.setUserCreated(getElementValue(row, "userCreated"));
		documentDetail.setDateCreated(toTimestamp(getElementValue(row, "dateCreated")));
		documentDetail.setCompanyID(toLong(otherParameters.get("companyID"), null));
		documentDetail.setUserModified(otherParameters.get("userModified"));
		documentDetail.setDateModified(toTimestamp(otherParameters.get("dateModified")));
		return documentDetail;
	}

	/**
	 * The schedules of a material row; a schedule without its own product UOM takes the row's.
	 */
	static ArrayList<DeliverySchedule> createDeliverySchedules(Element row, Long productUOMSK,
			HashMap<String, String> otherParameters) throws Exception {
		ArrayList<DeliverySchedule> deliverySchedules = new ArrayList<DeliverySchedule>();
		for (Element scheduleRow : getScheduleRows(row)) {
			DeliverySchedule deliverySchedule = new DeliverySchedule();
			// The grid spells the key "deliverySceduleSK"; a new schedule has key 0.
			String data = getElementValue(scheduleRow, "deliveryScheduleSK");
			if (Utilities.isNull(data)) {
				data = getElementValue(scheduleRow, "deliverySceduleSK");
			}
			deliverySchedule.setDeliveryScheduleSK(toLong(data, 0L));
			deliverySchedule.setProductUOM(toLong(getElementValue(scheduleRow, "productUOMSK"), productUOMSK));
			data = getElementValue(scheduleRow, "deliveryDate");
			if (Utilities.isNull(data)) {
				data = getElementValue(scheduleRow, "requiredDate");
			}
			deliverySchedule.setDeliveryDate(toTimestamp(data));
			deliverySchedule.setScheduleDate(toTimestamp(getElementValue(scheduleRow, "scheduleDate")));
			data = getElementValue(scheduleRow, "scheduledQuantity");
			if (Utilities.isNull(data)) {
				data = getElementValue(scheduleRow, "quantity");
			}
			deliverySchedule.setScheduledQuantity(toBigDecimal(data));
			data = getElementValue(scheduleRow, "deliveryQuantity");
			if (Utilities.isNull(data)) {
				data = getElementValue(scheduleRow, "quantity");
			}
			BigDecimal deliveryQuantity = toBigDecimal(data);
			deliverySchedule.setDeliveryQuantity(deliveryQuantity == null ? null : Long.valueOf(deliveryQuantity.longValue()));
			deliverySchedule.setLocationSKReference(toLong(getElementValue(scheduleRow, "locationSKReference"), null));
			deliverySchedule.setStorageLocationSK(toLong(getElementValue(scheduleRow, "storageLocationSK"), null));
			deliverySchedule.setStoresCode(getElementValue(scheduleRow, "storesCode"));
			deliverySchedule.setMode(getElementValue(scheduleRow, "mode"));
			deliverySchedule.setUserCreated(getElementValue(scheduleRow, "userCreated"));
			deliverySchedule.setDateCreated(toTimestamp(getElementValue(scheduleRow, "dateCreated")));
			deliverySchedule.setCompanyID(toLong(otherParameters.get("companyID"), null));
			deliverySchedule.setUserModified(otherParameters.get("userModified"));
			deliverySchedule.setDateModified(toTimestamp(otherParameters.get("dateModified")));
			deliverySchedules.add(deliverySchedule);
		}
		return deliverySchedules;
	}

	/**
	 * The element children of the root of xmlString; an empty list for blank text.
	 */
	static ArrayList<Element> getRows(String xmlString) throws Exception {
		ArrayList<Element> rows = new ArrayList<Element>();
		if (Utilities.isNull(xmlString)) {
			return rows;
		}
		DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
		documentBuilderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		documentBuilderFactory.setXIncludeAware(false);
		documentBuilderFactory.setExpandEntityReferences(false);
		DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
		Document document = documentBuilder.parse(new InputSource(new StringReader(xmlString.trim())));
		return getChildElements(document.getDocumentElement());
	}

	/**
	 * The schedule rows of a material row: the element children of its deliveryScheduleXML child,
	 * or, when that child holds the schedules as escaped text, the rows of that text.
	 */
	static ArrayList<Element> getScheduleRows(Element row) throws Exception {
		Element scheduleXML = getChildElement(row, "deliveryScheduleXML");
		if (scheduleXML == null) {
			return new ArrayList<Element>();
		}
		ArrayList<Element> children = getChildElements(scheduleXML);
		if (children.size() == 1 && isRowWrapper(children.get(0))) {
			// A root element around the schedule rows.
			return getChildElements(children.get(0));
		}
		if (children.size() > 0) {
			return children;
		}
		String text = scheduleXML.getTextContent();
		return Utilities.isNull(text) ? new ArrayList<Element>() : getRows(text);
	}

	/**
	 * True when every element child of element has element children of its own, that is, when
	 * element holds rows rather than the fields of one row.
	 */
	private static boolean isRowWrapper(Element element) {
		ArrayList<Element> children = getChildElements(element);
		for (Element child : children) {
			if (getChildElements(child).isEmpty()) {
				return false;
			}
		}
		return !children.isEmpty();
	}

	static ArrayList<Element> getChildElements(Element element) {
		ArrayList<Element> children = new ArrayList<Element>();
		NodeList nodes = element.getChildNodes();
		for (int count = 0; count < nodes.getLength(); count++) {
			Node node = nodes.item(count);
			if (node.getNodeType() == Node.ELEMENT_NODE) {
				children.add((Element) node);
			}
		}
		return children;
	}

	static Element getChildElement(Element element, String tagName) {
		for (Element child : getChildElements(element)) {
			if (tagName.equals(child.getTagName())) {
				return child;
			}
		}
		return null;
	}

	/**
	 * The trimmed text of the child tagName, or null when it is missing or blank.
	 */
	static String getElementValue(Element element, String tagName) {
		Element child = getChildElement(element, tagName);
		if (child == null) {
			return null;
		}
		String value = child.getTextContent();
		return Utilities.isNull(value) ? null : value.trim();
	}

	static Long toLong(String value, Long defaultValue) {
		return Utilities.isNull(value) ? defaultValue : Long.valueOf(value.trim());
	}

	static BigDecimal toBigDecimal(String value) {
		return Utilities.isNull(value) ? null : new BigDecimal(value.trim());
	}

	static java.sql.Timestamp toTimestamp(String value) throws Exception {
		return Utilities.isNull(value) ? null : Utilities.getTimeStamp(value.trim());
	}

	/**
	 * "Y" and "true" in any case give true, other text false, and a missing value null.
	 */
	static Boolean toBoolean(String value) {
		if (Utilities.isNull(value)) {
			return null;
		}
		return Boolean.valueOf("Y".equalsIgnoreCase(value) || "true".equalsIgnoreCase(value));
	}
}
