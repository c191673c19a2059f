package com.htc.iia.claimsandbills.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.claimsandbills.ClaimsSupport;
import com.htc.iia.claimsandbills.db.Claim;
import com.htc.iia.claimsandbills.form.MedicalReimbursementForm;
import com.htc.iia.security.SecuritySupport;

/**
 * Medical reimbursement: the screen opens for an employee; a claim with one bill is saved as a draft; a claim saved and
 * then submitted from its page keeps one patient.
 */
public class MedicalReimbursementActionTest {

	@Test
	public void theScreenOpensAndAClaimIsSaved() throws Exception {
		String employee = ClaimsSupport.employee();
		ClaimsSupport.numberSeries("mr", "MR");
		assertEquals("/jsp/claimsandbills/medicalReimbursement.jsp",
				ClaimsSupport.run(new MedicalReimbursementAction(), "/medicalreimbursement", new MedicalReimbursementForm(), "Open").getPath());
		Claim opened = (Claim) ClaimsSupport.request.getAttribute("loginUserDetails");
		MedicalReimbursementForm form = new MedicalReimbursementForm();
		form.setClaimTypeSK(String.valueOf(opened.getClaimTypeSK()));
		form.setPersonSK(employee);
		form.setClaimDate("01/04/2026");
		form.setTotal("1200");
		form.setBillDetailsXML("<ROOT><ROW><billNumber>B1</billNumber><billDate>01/04/2026</billDate><billFrom>Clinic</billFrom><amount>1200</amount><mode>create</mode><claimDetailSK>0</claimDetailSK></ROW></ROOT>");
		ClaimsSupport.run(new MedicalReimbursementAction(), "/medicalreimbursement", form, "save");
		String claim = ClaimsSupport.written.replaceAll("(?s).*?<claimSK>(\\d+)</claimSK>.*", "$1");
		assertEquals("1200.00", SecuritySupport.value("select sum(amount) from bap_claim_detail where claim_sk = " + claim));
		assertEquals("Draft", SecuritySupport.value("select clm_status from pma_claims where clm_sk = " + claim));
	}

	/**
	 * The answer of a Save carries the claim's patient (its claimed person) with his key, which the plain page puts into
	 * claimForSK: the Submit that follows updates that patient, not adds one; the claimant's dependents don't stop it.
	 */
	@Test
	public void aClaimSavedAndSubmittedKeepsOnePatient() throws Exception {
		String employee = ClaimsSupport.employee();
		ClaimsSupport.numberSeries("mr", "MR");
		SecuritySupport.execute("with d as (insert into pma_dependent_persons (dependent_persons_sk, dependent_persons_name, date_of_birth, dependent, company_id) values (nextval('dependent_persons_sq'), 'Ravi', date '2015-06-01', 'Son', '1') returning dependent_persons_sk) "
				+ "insert into pma_person_dependencies (person_dependency_sk, person_sk, dependent_persons_sk, company_id) select dependent_persons_sk, " + employee + ", dependent_persons_sk, '1' from d");
		MedicalReimbursementForm form = new MedicalReimbursementForm();
		form.setClaimTypeSK(SecuritySupport.value("select claim_type_sk from bap_claim_type where claim_type_id = 'MED'"));
		form.setPersonSK(employee);
		form.setPatientName("Self");
		form.setClaimDate("01/04/2026");
		form.setTotal("1200");
		form.setBillDetailsXML("<ROOT></ROOT>");
		ClaimsSupport.run(new MedicalReimbursementAction(), "/medicalreimbursement", form, "save");
		String claim = ClaimsSupport.written.replaceAll("(?s).*?<claimSK>(\\d+)</claimSK>.*", "$1");

		// the Submit, as the page posts it after the Save: the answer's claim (key, number, creation) and patient key
		String[] saved = SecuritySupport.value("select clm_claim_number || '|' || clm_user_created || '|' || clm_date_created from pma_claims where clm_sk = " + claim).split("\\|");
		form.setClaimSK(claim);
		form.setClaimNumber(saved[0]);
		form.setUserCreated(saved[1]);
		form.setDateCreated(saved[2]);
		form.setClaimForSK(ClaimsSupport.written.replaceAll("(?s).*?<claimForSK>(\\d*)</claimForSK>.*|(?s).*", "$1"));
		ClaimsSupport.run(new MedicalReimbursementAction(), "/medicalreimbursement", form, "submit");
		assertEquals(ClaimsSupport.written, "Submitted 1 Self", SecuritySupport.value("select clm_status || ' ' || count(*) || ' ' || min(clmf_name) from pma_claims join pma_claim_for on clmf_clm_sk = clm_sk where clm_sk = " + claim + " group by clm_status"));
	}

