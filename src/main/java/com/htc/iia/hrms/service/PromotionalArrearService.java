package com.htc.iia.hrms.service;

import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.vo.ActualPayHeaderVO;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.hrms.bo.PromotionalArrearSession;
import com.htc.iia.hrms.db.PromotionalArrear;
import com.htc.iia.hrms.vo.PromotionalArrearVO;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Delegate for the PromotionalArrearSession bean. A single instance is created on the first
 * getInstance call, and the bean is looked up for each call.
 */
public class PromotionalArrearService {
	private static PromotionalArrearService instance;
	
	private PromotionalArrearService() {
		//does nothing
	}
	
	/**
	 * Gets the PromotionalArrearService
	 * @return PromotionalArrearService
	 */
	
	
	public static PromotionalArrearService getInstance() {
		if(instance == null) {
			instance = new PromotionalArrearService();
		}
		return instance;
	}
	
	/**
	 * @param arrearPayHeaderVO
	 * @param promotionalArrear
	 * @param promotionalArrearVO
	 * @return
	 * @throws Exception
	 */
	public PromotionalArrear saveEmployeeArrears(ArrayList<ActualPayHeaderVO> arrearPayHeaderVO,PromotionalArrear promotionalArrear,ArrayList<PromotionalArrearVO>promotionalArrearVO) throws Exception{
		// The public method is saveEmployeeArrears and the session method is saveEmployeeArrear.
		// The three arguments are forwarded in the same order.
		return getPromotionalArrearSession().saveEmployeeArrear(arrearPayHeaderVO, promotionalArrear, promotionalArrearVO);
	}
	
	/**
	 * @param arrearPayHeaderVO
	 * @param promotionalArrear
	 * @param promotionalArrearVO
	 * @return
	 * @throws Exception
	 */
	public PromotionalArrear updateEmployeeArrears(ArrayList<ActualPayHeaderVO> arrearPayHeaderVO,PromotionalArrear promotionalArrear,ArrayList<PromotionalArrearVO>promotionalArrearVO) throws Exception{
		// Takes the same three arguments as saveEmployeeArrears but calls the session's update
		// method.
		return getPromotionalArrearSession().updateEmployeeArrears(arrearPayHeaderVO, promotionalArrear, promotionalArrearVO);
	}
	
	
	/**
	 * Gets the PromotionalArrearSession
	 * @return PromotionalArrearSession
	 * @throws LookupException 
	 */
	
	private PromotionalArrearSession getPromotionalArrearSession() throws LookupException {
		// JNDI lookup on every call; a LookupException is raised if the name is not bound.
		PromotionalArrearSession promotionalArrearSession = (PromotionalArrearSession) ContextWrapper.lookup("ebap/PromotionalArrearSessionBean/remote");
		return promotionalArrearSession;
	}
	
	   /**
     * calls the PromotionalArrearSession makePayment method.
     * @param ActualPayHeaderVO,PromotionalArrear
     * @exception Exception.
     */
	
	public void makePayment(ActualPayHeaderVO actualPayHeaderVO,PromotionalArrear promotionalArrear) throws Exception{
		getPromotionalArrearSession().makePayment(actualPayHeaderVO,promotionalArrear);
		
	}
	
	/**
	 * The current pay period key is asked of the session on every call; no value is kept here.
	 */
	public Long getCurrentPayPeriodSK() throws Exception{
		return getPromotionalArrearSession().getCurrentPayPeriodSK();
	}
	
	  /**
     * calls the PromotionalArrearSession getPromoDeduction method.
     * @param Map
     * @exception Exception.
     */
	public ArrayList getPromoDeduction(HashMap paramMap) throws Exception{
		// Raw HashMap in and raw ArrayList out, so neither the parameter keys nor the element
		// types are checked by the compiler; callers must cast the elements.
		return getPromotionalArrearSession().getPromoDeduction(paramMap);
	}
	
	 /**
     * calls the PromotionalArrearSession getPromoArrear method.
     * @param Map
     * @exception Exception.
     */
	
	public ArrayList getPromoArrear(HashMap paramMap) throws Exception{
		return getPromotionalArrearSession().getPromoArrear(paramMap);
	}
	
	
	/**
     * calls the PromotionalArrearSession getPromoArrears method to get the promotional arrear.
     * @param Map
     * @exception Exception.
     */
	
	public PromotionalArrear getPromoArrears(HashMap paramMap) throws Exception{
		return getPromotionalArrearSession().getPromoArrears(paramMap);
	}
	
	
	/**
     * calls the PromotionalArrearSession getPromoSavedDeduction method.
     * @param Map
     * @exception Exception.
     */
	
	public ArrayList getPromoSavedDeduction(HashMap paramMap) throws Exception{
		return getPromotionalArrearSession().getPromoSavedDeduction(paramMap);
	}
	
	 /**
     * calls the PromotionalArrearSession processDelete method.
     * @param Map
     * @exception Exception.
     */
	public void processDelete(HashMap paramMap) throws Exception{
		// Returns nothing, so a failed delete reaches the caller only as an exception.
		getPromotionalArrearSession().processDelete(paramMap);
		
	}
	
	

	 /**
     * calls the PromotionalArrearSession getEmployeeSalary method to get employee salary object.
     * @param Map
     * @exception Exception.
     */
	
	
	public EmployeeSalary getEmployeeSalary(HashMap hParam) throws Exception{
		return getPromotionalArrearSession().getEmployeeSalary(hParam);
		
	}
	
	
	
	 /**
     * calls the PromotionalArrearSession getCalculationFormula method to get calculation formula for the selected ED .
     * @param Long edTypeSK.
     * @exception Exception.
     */
		public String getCalculationFormula(Long edTypeSK) throws Exception{
			// The formula is returned as a String exactly as the session produces it.
			return getPromotionalArrearSession().getCalculationFormula(edTypeSK);
		}
	
}
