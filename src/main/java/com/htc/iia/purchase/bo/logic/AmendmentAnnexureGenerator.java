/*
 * Turns amendment data into HTML annexure fragments for a document. One method renders changed
 * material lines from a list the caller supplies. The other fetches other-cost and additional-info
 * rows through PurchaseOrderAmendmentDAOImpl and renders only the rows whose old and new values
 * differ. Both build markup in a buffer and return it as a string, and text read from the data
 * passes through escapeHtml before it goes into a cell. The methods share no state, so they can be
 * called in any order.
 */
package com.htc.iia.purchase.bo.logic;

import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.dao.impl.PurchaseOrderAmendmentDAOImpl;
import com.htc.iia.purchase.stores.co.db.DocumentDetailTemp;

import java.util.ArrayList;

public class AmendmentAnnexureGenerator {
	/**
	 * Builds one small table per amended detail, made of a header row and a value row whose
	 * columns depend on what changed. The list must not be null, and each detail's old and new
	 * quantity and unit price must be non-null for the comparisons to run. A detail whose quantity
	 * and price are both unchanged adds no rows, but its product description is still fetched.
	 */
	public static String generateDetailLevelAnnexures(ArrayList<DocumentDetailTemp> amendedDocumentDetails) throws Exception {
		StringBuffer amendedContent = new StringBuffer();
		DocumentDetailTemp amendedDocumentDetail = null;
		ArrayList materialDescription = null;
		Boolean quantityChanged = false;
		Boolean unitPriceChanged = false;
		// The outer wrapper is opened only for a non-empty list and is closed under the same test
		// at the end. An empty list therefore returns an empty string, while a non-empty list
		// whose details are all unchanged still returns the wrapper with no rows.
		if (amendedDocumentDetails.size() > 0) {
			amendedContent.append("<table><tr><b>Material&nbsp;amendments:</b></b></tr><tr><table border='1' width='80%' cellspacing='0' cellpadding='0' align='center' style='border-top:solid windowtext 0.25pt;border-left:solid  windowtext 0.25pt;border-bottom:solid windowtext 0.25pt;border-right:solid windowtext 0.25pt;'>");
		}
		// Output follows list order, so rows appear in the same sequence as the details passed in.
		for (int i = 0; i < amendedDocumentDetails.size(); i++) {
			amendedDocumentDetail = amendedDocumentDetails.get(i);
			// Makes one DAO lookup per detail, and only the element at index 1 of the returned
			// list is used, as the text of the first column.
			materialDescription = PurchaseOrderAmendmentDAOImpl.getInstance().fetchProductDescription(amendedDocumentDetail.getProductUOMSK());
			// The flags are reset for each detail so that a change found on one line never carries
			// into the next.
			quantityChanged = false;
			unitPriceChanged = false;
			// A nonzero compareTo result marks a change; for example, old quantity 10 against new
			// quantity 12 sets quantityChanged.
			if (amendedDocumentDetail.getOldQuantity().compareTo(amendedDocumentDetail.getQuantity()) != 0) {
				quantityChanged = true;
			}
			if (amendedDocumentDetail.getOldUnitPrice().compareTo(amendedDocumentDetail.getUnitPrice()) != 0) {
				unitPriceChanged = true;
			}
			// The three branches cover every combination with at least one change. The fourth
			// combination, where nothing changed, matches none of them and appends nothing.
			if (quantityChanged && unitPriceChanged) {
				amendedContent.append("<tr>");
				// Five columns at 20% each fill the inner table, while the single-change branches
				// below use three columns at 34, 33 and 33 percent, which also sum to 100.
				amendedContent.append("<td align='center' width='20%' style='width:20%;border-top:solid windowtext 0.25pt;border-left:solid  windowtext 0.25pt;border-bottom:solid windowtext 0.25pt;border-right:solid windowtext 0.25pt;'><b>Material Code</b></td>");
				amendedContent.append("<td align='center' width='20%' style='width:20%;border-top:solid windowtext 0.25pt;border-left:solid  windowtext 0.25pt;border-bottom:solid windowtext 0.25pt;border-right:solid windowtext 0.25pt;'><b>Old Quantity</b></td>");
				amendedContent.append("<td align='center' width='20%' style='width:20%;border-top:solid windowtext 0.25pt;border-left:solid  windowtext 0.25pt;border-bottom:solid windowtext 0.25pt;border-right:solid windowtext 0.25pt;'><b>New Quantity</b></td>");
				amendedContent.append("<td align='center' width='20%' style='width:20%;border-top:solid windowtext 0.25pt;border-left:solid  windowtext 0.25pt;border-bottom:solid windowtext 0.25pt;border-right:solid windowtext 0.25pt;'><b>Old Unit Price(Rs)</b></td>");
				amendedContent.append("<td align='center' width='20%' style='width:20%;border-top:solid windowtext 0.25pt;border-left:solid  windowtext 0.25pt;border-bottom:solid windowtext 0.25pt;border-right:solid windowtext 0.25pt;'><b>New Unit Price(Rs)</b></td>");
				amendedContent.append("</tr>");
				amendedContent.append("<tr>");
				// The description is escaped so that characters such as < or & in it cannot break
				// the row markup.
				amendedContent.append("<td width='20%' style='width:20%;border-top:solid windowtext 0.25pt;border-left:solid  windowtext 0.25pt;border-bottom:solid windowtext 0.25pt;border-right:solid windowtext 0.25pt;'>" + escapeHtml(materialDescription.get(1)) + "</td>");
				amendedContent.append("<td align='right' width='20%' style='width:20%;border-top:solid windowtext 0.25pt;border-left:solid  windowtext 0.25pt;border-bottom:solid windowtext 0.25pt;border-right:solid windowtext 0.25pt;'>" + amendedDocumentDetail.getOldQuantity() + "</td>");
				amendedContent.append("<td align='right' width='20%' style='width:20%;border-top:solid windowtext 0.25pt;border-left:solid  windowtext 0.25pt;border-bottom:solid windowtext 0.25pt;border-right:solid windowtext 0.25pt;'>" + amendedDocumentDetail.getQuantity() + "</td>");
				// Prices are formatted through Utilities.displayMoney, while quantities are
				// appended in their plain string form.
				amendedContent.append("<td align='right' width='20%' style='width:20%;border-top:solid windowtext 0.25pt;border-left:solid  windowtext 0.25pt;border-bottom:solid windowtext 0.25pt;border-right:solid windowtext 0.25pt;'>" + Utilities.displayMoney(amendedDocumentDetail.getOldUnitPrice()) + "</td>");
				amendedContent.append("<td align='right' width='20%' style='width:20%;border-top:solid windowtext 0.25pt;border-left:solid  windowtext 0.25pt;border-bottom:solid windowtext 0.25pt;border-right:solid windowtext 0.25pt;'>" + Utilities.displayMoney(amendedDocumentDetail.getUnitPrice()) + "</td>");
				amendedContent.append("</tr>");
			}
			else if (quantityChanged && !unitPriceChanged) {
				// For a quantity-only change the price columns are left out, leaving material, old
				// quantity and new quantity.
				amendedContent.append("<tr>");
				amendedContent.append("<td width='34%' align='center' style='width:34%;border-top:solid windowtext 0.25pt;border-left:solid  windowtext 0.25pt;border-bottom:solid windowtext 0.25pt;border-right:solid windowtext 0.25pt;'><b>Material Code</b></td>");
				amendedContent.append("<td width='33%' align='center' style='width:33%;border-top:solid windowtext 0.25pt;border-left:solid  windowtext 0.25pt;border-bottom:solid windowtext 0.25pt;border-right:solid windowtext 0.25pt;'><b>Old Quantity</b></td>");
				amendedContent.append("<td width='33%' align='center'  style='width:33%;border-top:solid windowtext 0.25pt;border-left:solid  windowtext 0.25pt;border-bottom:solid windowtext 0.25pt;border-right:solid windowtext 0.25pt;'><b>New Quantity</b></td>");
				amendedContent.append("</tr>");
				amendedContent.append("<tr>");
				amendedContent.append("<td width='34%' style='width:34%;border-top:solid windowtext 0.25pt;border-left:solid  windowtext 0.25pt;border-bottom:solid windowtext 0.25pt;border-right:solid windowtext 0.25pt;'>" + escapeHtml(materialDescription.get(1)) + "</td>");
				amendedContent.append("<td align='right' width='33%' style='width:33%;border-top:solid windowtext 0.25pt;border-left:solid  windowtext 0.25pt;border-bottom:solid windowtext 0.25pt;border-right:solid windowtext 0.25pt;'>" + amendedDocumentDetail.getOldQuantity() + "</td>");
				amendedContent.append("<td align='right' width='33%' style='width:33%;border-top:solid windowtext 0.25pt;border-left:solid  windowtext 0.25pt;border-bottom:solid windowtext 0.25pt;border-right:solid windowtext 0.25pt;'>" + amendedDocumentDetail.getQuantity() + "</td>");
				amendedContent.append("</tr>");
			}
			else if (!quantityChanged && unitPriceChanged) {
				// A price-only change mirrors the quantity branch but shows the old and new unit
				// price through displayMoney.
				amendedContent.append("<tr>");
				amendedContent.append("<td width='34%' align='center' style='width:34%;border-top:solid windowtext 0.25pt;border-left:solid  windowtext 0.25pt;border-bottom:solid windowtext 0.25pt;border-right:solid windowtext 0.25pt;'><b>Material Code</b></td>");
				amendedContent.append("<td width='33%' align='center' style='width:33%;border-top:solid windowtext 0.25pt;border-left:solid  windowtext 0.25pt;border-bottom:solid windowtext 0.25pt;border-right:solid windowtext 0.25pt;'><b>Old Unit Price(Rs)</b></td>");
				amendedContent.append("<td width='33%' align='center' style='width:33%;border-top:solid windowtext 0.25pt;border-left:solid  windowtext 0.25pt;border-bottom:solid windowtext 0.25pt;border-right:solid windowtext 0.25pt;'><b>New Unit Price(Rs)</b></td>");
				amendedContent.append("</tr>");
				amendedContent.append("<tr>");
				amendedContent.append("<td width='34%' style='width:34%;border-top:solid windowtext 0.25pt;border-left:solid  windowtext 0.25pt;border-bottom:solid windowtext 0.25pt;border-right:solid windowtext 0.25pt;'>" + escapeHtml(materialDescription.get(1)) + "</td>");
				amendedContent.append("<td align='right' width='33%' style='width:33%;border-top:solid windowtext 0.25pt;border-left:solid  windowtext 0.25pt;border-bottom:solid windowtext 0.25pt;border-right:solid windowtext 0.25pt;'>" + Utilities.displayMoney(amendedDocumentDetail.getOldUnitPrice()) + "</td>");
				amendedContent.append("<td align='right' width='33%' style='width:33%;border-top:solid windowtext 0.25pt;border-left:solid  windowtext 0.25pt;border-bottom:solid windowtext 0.25pt;border-right:solid windowtext 0.25pt;'>" + Utilities.displayMoney(amendedDocumentDetail.getUnitPrice()) + "</td>");
				amendedContent.append("</tr>");
			}
		}
		// Closes the inner table, its row and the outer table opened above, then adds a line
		// break.
		if (amendedDocumentDetails.size() > 0) {
			amendedContent.append("</table></tr></table><br/>");
		}
		return amendedContent.toString();
	}

