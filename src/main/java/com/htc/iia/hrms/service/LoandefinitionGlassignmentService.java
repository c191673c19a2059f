/*
 * Sits between callers and a LoanDefinitionAssignmentSession for assigning general-ledger accounts
 * to loan types. The save method stores a collection of ledger rows against one LoanEDType, and
 * the two search methods read data back by loan type key. The session is looked up by name on
 * every call, and only the logger and the shared instance are held in fields.
 */
package com.htc.iia.hrms.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.hrms.bo.LoanDefinitionAssignmentSession;
import com.htc.iia.hrms.db.LoanEDType;
import com.htc.iia.hrms.db.LoanTypeGeneralLedger;

import java.util.ArrayList;
import java.util.Collection;

/**
 * servicesImpl layer of Loan Definition GL Assignment
 */
public class LoandefinitionGlassignmentService {
	static final Logger log = Logger.getInstance(LoandefinitionGlassignmentService.class);


	/**
	 * Unlike the constructor, this field is public, so other code can read or replace the shared
	 * instance directly; getInstance builds a new one whenever it finds the field null.
	 */
	public static LoandefinitionGlassignmentService instance = null;

	private LoandefinitionGlassignmentService() {
	}


	public static LoandefinitionGlassignmentService getInstance() {
		if (instance == null) {
			instance = new LoandefinitionGlassignmentService();
		}
		return instance;
	}

	private LoanDefinitionAssignmentSession getLoanDefinitionGlAssignmentSession() throws LookupException {
		LoanDefinitionAssignmentSession session = (LoanDefinitionAssignmentSession) ContextWrapper
				.lookup("ebap/LoanDefinitionGlAssignmentSessionBean/remote");
		return session;
	}

	/*
	 * Method for Save LoanType GLAssignment
	 * 
	 * @param loanTypeGlassignment
	 * @param loanEDType
	 * 
	 * @return ArrayList<LoanTypeGeneralLedger>
	 * @throws Exception
	 */
	public ArrayList<LoanTypeGeneralLedger> save(Collection<LoanTypeGeneralLedger> loanTypeGlassignment,
			LoanEDType loanEDType) throws Exception {
		log.debug("saveGLAssignmentDetails service");
		return getLoanDefinitionGlAssignmentSession().save(loanTypeGlassignment, loanEDType);
	}

	public ArrayList search(String loanTypeSK) throws Exception {
		return getLoanDefinitionGlAssignmentSession().search(loanTypeSK);
	}

	public ArrayList searchEdTypeDetail(String loanTypeSK, String companyID) throws Exception {
		return getLoanDefinitionGlAssignmentSession().searchEdTypeDetail(loanTypeSK, companyID);
	}

}
