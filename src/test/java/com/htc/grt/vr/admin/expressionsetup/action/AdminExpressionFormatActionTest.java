package com.htc.grt.vr.admin.expressionsetup.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.elcot.ElcotSupport;

/**
 * Admin Expression Format: a value formatted as CURRENCY, past a thousand and a million, and one with a fraction.
 */
public class AdminExpressionFormatActionTest {

	@Test
	public void aCurrencyIsFormatted() throws Exception {
		for (String[] value : new String[][] { { "1234", "$1,234.00" }, { "1234567", "$1,234,567.00" }, { "12.5", "$12.50" } }) {
			ElcotSupport.run(new AdminExpressionFormatAction(), "/adminExpressionFormat", null, null, "format", "CURRENCY", "formatType", "2", "expression", value[0]);
			assertEquals(value[1], ElcotSupport.attributes.get("result"));
		}
	}
}