	/**
	 * Assembles up to two sections for one header, with other costs first and additional info
	 * second. Each section is included only when at least one of its rows changed, so with no
	 * changes the method returns an empty string. headerSK drives both DAO lookups, while
	 * documentTypeSK and documentClassificationCode go only to the additional-info query.
	 */
	public static String generateHeaderLevelAnnexures(Long headerSK, Long documentTypeSK, String documentClassificationCode) throws Exception {
		StringBuffer headerContent = new StringBuffer();
		ArrayList otherCosts = null;
		ArrayList additionalInfo = null;
		String otherCostDescription = null;
		String oldForeignAmount = null;
		String newForeignAmount = null;
		String oldAmount = null;
		String newAmount = null;
		String additionalInfoAttribute = null;
		String oldValue = null;
		String newValue = null;
		Boolean isOthercostChanged = false;
		Boolean isAdditionalInfoChanged = false;
		// Each element of the result is itself a list: index 2 holds the description, and indexes
		// 5 and 6 hold the old and new amounts as strings.
		ArrayList othercostDetails = PurchaseOrderAmendmentDAOImpl.getInstance().fetchUnderAmendmentOtherCostDetails(headerSK);
		StringBuffer amendedContent = new StringBuffer();
		// The whole section is built before the code knows whether any row changed, and is then
		// kept or dropped at the end.
		amendedContent.append("<table><tr><b>Other&nbsp;cost&nbsp;amendments:</b></tr><tr><table border='1' width='80%' cellspacing='0' cellpadding='0'  align='center' style='border-top:solid windowtext 0.25pt;border-left:solid  windowtext 0.25pt;border-bottom:solid windowtext 0.25pt;border-right:solid windowtext 0.25pt;'>");
		amendedContent.append("<tr>");
		amendedContent.append("<td align='center' style='width:34%;border-top:solid windowtext 0.25pt;border-left:solid  windowtext 0.25pt;border-bottom:solid windowtext 0.25pt;border-right:solid windowtext 0.25pt;'><b>Price Type</b></td>");
		amendedContent.append("<td align='center' style='width:33%;border-top:solid windowtext 0.25pt;border-left:solid  windowtext 0.25pt;border-bottom:solid windowtext 0.25pt;border-right:solid windowtext 0.25pt;'><b>Old Amount</b></td>");
		amendedContent.append("<td align='center' style='width:33%;border-top:solid windowtext 0.25pt;border-left:solid  windowtext 0.25pt;border-bottom:solid windowtext 0.25pt;border-right:solid windowtext 0.25pt;'><b>New Amount</b></td>");
		amendedContent.append("</tr>");
		for (int i = 0; i < othercostDetails.size()-1; i++) {
			otherCosts = (ArrayList) othercostDetails.get(i);
			otherCostDescription = (String) otherCosts.get(2);
			oldForeignAmount = (String) otherCosts.get(3);
			newForeignAmount = (String) otherCosts.get(4);
			oldAmount = (String) otherCosts.get(5);
			newAmount = (String) otherCosts.get(6);
			// Amounts are compared after Utilities.convertToDouble rather than as text; for
			// example, old 250 against new 300 adds a row showing both values through
			// displayMoney.
			if ((Utilities.convertToDouble(oldAmount)).compareTo(Utilities.convertToDouble(newAmount)) != 0) {
				isOthercostChanged = true;
				amendedContent.append("<tr>");
				amendedContent.append("<td style='width:34%;border-top:solid windowtext 0.25pt;border-left:solid  windowtext 0.25pt;border-bottom:solid windowtext 0.25pt;border-right:solid windowtext 0.25pt;'>" + escapeHtml(otherCostDescription) + "</td>");
				amendedContent.append("<td style='width:33%;border-top:solid windowtext 0.25pt;border-left:solid  windowtext 0.25pt;border-bottom:solid windowtext 0.25pt;border-right:solid windowtext 0.25pt;' align='right'>" + Utilities.displayMoney(Utilities.convertToDouble(oldAmount).doubleValue()) + "</td>");
				amendedContent.append("<td style='width:33%;border-top:solid windowtext 0.25pt;border-left:solid  windowtext 0.25pt;border-bottom:solid windowtext 0.25pt;border-right:solid windowtext 0.25pt;' align='right'>" + Utilities.displayMoney(Utilities.convertToDouble(newAmount).doubleValue()) + "</td>");
				amendedContent.append("</tr>");
			}
		}
		amendedContent.append("</table></tr></table><br/>");
		// The buffer is appended only when a row was added, so a header with no changed costs
		// contributes nothing instead of an empty table.
		if (isOthercostChanged) {
			headerContent.append(amendedContent.toString());
		}
		// Rows have the same list-per-row shape: index 2 is the attribute name, 3 the old value
		// and 4 the new value.
		ArrayList additionalInfos = PurchaseOrderAmendmentDAOImpl.getInstance().fetchUnderAmendmentAdditionalInfo(headerSK, documentTypeSK, documentClassificationCode);
		StringBuffer additionalInfoContent = new StringBuffer();
		additionalInfoContent.append("<table><tr><b>Additional&nbsp;info&nbsp;amendments:</b></tr><tr><table border='1' width='80%' cellspacing='0' cellpadding='0'  align='center' style='border-top:solid windowtext 0.25pt;border-left:solid  windowtext 0.25pt;border-bottom:solid windowtext 0.25pt;border-right:solid windowtext 0.25pt;'>");
		additionalInfoContent.append("<tr>");
		additionalInfoContent.append("<td align='center' style='width:34%;border-top:solid windowtext 0.25pt;border-left:solid  windowtext 0.25pt;border-bottom:solid windowtext 0.25pt;border-right:solid windowtext 0.25pt;'><b>Attribute Name</b></td>");
		additionalInfoContent.append("<td align='center' style='width:33%;border-top:solid windowtext 0.25pt;border-left:solid  windowtext 0.25pt;border-bottom:solid windowtext 0.25pt;border-right:solid windowtext 0.25pt;'><b>Old Value</b></td>");
		additionalInfoContent.append("<td align='center' style='width:33%;border-top:solid windowtext 0.25pt;border-left:solid  windowtext 0.25pt;border-bottom:solid windowtext 0.25pt;border-right:solid windowtext 0.25pt;'><b>New Value</b></td>");
		additionalInfoContent.append("</tr>");
		for (int i = 0; i < additionalInfos.size(); i++) {
			additionalInfo = (ArrayList) additionalInfos.get(i);
			additionalInfoAttribute = (String) additionalInfo.get(2);
			oldValue = (String) additionalInfo.get(3);
			newValue = (String) additionalInfo.get(4);
			// Values are compared as exact text. oldValue must be non-null, while a null newValue
			// simply counts as a change.
			if (!oldValue.equals(newValue)) {
				isAdditionalInfoChanged = true;
				additionalInfoContent.append("<tr>");
				additionalInfoContent.append("<td style='width:34%;border-top:solid windowtext 0.25pt;border-left:solid  windowtext 0.25pt;border-bottom:solid windowtext 0.25pt;border-right:solid windowtext 0.25pt;'>" + escapeHtml(additionalInfoAttribute) + "</td>");
				additionalInfoContent.append("<td style='width:33%;border-top:solid windowtext 0.25pt;border-left:solid  windowtext 0.25pt;border-bottom:solid windowtext 0.25pt;border-right:solid windowtext 0.25pt;' >" + escapeHtml(oldValue) + "</td>");
				// escapeHtml turns a null value into the text "null", so a new value that is null
				// shows as null in the New Value column.
				additionalInfoContent.append("<td style='width:33%;border-top:solid windowtext 0.25pt;border-left:solid  windowtext 0.25pt;border-bottom:solid windowtext 0.25pt;border-right:solid windowtext 0.25pt;' >" + escapeHtml(newValue) + "</td>");
				additionalInfoContent.append("</tr>");
			}
		}
		additionalInfoContent.append("</table></tr></table><br/>");
		// Uses the same keep-or-drop rule as the other-cost section, so the additional-info
		// section appears only when at least one attribute changed.
		if (isAdditionalInfoChanged) {
			headerContent.append(additionalInfoContent.toString());
		}
		return headerContent.toString();
	}

	/**
	 * Replaces the five HTML-significant characters with entities, for example "A&B <x>" becomes
	 * "A&amp;B &lt;x&gt;". All other characters pass through unchanged.
	 */
	private static String escapeHtml(Object value) {
		// String.valueOf maps null to "null" and any other object to its toString, so callers may
		// pass list elements that are not declared as String.
		String text = String.valueOf(value);
		// The builder is sized to the input length; each entity adds extra characters, so it grows
		// as needed.
		StringBuilder escaped = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
				case '<': escaped.append("&lt;"); break;
				case '>': escaped.append("&gt;"); break;
				case '&': escaped.append("&amp;"); break;
				case '"': escaped.append("&quot;"); break;
				case '\'': escaped.append("&#39;"); break;
				default: escaped.append(c);
			}
		}
		return escaped.toString();
	}
}
