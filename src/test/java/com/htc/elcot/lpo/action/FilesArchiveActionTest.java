package com.htc.elcot.lpo.action;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;

import com.htc.elcot.ElcotSupport;
import com.htc.elcot.lpo.form.FilesArchiveForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The files archive: a file closed in the period is written out and removed with its currents,
 * notes and threads.
 */
public class FilesArchiveActionTest {

	@Test
	public void aClosedFileIsArchivedAndRemovedWithItsItems() throws Exception {
		SecuritySupport.execute("insert into nt_notes_entity (notes_entity_sk, notes_entity, folder_path) values (nextval('notes_entity_sq'), "
				+ "'COORDINATION_ITEMS_DATA_PATH', '" + new File("target/files-archive").getAbsolutePath() + "') on conflict (notes_entity) do nothing");
		new File(SecuritySupport.value("select folder_path from nt_notes_entity where notes_entity = 'COORDINATION_ITEMS_DATA_PATH'")).mkdirs();
		String[] kinds = { "FILE", "INWARD", "NOTE", "THREAD" };
		long[] sks = { 7710001, 7710002, 7710003, 7710004 };
		for (int i = 0; i < kinds.length; i++) {
			SecuritySupport.execute("insert into pma_coordinations (cod_sk, cod_id, cod_description) values (" + (7710100 + i) + ", '" + kinds[i]
					+ "', '" + kinds[i] + "')");
			SecuritySupport.execute("insert into pma_coordination_items (ci_sk, ci_id, ci_cod_sk, ci_ci_sk, ci_closed_date) values (" + sks[i] + ", 'ARC-"
					+ i + "', " + (7710100 + i) + ", " + (i == 0 ? "null" : String.valueOf(sks[i - 1])) + ", '1990-01-15')");
		}
		FilesArchiveForm form = new FilesArchiveForm();
		form.setDateFunction("between");
		form.setCondition("closedDate");
		form.setTxtStartDate("01/01/1990");
		form.setTxtEndDate("31/01/1990");
		ElcotSupport.run(new FilesArchiveAction(), "/filesArchive", form, "archive");
		assertEquals("0", SecuritySupport.value("select count(*) from pma_coordination_items where ci_sk between 7710001 and 7710004"));
		// the kinds of its own go again: the file movement jobs look each kind up by its code
		SecuritySupport.execute("delete from pma_coordinations where cod_sk between 7710100 and 7710103");
	}

	/** By the end date only the closed file goes: one made ready to close again (retrieved) keeps its end date and stays. */
	@Test
	public void byTheEndDateOnlyAClosedFileIsArchived() throws Exception {
		new File(SecuritySupport.value("select folder_path from nt_notes_entity where notes_entity = 'COORDINATION_ITEMS_DATA_PATH'")).mkdirs();
		SecuritySupport.execute("insert into pma_coordination_items (ci_sk, ci_id, ci_cod_sk, ci_status, ci_estimated_end_date) select 7710010 + n, 'ARC-END-' || n, cod_sk, "
				+ "case n when 0 then 'Closed' else 'ReadyToClose' end, '1991-03-15' from pma_coordinations, generate_series(0, 1) n where cod_id = 'FILE'");
		FilesArchiveForm form = new FilesArchiveForm();
		form.setDateFunction("between");
		form.setCondition("endDate");
		form.setTxtStartDate("01/03/1991");
		form.setTxtEndDate("31/03/1991");
		ElcotSupport.run(new FilesArchiveAction(), "/filesArchive", form, "archive");
		assertEquals("ARC-END-1", SecuritySupport.value("select string_agg(ci_id, ',') from pma_coordination_items where ci_sk between 7710010 and 7710011"));
	}
}
