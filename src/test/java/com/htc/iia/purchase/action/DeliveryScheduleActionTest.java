package com.htc.iia.purchase.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.purchase.form.DeliveryScheduleForm;

/**
 * The delivery schedule screen opens.
 */
public class DeliveryScheduleActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/purchase/deliverySchedule.jsp", PurchaseSupport.run(new DeliveryScheduleAction(), "/deliverySchedule", new DeliveryScheduleForm(), "Open").getPath());
	}
}
