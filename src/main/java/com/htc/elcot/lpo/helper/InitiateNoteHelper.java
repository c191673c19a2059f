package com.htc.elcot.lpo.helper;

import com.htc.elcot.lpo.form.InitiateNoteForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.persistence.DBManager;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.persistence.sql.SQLUpdateManager;
import com.htc.iia.framework.util.Utilities;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletException;

import org.apache.struts.upload.FormFile;

public class InitiateNoteHelper
{
	/******************************************************** toDomainObject ***************************************************/
	/** 
	 * This method is used to map fields of InitiateNoteForm to CoordinationItem
	 *
	 * @name toDomainObject
	 * @param initiateNoteForm
	 * @param userProfile
	 * @return CoordinationItem
	 * @throws Exception
	 */
	public static CoordinationItem toDomainObject(InitiateNoteForm initiateNoteForm,
			UserProfile userProfile) throws Exception {
		System.out.println("toDomainObject before save" +initiateNoteForm.getPriorityDays());
		CoordinationItem coordinationItem=new CoordinationItem();

		coordinationItem.setCommand(initiateNoteForm.getCommand());
		coordinationItem.setCompanyID(initiateNoteForm.getCompanyID());
		// Optional numeric fields are converted only when present, so an empty form value leaves
		// the item's field unset rather than passing an empty string to convertToLong.
		if (!Utilities.isNull(initiateNoteForm.getPriorityDays())) {
		coordinationItem.setPriorityDays(Utilities.convertToLong(initiateNoteForm.getPriorityDays()));
		}
		// A present coordinationItemSK marks an update of an existing record and stamps the
		// modified user and date. An empty one marks a new record and stamps the created user and
		// date instead, so only one pair is ever set.
		if (!Utilities.isNull(initiateNoteForm.getCoordinationItemSK())) {
			coordinationItem.setCoordinationItemsSK(Utilities.convertToLong(initiateNoteForm.getCoordinationItemSK()));
			coordinationItem.setUserModified(userProfile.getPrsFullName());
			coordinationItem.setDateModified(Utilities.now());
		}
		else {
			coordinationItem.setUserCreated(userProfile.getPrsFullName());
			coordinationItem.setDateCreated(Utilities.now());
		}
		if (!Utilities.isNull(initiateNoteForm.getSubjectTypeSK())) {
			coordinationItem.setCodcSK(Utilities.convertToLong(initiateNoteForm.getSubjectTypeSK()));
		}
		if (!Utilities.isNull(initiateNoteForm.getPartySK())) {
			coordinationItem.setPartySK(Utilities.convertToLong(initiateNoteForm.getPartySK()));
		}
		if (!Utilities.isNull(initiateNoteForm.getCoordinationItemsFileSK())) {
			coordinationItem.setCiSK(Utilities.convertToLong(initiateNoteForm.getCoordinationItemsFileSK()));
		}
		
		if (!Utilities.isNull(initiateNoteForm.getPrioritySK())) {
			coordinationItem.setPrioritySK(Utilities.convertToLong(initiateNoteForm.getPrioritySK()));
		}
		
		// Party description and external name are set to null when empty, so the item carries null
		// rather than an empty string for these fields.
		if (!Utilities.isNull(initiateNoteForm.getPartyDescription())) {
			coordinationItem.setCustomerDescription(initiateNoteForm.getPartyDescription());
		}	else {
			coordinationItem.setCustomerDescription(null);
		}
		
	
		// Each "to" keyword maps to a two-letter audience code, for example "hod" gives "HD". A
		// non-empty value that matches none of the listed keywords leaves the audience unset,
		// while an empty value falls to the else branch and gives "PR".
		if(!Utilities.isNull(initiateNoteForm.getTo())){
			if(initiateNoteForm.getTo().equals("government"))
			coordinationItem.setAudience("GV");
			else if(initiateNoteForm.getTo().equals("hod"))
				coordinationItem.setAudience("HD");
			else if(initiateNoteForm.getTo().equals("unitoffice"))
				coordinationItem.setAudience("UO");
			else if(initiateNoteForm.getTo().equals("public"))
				coordinationItem.setAudience("PU");
			else if(initiateNoteForm.getTo().equals("mla"))
				coordinationItem.setAudience("ML");
			else if(initiateNoteForm.getTo().equals("mp"))
				coordinationItem.setAudience("MP");
			else if(initiateNoteForm.getTo().equals("cmcell"))
				coordinationItem.setAudience("CC");
			else if(initiateNoteForm.getTo().equals("ministers"))
				coordinationItem.setAudience("MN");
			}
			else{
				coordinationItem.setAudience("PR");
			}
			
			if(!Utilities.isNull(initiateNoteForm.getExternalName())){
				coordinationItem.setExternalName(initiateNoteForm.getExternalName());
			}
			else{
				coordinationItem.setExternalName(null);
			}
		System.out.println("initiateNoteForm.getRaisedByPersonSK()" +initiateNoteForm.getRaisedByPersonSK());
		// Set on every call with no emptiness check, so this form field is expected to hold a
		// numeric person key.
		coordinationItem.setPersonToSK(Utilities.convertToLong(initiateNoteForm.getRaisedByPersonSK()));
		
		// The start date is always the current time, while the raised date is taken from the
		// form's note date.
		coordinationItem.setActualStartDate(Utilities.now());
		coordinationItem.setWithin(initiateNoteForm.getWithIn());
		coordinationItem.setCoordinationItemType("DOC_MGMT");
		coordinationItem.setCoordinationID("INWARD");
		// The raising person, role and department come from the logged-in user's profile, not from
		// the form.
		coordinationItem.setPersonSKRaisedBy(Utilities.convertToLong(userProfile.getPrsSK()));
		coordinationItem.setRoleSK(Utilities.convertToLong(userProfile.getPrimaryRoleSK()));
		coordinationItem.setDepartmentSK(Utilities.convertToLong(userProfile.getDepartmentSK()));
		coordinationItem.setReviewed(new Boolean(true));
		coordinationItem.setDisplayInStatusRep(new Boolean(false));
		coordinationItem.setCaptureEffort(new Boolean(false));
		coordinationItem.setClosedBySystem(new Boolean(false));
		coordinationItem.setNotified(new Boolean(false));
		coordinationItem.setApproved(new Boolean(true));
		// getTimeStamp turns the form's date strings into timestamps; the note date becomes the
		// raised date and the action date becomes the action date.
		coordinationItem.setRaisedDate(Utilities.getTimeStamp(initiateNoteForm.getInitiateNoteDate()));
		coordinationItem.setStatus("NoteAdded");
		coordinationItem.setProcessStatus("FileMovement");
		coordinationItem.setInternal(true);
		coordinationItem.setActionID(initiateNoteForm.getActionID());
		coordinationItem.setActionDate(Utilities.getTimeStamp(initiateNoteForm.getActionDate()));
		return coordinationItem;
	}

