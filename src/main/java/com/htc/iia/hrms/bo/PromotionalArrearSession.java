/*
 * Remote EJB business interface for promotional arrears. Clients save or update an employee's
 * arrear together with its pay headers and arrear rows, pay it out, read calculated and saved
 * deductions and arrears, and delete by parameters. The query-style methods take an untyped
 * HashMap whose keys are defined by the logic layer. Over a remote call, arguments and results
 * travel as serialized copies.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.vo.ActualPayHeaderVO;
import com.htc.iia.hrms.db.PromotionalArrear;
import com.htc.iia.hrms.vo.PromotionalArrearVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Remote;

@Remote
public interface PromotionalArrearSession {
    public PromotionalArrear saveEmployeeArrear(ArrayList<ActualPayHeaderVO> arrearPayHeader,PromotionalArrear parrear, ArrayList<PromotionalArrearVO> promotionalArrearsVOList)throws Exception;
    public PromotionalArrear updateEmployeeArrears(ArrayList<ActualPayHeaderVO> arrearPayHeader,PromotionalArrear parrear, ArrayList<PromotionalArrearVO> promotionalArrearsVOList)throws Exception;
    public void makePayment(ActualPayHeaderVO actualPayHeader,PromotionalArrear parrear)throws Exception;
    public Long getCurrentPayPeriodSK()throws Exception;
    public ArrayList getPromoDeduction(HashMap paramMap)throws Exception;
    public ArrayList getPromoArrear(HashMap paramMap)throws Exception;
    /**
     * Unlike getPromoArrear, which returns a list, this returns a single arrear entity for the
     * same kind of parameter map.
     */
    public PromotionalArrear getPromoArrears(HashMap paramMap)throws Exception;
    public ArrayList getPromoSavedDeduction  (HashMap paramMap)throws Exception;
    public void processDelete(HashMap paramMap)throws Exception;
    public EmployeeSalary getEmployeeSalary(HashMap hParam) throws Exception ;
    public String getCalculationFormula(Long edTypeSK) throws Exception;
}
