package com.htc.iia.hrms.helper;

import com.htc.iia.co.db.Committee;
import com.htc.iia.co.db.CommitteeMember;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.constants.CommitteeConstants;
import com.htc.iia.hrms.form.CommitteeForm;

import java.util.ArrayList;
import java.util.HashMap;

public class CommitteeHelper {

    public static void toDomainObject(CommitteeForm committeeForm, Committee committee, UserProfile userProfile)
	    throws Exception {

	// A form key means an existing committee: creator fields and status are carried over from the
	// form, modifier fields are stamped now, and the active date is replaced only if the form has
	// one.
	if (!Utilities.isNull(committeeForm.getCommitteeSK())) {
	    committee.setCommitteeSK(Long.valueOf(committeeForm.getCommitteeSK()));
	    committee.setStatus(committeeForm.getHdnProcessStatus());
	    committee.setUserCreated(committeeForm.getUserCreated());
	    committee.setDateCreated(Utilities.getTimeStamp(committeeForm.getDateCreated()));
	    committee.setUserModified(userProfile.getUserName());
	    committee.setDateModified(Utilities.now());
	    if (!Utilities.isNull(committeeForm.getActiveDate())) {
		committee.setActiveDate(Utilities.getTimeStamp(committeeForm.getActiveDate()));
	    }
	} else {
	    // Without a key the committee is new: it starts in Draft and is created and activated now.
	    committee.setUserCreated(userProfile.getUserName());
	    committee.setStatus("Draft");
	    committee.setDateCreated(Utilities.now());
	    committee.setActiveDate(Utilities.now());
	}
	// Set on both branches, so saving through this method always marks the committee active.
	committee.setActive(true);
	committee.setCommitteeCode(committeeForm.getCommitteeCode());
	committee.setCompanyID(userProfile.getCompanyID());

	committee.setDescription(committeeForm.getDescription());
	if (!Utilities.isNull(committeeForm.getCommitteePurpose()))
	    committee.setCommitteePurposeSK(Long.valueOf(committeeForm.getCommitteePurpose()));
	if (!Utilities.isNull(committeeForm.getCommitteeType()))
	    committee.setCommitteeTypeSK(Long.valueOf(committeeForm.getCommitteeType()));
	if (!Utilities.isNull(committeeForm.getCommitteeProjectSK()))
	    committee.setCommitteeProjectSK(Long.valueOf(committeeForm.getCommitteeProjectSK()));

	if (!Utilities.isNull(committeeForm.getValidFrom()))
	    committee.setValidFrom(Utilities.getTimeStamp(committeeForm.getValidFrom()));

	if (!Utilities.isNull(committeeForm.getValidTo()))
	    committee.setValidTo(Utilities.getTimeStamp(committeeForm.getValidTo()));

	committee.setCommitteeMembers(getCommitteeMembersList(committeeForm, userProfile));
    }

    private static HashMap<String, String> getOtherParameters(CommitteeForm committeeForm, UserProfile userprofile) {

	HashMap<String, String> otherParameters = new HashMap<String, String>();

	otherParameters.put("companyID", userprofile.getCompanyID());
	otherParameters.put("committeeSK", committeeForm.getCommitteeSK());
	otherParameters.put("userModified", userprofile.getUserName());
	otherParameters.put("dateModified", Utilities.now().toString());

	return otherParameters;
    }

    public static ArrayList<CommitteeMember> getCommitteeMembersList(CommitteeForm committeeForm,
	    UserProfile userProfile) throws Exception {
	// No member XML yields an empty list, so the committee is given an empty member list rather
	// than null.
	if (Utilities.isNull(committeeForm.getCommitteeXML())) {
	    return new ArrayList<CommitteeMember>();
	}
	ArrayList<CommitteeMember> committeeMemberList = DOMToVO.createValuable(committeeForm.getCommitteeXML(),
		"com.htc.iia.co.db.CommitteeMember", CommitteeConstants.committeeHashMap, getOtherParameters(
			committeeForm, userProfile));
	// Drops members with no stored key (0) that are marked delete, since there is nothing stored
	// to delete. count is stepped back after a removal so the row shifted into that slot is still
	// checked. For example, with two such rows at 0 and 1, removing the first moves the second to
	// 0, and count goes to -1, then back to 0.
	for (int count = 0; count < committeeMemberList.size(); count++) {
	    if (committeeMemberList.get(count).getCommitteeMemberSK() == 0
		    && committeeMemberList.get(count).getMode().equals("delete")) {

		committeeMemberList.remove(count);
		count--;
	    }
	}
	return committeeMemberList;
    }
}
