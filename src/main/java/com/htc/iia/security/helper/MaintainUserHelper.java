package com.htc.iia.security.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.encryption.CryptoTools;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.security.co.db.Party;
import com.htc.iia.security.co.db.PartyApplication;
import com.htc.iia.security.db.Application;
import com.htc.iia.security.db.CompanyApplicationRole;
import com.htc.iia.security.db.CompanyRole;
import com.htc.iia.security.db.CompanyUserRole;
import com.htc.iia.security.db.Role;
import com.htc.iia.security.db.RoleSecurityRoles;
import com.htc.iia.security.user.bo.ApplicationInformation;
import com.htc.iia.security.user.bo.CompanyUserRoleInformation;
import com.htc.iia.security.user.form.MaintainUserForm;
import com.htc.iia.security.user.vo.CompanyAppRoleVO;
import com.htc.iia.security.user.vo.CompanyRoleVO;
import com.htc.iia.security.user.vo.CompanyUserRoleVO;
import com.htc.iia.security.user.vo.PmaRoleSecurityRolesVO;
import com.htc.iia.security.user.vo.RoleVO;

import java.util.ArrayList;
import java.util.HashMap;

public class MaintainUserHelper
{
	final static Logger log = Logger.getInstance(MaintainUserHelper.class);

	/**
	 * Fills the given Party from the form and returns it. Text dates are converted, and the active
	 * and creation dates come from the clock, not the form.
	 */
	public static Party toDomainObject(MaintainUserForm userForm, Party party) throws Exception
	{
		UserProfile userprofile = new UserProfile();

		// A missing key and a key of 0 both leave partySK null, so the two cases are stored the
		// same way.
		if (userForm.getPartySK() == null || userForm.getPartySK().longValue() == 0)
		{
			party.setPartySK(null);
		} else
		{
			party.setPartySK(userForm.getPartySK());
		}

		// The status check ignores case, so "a" and "A" both match. Any other value leaves active,
		// status and the form's activeFlag unchanged, and a null status throws
		// NullPointerException. The raw value, in its original case, is written back to the form.
		if (userForm.getChkStatus().equalsIgnoreCase("A"))
		{
			party.setActive(true);
			party.setStatus("ACTIVE");
			userForm.setActiveFlag(userForm.getChkStatus());
		} else if (userForm.getChkStatus().equalsIgnoreCase("I"))
		{
			party.setActive(false);
			party.setStatus("INACTIVE");
			userForm.setActiveFlag(userForm.getChkStatus());
		}

		// The active date comes from Utilities.now, while the creation date comes from
		// Utilities.getSystemDateTime. The three text dates from the form go through
		// Utilities.getTimeStamp.
		party.setActiveDate(Utilities.now());
		party.setCompanyID(userForm.getCompanySK());
		party.setDateCreated(Utilities.getSystemDateTime());
		party.setDateModified(Utilities.getTimeStamp(userForm.getDateModified()));
		party.setDescription(userForm.getPartyDesc());
		party.setEffectiveFrom(Utilities.getTimeStamp(userForm.getEffectiveFrom()));
		party.setEffectiveTo(Utilities.getTimeStamp(userForm.getEffectiveTo()));
		party.setEmailID(userForm.getEmailID());
		party.setName(userForm.getName());
		party.setOSUser(userForm.getOsUser());
		party.setPartySKReference(userForm.getPartySKREF());
		party.setPartyType(userForm.getPartyType());
		// The password is always encrypted. A hint that Utilities.isNull reports as empty is
		// stored as null, and toCommandObject relies on that null to skip decrypting the hint.
		party.setPassword(CryptoTools.getInstance().encrypt(userForm.getPassword()));
		// passwordChanged is reset to false each time a form is mapped here.
		party.setPasswordChanged(false);
		party.setPasswordHint(Utilities.isNull(userForm.getPasswordHint()) ? null : CryptoTools.getInstance().encrypt(userForm.getPasswordHint()));
		party.setPasswordQuestion(userForm.getPasswordQuestion());
		party.setSortOrder(userForm.getSortOrder());
		party.setUserCreated(userForm.getUserCreated());
		party.setUserModified(userForm.getUserModified());
		party.setMode(userForm.getMode());

		return party;
	}

	public static Role toDomainObjectForRole(RoleVO roleVO, Role role)
	{

		// Unlike the party status, this compare is case-sensitive: only "A" sets active, any other
		// value sets false, and a null flag throws NullPointerException. The company-role,
		// company-application-role and company-user-role mappers below follow the same rule.
		if (roleVO.getActiveFlag().equals("A"))
		{
			role.setActive(true);
		} else
		{
			role.setActive(false);
		}

		role.setActiveDate(roleVO.getActiveDate());
		role.setCompanyID(roleVO.getCompanySK());
		role.setDateCreated(roleVO.getDateCreated());
		role.setDateModified(roleVO.getDateModified());
		role.setRoleCode(roleVO.getRoleCode());
		role.setRoleDescription(roleVO.getRoleDesc());
		role.setRoleSK(roleVO.getRoleSK());
		role.setSortOrder(roleVO.getSortOrder());
		role.setUserCreated(roleVO.getUserCreated());
		role.setUserModified(roleVO.getUserModified());

		return role;
	}

