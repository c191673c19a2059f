package com.htc.iia.purchase.report;

import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.vehicle.VehicleSupport;

/**
 * The purchase reports list the documents the screens made: the indent (purchase requisition),
 * the purchase order in the order list and telephonic order, the tender in the comparative statement.
 */
public class PurchaseReportsTest {

	private static final String TODAY = new SimpleDateFormat("dd/MM/yyyy").format(new Date());

	@Test
	public void theReportsListTheDocumentsMadeOnTheScreens() throws Exception {
		// the administrator as an employee (as the hrms employee screen makes him), whose own requisitions the report lists
		String person = VehicleSupport.employee();
		UserProfile profile = (UserProfile) PurchaseSupport.session().getAttribute("userProfile");
		String administrator = profile.getPrsSK();
		profile.setPrsSK(person);
		String order;
		try {
			order = PurchaseSupport.purchaseOrder("Report order");
		} finally {
			profile.setPrsSK(administrator);
		}
		String number = SecuritySupport.value("select document_nbr from bap_sales_document_header where document_header_nbr_sk = " + order);
		String request = SecuritySupport.value("select max(document_header_nbr_sk) from bap_sales_document_header where title = 'Report order' and document_nbr like 'RFT%'");
		String indent = SecuritySupport.value("select document_nbr from bap_sales_document_header where description = 'Report order'");
		StringBuilder failed = new StringBuilder();
		String text = VehicleSupport.report("com.htc.iia.purchase.report.controller.purchaserequisition.PurchaseRequisitionController", "fromDate", TODAY, "toDate", TODAY);
		if (!text.contains(indent)) failed.append("\nRequisition: " + text);
		// the indentor, the employee whose person key the indent keeps as its party, is named (not the business partner of that key)
		String indentor = "Indentor: " + SecuritySupport.value("select prs_name from pma_persons where prs_sk = " + person);
		if (!text.contains(indentor)) failed.append("\nRequisition indentor: " + text);
		text = VehicleSupport.report("com.htc.iia.purchase.report.controller.indent.IndentReportController", "indentSK",
				SecuritySupport.value("select document_header_nbr_sk from bap_sales_document_header where description = 'Report order'"), "txtFromDate", TODAY, "txtToDate", TODAY);
		if (!text.contains(indentor)) failed.append("\nIndent indentor: " + text);
		text = VehicleSupport.report("com.htc.iia.purchase.report.controller.indenthistory.IndentHistoryRptController", "indentClassification",
				SecuritySupport.value("select document_classification_sk from bap_sales_document_header where description = 'Report order'"), "txtToDate", TODAY);
		if (!text.contains(indent)) failed.append("\nIndent history by classification: " + text);
		text = VehicleSupport.report("com.htc.iia.purchase.report.controller.purchaseorderlist.PurchaseOrderListReportController", "txtFromDate", TODAY, "txtToDate", TODAY);
		if (!text.contains(number)) failed.append("\nOrder list: " + text);
		text = VehicleSupport.report("com.htc.iia.purchase.report.controller.telephonicpo.TelephoniPurchaseOrderRptController", "PO_Number", order);
		if (!text.contains(number)) failed.append("\nTelephonic: " + text);
		// the import order report lists orders of the import classification only: not this indigenous one, but the same order once
		// it is an import order (as its page saves one with classification PO_IMP)
		String imports = "com.htc.iia.purchase.report.controller.purchaseorderimport.PurchaseOrderImportRptController";
		text = VehicleSupport.report(imports, "PO_Number", order, "FromDate", "", "ToDate", "31/12/2099");
		if (text.contains(number)) failed.append("\nImport (indigenous order): " + text);
		SecuritySupport.execute("update bap_sales_document_header set document_classification_sk = " + PurchaseSupport.seeded("PO_IMP") + " where document_header_nbr_sk = " + order);
		text = VehicleSupport.report(imports, "PO_Number", order, "FromDate", "", "ToDate", "31/12/2099");
		if (!text.contains(number)) failed.append("\nImport: " + text);
		// with no to-date it runs to today and lists the order saved earlier today
		text = VehicleSupport.report(imports, "PO_Number", order);
		if (!text.contains(number)) failed.append("\nImport to today: " + text);
		// the administrator's designation ADMIN (as the login gives it to his employee), which the seeded PURCHASE_ADMIN
		// names: the purchase administrators compare all suppliers' responses
		Role purchaseAdministrator = new Role();
		purchaseAdministrator.setRoleCode("ADMIN");
		((UserProfile) VehicleSupport.session().getAttribute("userProfile")).getPmaRole().add(purchaseAdministrator);
		text = VehicleSupport.report("com.htc.iia.purchase.report.controller.comparativestatement.ComparativeStatementController", "hdnTenderNumberSK", request);
		((UserProfile) VehicleSupport.session().getAttribute("userProfile")).getPmaRole().remove(purchaseAdministrator);
		if (!text.contains("Ink bottle")) failed.append("\nComparative: " + text);
		assertTrue(failed.toString(), failed.length() == 0);
	}
}
