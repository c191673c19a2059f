/*
 * Drives the approve-assignment action through the shared test runner. One test opens the screen
 * and checks the MD department it puts in the session and the list name it sets. The other seeds a
 * Returned inward current straight into the database, then posts a no-action-required send for it
 * and checks the message and the stored status.
 */
package com.htc.elcot.lpo.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.elcot.ElcotSupport;
import com.htc.elcot.lpo.form.ApproveAssignmentForm;
import com.htc.iia.security.SecuritySupport;

/**
 * Approve assignment: the screen opens on a fresh database, reading the MD office (LPO_MD_DEPT) the
 * seed configures; a current Assign To Section returned is terminated there, with no department head.
 */
public class ApproveAssignmentActionTest {

	@Test
	public void theScreenOpensWithTheMDOffice() throws Exception {
		ElcotSupport.run(new ApproveAssignmentAction(), "/approveAssignment", new ApproveAssignmentForm(), "Open");
		assertEquals(ElcotSupport.written, "MD_OFFICE", ElcotSupport.request.getSession().getAttribute("mdDept"));
		assertEquals("ApproveAssignmentList", ElcotSupport.attributes.get("listName"));
	}

	@Test
	public void aReturnedCurrentIsTerminated() throws Exception {
		// Key 987060 is fixed so the send below can name it. On conflict do nothing lets the test
		// rerun over a row an earlier run left, and the select ties the row to the INWARD
		// coordination's key.
		SecuritySupport.execute("insert into pma_coordination_items (ci_sk, ci_cod_sk, ci_company_id, ci_id, ci_title, ci_status, ci_process_status) "
				+ "select 987060, cod_sk, '1', 'APA/INW/1', 'Returned letter', 'Returned', 'UnderAssignment' from pma_coordinations where cod_id = 'INWARD' limit 1 on conflict do nothing");
		ApproveAssignmentForm form = new ApproveAssignmentForm();
		form.setCoordinationItemSK("987060");
		form.setStatus("NoActionRequired");
		form.setRemarks("Not for this office");
		ElcotSupport.run(new ApproveAssignmentAction(), "/approveAssignment", form, "send");
		assertEquals("Current terminated successfully.", ElcotSupport.attributes.get("message"));
		assertEquals("NoActionRequired", SecuritySupport.value("select ci_status from pma_coordination_items where ci_sk = 987060"));
	}
}
