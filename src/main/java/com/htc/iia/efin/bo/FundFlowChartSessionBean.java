package com.htc.iia.efin.bo;

import com.htc.iia.efin.logic.FundFlowChartLogic;

import java.io.Serializable;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Mirrors CashFlowChartSessionBean but delegates to FundFlowChartLogic; the entity manager and
 * session context are injected but never passed on.
 */
@Stateless
public class FundFlowChartSessionBean implements FundFlowChartSession,Serializable
{

	/**
	 * Holds the same value as CashFlowChartSessionBean's id; the classes serialize independently,
	 * so matching ids do not conflict.
	 */
	private static final long serialVersionUID = 8994830879107197171L;
	
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;

	/**
	 * a) Allows Business logic components to get references to their state 
	 * b) Allows injecting reference to the EJB Context interface to get session specific info.
	 */
	private SessionContext ctx;

	// Annotation to inject the Session Context automatically upon Component instantiation
	@Resource private void setSessionContext(SessionContext ctx)
	{
		this.ctx = ctx;
	}

	public String getChartXML(Long finDocSK, String startDate, String endDate,String lowerYear,String period,String coaSK) throws Exception
	{
		// coaSK goes last, after period, in the same order as the interface.
		return FundFlowChartLogic.getChartXML(finDocSK,startDate,endDate,lowerYear,period,coaSK);
	}

	public String getGridXML(Long finDocSK, String startDate, String endDate,String lowerYear,String period,String coaSK) throws Exception
	{
		return FundFlowChartLogic.getGridXML(finDocSK,startDate,endDate,lowerYear,period,coaSK);
	}
	
	public String getIOGridXML(Long glAccountSK,String period, String startDate, String endDate) throws Exception
	{
		return FundFlowChartLogic.getIOGridXML(glAccountSK,period,startDate,endDate);
	}
	
	public String getTransactionGridXML(Long glAccountSK,Long finDocTypeSK, String period, String startDate, String endDate) throws Exception
	{
		return FundFlowChartLogic.getTransactionGridXML(glAccountSK,finDocTypeSK,period,startDate,endDate);
	}
}
