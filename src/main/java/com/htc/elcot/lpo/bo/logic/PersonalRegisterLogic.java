/*
 * Business operations for personal registers: saving a register with its file attachments,
 * fetching a register, looking up attachment folder paths and file details, deleting attachments,
 * and recording approval decisions. Each operation gets the DAO singleton through
 * getPersonalRegisterDAO, and some pass their arguments to it in HashMaps under fixed key names.
 * Saving writes the register first because the attachment notes are linked to the register key
 * that the save returns. Attachments marked for deletion are removed only after that.
 */
package com.htc.elcot.lpo.bo.logic;

import com.htc.elcot.lpo.dao.PersonalRegisterDAO;
import com.htc.elcot.lpo.dao.impl.PersonalRegisterDAOImpl;
import com.htc.elcot.lpo.db.PersonalRegister;
import com.htc.elcot.lpo.form.PersonalRegisterForm;
import com.htc.elcot.lpo.helper.LPOHelper;
import com.htc.iia.components.notes.vo.NotesEntityVO;
import com.htc.iia.components.notes.vo.NotesVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
* <dl>
* <dt><b>Description:</b></dt>
* <dd>Business layer for personal register.</dd>
* </dl>
*/
public class PersonalRegisterLogic {

	private static final Logger log = Logger.getInstance(PersonalRegisterLogic.class);

	/**
	 * <dl>
	 * <dt><b>Logic Method for fetching the DAO Instance</b></dt>
	 * </dl>
	 * 
	 * @return
	 */
	public static PersonalRegisterDAO getPersonalRegisterDAO() {

		return PersonalRegisterDAOImpl.getInstance();

	}

	// method to create and modify personal register
	/**
	 * <dl>
	 * <dt><b>Logic saving Personal Register Action Form </b></dt>
	 * <dd></dd>
	 * </dl>
	 * 
	 * @param personalregister
	 * @param employeeSK
	 * @return
	 * @throws Exception
	 */
	public static PersonalRegister savePersonalRegister(PersonalRegister personalregister, Long employeeSK,
			String userName, String notesSKToDelete, Long companySK, EntityManager entityManager) throws Exception {

		try {
			int index = 0;
			// The attachment names are read here, before the save, because personalregister is
			// reassigned to the DAO's return value on the next line.
			ArrayList<String> notesList1 = personalregister.getNotesSKList();
			personalregister = getPersonalRegisterDAO().savePersonalRegister(personalregister, entityManager);

			// Save Attachments
			if (notesList1 != null && notesList1.size() != 0) {
				// Attachments are linked through a notes entity value that ties the
				// PER_REG_ATTACHMENT entity to this register's key. The value is looked up first
				// and created only when none exists, so repeated saves of one register reuse the
				// same value.
				Long notesEntitySK = getPersonalRegisterDAO().getEntitySK("PER_REG_ATTACHMENT");
				Long notesEntityValueSK = getPersonalRegisterDAO().getEntityValueSK(notesEntitySK,
						personalregister.getPersonalRegisterSK());
				if (notesEntityValueSK == null) {
					NotesEntityVO notesEntityVO = LPOHelper.buildNotesEntityVO(userName, companySK, notesEntitySK,
							personalregister.getPersonalRegisterSK());
					getPersonalRegisterDAO().createNotesEntity(notesEntityVO);
					notesEntityValueSK = notesEntityVO.getNotesEntityValueSk();
				}
				ArrayList<String> notesSKList = new ArrayList<String>();
				for (index = 0; index < notesList1.size(); index++) {
					// Each name becomes one notes record, and single quotes are doubled before
					// storing, so a'b.pdf is stored as a''b.pdf.
					NotesVO notesVO = LPOHelper.buildNotesVO(userName, companySK, notesEntityValueSK, null,
							notesList1.get(index).replaceAll("'", "''"));

					getPersonalRegisterDAO().createNotes(notesVO);
					notesSKList.add(String.valueOf(notesVO.getNotesSk()));
				}
				// After the loop, the returned register's list holds the generated notes keys in
				// place of the names, one per name and in the same order.
				personalregister.setNotesSKList(notesSKList);
			}

			// Remove Attachments
			if (!Utilities.isNull(notesSKToDelete)) {
				// The whole string goes to the DAO as a single map value under strPO0 and is not
				// split here.
				deleteAttachedFiles(notesSKToDelete);
			}

		} catch (Exception exception) {
			// The exception is printed and then rethrown unchanged, so callers see its original
			// type.
			exception.printStackTrace();
			throw exception;
		}
		return personalregister;
	}

