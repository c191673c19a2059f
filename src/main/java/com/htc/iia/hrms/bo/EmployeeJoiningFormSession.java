/*
 * Remote contract to save an employee joining form, and to delete or fetch one by a Long key.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.db.JoiningForm;

import javax.ejb.Remote;

@Remote
public interface EmployeeJoiningFormSession {

    public JoiningForm saveEmployeeJoiningForm(JoiningForm joiningForm) throws Exception;

    public void deleteEmployeeJoiningForm(Long joiningFormSK) throws Exception;

    public JoiningForm fetchEmployeeJoiningForm(Long leaveSK) throws Exception;
}
