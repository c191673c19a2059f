package com.htc.iia.hrms.service;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.hrms.bo.CareerManagementSession;
import com.htc.iia.hrms.db.CareerHistory;

import java.util.ArrayList;

/**
 * Facade over the remote CareerManagementSession bean; every call does a fresh lookup.
 */
public class CareerManagementService {
	private static Logger log = Logger.getInstance(CareerManagementService.class);

	/**
	 * Private constructor
	 */
	private CareerManagementService() {
	}

	/**
	 * The single instance of CareerManagementService
	 */
	private static CareerManagementService instance = null;

	/**
	 * To create the instance for CareerManagementService and instantiating the
	 * CareerManagementService class.
	 * 
	 * @return the instance of CareerManagementService
	 */
	public static CareerManagementService getInstance() {
		// Creates the instance on the first call and returns the stored one afterwards.
		if (instance == null) {
			instance = new CareerManagementService();
		}
		return instance;
	}// end of getInstance().

	/**
	 * @param careerHistory
	 * @see This method will call the save() method from the
	 *      CareerManagementSession Bean.
	 * @throws Exception
	 */
	public void save(final CareerHistory careerHistory) throws Exception {
		// save returns nothing, so the caller gets no updated CareerHistory back.
		this.getCareerManagementSession().save(careerHistory);

	}// End of save()

	/**
	 * @param careerHistorySK
	 * @see This method will call the delete() method from the
	 *      CareerManagementSession Bean.
	 * @throws Exception
	 */
	public void delete(Long careerHistorySK) throws Exception {
		this.getCareerManagementSession().delete(careerHistorySK);

	}// End of delete()
	
	/**
	 * Whether the company key and roles grant administrator rights is decided by the bean.
	 */
	public Boolean isCareerManagementAdminstrator(String employeeCompanySK,			ArrayList<Role> rolesForUser) throws Exception {
		CareerManagementSession careerManagementSession = this.getCareerManagementSession();
		return careerManagementSession.isCareerManagementAdminstrator(employeeCompanySK, rolesForUser);
        }
	
	
	// method to fetch Career History Info details
	public ArrayList getCareerHistoryForView(String careerHistorySK,String personCompanySK) throws Exception {

		// Both keys are passed as strings, while delete takes a Long key.
		return this.getCareerManagementSession().getCareerHistoryForView(careerHistorySK, personCompanySK);
	} // end of getCareerHistoryForView

	
	
	/**
	 * Looks up the CareerManagementSession bean.
	 * 
	 * @return the CareerManagementSession
	 * @throws LookupException
	 */
	private CareerManagementSession getCareerManagementSession()
			throws LookupException {
		CareerManagementSession session = null;
		// No bean reference is cached between calls; a missing binding throws LookupException.
		session = (CareerManagementSession) ContextWrapper
				.lookup("ebap/CareerManagementSessionBean/remote");
		return session;
	}// end of getCareerManagementSession.

	
}
