/*
 * Drives DeliveryScheduleAction through PurchaseSupport.run as its page would. First it runs the
 * Open command and checks the view path. Then it saves two delivery schedules for the line of a
 * purchase order that PurchaseSupport.purchaseOrder makes, and reopens that order. The saved rows
 * are checked in bap_delivery_schedule, and the reopened schedule XML is checked for the store's
 * name.
 */
package com.htc.iia.purchase.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.purchase.form.DeliveryScheduleForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The delivery schedule screen opens, and saves the schedules of a purchase order's line and shows them again.
 */
public class DeliveryScheduleActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/purchase/deliverySchedule.jsp", PurchaseSupport.run(new DeliveryScheduleAction(), "/deliverySchedule", new DeliveryScheduleForm(), "Open").getPath());
	}

	@Test
	public void aPurchaseOrdersScheduleIsSavedAndShownAgain() throws Exception {
		String order = PurchaseSupport.purchaseOrder("Ink schedule");
		// Only one detail key is read for the order, and the schedule rows are tied to that line
		// through it.
		String line = SecuritySupport.value("select document_detail_nbr_sk from bap_sales_document_detail where document_header_nbr_sk = " + order);
		DeliveryScheduleForm form = new DeliveryScheduleForm();
		form.setDocumentHeaderSK(order);
		// Two nested rows each have deliveryScheduleSK 0 and mode create, so each asks for a new
		// schedule: 6 and then 4 at location 1001, which the sum check below expects as 6 + 4 =
		// 10.
		form.setDeliveryScheduleXML("<ROWSET><ROW><documentDetailNumberSK>" + line + "</documentDetailNumberSK><productUOMSK>" + PurchaseSupport.material()
				+ "</productUOMSK><deliveryScheduleXML><ROW><deliveryScheduleSK>0</deliveryScheduleSK><deliveryDate>20/12/2026</deliveryDate><quantity>6</quantity>"
				+ "<storageLocationSK>1001</storageLocationSK><mode>create</mode></ROW><ROW><deliveryScheduleSK>0</deliveryScheduleSK><deliveryDate>27/12/2026</deliveryDate>"
				+ "<quantity>4</quantity><storageLocationSK>1001</storageLocationSK><mode>create</mode></ROW></deliveryScheduleXML></ROW></ROWSET>");
		PurchaseSupport.run(new DeliveryScheduleAction(), "/deliverySchedule", form, "Save");
		assertEquals(PurchaseSupport.written, "10", SecuritySupport.value("select sum(scheduled_quantity) from bap_delivery_schedule where document_detail_nbr_sk = " + line));
		// The later delivery date must come back in year-month-day form in what the action wrote,
		// which shows the second row was read as well as the first.
		assertTrue(PurchaseSupport.written, PurchaseSupport.written.contains("2026-12-27"));

		DeliveryScheduleForm opened = new DeliveryScheduleForm();
		opened.setDocumentHeaderSK(order);
		PurchaseSupport.run(new DeliveryScheduleAction(), "/deliverySchedule", opened, "Open");
		// A fresh form that carries only the header key is opened, and the schedule XML it gets
		// back must name location 1001's store as Main Store.
		assertTrue(opened.getDeliveryScheduleXML(), opened.getDeliveryScheduleXML().contains("<storesCode>Main Store</storesCode>"));
	}
}
