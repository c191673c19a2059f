package com.htc.elcot.lpo.helper;

import com.htc.elcot.lpo.constants.LPOConstants;
import com.htc.elcot.lpo.db.PersonalRegister;
import com.htc.elcot.lpo.form.PersonalRegisterForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import org.apache.struts.upload.FormFile;

/**
 * Holds no per-call state; every method is static and works only on its arguments, plus the
 * session in removeAttachmentsFromList.
 */
public class PersonalRegisterHelper {
	static final Logger log = Logger.getInstance(PersonalRegisterHelper.class);
	/**
	 * A null value becomes an empty string, whereas String.valueOf on a null object gives the text
	 * "null".
	 */
	private static String toText(Object value) {
		return value == null ? "" : String.valueOf(value);
	}
	/**
	 * Create a draft domain object from the form.
	 * 
	 * @param personalRegisterForm
	 *            the form
	 * @param userProfile
	 *            the current user
	 * @return the domain object
	 * @throws Exception
	 */
	public static PersonalRegister toDomainObject(
			PersonalRegisterForm personalRegisterForm, UserProfile userProfile)
			throws Exception {
		System.out.println("toDomainObject before save");
		PersonalRegister personalRegister = new PersonalRegister();
		// The register key is copied only when present; unlike the keys below it has no explicit
		// null branch, so it keeps whatever a new PersonalRegister starts with.
		if (!Utilities.isNull(personalRegisterForm.getPersonalRegisterSK())) {
			personalRegister.setPersonalRegisterSK(Utilities
					.convertToLong(personalRegisterForm.getPersonalRegisterSK()));
		}
		// The form's person key becomes the requested person; each key below is parsed to a Long
		// by Utilities.convertToLong or set to null when the form value is absent.
		if (!Utilities.isNull(personalRegisterForm.getPersonSK())) {
			personalRegister.setRequestedPrsSK(Utilities
					.convertToLong(personalRegisterForm.getPersonSK()));
		} else {
			personalRegister.setRequestedPrsSK(null);
		}
		if (!Utilities.isNull(personalRegisterForm.getRoleSK())) {
			personalRegister.setRequestedRoleSK(Utilities
					.convertToLong(personalRegisterForm.getRoleSK()));
		} else {
			personalRegister.setRequestedRoleSK(null);
		}
		// The form's department key fills the requested organisation key.
		if (!Utilities.isNull(personalRegisterForm.getDepartmentSK())) {
			personalRegister.setRequestedOrgsSK(Utilities
					.convertToLong(personalRegisterForm.getDepartmentSK()));
		} else {
			personalRegister.setRequestedOrgsSK(null);
		}
		if (!Utilities.isNull(personalRegisterForm.getApproverPrsSK())) {
			personalRegister.setApproverPrsSK(Utilities
					.convertToLong(personalRegisterForm.getApproverPrsSK()));
		} else {
			personalRegister.setApproverPrsSK(null);
		}
		if (!Utilities.isNull(personalRegisterForm.getApproverOrgsSK())) {
			personalRegister.setApproverOrgsSK(Utilities
					.convertToLong(personalRegisterForm.getApproverOrgsSK()));
		} else {
			personalRegister.setApproverOrgsSK(null);
		}
		if (!Utilities.isNull(personalRegisterForm.getApproverRoleSK())) {
			personalRegister.setApproverRoleSK(Utilities
					.convertToLong(personalRegisterForm.getApproverRoleSK()));
			log.info("=====personRoleSK======"	+ personalRegisterForm.getApproverRoleSK());
		} else {
			personalRegister.setApproverRoleSK(null);
		}
		// Status falls back to "ACTIVE" when the form gives none.
		if (!Utilities.isNull(personalRegisterForm.getStatus())) {
			personalRegister.setStatus(personalRegisterForm.getStatus());
		} else {
			personalRegister.setStatus("ACTIVE");
		}
		// Always "Draft" here, whatever process status the form carries.
		personalRegister.setProcessStatus("Draft");
		// Dates are parsed by Utilities.getTimeStamp and left unset when the form field is blank.
		if (!Utilities.isNull(personalRegisterForm.getFromDate())) {
			personalRegister.setRequestedFromDate(Utilities
					.getTimeStamp(personalRegisterForm.getFromDate()));
		}
		if (!Utilities.isNull(personalRegisterForm.getToDate())) {
			personalRegister.setRequestedToDate(Utilities
					.getTimeStamp(personalRegisterForm.getToDate()));
		}
		if (!Utilities.isNull(personalRegisterForm.getRemarks())) {
			personalRegister.setDescription(personalRegisterForm.getRemarks());
		}
		if (!Utilities.isNull(personalRegisterForm.getApprovalRemarks())) {
			personalRegister.setApproverRemarks(personalRegisterForm
					.getApprovalRemarks());
		}
		// The creator is the logged-in user name, and the creation date is today without a time
		// part, so every save on the same day gets the same dateCreated.
		personalRegister.setUserCreated(userProfile.getUserName());
		personalRegister.setDateCreated(Utilities.getCurrentDateWithoutTime());
		// With no requested date on the form, the current moment from Utilities.now is used.
		if (!Utilities.isNull(personalRegisterForm.getRequestedDate())) {
			personalRegister.setRequestedDate(Utilities
					.getTimeStamp(personalRegisterForm.getRequestedDate()));
		} else {
			personalRegister.setRequestedDate(Utilities.now());
		}
		if (!Utilities.isNull(personalRegisterForm.getExpDate())) {
			personalRegister.setExpDate(Utilities
					.getTimeStamp(personalRegisterForm.getExpDate()));
		}		
		if (!Utilities.isNull(personalRegisterForm.getActualDate())) {
			personalRegister.setActualDate(Utilities
					.getTimeStamp(personalRegisterForm.getActualDate()));
		}		
		return personalRegister;
	}	
	/**
	 * Fill the form bean from the domain object
	 * 
	 * @param personalRegisterForm
	 * @param personalRegister
	 */
	public static void toFormBean(PersonalRegisterForm personalRegisterForm,
			PersonalRegister personalRegister) {
		// Fields copied with plain String.valueOf show as the text "null" when the record's getter
		// returns a null object. Only the remarks, approval remarks, approve date, next review
		// date, expiry date and actual date go through toText and become empty.
		personalRegisterForm.setPersonalRegisterSK(String
				.valueOf(personalRegister.getPersonalRegisterSK()));
		log.info("========getPersonalRegisterSK======="
				+ personalRegisterForm.getPersonalRegisterSK());
		personalRegisterForm.setEmployeeSK(String
				.valueOf(personalRegister.getRequestedPrsSK()));
		personalRegisterForm.setRoleSK(String.valueOf(personalRegister
				.getRequestedRoleSK()));
		personalRegisterForm.setOrgsSK(String.valueOf(personalRegister
				.getRequestedOrgsSK()));
		personalRegisterForm.setFromDate(String.valueOf(personalRegister
				.getRequestedFromDate()));
		personalRegisterForm.setToDate(String.valueOf(personalRegister
				.getRequestedToDate()));
		personalRegisterForm.setApproverPrsSK(String.valueOf(personalRegister
				.getApproverPrsSK()));
		personalRegisterForm.setApproverRoleSK(String.valueOf(personalRegister
				.getApproverRoleSK()));
		personalRegisterForm.setApproverOrgsSK(String.valueOf(personalRegister
				.getApproverOrgsSK()));
		personalRegisterForm.setRemarks(toText(personalRegister
				.getDescription()));
		personalRegisterForm.setStatus(String.valueOf(personalRegister
				.getStatus()));
		personalRegisterForm.setProcessStatus(String.valueOf(personalRegister
				.getProcessStatus()));
		personalRegisterForm.setApprovalRemarks(toText(personalRegister
				.getApproverRemarks()));
		personalRegisterForm.setApproveDate(toText(personalRegister
				.getApprovedDate()));
		personalRegisterForm.setRereviewRequired(String.valueOf(personalRegister
				.getRereviewRequired()));
		personalRegisterForm.setNextReviewDate(toText(personalRegister
				.getNextReviewDate()));
		personalRegisterForm.setExpDate(toText(personalRegister
				.getExpDate()));
		personalRegisterForm.setActualDate(toText(personalRegister
				.getActualDate()));		
	}
	/**
	 * 
	 * method to get Approval screen details from XML
	 * 
	 * @param approvalXML
	 * @param userProfile
	 * @return the approval forms
	 * 
	 */
	public static ArrayList<PersonalRegisterForm> getApprovalDetails(
			String approvalXML, UserProfile userProfile) throws Exception {
		log.info("info");
		// The mapping from LPOConstants ties XML names to form properties. DOMToVO receives the
		// form class by its fully qualified name, so that string must follow the class if it is
		// moved or renamed.
		HashMap<String, String> hMapFields = LPOConstants.getApprovalMapping();
		ArrayList<PersonalRegisterForm> approvals = DOMToVO
				.createValuable(approvalXML,
						"com.htc.elcot.lpo.form.PersonalRegisterForm",
						hMapFields);
		return approvals;
	}
	/**
	 * remove the selected attachments from the session lists
	 * 
	 * @param personalRegisterForm
	 * @param request
	 */
	public static void removeAttachmentsFromList(
			PersonalRegisterForm personalRegisterForm,
			HttpServletRequest request) {
		// Positions, within the session file lists, of the attachments chosen for deletion; null
		// when none were ticked.
		String[] delFilesIndexes = request.getParameterValues("deleteFileStatus");
		//CHECKSTYLE:OFF
		ArrayList<String> fileNameslist =(ArrayList<String>) request.getSession().getAttribute("AttachedFileNamesList");
		ArrayList<FormFile> uploadedFilesList = (ArrayList<FormFile>) request.getSession().getAttribute("AttachedFileObjectsList");
		//CHECKSTYLE:ON
		ArrayList<String> delNotesSKList=new ArrayList<String>();
		// attsSK is split into keys that share the same positions. A value without a comma becomes
		// a one-element array. Example: "11,12,13" with indexes "0" and "2" collects keys 11 and
		// 13. An index at or past the array length is skipped.
		if(personalRegisterForm.getAttsSK()!=null){
			String[] arr=null;
			//CHECKSTYLE:OFF
			arr=personalRegisterForm.getAttsSK().indexOf(",")!=-1?personalRegisterForm.getAttsSK().split(","):arr;
			if (personalRegisterForm.getAttsSK().indexOf(",")==-1) {
				arr=new String[1];
				arr[0]=personalRegisterForm.getAttsSK();
			}
			//CHECKSTYLE:ON
			for(int index = 0; delFilesIndexes!=null && index < delFilesIndexes.length; index++){
				if(Integer.parseInt(delFilesIndexes[index])<arr.length){
					delNotesSKList.add(arr[Integer.parseInt(delFilesIndexes[index])]);
				}
			}
		}
		// Each removal shifts later elements left by one, so each index is reduced by the number
		// already removed; this relies on the indexes arriving in ascending order. Example:
		// indexes 0 and 2 on [a,b,c] remove position 0, then position 2-1=1, leaving [b].
		if(delFilesIndexes!=null){
			int count=0;
			for(int index = 0; index < delFilesIndexes.length; index++){
				if(index==0){
					uploadedFilesList.remove(Integer.parseInt(delFilesIndexes[index]));
					fileNameslist.remove(Integer.parseInt(delFilesIndexes[index]));
					count++;
				}else{
					uploadedFilesList.remove(Integer.parseInt(delFilesIndexes[index])-(count));
					fileNameslist.remove(Integer.parseInt(delFilesIndexes[index])-(count));
					count++;
				}
			}
		}
		// The collected keys are joined with commas and the trailing comma is cut: keys 11 and 13
		// give "11,13", and an empty list gives "". attsSK is then replaced with the keys picked
		// for deletion.
		String hdnAttsSKString = "";
		if (delNotesSKList.size() != 0) {
			for (int index = 0; index < delNotesSKList.size(); index++) {
				hdnAttsSKString += delNotesSKList.get(index) + ",";
			}
		}
		//CHECKSTYLE:OFF
		hdnAttsSKString = hdnAttsSKString.indexOf(",") != -1 ? hdnAttsSKString.substring(0, hdnAttsSKString.lastIndexOf(",")): hdnAttsSKString;
		//CHECKSTYLE:ON
		personalRegisterForm.setAttsSK(hdnAttsSKString);
	}
	
	
	/**
	 * Create a submitted domain object from the form.
	 * 
	 * @param personalRegisterForm
	 *            the form
	 * @param userProfile
	 *            the current user
	 * @return the domain object
	 * @throws Exception
	 */
	public static PersonalRegister toDomainObjectForSend(
			PersonalRegisterForm personalRegisterForm, UserProfile userProfile)
			throws Exception {
		System.out.println("toDomainObject before save");
		PersonalRegister personalRegister = new PersonalRegister();
		if (!Utilities.isNull(personalRegisterForm.getPersonalRegisterSK())) {
			personalRegister.setPersonalRegisterSK(Utilities
					.convertToLong(personalRegisterForm.getPersonalRegisterSK()));
		}
		if (!Utilities.isNull(personalRegisterForm.getPersonSK())) {
			personalRegister.setRequestedPrsSK(Utilities
					.convertToLong(personalRegisterForm.getPersonSK()));
		} else {
			personalRegister.setRequestedPrsSK(null);
		}
		if (!Utilities.isNull(personalRegisterForm.getRoleSK())) {
			personalRegister.setRequestedRoleSK(Utilities
					.convertToLong(personalRegisterForm.getRoleSK()));
		} else {
			personalRegister.setRequestedRoleSK(null);
		}
		if (!Utilities.isNull(personalRegisterForm.getDepartmentSK())) {
			personalRegister.setRequestedOrgsSK(Utilities
					.convertToLong(personalRegisterForm.getDepartmentSK()));
		} else {
			personalRegister.setRequestedOrgsSK(null);
		}
		if (!Utilities.isNull(personalRegisterForm.getApproverPrsSK())) {
			personalRegister.setApproverPrsSK(Utilities
					.convertToLong(personalRegisterForm.getApproverPrsSK()));
		} else {
			personalRegister.setApproverPrsSK(null);
		}
		if (!Utilities.isNull(personalRegisterForm.getApproverOrgsSK())) {
			personalRegister.setApproverOrgsSK(Utilities
					.convertToLong(personalRegisterForm.getApproverOrgsSK()));
		} else {
			personalRegister.setApproverOrgsSK(null);
		}
		if (!Utilities.isNull(personalRegisterForm.getApproverRoleSK())) {
			personalRegister.setApproverRoleSK(Utilities
					.convertToLong(personalRegisterForm.getApproverRoleSK()));
			log.info("=====personRoleSK======"	+ personalRegisterForm.getApproverRoleSK());
		} else {
			personalRegister.setApproverRoleSK(null);
		}
		if (!Utilities.isNull(personalRegisterForm.getStatus())) {
			personalRegister.setStatus(personalRegisterForm.getStatus());
		} else {
			personalRegister.setStatus("ACTIVE");
		}
		personalRegister.setProcessStatus("Submitted");
		if (!Utilities.isNull(personalRegisterForm.getFromDate())) {
			personalRegister.setRequestedFromDate(Utilities
					.getTimeStamp(personalRegisterForm.getFromDate()));
		}
		if (!Utilities.isNull(personalRegisterForm.getToDate())) {
			personalRegister.setRequestedToDate(Utilities
					.getTimeStamp(personalRegisterForm.getToDate()));
		}
		if (!Utilities.isNull(personalRegisterForm.getRemarks())) {
			personalRegister.setDescription(personalRegisterForm.getRemarks());
		}
		if (!Utilities.isNull(personalRegisterForm.getApprovalRemarks())) {
			personalRegister.setApproverRemarks(personalRegisterForm
					.getApprovalRemarks());
		}
		personalRegister.setUserCreated(userProfile.getUserName());
		personalRegister.setDateCreated(Utilities.getCurrentDateWithoutTime());
		if (!Utilities.isNull(personalRegisterForm.getRequestedDate())) {
			personalRegister.setRequestedDate(Utilities
					.getTimeStamp(personalRegisterForm.getRequestedDate()));
		} else {
			personalRegister.setRequestedDate(Utilities.now());
		}
		if (!Utilities.isNull(personalRegisterForm.getExpDate())) {
			personalRegister.setExpDate(Utilities
					.getTimeStamp(personalRegisterForm.getExpDate()));
		}
		if (!Utilities.isNull(personalRegisterForm.getActualDate())) {
			personalRegister.setActualDate(Utilities
					.getTimeStamp(personalRegisterForm.getActualDate()));
		}
		return personalRegister;
	}
	/**
	 * Build the attached file names and store the attachment keys in the form.
	 * 
	 * @param filesList
	 * @param personalRegisterForm
	 * @return the file names, each suffixed with its key
	 * @throws IOException
	 * @throws ServletException 
	 */
	public static ArrayList getAttachedFileNames(ArrayList filesList,
			PersonalRegisterForm personalRegisterForm) throws IOException, ServletException {
		// Each element of filesList is itself a list with the attachment key at position 0 and the
		// file name at position 1; null or empty inner lists are skipped.
		ArrayList filesNamesList = new ArrayList();
		if (filesList != null && filesList.size() > 0) {
			String hdnAttsSK = "";
			for (int balIndex = 0; balIndex < filesList.size(); balIndex++) {
				ArrayList downloadsList = (ArrayList) filesList.get(balIndex);
				if (downloadsList != null && downloadsList.size() > 0) {
					String fileName = (String) downloadsList.get(1);
					String notesSK = (String) downloadsList.get(0);
					// The key is inserted before the last dot: "report.pdf" with key 42 gives
					// "report_42.pdf", "notes" gives "notes_42", and "a.b.txt" gives "a.b_42.txt".
					if (fileName.lastIndexOf(".") == -1) {
						fileName = fileName + "_" + notesSK;
					} else {
					fileName = fileName.substring(0, fileName.lastIndexOf("."))
							+ "_"
							+ notesSK
							+ fileName.substring(fileName.lastIndexOf("."));
					}
					filesNamesList.add(fileName);
					// A null key adds an empty entry to the comma list, while string concatenation
					// puts "_null" into the file name.
					hdnAttsSK += (notesSK != null ? notesSK : "") + ",";
				}
			}
			// Drops the trailing comma, so "42,43," becomes "42,43". This needs at least one
			// non-empty inner list: with none, the string is empty, lastIndexOf returns -1 and
			// substring throws StringIndexOutOfBoundsException.
			hdnAttsSK = hdnAttsSK.substring(0, hdnAttsSK.lastIndexOf(","));
			// attsSK is left untouched when filesList is null or empty; in that case the returned
			// name list is empty.
			personalRegisterForm.setAttsSK(hdnAttsSK);
		}
		return filesNamesList;
	}
}
