/*
 * Builds CoordinationItem records for file movement from the form, the logged-in user's profile
 * and bulk-reassign data; the helper holds no state, so each static call stands alone. Key values
 * arrive as strings and become longs through Utilities.convertToLong or Long.valueOf; Long.valueOf
 * throws NumberFormatException on a null or non-numeric string. The two forward methods share one
 * destination rule: "Department" takes the department key, "Section" takes the section key or,
 * failing that, the reassign section key. Each method also stamps the user's full name and the
 * current time as modification data.
 */
package com.htc.elcot.lpo.helper;

import com.htc.elcot.lpo.form.FileMovementSystemForm;
import com.htc.elcot.lpo.vo.BulkReassignVO;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.util.Utilities;

public class FileMovementSystemHelper {



	/**
	 * To set value into Domain Object.
	 * @param pFileMovementSystemForm
	 * @param pUserProfile
	 * @param pCurrentOperation 
	 */
	public static CoordinationItem toDomainObject(FileMovementSystemForm pFileMovementSystemForm, UserProfile pUserProfile,String pCurrentOperation) throws Exception{
		// A fresh item, so any field not set below stays at its default.
		CoordinationItem coordinationItem = new CoordinationItem();
		
		// Only the "Reassign" operation copies the current status and current key and sets the
		// party to the logged-in person; the constant-first equals also tolerates a null
		// operation.
		if ("Reassign".equals(pCurrentOperation)) {
			coordinationItem.setStatus(pFileMovementSystemForm.getCurrentStatus());
			coordinationItem.setCurrentSK(Long.valueOf(pFileMovementSystemForm.getCurrentSK()));
			coordinationItem.setPartySK(Utilities.convertToLong(pUserProfile.getPrsSK()));
		}
		
		System.out.println("fileMovementSystemForm.getForwardTo()==========="+pFileMovementSystemForm.getForwardTo());
	
		// The forward-to value must be non-null or this throws; a value other than "Department" or
		// "Section" leaves the department key unset.
		if(pFileMovementSystemForm.getForwardTo().equals("Department")){
			coordinationItem.setDepartmentSK(Long.valueOf(pFileMovementSystemForm
					.getDepartment()));
		}else if (pFileMovementSystemForm.getForwardTo()
				.equals("Section")) {
			// A section key goes into the department key field too. For example, with forward-to
			// "Section", a null section and reassign section "42", the department key becomes 42.
			if (!Utilities.isNull(pFileMovementSystemForm.getSection())) {
				coordinationItem.setDepartmentSK(Long.valueOf(pFileMovementSystemForm
						.getSection()));
			} else {
				coordinationItem.setDepartmentSK(Long.valueOf(pFileMovementSystemForm
						.getReassignSection()));
			}
		}
		System.out.println("coordinationItem.getDepartmentSK===="+coordinationItem.getDepartmentSK());
		
		System.out.println("fileMovementSystemForm.getSection()==========="+pFileMovementSystemForm.getSection());
		System.out.println("fileMovementSystemForm.getDepartment() ==========="+pFileMovementSystemForm.getDepartment());
		
		System.out.println("fileMovementSystemForm.getRaisedByPersonSK()===="+pFileMovementSystemForm.getRaisedByPersonSK());
		// The target person is taken from the form's raised-by person key.
		coordinationItem.setPersonToSK(Utilities.convertToLong(pFileMovementSystemForm
				.getRaisedByPersonSK()));
		
		System.out.println("fileMovementSystemForm.getFileReferenceSK()==*"+pFileMovementSystemForm.getFileReferenceSK());
		coordinationItem.setFileReferenceSK(Utilities
				.convertToLong(pFileMovementSystemForm.getFileReferenceSK()));
		
		//Common
		coordinationItem.setUserModified(pUserProfile.getPrsFullName());
		coordinationItem.setDateModified(Utilities.now());
		// The logged-in person key is set here but not by the ownership-transfer method.
		coordinationItem.setLoggedInPersonSK(Utilities.convertToLong(pUserProfile.getPrsSK()));
		return coordinationItem;
		
		
	}
	
	
	
