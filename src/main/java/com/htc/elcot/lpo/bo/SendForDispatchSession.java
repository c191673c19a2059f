/*
 * Remote contract with three ways to save a coordination item for dispatch by a given user: plain,
 * not to dispatch, and without a To.
 */
package com.htc.elcot.lpo.bo;

import com.htc.iia.components.db.CoordinationItem;

import javax.ejb.Remote;

@Remote
public interface SendForDispatchSession {
	public void saveCoordinationItem(CoordinationItem coordinationItem,String currentUser) throws Exception;
	
	public void saveForNotToDispatch(CoordinationItem coordinationItem,String currentUser) throws Exception;
	
	public void saveForDispatchWithoutTo(CoordinationItem coordinationItem,String currentUser) throws Exception;


}
