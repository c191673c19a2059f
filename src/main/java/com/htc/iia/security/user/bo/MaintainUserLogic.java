/*
 * Static business logic for maintaining security users. It creates, updates and deletes parties
 * (users) along with their company user record, logon history, party applications and company user
 * roles. It also builds the application and role lists a maintenance screen shows. Most methods
 * take the caller's EntityManager and persist through the DAO obtained for it. Lookups that return
 * raw rows go through named SQL in QueryManager, where each row is a list of string columns.
 * Saving a new user runs saveUserInformation, then saveUser (which writes the first logon
 * history), then saveCompanyUser (which grants the EGOVERNANCE application), and each step's mode
 * string selects its branch.
 */
package com.htc.iia.security.user.bo;

import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.security.login.LogonHistoryVO;
import com.htc.iia.components.businesspartner.db.BusinessPartner;
import com.htc.iia.components.businesspartner.db.BusinessPartnerParty;
import com.htc.iia.framework.encryption.CryptoTools;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.security.SecurityFactory;
import com.htc.iia.security.api.SecurityAPI;
import com.htc.iia.security.bo.logic.PasswordGenerationLogic;
import com.htc.iia.security.co.db.Party;
import com.htc.iia.security.co.db.PartyApplication;
import com.htc.iia.security.companyuser.db.CompanyUserEntityHome;
import com.htc.iia.security.companyuser.db.CompanyUserEntityLocal;
import com.htc.iia.security.companyuser.resolver.CompanyUserEntityResolver;
import com.htc.iia.security.companyuserrole.db.CompanyUserRoleEntityHome;
import com.htc.iia.security.companyuserrole.db.CompanyUserRoleEntityLocal;
import com.htc.iia.security.companyuserrole.resolver.CompanyUserRoleEntityResolver;
import com.htc.iia.security.dao.MaintainUserDAO;
import com.htc.iia.security.dao.impl.MaintainUserDAOImpl;
import com.htc.iia.security.db.CompanyApplicationRole;
import com.htc.iia.security.db.CompanyRole;
import com.htc.iia.security.db.CompanyUser;
import com.htc.iia.security.db.CompanyUserRole;
import com.htc.iia.security.db.LogonHistory;
import com.htc.iia.security.db.Role;
import com.htc.iia.security.db.RoleSecurityRoles;
import com.htc.iia.security.helper.MaintainUserHelper;
import com.htc.iia.security.logonhistory.db.LogonHistoryEntityHome;
import com.htc.iia.security.logonhistory.db.LogonHistoryEntityLocal;
import com.htc.iia.security.logonhistory.resolver.LogonHistoryEntityResolver;
import com.htc.iia.security.party.db.PartyEntityHome;
import com.htc.iia.security.party.db.PartyEntityLocal;
import com.htc.iia.security.party.resolver.PartyEntityResolver;
import com.htc.iia.security.partyapplication.db.PartyApplicationEntityHome;
import com.htc.iia.security.partyapplication.db.PartyApplicationEntityLocal;
import com.htc.iia.security.partyapplication.resolver.PartyApplicationEntityResolver;
import com.htc.iia.security.user.vo.CompanyAppRoleVO;
import com.htc.iia.security.user.vo.CompanyRoleVO;
import com.htc.iia.security.user.vo.CompanyUserRoleVO;
import com.htc.iia.security.user.vo.CompanyUserVO;
import com.htc.iia.security.user.vo.MaintainUserVO;
import com.htc.iia.security.user.vo.PartyApplicationVO;
import com.htc.iia.security.user.vo.PmaRoleSecurityRolesVO;
import com.htc.iia.security.user.vo.RoleVO;
import com.htc.iia.security.user.vo.UserVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.persistence.EntityExistsException;
import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Has no fields and every method is static, so nothing is shared between calls except what the
 * caller passes in. The caller supplies and owns the EntityManager, and only a few methods here
 * flush it themselves.
 */
public class MaintainUserLogic {

	/**
	 * this method fetches the party and sets its company name
	 * 
	 * @param : Long, partySK, EntityManager entityManager
	 * 
	 * @return Party
	 */
	public static Party fetchByPartySK(Long partySK, EntityManager entityManager) throws Exception {
		// Starts empty so that when the query returns nothing, the size check on this list below
		// falls through to an empty company name instead of failing.
		ArrayList orgTypeList = new ArrayList();
		HashMap paramHash = new HashMap();

		MaintainUserDAO maintainUserDAO = MaintainUserDAOImpl.getInstance(entityManager);
		Party party = maintainUserDAO.fetchByPartySK(partySK);
		paramHash.put("CompanyID", party.getCompanyID());
		// The result is a list of rows, each a list of columns; only the first row is read.
		ArrayList arrOrgType = QueryManager.executeQuery("UserInfoOrganizationSQL", paramHash);

		if (arrOrgType != null) {
			if (arrOrgType.size() >= 1)
				orgTypeList = (ArrayList) arrOrgType.get(0);
		}
		// The company name is the second column (index 1) of that row. With fewer than two
		// columns, or a null there, it becomes the empty string: a row [5, null] gives "", and a
		// row [5, "Acme"] gives "Acme".
		party.setCompanyName(orgTypeList.size() > 1 && orgTypeList.get(1) != null ? orgTypeList.get(1).toString() : "");
		return party;
	}

	/**
	 * This method fetches the company application details
	 * 
	 * @param partySK
	 * @param companySK
	 * @param applicationCode
	 * @param entityManager
	 * @return
	 * @throws Exception
	 */
	public static HashMap<Long, String> fetchCompanyApplicationDetails(Long partySK, Long companySK,
			String applicationCode, EntityManager entityManager) throws Exception {
		MaintainUserDAO maintainUserDAO = MaintainUserDAOImpl.getInstance(entityManager);
		// Pass-through: the map, keyed by application SK with the application description as
		// value, is returned exactly as the DAO gives it.
		HashMap<Long, String> applicationsList = maintainUserDAO.getCompanyApplicationDetails(partySK, companySK,
				applicationCode);
		return applicationsList;
	}

	/**
	 * This method fetches a list of applications specific to a party
	 * 
	 * @param partySK
	 * @param companySK
	 * @param applicationCode
	 * @return
	 */
	public static ArrayList<ApplicationInformation> fetchPartyApplicationDetails(Long partySK, Long companySK,
			String applicationCode, EntityManager entityManager) throws Exception {

		int index = 0;

		// For the following companyUserSK
		SecurityFactory apiSpecificFactory = new SecurityFactory();
		SecurityAPI securityAPI = apiSpecificFactory.getSecurityAPI();
		// The company user is resolved through the security API from string forms of the two keys.
		// Its PartySKREF, not the passed partySK, decides which company applications are listed.
		CompanyUserVO companyUserVO = securityAPI.getCompanyUserByPartySK(partySK.toString(), companySK.toString());
		Long companyUserSK = companyUserVO.getCompanyUserSK();

		// Fetches a list of applications for the company
		MaintainUserDAO maintainUserDAO = MaintainUserDAOImpl.getInstance(entityManager);
		HashMap<Long, String> companyApplicationMap = maintainUserDAO.getCompanyApplicationDetails(new Long(
				companyUserVO.getPartySKREF().longValue()), companySK, applicationCode);

		// This map will contain all the applications specific to partysk and companysk
		HashMap<Long, PartyApplication> partyApplicationMap = maintainUserDAO.getPartyApplicationDetails(partySK,
				companySK, applicationCode);

		boolean checked;
		ArrayList<ApplicationInformation> applicationInformationList = new ArrayList<ApplicationInformation>();
		// A null or empty company map yields an empty list. Only applications present in the
		// company map appear, so a party application whose SK is not a key there is left out.
		if (companyApplicationMap != null && (!companyApplicationMap.isEmpty())) {
			Long applicationSK = null;
			Iterator keyIterator = companyApplicationMap.keySet().iterator();

			// Output order follows HashMap key iteration, so it is not sorted by SK or by
			// description.
			while (keyIterator.hasNext()) {
				checked = false;
				ApplicationInformation applicationInformation = new ApplicationInformation();
				index++;

				applicationSK = (Long) keyIterator.next();
				if (partyApplicationMap != null) {

					// An application is checked only when the party already holds it, and that
					// PartyApplication SK is copied so a later save can update or delete the same
					// row. For example, company {10:"A", 20:"B"} with party {20:pa} gives A
					// unchecked and B checked with pa's SK.
					if (partyApplicationMap.containsKey(applicationSK)) {
						checked = true;
						PartyApplication partyApplication = partyApplicationMap.get(applicationSK);
						applicationInformation.setPartyApplicationSK(partyApplication.getPartyApplicationSK());
					}
				}

				// If PartyApplication id exists then the mode is reset to update
				if (applicationInformation.getPartyApplicationSK() != null) {
					// Otherwise the mode stays whatever a new ApplicationInformation starts with;
					// savePartyApplication later acts on "create", "update" or "delete".
					applicationInformation.setMode("update");
				}

				applicationInformation.setApplicationSK(applicationSK);
				applicationInformation.setChecked(checked);

				// Returns the application description from table
				applicationInformation.setApplicationDescription(companyApplicationMap.get(applicationSK));

				applicationInformationList.add(applicationInformation);
			}
		}
		return applicationInformationList;
	}

