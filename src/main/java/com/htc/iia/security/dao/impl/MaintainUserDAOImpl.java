package com.htc.iia.security.dao.impl;

import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.components.businesspartner.db.BusinessPartner;
import com.htc.iia.components.businesspartner.db.BusinessPartnerParty;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.security.co.db.Party;
import com.htc.iia.security.co.db.PartyApplication;
import com.htc.iia.security.dao.MaintainUserDAO;
import com.htc.iia.security.db.Application;
import com.htc.iia.security.db.CompanyApplicationRole;
import com.htc.iia.security.db.CompanyRole;
import com.htc.iia.security.db.CompanyUser;
import com.htc.iia.security.db.CompanyUserRole;
import com.htc.iia.security.db.LogonHistory;
import com.htc.iia.security.db.Role;
import com.htc.iia.security.db.RoleSecurityRoles;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * MaintainUserDAOImpl has the persistence methods used to maintain users.
 */
public class MaintainUserDAOImpl implements MaintainUserDAO {

	/**
	 * Shared by every caller; it is set only by the first call to getInstance.
	 */
	private static EntityManager entityManager = null;

	private MaintainUserDAOImpl() {
	}

	/**
	 * Lazily creates the single instance. The EntityManager passed on the first call is kept for
	 * good, and later arguments are ignored.
	 */
	public static synchronized MaintainUserDAO getInstance(EntityManager eManager) {
		if (maintainUserDAOImpl == null) {
			entityManager = eManager;
			maintainUserDAOImpl = new MaintainUserDAOImpl();
		}
		return maintainUserDAOImpl;
	}

	private static MaintainUserDAOImpl maintainUserDAOImpl;

	/**
	 * @param party
	 * 
	 * @return party
	 * @see The Method save() Saves/Update the Details based on PartySK Pass to the PersistantEntity
	 * @throws DuplicateRecordFoundException
	 */
	@Override
	public Party save(Party party) throws DuplicateRecordFoundException {
		// A null surrogate key marks a new row, which is persisted. Any other value is merged into
		// the existing row.
		if (party.getPartySK() == null) {

			entityManager.persist(party);
		} else {
			// merge copies state onto a managed instance. The object returned here is still the
			// argument, not that managed copy.
			entityManager.merge(party);
		}
		// Flushing here makes constraint errors surface inside this call rather than at commit.
		entityManager.flush();
		return party;
	}

	/**
	 * @param application
	 * 
	 * @see The Method save() Saves/Update the Details based on PartyApplicationSK Pass to the PersistantEntity
	 * @throws DuplicateRecordFoundException
	 */
	@Override
	public void save(PartyApplication application) throws DuplicateRecordFoundException {
		// Same persist-or-merge rule as save(Party), keyed on PartyApplicationSK.
		if (application.getPartyApplicationSK() == null) {
			entityManager.persist(application);
		} else {
			entityManager.merge(application);
		}
		entityManager.flush();
	}

	/**
	 * @param companyUserRole
	 * 
	 * @return companyuserrole
	 * @see The Method saveCompanyUserRole() Saves/Update the Details based on CompanyUserRoleSK Pass to the PersistantEntity
	 * @throws DuplicateRecordFoundException
	 */
	@Override
	public CompanyUserRole saveCompanyUserRole(CompanyUserRole companyUserrole) throws DuplicateRecordFoundException {
		// Same persist-or-merge rule, keyed on CompanyUserRoleSK.
		if (companyUserrole.getCompanyUserRoleSK() == null) {
			entityManager.persist(companyUserrole);
		} else {
			entityManager.merge(companyUserrole);
		}
		entityManager.flush();
		return companyUserrole;
	}

