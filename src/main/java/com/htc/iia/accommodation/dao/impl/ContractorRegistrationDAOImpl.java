/*
 * Persists a contractor's registration data through the caller's EntityManager. Experience,
 * specialization and table-style dynamic-field rows are each handled item by item according to a
 * mode string of create, update or delete, and these mode-driven saves leave deleted items out of
 * the list they return. Delete helpers remove a business partner's specialization,
 * registration-detail, type and class rows found by named queries. Account history is the one read
 * that goes through QueryManager with a parameter map instead of the EntityManager. No method here
 * begins or commits a transaction.
 */
package com.htc.iia.accommodation.dao.impl;

import com.htc.iia.accommodation.dao.ContractorRegistrationDAO;
import com.htc.iia.accommodation.db.ContractorExperience;
import com.htc.iia.accommodation.db.ContractorRegDetails;
import com.htc.iia.accommodation.db.ContractorSpecialization;
import com.htc.iia.components.businesspartner.db.BusinessPartnerBPClass;
import com.htc.iia.components.businesspartner.db.BusinessPartnerBPType;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class ContractorRegistrationDAOImpl implements ContractorRegistrationDAO {
	public static ContractorRegistrationDAOImpl supplierDAOImpl;
	Logger log = Logger.getInstance(ContractorRegistrationDAOImpl.class);

	private ContractorRegistrationDAOImpl() {

	}

	public static ContractorRegistrationDAOImpl getInstance() {
		if (supplierDAOImpl == null) {
			return new ContractorRegistrationDAOImpl();
		}
		return supplierDAOImpl;
	}

	/**
	 * The supplier key is put into the map as a String while both years stay Long, and the rows
	 * come back as the raw list that QueryManager returns for SupplierAccountHistorySQL.
	 */
	public ArrayList getSupplierAccountsInforamtion(Long supplierSK,
			Long previousYear, Long currentYear) throws Exception {
		HashMap paramMap = new HashMap();
		paramMap.put("supplierSK", supplierSK.toString());
		paramMap.put("previousYear", previousYear);
		paramMap.put("currentYear", currentYear);
		return QueryManager.executeQuery("SupplierAccountHistorySQL", paramMap);
	}

	/**
	 * Walks the partner's experience list and persists, removes or merges each item according to
	 * its mode. Every item whose mode is not delete goes back to the caller, including an item
	 * whose mode matched no branch, for example create with a non-zero key.
	 */
	@Override
	public ArrayList<ContractorExperience> saveExperience(EntityManager manager,
			BusinessPartnerVO exp)  throws Exception {
		ArrayList<ContractorExperience> expr = exp.getContractorExperience();
		ArrayList<ContractorExperience> experienceContract = new ArrayList<ContractorExperience>();
		for (ContractorExperience experience : expr) {
			String mode = experience.getMode();
			// Only a create whose key is exactly 0 is inserted; the key is nulled so that the
			// provider assigns one, and the row is linked to the partner's key.
			if ("create".equals(mode)
					&& experience.getExperienceSK().longValue() == 0) {
				experience.setExperienceSK(null);
				experience.setBusinessPartnerSK(exp.getBusinessPartnerSK());
				// The incoming modified user and date become the creation audit values, and the
				// modified fields are then cleared, so a new row starts with no modification
				// stamp.
				experience.setUserCreated(experience.getUserModified());
				experience.setDateCreated(experience.getDateModified());
				experience.setUserModified(null);
				experience.setDateModified(null);
				manager.persist(experience);
				log.debug("Saved Experience.");
			} else if ("delete".equals(mode)
					&& experience.getExperienceSK() > 0) {
				// The row is loaded into this context before removal, and the flush sends the
				// delete at once rather than at commit.
				ContractorExperience tempExperience = manager.find(
						ContractorExperience.class,
						experience.getExperienceSK());
				manager.remove(tempExperience);
				manager.flush();
				log.debug("Experience removed.");
			} else if ("update".equals(mode)) {
				manager.merge(experience);
				log.debug("Updated Experience.");
			}
			if (!(mode.equals("delete"))) {

				experienceContract.add(experience);
			}

		}
		return experienceContract;
	}

	/**
	 * Despite the method name, this removes the partner's specialization rows and then its
	 * registration-detail rows, each list found by a named query with the partner key and flushed
	 * row by row.
	 */
	@Override
	public void deleteExperience(EntityManager manager, Long exp)
throws Exception {
		Query query = manager
				.createNamedQuery("findContractorSpecializationByBusinessPartnerSK");
		query.setParameter("businessPartnerSK", exp);
		ArrayList<ContractorSpecialization> experience = (ArrayList<ContractorSpecialization>) query
				.getResultList();
		for (ContractorSpecialization ex : experience) {
			manager.remove(ex);
			manager.flush();
		}

		ArrayList<ContractorRegDetails> details = new ArrayList<ContractorRegDetails>();
		Query query2 = manager
				.createNamedQuery("DeleteContractorRegDetailsRecords");
		query2.setParameter("businessPartnerSK", exp);
		details = (ArrayList<ContractorRegDetails>) query2.getResultList();
		for (ContractorRegDetails regDetails : details) {
			manager.remove(regDetails);
			manager.flush();
		}
	}

	/**
	 * Saves one dynamic table's cells by mode, then renumbers the remaining rows if anything was
	 * deleted. The list is expected in row order, with count controlling how many entries make up
	 * one row. Every item whose mode is not delete is returned.
	 */
	@Override
	public ArrayList<ContractorRegDetails> saveDynamicFieldsForDynamicTable(
			EntityManager manager, ArrayList<ContractorRegDetails> reg, int count)
throws Exception {

		ArrayList<ContractorRegDetails> regg = new ArrayList<ContractorRegDetails>();
		boolean flag = false ;

		try {
			for (ContractorRegDetails regd : reg) {

				if (regd.getMode().equals("create")) {
					// The key is cleared so that the provider generates it, and each insert is
					// flushed on its own.
					regd.setRegDetailsSK(null);
					manager.persist(regd);
					manager.flush();
				} else if (regd.getMode().equals("update")) {
					// a column new to the row (no key yet) is inserted: it takes the key of the saved copy
					regd.setRegDetailsSK(manager.merge(regd).getRegDetailsSK());
					manager.flush();
				} else if (regd.getMode().equals("delete")) {
					flag = true;
					// Clearing detaches every entity the context holds, including those just
					// persisted or merged, so find reloads the row to be removed from the
					// database.
					manager.clear();
					manager.remove(manager.find(ContractorRegDetails.class,
							regd.getRegDetailsSK()));
					manager.flush();
				}
				if (!(regd.getMode().equals("delete"))) {

					regg.add(regd);
				}

			}

			// Changing of Row Orders
			if (!regg.isEmpty() ) {
				if(flag){
				int totalSize = regg.size();
				Long setRowCount = new Long(0L);
				int changeCount = totalSize / count;
				for (int i = 0; i < totalSize; i++) {
					
					if (i % changeCount == 0) {
						
						regg.get(i).setValue(String.valueOf(++setRowCount));
					}
					regg.get(i).setRowCount(setRowCount);
				}
				flag=false;
				// The renumbered entries were detached by the clear above, so each one is merged
				// back and flushed.
				for (ContractorRegDetails regd : regg) {
						manager.merge(regd);
						manager.flush();
			
				}}
			}

		} catch (Exception e) {
			e.printStackTrace();
			throw e;

		}
		return regg;

	}

	/**
	 * Saves every entry without looking at its mode: a key that is set and not 0 means an existing
	 * row to merge, while a null or 0 key is treated as new and persisted with the key nulled. The
	 * same list is returned.
	 */
	@Override
	public ArrayList<ContractorRegDetails> saveDynamicFields(
			EntityManager manager, ArrayList<ContractorRegDetails> reg)
throws Exception {


			for (ContractorRegDetails regd : reg) {

				if (regd.getRegDetailsSK() != null
						&& regd.getRegDetailsSK() != 0) {
						manager.merge(regd);
				} else {
					regd.setRegDetailsSK(null);
					manager.persist(regd);
					manager.flush();
				}

			}
			manager.flush();

		return reg;

	}
	
	
	/**
	 * Loads the registration details of one partner limited to one registration master; both
	 * String keys are turned into Long before being bound.
	 */
	@Override
	public ArrayList<ContractorRegDetails> searchRegDetailsForDynamicTable(
			EntityManager manager, String businessPartnerSK, String masterSK)
throws Exception {
		ArrayList<ContractorRegDetails> details = new ArrayList<ContractorRegDetails>();
		Query query = manager.createNamedQuery("ContractorRegDetailsForDynamic");
		query.setParameter("businessPartnerSK",Utilities.convertToLong(businessPartnerSK));
		query.setParameter("regMasterSK", Utilities.convertToLong(masterSK));
		 details= (ArrayList<ContractorRegDetails>) query.getResultList();
		
		return details;

	}

	/**
	 * Loads all registration details of one partner, with the String key turned into Long before
	 * being bound.
	 */
	@Override
	public ArrayList<ContractorRegDetails> searchRegDetails(
			EntityManager manager, String businessPartnerSK)
throws Exception {
		ArrayList<ContractorRegDetails> details = new ArrayList<ContractorRegDetails>();
		Query query = manager.createNamedQuery("ContractorRegDetails");
		query.setParameter("businessPartnerSK",Utilities.convertToLong(businessPartnerSK));
		 details= (ArrayList<ContractorRegDetails>) query.getResultList();
		
		return details;

	}
	

	/**
	 * Applies each specialization's mode and returns only the created and updated items; deleted
	 * items and items with any other mode are left out. The values argument is not read.
	 */
	@Override
	public ArrayList<ContractorSpecialization> saveSpecialization(
			EntityManager entityManager,
			ArrayList<ContractorSpecialization> contractorSpecializationList,
			String	values) throws Exception {
		ArrayList<ContractorSpecialization> tempPfacultyList = new ArrayList<ContractorSpecialization>();
		
		//Specialization saving
			if (contractorSpecializationList.size() > 0) {
				for (ContractorSpecialization specialization : contractorSpecializationList) {
					String mode = specialization.getMode();
					if ("create".equals(mode)) {
							entityManager.persist(specialization);
							entityManager.flush();
							tempPfacultyList.add(specialization);
	
					} else if ("delete".equals(mode)
							&& specialization.getSpecializationSK() > 0) {
						ContractorSpecialization group = entityManager
								.find(ContractorSpecialization.class,
										specialization.getSpecializationSK());
						// A delete whose key has no stored row stops the whole loop with an
						// exception, so later items in the list are not processed.
						if (group == null) {
							throw new Exception("No topics to save");
						} else {
							entityManager.remove(group);
							entityManager.flush();
	
						}
					} else if ("update".equals(mode)) {
						entityManager.merge(specialization);
						entityManager.flush();
						tempPfacultyList.add(specialization);
					}
				}
			}
		return tempPfacultyList;
	}

	/**
	 * Removes the partner's type rows and then its class rows, each found by a named query on the
	 * partner key, and returns true whenever no exception is raised.
	 */
	@Override
	public boolean deleteBusinessPartner(EntityManager manager, Long exp)
			throws Exception{
		ArrayList<BusinessPartnerBPType> details = new ArrayList<BusinessPartnerBPType> ();
		Query query = manager.createNamedQuery("findByBusinessPartnerSK");
		query.setParameter("businessPartnerSK", exp);
		details = (ArrayList<BusinessPartnerBPType>)query.getResultList();
		for(BusinessPartnerBPType bp : details){
			manager.remove(bp);
		}
		ArrayList<BusinessPartnerBPClass> details2 = new ArrayList<BusinessPartnerBPClass> ();
		Query querys = manager.createNamedQuery("findByBusinessPartnerSKForDelete");
		querys.setParameter("businessPartnerSK", exp);
		details2 = (ArrayList<BusinessPartnerBPClass>)querys.getResultList();
		for(BusinessPartnerBPClass bps : details2){
			manager.remove(bps);
		}
		
			// Both sets of removals are sent to the database in this single flush.
			manager.flush();
			return true;
		
	}
}