	/**
	 * This method returns the list of company user roles specific to a partysk
	 * 
	 * @param partySK
	 * @param companySK
	 * @param applicationCode
	 * @return
	 */
	public static ArrayList<CompanyUserRoleInformation> fetchPartyRoleDetails(Long partySK, Long companySK,
			String applicationCode, EntityManager entityManager) throws Exception {
		int size = 0;

		HashMap<Long, CompanyUserRole> userRoleMap = new HashMap<Long, CompanyUserRole>();
		CompanyUserRole companyUserRole = null;
		Long companyAppRoleSK = null;
		Long companyUserRoleSK = null;
		boolean isChecked = false;
		ArrayList<CompanyUserRoleInformation> companyUserRoleInformationList = new ArrayList<CompanyUserRoleInformation>();

		MaintainUserDAO maintainUserDAO = MaintainUserDAOImpl.getInstance(entityManager);
		CompanyUserRoleInformation companyUserRoleInformation = new CompanyUserRoleInformation();

		// This will contain all roles specific to a application
		HashMap<Long, ArrayList<CompanyUserRole>> applicationRoleMap = new HashMap<Long, ArrayList<CompanyUserRole>>();

		// This will contain list of applications for party
		HashMap<Long, PartyApplication> partyRoleMap = maintainUserDAO.getPartyApplicationDetails(partySK, companySK,
				applicationCode);

		// partyRoleMap is dereferenced without a null check, so the DAO has to return a map, even
		// an empty one. With no party applications the result is an empty list.
		Iterator keyIterator = partyRoleMap.keySet().iterator();
		while (keyIterator.hasNext()) {
			companyUserRoleInformation = new CompanyUserRoleInformation();

			Long applicationSK = (Long) keyIterator.next();

			// Fetches the roles for application
			applicationRoleMap = maintainUserDAO.fetchApplicationRoleList(partySK, applicationSK, companySK,
					applicationCode);

			// Returns all companyUserRole Records for application
			userRoleMap = maintainUserDAO.fetchUserRoleList(partySK, companySK, applicationSK);

			Iterator keyIteratora = userRoleMap.keySet().iterator();
			while (keyIteratora.hasNext()) {
				companyAppRoleSK = (Long) keyIteratora.next();
			}
			int roleIndex = 0;
			// The role map is keyed by application SK, so the inner loop reuses applicationSK for
			// those keys and emits one CompanyUserRoleInformation per key.
			if (applicationRoleMap != null && applicationRoleMap.size() > 0) {
				ArrayList<CompanyUserRole> arrAppRole = null;
				String applicationName = null;
				String roleName = null;
				CompanyUserRole vo = null;

				Iterator appRoleIterator = applicationRoleMap.keySet().iterator();

				while (appRoleIterator.hasNext()) {
					companyUserRoleInformation = new CompanyUserRoleInformation();

					applicationSK = (Long) appRoleIterator.next();

					arrAppRole = applicationRoleMap.get(applicationSK);

					if (arrAppRole != null && arrAppRole.size() > 0) {
						// The 1-based counter i is turned back into a list index with i - 1.
						// roleIndex keeps counting across every application in this outer pass.
						for (int i = 1; i <= arrAppRole.size(); i++) {
							roleIndex++;
							vo = arrAppRole.get(i - 1);
							// userRoleMap is keyed by CompanyApplicationRole SK, so a hit means
							// the user already holds this role. The role is then checked and its
							// CompanyUserRole SK copied, which sets mode "update" for the save
							// path.
							if (userRoleMap.containsKey(vo.getCompanyApplicationRoleSK())) {
								isChecked = true;
								vo.setChecked(isChecked);
								companyUserRole = userRoleMap.get(vo.getCompanyApplicationRoleSK());
								vo.setCompanyUserRoleSK(companyUserRole.getCompanyUserRoleSK());
								if (vo.getCompanyUserRoleSK() != null) {
									vo.setMode("update");
								}
							} else if (vo.getCompanyUserRoleSK() == null) {
								vo.setChecked(false);
							}
							// Set once per role, so the entry ends with the last role's
							// application description.
							String applicationDescription = vo.getApplicationDescription();
							companyUserRoleInformation.setApplicationDescription(applicationDescription);
						}

					}
					// The annotated role list becomes the entry's roles. A null or empty list
					// still yields an entry, holding that list and no description.
					companyUserRoleInformation.setRoles(arrAppRole);
					companyUserRoleInformationList.add(companyUserRoleInformation);
				}
			}
		}

		return companyUserRoleInformationList;
	}

	/**
	 * method to delete party
	 * 
	 * @param partySK
	 * @param entityManager
	 * @throws Exception
	 */
	public static void deleteParty(Long partySK, EntityManager entityManager) throws Exception {
		try {

			/* Delete children */
			deleteCompanyUserRoleByPartySK(partySK, entityManager);
			deleteCompanyUserByPartySK(partySK, entityManager);
			deleteLogOnHistoryByPartySK(partySK, entityManager);
			deletePartyApplicationByPartySK(partySK, entityManager);
			/* end of deletion of children */
			MaintainUserDAO maintainUserDAO = MaintainUserDAOImpl.getInstance(entityManager);
			maintainUserDAO.deleteParty(partySK);

		} catch (EntityExistsException entityExistsException) {
			throw new ChildRecordFoundException();

		}
	}

	/**
	 * method to save party
	 * 
	 * @param party
	 * @param entityManager
	 * @return Party
	 */
	public static Party saveParty(Party party, EntityManager entityManager) throws Exception {

		Party updatedParty = MaintainUserDAOImpl.getInstance(entityManager).save(party);

		// The stored password is decrypted so the plain value can be mailed; this decrypt runs
		// even when no mail is sent.
		String updatedPassword = CryptoTools.getInstance().decrypt(updatedParty.getPassword());

		// Mail goes out only when the saved party's password changed, it has an email address, and
		// the passed party came from the UserProfile screen.
		if (updatedParty.isPasswordChanged() && !Utilities.isNull(updatedParty.getEmailID())
				&& "UserProfile".equals(party.getScreenName())) {
			// A mail failure is printed and ignored, so the saved party is still returned.
			try {
				PasswordGenerationLogic.sendEmail(updatedParty, updatedPassword);
			} catch (Exception exception) {
				exception.printStackTrace();
			}
		}
		return updatedParty;
	}

