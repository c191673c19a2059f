package com.htc.iia.stores.report;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.vehicle.VehicleSupport;

/**
 * The stores reports list the goods receipt the screens made: the stores receiving voucher and the
 * inspection report (with the order's number); the Bills Inward Register of a department lists its bills alone.
 */
public class StoresReportsTest {

	@Test
	public void theReportsListTheGoodsReceiptMadeOnTheScreens() throws Exception {
		String receipt = PurchaseSupport.goodsReceipt("CH-RPT");
		String number = SecuritySupport.value("select document_number from ims_document_header where document_header_sk = " + receipt);
		StringBuilder failed = new StringBuilder();
		// the reports are run by the receipt's indentor (the inspection report lists its user's receipts)
		UserProfile profile = (UserProfile) VehicleSupport.session().getAttribute("userProfile");
		String person = profile.getPrsSK();
		profile.setPrsSK(SecuritySupport.value("select indentor_sk from ims_document_header where document_header_sk = " + receipt));
		String text = VehicleSupport.report("com.htc.iia.stores.report.controller.storesreceivingvoucher.StoresReceivingVoucherController", "hdnDocumentNumberSK", receipt);
		if (!text.contains(number)) failed.append("\nReceiving voucher: " + text);
		text = VehicleSupport.report("com.htc.iia.stores.report.controller.inspectionreport.InspectionReportController", "hdnIrnSK", receipt, "txtFromDate", "01/01/2026");
		// with the number of the order whose goods it received
		String order = SecuritySupport.value("select max(document_nbr) from bap_sales_document_header where title = 'CH-RPT' and document_nbr like 'PO%'");
		if (!text.contains(number) || !text.contains(order)) failed.append("\nInspection: " + text);
		profile.setPrsSK(person);
		assertTrue(failed.toString(), failed.length() == 0);
	}

	/** Outstanding Bills of one supplier (a vendor given on the reports page) lists his order. */
	@Test
	public void theOutstandingBillsOfASupplierListHisOrder() throws Exception {
		String order = PurchaseSupport.purchaseOrder("OB ink");
		String text = VehicleSupport.report("com.htc.iia.stores.report.controller.outstandingbills.OutstandingBillsController", "hdnMode", "OUTSTANDINGBILLS",
				"hdnVendorNumberSK", SecuritySupport.value("select party_sk from bap_sales_document_header where document_header_nbr_sk = " + order), "currentYear", "15/12/2026");
		assertTrue(text, text.contains(SecuritySupport.value("select document_nbr from bap_sales_document_header where document_header_nbr_sk = " + order)));
	}

	/** The Bills Inward Register of one department (its key given on the reports page) lists that department's bills alone. */
	@Test
	public void theBillsInwardRegisterOfADepartmentListsItsBillsAlone() throws Exception {
		SecuritySupport.execute("insert into pma_organization_structures (orgs_sk, orgs_id, orgs_description, orgs_orgt_sk, orgs_company_id, orgs_status) values "
				+ "(918414, 'BIR918414', 'Inward one', 1, '1', 'ACTIVE'), (918415, 'BIR918415', 'Inward two', 1, '1', 'ACTIVE')");
		SecuritySupport.execute("insert into ims_document_header (document_header_sk, document_number, doc_date, document_type_sk, organization_unit_sk, company_id, process_status, user_created) "
				+ "select k, 'INV/' || k, now(), (select document_type_sk from ims_document_type where document_type = 'INV'), k, 1, 'Approved', 'ADMIN' from (values (918414), (918415)) v(k)");
		String text = VehicleSupport.report("com.htc.iia.stores.report.controller.billsinwardregister.BillsInwardRegisterRptController",
				"hdnDeptSK", "918414", "txtDeptDesc", "Inward one", "curDate", "15/12/2026");
		assertTrue(text, text.contains("INV/918414") && !text.contains("INV/918415"));
	}
}
