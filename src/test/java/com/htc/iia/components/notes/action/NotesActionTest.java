package com.htc.iia.components.notes.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.components.ComponentsSupport;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * Notes: the notes page posts a new note of an object, which NotesAction saves.
 */
public class NotesActionTest {

	@Test
	public void aNoteOfAnObjectIsSaved() throws Exception {
		assertEquals("Find", new NotesAction().execute(Web.mapping("/notes"), null, ComponentsSupport.request(ComponentsSupport.parameters(
				"command", "save", "entity", "NOTE_FILES", "entityValSk", "8101", "txtAreaNotes", "Call the supplier", "transparentFlag", "Y"),
				SecuritySupport.adminSession()), null).getName());
		assertEquals("Call the supplier", SecuritySupport.value("select n.notes from nt_notes n join nt_notes_entity_value v"
				+ " on v.notes_entity_value_sk = n.notes_entity_value_sk where v.notes_entity_val_sk = 8101"));
	}
}