	/**
	 * method to save business partner
	 * 
	 * @param businesspartner
	 * @param entityManager
	 * @throws Exception
	 */
	public static void saveBusinessPartner(BusinessPartner businesspartner, EntityManager entityManager)
			throws Exception {
		// Delegates to the DAO with no checks of its own.
		MaintainUserDAOImpl.getInstance(entityManager).saveBusinessPartner(businesspartner);
	}

	/**
	 * Saves the user information for the passed party and returns the saved party
	 * 
	 * @param party
	 * @return
	 * @throws Exception
	 */
	public static Party saveUserInformation(Party party, EntityManager entityManager) throws Exception {
		Party newparty = new Party();
		CompanyUser companyUser = new CompanyUser();

		try {
			// saveUser must run first so that an inserted party has its PartySK before the company
			// user is built from it.
			newparty = saveUser(party, entityManager);
			if (companyUser != null) {
				companyUser.setPartySK(newparty.getPartySK());
				companyUser.setCompanyID(newparty.getCompanyID());
				companyUser.setUserCreated(newparty.getUserCreated());
				companyUser.setActiveDate(newparty.getActiveDate());
				// The company user takes its mode from the incoming party: "I" creates it and "U"
				// updates it, which saveCompanyUser matches case-insensitively.
				companyUser.setMode(party.getMode());
				companyUser.setPartySKReference(newparty.getPartySKReference());
				companyUser = MaintainUserLogic.saveCompanyUser(companyUser, entityManager);
			}

		} catch (EntityExistsException entityExistsException) {
			// An EntityExistsException from either save becomes DuplicateRecordFoundException;
			// other exceptions propagate as they are.
			throw new DuplicateRecordFoundException();
		}
		// The party is re-read instead of returned directly, so the result carries the company
		// name that fetchByPartySK fills in.
		return fetchByPartySK(newparty.getPartySK(), entityManager);
	}

	/**
	 * Method to save the party applications
	 * 
	 * @param partyApplications
	 * @return
	 * @throws Exception
	 */
	public static ArrayList<ApplicationInformation> savePartyApplication(ArrayList<PartyApplication> partyApplications,
			EntityManager entityManager) throws Exception {

		// These keep the party and company of the last element processed. The refetch at the end
		// uses them, so a list that mixes parties returns only the last one's applications.
		Long partySK = null;
		Long companySK = null;

		MaintainUserDAO maintainUserDAO = MaintainUserDAOImpl.getInstance(entityManager);
		for (PartyApplication partyApplication : partyApplications) {
			partySK = new Long(partyApplication.getPartySK().longValue());
			companySK = new Long(partyApplication.getCompanyID().longValue());
			// The mode match is case-sensitive. A null or unrecognised mode leaves the element
			// untouched, so it is neither saved nor deleted.
			if (partyApplication.getMode() != null) {
				if (partyApplication.getMode().equals("create")) {
					// Clearing the SK makes sure a create never carries over a key sent from the
					// screen.
					partyApplication.setPartyApplicationSK(null);
					maintainUserDAO.save(partyApplication);
				} else if (partyApplication.getMode().equals("update")) {
					maintainUserDAO.save(partyApplication);
				} else if (partyApplication.getMode().equals("delete")) {
					maintainUserDAO.deletePartyApplication(partyApplication.getPartyApplicationSK());
				}
			}
		}
		// An empty input list leaves partySK null, so an empty result is returned instead of a
		// refetch.
		if (partySK == null) {
			return new ArrayList<ApplicationInformation>();
		}
		// The refreshed list is always built for the EGOVERNANCE application code.
		return fetchPartyApplicationDetails(partySK, companySK, "EGOVERNANCE", entityManager);
	}

	/**
	 * Method to persist a companyUserRole
	 * 
	 * @param companyUserRoles
	 * @param partySK
	 * @return
	 * @throws Exception
	 */
	public static ArrayList<CompanyUserRoleInformation> saveCompanyApplicationUserRole(
			ArrayList<CompanyUserRole> companyUserRoles, Long partySK, EntityManager entityManager) throws Exception {
		Long companyUserSK = null;
		Long companySK = null;
		MaintainUserDAO maintainUserDAO = MaintainUserDAOImpl.getInstance(entityManager);
		for (CompanyUserRole companyUserRole : companyUserRoles) {

			// Each element needs non-null CompanyUserSK and CompanyID, since longValue() is called
			// on both.
			companyUserSK = new Long(companyUserRole.getCompanyUserSK().longValue());
			companySK = new Long(companyUserRole.getCompanyID().longValue());

			if (companyUserRole.getMode() != null) {

				// "create" activates the role, clears its SK and saves through
				// saveCompanyApplicationUserRole. "update" re-activates it and saves through
				// saveCompanyUserRole. "delete" removes it by SK. Matching is case-sensitive.
				if (companyUserRole.getMode().equals("create")) {
					companyUserRole.setActive(true);
					companyUserRole.setCompanyUserRoleSK(null);
					maintainUserDAO.saveCompanyApplicationUserRole(companyUserRole);
				} else if (companyUserRole.getMode().equals("update")) {
					companyUserRole.setActive(true);
					maintainUserDAO.saveCompanyUserRole(companyUserRole);
				} else if (companyUserRole.getMode().equals("delete")) {
					maintainUserDAO.deleteCompanyUserRole(companyUserRole.getCompanyUserRoleSK());
				}
			}
		}
		// There is no empty-list guard here: with no elements, companySK stays null and is passed
		// on as null to fetchPartyRoleDetails.
		return fetchPartyRoleDetails(partySK, companySK, "EGOVERNANCE", entityManager);
	}

	/**
	 * Method to delete a party application
	 * 
	 * @param applicationsToDelete
	 * @param companyUserSK
	 * @param companySK
	 * @throws Exception
	 */
	public static void deletePartyApplication(String applicationsToDelete, Long companyUserSK, Long companySK,
			EntityManager entityManager) throws Exception {
		MaintainUserDAO maintainUserDAO = MaintainUserDAOImpl.getInstance(entityManager);
		if (applicationsToDelete != null && !applicationsToDelete.isEmpty()) {
			// applicationsToDelete is a comma-separated list of PartyApplication SKs. For example,
			// "12, 15" removes the roles of 12 and then 12 itself, then does the same for 15.
			String[] applications = applicationsToDelete.split(",");
			for (int i = 0; i < applications.length; i++) {
				String partyApplicationSK = applications[i].trim();
				if (partyApplicationSK != null) {
					// Each entry has to parse as a long. A blank or non-numeric entry throws
					// NumberFormatException and ends the loop, leaving the earlier entries already
					// deleted. Roles are removed before their party application.
					deleteCompanyUserRole(new Long(partyApplicationSK), companyUserSK, companySK, entityManager);
					maintainUserDAO.deletePartyApplication(new Long(partyApplicationSK));
				}
			}
		}
	}

	/**
	 * Saves the user, company user and business partner party information for the passed party
	 * 
	 * @param party
	 * @return
	 * @throws Exception
	 */
	public static Party saveUserInformation(Party party, CompanyUser companyUser,
			BusinessPartnerParty businessPartnerParty, EntityManager entityManager) throws Exception {
		Party newparty = new Party();
		newparty = saveUser(party, entityManager);

		// A null companyUser skips this step. Otherwise its mode is whatever the caller set, and
		// saveCompanyUser saves something only for "I" or "U".
		if (companyUser != null) {
			companyUser.setPartySK(newparty.getPartySK());
			companyUser.setCompanyID(party.getCompanyID());
			companyUser.setUserCreated(party.getUserCreated());
			companyUser = saveCompanyUser(companyUser, entityManager);
		}

		// The business partner link takes its PartySK from the passed party object, not from the
		// newparty that saveUser returned.
		businessPartnerParty.setPartySK(party.getPartySK());
		businessPartnerParty.setDateCreated(Utilities.now());
		saveBusinessPartnerParty(businessPartnerParty, entityManager);
		return newparty;
	}

