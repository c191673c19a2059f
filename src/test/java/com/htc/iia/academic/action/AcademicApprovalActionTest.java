package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.academic.form.AcademicApprovalForm;

/**
 * The approvals of academic documents: the course categories offered depend on the kind of document
 * (no long term courses for allowance definitions), and the list of documents to approve opens.
 */
public class AcademicApprovalActionTest {

	@Test
	public void theCategoriesOfTheDocumentKindAreOfferedAndTheListOpens() throws Exception {
		AcademicSupport.run(new AcademicApprovalAction(), "/academicApproval", new AcademicApprovalForm(), "fetchCourseCategory",
				"selectedDocumentType", "AllowanceDefinitionApprovalList");
		assertTrue(AcademicSupport.written, AcademicSupport.written.contains("SHORT_TERM"));
		assertFalse(AcademicSupport.written, AcademicSupport.written.contains("LONG_TERM"));
		AcademicSupport.run(new AcademicApprovalAction(), "/academicApproval", new AcademicApprovalForm(), "fetchCourseCategory",
				"selectedDocumentType", "FeeDefinitionApprovalList");
		assertTrue(AcademicSupport.written, AcademicSupport.written.contains("LONG_TERM"));

		assertEquals("/jsp/academic/academicApproval_list.jsp", AcademicSupport.run(new AcademicApprovalAction(), "/academicApproval",
				new AcademicApprovalForm(), "Find", "documentListName", "FeeDefinitionApprovalList").getPath());
	}

	/** Save (with nothing decided) answers the list with its message, whose text the page shows. */
	@Test
	public void theSavedListShowsTheMessageText() throws Exception {
		AcademicSupport.run(new AcademicApprovalAction(), "/academicApproval", new AcademicApprovalForm(), "Save", "documentListName",
				"FeeDefinitionApprovalList", "txtCourseCategorySK", "1", "hdnAcademicApprovalXML", "<ROOT></ROOT>");
		assertEquals("Transaction completed successfully",
				com.htc.iia.framework.message.MessagePropertiesAdaptor.getMessageBody((String) AcademicSupport.attributes.get("Message")));
	}
}
