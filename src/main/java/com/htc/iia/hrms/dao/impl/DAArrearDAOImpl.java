/*
 * Data access for dearness-allowance arrears. Lookups of the current pay period, arrear types,
 * site arrear percentages and recalculated arrear rows run named SQL through QueryManager and
 * return raw rows. Entity reads and writes for arrears, split-ups, pay headers, salary records and
 * payslips go through the EntityManager the caller passes in, and no transaction is begun here.
 * Each write method flushes before returning, so database errors surface inside the call. Save
 * methods persist when the key is null and merge otherwise. The site-filtered lookups pick one of
 * three named queries by which of roleSK and orgsStrucSK is set, and bind only that query's
 * parameters.
 */
package com.htc.iia.hrms.dao.impl;

import com.htc.iia.co.db.ArrearPayHeader;
import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.db.SalaryDetail;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.DAArrearDAO;
import com.htc.iia.hrms.db.DAArrear;
import com.htc.iia.hrms.db.DAArrearSplitUp;
import com.htc.iia.hrms.db.SalaryArrear;
import com.htc.iia.payroll.db.ActualPayHeader;
import com.htc.iia.payroll.db.ActualPayslip;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class DAArrearDAOImpl implements DAArrearDAO
{
	private static Logger log = Logger.getInstance(DAArrearDAOImpl.class);
	/**
	 * Shared instance returned by getInstance; it is created on the first call that finds it null.
	 */
	public static DAArrearDAOImpl daArrearDAOImpl;

	private DAArrearDAOImpl()
	{

	}

	public static DAArrearDAOImpl getInstance()
	{
		if (daArrearDAOImpl == null)
		{
			synchronized (DAArrearDAOImpl.class)
			{
				daArrearDAOImpl = new DAArrearDAOImpl();
			}

		}
		return daArrearDAOImpl;
	}

	/**
	 * Runs the named SQL with no parameters and converts the first column of the first row to the
	 * period key. With no rows the result stays 0, so 0 means no current period was found.
	 */
	@Override
	public Long getCurrentPayPeriodSK() throws Exception
	{
		ArrayList payPeriodList = new ArrayList();
		Long periodSK = new Long(0);

		payPeriodList = QueryManager.executeQuery("FetchCurrentPayPeriodForArrearSQL", new HashMap());

		if (payPeriodList != null && payPeriodList.size() > 0)
		{
			// QueryManager rows are read as lists of column strings, so column 0 holds the key as
			// text.
			ArrayList<String> payPeriod = (ArrayList) payPeriodList.get(0);

			String payPeriodSK = payPeriod.get(0);
			periodSK = (Utilities.convertToLong(payPeriodSK));
		}
		return periodSK;
	}

	/**
	 * Looks up an arrear type's key by binding the given name as ArrearType. As in
	 * getCurrentPayPeriodSK, 0 comes back when no row matches.
	 */
	@Override
	public Long getDAArrearType(String type) throws Exception
	{
		ArrayList arrearList = new ArrayList();
		Long arrearTypeSK = new Long(0);
		HashMap<Object, Object> params = new HashMap<Object, Object>();
		params.put("ArrearType", type);
		arrearList = QueryManager.executeQuery("FetchDAArrearsTypeSQL", params);

		if (arrearList != null && arrearList.size() > 0)
		{
			ArrayList<String> arrearTypes = (ArrayList) arrearList.get(0);

			String arrearType = arrearTypes.get(0);
			arrearTypeSK = (Utilities.convertToLong(arrearType));
		}
		return arrearTypeSK;
	}

	@Override
	public void saveArrearPayHeader(EntityManager entityManager, ArrearPayHeader arrearPayHeader) throws Exception
	{
		// Always inserts; the flush pushes the insert to the database before the caller continues.
		entityManager.persist(arrearPayHeader);
		entityManager.flush();
	}

	/**
	 * Persist-or-merge by key. On insert, the flush assigns the key and find re-reads the row by
	 * it. On update, the merge is flushed and the caller's own object is returned.
	 */
	@Override
	public DAArrear saveDAArrear(EntityManager entityManager, DAArrear daArrear) throws Exception
	{
		if (daArrear.getDaArrearSK() == null)
		{
			entityManager.persist(daArrear);
			entityManager.flush();
			daArrear = entityManager.find(DAArrear.class, daArrear.getDaArrearSK());
		}
		else
		{
			entityManager.merge(daArrear);
			entityManager.flush();
		}
		return daArrear;
	}

	@Override
	public ActualPayHeader fetchActualPayHeader(EntityManager entityManager, Long payHeaderSK) throws Exception
	{
		ActualPayHeader actualPayHeader = entityManager.find(ActualPayHeader.class, payHeaderSK);

		return actualPayHeader;
	}

	@Override
	public ArrayList getDASKs(HashMap paramMap) throws Exception
	{
		// The caller's map goes to FetchDASQL unchanged, so its keys must match the parameters
		// that SQL expects.
		ArrayList promosk = new ArrayList();
		promosk = QueryManager.executeQuery("FetchDASQL", paramMap);
		return promosk;
	}

	@Override
	public void deleteDAArrear(EntityManager entityManager, HashMap hParam) throws Exception
	{
		// The key is read from the map as text and parsed; a missing entry throws
		// NullPointerException and non-numeric text throws NumberFormatException.
		DAArrear daArrear = entityManager.find(DAArrear.class,
				Long.parseLong(hParam.get("daArrearSK").toString()));

		// If no row has that key, find returns null and remove rejects it with
		// IllegalArgumentException.
		entityManager.remove(daArrear);

		entityManager.flush();

	}

	/**
	 * Returns the single DA arrear matching site, date range and optional department or role.
	 * getSingleResult throws when no row or more than one row matches.
	 */
	@Override
	public DAArrear getDAArrears(EntityManager entityManager, HashMap paramMap) throws Exception
	{
		String queryName = "";
		// Example: roleSK "5" with orgsStrucSK "12" selects fetchDAArrearByAll. An empty roleSK
		// with orgsStrucSK "12" selects fetchDAArrearBySiteDepartment. Both empty selects
		// fetchDAArrearBySite. Every key is dereferenced, so roleSK, orgsStrucSK, siteSK, DateFrom
		// and DateTo must all be present in the map.
		if (!Utilities.isNull(paramMap.get("roleSK").toString()))
		{
			queryName = "fetchDAArrearByAll";
		}
		else if (!Utilities.isNull(paramMap.get("orgsStrucSK").toString()))
		{
			queryName = "fetchDAArrearBySiteDepartment";
		}
		else
		{
			queryName = "fetchDAArrearBySite";
		}
		Query fetchDAArrear = entityManager.createNamedQuery(queryName);

		fetchDAArrear.setParameter("siteSK", Long.valueOf(Long.parseLong(paramMap.get("siteSK").toString())));
		// These checks must match the ones used to pick the query name, because setParameter
		// rejects a name the chosen query does not declare. The role branch also binds
		// orgsStrucSK, so that value must parse as a number even though only roleSK was tested.
		if (!Utilities.isNull(paramMap.get("roleSK").toString()))
		{
			fetchDAArrear.setParameter("orgsStrucSK",
					Long.valueOf(Long.parseLong(paramMap.get("orgsStrucSK").toString())));
			fetchDAArrear.setParameter("roleSK", Long.valueOf(Long.parseLong(paramMap.get("roleSK").toString())));
		}
		else if (!Utilities.isNull(paramMap.get("orgsStrucSK").toString()))
		{
			fetchDAArrear.setParameter("orgsStrucSK",
					Long.valueOf(Long.parseLong(paramMap.get("orgsStrucSK").toString())));

		}
		// The dates are bound as the strings the caller supplied, without parsing.
		fetchDAArrear.setParameter("effDateFrom", paramMap.get("DateFrom").toString());
		fetchDAArrear.setParameter("effDateTo", paramMap.get("DateTo").toString());
		DAArrear daArrear = (DAArrear) fetchDAArrear.getSingleResult();
		return daArrear;
	}
	
	/**
	 * Uses the same query choice and binding as getDAArrears, but with the pensioner named
	 * queries. It reads the result list and returns the first row, or null when there are none,
	 * instead of throwing.
	 */
	@Override
	public DAArrear getDAArrearsForPensioner(EntityManager entityManager, HashMap paramMap) throws Exception
	{
		String queryName = "";
		if (!Utilities.isNull(paramMap.get("roleSK").toString()))
		{
			queryName = "fetchDAArrearByAllForPensioner";
		}
		else if (!Utilities.isNull(paramMap.get("orgsStrucSK").toString()))
		{
			queryName = "fetchDAArrearBySiteDepartmentForPensioner";
		}
		else
		{
			queryName = "fetchDAArrearBySiteForPensioner";
		}
		Query fetchDAArrear = entityManager.createNamedQuery(queryName);

		fetchDAArrear.setParameter("siteSK", Long.valueOf(Long.parseLong(paramMap.get("siteSK").toString())));
		if (!Utilities.isNull(paramMap.get("roleSK").toString()))
		{
			fetchDAArrear.setParameter("orgsStrucSK",
					Long.valueOf(Long.parseLong(paramMap.get("orgsStrucSK").toString())));
			fetchDAArrear.setParameter("roleSK", Long.valueOf(Long.parseLong(paramMap.get("roleSK").toString())));
		}
		else if (!Utilities.isNull(paramMap.get("orgsStrucSK").toString()))
		{
			fetchDAArrear.setParameter("orgsStrucSK",
					Long.valueOf(Long.parseLong(paramMap.get("orgsStrucSK").toString())));

		}
		fetchDAArrear.setParameter("effDateFrom", paramMap.get("DateFrom").toString());
		fetchDAArrear.setParameter("effDateTo", paramMap.get("DateTo").toString());
		ArrayList<DAArrear> daArrearList = (ArrayList<DAArrear>) fetchDAArrear.getResultList();
		DAArrear daArrear =null;
		if(daArrearList.size()>0){
			daArrear = daArrearList.get(0);
		}
		return daArrear;
	}

	/**
	 * Picks the pension salary header query only when superannuation equals "RETIRED" exactly and
	 * case-sensitively; any other value uses the non-pension query. Exactly one row must match
	 * personSK, or getSingleResult throws.
	 */
	@Override
	public EmployeeSalary getEmployeeSalary(EntityManager entityManager, HashMap<String, String> hParam)
			throws Exception
	{
		String superannuation = hParam.get("superannuation").toString();
		String qryName = "";
		if (superannuation.equals("RETIRED"))
		{
			qryName = "EmployeeSalaryHeaderForPension";
		}
		else
		{
			qryName = "EmployeeSalaryHeaderForNonPension";
		}

		Query fetchEmployeeSal = entityManager.createNamedQuery(qryName);
		fetchEmployeeSal.setParameter("personSK", Long.valueOf(Long.parseLong(hParam.get("personSK").toString())));
		EmployeeSalary employeeSalary = (EmployeeSalary) fetchEmployeeSal.getSingleResult();

		return employeeSalary;
	}

	/**
	 * Loads salary details for one salary header and pension status.
	 */
	@Override
	public ArrayList<SalaryDetail> getSalaryDetails(EntityManager entityManager, HashMap<String, String> hParam)
			throws Exception
	{

		Query fetchEmployeeSal = entityManager.createNamedQuery("empSalaryDetail");
		fetchEmployeeSal
				.setParameter("employeeSalarySK", Long.valueOf(Long.parseLong(hParam.get("employeeSalarySK"))));
		fetchEmployeeSal.setParameter("pensionStatus", hParam.get("pensionStatus"));
		ArrayList<SalaryDetail> salaryDetail = (ArrayList<SalaryDetail>) fetchEmployeeSal.getResultList();

		// Copies each detail's ED type code from its linked ED type onto the detail itself, so
		// callers can read it directly. A detail with no linked ED type throws
		// NullPointerException here.
		for (int i = 0; i < salaryDetail.size(); i++)
		{
			SalaryDetail tempSalaryDetail = salaryDetail.get(i);
			salaryDetail.get(i).setEdTypeCode(tempSalaryDetail.getEdType().getEdTypeCode());
		}

		return salaryDetail;
	}

	/**
	 * Finds the header by the key in the map's arrearPayHeaderSK entry; returns null when no row
	 * has it.
	 */
	@Override
	public ArrearPayHeader fetchArrearPayHeader(EntityManager entityManager, HashMap paramMap) throws Exception
	{
		Long arrearHeaderSK = Long.parseLong(paramMap.get("arrearPayHeaderSK").toString());
		ArrearPayHeader arrearPayHeader = entityManager.find(ArrearPayHeader.class, arrearHeaderSK);

		return arrearPayHeader;
	}

	@Override
	public ArrearPayHeader fetchArrearPayHeader(EntityManager entityManager, Long arrearPayHeaderSK) throws Exception
	{
		ArrearPayHeader arrearPayHeader = entityManager.find(ArrearPayHeader.class,
				arrearPayHeaderSK);
		return arrearPayHeader;
	}

	/**
	 * Finds the arrear by the key in the map's daArrearSK entry; returns null when absent.
	 */
	@Override
	public DAArrear fetchDAArrear(EntityManager entityManager, HashMap paramMap) throws Exception
	{
		Long daArrearSK = Long.parseLong(paramMap.get("daArrearSK").toString());
		DAArrear daArrear = entityManager.find(DAArrear.class, daArrearSK);

		return daArrear;
	}

	/**
	 * Same persist-or-merge, flush and re-read steps as saveDAArrear, applied to salary arrears.
	 */
	@Override
	public SalaryArrear saveSalaryArrear(EntityManager entityManager, SalaryArrear salaryArrear) throws Exception
	{
		if (salaryArrear.getArrearSK() == null)
		{
			entityManager.persist(salaryArrear);
			entityManager.flush();
			salaryArrear = entityManager.find(SalaryArrear.class, salaryArrear.getArrearSK());
		}
		else
		{
			entityManager.merge(salaryArrear);
			entityManager.flush();
		}
		return salaryArrear;
	}

	/**
	 * A forPensioner value of "Y" in either case selects the pensioner SQL. A null value, as
	 * judged by Utilities.isNull, or any other value selects the standard SQL. The entry must be a
	 * String or the cast throws.
	 */
	@Override
	public ArrayList getSiteArrearPercent(HashMap paramMap) throws Exception
	{
		ArrayList arrearPercent = new ArrayList();
		String forPensioner = (String)paramMap.get("forPensioner");
		if(Utilities.isNull(forPensioner)){
			arrearPercent = QueryManager.executeQuery("SiteArrearPercentSQL", paramMap, 0, 1);
		}else{
			if(forPensioner.equalsIgnoreCase("Y")){
				arrearPercent = QueryManager.executeQuery("SiteArrearPercentForPensionersSQL", paramMap, 0, 1);
			}else{
				arrearPercent = QueryManager.executeQuery("SiteArrearPercentSQL", paramMap, 0, 1);
			}
		}
		return arrearPercent;
	}

	@Override
	public ArrayList getRecalculatedRecords(HashMap paramMap) throws Exception
	{
		ArrayList recalculatedRecords = new ArrayList();
		recalculatedRecords = QueryManager.executeQuery("FetchDAArrearsSQL", paramMap);
		return recalculatedRecords;
	}

	@Override
	public ArrayList getRecalculatedRecordsForPensioners(HashMap paramMap) throws Exception
	{
		ArrayList recalculatedRecords = new ArrayList();
		recalculatedRecords = QueryManager.executeQuery("FetchDAArrearsForPensionersSQL", paramMap);
		return recalculatedRecords;
	}

	/**
	 * Does nothing unless both keys are given. Otherwise it removes every salary arrear the named
	 * query returns for that person and pay header, then flushes once after all removals.
	 */
	@Override
	public void cancelSalaryArrear(Long person_Sk, Long actualPayHeaderSK, EntityManager manager) throws Exception
	{
		if (person_Sk != null && actualPayHeaderSK != null)
		{
			Query query = manager.createNamedQuery("FetchSalaryArrearByEdSK");
			query.setParameter("actualPayHeaderSK", actualPayHeaderSK);
			query.setParameter("personSK", person_Sk);

			ArrayList<SalaryArrear> salaryArrear = (ArrayList<SalaryArrear>) query.getResultList();

			for (SalaryArrear arrear : salaryArrear)
			{
				manager.remove(arrear);
			}

			manager.flush();
		}
	}

	/**
	 * Same rule as cancelSalaryArrear, applied to the actual payslips of the person and pay
	 * header.
	 */
	@Override
	public void cancelActualPaySlip(Long person_Sk, Long actualPayHeaderSK, EntityManager manager) throws Exception
	{
		if (person_Sk != null && actualPayHeaderSK != null)
		{
			Query query = manager.createNamedQuery("FetchActualPaySLipByEdSK");
			query.setParameter("actualPayHeaderSK", actualPayHeaderSK);
			query.setParameter("personSK", person_Sk);
			ArrayList<ActualPayslip> payslips = (ArrayList<ActualPayslip>) query.getResultList();

			for (ActualPayslip payslip : payslips)
			{
				manager.remove(payslip);

			}

			manager.flush();
		}

	}

	/**
	 * Same persist-or-merge, flush and re-read steps as saveDAArrear, applied to split-up rows.
	 */
	@Override
	public DAArrearSplitUp saveDAArrearSplitUp(EntityManager entityManager, DAArrearSplitUp arrearSplitUp)
			throws Exception
	{

		if (arrearSplitUp.getDaArrearSplitUpSK() == null)
		{
			entityManager.persist(arrearSplitUp);
			entityManager.flush();
			arrearSplitUp = entityManager.find(DAArrearSplitUp.class, arrearSplitUp.getDaArrearSplitUpSK());
		}
		else
		{
			entityManager.merge(arrearSplitUp);
			entityManager.flush();
		}
		return arrearSplitUp;

	}

	@Override
	public void deleteDAArrearSplitUp(EntityManager entityManager, long arrearSplitUpSK) throws Exception
	{
		// The primitive key is boxed for find. If no row matches, remove receives null and throws
		// IllegalArgumentException.
		DAArrearSplitUp daArrearSplitup = entityManager.find(DAArrearSplitUp.class, arrearSplitUpSK);

		entityManager.remove(daArrearSplitup);

		entityManager.flush();
	}

}
