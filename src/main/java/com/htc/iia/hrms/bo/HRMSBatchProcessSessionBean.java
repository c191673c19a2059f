/*
 * Stateless bean that dispatches a scheduled batch job to a processing class chosen by the process
 * code of the BatchProcess. It wraps the process in an HRMSParameters object and fills in a
 * missing last-executed date with the current time. It then calls processBatch on the object
 * returned by the matching getInstance accessor, passing the injected EntityManager. A code that
 * matches none of the branches returns without doing anything.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.batchprocess.AccommodationProcessLogic;
import com.htc.iia.hrms.batchprocess.CalendarYearProcess;
import com.htc.iia.hrms.batchprocess.CareerManagementProcessLogic;
import com.htc.iia.hrms.batchprocess.FeedbackPeriodProcessLogic;
import com.htc.iia.hrms.batchprocess.HRMSParameters;
import com.htc.iia.hrms.batchprocess.LeaveBatchProcess;
import com.htc.iia.hrms.batchprocess.LoanProcessLogic;
import com.htc.iia.hrms.batchprocess.SuperAnnuationProcessLogic;
import com.htc.iia.hrms.batchprocess.WeekendDaysProcessLogic;

import java.io.Serializable;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class HRMSBatchProcessSessionBean implements HRMSBatchProcessSession,Serializable{
	private static final long serialVersionUID = 4657582598146589481L;

	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;
	private SessionContext sctx;
	@Resource
	private void setSessionContext(SessionContext sctx){
		this.sctx=sctx;
	}

	public void batchProcess(BatchProcess process) throws Exception {
		// A new HRMSParameters object is built on every call, so nothing carries over between
		// batch runs through this bean.
		HRMSParameters parameters=new HRMSParameters();
		parameters.setProcess(process);

		// A first run has no last-executed date, so it is set to the current time before the job
		// runs. The change is made on the caller's BatchProcess object.
		if(process.getLastExecutedDate()==null)
			// first time - no last executed date
			process.setLastExecutedDate(Utilities.now());
		/*Career Mgmt*/
		if(process.getProcessCode().equals("CAREER_MGMT")){
			// Codes are compared case-sensitively with equals. A null process code throws at this
			// first comparison, before any job runs.
			getcareerManagementProcess().processBatch(entityManager,parameters);
		}/*Super Annuation*/
		else if(process.getProcessCode().equals("SUPERANNUATION")){
			getSuperannuationBatchPocess().processBatch(entityManager, parameters);
		}
		/*Loan*/
		 else if(process.getProcessCode().equals("LOAN")){
			getLoanDetailsBatchProcesses().processBatch(entityManager, parameters);
		}
		/*Accomodation*/
		else if(process.getProcessCode().equals("ACCOMMODATION")){
			getAccommodationBatchLogic().processBatch(entityManager, parameters);
		}
		else if(process.getProcessCode().equals("LEAVE_DOJ")){
			getLeaveBatchProcess().processBatch(entityManager, parameters);
		}
		else if(process.getProcessCode().equals("WEEKEND_DAYS")){
			getWeekendDaysProcessLogic().processBatch(entityManager, parameters);
		}
		else if(process.getProcessCode().equals("LEAVE_CR_YEAR")){
			getCalendarYearProcess().processBatch(entityManager, parameters);
		}
		else if(process.getProcessCode().equals("ESC_DAYS")){
			// LEAVE_CR_YEAR and ESC_DAYS both dispatch to CalendarYearProcess with the same
			// EntityManager and parameters object, so the two branches pass identical arguments.
			getCalendarYearProcess().processBatch(entityManager, parameters);
		}
	}


	/**
	 * Each private accessor only forwards to the static getInstance of a logic class; this bean
	 * holds no job object in a field.
	 */
	private static CareerManagementProcessLogic getcareerManagementProcess() {
		return CareerManagementProcessLogic.getInstance();
	}

	private static SuperAnnuationProcessLogic getSuperannuationBatchPocess() {
		return SuperAnnuationProcessLogic.getInstance();
	}

	private static FeedbackPeriodProcessLogic getFeedbackPeriodBatchProcesses() {
		return FeedbackPeriodProcessLogic.getInstance();
	}

	private static LoanProcessLogic getLoanDetailsBatchProcesses() {
		return LoanProcessLogic.getInstance();
	}

	private static AccommodationProcessLogic getAccommodationBatchLogic() {
		return AccommodationProcessLogic.getInstance();
	}

	private static LeaveBatchProcess getLeaveBatchProcess() {
		return LeaveBatchProcess.getInstance();
	}

	private static WeekendDaysProcessLogic getWeekendDaysProcessLogic() {
		return WeekendDaysProcessLogic.getInstance();
	}

	private static CalendarYearProcess getCalendarYearProcess() {
		return CalendarYearProcess.getInstance();
	}

}