	/**
	 * <dl>
	 * <dt><b>Logic fetching a Personal Register by its key </b></dt>
	 * <dd></dd>
	 * </dl>
	 * 
	 * @param personalRegisterSK
	 * @return
	 * @throws Exception
	 */
	public static PersonalRegister fetchPersonalRegisterByID(Long personalRegisterSK, EntityManager entityManager)
			throws Exception {

		return getPersonalRegisterDAO().fetchPersonalRegisterByID(personalRegisterSK, entityManager);
	}

	/**
	 * Returns column 1 of the first row the DAO finds for the notes entity, or an empty string
	 * when the DAO returns no rows.
	 */
	public static String fetchCurrentFolderPath(String notesEntity) throws Exception {

		String path = "";
		PersonalRegisterDAO personalRegisterDAO = getPersonalRegisterDAO();
		HashMap entityMap = new HashMap();
		entityMap.put("NotesEntity", notesEntity);
		ArrayList arrList = personalRegisterDAO.fetchCurrentFolderPath(entityMap);
		if (arrList != null && arrList.size() > 0) {
			path = (String) ((ArrayList) arrList.get(0)).get(1);
		}
		return path;
	}

	/**
	 * Passes the entity name and the entity value key to the DAO under the keys entity and
	 * entityValSk, and returns its rows as they are.
	 */
	public static ArrayList fetchAttachedFilesDetails(String coordinationItemSK, String notesEntity) throws Exception {

		PersonalRegisterDAO personalRegisterDAO = getPersonalRegisterDAO();
		HashMap parameters = new HashMap();
		parameters.put("entity", notesEntity);
		parameters.put("entityValSk", coordinationItemSK);
		ArrayList downloadList = personalRegisterDAO.fetchAttachedFiles(parameters);
		return downloadList;
	}

	public static void deleteAttachedFiles(String notesSK) throws Exception {
		HashMap notesSKMap = new HashMap();
		notesSKMap.put("strPO0", notesSK);
		PersonalRegisterDAO personalRegisterDAO = getPersonalRegisterDAO();
		personalRegisterDAO.deleteAttachedFiles(notesSKMap);

	}

	public static ArrayList fetchFileName(String notesSK) throws Exception {

		PersonalRegisterDAO personalRegisterDAO = getPersonalRegisterDAO();

		ArrayList arrList = personalRegisterDAO.fetchFileName(notesSK);

		return arrList;
	}

	/*
	 * Save the Approval Details
	 */
	public static void saveApproval(ArrayList<PersonalRegisterForm> personalRegisterForm, EntityManager entityManager)
			throws Exception {
		PersonalRegister personalRegister = null;
		for (PersonalRegisterForm personalregisterform : personalRegisterForm) {
			System.out.println(personalregisterform.getProcessStatus() + "personalregisterform.getProcessStatus()");
			// Only forms marked Approved or ResubmitafterCorrection are applied; a form with any
			// other status is skipped without error.
			if (personalregisterform.getProcessStatus().equals("Approved")
					|| personalregisterform.getProcessStatus().equals("ResubmitafterCorrection")) {
				personalRegister = new PersonalRegister();
				personalRegister
						.setPersonalRegisterSK(Utilities.convertToLong(personalregisterform.getDocumentSK()));
				// The register is loaded by the form's document key, replacing the key-only object
				// built just above; when no register has that key, the form is skipped.
				personalRegister = entityManager.find(PersonalRegister.class,
						personalRegister.getPersonalRegisterSK());
				if (personalRegister != null) {
					personalRegister.setApproverRemarks(personalregisterform.getRemarks());
					personalRegister.setProcessStatus(personalregisterform.getProcessStatus());
					personalRegister
							.setNextReviewDate(Utilities.getTimeStamp(personalregisterform.getResubmissionDate()));
					// ResubmitafterCorrection sets the re-review flag to Y, and Approved sets it
					// to N.
					if (personalregisterform.getProcessStatus().equals("ResubmitafterCorrection"))
						personalRegister.setRereviewRequired("Y");
					else
						personalRegister.setRereviewRequired("N");

					entityManager.merge(personalRegister);
					// Flushing after each merge writes each approval to the database in turn, so a
					// failing row shows up during the loop rather than later.
					entityManager.flush();
				}
			}
		}

	}

}
