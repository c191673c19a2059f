package com.htc.iia.stores.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.EfinSupport;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.purchase.action.SupplierAction;
import com.htc.iia.purchase.form.SupplierForm;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.stores.form.InvoiceForm;

/**
 * The stores home page opens for a user of the Stores application (module 6), whose menu it may show; its
 * dashboard counts the documents waiting on Stores Approval for the user.
 */
public class StoresHomeActionTest {

	/** Submits, as the approver (a person key), an adhoc bill of the supplier under this supplier invoice number; the bill's key. */
	private static String submitAdhocBill(String approver, String supplierSK, String number) throws Exception {
		InvoiceForm form = new InvoiceForm();
		form.setInvoiceDate("15/12/2026");
		form.setInvoicedBySK(supplierSK);
		form.setInvoiceClassificationType("PO_WO");
		form.setDocumentFor(SecuritySupport.value("select min(document_classification_sk) from bap_document_classification where document_classification = 'PO_WO'"));
		form.setBaseCurrency("Y");
		form.setSupplierInvoiceNumber(number);
		form.setSupplierInvoiceDate("15/12/2026");
		form.setTotalInvoiceAmount("40");
		form.setMaterialDetailsXML("<ROOT><ROW><documentDetailSK>0</documentDetailSK><productUomSK>" + PurchaseSupport.material() + "</productUomSK><qtyInvoiced>2</qtyInvoiced><unitPrice>20</unitPrice><amount>40</amount><mode>create</mode></ROW></ROOT>");
		UserProfile profile = (UserProfile) PurchaseSupport.session().getAttribute("userProfile");
		String administrator = profile.getPrsSK();
		profile.setPrsSK(approver);
		try {
			PurchaseSupport.run(new AdhocBillsAction(), "/adhoc", form, "Submit");
		} finally {
			profile.setPrsSK(administrator);
		}
		String bill = SecuritySupport.value("select max(document_header_sk) from ims_document_header where ref_document_number2 = '" + number + "'");
		return bill;
	}

	@Test
	public void theHomePageOpens() throws Exception {
		UserProfile profile = (UserProfile) PurchaseSupport.session().getAttribute("userProfile");
		String module = profile.getModuleSK();
		profile.setModuleSK("6");
		try {
			assertEquals("/stores/home.jsp", PurchaseSupport.run(new StoresHomeAction(), "/stores/storesHome", null, null).getPath());
		} finally {
			profile.setModuleSK(module);
		}
	}

	@Test
	public void theDashboardCountsTheDocumentsAwaitingTheUser() throws Exception {
		UserProfile profile = (UserProfile) PurchaseSupport.session().getAttribute("userProfile");
		String module = profile.getModuleSK();
		profile.setModuleSK("6");
		String person = profile.getPrsSK(), role = profile.getPrimaryRoleSK(), department = profile.getDepartmentSK();
		profile.setPrsSK("1");
		profile.setPrimaryRoleSK("1");
		profile.setDepartmentSK("1");
		try {
			PurchaseSupport.run(new StoresHomeAction(), "/stores/storesHome", null, "dashBoard");
			Map<?, ?> counts = (Map<?, ?>) PurchaseSupport.session().getAttribute("RecordCount");
			assertTrue(String.valueOf(counts), counts != null && "0".equals(counts.get("GOODSRECEIPT")));
		} finally {
			profile.setModuleSK(module);
			profile.setPrsSK(person);
			profile.setPrimaryRoleSK(role);
			profile.setDepartmentSK(department);
		}
	}

	/** The stores dashboard of this person, in role 1 (ADMIN's designation), as the home page leaves it in the session. */
	private static Map<?, ?> dashboard(String person) throws Exception {
		UserProfile profile = (UserProfile) PurchaseSupport.session().getAttribute("userProfile");
		String module = profile.getModuleSK(), administrator = profile.getPrsSK(), role = profile.getPrimaryRoleSK(), department = profile.getDepartmentSK();
		profile.setModuleSK("6");
		profile.setPrsSK(person);
		profile.setPrimaryRoleSK("1");
		profile.setDepartmentSK("1");
		try {
			PurchaseSupport.run(new StoresHomeAction(), "/stores/storesHome", null, "dashBoard");
			return (Map<?, ?>) PurchaseSupport.session().getAttribute("RecordCount");
		} finally {
			profile.setModuleSK(module);
			profile.setPrsSK(administrator);
			profile.setPrimaryRoleSK(role);
			profile.setDepartmentSK(department);
		}
	}

