/*
 * Drives the report writer end to end on lgl_case_master. FieldsAction first defines a category
 * with the table and three fields, and LAYOUT is given the table key this generates. The report is
 * then saved with SaveAction, recalled with RecallAction and generated with
 * ReportDocGenerateAction. Other tests check that an empty column width stops the save, that a
 * 2600-row report prints its last row, and that a filter value with an apostrophe matches only its
 * own row in both the PDF and the Oracle query logic. Tests that insert case rows delete them in a
 * finally block.
 */
package com.htc.grt.vr.report.rd.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.elcot.ElcotSupport;
import com.htc.grt.vr.admin.tablesetup.action.FieldsAction;
import com.htc.iia.security.SecuritySupport;

/**
 * The report writer: a report defined over a category's table, with columns and a filter whose
 * connector is empty, is saved (its layout, columns and filter), opened to run through recall and
 * generated, with the company logo.
 */
public class SaveActionTest {

	/**
	 * A one-table layout with two printed columns, case_id and title, and one filter, status =
	 * 'Pending', with an empty relationCondition. Tests replace <tableID>1</tableID> with the
	 * generated key and sometimes 'Pending' or the title column's width of 40. The literal is
	 * split at fixed widths even inside tag names, so search for a tag by concatenating the pieces
	 * rather than line by line.
	 */
	private static final String LAYOUT = "<root><reportAttributes><reportTitle>Cases</reportTitle><dateTimeEnable>Y</dateTimeEnable><sortEnable>N</sortE" +
			"nable><filterEnable>Y</filterEnable><companyNameEnable>N</companyNameEnable><pageNoEnable>Y</pageNoEnable><lin" +
			"eSpacing>1</lineSpacing><supressFilterEnable>N</supressFilterEnable><printTotalEnable>N</printTotalEnable><pri" +
			"ntReportToFileEnable>N</printReportToFileEnable><headerBands>1</headerBands><orientation>Portrait</orientation" +
			"><paperSize>A4</paperSize><tableLevels>1</tableLevels><startLevel>1</startLevel><treeStyle>N</treeStyle><mode>" +
			"RADIO</mode></reportAttributes><tableInfo><table><tableName>lgl_case_master</tableName><tableID>1</tableID><le" +
			"vel>1</level><parentTableName></parentTableName><hasChild>N</hasChild><sequence>0</sequence><actualSequence>0<" +
			"/actualSequence></table><displayInfo><column><queryColumn>lgl_case_master.case_id</queryColumn><columnName>Cas" +
			"e ID</columnName><heading>Case ID</heading><fieldAlignment>LEFT</fieldAlignment><headingAlignment>LEFT</headin" +
			"gAlignment><printGrandTotalEnable>N</printGrandTotalEnable><suppressDuplicateEnable>N</suppressDuplicateEnable" +
			"><columnWidth>20</columnWidth><pixelWidth>100</pixelWidth><leftMargin>0</leftMargin><printTotalEnable>N</print" +
			"TotalEnable><allowTotalFlag>0</allowTotalFlag><columnType>COLUMN</columnType><tableName>lgl_case_master</table" +
			"Name><sequence>1</sequence><fieldID>1</fieldID><fieldDataType>String</fieldDataType><dropTableName>lgl_case_ma" +
			"ster</dropTableName></column><column><queryColumn>lgl_case_master.title</queryColumn><columnName>Title</column" +
			"Name><heading>Title</heading><fieldAlignment>LEFT</fieldAlignment><headingAlignment>LEFT</headingAlignment><pr" +
			"intGrandTotalEnable>N</printGrandTotalEnable><suppressDuplicateEnable>N</suppressDuplicateEnable><columnWidth>" +
			"40</columnWidth><pixelWidth>200</pixelWidth><leftMargin>0</leftMargin><printTotalEnable>N</printTotalEnable><a" +
			"llowTotalFlag>0</allowTotalFlag><columnType>COLUMN</columnType><tableName>lgl_case_master</tableName><sequence" +
			">2</sequence><fieldID>2</fieldID><fieldDataType>String</fieldDataType><dropTableName>lgl_case_master</dropTabl" +
			"eName></column></displayInfo><sqlInfo><filter><queryColumn>lgl_case_master.status</queryColumn><columnName>Sta" +
			"tus</columnName><condition>=</condition><value>'Pending'</value><promptUserRuntimeEnable>N</promptUserRuntimeE" +
			"nable><tableName>lgl_case_master</tableName><columnType>COLUMN</columnType><sequence>1</sequence><relationCond" +
			"ition></relationCondition><fieldID>3</fieldID><printAllEnable>false</printAllEnable><fieldDataType>String</fie" +
			"ldDataType><dropTableName>lgl_case_master</dropTableName></filter></sqlInfo></tableInfo></root>";

