package com.htc.iia.components.dao.impl;

import com.htc.iia.co.ib.SystemAlertIB;
import com.htc.iia.components.bo.logic.CoordinationItemLogic;
import com.htc.iia.components.dao.CoordinationItemDAO;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.components.db.Delegation;
import com.htc.iia.components.db.SystemAlert;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * DAO for coordination items and system alerts with their delegation rows. All work goes through
 * the caller's EntityManager; these methods flush but never commit.
 */
public class CoordinationItemDAOImpl implements CoordinationItemDAO {

	private static CoordinationItemDAOImpl instance;

	/**
	 * @description Private constructor of CoordinationItemDAOImpl to avoid other
	 *              classes calling its constructor.
	 */
	private CoordinationItemDAOImpl() {

	}// end of constructor CoordinationItemDAOImpl

	/**
	 * @return the instance of this class
	 * @description used to return only one instance of this class to its clients
	 */
	public static CoordinationItemDAOImpl getInstance() {
		// Creates the shared instance on the first call and returns it afterwards.
		if (instance == null) {
			instance = new CoordinationItemDAOImpl();
		}
		return instance;
	}// end of getInstance()

	/**
	 * @param coordinationItemSK
	 * @param entityManager
	 * @throws Exception
	 * @description This function is to delete a Coordination Item along with
	 *              its delegations
	 */
	public void deleteCoordinationItem(Long coordinationItemSK,
			EntityManager entityManager) throws Exception {
		ArrayList<Delegation> delegationList = null;
		CoordinationItem coordinationItem = null;
		// The delegation list is reloaded from the database, so every stored delegation is removed
		// before the item itself.
		coordinationItem = this.fetchCoordinationItemByID(coordinationItemSK,
				entityManager);
		delegationList = coordinationItem.getDelegationList();

		if (!delegationList.isEmpty()) {
			this.deleteDelegation(delegationList, entityManager);
		}// end if
		entityManager.remove(coordinationItem);
		entityManager.flush();

	}// End of function deleteCoordinationItem

	/**
	 * @param coordinationItemSK
	 * @param entityManager
	 * @throws Exception
	 * @description This function is to delete the item related to Message in
	 *              Coordination Center
	 */
	public void deleteCoordinationItemAlert(Long coordinationItemSK,
			EntityManager entityManager) throws Exception {
		ArrayList<Delegation> delegationList = null;
		SystemAlert coordinationItem = null;
		// Same steps as deleteCoordinationItem, for an item stored as a SystemAlert.
		coordinationItem = this.fetchCoordinationItemAlertByID(
				coordinationItemSK, entityManager);
		delegationList = coordinationItem.getDelegationList();

		if (!delegationList.isEmpty()) {
			this.deleteDelegation(delegationList, entityManager);
		}// end if
		entityManager.remove(coordinationItem);
		entityManager.flush();

	}// End of function deleteCoordinationItemAlert

	/**
	 * @param coordinationItemSK
	 * @param entityManager
	 * @throws Exception
	 * @description this method will fetch the coordination item based on primary
	 *              key which is identified by coordinationItemsSK field.
	 */
	public CoordinationItem fetchCoordinationItemByID(Long coordinationItemSK,
			EntityManager entityManager) throws Exception {
		// find returns null for an unknown key, and the next call then throws
		// NullPointerException, so the key must exist. Delegations are loaded by named query and
		// replace whatever list the entity held.
		CoordinationItem coordinationItem = entityManager
				.find(CoordinationItem.class, coordinationItemSK);
		ArrayList<Delegation> delegationList = this.fetchDelegation(
				coordinationItemSK, entityManager);
		coordinationItem.setDelegationList(delegationList);
		return coordinationItem;
	}

	/**
	 * @param coordinationItemSK
	 * @param entityManager
	 * @throws Exception
	 * @description this method will fetch the coordination item based on primary
	 *              key which is identified by coordinationItemsSK field in the
	 *              message center
	 */
	public SystemAlert fetchCoordinationItemAlertByID(
			Long coordinationItemSK, EntityManager entityManager)
			throws Exception {
		// SystemAlert shares the coordination item key, so its delegations are looked up with the
		// same key.
		SystemAlert coordinationItem = entityManager.find(
				SystemAlert.class, coordinationItemSK);
		ArrayList<Delegation> delegationList = this.fetchDelegation(
				coordinationItemSK, entityManager);
		coordinationItem.setDelegationList(delegationList);
		return coordinationItem;
	}

	/**
	 * @param coordinationItem
	 * @param entityManager
	 * @throws Exception
	 * @description used to save the system alert item and its delegations
	 */