	/**
	 * 
	 * @param companyUserrole
	 * @return companyUserrole
	 * @throws DuplicateRecordFoundException
	 */
	@Override
	public CompanyUserRole saveCompanyApplicationUserRole(CompanyUserRole companyUserrole)
			throws DuplicateRecordFoundException {
		// Same body as saveCompanyUserRole, so both methods write the same entity the same way.
		if (companyUserrole.getCompanyUserRoleSK() == null) {
			entityManager.persist(companyUserrole);
		} else {
			entityManager.merge(companyUserrole);
		}
		entityManager.flush();
		return companyUserrole;
	}

	/**
	 * @param partySK
	 * @see The Method deleteParty() Deletes the party based on the PartySK
	 * 
	 * @throws Exception
	 */
	@Override
	public void deleteParty(Long partySK) throws Exception {
		// An unknown key is a no-op. There is no flush, so the delete reaches the database at the
		// next flush or commit.
		Party party = fetchByPartySK(partySK);
		if (party != null) {
			entityManager.remove(party);
		}
	}

	/**
	 * @param partySK
	 * @see The Method fetchByPartySK() Retrieves the details based on the PartySK
	 * @return party
	 * @throws Exception
	 */
	@Override
	public Party fetchByPartySK(Long partyID) throws Exception {
		Party party = entityManager.find(Party.class, partyID);
		if (party != null) {
			// The company name is not set by find. It is filled from a separate query on the
			// party's company ID.
			party.setCompanyName(fetchCompanyName(party.getCompanyID()));
		}
		return party;
	}

	/**
	 * @param companyUserSK
	 * @see The Method fetchByCompanyUserSK() Retrieves the details based on the CompanyUserSK
	 * @return companyUser
	 * @throws Exception
	 */
	@Override
	public CompanyUser fetchByCompanyUserSK(Long companyUserSK) throws Exception {
		CompanyUser companyUser = entityManager.find(CompanyUser.class, companyUserSK);
		return companyUser;
	}
		/**
		 * 
		 * @param companySK
		 * @return companyName
		 * @throws Exception
		 */
		@Override
		public String fetchCompanyName(Long companySK) throws Exception {

			ArrayList companyUserList = null;
			HashMap parameter = new HashMap();
			parameter.put("CompanyID", companySK);
			String companyName = "";

			companyUserList = QueryManager.executeQuery("CompanyDescriptionSQL", parameter);
			// Yields an empty string when the query returns null or no rows. Otherwise the first
			// column of the first row is used.
			if (companyUserList != null && !companyUserList.isEmpty()) {

				companyName = ((ArrayList) companyUserList.get(0)).get(0).toString();
			}

			return companyName;
		}
	
	/**
	 * @param partySK
	 * @see The Method fetchCompanyUserSK() Retrieves the details based on the PartySK
	 * @return companyUserSK
	 * @throws Exception
	 */
	public Long fetchCompanyUserSK(Long partySK) throws Exception {

		ArrayList companyUserList = null;
		HashMap parameter = new HashMap();
		parameter.put("PartySK", partySK);
		Long companyUserSK = null;
		companyUserList = QueryManager.executeQuery("CompanyUserByPartySKSQL", parameter);
		// Only the first row's first column is read, and the result is null when there are no
		// rows.
		if (companyUserList != null && !companyUserList.isEmpty()) {
			// The value is parsed from its string form, so any numeric column type is accepted.
			companyUserSK = new Long(((ArrayList) companyUserList.get(0)).get(0).toString());
		}

		return companyUserSK;
	}

