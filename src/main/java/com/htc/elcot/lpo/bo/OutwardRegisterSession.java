/*
 * Declares the remote contract for saving an outward register entry for a CoordinationItem.
 */
package com.htc.elcot.lpo.bo;

import com.htc.iia.components.db.CoordinationItem;

import javax.ejb.Remote;

@Remote
public interface OutwardRegisterSession {

	public void save(CoordinationItem coordinationItem,
			long coordinationItemSK, long coordinationItemCISK) throws Exception;
}
