package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.db.OrganizationPersonRole;
import com.htc.iia.co.db.OrganizationStructure;
import com.htc.iia.co.db.OrganizationStructureSite;
import com.htc.iia.co.db.Site;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.OrganizationStructureDAO;
import com.htc.iia.hrms.dao.impl.OrganizationStructureDAOImpl;
import com.htc.iia.hrms.db.OrganizationRole;
import com.htc.iia.hrms.db.ReportingPerson;
import com.htc.iia.hrms.db.SanctionStrength;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.persistence.EntityExistsException;
import javax.persistence.EntityManager;

/**
 * Business operations for organization structures. Every method works on the EntityManager passed
 * in and never begins or commits a transaction itself.
 */
public class OrganizationStructureLogic {

	private static final Logger log = Logger.getInstance(OrganizationStructureLogic.class);

	/**
	 * @return an instance of the Data Access Object linked to this bo.
	 */
	private static OrganizationStructureDAO getOrganizationStructureDAO() {

		// return the Data Access Object instance.
		return OrganizationStructureDAOImpl.getInstance();
	}

	public static OrganizationStructure fetchOrganizationStructureByID(Long organizationSK,
			EntityManager entityManager) {
		return getOrganizationStructureDAO().fetchOrganizationStructureByID(organizationSK, entityManager);
	}

	/**
	 * This method is to handle delete operation of OrganizationStructure
	 * 
	 * @param organizationStructure
	 * @param entityManager
	 * @return The parent OrganizationStructure of the deleted one
	 */
	public static OrganizationStructure delete(OrganizationStructure organizationStructure, EntityManager entityManager)
			throws Exception {
		// The parent key is read before the delete so the parent can be reloaded and returned
		// afterwards.
		Long organizationParentSK = organizationStructure.getOrganizationReferenceSK();
		List<OrganizationStructureSite> list = organizationStructure.getOrganizationStructureSite();
		try {
			if (list.isEmpty()) {
				getOrganizationStructureDAO().delete(organizationStructure.getOrganizationSK(), entityManager);
			} else {

				// Site links are loaded through find and removed one at a time, so the managed
				// instances are the ones removed. This happens before the structure itself is
				// deleted.
				for (int count = 0; count < list.size(); count++) {
					OrganizationStructureSite obj = entityManager
							.find(OrganizationStructureSite.class, list.get(count).getOrganizationStructureSiteSK());
					entityManager.remove(obj);
				}

				// This flush writes the site-link deletes before the structure delete is issued,
				// so the structure row no longer has those children when it is removed.
				entityManager.flush();

				getOrganizationStructureDAO().delete(organizationStructure.getOrganizationSK(), entityManager);
			}
			entityManager.flush();

			// Returns the parent as reloaded after the delete. The parent key is passed to the DAO
			// as it stands, even when it is null.
			return getOrganizationStructureDAO().fetchOrganizationStructureByID(organizationParentSK, entityManager);
		} catch (EntityExistsException entityExistsException) {
			log.fatal(entityExistsException.getMessage());
			// An EntityExistsException raised during the delete reaches callers as a child-record
			// conflict.
			throw new ChildRecordFoundException();
		}
	}

