/*
 * Drives the table setup screens through their actions with request parameters named as the JSPs
 * name their fields, checking first that the pages declare those names. One test adds a category
 * with a table and two fields through FieldsAction and opens it for editing with LoadTablesAction.
 * It then posts the category again with one field deleted and the other renamed, and finally
 * deletes it. Another saves a table with no field ticked. The last loads a category's fields
 * through FieldsListAction and EditFieldAction and checks where each leaves its result.
 */
package com.htc.grt.vr.admin.tablesetup.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

import com.htc.elcot.ElcotSupport;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Host;

/**
 * Load Tables: its page adds a report category with a table and its fields (posted to FieldsAction as the page's define form
 * posts them), opens it again, changes it and deletes it (LoadTablesAction, as its page posts the category's code and key).
 */
public class LoadTablesActionTest {

	@Test
	public void aCategoryIsAddedEditedAndDeletedOnItsPage() throws Exception {
		// The two pages are joined so one contains check covers a name declared on either page.
		String page = new String(java.nio.file.Files.readAllBytes(Host.file("src/main/webapp/jsp/vr/admin/tablesetup/loadTables_tables.jsp").toPath()), "UTF-8")
				+ new String(java.nio.file.Files.readAllBytes(Host.file("src/main/webapp/jsp/vr/admin/tablesetup/loadTables_edit.jsp").toPath()), "UTF-8");
		// Each name keeps its quotes, so a name that is only the start of a longer one, such as
		// hdnFieldID inside hdnFieldIDbap_application, cannot match by accident.
		for (String name : new String[] { "\"hdnMode\"", "\"hdnReportID\"", "\"hdnReportCode\"", "\"hdnReportName\"", "\"chkExternal\"", "\"hdnTableDeleted\"",
				"\"hdnFieldDeleted\"", "\"hdnLevelChanged\"", "\"hdnTableID\"", "\"cmbTableName\"", "\"txtLevel\"", "\"txtTableDisplayName\"", "\"hdnDBName\"",
				"\"chkIncl\"", "\"hdnFieldID\"", "\"txtFieldName\"", "\"txtFieldDisplayName\"", "\"txtFieldSize\"", "\"cmbFieldType\"", "\"txtReportCode\"", "\"ID\"" }) {
			assertTrue(name, page.contains(name));
		}
		// With add as the fourth argument the action must forward to loadTables_add.jsp.
		assertEquals("/jsp/vr/admin/tablesetup/loadTables_add.jsp", ElcotSupport.run(new LoadTablesAction(), "/loadTables", null, "add").getPath());
		// Per-table fields carry the table name as a suffix and hold comma-separated lists, one
		// item per field. chkIncl lists the ticked positions 1 and 2, and hdnFieldID is a single
		// comma because both fields are new and have no key yet.
		ElcotSupport.run(new FieldsAction(), "/fields", null, null, "hdnMode", "Add", "hdnReportID", "", "hdnReportCode", "LTC", "hdnReportName", "Applications",
				"chkExternal", "0", "txtExternalFunction", "", "hdnTableDeleted", "", "hdnFieldDeleted", "", "hdnLevelChanged", "0", "hdnTableID", "",
				"cmbTableName", "bap_application", "hdnDBName", "", "txtLevel", "1", "txtTableDisplayName", "Applications", "chkInclbap_application", "1,2",
				"hdnFieldIDbap_application", ",", "txtFieldNamebap_application", "application_sk,description", "txtFieldDisplayNamebap_application", "Key,Name",
				"txtFieldSizebap_application", "10,40", "cmbFieldTypebap_application", "I,T");
		assertEquals("Transaction Completed Successfully", ElcotSupport.request.getSession().getAttribute("TableTransactionStatus"));

		// Opening by code fills Records in the session. Below, entry 0 is posted as the category
		// key, the first item of entry 3's first list as the table key, and entry 4's first list
		// as the field data.
		assertEquals("/jsp/vr/admin/tablesetup/loadTables_editpage.jsp", ElcotSupport.run(new LoadTablesAction(), "/loadTables", null, "editpage", "txtReportCode", "LTC").getPath());
		ArrayList<?> records = (ArrayList<?>) ElcotSupport.request.getSession().getAttribute("Records");
		ArrayList<?> fields = (ArrayList<?>) ((ArrayList<?>) records.get(4)).get(0);
		String table = ((ArrayList<?>) ((ArrayList<?>) records.get(3)).get(0)).get(0).toString();
		// The first items of the first two entries of fields are used below as field keys; the one
		// held in name is posted both as the second hdnFieldID and as hdnFieldDeleted.
		String key = ((ArrayList<?>) fields.get(0)).get(0).toString(), name = ((ArrayList<?>) fields.get(1)).get(0).toString();
		// The edit post reuses the keys read above, so the category, table and first field are
		// changed rather than added. Only position 1 is ticked, the second field goes in
		// hdnFieldDeleted, and the first field's display name becomes Application.
		ElcotSupport.run(new FieldsAction(), "/fields", null, null, "hdnMode", "Add", "hdnReportID", records.get(0).toString(), "hdnReportCode", "LTC",
				"hdnReportName", "Applications by key", "chkExternal", "0", "txtExternalFunction", "", "hdnTableDeleted", "", "hdnFieldDeleted", name,
				"hdnLevelChanged", "0", "hdnTableID", table, "cmbTableName", "bap_application", "hdnDBName", "", "txtLevel", "1", "txtTableDisplayName", "Applications",
				"chkInclbap_application", "1", "hdnFieldIDbap_application", key + "," + name, "txtFieldNamebap_application", "application_sk,description",
				"txtFieldDisplayNamebap_application", "Application,Name", "txtFieldSizebap_application", "10,40", "cmbFieldTypebap_application", "I,T");
		// After the edit the category must carry its new name, one field and that field's new
		// display name; the join and group by put all three in one value.
		assertEquals("Applications by key 1 Application", SecuritySupport.value("select m.rptcatname || ' ' || count(*) || ' ' || max(f.fielddisplayname) from rptcategorymain m "
				+ "join rptcategorytables t on t.rptcatid = m.rptcatid join rptcategoryfields f on f.tableid = t.tableid where m.rptcatcode = 'LTC' group by m.rptcatname"));

		// Deleting by the category key read from Records must set Transaction to success and leave
		// no category with code LTC.
		ElcotSupport.run(new LoadTablesAction(), "/loadTables", null, "delete", "ID", records.get(0).toString());
		assertEquals("success", ElcotSupport.request.getSession().getAttribute("Transaction"));
		assertEquals("0", SecuritySupport.value("select count(*) from rptcategorymain where rptcatcode = 'LTC'"));
	}

