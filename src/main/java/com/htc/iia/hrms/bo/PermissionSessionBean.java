package com.htc.iia.hrms.bo;

import com.htc.iia.co.db.Leave;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.hrms.bo.logic.LeaveLogic;
import com.htc.iia.hrms.bo.logic.PermissionLogic;

import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stateless bean for permission requests, which are stored as Leave records. Each method passes
 * the shared entity manager to PermissionLogic, or to LeaveLogic for role and leave-type lookups.
 */
@Stateless
public class PermissionSessionBean implements PermissionSession {

	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;

	private SessionContext sessionContext;

	/**
	 * The container calls this setter to inject the context that save uses to mark its transaction
	 * for rollback.
	 */
	@Resource
	private void setSessionContext(SessionContext ctx)
	{
		this.sessionContext = ctx;
	}

	/**
	 * This method is responsible for saving Leave details
	 * @param leave - Leave object
	 * @return updated Leave object
	 * @throws DuplicateRecordFoundException if Leave record already exists
	 * @throws Exception if any other persistence error occurs
	 */
	@Override
	public Leave save(Leave leave) throws DuplicateRecordFoundException,Exception
	{
		String errorMessage = null;
		try{
			leave = PermissionLogic.save(leave, entityManager);
		}catch(Exception e){
			// Marks the container transaction rollback-only so nothing written by a failed save is
			// committed, then rethrows the original exception.
			sessionContext.setRollbackOnly();
			errorMessage =null;
			throw e;
		}
		return leave;
	}

	/**
     * This method is responsible for deleting requested Leave details
     * @param leaveID - Leave identifier
     * @throws ChildRecordFoundException if Leave has associated with other modules
     * @throws Exception if any other persistence error occurs
     */
    @Override
    public void delete(Long leaveID) throws ChildRecordFoundException, RecordNotFoundException,Exception
    {
        PermissionLogic.delete(leaveID, entityManager);
    }

	/**
     * This method is responsible to fetch Leave details based on leaveID
     * @param leaveID
     * @return Leave object
     */
    @Override
    public Leave fetchByLeaveID(Long leaveID)
    {
    	return PermissionLogic.fetchByLeaveID(leaveID, entityManager);
    }

    @Override
    public String validate(Leave leave) throws Exception{
        return PermissionLogic.validate(leave, entityManager);
    }

    @Override
    public Boolean isRoleExists(String code,ArrayList<Role> roles)throws Exception{

        // Role checks go through LeaveLogic, not PermissionLogic, so they match the leave screens.
        return LeaveLogic.isRoleExists(code, roles,entityManager);
    }

    @Override
    public String getLeaveTypeID(Long leaveTypeSK){

    	// Leave-type lookup also goes through LeaveLogic.
    	return LeaveLogic.getLeaveTypeID(leaveTypeSK, entityManager);
    }

    @Override
    public Leave cancelTransaction(Leave leave) throws Exception{

    	// Returns the Leave as PermissionLogic leaves it after cancelling.
    	return PermissionLogic.cancelTransaction(leave, entityManager);
    }
}
