/*
 * Exercises the chart-of-accounts action against the database by sending a form through the init,
 * save, search, FindNode and delete commands. Each step is checked through the form or the
 * response, and also by querying the tables directly. The first test carries one GL account
 * through its whole life, so its steps depend on running in this order. The other tests seed an
 * account with EfinSupport, then check the chart report and an account that is searched and saved
 * again.
 */
package com.htc.iia.efin.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;
import com.htc.iia.efin.form.COAForm;

/**
 * Chart of accounts: a GL account with a sub-ledger is added under a GL type, opened, found by its
 * description and deleted.
 */
public class COAActionTest {

	@Before
	public void login() throws Exception {
		EfinSupport.session();
	}

	/**
	 * Builds the parameters from the name/value pairs in more, then puts Command, so the command
	 * argument wins over any Command passed in more. The form may be null when the command reads
	 * only parameters, as FindNode does.
	 */
	private Run run(String command, COAForm form, String... more) throws Exception {
		Map<String, String> parameters = EfinSupport.parameters(more);
		parameters.put("Command", command);
		return EfinSupport.run(new COAAction(), "/coa", form, parameters);
	}

	@Test
	public void anAccountIsAddedOpenedFoundAndDeleted() throws Exception {
		COAForm form = new COAForm();
		// The init command is expected to forward to success and to set the form's GL type key to
		// 0.
		assertEquals("success", run("init", form, "glTypeSk", "Chart Of Accounts").forwardName());
		assertEquals("0", form.getGLTypeSK());

		form.setGLAccountCode("1001");
		form.setGLAccountDescription("Petty Cash");
		form.setGLControlTypeSK("1");
		form.setGLAccountStatus("A");
		form.setGLAccountUserPostingAllowed("true");
		form.setSubLedgerStatus("true");
		// Sub-ledger rows are sent as XML. A row with subLedgerSK 0 and mode insert asks for a new
		// sub-ledger, which the description check below reads back from fin_sub_ledgers.
		form.setSubLedgerXML("<ROOT><ROW><subLedgerSK>0</subLedgerSK><slCode>SL1</slCode><sldescription>Office</sldescription><partySK></partySK><mode>insert</mode></ROW></ROOT>");
		Run save = run("save", form);
		assertEquals("Transaction completed successfully.", save.attribute("message"));
		// The new key is read from the table because the later queries and the search form both
		// need it.
		String sk = EfinSupport.value("select gl_account_sk from fin_gl_accounts where code = '1001'");
		assertNotNull(sk);
		assertEquals("Office", EfinSupport.value("select description from fin_sub_ledgers where gl_account_sk = " + sk));

		COAForm found = new COAForm();
		found.setGLAccountSK(sk);
		run("search", found);
		assertEquals("Petty Cash", found.getGLAccountDescription());
		// The XML is passed as the failure message, so a failed slCode check prints what search
		// returned.
		assertTrue(found.getSubLedgerXML(), found.getSubLedgerXML().contains("<slCode>SL1</slCode>"));

		// FindNode looks the account up by its tree label, which is the code and the description
		// joined by " - ". Its XML goes to the response output, so the key is checked in that
		// text.
		Run node = run("FindNode", null, "description", "1001 - Petty Cash");
		assertTrue(node.out.toString().contains("<generalLedgerSK>" + sk + "</generalLedgerSK>"));

		found.setGLTypeSK("0");
		found.setSubLedgerStatus("true");
		// After search the sub-ledger rows come back with mode update. Switching them to delete
		// makes the delete command remove the sub-ledger along with the account. The final count
		// over the whole of fin_sub_ledgers expects no other sub-ledger rows to exist.
		found.setSubLedgerXML(found.getSubLedgerXML().replace("<mode>update</mode>", "<mode>delete</mode>"));
		Run delete = run("delete", found);
		assertEquals("GL account has been deleted successfully.", delete.attribute("message"));
		assertNull(EfinSupport.value("select gl_account_sk from fin_gl_accounts where code = '1001'"));
		assertEquals("0", EfinSupport.value("select count(*) from fin_sub_ledgers"));
	}

	@Test
	public void theChartOfAccountsReportListsAnAccountUnderItsGroup() throws Exception {
		EfinSupport.glAccount("COAR-1", "Chart report test account");
		String report = EfinSupport.report("238", "accountTypeCode", "", "AccountTypeText", "All accounts");
		assertTrue(report, report.contains("Chart of Accounts"));
		assertTrue(report, report.contains("COAR-1"));
		assertTrue(report, report.contains("Chart report test account"));
	}

	/** An account opened from the tree (search) and saved again keeps its account type. */
	@Test
	public void anAccountOpenedAndSavedKeepsItsType() throws Exception {
		String sk = EfinSupport.glAccount("COAT-1", "Typed account");
		// The account type is set by SQL and the form never sets it, so the later check proves
		// that search and save carry E through.
		EfinSupport.execute("update fin_gl_accounts set account_type = 'E' where gl_account_sk = " + sk);
		COAForm opened = new COAForm();
		opened.setGLAccountSK(sk);
		opened.setGLTypeSK("0");
		run("search", opened);
		opened.setSubLedgerStatus("false");
		assertEquals("Transaction completed successfully.", run("save", opened).attribute("message"));
		assertEquals("E", EfinSupport.value("select account_type from fin_gl_accounts where gl_account_sk = " + sk));
	}
}
