package com.htc.iia.accommodation.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.accommodation.form.ContractorRegistrationForm;
import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.vehicle.VehicleSupport;
import com.htc.iia.vehicle.VehicleSupport.Run;

/**
 * Contractor registration: the screen opens, a contractor (a business partner of type CONTRACTOR)
 * is saved under a number of its series with a specialization, found, printed on its registration
 * form and deleted.
 */
public class ContractorRegistrationActionTest {

	private Run run(String cmd, ContractorRegistrationForm form, String... more) throws Exception {
		String[] parameters = new String[more.length + 2];
		parameters[0] = "Cmd";
		parameters[1] = cmd;
		System.arraycopy(more, 0, parameters, 2, more.length);
		return VehicleSupport.run(new ContractorRegistrationAction(), "/contractorRegistration", form, parameters);
	}

	@Test
	public void aContractorIsSavedFoundAndDeleted() throws Exception {
		assertEquals("/jsp/accommodation/contractorRegistration.jsp", run("Open", new ContractorRegistrationForm()).forward.getPath());

		PurchaseSupport.numberSeries("NITTTR_CONTRACTOR", "CTR");
		ContractorRegistrationForm form = new ContractorRegistrationForm();
		form.setFirstName("Civil Works Test");
		form.setSupplierType("1");
		form.setContactAddressLine1("12 Main Road");
		form.setContactMobileNumber("9840000000");
		VehicleSupport.execute("insert into bap_job (job_sk, job_code, job_name, company_id) values (7201, 'PLMB', 'Plumbing', '1')");
		form.setSpecializationXML("<ROWS><ROW specializationSK=\"0\" jobSK=\"7201\" serialNumber=\"1\" mode=\"create\"/></ROWS>");
		Run save = run("Save", form, "record", "");
		assertTrue(save.out.toString(), save.out.toString().contains("CTR/"));
		String sk = VehicleSupport.value("select business_partner_sk from bap_business_partner where name = 'Civil Works Test'");
		assertNotNull(sk);

		form = new ContractorRegistrationForm();
		form.setBusinessPartnerSK(sk);
		Run find = run("Find", form);
		assertTrue(find.out.toString(), find.out.toString().contains("Civil Works Test"));
		// the specialization is shown with the code and name of its job
		assertTrue(find.out.toString(), find.out.toString().contains("Plumbing"));

		String pdf = VehicleSupport.report("com.htc.iia.accommodation.report.controller.contractorregistration.ContractorRegistrationController",
				"businessPartnerSK", sk);
		assertTrue(pdf, pdf.contains("Contractor Registration Form"));
		assertTrue(pdf, pdf.contains("Civil Works Test"));
		assertTrue(pdf, pdf.contains("Plumbing"));

		form = new ContractorRegistrationForm();
		form.setBusinessPartnerSK(sk);
		Run delete = run("Delete", form);
		assertTrue(delete.out.toString(), delete.out.toString().contains("Label.TransactionCompleted"));
	}
}