	/**
	 * Method to save the passed party
	 * 
	 * @param party
	 * @return
	 * @throws Exception
	 */
	public static Party saveUser(Party party, EntityManager entityManager) throws Exception {
		Party newParty = new Party();
		LogonHistory logonHistory = new LogonHistory();
		MaintainUserDAO maintainUserDAO = MaintainUserDAOImpl.getInstance(entityManager);
		// A null mode throws here. "I" inserts and "U" updates a stored party (case-insensitive);
		// any other value saves nothing and returns an empty Party.
		if (party.getMode().equalsIgnoreCase("I")) {
			// A new party starts with its password-changed flag off and is active from now.
			party.setPasswordChanged(false);
			party.setActiveDate(Utilities.now());
			newParty = maintainUserDAO.save(party);
			// Each inserted party gets a first logon history row with zero failures, keyed by the
			// PartySK that the save just assigned.
			logonHistory.setPartySK(newParty.getPartySK());
			logonHistory.setCompanyID(party.getCompanyID());
			logonHistory.setUserCreated(party.getUserCreated());
			logonHistory.setDateCreated(Utilities.now());
			logonHistory.setMode("I");
			logonHistory.setUnSuccessfulLogon(false);
			logonHistory.setSuccessiveFailureNumber(0);
			// saveUserLogonHistory's "I" branch then sets UnSuccessfulLogon to true, resets the
			// count to 0 and stamps the last sign-on before saving.
			saveUserLogonHistory(logonHistory, entityManager);
		} else if (party.getMode().equalsIgnoreCase("U")) {
			// The stored party is loaded and its fields are overwritten from the request below. No
			// explicit save call follows in this branch.
			newParty = MaintainUserLogic.fetchByPartySK(party.getPartySK(), entityManager);
			// Re-activating a user clears a lockout: when the stored logon history shows exactly
			// six successive failures, the count on that record is reset to zero.
			if (party.getActive()) {
				HashMap params = new HashMap();
				int successfulFailure = 0;
				params.put("PartySK", party.getPartySK());
				params.put("CompanyID", party.getCompanyID());
				// The first row holds the logon history SK in column 0 and the failure count in
				// column 1, both as strings. With no rows the count stays 0 and nothing is reset.
				ArrayList queryResults = QueryManager.executeQuery("SuccessiveFailureForPartySK", params);
				Long logonHistorySK = null;
				if (queryResults.size() >= 1) {
					ArrayList columns = (ArrayList) queryResults.get(0);
					successfulFailure = Integer.parseInt((String) columns.get(1));
					logonHistorySK = new Long((String) columns.get(0));
				}
				if (successfulFailure == 6) {
					MaintainUserService service = MaintainUserService.getInstance();
					logonHistory = service.findByLogonHistorySK(logonHistorySK);
					logonHistory.setOsUser(party.getUserModified());
					logonHistory.setSuccessiveFailureNumber(0);
				}

			}
			// PartySK, mode and the password-changed flag are not copied from the request, so the
			// stored party keeps its own values.
			newParty.setName(party.getName());
			newParty.setDescription(party.getDescription());
			newParty.setEmailID(party.getEmailID());
			newParty.setCompanyID(party.getCompanyID());
			newParty.setPassword(party.getPassword());
			newParty.setPasswordQuestion(party.getPasswordQuestion());
			newParty.setPasswordHint(party.getPasswordHint());
			newParty.setEffectiveFrom(party.getEffectiveFrom());
			newParty.setEffectiveTo(party.getEffectiveTo());
			newParty.setActiveDate(party.getActiveDate());
			newParty.setStatus(party.getStatus());
			newParty.setActive(party.getActive());
			newParty.setPartyType(party.getPartyType());
			newParty.setUserModified(party.getUserModified());
			newParty.setDateModified(Utilities.now());
		}

		// Mail is sent for every insert and for updates whose password changed. It needs an email
		// on the resulting party and the UserMaintenance screen. Since the password is decrypted
		// from newParty, the stored value has to be in encrypted form.
		if ((party.isPasswordChanged() || party.getMode().equalsIgnoreCase("I")) && !Utilities.isNull(newParty.getEmailID())

		&& "UserMaintenance".equals(party.getScreenName())) {

			String updatedPassword = CryptoTools.getInstance().decrypt(newParty.getPassword());
			try {
				PasswordGenerationLogic.sendEmail(newParty, updatedPassword);
			} catch (Exception exception) {
				exception.printStackTrace();
			}
		}
		return newParty;
	}

	/**
	 * Method to persist company user
	 * 
	 * @param companyUser
	 * @return
	 * @throws Exception
	 */
	public static CompanyUser saveCompanyUser(CompanyUser companyUser, EntityManager entityManager) throws Exception {
		// Returned empty when the mode is null or unrecognised, or when an update finds no company
		// user for the party.
		CompanyUser newCompanyUser = new CompanyUser();
		MaintainUserDAO maintainUserDAO = MaintainUserDAOImpl.getInstance(entityManager);
		ArrayList orgTypeList = new ArrayList();
		if (companyUser.getMode() != null) {
			// An insert activates the record, stamps its creation date, saves it, and then grants
			// the company's EGOVERNANCE application to the party.
			if (companyUser.getMode().equalsIgnoreCase("I")) {
				companyUser.setActive(true);
				companyUser.setDateCreated(Utilities.now());
				maintainUserDAO.saveCompanyUser(companyUser);
				MaintainUserLogic.saveCompanyUserApplication(companyUser.getPartySK(), "EGOVERNANCE", companyUser
						.getCompanyID(), companyUser.getUserCreated(), entityManager);
				// The result carries only the SK read back from companyUser after the save.
				newCompanyUser.setCompanyUserSK(companyUser.getCompanyUserSK());
			} else if (companyUser.getMode().equalsIgnoreCase("U")) {
				HashMap hparams = new HashMap();
				hparams.put("PartySK", companyUser.getPartySK());

				// The existing company user is found by PartySK alone. Exactly one row is needed:
				// zero or several rows leave the SK null and skip the update.
				ArrayList arrOrgType = QueryManager.executeQuery("CompanyUserByPartySKSQL", hparams);
				if (arrOrgType != null) {
					if (arrOrgType.size() == 1)
						orgTypeList = (ArrayList) arrOrgType.get(0);
				}
				companyUser.setCompanyUserSK(!orgTypeList.isEmpty() && orgTypeList.get(0) != null ? new Long(orgTypeList
						.get(0).toString()) : null);
				if (companyUser.getCompanyUserSK() != null) {

					// The fetched record gets a modified date and user; no save call follows here.
					newCompanyUser = maintainUserDAO.fetchByCompanyUserSK(companyUser.getCompanyUserSK());
					newCompanyUser.setDateModified(Utilities.now());
					newCompanyUser.setUserModified(companyUser.getUserModified());
				}

			}
		}
		return newCompanyUser;
	}

