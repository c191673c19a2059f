/*
 * Declares saving LoanTypeGeneralLedger entries against one LoanEDType, plus raw ArrayList
 * searches by module name or by ED type and detail strings.
 */
package com.htc.iia.hrms.dao;

import com.htc.iia.hrms.db.LoanEDType;
import com.htc.iia.hrms.db.LoanTypeGeneralLedger;

import java.util.ArrayList;
import java.util.Collection;

import javax.persistence.EntityManager;

public interface LoanDefinitionGlAssignmentDAO {

	ArrayList<LoanTypeGeneralLedger> save(EntityManager em,
			Collection<LoanTypeGeneralLedger> ledgers, LoanEDType loanEDType)
			throws Exception;

	ArrayList search(EntityManager em, String moduleName) throws Exception;

	ArrayList searchEdTypeDetail(EntityManager em, String edType,
			String edTypeDetail) throws Exception;
}
