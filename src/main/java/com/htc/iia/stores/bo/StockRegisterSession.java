/*
 * Remote interface with a single operation: delete storage location data identified by a document
 * key.
 */
package com.htc.iia.stores.bo;

import javax.ejb.Remote;

@Remote
public interface StockRegisterSession {
	
	public void deleteStorageLocation(Long documentSK)throws Exception;
	
}