	/**
	 * @param companyUserSK
	 * @see The Method fetchCompanyUserRoleSks() Retrieves the details based on the CompanyUserSK
	 * @return companyUserRoles
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")

	@Override
	public ArrayList<Long> fetchCompanyUserRoleSks(Long companyUserSK) throws Exception {
		ArrayList companyUserRoleList = null;
		HashMap parameter = new HashMap();
		parameter.put("CompanyUserSK", companyUserSK);

		// Always returns a list, empty when the query yields nothing.
		ArrayList<Long> companyUserRoles = new ArrayList<Long>();

		companyUserRoleList = QueryManager.executeQuery("CompanyUserRoleSKsByCompanyUserSKSQL", parameter);
		if (companyUserRoleList != null) {

			for (int i = 0; i < companyUserRoleList.size(); i++) {
				companyUserRoles.add(new Long(((ArrayList) companyUserRoleList.get(i)).get(0).toString()));
			}
		}
		return companyUserRoles;
	}

	/**
	 * @param partySK
	 * @param companySK
	 * @see The Method fetchLogonHistorySK() Retrieves the details based on the partySK,companySK
	 * @return logonHistorySK
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public Long fetchLogonHistorySK(Long partySK, Long companySK) throws Exception {

		ArrayList LogonHistoryList = null;
		HashMap parameter = new HashMap();
		parameter.put("PartySK", partySK);
		parameter.put("CompanyID", companySK);

		Long logonHistorySK = null;

		LogonHistoryList = QueryManager.executeQuery("LogonHistorySKSQL", parameter);

		// Only the first matching row is used. The result is null when none match.
		if (LogonHistoryList != null && LogonHistoryList.size() > 0) {
			logonHistorySK = new Long(((ArrayList) LogonHistoryList.get(0)).get(0).toString());
		}

		return logonHistorySK;
	}

	@SuppressWarnings("unchecked")
	@Override
	public HashMap<Long, String> getCompanyApplicationDetails(Long partySK, Long companySK, String applicationCode)
			throws Exception {

		ArrayList companyApplicationDetailsList = null;
		HashMap parameter = new HashMap();
		parameter.put("PartySkRefer", partySK);
		parameter.put("CompanyID", companySK);
		parameter.put("CompanyID", companySK);
		parameter.put("ApplicationCode", applicationCode);

		// A LinkedHashMap keeps query row order. A repeated application key keeps its first
		// position but takes the later row's description.
		LinkedHashMap<Long, String> companyApplicationDetails = new LinkedHashMap<Long, String>();
		companyApplicationDetailsList = QueryManager.executeQuery("CompanyAppDeatilByPartySKRefer",
				parameter);

		if (companyApplicationDetailsList != null) {

			for (int i = 0; i < companyApplicationDetailsList.size(); i++) {
				// Column 1 is the application key and column 2 its description.
				companyApplicationDetails.put(new Long(((ArrayList) companyApplicationDetailsList.get(i)).get(1)
						.toString()), ((ArrayList) companyApplicationDetailsList.get(i)).get(2).toString());
			}
		}
		ArrayList<Application> applications = new ArrayList<Application>();

		if (companyApplicationDetails != null && !companyApplicationDetails.isEmpty()) {

			Long applicationSK = null;
			Iterator keyIterator = companyApplicationDetails.keySet().iterator();

			while (keyIterator.hasNext()) {

				Application application = new Application();
				applicationSK = (Long) keyIterator.next();
				application.setApplicationSK(applicationSK);
				application.setDescription(companyApplicationDetails.get(applicationSK));
				applications.add(application);

			}
		}
		// Returns the map, never null, with one entry per distinct application key.
		return companyApplicationDetails;
	}

	/**
	 * @param partySK
	 * @param companySK
	 * @param applicationCode
	 * @see The Method getPartyApplicationDetails() Retrieves the details based on the partySK,companySK,applicationCode
	 * @return partyApplicationMap
	 * @throws Exception
	 */