	/******************************************************** toDomainObjectForNote ***************************************************/
	/**
	 * This method is used to map fields of InitiateNoteForm to CoordinationItem
	 *
	 * @name toDomainObjectForNote
	 * @param initiateNoteForm
	 * @param userProfile
	 * @return CoordinationItem
	 * @throws Exception
	 */
	public static CoordinationItem toDomainObjectForNote(InitiateNoteForm initiateNoteForm,
			UserProfile userProfile) throws Exception {

		CoordinationItem coordinationItem= new CoordinationItem();
		coordinationItem.setCommand((initiateNoteForm.getCommand()));
		if (!Utilities.isNull(initiateNoteForm.getActionID())) {
		coordinationItem.setActionID(initiateNoteForm.getActionID());
		}
		if (!Utilities.isNull(initiateNoteForm.getActionDate())) {
			coordinationItem.setActionDate(Utilities.getTimeStamp(initiateNoteForm.getActionDate()));
			}
		if (!Utilities.isNull(initiateNoteForm.getPriorityDays())) {
		coordinationItem.setPriorityDays(Utilities.convertToLong(initiateNoteForm.getPriorityDays()));
		}
		
		// The form's subject becomes the note's discussion text; empty subject and description are
		// stored as null.
		if (!Utilities.isNull(initiateNoteForm.getSubject())) {
			coordinationItem.setDiscussion(initiateNoteForm.getSubject());
			}	else {
				coordinationItem.setDiscussion(null);
			}
		if (!Utilities.isNull(initiateNoteForm.getDescription())) {
			coordinationItem.setDescription(initiateNoteForm.getDescription());
			}
			else{
				coordinationItem.setDescription(null);
			}
		coordinationItem.setPersonToSK(Utilities.convertToLong(initiateNoteForm.getRaisedByPersonSK()));
		
		// An empty note key means a new note: the item is stamped as created and also gets the
		// company ID, which the update branch does not set. A present key fills the item's key and
		// stamps it as modified.
		if (Utilities.isNull(initiateNoteForm.getCoordinationItemNoteSK())) {
			coordinationItem.setPersonToSK(Utilities.convertToLong(initiateNoteForm.getRaisedByPersonSK()));
			coordinationItem.setCompanyID(initiateNoteForm.getCompanyID());
			coordinationItem.setCoordinationItemType("DOC_MGMT");
			coordinationItem.setCoordinationID("NOTE");
			// Long.valueOf throws NumberFormatException for a non-numeric or empty profile key,
			// where the role and department lines use convertToLong.
			coordinationItem.setPersonSKRaisedBy(Long.valueOf(userProfile.getPrsSK()));
			coordinationItem.setRoleSK(Utilities.convertToLong(userProfile.getPrimaryRoleSK()));
			coordinationItem.setDepartmentSK(Utilities.convertToLong(userProfile.getDepartmentSK()));
			
			// Department and section both write the target department key, and the section runs
			// second, so when both are filled the section's value is kept.
			if(!Utilities.isNull(initiateNoteForm.getDepartment())){
				coordinationItem.setDepartmentToSK(Long.valueOf(initiateNoteForm.getDepartment()));
				}
			if (!Utilities.isNull(initiateNoteForm.getSection())) {
				coordinationItem.setDepartmentToSK(Long.valueOf(initiateNoteForm.getSection()));
				}
			coordinationItem.setReviewed(new Boolean(true));
			coordinationItem.setDisplayInStatusRep(new Boolean(false));
			coordinationItem.setCaptureEffort(new Boolean(false));
			coordinationItem.setClosedBySystem(new Boolean(false));
			coordinationItem.setNotified(new Boolean(false));
			coordinationItem.setApproved(new Boolean(true));
			coordinationItem.setAudience("PR");
			coordinationItem.setRaisedDate(Utilities.now());
			coordinationItem.setUserCreated(userProfile.getPrsFullName());
			coordinationItem.setDateCreated(Utilities.now());
		}
		
		else {
			coordinationItem.setCoordinationItemsSK(Utilities.convertToLong(initiateNoteForm.getCoordinationItemNoteSK()));
			coordinationItem.setCoordinationItemType("DOC_MGMT");
			coordinationItem.setCoordinationID("NOTE");
			coordinationItem.setPersonToSK(Utilities.convertToLong(initiateNoteForm.getRaisedByPersonSK()));
			if(!Utilities.isNull(initiateNoteForm.getDepartment())){
				coordinationItem.setDepartmentToSK(Long.valueOf(initiateNoteForm.getDepartment()));
				}
			if (!Utilities.isNull(initiateNoteForm.getSection())) {
				coordinationItem.setDepartmentToSK(Long.valueOf(initiateNoteForm.getSection()));
				}
			coordinationItem.setPersonSKRaisedBy(Long.valueOf(userProfile.getPrsSK()));
			coordinationItem.setRoleSK(Utilities.convertToLong(userProfile.getPrimaryRoleSK()));
			coordinationItem.setDepartmentSK(Utilities.convertToLong(userProfile.getDepartmentSK()));
			coordinationItem.setReviewed(new Boolean(true));
			coordinationItem.setDisplayInStatusRep(new Boolean(false));
			coordinationItem.setCaptureEffort(new Boolean(false));
			coordinationItem.setClosedBySystem(new Boolean(false));
			coordinationItem.setNotified(new Boolean(false));
			coordinationItem.setApproved(new Boolean(true));
			coordinationItem.setAudience("PR");
			coordinationItem.setRaisedDate(Utilities.now());
			coordinationItem.setUserModified(userProfile.getPrsFullName());
			coordinationItem.setDateModified(Utilities.now());
		}
	return coordinationItem;
	}

