/*
 * Builds a two-level report category in the database, loads it through LoadRelationsAction and
 * posts one relation to SaveRelationsAction. The post uses the parameter names that the relations
 * page is first checked to declare. The saved row in rptcategoryrelation is checked by its parent
 * and child table keys and field keys. A layout over both tables is then run through
 * ReportDocGenerateAction, and the PDF preview read from the session must contain the filtered
 * menu code followed by Administration. The steps must run in this order, because the report is
 * run after the relation is saved.
 */
package com.htc.grt.vr.admin.relationshipsetup.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

import com.htc.elcot.ElcotSupport;
import com.htc.grt.vr.report.rd.action.ReportDocGenerateAction;
import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Host;

/**
 * The report writer's relations: Load Relations puts a category's two tables in the session, its page posts a relation
 * between their fields as SaveRelationsAction reads it, and a report over both tables joins them by it.
 */
public class SaveRelationsActionTest {

	/** One table of a layout (name, key, level, parent, has child, sequence) with one column (field name, key; its sequence the level) and its sqlInfo. */
	private static final String TABLE = "<tableInfo><table><tableName>%1$s</tableName><tableID>%2$s</tableID><level>%3$s</level><parentTableName>%4$s"
			+ "</parentTableName><hasChild>%5$s</hasChild><sequence>%6$s</sequence><actualSequence>%6$s</actualSequence></table><displayInfo><column>"
			+ "<queryColumn>%1$s.%7$s</queryColumn><columnName>%7$s</columnName><heading>%7$s</heading><fieldAlignment>LEFT</fieldAlignment>"
			+ "<headingAlignment>LEFT</headingAlignment><printGrandTotalEnable>N</printGrandTotalEnable><suppressDuplicateEnable>N"
			+ "</suppressDuplicateEnable><columnWidth>40</columnWidth><pixelWidth>40</pixelWidth><leftMargin>0</leftMargin><printTotalEnable>N"
			+ "</printTotalEnable><allowTotalFlag>0</allowTotalFlag><columnType>COLUMN</columnType><tableName>%1$s</tableName><sequence>%3$s"
			+ "</sequence><fieldID>%8$s</fieldID><fieldDataType>String</fieldDataType><dropTableName>%1$s</dropTableName></column></displayInfo>"
			+ "<sqlInfo>%9$s</sqlInfo></tableInfo>";