	/**
	 * Method to maintain the user log on information
	 * 
	 * @param logonHistory
	 * @throws Exception
	 */
	public static void saveUserLogonHistory(LogonHistory logonHistory, EntityManager entityManager) throws Exception {
		MaintainUserDAO maintainUserDAO = MaintainUserDAOImpl.getInstance(entityManager);
		// An "I" record is the initial row. It is saved with UnSuccessfulLogon true, zero failures
		// and the current time as last sign-on.
		if (logonHistory != null && logonHistory.getMode().equals("I")) {
			logonHistory.setUnSuccessfulLogon(true);
			logonHistory.setSuccessiveFailureNumber(0);
			logonHistory.setLastSignOn(Utilities.now());
			maintainUserDAO.saveLogonHistory(logonHistory);
		} else if (logonHistory.getMode().equalsIgnoreCase("success")) {
			logonHistory.setUserCreated(logonHistory.getUserCreated());
			logonHistory.setUnSuccessfulLogon(true);
			logonHistory.setLastSignOn(Utilities.now());
			int successiveFailureNbr = logonHistory.getSuccessiveFailureNumber();
			logonHistory.setSuccessiveFailureNumber(0);
			maintainUserDAO.saveLogonHistory(logonHistory);
		} else if (logonHistory.getMode().equalsIgnoreCase("failure")) {
			// A failure increments the count taken from the passed record; for example, 5 becomes
			// 6.
			int successiveFailureNbr = logonHistory.getSuccessiveFailureNumber();
			successiveFailureNbr++;

			// On the sixth successive failure the party the service returns is marked inactive; no
			// save call follows here.
			if (successiveFailureNbr == 6) {
				Party party = new Party();
				party = MaintainUserService.getInstance().findByPartySK(logonHistory.getPartySK());
				party.setActive(false);
			}
			// Counts up to six are written to the stored logon history found by SK. From the
			// seventh on nothing is written, so a count above six never reaches the stored row
			// through this path.
			if (successiveFailureNbr <= 6) {
				MaintainUserService service = MaintainUserService.getInstance();
				LogonHistory logonHistory1 = service.findByLogonHistorySK(logonHistory.getLogonHistorySK());
				logonHistory1.setLastSignOn(Utilities.now());
				logonHistory1.setOsUser(logonHistory.getUserCreated());
				logonHistory1.setSuccessiveFailureNumber(successiveFailureNbr);
			}
		}
	}

	/**
	 * Method to save business partner party
	 * 
	 * @param businessPartnerParty
	 * @throws Exception
	 */
	public static void saveBusinessPartnerParty(BusinessPartnerParty businessPartnerParty, EntityManager entityManager)
			throws Exception {
		// A null argument is ignored. Any failure, including an Error, is printed and rethrown as
		// a plain Exception with message "Unique Error", which loses the original type.
		try {
			if (businessPartnerParty != null) {
				MaintainUserDAOImpl.getInstance(entityManager).saveBusinessPartnerParty(businessPartnerParty);
			}
		} catch (Throwable ex) {
			ex.printStackTrace();
			throw new Exception("Unique Error");
		}
	}

	/**
	 * Method to save company user application
	 * 
	 * @param partySK
	 * @param applicationName
	 * @param companySK
	 * @param userCreated
	 * @throws Exception
	 */
	public static void saveCompanyUserApplication(Long partySK, String applicationName, Long companySK,
			String userCreated, EntityManager entityManager) throws Exception {
		HashMap params = new HashMap();
		ArrayList queryResults = new ArrayList();
		Long applicationSK = new Long(0);
		params.put("ApplicationCode", applicationName);
		params.put("CompanyID", companySK);
		// The application is looked up by code and company. With no matching row nothing is
		// granted and no error is raised.
		queryResults = QueryManager.executeQuery("ApplicationSKSQL", params);
		if (queryResults.size() >= 1) {
			ArrayList columns = (ArrayList) queryResults.get(0);
			// Column 0 of the first row holds the application SK as a string.
			applicationSK = new Long((String) columns.get(0));

			// The new PartyApplication links the party to that application for the given company.
			PartyApplication application = new PartyApplication();
			application.setCompanyID(companySK);
			application.setPartySK(partySK);
			application.setApplicationSK(applicationSK);
			application.setUserCreated(userCreated);
			application.setDateCreated(Utilities.now());
			MaintainUserDAO maintainUserDAO = MaintainUserDAOImpl.getInstance(entityManager);
			maintainUserDAO.save(application);
		}
	}

	/**
	 * Method to delete user
	 * 
	 * @param maintainUserVO
	 * @throws Exception
	 */
	public static void deleteUserInformation(MaintainUserVO maintainUserVO) throws Exception {
		// Any failure below is replaced by a generic "Unable to delete record" exception, so the
		// caller cannot tell which step failed, and no step here reverses earlier deletions.
		try {
			UserVO userVO = null;
			CompanyUserVO companyUserVO = null;
			HashMap partyApplicationMap = null;
			HashMap userRoleMap = null;
			if (maintainUserVO != null) {
				userVO = maintainUserVO.getUserVO();
				companyUserVO = maintainUserVO.getCompanyUserVO();
				partyApplicationMap = maintainUserVO.getPartyApplicationMap();
				userRoleMap = maintainUserVO.getUserRoleMap();
				// The order is roles, then party applications, then company user, then the party.
				// Each removal goes through entity-bean homes, not the EntityManager.
				if (userRoleMap != null && userRoleMap.size() > 0) {
					deletUserRole(userRoleMap);
				}

				// The party applications in the map are removed, and then the party's application
				// found by getCompanyUserApplication for this party and company.
				deletePartyApplication(partyApplicationMap, userVO.getPartySK(), userVO.getCompanySK());
				if (companyUserVO != null) {
					deleteCompanyUser(companyUserVO);
				}

				if (userVO != null) {
					deleteUser(userVO);
				}

			}
		} catch (Exception t) {
			throw new Exception("Unable to delete record  ");
		}
	}

	/**
	 * Method to delete the user role from entity bean
	 * 
	 * @param userRoleMap
	 * @throws Exception
	 */
	private static void deletUserRole(HashMap userRoleMap) throws Exception {
		CompanyUserRoleEntityHome home = null;
		CompanyUserRoleEntityLocal entity = null;
		Iterator keyIterator = null;
		Long companyUserRoleSK = null;
		Long key = null;
		try {
			// Values, not keys, carry the CompanyUserRole SKs, and null values are skipped. Each
			// row is removed through the entity home.
			keyIterator = userRoleMap.keySet().iterator();
			home = CompanyUserRoleEntityResolver.getCompanyUserRoleHome();
			while (keyIterator.hasNext()) {
				key = (Long) keyIterator.next();
				companyUserRoleSK = (Long) userRoleMap.get(key);
				if (companyUserRoleSK != null) {
					entity = home.findByPrimaryKey(companyUserRoleSK);
					entity.remove();
				}

			}

		} catch (Exception t) {
			throw new Exception("Unable to delete company user role  ");
		}

	}

	/***
	 * Method to delete the party application from entity bean
	 * 
	 * @param partyAppMap
	 * @param partySK
	 * @param companySK
	 * @throws Exception
	 */
	private static void deletePartyApplication(HashMap partyAppMap, Long partySK, Long companySK) throws Exception {

		Iterator keyIterator = null;
		PartyApplicationEntityHome home = null;
		PartyApplicationEntityLocal entity = null;
		Long partyApplicationSK = null;
		Long key = null;
		PartyApplicationVO vo = null;
		try {
			// The home is fetched even when the map is empty, because the lookup after the loop
			// also uses it.
			home = PartyApplicationEntityResolver.getPartyApplcationHome();
			if (partyAppMap != null && partyAppMap.size() > 0) {
				keyIterator = partyAppMap.keySet().iterator();

				while (keyIterator.hasNext()) {
					key = (Long) keyIterator.next();

					// Each value has to be a PartyApplicationVO. A null SK is skipped.
					vo = (PartyApplicationVO) partyAppMap.get(key);
					partyApplicationSK = vo.getPartyApplicationSK();

					if (partyApplicationSK != null) {
						entity = home.findByPrimaryKey(partyApplicationSK);
						entity.remove();
					}
				}
			}
			// After the listed applications, the party's application for the company is looked up
			// by SQL and removed too, whether or not the map listed it.
			partyApplicationSK = getCompanyUserApplication(partySK, companySK);
			if (partyApplicationSK != null) {
				entity = home.findByPrimaryKey(partyApplicationSK);
				entity.remove();
			}
		} catch (Exception t) {
			throw new Exception("Unable to delete party application  ");
		}
	}

