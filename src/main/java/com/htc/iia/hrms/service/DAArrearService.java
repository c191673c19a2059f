package com.htc.iia.hrms.service;

import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.vo.ActualPayHeaderVO;
import com.htc.iia.co.vo.DAArrearVO;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.hrms.bo.DAArrearSession;
import com.htc.iia.hrms.db.DAArrear;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Facade over the remote DAArrearSession bean. Each public method forwards its arguments in one
 * call and returns the session's result unchanged. It adds no logic of its own.
 */
public class DAArrearService {

	private static DAArrearService instance;
	
	private DAArrearService() {
	
	}
	
	public static DAArrearService getInstance()
	{
		if(instance==null)
			instance=new DAArrearService();
		return instance;
	}
	
   /**
   * Method for getting the DAArrearSession bean
   */
	private DAArrearSession getDAArrearSession() throws LookupException {
		// A new JNDI lookup runs on every call, and no bean reference is kept between calls. A
		// failed lookup reaches callers as LookupException. An object of another type bound under
		// this name would raise ClassCastException at the cast.
		DAArrearSession daArrearSession = (DAArrearSession) ContextWrapper
				.lookup("ebap/DAArrearSessionBean/remote");
		return daArrearSession;
	}

   /**
   * Method for saving employee arrears
   */	
	public DAArrear saveEmployeeArrears(ArrayList<ActualPayHeaderVO> actualPayHeaderVO, DAArrear daArrear)
			throws Exception {
		return getDAArrearSession().saveEmployeeArrear(actualPayHeaderVO, daArrear);
	}

	 /**
    * Method for updating the employee arrears
    */	
	public DAArrear updateEmployeeArrears(ArrayList<ActualPayHeaderVO> arrearPayHeaderVO, DAArrear daArrear)
			throws Exception {
		return getDAArrearSession().updateEmployeeArrears(arrearPayHeaderVO, daArrear);
	}
	
	 /**
    * Method for making the payment for an employee from the arrear data
    */
	public void makePayment(ActualPayHeaderVO actualPayHeaderVO)
			throws Exception {
		 getDAArrearSession().makePayment(actualPayHeaderVO);
	}
	/**
	 * This overload also passes the DAArrear to the session. The one-argument form above sends
	 * only the pay header.
	 */
	public void makePayment(ActualPayHeaderVO actualPayHeaderVO,DAArrear daArrear)
			throws Exception {
		 getDAArrearSession().makePayment(actualPayHeaderVO,daArrear);
	}

    /**
   * Method for deleting the arrear data for an employee
   */ 
	public void processDelete(HashMap inputs) throws Exception {
		getDAArrearSession().processDelete(inputs);
	}  
	
   /**
   * Method for fetching the daArrear data
   */ 	
	public DAArrear getDAArrears(HashMap hParam) throws Exception{
		return getDAArrearSession().getDAArrears(hParam);
	}
	
	/**
	 * The session method called here is named getDAArrearsForPensioner, in the singular, so a
	 * search for this wrapper's name will not find it.
	 */
	public DAArrear getDAArrearsForPensioners(HashMap hParam) throws Exception{
		return getDAArrearSession().getDAArrearsForPensioner(hParam);
	}
  
   /**
   * Method for fetching the employeeSalary details
   */
	public EmployeeSalary getEmployeeSalary(HashMap hParam) throws Exception{
		return getDAArrearSession().getEmployeeSalary(hParam);
	}
	
    /**
   * Method for fetching the site arrear percent
   */ 
	public DAArrear getSiteArrearPercent(DAArrear daArrear,HashMap hParam) throws Exception{
		return getDAArrearSession().getSiteArrearPercent(daArrear, hParam);
	}
	
	public DAArrear	recalculateArrears(DAArrear daArrear,HashMap hParam) throws Exception {
		return getDAArrearSession().recalculateArrears(daArrear, hParam);
	}
	
	/**
	 * The session method here is recalculateArrearsForPensioner, in the singular, unlike this
	 * wrapper's name.
	 */
	public DAArrear	recalculateArrearsForPensioners(DAArrear daArrear,HashMap hParam) throws Exception {
		return getDAArrearSession().recalculateArrearsForPensioner(daArrear, hParam);
	}
	
	/**
	 * Method to cancel saved arrears
	 */
	public void cancelSavedArrear(ArrayList<DAArrearVO> daArrearVoList)throws Exception{
		DAArrearSession daArrearSession = getDAArrearSession();
		daArrearSession.cancelSavedArrear(daArrearVoList);
	}

}
