/*
 * Remote business interface for DA arrears. It offers the same operations as BonusSession but
 * works on DAArrear records, and adds pensioner variants of the arrear lookup and the
 * recalculation.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.vo.ActualPayHeaderVO;
import com.htc.iia.co.vo.DAArrearVO;
import com.htc.iia.hrms.db.DAArrear;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Remote;

@Remote
public interface DAArrearSession {
	
	DAArrear saveEmployeeArrear(ArrayList<ActualPayHeaderVO> actualPayHeaderVO, DAArrear arearData)throws Exception;
	DAArrear updateEmployeeArrears(ArrayList<ActualPayHeaderVO> arrearPayHeaderVO, DAArrear arearData)throws Exception;
	void makePayment(ActualPayHeaderVO actualPayHeaderVO)throws Exception;
	void makePayment(ActualPayHeaderVO actualPayHeaderVO, DAArrear arearData)throws Exception;
	void processDelete(HashMap paramMap) throws Exception;
	DAArrear getDAArrears(HashMap paramMap) throws Exception;
	/**
	 * The pensioner variants have the same signatures as getDAArrears and recalculateArrears, so
	 * callers choose the variant by method name, not by argument type.
	 */
	DAArrear getDAArrearsForPensioner(HashMap paramMap) throws Exception;
	EmployeeSalary getEmployeeSalary(HashMap hParam) throws Exception;
	DAArrear getSiteArrearPercent(DAArrear arearData, HashMap hParam) throws Exception;
	DAArrear recalculateArrears(DAArrear arearData, HashMap hParam) throws Exception;
	DAArrear recalculateArrearsForPensioner(DAArrear arearData, HashMap hParam) throws Exception;
	void cancelSavedArrear(ArrayList<DAArrearVO> arrear) throws Exception;
}