	/** A category whose table has no field ticked for inclusion (no chkIncl posted) is saved with its table. */
	@Test
	public void aTableWithNoFieldTickedIsSaved() throws Exception {
		// No chkInclbap_company parameter is posted at all and the field lists are empty, yet the
		// save must still report success and store the table.
		ElcotSupport.run(new FieldsAction(), "/fields", null, null, "hdnMode", "Add", "hdnReportID", "", "hdnReportCode", "NOTICK", "hdnReportName", "Untick",
				"chkExternal", "0", "txtExternalFunction", "", "hdnTableDeleted", "", "hdnFieldDeleted", "", "hdnLevelChanged", "0", "hdnTableID", "",
				"cmbTableName", "bap_company", "hdnDBName", "", "txtLevel", "1", "txtTableDisplayName", "Company", "hdnFieldIDbap_company", "",
				"txtFieldNamebap_company", "", "txtFieldDisplayNamebap_company", "", "txtFieldSizebap_company", "", "cmbFieldTypebap_company", "T");
		assertEquals("Transaction Completed Successfully", ElcotSupport.request.getSession().getAttribute("TableTransactionStatus"));
		assertEquals("Company", SecuritySupport.value("select t.tabledisplayname from rptcategorytables t where t.rptcatcode = 'NOTICK'"));
	}

