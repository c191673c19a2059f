package com.htc.iia.hrms.dao.impl;

import com.htc.iia.co.db.ArrearPayHeader;
import com.htc.iia.co.db.EarningsAndDeductionsFieldStation;
import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.db.SalaryDetail;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.PromotionalArrearDAO;
import com.htc.iia.hrms.db.PromotionalArrear;
import com.htc.iia.hrms.db.SalaryArrear;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * This class provides database operations for Promotional Arrears
 * 
 */

public class PromotionalArrearDAOImpl implements PromotionalArrearDAO {

	/** Instance of Logger */
	private static Logger log = Logger.getInstance(PromotionalArrearDAOImpl.class);

	/** Instance of PromotionalArrearDAOImpl . */
	public static volatile PromotionalArrearDAOImpl promotionalArrearDAOImpl;

	/**
	 * This constructor avoids the instantiation
	 */
	private PromotionalArrearDAOImpl() {

	}

	/**
	 * This method returns the instance of the class PromotionalArrearDAOImpl .
	 * 
	 * @return promotionalArrearDAOImpl
	 */
	public static PromotionalArrearDAOImpl getInstance() {
		// Creates the shared instance on the first call. Every later call returns that same
		// object.
		if (promotionalArrearDAOImpl == null) {
			synchronized (PromotionalArrearDAOImpl.class) {
				if (promotionalArrearDAOImpl == null) {
					promotionalArrearDAOImpl = new PromotionalArrearDAOImpl();
				}
			}
		}
		return promotionalArrearDAOImpl;
	}
	
	/**
	 * This method to fetch the Current Pay Period SK
	 * 
	 * @return Long
	 * @throws      Exception
	 */
	@Override
	public Long getCurrentPayPeriodSK()throws Exception {
		ArrayList<String> payPeriod;
		ArrayList payPeriodList = new ArrayList();
		Long periodSK = new Long(0);
		// The query takes no parameters. The result is the first column of the first row parsed as
		// a Long, or 0 when there are no rows.
		payPeriodList = QueryManager.executeQuery("FetchCurrentPayPeriodForArrearSQL", new HashMap());
		if (payPeriodList != null && payPeriodList.size() > 0) {
			payPeriod = (ArrayList<String>) payPeriodList.get(0);
			String payPeriodSK = payPeriod.get(0);
			periodSK = Utilities.convertToLong(payPeriodSK);
		}
		return periodSK;
	}
	
	/**
	 * This method to fetch the Promotional Arrears type
	 * 
	 * @param String
	 * @return Long
	 * @throws      Exception
	 */
	@Override
	public Long getPromotionalArrearType(String type)throws Exception {
		ArrayList<String> arrearType;
		ArrayList arrearList = new ArrayList();
		Long arrearTypeSK = new Long(0);
		HashMap hmParam = new HashMap();
		hmParam.put("ArrearType", type);
		// Same pattern as the current pay period: 0 is returned when no arrear type matches.
		arrearList = QueryManager.executeQuery("FetchDAArrearsTypeSQL", hmParam);
		if (arrearList != null && arrearList.size() > 0) {
			arrearType = (ArrayList<String>) arrearList.get(0);
			String arrearTypeStr = arrearType.get(0);
			arrearTypeSK = Utilities.convertToLong(arrearTypeStr);
		}
		return arrearTypeSK;
	}
	
	/**
	 * This method to save arrear pay header
	 * 
	 * @param		EntityManager,ArrearPayHeader
	 * @return      void
	 * @throws      Exception
	 */
	@Override
	public void saveArrearPayHeader(EntityManager em,ArrearPayHeader arrearPayHeader) throws Exception{
		// Flushing runs the insert now, so constraint errors surface here and the generated key is
		// assigned.
		em.persist(arrearPayHeader);
		em.flush();
	}
	
	/**
	 * Get The PromoArrear Deduction Details.
	 * 
	 * @param		HashMap
	 * @return      ArrayList - The deduction rows
	 * @throws      Exception
	 */
	
