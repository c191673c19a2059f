package com.htc.iia.meeting.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.meeting.constants.PersonGroupConstants;
import com.htc.iia.meeting.db.PersonGroup;
import com.htc.iia.meeting.form.PersonGroupForm;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class is to handle the Conversion for details and Domain objects
 */
public class PersonGroupHelper {

	/** New logger instance */
	static final Logger log = Logger.getInstance(PersonGroupHelper.class);

	/*
	 * This method is to set the inputs in the form into the Person Group
	 * Domain Objects
	 */
	public static ArrayList<PersonGroup> toDomainObject(
			PersonGroupForm personGroupForm,
			ArrayList<PersonGroup> personGroupList, UserProfile userProfile)
			throws Exception {
		String groupId = "";
		String groupDesc = "";
		String groupStatus = "";
		Timestamp groupStatusDate = null;

		// When the form has member XML, the passed-in list is replaced by the parsed one;
		// otherwise the passed list is the one stamped and returned.
		if (!Utilities.isNull(personGroupForm.getEmployeeXML())){
			
			personGroupList = toDomainForPersonGroupDetails(
					personGroupForm.getEmployeeXML(),
					PersonGroupConstants.personGroupMappingFields);
		}

		if (!Utilities.isNull(personGroupForm.getGroupID()))
			groupId = personGroupForm.getGroupID().toUpperCase();

		if (!Utilities.isNull(personGroupForm.getGroupDesc()))
			groupDesc = personGroupForm.getGroupDesc();

		// No status gives "I" and "on" gives "A"; any other value leaves the status as an empty
		// string.
		if (Utilities.isNull(personGroupForm.getGroupStatus()))
			groupStatus = "I";
		else if (personGroupForm.getGroupStatus().equals("on"))
			groupStatus = "A";

		if (!Utilities.isNull(personGroupForm.getGroupStatusDate()))
			groupStatusDate = Utilities.getTimestampFromDispDate(personGroupForm
					.getGroupStatusDate());

		// Each row repeats the group header values, so a group of three members yields three rows
		// with the same upper-cased group ID and status.
		for (PersonGroup group : personGroupList) {

			if (group.getPersonGroupSK().longValue() == 0) {
				group.setPersonGroupSK(null);
				group.setCompanyId(userProfile.getCompanyID());
				group.setUserCreated(userProfile.getPrsID());
				group.setDateCreated(Utilities.now());
			} else if (group.getPersonGroupSK() > 0) {
				group.setUserModified(userProfile.getPrsID());
				group.setDateModified(Utilities.now());
			}

			// This test is case-sensitive: only an exact "true" gives "Y". Any other value gives
			// "N" and drops the person key.
			if (group.getIsInternal().equals("true"))
				group.setIsInternal("Y");
			else {
				group.setIsInternal("N");
				group.setPersonSK(null);
			}

			group.setGroupId(groupId);
			group.setGroupDescription(groupDesc);
			group.setGroupStatus(groupStatus);
			group.setGroupStatusDate(groupStatusDate);
		}
		return personGroupList;
	}

	public static ArrayList<PersonGroup> toDomainForPersonGroupDetails(
			String xmlString, HashMap<String, String> xmlMapping)
			throws Exception {
		return DOMToVO.createValuable(xmlString,
				"com.htc.iia.meeting.db.PersonGroup", xmlMapping);
	}

	public static ArrayList<PersonGroup> updateStatusDateForForm(
			ArrayList<PersonGroup> personGroupList) throws Exception {

		for (PersonGroup personGroup : personGroupList) {
			String statusDate = Utilities.getDateFromTimestamp(personGroup
					.getGroupStatusDate());
			personGroup.setStatusDate(statusDate);
		}

		return personGroupList;
	}
}
