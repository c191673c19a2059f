/*
 * Drives HospitalReimbursementAction the way its page posts. One test opens the screen. One
 * submits a claim on a freshly saved hospital, approves it as another user through
 * ClaimsApprovalAction, and checks the finance posting. One finds a saved claim and saves it again
 * with a bill changed. One saves a claim with no sanctioned amount. Claim keys are taken from the
 * action's written XML answer and checked directly in the claim tables.
 */
package com.htc.iia.claimsandbills.action;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;

import com.htc.iia.claimsandbills.ClaimsSupport;
import com.htc.iia.claimsandbills.form.HealthOrganizationForm;
import com.htc.iia.claimsandbills.form.HospitalReimbursementForm;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.security.SecuritySupport;

/**
 * The hospital reimbursement claim: the screen opens for an employee, the claimant; a claim of the type the page
 * looks up (MED_ORG) is submitted, approved and paid to the creditor account its health organization was saved with.
 */
public class HospitalReimbursementActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		ClaimsSupport.employee();
		// Open answers a forward, and its path names the JSP the screen renders.
		assertEquals("/jsp/claimsandbills/hospitalReimbursement.jsp", ClaimsSupport.run(new HospitalReimbursementAction(), "/hospitalreimbursement", new HospitalReimbursementForm(), "Open").getPath());
	}

	@Test
	public void aClaimIsPaidToTheOrganizationsAccount() throws Exception {
		String employee = ClaimsSupport.employee();
		// Sets up an approval path for MED_ORG before the submit, so the claim gets an approver to
		// act on.
		ClaimsSupport.approvalPath("MED_ORG");
		HealthOrganizationForm hospital = new HealthOrganizationForm();
		hospital.setBusinessPartnerSK("0");
		hospital.setCode("HOSP8");
		hospital.setName("Care Hospital");
		hospital.setStatusCode("ACTIVE");
		hospital.setClassSK("1");
		hospital.setBankName("State Bank");
		hospital.setAccountNumber("7654321");
		hospital.setBranchName("");
		// The creditor flag and GL account 8801 saved here are what the final assertion expects as
		// ftrn_gl_ref, so the payment posting takes its GL reference from the organisation.
		hospital.setCreditorAccount("Y");
		hospital.setGlAccountSK("8801");
		hospital.setCustomerSupplierSK("");
		hospital.setPartyAccountSK("");
		ClaimsSupport.run(new HealthOrganizationAction(), "/healthOrganization", hospital, "Save");
		HashMap<String, Object> type = new HashMap<String, Object>();
		type.put("claimtypeID", "MED_ORG");
		HospitalReimbursementForm form = new HospitalReimbursementForm();
		// ClaimTypeSQL returns its rows as lists, and this takes column 0 of row 0 as the claim
		// type key. An empty result throws here rather than posting a claim with no type.
		form.setClaimTypeSK((String) ((ArrayList<?>) QueryManager.executeQuery("ClaimTypeSQL", type).get(0)).get(0));
		form.setPersonSK(employee);
		form.setClaimDate("02/04/2026");
		form.setBusinessPartnerSK(SecuritySupport.value("select business_partner_sk from bap_business_partner where code = 'HOSP8'"));
		form.setSanctionedAmount("1500");
		form.setTotal("1500");
		// One bill in create mode with claimDetailSK 0, and its 1500 matches the total and
		// sanctioned amount set above.
		form.setBillDetailsXML("<ROOT><ROW><billNumber>H8</billNumber><billDate>02/04/2026</billDate><personSK>" + employee + "</personSK><amount>1500</amount><payableAmount>1500</payableAmount><mode>create</mode><claimDetailSK>0</claimDetailSK></ROW></ROOT>");
		ClaimsSupport.run(new HospitalReimbursementAction(), "/hospitalreimbursement", form, "submit");
		// The lazy match takes the first claimSK in the answer; (?s) lets it span lines. For
		// example "...<claimSK>42</claimSK>..." becomes "42". If the tag is missing, the whole
		// answer is left unchanged, and the SQL that follows fails.
		String claim = ClaimsSupport.written.replaceAll("(?s).*?<claimSK>(\\d+)</claimSK>.*", "$1");
		assertEquals(ClaimsSupport.written, "Submitted", SecuritySupport.value("select clm_status from pma_claims where clm_sk = " + claim));
		// Approval is posted as the approver user. The finally block switches back to the employee
		// even if the approval throws, so later steps keep running as the claimant.
		ClaimsSupport.actAs(ClaimsSupport.approver());
		try {
			// No form is passed; the request carries listName and one approval ROW whose
			// documentSK is the submitted claim.
			ClaimsSupport.run(new ClaimsApprovalAction(), "/claimsApproval", null, "Save", "listName", "HospitalReimbursementApprovalList", "hdnClaimsApprovalXML",
					"<ROOT><ROW><documentType>HospitalReimbursementApprovalList</documentType><documentSK>" + claim
							+ "</documentSK><approvalStatus>Approved</approvalStatus><remarks>Bills seen</remarks></ROW></ROOT>");
		} finally {
			ClaimsSupport.actAs(employee);
		}
		assertEquals("Approved", SecuritySupport.value("select clm_status from pma_claims where clm_sk = " + claim));
		// The amount and GL reference are joined with a space, so one posted row of 1500 on
		// account 8801 reads "1500.00 8801".
		assertEquals("1500.00 8801", SecuritySupport.value("select ftrn_amount || ' ' || ftrn_gl_ref from pma_finance_transactions where ftrn_object = 'MEDICAL_CLAIM_ORG' and ftrn_object_ref = " + claim));
	}

	/**
	 * A claim on a health organization found on a fresh page (search) and saved as found with a bill changed keeps its
	 * organization (the answer's businessParnerSK) and sanctioned
	 * amount, and is one claim with its two bills once.
	 */
	@Test
	public void aFoundClaimIsSavedAsFoundWithABillChanged() throws Exception {
		String employee = ClaimsSupport.employee();
		String partner = ClaimsSupport.healthOrganization("HOSP82", "City Hospital");
		HospitalReimbursementForm form = new HospitalReimbursementForm();
		form.setClaimTypeSK(SecuritySupport.value("select claim_type_sk from bap_claim_type where claim_type_id = 'MED_ORG'"));
		form.setPersonSK(employee);
		form.setClaimDate("02/04/2026");
		form.setBusinessPartnerSK(partner);
		form.setTotal("1500");
		form.setSanctionedAmount("1500");
		form.setBillDetailsXML("<ROOT><ROW><claimDetailSK>0</claimDetailSK><billNumber>H821</billNumber><personSK>" + employee + "</personSK><amount>1000</amount><mode>create</mode></ROW>"
				+ "<ROW><claimDetailSK>0</claimDetailSK><billNumber>H822</billNumber><personSK>" + employee + "</personSK><amount>500</amount><mode>create</mode></ROW></ROOT>");
		// The part before "|" is the query column: partner key and 1500.00. After it come the bill
		// amounts once the found answer's 500.00 is replaced by 550, so the first bill stays
		// 1000.00 and the second reads 550.00.
		assertEquals(partner + " 1500.00 | 1000.00 550.00 kept", ClaimsSupport.foundAndSaved(new HospitalReimbursementAction(), "/hospitalreimbursement", "hospitalReimbursement", form, "save",
				"billDetailsXML", "<amount>500.00</amount>", "<amount>550</amount>", "clm_business_partner_sk || ' ' || clm_sanctioned_amount", null));
	}

	/** A claim saved before any sanctioned amount is entered is stored with 0. */
	@Test
	public void aClaimWithoutSanctionedAmountIsSaved() throws Exception {
		String employee = ClaimsSupport.employee();
		HospitalReimbursementForm form = new HospitalReimbursementForm();
		form.setClaimTypeSK(SecuritySupport.value("select claim_type_sk from bap_claim_type where claim_type_id = 'MED_ORG'"));
		form.setPersonSK(employee);
		form.setClaimDate("02/04/2026");
		form.setBusinessPartnerSK(ClaimsSupport.healthOrganization("HOSP83", "Town Hospital"));
		form.setTotal("800");
		// An empty string, as the page posts before anything is entered; the assertion expects it
		// stored as 0.00.
		form.setSanctionedAmount("");
		form.setBillDetailsXML("<ROOT><ROW><claimDetailSK>0</claimDetailSK><billNumber>H831</billNumber><personSK>" + employee + "</personSK><amount>800</amount><mode>create</mode></ROW></ROOT>");
		ClaimsSupport.run(new HospitalReimbursementAction(), "/hospitalreimbursement", form, "save");
		// Same claimSK extraction as in the submit test; the answer is also the assertion's
		// message.
		String claim = ClaimsSupport.written.replaceAll("(?s).*?<claimSK>(\\d+)</claimSK>.*", "$1");
		assertEquals(ClaimsSupport.written, "0.00", SecuritySupport.value("select clm_sanctioned_amount from pma_claims where clm_sk = " + claim));
	}
}
