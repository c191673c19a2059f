/*
 * Stateless EJB that implements the remote loan general-ledger assignment interface. Each method
 * delegates to a static LoanDefinitionGlAssignmentLogic method and passes the injected
 * EntityManager as its first argument. No method catches exceptions or marks the transaction for
 * rollback, so errors reach the caller as the logic throws them.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.hrms.bo.logic.LoanDefinitionGlAssignmentLogic;
import com.htc.iia.hrms.db.LoanEDType;
import com.htc.iia.hrms.db.LoanTypeGeneralLedger;

import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class LoanDefinitionGlAssignmentSessionBean implements
		LoanDefinitionAssignmentSession {
	private static Logger log = Logger.getInstance (EmployeeSessionBean.class);
	 private SessionContext sessionContext;
	 
	 @PersistenceContext(unitName= "postgresDataSource")
	 private EntityManager entityManager;

	  
	public ArrayList<LoanTypeGeneralLedger> save(
			Collection<LoanTypeGeneralLedger> loanTypeGlassignment, LoanEDType loanEDType)
			throws Exception {
	
		// The caller gets the list built by the logic, not the collection it passed in.
		ArrayList<LoanTypeGeneralLedger>   loanGlassignment= LoanDefinitionGlAssignmentLogic.save(entityManager, loanTypeGlassignment,loanEDType) ;
		return loanGlassignment;
	}

	public ArrayList search(String loanTypeSK) throws Exception {
		ArrayList       loanGlassignment= LoanDefinitionGlAssignmentLogic.search(entityManager, loanTypeSK) ;
		return loanGlassignment ;
	}
	/**
	 * Same lookup key as search, further narrowed by the company id passed through to the logic.
	 */
	public ArrayList searchEdTypeDetail (String loanTypeSK  ,  String companyID) throws Exception {
		ArrayList       edTypeDetail= LoanDefinitionGlAssignmentLogic.searchEdTypeDetail(entityManager, loanTypeSK ,companyID) ;
		return edTypeDetail ;
	}
	

}
