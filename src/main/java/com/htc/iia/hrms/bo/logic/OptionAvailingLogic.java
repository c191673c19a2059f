/*
 * Records an employee's increment option and announces it. save first pulls the temporary salary
 * record through the DAO, then applies the chosen option. "Y" updates basic pay from that
 * temporary record, "N" updates the increment year, and any other value does neither. It then
 * stores the option record and queues a workflow email built from the saved record's key and the
 * user's profile.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.TemporaryEmployeeSalary;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.mdb.WorkflowEmailQueueSender;
import com.htc.iia.co.workflow.vo.WorkflowEmailIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.hrms.dao.OptionAvailingDAO;
import com.htc.iia.hrms.dao.impl.OptionAvailingDAOImpl;
import com.htc.iia.hrms.db.EmployeeIncrementOption;

import javax.persistence.EntityManager;

public class OptionAvailingLogic {
	private static Logger log = Logger.getInstance(OptionAvailingLogic.class);
	private static OptionAvailingDAO getOptionAvailingDAO(){
		return OptionAvailingDAOImpl.getInstance();
	}
	
	public static Employee fetchEmployeeDetails(EntityManager entityManager,UserProfile userProfile) throws Exception{
		return getOptionAvailingDAO().fetchEmployeeDetail(entityManager, userProfile);
	}
	
	/**
	 * The option record is saved and the email queued for every option value, including values
	 * other than "Y" and "N".
	 */
	public static EmployeeIncrementOption save(EntityManager entityManager,UserProfile profile,String option) throws Exception{
		TemporaryEmployeeSalary temporaryEmployeeSalary = getOptionAvailingDAO().movingFromTemp(entityManager, profile);
		if("Y".equals(option)){		
			getOptionAvailingDAO().updatingBasic(entityManager, temporaryEmployeeSalary);
		}	
		else if("N".equals(option)){
			getOptionAvailingDAO().updatingIncrementYear(entityManager,profile);
		}
		// The email needs the saved record's increment option key, so the message is built only
		// after this save.
		EmployeeIncrementOption incrementOption=getOptionAvailingDAO().saveEmployeeIncrementOption(entityManager,profile,option);	
		
		WorkflowEmailIB workflowEmailIB = createWorkFlowEmailIB(incrementOption,profile);
		WorkflowEmailQueueSender.sendQueueMessage(workflowEmailIB);
		
		return incrementOption;
	}
	/**
	 * Fills a fixed message: code HR_OPT_AVAIL, module HRMS, action "Submitted". Company and
	 * person come from the submitting user's profile.
	 */
	private static WorkflowEmailIB createWorkFlowEmailIB(EmployeeIncrementOption incrementOption,UserProfile profile)
    throws Exception {
	WorkflowEmailIB workflowEmailIB = new WorkflowEmailIB();
	workflowEmailIB.setCode("HR_OPT_AVAIL");
	workflowEmailIB.setModuleName("HRMS");
	workflowEmailIB.setAction("Submitted");
	workflowEmailIB.setDocumentSK(incrementOption.getIncrementOptionSK());
	workflowEmailIB.setCompanyID(profile.getCompanyID());
	workflowEmailIB.setPersonSK(Long.valueOf(profile.getPrsSK()));
	workflowEmailIB.setCompany(profile.getCompanyDetails());
	return workflowEmailIB;	
    } 
	
	
	
	
	
	
	
}
