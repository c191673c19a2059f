/*
 * Declares lookups and saves for PromotionalArrear, SalaryArrear and ArrearPayHeader records, plus
 * reads of EmployeeSalary and SalaryDetail rows. Most queries take a raw HashMap whose keys the
 * types do not fix. getEmployeeSalary and getSalaryDetails narrow it to HashMap<String, String>.
 * getCurrentPayPeriodSK, getPromotionalArrearType and the four ArrayList-returning getPromo
 * methods take no EntityManager. The rest use the caller's EntityManager.
 */
package com.htc.iia.hrms.dao;

import com.htc.iia.co.db.ArrearPayHeader;
import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.db.SalaryDetail;
import com.htc.iia.hrms.db.PromotionalArrear;
import com.htc.iia.hrms.db.SalaryArrear;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public interface PromotionalArrearDAO {
	
	Long getCurrentPayPeriodSK()throws Exception;
	
	Long getPromotionalArrearType(String code)throws Exception;
	
	void saveArrearPayHeader(EntityManager em,ArrearPayHeader arrearPayHeader)throws Exception;

	ArrayList getPromoDeduction(HashMap param)throws Exception;

	ArrayList getPromoArrear(HashMap param)throws Exception;
	
	PromotionalArrear getPromoArrears(EntityManager em,HashMap param)throws Exception;

	ArrayList getPromoSavedDeduction(HashMap params)throws Exception;

	PromotionalArrear savePromoArrear(EntityManager em,PromotionalArrear arrear)throws Exception;

	ArrayList getPromoSK(HashMap param)throws Exception;

	PromotionalArrear fetchPromoArrear(EntityManager em,HashMap param)throws Exception;

	EmployeeSalary getEmployeeSalary(EntityManager em,HashMap<String, String> params)throws Exception;

	ArrayList<SalaryDetail> getSalaryDetails(EntityManager em,HashMap<String, String> params)throws Exception;

	void deletePromoArrear(EntityManager em,HashMap param)throws Exception;
	
	SalaryArrear saveSalaryArrear(EntityManager em,SalaryArrear arrear)throws Exception;
	
	ArrearPayHeader fetchArrearPayHeader(EntityManager em,HashMap param)throws Exception;
	
	String getCalculationFormula(EntityManager em,Long employeeSK)throws Exception;
}
