/*
 * Saves two new attributes under object type ATTRC, searches by that code, then saves the found
 * rows again as updates with one label changed. The search leaves the found lines in the session
 * under AddAttributeXMLString. Each line is rebuilt into an update ROW, taking its tags by
 * position from the column order the page itself lists, and the first assertion checks that order
 * in the page source. The final query shows the update kept two rows and one creator and creation
 * pair.
 */
package com.htc.iia.assets.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.htc.iia.assets.form.AssetClassAccountActionForm;
import com.htc.iia.vehicle.VehicleSupport;
import com.htc.iia.vehicle.VehicleSupport.Run;

/**
 * Additional attributes: attributes are added to the assets of a class, found by the class code and saved as found: the page posts its
 * command as cmd and puts the attributes found into hdnAddAttributeXML as the ROWs the save reads (the status under activeFlag, the
 * creator and creation the search gives), with mode update.
 */
public class AdditionalAttributeActionTest {

	@Test
	public void attributesAreAddedToAClassFoundAndSavedAsFound() throws Exception {
		String page = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/assets/additionalAttribute.jsp").toPath()), "UTF-8");
		// The page must post its command and list its columns in exactly this order, because the
		// tags array below repeats that order, with null at the one place the page skips.
		assertTrue(page.contains("setAttribute(\"screenCommandPosted\"") && page.contains("\"sortOrder\", \"activeFlag\", \"usageType\", null, \"userCreated\", \"dateCreated\""));
		Run save = save("<ROWS><ROW mode=\"create\" objectTypeSk=\"0\" usageType=\"ASSET\" objectType=\"ATTRC\" columnName=\"column1\" columnLabel=\"Serial number test\" sortOrder=\"1\" activeFlag=\"A\"/>"
				+ "<ROW mode=\"create\" objectTypeSk=\"0\" usageType=\"ASSET\" objectType=\"ATTRC\" columnName=\"column2\" columnLabel=\"Colour\" sortOrder=\"2\" activeFlag=\"A\"/></ROWS>");
		assertTrue(save.out.toString(), save.out.toString().contains("Serial number test"));

		Run search = VehicleSupport.run(new AdditionalAttributeAction(), "/additionalAttribute", new AssetClassAccountActionForm(), "Cmd", "search",
				"txtCode", "ATTRC");
		assertEquals("/jsp/assets/additionalAttribute.jsp", search.forward.getPath());
		List<?> attributes = (List<?>) VehicleSupport.session().getAttribute("AddAttributeXMLString");
		assertTrue(String.valueOf(attributes), String.valueOf(attributes).contains("Serial number test"));
		// Index 7 is null, so the value at that position in each found line is left out of its
		// ROW; every other index names the tag its value is sent under.
		String[] tags = { "objectTypeSk", "objectType", "columnName", "columnLabel", "sortOrder", "activeFlag", "usageType", null, "userCreated", "dateCreated" };
		StringBuilder lines = new StringBuilder("<ROOT>");
		for (Object line : attributes) {
			lines.append("<ROW>");
			for (int tag = 0; tag < tags.length; tag++) {
				// Only "Colour" becomes "Finish", so the second attribute's label changes while
				// "Serial number test" passes through unchanged.
				lines.append(tags[tag] == null ? "" : "<" + tags[tag] + ">" + String.valueOf(((List<?>) line).get(tag)).replace("Colour", "Finish") + "</" + tags[tag] + ">");
			}
			lines.append("<mode>update</mode></ROW>");
		}
		save(lines.append("</ROOT>").toString());
		// The expected result is two rows, labels joined in sort order 1 then 2, status A, usage
		// ASSET, and one distinct creator and creation pair, which shows the update kept the
		// creation values the search returned.
		assertEquals("2 Serial number test,Finish A ASSET 1", VehicleSupport.value("select count(*) || ' ' || string_agg(column_label, ',' order by sort_order) || ' ' || max(status)"
				+ " || ' ' || max(usage_type) || ' ' || count(distinct user_created || date_created) from bap_extended_object_type where object_type = 'ATTRC'"));
	}

	/**
	 * Sets cmd both on the form and as a request parameter, next to Cmd, and sends the rows in the
	 * hdnAddAttributeXML parameter rather than on the form.
	 */
	private static Run save(String lines) throws Exception {
		AssetClassAccountActionForm form = new AssetClassAccountActionForm();
		form.setCmd("save");
		return VehicleSupport.run(new AdditionalAttributeAction(), "/additionalAttribute", form, "Cmd", "save", "cmd", "save", "hdnAddAttributeXML", lines);
	}
}