	/** Fields List (FieldDetails, in the request) and Edit Field (Records, in the session) show a category's tables and fields on Load Tables' define form. */
	@Test
	public void fieldsListAndEditFieldShowTheCategorysFields() throws Exception {
		// Category 9501 with one table 9511 and one field 9521; the Fields List call below posts
		// these keys directly.
		SecuritySupport.execute("insert into rptcategorymain (rptcatid, rptcatcode, rptcatname, rptcatstate) values (9501, 'FLT', 'Companies', 1)");
		SecuritySupport.execute("insert into rptcategorytables (tableid, rptcatid, tablename, tablelvl, tabledisplayname, rptcatcode) values (9511, 9501, 'bap_company', 1, 'Company', 'FLT')");
		SecuritySupport.execute("insert into rptcategoryfields (fieldid, tableid, rptcatcode, tablename, fieldsrl, fieldname, fielddatatype, fieldsize, fielddisplayname, fieldhide) values "
				+ "(9521, 9511, 'FLT', 'bap_company', 1, 'title', 'T', 60, 'Title', 0)");
		String tables = new String(java.nio.file.Files.readAllBytes(Host.file("src/main/webapp/jsp/vr/admin/tablesetup/loadTables_tables.jsp").toPath()), "UTF-8");
		// Each pair names a page and the attribute that loadTables_tables.jsp reads for it. The
		// loop checks that the page sets that JSP as its screenBelow and that the JSP mentions
		// both the page and the quoted attribute.
		String[][] pages = { { "fieldsList_editfield", "FieldDetails" }, { "editField_editfield", "Records" } };
		for (String[] page : pages) {
			assertTrue(page[0], new String(java.nio.file.Files.readAllBytes(Host.file("src/main/webapp/jsp/vr/admin/tablesetup/" + page[0] + ".jsp").toPath()), "UTF-8")
					.contains("\"screenBelow\", \"/jsp/vr/admin/tablesetup/loadTables_tables.jsp\""));
			assertTrue(page[0], tables.contains(page[0]) && tables.contains("\"" + page[1] + "\""));
		}
		ElcotSupport.run(new FieldsListAction(), "/fieldsList", null, null, "reportCode", "FLT", "reportID", "9501", "tableID", "9511", "tableName", "bap_company", "DBName", "");
		// FieldsListAction leaves FieldDetails in the request attributes, and its entry 4 starts
		// with the field's key, name, display name and size.
		assertTrue(((ArrayList<?>) ElcotSupport.attributes.get("FieldDetails")).get(4).toString().startsWith("[[[9521, title, Title, 60"));
		// the action goes through the request's parameter names (which the test request gives none of)
		javax.servlet.http.HttpServletRequest opened = com.htc.iia.test.Web.request(java.util.Collections.singletonMap("txtReportCode", "FLT"), ElcotSupport.session());
		// A dynamic proxy answers getParameterNames with txtReportCode and passes every other call
		// to the request built above, so parameters and the session still come from it.
		new EditFieldAction().execute(com.htc.iia.test.Web.mapping("/editField"), null, (javax.servlet.http.HttpServletRequest) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { javax.servlet.http.HttpServletRequest.class }, (proxy, method, args) -> "getParameterNames".equals(method.getName())
						? java.util.Collections.enumeration(java.util.Collections.singleton("txtReportCode")) : method.invoke(opened, args)), null);
		// Entry 3 of Records holds the tables, and the first table's item at index 3 is its
		// display name, Company.
		assertEquals("Company", ((ArrayList<?>) ((ArrayList<?>) ((ArrayList<?>) ElcotSupport.request.getSession().getAttribute("Records")).get(3)).get(0)).get(3));
	}
}