	@SuppressWarnings("unchecked")
	@Override
	public HashMap<Long, PartyApplication> getPartyApplicationDetails(Long partySK, Long companySK, String applicationCode)
			throws Exception {

		ArrayList partyApplicationDetailsList = null;
		HashMap parameter = new HashMap();
		// Keyed by application SK in row order. A later row for the same application replaces the
		// earlier one.
		LinkedHashMap<Long, PartyApplication> partyApplicationMap = new LinkedHashMap<Long, PartyApplication>();

		parameter.put("PartySk", partySK);
		parameter.put("CompanyID", companySK);
		parameter.put("ApplicationCode", applicationCode);
		ArrayList<PartyApplication> partyApplications = new ArrayList<PartyApplication>();

		partyApplicationDetailsList = QueryManager.executeQuery("PartyApplicationByPartySKSQL", parameter);

		if (partyApplicationDetailsList != null) {

			for (int i = 0; i < partyApplicationDetailsList.size(); i++) {
				PartyApplication partyapplication = new PartyApplication();
				// Column order is company ID, party application SK, party SK, application SK.
				partyapplication.setCompanyID(new Long(((ArrayList) partyApplicationDetailsList.get(i)).get(0)
						.toString()));
				partyapplication.setPartyApplicationSK(new Long(((ArrayList) partyApplicationDetailsList.get(i)).get(1)
						.toString()));
				partyapplication.setPartySK(new Long(((ArrayList) partyApplicationDetailsList.get(i)).get(2).toString()));
				partyapplication.setApplicationSK(new Long(((ArrayList) partyApplicationDetailsList.get(i)).get(3)
						.toString()));
				partyApplications.add(partyapplication);

				partyApplicationMap.put(partyapplication.getApplicationSK(), partyapplication);
			}
		}

		return partyApplicationMap;
	}

	/**
	 * @param partySK
	 * @param companySK
	 * @see The Method fetchPartyApplicationSK() Retrieves the details based on the partySK,companySK
	 * @return partyApplications
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public ArrayList<Long> fetchPartyApplicationSK(Long partySK, Long companySK) throws Exception {

		ArrayList partyApplicationList = null;
		HashMap parameter = new HashMap();
		parameter.put("PartySk", partySK);
		parameter.put("CompanyID", companySK);
		// Always returns a list. Each entry is the first column of a row.
		ArrayList<Long> partyApplications = new ArrayList<Long>();

		partyApplicationList = QueryManager.executeQuery("PartySkRefPartyAppSQL", parameter);
		if (partyApplicationList != null && partyApplicationList.size() > 0) {

			for (int i = 0; i < partyApplicationList.size(); i++) {
				partyApplications.add(new Long(((ArrayList) partyApplicationList.get(i)).get(0).toString()));
			}
		}
		return partyApplications;
	}

	/**
	 * @param partySK
	 * @param companySK
	 * @see The Method fetchCompanyApplicationSK() Retrieves the details based on the partySK,companySK
	 * @return companyApplications
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public ArrayList<Long> fetchCompanyApplicationSK(Long partySK, Long companySK) throws Exception {

		ArrayList companyApplicationList = null;
		HashMap parameter = new HashMap();
		parameter.put("PartySk", partySK);
		parameter.put("CompanyID", companySK);
		// Always returns a list. Each entry is the first column of a row.
		ArrayList<Long> companyApplications = new ArrayList<Long>();

		companyApplicationList = QueryManager.executeQuery("PartySkRefCompanyAppDetailSQL", parameter);
		if (companyApplicationList != null && companyApplicationList.size() > 0) {

			for (int i = 0; i < companyApplicationList.size(); i++) {
				companyApplications.add(new Long(((ArrayList) companyApplicationList.get(i)).get(0).toString()));
			}
		}
		return companyApplications;
	}

	/**
	 * @param applicationID
	 * @see The Method fetchByApplicationID() Retrieves the details based on the applicationID
	 * @return RECORD
	 */

	@Override
	public PartyApplication fetchByApplicationID(Long applicationID) {
		// Looks up by the PartyApplication primary key and returns null when absent.
		return entityManager.find(PartyApplication.class, applicationID);
	}

	/**
	 * @param roleID
	 * @see The Method fetchByRoleID() Retrieves the details based on the roleID
	 * @return RECORD
	 */
	@Override
	public CompanyUserRole fetchByRoleID(Long roleID) {
		// Looks up by the CompanyUserRole primary key and returns null when absent.
		return entityManager.find(CompanyUserRole.class, roleID);
	}

