/*
 * Saving through the additional information action writes a value into a column of an existing
 * extended attribute row and reports the transaction as completed.
 */
package com.htc.iia.assets.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.vehicle.VehicleSupport;
import com.htc.iia.vehicle.VehicleSupport.Run;

/**
 * Additional information of an asset: a value is kept in a column of the asset's extended attributes.
 */
public class AdditionalInformationActionTest {

	@Test
	public void aValueIsKept() throws Exception {
		VehicleSupport.execute("insert into bap_exat_extended_attribute (extended_attribute_sk, object_sk, extended_object, usage_type, company_id, user_created, date_created) values (9001, 9002, 'FURN', 'ASSET', '1', 'TEST', now())");
		// The ROW names the target row by attributeSk 9001 and carries the value under column_1,
		// which the last assertion reads back from the column1 column.
		Run save = VehicleSupport.run(new AdditionalInformationAction(), "/additionalInformation", null, "Cmd", "saveValue",
				"hdnXML", "<ROWS><ROW attributeSk=\"9001\" column_1=\"SN-4711\"/></ROWS>");
		assertEquals("Label.TransactionCompleted", save.attribute("Message"));
		assertEquals("/jsp/assets/additionalInformation_find.jsp", save.forward.getPath());
		assertEquals("SN-4711", VehicleSupport.value("select column1 from bap_exat_extended_attribute where extended_attribute_sk = 9001"));
	}
}
