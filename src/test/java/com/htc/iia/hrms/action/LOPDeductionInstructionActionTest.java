package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.form.LOPDeductionInstructionForm;

/**
 * Loss-of-pay deduction instructions: the screen opens, and the loss-of-pay days of an employee in
 * a pay period open in the deduction window.
 */
public class LOPDeductionInstructionActionTest {

	@Test
	public void theScreenAndTheDeductionWindowOpen() throws Exception {
		HrmsJobs open = HrmsJobs.run(new LOPDeductionInstructionAction(), "/lopDeductionInstruction", new LOPDeductionInstructionForm(), "Cmd", "Find");
		assertEquals(open.view(), "/jsp/hrms/lopDeductionInstruction.jsp", open.forward.getPath());

		HrmsJobs.employee("9977", "LOP01");
		LOPDeductionInstructionForm form = new LOPDeductionInstructionForm();
		HrmsJobs popup = HrmsJobs.run(new LOPDeductionInstructionAction(), "/lopDeductionInstruction", form, "command", "popup", "payPeriodSK", "1",
				"payPeriodStartDate", "01/03/2026", "payPeriodEndDate", "31/03/2026", "personSK", "9977");
		assertEquals(popup.view(), "/jsp/hrms/lopDeductionInstruction_lopdeduction.jsp", popup.forward.getPath());
		assertNotNull(form.getLopDetailXML());
	}
}
