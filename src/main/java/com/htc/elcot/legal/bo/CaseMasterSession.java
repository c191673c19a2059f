package com.htc.elcot.legal.bo;

import com.htc.elcot.legal.db.CaseMaster;

import javax.ejb.Remote;

/**
 * Remote business interface for deleting, saving and searching case records. saveCaseMaster
 * returns a CaseMaster after the save.
 */
@Remote
public interface CaseMasterSession 
{
	/**
	 * This function will deletes the existing Case
	 * @param caseMaster
	 * @throws Exception
	 */
	public void deleteCaseMaster(CaseMaster caseMaster) throws Exception;
	   
	    /**
	     * This function will saves or updates Case
	     * @param caseMaster
	     * @throws Exception
	     */
	    public CaseMaster saveCaseMaster(CaseMaster caseMaster) throws Exception;
	    
	    /**
	     * This function will search the given caseSK and returns the Case details
	     * @param caseMaster
	     * @return
	     * @throws Exception
	     */
	    public CaseMaster searchCaseMaster(CaseMaster caseMaster) throws Exception;

}
