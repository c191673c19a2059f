/*
 * Implements SecurityAPI over named SQL queries run through QueryManager, turning the returned
 * rows into login profiles, role lists, menu and privilege maps, and records for creating,
 * updating and deleting users. Login runs authenticate, then getUserDetail, then isValidUser,
 * which fills a caller-supplied UserProfile. getUserRole then adds general roles, PMA roles, the
 * reporting chain, the current year and the base currency to that profile. User creation runs a
 * duplicate-code check, then saveNewUserInformation, which builds a Party, a CompanyUser and a
 * BusinessPartnerParty and hands them to MaintainUserService. Role assignment deletes a company
 * user's existing role links and then replays the requested roles through saveRoleInformation,
 * which either creates a new role chain or links to existing company roles. Each method builds its
 * own query parameter map on every call.
 */
package com.htc.iia.security.api;

import com.htc.iia.co.security.login.Company;
import com.htc.iia.co.security.login.LogonHistoryVO;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.businesspartner.db.BusinessPartnerParty;
import com.htc.iia.framework.encryption.CryptoTools;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.RandomCodeGenerator;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.security.co.db.Party;
import com.htc.iia.security.db.CompanyUser;
import com.htc.iia.security.db.CompanyUserRole;
import com.htc.iia.security.user.bo.MaintainUserService;
import com.htc.iia.security.user.vo.ApplicationRoleVO;
import com.htc.iia.security.user.vo.ApplicationVO;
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
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * QueryManager results are read as a list of rows, where each row is a list of column values
 * fetched by position and cast to String. Every numeric index in this class is therefore tied to
 * the column order of the named query it reads, and a change to a query's select list has to be
 * matched here.
 */
public class SecurityAPIImpl implements SecurityAPI {

	static final Logger log = Logger.getInstance(SecurityAPIImpl.class);
	HttpServletRequest request;

	/**
	 * Returns true only when all four inputs pass Utilities.isNull, a user row exists for the
	 * name, company and application, and isValidUser accepts the password. A missing input or an
	 * unknown user gives false without an exception. The supplied profile is filled in as a side
	 * effect of isValidUser.
	 */
	@Override
	public boolean authenticate(String strUserName, String strPassword, String strCompanySK, String strApplicationCode,
			UserProfile userProfile) throws Exception {
		boolean isValid = false;
		// The name is upper-cased before the lookup, so callers can pass any case, and the query
		// sees only the upper-case form. A null name stays null and fails the isNull check below.
		strUserName = strUserName != null ? strUserName.toUpperCase() : null;
		try {
			if (!Utilities.isNull(strUserName) && !Utilities.isNull(strPassword) && !Utilities.isNull(strCompanySK)
					&& !Utilities.isNull(strApplicationCode)) {
				// Get User details
				ArrayList userDetail = this.getUserDetail(strUserName, strCompanySK, strApplicationCode);
				// An empty result means no matching user in this company and application, so
				// isValid keeps its initial false.
				if (userDetail.size() > 0) {
					// Validate User password
					isValid = this.isValidUser(strPassword, userDetail, userProfile, strCompanySK);
				}
			}

			return isValid;
		} catch (Exception exception) {
			// The original exception is logged and rethrown unchanged, unlike most methods here,
			// which wrap it in a new Exception carrying only the message.
			log.error(exception);
			throw exception;
		}

	}

	/**
	 * Runs UserAuthenticationSQL for one user, company and application. The row it returns has the
	 * column layout that isValidUser reads by index. If any argument is reported null by
	 * Utilities.isNull, no query runs and an empty list is returned.
	 */
	public ArrayList getUserDetail(String userName, String companySK, String applicationCode) throws Exception {

		ArrayList userDetail = new ArrayList();
		try {
			if (!Utilities.isNull(userName) && !Utilities.isNull(companySK) && !Utilities.isNull(applicationCode)) {
				HashMap params = new HashMap();
				params.put("CompanySK", companySK);
				params.put("ApplicationCode", applicationCode);
				params.put("UserName", userName);
				// The empty list created above is replaced by the query result, so the caller's
				// size check decides whether a user was found.
				userDetail = QueryManager.executeQuery("UserAuthenticationSQL", params);
			}
			return userDetail;
		} catch (Exception exception) {
			log.error("Exception in getting User Deatil " + exception.getMessage());
			throw new Exception("Exception in User Deatil " + exception.getMessage());
		}
	}

	/**
	 * Checks the password against the first user row and, on a match, copies identity, person,
	 * role and site fields from that row into the profile. An empty password or an empty row list
	 * returns false and leaves the profile untouched. Any exception, including a failed decrypt or
	 * a bad numeric column, comes back as "Invalid user credentials" plus the cause's message.
	 */
	@Override
	public boolean isValidUser(String strPassword, ArrayList userDetail, UserProfile userProfile, String companySK)
			throws Exception {
		boolean isValid = false;
		HashMap hmapParams = new HashMap();
		try {
			if (!Utilities.isNull(strPassword) && userDetail.size() > 0) {
				ArrayList columns = (ArrayList) userDetail.get(0);
				// Column 2 holds the stored password in encrypted form. It is decrypted with the
				// shared CryptoTools instance and compared to the plain input using String.equals,
				// so the comparison is exact and case-sensitive.
				String dbPassword = (String) columns.get(2);
				String decryptPassword = CryptoTools.getInstance().decrypt(dbPassword);

				// The identity fields below are copied only when the passwords match. On a
				// mismatch the method still falls through to the logon-history and company block
				// further down.
				if (strPassword.equals(decryptPassword)) {
					String partySK = (String) columns.get(0);
					userProfile.setUserID((String) columns.get(0));
					userProfile.setUserName((String) columns.get(1));
					userProfile.setPartyDescription((String) columns.get(3));
					userProfile.setApplicationID((String) columns.get(4));
					userProfile.setApplicationName((String) columns.get(5));
					userProfile.setEmailID((String) columns.get(6));
					userProfile.setPartySK((String) columns.get(7));
					userProfile.setCompanyID((String) columns.get(8));
					userProfile.setCompanyName((String) columns.get(9));
					// Column 12 is used when present. Otherwise the value in column 0, the same
					// one set as the user ID, is used. For example, a row with column 0 "501" and
					// a blank column 12 gives a PrsSK of "501".
					if (!Utilities.isNull((String) columns.get(12))) {
						userProfile.setPrsSK((String) columns.get(12));
					} else {
						userProfile.setPrsSK((String) columns.get(0));
					}
					userProfile.setPrsID((String) columns.get(13));
					userProfile.setPrsName((String) columns.get(14));
					userProfile.setPrsSalutation((String) columns.get(15));

					// Column 34 is read out of sequence between columns 15 and 16, so the index
					// has to follow the query's column order, not the order of the setters here.
					userProfile.setPrsFirstName((String) columns.get(34));

					userProfile.setPrsLastName((String) columns.get(16));
					userProfile.setPrimaryRoleSK((String) columns.get(32));

					// The full name comes from column 17 when present, and otherwise from column
					// 3, the value also stored as the party description.
					if (!Utilities.isNull((String) columns.get(17))) {
						userProfile.setPrsFullName((String) columns.get(17));
					} else {
						userProfile.setPrsFullName((String) columns.get(3));
					}

					// Column 33 supplies the primary role when present. Otherwise the first row of
					// UserRoleDetailSQL is used, the same query getUserRoles reads, so the
					// fallback is the description of that query's first role.
					if (!Utilities.isNull((String) columns.get(33))) {
						userProfile.setPrimaryRole((String) columns.get(33));
					} else {
						ArrayList roleList = null;
						ArrayList rowList = new ArrayList();

						hmapParams.put("UserID", partySK);
						hmapParams.put("ApplicationCode", "EGOVERNANCE");
						roleList = QueryManager.executeQuery("UserRoleDetailSQL", hmapParams);

						if (roleList != null) {
							if (roleList.size() > 0) {
								rowList = (ArrayList) roleList.get(0);
							}
						}

						// rowList starts empty, so a null or empty role query result gives an
						// empty-string primary role rather than an exception.
						userProfile.setPrimaryRole(
								rowList.size() > 2 && rowList.get(2) != null ? rowList.get(2).toString() : "");
					}

					isValid = true;
				}

				// This block runs whenever a user row exists, whether or not the password matched.
				// The profile therefore always receives the logon history and company details,
				// even for a failed attempt.
				LogonHistoryVO logonHistoryVO = new LogonHistoryVO();
				Company company = new Company();
				// Columns 10 and 11 are parsed as numbers. A null or non-numeric value throws
				// NumberFormatException, which the catch below turns into "Invalid user
				// credentials".
				Long logonHistorySK = (Long.valueOf((String) columns.get(10))).longValue();
				logonHistoryVO.setLogonHistorySK(logonHistorySK);
				Integer sfNbr = (Integer.valueOf((String) columns.get(11))).intValue();
				logonHistoryVO.setSuccessiveFailureNbr(sfNbr);

				logonHistoryVO.setPartySK(Long.valueOf((String) columns.get(0)));
				userProfile.setLogonHistory(logonHistoryVO);

				// The company key comes from the companySK argument, not from the row, and the
				// company is marked active unconditionally.
				company.setCompanySK(new Long(companySK));
				company.setCompanyCode((String) columns.get(8));
				company.setCompanyDescription((String) columns.get(9));
				company.setActiveFlag(true);
				company.setAddressLine1((String) columns.get(18));
				company.setAddressLine2((String) columns.get(19));
				company.setAddressLine3((String) columns.get(20));
				company.setMultiLingualAddressLine1((String) columns.get(21));
				company.setMultiLingualAddressLine2((String) columns.get(22));
				company.setMultiLingualAddressLine3((String) columns.get(23));
				company.setTitle((String) columns.get(24));
				company.setMultiLingualTitle((String) columns.get(25));
				company.setDivision((String) columns.get(26));
				company.setMultiLingualDivision((String) columns.get(27));
				company.setPhone((String) columns.get(28));
				company.setFax((String) columns.get(29));
				company.setEmail((String) columns.get(30));
				company.setWebsite((String) columns.get(31));
				userProfile.setCompanyDetails(company);
				userProfile.setSiteSK((String) columns.get(35));
				userProfile.setSiteID((String) columns.get(36));
			}
			return isValid;
		} catch (Exception exception) {
			// The stack trace is printed and the message is logged. A new Exception is thrown that
			// carries only the message text, so callers never see the original exception type.
			exception.printStackTrace();
			log.error("Invalid user credentials " + exception.getMessage());
			throw new Exception("Invalid user credentials " + exception.getMessage());
		}
	}

