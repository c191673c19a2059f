/*
 * Reads, deletes and saves an organisation-owned accommodation and its rooms for the business
 * partner carried in a BusinessPartnerVO. Every method works through the EntityManager the caller
 * passes in, so transaction and commit stay with the caller, and the class is reached through a
 * lazily created shared instance that holds no data. The read path wraps the partner's first
 * accommodation, with its rooms, in an IIAOwnedAccommodationParameter under PARAM_KEY, and
 * createAccommodation reads that same parameter back from the VO's other parameters. createRooms
 * copies the key of the accommodation it is given onto every room it handles.
 */
package com.htc.iia.hrms.dao.impl;

import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.framework.Valuable;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.action.IIAOwnedAccommodationParameter;
import com.htc.iia.hrms.constants.IIAOwnedAccommodationConstants;
import com.htc.iia.hrms.dao.IIAOwnedAccommodationDAO;
import com.htc.iia.hrms.db.Accommodation;
import com.htc.iia.hrms.db.AccommodationTypes;
import com.htc.iia.hrms.db.Rooms;
import com.htc.iia.hrms.helper.IIAOwnedAccommodationHelper;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class IIAOwnedAccommodationDAOImpl implements IIAOwnedAccommodationDAO {

	/**
	 * Log output from this class is filed under the helper class's logger name.
	 */
	final static Logger log = Logger.getInstance(IIAOwnedAccommodationHelper.class);
		
	/**
	 * Set on the first getInstance call and shared afterwards; the instance has no fields, so all
	 * state lives in the EntityManager each method receives.
	 */
	private static IIAOwnedAccommodationDAOImpl instance = null;

	/**
	 * Private so that instances come only from getInstance.
	 */
	private IIAOwnedAccommodationDAOImpl() {
	}

	public static IIAOwnedAccommodationDAOImpl getInstance() {
		if (instance == null) {
			instance = new IIAOwnedAccommodationDAOImpl();
		}
		return instance;
	}

	/*
	 * (non-Javadoc)
	 * @see com.htc.iia.hrms.dao.IIAOwnedAccommodationDAO#fetchAccommodationType(javax.persistence.EntityManager, java.lang.String)
	 */
	public AccommodationTypes fetchAccommodationType(EntityManager entityManager, String description) throws Exception{
		// getSingleResult throws NoResultException when no type has this description and
		// NonUniqueResultException when several do; both leave through the throws Exception
		// clause.
		Query query = entityManager.createNamedQuery("AccommodationType");
		query.setParameter("description", description);
		AccommodationTypes result = (AccommodationTypes) query.getSingleResult();
		return result;
 	} 

	
	/* 
	 * (non-Javadoc)
	 * @see com.htc.iia.hrms.dao.IIAOwnedAccommodationDAO
	 * @see IIAOwnedAccommodationDAO#fetchAccommodationDetail(com.htc.iia.framework.Valuable, javax.persistence.EntityManager)
	 */
	public HashMap fetchAccommodationDetail(Valuable vo,EntityManager entityManager)throws RecordNotFoundException {

		 HashMap hAccMap = new HashMap();
		 
		 BusinessPartnerVO businessPartnerVO = (BusinessPartnerVO) vo;					 
		 hAccMap.put("bpBusinessPartnerSK", businessPartnerVO.getBusinessPartnerSK());		 
		 hAccMap.put("CompanyID", businessPartnerVO.getCompanySK());
		 // The named query binds the partner key as bpRef and returns that partner's
		 // accommodations.
		 Query accommodationQuery = entityManager.createNamedQuery("fetchIIAAccommodationDetails");
		 accommodationQuery.setParameter("bpRef",businessPartnerVO.getBusinessPartnerSK());
		 ArrayList<Accommodation> accommodations = (ArrayList<Accommodation>)accommodationQuery.getResultList();
		 // Only the first accommodation returned for the partner is used. An empty result is
		 // reported as RecordNotFoundException.
		 if (accommodations == null || accommodations.isEmpty()) {
			 throw new RecordNotFoundException();
		 }
		 Accommodation accommodation = accommodations.get(0);
		 Long accdSK=accommodation.getAccommodationSK();
		 // The accommodation is loaded again by its key through find, and that instance receives
		 // the room list and is returned.
		 Accommodation accd = entityManager.find(Accommodation.class,accdSK);
		 HashMap resultMap = new HashMap();	
		 IIAOwnedAccommodationParameter otherParameter = new IIAOwnedAccommodationParameter();
		 // Rooms are selected by the accommodation key, bound as accSK.
		 Query rommsQuery = entityManager.createNamedQuery("fetchIIARoomDetails");
		 rommsQuery.setParameter("accSK", accdSK);
		 ArrayList<Rooms> rooms = (ArrayList<Rooms>) rommsQuery.getResultList();
		 // The room list is replaced only when the query returns rooms; with none, the
		 // accommodation keeps the room list it was loaded with.
		 if(rooms.size() > 0 && rooms != null){
			accd.setRooms(rooms); 
		 }
		 otherParameter.setAccommodations(accd);
		 // The map holds one entry under PARAM_KEY, the key createAccommodation later reads from
		 // the VO's other parameters.
		 resultMap.put(IIAOwnedAccommodationConstants.PARAM_KEY,otherParameter);
		 return resultMap;
	}
	
	
	/* 
	 * (non-Javadoc)
	 * @see com.htc.iia.hrms.dao.IIAOwnedAccommodationDAO
	 * @see IIAOwnedAccommodationDAO#deleteAccommodationDetails(com.htc.iia.framework.Valuable, javax.persistence.EntityManager)
	 */
	public void deleteAccommodationDetails(Valuable vo, EntityManager entityManager) throws Exception {
		BusinessPartnerVO businessPartnerVO = (BusinessPartnerVO) vo;
		// Each row returned for the partner is an accommodation that exposes at most one room
		// through getRoom.
		Query query =entityManager.createNamedQuery("fetchRoomDetail");
		 query.setParameter("bpRef",businessPartnerVO.getBusinessPartnerSK());
		 ArrayList<Accommodation> acc = (ArrayList<Accommodation>)query.getResultList();
		 Accommodation accDet= new Accommodation();

		 if(acc!=null && acc.size()>0){
			 for(int i=0;i<acc.size();i++){
				 accDet=acc.get(i);
				 // A row with no room, or with a room that has no key, removes nothing in this
				 // step.
				 if(accDet.getRoom() != null && accDet.getRoom().getRoomSK() != null){
					 entityManager.remove(entityManager.find(Rooms.class, accDet.getRoom().getRoomSK()));			 
				 }
			 }
			 // After the loop, accDet holds the last row, so the accommodation removed is the one
			 // with that row's key.
			 entityManager.remove(entityManager.find(Accommodation.class, accDet.getAccommodationSK()));	 
		 }
		 // Flushing sends the removals now, so a constraint error is raised here rather than at
		 // the caller's commit.
		 entityManager.flush();
	}
	
	
	/* 
	 * (non-Javadoc)
	 * @see com.htc.iia.hrms.dao.IIAOwnedAccommodationDAO
	 * @see IIAOwnedAccommodationDAO#createAccommodation(com.htc.iia.framework.Valuable, javax.persistence.EntityManager)
	 */
	public Accommodation createAccommodation(Valuable vo, EntityManager entityManager) throws Exception {
		Accommodation accd = null;
		BusinessPartnerVO businessPartnerVO = (BusinessPartnerVO) vo;
		HashMap hMapAccommodation = businessPartnerVO.getOtherParameters();
		// The VO must carry an IIAOwnedAccommodationParameter under PARAM_KEY; without one, the
		// next line throws NullPointerException.
		IIAOwnedAccommodationParameter otherParameter = (IIAOwnedAccommodationParameter) hMapAccommodation.get(IIAOwnedAccommodationConstants.PARAM_KEY);
		accd = otherParameter.getAccommodations();
		accd.setAccommodationTypesSK(otherParameter.getAccommodationTypeSK());
		accd.setAccommodationBusinessPartnerRef(businessPartnerVO.getBusinessPartnerSK());
		// Leaf indicator Y and usage type BLOCK are set on every save, whatever the incoming
		// values were.
		accd.setAccommodationLeafIndicator("Y");
		accd.setAccommodationUsageType("BLOCK");
		accd.setAccommodationCompanyId(businessPartnerVO.getCompanyID());
		// A key that is neither null nor 0 means update: key 42 loads row 42 and keeps its
		// creation date and user, so those values from the form cannot overwrite them. A null or 0
		// key takes the insert branch.
		if(accd.getAccommodationSK() != null && accd.getAccommodationSK()!= 0) {
			Accommodation accdDB = entityManager.find(Accommodation.class, accd.getAccommodationSK());
			accd.setAccommodationDateCreated(accdDB.getAccommodationDateCreated());
			accd.setAccommodationUserCreated(accdDB.getAccommodationUserCreated());
			accd.setAccommodationDateModified(Utilities.now());
			accd.setAccommodationUserModified(otherParameter.getUserModified());
			// The method returns the object passed in, not the managed copy that merge produces.
			entityManager.merge(accd);
		}
		else {
			// A key of 0 is cleared to null, so persist receives the entity as new with no key.
			accd.setAccommodationSK(null);
			accd.setAccommodationUserCreated(businessPartnerVO.getUserCreated());
			// The creation timestamp is rebuilt from the VO's date as a string, so getDateCreated
			// must not be null on insert.
			accd.setAccommodationDateCreated(Utilities.getTimeStamp(businessPartnerVO.getDateCreated().toString()));		 
			entityManager.persist(accd);
		}
		return accd;
	}
	

	/* 
	 * (non-Javadoc)
	 * @see com.htc.iia.hrms.dao.IIAOwnedAccommodationDAO
	 * @see IIAOwnedAccommodationDAO#createRooms(com.htc.iia.hrms.db.Accommodation, com.htc.iia.framework.Valuable, javax.persistence.EntityManager)
	 */
	public ArrayList<Rooms> createRooms(Accommodation accommodation,
			Valuable vo, EntityManager entityManager) throws Exception {
		
		BusinessPartnerVO businessPartnerVO = (BusinessPartnerVO) vo;
		// The room list must be non-null; an empty list is returned unchanged.
		ArrayList<Rooms> rooms=accommodation.getRooms();
		if (!rooms.isEmpty()) {
			for(Rooms room:rooms){
			   // Mode chooses create, update or delete; a room with any other mode gets only its
			   // accommodation key set.
			   String mode=room.getMode();
			   room.setAccommodationSK(accommodation.getAccommodationSK());
			   if("create".equals(mode)){
				// A room is inserted only when the partner key is positive and the room key is 0.
				// For example, partner 15 with room key 0 is inserted, while a create-mode room
				// with key 7 is left untouched.
				if (businessPartnerVO.getBusinessPartnerSK().intValue() > 0&& room.getRoomSK().longValue() == 0) {
					try {
						  room.setRoomSK(null);
						  room.setStatus("ACTIVE");
						  room.setUserModified(null);
						  room.setDateModified(null);
						  room.setUserCreated(businessPartnerVO.getUserCreated());
						  room.setDateCreated(businessPartnerVO.getDateCreated());
						  // Flushing each room inside the try means a constraint failure for that
						  // room is raised here and rethrown as DuplicateRecordFoundException.
						  // Rooms flushed earlier in the loop stay written.
						  entityManager.persist(room);
						  entityManager.flush();
					}
					catch (Exception e) {
						throw new DuplicateRecordFoundException();
					}
			 } 
			}else if("update".equals(mode)){
				  try{
						  entityManager.merge(room);
						  entityManager.flush();
					 }catch(Exception e){
						 throw new DuplicateRecordFoundException();
					 }
				}else if("delete".equals(mode) && room.getRoomSK().longValue() >0){  
					try {
					 	 Rooms rms =entityManager.find(Rooms.class,room.getRoomSK());
						 entityManager.remove(rms);
						entityManager.flush();
			        } catch (Exception e) {
					throw new ChildRecordFoundException();
					}
				}
	         }
		  }
		// The same list comes back, with every room's accommodation key set and new rooms holding
		// the keys assigned when they were persisted.
		return rooms;
      }

	
	/* 
	 * (non-Javadoc)
	 * @see com.htc.iia.hrms.dao.IIAOwnedAccommodationDAO
	 * @see IIAOwnedAccommodationDAO#getRoomDetails(java.lang.Long, javax.persistence.EntityManager)
	 */
	public Rooms getRoomDetails(Long roomSK, EntityManager entityManager) throws Exception {
		// find returns null when no room has this key.
		return entityManager.find(Rooms.class,roomSK);
	}   	
	

	/* 
	 * (non-Javadoc)
	 * @see com.htc.iia.hrms.dao.IIAOwnedAccommodationDAO
	 * @see IIAOwnedAccommodationDAO#saveRoomDetails(com.htc.iia.hrms.db.Rooms, javax.persistence.EntityManager)
	 */
	public void saveRoomDetails(Rooms room, EntityManager entityManager) throws Exception {
		// No flush follows the merge, so the write happens at the caller's next flush or commit.
		entityManager.merge(room);	
	}
	

}