	/**********************************************  toFormBean ******************************************************/
	/**
	 * This method is used to map fields of CoordinationItem to InitiateNoteForm
	 *
	 * @param form
	 * @param coordinationItems
	 * @throws Exception
	 */
	public static void toFormBean(InitiateNoteForm form, ArrayList<CoordinationItem> coordinationItems) throws Exception {

		CoordinationItem currentCoordinationItem = coordinationItems.get(0);
		CoordinationItem noteCoordinationItem = coordinationItems.get(1);

		// String.valueOf turns a null key into the text "null" rather than an empty string.
		form.setCoordinationItemSK(String.valueOf(currentCoordinationItem.getCoordinationItemsSK()));
		form.setCoordinationItemsFileSK(String.valueOf(currentCoordinationItem.getCiSK()));
		form.setInitiateNoteInternalNo(currentCoordinationItem.getCoordinationItemID());
		form.setInitiateNoteDate(Utilities.getDisplayDate(currentCoordinationItem.getRaisedDate()));
		form.setPartySK(String.valueOf(currentCoordinationItem.getPartySK()));
		form.setSubjectTypeSK(String.valueOf(currentCoordinationItem.getCodcSK()));
		form.setPrioritySK(String.valueOf(currentCoordinationItem.getPrioritySK()));
		// The priority is rebuilt as prioritySK::within, so a key of 3 with within "5" gives
		// "3::5". The within value must not be null or concat throws.
		form.setPriority(String.valueOf(currentCoordinationItem.getPrioritySK()).concat("::").concat(currentCoordinationItem.getWithin()));
		// Subject, description and the note key are read from the note item, not the file-level
		// item.
		form.setSubject(noteCoordinationItem.getDiscussion());
		form.setDescription(noteCoordinationItem.getDescription());
		form.setCoordinationItemNoteSK(String.valueOf(noteCoordinationItem.getCoordinationItemsSK()));
	}



