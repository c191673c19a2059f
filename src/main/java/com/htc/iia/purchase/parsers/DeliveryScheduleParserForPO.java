package com.htc.iia.purchase.parsers;

import com.htc.iia.purchase.stores.co.db.DocumentDependency;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;

import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Element;

/**
 * Reads the material grid of the purchase order and work order screens. Besides the fields the
 * indent grid has, each row carries foreign unit price, item specification, net price and alternate unit, and
 * the link to the detail it was ordered from (documentDependencySK and documentDetailReferenceSK),
 * which becomes the detail's DocumentDependency. otherParameters gives companyID, userModified,
 * dateModified and, for a saved document, documentHeaderNumberSK.
 */
public class DeliveryScheduleParserForPO {

	public static ArrayList<DocumentDetail> parse(String xmlString, HashMap<String, String> otherParameters)
			throws Exception {
		ArrayList<DocumentDetail> documentDetails = new ArrayList<DocumentDetail>();
		for (Element row : DeliverScheduleParser.getRows(xmlString)) {
			DocumentDetail documentDetail = DeliverScheduleParser.createDocumentDetail(row, otherParameters);
			if (documentDetail.getDocumentHeaderNumberSK() == null) {
				documentDetail.setDocumentHeaderNumberSK(DeliverScheduleParser.toLong(
						otherParameters.get("documentHeaderNumberSK"), null));
			}
			documentDetail.setForeignUnitPrice(DeliverScheduleParser.toBigDecimal(
					DeliverScheduleParser.getElementValue(row, "foreignUnitPrice")));
			documentDetail.setItemSpecification(DeliverScheduleParser.getElementValue(row, "itemSpecification"));
			documentDetail.setNetPrice(DeliverScheduleParser.toBigDecimal(
					DeliverScheduleParser.getElementValue(row, "netPrice")));
			documentDetail.setAlternateUOMSK(DeliverScheduleParser.toLong(
					DeliverScheduleParser.getElementValue(row, "alternateUOMSK"), null));
			documentDetail.setDocumentDependency(createDocumentDependency(row, documentDetail));
			documentDetail.setDeliverySchedules(DeliverScheduleParser.createDeliverySchedules(row,
					documentDetail.getProductUOMSK(), otherParameters));
			documentDetails.add(documentDetail);
		}
		return documentDetails;
	}

	private static DocumentDependency createDocumentDependency(Element row, DocumentDetail documentDetail) {
		DocumentDependency documentDependency = new DocumentDependency();
		documentDependency.setDocumentDependencySK(DeliverScheduleParser.toLong(
				DeliverScheduleParser.getElementValue(row, "documentDependencySK"), null));
		String reference = DeliverScheduleParser.getElementValue(row, "documentDetailReferenceSK");
		if (reference == null) {
			reference = DeliverScheduleParser.getElementValue(row, "documentDetailSKReference");
		}
		documentDependency.setDocumentDetailSKReference(DeliverScheduleParser.toLong(reference, null));
		documentDependency.setCompanyID(documentDetail.getCompanyID());
		documentDependency.setUserModified(documentDetail.getUserModified());
		documentDependency.setDateModified(documentDetail.getDateModified());
		return documentDependency;
	}
}
