package com.htc.iia.claimsandbills.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.claimsandbills.ClaimsSupport;
import com.htc.iia.claimsandbills.db.Claim;
import com.htc.iia.claimsandbills.form.MedicalReimbursementForm;
import com.htc.iia.security.SecuritySupport;

/**
 * Medical reimbursement: the screen opens for an employee; a claim with one bill is saved as a draft.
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
}
