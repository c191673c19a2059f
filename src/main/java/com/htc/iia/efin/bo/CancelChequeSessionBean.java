package com.htc.iia.efin.bo;

import com.htc.iia.efin.db.InstrumentPrintLog;
import com.htc.iia.efin.ib.InstrumentPrintLogIB;
import com.htc.iia.efin.ib.TransactionIB;
import com.htc.iia.efin.logic.CancelChequeLogic;
import com.htc.iia.framework.log.Logger;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Not Serializable, unlike most beans here; it runs in the default REQUIRED transaction and no
 * method marks rollback.
 */
@Stateless()
public class CancelChequeSessionBean implements CancelChequeSession {

	/**
	 * a) Allows Business logic components to get references to their state 
	 * b) Allows injecting reference to the EJB Context interface to get session specific info.
	 */
	private SessionContext sctx;

	// Instantiate the log object to capture session specific logs
	static final Logger log = Logger.getInstance(CancelChequeSessionBean.class);

	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;
	
	// Annotation to inject the Session Context automatically upon Component instantiation
	@Resource private void setSessionContext(SessionContext sctx)
	{
		this.sctx = sctx;
	}
	
	//Constructor of class
	public CancelChequeSessionBean(){	}

	/**
	 * Returns the query text the logic layer builds from the cheque range and bank fields; the
	 * inputs are not checked here.
	 */
	public String getDynamicQuery(String chequeNoFormString, String chequeNoToString,String bankAccountNoString,String bankNameString)
	{
		log.debug("inside dhfsdfhsdkfh");
		return CancelChequeLogic.getDynamicQuery(chequeNoFormString,chequeNoToString,bankAccountNoString,bankNameString,entityManager);
	}

	public InstrumentPrintLogIB updateRecord(InstrumentPrintLogIB paramInstrumentPrintLogIB,String[] intrumentPrintLogDescription) throws Exception
	{
		return CancelChequeLogic.updateRecord(paramInstrumentPrintLogIB,intrumentPrintLogDescription,entityManager);
	}

	/**
	 * Checked exceptions from these updates do not roll back the container transaction, because
	 * nothing here marks rollback.
	 */
	public void updateTransaction(TransactionIB transactionIB) throws Exception{
		CancelChequeLogic.updateTransaction(transactionIB,entityManager);
	}

	/**
	 * Takes the input bean and returns the entity type, with the conversion done in the logic
	 * layer.
	 */
	public InstrumentPrintLog createRecord(InstrumentPrintLogIB paramInstrumentPrintLogIB) throws Exception
	{
		return CancelChequeLogic.createRecord(paramInstrumentPrintLogIB,entityManager);
	}
}
