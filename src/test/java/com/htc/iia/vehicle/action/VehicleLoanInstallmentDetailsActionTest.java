/*
 * Tests the vehicle loan installment screen through VehicleSupport.run, which drives an action
 * with a path, an optional form and request name/value pairs, and returns its forward and written
 * output. The second test submits a loan through VehicleLoanDetailsAction, reads the loan's key
 * back from the database, and checks that the loan list query offers it. It then builds the rows
 * XML from the installment list query and posts it with Save. The loan must be submitted first,
 * because both list queries read the rows that submit stores.
 */
package com.htc.iia.vehicle.action;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;

import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.vehicle.VehicleSupport;
import com.htc.iia.vehicle.form.VehicleLoanDetailsForm;

/**
 * Vehicle loan installments: the screen opens from its menu link, which posts no list offset in the request; an
 * approved loan is offered with its installments, and an installment paid on the list is saved closed, the loan's
 * balance less its amount.
 */
public class VehicleLoanInstallmentDetailsActionTest {

	@Test
	public void theScreenOpensFromItsLink() throws Exception {
		// The form is null and only Cmd=Find is posted, so no Offset parameter reaches the action,
		// as with the menu link; the screen must still forward to its page.
		assertEquals("/jsp/vehicle/vehicleLoanInstallmentDetails.jsp",
				VehicleSupport.run(new VehicleLoanInstallmentDetailsAction(), "/vehicleLoanInstallmentDetails", null, "Cmd", "Find").forward.getPath());
	}

	@Test
	public void anInstallmentIsPaidOnTheList() throws Exception {
		// Inserted directly with the fixed key 7611, which the loan's masterSK refers to.
		VehicleSupport.execute("insert into bap_vehicle_master (vehicle_master_sk, vehicle_number, registration_number, company_id) values (7611, 'VHL/INST', 'TN-01-IN-0001', '1')");
		VehicleLoanDetailsForm loan = new VehicleLoanDetailsForm();
		loan.setLoanNumberSK("LN-INST-1");
		loan.setMasterSK("7611");
		loan.setLoanAmount("2000");
		loan.setInterestAmount("0");
		// Two installments of 1000 make up the 2000 loan, and the balance starts at the full 2000,
		// so paying one installment should leave 1000.00.
		loan.setNoOfInstallments("2");
		loan.setNoOfPaidInstallments("0");
		loan.setInstallmentAmount("1000");
		loan.setInstallementDate("01/05/2027");
		loan.setOutBalance("2000");
		loan.setStatus("Open");
		loan.setCompanyID("1");
		VehicleSupport.run(new VehicleLoanDetailsAction(), "/vehicleLoanDetails", loan, "Cmd", "submit");
		// The key is looked up by loan number because submit does not hand it back to the test.
		String sk = VehicleSupport.value("select vhl_loan_dtls_sk from flt_mgmt_loan_details where vhl_loan_dtls_loan_nbr = 'LN-INST-1'");
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("companyID", "1");
		boolean offered = false;
		for (Object row : QueryManager.executeQuery("VehicleLoanListSQL", params)) {
			// Each row is an ArrayList whose first column is compared with the key; the |= keeps
			// offered true once any row matches.
			offered |= sk.equals(((ArrayList<?>) row).get(0));
		}
		assertEquals(true, offered);
		// the rows of the list, the first paid, as vehicleLoanInstallmentDetails_rows.jsp posts them
		params.put("loanDetailsSK", sk);
		// The list query needs Offset, OrderBy and Filter; ordering by installment number puts
		// installment 1 first.
		params.put("Offset", "0");
		params.put("OrderBy", "i.vhl_loan_installment_nbr");
		params.put("Filter", new StringBuffer(""));
		StringBuilder xml = new StringBuilder("<ROOT>");
		for (Object o : QueryManager.executeQuery("VehicleLoanInstallmentDetailsListSQL", params)) {
			ArrayList<?> row = (ArrayList<?>) o;
			// Column 3 holds the installment number, and it is compared as a string, so only
			// installment 1 is marked paid.
			boolean first = "1".equals(row.get(3));
			// Columns 0, 2, 3, 4, 5, 12 and 13 are written under the element names the rows page
			// posts; the paid row also carries a paid date, an amount and the Closed status, and
			// the others stay Open.
			xml.append("<ROW><recoveryDetailSK>" + row.get(0) + "</recoveryDetailSK><londSK>" + row.get(2) + "</londSK><installmentNumber>" + row.get(3)
					+ "</installmentNumber><dueDate>" + row.get(4) + "</dueDate><dueAmount>" + row.get(5) + "</dueAmount>"
					+ (first ? "<paidDate>01/05/2027</paidDate><paidAmount>1000</paidAmount><status>Closed</status>" : "<status>Open</status>")
					+ "<dateCreated>" + row.get(12) + "</dateCreated><userCreated>" + row.get(13) + "</userCreated></ROW>");
		}
		// Splitting on "<ROW>" gives one more piece than there are rows, so two installments give
		// three pieces and a count of 2.
		assertEquals(2, xml.toString().split("<ROW>").length - 1);
		// The root is closed only here, after the rows have been counted.
		VehicleSupport.run(new VehicleLoanInstallmentDetailsAction(), "/vehicleLoanInstallmentDetails", null, "Cmd", "Save",
				"loanInstallmentDetailXML", xml.append("</ROOT>").toString());
		// Status and paid amount are joined in SQL so that one value checks both; the amount comes
		// back with two decimals.
		assertEquals("Closed 1000.00", VehicleSupport.value("select vhl_loan_insts_status || ' ' || vhl_loan_insts_paid_amount from flt_mgmt_loan_installments where vhl_loan_installment_nbr = 1 and vhl_loan_dtls_sk = " + sk));
		assertEquals("1000.00", VehicleSupport.value("select vhl_loan_dtls_out_balance from flt_mgmt_loan_details where vhl_loan_dtls_sk = " + sk));
	}
}