	@Override
	@SuppressWarnings("unchecked")
	public ArrayList getPromoDeduction(HashMap paramMap) throws Exception {
		ArrayList promoDeduct = new ArrayList();
		promoDeduct = QueryManager.executeQuery("FetchPromoArrearDeductSQL", paramMap);
		return promoDeduct;
	}
	
	/**
	 * Get The PromoArrear  Details.
	 * 
	 * @param		HashMap
	 * @return      ArrayList - The promotional arrear rows
	 * @throws      Exception
	 */
	
	@Override
	@SuppressWarnings("unchecked")
	public ArrayList getPromoArrear(HashMap paramMap)throws Exception {
		ArrayList promoArrear = new ArrayList();
		promoArrear = QueryManager.executeQuery("FetchPromoSQL", paramMap);
		return promoArrear;
	}
	
	/**
	 * This method to get PromotionalArrear
	 * @param EntityManager, HashMap
	 * @return PromotionalArrear
	 * @throws Exception
	 */
	
	@Override
	public PromotionalArrear getPromoArrears(EntityManager em,HashMap paramMap)throws Exception {
		Query query   = em.createNamedQuery("fetchPromoArrear");
		// "PrsSk", "DateFrom" and "DateTo" must be present in the map. The dates are bound as
		// strings. getSingleResult throws if no row or more than one row matches.
		query.setParameter("prsSK", Long.parseLong(paramMap.get("PrsSk").toString()));
		query.setParameter("effDateFrom", paramMap.get("DateFrom").toString());
		query.setParameter("effDateTo", paramMap.get("DateTo").toString());
		PromotionalArrear promoArrearList = (PromotionalArrear) query.getSingleResult();
		return promoArrearList;
	}
	
	/**
	 * Get saved Promo Deduction Details to check whether saving is allowed.
	 * 
	 * @param		HashMap
	 * @return      ArrayList - The saved deduction rows
	 * @throws      Exception
	 */
	
	@Override
	@SuppressWarnings("unchecked")
	public ArrayList getPromoSavedDeduction(HashMap paramMap)throws Exception {
		ArrayList promoDeduct = new ArrayList();
		
		promoDeduct = QueryManager.executeQuery("FetchSavedDeductPromoArrearSQL", paramMap);
		return promoDeduct;
	}
	
	/**
	 * This method to save PromotionalArrear into db
	 * 
	 * @param		EntityManager
	 *            , PromotionalArrear
	 * @return      PromotionalArrear
	 * 
	 * @throws      Exception
	 */
	
	@Override
	public PromotionalArrear savePromoArrear(EntityManager em , PromotionalArrear promoArrear)throws Exception {
		// Persist and flush generate the key, and find then returns the managed instance. The
		// merge branch returns the argument itself, not the managed copy.
		if (promoArrear.getPromoArrearSK() == null) {
			
			em.persist(promoArrear);
			em.flush();
			
			promoArrear = em.find(PromotionalArrear.class, promoArrear.getPromoArrearSK());
		} else {
			em.merge(promoArrear);
			em.flush();
		}
		return promoArrear;
	}
	
	/**
	 * Get Promo Arrear SK.
	 * 
	 * @param		HashMap
	 * @return      ArrayList - The promoArrearSK
	 * @throws      Exception
	 */
	
	@Override
	public ArrayList getPromoSK(HashMap paramMap)throws Exception {
		ArrayList promosk = new ArrayList();
		promosk = QueryManager.executeQuery("FetchPromoSKSQL", paramMap);
		return promosk;
	}
	
	/**
	 * This method to Delete the PromotionalArrear code.
	 * 
	 * @param 	EntityManager
	 * @param 	HashMap
	 * @throws      Exception
	 */
	@Override
	public void deletePromoArrear(EntityManager em,HashMap hParam)throws Exception {

			// "promoArrearSK" must be present and numeric. The row is found first so that the
			// entity removed is managed.
			PromotionalArrear promotionalArrear = em.find(PromotionalArrear.class,
					Long.parseLong(hParam.get("promoArrearSK").toString()));
			em.remove(promotionalArrear);
			em.flush();
	}
	
	/**
	 * This method to get EmployeeSalary from DB
	 * @param EntityManager, HashMap
	 * @return EmployeeSalary
	 * @throws Exception
	 */
	
