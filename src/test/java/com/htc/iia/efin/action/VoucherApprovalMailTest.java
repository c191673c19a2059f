package com.htc.iia.efin.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.form.VoucherProcessingForm;
import com.htc.iia.efin.util.MailManager;

/**
 * A voucher saved on the journal screen names the saving user, whom its approval mail names as its sender; the approval
 * mail carries the voucher's own values and no placeholder.
 */
public class VoucherApprovalMailTest {

	@Test
	public void aSavedVoucherNamesItsSenderForTheApprovalMail() throws Exception {
		Transaction saved = savedVoucher("DOC-JVM");
		// the approval mail queued with it looks its sender's person up by this name (a null name found none)
		assertEquals(((UserProfile) EfinSupport.session().getAttribute("userProfile")).getUserName(), saved.getUser());
	}

	@Test
	public void theApprovalMailOfASavedVoucherCarriesItsOwnValuesAndNoPlaceholder() throws Exception {
		Transaction saved = savedVoucher("DOC-JVP");
		MailManager.getInstance().sendMailForApproval(saved);
		assertNotEquals("0", EfinSupport.value("select count(*) from pma_system_alerts where sa_title = 'Approve voucher' and sa_description like '%Voucher: "
				+ saved.getTransactionNumber() + "<br>%' and sa_description not like '%@param%'"));
	}

	/** A journal voucher of 300 saved on its screen, as the session holds it. */
	private static Transaction savedVoucher(String documentNumber) throws Exception {
		EfinSupport.run(new EfinHomeAction(), "/efin/efinHome", null, EfinSupport.parameters("moduleSK", "1"));
		EfinSupport.approvals("JV");
		String expense = EfinSupport.glAccount("JVM-EXP", "Mail Expense");
		String cash = EfinSupport.glAccount("JVM-CASH", "Mail Cash");
		VoucherProcessingForm form = new VoucherProcessingForm();
		form.setHdnScreenName("financetransaction");
		form.setHdnArApType("G");
		form.setHdnTranType("JV");
		form.setHdnTransactionSK("0");
		form.setTxtTransactionDate("14/12/2026");
		form.setHdnAmount("300");
		form.setTransactionType(EfinSupport.value("select tran_type_sk from fin_trantypes where code = 'JV'"));
		form.setTxtDescription("Mail sender");
		form.setHdnCurrencySK("1");
		form.setHdnExchangeRate("1");
		form.setHdnCompanyID("1");
		form.setHdnInstrumentType("0");
		form.setDocNumberFlag("N");
		form.setTxtDocumentNumber(documentNumber);
		form.setTxtDocumentDate("14/12/2026");
		form.setHdnTranAccountXML("<ROOT><ROW><tranAccountSK></tranAccountSK><gLAccountSK>" + expense + "</gLAccountSK><drcrType>1</drcrType><debit>300</debit><credit>0</credit><amountLocal>300</amountLocal><description></description><mode>Create</mode></ROW>"
				+ "<ROW><tranAccountSK></tranAccountSK><gLAccountSK>" + cash + "</gLAccountSK><drcrType>-1</drcrType><debit>0</debit><credit>300</credit><amountLocal>300</amountLocal><description></description><mode>Create</mode></ROW></ROOT>");
		Run save = EfinSupport.run(new VoucherProcessingAction(), "/voucherProcessing", form, EfinSupport.parameters("method", "processVoucher", "Command", "save"));
		assertEquals(String.valueOf(save.attribute("message")), "Transaction completed successfully.", save.attribute("message"));
		return (Transaction) EfinSupport.session().getAttribute("com.htc.iia.efin.db.Transaction");
	}
}
