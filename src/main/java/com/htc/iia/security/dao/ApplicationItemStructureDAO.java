/*
 * Declares save and delete-by-key operations for application item structure records.
 */
package com.htc.iia.security.dao;

import com.htc.iia.security.db.ApplicationItemStructure;

public interface ApplicationItemStructureDAO 
{
	public void save(ApplicationItemStructure applicationItemStructure) throws Exception; 
	public void delete(Long applicationItemStructureSK) throws Exception;
}
