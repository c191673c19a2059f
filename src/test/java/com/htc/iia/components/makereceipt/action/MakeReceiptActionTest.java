/*
 * Tests MakeReceiptAction twice: find opens the receipt page, and a save for a contingency
 * purchase header mails the first bill-passing address. The mail test starts a test mail server,
 * then seeds a person, a sales document header and a BILL_PASSING parameter. It points the
 * administrator profile at that person, saves through a form filled from the request, and then
 * polls for the mail, which can arrive after the action has returned.
 */
package com.htc.iia.components.makereceipt.action;

import static org.junit.Assert.assertEquals;

import java.io.StringWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.util.RequestUtils;
import org.junit.Test;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.ComponentsSupport;
import com.htc.iia.components.makereceipt.form.MakeReceiptForm;
import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * Make Receipt: find opens the receipt page; a receipt made for a contingency purchase (PURCHASE, CP) mails the bill
 * passing addresses.
 */
public class MakeReceiptActionTest {

	@Test
	public void theReceiptPageOpens() throws Exception {
		// The command goes in the lower-case cmd parameter, and the form starts empty.
		assertEquals("/jsp/components/makereceipt/makeReceipt.jsp", new MakeReceiptAction().execute(Web.mapping("/makeReceipt"),
				new MakeReceiptForm(), ComponentsSupport.request(ComponentsSupport.parameters("cmd", "find"), SecuritySupport.adminSession()), null).getPath());
	}

	/** The make payment mail of the purchase goes to the BILL_PASSING address (a group address, which gets no alert). */
	@Test
	public void aReceiptForAContingencyPurchaseMailsTheBillPassingAddress() throws Exception {
		SecuritySupport.mailServer();
		PurchaseSupport.session();
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_ste_sk) values (918093, 'E918093', 'Receipt Maker', 1)");
		SecuritySupport.execute("insert into bap_sales_document_header (document_header_nbr_sk, document_nbr, document_date, net_value, remarks, company_id, user_created) values (918093, 'CP/918093', now(), 450, 'Urgent', 1, 'ADMIN')");
		// Inserted only when no BILL_PASSING row exists; otherwise the existing row's address is
		// the one used.
		SecuritySupport.execute("insert into pma_project_parameters (prpa_sk, prpa_id, prpa_user_defined_1, prpa_company_id) select 918093, 'BILL_PASSING', 'bills918093@example.com;', '1' "
				+ "where not exists (select 1 from pma_project_parameters where prpa_id = 'BILL_PASSING')");
		// The stored value can list several addresses separated by semicolons; the first one is
		// the address the mail is awaited at.
		String address = SecuritySupport.value("select split_part(prpa_user_defined_1, ';', 1) from pma_project_parameters where prpa_id = 'BILL_PASSING'");
		// The administrator profile's person key is then set to 918093, so the seeded Receipt
		// Maker is the person making the receipt.
		HttpSession session = SecuritySupport.adminSession();
		((UserProfile) session.getAttribute("userProfile")).setPrsSK("918093");
		// the page's save, its fields filled into the form as Struts does
		HttpServletRequest request = ComponentsSupport.request(ComponentsSupport.parameters("cmd", "save", "moduleType", "PURCHASE", "screenName", "CP", "headerSK", "918093",
				"amount", "450", "paymentGLAccountSK", "8801"), session);
		MakeReceiptForm form = new MakeReceiptForm();
		// RequestUtils.populate copies the request parameters into the form's matching properties.
		RequestUtils.populate(form, request);
		// The response writes into a StringWriter whose content is not checked.
		new MakeReceiptAction().execute(Web.mapping("/makeReceipt"), form, request, SecuritySupport.response(new StringWriter()));
		// The awaited subject carries the document number CP/918093 of the seeded header.
		String subject = "Subject: Make payment contingency CP/918093";
		// Polls up to 80 times, 250 ms apart (about 20 seconds), and stops as soon as one mail has
		// been taken.
		for (int wait = 0; wait < 80 && SecuritySupport.mailsTaken(address, subject) == 0; wait++) {
			Thread.sleep(250);
		}
		// Exactly one mail is expected; the failure message names the address and the subject.
		assertEquals(address + " " + subject, 1, SecuritySupport.mailsTaken(address, subject));
	}
}
