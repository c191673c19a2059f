/*
 * Checks that DownloadAction, given an entity name and an entity value key, lists the files
 * attached through the notes tables and leaves that list in the session under DownloadList.
 */
package com.htc.iia.components.downloads.action;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.components.ComponentsSupport;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * Downloads: the files attached to an object are listed for downloading.
 */
public class DownloadActionTest {

	@Test
	public void theFilesOfAnObjectAreListed() throws Exception {
		HttpSession session = SecuritySupport.adminSession();
		// Links the value 4711 to the NOTE_FILES entity; the entity's key is looked up by its name
		// rather than written in.
		SecuritySupport.execute("insert into nt_notes_entity_value (notes_entity_value_sk, company_sk, notes_entity_sk, notes_entity_val_sk) values (nextval('notes_entity_value_sq'), 1, (select notes_entity_sk from nt_notes_entity where notes_entity = 'NOTE_FILES'), 4711)");
		// One note under that link, carrying the single file name minutes.pdf.
		SecuritySupport.execute("insert into nt_notes (notes_sk, company_sk, notes_entity_value_sk, file_name1, attachment_title, user_created, date_created) values (nextval('notes_sq'), 1, (select notes_entity_value_sk from nt_notes_entity_value where notes_entity_val_sk = 4711), 'minutes.pdf', 'Minutes', 'ADMIN', now())");
		HttpServletRequest request = ComponentsSupport.request(ComponentsSupport.parameters("Cmd", "downloads", "entity", "NOTE_FILES", "entityValSk", "4711"), session);
		assertEquals("/jsp/components/downloads/download_downloads.jsp",
				new DownloadAction().execute(Web.mapping("/download"), null, request, null).getPath());
		// The list is read from the session passed into the request, not from the request itself.
		ArrayList<?> files = (ArrayList<?>) session.getAttribute("DownloadList");
		assertEquals(1, files.size());
		// Each entry is a list whose second column holds the file name.
		assertEquals("minutes.pdf", ((ArrayList<?>) files.get(0)).get(1));
	}
}
