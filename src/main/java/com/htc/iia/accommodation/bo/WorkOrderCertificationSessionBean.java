/*
 * Stateless bean for the certification lookup. It passes the key and the container-injected entity
 * manager to WorkOrderCertificationLogic.fetchJobInfo and returns the resulting view object
 * unchanged.
 */
package com.htc.iia.accommodation.bo;

import com.htc.iia.accommodation.bo.logic.WorkOrderCertificationLogic;
import com.htc.iia.accommodation.vo.WorkOrderIndentVO;
import com.htc.iia.framework.log.Logger;

import java.io.Serializable;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class WorkOrderCertificationSessionBean implements
		WorkOrderCertificationSession, Serializable{
	private static Logger log = Logger.getInstance(WorkOrderCertificationSessionBean.class);
	private SessionContext sessionContext;
	/**
	 * A transaction-scoped persistence context for the named unit, injected by the container
	 * before the lookup runs.
	 */
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;
	
	/**
	 * Called by the container during injection; the context is kept in this instance's field.
	 */
	@Resource
	private void setSessionContext(SessionContext sessionContext) {
		this.sessionContext = sessionContext;
	}
	
	/**
	 * The interface calls this argument roleSk; Java binds by position, so the same Long is
	 * forwarded as the first argument to the logic.
	 */
	@Override
	public WorkOrderIndentVO fetchJobInfo(Long tenderJobInfoSk) throws Exception {
	      return WorkOrderCertificationLogic.fetchJobInfo(tenderJobInfoSk, entityManager);
	}
}
