package com.htc.iia.efin.bo;

import com.htc.iia.efin.db.InstrumentPrintLog;
import com.htc.iia.efin.ib.InstrumentPrintLogIB;
import com.htc.iia.efin.ib.TransactionIB;

import javax.ejb.Remote;

/**
 * This interface is the port between the EJB Objects and the Remote Client. 
 * Cancel Cheque operations are provided by this interface to the front end.
 */
@Remote()
public interface CancelChequeSession
{
	/**
	 * Takes four strings by position; the bean reads them as cheque number from, cheque number to,
	 * bank account number and bank name.
	 */
	public String getDynamicQuery(String temHihate, String temDivCode,
			String cmbCurrentBankName, String address);

	public InstrumentPrintLogIB updateRecord(InstrumentPrintLogIB instrumentPrintLogIB,	String[] arrStringCancellationReason) throws Exception;

	public void updateTransaction(TransactionIB transactionIB) throws Exception; 

	public InstrumentPrintLog createRecord(InstrumentPrintLogIB valuableVO) throws Exception;
}
