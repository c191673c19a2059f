package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;

/**
 * Loss-of-pay deduction instructions: the screen opens.
 */
public class LOPDeductionInstructionActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		HrmsJobs open = HrmsJobs.run(new LOPDeductionInstructionAction(), "/lopDeductionInstruction", new com.htc.iia.hrms.form.LOPDeductionInstructionForm(), "Cmd", "Find");
		assertEquals(open.view(), "/jsp/hrms/lopDeductionInstruction.jsp", open.forward.getPath());
	}
}
