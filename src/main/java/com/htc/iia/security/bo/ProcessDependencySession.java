/*
 * Remote interface for saving a list of process dependency details and reading them back for one
 * process.
 */
package com.htc.iia.security.bo;

import com.htc.iia.security.db.ProcessDependencyDetails;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface ProcessDependencySession {
	public void saveProcessDependency(ArrayList<ProcessDependencyDetails> prcDepList)throws Exception;
	public ArrayList<ProcessDependencyDetails> getProcessDependencyDetails(Long parameter) throws Exception;
}
