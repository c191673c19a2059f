/*
 * Remote contract for attaching a current to a file, in a regular and an administrator form, and
 * for looking up file details and a department key.
 */
package com.htc.elcot.lpo.bo;

import com.htc.iia.components.db.CoordinationItem;

import javax.ejb.Remote;

@Remote
public interface AssignedCurrentsSession {
	public void attachCurrentToFile(CoordinationItem cMain,String loggedInUserSK)throws Exception;
	public CoordinationItem getFileDetails(Long currentNumberSK,Long filingClerkSK)throws Exception;
	public Long fetchDeptSK(Long adminOffficeSK)throws Exception;
	public void attachCurrentToFileAdmin(CoordinationItem cMain)throws Exception;
}
