package com.htc.iia.payroll.bo.logic;

import com.htc.iia.payroll.payslipgeneration.builder.PayslipPostProcessor;

import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.payroll.dao.SinglePayslipDAO;
import com.htc.iia.payroll.dao.impl.SinglePayslipDAOImpl;
import com.htc.iia.payroll.db.ActualPayHeader;
import com.htc.iia.payroll.enums.PayrollProcessStatusEnum;
import com.htc.iia.payroll.helper.PayslipSingleHelper;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipCriteria;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipProcessor;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipStack;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class SinglePayslipLogic {
    private static final Logger log = Logger.getInstance(SinglePayslipLogic.class);

    public static SinglePayslipDAO getPaySlipSingleDAO() {
        return SinglePayslipDAOImpl.getInstance();
    }
    
	/*
	 * 
	 * Retrieving the processor stack with all the values in the builder as per
	 * the criteria passed
	 */

    public static PayslipStack getSalaryDetail(EntityManager manager, PayslipCriteria criteria)
            throws Exception {
        PayslipProcessor processor = new PayslipProcessor();
        processor.process(manager, criteria);
        PayslipStack payslipStack = processor.getStack();
        return payslipStack;
    }
    
	/*
	 * 
	 * Saving the processor stack and the details contained in it into
	 * the database
	 */
	

    public static ActualPayHeader save(ActualPayHeader actualPayHeader, EntityManager manager, PayslipStack stack) throws Exception {
    	// The modifier SK is kept aside and put back on the header returned by the DAO save, so
    	// createWorkflow and its second save see the caller's value.
    	Long loginPersonSk = actualPayHeader.getUserModifiedSK();
    	// A new pay slip takes its number here, in the save's transaction.
    	if (actualPayHeader.getActualPayHeaderSK() == null) {
    		PayslipPostProcessor.generateRequisitionNumber(manager, actualPayHeader);
    	}
		actualPayHeader = SinglePayslipDAOImpl.getInstance().save(manager, actualPayHeader, stack);
		actualPayHeader.setUserModifiedSK(loginPersonSk);	
		// The source "SINGLEPAYSLIP" is what allows the submit mail in createWorkflow.
		createWorkflow(manager, actualPayHeader, "SINGLEPAYSLIP");
		return actualPayHeader;
    }

	
	/*
	 * 
	 * Fetching the actual pay details as per the criteria passed
	 */
	
    public static ActualPayHeader fetchActualPayDetail(PayslipCriteria criteria, EntityManager manager)
            throws Exception {
        return SinglePayslipDAOImpl.getInstance().fetchActualPayDetail(manager, criteria);

    }
    
	/*
	 * 
	 * Deletion of ActualPayHeader depending upon the ID and the criteria passed
	 */
    
    public static void delete(Long payHeaderID, PayslipCriteria criteria, EntityManager manager) throws Exception{
    	SinglePayslipDAOImpl.getInstance().delete(manager, payHeaderID, criteria);
    }
    
	/*
	 * Fetching the Remittance Details for the given query and end date
	 */ 
    
    public static ArrayList getRemittanceInfo(Long uniqueId, String Query, Timestamp endDate) throws Exception {
    	return SinglePayslipDAOImpl.getInstance().getRemittanceInfo(uniqueId, Query, endDate);
    }
    
    /**
     * Submitted headers start a workflow and record its next role. Draft headers get an anonymous
     * transaction. Any other status starts nothing. The header is saved again in every case.
     */
    public static void createWorkflow(EntityManager entityManager, ActualPayHeader actualPayHeader, String source) throws Exception {
    	
    	
    	WorkflowRequestVO workflowRequestVO = PayslipSingleHelper.buildWorkflowRequestVO(actualPayHeader);
		
		// The workflow is raised as the creator of the header, not the person modifying it.
		workflowRequestVO.setLoginPerson(actualPayHeader.getUserCreated());	
		
		// A null pension flag throws NullPointerException on unboxing.
		// Pay slips of Payslip To All go under its own document types.
		if(actualPayHeader.getPension()) {
			workflowRequestVO.setCode("PAYSLIPTOALL".equals(source) ? "PENSIONTOALL" : "PENSIONPAYSLIP");
		}
		else {
			workflowRequestVO.setCode("PAYSLIPTOALL".equals(source) ? "PAYSLIPTOALL" : "PAYSLIPSINGLE");
		}
		if(PayrollProcessStatusEnum.SUBMITTED.getCode().equals(actualPayHeader.getStatus())) {
			
			HashMap<String, String> workflowDetails = WorkflowManager.createWorkflow(workflowRequestVO);
			actualPayHeader.setNextAssignedRole(workflowDetails.get("ROLE_ID"));
			
			if(source.equals("SINGLEPAYSLIP")) {
				WorkflowManager.sendMailForSubmit(workflowRequestVO, workflowDetails);
			}
			
		}else if(PayrollProcessStatusEnum.DRAFT.getCode().equals(actualPayHeader.getStatus())) {
				WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
		}
		SinglePayslipDAOImpl.getInstance().save(entityManager,actualPayHeader);
	}


}
