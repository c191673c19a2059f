package com.htc.iia.purchase.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.ArrayList;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.purchase.form.ContingencyPurchaseForm;
import com.htc.iia.purchase.service.PurchaseApprovalService;
import com.htc.iia.purchase.vo.PurchaseApprovalVO;
import com.htc.iia.security.SecuritySupport;

/**
 * The contingency purchase screen opens with its defaults, and a contingency purchase is saved and, found again, saved as found with its
 * budget and advance; one an employee
 * bought (naming his business partner, as the screen does), once approved, puts its goods into the store and the stores ledger, or, of
 * classification EMPLOYEE, into his own stock; one he submits is his in its workflow and its mails.
 */
public class ContingencyPurchaseActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/purchase/contingencyPurchase.jsp", PurchaseSupport.run(new ContingencyPurchaseAction(), "/purchase/contingencyPurchase", new ContingencyPurchaseForm(), "open").getPath());
		assertNotNull(PurchaseSupport.attributes.get("date"));
	}

	@Test
	public void aContingencyPurchaseIsSaved() throws Exception {
		ContingencyPurchaseForm form = purchase("Urgent ink", PurchaseSupport.supplier("CPS"));
		form.setBudgetSK("5");
		form.setAdvanceVoucherNumberSK("77");
		form.setAdvanceVoucherAmount("150");
		PurchaseSupport.run(new ContingencyPurchaseAction(), "/purchase/contingencyPurchase", form, "save");
		String purchase = SecuritySupport.value("select document_header_nbr_sk from bap_sales_document_header where title = 'Urgent ink' and document_nbr like 'CP%'");
		assertNotNull(PurchaseSupport.written, purchase);
		// found again on a page opened afresh, it is saved as found: its line goes back with its key, none is added, it keeps its site,
		// budget, advance voucher and advance amount
		ContingencyPurchaseForm shown = new ContingencyPurchaseForm();
		PurchaseSupport.run(new ContingencyPurchaseAction(), "/purchase/contingencyPurchase", shown, "open");
		shown.setDocumentHeaderSK(purchase);
		PurchaseSupport.run(new ContingencyPurchaseAction(), "/purchase/contingencyPurchase", shown, "search");
		PurchaseSupport.found("purchase/contingencyPurchase", shown).setRemarks("As found");
		PurchaseSupport.run(new ContingencyPurchaseAction(), "/purchase/contingencyPurchase", shown, "save");
		assertEquals(PurchaseSupport.written, "As found 1 801 5 77 150", SecuritySupport.value("select remarks || ' ' || (select count(*) from bap_sales_document_detail d where d.document_header_nbr_sk = h.document_header_nbr_sk) || ' ' || location_sk "
				+ "|| ' ' || budget_code_sk || ' ' || voucher_reference || ' ' || cast(advance_amount as int) from bap_sales_document_header h where document_header_nbr_sk = " + purchase));
	}

	@Test
	public void anApprovedContingencyPurchaseOfAnEmployeePutsItsGoodsIntoTheStore() throws Exception {
		String partner = PurchaseSupport.supplier("CPEMP");
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_bpc_party_sk, prs_company_id) values (91697, 'CPEMP', 'Buyer', " + partner + ", '1')");
		PurchaseSupport.run(new ContingencyPurchaseAction(), "/purchase/contingencyPurchase", purchase("Urgent pads", partner), "save");
		String purchase = SecuritySupport.value("select document_header_nbr_sk from bap_sales_document_header where title = 'Urgent pads'");
		String stock = "select coalesce(cast(sum(quantity) as int), 0) from ims_storage_transaction where storage_location_code_sk = 1001 and product_uom_sk = " + PurchaseSupport.material();
		int before = Integer.parseInt(SecuritySupport.value(stock));
		double ledger = com.htc.iia.stores.action.PurchaseReturnActionTest.ledgerBalance();
		approve(purchase);
		assertEquals("Approved", SecuritySupport.value("select status from bap_sales_document_header where document_header_nbr_sk = " + purchase));
		assertEquals(String.valueOf(before + 2), SecuritySupport.value(stock));
		// the stores ledger (242) receives them as the stock does
		assertEquals(ledger + 2, com.htc.iia.stores.action.PurchaseReturnActionTest.ledgerBalance(), 0.001);
	}

	/** One of classification EMPLOYEE, approved, puts its goods into the stock of the employee whose business partner it names. */
	@Test
	public void anApprovedEmployeePurchasePutsItsGoodsIntoHisOwnStock() throws Exception {
		String partner = PurchaseSupport.supplier("CPOWN");
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_bpc_party_sk, prs_company_id) values (91698, 'CPOWN', 'Buyer', " + partner + ", '1')");
		ContingencyPurchaseForm form = purchase("Own pads", partner);
		form.setContingencyPurchaseFor(PurchaseSupport.seeded("EMPLOYEE"));
		PurchaseSupport.run(new ContingencyPurchaseAction(), "/purchase/contingencyPurchase", form, "save");
		String purchase = SecuritySupport.value("select document_header_nbr_sk from bap_sales_document_header where title = 'Own pads'");
		approve(purchase);
		assertEquals("Approved 2", SecuritySupport.value("select h.status || ' ' || (select cast(sum(quantity) as int) from ims_employee_storage_transaction "
				+ "where prs_sk = 91698 and object_ref = h.document_header_nbr_sk) from bap_sales_document_header h where document_header_nbr_sk = " + purchase));
	}

	/**
	 * One of classification EMPLOYEE submitted for an employee, naming his business partner, is his in its workflow (its owner at
	 * sequence 0) and the mail of its decision goes to him, though another person's login party bears the same key.
	 */
	@Test
	public void anEmployeePurchaseIsHisInItsWorkflowAndMails() throws Exception {
		SecuritySupport.mailServer();
		com.htc.iia.claimsandbills.ClaimsSupport.approvalPath("CONTINGENCYPURCHASE");
		String partner = PurchaseSupport.supplier("CPTWO");
		SecuritySupport.execute("insert into bap_party (party_sk, name, description, email_id) values (918602, 'CPTWO', 'Buyer two', 'two918602@example.com')");
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_aa_party_sk, prs_bpc_party_sk, prs_company_id) values "
				+ "(918601, 'CPONE', 'Buyer one', " + partner + ", null, '1'), (918602, 'CPTWO', 'Buyer two', 918602, " + partner + ", '1')");
		SecuritySupport.execute("insert into pma_org_person_roles (opr_sk, opr_prs_sk, opr_ro_sk, opr_orgs_sk, opr_primary_flag, opr_company_id, opr_status) select p.sk, p.sk, 3, "
				+ "opr_orgs_sk, 'Y', '1', 'ACTIVE' from pma_org_person_roles, (values (918601), (918602)) p(sk) where opr_prs_sk = " + com.htc.iia.claimsandbills.ClaimsSupport.approver());
		ContingencyPurchaseForm form = purchase("Pads of two", partner);
		form.setContingencyPurchaseFor(PurchaseSupport.seeded("EMPLOYEE"));
		PurchaseSupport.run(new ContingencyPurchaseAction(), "/purchase/contingencyPurchase", form, "submit");
		String purchase = SecuritySupport.value("select document_header_nbr_sk from bap_sales_document_header where title = 'Pads of two'");
		assertEquals(PurchaseSupport.written, "918602", SecuritySupport.value("select party_sk from wf_work_flow_objects o join bap_document_type t on t.document_type_sk = o.document_type_sk "
				+ "where t.document_type = 'CONTINGENCYPURCHASE' and o.sequence = 0 and o.document_sk = " + purchase));
		decide(purchase, "Rejected");
		// the owner's mail of the decision, logged 2 s after it is sent
		String mail = "select email_log_sk from bap_email_log where email_id = 'two918602@example.com'";
		for (int wait = 0; wait < 120 && SecuritySupport.value(mail) == null; wait++) {
			Thread.sleep(250);
		}
		assertEquals(1, SecuritySupport.mailsTaken("two918602@example.com", "Status: Rejected", "CP/"));
	}

	/** The purchase approved on its approval list by the administrator. */
	private static void approve(String purchase) throws Exception {
		decide(purchase, "Approved");
	}

	/** The administrator's decision (Approved, Rejected) on the purchase on its approval list. */
	private static void decide(String purchase, String decision) throws Exception {
		PurchaseApprovalVO approval = new PurchaseApprovalVO();
		approval.setDocumenttype("ContingencyPurchaseApprovalList");
		approval.setDocumentSK(Long.valueOf(purchase));
		approval.setStatus(decision);
		approval.setUser("ADMIN");
		approval.setApproverPartySK(2L);
		// the approval page's approver: the logged-in person
		approval.setApproverSK(com.htc.iia.framework.util.Utilities.convertToLong(((com.htc.iia.co.security.login.UserProfile) PurchaseSupport.session().getAttribute("userProfile")).getPrsSK()));
		approval.setCompanyID("1");
		approval.setDateCreated(new java.sql.Timestamp(System.currentTimeMillis()));
		ArrayList<PurchaseApprovalVO> approvals = new ArrayList<PurchaseApprovalVO>();
		approvals.add(approval);
		PurchaseApprovalService.getInstance().processApproval(approvals);
	}

	/** A contingency purchase of two of the material into the main store, as its page posts it: the fields it opens with, and those typed. */
	private static ContingencyPurchaseForm purchase(String title, String partySK) throws Exception {
		ContingencyPurchaseForm form = new ContingencyPurchaseForm();
		PurchaseSupport.run(new ContingencyPurchaseAction(), "/purchase/contingencyPurchase", form, "open");
		form.setPartySK(partySK);
		form.setDate("15/12/2026");
		form.setStoreCodeSK("1001");
		form.setFieldStationSK("801");
		form.setTitle(title);
		form.setNetValue("40");
		form.setTotal("40");
		form.setContingencyPurchaseFor(PurchaseSupport.seeded("STORES"));
		form.setMaterialDetailsXML("<ROOT><ROW><documentDetailSK>0</documentDetailSK><productUomSK>" + PurchaseSupport.material()
				+ "</productUomSK><quantity>2</quantity><unitPrice>20</unitPrice><netPrice>40</netPrice><mode>create</mode></ROW></ROOT>");
		return form;
	}
}
