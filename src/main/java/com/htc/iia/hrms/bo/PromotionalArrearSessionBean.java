/*
 * Stateless bean that implements the promotional arrear interface by passing each call straight to
 * the static PromotionalArrearLogic methods, adding nothing of its own. Calls that write or load
 * entities pass the container-injected EntityManager from the postgresDataSource unit, so they run
 * in the bean's container transaction. getCurrentPayPeriodSK, getPromoDeduction,
 * getPromoSavedDeduction and getPromoArrear pass no EntityManager, so their data does not come
 * through this bean's persistence context. No method catches exceptions or marks the transaction
 * for rollback, so failures reach the caller exactly as the logic throws them.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.vo.ActualPayHeaderVO;
import com.htc.iia.hrms.bo.logic.PromotionalArrearLogic;
import com.htc.iia.hrms.db.PromotionalArrear;
import com.htc.iia.hrms.vo.PromotionalArrearVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class PromotionalArrearSessionBean implements PromotionalArrearSession{

    @PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;
    private SessionContext sessionContext;

    @Override
    public PromotionalArrear saveEmployeeArrear(ArrayList<ActualPayHeaderVO> arrearPayHeader,PromotionalArrear parrear, ArrayList<PromotionalArrearVO> promotionalArrearsVOList)throws Exception {
        return PromotionalArrearLogic.saveEmployeeArrear(arrearPayHeader,parrear, promotionalArrearsVOList, entityManager);
    }

    public PromotionalArrear updateEmployeeArrears(ArrayList<ActualPayHeaderVO> arrearPayHeader,PromotionalArrear parrear, ArrayList<PromotionalArrearVO> promotionalArrearsVOList)throws Exception {
        return PromotionalArrearLogic.updateEmployeeArrears(arrearPayHeader, parrear,promotionalArrearsVOList,entityManager);
    }

    public void makePayment(ActualPayHeaderVO actualPayHeader,PromotionalArrear parrear)throws Exception {
    	// makePayment takes the EntityManager as its first argument, unlike the save and update
    	// calls above, so keep each call matched to its own logic signature.
    	PromotionalArrearLogic.makePayment(entityManager,actualPayHeader,parrear);
    }

    public Long getCurrentPayPeriodSK()throws Exception {
    	// This call takes no input and no EntityManager, so the current pay period is resolved
    	// entirely inside the logic class.
    	return PromotionalArrearLogic.getCurrentPayPeriodSK();
    }

    @Override
    public ArrayList getPromoDeduction(HashMap paramMap)throws Exception {
    	return PromotionalArrearLogic.getPromoDeduction(paramMap);
    }

    @Override
	public ArrayList getPromoSavedDeduction(HashMap paramMap)throws Exception {
    	return PromotionalArrearLogic.getPromoSavedDeduction(paramMap);
	}

    @Override
    public void processDelete(HashMap paramMap)throws Exception {
    	PromotionalArrearLogic.processDelete(entityManager,paramMap);
    }

    @Override
    public ArrayList getPromoArrear(HashMap paramMap)throws Exception {
    	return PromotionalArrearLogic.getPromoArrear(paramMap);
    }
    @Override
    public PromotionalArrear getPromoArrears(HashMap paramMap)throws Exception {
    	return PromotionalArrearLogic.getPromoArrears(entityManager,paramMap);
    }

    @Override
	public EmployeeSalary getEmployeeSalary(HashMap hParam) throws Exception {
		return PromotionalArrearLogic.getEmployeeSalary(entityManager,hParam);
	}

    @Override
	public String getCalculationFormula(Long edTypeSK) throws Exception {
		return PromotionalArrearLogic.getCalculationFormula(entityManager, edTypeSK);
	}
}
