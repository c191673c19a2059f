/*
 * Reads and writes bonus, salary-arrear and pay records in two ways: named SQL run by
 * QueryManager, whose results are lists of rows with each row a list of column values, and JPA
 * calls on an EntityManager the caller supplies. Write methods flush at once, so each insert,
 * update or delete reaches the database before the method returns. None of them begins or commits
 * a transaction; that stays with whoever owns the EntityManager. Lookups keyed by map entries
 * parse the entry text with Long.parseLong, so those keys must be present and numeric.
 */
package com.htc.iia.hrms.dao.impl;

import com.htc.iia.co.db.ArrearPayHeader;
import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.db.SalaryDetail;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.BonusDAO;
import com.htc.iia.hrms.db.Bonus;
import com.htc.iia.hrms.db.SalaryArrear;
import com.htc.iia.payroll.db.ActualPayHeader;
import com.htc.iia.payroll.db.ActualPayslip;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class BonusDAOImpl implements BonusDAO
{
	/**
	 * Instance of Logger
	 */
	private static Logger log = Logger.getInstance(BonusDAOImpl.class);

	/**
	 * Instance of BonusDAOImpl
	 */
	public static volatile BonusDAOImpl bonusDAOImpl;

	/**
	 * Constructor for <code>BonusDAOImpl</code>
	 */
	private BonusDAOImpl()
	{
	}

	/**
	 * Returns an instance of <code>BonusDAOImpl</code>
	 * 
	 * @return instance of type <code>BonusDAOImpl</code>
	 */
	public static BonusDAOImpl getInstance()
	{
		// Double-checked locking: the unlocked test skips the lock once the instance exists. The
		// second test under the lock stops two threads that both saw null from each creating one.
		// The volatile field lets other threads see the fully built object.
		if (bonusDAOImpl == null)
		{
			synchronized (BonusDAOImpl.class)
			{
				if (bonusDAOImpl == null)
				{
					bonusDAOImpl = new BonusDAOImpl();
				}
			}
		}
		return bonusDAOImpl;
	}

	/*
	 * (non-Javadoc)
	 * @see com.htc.iia.hrms.dao.BonusDAO#getCurrentPayPeriodSK()
	 */
	public Long getCurrentPayPeriodSK() throws Exception
	{
		ArrayList payPeriodList = new ArrayList();
		Long periodSK = new Long(0);
		payPeriodList = QueryManager.executeQuery("FetchCurrentPayPeriodForArrearSQL", new HashMap());
		// Returns 0 when the query yields no rows. Otherwise it returns the first column of the
		// first row, read as text and converted by Utilities.convertToLong.
		if (payPeriodList != null && payPeriodList.size() > 0)
		{
			ArrayList payPeriod = (ArrayList) payPeriodList.get(0);
			String payPeriodSK = (String) payPeriod.get(0);
			periodSK = Utilities.convertToLong(payPeriodSK);
		}

		return periodSK;

	}

	/*
	 * (non-Javadoc)
	 * @see com.htc.iia.hrms.dao.BonusDAO#getBonusType(java.lang.String)
	 */
	public Long getBonusType(String type) throws Exception
	{
		ArrayList arrearList = new ArrayList();
		Long arrearTypeSK = new Long(0);
		HashMap params = new HashMap();
		params.put("ArrearType", type);
		arrearList = QueryManager.executeQuery("FetchBonusTypeSQL", params);
		// As in getCurrentPayPeriodSK, 0 means no matching type, and only the first column of the
		// first row is used, so further matches for the same ArrearType are ignored.
		if (arrearList != null && arrearList.size() > 0)
		{
			ArrayList arrearTypes = (ArrayList) arrearList.get(0);
			String arrearType = (String) arrearTypes.get(0);
			arrearTypeSK = Utilities.convertToLong(arrearType);
		}

		return arrearTypeSK;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.htc.iia.hrms.dao.BonusDAO#saveArrearPayHeader(javax.persistence
	 * .EntityManager,
	 * com.htc.iia.co.db.ArrearPayHeader)
	 */
	public void saveArrearPayHeader(EntityManager entityManager, ArrearPayHeader arrearPayHeader) throws Exception
	{
		// The flush forces the insert now, so database errors show up in this call rather than at
		// commit.
		entityManager.persist(arrearPayHeader);
		entityManager.flush();
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.htc.iia.hrms.dao.BonusDAO#saveBonus(javax.persistence.EntityManager
	 * , com.htc.iia.hrms.db.Bonus)
	 */
	public Bonus saveBonus(EntityManager entityManager, Bonus bonus) throws Exception
	{
		// A null key marks a new bonus: it is persisted, flushed and read back with find using the
		// key it holds after the flush. Any non-null key goes to merge instead.
		if (bonus.getBonusSK() == null)
		{

			entityManager.persist(bonus);
			entityManager.flush();

			bonus = entityManager.find(Bonus.class, bonus.getBonusSK());
		}
		else
		{
			System.out.println("@@@@@@@@@@@@@@@@@@ bonusSK > 0 @@@@@@@@@@@ ");
			// The caller gets back the object it passed in, not the instance that merge returns.
			entityManager.merge(bonus);
			entityManager.flush();
		}
		return bonus;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.htc.iia.hrms.dao.BonusDAO#fetchActualPayHeader(javax.persistence
	 * .EntityManager, java.lang.Long)
	 */
	public ActualPayHeader fetchActualPayHeader(EntityManager entityManager, Long payHeaderSK) throws Exception
	{
		ActualPayHeader actualPayHeader = entityManager.find(ActualPayHeader.class, payHeaderSK);
		return actualPayHeader;
	}

	/*
	 * (non-Javadoc)
	 * @see com.htc.iia.hrms.dao.BonusDAO#getDASKs(java.util.HashMap)
	 */
	public ArrayList getDASKs(HashMap paramMap) throws Exception
	{
		ArrayList promosk = new ArrayList();
		promosk = QueryManager.executeQuery("FetchBonusSKSQL", paramMap);
		return promosk;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.htc.iia.hrms.dao.BonusDAO#deleteBonus(javax.persistence.EntityManager
	 * , java.util.HashMap)
	 */
	public void deleteBonus(EntityManager entityManager, HashMap hParam) throws Exception
	{
		// The bonusSK entry is turned into text and parsed, so it may be a Long or a numeric
		// string. A key with no row makes find return null, which remove rejects with
		// IllegalArgumentException.
		Bonus bonus = entityManager.find(Bonus.class, Long.parseLong(hParam.get("bonusSK").toString()));
		entityManager.remove(bonus);
		entityManager.flush();
	}

	public Bonus getBonus(EntityManager entityManager, HashMap paramMap) throws Exception
	{
		String queryName = "";
		// The most specific filter present picks the query: a roleSK selects fetchBonusByAll,
		// otherwise an orgsStrucSK selects fetchBonusBySiteDepartment, otherwise fetchBonusBySite.
		// Both keys must be in the map even when unused, because calling toString on a missing
		// entry throws NullPointerException.
		if (!Utilities.isNull(paramMap.get("roleSK").toString()))
		{
			queryName = "fetchBonusByAll";
		}
		else if (!Utilities.isNull(paramMap.get("orgsStrucSK").toString()))
		{
			queryName = "fetchBonusBySiteDepartment";
		}
		else
		{
			queryName = "fetchBonusBySite";
		}

		Query fetchBonus = entityManager.createNamedQuery(queryName);
		fetchBonus.setParameter("siteSK", Long.parseLong(paramMap.get("siteSK").toString()));
		// This repeats the test above so the bound parameters match the chosen query; for example,
		// a present roleSK binds siteSK, orgsStrucSK and roleSK.
		if (!Utilities.isNull(paramMap.get("roleSK").toString()))
		{

			fetchBonus.setParameter("orgsStrucSK", Long.parseLong(paramMap.get("orgsStrucSK").toString()));
			fetchBonus.setParameter("roleSK", Long.parseLong(paramMap.get("roleSK").toString()));
		}
		else if (!Utilities.isNull(paramMap.get("orgsStrucSK").toString()))
		{
			fetchBonus.setParameter("orgsStrucSK", Long.parseLong(paramMap.get("orgsStrucSK").toString()));
		}
		// The dates are bound as the text the caller gave under DateFrom and DateTo, without
		// parsing.
		fetchBonus.setParameter("effDateFrom", paramMap.get("DateFrom").toString());
		fetchBonus.setParameter("effDateTo", paramMap.get("DateTo").toString());

		// getSingleResult throws NoResultException when nothing matches and
		// NonUniqueResultException when more than one bonus matches, so callers get an exception
		// rather than null.
		Bonus bonus = (Bonus) fetchBonus.getSingleResult();
		return bonus;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.htc.iia.hrms.dao.BonusDAO#getEmployeeSalary(javax.persistence.EntityManager
	 * , java.util.HashMap)
	 */
	public EmployeeSalary getEmployeeSalary(EntityManager entityManager, HashMap<String, String> hParam) throws Exception
	{
		String superannuation = hParam.get("superannuation").toString();
		String qryName = "";
		// Only the exact, case-sensitive value RETIRED picks the pension header query; any other
		// text picks the non-pension one.
		if (superannuation.equals("RETIRED"))
		{
			qryName = "EmployeeSalaryHeaderForPension";
		}
		else
		{
			qryName = "EmployeeSalaryHeaderForNonPension";
		}
		Query fetchEmployeeSal = entityManager.createNamedQuery(qryName);
		fetchEmployeeSal.setParameter("personSK", Long.parseLong(hParam.get("personSK").toString()));

		EmployeeSalary employeeSalary = (EmployeeSalary) fetchEmployeeSal.getSingleResult();
		return employeeSalary;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.htc.iia.hrms.dao.BonusDAO#getSalaryDetails(javax.persistence.EntityManager
	 * , java.util.HashMap)
	 */
	public ArrayList<SalaryDetail> getSalaryDetails(EntityManager entityManager, HashMap<String, String> hParam) throws Exception
	{
		Query fetchEmployeeSal = entityManager.createNamedQuery("empSalaryDetail");
		fetchEmployeeSal.setParameter("employeeSalarySK", Long.parseLong(hParam.get("employeeSalarySK")));
		fetchEmployeeSal.setParameter("pensionStatus", hParam.get("pensionStatus"));

		ArrayList<SalaryDetail> salaryDetail = (ArrayList<SalaryDetail>) fetchEmployeeSal.getResultList();

		// Copies the code from each detail's linked EdType onto the detail itself, so callers can
		// read edTypeCode directly. A detail with no EdType throws NullPointerException here.
		for (int i = 0; i < salaryDetail.size(); i++)
		{
			SalaryDetail tempSalaryDetail = salaryDetail.get(i);
			salaryDetail.get(i).setEdTypeCode(tempSalaryDetail.getEdType().getEdTypeCode());
		}

		return salaryDetail;
	}

	public ArrearPayHeader fetchArrearPayHeader(EntityManager entityManager, HashMap paramMap) throws Exception
	{
		// This map-based overload parses arrearPayHeaderSK and does the same find as the Long
		// overload below; a missing row gives null.
		Long arrearHeaderSK = Long.parseLong(paramMap.get("arrearPayHeaderSK").toString());
		ArrearPayHeader arrearPayHeader = entityManager.find(ArrearPayHeader.class, arrearHeaderSK);
		return arrearPayHeader;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.htc.iia.hrms.dao.BonusDAO#fetchArrearPayHeader(javax.persistence
	 * .EntityManager, java.lang.Long)
	 */
	public ArrearPayHeader fetchArrearPayHeader(EntityManager entityManager, Long arrearPayHeaderSK) throws Exception
	{
		ArrearPayHeader arrearPayHeader = entityManager.find(ArrearPayHeader.class, arrearPayHeaderSK);
		return arrearPayHeader;
	}

	public Bonus fetchBonus(EntityManager entityManager, HashMap paramMap) throws Exception
	{
		// Returns null when no bonus has that key, since find does not throw for a missing row.
		Long bonusSK = Long.parseLong(paramMap.get("bonusSK").toString());
		Bonus bonus = entityManager.find(Bonus.class, bonusSK);
		return bonus;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.htc.iia.hrms.dao.BonusDAO#saveSalaryArrear(javax.persistence.EntityManager
	 * , com.htc.iia.hrms.db.SalaryArrear)
	 */
	public SalaryArrear saveSalaryArrear(EntityManager entityManager, SalaryArrear salaryArrear) throws Exception
	{
		// Same insert-or-merge rule as saveBonus: a null arrearSK is persisted, flushed and
		// reloaded; otherwise it is merged and the argument is returned.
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

	/*
	 * (non-Javadoc)
	 * @see com.htc.iia.hrms.dao.BonusDAO#getSiteArrearPercent(java
	 * .util.HashMap)
	 */
	public ArrayList getSiteArrearPercent(HashMap paramMap) throws Exception
	{
		ArrayList arrearPercent = new ArrayList();
		arrearPercent = QueryManager.executeQuery("SiteArrearPercentSQL", paramMap, 0, 1);
		return arrearPercent;
	}

	/*
	 * (non-Javadoc)
	 * @see com.htc.iia.hrms.dao.BonusDAO#getRecalculatedRecords(java
	 * .util.HashMap)
	 */
	public ArrayList getRecalculatedRecords(HashMap paramMap) throws Exception
	{
		ArrayList recalculatedRecords = new ArrayList();
		// Nothing is recomputed here; the rows from FetchBonusSQL are returned as they come.
		recalculatedRecords = QueryManager.executeQuery("FetchBonusSQL", paramMap);
		return recalculatedRecords;

	}

	public void cancelSalaryArrear(Long person_Sk, Long actualPayHeaderSK, EntityManager manager) throws Exception
	{
		// Nothing happens when either key is null. Otherwise every arrear row for that person and
		// pay header is removed, and one flush after the loop sends all the deletes together.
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

	public void cancelActualPaySlip(Long person_Sk, Long actualPayHeaderSK, EntityManager manager) throws Exception
	{
		// Same pattern as cancelSalaryArrear, applied to the person's payslips under the given pay
		// header.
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
}
