/*
 * Stateless bean serving cheque printing. It builds the cheque listing query, updates an
 * instrument print definition's last-number record, records printed instruments in the log and
 * updates transactions. Each method passes its arguments and the injected entity manager to
 * ChequePrintingLogic.
 */
package com.htc.iia.efin.bo;

import com.htc.iia.efin.db.InstrumentPrintDefinition;
import com.htc.iia.efin.logic.ChequePrintingLogic;
import com.htc.iia.framework.log.Logger;

import java.util.HashMap;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class ChequePrintingSessionBean implements ChequePrintingSession {

	private static final Logger log = Logger.getInstance(ChequePrintingSessionBean.class);

	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;
	
	private SessionContext sctx;

	@Resource private void setSessionContext(SessionContext sctx)
	{
		this.sctx = sctx;
	}
	
	/**
	 * All seven filter values arrive as strings and are passed on in the same order, with the
	 * entity manager added last.
	 */
	public String getDynamicQuery(String transactionType, String coaSK, String chequeStartDate, String chequeEndDate,String instrumentPrintDefSK,String txtChequeNo,String chequeDate) {
		return ChequePrintingLogic.getDynamicQuery(transactionType, coaSK, chequeStartDate, chequeEndDate,instrumentPrintDefSK,txtChequeNo,chequeDate, entityManager);
	}
	
	public InstrumentPrintDefinition updateLastNumberRecord(InstrumentPrintDefinition instrumentPrintDefinitionIB)
	{
		return ChequePrintingLogic.updateLastNumberRecord(instrumentPrintDefinitionIB, entityManager);
	}

	/**
	 * The interface calls the second parameter appCodeSK, but here it is userModified. It is
	 * passed to the logic second, then the entity manager, with chequeNo last.
	 */
	public void updateInstrumentPrintLog (String[] tranVO,String userModified, String chequeNo) {

		ChequePrintingLogic.updateInstrumentPrintLog(tranVO,userModified,entityManager,chequeNo);
		
	}

	/**
	 * In this class, only this method declares a checked exception. The map carries the user
	 * header info on to the logic call.
	 */
	public void updateTransaction(String[] tranRecord,HashMap mapUserInfo) throws Exception
	{
		ChequePrintingLogic.updateTransaction(tranRecord,mapUserInfo, entityManager);
	}
	 
}