	@Test
	public void aRelationSavedOnItsPageJoinsTheCategorysTwoTables() throws Exception {
		// Category 9401 with code RLT; the later inserts and the posted form refer to it by both
		// its key and its code.
		SecuritySupport.execute("insert into rptcategorymain (rptcatid, rptcatcode, rptcatname, rptcatstate) values (9401, 'RLT', 'Menus', 1)");
		// Two tables at levels 1 and 2, so bap_application is the second level, which the layout
		// later names as the child of bap_application_item_structure.
		SecuritySupport.execute("insert into rptcategorytables (tableid, rptcatid, tablename, tablelvl, tabledisplayname, rptcatcode) values "
				+ "(9411, 9401, 'bap_application_item_structure', 1, 'Menus', 'RLT'), (9412, 9401, 'bap_application', 2, 'Applications', 'RLT')");
		// Each table gets an application_sk field (9422 on the first table, 9423 on the second),
		// and these are the fields the relation pairs; 9421 and 9424 are the columns the report
		// prints.
		SecuritySupport.execute("insert into rptcategoryfields (fieldid, tableid, rptcatcode, tablename, fieldsrl, fieldname, fielddatatype, fieldsize, fielddisplayname, fieldhide) values "
				+ "(9421, 9411, 'RLT', 'bap_application_item_structure', 1, 'application_item_structure_code', 'String', 40, 'Menu', 0), "
				+ "(9422, 9411, 'RLT', 'bap_application_item_structure', 2, 'application_sk', 'Long', 10, 'Application', 0), "
				+ "(9423, 9412, 'RLT', 'bap_application', 1, 'application_sk', 'Long', 10, 'Key', 0), "
				+ "(9424, 9412, 'RLT', 'bap_application', 2, 'description', 'String', 40, 'Description', 0)");
		// LoadRelationsAction leaves the category's tables in the session attribute
		// TablesForDefiningRelations; two tables were inserted, so two entries are expected.
		ElcotSupport.run(new LoadRelationsAction(), "/loadRelations", null, null, "reportID", "9401", "reportCode", "RLT", "reportName", "Menus");
		assertEquals(2, ((ArrayList<?>) ElcotSupport.request.getSession().getAttribute("TablesForDefiningRelations")).size());

		// the page lists the tables and fields and posts a new relation (the last N, with its tables' levels) as the action reads it
		String view = new String(java.nio.file.Files.readAllBytes(Host.file("src/main/webapp/jsp/vr/admin/relationshipsetup/loadRelations_relations.jsp").toPath()), "UTF-8");
		// Each name must appear in the JSP as the start of a name attribute, so renaming a field
		// on the page alone makes this loop fail. Names ending in an underscore take the
		// relation's number as a suffix, as the _1 keys posted below show.
		for (String name : new String[] { "hdnReportCode", "hdnRelationsCount", "hdnDeletedFrames", "hdnDeletedRelations", "parentTab_", "childTables_",
				"hdnParentTableLevel_", "hdnChildTableLevel_", "txtParentFieldType_", "cmbParentFieldName_", "txtParentFieldConst_", "txtChildFieldType_",
				"cmbFieldName_", "txtChildFieldConst_", "hdnChildRelationID_", "hdnSrlLnkNo_" }) {
			assertTrue(name, view.contains("name=\"" + name));
		}
		// One relation (hdnRelationsCount 1) with nothing deleted and an empty relation ID and
		// link serial. F is the type on both sides and no constants are given, pairing field 9422
		// of table 9411 with field 9423 of table 9412.
		ElcotSupport.run(new SaveRelationsAction(), "/saveRelations", null, null, "hdnReportCode", "RLT", "hdnRelationsCount", "1",
				"hdnDeletedFrames", "", "hdnDeletedRelations", "", "parentTab_1", "9411", "hdnParentTableLevel_1", "1", "hdnChildRelationID_1", "",
				"hdnSrlLnkNo_1", "", "txtParentFieldType_1", "F", "cmbParentFieldName_1", "9422", "txtParentFieldConst_1", "", "childTables_1", "9412",
				"hdnChildTableLevel_1", "2", "txtChildFieldType_1", "F", "cmbFieldName_1", "9423", "txtChildFieldConst_1", "");
		// The concatenation puts all four keys in one string, so a single check covers parent
		// table, child table, parent field and child field in that order.
		assertEquals("9411 9412 9422 9423", SecuritySupport.value("select parenttableid || ' ' || childtableid || ' ' || parentfieldid || ' ' || childfieldid from rptcategoryrelation where rptcatcode = 'RLT'"));

		// The layout has tableLevels 2 starting at level 1. The first table has hasChild Y and
		// carries the filter on menu code 'LoadRelations', printing column 9421. The second names
		// the first as its parent, prints description (9424) and has no filter.
		String layout = "<root><reportAttributes><reportTitle>Menus</reportTitle><dateTimeEnable>Y</dateTimeEnable><sortEnable>N</sortEnable><filterEnable>N"
				+ "</filterEnable><companyNameEnable>N</companyNameEnable><pageNoEnable>Y</pageNoEnable><lineSpacing>1</lineSpacing><supressFilterEnable>N"
				+ "</supressFilterEnable><printTotalEnable>N</printTotalEnable><printReportToFileEnable>N</printReportToFileEnable><headerBands>1"
				+ "</headerBands><orientation>Portrait</orientation><paperSize>A4</paperSize><tableLevels>2</tableLevels><startLevel>1</startLevel>"
				+ "<treeStyle>N</treeStyle><mode>RADIO</mode></reportAttributes>"
				+ String.format(TABLE, "bap_application_item_structure", "9411", "1", "", "Y", "0", "application_item_structure_code", "9421",
						"<filter><queryColumn>bap_application_item_structure.application_item_structure_code</queryColumn><columnName>Menu</columnName>"
						+ "<condition>=</condition><value>'LoadRelations'</value><promptUserRuntimeEnable>N</promptUserRuntimeEnable><tableName>"
						+ "bap_application_item_structure</tableName><columnType>COLUMN</columnType><sequence>1</sequence><relationCondition></relationCondition>"
						+ "<fieldID>9421</fieldID><printAllEnable>false</printAllEnable><fieldDataType>String</fieldDataType><dropTableName>"
						+ "bap_application_item_structure</dropTableName></filter>")
				+ String.format(TABLE, "bap_application", "9412", "2", "bap_application_item_structure", "N", "1", "description", "9424", "") + "</root>";
		// With printToFile false, the generated PDF is read back from the session attribute
		// PDFPreviewContent.
		ElcotSupport.run(new ReportDocGenerateAction(), "/reportDocGenerate", null, null, "Command", "run",
				"columnInfoXMLString", layout, "reportCategoryCode", "RLT", "printToFile", "false");
		// The Download object only serves to read the PDF's text: its body takes the bytes and
		// pdfText returns the text.
		HrmsJobs.Download pdf = new HrmsJobs.Download();
		pdf.body.write((byte[]) ElcotSupport.request.getSession().getAttribute("PDFPreviewContent"));
		// The text is also the assertion's message, so a failure shows what the report printed.
		assertTrue(pdf.pdfText(), pdf.pdfText().contains("LoadRelations Administration"));
	}
}
