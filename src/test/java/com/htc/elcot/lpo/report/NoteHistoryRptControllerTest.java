/*
 * Seeds one current with fixed key 987611, links it through a notes entity value to two notes that
 * carry attached file names, then builds the note history text for that current alone. The test
 * checks that the text has a Tapals part and names both files, joined by a comma and a space. Each
 * insert is guarded by a not-exists check or "on conflict do nothing", so running the test again
 * on the same database does not fail on duplicates.
 */
package com.htc.elcot.lpo.report;

import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import org.junit.Test;

import com.htc.elcot.lpo.report.controller.notehistory.NoteHistoryRptController;
import com.htc.iia.security.SecuritySupport;

/**
 * The note history (329) of a current lists the files attached to it under its tapals.
 */
public class NoteHistoryRptControllerTest {

	@Test
	public void theFilesOfACurrentAreListed() throws Exception {
		// The entity's key comes from a sequence, so a conflict clause on the key would not catch
		// a second run; the not-exists check on the name does.
		SecuritySupport.execute("insert into nt_notes_entity (notes_entity_sk, notes_entity) select nextval('notes_entity_sq'), 'CUR_INW_REGISTER' "
				+ "where not exists (select 1 from nt_notes_entity where notes_entity = 'CUR_INW_REGISTER')");
		// ci_cod_sk is looked up from the INWARD coordination, so no current is inserted if that
		// row is absent.
		SecuritySupport.execute("insert into pma_coordination_items (ci_sk, ci_cod_sk, ci_company_id, ci_id, ci_title, ci_status, ci_raised_date) "
				+ "select 987611, cod_sk, '1', 'NH/INW/1', 'Hostel repairs letter', 'Authorized', now() from pma_coordinations where cod_id = 'INWARD' on conflict do nothing");
		// Ties current 987611 (notes_entity_val_sk) to the CUR_INW_REGISTER entity; both notes
		// below hang off this value's key 987612.
		SecuritySupport.execute("insert into nt_notes_entity_value (notes_entity_value_sk, company_sk, notes_entity_sk, notes_entity_val_sk) "
				+ "select 987612, 1, notes_entity_sk, 987611 from nt_notes_entity where notes_entity = 'CUR_INW_REGISTER' on conflict do nothing");
		SecuritySupport.execute("insert into nt_notes (notes_sk, company_sk, notes_entity_value_sk, file_name1, attachment_title) values "
				+ "(987613, 1, 987612, 'estimate.pdf', 'Estimate'), (987614, 1, 987612, 'site-photo.jpg', 'Photo') on conflict do nothing");
		// the note history's parameters for a current chosen by its key, all of its notes (as buildParameters puts them)
		HashMap<String, Object> parameters = new HashMap<String, Object>();
		// Narrows the report query to the seeded current by its key.
		parameters.put("OPTIONAL_CONDN", new StringBuffer(" AND CUR.CURRENT_SK = '987611'"));
		parameters.put("USER_SELECTION", "ALL");
		parameters.put("NOTE_DISPLAY", "yes");
		parameters.put("THREAD_SERIAL_SEQUENCE", "");
		String text = new NoteHistoryRptController().getCurrentDetailsBuffer(parameters).toString();
		// The whole text is the failure message, so a failing run shows what the report produced.
		assertTrue(text, text.contains("Tapals"));
		// Both names must appear in this order with ", " between them, so changing the separator
		// or the order of the notes fails here.
		assertTrue(text, text.contains("estimate.pdf, site-photo.jpg"));
	}
}
