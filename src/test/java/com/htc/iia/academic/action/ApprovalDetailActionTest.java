package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.academic.form.ApprovalDetailForm;

/**
 * The approval history of an academic document opens for a document of a known workflow code.
 */
public class ApprovalDetailActionTest {

	@Test
	public void theApprovalHistoryOfADocumentOpens() throws Exception {
		ApprovalDetailForm form = new ApprovalDetailForm();
		form.setObject("SHORT_TERM");
		form.setObjectRef("9511");
		assertEquals("/jsp/academic/approvalDetail.jsp",
				AcademicSupport.run(new ApprovalDetailAction(), "/academic/approvalDetail", form, "search").getPath());
		assertNotNull(form.getApprovalDetails());
	}
}
