/*
 * Exposes static entry points for application item privileges. Most of them get a DAO from
 * ApplicationItemPrivilegeDAOImpl.getInstance with the caller's EntityManager, forward the call
 * and pass any result back unchanged. Two methods add logic of their own. save fills the audit
 * fields of every privilege on an ApplicationItem before saving each one. copy reads all
 * privileges of one company application role, clears the persistence context and saves them again
 * under another role with a new creator stamp. Beyond the logger no state is shared, so the calls
 * need no fixed order.
 */
package com.htc.iia.security.bo.logic;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.security.co.db.Party;
import com.htc.iia.security.dao.ApplicationItemPrivilegeDAO;
import com.htc.iia.security.dao.impl.ApplicationItemPrivilegeDAOImpl;
import com.htc.iia.security.db.ApplicationItem;
import com.htc.iia.security.db.ApplicationItemPrivilege;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * @description This class contains methods used to fetch, insert and delete
 *              Application Item Privileges
 */

public final class ApplicationItemPrivilegeLogic {

	/*
	 * static final values
	 */
	static final Logger log = Logger
			.getInstance(ApplicationItemPrivilegeLogic.class);

	/**
	 * @todo To add Application Item Privilege to the DB using
	 *       save method
	 */

	public static void addAppItemPrivilege(ApplicationItemPrivilege applicationItemPrivilege,EntityManager entityManager)
	throws Exception {
		/*
		 * instantiate applicationItemPrivilegeDAO
		 */

		ApplicationItemPrivilegeDAO applicationItemPrivilegeDAO = ApplicationItemPrivilegeDAOImpl
				.getInstance(entityManager);

		applicationItemPrivilegeDAO.save(applicationItemPrivilege);
	}

	/**
	 * @todo To delete Application Item Privilege from the DB
	 *       using delete method
	 */

	public static void deleteAppItemPrivilege(Long privilegeSK,EntityManager entityManager)
	throws Exception {
		/*
		 * instantiate applicationItemPrivilegeDAO
		 */

		ApplicationItemPrivilegeDAO applicationItemPrivilegeDAO = ApplicationItemPrivilegeDAOImpl
				.getInstance(entityManager);

		applicationItemPrivilegeDAO.delete(privilegeSK);
	}

	/**
	 * @todo To fetch parent Application Item Privilege details from
	 *       the DB using fetchParentPrivilege method
	 */

	public static ArrayList fetchParentPrivilege(
			HashMap<String, String> searchCriteria,EntityManager entityManager) throws Exception {

		/*
		 * instantiate applicationItemPrivilegeDAO
		 */

		ApplicationItemPrivilegeDAO applicationItemPrivilegeDAO = ApplicationItemPrivilegeDAOImpl
				.getInstance(entityManager);

		ArrayList parentPrivilegeList = applicationItemPrivilegeDAO
		.fetchParentPrivilege(searchCriteria,entityManager);

		return parentPrivilegeList;
	}

	/**
	 * @todo To fetch child Application Item Privilege details
	 *
	 */

	public static ArrayList fetchChildPrivilege(
			HashMap<String, String> searchCriteria,EntityManager entityManager) throws Exception {

		ApplicationItemPrivilegeDAO applicationItemPrivilegeDAO = ApplicationItemPrivilegeDAOImpl
				.getInstance(entityManager);

		ArrayList childPrivilegeList = applicationItemPrivilegeDAO
		.fetchChildPrivilege(searchCriteria,entityManager);

		return childPrivilegeList;
	}

	/**
	 * @todo To fetch privileges by ApplicationItemPrivilege SK
	 *
	 */

	public static ApplicationItemPrivilege fetchPrivilegeBySK(
			Long privilegeSK,EntityManager entityManager) throws Exception {

		ApplicationItemPrivilegeDAO applicationItemPrivilegeDAO = ApplicationItemPrivilegeDAOImpl
				.getInstance(entityManager);

		ApplicationItemPrivilege applicationItemPrivilege = applicationItemPrivilegeDAO
		.fetchPrivilegeBySK(privilegeSK,entityManager);

		return applicationItemPrivilege;
	}

	/**
	 * @todo To fetch privileges by CompanyApplicationRoleSK
	 *
	 */

