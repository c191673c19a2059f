package com.htc.iia.assets.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.htc.iia.assets.form.AssetClassAccountActionForm;
import com.htc.iia.vehicle.VehicleSupport;
import com.htc.iia.vehicle.VehicleSupport.Run;

/**
 * Additional attributes: an attribute is added to the assets of a class and found by the class code.
 */
public class AdditionalAttributeActionTest {

	@Test
	public void anAttributeIsAddedToAClassAndFound() throws Exception {
		Run save = VehicleSupport.run(new AdditionalAttributeAction(), "/additionalAttribute", new AssetClassAccountActionForm(), "Cmd", "save",
				"hdnAddAttributeXML", "<ROWS><ROW mode=\"create\" objectTypeSk=\"0\" usageType=\"ASSET\" objectType=\"ATTRC\" columnName=\"column1\" columnLabel=\"Serial number test\" sortOrder=\"1\" activeFlag=\"A\"/></ROWS>");
		assertTrue(save.out.toString(), save.out.toString().contains("Serial number test"));

		Run search = VehicleSupport.run(new AdditionalAttributeAction(), "/additionalAttribute", new AssetClassAccountActionForm(), "Cmd", "search",
				"txtCode", "ATTRC");
		assertEquals("/jsp/assets/additionalAttribute.jsp", search.forward.getPath());
		List<?> attributes = (List<?>) VehicleSupport.session().getAttribute("AddAttributeXMLString");
		assertTrue(String.valueOf(attributes), String.valueOf(attributes).contains("Serial number test"));
	}
}
