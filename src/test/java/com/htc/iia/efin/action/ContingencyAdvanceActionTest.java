/*
 * Drives the contingency advance action through its initial, new and delete commands. The first
 * test makes sure a transaction type coded CAT exists, opens the screen on it and starts an
 * advance of that type, checking what the action leaves in the session. The second test inserts an
 * advance with one account line, then deletes it through the action and checks that both rows are
 * gone.
 */
package com.htc.iia.efin.action;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.form.VoucherProcessingForm;

/**
 * A contingency advance: the screen opens on its transaction type and a new advance of that type
 * is started; an advance is deleted with its account lines.
 */
public class ContingencyAdvanceActionTest {

	@Before
	public void login() throws Exception {
		EfinSupport.session();
	}

	/**
	 * The parameters are name/value pairs, in order, passed straight to EfinSupport.parameters.
	 */
	private Run run(VoucherProcessingForm form, String... parameters) throws Exception {
		return EfinSupport.run(new ContingencyAdvanceAction(), "/contingencyAdvance", form, EfinSupport.parameters(parameters));
	}

	@Test
	public void aNewAdvanceOfTheScreensTypeIsStarted() throws Exception {
		String type = EfinSupport.value("select tran_type_sk from fin_trantypes where code = 'CAT'");
		// The CAT type is created only when no earlier run left one, so the test can run more than
		// once on the same database.
		if (type == null) {
			type = EfinSupport.value("select nextval('fin_trantypes_seq')");
			EfinSupport.execute("insert into fin_trantypes (tran_type_sk, code, company_id, description, document_prefix, doc_no_equals_tran_no) values (" + type
					+ ", 'CAT', '1', 'Contingency advance test', 'CAT', 'N')");
		}
		Run initial = run(new VoucherProcessingForm(), "Command", "initial", "TranTypeCode", "CAT");
		// The initial command is expected to forward to the contingency advance entry page, and
		// the tranTypeDetails list it puts in the session must start with the type's key.
		assertEquals("/jsp/efin/contingencyAdvance_initial.jsp", initial.forward.getPath());
		List details = (List) EfinSupport.session().getAttribute("tranTypeDetails");
		assertEquals(type, String.valueOf(details.get(0)));

		// new takes the type key as transactionType, and the Transaction the action keeps in the
		// session must carry that same key.
		Run open = run(new VoucherProcessingForm(), "Command", "new", "transactionType", type, "txtTransType", "Contingency advance test");
		assertEquals("success", open.forwardName());
		Transaction fresh = (Transaction) EfinSupport.session().getAttribute("com.htc.iia.efin.db.Transaction");
		assertEquals(Long.valueOf(type), fresh.getTransactionType().getTransactionTypeSK());
	}

	@Test
	public void anAdvanceIsDeleted() throws Exception {
		String type = EfinSupport.value("select nextval('fin_trantypes_seq')");
		EfinSupport.execute("insert into fin_trantypes (tran_type_sk, code, company_id, description) values (" + type + ", 'CAD', '1', 'Contingency advance delete test')");
		String gl = EfinSupport.glAccount("CAD-ADV", "Contingency advance delete test");
		String transaction = EfinSupport.value("select nextval('fin_transactions_seq')");
		// The advance is inserted with status Created and one debit line of 50. Delete must remove
		// the header and the line, as the two counts check.
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, transaction_date, tran_type_sk, amount, company_id, status) values ("
				+ transaction + ", 'CAD/1', '2026-06-11', " + type + ", 50, '1', 'Created')");
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, amount_local, drcr_type, company_id) values (nextval('fin_tran_accounts_seq'), "
				+ transaction + ", " + gl + ", 50, 1, '1')");
		// the finance home page keeps the finance profile (currency) the screen starts a new advance with
		EfinSupport.run(new EfinHomeAction(), "/efin/efinHome", null, EfinSupport.parameters("moduleSK", "1"));
		VoucherProcessingForm form = new VoucherProcessingForm();
		// The form names the advance by its key and type, and the type is also sent as a request
		// parameter.
		form.setHdnTransactionSK(transaction);
		form.setTransactionType(type);
		Run delete = run(form, "Command", "delete", "transactionType", type);
		assertEquals("Transaction deleted successfully.", delete.attribute("message"));
		assertEquals("0", EfinSupport.value("select count(*) from fin_transactions where transaction_sk = " + transaction));
		assertEquals("0", EfinSupport.value("select count(*) from fin_tran_accounts where transaction_sk = " + transaction));
	}
}