	/**
	 * This method handles saving of OrganizationStructure Objects
	 * 
	 * @param organizationStructure
	 * @param entityManager
	 * @return OrganizationStructure
	 */
	public static OrganizationStructure save(OrganizationStructure organizationStructure, EntityManager entityManager)
			throws Exception {
		getOrganizationStructureDAO().validateStatus(organizationStructure);

		// The branch depends on two things: whether the structure already has a key, and whether
		// it carries site links.
		try {

			// Update Existing record
			if (organizationStructure.getOrganizationSK() != null
					&& !organizationStructure.getOrganizationStructureSite().isEmpty()) {

				List<OrganizationStructureSite> list = organizationStructure.getOrganizationStructureSite();

				// This throws ChildRecordFoundException before anything is removed if a site
				// marked for deletion still has reporting persons.
				findReportingToCount(list);

				OrganizationStructureSite objOss = null;
				for (int count = 0; count < list.size(); count++) {
					// Links carry mode "delete" or "update". A key of 0 marks a link that was
					// never stored, so there is nothing to remove for it.
					if ("delete".equals(list.get(count).getMode())) {

						if (list.get(count).getOrganizationStructureSiteSK().longValue() != 0) {
							objOss = entityManager.find(OrganizationStructureSite.class,
									list.get(count).getOrganizationStructureSiteSK());
							entityManager.remove(objOss);

						}
					}
				}

				// Deletes are flushed before any merge or insert, so removed rows are gone before
				// new or changed links are written.
				entityManager.flush();

				// Links in any mode other than "update" are not written in this pass.
				for (int count = 0; count < list.size(); count++) {
					if ("update".equals(list.get(count).getMode())) {
						if (list.get(count).getOrganizationStructureSiteSK().longValue() != 0) {

							// The Site is looked up by key so the link points at a managed
							// instance.
							Site site = entityManager.find(Site.class, list.get(count).getSiteSK());

							list.get(count).setSite(site);
							entityManager.merge(list.get(count));

						} else if (list.get(count).getOrganizationStructureSiteSK().longValue() == 0) {
							// A key of 0 means the link is new. It is cleared to null so persist
							// does not take 0 as an existing identifier.
							list.get(count).setOrganizationStructureSiteSK(null);

							Site site = entityManager.find(Site.class, list.get(count).getSiteSK());
							list.get(count).setSite(site);

							entityManager.persist(list.get(count));

						}
					}
				}

				entityManager.flush();

				// Only the fields listed below are copied onto the stored instance. Any other
				// field on the incoming object is not written.
				OrganizationStructure orgObj = entityManager
						.find(OrganizationStructure.class, organizationStructure.getOrganizationSK());

				orgObj.setOrganizationID(organizationStructure.getOrganizationID());
				orgObj.setOrganizationLabel(organizationStructure.getOrganizationLabel());
				// Description is set from the label value.
				orgObj.setDescription(organizationStructure.getOrganizationLabel());
				orgObj.setDateModified(organizationStructure.getDateModified());
				orgObj.setEstablishmentDate(organizationStructure.getEstablishmentDate());
				orgObj.setActive(organizationStructure.getActive());
				orgObj.setPayApplicable(organizationStructure.getPayApplicable());
				orgObj.setOrganizationTypeSK(organizationStructure.getOrganizationTypeSK());

				entityManager.merge(orgObj);

			}

			// Update Existing OrganizationOnly

			else if (organizationStructure.getOrganizationSK() != null
					&& organizationStructure.getOrganizationStructureSite().isEmpty()) {
				getOrganizationStructureDAO().save(organizationStructure, entityManager);
			}

			// Create New Record

			else if (organizationStructure.getOrganizationSK() == null
					&& !organizationStructure.getOrganizationStructureSite().isEmpty()) {
				List<OrganizationStructureSite> list = organizationStructure.getOrganizationStructureSite();
				Site site = null;
				for (int count = 0; count < list.size(); count++) {
					// On create, every link key is cleared so all links are inserted as new,
					// whatever key was sent.
					list.get(count).setOrganizationStructureSiteSK(null);

					site = entityManager.find(Site.class, list.get(count).getSiteSK());
					list.get(count).setSite(site);
				}

				organizationStructure.setOrganizationSK(null);
				organizationStructure.setOrganizationStructureSite(list);

				getOrganizationStructureDAO().save(organizationStructure, entityManager);
			}

			// Create New Record without site

			else if (organizationStructure.getOrganizationSK() == null
					&& organizationStructure.getOrganizationStructureSite().isEmpty()) {
				getOrganizationStructureDAO().save(organizationStructure, entityManager);
			}

			// The flush happens inside the try, so an EntityExistsException from the writes above
			// is turned into DuplicateRecordFoundException.
			entityManager.flush();
		} catch (EntityExistsException entityExistsException) {
			log.fatal(entityExistsException.getMessage());
			throw new DuplicateRecordFoundException();
		}

		// Returns the record as re-read through the DAO, using the key on the passed object.
		return getOrganizationStructureDAO().fetchOrganizationStructureByID(organizationStructure.getOrganizationSK(),
				entityManager);

	}

	/**
	 * This method handles for searching the employees in an organization/site
	 * 
	 * @param organizationSK
	 * @param siteSK
	 * @param entityManager
	 * @param companyID
	 * @return list of EmployeeConversion
	 */