	public SystemAlert saveCoordinationItemAlert(
			SystemAlert coordinationItem, EntityManager entityManager)
			throws Exception {
		ArrayList<Delegation> delegationList = null;
		Delegation delegation = null;
		Long CoordinationItemSK = null;

		// A non-null key means an existing row, which is merged; otherwise the item is inserted.
		// The flush forces the write so a key generated on insert is set before delegations are
		// linked to it.
		if (coordinationItem.getCoordinationItemsSK() != null) {
			entityManager.merge(coordinationItem);
		} else {
			entityManager.persist(coordinationItem);
		}// End of else
		entityManager.flush();

		CoordinationItemSK = coordinationItem.getCoordinationItemsSK();

		delegationList = coordinationItem.getDelegationList();

		if (!delegationList.isEmpty()) {
			// When getSendTo() is true, every listed delegation is deleted and none is saved.
			// Otherwise each delegation is handled by its mode.
			if (coordinationItem.getSendTo()) {
				this.deleteDelegation(delegationList, entityManager);
			} // end if

			else {

				// Rows marked "delete" are removed and flushed before any insert or update is
				// sent. Their keys must exist.
				for (int count = 0; count < delegationList.size(); count++) {
					delegation = delegationList.get(count);
					if ("delete".equals(delegationList.get(count).getMode())) {
						// If any row gets deleted from UI
						entityManager.remove(entityManager.find(
								Delegation.class,
								delegation.getDelegationSK()));
					}

				}// end of for

				entityManager.flush();

				// Every remaining delegation is linked to the item key. Rows without a key are
				// inserted and rows marked "update" are merged.
				for (int count = 0; count < delegationList.size(); count++) {
					// handled for both insert and update
					delegation = delegationList.get(count);
					delegation.setCoordinationItemsSK(CoordinationItemSK);
					if (delegation.getDelegationSK() == null) {
						entityManager.persist(delegation);
					}
					if ("update".equals(delegationList.get(count).getMode())) {
						// If rows gets updated from UI
						entityManager.merge(delegation);
					}
				}

				entityManager.flush();

			}// end of else

		}// end if

		// Re-reads the item so the caller gets the delegations as now stored, not the list it
		// passed in.
		coordinationItem = this.fetchCoordinationItemAlertByID(coordinationItem
				.getCoordinationItemsSK(), entityManager);

		return coordinationItem;
	}

	/**
	 * @param coordinationItem
	 * @param entityManager
	 * @throws Exception
	 * @description used to save the coordination item and its delegations
	 */

	public CoordinationItem saveCoordinationItem(
			CoordinationItem coordinationItem, EntityManager entityManager)
			throws Exception {
		ArrayList<Delegation> delegationList = null;
		Delegation delegation = null;
		Long CoordinationItemSK = null;

		// Same steps as saveCoordinationItemAlert, for a CoordinationItem.
		if (coordinationItem.getCoordinationItemsSK() != null) {
			entityManager.merge(coordinationItem);
		} else {
			entityManager.persist(coordinationItem);
		}// End of else

		entityManager.flush();

		CoordinationItemSK = coordinationItem.getCoordinationItemsSK();

		delegationList = coordinationItem.getDelegationList();

		if (!delegationList.isEmpty()) {
			if (coordinationItem.getSendTo()) {
				this.deleteDelegation(delegationList, entityManager);
			} // end if
			else {

				for (int count = 0; count < delegationList.size(); count++) {
					delegation = delegationList.get(count);
					if ("delete".equals(delegationList.get(count).getMode())) {
						entityManager.remove(entityManager.find(
								Delegation.class, delegation
										.getDelegationSK()));
					}

				}

				entityManager.flush();

				for (int count = 0; count < delegationList.size(); count++) {
					// handled for both insert and update
					delegation = delegationList.get(count);
					delegation.setCoordinationItemsSK(CoordinationItemSK);
					if (delegation.getDelegationSK() == null) {
						entityManager.persist(delegation);
					}
					if ("update".equals(delegationList.get(count).getMode())) {
						// If rows gets updated from UI
						entityManager.merge(delegation);
					}
				}

				entityManager.flush();

			}// end of else
		}// end if

		coordinationItem = this.fetchCoordinationItemByID(coordinationItem
				.getCoordinationItemsSK(), entityManager);

		return coordinationItem;
	}

