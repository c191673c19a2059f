/*
 * Tests the opening balance screen: opening it reports the current period, and submitting an
 * opening balance first inserts a balance row and then updates it. Each test first creates or
 * fetches GL account 3001 and keeps its key in a field. The submit helper uses that key to build
 * the XML row the action reads.
 */
package com.htc.iia.efin.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;
import com.htc.iia.efin.form.OpeningBalanceUpdationForm;

/**
 * Opening balances: the screen opens on the current financial year, and the opening balance of a
 * GL account is entered and then changed.
 */
public class OpeningBalanceUpdationActionTest {

	/**
	 * Set by the before-each method, so every test and the submit helper use the same account key.
	 */
	private String glAccountSK;

	@Before
	public void account() throws Exception {
		EfinSupport.session();
		glAccountSK = EfinSupport.glAccount("3001", "Furniture");
	}

	@Test
	public void theScreenOpensOnTheCurrentYear() throws Exception {
		Run open = EfinSupport.run(new OpeningBalanceUpdationAction(), "/openingBalanceUpdation", new OpeningBalanceUpdationForm(),
				EfinSupport.parameters("command", "Open"));
		assertEquals("open", open.forwardName());
		// The open command reports period key 1 and its start date 01/04/2026 as request
		// attributes.
		assertEquals(1L, open.attribute("PERIOD_SK"));
		assertEquals("01/04/2026", open.attribute("START_DATE"));
	}

	private Run submit(String balanceSK, String amount) throws Exception {
		OpeningBalanceUpdationForm form = new OpeningBalanceUpdationForm();
		// finBalanceSK 0 makes a new balance row, and an existing key changes that row; the period
		// is fixed at 1.
		form.setHdnXML("<ROOT><ROW><finBalanceSK>" + balanceSK + "</finBalanceSK><glAccSK>" + glAccountSK
				+ "</glAccSK><slAccSK>0</slAccSK><periodSK>1</periodSK><OpeningBalance>" + amount + "</OpeningBalance></ROW></ROOT>");
		return EfinSupport.run(new OpeningBalanceUpdationAction(), "/openingBalanceUpdation", form, EfinSupport.parameters("command", "submit"));
	}

	@Test
	public void anOpeningBalanceIsEnteredAndChanged() throws Exception {
		Run first = submit("0", "1500.50");
		assertNull(first.forward);
		assertTrue(first.out.toString(), first.out.toString().contains("Transaction Completed Successfully."));
		// The new row's key is found by account and period 1 and passed to the second submit.
		String balanceSK = EfinSupport.value("select balance_sk from fin_balances where gl_account_sk = " + glAccountSK + " and period_sk = 1");
		assertEquals("1500.50", EfinSupport.value("select opening_balance from fin_balances where balance_sk = " + balanceSK));

		submit(balanceSK, "2000");
		// Rounding to two places lets 2000 be compared as "2000.00" whatever scale the column
		// stores.
		assertEquals("2000.00", EfinSupport.value("select round(opening_balance, 2) from fin_balances where balance_sk = " + balanceSK));
	}
}