	public static CompanyRole toDomainObjectForCompanyRole(CompanyRoleVO companyRoleVO, CompanyRole companyRole)
	{

		if (companyRoleVO.getActiveFlag().equals("A"))
		{
			companyRole.setActive(true);
		} else
		{
			companyRole.setActive(false);
		}

		companyRole.setRoleSK(companyRoleVO.getRoleSK());
		companyRole.setPartySK(companyRoleVO.getPartySK());
		// The value object's active date fills the entity's status date here; the
		// company-user-role mapper below does the same.
		companyRole.setStatusDate(companyRoleVO.getActiveDate());
		companyRole.setCompanyID(companyRoleVO.getCompanySK());
		companyRole.setDateCreated(companyRoleVO.getDateCreated());
		companyRole.setDateModified(companyRoleVO.getDateModified());
		companyRole.setUserCreated(companyRoleVO.getUserCreated());
		companyRole.setUserModified(companyRoleVO.getUserModified());

		return companyRole;
	}

	public static CompanyApplicationRole toDomainObjectForCompanyApplicationRole(CompanyAppRoleVO companyRoleVO, CompanyApplicationRole companyAppRole)
	{

		if (companyRoleVO.getActiveFlag().equals("A"))
		{
			companyAppRole.setActive(true);
		} else
		{
			companyAppRole.setActive(false);
		}

		companyAppRole.setActiveDate(companyRoleVO.getActiveDate());
		companyAppRole.setCompanyID(companyRoleVO.getCompanySK());
		companyAppRole.setDateCreated(companyRoleVO.getDateCreated());
		companyAppRole.setDateModified(companyRoleVO.getDateModified());
		companyAppRole.setUserCreated(companyRoleVO.getUserCreated());
		companyAppRole.setUserModified(companyRoleVO.getUserModified());
		companyAppRole.setCompanyRoleSK(companyRoleVO.getCompanyRoleSK());
		companyAppRole.setCompanyApplicationSK(companyRoleVO.getCompanyApplicationSK());

		return companyAppRole;
	}

	public static CompanyUserRole toDomainObjectForCompanyUserRole(CompanyUserRoleVO companyUserRoleVO, CompanyUserRole companyUserRole)
	{

		if (companyUserRoleVO.getActiveFlag().equals("A"))
		{
			companyUserRole.setActive(true);
		} else
		{
			companyUserRole.setActive(false);
		}

		companyUserRole.setStatusDate(companyUserRoleVO.getActiveDate());
		companyUserRole.setCompanyID(companyUserRoleVO.getCompanySK());
		companyUserRole.setDateCreated(companyUserRoleVO.getDateCreated());
		companyUserRole.setDateModified(companyUserRoleVO.getDateModified());
		companyUserRole.setUserCreated(companyUserRoleVO.getUserCreated());
		companyUserRole.setUserModified(companyUserRoleVO.getUserModified());
		companyUserRole.setCompanyApplicationRoleSK(companyUserRoleVO.getCompanyAppRoleSK());
		companyUserRole.setCompanyRoleSK(companyUserRoleVO.getCompanyRoleSK());
		companyUserRole.setCompanyUserSK(companyUserRoleVO.getCompanyUserSK());

		return companyUserRole;
	}

	public static RoleSecurityRoles toDomainObjectForRoleSecurityRoles(PmaRoleSecurityRolesVO roleSecurityRolesVO, RoleSecurityRoles roleSecurityRoles)
	{

		// The entity's default flag is filled from the value object's status flag.
		roleSecurityRoles.setDefaultFlag(roleSecurityRolesVO.getStatusFlag());

		// The company key is turned into text, so a null key throws NullPointerException.
		roleSecurityRoles.setCompanyID(roleSecurityRolesVO.getCompanySK().toString());
		roleSecurityRoles.setDateCreated(roleSecurityRolesVO.getDateCreated());
		roleSecurityRoles.setDateModified(roleSecurityRolesVO.getDateModified());
		roleSecurityRoles.setUserCreated(roleSecurityRolesVO.getUserCreated());
		roleSecurityRoles.setUserModified(roleSecurityRolesVO.getUserModified());
		// The security role key maps to securitySK and the pma role key maps to roleSK.
		roleSecurityRoles.setSecuritySK(roleSecurityRolesVO.getSecurityRoleSK());
		roleSecurityRoles.setRoleSK(roleSecurityRolesVO.getPmaRoleSK());

		return roleSecurityRoles;
	}

