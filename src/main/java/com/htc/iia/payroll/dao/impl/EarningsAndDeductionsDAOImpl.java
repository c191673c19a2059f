/*
 * Persists and reads earning/deduction types and their dependent rows, per-site field station
 * settings and calculation slab structures. Saves pick persist or merge by whether the entity's
 * key is null and then flush; reads use lookups by key, named JPA queries, or QueryManager SQL
 * named by a string. Several finders share one step: each returned row carrying a pay scale period
 * key gets that period's description set on it. Callers use the shared object from getInstance and
 * pass the EntityManager that bounds the work.
 */
package com.htc.iia.payroll.dao.impl;

import com.htc.iia.co.db.EDCalculationSlabStructure;
import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.co.db.EarningsAndDeductionsFieldStation;
import com.htc.iia.co.db.PayScalePeriod;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.payroll.dao.EarningsAndDeductionsDAO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class EarningsAndDeductionsDAOImpl implements EarningsAndDeductionsDAO {

	private static EarningsAndDeductionsDAOImpl edTypeDAOImpl;

	final static Logger log = Logger.getInstance(EarningsAndDeductionsDAOImpl.class);

	/**
	 * Builds the instance lazily on the first call and returns that same object afterwards.
	 */
	public static EarningsAndDeductionsDAO getInstance() {
		if (edTypeDAOImpl == null) {
			edTypeDAOImpl = new EarningsAndDeductionsDAOImpl();
		}
		return edTypeDAOImpl;
	}

	/**
	 * A null EdTypeSK marks a new row, so persist inserts it; any other value is merged as an
	 * update. The flush pushes the SQL now, so database errors are thrown from this call rather
	 * than at commit.
	 */
	public void save(EntityManager entityManager, EarningsAndDeductions edType) {
		if (edType.getEdTypeSK() == null) {
			entityManager.persist(edType);
		} else {
			entityManager.merge(edType);
		}
		entityManager.flush();
	}

	public void delete(EntityManager entityManager, EarningsAndDeductions edType) {
		// JPA remove accepts only a managed entity, so the argument must be attached to this
		// EntityManager, for instance loaded through fetchByEDTypeSK, not a detached copy.
		entityManager.remove(edType);
		entityManager.flush();
	}

	public EarningsAndDeductions fetchByEDTypeSK(EntityManager entityManager, Long edTypeSK) throws Exception {
		EarningsAndDeductions edType = null;
		// find returns null when no row has this key, so callers must handle a null result.
		edType = entityManager.find(EarningsAndDeductions.class, edTypeSK);
		return edType;
	}

	public ArrayList fetchEDTypeFormula(String companyID) throws Exception {
		HashMap<String, Long> qryFilter = new HashMap<String, Long>();
				
		// companyID must be a decimal number string: "12" binds 12 as the CompanyID filter, while
		// a non-numeric value throws NumberFormatException before the query runs.
		qryFilter.put("CompanyID", new Long(companyID));
		ArrayList arrListResults = QueryManager.executeQuery("EDTypeFormulaSQL", qryFilter);
		
		return arrListResults;
	}
	
/**
 * Runs the getCountSequenceSQL count for this type's key, sequence number and company, and rejects
 * the type with an Exception when the count is not zero. On a normal return the result is always
 * the empty string, since the message is assigned only just before the throw.
 */
public String checkForSequence(EarningsAndDeductions edType) throws Exception {
		
	String sequenceExists="";
	HashMap<String, Long> qryFilter = new HashMap<String, Long>();
		
		// An unsaved type has no key yet, so 0 is bound in its place.
		qryFilter.put("EDTypeSK",edType.getEdTypeSK()==null?0:edType.getEdTypeSK());
		qryFilter.put("Sequence",edType.getSequenceNumberInCalculation());
		qryFilter.put("CompanyID",new Long(edType.getCompanyID()));
		ArrayList arrSequence=new ArrayList();
		arrSequence=QueryManager.executeQuery("getCountSequenceSQL", qryFilter);
		if(arrSequence.size()>0){
			ArrayList row=(ArrayList)arrSequence.get(0);
			// The first column of the first row is read as a String and parsed, so the count must
			// come back as text: "0" passes and "2" throws "Sequence already exists."; an empty
			// result skips the check and returns the empty string.
			String colValue=(String)row.get(0);
			Long count=Long.valueOf(colValue);
			if(count!=0){
				sequenceExists="Sequence already exists.";
				throw new Exception("Sequence already exists.");
			}
		}
		return sequenceExists;
	}

	// ----------Calculation Slab Structure CRUD----------------
	public void delete(EntityManager entityManager, EDCalculationSlabStructure calculationSlab) {
		entityManager.remove(calculationSlab);
		entityManager.flush();
	}

	public EDCalculationSlabStructure fetchByCalculationSlabStructureSK(
			EntityManager entityManager, Long calculationSlabStructureSK)
			throws Exception {
		EDCalculationSlabStructure calculationSlabStructure = null;
		calculationSlabStructure = entityManager.find(EDCalculationSlabStructure.class, calculationSlabStructureSK);
		return calculationSlabStructure;
	}
	
	/**
	 * Returns the matched slab rows as they are, without the pay scale description step the other
	 * slab finders apply.
	 */
	public Collection<EDCalculationSlabStructure> findByCalculationSlabStructureBaseEDTypeSK(
			EntityManager entityManager, Long edTypeSK)
			throws Exception {
		Query calculationSlabStructureQuery = entityManager.createNamedQuery("findByCalculationSlabStructureBaseEDTypeSK");
		calculationSlabStructureQuery.setParameter("edTypeSK", edTypeSK);
		ArrayList<EDCalculationSlabStructure> calculationSlabStructure = 
					(ArrayList<EDCalculationSlabStructure>) calculationSlabStructureQuery.getResultList();
		return calculationSlabStructure;
	}
		
	/**
	 * Returns every field station row the query gives, in query order, with the description of its
	 * pay scale period set on each row that has a period key.
	 */
	public Collection<EarningsAndDeductionsFieldStation> findByEDTypeSK(
			EntityManager entityManager, Long edTypeSK)
			throws Exception {
		Query edTypeFieldStationQuery = entityManager.createNamedQuery("findByEDTypeSK");
		edTypeFieldStationQuery.setParameter("edTypeSK",edTypeSK);
		ArrayList<EarningsAndDeductionsFieldStation> edTypeFieldStation = 
					(ArrayList<EarningsAndDeductionsFieldStation>)edTypeFieldStationQuery.getResultList();
		ArrayList<EarningsAndDeductionsFieldStation> fieldStations = new ArrayList<EarningsAndDeductionsFieldStation>();
		PayScalePeriod payScalePeriod = null;
		for (EarningsAndDeductionsFieldStation fieldStation : edTypeFieldStation) {
			payScalePeriod = null;
			Long payscalePeriodSK = fieldStation.getPayscalePeriodSK();
			if (payscalePeriodSK != null) {
				// Each non-null key must match a PayScalePeriod row: find returns null otherwise,
				// and the description call throws NullPointerException, aborting the whole list.
				payScalePeriod = entityManager.find(PayScalePeriod.class, payscalePeriodSK);
				fieldStation.setPayscalePeriod(payScalePeriod.getPayScaleDescription());
			}
			fieldStations.add(fieldStation);
		}
		return fieldStations;
	}
	
	/**
	 * Same as deleteFieldStation below: removes the managed field station, then flushes.
	 */
	public void delete(EntityManager entityManager, EarningsAndDeductionsFieldStation edTypeFieldStation) {
		entityManager.remove(edTypeFieldStation);
		entityManager.flush();
	}

	/**
	 * Binds the type, site, reference type and pay scale period keys to the named slab query, then
	 * applies the same description step as findByEDTypeSK.
	 */
	public Collection<EDCalculationSlabStructure> findCalculationSlabBySiteSK(
			EntityManager entityManager, 
			Long edTypeSK,Long siteSK,Long referenceEDTypeSK,Long payscalePeriodSK)
			throws Exception {
		Query calculationSlabStructureQuery = entityManager.createNamedQuery("findCalculationSlabStructureByReferenceSiteSK");
		calculationSlabStructureQuery.setParameter("edTypeSK", edTypeSK);
		calculationSlabStructureQuery.setParameter("siteSK", siteSK);
		calculationSlabStructureQuery.setParameter("refEDTypeSK", referenceEDTypeSK);
		calculationSlabStructureQuery.setParameter("payscalePeriodSK",payscalePeriodSK);
		ArrayList<EDCalculationSlabStructure> calculationSlabStructure = 
					(ArrayList<EDCalculationSlabStructure>) calculationSlabStructureQuery.getResultList();
		ArrayList<EDCalculationSlabStructure> edFieldStations = new ArrayList<EDCalculationSlabStructure>();
		PayScalePeriod payScalePeriod = null;
		for (EDCalculationSlabStructure fieldStation : calculationSlabStructure) {
			payScalePeriod = null;
			Long periodSK = fieldStation.getPayscalePeriodSK();
			if (periodSK != null) {
				payScalePeriod = entityManager.find(PayScalePeriod.class, periodSK);
				fieldStation.setPayscalePeriod(payScalePeriod.getPayScaleDescription());
			}
			edFieldStations.add(fieldStation);
		}
		return edFieldStations;
	}
	
	/**
	 * Chooses insert or update by whether EdTypeSiteSK is null, then flushes, by the same rule
	 * save uses for the type itself.
	 */
	public void saveFieldStation(EntityManager entityManager, EarningsAndDeductionsFieldStation fieldStation) {
		if (fieldStation.getEdTypeSiteSK() == null) {
			entityManager.persist(fieldStation);
		} else {
			entityManager.merge(fieldStation);
		}
		entityManager.flush();
	}

	public EarningsAndDeductionsFieldStation fetchByFieldStationSiteSK(EntityManager entityManager, Long fieldStationSiteSK) throws Exception {
		EarningsAndDeductionsFieldStation fieldStation = null;
		fieldStation = entityManager.find(EarningsAndDeductionsFieldStation.class, fieldStationSiteSK);
		return fieldStation;
	}

	public void deleteFieldStation(EntityManager entityManager, EarningsAndDeductionsFieldStation fieldStation) {
		entityManager.remove(fieldStation);
		entityManager.flush();
	}

	/**
	 * Like findCalculationSlabBySiteSK but with no site key and its own named query; rows with a
	 * null period key are returned without a description.
	 */
	public Collection<EDCalculationSlabStructure> findCalculationSlabForAllSite(EntityManager entityManager,Long edTypeSK,Long referenceEDTypeSK,Long payscalePeriodSK) throws Exception {
		Query calculationSlabStructureQuery = entityManager.createNamedQuery("findCalculationSlabStructureByNoReferenceSite");
		calculationSlabStructureQuery.setParameter("edTypeSK", edTypeSK);
		calculationSlabStructureQuery.setParameter("refEDTypeSK", referenceEDTypeSK);
		calculationSlabStructureQuery.setParameter("payscalePeriodSK",payscalePeriodSK);
		ArrayList<EDCalculationSlabStructure> calculationSlabStructure = 
					(ArrayList<EDCalculationSlabStructure>)calculationSlabStructureQuery.getResultList();
		ArrayList<EDCalculationSlabStructure> edFieldStations = new ArrayList<EDCalculationSlabStructure>();
		PayScalePeriod payScalePeriod = null;
		for (EDCalculationSlabStructure fieldStation : calculationSlabStructure) {
			payScalePeriod = null;
			Long periodSK = fieldStation.getPayscalePeriodSK();
			if (periodSK != null) {
				payScalePeriod = entityManager.find(PayScalePeriod.class, periodSK);
				fieldStation.setPayscalePeriod(payScalePeriod.getPayScaleDescription());
			}
			edFieldStations.add(fieldStation);
		}
		return edFieldStations;
	}

	public Collection<EarningsAndDeductionsFieldStation> findByFieldStationFormula(
			EntityManager entityManager, Long fieldStationEDTypeSK)
			throws Exception {
		Query formulaFieldStationQuery = entityManager.createNamedQuery("findFormulaByEDTypeSK");
		formulaFieldStationQuery.setParameter("edTypeSK",fieldStationEDTypeSK);
		ArrayList<EarningsAndDeductionsFieldStation> formulaFieldStation = 
					(ArrayList<EarningsAndDeductionsFieldStation>)formulaFieldStationQuery.getResultList();
		ArrayList<EarningsAndDeductionsFieldStation> edFieldStations = new ArrayList<EarningsAndDeductionsFieldStation>();
		PayScalePeriod payScalePeriod = null;
		for (EarningsAndDeductionsFieldStation fieldStation : formulaFieldStation) {
			payScalePeriod = null;
			Long payscalePeriodSK = fieldStation.getPayscalePeriodSK();
			if (payscalePeriodSK != null) {
				payScalePeriod = entityManager.find(PayScalePeriod.class, payscalePeriodSK);
				fieldStation.setPayscalePeriod(payScalePeriod.getPayScaleDescription());
			}
			edFieldStations.add(fieldStation);
		}
		return edFieldStations;
	}

	/**
	 * Unlike the formula lookup above, these rows are returned as the query gives them, with no
	 * pay scale description added.
	 */
	public Collection<EarningsAndDeductionsFieldStation> findByFieldStationFixedAmount(
			EntityManager entityManager, Long fieldStationEDTypeSK)
			throws Exception {
		Query fixedAmountFieldStationQuery = entityManager.createNamedQuery("findFixedAmountByEDTypeSK");
		fixedAmountFieldStationQuery.setParameter("edTypeSK",fieldStationEDTypeSK);
		ArrayList<EarningsAndDeductionsFieldStation> fixedAmountFieldStation = 
					(ArrayList<EarningsAndDeductionsFieldStation>)fixedAmountFieldStationQuery.getResultList();
		return fixedAmountFieldStation;
	}

	/**
	 * This overload filters on the type key alone through a separate named query, then adds pay
	 * scale descriptions like the other slab finders.
	 */
	public Collection<EDCalculationSlabStructure> findCalculationSlabForAllSite(
			EntityManager entityManager, Long edTypeSK)
			throws Exception {
		Query calculationSlabStructureQuery = entityManager.createNamedQuery("findCalculationSlabByNoReferenceSiteAndNoReferenceEDTypeSK");
		calculationSlabStructureQuery.setParameter("edTypeSK", edTypeSK);
		ArrayList<EDCalculationSlabStructure> calculationSlabStructure = 
					(ArrayList<EDCalculationSlabStructure>) calculationSlabStructureQuery.getResultList();
		ArrayList<EDCalculationSlabStructure> edFieldStations = new ArrayList<EDCalculationSlabStructure>();
		PayScalePeriod payScalePeriod = null;
		for (EDCalculationSlabStructure fieldStation : calculationSlabStructure) {
			payScalePeriod = null;
			Long payscalePeriodSK = fieldStation.getPayscalePeriodSK();
			if (payscalePeriodSK != null) {
				payScalePeriod = entityManager.find(PayScalePeriod.class, payscalePeriodSK);
				fieldStation.setPayscalePeriod(payScalePeriod.getPayScaleDescription());
			}
			edFieldStations.add(fieldStation);
		}
		return edFieldStations;
	}
	
	public ArrayList<EDCalculationSlabStructure> getEDCalculationSlabStructure(
			EntityManager entityManager, Long eligibilitySK) throws Exception {
		Query query = entityManager
				.createNamedQuery("fetchCalculationSlabStructureforEligibility");
		// Binds the literal ELIGIBILITY as paramObject and the eligibility key as paramObjectRef;
		// the rows get no description step.
		query.setParameter("paramObject", "ELIGIBILITY");
		query.setParameter("paramObjectRef", eligibilitySK);
		return (ArrayList<EDCalculationSlabStructure>) query.getResultList();
	}

	public void save(EntityManager entityManager,
			EDCalculationSlabStructure calculationSlab) {
		// persist, merge and flush throw unchecked exceptions, which are rethrown unchanged after
		// their stack trace is printed; any other exception would be wrapped in a
		// RuntimeException.
		try {
			
			// A null SlabSK means a new slab, so it is inserted; otherwise it is merged as an
			// update.
			if (calculationSlab.getSlabSK()==null) {
				entityManager.persist(calculationSlab);
			} else {
				entityManager.merge(calculationSlab);
			}
			entityManager.flush();
		} catch (Exception e) {
			e.printStackTrace();
			throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
		}

	}

	public Long countActivePayscalePeriodCalslab(
			EntityManager entityManager, Long edTypeSK) throws Exception {
		Query query=entityManager.createNamedQuery("ActiveCountPayScalePeriodCalculationSlabStructure");
		query.setParameter("edTypeSK", edTypeSK);
		// The named query must yield exactly one Long: getSingleResult throws NoResultException
		// when no row comes back and NonUniqueResultException for more than one.
		return (Long)query.getSingleResult();
	}

}
