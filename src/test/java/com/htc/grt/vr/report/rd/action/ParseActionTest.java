/*
 * Inserts a saved report list 9200 directly into the report tables: its attributes, table info,
 * one column and one table entry. ParseAction is then called with reportListId and mode edit set
 * as request attributes rather than parameters. The action must forward to the parse-to-JSP page,
 * leave a commonInfoVO in the request and set editedFile to Boolean TRUE.
 */
package com.htc.grt.vr.report.rd.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.StringWriter;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

import com.htc.elcot.ElcotSupport;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * The report writer opens a saved report list for editing: its layout is rebuilt from the saved
 * attributes, columns, filters, sorts and tables, and the edit view opens.
 */
public class ParseActionTest {

	@Test
	public void aSavedReportListIsOpenedForEditing() throws Exception {
		// These inserts give values by position, so they follow each table's column order; 9200
		// ties every row to the report list, and 9202 ties the column and table rows to the table
		// info.
		SecuritySupport.execute("insert into rptattributes values (9201, 'Companies', 'Y', 'Y', 'Y', 'Y', 'Y', 1, 'N', 'N', 'N', '1', 'Portrait', 'A4', '1', '1', 'tree', 'list', 9200)");
		SecuritySupport.execute("insert into rpttableinfo values (9202, 9200)");
		SecuritySupport.execute("insert into rptcolumnattributes values (9203, 'company_id', 'left', 'Company Id', 'left', 10, 80, 0, 'N', 'N', 0, 'L', 'bap_company', 1, 9121, 'bap_company', 'F', 'bap_company.company_id', 9202, 9200, 'N')");
		SecuritySupport.execute("insert into rpttableattributes values (9204, 1, 'bap_company', 9111, '', 'N', 1, 1, 9202, 9200)");
		HttpServletRequest request = Web.request(new HashMap<String, String>(), ElcotSupport.session());
		request.setAttribute("reportListId", "9200");
		request.setAttribute("mode", "edit");
		assertEquals("/jsp/vr/report/rd/parse_parsetojsp.jsp",
				new ParseAction().execute(Web.mapping("/parse"), null, request, SecuritySupport.response(new StringWriter())).getPath());
		assertNotNull(request.getAttribute("commonInfoVO"));
		assertEquals(Boolean.TRUE, request.getAttribute("editedFile"));
	}
}
