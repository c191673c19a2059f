/*
 * Turns the amendment grid XML into DocumentDetailTemp objects, each with its DeliveryScheduleTemp
 * list. It uses the row-reading and conversion helpers of DeliverScheduleParser, so blank input,
 * nested or escaped schedule XML and number and date parsing behave as in the other grids. parse
 * fills a detail completely before building its schedules, because each schedule copies the
 * detail's key, product UOM and company ID. amendedValue picks the new value of a field, and value
 * picks the plain one.
 */
package com.htc.iia.purchase.parsers;

import com.htc.iia.purchase.stores.co.db.DeliveryScheduleTemp;
import com.htc.iia.purchase.stores.co.db.DocumentDetailTemp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Element;

/**
 * Reads the material grid of the purchase order amendment screen into amendment copies of the
 * details. A row carries the amended values in the "To" fields (quantityTo, unitPriceTo,
 * foreignUnitPriceTo, netPriceTo; for schedules scheduleDateTo, scheduledQuantityTo, locationSKReferenceTo,
 * storageLocationToSK, storesCodeTo); a field without its "To" value keeps the plain one. The plain
 * schedule values are kept as the old values of the schedule. otherParameters gives companyID,
 * userModified and dateModified.
 */
public class DeliveryScheduleParserForAmendment {

	public static ArrayList<DocumentDetailTemp> parse(String xmlString, HashMap<String, String> otherParameters)
			throws Exception {
		ArrayList<DocumentDetailTemp> documentDetails = new ArrayList<DocumentDetailTemp>();
		for (Element row : DeliverScheduleParser.getRows(xmlString)) {
			DocumentDetailTemp documentDetail = new DocumentDetailTemp();
			// Unlike the indent grid, a row without a key keeps null here rather than 0, and its
			// schedules then get a null detail key.
			documentDetail.setDocumentDetailNumberSK(DeliverScheduleParser.toLong(value(row, "documentDetailNumberSK"), null));
			documentDetail.setDocumentHeaderNumberSK(DeliverScheduleParser.toLong(value(row, "documentHeaderNumberSK"), null));
			documentDetail.setProductUOMSK(DeliverScheduleParser.toLong(value(row, "productUOMSK"), null));
			// Quantity and unit price are read before the net price below, which falls back to
			// their product; both take the "To" value when present.
			documentDetail.setQuantity(DeliverScheduleParser.toBigDecimal(amendedValue(row, "quantity", "quantityTo")));
			documentDetail.setUnitPrice(DeliverScheduleParser.toBigDecimal(amendedValue(row, "unitPrice", "unitPriceTo")));
			documentDetail.setForeignUnitPrice(DeliverScheduleParser.toBigDecimal(
					amendedValue(row, "foreignUnitPrice", "foreignUnitPriceTo")));
			// the amended net price, which the approval copies onto the order's line; a row without one gives quantity x unit price
			String netPrice = amendedValue(row, "netPrice", "netPriceTo");
			// Both factors are already the amended values: quantity 3 with quantityTo 4 and
			// unitPrice 2.50 gives 4 x 2.50 = 10.00, with the scale 2 coming from the price. With
			// no net price and a missing quantity or price, the net price is null.
			documentDetail.setNetPrice(netPrice != null || documentDetail.getUnitPrice() == null || documentDetail.getQuantity() == null
					? DeliverScheduleParser.toBigDecimal(netPrice) : documentDetail.getQuantity().multiply(documentDetail.getUnitPrice()));
			documentDetail.setRemarks(value(row, "remarks"));
			documentDetail.setCompanyID(DeliverScheduleParser.toLong(otherParameters.get("companyID"), null));
			documentDetail.setUserModified(otherParameters.get("userModified"));
			documentDetail.setDateModified(DeliverScheduleParser.toTimestamp(otherParameters.get("dateModified")));
			// This call comes after the company ID is set, since each schedule copies it from the
			// detail.
			documentDetail.setDeliverySchedules(createDeliverySchedules(row, documentDetail, otherParameters));
			documentDetails.add(documentDetail);
		}
		return documentDetails;
	}

