package com.htc.iia.efin.action;

import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;
import com.htc.iia.efin.form.BalanceSheetTFForm;

/**
 * The balance sheet analysis: the screen opens, the main groups of the year come back as XML.
 */
public class BalanceSheetTFActionTest {

	@Before
	public void login() throws Exception {
		EfinSupport.session();
	}

	@Test
	public void theGroupsComeBack() throws Exception {
		BalanceSheetTFForm form = new BalanceSheetTFForm();
		form.setCmbYear("2026");
		form.setFinancialYear("2026");
		form.setFieldstation(Long.valueOf(0));
		form.setAccountType("A");
		form.setDrcrType("1");
		form.setHdnSiteDescription("");
		Run open = EfinSupport.run(new BalanceSheetTFAction(), "/balanceSheetTF", form, EfinSupport.parameters("Cmd", "openPopup"));
		assertTrue(open.forwardName(), "success".equals(open.forwardName()));
		Run groups = EfinSupport.run(new BalanceSheetTFAction(), "/balanceSheetTF", form, EfinSupport.parameters("Cmd", "FindGroup", "ControlType", "2"));
		String xml = groups.out.toString();
		assertTrue(xml, xml.contains("Particulars") && xml.trim().endsWith("</rows>"));
	}
}
