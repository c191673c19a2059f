/*
 * Forwards accommodation request operations to a session object looked up by name: fetching one
 * request or a list, saving, deleting, and checking whether a user is an accommodation
 * administrator. Each public method calls getAccommodationRequestSession afresh and returns the
 * session's result unchanged. The class holds only its lazily created singleton, so calls share no
 * state and may come in any order.
 */
package com.htc.iia.hrms.service;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.hrms.bo.AccommodationRequestSession;
import com.htc.iia.hrms.db.AccommodationRequest;

import java.util.ArrayList;

public class AccommodationRequestService {
	/**
	 * Null until the first getInstance call; afterwards every caller shares this object.
	 */
	private static AccommodationRequestService instance = null;

	private AccommodationRequestService() {
	}

	public static AccommodationRequestService getInstance() {
		if (instance == null) {
			instance = new AccommodationRequestService();
		}
		return instance;
	}

	public AccommodationRequest fetchAccommodationRequestByID(Long requestID) 							throws Exception {
		AccommodationRequestSession session = this.getAccommodationRequestSession();
		return session.findAccommodationRequestByID(requestID);
	} // end of fetchAccommodationRequestByID

	// finds list of request
	public ArrayList fetchAccommodationRequest(Long allocationSK, Long employeeID,
			String adminCompanyID) throws Exception {
		// allocationSK, employeeID and adminCompanyID are passed through as filters. The raw
		// ArrayList carries whatever element type the session returns.
		AccommodationRequestSession session = this.getAccommodationRequestSession();
		return session.findAccommodationRequest(allocationSK, employeeID,
				adminCompanyID);
	} // end of fetchAccommodationRequest


	// saves a request
	public AccommodationRequest save(AccommodationRequest ar, UserProfile up)
			throws Exception {
		AccommodationRequestSession session = this.getAccommodationRequestSession();
		return session.save(ar, up);
	} // end of save

	// deletes a request
	public void delete(Long requestID) throws Exception {
		AccommodationRequestSession session = this.getAccommodationRequestSession();
		session.delete(requestID);
	} // end of delete

	// lookup method to get the bean
	private AccommodationRequestSession getAccommodationRequestSession()
			throws LookupException {
		// The lookup is repeated on every call rather than cached, so each public method performs
		// one.
		AccommodationRequestSession session = null;
		session = (AccommodationRequestSession) ContextWrapper
				.lookup("ebap/AccommodationRequestSessionBean/remote");

		return session;
	}

	public Boolean isAccommodationAdminstrator(String employeeCompanySK,ArrayList<Role> role) throws Exception {
		AccommodationRequestSession session = this
				.getAccommodationRequestSession();
		// The administrator decision is made entirely by the session. This method only forwards
		// the company key and the role list.
		return session.isAccommodationAdminstrator(employeeCompanySK, role);
	}

}
