/*
 * Drives BankAccountAction through a run helper that sets Cmd and passes an attribute map for each
 * call. The main test saves an account with one cheque-book range given as XML. It then opens the
 * account with Find (using the SelectedName session value and a Count attribute) and with First
 * (using a Data page), and deletes it, checking the database after each step. Other tests save an
 * account without its optional fields, and check that Save sets no Offset, leaving bankAccount.jsp
 * to find the saved row in the list itself. A bank and a GL account are created before every test.
 */
package com.htc.iia.efin.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;
import com.htc.iia.efin.form.BankAccountForm;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.persistence.sql.QueryManager;

/**
 * Bank accounts: an account of a bank with a cheque book range is saved, opened from the list
 * (Find, and First through the page the list hands on) and deleted.
 */
public class BankAccountActionTest {

	/**
	 * Both keys are refreshed in masters before every test.
	 */
	private String bankSK;
	private String glAccountSK;

	@Before
	public void masters() throws Exception {
		EfinSupport.session();
		bankSK = EfinSupport.bank("BKA");
		glAccountSK = EfinSupport.glAccount("2001", "Bank BKA current account");
	}

	/**
	 * Cmd is put after the pairs, so it replaces any Cmd passed in more; the tests use the
	 * attribute map for the list state Count and Data.
	 */
	private Run run(String cmd, BankAccountForm form, Map<String, Object> attributes, String... more) throws Exception {
		Map<String, String> parameters = EfinSupport.parameters(more);
		parameters.put("Cmd", cmd);
		return EfinSupport.run(new BankAccountAction(), "/bankAccount", form, parameters, attributes);
	}

	@Test
	public void anAccountIsSavedOpenedAndDeleted() throws Exception {
		BankAccountForm form = new BankAccountForm();
		form.setPartySK(bankSK);
		form.setPartyType("BANK");
		form.setName("Main account");
		form.setAccountNumber("11112222");
		form.setAccountOpeningDate("01/04/2026");
		form.setBankAccountTypeSk("1");
		form.setCurrencySK("1");
		form.setGLAccountSK(glAccountSK);
		form.setOverDueLimit("0");
		// One Create row for instrument type 1 covering 100001 to 100100, with the last used
		// number set to 100000.
		String rows = "<ROOT><ROW><InstrumentPrintDefSk>0</InstrumentPrintDefSk><InstrumentTypeSk>1</InstrumentTypeSk><InstrumentPrefix>A</InstrumentPrefix>"
				+ "<InstrumentNbrFrom>100001</InstrumentNbrFrom><InstrumentNbrTo>100100</InstrumentNbrTo><InstrumentNbrLast>100000</InstrumentNbrLast>"
				+ "<SequenceNumber>1</SequenceNumber><Status>A</Status><Mode>create</Mode></ROW></ROOT>";
		// The instrument grid travels in sourcexml, with the GL type combo set to 0.
		Run save = run("Save", form, new HashMap<String, Object>(), "cmbBankAccountGlTypeSk", "0", "sourcexml", rows);
		// No MessageValue and a Find forward mean the save went through.
		assertNull(save.attribute("MessageValue"));
		assertEquals("Find", save.forwardName());
		// The new key is read back by account number, because the action does not hand it to the
		// test.
		String sk = EfinSupport.value("select bank_account_sk from fin_bank_accounts where account_no = '11112222'");
		assertNotNull(sk);
		// The stored range must end at the InstrumentNbrTo from the XML.
		assertEquals("100100", EfinSupport.value("select instrument_nbr_to from fin_instrument_print_def where bank_account_sk = " + sk));

		Map<String, Object> list = new HashMap<String, Object>();
		list.put("Count", 1);
		// SelectedName is the comma-joined list row: key, name, account number, bank name, GL
		// name.
		EfinSupport.session().setAttribute("SelectedName", sk + ",Main account,11112222,Bank BKA,Bank BKA current account");
		BankAccountForm found = new BankAccountForm();
		// instrumentStatus A is expected to return the one range saved above.
		Run find = run("Find", found, list, "bankAccountHdnSk", sk, "instrumentStatus", "A");
		assertEquals("success", find.forwardName());
		assertEquals("11112222", found.getAccountNumber());
		assertEquals(1, found.getInstrumentDetails().size());

		// The Data page holds the same single row as SelectedName, wrapped in a StringList, and
		// First reads the name from it.
		ArrayList<ArrayList<String>> page = new ArrayList<ArrayList<String>>();
		page.add(new ArrayList<String>(Arrays.asList(sk, "Main account", "11112222", "Bank BKA", "Bank BKA current account")));
		list.put("Data", new StringList(page));
		BankAccountForm first = new BankAccountForm();
		run("First", first, list, "bankAccountHdnSk", sk);
		assertEquals("Main account", first.getName());

		BankAccountForm delete = new BankAccountForm();
		// Delete gets a fresh attribute map and forwards to Find, after which the row must be
		// gone.
		assertEquals("Find", run("Delete", delete, new HashMap<String, Object>(), "bankAccountHdnSk", sk).forwardName());
		assertNull(EfinSupport.value("select bank_account_sk from fin_bank_accounts where bank_account_sk = " + sk));
	}

