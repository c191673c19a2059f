package com.htc.iia.efin.bo;

import com.htc.iia.efin.logic.CashFlowChartLogic;

import java.io.Serializable;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * None of these calls passes the injected entity manager or session context on to the logic layer.
 */
@Stateless
public class CashFlowChartSessionBean implements CashFlowChartSession,Serializable
{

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

	/**
	 * Results come back as XML strings; a failure surfaces as the thrown exception, and no
	 * rollback is marked.
	 */
	public String getChartXML(Long finDocSK, String startDate, String endDate,String lowerYear,String period) throws Exception
	{
		return CashFlowChartLogic.getChartXML(finDocSK,startDate,endDate,lowerYear,period);
	}

	public String getGridXML(Long finDocSK, String startDate, String endDate,String lowerYear,String period) throws Exception
	{
		return CashFlowChartLogic.getGridXML(finDocSK,startDate,endDate,lowerYear,period);
	}
	
	public String getIOGridXML(Long glAccountSK,String period, String startDate, String endDate) throws Exception
	{
		return CashFlowChartLogic.getIOGridXML(glAccountSK,period,startDate,endDate);
	}
	
	public String getTransactionGridXML(Long glAccountSK,Long finDocTypeSK, String period, String startDate, String endDate) throws Exception
	{
		return CashFlowChartLogic.getTransactionGridXML(glAccountSK,finDocTypeSK,period,startDate,endDate);
	}
}
