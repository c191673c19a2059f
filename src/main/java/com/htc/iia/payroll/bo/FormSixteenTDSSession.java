/*
 * Remote contract for saving, fetching, generating and deleting TDS file records, each keyed by a
 * TaxFileHeader argument and, except for delete, returning one.
 */
package com.htc.iia.payroll.bo;

import com.htc.iia.payroll.db.TaxFileHeader;

import javax.ejb.Remote;

@Remote
public interface FormSixteenTDSSession {
	
	public TaxFileHeader saveFormSixteenTDS(TaxFileHeader taxFileHeader)throws Exception;
	
	public TaxFileHeader fetchFormSixteenTDS(TaxFileHeader taxFileHeader)throws Exception;
	
	public void deleteFormSixteenTDS(TaxFileHeader taxFileHeader)throws Exception;
	
	public TaxFileHeader generateFormSixteenTDS(TaxFileHeader taxFileHeader)throws Exception;

}