	/**
	 * Method to delete company user entity bean
	 * 
	 * @param companyUserVO
	 * @throws Exception
	 */
	private static void deleteCompanyUser(CompanyUserVO companyUserVO) throws Exception {
		CompanyUserEntityHome home = null;
		CompanyUserEntityLocal entity = null;
		try {
			// A null SK removes nothing and raises no error.
			if (companyUserVO.getCompanyUserSK() != null) {
				home = CompanyUserEntityResolver.getCompanyUserHome();
				entity = home.findByPrimaryKey(companyUserVO.getCompanyUserSK());
				entity.remove();
			}
		} catch (Exception t) {
			throw new Exception("Unable to delete company user  ");
		}
	}

	/**
	 * Method to delete from LogonHistory entity bean
	 * 
	 * @param userVO
	 * @throws Exception
	 */
	private static void deleteUserLogonHistory(UserVO userVO) throws Exception {
		LogonHistoryEntityHome home = null;
		LogonHistoryEntityLocal entity = null;
		try {
			home = LogonHistoryEntityResolver.getHome();
			if (userVO.getPartySK() != null) {
				HashMap params = new HashMap();
				ArrayList queryResults = new ArrayList();
				Long logonHistorySK = null;
				params.put("PartySK", userVO.getPartySK());
				params.put("CompanyID", userVO.getCompanySK());
				// Only the first logon history row found for the party and company is removed;
				// with none, nothing happens.
				queryResults = QueryManager.executeQuery("LogonHistorySKSQL", params);
				if (queryResults.size() >= 1) {
					ArrayList columns = (ArrayList) queryResults.get(0);
					logonHistorySK = new Long((String) columns.get(0));
					entity = home.findByPrimaryKey(logonHistorySK);
					entity.remove();
				}

			}
		} catch (Exception t) {
			throw new Exception("Unable to delete  user Logon History  ");
		}
	}

	/**
	 * Method to delete the party access from entity bean
	 * 
	 * @param userVO
	 * @throws Exception
	 */
	private static void deleteUser(UserVO userVO) throws Exception {

		PartyEntityHome home = null;
		PartyEntityLocal entity = null;
		Long partySK = null;
		try {
			partySK = userVO.getPartySK();
			// A null PartySK removes nothing and raises no error.
			if (partySK != null) {
				home = PartyEntityResolver.getHome();
				entity = home.findByPrimaryKey(partySK);
				entity.remove();
			}
		} catch (Exception t) {
			throw new Exception("Unable to delete user  ");
		}
	}

	/**
	 * Method to persist to party application
	 * 
	 * @param partyAppMap
	 * @throws Exception
	 */
	public static void savePartyApplication(HashMap partyAppMap, Long companyUserSK, String userID,
			EntityManager entityManager) throws Exception {
		Iterator keyIterator = null;
		Long applicationSK = null;
		PartyApplication partyApplication = null;
		MaintainUserDAO maintainUserDAO = MaintainUserDAOImpl.getInstance(entityManager);
		try {
			// Keys are application SKs. Each non-null PartyApplication value is saved as given,
			// with no mode handling.
			if (partyAppMap != null && partyAppMap.size() > 0) {
				keyIterator = partyAppMap.keySet().iterator();
				while (keyIterator.hasNext()) {
					applicationSK = (Long) keyIterator.next();

					partyApplication = (PartyApplication) partyAppMap.get(applicationSK);
					if (partyApplication != null) {
						maintainUserDAO.save(partyApplication);
					}
				}
			}
		} catch (Throwable ex) {
			// Any failure, including an Error, becomes the generic "Unique Error" exception.
			ex.printStackTrace();
			throw new Exception("Unique Error");
		}
	}

	/**
	 * This method returns the party application sk from party application based on partySK and companySK passed
	 * 
	 * @param partySK
	 * @param companySK
	 * @return
	 * @throws Exception
	 */

	public static Long getCompanyUserApplication(Long partySK, Long companySK) throws Exception {
		HashMap params = new HashMap();
		ArrayList queryResults = new ArrayList();
		Long partyApplicationSK = null;
		params.put("PartySK", partySK);
		params.put("CompanyID", companySK);

		// Returns the SK from column 0 of the first row, or null when there is no row.
		queryResults = QueryManager.executeQuery("CompanyUserApplicationSKSQL", params);
		if (queryResults.size() >= 1) {
			ArrayList columns = (ArrayList) queryResults.get(0);
			partyApplicationSK = new Long((String) columns.get(0));

		}
		return partyApplicationSK;
	}

	/**
	 * This method deletes the companyUserRole records based on partyApplicationSK, companyUserSK and companySK
	 * 
	 * @param partyApplicationSK
	 * @param companyUserSK
	 * @param companySK
	 * @throws Exception
	 */
	public static void deleteCompanyUserRole(Long partyApplicationSK, Long companyUserSK, Long companySK,
			EntityManager entityManager) throws Exception {

		CompanyUserRole compUserRoleRecord = null;
		try {
			HashMap params = new HashMap();
			ArrayList queryResults = new ArrayList();

			compUserRoleRecord = new CompanyUserRole();
			Long companyUserRoleSK = new Long(0);

			params.put("CompanyUserSK", companyUserSK);
			params.put("PartyApplicationSK", partyApplicationSK);
			params.put("CompanyID", companySK);

			// Every role row matching the company user, party application and company is deleted,
			// one DAO call per row.
			queryResults = QueryManager.executeQuery("PartyApplicationCompanyUserRoleSQL", params);

			for (int i = 0; i < queryResults.size(); i++) {
				ArrayList columns = (ArrayList) queryResults.get(i);
				companyUserRoleSK = new Long((String) columns.get(0));

				MaintainUserDAOImpl.getInstance(entityManager).deleteCompanyUserRole(companyUserRoleSK);
			}
		} catch (Exception exception) {
			// The exception is printed and rethrown unchanged, unlike the "Unique Error" wrapping
			// used elsewhere.
			exception.printStackTrace();
			throw exception;
		}
	}

