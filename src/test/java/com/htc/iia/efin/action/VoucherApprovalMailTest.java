package com.htc.iia.efin.action;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.form.VoucherProcessingForm;
import com.htc.iia.efin.util.MailManager;

/**
 * The approval mail of a voucher saved on the journal screen names the saving user as its sender: its alert to the
 * approver is written (whether or not a mail server takes the mail).
 */
public class VoucherApprovalMailTest {

	@Test
	public void theApprovalMailOfASavedVoucherIsBuilt() throws Exception {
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
		form.setTxtDocumentNumber("DOC-JVM");
		form.setTxtDocumentDate("14/12/2026");
		form.setHdnTranAccountXML("<ROOT><ROW><tranAccountSK></tranAccountSK><gLAccountSK>" + expense + "</gLAccountSK><drcrType>1</drcrType><debit>300</debit><credit>0</credit><amountLocal>300</amountLocal><description></description><mode>Create</mode></ROW>"
				+ "<ROW><tranAccountSK></tranAccountSK><gLAccountSK>" + cash + "</gLAccountSK><drcrType>-1</drcrType><debit>0</debit><credit>300</credit><amountLocal>300</amountLocal><description></description><mode>Create</mode></ROW></ROOT>");
		EfinSupport.run(new VoucherProcessingAction(), "/voucherProcessing", form, EfinSupport.parameters("method", "processVoucher", "Command", "save"));
		Transaction saved = (Transaction) EfinSupport.session().getAttribute("com.htc.iia.efin.db.Transaction");
		int before = Integer.parseInt(EfinSupport.value("select count(*) from pma_system_alerts where sa_title = 'Approve voucher'"));
		MailManager.getInstance().sendMailForApproval(saved);
		assertTrue(Integer.parseInt(EfinSupport.value("select count(*) from pma_system_alerts where sa_title = 'Approve voucher'")) > before);
	}
}