	@Override
	public EmployeeSalary getEmployeeSalary(EntityManager em,HashMap<String, String> hParam)throws Exception {
		Query query = em.createNamedQuery("EmployeeSalaryHeaderForNonPension");
		// Exactly one salary header must match the person, because getSingleResult throws
		// otherwise.
		query.setParameter("personSK", Long.parseLong(hParam.get("personSK").toString()));
		EmployeeSalary employeeSalary = (EmployeeSalary) query.getSingleResult();
		return employeeSalary;
	}
	
	/**
	 * This method to get Employee Salary Details Array List from DB
	 * @param EntityManager, HashMap
	 * @return ArrayList
	 * @throws Exception
	 */
	
	@Override
	public ArrayList<SalaryDetail> getSalaryDetails(EntityManager em,HashMap<String, String> hParam)throws Exception {
		Query query = em.createNamedQuery("empSalaryDetail");
		query.setParameter("employeeSalarySK", Long.parseLong(hParam.get("employeeSalarySK")));
		query.setParameter("pensionStatus", hParam.get("pensionStatus"));
		ArrayList<SalaryDetail> salaryDetail = (ArrayList<SalaryDetail>) query.getResultList();
		for (int i = 0; i < salaryDetail.size(); i++) {
			SalaryDetail salaryDetailArray = salaryDetail.get(i);
			// The type code is copied from the related EdType onto each detail so callers can read
			// it directly. Each detail must therefore have an EdType.
			salaryDetail.get(i).setEdTypeCode(salaryDetailArray.getEdType().getEdTypeCode());
		}
		return salaryDetail;
	}
	
	/**
	 * This method to fetch Arrear Pay Header details
	 * @param EntityManager, HashMap
	 * @return ArrearPayHeader
	 * @throws Exception
	 */
	
	@Override
	public ArrearPayHeader fetchArrearPayHeader(EntityManager em,HashMap paramMap)throws Exception {
		Long arrearHeaderSK = Long.parseLong(paramMap.get("arrearPayHeaderSK").toString());
		ArrearPayHeader payHeader = em.find(ArrearPayHeader.class, arrearHeaderSK);
		return payHeader;
	}
	
	/**
	 * This method to fetch Promo Arrear details
	 * @param EntityManager, HashMap
	 * @return PromotionalArrear
	 * @throws Exception
	 */
	
	@Override
	public PromotionalArrear fetchPromoArrear(EntityManager em,HashMap paramMap)throws Exception {
		Long promoArrearSK = Long.parseLong(paramMap.get("promoArrearSK").toString());
		PromotionalArrear promoArrear = em.find(PromotionalArrear.class, promoArrearSK);
		return promoArrear;
	}
	
	/**
	 * This method to save arrear details into database
	 * @param EntityManager, SalaryArrear
	 * @return SalaryArrear
	 * @throws Exception
	 */
	
	@Override
	public SalaryArrear saveSalaryArrear(EntityManager em,SalaryArrear salaryArrear)throws Exception {
		// Same rule as savePromoArrear: a null key means insert, then reload by the generated key.
		if (salaryArrear.getArrearSK() == null) {
			em.persist(salaryArrear);
			em.flush();
			salaryArrear = em.find(SalaryArrear.class, salaryArrear.getArrearSK());
		} else {
			em.merge(salaryArrear);
			em.flush();
		}
		return salaryArrear;
	}

	/**
	 * This method to get the calculation formula of the Earning and Deduction Field Station
	 * @param EntityManager, Long
	 * @return String
	 * @throws Exception
	 */
	
	@Override
	public String getCalculationFormula(EntityManager em, Long edTypeSK)throws Exception {
		
		// Exactly one field-station row is expected for the type, because getSingleResult throws
		// when there is none or more than one.
		Query query = em.createNamedQuery("findByEDTypeSK");
		query.setParameter("edTypeSK", edTypeSK);
		EarningsAndDeductionsFieldStation edFieldStation = (EarningsAndDeductionsFieldStation) query.getSingleResult();
		if(edFieldStation != null){
			return edFieldStation.getCalculationFormula();
		}
		return null;
		
	}
	
}