	@SuppressWarnings("unchecked")
	@Override
	public ArrayList<PartyApplication> getApplicationDetails(Long partyApplicationSK) throws Exception {

		HashMap qryFilter = new HashMap();
		qryFilter.put("hdnApplicationSK", partyApplicationSK);
		// Returns the raw query rows as produced by QueryManager.
		ArrayList applicationDetails = QueryManager.executeQuery("CompanyUserApplicationSKSQL", qryFilter);
		return applicationDetails;
	}

	@SuppressWarnings("unchecked")
	@Override
	public ArrayList<CompanyUserRole> getCompanyUserRoleDetails(Long companyUserRoleSK) throws Exception {

		HashMap qryFilter = new HashMap();
		qryFilter.put("hdnRoleSK", companyUserRoleSK);
		// Returns the raw query rows as produced by QueryManager.
		ArrayList roleDetails = QueryManager.executeQuery("PartyApplicationCompanyUserRoleSQL", qryFilter);
		return roleDetails;
	}

	/**
	 * @param businessPartnerParty
	 * 
	 * @return void.
	 * @see The Method saveBusinessPartnerParty() Saves/Update the BusinessParty Details based on PartySK
	 * @throws DuplicateRecordFoundException
	 */
	@Override
	public void saveBusinessPartnerParty(BusinessPartnerParty businessPartnerParty) throws DuplicateRecordFoundException {
		// A null PartySK means a new business partner party, which is persisted. Otherwise it is
		// merged. The flush below surfaces errors in this call.
		if (businessPartnerParty.getPartySK() == null) {

			entityManager.persist(businessPartnerParty);
		} else {
			entityManager.merge(businessPartnerParty);
		}
		entityManager.flush();

	}

	/**
	 * @param companyUser
	 * 
	 * @return void.
	 * @see The Method saveCompanyUser() Saves/Update the CompanyUser Details based on CompanyUserSK
	 * @throws DuplicateRecordFoundException
	 */
	@Override
	public void saveCompanyUser(CompanyUser companyUser) throws DuplicateRecordFoundException {
		// Same persist-or-merge rule, keyed on CompanyUserSK, followed by a flush.
		if (companyUser.getCompanyUserSK() == null) {
			entityManager.persist(companyUser);
		} else {
			entityManager.merge(companyUser);
		}
		entityManager.flush();

	}

	/**
	 * @param logonHistory
	 * 
	 * @return void.
	 * @see The Method saveLogonHistory() Saves/Update the LogonHistory Details based on LogonHistorySK
	 * @throws DuplicateRecordFoundException
	 */
	@Override
	public void saveLogonHistory(LogonHistory logonHistory) throws DuplicateRecordFoundException {
		// Same persist-or-merge rule, keyed on LogonHistorySK, followed by a flush.
		if (logonHistory.getLogonHistorySK() == null) {
			entityManager.persist(logonHistory);
		} else {
			entityManager.merge(logonHistory);
		}
		entityManager.flush();
	}
	
	@Override
	public CompanyApplicationRole saveCompanyApplicationRole(CompanyApplicationRole companyApplicationRole)  throws DuplicateRecordFoundException{
		// Same persist-or-merge rule, keyed on CompanyApplicationRoleSK, followed by a flush.
		if (companyApplicationRole.getCompanyApplicationRoleSK() == null) {
			entityManager.persist(companyApplicationRole);
		} else {
			entityManager.merge(companyApplicationRole);
		}
		entityManager.flush();
		return companyApplicationRole;
	}

	@Override
	public CompanyRole saveCompanyRole(CompanyRole companyRole)  throws DuplicateRecordFoundException{
		// Same persist-or-merge rule, keyed on CompanyRoleSK, followed by a flush.
		if (companyRole.getCompanyRoleSK() == null) {
			entityManager.persist(companyRole);
		} else {
			entityManager.merge(companyRole);
		}
		entityManager.flush();
		return companyRole;
	}