	/**
	 * Fills the role-related parts of a profile that isValidUser has already populated, and
	 * returns the same profile object. It reads the user ID and company ID from the profile, so
	 * both must be set before this call.
	 */
	@Override
	public UserProfile getUserRole(UserProfile profile) throws Exception {

		try {
			ArrayList userRoles = this.getUserRoles(profile.getUserID());

			// Roles, PMA roles and reporting-to are each set only when their list is non-empty, so
			// an empty result leaves any earlier value on the profile unchanged.
			if (userRoles.size() > 0) {
				profile.setRole(userRoles);
			}

			// getPMARoles may also set the profile's department key, as a side effect of reading
			// the role rows.
			ArrayList userPMARole = this.getPMARoles(profile.getUserID(), profile);

			if (userPMARole.size() > 0) {
				profile.setPmaRole(userPMARole);
			}

			ArrayList reportingTo = getReportingTo(profile.getUserID(), profile.getCompanyID());

			if (reportingTo.size() > 0) {
				profile.setReportingToSK(reportingTo);
			}

			// The financial year is just the current calendar year as a string, taken from a
			// GregorianCalendar in the default time zone and locale.
			Calendar calendar = new GregorianCalendar();
			int currentYear = calendar.get(Calendar.YEAR);

			profile.setFinancialYear(String.valueOf(currentYear));
			setBaseCurrency(profile, profile.getCompanyID());
			return profile;
		} catch (Exception exception) {
			log.error("Exception in getting user profile" + exception.getMessage());
			throw new Exception("Exception in getting user profile" + exception.getMessage());
		}
	}

	/**
	 * Reads column 6 of the first BaseCurrencySQL row into the profile. No rows leaves the base
	 * currency unchanged. This method has no catch of its own, so a failure surfaces through
	 * getUserRole's wrapped exception.
	 */
	private void setBaseCurrency(UserProfile profile, String companyID) throws Exception {
		HashMap hMapParams = null;
		ArrayList arrListCurrencyDetails = null;
		hMapParams = new HashMap();
		hMapParams.put("CompanyID", companyID);
		arrListCurrencyDetails = QueryManager.executeQuery("BaseCurrencySQL", hMapParams);
		if (arrListCurrencyDetails.size() > 0) {
			ArrayList row = (ArrayList) arrListCurrencyDetails.get(0);
			profile.setBaseCurrency((String) row.get(6));
		}
	}

	/**
	 * Returns column 0 of the first EmailIDSQL row. The result is null when userID is null or the
	 * query finds nothing.
	 */
	@Override
	public String getEmailByUserID(Long userID) throws Exception {
		String emailID = null;

		try {
			if (userID != null) {
				HashMap params = new HashMap();
				ArrayList queryResults = new ArrayList();
				params.put("UserID", userID);
				queryResults = QueryManager.executeQuery("EmailIDSQL", params);

				if (queryResults.size() >= 1) {
					ArrayList columns = (ArrayList) queryResults.get(0);
					emailID = (String) columns.get(0);
				}
			}

			return (emailID);
		} catch (Exception exception) {
			log.error("Exception in getting Email ID by userID" + exception.getMessage());
			throw new Exception("Exception in getting Email ID by userID" + exception.getMessage());
		}
	}

	/**
	 * Decrypts column 0 of the first FetchPasswordSQL row and returns the plain text. The result
	 * is null when userID is null or no row exists.
	 */
	@Override
	public String getPassword(String userID) throws Exception {
		String password = null;

		try {
			if (userID != null) {
				HashMap params = new HashMap();
				ArrayList result = new ArrayList();
				params.put("UserId", userID);
				result = QueryManager.executeQuery("FetchPasswordSQL", params);

				if (result.size() >= 1) {
					ArrayList row = (ArrayList) result.get(0);
					password = CryptoTools.getInstance().decrypt((String) row.get(0));
				}
			}

			return (password);
		} catch (Exception exception) {
			// The exception is rethrown as a new Exception with only its message and without
			// logging, so the stack trace is lost here.
			throw new Exception(exception.getMessage());
		}
	}

	/**
	 * Returns the raw UserDetailSQL rows for a user name and application, without company
	 * filtering or mapping. The list is empty if either input is reported null.
	 */
	@Override
	public ArrayList getUserDetails(String strUserName, String strApplicationCode) throws Exception {
		ArrayList queryResults = new ArrayList();
		try {
			if (!Utilities.isNull(strUserName) && !Utilities.isNull(strApplicationCode)) {
				HashMap params = new HashMap();
				params.put("UserName", strUserName);
				params.put("ApplicationCode", strApplicationCode);
				queryResults = QueryManager.executeQuery("UserDetailSQL", params);
			}
			return queryResults;
		} catch (Exception exception) {
			log.error("Exception in getting user information " + exception.getMessage());
			throw new Exception("Exception in getting user information " + exception.getMessage());
		}
	}

	/**
	 * Returns the raw CompanyDetailSQL rows for one company. The list is empty when the key is
	 * reported null.
	 */
	@Override
	public ArrayList getCompanyDetails(String strCompanySK) throws Exception {
		ArrayList queryResults = new ArrayList();
		try {
			if (!Utilities.isNull(strCompanySK)) {
				HashMap params = new HashMap();
				params.put("CompanyID", strCompanySK);
				queryResults = QueryManager.executeQuery("CompanyDetailSQL", params);
			}
			return queryResults;
		} catch (Exception exception) {
			log.error("Exception in getting  Company Details " + exception.getMessage());
			throw new Exception("Exception in getting  Company Details " + exception.getMessage());
		}
	}

	/**
	 * Builds one Role per UserRoleDetailSQL row from columns 0 to 2, in query order. The
	 * application code is fixed, so only roles of that application are returned, and a missing
	 * user ID gives an empty list.
	 */
	@Override
	public ArrayList getUserRoles(String strUserID) throws Exception {
		ArrayList userRoles = new ArrayList();
		try {
			if (!Utilities.isNull(strUserID)) {
				HashMap params = new HashMap();
				params.put("UserID", strUserID);
				params.put("ApplicationCode", "EGOVERNANCE");
				ArrayList queryResults = QueryManager.executeQuery("UserRoleDetailSQL", params);
				for (int i = 0; i < queryResults.size(); i++) {
					ArrayList columns = (ArrayList) queryResults.get(i);
					Role role = new Role();
					role.setRoleSK((String) columns.get(0));
					role.setRoleCode((String) columns.get(1));
					role.setRoleDescription((String) columns.get(2));
					userRoles.add(role);
					// Clearing the local reference has no effect on the list, which still holds
					// the role object.
					role = null;
				}
			}
			return userRoles;
		} catch (Exception exception) {
			log.error("Exception in  getting  user roles " + exception.getMessage());
			throw new Exception("Exception in  getting  user roles " + exception.getMessage());
		}
	}

