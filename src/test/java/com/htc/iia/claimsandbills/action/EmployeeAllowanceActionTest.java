package com.htc.iia.claimsandbills.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.claimsandbills.ClaimsSupport;
import com.htc.iia.claimsandbills.form.EmployeeAllowanceForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The employee allowance claim: the screen opens for an employee, the claimant.
 */
public class EmployeeAllowanceActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		ClaimsSupport.employee();
		assertEquals("/jsp/claimsandbills/employeeAllowance.jsp", ClaimsSupport.run(new EmployeeAllowanceAction(), "/employeeallowances", new EmployeeAllowanceForm(), "Open").getPath());
	}

	/**
	 * An internet allowance found on a fresh page (search) and saved as found with a line changed keeps its purpose and its amount (the
	 * form's total, which the answer gives as totalAmount, the sum of its lines) and is one claim with its two lines once.
	 */
	@Test
	public void aFoundClaimIsSavedAsFoundWithALineChanged() throws Exception {
		EmployeeAllowanceForm form = new EmployeeAllowanceForm();
		form.setPersonSK(ClaimsSupport.employee());
		form.setClaimTypeSK(SecuritySupport.value("select claim_type_sk from bap_claim_type where claim_type_id = 'INT_CHG'"));
		form.setClaimDate("02/04/2026");
		form.setPurpose("Bills of the year");
		form.setTotal("1800");
		form.setStage("Request");
		form.setStatus("Draft");
		form.setSeminarType("INTERNET");
		form.setTravelDetailsXML("<ROOT><ROW><claimDetailSK>0</claimDetailSK><billNumber>B1</billNumber><amount>1000</amount><mode>create</mode></ROW>"
				+ "<ROW><claimDetailSK>0</claimDetailSK><billNumber>B2</billNumber><amount>800</amount><mode>create</mode></ROW></ROOT>");
		assertEquals("Bills of the year 1800.00 | 1000.00 900.00 kept", ClaimsSupport.foundAndSaved(new EmployeeAllowanceAction(), "/employeeallowances", "employeeAllowance", form, "Save", "travelDetailsXML",
				"<amount>800.00</amount>", "<amount>900</amount>", "clm_claim_purpose || ' ' || (select ebap_allow_clm_amount from ebap_allowances where ebap_allow_clm_sk = clm_sk)", null));
	}

	/**
	 * An employee's draft allowance stays when another employee, no claims administrator, sends Delete with its key; its claimant
	 * deletes it.
	 */
	@Test
	public void anotherEmployeesClaimIsNotDeleted() throws Exception {
		EmployeeAllowanceForm form = new EmployeeAllowanceForm();
		form.setPersonSK(ClaimsSupport.employee());
		form.setClaimTypeSK(SecuritySupport.value("select claim_type_sk from bap_claim_type where claim_type_id = 'INT_CHG'"));
		form.setClaimDate("02/04/2026");
		form.setPurpose("Bills of May");
		form.setTotal("500");
		form.setStage("Request");
		form.setStatus("Draft");
		form.setSeminarType("INTERNET");
		form.setTravelDetailsXML("<ROOT><ROW><claimDetailSK>0</claimDetailSK><billNumber>B5</billNumber><amount>500</amount><mode>create</mode></ROW></ROOT>");
		ClaimsSupport.run(new EmployeeAllowanceAction(), "/employeeallowances", form, "Save");
		String claim = ClaimsSupport.written.replaceAll("(?s).*?<claimSK>(\\d+)</claimSK>.*", "$1");
		EmployeeAllowanceForm delete = new EmployeeAllowanceForm();
		delete.setClaimSK(claim);
		com.htc.iia.co.security.login.UserProfile profile = (com.htc.iia.co.security.login.UserProfile) ClaimsSupport.session().getAttribute("userProfile");
		java.util.ArrayList<?> roles = profile.getPmaRole();
		ClaimsSupport.actAs(ClaimsSupport.approver());
		try {
			profile.setPmaRole(new java.util.ArrayList<Object>()); // an employee without the claims administrator's role
			ClaimsSupport.run(new EmployeeAllowanceAction(), "/employeeallowances", delete, "delete");
			assertEquals("1", SecuritySupport.value("select count(*) from pma_claims where clm_sk = " + claim));
			ClaimsSupport.actAs(ClaimsSupport.employee());
			ClaimsSupport.run(new EmployeeAllowanceAction(), "/employeeallowances", delete, "delete");
			assertEquals("0", SecuritySupport.value("select count(*) from pma_claims where clm_sk = " + claim));
		} finally {
			profile.setPmaRole(roles);
			ClaimsSupport.actAs(ClaimsSupport.employee());
		}
	}
}
