/*
 * Tests the GL report structure action through one group's full life under the trial balance root
 * (code TB, no parent reference). The tree is opened for that root first. A leaf group is then
 * saved with one GL account linked through the XML rows, found by a case-different description,
 * opened into a form bean, renamed with an update, and deleted. Each step is checked in
 * fin_report_structures or fin_gl_report_structures.
 */
package com.htc.iia.efin.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;
import com.htc.iia.efin.form.GLReportStructureFormBean;

/**
 * GL report structures: a group with one GL account is added under the root of the trial balance,
 * found by its description, opened, changed and deleted.
 */
public class GLReportStructureActionTest {

	private Run run(GLReportStructureFormBean form, String... parameters) throws Exception {
		return EfinSupport.run(new GLReportStructureAction(), "/glReportStructure", form, EfinSupport.parameters(parameters));
	}

	@Test
	public void aGroupIsAddedFoundOpenedAndDeleted() throws Exception {
		EfinSupport.session();
		String root = EfinSupport.value("select report_structure_sk from fin_report_structures where code = 'TB' and report_structure_ref_sk is null");
		String type = EfinSupport.value("select report_structure_type_sk from fin_report_structures where report_structure_sk = " + root);
		// Opening the tree needs the structure type's key, code and description, and the root's
		// key, all read from the database above.
		Run tree = run(new GLReportStructureFormBean(), "glRptStructTypeSk", type, "glRptStructTypeCode", "TB", "glRptStructTypeDesc", "Trial Balance", "RptStructSk", root);
		assertEquals("TreeSuccess", tree.forwardName());

		String account = EfinSupport.glAccount("RS-CASH", "Structure Cash");
		GLReportStructureFormBean form = new GLReportStructureFormBean();
		form.setCode("RSTEST");
		form.setDescription("Current Assets Test");
		// An empty key marks the bean as a new structure, so Save inserts rather than updates.
		form.setReportStructureSk("");
		form.setReportStructureSkRef(root);
		form.setReportStructureTypeSk(type);
		form.setReportStructureType("TB");
		form.setLevelNumber("1");
		form.setSequenceNumber("1");
		form.setLeafIndicator("true");
		form.setStatusFlag("A");
		// glReportStructureSK 0 with mode create adds one account link; the assert after the save
		// expects exactly this account on the new group.
		form.setXmlValues("<ROOT><ROW><glReportStructureSK>0</glReportStructureSK><glAccountSK>" + account + "</glAccountSK><subLedgerSK>0</subLedgerSK><mode>create</mode></ROW></ROOT>");
		form.setGlHeadXmlValues("<ROOT></ROOT>");
		Run save = run(form, "cmd", "Save");
		assertEquals("SaveSuccess", save.forwardName());
		assertEquals("Label.TransactionCompleted", EfinSupport.session().getAttribute("Message"));
		String group = EfinSupport.value("select report_structure_sk from fin_report_structures where code = 'RSTEST'");
		assertNotNull(group);
		assertEquals(account, EfinSupport.value("select gl_account_sk from fin_gl_report_structures where report_structure_sk = " + group));

		// The lowercase "current assets test" still finds "Current Assets Test", so the node
		// search does not depend on case; no form is bound.
		Run find = run(null, "cmd", "FindNode", "description", "current assets test");
		assertNull(find.forward);
		assertTrue(find.out.toString(), find.out.toString().contains(group));

		GLReportStructureFormBean opened = new GLReportStructureFormBean();
		// The view fills the bean passed in, which is why the description is read back from opened
		// itself.
		Run view = run(opened, "action", "view", "reportStructureSk", group);
		assertEquals("ViewSuccess", view.forwardName());
		assertEquals("Current Assets Test", opened.getDescription());

		opened.setDescription("Current Assets Changed");
		// Empty XML lists leave the account links untouched, so the update changes only the
		// group's own fields.
		opened.setXmlValues("<ROOT></ROOT>");
		opened.setGlHeadXmlValues("<ROOT></ROOT>");
		assertEquals("SaveSuccess", run(opened, "cmd", "update").forwardName());
		assertEquals("Current Assets Changed", EfinSupport.value("select description from fin_report_structures where report_structure_sk = " + group));

		// Delete reuses the opened bean, which still holds the group's key from the view.
		run(opened, "cmd", "Delete");
		assertNull(EfinSupport.value("select report_structure_sk from fin_report_structures where code = 'RSTEST'"));
	}
}