	/**
	 * Like getUserRoles, but reads UserPMARoleDetailSQL and also records a department key on the
	 * profile. The department is the column-3 value of the last row whose column 4 is "Y".
	 */
	public ArrayList getPMARoles(String strUserID, UserProfile profile) throws Exception {
		ArrayList pmaRoles = new ArrayList();
		try {
			if (!Utilities.isNull(strUserID)) {
				HashMap params = new HashMap();
				params.put("UserID", strUserID);
				params.put("ApplicationCode", "EGOVERNANCE");
				ArrayList queryResults = QueryManager.executeQuery("UserPMARoleDetailSQL", params);
				String departmentSK = null;

				for (int i = 0; i < queryResults.size(); i++) {
					ArrayList columns = (ArrayList) queryResults.get(i);
					Role role = new Role();
					role.setRoleSK((String) columns.get(0));
					role.setRoleCode((String) columns.get(1));
					role.setRoleDescription((String) columns.get(2));

					// For example, rows flagged N, Y (dept "10"), Y (dept "20") leave departmentSK
					// at "20". The comparison is case-sensitive, so a lowercase "y" is ignored.
					if ("Y".equals((String) columns.get(4))) {
						departmentSK = (String) columns.get(3);
					}

					pmaRoles.add(role);
					role = null;
				}

				// The profile's department is written only when some row was flagged, so a user
				// with no flagged row keeps whatever department the profile already had.
				if (departmentSK != null) {
					profile.setDepartmentSK(departmentSK);
				}
			}
			return pmaRoles;
		} catch (Exception exception) {
			log.error("Exception in  getting pma person roles " + exception.getMessage());
			throw new Exception("Exception in  getting  pma person roles " + exception.getMessage());
		}
	}

	/**
	 * Maps column 0 to column 1 for every GetMenuForUserSQL row of the party, application and
	 * company. Because the map is a HashMap, a later row with the same key replaces an earlier one
	 * and iteration order is not preserved.
	 */
	@Override
	public HashMap getMenuForUser(String partySK, String moduleSK, String companySK) throws Exception {
		HashMap menuMap = new HashMap();
		try {
			HashMap params = new HashMap();
			ArrayList queryResults = null;
			ArrayList record = null;
			params.put("CompanySK", companySK);
			params.put("PartySK", partySK);
			params.put("ApplicationSK", moduleSK);
			queryResults = QueryManager.executeQuery("GetMenuForUserSQL", params);

			if (queryResults != null && queryResults.size() > 0) {
				for (int i = 0; i < queryResults.size(); i++) {
					record = (ArrayList) queryResults.get(i);
					menuMap.put(record.get(0), record.get(1));
				}
			}
			return menuMap;
		} catch (Exception exception) {
			log.error("Exception in getting menu for user" + exception.getMessage());
			throw new Exception("Exception in getting menu for user" + exception.getMessage());
		}
	}

	/**
	 * Collapses all GetOperationModeForScreenSQL rows into four Y/N flags by OR-ing them. A flag
	 * is "Y" if any row has "Y" in that column, compared case-insensitively. For example, rows
	 * (Y,N,N,N) and (N,N,N,Y) give Create=Y, Update=N, Delete=N, Search=Y.
	 */
	@Override
	public HashMap getOperationModesForScreen(String partySK, String moduleSK, String screenName, String companySK)
			throws Exception {
		HashMap elementMap = new HashMap();
		try {
			HashMap params = new HashMap();
			ArrayList queryResults = null;
			ArrayList record = null;
			String createFlag = "N";
			String updateFlag = "N";
			String deleteFlag = "N";
			String retrieveFlag = "N";
			params.put("CompanySK", companySK);
			params.put("PartySK", partySK);
			params.put("ApplicationSK", moduleSK);
			params.put("AppItemCode", screenName);
			queryResults = QueryManager.executeQuery("GetOperationModeForScreenSQL", params);

			for (int i = 0; i < queryResults.size(); i++) {
				record = (ArrayList) queryResults.get(i);

				// String.valueOf turns a null column into the text "null", so a null value counts
				// as "N" instead of throwing.
				if (String.valueOf(record.get(0)).equalsIgnoreCase("Y")) {
					createFlag = "Y";
				}

				if (String.valueOf(record.get(1)).equalsIgnoreCase("Y")) {
					updateFlag = "Y";
				}

				if (String.valueOf(record.get(2)).equalsIgnoreCase("Y")) {
					deleteFlag = "Y";
				}

				if (String.valueOf(record.get(3)).equalsIgnoreCase("Y")) {
					retrieveFlag = "Y";
				}
			}

			elementMap.put("Create", createFlag);
			elementMap.put("Update", updateFlag);
			elementMap.put("Delete", deleteFlag);
			// The retrieve flag is published under the key "Search", so callers look up "Search",
			// not "Retrieve".
			elementMap.put("Search", retrieveFlag);
			return elementMap;
		} catch (Exception exception) {
			log.error("Expection in getting operation mode" + exception.getMessage());
			throw new Exception("Expection in getting operation mode" + exception.getMessage());
		}
	}

	/**
	 * Same column-0 to column-1 mapping as getMenuForUser, but over MainMenuPrivilegeSQL for the
	 * fixed application code. The result is an empty map when the query returns null or no rows.
	 */
	@Override
	public HashMap getMainMenuForUser(String partySK, String companySK) throws Exception {
		HashMap resultMap = new HashMap();
		try {
			HashMap params = new HashMap();
			ArrayList queryResults = null;
			ArrayList record = null;
			params.put("PartySk", partySK);
			params.put("CompanyID", companySK);
			params.put("ApplicationCode", "EGOVERNANCE");
			queryResults = QueryManager.executeQuery("MainMenuPrivilegeSQL", params);

			if (queryResults != null && queryResults.size() > 0) {
				for (int i = 0; i < queryResults.size(); i++) {
					record = (ArrayList) queryResults.get(i);
					resultMap.put(record.get(0), record.get(1));
				}
			}

			return resultMap;
		} catch (Exception exception) {
			log.error("Exception in getting main menu for user" + exception.getMessage());
			throw new Exception("Exception in getting main menu for user" + exception.getMessage());
		}
	}

	/**
	 * Maps the first UserDeatilByPartySK row into a UserVO. With no rows, the returned VO is newly
	 * constructed and has nothing set.
	 */
	@Override
	public UserVO getUserByPartySK(String partySK, String companySK) throws Exception {
		UserVO vo = new UserVO();

		try {
			ArrayList queryResults = new ArrayList();
			HashMap params = new HashMap();
			params.put("PartySk", partySK);
			params.put("CompanyID", companySK);
			queryResults = QueryManager.executeQuery("UserDeatilByPartySK", params);
			ArrayList arrColumn = null;

			if (queryResults != null && queryResults.size() > 0) {
				arrColumn = (ArrayList) queryResults.get(0);

				if (arrColumn != null && arrColumn.size() > 0) {
					// Numeric and timestamp columns are converted only when non-null, so a null
					// column leaves that field unset. A non-numeric string still throws
					// NumberFormatException, which the catch below wraps.
					if (arrColumn.get(0) != null) {
						vo.setCompanySK(new Long((String) arrColumn.get(0)));
					}

					if (arrColumn.get(1) != null) {
						vo.setPartySK(new Long((String) arrColumn.get(1)));
					}

					if (arrColumn.get(2) != null) {
						vo.setPartySKREF(new Long((String) arrColumn.get(2)));
					}

					vo.setPartyType((String) arrColumn.get(3));
					vo.setName((String) arrColumn.get(4));
					vo.setPartyDesc((String) arrColumn.get(5));
					vo.setEmailID((String) arrColumn.get(6));

					if (arrColumn.get(7) != null) {
						vo.setSortOrder(new Double((String) arrColumn.get(7)));
					}

					vo.setActiveFlag((String) arrColumn.get(8));

					if (arrColumn.get(9) != null) {
						vo.setActiveDate(Utilities.getTimeStamp((String) arrColumn.get(9)));
					}

					if (arrColumn.get(10) != null) {
						vo.setDateCreated(Utilities.getTimeStamp((String) arrColumn.get(10)));
					}

					vo.setUserCreated((String) arrColumn.get(11));

					if (arrColumn.get(12) != null) {
						vo.setDateModified(Utilities.getTimeStamp((String) arrColumn.get(12)));
					}

					vo.setUserModified((String) arrColumn.get(13));
					vo.setPasswordChanged((String) arrColumn.get(14));
					vo.setOsUser((String) arrColumn.get(15));

					if (arrColumn.get(16) != null) {
						vo.setEffectiveFrom(Utilities.getTimeStamp((String) arrColumn.get(16)));
					}

					if (arrColumn.get(17) != null) {
						vo.setEffectiveTo(Utilities.getTimeStamp((String) arrColumn.get(17)));
					}

					vo.setStatus((String) arrColumn.get(18));
				}
			}
			return vo;
		} catch (Exception exception) {
			log.error("Exception in getting user by party sk" + exception.getMessage());
			throw new Exception("Exception in getting user by party sk" + exception.getMessage());
		}
	}

