/*
 * Runs the vehicle loan action with lower-case commands. Open must forward to the loan screen. A
 * loan on a vehicle inserted under a fixed key is saved and echoes its loan number, and the row's
 * key, read back by that number, is then used to delete it.
 */
package com.htc.iia.vehicle.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.vehicle.VehicleSupport;
import com.htc.iia.vehicle.VehicleSupport.Run;
import com.htc.iia.vehicle.form.VehicleLoanDetailsForm;

/**
 * Vehicle loans: the screen opens, a loan on a vehicle is saved as a draft and deleted.
 */
public class VehicleLoanDetailsActionTest {

	private Run run(String cmd, VehicleLoanDetailsForm form) throws Exception {
		// Each command reaches the same mapping path, with Cmd choosing the operation and the form
		// carrying its fields.
		return VehicleSupport.run(new VehicleLoanDetailsAction(), "/vehicleLoanDetails", form, "Cmd", cmd);
	}

	@Test
	public void aLoanIsSavedAndDeleted() throws Exception {
		assertEquals("/jsp/vehicle/vehicleLoanDetails.jsp", run("Open", new VehicleLoanDetailsForm()).forward.getPath());
		VehicleSupport.execute("insert into bap_vehicle_master (vehicle_master_sk, vehicle_number, registration_number, company_id) values (7601, 'VHL/LOAN', 'TN-01-LN-0001', '1')");
		VehicleLoanDetailsForm form = new VehicleLoanDetailsForm();
		// The loan number is both what the response must echo and how the saved row is found; if
		// another row already has it, the lookup may return that one.
		form.setLoanNumberSK("LN-TEST-1");
		form.setMasterSK("7601");
		form.setLoanAmount("500000");
		form.setInterestRate("9.5");
		form.setNoOfInstallments("60");
		form.setInstallmentAmount("10500");
		form.setInstallementDate("01/05/2025");
		form.setOutBalance("500000");
		form.setStatus("Open");
		form.setCompanyID("1");
		// The command is lower-case save, as this action expects, unlike the capitalised commands
		// of the other screens.
		Run save = run("save", form);
		assertTrue(save.out.toString(), save.out.toString().contains("LN-TEST-1"));
		String sk = VehicleSupport.value("select vhl_loan_dtls_sk from flt_mgmt_loan_details where vhl_loan_dtls_loan_nbr = 'LN-TEST-1'");
		assertNotNull(sk);

		form = new VehicleLoanDetailsForm();
		form.setLoanDetailsSK(sk);
		// Deletion needs only the row key; the checks confirm the completion message and that the
		// row is gone.
		assertTrue(run("delete", form).out.toString().contains("completed"));
		assertNull(VehicleSupport.value("select vhl_loan_dtls_sk from flt_mgmt_loan_details where vhl_loan_dtls_sk = " + sk));
	}
}
