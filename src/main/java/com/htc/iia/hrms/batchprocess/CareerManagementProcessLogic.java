/*
 * Runs the career management batch step and provides the salary swap used when a person's active
 * payroll record changes. processBatch has the DAO update career history and then salary status,
 * and puts the process's last executed date back in between the two calls.
 * updateEmployeeSalaryStatus marks each ACTIVE salary of a person INACTIVE, makes the given salary
 * ACTIVE, and switches their salary components to match. It then closes the last deactivated
 * record's date range through updateEmployeeSalaryToDate.
 */
package com.htc.iia.hrms.batchprocess;

import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.components.db.ProcessExecution;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.EmployeeSalaryDAO;
import com.htc.iia.hrms.dao.HRMSBatchProcessDAO;
import com.htc.iia.hrms.dao.impl.EmployeeSalaryDAOImpl;
import com.htc.iia.hrms.dao.impl.HRMSBatchProcessDAOImpl;

import java.sql.Timestamp;
import java.util.ArrayList;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * This class is used to switch between different employee career records
 * based on career effective date
 */

public class CareerManagementProcessLogic implements HRMSBatchProcessBase
{

   private static final Logger log = Logger
         .getInstance(CareerManagementProcessLogic.class);

   private static CareerManagementProcessLogic instance;

   /**
    * @return a new instance of CareerManagementProcessLogic
    */

   public static CareerManagementProcessLogic getInstance()
   {
      // Creates a new object on every call, replacing the stored one.
      instance = new CareerManagementProcessLogic();
      return instance;

   }

   /**
    * @return the Instance of HRMSBatchProcessDAO. This method is used to get
    *         Instance of HRMSBatchProcessDAO.
    */

   private static HRMSBatchProcessDAO getHRMSBatchProcessDAO()
   {
      return HRMSBatchProcessDAOImpl.getInstance();
   }

