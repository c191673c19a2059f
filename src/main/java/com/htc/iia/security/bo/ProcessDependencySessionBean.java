/*
 * Stateless bean that passes its container-injected EntityManager to ProcessDependencyLogic to
 * save and read process dependency details. Saving goes through a per-instance logic object, while
 * reading calls a static method of the same class.
 */
package com.htc.iia.security.bo;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.security.bo.logic.ProcessDependencyLogic;
import com.htc.iia.security.db.ProcessDependencyDetails;

import java.io.Serializable;
import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class ProcessDependencySessionBean implements ProcessDependencySession,Serializable {
 
	private static final long serialVersionUID = 5099250866543957433L;
	static final Logger log = Logger.getInstance(ProcessDependencySessionBean.class);
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager eManager;
	/**
	 * Per instance, so each bean instance keeps its own injected context.
	 */
	private SessionContext sessionContext;
	
	@Resource
	private void setSessionContext(SessionContext sessionContext) {
		this.sessionContext = sessionContext;
	  }
	
	/**
	 * Created with each bean instance and used only by saveProcessDependency.
	 */
	ProcessDependencyLogic dependencyLogic = new ProcessDependencyLogic();
	
	public void saveProcessDependency(
			ArrayList<ProcessDependencyDetails> prcDepList) throws Exception {
		dependencyLogic.saveProcessDependency(eManager,prcDepList);
		
	}

	public ArrayList<ProcessDependencyDetails> getProcessDependencyDetails(
			Long processSk) throws Exception {
		// This is a static call and does not go through the dependencyLogic field.
		return ProcessDependencyLogic.getProcessDependencyDetails(eManager,processSk);
	}

}