	/**
	 * Method to maintain the user log on information
	 * 
	 * @param logonHistoryVO
	 * @throws Exception
	 */
	public static void saveUserLogonHistory(LogonHistoryVO logonHistoryVO, EntityManager entityManager) throws Exception {
		try {
			LogonHistoryVO newLogonHistoryVO = new LogonHistoryVO();
			MaintainUserDAO maintainUserDAO = MaintainUserDAOImpl.getInstance(entityManager);
			// Unlike the entity overload, the "I" branch only adjusts the VO and writes nothing,
			// and "I" is matched case-sensitively here.
			if (logonHistoryVO != null && "I".equals(logonHistoryVO.getMode())) {
				logonHistoryVO.setUnSuccessfulLogon("Y");
				logonHistoryVO.setSuccessiveFailureNbr(0);
			} else if (logonHistoryVO.getMode().equalsIgnoreCase("success")) {
				logonHistoryVO.setUser(logonHistoryVO.getUserName());
				logonHistoryVO.setUnSuccessfulLogon("Y");
				logonHistoryVO.setLastSignOn(Utilities.now());
				logonHistoryVO.setSuccessiveFailureNbr(0);

				LogonHistory history = new LogonHistory();
				// The party is found by user name. parties.get(0) needs at least one match, and
				// the cast needs the provider's result list to be an ArrayList.
				Query newPartyEQL = entityManager.createNamedQuery("FindByPartyName");
				newPartyEQL.setParameter("name", logonHistoryVO.getUserName());
				ArrayList<Party> parties = (ArrayList<Party>) newPartyEQL.getResultList();

				Party party = parties.get(0);
				entityManager.flush();

				Query logonUserEQL = entityManager.createNamedQuery("fetchLogonHistoryByParty");
				logonUserEQL.setParameter("partySK", party.getPartySK());
				ArrayList<LogonHistory> logonDetails = (ArrayList<LogonHistory>) logonUserEQL.getResultList();
				entityManager.flush();
				// When the party has no logon history yet, the empty LogonHistory created above is
				// the one saved.
				if (logonDetails != null && logonDetails.size() > 0) {
					history = logonDetails.get(0);
				}

				// Only sign-on and modify fields of the stored row change; the failure count is
				// reset on the VO alone.
				history.setLastSignOn(Utilities.now());
				history.setUserModified(logonHistoryVO.getUserName());
				history.setDateModified(Utilities.now());
				maintainUserDAO.saveLogonHistory(history);
			} else if (logonHistoryVO.getMode().equalsIgnoreCase("failure")) {
				int successiveFailureNbr = logonHistoryVO.getSuccessiveFailureNbr();
				successiveFailureNbr++;
				// On the sixth failure the party is deactivated through its entity bean, by
				// writing back its value object with active flag "I".
				if (successiveFailureNbr == 6) {
					PartyEntityHome partyEntityhome = null;
					PartyEntityLocal partyEntity = null;
					partyEntityhome = PartyEntityResolver.getHome();
					partyEntity = partyEntityhome.findByPrimaryKey(logonHistoryVO.getPartySK());

					UserVO userVO = (UserVO) partyEntity.getValuable();
					userVO.setActiveFlag("I");

					partyEntity.trySetValuable(userVO);
				}
				// As in the entity overload, counts up to six are written to the stored row found
				// by SK, and higher counts are not.
				if (successiveFailureNbr <= 6) {

					// fetch the logon history record
					MaintainUserService service = MaintainUserService.getInstance();

					LogonHistory logonHistory = service.findByLogonHistorySK(logonHistoryVO.getLogonHistorySK());

					logonHistory.setLastSignOn(Utilities.now());
					logonHistory.setOsUser(logonHistoryVO.getUserName());
					logonHistory.setSuccessiveFailureNumber(successiveFailureNbr);
				}
			}
		} catch (Throwable ex) {
			// Any failure, including an Error, is printed and rethrown as "Unique Error".
			ex.printStackTrace();
			throw new Exception("Unique Error");
		}
	}

	/**
	 * Method to get user logon history from entity bean
	 * 
	 * @param logonHistoryVO
	 * @return LogonHistoryEntityLocal
	 * @throws Exception
	 */
	public static LogonHistoryEntityLocal getUserLogonHistory(LogonHistoryVO logonHistoryVO) throws Exception {
		LogonHistoryEntityHome home = null;
		LogonHistoryEntityLocal entity = null;
		home = LogonHistoryEntityResolver.getHome();
		HashMap params = new HashMap();
		ArrayList queryResults = new ArrayList();
		Long logonHistorySK = null;
		params.put("PartySK", logonHistoryVO.getPartySK());
		params.put("CompanyID", logonHistoryVO.getCompanySK());
		// The stored count is read and incremented; for example, a stored "5" gives 6.
		queryResults = QueryManager.executeQuery("LogonHistorySKSQL", params);
		if (queryResults.size() >= 1) {
			ArrayList columns = (ArrayList) queryResults.get(0);
			logonHistorySK = new Long((String) columns.get(0));
			int successiveFailureNbr = Integer.parseInt((String) columns.get(1));
			successiveFailureNbr++;
			// This test uses >=, unlike == in the save methods, so every failure at or beyond six
			// deactivates the party again. It applies only in "failure" mode.
			if (successiveFailureNbr >= 6) {
				if (logonHistoryVO.getMode().equalsIgnoreCase("failure")) {
					PartyEntityHome partyEntityhome = null;
					PartyEntityLocal partyEntity = null;
					partyEntityhome = PartyEntityResolver.getHome();
					partyEntity = partyEntityhome.findByPrimaryKey(logonHistoryVO.getPartySK());
					UserVO userVO = (UserVO) partyEntity.getValuable();
					userVO.setActiveFlag("I");
					partyEntity.trySetValuable(userVO);
				}
			}
			// The VO gets the new count, but this method writes nothing to the logon history; it
			// only looks the entity up and returns it.
			logonHistoryVO.setSuccessiveFailureNbr(successiveFailureNbr);
			logonHistoryVO.setUser(logonHistoryVO.getUserName());
			logonHistoryVO.setUnSuccessfulLogon("Y");
			logonHistoryVO.setLastSignOn(Utilities.now());

			entity = home.findByPrimaryKey(logonHistorySK);
		}
		// Null when the party and company have no logon history row.
		return entity;
	}

	/***
	 * Method to persist Role Information from maintain user
	 * 
	 * @param maintainUserVO
	 * @throws Exception
	 */
	public static void saveRoleInformation(MaintainUserVO maintainUserVO, EntityManager entityManager) throws Exception {
		try {
			// The VO carries the whole role chain. Each stage saves one record and passes its
			// generated SK to the next VO: Role, then CompanyRole, then CompanyApplicationRole,
			// then CompanyUserRole.
			RoleVO roleVO = maintainUserVO.getRoleVO();
			PmaRoleSecurityRolesVO roleSecurityRolesVO = maintainUserVO.getPmaRoleSecurityRoles();
			CompanyRoleVO companyRoleVO = maintainUserVO.getCompanyRoleVO();

			Role role = new Role();
			RoleSecurityRoles roleSecurityRoles = new RoleSecurityRoles();
			if (roleVO != null) {
				role = MaintainUserHelper.toDomainObjectForRole(roleVO, role);
				role = MaintainUserDAOImpl.getInstance(entityManager).saveRole(role);

				// When roleVO is present, companyRoleVO and roleSecurityRolesVO have to be present
				// too, since their setters are called without checks.
				companyRoleVO.setRoleSK(role.getRoleSK());
				maintainUserVO.setCompanyRoleVO(companyRoleVO);
				roleSecurityRolesVO.setSecurityRoleSK(role.getRoleSK());
				roleSecurityRolesVO.setStatusFlag(true);
			}

			// With no roleVO, the security-roles link is still saved if its VO arrived with the
			// status flag already true.
			if (roleSecurityRolesVO.getStatusFlag()) {
				roleSecurityRoles = MaintainUserHelper.toDomainObjectForRoleSecurityRoles(roleSecurityRolesVO,
						roleSecurityRoles);
				MaintainUserDAOImpl.getInstance(entityManager).saveRoleSecurityRoles(roleSecurityRoles);
			}
			// The chain continues whether or not a role was saved; each later stage skips its own
			// save when its VO is null.
			saveCompanyRole(maintainUserVO, entityManager);
		} catch (Throwable ex) {
			// A failure deep in the chain is wrapped as "Unique Error" at every level, so the
			// caller sees only the outermost wrapper.
			ex.printStackTrace();
			throw new Exception("Unique Error");
		}
	}