	/**
	 * @param coordinationItemSK
	 * @param entityManager
	 * @throws Exception
	 * @description This method will return list of delegation based on the field
	 *              coordinationItemSK
	 */
	public ArrayList<Delegation> fetchDelegation(Long coordinationItemSK,
			EntityManager entityManager) throws Exception {

		// Row columns: 0 name, 1 employee id, 2 person key and 3 delegation key as BigDecimal, 4
		// creator, 5 creation time, 6 type. A null type becomes an empty string. Any failure is
		// printed and rethrown as a bare Exception, so the cause does not reach the caller.
		try {
			Query query = entityManager
					.createNamedQuery("findDelegation");
			query.setParameter("coordinationItemSK", coordinationItemSK);
			ArrayList<Delegation> delegationList = new ArrayList<Delegation>();
			List delegationResultList = query.getResultList();

			for (int i = 0; i < delegationResultList.size(); i++) {
				Delegation delegation = new Delegation();

				Object[] obj = (Object[]) delegationResultList.get(i);

				delegation.setEmployeeName((String) obj[0]);
				delegation.setEmployeeID((String) obj[1]);

				Number personSK = (Number) obj[2];
				Number delegationSK = (Number) obj[3];

				delegation.setPersonSK(new Long(personSK.longValue()));
				delegation.setDelegationSK(new Long(delegationSK.longValue()));
				delegation.setUserCreated(((String) obj[4]));
				delegation.setDateCreated((Timestamp) obj[5]);
				if (obj[6] == null) {
					delegation.setDelegationType("");
				} else {
					delegation.setDelegationType(((String) obj[6]));
				}
				delegationList.add(delegation);
			}// End of for loop

			return delegationList;
		}// End of try
		catch (Exception exception) {
			exception.printStackTrace();
			throw new Exception();
		}
	}// End of fetchDelegation

	/**
	 * @param delegationList
	 * @param entityManager
	 * @throws Exception
	 * @description Used to delete rows from delegation based on PK
	 */
	public void deleteDelegation(ArrayList<Delegation> delegationList,
			EntityManager entityManager) throws Exception {
		Delegation delegation = null;
		// Each key is looked up and removed, with one flush at the end; every key must refer to a
		// stored row.
		for (int count = 0; count < delegationList.size(); count++) {
			// call for each row
			delegation = delegationList.get(count);
			entityManager.remove(entityManager.find(Delegation.class,
					delegation.getDelegationSK()));
		}
		entityManager.flush();
	}// End of deleteDelegation

	/**
	 * @param delegationList
	 * @param entityManager
	 * @throws Exception
	 * @description used to save details related to System Alert item
	 *              coordination center
	 */
	public void saveSystemAlert(ArrayList<Delegation> delegationList,
			EntityManager entityManager) throws Exception {
		Delegation delegation = null;
		for (int count = 0; count < delegationList.size(); count++) {
			delegation = delegationList.get(count);
			// Zero keys are skipped and a null key throws. Only the modifier, modification date
			// and mail status are copied onto the stored row.
			if (delegation.getDelegationSK().longValue() != 0) {
				// update system alert if delegation sk is not zero
				Delegation delegationObj = entityManager.find(
						Delegation.class, delegation.getDelegationSK());
				delegationObj.setUserModified(delegation.getUserModified());
				delegationObj.setDateModified(delegation.getDateModified());
				delegationObj.setMailStatus(delegation.getMailStatus());
				entityManager.merge(delegationObj);
			}// end of if

			// call for each row
		}
		entityManager.flush();
	}// End of saveSystemAlert

	/**
	 * @param entityManager
	 * @param systemAlertIB
	 * @throws Exception
	 * @description builds a system alert from the given details and saves it
	 */
	public void sendMessage(EntityManager entityManager,
			SystemAlertIB systemAlertIB) throws Exception {
		SystemAlert coordinationItem = new SystemAlert();
		CoordinationItemLogic.buildCoordinationItem(entityManager,
				coordinationItem, systemAlertIB);
		// The saved and reloaded alert returned by the save is discarded.
		this.saveCoordinationItemAlert(coordinationItem, entityManager);
	}// end of sendMessage

	
	 /** 
	 * @param entityManager     
	 * @param personSK       
	 * @throws Exception    
	 * @description This method will return list of delegation based on the field
	 *              personSK
	 */
	
	 public ArrayList<Delegation> fetchDelegationByPerson(
	 EntityManager entityManager,Long personSK) throws Exception {
		 
		 HashMap<String, Long> params = new HashMap<String, Long>();
		 params.put("prs_sk", personSK);
		 
	 ArrayList<Delegation> delegationList = new ArrayList<Delegation>();
	 
	 List delegationResultList = QueryManager.executeQuery("delegationList",
	 params);
	 
		
		for (int i = 0; i < delegationResultList.size(); i++) {
			Delegation delegation = new Delegation();
			ArrayList delegationRow = (ArrayList) delegationResultList.get(i);
		
			// Only the delegation key from column 0 is set; every other field keeps its default.
			delegation.setDelegationSK(Utilities.convertToLong((String)delegationRow.get(0)));

			delegationList.add(delegation);
		}// End of for loop
	 
	 return delegationList; }// End of fetchDelegationByPerson
}// end of class CoordinationItemDAOImpl
