package com.htc.elcot.legal.bo;

import com.htc.elcot.legal.db.JointVenture;

import javax.ejb.Remote;

@Remote
public interface JointVentureSession 
{
	/**
	 * This function will deletes the existing JointVenture
	 * @param jointVentureSK
	 * @throws Exception
	 */
	public void deleteJointVenture(Long jointVentureSK) throws Exception;
	   
	    /**
	     * This function will saves or updates JointVenture
	     * @param jointVenture
	     * @throws Exception
	     */
	    public JointVenture saveJointVenture(JointVenture jointVenture) throws Exception;
	    
	    /**
	     * Takes the key as a String, unlike deleteJointVenture, which takes a Long.
	     */
	    public JointVenture search(String jointVentureSK) throws Exception;
}
