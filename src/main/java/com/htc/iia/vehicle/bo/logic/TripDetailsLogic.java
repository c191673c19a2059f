package com.htc.iia.vehicle.bo.logic;

import com.htc.iia.vehicle.dao.TripDetailsDAO;
import com.htc.iia.vehicle.dao.impl.TripDetailsDAOImpl;
import com.htc.iia.vehicle.db.TripDetails;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.persistence.EntityManager;

public class TripDetailsLogic {

	/**
	 * To get an instance of DAO in DAOImplementation Layer
	 * 
	 * @return dao- Instance of DAO Layer
	 */

	private static TripDetailsDAO getTripDetailsDAO() {
		return TripDetailsDAOImpl.getInstance();
	}

	/**
	 * Method is used to save TripDetails
	 * 
	 * @param tripDetails
	 * @return tripDetails
	 * @throws NumberFormatException
	 * @throws Exception
	 */
	public static TripDetails saveTripDetailsDetails(EntityManager entityManager,
			TripDetails tripDetails) throws NumberFormatException, Exception {
		// Status must not be null and is matched case-sensitively. Only "Submitted" goes through
		// the submit path; "Draft" and any other value take the plain save path.
		if (tripDetails.getStatus().equals("Draft"))
		return getTripDetailsDAO().saveTripDetails(entityManager, tripDetails);
		else if (tripDetails.getStatus().equals("Submitted"))
			return getTripDetailsDAO().submitTripDetails(entityManager, tripDetails);
		else
			return getTripDetailsDAO().saveTripDetails(entityManager, tripDetails);
	}

	/**
	 * Method is used to search/fetch TripDetails
	 * 
	 * @param tripDetails
	 * @return tripDetails
	 * @throws Exception
	 */
	public static TripDetails fetchTripDetails(EntityManager entityManager,
			TripDetails tripDetails) throws Exception {
		return getTripDetailsDAO().fetchTripDetails(entityManager, tripDetails);
	}

	/**
	 * Method is used to delete TripDetails
	 * 
	 * @param tripDetails
	 * @throws Exception
	 */
	public static void deleteTripDetails(EntityManager entityManager,
			TripDetails tripDetails) throws EJBException, RemoteException,
			Exception {
		getTripDetailsDAO().deleteTripDetails(entityManager, tripDetails);
	}

}
