package com.htc.elcot.lpo.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.elcot.ElcotSupport;
import com.htc.elcot.lpo.form.UpdateMeetingForm;
import com.htc.iia.security.SecuritySupport;

/**
 * Update meeting: an entry added is found by its key (the page posts it as updatemeetingItemsSK, the answer's message goes into the
 * description field) and saved with its text changed, one entry with its item and number kept.
 */
public class UpdateMeetingActionTest {

	@Test
	public void anEntryAddedIsFoundAndChanged() throws Exception {
		String page = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/lpo/updateMeeting.jsp").toPath()), "UTF-8");
		assertTrue(page.contains("new String[] { \"updatemeetingItemsSK\" }") && page.contains("singletonMap(\"message\", \"description\")"));
		UpdateMeetingForm form = new UpdateMeetingForm();
		form.setDescription("R85 minutes");
		form.setReferenceSK(9856L);
		ElcotSupport.run(new UpdateMeetingAction(), "/updateMeeting", form, "Add");
		String key = SecuritySupport.value("select cia_sk from pma_coordinations_itemaction where cia_ci_sk = 9856");
		assertTrue(ElcotSupport.written, ElcotSupport.written.contains("<usernameReferenceSK>" + key + "</usernameReferenceSK>"));
		ElcotSupport.run(new UpdateMeetingAction(), "/updateMeeting", new UpdateMeetingForm(), "fetchMessage", "updatemeetingItemsSK", key);
		assertTrue(ElcotSupport.written, ElcotSupport.written.contains("<message>R85 minutes</message>"));
		form = new UpdateMeetingForm();
		form.setDescription("R85 minutes, approved");
		ElcotSupport.run(new UpdateMeetingAction(), "/updateMeeting", form, "Edit", "updatemeetingItemsSK", key);
		assertEquals("1 R85 minutes, approved 9856", SecuritySupport.value("select count(*) || ' ' || max(cia_content) || ' ' || max(cia_ci_sk) from pma_coordinations_itemaction where cia_ci_sk = 9856 or cia_sk = " + key));
	}
}