	/** An adhoc bill waiting on Stores Approval (its adhoc bills list) is counted under ADHOCBILLS, and is not once approved. */
	@Test
	public void aSubmittedAdhocBillIsCountedUntilApproved() throws Exception {
		EfinSupport.approvals("ADHOCBILLS");
		String approver = SecuritySupport.value("select min(opr_prs_sk) from pma_org_person_roles where opr_ro_sk = 1 and opr_status = 'ACTIVE'");
		int before = Integer.parseInt(String.valueOf(dashboard(approver).get("ADHOCBILLS")).replace("null", "0"));
		// a supplier with a creditor account, which the bill's approval posts to
		SupplierForm supplier = new SupplierForm();
		supplier.setBusinessPartnerSK("0");
		supplier.setSupplierID("ADHCR");
		supplier.setSupplierName("Adhoc Creditor");
		supplier.setStatus("ACTIVE");
		supplier.setSupplierType("1");
		supplier.setCreditorAccount("B");
		supplier.setGlAccountSK(EfinSupport.glAccount("ADH-CR", "Adhoc creditors"));
		PurchaseSupport.run(new SupplierAction(), "/supplier", supplier, "Save");
		String bill = submitAdhocBill(approver, SecuritySupport.value("select business_partner_sk from bap_business_partner where code = 'ADHCR'"), "ADH-HOME");
		assertEquals(String.valueOf(before + 1), dashboard(approver).get("ADHOCBILLS"));

		PurchaseSupport.approve("AdhocBillsApprovalList", bill);
		assertEquals(PurchaseSupport.written, "Approved", SecuritySupport.value("select process_status from ims_document_header where document_header_sk = " + bill));
		assertEquals(String.valueOf(before), dashboard(approver).get("ADHOCBILLS"));
	}

	/**
	 * A rejected adhoc bill goes back to its owner, whose step (sequence 0) is current again: it is no longer counted under
	 * ADHOCBILLS nor listed on Stores Approval for its owner, who holds the approving role himself.
	 */
	@Test
	public void aRejectedAdhocBillIsNeitherCountedNorListed() throws Exception {
		EfinSupport.approvals("ADHOCBILLS");
		String approver = SecuritySupport.value("select min(opr_prs_sk) from pma_org_person_roles where opr_ro_sk = 1 and opr_status = 'ACTIVE'");
		int before = Integer.parseInt(String.valueOf(dashboard(approver).get("ADHOCBILLS")).replace("null", "0"));
		String bill = submitAdhocBill(approver, PurchaseSupport.supplier("ADHRJ"), "ADH-REJECT");
		assertEquals(String.valueOf(before + 1), dashboard(approver).get("ADHOCBILLS"));
		assertTrue(listed(approver).contains(bill));

		PurchaseSupport.decide("AdhocBillsApprovalList", bill, "Rejected");
		assertEquals(PurchaseSupport.written, "Rejected", SecuritySupport.value("select process_status from ims_document_header where document_header_sk = " + bill));
		assertEquals(String.valueOf(before), dashboard(approver).get("ADHOCBILLS"));
		assertFalse(listed(approver).contains(bill));
	}

	/** The keys of the adhoc bills Stores Approval lists for this person (no role chosen). */
	private static ArrayList<String> listed(String person) throws Exception {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("companyID", new StringBuffer("1"));
		params.put("CompanyID", new StringBuffer("1"));
		params.put("roleSK", new StringBuffer(""));
		params.put("orgSK", new StringBuffer(""));
		params.put("PersonSK", new StringBuffer(person));
		params.put("OrderBy", "1");
		params.put("Filter", new StringBuffer(""));
		ArrayList<String> keys = new ArrayList<String>();
		for (Object row : QueryManager.executeQuery("AdhocBillsApprovalListSQL", params)) {
			keys.add(String.valueOf(((ArrayList<?>) row).get(0)));
		}
		return keys;
	}
}
