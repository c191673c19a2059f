package com.htc.iia.accommodation.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.accommodation.form.ConsolidatedRentCollectionForm;
import com.htc.iia.vehicle.VehicleSupport;

/**
 * The consolidated rent collection screen opens.
 */
public class ConsolidatedRentCollectionActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/accommodation/consolidatedRentCollection.jsp", VehicleSupport.run(new ConsolidatedRentCollectionAction(),
				"/consolidatedRentCollection", new ConsolidatedRentCollectionForm(), "Cmd", "Open").forward.getPath());
	}
}
