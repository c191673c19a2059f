/*
 * Remote contract to save, fetch and delete TDS remittance headers for Form 16A. Save and fetch
 * return a header.
 */
package com.htc.iia.efin.bo;

import com.htc.iia.efin.db.TDSRemittanceHeader;

import javax.ejb.Remote;

@Remote()
public interface Form16ASession {
	public TDSRemittanceHeader saveForm16A(TDSRemittanceHeader tdsRemittanceHeaderToBeSaved) throws Exception;

	public TDSRemittanceHeader fetchForm16A(TDSRemittanceHeader tdsRemittanceHeaderToBeFetched) throws Exception;
	
	public void deleteForm16A(TDSRemittanceHeader tdsRemittanceHeaderToBeDeleted) throws Exception;
}
