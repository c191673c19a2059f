package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.RecoveryAdjustmentForm;

/**
 * Recovery adjustment: the screen opens with the company's RECOVERY_ADJ project parameter.
 */
public class RecoveryAdjustmentActionTest {

	@Test
	public void theScreenOpensWithTheProjectParameter() throws Exception {
		HrmsJobs.session();
		HrmsSupport.execute("insert into pma_project_parameters (prpa_sk, prpa_id, prpa_user_defined_1, prpa_company_id, prpa_user_created, prpa_date_created) select 9831, 'RECOVERY_ADJ', 'Y', '1', 'TEST', now() where not exists (select 1 from pma_project_parameters where prpa_id = 'RECOVERY_ADJ')");
		HrmsJobs open = HrmsJobs.run(new RecoveryAdjustmentAction(), "/recoveryAdjustment", new RecoveryAdjustmentForm(), "command", "open");
		assertEquals(open.view(), "/jsp/hrms/recoveryAdjustment.jsp", open.forward.getPath());
		assertEquals("Y", open.attribute("RECOVERY_ADJ"));
	}
}
