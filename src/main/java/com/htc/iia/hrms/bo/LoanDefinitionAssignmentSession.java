package com.htc.iia.hrms.bo;

import com.htc.iia.hrms.db.LoanEDType;
import com.htc.iia.hrms.db.LoanTypeGeneralLedger;

import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.Remote;

/**
 * Remote business interface for loan-type general ledger assignments, implemented by
 * LoanDefinitionGlAssignmentSessionBean.
 */
@Remote 
public interface LoanDefinitionAssignmentSession {
	
	/**
	 * Save the general ledger assignments for the loan type.
	 * @param loanTypeGlassignment - general ledger assignments to be saved.
	 * @param loanEDType - earning/deduction type of the loan.
	 * @return the saved general ledger assignments
	 * @throws Exception when any database exception occurs.
	 */
	public ArrayList<LoanTypeGeneralLedger> save(Collection<LoanTypeGeneralLedger> loanTypeGlassignment,
			LoanEDType loanEDType) throws Exception;
	
	      /**
	         * 
	         * @param loanTypeSK
	         * @return
	         * @throws Exception
	         */
	        public ArrayList search(String loanTypeSK)                       throws Exception;
	        /**
	         * Uses the same loan type key as search, plus a company ID.
	         */
	        public ArrayList searchEdTypeDetail(String loanTypeSK  ,  String companyID )                       throws Exception;

	       
	        
	

}