	/**
	 * To set value into Domain Object for an ownership transfer.
	 * @param pFileMovementSystemForm
	 * @param pUserProfile
	 * @param pCurrentOperation 
	 */
	public static CoordinationItem toDomainObjectForTransferOwnership(FileMovementSystemForm pFileMovementSystemForm, UserProfile pUserProfile,String pCurrentOperation) throws Exception{
		CoordinationItem coordinationItem = new CoordinationItem();
		
		if ("Reassign".equals(pCurrentOperation)) {
			coordinationItem.setStatus(pFileMovementSystemForm.getCurrentStatus());
			coordinationItem.setCurrentSK(Long.valueOf(pFileMovementSystemForm.getCurrentSK()));
			coordinationItem.setPartySK(Utilities.convertToLong(pUserProfile.getPrsSK()));
		}
		
		System.out.println("fileMovementSystemForm.getForwardTo()==========="+pFileMovementSystemForm.getForwardTo());
		// Printed before any assignment, so it shows the fresh item's initial department key.
		System.out.println("coordinationItem.getDepartmentSK===="+coordinationItem.getDepartmentSK());
		if(pFileMovementSystemForm.getForwardTo().equals("Department")){
			coordinationItem.setDepartmentSK(Long.valueOf(pFileMovementSystemForm
					.getDepartment()));
		}else if (pFileMovementSystemForm.getForwardTo()
				.equals("Section")) {
			if (!Utilities.isNull(pFileMovementSystemForm.getSection())) {
				coordinationItem.setDepartmentSK(Long.valueOf(pFileMovementSystemForm
						.getSection()));
			} else {
				coordinationItem.setDepartmentSK(Long.valueOf(pFileMovementSystemForm
						.getReassignSection()));
			}
		}
		System.out.println("coordinationItem.getDepartmentSK===="+coordinationItem.getDepartmentSK());
		System.out.println("fileMovementSystemForm.getSection()==========="+pFileMovementSystemForm.getSection());
		System.out.println("fileMovementSystemForm.getDepartment() ==========="+pFileMovementSystemForm.getDepartment());
		
		System.out.println("fileMovementSystemForm.getRaisedByPersonSK()===="+pFileMovementSystemForm.getRaisedByPersonSK());
		coordinationItem.setPersonToSK(Utilities.convertToLong(pFileMovementSystemForm
				.getRaisedByPersonSK()));
		
		System.out.println("fileMovementSystemForm.getFileReferenceSK()==*"+pFileMovementSystemForm.getFileReferenceSK());
		coordinationItem.setFileReferenceSK(Utilities
				.convertToLong(pFileMovementSystemForm.getFileReferenceSK()));
		
		//Common
		coordinationItem.setUserModified(pUserProfile.getPrsFullName());
		coordinationItem.setDateModified(Utilities.now());
		// Only the user name and time are stamped as common fields here.
		return coordinationItem;
		
		
	}
	
	/***
	 * To close or retrieve a File
	 * @param pFileSK
	 * @param pUserProfile
	 * @param pCallingFrom "closefile" or "retrievefile"
	 * @return
	 * @throws Exception
	 */
	public static CoordinationItem closeAndRetriveFile(String pFileSK,UserProfile pUserProfile,String pCallingFrom) throws Exception{
		// Returns a new item that carries only the file key, the modification data and the status
		// change; the calling value must be non-null.
		CoordinationItem coordinationItem = new CoordinationItem();
		coordinationItem.setUserModified(pUserProfile.getPrsFullName());
		coordinationItem.setDateModified(Utilities.now());
		coordinationItem.setCoordinationItemsSK(Utilities
				.convertToLong(pFileSK));
		// "closefile" sets the estimated end date to now and the status to "Closed";
		// "retrievefile" sets "Open" without touching the end date; any other value changes no
		// status.
		if(pCallingFrom.equals("closefile")){
		coordinationItem.setEstimatedEndDate(Utilities.now());
		coordinationItem
				.setStatus("Closed");
		}else if(pCallingFrom.equals("retrievefile")){
			coordinationItem
			.setStatus("Open");
		}
		return coordinationItem;
		
	}
	
	
	/**
	 * To populate the coordination item with some values.
	 * 
	 * @param pCoordinationItem 
	 * @param pUserProfile 
	 * @param pCurrentSK 
	 * @param pSROSK 
	 * @throws Exception
	 */
	public static void populateCoordinationItemForAttachFile(CoordinationItem pCoordinationItem,UserProfile pUserProfile,String pCurrentSK,String pSROSK) throws Exception{

		// Mutates the given item in place and returns nothing, so the caller keeps using its own
		// reference.
		pCoordinationItem.setUserModified(pUserProfile.getPrsFullName());
		pCoordinationItem.setDateModified(Utilities.now());
		// The current key fills the item's own key, while the second key goes into the ci key.
		pCoordinationItem.setCoordinationItemsSK(Utilities.convertToLong(pCurrentSK));
		pCoordinationItem.setCiSK(Utilities.convertToLong(pSROSK));
		// Status and process status are both set to "AttachedToFile", and the attaching user is
		// recorded as the raiser.
		pCoordinationItem.setStatus("AttachedToFile");
		pCoordinationItem.setProcessStatus("AttachedToFile");
		pCoordinationItem.setActualStartDate(Utilities.now());
		pCoordinationItem.setPersonSKRaisedBy(Utilities.convertToLong(pUserProfile.getPrsSK()));
	}
	
