/*
 * Runs FunctionSetupAction through ElcotSupport.run with a method name (save, edit, delete or
 * checkDuplicatesCatCode) and form fields as name/value pairs, then checks funccategory and
 * funccategoryopern directly. Operations are posted in opernData as an XML root with one rowset
 * per operation, and an empty hdnCategoryID marks a new category. Two tests rebuild what the pages
 * would post from their source: the edit test takes tag names from the page's funcTags list and
 * fills them from the operation rows that edit leaves in the session, and the double-save test
 * reads back the key that save leaves in the session.
 */
package com.htc.grt.vr.admin.funccatsetup.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

import com.htc.elcot.ElcotSupport;
import com.htc.grt.vr.admin.funccatsetup.vo.FuncCategoryVO;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Host;

/**
 * The report designer's function categories: a category is saved with its operations, found as a
 * duplicate code, edited and deleted with its operations.
 */
public class FunctionSetupActionTest {

	/**
	 * One operation row, Add, with OperationID 0 and usage 0.
	 */
	private static final String OPERATIONS = "<root><rowset><Operation>+</Operation><OperationName>Add</OperationName>"
			+ "<Type>1</Type><DataType>2</DataType><FunctionName>sum</FunctionName><ExprUsage>0</ExprUsage><MinS>2</MinS>"
			+ "<OperationID>0</OperationID><OperationUsage>0</OperationUsage></rowset></root>";

	@Test
	public void aCategoryIsSavedCheckedEditedAndDeleted() throws Exception {
		assertEquals("/jsp/vr/admin/funccatsetup/functionSetup.jsp", ElcotSupport.run(new FunctionSetupAction(), "/functionSetup", null, "save",
				"hdnCategoryID", "", "txtCategoryCode", "ARITH", "txtCategoryName", "Arithmetic", "opernData", OPERATIONS).getPath());
		// The key is generated by the save, so it is looked up by code and reused by the later
		// steps.
		String id = SecuritySupport.value("select funccatid from funccategory where funccatcode = 'ARITH'");
		assertNotNull(id);
		assertEquals("Arithmetic", SecuritySupport.value("select funccatname from funccategory where funccatid = " + id));
		assertEquals("Add", SecuritySupport.value("select funcopernname from funccategoryopern where funccatcode = 'ARITH'"));

		// The check is given the code in lower case and still forwards to the result page.
		assertEquals("/jsp/vr/admin/funccatsetup/functionSetup_expresult.jsp", ElcotSupport.run(new FunctionSetupAction(), "/functionSetup", null,
				"checkDuplicatesCatCode", "exprCatCode", "arith").getPath());

		// Posting the found key turns this save into an edit of the same category.
		ElcotSupport.run(new FunctionSetupAction(), "/functionSetup", null, "save", "hdnCategoryID", id, "txtCategoryCode", "ARITH",
				"txtCategoryName", "Arithmetic operations", "hdnFunctionStatus", "1", "hdnUsageCount", "0", "opernData", OPERATIONS);
		assertEquals("Arithmetic operations", SecuritySupport.value("select funccatname from funccategory where funccatid = " + id));

		// Delete takes the key and the code together in ID, comma separated.
		ElcotSupport.run(new FunctionSetupAction(), "/functionSetup", null, "delete", "ID", id + ",ARITH");
		assertEquals("0", SecuritySupport.value("select count(*) from funccategory where funccatcode = 'ARITH'"));
		// The category's operations are gone along with it.
		assertEquals("0", SecuritySupport.value("select count(*) from funccategoryopern where funccatcode = 'ARITH'"));
	}