	public static String toFormBeanForParty(MaintainUserForm userForm, Party party) throws Exception
	{
		// Returns the party as XML text from XMLGenerationUtil.toXML; the three list variants
		// below follow the same pattern.
		String xmlString = XMLGenerationUtil.toXML(party);
		return xmlString;
	}

	public static String toFormBeanForCompanyApplications(MaintainUserForm userForm, ArrayList<Application> applicationList) throws Exception
	{
		String xmlString = XMLGenerationUtil.toXML(applicationList);
		return xmlString;
	}

	public static String toFormBeanForPartyApplications(MaintainUserForm userForm, ArrayList<ApplicationInformation> applicationList) throws Exception
	{
		String xmlString = XMLGenerationUtil.toXML(applicationList);
		return xmlString;
	}

	public static String toFormBeanForApplicationRoles(MaintainUserForm userForm, ArrayList<CompanyUserRoleInformation> rolesList) throws Exception
	{
		String xmlString = XMLGenerationUtil.toXML(rolesList);
		return xmlString;
	}

	public static ArrayList<PartyApplication> toDomainObjectForApplicationDetails(HashMap<String, String> otherParameters, UserProfile userProfile, HashMap<String, String> XMLMapping, String XMLString) throws Exception
	{
		// The incoming XML passes through Utilities.convertToEscapes before DOMToVO parses it.
		XMLString = Utilities.convertToEscapes(XMLString);
		// getOtherParameters writes into the caller's map and returns that same map. After this
		// call, the caller's map has companyID, userCreated and dateCreated added or replaced.
		otherParameters = getOtherParameters(otherParameters, userProfile);
		ArrayList partyApplication = DOMToVO.createValuable(XMLString, "com.htc.iia.security.co.db.PartyApplication", XMLMapping, otherParameters);
		// The parsed list is turned back into XML only to write it to the info log; the list
		// returned is the one DOMToVO built.
		String xmlData = XMLGenerationUtil.toXML(partyApplication);
		log.info("Inside helper" + xmlData);
		return partyApplication;
	}

	public static ArrayList<CompanyUserRole> toDomainObjectForRolesDetails(HashMap<String, String> otherParameters, UserProfile userProfile, HashMap<String, String> XMLMapping, String XMLString) throws Exception
	{
		// Same steps as the application-details method, without the logging, producing
		// CompanyUserRole entries.
		XMLString = Utilities.convertToEscapes(XMLString);
		otherParameters = getOtherParameters(otherParameters, userProfile);
		ArrayList companyUserRole = DOMToVO.createValuable(XMLString, "com.htc.iia.security.db.CompanyUserRole", XMLMapping, otherParameters);
		return companyUserRole;
	}

	private static HashMap<String, String> getOtherParameters(HashMap<String, String> otherParameters, UserProfile userprofile)
	{

		// Existing values under these three keys are overwritten. dateCreated is the current time
		// as text because the map holds only strings.
		otherParameters.put("companyID", userprofile.getCompanyID());
		otherParameters.put("userCreated", userprofile.getUserName());
		otherParameters.put("dateCreated", Utilities.now().toString());

		return otherParameters;
	}

	/**
	 * Copies a stored Party into newParty and returns newParty. If party is null, newParty comes
	 * back untouched.
	 */
	public static Party toCommandObject(Party newParty, Party party)
	{
		if (party != null)
		{
			newParty.setActiveDate(party.getActiveDate());
			newParty.setActive(party.getActive());
			// companyID, sortOrder and status are copied only when set, so newParty keeps its own
			// values for them otherwise. The other fields are copied even when null.
			if (party.getCompanyID() != null)
			{
				newParty.setCompanyID(party.getCompanyID());
			}
			newParty.setCompanyName(party.getCompanyName());
			newParty.setOSUser(party.getOSUser());
			newParty.setDateCreated(party.getDateCreated());
			newParty.setDateModified(party.getDateModified());
			newParty.setEffectiveFrom(party.getEffectiveFrom());
			newParty.setEffectiveTo(party.getEffectiveTo());
			newParty.setEmailID(party.getEmailID());
			newParty.setMode(party.getMode());
			newParty.setName(party.getName());
			newParty.setPasswordQuestion(party.getPasswordQuestion());
			newParty.setDescription(party.getDescription());
			newParty.setPartySK(party.getPartySK());
			newParty.setPartySKReference(party.getPartySKReference());
			newParty.setPartyType(party.getPartyType());
			newParty.setDecryptPassword(CryptoTools.getInstance().decrypt(party.getPassword()));
			if (party.getPasswordHint() != null)
			{
				newParty.setDecryptPasswordHint(CryptoTools.getInstance().decrypt(party.getPasswordHint()));
			}
			if (party.getSortOrder() != null)
			{
				newParty.setSortOrder(party.getSortOrder());
			}
			if (party.getStatus() != null)
			{
				newParty.setStatus(party.getStatus());
			}
			newParty.setUserCreated(party.getUserCreated());
			newParty.setUserModified(party.getUserModified());
		}
		return newParty;
	}
}
