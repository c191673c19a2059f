package com.htc.elcot.lpo.helper;

import com.htc.elcot.lpo.form.AssignedCurrentsForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.util.Utilities;

public class AssignedCurrentsHelper {

	/**
	 * To domain object.
	 * 
	 * @param assignedCurrentsForm
	 *            the assigned currents form
	 * @param userProfile
	 *            the user profile
	 * 
	 * @return the coordination item
	 * 
	 * @throws Exception
	 */
	public static CoordinationItem toDomainObject(AssignedCurrentsForm assignedCurrentsForm, UserProfile userProfile) throws Exception {

		CoordinationItem coordinationItem = new CoordinationItem();
		coordinationItem.setCompanyID(userProfile.getCompanyID());
		coordinationItem.setCoordinationItemsSK(Utilities.convertToLong(assignedCurrentsForm.getCoordinationItemSK()));
		// The file link is set only when the form carries a file key; otherwise ciSK stays unset
		// on the new item.
		if (assignedCurrentsForm.getCoordinationItemsFileSK() != null) {
			coordinationItem.setCiSK(Utilities.convertToLong(assignedCurrentsForm.getCoordinationItemsFileSK()));
		}
		coordinationItem.setPersonSKRaisedBy(Utilities.convertToLong(userProfile.getPrsSK()));
		coordinationItem.setDateModified(Utilities.now());
		coordinationItem.setUserModified(userProfile.getPrsFullName());
		// Status and process status are both set to AttachedToFile, and the actual start date is
		// stamped alongside the modification date.
		coordinationItem.setStatus("AttachedToFile");
		coordinationItem.setProcessStatus("AttachedToFile");
		coordinationItem.setActualStartDate(Utilities.now());
		// Department and role are the acting user's own, not values chosen on the form.
		coordinationItem.setDepartmentSK(Utilities.convertToLong(userProfile.getDepartmentSK()));
		coordinationItem.setRoleSK(Utilities.convertToLong(userProfile.getPrimaryRoleSK()));
		return coordinationItem;
	}

	/**
	 * To form bean.
	 * 
	 * @param assignedCurrentsForm
	 *            the assigned currents form
	 * @param coordinationItem
	 *            the coordination item
	 * @param userProfile
	 *            the user profile
	 * 
	 * @throws Exception
	 */
	public static void toFormBean(AssignedCurrentsForm assignedCurrentsForm, CoordinationItem coordinationItem, UserProfile userProfile)
			throws Exception {
		assignedCurrentsForm.setCompanyID(userProfile.getCompanyID());
		// The item's coordination item ID is shown on the form as the current number.
		assignedCurrentsForm.setCurrentNumber(coordinationItem.getCoordinationItemID());
		assignedCurrentsForm.setCurrentDate(coordinationItem.getCurrentDate());
		assignedCurrentsForm.setCurrentType(coordinationItem.getCoordinationItemType());
		assignedCurrentsForm.setPriority(coordinationItem.getPriority());
		assignedCurrentsForm.setCurrentDetailSubject(coordinationItem.getSubjectType());
		assignedCurrentsForm.setWithin(coordinationItem.getWithin());
		assignedCurrentsForm.setFileReference(coordinationItem.getFileReference());
		assignedCurrentsForm.setFileName(coordinationItem.getFileName());
		assignedCurrentsForm.setCurrentFileDetailSubject(coordinationItem.getFileSubjectType());
		assignedCurrentsForm.setInitiationDate(coordinationItem.getInitiationDate());
		assignedCurrentsForm.setCoordinationItemSK(String.valueOf(coordinationItem.getCoordinationItemsSK()));

	}

	/**
	 * To domain object admin.
	 * 
	 * @param assignedCurrentsForm
	 *            the assigned currents form
	 * @param userProfile
	 *            the user profile
	 * 
	 * @return the coordination item
	 * 
	 * @throws Exception
	 */
	public static CoordinationItem toDomainObjectAdmin(AssignedCurrentsForm assignedCurrentsForm, UserProfile userProfile) throws Exception {

		CoordinationItem coordinationItem = new CoordinationItem();
		coordinationItem.setCompanyID(userProfile.getCompanyID());
		coordinationItem.setCoordinationItemsSK(Utilities.convertToLong(assignedCurrentsForm.getCoordinationItemSK()));
		if (assignedCurrentsForm.getCoordinationItemsFileSK() != null) {
			coordinationItem.setCiSK(Utilities.convertToLong(assignedCurrentsForm.getCoordinationItemsFileSK()));
		}
		coordinationItem.setPersonSKRaisedBy(Utilities.convertToLong(userProfile.getPrsSK()));
		coordinationItem.setDateModified(Utilities.now());
		coordinationItem.setUserModified(userProfile.getPrsFullName());

		return coordinationItem;
	}

}
