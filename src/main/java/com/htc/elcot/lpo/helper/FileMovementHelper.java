package com.htc.elcot.lpo.helper;

import com.htc.elcot.lpo.form.FileMovementForm;
import com.htc.elcot.lpo.vo.NoteHistoryVO;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;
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

public class FileMovementHelper {

static final Logger log = Logger.getInstance(FileMovementHelper.class);

/**
 * Builds a new file record from the form. Optional keys and the initiation date are converted only
 * when present, but the file type is always converted. Priority days default to 0. Creation user
 * and date are set on every call, so when the form carries an existing SK the item gets both
 * creation and modification stamps.
 */
public static CoordinationItem toDomainObject(FileMovementForm fileMovementForm,UserProfile userProfile) throws Exception 
{
CoordinationItem coordinationItem=new CoordinationItem();
coordinationItem.setCompanyID(userProfile.getCompanyID());

if(!Utilities.isNull(fileMovementForm.getCoordinationItemSK())){
	coordinationItem.setCoordinationItemsSK(Utilities.convertToLong(fileMovementForm.getCoordinationItemSK()));
}

// This second check sets the same SK again and also records the user name and time of the change.
if (!Utilities.isNull(fileMovementForm.getCoordinationItemSK())){
	coordinationItem.setCoordinationItemsSK(Utilities.convertToLong(fileMovementForm.getCoordinationItemSK()));
	coordinationItem.setUserModified(userProfile.getUserName());
	coordinationItem.setDateModified(Utilities.now());
}	

if(!Utilities.isNull(fileMovementForm.getPriorityDays())){
	coordinationItem.setPriorityDays(Utilities.convertToLong(fileMovementForm.getPriorityDays()));
}else{
	coordinationItem.setPriorityDays(new Long(0));
}

coordinationItem.setUserCreated(userProfile.getUserName());
coordinationItem.setDateCreated(Utilities.now());
if(!Utilities.isNull(fileMovementForm.getCoordinationTypeSK())){
	coordinationItem.setCoordinationTypeSK(Utilities.convertToLong(fileMovementForm.getCoordinationTypeSK()));
}
if(!Utilities.isNull(fileMovementForm.getCoordinationSK())){
	coordinationItem.setCodSK(Utilities.convertToLong(fileMovementForm.getCoordinationSK()));
}
coordinationItem.setCoordinationItemID(fileMovementForm.getFileReference());
coordinationItem.setTitle(fileMovementForm.getFileName());
if(!Utilities.isNull(fileMovementForm.getCoordinationItemClassificationSK())){
	coordinationItem.setCodcSK(Long.valueOf(fileMovementForm.getCoordinationItemClassificationSK()));
}
coordinationItem.setSubjectDescription(fileMovementForm.getSubjectType());
if(!Utilities.isNull(fileMovementForm.getIntiationDate())){
	coordinationItem.setEstimatedStartDate(Utilities.getTimeStamp(fileMovementForm.getIntiationDate()));
}
coordinationItem.setFileTypeSK(Utilities.convertToLong(fileMovementForm.getFileType()));
coordinationItem.setPartySK(Utilities.convertToLong(userProfile.getPartySK()));
coordinationItem.setPersonSKRaisedBy(Utilities.convertToLong(userProfile.getPrsSK()));
coordinationItem.setRoleSK(Utilities.convertToLong(userProfile.getPrimaryRoleSK()));
coordinationItem.setDepartmentSK(Long.valueOf(userProfile.getDepartmentSK()));
// Fixed defaults for every new file: status "Open", reviewed and approved, audience "PR", and
// status report display, effort capture, system closing and notification all off.
coordinationItem.setStatus("Open");
coordinationItem.setReviewed(new Boolean(true));
coordinationItem.setDisplayInStatusRep(new Boolean(false));
coordinationItem.setCaptureEffort(new Boolean(false));
coordinationItem.setClosedBySystem(new Boolean(false));
coordinationItem.setNotified(new Boolean(false));
coordinationItem.setApproved(new Boolean(true));
coordinationItem.setAudience("PR");
	
return coordinationItem;	
}
/**
 * Only the key and status "ReadyToClose" are set; every other field keeps the new object's
 * default. A non-numeric fileSk makes Long.valueOf throw NumberFormatException.
 */
public static CoordinationItem toDomainObjectForReadyToClose(String fileSk,UserProfile userProfile) throws Exception {
	
	CoordinationItem coordinationItem=new CoordinationItem();
	coordinationItem.setCoordinationItemsSK(Long.valueOf(fileSk));
	coordinationItem.setStatus("ReadyToClose");
	return coordinationItem;	
	}
/**
 * Fills the passed item in place and returns it. Action, subject, description and priority fields
 * are applied first in both branches. The branch then depends on the form's coordination item SK:
 * without one, the item is set up as a new note; with one, it is marked as an update of that note.
 */
public static CoordinationItem toDomainObjectForNote(CoordinationItem coordinationItem,FileMovementForm fileMovementForm,UserProfile userProfile,String currentSK) throws Exception 
{

	coordinationItem.setCommand(fileMovementForm.getCommand());
	
	if(!Utilities.isNull(fileMovementForm.getActionID())){
		coordinationItem.setActionID(fileMovementForm.getActionID());
	}
	if(!Utilities.isNull(fileMovementForm.getActionDate())){
		coordinationItem.setActionDate(Utilities.getTimeStamp(fileMovementForm.getActionDate()));
	}
	if(!Utilities.isNull(fileMovementForm.getSubject())){
		coordinationItem.setDiscussion(fileMovementForm.getSubject());
	}
	if(!Utilities.isNull(fileMovementForm.getDescription())){
		coordinationItem.setDescription(fileMovementForm.getDescription());
	}
	if(!Utilities.isNull(fileMovementForm.getPriorityDays())){
		coordinationItem.setPriorityDays(Utilities.convertToLong(fileMovementForm.getPriorityDays()));
	}else{
		coordinationItem.setPriorityDays(new Long(0));
	}
	
	if(Utilities.isNull(fileMovementForm.getCoordinationItemSK())){
		
		coordinationItem.setCompanyID(userProfile.getCompanyID());
	    coordinationItem.setCoordinationItemType("DOC_MGMT");
		coordinationItem.setCoordinationID("NOTE");
		if(!Utilities.isNull(fileMovementForm.getSubject())){
			coordinationItem.setDiscussion(fileMovementForm.getSubject());
		}
		if(!Utilities.isNull(fileMovementForm.getRaisedByPersonSK())){
			coordinationItem.setPersonToSK(Utilities.convertToLong(fileMovementForm.getRaisedByPersonSK()));
		}
		if(!Utilities.isNull(fileMovementForm.getDescription())){
			coordinationItem.setDescription(fileMovementForm.getDescription());
		}
		if(!Utilities.isNull(fileMovementForm.getDepartment())){
			coordinationItem.setDepartmentToSK(Long.valueOf(fileMovementForm.getDepartment()));
		}
		// Section is applied after department, so it wins when both are given: department "12" and
		// section "34" give departmentToSK 34; department "12" alone gives 12.
		if(!Utilities.isNull(fileMovementForm.getSection())){
			coordinationItem.setDepartmentToSK(Long.valueOf(fileMovementForm.getSection()));
		}
		coordinationItem.setStatus("NoteAdded");
		coordinationItem.setDepartmentSK(Long.valueOf(userProfile.getDepartmentSK()));
		coordinationItem.setPersonSKRaisedBy(Long.valueOf(userProfile.getPrsSK()));
		coordinationItem.setPartySK(Long.valueOf(userProfile.getPartySK()));
		coordinationItem.setRoleSK(Long.valueOf(userProfile.getPrimaryRoleSK()));
		coordinationItem.setReviewed(new Boolean(true));
		coordinationItem.setDisplayInStatusRep(new Boolean(false));
		
		coordinationItem.setCaptureEffort(new Boolean(false));
		coordinationItem.setClosedBySystem(new Boolean(false));
		coordinationItem.setNotified(new Boolean(false));
		coordinationItem.setApproved(new Boolean(true));
		coordinationItem.setAudience("PR");
		
		// ciSK and currentSK both take the currentSK argument; new Long throws
		// NumberFormatException if it is null or not numeric.
		coordinationItem.setCiSK(new Long(currentSK));
		coordinationItem.setCurrentSK(new Long(currentSK));
		coordinationItem.setRaisedDate(Utilities.now());
		coordinationItem.setUserCreated(userProfile.getPrsFullName());
		coordinationItem.setDateCreated(Utilities.now());
		
		
	}else{
	// Existing note: the SK is set for the update and the modifier is stamped by full name;
	// company, raised date and creation fields are left as they were on the passed item.
	coordinationItem.setCoordinationItemsSK(Utilities.convertToLong(fileMovementForm.getCoordinationItemSK()));
	
	coordinationItem.setUserModified(userProfile.getPrsFullName());
	coordinationItem.setDateModified(Utilities.now());
	coordinationItem.setCoordinationItemType("DOC_MGMT");
	coordinationItem.setCoordinationID("NOTE");
	coordinationItem.setStatus("NoteAdded");
	coordinationItem.setDepartmentSK(Long.valueOf(userProfile.getDepartmentSK()));
	coordinationItem.setPersonSKRaisedBy(Long.valueOf(userProfile.getPrsSK()));
	coordinationItem.setPartySK(Long.valueOf(userProfile.getPartySK()));
	coordinationItem.setRoleSK(Long.valueOf(userProfile.getPrimaryRoleSK()));
	coordinationItem.setReviewed(new Boolean(true));
	coordinationItem.setDisplayInStatusRep(new Boolean(false));
	
	coordinationItem.setCaptureEffort(new Boolean(false));
	coordinationItem.setClosedBySystem(new Boolean(false));
	coordinationItem.setNotified(new Boolean(false));
	coordinationItem.setApproved(new Boolean(true));
	coordinationItem.setAudience("PR");
	
	coordinationItem.setCiSK(new Long(currentSK));
	coordinationItem.setCurrentSK(new Long(currentSK));
	if(!Utilities.isNull(fileMovementForm.getRaisedByPersonSK())){
		coordinationItem.setPersonToSK(Utilities.convertToLong(fileMovementForm.getRaisedByPersonSK()));
	}
	if(!Utilities.isNull(fileMovementForm.getDepartment())){
		coordinationItem.setDepartmentToSK(Long.valueOf(fileMovementForm.getDepartment()));
	}
	if(!Utilities.isNull(fileMovementForm.getSection())){
		coordinationItem.setDepartmentToSK(Long.valueOf(fileMovementForm.getSection()));
	}
	}

	return coordinationItem;	
	}

