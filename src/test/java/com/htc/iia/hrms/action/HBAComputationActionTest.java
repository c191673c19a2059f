/*
 * Saves one house building advance computation through the action and checks that a computation
 * row exists for the employee. The action is called with a lowercase command parameter. It answers
 * in its written output rather than by forwarding, so success is read from that text.
 */
package com.htc.iia.hrms.action;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.HBAComputationForm;

/**
 * House building advance computation: an employee's computation is saved.
 */
public class HBAComputationActionTest {

	@Test
	public void aComputationIsSaved() throws Exception {
		HrmsJobs.session();
		HrmsJobs.employee("9841", "HBA01");
		HBAComputationForm form = new HBAComputationForm();
		form.setEmpSK("9841");
		form.setRateOfInterest("6");
		form.setEligibleAmount("500000");
		form.setCostCeiling("1000000");
		form.setEffectiveDate("01/04/2026");
		form.setNoOfInstallments("180");
		form.setRepayingCapacityAmount("400000");
		form.setRepayingCapacityDCRGAmount("100000");
		form.setRepayingCapacityTotalAmount("500000");
		form.setAdvanceAdmissibleAmount("500000");
		form.setInterestThereonAmount("90000");
		form.setAdvanceInterestTotalAmount("590000");
		form.setPrincipalAmount("500000");
		// The 180 instalments split into 150 for principal and 30 for interest, and the 590000
		// total is the 500000 principal plus the 90000 interest.
		form.setPrincipalEMI("3000");
		form.setPrincipalInstallments("150");
		form.setInterestAmount("90000");
		form.setInterestEMI("3000");
		form.setInterestInstallments("30");
		form.setTotalRecoveryAmount("590000");
		HrmsJobs save = HrmsJobs.run(new HBAComputationAction(), "/hbaComputation", form, "command", "save");
		// A null forward means the reply was written straight to the response, which is why the
		// next check reads the output text.
		assertNull(save.forward);
		assertTrue(save.out.toString(), save.out.toString().contains("Transaction completed successfully"));
		assertNotNull(HrmsSupport.value("select hba_computation_sk from bap_hba_computation where emp_sk = 9841"));
	}
}
