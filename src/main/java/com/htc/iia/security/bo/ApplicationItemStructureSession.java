package com.htc.iia.security.bo;

import com.htc.iia.security.db.ApplicationItemStructure;

import javax.ejb.Remote;

/**
 * Interface used to handle the application item structure.
 * It is used to save and delete the application item structure.
 *
 */
@Remote
public interface ApplicationItemStructureSession {


	/**
	 * 
	 * @param applicationItemStructureSK ApplicationItemStructure
	 * @throws Exception Exception
	 */
	public void saveApplicationItemStructure(ApplicationItemStructure applicationItemStructureSK) throws Exception;
	/**
	 * 
	 * @param applicationItemStructureSK Long
	 * @throws Exception Exception
	 */
	public void deleteApplicationItemStructure(Long applicationItemStructureSK) throws Exception;
}
