/*
 * Business-layer front for loan-type general-ledger assignments. Each public static method gets
 * the DAO through getLoanDefinitionGlAssignmentDAO and hands the caller's entity manager and
 * arguments straight to it. Only save adds logic of its own: it prunes rows whose mode is "delete"
 * from the list the DAO returns, so callers see just the assignments that remain.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.hrms.dao.LoanDefinitionGlAssignmentDAO;
import com.htc.iia.hrms.dao.impl.LoanDefinitionGlAssignmentDAOImpl;
import com.htc.iia.hrms.db.LoanEDType;
import com.htc.iia.hrms.db.LoanTypeGeneralLedger;

import java.util.ArrayList;
import java.util.Collection;

import javax.persistence.EntityManager;

public class LoanDefinitionGlAssignmentLogic {
	private static Logger log =Logger.getInstance(LoanDefinitionGlAssignmentLogic.class);
	public LoanDefinitionGlAssignmentLogic(){
	}

	public static ArrayList<LoanTypeGeneralLedger> save(EntityManager entityManager,Collection<LoanTypeGeneralLedger> loanTypeGlassignment,LoanEDType loanEDType)throws Exception{
		LoanDefinitionGlAssignmentDAO loanDefinitionGlAssignmentDAO = getLoanDefinitionGlAssignmentDAO();
						
		ArrayList<LoanTypeGeneralLedger> LoanGlassignments = null;
        // The DAO's own list is pruned in place and returned, so the caller receives that same
        // list object; a null return fails at size().
        LoanGlassignments = loanDefinitionGlAssignmentDAO.save(entityManager,loanTypeGlassignment,loanEDType);
       	
        		// drop entries that were marked for deletion from the returned list
        		for(int i =0; i<LoanGlassignments.size(); i++){
        			LoanTypeGeneralLedger loanTypeGeneralLedger=LoanGlassignments.get(i);
		 	    	if ("delete".equals(loanTypeGeneralLedger.getMode())) {
		 	    		LoanGlassignments.remove(loanTypeGeneralLedger);
		 	    		// Stepping back keeps the index on the element that shifted into the
		 	    		// removed slot. With modes [delete, delete, save], removing index 0 moves
		 	    		// the second delete to index 0, and i-- makes it the next one checked.
		 	    		i--;
		 	    	}
	            }

        return LoanGlassignments;		
	}
	
	/**
	 * Each public method fetches the DAO here on every call instead of holding it in a field.
	 */
	private static LoanDefinitionGlAssignmentDAO getLoanDefinitionGlAssignmentDAO(){
		LoanDefinitionGlAssignmentDAO loanDefinitionGlAssignmentDAO = LoanDefinitionGlAssignmentDAOImpl.getInstance();
		return loanDefinitionGlAssignmentDAO;
	}
	
	public static ArrayList search(EntityManager entityManager,String loanTypeSK) throws Exception {
       
		LoanDefinitionGlAssignmentDAO loanDefinitionGlAssignmentDAO = getLoanDefinitionGlAssignmentDAO();
       	   
		ArrayList loanGlassignmentList  = loanDefinitionGlAssignmentDAO.search(entityManager,loanTypeSK);
		
        return loanGlassignmentList;
	}

		/**
		 * loanTypeSK and companyID pass through unchanged; the shape of the returned rows is
		 * decided by the DAO.
		 */
		public static ArrayList searchEdTypeDetail(EntityManager entityManager,String loanTypeSK,String companyID) throws Exception {
	       
			LoanDefinitionGlAssignmentDAO loanDefinitionGlAssignmentDAO = getLoanDefinitionGlAssignmentDAO();
	       	   
			ArrayList edTypeDetail  = loanDefinitionGlAssignmentDAO.searchEdTypeDetail(entityManager,loanTypeSK,companyID);
			
	        return edTypeDetail;
		}
	
}