	/**
	 * Maps the first CompanyUserDeatilByPartySK row into a CompanyUserVO, applying the same
	 * null-guarded conversions as getUserByPartySK. No rows gives a VO with nothing set.
	 */
	@Override
	public CompanyUserVO getCompanyUserByPartySK(String partySK, String companySK) throws Exception {
		ArrayList arrCompanyUserVO = new ArrayList();
		CompanyUserVO vo = new CompanyUserVO();
		try {
			HashMap params = new HashMap();
			params.put("PartySk", partySK);
			params.put("CompanyID", companySK);
			arrCompanyUserVO = QueryManager.executeQuery("CompanyUserDeatilByPartySK", params);
			ArrayList arrColumn = null;

			if (arrCompanyUserVO != null && arrCompanyUserVO.size() > 0) {
				arrColumn = (ArrayList) arrCompanyUserVO.get(0);

				if (arrColumn != null && arrColumn.size() > 0) {
					if (arrColumn.get(0) != null) {
						vo.setCompanySK(new Long((String) arrColumn.get(0)));
					}

					if (arrColumn.get(1) != null) {
						vo.setCompanyUserSK(new Long((String) arrColumn.get(1)));
					}

					if (arrColumn.get(2) != null) {
						vo.setPartySK(new Long((String) arrColumn.get(2)));
					}

					if (arrColumn.get(3) != null) {
						vo.setPartySKREF(new Long((String) arrColumn.get(3)));
					}

					vo.setActiveFlag((String) arrColumn.get(4));

					if (arrColumn.get(5) != null) {
						vo.setActiveDate(Utilities.getTimeStamp((String) arrColumn.get(5)));
					}

					if (arrColumn.get(6) != null) {
						vo.setDateModified(Utilities.getTimeStamp((String) arrColumn.get(6)));
					}

					if (arrColumn.get(7) != null) {
						vo.setDateCreated(Utilities.getTimeStamp((String) arrColumn.get(7)));
					}

					vo.setUserModified((String) arrColumn.get(8));
					vo.setUserCreated((String) arrColumn.get(9));
					vo.setCompanyName((String) arrColumn.get(10));
				}
			}
			return vo;
		} catch (Exception exception) {
			log.error("Exception in getting Company User By PartySK" + exception.getMessage());
			throw new Exception("Exception in getting Company User By PartySK" + exception.getMessage());
		}
	}

	/**
	 * Builds an insertion-ordered map from column 0, as a Long, to an ApplicationVO holding the
	 * application key and description. Keys keep the query's row order because the map is a
	 * LinkedHashMap.
	 */
	@Override
	public LinkedHashMap getCompanyAppApplicationByPartySKRefer(String partySKRefer, String companySK) throws Exception {
		ArrayList arrCompanyApp = new ArrayList();
		ArrayList arrColumn = null;
		LinkedHashMap companyAppMap = new LinkedHashMap();
		try {
			HashMap params = new HashMap();
			params.put("PartySkRefer", partySKRefer);
			params.put("CompanyID", companySK);
			params.put("ApplicationCode", "EGOVERNANCE");
			arrCompanyApp = QueryManager.executeQuery("CompanyAppDeatilByPartySKRefer", params);

			if (arrCompanyApp != null && arrCompanyApp.size() > 0) {
				for (int i = 0; i < arrCompanyApp.size(); i++) {
					arrColumn = (ArrayList) arrCompanyApp.get(i);

					if (arrColumn != null && arrColumn.size() > 0) {
						ApplicationVO vo = new ApplicationVO();
						if (arrColumn.get(1) != null) {
							vo.setApplicationSK(new Long((String) arrColumn.get(1)));
						}

						vo.setApplicationDesc((String) arrColumn.get(2));

						// Rows with a null column 0 have no key, so they are dropped after the VO
						// is built. A repeated key replaces the VO but keeps the key's original
						// position.
						if (arrColumn.get(0) != null) {
							companyAppMap.put(new Long((String) arrColumn.get(0)), vo);
						}

						vo = null;
					}
				}
			}
			return companyAppMap;
		} catch (Exception exception) {
			log.error("Exception in getting Company Application  By PartySKRefer" + exception.getMessage());
			throw new Exception("Exception in getting Company Application  By PartySKRefer" + exception.getMessage());
		}
	}

	/**
	 * Maps each PartyApplicationByPartySKSQL row into a PartyApplicationVO keyed by its
	 * application key. Entries keep query order, and a later row for the same application replaces
	 * the earlier VO in the original slot.
	 */
	@Override
	public LinkedHashMap getPartyApplicationVO(String partySK, String companySK) throws Exception {
		LinkedHashMap partyApplicationMap = new LinkedHashMap();
		ArrayList arrPartyApp = new ArrayList();
		ArrayList arrColumn = null;
		HashMap params = new HashMap();
		try {
			params.put("PartySk", partySK);
			params.put("CompanyID", companySK);
			params.put("ApplicationCode", "EGOVERNANCE");
			arrPartyApp = QueryManager.executeQuery("PartyApplicationByPartySKSQL", params);

			if (arrPartyApp != null && arrPartyApp.size() > 0) {
				for (int i = 0; i < arrPartyApp.size(); i++) {
					arrColumn = (ArrayList) arrPartyApp.get(i);

					if (arrColumn != null && arrColumn.size() > 0) {
						PartyApplicationVO vo = new PartyApplicationVO();

						if (arrColumn.get(0) != null) {
							vo.setCompanySK(new Long((String) arrColumn.get(0)));
						}

						if (arrColumn.get(1) != null) {
							vo.setPartyApplicationSK(new Long((String) arrColumn.get(1)));
						}

						if (arrColumn.get(2) != null) {
							vo.setPartySK(new Long((String) arrColumn.get(2)));
						}

						if (arrColumn.get(3) != null) {
							vo.setApplicationSK(new Long((String) arrColumn.get(3)));
						}

						if (arrColumn.get(4) != null) {
							vo.setEntityREF(new Long((String) arrColumn.get(4)));
						}

						if (arrColumn.get(5) != null) {
							vo.setDateCreated(Utilities.getTimeStamp((String) arrColumn.get(5)));
						}

						vo.setUserCreated((String) arrColumn.get(6));

						if (arrColumn.get(7) != null) {
							vo.setDateModified(Utilities.getTimeStamp((String) arrColumn.get(7)));
						}

						vo.setUserModified((String) arrColumn.get(8));

						// A row whose column 3 is null never gets an application key, so it is
						// left out of the map.
						if (vo.getApplicationSK() != null) {
							partyApplicationMap.put(vo.getApplicationSK(), vo);
						}
					}
				}
			}
			return partyApplicationMap;
		} catch (Exception exception) {
			log.error("Exception in getting party application vo" + exception.getMessage());
			throw new Exception("Exception in getting party application vo" + exception.getMessage());
		}
	}

	/**
	 * Despite the name, returns a list of ApplicationRoleVO in query order, one per
	 * ApplicationRoleSQL row, rather than a map.
	 */
	@Override
	public ArrayList getApplicationRoleMap(String applicationSK, String companySK) throws Exception {
		ArrayList arrAppRole = new ArrayList();
		ArrayList arrColumn = null;
		ApplicationRoleVO appRoleVO = null;
		ArrayList arrAppRoleVO = new ArrayList();
		try {
			HashMap params = new HashMap();
			params.put("ApplicationSk", applicationSK);
			params.put("CompanyID", companySK);
			arrAppRole = QueryManager.executeQuery("ApplicationRoleSQL", params);

			if (arrAppRole != null && arrAppRole.size() > 0) {
				for (int i = 0; i < arrAppRole.size(); i++) {
					arrColumn = (ArrayList) arrAppRole.get(i);

					if (arrColumn != null && arrColumn.size() > 0) {
						appRoleVO = new ApplicationRoleVO();

						if (arrColumn.get(0) != null) {
							appRoleVO.setCompany_app_role_sk(new Long((String) arrColumn.get(0)));
						}

						if (arrColumn.get(1) != null) {
							appRoleVO.setCompany_application_sk(new Long((String) arrColumn.get(1)));
						}

						if (arrColumn.get(2) != null) {
							appRoleVO.setCompany_role_sk(new Long((String) arrColumn.get(2)));
						}

						// The role description is upper-cased before it is stored, so callers
						// comparing descriptions should compare upper-case text.
						appRoleVO.setRole_desc(((String) arrColumn.get(3)).toUpperCase());
						appRoleVO.setApplication_desc((String) arrColumn.get(4));
						arrAppRoleVO.add(appRoleVO);
					}
				}
			}
			return arrAppRoleVO;
		} catch (Exception exception) {
			log.error("Exception in getting Application RoleMap" + exception.getMessage());
			throw new Exception("Exception in getting Application RoleMap" + exception.getMessage());
		}
	}

