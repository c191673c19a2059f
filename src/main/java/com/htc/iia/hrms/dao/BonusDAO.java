package com.htc.iia.hrms.dao;

import com.htc.iia.co.db.ArrearPayHeader;
import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.db.SalaryDetail;
import com.htc.iia.hrms.db.Bonus;
import com.htc.iia.hrms.db.SalaryArrear;
import com.htc.iia.payroll.db.ActualPayHeader;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * Data access for bonus arrears. Methods with an EntityManager parameter act through the one the
 * caller passes; getCurrentPayPeriodSK, getBonusType, getDASKs, getSiteArrearPercent and
 * getRecalculatedRecords take none. The raw HashMap parameters get no key check at compile time,
 * while getEmployeeSalary and getSalaryDetails require String values.
 */
public interface BonusDAO {

/**
 * Method to get Current Pay Period(Start Date <= System Date <= End Date)
 */	
Long getCurrentPayPeriodSK() throws Exception;


/**
 * Method to get BONUS type of am_parameter
 */	
Long getBonusType(String companyId)throws Exception;

/** 
 * get the corresponding sk of an employee in the present pay period from employee salary
 */
ArrayList getDASKs(HashMap parameters)throws Exception;

/*
 * Method to insert into ArrearPayHeader
 */
void saveArrearPayHeader(EntityManager em, ArrearPayHeader arrearPayHeader) throws Exception;

/*
 * Method to insert into Bonus
 */
Bonus saveBonus(EntityManager em, Bonus bonus) throws Exception;

/*
 * Method to delete bonus details..
 */
void deleteBonus(EntityManager em,HashMap parameters) throws Exception;

/*
 *Method to find Bonus exists or not... 
 */
Bonus getBonus(EntityManager em,HashMap parameters) throws Exception; 

/**
 * fetch employee salary
 */
EmployeeSalary getEmployeeSalary(EntityManager em,HashMap<String, String> parameters) throws Exception;

/**
 * fetch salary details of an employee salary SK
 */
ArrayList<SalaryDetail> getSalaryDetails(EntityManager em,HashMap<String, String> parameters) throws Exception;

/**
 * Overloaded with fetchArrearPayHeader(EntityManager, Long) below; a bare null second argument
 * matches both and fails to compile as ambiguous, so cast it to HashMap or Long.
 */
ArrearPayHeader fetchArrearPayHeader(EntityManager em,HashMap parameters) throws Exception;


/*
 * Method to fetch bonus details..
 */
Bonus fetchBonus(EntityManager em,HashMap parameters) throws Exception;

/**
 * Method to save salary arrear
 **/ 
SalaryArrear saveSalaryArrear(EntityManager em, SalaryArrear salaryArrear)throws Exception;

/**
 * Method to get site arrear percent based on the site sk
 *
 */
ArrayList getSiteArrearPercent(HashMap parameters) throws Exception;

/**
 * Method to get the records for which bonus has been recalculated
 * @param parameters - query parameters
 * @return ArrayList - recalculated records
 * @throws Exception
 */
ArrayList getRecalculatedRecords(HashMap parameters)throws Exception;

/**
 * Fetching Actual Pay Header for the given Actual Pay Header SK
 * @param actualPayHeaderSK - Actual Pay Header SK of the employee
 * @return ActualPayHeader - Fetches the Actual Pay Header
 */
ActualPayHeader fetchActualPayHeader(EntityManager em,Long actualPayHeaderSK) throws Exception;

/**
 * Marking the salary arrear record as Cancelled for the given parameters and pay period SK.
 * @param salaryArrearSK - Salary Arrear SK
 * @param payPeriodSK - Pay Period SK 
 */
void cancelSalaryArrear(Long salaryArrearSK, Long payPeriodSK,EntityManager em)throws Exception;

/**
 * Marking the actual pay slip as cancelled for the given parameters and pay period SK.
 * @param actualPayHeaderSK - Actual Pay Header SK of the employee
 * @param payPeriodSK - Pay Period SK
 */
void cancelActualPaySlip(Long actualPayHeaderSK, Long payPeriodSK, EntityManager em)throws Exception;

/**
 * fetch ArrearPayHeader
 */

ArrearPayHeader fetchArrearPayHeader(EntityManager em,Long arrearPayHeaderSK) throws Exception;

}
