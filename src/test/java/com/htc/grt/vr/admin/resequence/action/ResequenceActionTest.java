/*
 * Sets up a one-table report category RSQ with two fields and drives ResequenceAction twice.
 * check_rptcatcode must forward to the success page and leave the category's details in the
 * session, with its name at index 1. resequence posts comma-separated lists that are read position
 * by position.
 */
package com.htc.grt.vr.admin.resequence.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.elcot.ElcotSupport;
import com.htc.iia.security.SecuritySupport;

/**
 * The report writer's resequence screen: a category code is checked, then a table's fields are
 * put in a new order and one is hidden.
 */
public class ResequenceActionTest {

	@Test
	public void theFieldsOfATableAreReordered() throws Exception {
		SecuritySupport.execute("insert into rptcategorymain (rptcatid, rptcatcode, rptcatname, rptcatstate) values (9201, 'RSQ', 'Resequenced', 1)");
		SecuritySupport.execute("insert into rptcategorytables (tableid, rptcatid, tablename, tablelvl, tabledisplayname, rptcatcode) values (9211, 9201, 'bap_company', 1, 'Company', 'RSQ')");
		SecuritySupport.execute("insert into rptcategoryfields (fieldid, tableid, rptcatcode, tablename, fieldsrl, fieldname, fielddatatype, fieldsize, fielddisplayname, fieldhide) values "
				+ "(9221, 9211, 'RSQ', 'bap_company', 1, 'company_id', 'L', 19, 'Id', 0), (9222, 9211, 'RSQ', 'bap_company', 2, 'name', 'T', 60, 'Name', 0)");

		assertEquals("/jsp/vr/admin/resequence/resequence_resquencesucess.jsp",
				ElcotSupport.run(new ResequenceAction(), "/resequence", null, null, "cmd", "check_rptcatcode", "txtRptCode", "RSQ").getPath());
		assertEquals("Resequenced", String.valueOf(((java.util.List<?>) ElcotSupport.request.getSession()
				.getAttribute("com.htc.grt.vr.admin.resequence.rptDetails")).get(1)));

		// Position i of fieldid, hdnFieldHide and sno belong together, so 9222 becomes serial 1
		// and stays shown, and 9221 becomes serial 2 and is hidden, the reverse of the inserted
		// order.
		ElcotSupport.run(new ResequenceAction(), "/resequence", null, null, "cmd", "resequence", "hdnRptTableId", "9211",
				"fieldid", "9222,9221", "hdnFieldHide", "0,1", "sno", "1,2", "fieldname", "name,company_id");
		assertEquals("1", SecuritySupport.value("select fieldsrl from rptcategoryfields where fieldid = 9222"));
		// Serial and hide flag are joined into one string so a single check covers both.
		assertEquals("2 1", SecuritySupport.value("select fieldsrl || ' ' || fieldhide from rptcategoryfields where fieldid = 9221"));
	}
}
