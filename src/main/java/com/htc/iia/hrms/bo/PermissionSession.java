/*
 * Remote contract for leave permission records built on the Leave entity: save, delete, fetch by
 * id, validation, role check, leave type lookup and cancellation.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.db.Leave;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.security.login.Role;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface PermissionSession {

	/**
	 * Returns the saved Leave, whereas LeaveSessionBean.save returns a String message.
	 */
	public Leave save(Leave leave) throws DuplicateRecordFoundException,
	 Exception ;

   
	public void delete(Long leaveID) throws ChildRecordFoundException,
			RecordNotFoundException, Exception ;

	/**
	 * Like getLeaveTypeID, this declares no checked exceptions, so failures surface only as
	 * runtime exceptions.
	 */
	public Leave fetchByLeaveID(Long leaveID);
	
	public String validate(Leave leave) throws Exception;
	public Boolean isRoleExists(String code, ArrayList<Role> roles) throws Exception;
	public String getLeaveTypeID(Long leaveTypeSK);
	/**
	 * Returns a Leave, so callers get the cancelled record back.
	 */
	public Leave cancelTransaction(Leave leave)throws Exception;	
	
}
