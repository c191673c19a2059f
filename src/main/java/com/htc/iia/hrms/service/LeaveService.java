package com.htc.iia.hrms.service;

import com.htc.iia.co.db.Leave;
import com.htc.iia.co.db.LeaveBalance;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.hrms.bo.LeaveSession;

import java.util.ArrayList;

/**
 * Facade for leave applications. Each public method looks up LeaveSession and forwards to it.
 */
public class LeaveService {
	private static LeaveService leaveService = null;

	/**
	 * Default constructor
	 */
	private LeaveService() {
	}

	/**
	 * Static method to return an instance of LeaveService
	 * 
	 * @return Instance of LeaveService
	 */
	public static LeaveService getInstance() {
		if (leaveService == null) {
			leaveService = new LeaveService();
		}
		return leaveService;
	}

	/**
	 * Method for Find Leave details by ID.
	 * 
	 * @param leaveID
	 * @return Leave
	 * @throws RecordNotFoundException,LookupException
	 */
	public Leave fetchByLeaveID(Long leaveID) throws RecordNotFoundException, LookupException {
		return getLeaveSession().fetchByLeaveID(leaveID);
	}

	/**
	 * Method for Save.
	 * 
	 * @param leave
	 * @return String
	 * @throws DuplicateRecordFoundException,LookupException,
			Exception
	 */
	public String save(Leave leave) throws DuplicateRecordFoundException, LookupException, Exception {
		// Returns the session's String result as is. This layer does not interpret it.
		return getLeaveSession().save(leave);
	}

	/**
	 * Method for delete.
	 * 
	 * @return void
	 * @throws ChildRecordFoundException,RecordNotFoundException,LookupException,
			Exception
	 */
	public void delete(Long leaveID) throws ChildRecordFoundException, RecordNotFoundException, LookupException,
			Exception {
		getLeaveSession().delete(leaveID);
	}

	/**
	 * Method for to get Leave Balances.
	 * 
	 * @param personSK
	 * @return LeaveBalance
	 * @throws Exception
	 */
	public ArrayList<LeaveBalance> getLeaveBalanceDetails(Long personSK) throws Exception {
		return getLeaveSession().getLeaveBalanceDetails(personSK);
	}

	/**
	 * Method for to get Person details.
	 * 
	 * @param personSK
	 * @return List
	 * @throws Exception
	 */
	public ArrayList getPersonDetails(Long personSK) throws Exception {
		return getLeaveSession().getPersonDetails(personSK);

	}

	/**
	 * Method for create a Leave session object.
	 * 
	 * @return LeaveSession
	 * @throws LookupException
	 */
	private LeaveSession getLeaveSession() throws LookupException {
		LeaveSession leaveSession = (LeaveSession) ContextWrapper.lookup("ebap/LeaveSessionBean/remote");
		return leaveSession;
	}

	public String validate(Leave leave) throws Exception {
		// Validation runs in the session and its String result is returned uninterpreted. Nothing
		// in this class calls it before save, so callers must invoke it themselves when needed.
		return getLeaveSession().validate(leave);
	}

	public Boolean isRoleExists(String code, ArrayList<Role> roles) throws Exception {
		return getLeaveSession().isRoleExists(code, roles);
	}

	public String getLeaveTypeID(Long leaveTypeSK) throws LookupException {
		// Declares only LookupException, unlike its neighbours, which declare Exception.
		return getLeaveSession().getLeaveTypeID(leaveTypeSK);
	}

	public void cancelTransaction(Leave leave) throws Exception {
		getLeaveSession().cancelTransaction(leave);
	}

	public String getSiteSk(String personSk, String companyId) throws Exception {
		// Keys arrive here as Strings, unlike the Long keys used elsewhere in this class.
		return getLeaveSession().getSiteSk(personSk, companyId);
	}
}