   @Override
   public void processBatch(EntityManager entitymanager,
         HRMSParameters parameters) throws Exception
   {
      ArrayList<ProcessExecution> logs = new ArrayList<ProcessExecution>();
      ProcessExecution execution = new ProcessExecution();
      BatchProcess process = parameters.getProcess();
      // Read before updateCareerHistory and written back after it, so any date that call leaves on
      // the process is replaced by this one before updateSalaryStatus runs.
      Timestamp lastExecutedDate = process.getLastExecutedDate();
      /* Career history updated */
      getHRMSBatchProcessDAO().updateCareerHistory(parameters, entitymanager);
      process.setLastExecutedDate(lastExecutedDate);
      /* Employee payroll population updated */
      getHRMSBatchProcessDAO().updateSalaryStatus(parameters, entitymanager);
   }
   
   
   /**
    * This will update employee salary status and employee salays until date
    * @param entityManager
    * @param employeeSK
    * @param inActiveSalarySK
    * @throws Exception
    */
   public static void updateEmployeeSalaryStatus(EntityManager entityManager ,
		   Long employeeSK ,
		   Long inActiveSalarySK
		    ) throws Exception
   {
	   log.info("updateEmployeeSalaryStatus of CareerManagementProcessLogic called.");
	   EmployeeSalaryDAO employeeSalaryDAO = 
			   EmployeeSalaryDAOImpl.getInstance();
		  HRMSBatchProcessDAO hrmsBatchProcessDAO = 
				  HRMSBatchProcessDAOImpl.getInstance();
		// The getEmpSalaryStatus named query lists the salary records for the given person key.
		Query result = entityManager.createNamedQuery("getEmpSalaryStatus");
		result.setParameter("PersonSK", employeeSK);
		@SuppressWarnings("unchecked")
		ArrayList<EmployeeSalary> employeeSalaryList = 
					(ArrayList<EmployeeSalary>) result.getResultList();
		Long inactiveEmployeeSalarySK = null;
		Long activeEmployeeSalarySK = null;
		// When the person has no salary records, nothing changes, including the salary that was
		// passed in.
		if(  employeeSalaryList!=null 
				&&  employeeSalaryList.size()>0   )
		{
			for(int i=0;i<employeeSalaryList.size();i++)
			{
				EmployeeSalary employeeSalary = 
						employeeSalaryList.get(i);
				log.info("employeeSalary.getEmployeeSalarySK():" +
						employeeSalary.getEmployeeSalarySK());
				log.info("employeeSalary.getStatus():" +
						employeeSalary.getStatus());
				// Each ACTIVE record is reloaded through the DAO, marked INACTIVE, and has its
				// components deactivated; if several are ACTIVE, only the last one's key is kept
				// for the date update.
				if("ACTIVE".equals( employeeSalary.getStatus() ))
				{
					log.info("Updating old employee salary status as inactive: " +
							employeeSalary.getEmployeeSalarySK());
					employeeSalary = employeeSalaryDAO.
							fetchEmployeeSalary(entityManager, 
							employeeSalary.getEmployeeSalarySK());
					employeeSalary.setStatus("INACTIVE");
					hrmsBatchProcessDAO.updateSalaryComponentStatus(entityManager,
							employeeSalary.getEmployeeSalarySK(),
							false);
					inactiveEmployeeSalarySK = employeeSalary.getEmployeeSalarySK();
				}
			}//for
			//assume there is only one INACTIVE payroll
			log.info("inActiveSalarySK:" + inActiveSalarySK); 
			// Precondition: inActiveSalarySK must identify an existing EmployeeSalary, since
			// entityManager.find returns null for an unknown key; that record is activated with no
			// status check.
			EmployeeSalary inActiveSalary=
					entityManager.find(EmployeeSalary.class, inActiveSalarySK);
			inActiveSalary.setStatus("ACTIVE");
			hrmsBatchProcessDAO.updateSalaryComponentStatus(entityManager,
					inActiveSalary.getEmployeeSalarySK(),
					true);
			activeEmployeeSalarySK = inActiveSalary.getEmployeeSalarySK();
			log.info("activeEmployeeSalarySK:" + activeEmployeeSalarySK);
			// The end-date update runs only if some record was ACTIVE before the swap.
			if(inactiveEmployeeSalarySK != null)
			{
				updateEmployeeSalaryToDate(entityManager, 
											inactiveEmployeeSalarySK, 
											activeEmployeeSalarySK);
			}
		}//if
		log.info("updateEmployeeSalaryStatus of CareerManagementProcessLogic ends.");
   }
   /**
	* This method is used to update employeeSalary to Date 
	* @param entityManager
	* @param inactiveEmployeeSalarySK
	* @param activeEmployeeSalarySK
	*/
	private static void updateEmployeeSalaryToDate(EntityManager entityManager ,
			  Long inactiveEmployeeSalarySK ,
			  Long activeEmployeeSalarySK
			 ) throws Exception
	 {
		log.info("updateEmployeeSalaryToDate of CareerManagementProcessLogic is called ");
		EmployeeSalaryDAO employeeSalaryDAO = 
							EmployeeSalaryDAOImpl.getInstance();
		log.info("inactiveEmployeeSalary: " + inactiveEmployeeSalarySK);
		log.info("activeEmployeeSalary: " + activeEmployeeSalarySK);
		EmployeeSalary  inactiveEmployeeSalary =  employeeSalaryDAO.
					fetchEmployeeSalary(entityManager, inactiveEmployeeSalarySK);
		EmployeeSalary activeEmployeeSalary = employeeSalaryDAO.
				fetchEmployeeSalary(entityManager, activeEmployeeSalarySK);
		// The old record should end on the day before the new one starts; for example, a new
		// record starting on day 10 gives toDate day 9.
		Timestamp toDate = Utilities.addDays(activeEmployeeSalary.getDateFrom(), -1);
		// If the old record starts on or before toDate, it ends there. If it starts later, such as
		// day 12 against toDate day 9, the range would run backwards, so it ends on the current
		// date without time instead.
		if(inactiveEmployeeSalary.getDateFrom().compareTo(toDate) <=0)
		{
			inactiveEmployeeSalary.setDateTo(toDate);
		}
		else
		{
			inactiveEmployeeSalary.setDateTo(Utilities.getCurrentDateWithoutTime());
		}
		log.info("updateEmployeeSalaryToDate of CareerManagementProcessLogic is ends ");
	 }//updateEmployeeSalaryToDate

}
