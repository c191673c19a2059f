/*
 * Exposes earnings-and-deduction maintenance as a stateless bean. Each method hands the
 * container-injected EntityManager and its arguments to EarningsAndDeductionsLogic, then returns
 * that result unchanged. Most calls go through the per-instance edTypeLogic object, while the
 * eligibility slab lookup and the pay scale period fetch call static methods on the class. Only
 * delete catches failures: it marks the transaction rollback-only before rethrowing, and every
 * other method lets exceptions pass straight to the caller. Between calls the bean keeps only the
 * injected manager, the context and the logic object.
 */
package com.htc.iia.payroll.bo;

import com.htc.iia.co.db.EDCalculationSlabStructure;
import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.co.db.EarningsAndDeductionsFieldStation;
import com.htc.iia.co.db.PayScalePeriod;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.payroll.bo.logic.EarningsAndDeductionsLogic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stateless, so the container may serve successive calls from any pooled instance and no method
 * can rely on what an earlier call left behind.
 */
@Stateless
public class EarningsAndDeductionsSessionBean implements
		EarningsAndDeductionsSession,Serializable {
	private static final long serialVersionUID=1L;
	final static Logger log = Logger.getInstance(EarningsAndDeductionsSessionBean.class);
	/**
	 * Every logic call receives this manager, so all reads and writes made during one bean
	 * invocation share the container's transaction-scoped persistence context for the
	 * postgresDataSource unit.
	 */
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager eManager;
	/**
	 * Per instance: each instance of this bean reads the context injected into it.
	 */
	private SessionContext sessionContext;

	@Resource
	private void setSessionContext(SessionContext sessionContext){
		this.sessionContext = sessionContext;
	}
	/**
	 * Created once per bean instance and reused for every call that instance serves, so it has to
	 * work without holding per-call state.
	 */
	EarningsAndDeductionsLogic edTypeLogic=new EarningsAndDeductionsLogic();
	/**
	 * Deletes the Earnings and deduction object.
	 */
	@Override
	public void delete(Long edTypeSK) throws Exception{
		// The lookup runs outside the try, so a failure while fetching the record propagates
		// without the rollback flag being set; only failures inside the delete itself reach the
		// handler.
		EarningsAndDeductions edType=fetchEDType(edTypeSK);
		try {
			this.edTypeLogic.delete(eManager,edType);
		} catch (Exception exp){
			// A checked exception thrown from a bean method does not on its own roll back a
			// container-managed transaction, so the flag is set explicitly to discard partial work
			// before the same exception is rethrown.
			sessionContext.setRollbackOnly();
			throw exp;
		}
	}
	

	/**
	 * Returns the earnings and deduction object based on the 
	 * fetch call for the PK sent.
	 */
	@Override
	public EarningsAndDeductions fetchEDType(Long edTypeSK)	throws Exception{
		EarningsAndDeductions edType=edTypeLogic.fetchEDType(eManager,edTypeSK);
		return edType; 
	}
	/**
	 *  saves the Earnings and deductions object.On successful 
	 *  completion of save method call, save message code is returned.
	 */
	@Override
	public String save(EarningsAndDeductions edType) throws Exception {
		// The logic layer returns a message string for the save outcome, and it is passed back
		// as-is so the caller decides how to present it.
		String validationMsg=edTypeLogic.save(eManager,edType);
		return validationMsg;
	}
	/*
     * To validate the given formula entered by user
     *  	
     */
    @Override
    public void validateFormula(String formula,String companyID)throws Exception {
        // Returns nothing: an invalid formula shows up only as the exception thrown from
        // formulaValidation, which also receives the company ID.
        edTypeLogic.formulaValidation(formula,companyID);
    }
    
    /* (non-Javadoc)
	 * @see com.htc.iia.payroll.bo.EarningsAndDeductionsSession#fetchCalculationSlabStructure(java.lang.Long)
	 */
	@Override
	public EDCalculationSlabStructure fetchCalculationSlabStructure(Long calculationSlabStructureSK) throws Exception{
		EDCalculationSlabStructure calculationSlabStructure = edTypeLogic.fetchCalculationSlabStructure(eManager,calculationSlabStructureSK);
		return calculationSlabStructure;
	}
	
	/* (non-Javadoc)
	 * @see com.htc.iia.payroll.bo.EarningsAndDeductionsSession#findByCalculationSlabStructureBaseEDTypeSK(java.lang.Long)
	 */
	@Override
	public Collection<EDCalculationSlabStructure> findByCalculationSlabStructureBaseEDTypeSK(Long calculationSlabStructureBaseEDTypeSK) throws Exception {
		Collection<EDCalculationSlabStructure> calculationSlabStructure = edTypeLogic.findByCalculationSlabStructureBaseEDTypeSK(eManager,calculationSlabStructureBaseEDTypeSK);
		return calculationSlabStructure;
	}
	
	/* (non-Javadoc)
	 * @see com.htc.iia.payroll.bo.EarningsAndDeductionsSession#save(com.htc.iia.co.db.EarningsAndDeductions, java.util.ArrayList)
	 */
	@Override
	public void save(EarningsAndDeductions edType,ArrayList<EDCalculationSlabStructure> calSlabData) throws Exception {
		// Argument order differs from this session method: the logic takes the slab list before
		// the ED type.
		edTypeLogic.saveCalculationSlab(eManager,calSlabData,edType);
	}
	
	/* (non-Javadoc)
	 * @see com.htc.iia.payroll.bo.EarningsAndDeductionsSession#findCalculationSlabBySiteSK(java.lang.Long, java.lang.Long, java.lang.Long, java.lang.Long)
	 */
	@Override
	public Collection<EDCalculationSlabStructure> findCalculationSlabBySiteSK(Long edTypeSK,Long siteSK,Long referenceEDTypeSK,Long payscalePeriodSK) throws Exception {
		Collection<EDCalculationSlabStructure> calculationSlabStructure = edTypeLogic.findCalculationSlabBySiteSK(eManager,edTypeSK,siteSK,referenceEDTypeSK,payscalePeriodSK);
		return calculationSlabStructure;
	}
	
	/* (non-Javadoc)
	 * @see com.htc.iia.payroll.bo.EarningsAndDeductionsSession#findFixedAmountByEDTypeSK(java.lang.Long)
	 */
	@Override
	public Collection<EarningsAndDeductionsFieldStation> findFixedAmountByEDTypeSK(Long edTypeSK) throws Exception {
		Collection<EarningsAndDeductionsFieldStation> fixedAmountFieldStation = edTypeLogic.findFixedAmountByEDTypeSK(eManager,edTypeSK);
		return fixedAmountFieldStation;
	}
	
	/* (non-Javadoc)
	 * @see com.htc.iia.payroll.bo.EarningsAndDeductionsSession#saveFieldStation(com.htc.iia.co.db.EarningsAndDeductions, java.util.ArrayList, java.lang.String)
	 */
	@Override
	public void saveFieldStation(EarningsAndDeductions edTypeDetail,ArrayList<EarningsAndDeductionsFieldStation> fieldStation,String amountDefinition) throws Exception {
		edTypeLogic.saveFieldStation(eManager,edTypeDetail,fieldStation,amountDefinition);
	}

	
	/* (non-Javadoc)
	 * @see com.htc.iia.payroll.bo.EarningsAndDeductionsSession#findCalculationSlabForAllSite(java.lang.Long, java.lang.Long, java.lang.Long)
	 */
	@Override
	public Collection<EDCalculationSlabStructure> findCalculationSlabForAllSite(Long edTypeSK,Long referenceEDTypeSK,Long payscalePeriodSK) throws Exception {
		Collection<EDCalculationSlabStructure> calculationSlabStructure = edTypeLogic.findCalculationSlabForAllSite(eManager,edTypeSK,referenceEDTypeSK,payscalePeriodSK);
		return calculationSlabStructure;
	}
	
	/* (non-Javadoc)
	 * @see com.htc.iia.payroll.bo.EarningsAndDeductionsSession#findCalculationSlabForAllSite(java.lang.Long)
	 * For payscale for all site 
	 */
	@Override
	public Collection<EDCalculationSlabStructure> findCalculationSlabForAllSite(Long edTypeSK) throws Exception {
		Collection<EDCalculationSlabStructure> calculationSlabStructure = edTypeLogic.findCalculationSlabForAllSite(eManager,edTypeSK);
		return calculationSlabStructure;
	}
	
	@Override
	public void saveEligibilitySlabStructure(EarningsAndDeductions edType,ArrayList<EDCalculationSlabStructure> calSlabData) throws Exception {
		// As in the slab save above, the list comes before the ED type in the logic call.
		edTypeLogic.saveEligibilitySlabStructure(eManager,calSlabData,edType);
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.payroll.bo.EarningsAndDeductionsSession#getEDCalculationSlabStructure(java.lang.Long)
	 */
	@Override
	public ArrayList<EDCalculationSlabStructure> getEDCalculationSlabStructure(
			Long eligibilitySK) throws Exception {
		// Static call on the logic class rather than on edTypeLogic, so it uses no state held by
		// that instance.
		return EarningsAndDeductionsLogic.getEDCalculationSlabStructure(eManager, eligibilitySK);
	}
	
	@Override
	public PayScalePeriod fetchPayScalePeriod(Long payScalePeriodSK) throws Exception {
		
		PayScalePeriod payScalePeriod = EarningsAndDeductionsLogic.fetchPayScalePeriod(eManager, payScalePeriodSK);
		
		return payScalePeriod;
	}
}
