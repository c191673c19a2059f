/*
 * Saves notes through NotesAction from the entity name, an entity value key and the note text,
 * then reads them back by joining nt_notes to nt_notes_entity_value. One test runs a Codes list in
 * the same session first and checks that the later note can be read back at once. Another saves
 * two notes, runs an unrelated list, and then checks that the NotesSK a notes-list row posts picks
 * the note NotesAction shows.
 */
package com.htc.iia.components.notes.action;

import static org.junit.Assert.assertEquals;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.components.ComponentsSupport;
import com.htc.iia.components.notes.vo.NotesVO;
import com.htc.iia.framework.codes.action.CodesAction;
import com.htc.iia.framework.list.action.ListAction;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * Notes: the notes page posts a new note of an object, which NotesAction saves.
 */
public class NotesActionTest {

	@Test
	public void aNoteOfAnObjectIsSaved() throws Exception {
		// The forward is checked by its name, Find, rather than by a path.
		assertEquals("Find", new NotesAction().execute(Web.mapping("/notes"), null, ComponentsSupport.request(ComponentsSupport.parameters(
				"command", "save", "entity", "NOTE_FILES", "entityValSk", "8101", "txtAreaNotes", "Call the supplier", "transparentFlag", "Y"),
				SecuritySupport.adminSession()), null).getName());
		assertEquals("Call the supplier", SecuritySupport.value("select n.notes from nt_notes n join nt_notes_entity_value v"
				+ " on v.notes_entity_value_sk = n.notes_entity_value_sk where v.notes_entity_val_sk = 8101"));
	}

	/** CodesAction turns auto-commit off on the connection it closes; a note saved after a Codes list is still committed at once. */
	@Test
	public void aNoteSavedAfterTheCodesListIsCommitted() throws Exception {
		HttpSession session = SecuritySupport.adminSession();
		// The same request goes to ListAction and then to CodesAction, so CodesAction sees
		// whatever ListAction left on it.
		HttpServletRequest codes = ComponentsSupport.request(ComponentsSupport.parameters(
				"ListName", "DepreciationBooksList", "Cmd", "First", "CompanyID", "1"), session);
		new ListAction().execute(Web.mapping("/List"), null, codes, null);
		new CodesAction().execute(Web.mapping("/codes"), null, codes, null);
		new NotesAction().execute(Web.mapping("/notes"), null, ComponentsSupport.request(ComponentsSupport.parameters(
				"command", "save", "entity", "NOTE_FILES", "entityValSk", "8102", "txtAreaNotes", "Seen by all at once", "transparentFlag", "Y"),
				session), null);
		assertEquals("Seen by all at once", SecuritySupport.value("select n.notes from nt_notes n join nt_notes_entity_value v"
				+ " on v.notes_entity_value_sk = n.notes_entity_value_sk where v.notes_entity_val_sk = 8102"));
	}

	/** The notes menu opens through the notes list: after another list, the note a row of the notes list hands on is the note shown. */
	@Test
	public void theNoteChosenOnTheNotesListIsShownAfterAnotherList() throws Exception {
		HttpSession session = SecuritySupport.adminSession();
		// Two notes under the same object 8103, so the note shown must follow the chosen row
		// rather than the object.
		for (String note : new String[] { "Chosen, by its row", "Another note" }) {
			new NotesAction().execute(Web.mapping("/notes"), null, ComponentsSupport.request(ComponentsSupport.parameters(
					"command", "save", "entity", "NOTE_FILES", "entityValSk", "8103", "txtAreaNotes", note, "transparentFlag", "Y"), session), null);
		}
		// The key of the first note, found by its text.
		String chosen = SecuritySupport.value("select notes_sk from nt_notes where notes = 'Chosen, by its row'");
		// An unrelated list runs first in the same session.
		new ListAction().execute(Web.mapping("/List"), null, ComponentsSupport.request(ComponentsSupport.parameters(
				"ListName", "DepreciationBooksList", "Cmd", "First", "CompanyID", "1"), session), null);

		// NotesSK names the chosen row of the notes list.
		HttpServletRequest request = ComponentsSupport.request(ComponentsSupport.parameters(
				"ListName", "NotesList", "Cmd", "Find", "CompanyID", "1", "NotesSK", chosen), session);
		// The notes list's Find forwards to /notes.do; the same request is then handed to
		// NotesAction, as that forward would hand it.
		assertEquals("/notes.do", new ListAction().execute(Web.mapping("/List"), null, request, null).getPath());
		new NotesAction().execute(Web.mapping("/notes"), null, request, null);
		// NotesAction puts the note it shows on the request as a NotesVO under Notesform.
		NotesVO shown = (NotesVO) request.getAttribute("Notesform");
		assertEquals(Long.valueOf(chosen), shown.getNotesSk());
		// The comma in the saved text comes back as the entity &sbquo;.
		assertEquals("Chosen&sbquo; by its row", shown.getAreaNotes());
	}
}