	/**
	 * Maps column 1 to column 0 of each UserRoleSQL row, both as Long. For example, a row ("7",
	 * "42") yields key 42 mapped to 7. Rows where either column is null are skipped, and a
	 * repeated key keeps the last value.
	 */
	@Override
	public HashMap getUserRoleMap(String companyUserSK, String companySK) throws Exception {
		HashMap userRoleMap = new HashMap();
		ArrayList arrUserRole = null;
		ArrayList arrColumn = null;
		HashMap params = new HashMap();
		try {
			params.put("CompanyUserSk", companyUserSK);
			params.put("CompanyID", companySK);
			arrUserRole = QueryManager.executeQuery("UserRoleSQL", params);

			if (arrUserRole != null && arrUserRole.size() > 0) {
				for (int i = 0; i < arrUserRole.size(); i++) {
					arrColumn = (ArrayList) arrUserRole.get(i);

					if (arrColumn.get(0) != null && arrColumn.get(1) != null) {
						userRoleMap.put(new Long((String) arrColumn.get(1)), new Long((String) arrColumn.get(0)));
					}
				}
			}
			return userRoleMap;
		} catch (Exception exception) {
			log.error("Exception in getting User RoleMap" + exception.getMessage());
			throw new Exception("Exception in getting User RoleMap" + exception.getMessage());
		}
	}

	/**
	 * Groups UserProfileRoleSQL rows into lists keyed by application code (column 0), keeping the
	 * raw rows and the order of first appearance. The grouping only starts a new list when the
	 * code changes from the previous row, so it relies on the query returning rows sorted by code.
	 */
	@Override
	public LinkedHashMap getUserProfileRoleMap(String partySK, String companySK) throws Exception {
		LinkedHashMap userProfileRole = new LinkedHashMap();
		try {
			String newApplicationCode = "";
			String oldApplicationCode = "";
			ArrayList userApplicationCode = new ArrayList();
			ArrayList queryResults = null;
			ArrayList arrColumn = null;
			HashMap params = new HashMap();
			params.put("PartySK", partySK);
			params.put("CompanyID", companySK);
			params.put("ApplicationCode", "EGOVERNANCE");
			queryResults = QueryManager.executeQuery("UserProfileRoleSQL", params);

			for (int i = 0; i < queryResults.size(); i++) {
				arrColumn = (ArrayList) queryResults.get(i);
				newApplicationCode = (String) arrColumn.get(0);

				// When the code changes, the finished group is stored under the previous code and
				// a new list is started. For example, codes A, A, B give A mapped to two rows and
				// B to one row. Rows A, B, A produce two A groups, and the second replaces the
				// first in the map.
				if (i > 0) {
					if (!newApplicationCode.equalsIgnoreCase(oldApplicationCode)) {
						userProfileRole.put(oldApplicationCode, userApplicationCode);
						userApplicationCode = new ArrayList();
					}
				}

				userApplicationCode.add(arrColumn);
				oldApplicationCode = newApplicationCode;

				// The final group is flushed on the last row, because no later change of code
				// would trigger it. An empty result returns an empty map.
				if (queryResults.size() == i + 1) {
					userProfileRole.put(oldApplicationCode, userApplicationCode);
				}
			}
			return userProfileRole;
		} catch (Exception exception) {
			log.error("Exception in getting User Profile RoleMap" + exception.getMessage());
			throw new Exception("Exception in getting User Profile RoleMap" + exception.getMessage());
		}
	}

	/**
	 * Returns CompanyUserRoleVOs for one company user, keyed by their company application role
	 * key, built from columns 0 and 1 of CompanyUserApplicationRoleSQL. A repeated app-role key
	 * keeps the last row's VO.
	 */
	@Override
	public HashMap getCompanyUserRoleVO(Long companyUserSK, Long companySK) throws Exception {
		HashMap companyUserRoleMap = new HashMap();
		ArrayList queryResults = new ArrayList();
		ArrayList arrColumn = null;
		CompanyUserRoleVO companyUserRoleVO = null;
		ArrayList arrAppRoleVO = new ArrayList();
		try {
			HashMap params = new HashMap();
			params.put("CompanyUserSK", companyUserSK);
			params.put("CompanyID", companySK);
			params.put("ApplicationCode", "EGOVERNANCE");
			queryResults = QueryManager.executeQuery("CompanyUserApplicationRoleSQL", params);

			if (queryResults != null && queryResults.size() > 0) {
				for (int i = 0; i < queryResults.size(); i++) {
					arrColumn = (ArrayList) queryResults.get(i);

					if (arrColumn != null && arrColumn.size() > 0) {
						companyUserRoleVO = new CompanyUserRoleVO();
						companyUserRoleVO.setCompanyUserRoleSK(new Long((String) arrColumn.get(0)));
						companyUserRoleVO.setCompanyAppRoleSK(new Long((String) arrColumn.get(1)));
						companyUserRoleMap.put(companyUserRoleVO.getCompanyAppRoleSK(), companyUserRoleVO);
					}
				}
			}
			return companyUserRoleMap;
		} catch (Exception exception) {
			log.error("Exception in getting Company User RoleMap" + exception.getMessage());
			throw new Exception("Exception in getting Company User RoleMap" + exception.getMessage());
		}
	}

	/**
	 * Creates a user without an email address and returns the new party key as a string, or null
	 * if none was assigned. An employee ID already used as a party name in the company is rejected
	 * before anything is saved.
	 */
	@Override
	public String createUser(String empID, String empName, Long businessPartnerSK, String applicationName,
			String userName, Long companySK) throws Exception {

		Party party = new Party();
		CompanyUserVO companyUserVO = new CompanyUserVO();
		try {

			// The duplicate check runs before any insert, so a duplicate code throws without side
			// effects.
			if (isDuplicateCode(empID, companySK)) {
				throw new Exception("Please enter a valid code and ensure that it is not duplicated");
			}
			party = this.saveNewUserInformation(empID, empName, businessPartnerSK, applicationName, userName,
					companySK, null);

		} catch (Exception exception) {
			// Every failure, including the duplicate-code message, is rethrown as a plain
			// Exception that carries only the message.
			throw new Exception(exception.getMessage());
		}

		// The party returned by the save is checked for its generated key. A null key results in a
		// null return instead of an exception.
		if (party.getPartySK() != null) {
			return party.getPartySK().toString();
		} else {
			return null;
		}

	}

	/**
	 * Same flow as the overload above, but the email address is passed through and stored on the
	 * new party.
	 */
	@Override
	public String createUser(String empID, String empName, Long businessPartnerSK, String applicationName,
			String userName, Long companySK, String emailID) throws Exception {

		Party party = new Party();
		CompanyUserVO companyUserVO = new CompanyUserVO();
		try {

			if (isDuplicateCode(empID, companySK)) {
				throw new Exception("Please enter a valid code and ensure that it is not duplicated");
			}
			party = this.saveNewUserInformation(empID, empName, businessPartnerSK, applicationName, userName,
					companySK, emailID);

		} catch (Exception exception) {
			throw new Exception(exception.getMessage());
		}

		if (party.getPartySK() != null) {
			return party.getPartySK().toString();
		} else {
			return null;
		}

	}

	/**
	 * Returns true when PartySKFromNameSQL finds any party with this name in the company. The ID
	 * is first quote-escaped and trimmed by replaceSpecialChars, so a value that differs only by
	 * surrounding spaces also counts as a duplicate.
	 */
	private boolean isDuplicateCode(String employeeID, Long companySK) throws Exception {
		boolean retValue = false;

		ArrayList arrPartySK = null;
		HashMap hMapParams = new HashMap();
		hMapParams.put("PartyName", replaceSpecialChars(employeeID));
		hMapParams.put("CompanyID", companySK);
		arrPartySK = QueryManager.executeQuery("PartySKFromNameSQL", hMapParams);
		if (arrPartySK.size() > 0) {
			retValue = true;
		}

		return retValue;
	}

	/**
	 * Doubles every single quote and trims the result. For example, " O'Neil " becomes "O''Neil".
	 * When Utilities.isNull reports the input null, the empty string is returned.
	 */
	private static String replaceSpecialChars(String employeeID) {
		String code = "";

		if (!Utilities.isNull(employeeID)) {
			code = employeeID.replaceAll("'", "''").trim();
		}

		return code;
	}