   /**
    * Copies the stored note back for editing: discussion goes into the subject field, and null or
    * empty values leave the form's current value unchanged.
    */
   public static void toFormBeanForNote(CoordinationItem coordinationItem,FileMovementForm form) throws Exception {

		form.setCoordinationItemSK(String.valueOf(coordinationItem.getCoordinationItemsSK()));
		if(!Utilities.isNull(coordinationItem.getDiscussion())){
			form.setSubject(coordinationItem.getDiscussion());
		}
		if(!Utilities.isNull(coordinationItem.getDescription())){
			form.setDescription(coordinationItem.getDescription());
		}
		if(coordinationItem.getActionID() != null){
			form.setActionID(coordinationItem.getActionID());
		}
		if(coordinationItem.getActionDate() != null){
			form.setActionDate(String.valueOf(coordinationItem.getActionDate()));
		}
		
	}
public static CoordinationItem toDomainObjectForThread(CoordinationItem coordinationItem,FileMovementForm fileMovementForm,UserProfile userProfile,String currentSK,String noteSK) throws Exception 
{
	
	coordinationItem.setCommand(fileMovementForm.getCommand());

	if(!Utilities.isNull(fileMovementForm.getActionID())){
		coordinationItem.setActionID(fileMovementForm.getActionID());
	}
	if(!Utilities.isNull(fileMovementForm.getActionDate())){
		coordinationItem.setActionDate(Utilities.getTimeStamp(fileMovementForm.getActionDate()));
	}
	if(!Utilities.isNull(fileMovementForm.getSubject())){
		coordinationItem.setDiscussion(fileMovementForm.getSubject());
	}
	if(!Utilities.isNull(fileMovementForm.getDescription())){
		coordinationItem.setDescription(fileMovementForm.getDescription());
	}
	if(!Utilities.isNull(fileMovementForm.getPriorityDays())){
		coordinationItem.setPriorityDays(Utilities.convertToLong(fileMovementForm.getPriorityDays()));
	}else{
		coordinationItem.setPriorityDays(new Long(0));
	}
	
	
	// New thread: department is set only when the profile has one, and the creator is stamped by
	// full name with raised and creation dates.
	if(Utilities.isNull(fileMovementForm.getCoordinationItemSK())){
		coordinationItem.setCurrentSK(Utilities.convertToLong(currentSK));
		
		coordinationItem.setCompanyID(userProfile.getCompanyID());
		coordinationItem.setCoordinationItemType("DOC_MGMT");
		coordinationItem.setCoordinationID("THREAD");
		if(!Utilities.isNull(userProfile.getDepartmentSK())){
			coordinationItem.setDepartmentSK(Long.valueOf(userProfile.getDepartmentSK()));
		}
		coordinationItem.setPersonSKRaisedBy(Long.valueOf(userProfile.getPrsSK()));
		coordinationItem.setRoleSK(Long.valueOf(userProfile.getPrimaryRoleSK()));
		coordinationItem.setRaisedDate(Utilities.now());
		coordinationItem.setReviewed(new Boolean(true));
		coordinationItem.setDisplayInStatusRep(new Boolean(false));
		
		
		coordinationItem.setCaptureEffort(new Boolean(false));
		coordinationItem.setClosedBySystem(new Boolean(false));
		coordinationItem.setNotified(new Boolean(false));
		coordinationItem.setApproved(new Boolean(true));
		coordinationItem.setAudience("PR");
		
		
		if(!Utilities.isNull(fileMovementForm.getRaisedByPersonSK())){
			coordinationItem.setPersonToSK(Utilities.convertToLong(fileMovementForm.getRaisedByPersonSK()));
		}
		if(!Utilities.isNull(fileMovementForm.getDepartment())){
			coordinationItem.setDepartmentToSK(Long.valueOf(fileMovementForm.getDepartment()));
		}
		if(!Utilities.isNull(fileMovementForm.getSection())){
			coordinationItem.setDepartmentToSK(Long.valueOf(fileMovementForm.getSection()));
		}
		coordinationItem.setCiSK(Long.valueOf(noteSK));
		
		coordinationItem.setStatus("UnderMovement");
		
		coordinationItem.setUserCreated(userProfile.getPrsFullName());
		coordinationItem.setDateCreated(Utilities.now());
		
		// A checked HTML checkbox with no value attribute submits "on"; null or any other value
		// gives false.
		if(fileMovementForm.getApproved()!=null && fileMovementForm.getApproved().equals("on")){
			coordinationItem.setApproveThread(true);
		}else{
			coordinationItem.setApproveThread(false);
		}
		if(fileMovementForm.getEndcurrent()!=null && fileMovementForm.getEndcurrent().equals("on")){
			coordinationItem.setEndCurrent(true);
		}else{
			coordinationItem.setEndCurrent(false);
		}
		
		
	}else{
		// Existing thread: unlike the note update, the modifier here is the user name, not the
		// full name.
		coordinationItem.setCoordinationItemsSK(Utilities.convertToLong(fileMovementForm.getCoordinationItemSK()));
		coordinationItem.setCurrentSK(Utilities.convertToLong(currentSK));
		coordinationItem.setCoordinationItemType("DOC_MGMT");
		coordinationItem.setCoordinationID("THREAD");
		if(!Utilities.isNull(userProfile.getDepartmentSK())){
			coordinationItem.setDepartmentSK(Long.valueOf(userProfile.getDepartmentSK()));
		}
		coordinationItem.setPersonSKRaisedBy(Long.valueOf(userProfile.getPrsSK()));
		coordinationItem.setRoleSK(Long.valueOf(userProfile.getPrimaryRoleSK()));
		coordinationItem.setReviewed(new Boolean(true));
		coordinationItem.setDisplayInStatusRep(new Boolean(false));
		
		coordinationItem.setCaptureEffort(new Boolean(false));
		coordinationItem.setClosedBySystem(new Boolean(false));
		coordinationItem.setNotified(new Boolean(false));
		coordinationItem.setApproved(new Boolean(true));
		coordinationItem.setAudience("PR");
		coordinationItem.setCiSK(Long.valueOf(noteSK));
		coordinationItem.setStatus("UnderMovement");
		if(fileMovementForm.getApproved()!=null && fileMovementForm.getApproved().equals("on")){
			coordinationItem.setApproveThread(true);
		}else{
			coordinationItem.setApproveThread(false);
		}
		if(fileMovementForm.getEndcurrent()!=null && fileMovementForm.getEndcurrent().equals("on")){
			coordinationItem.setEndCurrent(true);
		}else{
			coordinationItem.setEndCurrent(false);
		}
		coordinationItem.setUserModified(userProfile.getUserName());
		coordinationItem.setDateModified(Utilities.now());
		
		if(!Utilities.isNull(fileMovementForm.getRaisedByPersonSK())){
			coordinationItem.setPersonToSK(Utilities.convertToLong(fileMovementForm.getRaisedByPersonSK()));
		}
		if(!Utilities.isNull(fileMovementForm.getDepartment())){
			coordinationItem.setDepartmentToSK(Long.valueOf(fileMovementForm.getDepartment()));
		}
		if(!Utilities.isNull(fileMovementForm.getSection())){
			coordinationItem.setDepartmentToSK(Long.valueOf(fileMovementForm.getSection()));
		}
		
	}

return coordinationItem;	
}

/**
 * Deletes attachments chosen by position in fileObjectsList. It first reads the notes SK out of
 * each chosen stored name, then removes each file from the "THREAD_FILES" folder and runs
 * DeleteAttachmentsStmt for that SK.
 */
public static void removeAttachmentsFromOldList(String[] delFilesIndexes,ArrayList fileObjectsList) throws Exception{
	
	ArrayList noteSk = new ArrayList();	
	//collect the notes SK embedded in each selected file name
	if(delFilesIndexes != null){
		for (int index = 0; index < delFilesIndexes.length; index++) {
			System.out.println(" the delete index is "+delFilesIndexes[index]);
			String indexValue = delFilesIndexes[index];
			String fileNameWithSK = (String)fileObjectsList.get(Integer.parseInt(indexValue));
			System.out.println("the old file to be deleted is "+fileNameWithSK);
			if(!Utilities.isNull(fileNameWithSK)){
				// Takes the text between the last "_" and the last ".": "report_105.pdf" gives
				// "_105", then "105". A name with no "_", or with its last "." before its last
				// "_", throws StringIndexOutOfBoundsException.
				noteSk.add(fileNameWithSK.substring(fileNameWithSK.lastIndexOf("_"), fileNameWithSK.lastIndexOf(".")).substring(1));
			}
	    }	
     }
	String folderPath = FileMovementHelper.getpath("THREAD_FILES");
	String filePath = "";
	log.info("noteSk.size()  "+noteSk.size());
    for (int i = 0; i < noteSk.size(); i++) {
        // Parsing to long first means only a number is placed into the SQL text; a non-numeric
        // segment throws NumberFormatException.
        long noteSkValue = Long.parseLong((String)noteSk.get(i));
        ArrayList fileNameList = QueryManager.executeQuery("select file_name1 from nt_notes where notes_sk ="+noteSkValue);
        // First column of the first row; if the note has no row, get(0) throws
        // IndexOutOfBoundsException.
        String fileName = (String)((ArrayList)fileNameList.get(0)).get(0);
        // Rebuilds the stored name with the same SK suffix the upload used, so it matches the file
        // on disk.
        filePath = getFileNameWithFullPath(folderPath, fileName, (String)noteSk.get(i));
        File file = new File(filePath);
        if(file.exists()){
           file.delete();
           System.out.println(fileName+"  deleted successfully");
        }
        // The database delete runs whether or not the file was found on disk, taking a connection
        // from DBManager for each SK.
        HashMap paramHashMap = new HashMap();
        paramHashMap.put("strPO0", noteSk.get(i));
        SQLUpdateManager.doDBTransaction(DBManager.getConnection(), "DeleteAttachmentsStmt", paramHashMap);
     }
	}

/**
 * Builds the full path of a stored file: the notes SK is appended to the file name before its extension.
 * @param filePath
 * @param paramFileName
 * @param notesSK
 * @return String
 */
	public static String getFileNameWithFullPath(String filePath,String paramFileName,String notesSK)
	{
		String strFileName = "";
		//getting the file name and the extension    
		int extIndex = paramFileName.lastIndexOf(".");  
		// The split uses the last dot, so "a.b.pdf" with SK "105" becomes "a.b_105.pdf". A name
		// with no dot makes substring(0, -1) throw StringIndexOutOfBoundsException.
		String fileName = paramFileName.substring(0,extIndex);
		String fileExtension = paramFileName.substring(extIndex);
		//appending Notes SK to the file
		fileName = fileName +"_"+notesSK+fileExtension;
		//Appending The path and the filename		
		char fileSeparator = File.separatorChar;
		// Example: folder "/data/threads", "report.pdf" and SK "105" give
		// "/data/threads/report_105.pdf" where the separator is '/'.
		strFileName = filePath+fileSeparator+fileName;
		return strFileName;
	}
	