	private static ArrayList<DeliveryScheduleTemp> createDeliverySchedules(Element row,
			DocumentDetailTemp documentDetail, HashMap<String, String> otherParameters) throws Exception {
		ArrayList<DeliveryScheduleTemp> deliverySchedules = new ArrayList<DeliveryScheduleTemp>();
		for (Element scheduleRow : DeliverScheduleParser.getScheduleRows(row)) {
			DeliveryScheduleTemp deliverySchedule = new DeliveryScheduleTemp();
			deliverySchedule.setDeliveryScheduleTempSK(DeliverScheduleParser.toLong(value(scheduleRow, "deliveryScheduleTempSK"), null));
			deliverySchedule.setDeliveryScheduleSK(DeliverScheduleParser.toLong(value(scheduleRow, "deliveryScheduleSK"), null));
			// The schedule points at its detail by the key read from the material row, not from
			// the schedule row.
			deliverySchedule.setDocumentDetailSK(documentDetail.getDocumentDetailNumberSK());
			// The schedule's unit is read from the tag productUOM, not productUOMSK as in the
			// indent grid, and defaults to the detail's unit.
			deliverySchedule.setProductUOM(DeliverScheduleParser.toLong(value(scheduleRow, "productUOM"),
					documentDetail.getProductUOMSK()));
			deliverySchedule.setScheduleDate(DeliverScheduleParser.toTimestamp(
					amendedValue(scheduleRow, "scheduleDate", "scheduleDateTo")));
			deliverySchedule.setScheduledQuantity(DeliverScheduleParser.toBigDecimal(
					amendedValue(scheduleRow, "scheduledQuantity", "scheduledQuantityTo")));
			deliverySchedule.setLocationSKReference(DeliverScheduleParser.toLong(
					amendedValue(scheduleRow, "locationSKReference", "locationSKReferenceTo"), null));
			deliverySchedule.setStorageLocationSK(DeliverScheduleParser.toLong(
					amendedValue(scheduleRow, "storageLocationSK", "storageLocationToSK"), null));
			deliverySchedule.setStoresCode(amendedValue(scheduleRow, "storesCode", "storesCodeTo"));
			// The old values come from the plain tags only, so scheduledQuantity 5 with
			// scheduledQuantityTo 8 stores 8 as the new quantity and 5 as the old one; without a
			// "To" value the two are equal.
			deliverySchedule.setOldScheduledDate(DeliverScheduleParser.toTimestamp(value(scheduleRow, "scheduleDate")));
			deliverySchedule.setOldScheduledQuantity(DeliverScheduleParser.toBigDecimal(value(scheduleRow, "scheduledQuantity")));
			deliverySchedule.setOldLocationSKReference(DeliverScheduleParser.toLong(value(scheduleRow, "locationSKReference"), null));
			deliverySchedule.setOldStorageLocationSK(DeliverScheduleParser.toLong(value(scheduleRow, "storageLocationSK"), null));
			deliverySchedule.setDeliveryDate(DeliverScheduleParser.toTimestamp(value(scheduleRow, "deliveryDate")));
			BigDecimal deliveryQuantity = DeliverScheduleParser.toBigDecimal(value(scheduleRow, "deliveryQuantity"));
			// The delivery quantity is stored as a whole number; longValue drops the fraction, so
			// 2.7 becomes 2.
			deliverySchedule.setDeliveryQuantity(deliveryQuantity == null ? null : Long.valueOf(deliveryQuantity.longValue()));
			deliverySchedule.setDeliveryStatus(value(scheduleRow, "deliveryStatus"));
			deliverySchedule.setScheduleStatus(value(scheduleRow, "scheduleStatus"));
			deliverySchedule.setBillingStatus(value(scheduleRow, "billingStatus"));
			deliverySchedule.setCompanyID(documentDetail.getCompanyID());
			deliverySchedules.add(deliverySchedule);
		}
		return deliverySchedules;
	}

	private static String value(Element row, String tagName) {
		return DeliverScheduleParser.getElementValue(row, tagName);
	}

	/**
	 * The "To" value of a field when the row has one, otherwise its plain value.
	 */
	private static String amendedValue(Element row, String tagName, String amendedTagName) {
		// A blank "To" field reads as null and so never clears a value; the plain field is used
		// instead.
		String amended = DeliverScheduleParser.getElementValue(row, amendedTagName);
		return amended != null ? amended : DeliverScheduleParser.getElementValue(row, tagName);
	}
}
