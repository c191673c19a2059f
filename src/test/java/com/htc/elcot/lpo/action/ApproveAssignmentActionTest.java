package com.htc.elcot.lpo.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.elcot.ElcotSupport;
import com.htc.elcot.lpo.form.ApproveAssignmentForm;

/**
 * Approve assignment: the screen opens on a fresh database, reading the MD office (LPO_MD_DEPT) the
 * seed configures.
 */
public class ApproveAssignmentActionTest {

	@Test
	public void theScreenOpensWithTheMDOffice() throws Exception {
		ElcotSupport.run(new ApproveAssignmentAction(), "/approveAssignment", new ApproveAssignmentForm(), "Open");
		assertEquals(ElcotSupport.written, "MD_OFFICE", ElcotSupport.request.getSession().getAttribute("mdDept"));
		assertEquals("ApproveAssignmentList", ElcotSupport.attributes.get("listName"));
	}
}
