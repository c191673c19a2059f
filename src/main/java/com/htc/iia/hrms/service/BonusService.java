package com.htc.iia.hrms.service;

import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.vo.ActualPayHeaderVO;
import com.htc.iia.co.vo.BonusVO;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.hrms.bo.BonusSession;
import com.htc.iia.hrms.db.Bonus;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @see This class is the service class for Bonus Session.
 */
public class BonusService {

	/**
	 * Single instance returned by getInstance; the class has no other state.
	 */
	private static BonusService instance = null;

	/**
	 * @see This constructor for BonusService initialize the instance of
	 *      BonusService.
	 */
	private BonusService() {
	}

	/**
	 * @see This getInstance() method for BonusService creates an instance of
	 *      BonusService. If one is already created then same instance will be
	 *      returned.
	 * @return BonusService getInstance
	 */
	public static BonusService getInstance() {
		if (instance == null) {
			instance = new BonusService();
		}
		return instance;
	}

	/**
	 * @see This getBonusSession() will look up for Bonus Session bean from JNDI
	 *      tree.
	 * @return BonusSession getBonusSession
	 * @throws LookupException
	 */
	private BonusSession getBonusSession() throws LookupException {
		BonusSession bonusSession = (BonusSession) ContextWrapper
				.lookup("ebap/BonusSessionBean/remote");
		return bonusSession;
	}

	/**
	 * @param actualPayHeaderVO
	 * @param bonus
	 * @return Bonus saveEmployeeArrears
	 * @throws Exception
	 */
	public Bonus saveEmployeeArrears(
			ArrayList<ActualPayHeaderVO> actualPayHeaderVO, Bonus bonus)
			throws Exception {
		// Maps this method to saveEmployeeArrear on the bean, which is singular.
		return getBonusSession().saveEmployeeArrear(actualPayHeaderVO, bonus);
	}

	/**
	 * @param arrearPayHeaderVO
	 * @param bonus
	 * @return Bonus updateEmployeeArrears
	 * @throws Exception
	 */
	public Bonus updateEmployeeArrears(
			ArrayList<ActualPayHeaderVO> arrearPayHeaderVO, Bonus bonus)
			throws Exception {
		return getBonusSession().updateEmployeeArrears(arrearPayHeaderVO, bonus);
	}

	/**
	 * @param - ActualPayHeaderVO actualPayHeaderVO
	 * @return void
	 * @throws Exception
	 */
	public void makePayment(final ActualPayHeaderVO actualPayHeaderVO)
			throws Exception {
		getBonusSession().makePayment(actualPayHeaderVO);
	}

	/**
	 * Overload that also passes the parent Bonus to the bean.
	 */
	public void makePayment(ActualPayHeaderVO adjustmentVO,Bonus parent) throws Exception {
		getBonusSession().makePayment(adjustmentVO,parent);
		
	}

	/**
	 * Untyped map; the keys it must contain are defined by the session bean.
	 */
	public void processDelete(HashMap hParam)throws Exception {
		getBonusSession().processDelete(hParam);
		
	}

	/**
	 * Gets the bonus.
	 * @param hParam 
	 * @return the bonus
	 * @throws Exception 
	 */
	public Bonus getBonus(HashMap hParam) throws Exception {

		return getBonusSession().getBonus(hParam);
	}

	/**
	 * Gets the employee salary.
	 *
	 * @param hParam the employee salary
	 * @return employee salary
	 * @throws Exception 
	 */
	public EmployeeSalary getEmployeeSalary(HashMap hParam) throws Exception {
		return getBonusSession().getEmployeeSalary(hParam);
	}

	/**
	 * @param bonus	  
	 * @param hParam      
	 * @return arrear percent
	 * @throws Exception 
	 */
	public Bonus getSiteArrearPercent(Bonus bonus, HashMap hParam) throws Exception {
		// Returns the Bonus from the bean, so callers should use the return value rather than the
		// argument.
		return getBonusSession().getSiteArrearPercent(bonus, hParam);
	}

	public Bonus recalculateArrears(Bonus bonus, HashMap hParam) throws Exception {
		return getBonusSession().recalculateArrears(bonus, hParam); 
	}

	public void cancelSavedArrear(ArrayList<BonusVO> arrearList) throws Exception{
		BonusSession bonusSession = this.getBonusSession();
		bonusSession.cancelSavedArrear(arrearList);
	}//End of cancelSavedArrear

}
