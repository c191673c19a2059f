/*
 * Saves a work order certificate through WorkOrderCertificationAction with Cmd save. It then finds
 * the certificate again with Cmd search, using the header key looked up from its title. The search
 * answer is checked for no error and for the jobs' net value.
 */
package com.htc.iia.accommodation.action;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.accommodation.form.WorkOrderCertificationForm;
import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.vehicle.VehicleSupport;

/**
 * Work order certificates: a certificate without other costs, saved as a draft, is found again with its jobs' value, so
 * that its page can submit it as found.
 */
public class WorkOrderCertificationActionTest {

	@Test
	public void aCertificateWithoutOtherCostsIsFound() throws Exception {
		VehicleSupport.employee();
		PurchaseSupport.numberSeries("WORK_ORDER_CERTIFICATION", "WOC");
		WorkOrderCertificationForm form = new WorkOrderCertificationForm();
		form.setCommand("save");
		form.setTxtTitle("Certificate without other costs test");
		form.setTxtCertificateDate("15/12/2026");
		form.setHndRaisedBy("1");
		form.setBpSK("2");
		// One new job row (key 0, mode create): 2 units at 100 give an estimate of 200, which with
		// no other costs is the netValue the search must return.
		form.setJobXML("<ROOT><ROW><documentDetailHeaderSK>0</documentDetailHeaderSK><jobSK>1</jobSK><quantity>2</quantity><unitPrice>100</unitPrice>"
				+ "<estimateCost>200</estimateCost><uomCodeSK>1001</uomCodeSK><mode>create</mode></ROW></ROOT>");
		VehicleSupport.run(new WorkOrderCertificationAction(), "/workOrderCertification", form, "Cmd", "save");
		form = new WorkOrderCertificationForm();
		// A fresh form carries only the key, so the search reads everything else back from the
		// saved header.
		form.setHndCertificateNumber(VehicleSupport.value("select document_header_nbr_sk from est_sales_document_header where title = 'Certificate without other costs test'"));
		String answer = VehicleSupport.run(new WorkOrderCertificationAction(), "/workOrderCertification", form, "Cmd", "search").out.toString();
		assertTrue(answer, !answer.contains("Unable to perform the transaction.") && answer.contains("<netValue>200</netValue>"));
	}
}