	@Override
	public Role saveRole(Role role)  throws DuplicateRecordFoundException{
		// Same persist-or-merge rule, keyed on RoleSK, followed by a flush.
		if (role.getRoleSK() == null) {
			entityManager.persist(role);
		} else {
			entityManager.merge(role);
		}
		entityManager.flush();
		return role;
	}

	/**
	 * @param partySK
	 * @param applicationSK
	 * @param companySK
	 * @see The Method fetchApplicationRoleList() Retrieves the details based on the applicationSK,companySK
	 * @return applicationToRolesMap
	 * @throws Exception
	 */
	 @SuppressWarnings("unchecked")
	@Override
	public HashMap<Long, ArrayList<CompanyUserRole>> fetchApplicationRoleList(Long partySK, Long applicationSK,
			Long companySK, String applicationCode) throws Exception {

		ArrayList companyApplicationRoleList = null;
		// Holds at most one entry, keyed by the requested applicationSK.
		LinkedHashMap<Long, ArrayList<CompanyUserRole>> applicationToRolesMap = new LinkedHashMap<Long, ArrayList<CompanyUserRole>>();
		HashMap parameter = new HashMap();
		parameter.put("ApplicationSk", applicationSK);
		parameter.put("CompanyID", companySK);

		CompanyUserRole role = null;

		ArrayList<CompanyUserRole> companyApplicationRoleDetails = new ArrayList<CompanyUserRole>();
		companyApplicationRoleList = QueryManager.executeQuery("ApplicationRoleSQL", parameter);
		if (companyApplicationRoleList != null) {

			for (int i = 0; i < companyApplicationRoleList.size(); i++) {

				role = new CompanyUserRole();

				// Column 0 is the company application role SK. Column 1 is not read, and columns 2
				// to 4 are the company role SK, role description and application description.
				role.setCompanyApplicationRoleSK((new Long(((ArrayList) companyApplicationRoleList.get(i)).get(0)
						.toString())));
				role.setCompanyRoleSK((new Long((((ArrayList) companyApplicationRoleList.get(i)).get(2)).toString())));
				role.setRoleDescription((((ArrayList) companyApplicationRoleList.get(i)).get(3)).toString());
				role.setApplicationDescription(((ArrayList) companyApplicationRoleList.get(i)).get(4).toString());
				companyApplicationRoleDetails.add(role);
			}

			// The entry is added whenever the query returns a list, even an empty one, so callers
			// can get an empty role list for the application.
			applicationToRolesMap.put(applicationSK, companyApplicationRoleDetails);
		}
		return applicationToRolesMap;
	}

	 /**
		 * @param partySK
		 * @param companySK
		 * @param applicationSK
		 * @see The Method fetchUserRoleList() Retrieves the details based on the partySK,companySK
		 * @return companyUserRoleMap
		 * @throws Exception
		 */
		@SuppressWarnings("unchecked")
		@Override
		public HashMap<Long, CompanyUserRole> fetchUserRoleList(Long partySk, Long companySK, Long applicationSK)
				throws Exception {
			
			ArrayList companyUserRoleList = null;
			HashMap parameter = new HashMap();
			LinkedHashMap<Long, CompanyUserRole> companyUserRoleMap = new LinkedHashMap<Long, CompanyUserRole>();
			// The company user is resolved from the party first. This is null when the party has
			// no company user.
			parameter.put("CompanyUserSk", fetchCompanyUserSK(partySk));
			parameter.put("CompanyID", companySK);
			
			ArrayList<CompanyUserRole> companyUserRoles = new ArrayList<CompanyUserRole>();
			
			companyUserRoleList = QueryManager.executeQuery("UserRoleSQL", parameter);
			if (companyUserRoleList != null) {
				
				for (int i = 0; i < companyUserRoleList.size(); i++) {
					CompanyUserRole companyUserRole = new CompanyUserRole();
		
					companyUserRole.setCompanyUserRoleSK(new Long(((ArrayList) companyUserRoleList.get(i)).get(0)
							.toString()));
					companyUserRole.setCompanyApplicationRoleSK(new Long(((ArrayList) companyUserRoleList.get(i)).get(1)
							.toString()));
					companyUserRoles.add(companyUserRole);
					// Keyed by company application role SK. A later row with the same role
					// replaces the earlier one.
					companyUserRoleMap.put(companyUserRole.getCompanyApplicationRoleSK(), companyUserRole);
				}
			}
			return companyUserRoleMap;
		}
		
