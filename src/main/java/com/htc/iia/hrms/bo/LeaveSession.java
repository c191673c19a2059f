/*
 * Remote interface for leave requests. It covers saving with a String result, deleting and
 * fetching by key, the person's leave balances, person details as a raw list, a String validation
 * result, a role check for the logged-in user, the leave type ID of a leave, cancelling a leave's
 * transaction, and a site key lookup for an organization and person.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.db.Leave;
import com.htc.iia.co.db.LeaveBalance;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.security.login.Role;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface LeaveSession {


    public String save(Leave leave) throws DuplicateRecordFoundException,Exception;

    public void delete(Long id) throws ChildRecordFoundException,RecordNotFoundException,Exception;

    public Leave fetchByLeaveID(Long leaveID) ;

    public ArrayList<LeaveBalance> getLeaveBalanceDetails(Long personID) throws Exception;

    public ArrayList getPersonDetails(Long personSk) throws Exception;

    public String validate(Leave leave) throws Exception;

    public Boolean isRoleExists(String loggedInUserSK,ArrayList<Role> loggedInUserRoleList) throws Exception;

    public String getLeaveTypeID(Long leaveID);

    public void cancelTransaction(Leave leave) throws Exception;
    
    public String getSiteSk(String organization,String personSK) throws Exception;
}
