package com.htc.iia.hrms.service;

import com.htc.iia.co.db.Leave;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.hrms.bo.PermissionSession;

import java.util.ArrayList;

/**
 * Delegate for the PermissionSession bean, which works on Leave entities. A single instance is
 * created on the first getInstance call.
 */
public class PermissionService {
    
	private static PermissionService permissionService;


	private PermissionService(){

	}

	public static PermissionService getInstance(){
		if(permissionService==null){
			permissionService=new PermissionService();
		}

		return permissionService;
	}
	

	/**
	 * RecordNotFoundException and LookupException are declared here, so callers must handle both
	 * the missing record and the failed bean lookup.
	 */
	public Leave fetchByLeaveID(Long leaveID) throws RecordNotFoundException, LookupException{
		return getPermissionSession().fetchByLeaveID(leaveID);
	}
	
    /**
     * Inserts/Updates the leave entity.
     * @param  leave  the leave
     * @return  the leave
     * @throws LookupException 
     */
    public  Leave save(Leave leave)throws DuplicateRecordFoundException, LookupException,Exception {
    	return getPermissionSession().save(leave);
    }
    
    /**
     * This method deletes the the leave detail for a given ID
     * @param leaveID
     * @throws LookupException 
     */
    public void delete(Long leaveID)throws ChildRecordFoundException,RecordNotFoundException, LookupException,Exception{
    	getPermissionSession().delete(leaveID);
    }
    
    /**
     * This method returns the PermissionSession object
     * @return PermissionSession
     * @throws LookupException 
     */
    private PermissionSession getPermissionSession()throws LookupException{
    	// Looked up again on every call under this JNDI name. Every public method can therefore
    	// fail with LookupException even when the session itself would succeed.
    	PermissionSession leaveSession=(PermissionSession)ContextWrapper.lookup("ebap/PermissionSessionBean/remote");
    	return leaveSession;
    }
    
    /**
     * This method is used to validate leave.
     * @param leave
     * @return errorMessage for leave
     */
    public String validate(Leave leave)throws Exception{
    	return getPermissionSession().validate(leave);
    }
    
   public Boolean isRoleExists(String code,ArrayList<Role> roles) throws Exception{
	   return getPermissionSession().isRoleExists(code,roles);
   }
/**
 * This method is used to get the leave type id for a given leave type SK.
 * @param leaveTypeSK
 * @return leave type ID
 */
   public String getLeaveTypeID(Long leaveTypeSK) throws LookupException {
	   return  getPermissionSession().getLeaveTypeID(leaveTypeSK);
   }
   
   /**
    * Returns the Leave produced by the session, not the argument passed in.
    */
   public Leave cancelTransaction(Leave leave)throws Exception{
		return getPermissionSession().cancelTransaction(leave);
   }
}