	/**
	 * Looks up the storage folder for an entity and returns the second column of the first row.
	 * A failure is printed and rethrown. Having no row gives "", and getFileNameWithFullPath then
	 * yields a path starting with the separator.
	 */
	public static String getpath (String entity) throws Exception {
		
		String path = "";
		try {
			   HashMap entityMap = new HashMap();
			   // "NotesEntity" is the named parameter the NotesEntityPathSQL query receives.
			   entityMap.put("NotesEntity", entity);
			   ArrayList arrList = QueryManager.executeQuery("NotesEntityPathSQL",entityMap);
			   if(arrList != null &&  arrList.size() > 0){
					path = (String)((ArrayList)arrList.get(0)).get(1);
				}
		}
		catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		
		return path;
		
	}
/**
 * Like toFormBeanForNote but without the subject: only key, description and action fields are
 * copied back.
 */
public static void toFormBeanForThread(CoordinationItem coordinationItem,FileMovementForm form) throws Exception {

	form.setCoordinationItemSK(String.valueOf(coordinationItem.getCoordinationItemsSK()));
	if(!Utilities.isNull(coordinationItem.getDescription())){
		form.setDescription(coordinationItem.getDescription());
	}
	if(coordinationItem.getActionID() != null){
		form.setActionID(coordinationItem.getActionID());
	}
	if(coordinationItem.getActionDate() != null){
		form.setActionDate(String.valueOf(coordinationItem.getActionDate()));
	}
	
}

	
/**
 * Removes the chosen entries from two parallel lists that must stay in the same order. Each
 * removal shifts later entries left by one, so every index after the first is reduced by the
 * number already removed. The indexes must come in ascending order: for [a,b,c,d] and "1","3", b
 * is removed and then index 2, which is d. Given as "3","1", d and then a would go.
 * Integer.parseInt yields an int, so List.remove(int) removes by position.
 */
public static void removeAttachmentsFromList(String[]  delFilesIndexes,ArrayList<String> fileNameslist,ArrayList<FormFile> fileObjectsList){
	
	int count = 0;
	if(delFilesIndexes != null){
		for (int index = 0; index < delFilesIndexes.length; index++) {
			if(index == 0){
			   fileObjectsList.remove(Integer.parseInt(delFilesIndexes[index]));
			   fileNameslist.remove(Integer.parseInt(delFilesIndexes[index]));
			   // count equals index on every pass, so this first branch gives the same result as
			   // the else branch with a count of zero.
			   count++;
			}else{
			   fileObjectsList.remove(Integer.parseInt(delFilesIndexes[index])-count);
			   fileNameslist.remove(Integer.parseInt(delFilesIndexes[index])-count);
			   count++;
			}
	    }	
     }
	
}
	
