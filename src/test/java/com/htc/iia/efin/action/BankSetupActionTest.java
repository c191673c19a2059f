/*
 * Drives the bank setup action through Save, Find and Delete, using a helper that sends the
 * command as a request parameter beside the form. A bank is saved with party key "0", its key is
 * read back from the business partner table by code, and that key drives the later Find, Save and
 * Delete. Find fills the form passed to it and leaves the BSR number in the session, so the second
 * test copies it back before saving again.
 */
package com.htc.iia.efin.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;
import com.htc.iia.efin.form.BankSetupForm;

/**
 * Bank setup: a bank is created, found again, changed and deleted.
 */
public class BankSetupActionTest {

	@Before
	public void login() throws Exception {
		EfinSupport.session();
	}

	/**
	 * Extra name and value pairs go into the request parameters, then "command" is set last, so
	 * the command argument always wins over a pair of that name.
	 */
	private Run run(String command, BankSetupForm form, String... more) throws Exception {
		Map<String, String> parameters = EfinSupport.parameters(more);
		parameters.put("command", command);
		return EfinSupport.run(new BankSetupAction(), "/bankSetup", form, parameters);
	}

	@Test
	public void aBankIsCreatedFoundChangedAndDeleted() throws Exception {
		BankSetupForm form = new BankSetupForm();
		// Party key "0" is the form's value for a bank that has no row yet.
		form.setPartySK("0");
		form.setBankCode("SBX");
		form.setBankName("State Bank X");
		form.setBSRNumber("0001234");
		form.setPrimaryAddress("1 Main Road");
		form.setCompanyID("1");
		Run save = run("Save", form);
		// The MessageValue attribute is passed as the assertion message, so a failed save shows
		// what the action reported.
		assertEquals(save.attribute("MessageValue") + "", "Label.TransactionCompleted", save.attribute("Message"));
		assertEquals("success", save.forwardName());
		// The new bank's key is read from the database by its code, since the save's result is not
		// read for it here.
		String sk = EfinSupport.value("select business_partner_sk from bap_business_partner where code = 'SBX'");
		assertNotNull(sk);

		BankSetupForm found = new BankSetupForm();
		found.setPartySK(sk);
		found.setCompanyID("1");
		Run find = run("Find", found);
		assertNull(find.attribute("MessageValue"));
		// Find writes into the same form object it was given, so the check reads that form.
		assertEquals("State Bank X", found.getBankName());
		// The BSR number comes back through the BSRNUMBER session attribute, not through the form.
		assertEquals("0001234", EfinSupport.session().getAttribute("BSRNUMBER"));

		found.setBankName("State Bank Y");
		assertEquals("Label.TransactionCompleted", run("Save", found).attribute("Message"));
		assertEquals("State Bank Y", EfinSupport.value("select name from bap_business_partner where business_partner_sk = " + sk));

		Run delete = run("Delete", found);
		assertEquals(delete.attribute("MessageValue") + "", "Label.DeletedSuccessfully", delete.attribute("Message"));
		// The row is kept after a delete; only its deleted column is read.
		assertEquals("Y", EfinSupport.value("select coalesce(deleted, 'Y') from bap_business_partner where business_partner_sk = " + sk));
	}

	@Test
	public void aBankFoundOnAFreshPageIsSavedAsFound() throws Exception {
		BankSetupForm form = new BankSetupForm();
		form.setPartySK("0");
		form.setBankCode("CTB");
		form.setBankName("City Bank");
		form.setBSRNumber("0004321");
		form.setPrimaryCity("Chennai");
		form.setCompanyID("1");
		run("Save", form);
		String sk = EfinSupport.value("select business_partner_sk from bap_business_partner where code = 'CTB'");
		// found on a fresh page: its city comes back, and the page shows the BSR number the Find answers (BSRNUMBER)
		BankSetupForm found = new BankSetupForm();
		found.setPartySK(sk);
		found.setCompanyID("1");
		run("Find", found);
		// The page shows the BSR number from the session, so it is copied into the form before the
		// save, as a fresh page would send it.
		found.setBSRNumber((String) EfinSupport.session().getAttribute("BSRNUMBER"));
		assertEquals("Label.TransactionCompleted", run("Save", found).attribute("Message"));
		// The join checks both stores at once: the city kept on the partner row and the BSR number
		// saved as the supplier row's account_number, joined by one space.
		assertEquals("Chennai 0004321", EfinSupport.value("select bp.address1_city_name || ' ' || cs.account_number from bap_business_partner bp"
				+ " join bap_customer_supplier cs on cs.party_sk = bp.business_partner_sk where bp.business_partner_sk = " + sk));
	}
}