	public static ArrayList<EmployeeConversion> findEmployees(Long organizationSK, Long siteSK,
			EntityManager entityManager, String companyID) {
		return getOrganizationStructureDAO().findEmployees(organizationSK, siteSK, entityManager, companyID);
	}

	/**
	 * This method handles for saving the organizationRoleSK and personSK and get the person name
	 * 
	 * @param organizationPersonRoleList
	 * @param entityManager
	 * @return list of EmployeeConversion
	 */

	public static ArrayList<EmployeeConversion> saveOrganizationPersonRole(
			ArrayList<OrganizationPersonRole> organizationPersonRoleList, EntityManager entityManager) throws Exception {
		return getOrganizationStructureDAO().saveOrganizationPersonRole(organizationPersonRoleList, entityManager);
	}

	/**
	 * This method handles for saving the reporting persons in an organization to reportingPersonList which are selected[May be one or more or none]
	 * 
	 * @param organizationRole
	 * @param reportingPerson
	 * @param userProfile
	 * @param entityManager
	 */
	public static void saveReportingPerson(OrganizationRole organizationRole, ReportingPerson reportingPerson,
			UserProfile userProfile, EntityManager entityManager) throws Exception {
		getOrganizationStructureDAO().saveReportingPerson(organizationRole, reportingPerson, userProfile, entityManager);
	}

	/**
	 * This method handles for deleting the Persons from reportingPersonList in an organization
	 * 
	 * @param organizationRoleSK
	 * @param reportingToSK
	 * @param entityManager
	 */
	public static void deleteReportingPerson(Long organizationRoleSK, Long reportingToSK, EntityManager entityManager)
			throws Exception {
		getOrganizationStructureDAO().deleteReportingPerson(organizationRoleSK, reportingToSK, entityManager);
	}

	/**
	 * Checks that no reporting persons exist for the organization sites marked for deletion
	 * 
	 * @param list List OraganizationStructure Site
	 * @throws ChildRecordFoundException if a site to delete still has reporting persons
	 */
	public static void findReportingToCount(List<OrganizationStructureSite> list) throws Exception {
		// This is the name of a stored query passed to QueryManager, not SQL text.
		String reportingToCountSQL = "reportingToCountSQL";

		for (int i = 0; i < list.size(); i++) {
			if ("delete".equals(list.get(i).getMode())) {
				// Links never stored (key 0) are not checked.
				if (list.get(i).getOrganizationStructureSiteSK().longValue() != 0) {
					HashMap reportingToParam = new HashMap();
					reportingToParam.put("orgSK", list.get(i).getOrganizationSK());
					reportingToParam.put("steSK", list.get(i).getSiteSK());
					// The query takes the organization and site keys under "orgSK" and "steSK".
					// The first column of the first row holds the count as a string.
					ArrayList reportingTo = QueryManager.executeQuery(reportingToCountSQL, reportingToParam);
					ArrayList count = null;
					if (reportingTo != null && reportingTo.size() > 0) {
						count = (ArrayList) reportingTo.get(0);
					}
					Long reportingToCount = Utilities.convertToLong((String) count.get(0));
					// Any count above zero stops the whole save.
					if (reportingToCount > 0) {
						throw new ChildRecordFoundException("Child Record found while deleting the parent record ");

					}
				}
			}
		}
	}
	
	public static String fetchOrgSKByDescription(HashMap<String, Object> params) throws Exception {
		return getOrganizationStructureDAO().fetchOrgSKByDescription(params);
	}
	
	/**
	 * This API Saves Sanctioned Details - Header and Line Details
	 * 
	 * @param entityManager
	 * @param sanctionedStrength
	 * @throws Exception
	 */
	public static ArrayList<SanctionStrength> saveSanctionedStrength(EntityManager entityManager, 
			ArrayList<SanctionStrength> sanctionedStrength) throws Exception {
		return getOrganizationStructureDAO().saveSanctionedStrength(entityManager, sanctionedStrength);
	}
	
	/**
	 * This API Fetches Sanctioned Details - Header and Line Details
	 * 
	 * @param entityManager
	 * @throws Exception
	 */
	public static ArrayList<SanctionStrength> fetchDetails(EntityManager entityManager, String companyID) throws Exception {
		ArrayList<SanctionStrength> values = getOrganizationStructureDAO().fetchDetails(entityManager, companyID);
		return values;
	}
}
