/*
 * Tests the budget extract action. After Open forwards to success, Report downloads the budgets of
 * a year as a workbook in the HSSF format that POI reads. Each test seeds one Approved row in a
 * year of its own, flattens every cell of the first sheet into one string and looks for expected
 * text in it.
 */
package com.htc.iia.efin.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.junit.Before;
import org.junit.Test;

import com.htc.iia.efin.EfinSupport;

/**
 * The budget extract: the screen opens, and the budgets of a year, with their remarks, come as a
 * spreadsheet.
 */
public class BudgetExtractReportActionTest {

	@Before
	public void login() throws Exception {
		EfinSupport.session();
	}

	@Test
	public void theBudgetsOfAYearComeAsASpreadsheet() throws Exception {
		assertEquals("success", EfinSupport.run(new BudgetExtractReportAction(), "/budgetExtractReport", null, EfinSupport.parameters("Cmd", "Open")).forwardName());
		String gl = EfinSupport.glAccount("BXT-GL", "Budget extract test");
		// The row carries the remark 'Extract test', which the extract must copy into a cell.
		EfinSupport.execute("insert into fin_gl_budget_assign (gl_budget_assign_sk, gl_account_sk, budget_year, budget_amount, actual_amount, company_id, status, remark) values (nextval('fin_gl_budget_assign_seq'), "
				+ gl + ", 2034, 4321, 0, '1', 'Approved', 'Extract test')");
		// hdnCmbYear gives the year as a range, and its first year matches budget_year.
		byte[] extract = EfinSupport.download(new BudgetExtractReportAction(), "/budgetExtractReport", null, EfinSupport.parameters("Cmd", "Report", "hdnCmbYear", "2034-2035"));
		StringBuilder cells = new StringBuilder();
		// Cells are joined with '|' so each text stays distinct; the joined string also serves as
		// the failure message.
		for (Row row : new HSSFWorkbook(new ByteArrayInputStream(extract)).getSheetAt(0)) {
			for (Cell cell : row) {
				cells.append(cell.toString()).append('|');
			}
		}
		assertTrue(cells.toString(), cells.toString().contains("BXT-GL"));
		// Both the plain and the grouped form of 4321 are accepted, since the cell may hold a
		// number or formatted text.
		assertTrue(cells.toString(), cells.toString().contains("4321") || cells.toString().contains("4,321"));
		assertTrue(cells.toString(), cells.toString().contains("Extract test"));
	}

	@Test
	public void theAbstractOfTheHeadsFollowsTheExtract() throws Exception {
		String gl = EfinSupport.glAccount("BXT-GL2", "Budget extract abstract");
		EfinSupport.execute("insert into fin_gl_budget_assign (gl_budget_assign_sk, gl_account_sk, budget_year, budget_amount, actual_amount, company_id, status, remark) values (nextval('fin_gl_budget_assign_seq'), "
				+ gl + ", 2036, 800, 0, '1', 'Approved', 'Abstract test')");
		byte[] extract = EfinSupport.download(new BudgetExtractReportAction(), "/budgetExtractReport", null, EfinSupport.parameters("Cmd", "Report", "hdnCmbYear", "2036-2037"));
		StringBuilder cells = new StringBuilder();
		for (Row row : new HSSFWorkbook(new ByteArrayInputStream(extract)).getSheetAt(0)) {
			for (Cell cell : row) {
				cells.append(cell.toString()).append('|');
			}
		}
		// The trailing '|' requires a cell whose text ends in "Abstract", not just text that
		// contains it.
		assertTrue(cells.toString(), cells.toString().contains("Abstract|"));
		assertTrue(cells.toString(), cells.toString().contains("Total (Rs)"));
	}
}
