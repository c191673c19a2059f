package com.htc.iia.efin.bo;

import com.htc.iia.efin.db.InstrumentPrintDefinition;

import java.util.HashMap;

import javax.ejb.Remote;

/**
 * This interface is the port between the EJB Objects and the Remote Client. 
 * Cheque printing operations are provided by this interface to the front end.
 */
@Remote()
public interface ChequePrintingSession
{
	
	public String getDynamicQuery(String transactionType, String coaSK, String chequeStartDate, String chequeEndDate,String instrumentPrintDefSK,String txtChequeNo,String chequeDate);
	
	/**
	 * Unlike updateTransaction, this declares no checked exception. The userInfoHdr map below is
	 * raw, so its keys are not typed.
	 */
	public void updateInstrumentPrintLog (String[] tranRecord, String appCodeSK, String chequeNo);
	
	public void updateTransaction(String[] tranRecord, HashMap userInfoHdr) throws Exception;
	
	public InstrumentPrintDefinition updateLastNumberRecord(InstrumentPrintDefinition instrumentPrintDefinitionIB);


}