		/**
		 * @param companyUserRoleSK
		 * @see The Method deleteCompanyUserRole() Deletes the record based on the CompanyUserRoleSK
		 * @throws Exception
		 */
		@SuppressWarnings("unchecked")
		@Override
		public void deleteCompanyUserRole(Long companyUserRoleSK) throws Exception {

			CompanyUserRole companyUserRole = new CompanyUserRole();
			// The freshly built instance is discarded; only the find result is used, and it is
			// null for an unknown key.
			companyUserRole = entityManager.find(CompanyUserRole.class, companyUserRoleSK);
			
			if(companyUserRole != null){
				entityManager.remove(companyUserRole);
			}
			// The flush runs even when nothing was removed.
			entityManager.flush();
		}
		
		/**
		 * @param roleSecurityRoles
		 * 
		 * @return roleSecurityRoles
		 * @see The Method saveRoleSecurityRoles() Saves/Update the Role Security Roles Based on RoleSecurityRoleSK
		 * @throws DuplicateRecordFoundException
		 */
		@Override
		public RoleSecurityRoles saveRoleSecurityRoles(RoleSecurityRoles roleSecurityRoles)  throws DuplicateRecordFoundException{
			if (roleSecurityRoles.getRoleSecurityRoleSK() == null) {
				entityManager.persist(roleSecurityRoles);
			} else {
				entityManager.merge(roleSecurityRoles);
			}
			// No flush here, so the write reaches the database at the next flush or commit.
			return roleSecurityRoles;
		}
		@Override
		public void deletePartyApplication(Long partyApplicationSK) throws Exception {

			PartyApplication partyApplication = new PartyApplication();
			// An unknown key leaves nothing to remove. The flush still runs.
			partyApplication = entityManager.find(PartyApplication.class, partyApplicationSK);
			
			if(partyApplication != null){
				entityManager.remove(partyApplication);
			}
			entityManager.flush();
			
		}

		/**
		 * @param businessPartner
		 * 
		 * @return void.
		 * @see The Method saveBusinessPartner() Saves/Update the BusinessPartner Details based on BusinessPartnerSK
		 * @throws DuplicateRecordFoundException
		 */
		@Override
		public void saveBusinessPartner(BusinessPartner businessPartner) throws DuplicateRecordFoundException {
			// A null BusinessPartnerSK means a new partner, which is persisted. Otherwise it is
			// merged, then flushed.
			if (businessPartner.getBusinessPartnerSK() == null) {

				entityManager.persist(businessPartner);
			} else {
				entityManager.merge(businessPartner);
			}
			entityManager.flush();
		}