	/**
	 * @param empID
	 * @throws Exception
	 */
	public Party saveUserInformation(String empID, String empName, Long businessPartnerSK, String applicationName,
			String userName, Long companySK) throws Exception {
		// Builds a new active user party, its company-user link and a business-partner party, then
		// persists all three in one call through the MaintainUserService session. The party
		// returned by that save replaces the local one, so any generated keys come from it.
		Party party = new Party();
		CompanyUser companyUser = new CompanyUser();

		party.setName(empID);
		party.setDescription(empName);
		// The initial password is a random 8-character code, stored only in encrypted form, and
		// the plain text is not returned.
		party.setPassword(CryptoTools.getInstance().encrypt(generateRandomPassword(empID)));
		party.setUserCreated(userName);
		party.setCompanyID(companySK);
		party.setMode("I");
		party.setActive(true);
		party.setPartyType("U");
		party.setActiveDate(Utilities.now());
		party.setDateCreated(Utilities.now());

		HashMap params = new HashMap();
		params.put("companyID", companySK);
		// The reference key is column 0 of the first PartyReferSQL row. It stays null when the
		// company has no such row.
		ArrayList queryResults = QueryManager.executeQuery("PartyReferSQL", params);

		Long partySKReference = null;
		if (queryResults.size() > 0) {
			ArrayList columns = (ArrayList) queryResults.get(0);
			partySKReference = new Long((String) columns.get(0));
		}

		companyUser.setPartySKReference(partySKReference);
		companyUser.setCompanyID(companySK);
		companyUser.setActiveDate(Utilities.now());
		companyUser.setUserCreated(party.getUserCreated());
		companyUser.setMode("I");
		companyUser.setApplicationName(applicationName);

		BusinessPartnerParty businessPartnerParty = new BusinessPartnerParty();
		params = new HashMap();
		Long businessPartnerType = null;
		params.put("CompanyID", companySK);
		// The business-partner party type comes from column 0 of the first PartnerTypeSQL row. It
		// is null when none exists.
		ArrayList results = QueryManager.executeQuery("PartnerTypeSQL", params);

		if (results.size() >= 1) {
			ArrayList columns = (ArrayList) results.get(0);
			businessPartnerType = new Long((String) columns.get(0));
		}

		businessPartnerParty.setPartyTypeSK(businessPartnerType);
		businessPartnerParty.setBusinessPartnerSK(businessPartnerSK);
		businessPartnerParty.setCompanyID(companySK);
		businessPartnerParty.setUserCreated(userName);

		MaintainUserService maintainUserService = null;
		maintainUserService = new MaintainUserService();
		party = maintainUserService.getMaintainUserSession().saveUserInformation(party, companyUser,
				businessPartnerParty);

		return party;
	}

	/**
	 * Same three-object build and save as saveUserInformation, with the email address, a password
	 * question and a password hint added. createUser calls this variant.
	 */
	public Party saveNewUserInformation(String empID, String empName, Long businessPartnerSK, String applicationName,
			String userName, Long companySK, String emailID) throws Exception {
		Party party = new Party();
		CompanyUser companyUser = new CompanyUser();

		party.setName(empID);
		party.setDescription(empName);
		String password = generateRandomPassword(empID);
		party.setPassword(CryptoTools.getInstance().encrypt(password));
		party.setUserCreated(userName);
		party.setCompanyID(companySK);
		party.setMode("I");
		party.setActive(true);
		party.setPartyType("U");
		// The hint is the employee ID encrypted with the same CryptoTools instance as the
		// password, so it can be decrypted to answer the fixed question.
		party.setPasswordQuestion("What is your Employee ID?");
		party.setPasswordHint(CryptoTools.getInstance().encrypt(empID));
		party.setEmailID(emailID);
		party.setActiveDate(Utilities.now());
		party.setDateCreated(Utilities.now());

		HashMap params = new HashMap();
		params.put("companyID", companySK);
		ArrayList queryResults = QueryManager.executeQuery("PartyReferSQL", params);

		Long partySKReference = null;
		if (queryResults.size() > 0) {
			ArrayList columns = (ArrayList) queryResults.get(0);
			partySKReference = new Long((String) columns.get(0));
		}

		companyUser.setPartySKReference(partySKReference);
		companyUser.setCompanyID(companySK);
		companyUser.setActiveDate(Utilities.now());
		companyUser.setUserCreated(party.getUserCreated());
		companyUser.setMode("I");
		companyUser.setApplicationName(applicationName);

		BusinessPartnerParty businessPartnerParty = new BusinessPartnerParty();
		params = new HashMap();
		Long businessPartnerType = null;
		params.put("CompanyID", companySK);
		ArrayList results = QueryManager.executeQuery("PartnerTypeSQL", params);

		if (results.size() >= 1) {
			ArrayList columns = (ArrayList) results.get(0);
			businessPartnerType = new Long((String) columns.get(0));
		}

		businessPartnerParty.setPartyTypeSK(businessPartnerType);
		businessPartnerParty.setBusinessPartnerSK(businessPartnerSK);
		businessPartnerParty.setCompanyID(companySK);
		businessPartnerParty.setUserCreated(userName);

		MaintainUserService maintainUserService = null;
		maintainUserService = new MaintainUserService();
		party = maintainUserService.getMaintainUserSession().saveUserInformation(party, companyUser,
				businessPartnerParty);

		return party;
	}

	/**
	 * Returns an 8-character code from RandomCodeGenerator. The userID argument does not affect
	 * the result.
	 */
	private static String generateRandomPassword(String userID) {

		String randomPassword = "";
		try {
			randomPassword = RandomCodeGenerator.generateRandomCode(8);

		} catch (Exception e) {

			e.printStackTrace();
			// If code generation throws, the stack trace is printed and a fixed literal is
			// returned instead, so the caller always receives a non-empty password.
			randomPassword = "123Welcome";
		}

		return randomPassword;
	}

	/**
	 * @param role
	 * @param companyUserSK
	 * @param companySK
	 * @param userName
	 * @throws Exception
	 */
	public CompanyAppRoleVO saveRoleInformation(ArrayList role, Long companyUserSK, Long companySK, String userName)
			throws Exception {
		// Processes each role entry for one company user. An entry whose role code is not yet
		// among the company's role codes creates the full chain in one save: a role, a company
		// role, an application role, a user role and a PMA mapping. An entry whose code exists
		// reuses the company role and only adds the missing links. The method returns the last
		// CompanyAppRoleVO it assigned, or an empty one if no entry took either branch.
		CompanyAppRoleVO companyAppRoleVO = new CompanyAppRoleVO();
		CompanyUserRoleVO companyUserRoleVO = new CompanyUserRoleVO();
		MaintainUserVO maintainUserVO = new MaintainUserVO();
		// The known codes are loaded once, before the loop. A code created by an earlier entry in
		// the same call is not in this list, so a repeated new code takes the create branch again.
		ArrayList dbRowCode = getDbRowCode(companySK);
		String[] roleDetail = null;
		for (int i = 0; i < role.size(); i++) {
			PmaRoleSecurityRolesVO pmaRoleSecurityRoles = new PmaRoleSecurityRolesVO();
			String strRole = String.valueOf(role.get(i));
			// each entry is "roleCode-@roleDesc-@pmaRoleSK"
			roleDetail = strRole.split("-@");
			// An entry whose code part is the literal text "null", in any case, is skipped. An
			// entry with fewer than three "-@" parts throws ArrayIndexOutOfBoundsException at its
			// first access to a missing part.
			if (!roleDetail[0].equalsIgnoreCase("null")) {
				if (!dbRowCode.contains(roleDetail[0])) {

					RoleVO roleVO = getRoleVO(roleDetail[0], roleDetail[1], userName, companySK);
					CompanyRoleVO companyRoleVO = getCompanyRoleVO(userName, companySK);
					companyAppRoleVO = getCompanyAppRoleVO(userName, companySK);
					companyUserRoleVO = getCompanyUserRoleVO(companyUserSK, companySK, userName);
					pmaRoleSecurityRoles.setPmaRoleSK(new Long(roleDetail[2]));
					pmaRoleSecurityRoles.setDefaultFlag('N');
					pmaRoleSecurityRoles.setUserCreated(userName);
					pmaRoleSecurityRoles.setCompanySK(companySK);
					pmaRoleSecurityRoles.setDateCreated(Utilities.now());

					maintainUserVO.setRoleVO(roleVO);
					maintainUserVO.setCompanyRoleVO(companyRoleVO);
					maintainUserVO.setCompanyAppRoleVO(companyAppRoleVO);
					maintainUserVO.setCompanyUserRoleVO(companyUserRoleVO);
					maintainUserVO.setPmaRoleSecurityRoles(pmaRoleSecurityRoles);
					// The maintainUserVO instance is reused across create-branch iterations, and
					// every field it carries is overwritten before each save.
					MaintainUserService.getInstance().saveRoleInformation(maintainUserVO);
				} else {
					// Besides returning the company role key, this call stores the security role
					// key into pmaRoleSecurityRoles. It therefore has to run before that key is
					// read for the PmaRoleSecurityRoleSQL lookup two steps later.
					Long companyRoleSK = getCompanyRoleSK(roleDetail[0], companySK, pmaRoleSecurityRoles);
					ArrayList companyApplicationRoleSK = getCompanyApplicationRoleSK(companyRoleSK, companySK);
					HashMap params = new HashMap();
					ArrayList queryResults = null;
					params.put("CompanyID", companySK.toString());
					params.put("PmaRoleSK", new Long(roleDetail[2]));
					params.put("SecurityRoleSK", pmaRoleSecurityRoles.getSecurityRoleSK());
					// Checks whether this PMA role is already mapped to the security role. If not,
					// the mapping fields are filled and statusFlag is set to true. Otherwise
					// statusFlag is false and the other fields stay unset.
					queryResults = QueryManager.executeQuery("PmaRoleSecurityRoleSQL", params);
					if (queryResults.size() == 0) {
						pmaRoleSecurityRoles.setPmaRoleSK(new Long(roleDetail[2]));
						pmaRoleSecurityRoles.setDefaultFlag('N');
						pmaRoleSecurityRoles.setUserCreated(userName);
						pmaRoleSecurityRoles.setCompanySK(companySK);
						pmaRoleSecurityRoles.setStatusFlag(true);
						pmaRoleSecurityRoles.setDateCreated(Utilities.now());

					} else {

						pmaRoleSecurityRoles.setStatusFlag(false);
					}
					// No application role exists yet for the company role, so a new one is built,
					// tied to companyRoleSK and saved together with a new user role and the PMA
					// mapping.
					if (companyApplicationRoleSK.size() == 0) {
						maintainUserVO = new MaintainUserVO();
						companyAppRoleVO = getCompanyAppRoleVO(userName, companySK);
						companyAppRoleVO.setCompanyRoleSK(companyRoleSK);

						maintainUserVO.setCompanyAppRoleVO(companyAppRoleVO);
						companyUserRoleVO = getCompanyUserRoleVO(companyUserSK, companySK, userName);
						maintainUserVO.setCompanyUserRoleVO(companyUserRoleVO);
						maintainUserVO.setPmaRoleSecurityRoles(pmaRoleSecurityRoles);
						MaintainUserService.getInstance().saveRoleInformation(maintainUserVO);
					} else {
						// The application role already exists, so checkCompanyUserRole adds the
						// user-role link only if the user does not already have it.
						checkCompanyUserRole(companyApplicationRoleSK, companyRoleSK, companyUserSK, companySK,
								userName, pmaRoleSecurityRoles);
					}

				}
			}

		}
		return companyAppRoleVO;
	}

