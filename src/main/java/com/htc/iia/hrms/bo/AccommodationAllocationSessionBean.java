/*
 * Stateless session bean implementing the accommodation allocation contract. Each method hands its
 * arguments, together with the container-injected entity manager, to a static method on
 * AccommodationAllocationLogic, except requestForAdvance, which uses HiredAccommodationLogic. save
 * and cancelAllocation mark the transaction rollback-only before rethrowing any failure.
 * updateAllocation flushes its changes and then reloads the details through
 * findAccommodationAllocationDetailsByID.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.hrms.bo.logic.AccommodationAllocationLogic;
import com.htc.iia.hrms.bo.logic.HiredAccommodationLogic;
import com.htc.iia.hrms.db.AccommodationAllocation;
import com.htc.iia.hrms.db.AccommodationCharges;
import com.htc.iia.hrms.vo.AllocationFieldsVO;

import java.io.Serializable;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class AccommodationAllocationSessionBean implements
		AccommodationAllocationSession, Serializable {

	private static final long serialVersionUID = 0L;
	/**
	 * Bound to the postgresDataSource unit. Every logic call in this bean receives this manager.
	 */
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	private SessionContext sessionContext;

	/**
	 * The container injects the context here. save and cancelAllocation use it to mark the
	 * transaction rollback-only.
	 */
	@Resource
	private void setSessionContext(SessionContext sessionContext) {

		this.sessionContext = sessionContext;
	}

	/**
	 * Fetches the Accommodation details by primary ID
	 * 
	 */
	public AllocationFieldsVO findAccommodationAllocationDetailsByID(
			Long requestID, Long employeeID, Long allocationID,
			String companyID, String roomTypeSK, String visitorSK)
			throws Exception {

		return AccommodationAllocationLogic.fetchAccommodationAllocationDetails(
				entityManager, requestID, employeeID, allocationID, companyID,
				roomTypeSK, visitorSK);

	}

	/**
	 * This method is used to fetch the accommodation Charges
	 * 
	 */
	public AllocationFieldsVO findCharges(Long allocationID,
			Long accommodationTypeID, String roomTypeSK, String visitorSK)
			throws Exception {
		return AccommodationAllocationLogic.fetchCharges(allocationID,
				accommodationTypeID, roomTypeSK, visitorSK, entityManager);
	}

	public AllocationFieldsVO fetchChargesAfterSave(Long allocationID,
			Long accommodationTypeID, String roomTypeSK, String visitorSK)
			throws Exception {
		return AccommodationAllocationLogic.fetchChargesAfterSave(allocationID,
				accommodationTypeID, roomTypeSK, visitorSK, entityManager);
	}
	
	public void delete(Long accommodationAllocationID) throws Exception {
		AccommodationAllocationLogic.delete(accommodationAllocationID,
				entityManager);
	}

	/**
	 * This method is used to save the accommodation allocation
	 * 
	 */
	public AllocationFieldsVO save(AccommodationAllocation accommodationAllocation,
			UserProfile userProfil) throws Exception {
		AllocationFieldsVO allocationFieldsVO = new AllocationFieldsVO();
		try {

			allocationFieldsVO = AccommodationAllocationLogic.save(
					accommodationAllocation, userProfil, entityManager);
			

		} catch (Exception exception) {
			// Marking rollback-only keeps any partial writes made by the logic from committing,
			// and the rethrow still reports the error to the caller.
			sessionContext.setRollbackOnly();
			allocationFieldsVO = null;
			throw exception;
		}

		return allocationFieldsVO;
	}

	public AccommodationAllocation saveCheckOut(AccommodationAllocation accommodationAllocation) throws Exception {
		
		accommodationAllocation =AccommodationAllocationLogic.saveCheckOut(accommodationAllocation,
				entityManager);
		
		return accommodationAllocation;
	}
	
	public AccommodationAllocation fetchCheckOut(Long allocationSK) throws Exception {
		AccommodationAllocation accommodationAllocation = new AccommodationAllocation();
		
		accommodationAllocation =AccommodationAllocationLogic.fetchCheckOut(allocationSK,entityManager);
		
		return accommodationAllocation;
	}
	public AllocationFieldsVO cancelAllocation(String accommodationAllocationSK,String ROOM_TYPE_SK, UserProfile userProfil) throws Exception {
		
		AllocationFieldsVO allocationFieldsVO = new AllocationFieldsVO();
		try {
		allocationFieldsVO = AccommodationAllocationLogic.cancelAllocation(accommodationAllocationSK, entityManager,ROOM_TYPE_SK, userProfil);
		
		} catch (Exception exception) {
			// As in save, the cancellation's changes are rolled back if the logic throws.
			sessionContext.setRollbackOnly();
			throw exception;
		}

		return allocationFieldsVO;
	}
	
	public AllocationFieldsVO updateAllocation(AccommodationAllocation accommodationAllocation) throws Exception{
		
		 AccommodationAllocationLogic.updateAllocation(entityManager, accommodationAllocation);
		 // The flush pushes the update to the database before the details are queried again below,
		 // so the reload sees the new values.
		 entityManager.flush();
		 // The room type is taken from the first charge row, so an allocation with an empty or
		 // null charge list fails here.
		 String roomTypeSK = String.valueOf(accommodationAllocation.getAccommodationCharges().get(0).getAccommodationTypesSK());
		// The visitor key is passed as an empty string, and the person key is passed as the
		// employee ID.
		return findAccommodationAllocationDetailsByID(accommodationAllocation
				.getAccommodationRequestSK(), accommodationAllocation
				.getPersonSK(), accommodationAllocation
				.getAccommodationAllocationSK(), accommodationAllocation
				.getCompanyId(), roomTypeSK, "");
	}
	
	public void requestForAdvance(FinanceTransaction financeTransaction)throws Exception{
		HiredAccommodationLogic.requestForAdvance(financeTransaction, entityManager);
	}

	
	public String validateRooms(AccommodationAllocation allocation)
			throws Exception {

			return AccommodationAllocationLogic.validateRooms(entityManager,
					allocation);
		
	}
}
