/*
 * Exercises ContractorRegistrationAction through Open, Save, Find and Delete, and prints the
 * registration form report. Each save first sets up the NITTTR_CONTRACTOR number series with the
 * prefix CTR, so the saved contractor's number can be checked by that prefix. The second test
 * saves a contractor with one employee row of two columns and reads back the detail keys. It then
 * saves again in update mode with a third value whose key is left empty, and checks that all three
 * values are stored in column order. That test sets the profile's person name for the saves and
 * restores it in finally.
 */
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
 * form and deleted; a saved employee row of a contractor given a new column at its end is saved again with
 * that column.
 */
public class ContractorRegistrationActionTest {

	/**
	 * Prefixes the extra name-value pairs with Cmd and the command; for example, run("Save", form,
	 * "record", "") yields {"Cmd", "Save", "record", ""}.
	 */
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

		// The series must exist before Save, because the reply is checked below for the CTR/
		// prefix.
		PurchaseSupport.numberSeries("NITTTR_CONTRACTOR", "CTR");
		ContractorRegistrationForm form = new ContractorRegistrationForm();
		form.setFirstName("Civil Works Test");
		form.setSupplierType("1");
		form.setContactAddressLine1("12 Main Road");
		form.setContactMobileNumber("9840000000");
		VehicleSupport.execute("insert into bap_job (job_sk, job_code, job_name, company_id) values (7201, 'PLMB', 'Plumbing', '1')");
		// A specialization key of 0 with mode create makes a new specialization row pointing at
		// job 7201, the job inserted just above.
		form.setSpecializationXML("<ROWS><ROW specializationSK=\"0\" jobSK=\"7201\" serialNumber=\"1\" mode=\"create\"/></ROWS>");
		Run save = run("Save", form, "record", "");
		assertTrue(save.out.toString(), save.out.toString().contains("CTR/"));
		// The new row is found only by its name, so each test uses a contractor name of its own.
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
		// The PDF text must carry the form's title, the contractor's name and the specialization's
		// job name.
		assertTrue(pdf, pdf.contains("Contractor Registration Form"));
		assertTrue(pdf, pdf.contains("Civil Works Test"));
		assertTrue(pdf, pdf.contains("Plumbing"));

		form = new ContractorRegistrationForm();
		form.setBusinessPartnerSK(sk);
		Run delete = run("Delete", form);
		// Delete reports success through the Label.TransactionCompleted key in its output.
		assertTrue(delete.out.toString(), delete.out.toString().contains("Label.TransactionCompleted"));
	}

	@Test
	public void anEmployeeRowGivenANewColumnIsSaved() throws Exception {
		// the rows are saved under the name of the logged-in person (his login gives it)
		com.htc.iia.co.security.login.UserProfile profile = (com.htc.iia.co.security.login.UserProfile) VehicleSupport.session().getAttribute("userProfile");
		String name = profile.getPrsName();
		profile.setPrsName("Registrar test");
		try {
			saveAndAddAColumn();
		} finally {
			profile.setPrsName(name);
		}
	}

	private void saveAndAddAColumn() throws Exception {
		PurchaseSupport.numberSeries("NITTTR_CONTRACTOR", "CTR");
		ContractorRegistrationForm form = new ContractorRegistrationForm();
		form.setFirstName("Masonry Works Test");
		form.setSupplierType("1");
		form.setContactAddressLine1("14 Main Road");
		form.setContactMobileNumber("9840000001");
		// Each element holds one comma-separated entry per column: master 1 for both, value keys
		// 11 and 12, values Ravi and Mason, and detail keys 0,0 for rows not yet saved.
		form.setPermanentEmployeeXML("<ROOT><ROW><masterSK>1,1</masterSK><valueSK>11,12</valueSK><value>Ravi,Mason</value>"
				+ "<registerDetailsSK>0,0</registerDetailsSK><mode>create</mode></ROW></ROOT>");
		run("Save", form, "record", "");
		String sk = VehicleSupport.value("select business_partner_sk from bap_business_partner where name = 'Masonry Works Test'");
		// The saved detail keys are joined in regcl_sk order, for example "501,502", so they line
		// up with the columns resent below.
		String details = VehicleSupport.value("select string_agg(contractor_reg_detail_sk || '', ',' order by regcl_sk) from est_contractor_reg_details where business_partner_sk = " + sk);

		// saved again as found, the row with a third column (no detail key yet)
		form.setBusinessPartnerSK(sk);
		// The code, creator and creation date are filled in as a found contractor's page would
		// hold them, so the second Save is an update of the same partner.
		form.setContractorID(VehicleSupport.value("select code from bap_business_partner where business_partner_sk = " + sk));
		form.setUserCreated("ADMIN");
		form.setDateCreated(new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date()));
		// The trailing comma after the two saved keys leaves the third column with an empty key,
		// while the first two columns keep their keys.
		form.setPermanentEmployeeXML("<ROOT><ROW><masterSK>1,1,1</masterSK><valueSK>11,12,13</valueSK><value>Ravi,Mason,10 years</value>"
				+ "<registerDetailsSK>" + details + ",</registerDetailsSK><mode>update</mode></ROW></ROOT>");
		Run save = run("Save", form, "record", "");
		assertTrue(save.out.toString(), !save.out.toString().contains("Unable to complete the transaction."));
		// Values joined in column order must show all three columns, so the first two were kept
		// and the third was added.
		assertEquals("Ravi Mason 10 years", VehicleSupport.value("select string_agg(column_value, ' ' order by regcl_sk) from est_contractor_reg_details where business_partner_sk = " + sk));
	}
}