	@Test
	public void aReportIsSavedRecalledAndGenerated() throws Exception {
		// Fields are posted as comma-separated lists, one item per field; hdnFieldID of two commas
		// gives three empty keys, so all three fields are new.
		ElcotSupport.run(new FieldsAction(), "/fields", null, null, "hdnMode", "Add", "hdnReportID", "", "chkExternal", "0",
				"hdnReportCode", "T13CAT", "hdnReportName", "Cases", "hdnTableID", "", "cmbTableName", "lgl_case_master", "txtLevel", "1",
				"txtTableDisplayName", "Cases", "hdnLevelChanged", "N", "hdnDBName", "ebap", "chkIncllgl_case_master", "1,2,3",
				"hdnFieldIDlgl_case_master", ",,", "txtFieldNamelgl_case_master", "case_id,title,status",
				"txtFieldDisplayNamelgl_case_master", "Case ID,Title,Status", "txtFieldSizelgl_case_master", "20,40,20",
				"cmbFieldTypelgl_case_master", "String,String,String", "hdnTableDeleted", "", "hdnFieldDeleted", "");
		// The table key is generated by the save above, so it is read back and written into the
		// layout.
		String table = SecuritySupport.value("select tableid from rptcategorytables where rptcatcode = 'T13CAT'");
		String layout = LAYOUT.replace("<tableID>1</tableID>", "<tableID>" + table + "</tableID>");

		// With reportListId empty, the new list's key is then read from the request attributes.
		ElcotSupport.run(new SaveAction(), "/save", null, null, "xmlSaveString", layout, "hdnFileName", "T13Rpt",
				"reportCategoryCode", "T13CAT", "reportListId", "");
		String list = (String) ElcotSupport.attributes.get("reportListId");
		// The response the action wrote is the assertion's message, so a failed save shows what it
		// answered.
		assertNotNull(ElcotSupport.written, list);
		// The stored layout XML must keep its RADIO mode, and the column and filter tables must
		// hold the layout's two columns and its single filter for this list.
		assertEquals("1", SecuritySupport.value("select count(*) from rptlist where rptlistid = " + list + " and rptlayoutxml like '%<mode>RADIO</mode>%'"));
		assertEquals("2", SecuritySupport.value("select count(*) from rptcolumnattributes where rptlistid = " + list));
		assertEquals("1", SecuritySupport.value("select count(*) from rptfilterattributes where rptlistid = " + list));

		// Recall by the saved list's key with fileType run must forward to parse.
		assertEquals("/parse.do", ElcotSupport.run(new RecallAction(), "/recall", null, null, "reportCategoryCode", "T13CAT",
				"reportListId", list, "filename", "T13Rpt", "fileType", "run").getPath());

		// Generation takes the layout itself in columnInfoXMLString, not the saved list, and with
		// printToFile false leaves the PDF in the session.
		ElcotSupport.run(new ReportDocGenerateAction(), "/reportDocGenerate", null, null, "Command", "run",
				"columnInfoXMLString", layout, "reportCategoryCode", "T13CAT", "printToFile", "false");
		byte[] pdf = (byte[]) ElcotSupport.request.getSession().getAttribute("PDFPreviewContent");
		assertNotNull(pdf);
		// with the company logo of the class path
		org.junit.Assert.assertTrue(new String(pdf, "ISO-8859-1").contains("/Subtype/Image"));
	}

	/** A report whose column has no width is not saved: the save answers that it could not create the record, with no report key. */
	@Test
	public void aReportWithAColumnOfNoWidthIsNotSaved() throws Exception {
		// Only the title column's width is emptied, since the replace matches its width of 40 and
		// case_id keeps 20.
		ElcotSupport.run(new SaveAction(), "/save", null, null, "xmlSaveString", LAYOUT.replace("<columnWidth>40</columnWidth>", "<columnWidth></columnWidth>"),
				"hdnFileName", "T71Rpt", "reportCategoryCode", "T71CAT", "reportListId", "");
		assertEquals(null, ElcotSupport.attributes.get("reportListId"));
		assertEquals("Unable to create record", ElcotSupport.attributes.get("exception"));
	}

