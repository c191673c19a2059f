/*
 * Builds ApplicationItemPrivilege records in two ways: one record from a servlet request plus its
 * form, or many at once from the form's privilege XML. The single-record path reads the signed-in
 * user's profile from the session and starts every permission flag as false. The bulk path hands
 * the XML, a field mapping and a map of audit values to DOMToVO.createValuable.
 */
package com.htc.iia.security.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.security.constants.ApplicationItemPrivilegeConstants;
import com.htc.iia.security.db.ApplicationItemPrivilege;
import com.htc.iia.security.form.ApplicationItemPrivilegeForm;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public class ApplicationItemPrivilegeHelper {
	
	final static Logger log = Logger.getInstance(ApplicationItemPrivilegeHelper.class);
	
	public static void toDomainObject(HttpServletRequest request,ApplicationItemPrivilegeForm applicationItemPrivilegeForm,ApplicationItemPrivilege applicationItemPrivilege) {
		String userName ="";
		
		// The session must hold a "userProfile" attribute; without it userProfile is null and the
		// next line throws NullPointerException.
		UserProfile userProfile			=	(UserProfile) request.getSession().getAttribute("userProfile");		
		
		userName 				=	userProfile.getUserName();

		// The selected item key comes from a request parameter, not the form; a missing or
		// non-numeric value makes new Long throw NumberFormatException, and the same holds for the
		// form's role keys below.
		Long appItemSK 									=	new Long(request.getParameter("selectedAppItemSK"));
		applicationItemPrivilege.setApplicationItemSK(appItemSK);
		applicationItemPrivilege.setCompanyApplicationRoleSK(new Long(applicationItemPrivilegeForm.getCompanyAppRoleSK()));
		// All five permission flags start false, so a record built here grants nothing until they
		// are changed; sort order is fixed at 1 and the record is active.
		applicationItemPrivilege.setCreated(false);
		applicationItemPrivilege.setRetrieved(false);
		applicationItemPrivilege.setUpdated(false);
		applicationItemPrivilege.setDeleted(false);
		applicationItemPrivilege.setEnabled(false);
		applicationItemPrivilege.setCompanyID(new Long(userProfile.getCompanyID()));
		applicationItemPrivilege.setSortOrder(new Long(1L));
		applicationItemPrivilege.setActive(true);
		applicationItemPrivilege.setStatusDate(Utilities.now());
		applicationItemPrivilege.setDateCreated(Utilities.now());
		applicationItemPrivilege.setUserCreated(userName);
		applicationItemPrivilege.setRoleSK(new Long(applicationItemPrivilegeForm.getRoleSK()));
		applicationItemPrivilege.setAuditTrailRequired(false);		
	}
	
	public static ArrayList<ApplicationItemPrivilege> toDomainObjectForItemPrivileges(ApplicationItemPrivilegeForm applicationItemPrivilegeForm,UserProfile userProfile)throws Exception {
		ArrayList<ApplicationItemPrivilege> itemPrivilegeList = DOMToVO.createValuable(applicationItemPrivilegeForm.getAppItemPrivilegeXML(),"com.htc.iia.security.db.ApplicationItemPrivilege",ApplicationItemPrivilegeConstants.applicationItemPrivilegeHashMap, getOtherParameters(applicationItemPrivilegeForm,userProfile));			
		return itemPrivilegeList;
	}
	
	/**
	 * Collects values the XML rows do not carry: user and company from the profile, active "true",
	 * audit trail "false", and two timestamps turned into text because the map holds only strings.
	 */
	private static HashMap<String, String> getOtherParameters(ApplicationItemPrivilegeForm applicationItemPrivilegeForm,UserProfile userProfile){
		HashMap<String, String> otherParameters = new HashMap<String, String>();
		otherParameters.put("userModified", userProfile.getUserName());
		otherParameters.put("dateModified", Utilities.now().toString());
		otherParameters.put("companyID", userProfile.getCompanyID());		
		otherParameters.put("active",new String("true"));		
		otherParameters.put("statusDate", Utilities.now().toString());		
		otherParameters.put("auditTrailRequired", new String("false"));		
		return otherParameters;
	}	
}
