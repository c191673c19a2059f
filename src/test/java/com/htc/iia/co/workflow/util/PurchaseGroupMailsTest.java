package com.htc.iia.co.workflow.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.co.workflow.vo.WorkflowEmailIB;
import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.security.SecuritySupport;

/**
 * The purchase department's mails (the addresses of the project parameter PURCHASE_DEPARTMENT): a submitted commercial
 * evaluation names its response's number, tender, amount, vendor and remarks, a submitted tender analysis its tender. Each
 * carries its own values and no placeholder.
 */
public class PurchaseGroupMailsTest {

	@Test
	public void theMailOfASubmittedCommercialEvaluationCarriesTheResponsesValues() throws Exception {
		String department = purchaseDepartment();
		SecuritySupport.execute("insert into bap_business_partner (business_partner_sk, code, name, company_id) values (918831, 'EV918831', 'Vendor 918831', 1)");
		SecuritySupport.execute("insert into bap_sales_document_header (document_header_nbr_sk, document_nbr, document_date, title, net_value, party_sk, remarks, document_header_nbr_sk_refers, company_id, user_created) values "
				+ "(918832, 'RFT/918832', now(), 'Ink 918832', 450, null, null, null, 1, 'ADMIN'), (918831, 'TDR/918831', now(), null, 450, 918831, 'Cheapest', 918832, 1, 'ADMIN')");
		WorkflowEmailIB mail = new WorkflowEmailIB();
		mail.setDocumentSK(918831L);
		mail.setCode("COMM_EVAL");
		mail.setModuleName("PURCHASE");
		mail.setCompanyID("1");
		mail.setUser("ADMIN");
		PurchaseMailManager.getInstance().sendMailForTenderEvaluation(mail);
		assertEquals(1, taken(department, "Document number: TDR/918831", "Tender number: RFT/918832", "450.00", "Vendor: Vendor 918831", "Remarks: Cheapest"));
		assertEquals(0, SecuritySupport.mailsTaken("TDR/918831", "@param"));
	}

	@Test
	public void theMailOfASubmittedTenderAnalysisNamesItsTender() throws Exception {
		String department = purchaseDepartment();
		SecuritySupport.execute("insert into bap_sales_document_header (document_header_nbr_sk, document_nbr, document_date, party_sk, document_header_nbr_sk_refers, company_id, user_created) values "
				+ "(918833, 'RFT/918833', now(), null, null, 1, 'ADMIN'), (918834, 'TDR/918834', now(), null, 918833, 1, 'ADMIN')");
		SecuritySupport.execute("insert into bap_sales_document_detail (document_detail_nbr_sk, document_header_nbr_sk, quantity, analysis_status, analysis_remarks) values (918834, 918834, 10, 'Selected', 'Lowest rate')");
		WorkflowEmailIB mail = new WorkflowEmailIB();
		mail.setDocumentSK(918833L);
		mail.setModuleName("PURCHASE");
		mail.setCompanyID("1");
		mail.setUser("ADMIN");
		PurchaseMailManager.getInstance().sendMailForTenderAnalysis(mail);
		assertEquals(1, taken(department, "Subject: Submitted tender analysis RFT/918833", "Tender number: RFT/918833", "Lowest rate"));
		assertEquals(0, SecuritySupport.mailsTaken("RFT/918833", "@param"));
	}

	/** The purchase department's address (the project parameter, as an installation sets it on Project Parameters), the mail server up. */
	private static String purchaseDepartment() throws Exception {
		PurchaseSupport.session();
		SecuritySupport.mailServer();
		SecuritySupport.execute("insert into pma_project_parameters (prpa_sk, prpa_id, prpa_user_defined_1, prpa_company_id) select 918830, 'PURCHASE_DEPARTMENT', 'purchase918830@example.com', '1' "
				+ "where not exists (select 1 from pma_project_parameters where prpa_id = 'PURCHASE_DEPARTMENT')");
		return SecuritySupport.value("select prpa_user_defined_1 from pma_project_parameters where prpa_id = 'PURCHASE_DEPARTMENT'");
	}

	/** How many mails holding each of these texts the mail server has taken, once the mail queue has passed them on (30 s at most). */
	private static int taken(String... texts) throws Exception {
		for (int wait = 0; wait < 120 && SecuritySupport.mailsTaken(texts) == 0; wait++) {
			Thread.sleep(250);
		}
		return SecuritySupport.mailsTaken(texts);
	}
}