	@Test
	public void aReportOfMoreThan2500RowsShowsItsLastRow() throws Exception {
		// generate_series gives g from 1 to 2600, so the keys run from 910001 to 912600 and the
		// last case_id is C103-2600, past the 2500 mark.
		SecuritySupport.execute("insert into lgl_case_master (case_master_sk, case_id, title, status) select 910000 + g, 'C103-' || g, 'T', 'T103' from generate_series(1, 2600) g");
		try {
			ElcotSupport.run(new FieldsAction(), "/fields", null, null, "hdnMode", "Add", "hdnReportID", "", "chkExternal", "0",
					"hdnReportCode", "T103", "hdnReportName", "Cases", "hdnTableID", "", "cmbTableName", "lgl_case_master", "txtLevel", "1",
					"txtTableDisplayName", "Cases", "hdnLevelChanged", "N", "hdnDBName", "ebap", "chkIncllgl_case_master", "1,2,3",
					"hdnFieldIDlgl_case_master", ",,", "txtFieldNamelgl_case_master", "case_id,title,status",
					"txtFieldDisplayNamelgl_case_master", "Case ID,Title,Status", "txtFieldSizelgl_case_master", "20,40,20",
					"cmbFieldTypelgl_case_master", "String,String,String", "hdnTableDeleted", "", "hdnFieldDeleted", "");
			String table = SecuritySupport.value("select tableid from rptcategorytables where rptcatcode = 'T103'");
			// The filter value is changed from 'Pending' to 'T103' so the report selects the
			// inserted rows.
			ElcotSupport.run(new ReportDocGenerateAction(), "/reportDocGenerate", null, null, "Command", "run", "columnInfoXMLString",
					LAYOUT.replace("<tableID>1</tableID>", "<tableID>" + table + "</tableID>").replace("'Pending'", "'T103'"),
					"reportCategoryCode", "T103", "printToFile", "false");
			com.lowagie.text.pdf.PdfReader pdf = new com.lowagie.text.pdf.PdfReader(
					(byte[]) ElcotSupport.request.getSession().getAttribute("PDFPreviewContent"));
			String text = "";
			// PdfReader numbers pages from 1, so the loop runs to getNumberOfPages inclusive, and
			// every page's text is joined because the last row prints on a late page.
			for (int page = 1; page <= pdf.getNumberOfPages(); page++) {
				text += new com.lowagie.text.pdf.parser.PdfTextExtractor(pdf).getTextFromPage(page);
			}
			// every batch of 2500 rows is printed, up to the last row
			org.junit.Assert.assertTrue(text.contains("C103-2600"));
		} finally {
			// Removes the inserted rows by their status even when the assertion fails.
			SecuritySupport.execute("delete from lgl_case_master where status = 'T103'");
		}
	}

	@Test
	public void aFilterValueWithAnApostropheFindsItsRows() throws Exception {
		// Two rows: O'Brien, written with a doubled quote in SQL, and Brien; the filter must find
		// C119-1 only.
		SecuritySupport.execute("insert into lgl_case_master (case_master_sk, case_id, title, status) values (911901, 'C119-1', 'T119', 'O''Brien'), (911902, 'C119-2', 'T119', 'Brien')");
		try {
			ElcotSupport.run(new FieldsAction(), "/fields", null, null, "hdnMode", "Add", "hdnReportID", "", "chkExternal", "0",
					"hdnReportCode", "T119", "hdnReportName", "Cases", "hdnTableID", "", "cmbTableName", "lgl_case_master", "txtLevel", "1",
					"txtTableDisplayName", "Cases", "hdnLevelChanged", "N", "hdnDBName", "ebap", "chkIncllgl_case_master", "1,2,3",
					"hdnFieldIDlgl_case_master", ",,", "txtFieldNamelgl_case_master", "case_id,title,status",
					"txtFieldDisplayNamelgl_case_master", "Case ID,Title,Status", "txtFieldSizelgl_case_master", "20,40,20",
					"cmbFieldTypelgl_case_master", "String,String,String", "hdnTableDeleted", "", "hdnFieldDeleted", "");
			String table = SecuritySupport.value("select tableid from rptcategorytables where rptcatcode = 'T119'");
			// The filter value becomes 'O'Brien', with the apostrophe left bare inside the quotes
			// as the layout's value element holds it.
			String layout = LAYOUT.replace("<tableID>1</tableID>", "<tableID>" + table + "</tableID>").replace("'Pending'", "'O'Brien'");
			// An earlier preview is removed first, so the PDF read below can only come from this
			// run.
			ElcotSupport.session().removeAttribute("PDFPreviewContent");
			ElcotSupport.run(new ReportDocGenerateAction(), "/reportDocGenerate", null, null, "Command", "run", "columnInfoXMLString",
					layout, "reportCategoryCode", "T119", "printToFile", "false");
			com.lowagie.text.pdf.PdfReader pdf = new com.lowagie.text.pdf.PdfReader(
					(byte[]) ElcotSupport.request.getSession().getAttribute("PDFPreviewContent"));
			// Only page 1 is read, which holds both candidate rows of this small report.
			String text = new com.lowagie.text.pdf.parser.PdfTextExtractor(pdf).getTextFromPage(1);
			org.junit.Assert.assertTrue(text, text.contains("C119-1"));
			org.junit.Assert.assertFalse(text, text.contains("C119-2"));

			// the same filter in the other dialect's query
			java.util.HashMap info = CommonVOBuilder.getXMLToVO(layout);
			// getXMLToVO turns the layout into a map whose tableArrayList goes to the Oracle
			// logic's getValues with mode RADIO, category T119 and run; one row must come back, as
			// the PDF showed one.
			java.util.ArrayList rows = com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogicOracle.getValues(
					(java.util.ArrayList) info.get("tableArrayList"), "RADIO", "T119", "run", false);
			assertEquals(rows.toString(), 1, rows.size());
		} finally {
			// Cleanup by title removes both inserted rows.
			SecuritySupport.execute("delete from lgl_case_master where title = 'T119'");
		}
	}
}
