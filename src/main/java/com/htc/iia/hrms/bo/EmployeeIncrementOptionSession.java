/*
 * Remote contract that saves employee increment options, given as keyed lists in a map, on behalf
 * of a user profile.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.hrms.db.EmployeeIncrementOption;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Remote;

@Remote
public interface EmployeeIncrementOptionSession {

    public void save(HashMap<String, ArrayList<EmployeeIncrementOption>> employeeIncrementDetails, UserProfile lUserProfile) throws Exception;
}