	/** A category saved with two operations, opened for edit and saved as its page fills the fields with what edit hands it: one category, its operations once. */
	@Test
	public void aCategoryOpenedForEditIsSavedAsFound() throws Exception {
		String page = new String(java.nio.file.Files.readAllBytes(Host.file("src/main/webapp/jsp/vr/admin/funccatsetup/functionSetupFound.jspf").toPath()), "UTF-8");
		// The fragment read above must be included by the main page, so the checks on it apply to
		// the page the user gets.
		assertTrue(new String(java.nio.file.Files.readAllBytes(Host.file("src/main/webapp/jsp/vr/admin/funccatsetup/functionSetup.jsp").toPath()), "UTF-8").contains("functionSetupFound.jspf"));
		// substring(6) drops the leading root tag, so a second rowset named Also is inserted
		// before the closing tag: two operations, Add and Also.
		ElcotSupport.run(new FunctionSetupAction(), "/functionSetup", null, "save", "hdnCategoryID", "", "txtCategoryCode", "EDT", "txtCategoryName", "Edited",
				"opernData", OPERATIONS.replace("</root>", OPERATIONS.substring(6).replace("Add", "Also")));
		String id = SecuritySupport.value("select funccatid from funccategory where funccatcode = 'EDT'");
		ElcotSupport.run(new FunctionSetupAction(), "/functionSetup", null, "edit", "ID", id + ",EDT");
		// Edit leaves the category in the session, where the page reads it to fill the form.
		FuncCategoryVO found = (FuncCategoryVO) ElcotSupport.request.getSession().getAttribute("com.htc.grt.vr.admin.funccatsetup.funcCategory");
		assertTrue(page.contains("\"hdnCategoryID\", funcCategory.getFuncCatID()") && page.contains("\"hdnUsageCount\", String.valueOf(funcCategory.getFuncCatUsage()"));
		// opernData: each operation row as a rowset of the page's tags (by the row's columns; null: none)
		java.util.regex.Matcher tags = java.util.regex.Pattern.compile("funcTags = \\{ ([^}]*) \\}").matcher(page);
		assertTrue(tags.find());
		// Tag names with their quotes stripped, in the order the page lists them.
		String[] names = tags.group(1).replace("\"", "").split(", ");
		StringBuilder operations = new StringBuilder("<root>");
		// Each session row is a list read by position t, so the page's tag list must follow the
		// row's column order.
		for (Object row : (ArrayList<?>) ElcotSupport.request.getSession().getAttribute("com.htc.grt.vr.admin.funccatsetup.funcCategoryOpern")) {
			operations.append("<rowset>");
			for (int t = 0; t < names.length; t++) {
				operations.append(names[t].equals("null") ? "" : "<" + names[t] + ">" + ((ArrayList<?>) row).get(t) + "</" + names[t] + ">");
			}
			operations.append("</rowset>");
		}
		ElcotSupport.run(new FunctionSetupAction(), "/functionSetup", null, "save", "hdnCategoryID", String.valueOf(found.getFuncCatID()), "txtCategoryCode",
				found.getFuncCatCode(), "txtCategoryName", "Edited again", "hdnFunctionStatus", String.valueOf(found.getFuncCatState()), "hdnUsageCount",
				String.valueOf(found.getFuncCatUsage()), "opernData", operations.append("</root>").toString().replace(">Also<", ">Also again<"));
		// One category with the new name: the edit did not add a second one.
		assertEquals("1 Edited again", SecuritySupport.value("select count(*) || ' ' || max(funccatname) from funccategory where funccatcode = 'EDT'"));
		// Exactly the two operations, in key order, with the renamed one updated rather than
		// duplicated.
		assertEquals("Add Also again", SecuritySupport.value("select string_agg(funcopernname, ' ' order by funccatopernid) from funccategoryopern where funccatcode = 'EDT'"));
	}

	/** A new category saved and saved again on the page its save answers (which takes the saved key into hdnCategoryID, save reads it): one category, its operations once. */
	@Test
	public void aNewCategorySavedTwiceOnItsPageIsOneCategory() throws Exception {
		String page = new String(java.nio.file.Files.readAllBytes(Host.file("src/main/webapp/jsp/vr/admin/funccatsetup/functionSetupFound.jspf").toPath()), "UTF-8");
		// The page posts back as hdnCategoryID the key that save stores in the session.
		assertTrue(page.contains("funcFound.put(\"hdnCategoryID\", session.getAttribute(\"com.htc.grt.vr.admin.funccatsetup.funcCatId\"))"));
		String[] fields = { "txtCategoryCode", "TWICE", "txtCategoryName", "Saved twice", "hdnFunctionStatus", "1", "hdnUsageCount", "0", "opernData", OPERATIONS };
		// The first save has an empty key and creates the category.
		ElcotSupport.run(new FunctionSetupAction(), "/functionSetup", null, "save", concat(fields, "hdnCategoryID", ""));
		String saved = (String) ElcotSupport.request.getSession().getAttribute("com.htc.grt.vr.admin.funccatsetup.funcCatId");
		// The second save posts the key that the first save left in the session, as the page
		// would.
		ElcotSupport.run(new FunctionSetupAction(), "/functionSetup", null, "save", concat(fields, "hdnCategoryID", saved));
		// Count 1 and a key equal to the first save's show that the second save updated the
		// category.
		assertEquals("1 " + saved, SecuritySupport.value("select count(*) || ' ' || max(funccatid) from funccategory where funccatcode = 'TWICE'"));
		assertEquals("1", SecuritySupport.value("select count(*) from funccategoryopern where funccatcode = 'TWICE'"));
	}

	/**
	 * Returns a new array with more after fields, leaving fields untouched, so both saves start
	 * from the same values.
	 */
	private static String[] concat(String[] fields, String... more) {
		String[] all = java.util.Arrays.copyOf(fields, fields.length + more.length);
		System.arraycopy(more, 0, all, fields.length, more.length);
		return all;
	}

	/** A code that exists: the page the check forwards to shows the action's message. */
	@Test
	public void aDuplicateCodeShowsItsMessage() throws Exception {
		// An empty root saves a category with no operations.
		ElcotSupport.run(new FunctionSetupAction(), "/functionSetup", null, "save", "hdnCategoryID", "", "txtCategoryCode", "DUPC", "txtCategoryName", "Duplicate", "opernData", "<root></root>");
		assertEquals("/jsp/vr/admin/funccatsetup/functionSetup_expresult.jsp",
				ElcotSupport.run(new FunctionSetupAction(), "/functionSetup", null, "checkDuplicatesCatCode", "exprCatCode", "dupc").getPath());
		// The message is left in the session, not on the request.
		assertEquals("Function Category Already Exist", ElcotSupport.request.getSession().getAttribute("com.htc.grt.vr.admin.funccatsetup.duplicateMessage"));
		// The result page copies the session's message into the request attribute it shows.
		assertTrue(new String(java.nio.file.Files.readAllBytes(Host.file("src/main/webapp/jsp/vr/admin/funccatsetup/functionSetup_expresult.jsp").toPath()), "UTF-8")
				.contains("request.setAttribute(\"message\", session.getAttribute(\"com.htc.grt.vr.admin.funccatsetup.duplicateMessage\"))"));
	}
}
