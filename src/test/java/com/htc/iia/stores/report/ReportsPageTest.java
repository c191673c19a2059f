/*
 * Builds a store indent and its goods issue through the actions, a tender response through
 * PurchaseSupport and a repair work order through WorkOrderAction, then runs report controllers
 * through VehicleSupport.report with alternating parameter names and values. Each report's text is
 * checked for the document numbers it should list. Failures are appended to one StringBuilder
 * instead of asserting at once, so a single run reports every failing report with its full text at
 * the final assertTrue.
 */
package com.htc.iia.stores.report;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.purchase.action.WorkOrderAction;
import com.htc.iia.purchase.form.SalesDocumentForm;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.stores.action.GoodsIssueAction;
import com.htc.iia.stores.action.StoresIndentAction;
import com.htc.iia.stores.form.GoodsIssueForm;
import com.htc.iia.stores.form.StoresIndentForm;
import com.htc.iia.vehicle.VehicleSupport;

/**
 * Reports of the stores and purchase reports pages as the pages post them: the stores issue voucher
 * of one issue type (the code of the issue's classification), the tender notification, an HTML
 * notice (its controller names no design), and the work orders of one kind (repair or maintenance).
 */
public class ReportsPageTest {

	@Test
	public void theIssueVoucherTenderNotificationAndWorkOrdersOfAKindPrint() throws Exception {
		String material = PurchaseSupport.material();
		StoresIndentForm indent = new StoresIndentForm();
		indent.setDocumentDate("15/12/2026");
		indent.setStoresSK("1001");
		// Source and destination store are both 1001, unlike the stock movement flow.
		indent.setToStoresSK("1001");
		indent.setDepartmentSK("501");
		indent.setSiteSK("0");
		indent.setToSiteSK("0");
		indent.setPersonSK("2");
		indent.setIndentFor(PurchaseSupport.seeded("STORE_INDENT"));
		indent.setRemarks("Voucher ink");
		indent.setSourceXML("<ROOT><ROW><documentDetailSK>0</documentDetailSK><productUomSK>" + material + "</productUomSK><quantity>2</quantity><mode>create</mode></ROW></ROOT>");
		PurchaseSupport.run(new StoresIndentAction(), "/storesIndent", indent, "Save");
		String indentSK = SecuritySupport.value("select max(document_header_sk) from ims_document_header where remarks = 'Voucher ink'");
		PurchaseSupport.approve("StoresIndentApprovalList", indentSK);
		GoodsIssueForm issue = new GoodsIssueForm();
		issue.setDate("15/12/2026");
		issue.setIssueType("STORE_INDENT");
		issue.setIssueTypeSK(PurchaseSupport.seeded("STORE_INDENT"));
		issue.setDocumentHeaderReferenceSK(indentSK);
		issue.setStorageLocationCodeSK("1001");
		issue.setIssuedByPersonSK("2");
		issue.setReceivedByPersonSK("2");
		issue.setOrganizationUnitSK("501");
		issue.setLocationSK("501");
		issue.setMaterialDetailXML("<ROOT><ROW><documentDetailSk>0</documentDetailSk><productUomSk>" + material + "</productUomSk><issuedQuantity>2</issuedQuantity><mode>create</mode></ROW></ROOT>");
		PurchaseSupport.run(new GoodsIssueAction(), "/goodsIssue", issue, "Save");
		// The issue number is the highest number among headers referring to the indent.
		String number = SecuritySupport.value("select max(document_number) from ims_document_header where document_header_sk_refer = " + indentSK);
		StringBuilder failed = new StringBuilder();
		String text = VehicleSupport.report("com.htc.iia.stores.report.controller.storesissuevoucher.StoresIssueVoucherRPTController",
				"GoodsIssueNumber", number, "issueType", "STORE_INDENT");
		// The voucher must show the issue number and the material's description, expected to be
		// Ink bottle.
		if (!text.contains(number) || !text.contains("Ink bottle")) failed.append("\nIssue voucher: " + text);

		// From how the keys are used: index 1 is the tender header, 2 the tender response, 3 the
		// party, and 4 the response line the order line refers to.
		String[] keys = PurchaseSupport.tenderResponse("Notice ink");
		String tender = SecuritySupport.value("select document_nbr from bap_sales_document_header where document_header_nbr_sk = " + keys[1]);
		text = VehicleSupport.report("com.htc.iia.purchase.report.controller.tendernotification.TenderNotificationRptController",
				"hdnTenderSK", keys[1], "outputFormat", "Html");
		if (!text.contains(tender) || !text.contains("Ink bottle")) failed.append("\nTender notification: " + text);

		// a work order for repair on the tender's response, listed for repairs and not for maintenance contracts
		SalesDocumentForm order = new SalesDocumentForm();
		order.setDocumentType("WO_ORDER");
		order.setDocumentTypeSK(SecuritySupport.value("select document_type_sk from bap_document_type where document_type = 'WO'"));
		order.setSalesDocumentBasedOn("RFT");
		order.setTenderResponseSK(keys[2]);
		order.setPartySK(keys[3]);
		order.setDocumentClassificationSK(PurchaseSupport.seeded("WO_FOR_REPAIR"));
		order.setTitle("Notice repair");
		order.setDocumentDate("15/12/2026");
		order.setSalesPersonSK(keys[3]);
		// One line of 10 at 19 each, so a net price of 190.
		order.setMaterialDetailsXML("<ROWSET><ROW><documentDetailNumberSK>0</documentDetailNumberSK><productUOMSK>" + material
				+ "</productUOMSK><quantity>10</quantity><unitPrice>19</unitPrice><netPrice>190</netPrice><mode>create</mode>"
				+ "<documentDependencySK>0</documentDependencySK><documentDetailReferenceSK>" + keys[4] + "</documentDetailReferenceSK></ROW></ROWSET>");
		PurchaseSupport.run(new WorkOrderAction(), "/workOrder", order, "save");
		String workOrder = SecuritySupport.value("select max(document_header_nbr_sk) from bap_sales_document_header where title = 'Notice repair'");
		String workNumber = SecuritySupport.value("select document_nbr from bap_sales_document_header where document_header_nbr_sk = " + workOrder);
		String controller = "com.htc.iia.purchase.report.controller.workorder.WorkOrderController";
		// Empty values leave the other filters unset; scrName comes last so only that value needs
		// swapping for the second run.
		String[] page = { "WO_SK", workOrder, "DeptSK", "", "FromDate", "", "ToDate", "", "status", "", "location", "", "woPurpose", "", "scrName", "WorkOrderRepair" };
		text = VehicleSupport.report(controller, page);
		page[page.length - 1] = "WorkOrderAMC";
		// The repair order must appear in the repair list and be absent from the
		// maintenance-contract list; the second report runs only when the first contains the
		// number.
		if (!text.contains(workNumber) || VehicleSupport.report(controller, page).contains(workNumber)) failed.append("\nWork order for repair: " + text);
		// Empty only when all three report checks passed.
		assertTrue(failed.toString(), failed.length() == 0);
	}
}
