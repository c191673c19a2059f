package com.htc.elcot.lpo.helper;

import com.htc.elcot.lpo.form.ApproveAssignmentForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;

public class ApproveAssignmentHelper {

	/** THE log. */
	private static final Logger	log	= Logger.getInstance(ApproveAssignmentHelper.class);

	/**
	 * To domain object.
	 * 
	 * @param approveAssignmentForm
	 *            the approve assignment form
	 * @param userProfile
	 *            the user profile
	 * 
	 * @return the coordination item
	 * 
	 * @throws Exception
	 */
	public static CoordinationItem toDomainObject(ApproveAssignmentForm approveAssignmentForm, UserProfile userProfile) throws Exception {

		CoordinationItem coordinationItem = new CoordinationItem();
		coordinationItem.setCoordinationItemsSK(Utilities.convertToLong(approveAssignmentForm.getCoordinationItemSK()));

		// Only an exact "Authorized" status keeps the chosen department and priority. Any other
		// status, including null, takes the else branch and records the form remarks as closing
		// remarks instead.
		if ("Authorized".equals(approveAssignmentForm.getStatus())) {
			coordinationItem.setDepartmentSK(Utilities.convertToLong(approveAssignmentForm.getDepartmentSK()));
			coordinationItem.setPrioritySK(Utilities.convertToLong(approveAssignmentForm.getPrioritySK()));
		}
		else {
			coordinationItem.setClosingRemarks(approveAssignmentForm.getRemarks());
			coordinationItem.setDepartmentSK(null);
			coordinationItem.setPriority(null);
		}

		// Status is copied only when present, so a null status leaves the new item's status unset,
		// while processStatus below is still forced to UnderAssignment.
		if (!Utilities.isNull(approveAssignmentForm.getStatus())) {
			coordinationItem.setStatus(approveAssignmentForm.getStatus());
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
	 * @param approveAssignmentForm
	 *            the approve assignment form
	 * 
	 * @return the approve assignment form
	 * 
	 * @throws Exception
	 */
	public static ApproveAssignmentForm convertSelectedValueToFormBean(String selectedData, ApproveAssignmentForm approveAssignmentForm) throws Exception {
		if (!Utilities.isNull(selectedData)) {

			// The -1 limit keeps trailing empty fields, so an empty last column still counts and
			// last points at the current number. Remarks span columns 13 to last-1 because they
			// may contain commas: for example, 16 fields give remarks data[13]+","+data[14] and
			// current number data[15]. Fewer than 14 fields make joinColumns index past the array.
			String[] data = selectedData.split(",", -1);
			int last = data.length - 1;
			String returnedRemarks = joinColumns(data, 13, last - 1);

			approveAssignmentForm.setCoordinationItemSK(data[0]);
			approveAssignmentForm.setCurrentNumber(data[last]);

			// A zero key in column 8 means no department. A non-numeric value throws
			// NumberFormatException here.
			if ((Long.valueOf(data[8])).intValue() == 0) {
				approveAssignmentForm.setDepartment(null);
			}
			else {
				approveAssignmentForm.setDepartment(data[8]);
			}

			if ((Long.valueOf(data[10])).intValue() == 0) {
				approveAssignmentForm.setPriority(null);
			}
			else {
				// Priority is encoded as key::within, so columns "3" and "2" give "3::2". The
				// within value is also kept on its own.
				approveAssignmentForm.setPriority(data[10].concat("::").concat(data[11]));
				approveAssignmentForm.setWithIn(data[11]);
			}
			approveAssignmentForm.setReturnedStatus(data[12]);
			// The literal Returned in the remarks columns is treated as no remarks.
			if ("Returned".equals(returnedRemarks)) {
				approveAssignmentForm.setReturnedRemarks(null);
			}
			else {
				approveAssignmentForm.setReturnedRemarks(returnedRemarks);
			}
		}
		return approveAssignmentForm;
	}

	/**
	 * Rejoins data[from..to] with commas, restoring text that split broke apart. When to is not
	 * above from, the loop does not run, so from 13 to 13 returns data[13] alone.
	 */
	private static String joinColumns(String[] data, int from, int to) {
		StringBuffer sb = new StringBuffer(data[from]);
		for (int i = from + 1; i <= to; i++) {
			sb.append(',').append(data[i]);
		}
		return sb.toString();
	}

	/**
	 * Convert selected value to form bean.
	 * 
	 * @param selectedData
	 *            the selected data
	 * @param approveAssignmentForm
	 *            the approve assignment form
	 * 
	 * @return the approve assignment form
	 * 
	 * @throws Exception
	 */
	public static ApproveAssignmentForm convertSelectedValueToFormBean(StringList selectedData, ApproveAssignmentForm approveAssignmentForm)
			throws Exception {
		// Only the first row is read. Columns are separate cells here, so remarks sit whole in
		// column 13 and the current number in fixed column 14 rather than in the last field.
		ArrayList data = selectedData.getRow(0);

		approveAssignmentForm.setCoordinationItemSK(data.get(0).toString());
		approveAssignmentForm.setCurrentNumber(data.get(14).toString());

		if (Long.valueOf(data.get(8).toString()).intValue() == 0) {
			approveAssignmentForm.setDepartment(null);
		}
		else {
			approveAssignmentForm.setDepartment(data.get(8).toString());
		}

		if (Long.valueOf(data.get(10).toString()).intValue() == 0) {
			approveAssignmentForm.setPriority(null);
		}
		else {
			approveAssignmentForm.setPriority(data.get(10).toString().concat("::").concat(data.get(11).toString()).toString());
			approveAssignmentForm.setWithIn(data.get(11).toString());
		}
		approveAssignmentForm.setReturnedStatus(data.get(12).toString());
		if ("Returned".equals(data.get(13).toString())) {
			approveAssignmentForm.setReturnedRemarks(null);
		}
		else {
			approveAssignmentForm.setReturnedRemarks(data.get(13).toString());
		}

		return approveAssignmentForm;
	}
}