	/**
	 * To set the thread values into the Domain Object.
	 * 
	 * @param pCoordinationItem
	 * @param pBulkReassignVO
	 * @param pRefCoordinationItem
	 * @param pUserProfile
	 * @param pCiCrBeanSKLong
	 * @param pFMCoordItemSk
	 * @return
	 * @throws Exception
	 */
	public static CoordinationItem toDomainObjectForThread(CoordinationItem pCoordinationItem,
			BulkReassignVO pBulkReassignVO,
			CoordinationItem pRefCoordinationItem, UserProfile pUserProfile,
			Long pCiCrBeanSKLong,
			Long pFMCoordItemSk) throws Exception {
			 
		  // Fills the given item in place and returns that same object.
		  pCoordinationItem.setCommand("saveThread");
		  // Comments are copied only when present; the check near the end falls back to "Recall"
		  // when they are absent.
		  if (!Utilities.isNull(pBulkReassignVO.getComments())) {
			  pCoordinationItem.setDescription(pBulkReassignVO.getComments());
		  }
		  pCoordinationItem.setCurrentSK(pCiCrBeanSKLong);
		  pCoordinationItem.setCompanyID(pUserProfile.getCompanyID());
		  pCoordinationItem.setCoordinationItemType("DOC_MGMT");
		  pCoordinationItem.setCoordinationID("THREAD");
		  // Reverses the reference item's direction: its destination department becomes this
		  // item's department and its target person becomes the raiser. The reference must have a
		  // department-to key, or longValue throws.
		  pCoordinationItem.setDepartmentSK(pRefCoordinationItem
					.getDepartmentToSK().longValue());
		  pCoordinationItem.setPersonSKRaisedBy(pRefCoordinationItem
				.getPersonToSK());
		  pCoordinationItem.setRoleToSK(pRefCoordinationItem
					.getRoleSK());
		  pCoordinationItem.setRoleSK(pRefCoordinationItem
					.getRoleToSK());
		  pCoordinationItem.setRaisedDate(Utilities.now());
		  pCoordinationItem.setReviewed(new Boolean(true));
		  pCoordinationItem.setDisplayInStatusRep(new Boolean(false));
		  pCoordinationItem.setCaptureEffort(new Boolean(false));
		  pCoordinationItem.setClosedBySystem(new Boolean(false));
		  pCoordinationItem.setNotified(new Boolean(false));
		  pCoordinationItem.setApproved(new Boolean(true));
		  pCoordinationItem.setAudience("PR");
		  
		  // Without a person in the bulk-reassign data, any person-to already on the item is kept.
		  if (pBulkReassignVO.getPersonToSK() != null) {
			  pCoordinationItem.setPersonToSK(pBulkReassignVO.getPersonToSK());
		  }
		  pCoordinationItem.setDepartmentToSK(pBulkReassignVO.getDepartmentToSK());
		  // Overwrites the role-to set above, so role and role-to both end as the reference item's
		  // role-to.
		  pCoordinationItem.setRoleToSK(pRefCoordinationItem.getRoleToSK());
		  // The file-movement key must be non-null, or longValue throws.
		  pCoordinationItem.setCiSK(pFMCoordItemSk.longValue());
		  // Status is "UnderMovement", and the reassigned flag is stored as the string "true".
		  pCoordinationItem.setStatus("UnderMovement");
		  pCoordinationItem.setUserCreated(pUserProfile.getPrsFullName());
		  pCoordinationItem.setDateCreated(Utilities.now());
		  pCoordinationItem.setApproveThread(false);
		  pCoordinationItem.setEndCurrent(false);
		  pCoordinationItem.setReassigned("true");
		  pCoordinationItem.setLoggedInPersonSK(Utilities.convertToLong(pUserProfile.getPrsSK()));
		  // For example, with null comments the description becomes "Recall"; with comments
		  // "Please review" it stays as copied earlier.
		  if (Utilities.isNull(pBulkReassignVO.getComments())) {
			  pCoordinationItem.setDescription("Recall");
		  }
		  return pCoordinationItem;
	}
	
}