	/**
	 * Each row holds the notes SK at position 0 and the original file name at position 1. Rows
	 * [105, report.pdf] and [106, memo.doc] return ["report_105.pdf", "memo_106.doc"] and set the
	 * form's attsSK to "105,106".
	 */
	public static ArrayList getAttachedFileNames(ArrayList filesList,FileMovementForm form) throws IOException, ServletException {
		ArrayList filesNamesList = new ArrayList();
		if(filesList != null && filesList.size() > 0){
			  String hdnAttsSK = "";
			  for (int balIndex = 0; balIndex < filesList.size(); balIndex++) {
				
				  ArrayList downloadsList = (ArrayList)filesList.get(balIndex);
				if(downloadsList != null && downloadsList.size() > 0){
					
					 String fileName = (String)downloadsList.get(1);
					 String notesSK = (String)downloadsList.get(0);
					 // Same naming as getFileNameWithFullPath; a file name with no dot throws
					 // StringIndexOutOfBoundsException.
					 fileName = fileName.substring(0, fileName.lastIndexOf(".")) + "_" +notesSK + fileName.substring(fileName.lastIndexOf("."));
					 filesNamesList.add(fileName);
					 hdnAttsSK = hdnAttsSK+(notesSK != null?notesSK:"")+",";
				}
			}
			// Drops the trailing comma. If the list has rows but none of them is filled, no comma
			// was added and substring(0, -1) throws.
			hdnAttsSK = hdnAttsSK.substring(0,hdnAttsSK.lastIndexOf(","));
			form.setAttsSK(hdnAttsSK);
		}
		return filesNamesList;
	}

/**
 * Copies a note and its threads into the form for the history screen and sets paging values from
 * the navigation type.
 */
public static void toFormBeanForNoteHistory(NoteHistoryVO noteHistoryVO, FileMovementForm fileMovementForm, String navigationType) throws Exception {
	
	CoordinationItem coordinationItem=null;
	ArrayList<CoordinationItem> threadList = null;	
	coordinationItem=noteHistoryVO.getNoteDetails();	
	if(coordinationItem!=null){
		fileMovementForm.setNoteSK(String.valueOf(coordinationItem.getCoordinationItemsSK()));
		fileMovementForm.setNoteDetails(coordinationItem);
	} 
	coordinationItem = null;
	threadList=noteHistoryVO.getThreadDetails();
	if(threadList!=null && threadList.size() > 0){
		fileMovementForm.setThreadList(threadList);
		
		// This loop only writes each thread's SK to the debug log; the form already holds the
		// list.
		for(int i = 0;i < threadList.size(); i++){
			coordinationItem = threadList.get(i);
		    log.debug(coordinationItem.getCoordinationItemsSK() + "-----------" + navigationType);
		}
	}
	
	//navigation related values for "PageWise" and "All"
	fileMovementForm.setNavigationType(navigationType);
	    
    // Calling equals on the constant means a null navigation type matches neither branch and no
    // exception is raised. Thread numbers shown are 1-based, so offset 0 gives thread number "1".
    if("PageWise".equals(navigationType)){ 
	     fileMovementForm.setOffSet(String.valueOf(noteHistoryVO.getOffSet()));
    	 fileMovementForm.setThreadCount(String.valueOf(noteHistoryVO.getThreadCount()));
	     fileMovementForm.setThreadNo(String.valueOf(noteHistoryVO.getOffSet()+1));
	     fileMovementForm.setLastThread(noteHistoryVO.isLast());

    } else if("All".equals(navigationType)){
    	  // "All" resets the offset to "0"; any other navigation type leaves the paging fields
    	  // unchanged.
    	  fileMovementForm.setOffSet("0");
    }
}
}
