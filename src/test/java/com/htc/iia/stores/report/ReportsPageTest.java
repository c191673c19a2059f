package com.htc.iia.stores.report;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.stores.action.GoodsIssueAction;
import com.htc.iia.stores.action.StoresIndentAction;
import com.htc.iia.stores.form.GoodsIssueForm;
import com.htc.iia.stores.form.StoresIndentForm;
import com.htc.iia.vehicle.VehicleSupport;

/**
 * Reports of the stores and purchase reports pages as the pages post them: the stores issue voucher
 * of one issue type (the code of the issue's classification), and the tender notification, an HTML
 * notice (its controller names no design).
 */
public class ReportsPageTest {

	@Test
	public void theIssueVoucherOfAnIssueTypeAndTheTenderNotificationPrint() throws Exception {
		String material = PurchaseSupport.material();
		StoresIndentForm indent = new StoresIndentForm();
		indent.setDocumentDate("15/12/2026");
		indent.setStoresSK("1001");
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
		String number = SecuritySupport.value("select max(document_number) from ims_document_header where document_header_sk_refer = " + indentSK);
		StringBuilder failed = new StringBuilder();
		String text = VehicleSupport.report("com.htc.iia.stores.report.controller.storesissuevoucher.StoresIssueVoucherRPTController",
				"GoodsIssueNumber", number, "issueType", "STORE_INDENT");
		if (!text.contains(number) || !text.contains("Ink bottle")) failed.append("\nIssue voucher: " + text);

		String request = PurchaseSupport.tenderResponse("Notice ink")[1];
		String tender = SecuritySupport.value("select document_nbr from bap_sales_document_header where document_header_nbr_sk = " + request);
		text = VehicleSupport.report("com.htc.iia.purchase.report.controller.tendernotification.TenderNotificationRptController",
				"hdnTenderSK", request, "outputFormat", "Html");
		if (!text.contains(tender) || !text.contains("Ink bottle")) failed.append("\nTender notification: " + text);
		assertTrue(failed.toString(), failed.length() == 0);
	}
}
