package com.htc.iia.hrms.dao;

import com.htc.iia.co.db.ArrearPayHeader;
import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.db.SalaryDetail;
import com.htc.iia.hrms.db.DAArrear;
import com.htc.iia.hrms.db.DAArrearSplitUp;
import com.htc.iia.hrms.db.SalaryArrear;
import com.htc.iia.payroll.db.ActualPayHeader;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * Data access for DA arrears, shaped like BonusDAO but adding split-up rows and pensioner variants
 * of the arrear lookup and recalculated-record query. Methods with an EntityManager parameter use
 * the one the caller passes; getCurrentPayPeriodSK, getDAArrearType, getDASKs,
 * getSiteArrearPercent and both getRecalculatedRecords methods take none. deleteDAArrearSplitUp
 * takes a primitive long, so passing a null Long throws NullPointerException on unboxing before
 * the method runs.
 */
public interface DAArrearDAO {

/**
 * Method to get Current Pay Period(Start Date <= System Date <= End Date)
 */	
Long getCurrentPayPeriodSK() throws Exception;

/**
 * Method to get DA_ARREAR type of am_parameter
 */	
Long getDAArrearType(String companyId)throws Exception;

/**
 * Method to insert into ArrearPayHeader
 */
void saveArrearPayHeader(EntityManager em, ArrearPayHeader arrearPayHeader) throws Exception;

/**
 * Method to insert into DAArrear
 */
DAArrear saveDAArrear(EntityManager em, DAArrear daArrear) throws Exception;

/**
 * Method to delete da details..
 * @param em
 * @param parameters
 * @throws Exception
 */
void deleteDAArrear(EntityManager em,HashMap parameters) throws Exception;

/** 
 * get the corresponding sk of an employee in the present pay period from employee salary
 */
ArrayList getDASKs(HashMap parameters)throws Exception;

/*
 *Method to find DA Arrear exists or not... 
 */
DAArrear getDAArrears(EntityManager em,HashMap parameters) throws Exception; 

/*
 *Method to find DA Arrear exists or not for pensioner... 
 */
DAArrear getDAArrearsForPensioner(EntityManager em,HashMap parameters) throws Exception; 


/**
 * fetch employee salary
 */
EmployeeSalary getEmployeeSalary(EntityManager em,HashMap<String, String> parameters) throws Exception;

/**
 * fetch salary details of an employee salary SK
 */
ArrayList<SalaryDetail> getSalaryDetails(EntityManager em,HashMap<String, String> parameters) throws Exception;

/**
 * Overloaded with fetchArrearPayHeader(EntityManager, Long) at the end of the interface; a bare
 * null second argument is ambiguous and will not compile, so cast it. The HashMap here is raw, so
 * its keys and value types are not checked at compile time.
 */
ArrearPayHeader fetchArrearPayHeader(EntityManager em,HashMap parameters) throws Exception;


/*
 * Method to fetch da details..
 */
DAArrear fetchDAArrear(EntityManager em,HashMap parameters) throws Exception;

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
 * Method to save salary arrear split-up
 **/ 
DAArrearSplitUp saveDAArrearSplitUp(EntityManager em, DAArrearSplitUp daArrearSplitUp)throws Exception;


/**
 * Method to delete the previously saved da split-up
 * 
 * @param daArrearSplitUpSK
 * @throws Exception
 */
void deleteDAArrearSplitUp(EntityManager em, long daArrearSplitUpSK)throws Exception;

/**
* Method to get the records for which DA has been recalculated
*/
ArrayList getRecalculatedRecords(HashMap parameters)throws Exception;


/**
 * Method to get the records for which DA has been recalculated FOR PENSIONERS ONLY
 * @param parameters - query parameters
 * @return ArrayList - recalculated records
 * @throws Exception
 */
ArrayList getRecalculatedRecordsForPensioners(HashMap parameters)throws Exception;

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