	public static void fetchPrivilegeByCompanyApplicationRoleSK(
			Long companyApplicationRoleSK,EntityManager entityManager) throws Exception {

		ApplicationItemPrivilegeDAO applicationItemPrivilegeDAO = ApplicationItemPrivilegeDAOImpl
				.getInstance(entityManager);

		// The method is void, so whatever the DAO returns for this role is not handed back to the
		// caller.
		applicationItemPrivilegeDAO
		.fetchPrivilegeByCompanyApplicationRoleSK(companyApplicationRoleSK,entityManager);

	}

	/**
	 * @todo To fetch default values by company SK
	 *
	 */

	public static Party fetchDefaultValues(
			String companySK,EntityManager entityManager) throws Exception {

		ApplicationItemPrivilegeDAO applicationItemPrivilegeDAO = ApplicationItemPrivilegeDAOImpl
				.getInstance(entityManager);

		return applicationItemPrivilegeDAO
		.fetchDefaultValues(companySK,entityManager);

	}

	public static ArrayList fetchApplicationDetails(
			Long userCompanyID, Long userCompanySK,EntityManager entityManager) throws Exception {

		return ApplicationItemPrivilegeDAOImpl.getInstance(entityManager)
		.fetchApplicationDetails(
				userCompanyID, userCompanySK,entityManager);

	}

	/**
	 * @todo To save the privileges of the Application Item to the DB
	 */
	public static ApplicationItem save(EntityManager entity, ApplicationItem form) throws Exception {

		// Each privilege on the form is adjusted and saved on its own, in list order; an exception
		// on one ends the loop, so the later ones are not saved in this call.
		for (ApplicationItemPrivilege rec : form.getApplicationItemPrivileges()) {

			// A non-null, positive key marks an existing row; a null, zero or negative key goes to
			// the else branch as a new record.
			if ((rec.getApplicationItemPrivilegeSK()!=null)&&(rec.getApplicationItemPrivilegeSK() > 0))
			{
				// Missing creation stamps are filled from the modification stamps, so an existing
				// row keeps a creator and creation date when the form did not carry them.
				if(Utilities.isNull(rec.getUserCreated()))
				{
					rec.setUserCreated(rec.getUserModified());
				}
				if(rec.getDateCreated()==null)
				{
					rec.setDateCreated(rec.getDateModified());
				}
			}
			else
			{
				// For a new record the incoming modification stamp becomes the creation stamp and
				// is then cleared; for example key 0 with userModified u1 ends as key null,
				// userCreated u1, userModified null.
				rec.setUserCreated(rec.getUserModified());
				rec.setDateCreated(rec.getDateModified());
				rec.setApplicationItemPrivilegeSK(null);
				rec.setUserModified(null);
				rec.setDateModified(null);
			}

			ApplicationItemPrivilegeDAOImpl.getInstance(entity).save(rec);
		}
		// Always returns null rather than the form, so callers cannot use the result as the saved
		// item.
		return null;
	}

	public static void copy(EntityManager entity, Long compAppRoleSk,Long copyFromCompAppRoleSk,Long copiedRoleSK, String userName) throws Exception {

		ArrayList<ApplicationItemPrivilege> cr;
		// Reads every privilege of the source role; these same objects are edited and saved below
		// as the copies.
		cr= ApplicationItemPrivilegeDAOImpl.getInstance(entity).fetchAllPrivilegesByCompAppRoleSK(entity,copyFromCompAppRoleSk);

		// Clearing detaches every entity the context manages, including the records just read, so
		// the context does not write the key and role changes below back to the source role's
		// rows.
		entity.clear();

		// Runs the target role's lookup after the clear; its result is not kept.
		ApplicationItemPrivilegeDAOImpl.getInstance(entity).fetchPrivilegeByCompanyApplicationRoleSK(compAppRoleSk,entity);

		if(cr!=null)
		{
			for(ApplicationItemPrivilege rec:cr)
			{
				// A null key plus the target role SK and company application role SK turn each
				// record into a copy for the target; the creator is the given userName at the
				// current time and the modification stamp starts empty.
				rec.setApplicationItemPrivilegeSK(null);
				rec.setRoleSK(copiedRoleSK);
				rec.setCompanyApplicationRoleSK(compAppRoleSk);

				rec.setUserCreated(userName);
				rec.setDateCreated(Utilities.now());

				rec.setUserModified(null);
				rec.setDateModified(null);

				ApplicationItemPrivilegeDAOImpl.getInstance(entity).save(rec);
			}
		}
	}
}