	/**
	 * Soft delete: the party is marked inactive and stamped with the modifying user and the
	 * current time, then saved. The party record itself remains.
	 */
	@Override
	public void deleteUser(Long partySK, String userName) throws Exception {

		Party party = MaintainUserService.getInstance().findByPartySK(partySK);
		party.setActive(false);
		party.setUserModified(userName);
		party.setDateModified(Utilities.now());
		MaintainUserService.getInstance().saveParty(party);
	}

	/**
	 * Builds an unsaved RoleVO that is active with status "A" and has its active and created dates
	 * set to now. It makes no database call.
	 */
	public RoleVO getRoleVO(String roleCode, String roleDesc, String userName, Long companySK) throws Exception {

		RoleVO roleVO = new RoleVO();
		roleVO.setCompanySK(companySK);
		roleVO.setRoleCode(roleCode);
		roleVO.setRoleDesc(roleDesc);
		roleVO.setUserCreated(userName);
		roleVO.setActiveFlag("A");
		roleVO.setActiveDate(Utilities.now());
		roleVO.setDateCreated(Utilities.now());

		return roleVO;
	}

	/**
	 * Builds an unsaved active CompanyRoleVO whose party key is that of the party found under a
	 * fixed name in the company. The key is null when no such party exists.
	 */
	public CompanyRoleVO getCompanyRoleVO(String userName, Long companySK) throws Exception {

		CompanyRoleVO companyRoleVO = new CompanyRoleVO();
		Long partySK = null;

		companyRoleVO.setCompanySK(companySK);

		HashMap params = new HashMap();
		ArrayList queryResults = new ArrayList();

		params.put("PartyName", "NITTTR");
		params.put("CompanyID", companySK);

		queryResults = QueryManager.executeQuery("PartySKFromNameSQL", params);

		if (queryResults != null && queryResults.size() > 0) {
			partySK = (new Long((((ArrayList) queryResults.get(0))).get(0).toString()));
		}

		companyRoleVO.setPartySK(partySK);
		companyRoleVO.setUserCreated(userName);
		companyRoleVO.setActiveFlag("A");
		companyRoleVO.setActiveDate(Utilities.now());
		companyRoleVO.setDateCreated(Utilities.now());

		return companyRoleVO;
	}

	/**
	 * Returns column 0 of every RoleCodeSQL row for the company. saveRoleInformation uses it to
	 * decide whether a role code is new.
	 */
	public ArrayList getDbRowCode(Long companySK) throws Exception {
		HashMap params = new HashMap();
		ArrayList queryResults = new ArrayList();
		params.put("CompanyID", companySK);
		queryResults = QueryManager.executeQuery("RoleCodeSQL", params);
		ArrayList dbRowCode = new ArrayList();
		for (int i = 0; i < queryResults.size(); i++) {
			ArrayList columns = (ArrayList) queryResults.get(i);
			dbRowCode.add((String) columns.get(0));
		}
		return dbRowCode;
	}

	/**
	 * Looks up the company application key for the fixed "HRManagement" code and builds an
	 * unsaved, active CompanyAppRoleVO for it. With no matching row, the VO comes back with
	 * nothing set.
	 */
	public CompanyAppRoleVO getCompanyAppRoleVO(String userName, Long companySK) throws Exception {
		HashMap params = new HashMap();
		ArrayList queryResults = new ArrayList();
		Long companyApplicationSK = new Long(0);
		params.put("ApplicationCode", "HRManagement");
		params.put("CompanyID", companySK);
		queryResults = QueryManager.executeQuery("CompanyApplicationSKSQL", params);

		CompanyAppRoleVO companyAppRoleVO = new CompanyAppRoleVO();
		if (queryResults.size() >= 1) {
			ArrayList columns = (ArrayList) queryResults.get(0);
			companyApplicationSK = new Long((String) columns.get(0));

			companyAppRoleVO.setCompanySK(companySK);
			companyAppRoleVO.setCompanyApplicationSK(companyApplicationSK);
			companyAppRoleVO.setActiveFlag("A");
			companyAppRoleVO.setActiveDate(Utilities.now());
			companyAppRoleVO.setUserCreated(userName);
			companyAppRoleVO.setDateCreated(Utilities.now());
		}

		return companyAppRoleVO;
	}

	/**
	 * Returns the company role key for a role code and writes the matching security role key into
	 * the supplied VO. The code's single quotes are doubled first. With several rows, the last row
	 * wins for both values, and with none, null is returned and the VO is left unchanged.
	 */
	public Long getCompanyRoleSK(String roleCode, Long companySK, PmaRoleSecurityRolesVO pmaRoleSecurityRoles)
			throws Exception {

		HashMap companyRoleparams = new HashMap();
		ArrayList companyRoleQueryResults = new ArrayList();
		companyRoleparams.put("CompanyID", companySK);
		companyRoleparams.put("RoleCode", roleCode.replaceAll("'", "''"));
		companyRoleQueryResults = QueryManager.executeQuery("CompanyRoleSKSQL", companyRoleparams);
		Long companyRoleSK = null;
		for (int i = 0; i < companyRoleQueryResults.size(); i++) {
			ArrayList columns = (ArrayList) companyRoleQueryResults.get(i);
			companyRoleSK = new Long((String) columns.get(0));
			pmaRoleSecurityRoles.setSecurityRoleSK(new Long((String) columns.get(1)));
		}
		return companyRoleSK;
	}

	/**
	 * Returns the company application role keys, as strings, that link the given company role to
	 * the "HRManagement" application. An empty list means no such link exists yet.
	 */
	public ArrayList getCompanyApplicationRoleSK(Long companyRoleSK, Long companySK) throws Exception {

		HashMap companyApplicationSKparams = new HashMap();
		ArrayList companyApplicationSKQueryResults = new ArrayList();
		companyApplicationSKparams.put("CompanyID", companySK);
		companyApplicationSKparams.put("ApplicationCode", "HRManagement");
		companyApplicationSKparams.put("CompanyRoleSK", companyRoleSK);
		companyApplicationSKQueryResults = QueryManager.executeQuery("CompanyApplicationRoleSK",
				companyApplicationSKparams);
		ArrayList companyApplicationRoleSK = new ArrayList();
		for (int i = 0; i < companyApplicationSKQueryResults.size(); i++) {
			ArrayList columns = (ArrayList) companyApplicationSKQueryResults.get(i);
			companyApplicationRoleSK.add((String) columns.get(0));
		}

		return companyApplicationRoleSK;

	}