		/**
		 * @param partySK
		 * @see The Method fetchBusinessPartnerSK() Retrieves the details based on the partySK
		 * @return businessPartnerSK
		 * @throws Exception
		 */
		@SuppressWarnings("unchecked")
		public Long fetchBusinessPartnerSK(Long partySK) throws Exception {
			ArrayList bpTypeList = new ArrayList();
			HashMap parameter = new HashMap();
			parameter.put("partySK", partySK);
			Long businessPartnerSK = null;
			ArrayList businessPartnerList = QueryManager
			.executeQuery("UserInfoBusinessPartnerSQL", parameter);
			// The row is used only when exactly one row comes back.
			if (businessPartnerList != null && businessPartnerList.size() == 1) {

				bpTypeList = ((ArrayList) businessPartnerList.get(0));
			}
			// The first column of that row is parsed as the partner SK; otherwise the result is null.
			if (!bpTypeList.isEmpty() && bpTypeList.get(0) != null) {
				businessPartnerSK = new Long(bpTypeList.get(0).toString());
			}
			
			return businessPartnerSK;
		}
		/** This method deletes the CompanyUser records of a particular party 
		 * @param partySK
		 * 
		 */
		 @SuppressWarnings("unchecked")
		 @Override
		public void deleteCompanyUserByPartySK(Long partySK) {
			
			ArrayList<CompanyUser> companyUserList = new ArrayList<CompanyUser>();
			Query fetchCompanyUser = entityManager.createNamedQuery("CompanyUserSQL");
			fetchCompanyUser.setParameter("partySK",partySK);
			// Every CompanyUser row returned for the party is removed. Nothing is flushed here.
			companyUserList = (ArrayList<CompanyUser>)fetchCompanyUser.getResultList();
			for (CompanyUser companyUser : companyUserList) { 
				// remove needs an instance managed by this EntityManager; find by key returns that
				// instance.
				companyUser = entityManager.find(CompanyUser.class, companyUser.getCompanyUserSK());				
				entityManager.remove(companyUser);			
		}
		}
		 /** This method deletes the LogonHistory records of a particular party 
			 * @param partySK
			 * 
			 */

		@SuppressWarnings("unchecked")
		@Override
		public void deleteLogonHistoryByPartySK(Long partySK) {

			ArrayList<LogonHistory> logonHistoryList = new ArrayList<LogonHistory>();
			Query fetchLogonHistory = entityManager.createNamedQuery("fetchLogonHistoryByParty");
			fetchLogonHistory.setParameter("partySK",partySK);
			logonHistoryList = (ArrayList<LogonHistory>)fetchLogonHistory.getResultList();
			for (LogonHistory logonHistory : logonHistoryList) { 
				// Re-found by key so that remove gets the instance managed by this EntityManager.
				// There is no flush here.
				logonHistory = entityManager.find(LogonHistory.class, logonHistory.getLogonHistorySK());				
				entityManager.remove(logonHistory);			
		 }
		 
		}
		
		/** This method fetches CompanyUserRole list of particular party
		 * @return CompanyUserRole list @param partySK
		 * 
		 */
		@SuppressWarnings("unchecked")
		@Override
	     public ArrayList<CompanyUserRole> fetchCompanyUserRole(Long partySK){
		    ArrayList<CompanyUserRole> companyUserRoleList = new ArrayList<CompanyUserRole>();
		    Query fetchCompanyUserRole = entityManager.createNamedQuery("companyUserRoleSQL");
		    fetchCompanyUserRole.setParameter("partySK", partySK);
		    // Returns whatever the named query yields for the party.
		    companyUserRoleList= (ArrayList<CompanyUserRole>)fetchCompanyUserRole.getResultList();
		    return companyUserRoleList;
		     
		}
		/** This method fetches PartyApplication list of particular party
		 * @return PartyApplication list @param partySK
		 * 
		 */
		@SuppressWarnings("unchecked")
		@Override
	     public ArrayList<PartyApplication> fetchPartyApplication(Long partySK){
		    ArrayList<PartyApplication> partyApplicationList = new ArrayList<PartyApplication>();
		    Query fetchPartyApplication = entityManager.createNamedQuery("partyApplicationSQL");
		    fetchPartyApplication.setParameter("partySK", partySK);
		    // Returns whatever the named query yields for the party.
		    partyApplicationList= (ArrayList<PartyApplication>)fetchPartyApplication.getResultList();
		    return partyApplicationList;
		     
		}
}
