/*
 * Serves business-partner requests for accommodation owned by the organisation, choosing the work
 * by the mode string. Find and delete load the accommodation details into the VO's other
 * parameters, and delete then removes the record. Create and update resolve the accommodation
 * type, save the accommodation and its rooms, and hand the result back through the
 * IIAOwnedAccommodationParameter stored in the VO's other parameters. Each helper fetches the
 * IIAOwnedAccommodationDAO instance and passes the work to it, and deletion turns constraint
 * failures into ChildRecordFoundException.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.components.businesspartner.logic.BusinessPartnerRequest;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.components.constants.BusinessPartnerAPIConstants;
import com.htc.iia.framework.Valuable;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.hrms.action.IIAOwnedAccommodationParameter;
import com.htc.iia.hrms.constants.IIAOwnedAccommodationConstants;
import com.htc.iia.hrms.dao.IIAOwnedAccommodationDAO;
import com.htc.iia.hrms.dao.impl.IIAOwnedAccommodationDAOImpl;
import com.htc.iia.hrms.db.Accommodation;
import com.htc.iia.hrms.db.AccommodationTypes;
import com.htc.iia.hrms.db.Rooms;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class IIAOwnedAccommodationBPLogic implements BusinessPartnerRequest {

	/**
	 * The logger for this class.
	 */
	private static Logger log = Logger.getInstance(IIAOwnedAccommodationBPLogic.class);

	/**
	 * API to process the request
	 * 
	 * @param vo
	 * @param entityManager
	 * @param mode
	 * @return
	 * @throws Exception
	 */
	@Override
	public Valuable process(Valuable vo, EntityManager entityManager, String mode) throws Exception {
		// Mode is compared ignoring case; an unknown mode returns vo untouched.
		BusinessPartnerVO businessPartnerVO = (BusinessPartnerVO) vo;
		if (mode.equalsIgnoreCase(BusinessPartnerAPIConstants.CMD_FIND)) {
			HashMap result = fetchAccommodationDetail(businessPartnerVO, entityManager);
			businessPartnerVO.setOtherParameters(result);
		} else if (mode.equalsIgnoreCase(BusinessPartnerAPIConstants.CMD_CREATE)
				|| mode.equalsIgnoreCase(BusinessPartnerAPIConstants.CMD_UPDATE)) {
			try {
				// Create and update require the caller to have put an
				// IIAOwnedAccommodationParameter under PARAM_KEY; results are written onto that
				// object rather than into a new map.
				HashMap hMapOtherParameter = businessPartnerVO.getOtherParameters();

				IIAOwnedAccommodationParameter otherParameter = (IIAOwnedAccommodationParameter) hMapOtherParameter
						.get(IIAOwnedAccommodationConstants.PARAM_KEY);

				// Only the five listed codes are passed on as the type description; any other
				// accommodation type leaves the empty string for the lookup.
				String type = "";
				if (businessPartnerVO.getAccommodationType().equals("QUARTERS")) {
					type = "QUARTERS";
				} else if (businessPartnerVO.getAccommodationType().equals("HOSTEL")) {
					type = "HOSTEL";
				} else if (businessPartnerVO.getAccommodationType().equals("OWNED_ACCOM")) {
					type = "OWNED_ACCOM";
				} else if (businessPartnerVO.getAccommodationType().equals("GUEST")) {
					type = "GUEST";
				} else if (businessPartnerVO.getAccommodationType().equals("COMMUNITY_HALL")) {
					type = "COMMUNITY_HALL";
				}

				AccommodationTypes accommodationType = fetchAccommodationType(entityManager, type);
				// The resolved type key is stored on the parameter before the accommodation is
				// saved.
				otherParameter.setAccommodationTypeSK(accommodationType.getAccommodationTypeSK());

				Accommodation accommodation = createAccommodation(businessPartnerVO, entityManager);

				// Rooms are saved against the accommodation just created.
				ArrayList<Rooms> arrRooms = createRooms(accommodation, businessPartnerVO, entityManager);

				// Rooms marked "delete" are dropped from the returned list; the index steps back
				// after each removal so the element that slid into that slot is still checked,
				// e.g. [deleted, kept] keeps only the second.
				for (int arr = 0; arr < arrRooms.size(); arr++) {
					Rooms rms = arrRooms.get(arr);
					if ("delete".equals(rms.getMode())) {
						arrRooms.remove(rms);
						arr--;
					}
				}
				accommodation.setRooms(arrRooms);
				// The accommodation with its remaining rooms reaches the caller through the
				// parameter object held in the VO's other parameters.
				otherParameter.setAccommodations(accommodation);
				fetchAccommodationDetail(businessPartnerVO, entityManager);
			} catch (Exception exception) {
				// Logged and rethrown unchanged.
				log.fatal(" Exception ::::::::;" + exception.getMessage());
				throw exception;
			}
		} else if (mode.equalsIgnoreCase(BusinessPartnerAPIConstants.CMD_DELETE)) {
			// Details are read into the VO before deleting, so the caller receives the deleted
			// record's data.
			HashMap result = fetchAccommodationDetail(businessPartnerVO, entityManager);
			businessPartnerVO.setOtherParameters(result);
			deleteAccommodationDetails(businessPartnerVO, entityManager);
		}
		return vo;
	}

	/**
	 * API to delete Accommodation Details
	 * 
	 * @param vo
	 * @param entityManager
	 * @throws Exception
	 */
	private static void deleteAccommodationDetails(Valuable vo, EntityManager entityManager) throws Exception {
		IIAOwnedAccommodationDAO iiaDAO = IIAOwnedAccommodationDAOImpl.getInstance();
		try {
			iiaDAO.deleteAccommodationDetails(vo, entityManager);
		} catch (Exception exception) {
			// A constraint violation, detected only by its Hibernate class name in the message
			// text, is reported as ChildRecordFoundException.
			if (exception.getMessage() != null
					&& exception.getMessage().indexOf("org.hibernate.exception.ConstraintViolationException") != -1) {
				log.fatal(" Child Record Found Exception ::::::::;" + exception.getMessage());
				throw new ChildRecordFoundException();
			} else {
				// Any other failure is replaced by an Exception with no message, so its cause is
				// visible only in this log entry.
				log.fatal(" Exception ::::::::;" + exception.getMessage());
				throw new Exception();

			}

		}
	}

	/**
	 * API to create Accommodation
	 * 
	 * @param vo
	 * @param entityManager
	 * @return
	 * @throws Exception
	 */
	private static Accommodation createAccommodation(Valuable vo, EntityManager entityManager) throws Exception {
		IIAOwnedAccommodationDAO accommodationDAO = IIAOwnedAccommodationDAOImpl.getInstance();
		return accommodationDAO.createAccommodation(vo, entityManager);
	}

	/**
	 * API to create Rooms
	 * 
	 * @param acc
	 * @param vo
	 * @param entityManager
	 * @return
	 * @throws Exception
	 */
	private static ArrayList<Rooms> createRooms(Accommodation acc, Valuable vo, EntityManager entityManager) throws Exception {
		IIAOwnedAccommodationDAO accommodationDAO = IIAOwnedAccommodationDAOImpl.getInstance();
		return accommodationDAO.createRooms(acc, vo, entityManager);
	}

	/**
	 * API to fetch Accommodation Details
	 * 
	 * @param vo
	 * @param entityManager
	 * @return
	 * @throws RecordNotFoundException
	 */
	private static HashMap fetchAccommodationDetail(Valuable vo, EntityManager entityManager) throws RecordNotFoundException {
		IIAOwnedAccommodationDAO iiaDAO = IIAOwnedAccommodationDAOImpl.getInstance();
		return iiaDAO.fetchAccommodationDetail(vo, entityManager);
	}

	/**
	 * API to fetch Accommodation Type
	 * 
	 * @param entityManager
	 * @param description
	 * @return
	 * @throws Exception
	 */
	public AccommodationTypes fetchAccommodationType(EntityManager entityManager, String description) throws Exception {
		// Unlike the private static helpers this is a public instance method; it looks up the type
		// by its description string.
		IIAOwnedAccommodationDAO iiaDAO = IIAOwnedAccommodationDAOImpl.getInstance();
		return iiaDAO.fetchAccommodationType(entityManager, description);
	}

}