	/*****************************************************removeAttachmentsFromOldList**************************************************/

	/**
	 * This method is used to delete attachments from server and database
	 * @param delFilesIndexes
	 * @param fileObjectsList
	 * @throws Exception
	 */
	public static void removeAttachmentsFromOldList(String[] delFilesIndexes, ArrayList fileObjectsList) throws Exception {

		ArrayList noteSk = new ArrayList();
		if (delFilesIndexes != null)
		{	
			for (int index =0; index< delFilesIndexes.length;index++)
			{
				System.out.println(" the delete index is "+delFilesIndexes[index]);
				String indexValue = delFilesIndexes[index];
				// Each entry is an index into fileObjectsList, whose elements must be stored file
				// names in the name_notesSK.ext form.
				String fileNameWithSK= (String) fileObjectsList.get(Integer.parseInt(indexValue));	
				System.out.println("the old file to be deleted is "+fileNameWithSK);

				if(!Utilities.isNull(fileNameWithSK)){
					// Takes the text between the last underscore and the last dot and drops the
					// underscore, so "report_42.pdf" yields "42".
					noteSk.add(fileNameWithSK.substring(fileNameWithSK.lastIndexOf("_"),fileNameWithSK.lastIndexOf(".")).substring(1));
				}
			}
		}

		// The folder is looked up once and shared by every deletion below.
		String folderPath = getpath("NOTE_FILES");
		System.out.println("noteSk.size()  "+noteSk.size());
		for(int i=0;i<noteSk.size();i++){
			//query to get filename from nt_notes for given notesSK
			long notesSKValue = Long.parseLong((String) noteSk.get(i));
			// The notes key has already been parsed to a long, so only its digits go into the SQL
			// text. The query must return at least one row or the next line throws.
			ArrayList fileNameList = QueryManager.executeQuery("select file_name1 from nt_notes where notes_sk ="+notesSKValue);
			String fileName =(String) ((ArrayList) fileNameList.get(0)).get(0);

			// The disk path is rebuilt from the stored file name plus the key, giving for example
			// folder/report_42.pdf.
			String filePath = getFileNameWithFullPath(folderPath,fileName,(String)noteSk.get(i));
			File file = new File(filePath);
			// The file is removed only if it exists, so a missing file still lets the database row
			// be deleted.
			if(file.exists()){		
				file.delete();
				System.out.println(fileName + "  deleted successfully");
			}

			HashMap paramHashMap=new HashMap();
			paramHashMap.put("strPO0",noteSk.get(i));
			// The database row is deleted after its file name has been read, since that name is
			// needed to find the file on disk.
			SQLUpdateManager.doDBTransaction(DBManager.getConnection(),"DeleteAttachmentsStmt",paramHashMap);

		}

	}

	/**
	 * This method is used to get  attachment file  complete path(including file name)
	 * from attachment file name and path 
	 * @param filePath
	 * @param paramFileName
	 * @param notesSK
	 * @return String
	 */
	public static String getFileNameWithFullPath(String filePath,String paramFileName,String notesSK){
		String strFileName = "";
		// The name must contain a dot; with none, lastIndexOf returns -1 and substring throws.
		int extIndex = paramFileName.lastIndexOf(".");
		String fileName = paramFileName.substring(0,extIndex);
		String fileExtension = paramFileName.substring(extIndex);
		// Inserts the notes key before the extension, so "report.pdf" with key "42" becomes
		// "report_42.pdf", the same pattern getAttachedFileNames builds.
		fileName = fileName+"_"+notesSK+fileExtension;

		char fileSeparator=java.io.File.separatorChar;
		strFileName = filePath+fileSeparator+fileName;

		return strFileName;
	}

