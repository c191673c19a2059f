/*
 * Declares a single lookup of process dependency details by extract log key, run on a
 * caller-supplied EntityManager.
 */
package com.htc.iia.security.dao;

import com.htc.iia.security.db.ProcessDependencyDetails;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface ProcessDependencyDAO 
{
	public ArrayList<ProcessDependencyDetails> getProcessDependencyDetails(EntityManager em, Long extractLogSK) throws Exception;
}
