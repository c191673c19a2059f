/*
 * Drives the field expressions screen and its save actions with mock requests built over
 * ElcotSupport.session(), then checks the rptcategory tables directly. Most tests seed a category,
 * a table and one or two fields under fixed keys, then open the screen twice, first with fromPage
 * ReportAdditional for the category and then with TableAdditional for the table, in the order the
 * entry page uses. Posted form fields carry the table id as a suffix (hdnFieldID9311 belongs to
 * table 9311), so each test's fields must use its own table key. The save helper asserts that the
 * action reported Success before any table is checked.
 */
package com.htc.grt.vr.admin.expressionsetup.action;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

import com.htc.elcot.ElcotSupport;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * The report writer's field expressions screen opened from the menu, with no page it came from; and an expression
 * saved on a category's table after its entry page opened the category (ReportAdditional) and the table (TableAdditional),
 * then edited and deleted as its page posts them.
 */
public class FieldExpressionsActionTest {

	@Test
	public void withoutAFromPageTheScreenOpens() throws Exception {
		// With no request attributes at all, the action forwards to the screen's main page.
		assertEquals("/jsp/vr/admin/expressionsetup/fieldExpressions.jsp",
				ElcotSupport.run(new FieldExpressionsAction(), "/fieldExpressions", null, null).getPath());
	}

	/** Runs the screen with these request attributes (name, value, ...), as its entry page sets them. */
	private static String open(Object... attributes) throws Exception {
		// The request has no parameters; the values go in as request attributes, where the entry
		// page leaves them for this action.
		HttpServletRequest request = Web.request(new HashMap<String, String>(), ElcotSupport.session());
		// Reads the arguments as name/value pairs; with an odd count the last name is ignored,
		// because i + 1 must stay inside the array.
		for (int i = 0; i + 1 < attributes.length; i += 2) {
			request.setAttribute((String) attributes[i], attributes[i + 1]);
		}
		// Only the forward path is returned, so callers can check which page the action chose.
		return new FieldExpressionsAction().execute(Web.mapping("/fieldExpressions"), null, request, null).getPath();
	}

