package com.htc.grt.vr.admin.funccatsetup.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.elcot.ElcotSupport;
import com.htc.iia.security.SecuritySupport;

/**
 * The report designer's function categories: a category is saved with its operations, found as a
 * duplicate code, edited and deleted with its operations.
 */
public class FunctionSetupActionTest {

	private static final String OPERATIONS = "<root><rowset><Operation>+</Operation><OperationName>Add</OperationName>"
			+ "<Type>1</Type><DataType>2</DataType><FunctionName>sum</FunctionName><ExprUsage>0</ExprUsage><MinS>2</MinS>"
			+ "<OperationID>0</OperationID><OperationUsage>0</OperationUsage></rowset></root>";

	@Test
	public void aCategoryIsSavedCheckedEditedAndDeleted() throws Exception {
		assertEquals("/jsp/vr/admin/funccatsetup/functionSetup.jsp", ElcotSupport.run(new FunctionSetupAction(), "/functionSetup", null, "save",
				"hdnCategoryID", "", "txtCategoryCode", "ARITH", "txtCategoryName", "Arithmetic", "opernData", OPERATIONS).getPath());
		String id = SecuritySupport.value("select funccatid from funccategory where funccatcode = 'ARITH'");
		assertNotNull(id);
		assertEquals("Arithmetic", SecuritySupport.value("select funccatname from funccategory where funccatid = " + id));
		assertEquals("Add", SecuritySupport.value("select funcopernname from funccategoryopern where funccatcode = 'ARITH'"));

		assertEquals("/jsp/vr/admin/funccatsetup/functionSetup_expresult.jsp", ElcotSupport.run(new FunctionSetupAction(), "/functionSetup", null,
				"checkDuplicatesCatCode", "exprCatCode", "arith").getPath());

		ElcotSupport.run(new FunctionSetupAction(), "/functionSetup", null, "save", "hdnCategoryID", id, "txtCategoryCode", "ARITH",
				"txtCategoryName", "Arithmetic operations", "hdnFunctionStatus", "1", "hdnUsageCount", "0", "opernData", OPERATIONS);
		assertEquals("Arithmetic operations", SecuritySupport.value("select funccatname from funccategory where funccatid = " + id));

		ElcotSupport.run(new FunctionSetupAction(), "/functionSetup", null, "delete", "ID", id + ",ARITH");
		assertEquals("0", SecuritySupport.value("select count(*) from funccategory where funccatcode = 'ARITH'"));
		assertEquals("0", SecuritySupport.value("select count(*) from funccategoryopern where funccatcode = 'ARITH'"));
	}
}
