/*
 * Remote contract for loading a coordination item by its postal sender master key.
 */
package com.htc.elcot.lpo.bo;

import com.htc.iia.components.db.CoordinationItem;

import javax.ejb.Remote;

@Remote
public interface DispatchSession {

	public CoordinationItem fetchCoordinationItem(Long pmaPostalSenderMasterSK)throws Exception;
}