	@Test
	public void anExpressionOnAFieldOfTheTableIsSaved() throws Exception {
		SecuritySupport.execute("insert into rptcategorymain (rptcatid, rptcatcode, rptcatname, rptcatstate) values (9301, 'FXT', 'Expressions', 1)");
		SecuritySupport.execute("insert into rptcategorytables (tableid, rptcatid, tablename, tablelvl, tabledisplayname, rptcatcode, tableusage, userid) values (9311, 9301, 'bap_company', 1, 'Company', 'FXT', 0, 1)");
		// One plain data field, title, of type T with fieldusage 0; the tests that count use start
		// from this zero.
		SecuritySupport.execute("insert into rptcategoryfields (fieldid, tableid, rptcatcode, tablename, fieldsrl, fieldname, fielddatatype, fieldsize, fielddisplayname, fieldhide, allowtotals, fieldusage, fieldtype, fieldtypexref, userid) values "
				+ "(9321, 9311, 'FXT', 'bap_company', 1, 'title', 'T', 60, 'Title', 0, 0, 0, 'D', 0, 1)");
		open("fromPage", "ReportAdditional", "rptcatId", 9301, "mode", "Edit", "rptcatCode", "FXT");
		// The table step forwards to the additional fields data page, the same page whose Edit and
		// Delete fields are checked further down.
		assertEquals("/jsp/vr/admin/expressionsetup/fieldExpressions_additionalfieldsdata.jsp",
				open("fromPage", "TableAdditional", "tableId", "9311", "tableName", "bap_company"));

		Map<String, String> posted = new HashMap<String, String>();
		// A new expression: hdnAddnlField "0", an empty hdnFieldID and an empty previous string
		// mean no expression exists yet; txtDescription is the expression text, saved under the
		// name in txtFieldName.
		String[] fields = { "hdnReportID", "FXT", "hdnTableIDs", "9311", "hdnTableNames", "bap_company", "hdnAddnlField9311", "0", "hdnFieldID9311", "",
				"hdnPrevExpressionString9311", "", "hdnExpressionFormat9311", "", "txtFieldName9311", "upper_title", "cmbTypeName9311", "T",
				"txtSize9311", "60", "txtDescription9311", "upper(bap_company.title)" };
		for (int i = 0; i < fields.length; i += 2) {
			posted.put(fields[i], fields[i + 1]);
		}
		save(posted);
		// The expression text is stored exactly as posted, qualified column name included.
		assertEquals("upper(bap_company.title)", SecuritySupport.value("select fieldexpr from rptcategoryfieldexpr where rptcatcode = 'FXT' and fieldname = 'upper_title'"));

		// the page's Edit posts the saved expression again under its key and field, its Delete posts its key and string
		String view = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file(
				"src/main/webapp/jsp/vr/admin/expressionsetup/fieldExpressions_additionalfieldsdata.jsp").toPath()), "UTF-8");
		// Checks the page source still sets the key into hdnAddnlField and carries both deletion
		// fields, so the edit and delete posts built below match what the page really sends.
		org.junit.Assert.assertTrue(view.contains("form.elements['hdnAddnlField' + table].value = row.getAttribute('data-key')")
				&& view.contains("name=\"hdnDeletedData\"") && view.contains("name=\"hdnDeletedexpressionStrings\""));
		// The key generated for the saved expression; the edit and the delete both refer to it.
		String key = SecuritySupport.value("select fieldexprid from rptcategoryfieldexpr where rptcatcode = 'FXT'");
		// Posting the saved key, its field id and the previous text turns the next save into an
		// edit of that expression.
		posted.put("hdnAddnlField9311", key);
		posted.put("hdnFieldID9311", SecuritySupport.value("select fieldid from rptcategoryfieldexpr where fieldexprid = " + key));
		posted.put("hdnPrevExpressionString9311", "upper(bap_company.title)");
		posted.put("txtDescription9311", "lower(bap_company.title)");
		save(posted);
		// One row holding the new text shows the edit changed the expression in place instead of
		// adding a second one.
		assertEquals("1 lower(bap_company.title)", SecuritySupport.value("select count(*) || ' ' || max(fieldexpr) from rptcategoryfieldexpr where rptcatcode = 'FXT'"));
		// With the key reset to 0 and the name cleared, the form holds no expression to save, so
		// only the deletion fields act.
		posted.put("hdnAddnlField9311", "0");
		posted.put("txtFieldName9311", "");
		posted.put("hdnDeletedData", key);
		posted.put("hdnDeletedexpressionStrings", "lower(bap_company.title)");
		save(posted);
		// Both counts must be zero: no expression row is left for FXT and no field of type E
		// remains on table 9311.
		assertEquals("0 0", SecuritySupport.value("select (select count(*) from rptcategoryfieldexpr where rptcatcode = 'FXT') || ' ' || count(*) from rptcategoryfields where tableid = 9311 and fieldtype = 'E'"));
	}

	@Test
	public void aSizeTypedAsTextFailsTheSave() throws Exception {
		Map<String, String> posted = new HashMap<String, String>();
		// Nothing is seeded for this test; the only problem in the form is the non-numeric size
		// "sixty".
		String[] fields = { "hdnReportID", "FXS", "hdnTableIDs", "9312", "hdnTableNames", "bap_company", "hdnAddnlField9312", "0", "hdnFieldID9312", "",
				"hdnPrevExpressionString9312", "", "hdnExpressionFormat9312", "", "txtFieldName9312", "upper_title", "cmbTypeName9312", "T",
				"txtSize9312", "sixty", "txtDescription9312", "upper(bap_company.title)" };
		for (int i = 0; i < fields.length; i += 2) {
			posted.put(fields[i], fields[i + 1]);
		}
		// Runs the action directly instead of through save, because save would fail on the
		// expected error.
		HttpServletRequest save = Web.request(posted, ElcotSupport.session());
		new ExpressionsSaveAction().execute(Web.mapping("/expressionsSave"), null, save, null);
		// Failure shows in two places: SaveMode "Error" on the request and "Transaction Failed" in
		// the session's ExpressionStatus.
		assertEquals("Error Transaction Failed", save.getAttribute("SaveMode") + " " + save.getSession().getAttribute("ExpressionStatus"));
	}

	@Test
	public void anExternExpressionEditedToAnotherFieldMovesTheUse() throws Exception {
		SecuritySupport.execute("insert into rptcategorymain (rptcatid, rptcatcode, rptcatname, rptcatstate) values (9303, 'FXU', 'Usage', 1)");
		SecuritySupport.execute("insert into rptcategorytables (tableid, rptcatid, tablename, tablelvl, tabledisplayname, rptcatcode, tableusage, userid) values (9313, 9303, 'bap_company', 1, 'Company', 'FXU', 0, 1)");
		// Two fields, title (9323) and company_id (9324), each starting at usage 0.
		SecuritySupport.execute("insert into rptcategoryfields (fieldid, tableid, rptcatcode, tablename, fieldsrl, fieldname, fielddatatype, fieldsize, fielddisplayname, fieldhide, allowtotals, fieldusage, fieldtype, fieldtypexref, userid) values "
				+ "(9323, 9313, 'FXU', 'bap_company', 1, 'title', 'T', 60, 'Title', 0, 0, 0, 'D', 0, 1), (9324, 9313, 'FXU', 'bap_company', 2, 'company_id', 'L', 19, 'Id', 0, 0, 0, 'D', 0, 1)");
		open("fromPage", "ReportAdditional", "rptcatId", 9303, "mode", "Edit", "rptcatCode", "FXU");
		open("fromPage", "TableAdditional", "tableId", "9313", "tableName", "bap_company");
		Map<String, String> posted = new HashMap<String, String>();
		String[] fields = { "hdnReportID", "FXU", "hdnTableIDs", "9313", "hdnTableNames", "bap_company", "hdnAddnlField9313", "0", "hdnFieldID9313", "",
				"hdnPrevExpressionString9313", "", "hdnExpressionFormat9313", "", "txtFieldName9313", "title_code", "cmbTypeName9313", "T",
				"txtSize9313", "60", "txtDescription9313", "extern(bap_company.company_id)" };
		for (int i = 0; i < fields.length; i += 2) {
			posted.put(fields[i], fields[i + 1]);
		}
		// Saves through ReportExpressionsSaveAction; its SaveMode is not checked, only the usage
		// counts that follow.
		new ReportExpressionsSaveAction().execute(Web.mapping("/reportExpressionsSave"), null, Web.request(posted, ElcotSupport.session()), null);
		String key = SecuritySupport.value("select fieldexprid from rptcategoryfieldexpr where rptcatcode = 'FXU'");
		posted.put("hdnAddnlField9313", key);
		posted.put("hdnFieldID9313", SecuritySupport.value("select fieldid from rptcategoryfieldexpr where fieldexprid = " + key));
		posted.put("hdnPrevExpressionString9313", "extern(bap_company.company_id)");
		// The edit replaces the expression on company_id with one on title.
		posted.put("txtDescription9313", "upper(bap_company.title)");
		new ReportExpressionsSaveAction().execute(Web.mapping("/reportExpressionsSave"), null, Web.request(posted, ElcotSupport.session()), null);
		// Usage listed by field id, title first: "1 0" means title is now counted once and
		// company_id went back to zero.
		assertEquals("1 0", SecuritySupport.value("select string_agg(fieldusage::text, ' ' order by fieldid) from rptcategoryfields where fieldid in (9323, 9324)"));
	}

	/**
	 * Fails the test after 120000 ms instead of blocking the run if the save does not finish.
	 */
	@Test(timeout = 120000)
	public void anExpressionNamingTheFieldBeforeItsTableIsSaved() throws Exception {
		SecuritySupport.execute("insert into rptcategorymain (rptcatid, rptcatcode, rptcatname, rptcatstate) values (9304, 'FXW', 'Expressions', 1)");
		SecuritySupport.execute("insert into rptcategorytables (tableid, rptcatid, tablename, tablelvl, tabledisplayname, rptcatcode, tableusage, userid) values (9314, 9304, 'bap_company', 1, 'Company', 'FXW', 0, 1)");
		SecuritySupport.execute("insert into rptcategoryfields (fieldid, tableid, rptcatcode, tablename, fieldsrl, fieldname, fielddatatype, fieldsize, fielddisplayname, fieldhide, allowtotals, fieldusage, fieldtype, fieldtypexref, userid) values "
				+ "(9325, 9314, 'FXW', 'bap_company', 1, 'title', 'T', 60, 'Title', 0, 0, 0, 'D', 0, 1)");
		open("fromPage", "ReportAdditional", "rptcatId", 9304, "mode", "Edit", "rptcatCode", "FXW");
		open("fromPage", "TableAdditional", "tableId", "9314", "tableName", "bap_company");
		Map<String, String> posted = new HashMap<String, String>();
		// The expression names the bare column title before the qualified bap_company.title.
		String[] fields = { "hdnReportID", "FXW", "hdnTableIDs", "9314", "hdnTableNames", "bap_company", "hdnAddnlField9314", "0", "hdnFieldID9314", "",
				"hdnPrevExpressionString9314", "", "hdnExpressionFormat9314", "", "txtFieldName9314", "title_twice", "cmbTypeName9314", "T",
				"txtSize9314", "120", "txtDescription9314", "title || bap_company.title" };
		for (int i = 0; i < fields.length; i += 2) {
			posted.put(fields[i], fields[i + 1]);
		}
		save(posted);
		// The mixed expression is stored unchanged.
		assertEquals("title || bap_company.title", SecuritySupport.value("select fieldexpr from rptcategoryfieldexpr where rptcatcode = 'FXW'"));
	}

	@Test
	public void anExpressionSavedCountsTheUseOfItsFieldAndTable() throws Exception {
		SecuritySupport.execute("insert into rptcategorymain (rptcatid, rptcatcode, rptcatname, rptcatstate) values (9305, 'FXV', 'Usage', 1)");
		SecuritySupport.execute("insert into rptcategorytables (tableid, rptcatid, tablename, tablelvl, tabledisplayname, rptcatcode, tableusage, userid) values (9315, 9305, 'bap_company', 1, 'Company', 'FXV', 0, 1)");
		SecuritySupport.execute("insert into rptcategoryfields (fieldid, tableid, rptcatcode, tablename, fieldsrl, fieldname, fielddatatype, fieldsize, fielddisplayname, fieldhide, allowtotals, fieldusage, fieldtype, fieldtypexref, userid) values "
				+ "(9326, 9315, 'FXV', 'bap_company', 1, 'title', 'T', 60, 'Title', 0, 0, 0, 'D', 0, 1)");
		open("fromPage", "ReportAdditional", "rptcatId", 9305, "mode", "Edit", "rptcatCode", "FXV");
		open("fromPage", "TableAdditional", "tableId", "9315", "tableName", "bap_company");
		Map<String, String> posted = new HashMap<String, String>();
		String[] fields = { "hdnReportID", "FXV", "hdnTableIDs", "9315", "hdnTableNames", "bap_company", "hdnAddnlField9315", "0", "hdnFieldID9315", "",
				"hdnPrevExpressionString9315", "", "hdnExpressionFormat9315", "", "txtFieldName9315", "upper_title", "cmbTypeName9315", "T",
				"txtSize9315", "60", "txtDescription9315", "upper(bap_company.title)" };
		for (int i = 0; i < fields.length; i += 2) {
			posted.put(fields[i], fields[i + 1]);
		}
		save(posted);
		// "1 1": one saved expression on title raises both the field's usage and its table's usage
		// from 0 to 1.
		assertEquals("1 1", SecuritySupport.value("select fieldusage || ' ' || (select tableusage from rptcategorytables where tableid = 9315) from rptcategoryfields where fieldid = 9326"));
	}

	/**
	 * Posts the fields as request parameters to ExpressionsSaveAction and requires SaveMode
	 * Success, so a test stops at the save that went wrong rather than at a later table check.
	 */
	private static void save(Map<String, String> posted) throws Exception {
		HttpServletRequest save = Web.request(posted, ElcotSupport.session());
		new ExpressionsSaveAction().execute(Web.mapping("/expressionsSave"), null, save, null);
		assertEquals("Success", save.getAttribute("SaveMode"));
	}
}
