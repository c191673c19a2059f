package com.htc.elcot.lpo.helper;

import com.htc.elcot.lpo.form.AssignedSectionForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;

/**
 * Maps section-assignment decisions between the form, the selected grid row and the
 * CoordinationItem.
 */
public class AssignedSectionHelper {

	/** THE log. */
	private static final Logger	log	= Logger.getInstance(AssignedSectionHelper.class);

	/**
	 * To domain object.
	 * 
	 * @param assignToSectionForm
	 *            the assign to section form
	 * @param userProfile
	 *            the user profile
	 * 
	 * @return the coordination item
	 * 
	 * @throws Exception
	 */
	public static CoordinationItem toDomainObject(AssignedSectionForm assignToSectionForm, UserProfile userProfile) throws Exception {

		CoordinationItem coordinationItem = new CoordinationItem();
		coordinationItem.setCoordinationItemsSK(Utilities.convertToLong(assignToSectionForm.getCoordinationItemSK()));
		coordinationItem.setPersonSKRaisedBy(Utilities.convertToLong(assignToSectionForm.getRaisedByPersonSK()));

		if ("Accept".equals(assignToSectionForm.getStatus())) {
			coordinationItem.setDepartmentSK(Utilities.convertToLong(assignToSectionForm.getDepartmentSK()));
			coordinationItem.setPrioritySK(Utilities.convertToLong(assignToSectionForm.getPrioritySK()));
			coordinationItem.setStatus("AllocatedToSection");
			coordinationItem.setAccepted(new Boolean(true));
		}
		else if ("Return".equals(assignToSectionForm.getStatus()) && !Utilities.isNull(assignToSectionForm.getRemarks())) {
			coordinationItem.setDiscussion(assignToSectionForm.getRemarks());
			coordinationItem.setAccepted(Boolean.valueOf(false));
			coordinationItem.setStatus("Returned");
			coordinationItem.setPrioritySK(Utilities.convertToLong(assignToSectionForm.getPrioritySK()));
		}
		coordinationItem.setProcessStatus("UnderAssignment");
		coordinationItem.setUserModified(userProfile.getPrsFullName());
		coordinationItem.setDateModified(Utilities.now());
		return coordinationItem;
	}

	/**
	 * Convert selected value to form bean.
	 * 
	 * @param selectedData
	 *            the selected data
	 * @param assignToSectionForm
	 *            the assign to section form
	 * 
	 * @return the assign to section form
	 */
	public static AssignedSectionForm convertSelectedValueToFormBean(String selectedData, AssignedSectionForm assignToSectionForm) {
		if (!Utilities.isNull(selectedData)) {

			String[] data = selectedData.split(",");

			assignToSectionForm.setCoordinationItemSK(data[0]);

			if ((Long.valueOf(data[10])).intValue() == 0) {
				assignToSectionForm.setPriority(null);
			}
			else {
				// For example, "3" and "5" give priority "3::5".
				assignToSectionForm.setPriority(data[10].concat("::").concat(data[11]));
				assignToSectionForm.setWithIn(data[11]);
			}

			assignToSectionForm.setDepartmentSK(data[8]);
			assignToSectionForm.setCurrentNumber(data[12]);

		}
		return assignToSectionForm;
	}

	/**
	 * Convert selected value to form bean.
	 * 
	 * @param selectedData
	 *            the selected data
	 * @param assignToSectionForm
	 *            the assign to section form
	 * 
	 * @return the assign to section form
	 */
	public static AssignedSectionForm convertSelectedValueToFormBean(StringList selectedData, AssignedSectionForm assignToSectionForm) {
		ArrayList data = selectedData.getRow(0);

		assignToSectionForm.setCoordinationItemSK(data.get(0).toString());

		if ((Long.valueOf(data.get(10).toString())).intValue() == 0) {
			assignToSectionForm.setPriority(null);
		}
		else {
			assignToSectionForm.setPriority(data.get(10).toString().concat("::").concat(data.get(11).toString()));
			assignToSectionForm.setWithIn(data.get(11).toString());
		}

		assignToSectionForm.setCurrentNumber(data.get(12).toString());

		return assignToSectionForm;
	}

}