	/**
	 * With no approval path and no default approver for medical claims, a Submit answers that no approvers are found
	 * and stores no claim (the workflow's failure reaches the save).
	 */
	@Test
	public void aClaimWithNoApproverIsNotSubmitted() throws Exception {
		String employee = ClaimsSupport.employee();
		ClaimsSupport.numberSeries("mr", "MR");
		String type = "(select document_type_sk from bap_document_type where document_type = 'CL_ME_REIM')";
		SecuritySupport.execute("update wf_work_flow_definitions set status = 'P' where status = 'A' and document_type_sk = " + type);
		SecuritySupport.execute("update pma_project_parameters set prpa_user_defined_6 = 'CL_ME_REIM-' where prpa_id = 'DEFAULT_APPROVER' and prpa_user_defined_6 = 'CL_ME_REIM'");
		try {
			MedicalReimbursementForm form = new MedicalReimbursementForm();
			form.setClaimTypeSK(SecuritySupport.value("select claim_type_sk from bap_claim_type where claim_type_id = 'MED'"));
			form.setPersonSK(employee);
			form.setPatientName("Self");
			form.setClaimDate("03/04/2026");
			form.setTotal("700");
			form.setBillDetailsXML("<ROOT></ROOT>");
			ClaimsSupport.run(new MedicalReimbursementAction(), "/medicalreimbursement", form, "submit");
		} finally {
			SecuritySupport.execute("update wf_work_flow_definitions set status = 'A' where status = 'P' and document_type_sk = " + type);
			SecuritySupport.execute("update pma_project_parameters set prpa_user_defined_6 = 'CL_ME_REIM' where prpa_id = 'DEFAULT_APPROVER' and prpa_user_defined_6 = 'CL_ME_REIM-'");
		}
		assertEquals(ClaimsSupport.written, true, ClaimsSupport.written.contains("No approvers found for the given criteria."));
		assertEquals("0", SecuritySupport.value("select count(*) from pma_claims where clm_prs_sk = " + employee + " and clm_claim_date = date '2026-04-03'"));
	}

	/**
	 * A dependent's claim found on a fresh page (search) and saved as found with a bill changed keeps its patient (the
	 * answer's claimed person: his name and dependent key) and sanctioned amount, and is one claim with its two bills once.
	 */
	@Test
	public void aDependentsClaimIsSavedAsFoundWithABillChanged() throws Exception {
		String employee = ClaimsSupport.employee();
		String dependent = SecuritySupport.value("with d as (insert into pma_dependent_persons (dependent_persons_sk, dependent_persons_name, date_of_birth, dependent, company_id) values (nextval('dependent_persons_sq'), 'Ravi Verma', date '2015-06-01', 'Son', '1') returning dependent_persons_sk) "
				+ "insert into pma_person_dependencies (person_dependency_sk, person_sk, dependent_persons_sk, company_id) select dependent_persons_sk, " + employee + ", dependent_persons_sk, '1' from d returning dependent_persons_sk");
		MedicalReimbursementForm form = new MedicalReimbursementForm();
		form.setClaimTypeSK(SecuritySupport.value("select claim_type_sk from bap_claim_type where claim_type_id = 'MED'"));
		form.setPersonSK(employee);
		form.setClaimDate("01/04/2026");
		form.setPatientName("Ravi Verma");
		form.setDependentPersonSK(dependent);
		form.setEligibleAmount("650");
		form.setTotal("650");
		form.setBillDetailsXML("<ROOT><ROW><claimDetailSK>0</claimDetailSK><billNumber>M1</billNumber><amount>400</amount><mode>create</mode></ROW>"
				+ "<ROW><claimDetailSK>0</claimDetailSK><billNumber>M2</billNumber><amount>250</amount><mode>create</mode></ROW></ROOT>");
		assertEquals("650.00 1 Ravi Verma " + dependent + " | 400.00 260.00 kept", ClaimsSupport.foundAndSaved(new MedicalReimbursementAction(), "/medicalreimbursement", "medicalReimbursement", form, "save",
				"billDetailsXML", "<amount>250.00</amount>", "<amount>260</amount>",
				"clm_sanctioned_amount || ' ' || (select count(*) || ' ' || min(clmf_name) || ' ' || min(clmf_depp_sk) || coalesce(min(clmf_prs_sk) || '', '') from pma_claim_for where clmf_clm_sk = clm_sk)", null));
	}
}