	// saveCompanyRole
	public static void saveCompanyRole(MaintainUserVO maintainUserVO, EntityManager entityManager) throws Exception {
		CompanyRole companyRole = new CompanyRole();
		try {
			CompanyRoleVO companyRoleVO = maintainUserVO.getCompanyRoleVO();
			CompanyAppRoleVO companyAppRoleVO = maintainUserVO.getCompanyAppRoleVO();

			if (companyRoleVO != null) {
				companyRole = MaintainUserHelper.toDomainObjectForCompanyRole(companyRoleVO, companyRole);
				companyRole = MaintainUserDAOImpl.getInstance(entityManager).saveCompanyRole(companyRole);

				// The saved company role's SK feeds the application-role VO, which therefore has
				// to be present whenever a company role is saved.
				companyAppRoleVO.setCompanyRoleSK(companyRole.getCompanyRoleSK());
				maintainUserVO.setCompanyAppRoleVO(companyAppRoleVO);
			}
			saveCompanyAppRole(maintainUserVO, entityManager);
		} catch (Throwable ex) {
			ex.printStackTrace();
			throw new Exception("Unique Error");
		}
	}

	// saveCompanyAppRole
	public static void saveCompanyAppRole(MaintainUserVO maintainUserVO, EntityManager entityManager) throws Exception {
		try {
			CompanyAppRoleVO companyAppRoleVO = maintainUserVO.getCompanyAppRoleVO();
			CompanyUserRoleVO companyUserRoleVO = maintainUserVO.getCompanyUserRoleVO();
			CompanyApplicationRole companyApplicationRole = new CompanyApplicationRole();
			if (companyAppRoleVO != null) {
				companyApplicationRole = MaintainUserHelper.toDomainObjectForCompanyApplicationRole(companyAppRoleVO,
						companyApplicationRole);
				companyApplicationRole = MaintainUserDAOImpl.getInstance(entityManager).saveCompanyApplicationRole(
						companyApplicationRole);

				// Both the application-role SK and its company-role SK are copied into the
				// user-role VO before the last stage runs.
				companyUserRoleVO.setCompanyAppRoleSK(companyApplicationRole.getCompanyApplicationRoleSK());
				companyUserRoleVO.setCompanyRoleSK(companyApplicationRole.getCompanyRoleSK());
				maintainUserVO.setCompanyUserRoleVO(companyUserRoleVO);
			}
			saveCompanyUserRole(maintainUserVO, entityManager);
		} catch (Throwable ex) {
			ex.printStackTrace();
			throw new Exception("Unique Error");
		}
	}

	// saveCompanyUserRole
	public static void saveCompanyUserRole(MaintainUserVO maintainUserVO, EntityManager entityManager) throws Exception {
		try {
			CompanyUserRoleVO companyUserRoleVO = maintainUserVO.getCompanyUserRoleVO();
			CompanyUserRole companyUserRole = new CompanyUserRole();
			if (companyUserRoleVO != null) {
				// The helper's return value is not kept, so only the changes it makes to the
				// passed object reach the save.
				MaintainUserHelper.toDomainObjectForCompanyUserRole(companyUserRoleVO, companyUserRole);
				MaintainUserDAOImpl.getInstance(entityManager).saveCompanyUserRole(companyUserRole);
			}
		} catch (Throwable ex) {
			ex.printStackTrace();
			throw new Exception("Unique Error");
		}
	}

	/**
	 * Update the new password
	 * 
	 * @param userVO
	 * @return
	 */
	public static boolean updateNewPassword(UserVO userVO, EntityManager entityManager) throws Exception {
		boolean saveFlag = false;
		try {
			MaintainUserDAO maintainUserDAO = MaintainUserDAOImpl.getInstance(entityManager);
			Party party = maintainUserDAO.fetchByPartySK((userVO.getPartySK()));
			// The new password is stored encrypted and flagged as changed. No explicit save call
			// follows here.
			party.setPassword(CryptoTools.getInstance().encrypt(userVO.getPassword()));
			party.setPasswordChanged(true);
			saveFlag = true;
		} catch (Exception exception) {
			// A failure is printed and reported as false instead of thrown, so callers have to
			// check the result.
			exception.printStackTrace();
		}
		return saveFlag;
	}

	public static void deleteCompanyUserRole(Long companyUserRoleSK, EntityManager entityManager) throws Exception {
		// Removes one role row by its SK through the DAO.
		MaintainUserDAOImpl.getInstance(entityManager).deleteCompanyUserRole(companyUserRoleSK);
	}

	public static void deleteCompanyUserByPartySK(Long partySK, EntityManager entityManager) {
		MaintainUserDAOImpl.getInstance(entityManager).deleteCompanyUserByPartySK(partySK);
	}

	public static void deleteLogOnHistoryByPartySK(Long partySK, EntityManager entityManager) {
		MaintainUserDAOImpl.getInstance(entityManager).deleteLogonHistoryByPartySK(partySK);
	}

	public static void deletePartyApplicationByPartySK(Long partySK, EntityManager entityManager) throws Exception {
		// Each application fetched for the party is deleted by its own SK, one DAO call per row.
		ArrayList<PartyApplication> partyApplicationList = MaintainUserDAOImpl.getInstance(entityManager)
				.fetchPartyApplication(partySK);
		for (PartyApplication partyApplication : partyApplicationList) {
			MaintainUserDAOImpl.getInstance(entityManager).deletePartyApplication(
					partyApplication.getPartyApplicationSK());
		}
	}

	public static void deleteCompanyUserRoleByPartySK(Long partySK, EntityManager entityManager) throws Exception {
		// Each company user role fetched for the party is deleted by its own SK, one DAO call per
		// row.
		ArrayList<CompanyUserRole> companyUserRoleList = MaintainUserDAOImpl.getInstance(entityManager)
				.fetchCompanyUserRole(partySK);
		for (CompanyUserRole companyUserRole : companyUserRoleList) {
			MaintainUserDAOImpl.getInstance(entityManager).deleteCompanyUserRole(
					companyUserRole.getCompanyUserRoleSK());
		}
	}

	public static void removeRoles(ArrayList roles, Long partySK, EntityManager entityManager) throws Exception {

		// Builds a quoted, comma-separated list from the role IDs and doubles any single quote
		// inside an ID; for example, [A, O'B] becomes 'A','O''B'. Every element has to be a
		// String, and an empty list gives an empty buffer.
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < roles.size(); i++) {
			String roleID = (String) roles.get(i);
			roleID = roleID.replaceAll("'", "''");
			buffer.append("'").append(roleID).append("'");
			// Only entries other than the last get a trailing comma.
			if (i != roles.size() - 1)
				buffer.append(",");
		}

		HashMap params = new HashMap();
		params.put("PartySK", partySK);
		// The buffer itself, not its String form, is passed as the Roles parameter.
		params.put("Roles", buffer);

		ArrayList roleList = QueryManager.executeQuery("FetchCompanyUserRoleByRolesSQL", params);

		for (int i = 0; i < roleList.size(); i++) {
			ArrayList companyUserRole = (ArrayList) roleList.get(i);
			// Column 0 of each row is the CompanyUserRole SK as a string, converted before the
			// delete.
			String companyUserRoleSK = (String) companyUserRole.get(0);

			MaintainUserDAOImpl.getInstance(entityManager).deleteCompanyUserRole(
					Utilities.convertToLong(companyUserRoleSK));
		}

	}

	public static void deleteBusinessPartnerParty(Long partySK, EntityManager entityManager) throws Exception {
		Query findBPPartySK = entityManager.createNamedQuery("findBusinessPartnerPartyByPartySK");
		findBPPartySK.setParameter("partySK", partySK);
		ArrayList<BusinessPartnerParty> party = (ArrayList<BusinessPartnerParty>) findBPPartySK.getResultList();
		// Only the first matching link is removed. The flush sends the delete to the database
		// before the method returns, and no match does nothing.
		if ((party != null) && (party.size() > 0)) {
			BusinessPartnerParty bpParty = party.get(0);
			entityManager.remove(bpParty);
			entityManager.flush();
		}
	}
}
