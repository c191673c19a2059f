/*
 * Checks that GLAssignmentAction saves the GL rows of a loan type from an XML row list, and finds
 * the loan type again. The first test seeds loan type 9851, saves one new row, and expects a
 * stored ledger row. Searching it must then forward to the glAssignment page with a LoanDefinition
 * attribute. The second test sends two rows, the second with a blank organization type. It expects
 * the failure recorded on the request and no row kept for that loan type.
 */
package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.apache.struts.Globals;
import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.LoanDefinitionGLAssignmentForm;

/**
 * GL assignment of a loan type: the loan type's earning/deduction type and GL account are saved
 * and found again.
 */
public class GLAssignmentActionTest {

	@Test
	public void anAssignmentIsSavedAndFound() throws Exception {
		HrmsJobs.session();
		// Seeds the loan type the assignment rows below belong to.
		HrmsSupport.execute("insert into bap_loan_type (loan_type_sk, id, category, recover, active) values (9851, 'GLLOAN', 'GENERAL', 'Y', 'Y')");

		LoanDefinitionGLAssignmentForm form = new LoanDefinitionGLAssignmentForm();
		form.setCommand("save");
		form.setEdTypeCode("GLLN");
		form.setEdTypeDescription("GL loan recovery");
		// An empty loantypeGLSK with mode create marks the row as new. The creator and creation
		// fields are left empty.
		form.setGlAssignmentXML("<ROOT><ROW><loantypeGLSK></loantypeGLSK><orgType>1</orgType><orgsSK>1</orgsSK><orgUnit>Head office</orgUnit><fieldStation>1</fieldStation>"
				+ "<paymentMode>P</paymentMode><glAccountSK>9851</glAccountSK><glAccountDesc>Loans</glAccountDesc><userCreated></userCreated><dateCreated></dateCreated><mode>create</mode></ROW></ROOT>");
		// The save command travels on the form, while the loan type key and earning/deduction type
		// key go as request parameters.
		HrmsJobs save = HrmsJobs.run(new GLAssignmentAction(), "/glAssignment", form, "loanTypeSK", "9851", "hdnEdTypeSK", "9852");
		assertNotNull(save.out.toString(), HrmsSupport.value("select loan_type_general_ledger_sk from bap_loan_type_general_ledger where loan_type_sk = 9851"));

		LoanDefinitionGLAssignmentForm search = new LoanDefinitionGLAssignmentForm();
		// Unlike the save, search is selected through the Cmd request parameter.
		HrmsJobs found = HrmsJobs.run(new GLAssignmentAction(), "/glAssignment", search, "Cmd", "search", "loanTypeSK", "9851", "LoanTypeDescription", "GL loan");
		// The view is passed as the message, so a wrong forward shows what was rendered.
		assertEquals(found.view(), "/jsp/hrms/glAssignment.jsp", found.forward.getPath());
		assertNotNull(found.attribute("LoanDefinition"));
	}

	/** A save whose second row fails (its organization type left blank) shows the failure and keeps none of the rows. */
	@Test
	public void aFailedSaveKeepsNoRow() throws Exception {
		HrmsJobs.session();
		HrmsSupport.execute("insert into bap_loan_type (loan_type_sk, id, category, recover, active) values (9861, 'GLLOAN2', 'GENERAL', 'Y', 'Y')");

		LoanDefinitionGLAssignmentForm form = new LoanDefinitionGLAssignmentForm();
		form.setCommand("save");
		form.setEdTypeCode("GLLN2");
		form.setEdTypeDescription("GL loan recovery 2");
		// The %s is the organization type, letting the same row be built valid and with it left
		// blank.
		String row = "<ROW><loantypeGLSK></loantypeGLSK><orgType>%s</orgType><orgsSK>1</orgsSK><orgUnit>Head office</orgUnit><fieldStation>1</fieldStation>"
				+ "<paymentMode>P</paymentMode><glAccountSK>9861</glAccountSK><glAccountDesc>Loans</glAccountDesc><userCreated></userCreated><dateCreated></dateCreated><mode>create</mode></ROW>";
		// The first row has organization type 1 and the second an empty one.
		form.setGlAssignmentXML("<ROOT>" + String.format(row, "1") + String.format(row, "") + "</ROOT>");
		HrmsJobs save = HrmsJobs.run(new GLAssignmentAction(), "/glAssignment", form, "loanTypeSK", "9861", "hdnEdTypeSK", "9862");
		// The failure is expected on the request under EXCEPTION_KEY, not thrown from the action.
		assertNotNull(save.out.toString(), save.attribute(Globals.EXCEPTION_KEY));
		// A count of 0 means even the valid first row was not kept.
		assertEquals("0", HrmsSupport.value("select count(*) from bap_loan_type_general_ledger where loan_type_sk = 9861"));
	}
}