	/**
	 * This method is used to get  attachment  path from given notes entity
	 * @param entity -entity type
	 * @return String -attachment path
	 * @throws Exception
	 */
	public static String getpath(String entity) throws Exception{
		String path = "";
		try{
			HashMap entityMap = new HashMap();
			entityMap.put("NotesEntity",entity);
			// Runs the named query NotesEntityPathSQL with the entity type bound as NotesEntity.
			ArrayList arrList = QueryManager.executeQuery("NotesEntityPathSQL",entityMap);

			if((arrList != null)&&(arrList.size() > 0)){
				// Column 1 of the first row holds the path. An empty result leaves "", and the
				// full path then starts with the separator.
				path = (String) ((ArrayList) arrList.get(0)).get(1);
			}
		}catch(Exception e){
			// The stack trace is printed and the exception rethrown, so callers still see the
			// failure.
			e.printStackTrace();
			throw e;
		}

		return path;
	}

	/*****************************************************removeAttachmentsFromList**************************************************/

	/**
	 * This method is used to delete attachments from file name list and file object list
	 */
	public static void removeAttachmentsFromList(InitiateNoteForm form, String[] delFilesIndexes, ArrayList<String> fileNameslist, ArrayList<FormFile> fileObjectsList) {
		// A null index array leaves both lists unchanged.
		if (delFilesIndexes != null)
		{	
			int count = 0;
			// The indexes must be in ascending order: each removal shifts later elements left by
			// one, so count is subtracted. For indexes 1 and 3, the second removal takes position
			// 3 - 1 = 2.
			for (int index =0; index< delFilesIndexes.length;index++)
			{
				if (index == 0 ){
					// The same position is removed from both lists, which must stay aligned index
					// for index.
					fileObjectsList.remove(Integer.parseInt(delFilesIndexes[index])); 
					fileNameslist.remove(Integer.parseInt(delFilesIndexes[index]));
					count++;
				}else {
					fileObjectsList.remove(Integer.parseInt(delFilesIndexes[index])-count);
					fileNameslist.remove(Integer.parseInt(delFilesIndexes[index])-count);
					count++;
				}
			}
		}


	}



	/*********************************************************getAttachedFileNames**************************************************/
	/**
	 * This method is used to get notes file names
	 * @param filesList
	 * @return ArrayList
	 * @throws IOException
	 * @throws ServletException
	 */
	public static ArrayList getAttachedFileNames(ArrayList filesList, InitiateNoteForm form) throws IOException, ServletException {
		ArrayList filesNamesList = new ArrayList();
		// A null or empty input gives an empty list, not null.
		if (filesList != null && filesList.size() > 0){
			for (int balIndex = 0; balIndex < filesList.size(); balIndex++){

				// Each row must hold the notes key at index 0 and the file name at index 1; null
				// or empty rows are skipped.
				ArrayList downloadsList = (ArrayList) filesList.get(balIndex);
				if (downloadsList != null && downloadsList.size() > 0)
				{
					String fileName=(String) downloadsList.get(1);
					String notesSK=(String) downloadsList.get(0);
					// Builds name_notesSK.ext, so row ["42", "report.pdf"] gives "report_42.pdf".
					// The stored name must contain a dot.
					fileName=fileName.substring(0,fileName.lastIndexOf("."))+ "_"+ notesSK + fileName.substring(fileName.lastIndexOf("."));
					filesNamesList.add(fileName);
				}
			}
		}
		return filesNamesList; 
	}

	/*********************************************************clearFormFields ********************************************************/
	/**
	 * This method is used to clear note form fields
	 * @param form
	 * @throws Exception
	 */
	public static void clearFormFields(InitiateNoteForm form) throws Exception {
		// The text fields are reset to empty strings, while the two upload fields below are set to
		// null.
		form.setCoordinationItemsFileSK("");
		form.setCoordinationItemSK("");
		form.setCoordinationItemNoteSK("");
		form.setInitiateNoteInternalNo("");
		form.setInitiateNoteDate("");
		form.setPartySK("");
		form.setPartyDescription("");
		form.setExternalName("");

		form.setPrioritySK("");
		form.setTo("");
		form.setSubjectTypeSK("");
		form.setSubjectType("");
		form.setPriority("");
		form.setSubject("");
		form.setInitiateNoteAttachment("");
		form.setFileReference("");
		form.setFileInitiationDate("");
		form.setFileSubjectType("");
		form.setFileSubject("");
		form.setInitiateNoteDepartment("");
		form.setInitiateNoteSection("");
		form.setForwardTo("");
		form.setSection("");
		form.setDepartment("");
		form.setWithIn("");
		form.setUploadedFile(null);	
		form.setNoteFile(null);
		form.setAttsSK("");
		form.setNotesEntityValueSk("");
		form.setNotesSK("");
		form.setDescription("");


	}
	
}
