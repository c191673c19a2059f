/*
 * Remote business interface for bonus arrears: saving, updating, recalculating and cancelling
 * arrear records, reading bonus and salary data from a parameter map, and making payments.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.vo.ActualPayHeaderVO;
import com.htc.iia.co.vo.BonusVO;
import com.htc.iia.hrms.db.Bonus;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Remote;

@Remote
public interface BonusSession {
	
	Bonus saveEmployeeArrear(ArrayList<ActualPayHeaderVO> actualPayHeaderVO, Bonus arearData)throws Exception;
	Bonus updateEmployeeArrears(ArrayList<ActualPayHeaderVO> arrearPayHeaderVO, Bonus arearData)throws Exception;
	/**
	 * There are two overloads: one pays from the pay header alone, and the other also passes a
	 * Bonus arrear record through to the logic layer.
	 */
	void makePayment(ActualPayHeaderVO actualPayHeaderVO)throws Exception;
	void makePayment(ActualPayHeaderVO actualPayHeaderVO, Bonus arearData)throws Exception;
	void processDelete(HashMap paramMap) throws Exception;
	Bonus getBonus(HashMap paramMap) throws Exception;
	EmployeeSalary getEmployeeSalary(HashMap hParam) throws Exception;
	Bonus getSiteArrearPercent(Bonus arearData, HashMap hParam) throws Exception;
	Bonus recalculateArrears(Bonus arearData, HashMap hParam) throws Exception;
	void cancelSavedArrear(ArrayList<BonusVO> arrear) throws Exception;
}
