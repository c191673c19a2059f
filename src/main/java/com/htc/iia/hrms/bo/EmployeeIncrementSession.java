/*
 * Remote contract for employee increments: lookup by pay period, saving grouped increments,
 * updating a pay period's status, reading a person's current basic, and writing log entries.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.hrms.db.EmployeeIncrement;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Remote;

@Remote
public interface EmployeeIncrementSession {

    public EmployeeIncrement fetchByPayPeriodID(Long payPeriodSK);

    public void save(HashMap<String, ArrayList<EmployeeIncrement>> employeeIncrementDetails) throws Exception;

    public void updatePayPeriodStatus(Long payPeriodSk);

    public ArrayList getCurrentBasic(Long personSK) throws Exception;

    public void saveLogcontent(ArrayList logDetails, String command, String reason, String userCreated, String companyID) throws Exception;
}
