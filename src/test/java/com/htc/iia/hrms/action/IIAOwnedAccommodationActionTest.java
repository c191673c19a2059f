package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.IIAOwnedAccommodationForm;

/**
 * Institute-owned accommodation: the screen opens and a block is saved as an accommodation partner.
 */
public class IIAOwnedAccommodationActionTest {

	@Test
	public void theScreenOpensAndABlockIsSaved() throws Exception {
		HrmsJobs open = HrmsJobs.run(new IIAOwnedAccommodationAction(), "/iiaOwnedAccommodation", new IIAOwnedAccommodationForm(), "Cmd", "Open");
		assertEquals(open.view(), "/jsp/hrms/iiaOwnedAccommodation.jsp", open.forward.getPath());

		IIAOwnedAccommodationForm form = new IIAOwnedAccommodationForm();
		form.setBusinessPartnerSK(0L);
		form.setCode("IIABLK1");
		form.setDescription("Test block");
		form.setAccommodationAddress("Campus road");
		form.setRoomStatus("A");
		form.setAccommodationType("QUARTERS");
		form.setAccommodationDetails("<ROOT></ROOT>");
		HrmsJobs save = HrmsJobs.run(new IIAOwnedAccommodationAction(), "/iiaOwnedAccommodation", form, "Cmd", "save");
		assertNotNull(save.out.toString(), HrmsSupport.value("select business_partner_sk from bap_business_partner where code = 'IIABLK1'"));
	}
}
