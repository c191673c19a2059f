/*
 * Builds a report category in the database and runs RecallAction with fileType run. The action
 * must forward to /parse.do. The first test relates two tables on company_id and checks that mode
 * is run, that the session's tableColumns map lists both tables and that the relations mention the
 * child table. The second relates a table to itself on one field and checks only that recall still
 * forwards to parse.
 */
package com.htc.grt.vr.report.rd.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;

import com.htc.elcot.ElcotSupport;
import com.htc.iia.security.SecuritySupport;

/**
 * The report writer recalls a report to run it: the category's tables, fields and relations are
 * read with the writer's constants and named SQL, and the report goes to parse to be run.
 */
public class RecallActionTest {

	@Test
	public void aReportIsRecalledToRun() throws Exception {
		SecuritySupport.execute("insert into rptcategorymain (rptcatid, rptcatcode, rptcatname, rptcatstate) values (9101, 'RCLEMP', 'Employees', 1)");
		// Both tables are in the ebap database at levels 1 and 2, making bap_party the second
		// level under bap_company.
		SecuritySupport.execute("insert into rptcategorytables (tableid, rptcatid, tablename, tablelvl, tabledisplayname, tableusage, rptcatcode, dbname) values "
				+ "(9111, 9101, 'bap_company', 1, 'Company', 0, 'RCLEMP', 'ebap'), (9112, 9101, 'bap_party', 2, 'Party', 0, 'RCLEMP', 'ebap')");
		SecuritySupport.execute("insert into rptcategoryfields (fieldid, tableid, rptcatcode, tablename, fieldsrl, fieldname, fielddatatype, fieldsize, fielddisplayname, allowtotals, fieldusage, fieldtype) values "
				+ "(9121, 9111, 'RCLEMP', 'bap_company', 1, 'company_id', 'L', 19, 'Company Id', 0, 0, 'F'), "
				+ "(9122, 9112, 'RCLEMP', 'bap_party', 1, 'company_id', 'L', 19, 'Party Company', 0, 0, 'F')");
		// The relation pairs field 9121 of parent table 9111 with field 9122 of child table 9112,
		// both named company_id.
		SecuritySupport.execute("insert into rptcategoryrelation (relationid, parenttableid, childtableid, rellnksrl, parentreftype, parentfieldid, childreftyp, childfieldid, rptcatcode) values "
				+ "(9131, 9111, 9112, 1, 'F', 9121, 'F', 9122, 'RCLEMP')");

		assertEquals("/parse.do", ElcotSupport.run(new RecallAction(), "/recall", null, null,
				"reportCategoryCode", "RCLEMP", "fileType", "run", "filename", "employees.xml", "displayTitle", "Employees").getPath());
		assertEquals("run", ElcotSupport.attributes.get("mode"));
		// The map's tables entry lists the category's tables, so its size matches the two
		// inserted.
		HashMap<?, ?> columns = (HashMap<?, ?>) ElcotSupport.request.getSession().getAttribute("tableColumns");
		ArrayList<?> tables = (ArrayList<?>) columns.get("tables");
		assertEquals(2, tables.size());
		assertTrue(String.valueOf(ElcotSupport.request.getSession().getAttribute("relations")).contains("bap_party"));
	}

	@Test
	public void aReportWhoseTableIsRelatedToItselfIsRecalled() throws Exception {
		SecuritySupport.execute("insert into rptcategorymain (rptcatid, rptcatcode, rptcatname, rptcatstate) values (9102, 'RCLSELF', 'Parties', 1)");
		SecuritySupport.execute("insert into rptcategorytables (tableid, rptcatid, tablename, tablelvl, tabledisplayname, tableusage, rptcatcode, dbname) values "
				+ "(9113, 9102, 'bap_party', 1, 'Party', 0, 'RCLSELF', 'ebap')");
		SecuritySupport.execute("insert into rptcategoryfields (fieldid, tableid, rptcatcode, tablename, fieldsrl, fieldname, fielddatatype, fieldsize, fielddisplayname, allowtotals, fieldusage, fieldtype) values "
				+ "(9123, 9113, 'RCLSELF', 'bap_party', 1, 'company_id', 'L', 19, 'Party Company', 0, 0, 'F')");
		// Parent and child are the same table 9113 and the same field 9123.
		SecuritySupport.execute("insert into rptcategoryrelation (relationid, parenttableid, childtableid, rellnksrl, parentreftype, parentfieldid, childreftyp, childfieldid, rptcatcode) values "
				+ "(9132, 9113, 9113, 1, 'F', 9123, 'F', 9123, 'RCLSELF')");

		assertEquals("/parse.do", ElcotSupport.run(new RecallAction(), "/recall", null, null,
				"reportCategoryCode", "RCLSELF", "fileType", "run", "filename", "parties.xml", "displayTitle", "Parties").getPath());
	}
}