	/** An account saved without its optional opening date and overdue limit is opened again. */
	@Test
	public void anAccountWithoutOpeningDateOrOverdueLimitIsOpened() throws Exception {
		BankAccountForm form = new BankAccountForm();
		form.setPartySK(bankSK);
		form.setPartyType("BANK");
		form.setName("Plain account");
		form.setAccountNumber("11114444");
		form.setBankAccountTypeSk("1");
		form.setCurrencySK("1");
		form.setGLAccountSK(EfinSupport.glAccount("2003", "Bank BKA plain account"));
		// An empty ROOT saves no instrument rows, and the opening date and overdue limit are never
		// set on the form.
		assertEquals("Find", run("Save", form, new HashMap<String, Object>(), "cmbBankAccountGlTypeSk", "0", "sourcexml", "<ROOT></ROOT>").forwardName());
		String sk = EfinSupport.value("select bank_account_sk from fin_bank_accounts where account_no = '11114444'");
		Map<String, Object> list = new HashMap<String, Object>();
		list.put("Count", 1);
		EfinSupport.session().setAttribute("SelectedName", sk + ",Plain account,11114444,Bank BKA,Bank BKA plain account");
		BankAccountForm found = new BankAccountForm();
		assertEquals("success", run("Find", found, list, "bankAccountHdnSk", sk, "instrumentStatus", "A").forwardName());
		assertEquals("11114444", found.getAccountNumber());
		// The row is removed by SQL because this test does not delete through the action.
		EfinSupport.execute("delete from fin_bank_accounts where account_no = '11114444'");
	}

	/**
	 * A Save answers with the page of the account saved and no list place (the action sets none): the page's Next and Previous
	 * page from the saved account's row of the list (bankAccount_list.jsp), not from row 0.
	 */
	@Test
	public void theNextAndPreviousOfThePageASaveAnswersWithPageFromTheAccountSaved() throws Exception {
		// An account inserted beforehand means the saved one need not be row 0 of the list; place
		// > 0 checks this.
		EfinSupport.execute("insert into fin_bank_accounts (bank_account_sk, account_no, name, party_sk, party_type, company_id) values (nextval('fin_bank_accounts_seq'), '11110000', 'Earlier account', '" + bankSK + "', 'BANK', '1')");
		BankAccountForm form = new BankAccountForm();
		form.setPartySK(bankSK);
		form.setName("Later account");
		form.setAccountNumber("11113333");
		form.setAccountOpeningDate("01/04/2026");
		form.setBankAccountTypeSk("1");
		form.setCurrencySK("1");
		form.setGLAccountSK(EfinSupport.glAccount("2002", "Bank BKA savings account"));
		form.setOverDueLimit("0");
		Run save = run("Save", form, new HashMap<String, Object>(), "cmbBankAccountGlTypeSk", "0", "sourcexml", "<ROOT></ROOT>");
		assertEquals("Find", save.forwardName());
		// A null Offset confirms the Save reply carries no list place.
		assertNull(save.attribute("Offset"));
		// The loop walks the company 1 list until column 0 matches the saved key; if the key were
		// absent, rows.get would throw and fail the test.
		ArrayList<?> rows = QueryManager.executeQuery("EfinBankAccountListSQL", new HashMap<String, Object>(Collections.singletonMap("CompanyID", "1")));
		int place = 0;
		while (!form.getBankAccountSK().equals(String.valueOf(((ArrayList<?>) rows.get(place)).get(0)))) {
			place++;
		}
		assertTrue(place > 0);
		// the page takes that row as its place when the request carries no list place
		String page = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/efin/bankAccount.jsp").toPath()), "UTF-8");
		assertTrue(page.contains("if (accountSK.equals(String.valueOf(((ArrayList) listRows.get(r)).get(0)))) { offset = String.valueOf(r); }"));
		// Both accounts are removed so later runs start from the same list.
		EfinSupport.execute("delete from fin_bank_accounts where account_no in ('11110000', '11113333')");
	}
}