	/**
	 * Builds an unsaved, active CompanyUserRoleVO for one company user, with the active and
	 * created dates set to now.
	 */
	public CompanyUserRoleVO getCompanyUserRoleVO(Long companyUserSK, Long companySK, String userName)
			throws Exception {

		CompanyUserRoleVO companyUserRoleVO = new CompanyUserRoleVO();

		companyUserRoleVO.setCompanySK(companySK);
		companyUserRoleVO.setCompanyUserSK(companyUserSK);
		companyUserRoleVO.setActiveFlag("A");
		companyUserRoleVO.setActiveDate(Utilities.now());
		companyUserRoleVO.setUserCreated(userName);
		companyUserRoleVO.setDateCreated(Utilities.now());

		return companyUserRoleVO;
	}

	/**
	 * Only the first application role key in the list is used. The user-role link is saved only
	 * when CompanyUserRoleSKSQL finds no existing row, so repeated calls do not add duplicate
	 * links.
	 */
	public void checkCompanyUserRole(ArrayList companyApplicationRole, Long companyRoleSK, Long companyUserSK,
			Long companySK, String userName, PmaRoleSecurityRolesVO pmaRoleSecurityRolesVO) throws Exception {
		CompanyUserRoleVO companyUserRoleVO = new CompanyUserRoleVO();
		if (companyApplicationRole.size() > 0 && companyApplicationRole != null) {
			Long companyApplicationRoleSK = new Long((String) companyApplicationRole.get(0));
			HashMap companyUserRoleparams = new HashMap();
			ArrayList companyUserRoleResults = new ArrayList();
			companyUserRoleparams.put("CompanyApplicationRoleSK", companyApplicationRoleSK);
			companyUserRoleparams.put("companyUserSK", companyUserSK);
			companyUserRoleparams.put("CompanyRoleSK", companyRoleSK);
			companyUserRoleparams.put("CompanyID", companySK);
			companyUserRoleResults = QueryManager.executeQuery("CompanyUserRoleSKSQL", companyUserRoleparams);
			// When the link is missing, a new user role pointing at that application role and
			// company role is saved, together with the PMA mapping.
			if (companyUserRoleResults.size() == 0) {

				companyUserRoleVO = getCompanyUserRoleVO(companyUserSK, companySK, userName);
				companyUserRoleVO.setCompanyAppRoleSK(new Long((String) companyApplicationRole.get(0)));
				companyUserRoleVO.setCompanyRoleSK(companyRoleSK);
				MaintainUserVO maintainUserVO = new MaintainUserVO();
				maintainUserVO.setCompanyUserRoleVO(companyUserRoleVO);
				maintainUserVO.setPmaRoleSecurityRoles(pmaRoleSecurityRolesVO);
				MaintainUserService.getInstance().saveRoleInformation(maintainUserVO);
			}
		}
	}

	/**
	 * Replaces a user's roles. It first finds the company user for the employee ID, then deletes
	 * every existing company-user role returned for the fixed application code, and then saves the
	 * given roles through saveRoleInformation. If no company user matches, nothing happens and no
	 * exception is raised.
	 */
	@Override
	public void assignRole(ArrayList roles, String empID, String userName, Long companySK) throws Exception {
		HashMap params = new HashMap();
		ArrayList queryResults = new ArrayList();
		params.put("EmpID", empID);
		params.put("CompanyID", companySK);

		queryResults = QueryManager.executeQuery("CompanyUserSKSQL", params);

		if (queryResults.size() >= 1) {
			ArrayList columns = (ArrayList) queryResults.get(0);
			Long companyUserSK = new Long((String) columns.get(0));
			params = new HashMap();
			queryResults = new ArrayList();
			params.put("CompanyUserSK", companyUserSK);
			params.put("ApplicationCode", "EGOVERNANCE");
			queryResults = QueryManager.executeQuery("CompanyUserRoleSK", params);
			CompanyUserRole comp = new CompanyUserRole();
			// The old links are deleted one by one before the new roles are saved. A failure
			// partway through can leave some old links removed and no new ones added.
			for (int i = 0; i < queryResults.size(); i++) {
				columns = (ArrayList) queryResults.get(i);
				Long companyUserRoleSK = new Long((String) columns.get(0));
				MaintainUserService.getInstance().deleteCompanyUserRole(companyUserRoleSK);

			}
			saveRoleInformation(roles, companyUserSK, companySK, userName);
		}
	}

	/**
	 * Returns column 0 of every ReportingToSQL row for the party and company, in query order.
	 * getUserRole stores this list on the profile.
	 */
	public ArrayList getReportingTo(String userID, String companySK) throws Exception {
		ArrayList reportingTo = new ArrayList();
		HashMap params = new HashMap();
		ArrayList queryResults = new ArrayList();
		params.put("PartySK", userID);
		params.put("CompanyID", companySK);
		queryResults = QueryManager.executeQuery("ReportingToSQL", params);
		for (int i = 0; i < queryResults.size(); i++) {
			ArrayList columns = (ArrayList) queryResults.get(i);
			reportingTo.add(columns.get(0));
		}

		return reportingTo;
	}

	/**
	 * Loads the existing party, overwrites its name and description, sets it active only when
	 * activeStatus is "ACTIVE" or "A" (case-insensitive), stamps the modifier and time, and saves
	 * it. Any other status value makes the party inactive.
	 */
	@Override
	public void updateUser(String partySK, String empID, String empName, String applicationName, String activeStatus,
			String userName, Long companySK) throws Exception {

		Party party = new Party();
		party = MaintainUserService.getInstance().findByPartySK(new Long(partySK));
		party.setName(empID);
		party.setDescription(empName);
		Boolean activeFlag = false;

		if (activeStatus.equalsIgnoreCase("ACTIVE") || activeStatus.equalsIgnoreCase("A")) {
			activeFlag = true;

		} else {
			activeFlag = false;
		}

		party.setActive(activeFlag);
		party.setUserModified(userName);
		party.setDateModified(Utilities.now());

		MaintainUserService.getInstance().saveParty(party);

	}

	/**
	 * Same update as the overload above, with the email address also overwritten. A null email
	 * therefore clears the stored one.
	 */
	@Override
	public void updateUser(String partySK, String empID, String empName, String applicationName, String activeStatus,
			String userName, Long companySK, String emailID) throws Exception {

		Party party = new Party();
		party = MaintainUserService.getInstance().findByPartySK(new Long(partySK));
		party.setName(empID);
		party.setDescription(empName);
		Boolean activeFlag = false;

		if (activeStatus.equalsIgnoreCase("ACTIVE") || activeStatus.equalsIgnoreCase("A")) {
			activeFlag = true;

		} else {
			activeFlag = false;
		}

		party.setActive(activeFlag);
		party.setEmailID(emailID);
		party.setUserModified(userName);
		party.setDateModified(Utilities.now());

		MaintainUserService.getInstance().saveParty(party);

	}

	/**
	 * Exposes the class-wide static logger.
	 */
	public static Logger getLog() {
		return log;
	}

	/**
	 * @param partySK
	 * @throws Exception
	 */
	@Override
	public void deleteUser(Long partySK) throws Exception {

		// Delegates a hard delete of the party to MaintainUserService, unlike deleteUser(Long,
		// String), which only deactivates it.
		MaintainUserService.getInstance().deleteParty(partySK);
	}

	/**
	 * Returns the count in column 0 of the first MenuPrivilegeCount row, parsed as a Long. The
	 * result is 0 when the query returns null, no rows, or an empty row.
	 */
	@Override
	public Long checkMenuPrivilege(String partySK, String applicationSK) throws Exception {

		Long menuCount = new Long(0);
		HashMap queryParams = new HashMap();
		queryParams.put("partySK", partySK);
		queryParams.put("applicationSK", applicationSK);
		ArrayList privilegeList = QueryManager.executeQuery("MenuPrivilegeCount", queryParams);

		if (privilegeList != null && privilegeList.size() > 0) {
			ArrayList privilegeCount = (ArrayList) privilegeList.get(0);

			if (privilegeCount != null && privilegeCount.size() > 0) {
				menuCount = Long.valueOf((String) (privilegeCount).get(0));
			}
		}
		return menuCount;
	}

	/**
	 * Passes the role list and party key straight to MaintainUserService, with no checks here.
	 */
	@Override
	public void removeRoles(ArrayList roles, Long partySK) throws Exception {

		MaintainUserService.getInstance().removeRoles(roles, partySK);
	}

	/**
	 * Removes the party's business-partner record first and then deletes the party itself through
	 * deleteUser(Long).
	 */
	@Override
	public void deleteEmployeeByPartySK(Long partySK) throws Exception {

		MaintainUserService.getInstance().deleteBusinessPartnerParty(partySK);
		this.deleteUser(partySK);
	}
}
