package com.htc.iia.payroll.bo.logic;

import com.htc.iia.co.db.EDCalculationSlabStructure;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.dao.EligibilityDAO;
import com.htc.iia.payroll.dao.impl.EligibilityDAOImpl;
import com.htc.iia.payroll.db.Eligibility;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public class EligibilityLogic 
{
	public Eligibility saveEligibilityAmount(EntityManager entityManager, Eligibility eligibility) throws Exception 
	{
		// First get the eligibility amount object by querying
		String userName = eligibility.getUserModified();
		// The stored entity is loaded by SK and only amount, percentage, modified date and user
		// are copied onto it, so other fields of the passed object are never applied.
		Eligibility eligibilityValuesBySK = getEligibilityAmount(entityManager,eligibility.getEligibilitySK());
		eligibilityValuesBySK.setAmount(eligibility.getAmount());
		eligibilityValuesBySK.setPercentage(eligibility.getPercentage());
		eligibilityValuesBySK.setDateModified(Utilities.now());
		eligibilityValuesBySK.setUserModified(userName);
		
		// If Earnings&Deductions Calculation Structure is present for the same eligibility sk then it will remove it first
		ArrayList<EDCalculationSlabStructure> calSlab = EarningsAndDeductionsLogic.getEDCalculationSlabStructure(entityManager,eligibility.getEligibilitySK());
		// Every amount save drops the slab rows of this eligibility SK, so after a change to
		// amount or percentage no calculation slab structure remains for it.
		for(EDCalculationSlabStructure edCalculationSlabStructure: calSlab)
			entityManager.remove(edCalculationSlabStructure);
		
		// Then save the object
		getEligibilityDAO().saveEligibilityAmount(entityManager,eligibilityValuesBySK);
		return eligibilityValuesBySK;
	}
	
	// To return the eligibility object for the given eligibilitySk
	public static Eligibility getEligibilityAmount(EntityManager entityManager,Long eligibilitySk) throws Exception {
		// find returns the instance managed by this EntityManager, so changes made to it are
		// tracked by the persistence context.
		return entityManager.find(Eligibility.class, eligibilitySk);
	}
	
	// To get instance of eligibility DAO
	private static EligibilityDAO getEligibilityDAO() {
		return EligibilityDAOImpl.getInstance();
	}
	
	// To delete the eligibility along with its calculation slab structure
	public static void delete(EntityManager entityManager,Long eligibilitySk) throws Exception 
	{
		// If Earnings&Deductions Calculation Structure is present for the same eligibility sk then it will remove it first
		ArrayList<EDCalculationSlabStructure> calSlab = EarningsAndDeductionsLogic.getEDCalculationSlabStructure(entityManager,eligibilitySk);
		// Slab rows keyed by the same eligibility SK are removed before the eligibility itself, in
		// the same EntityManager.
		for(EDCalculationSlabStructure edCalculationSlabStructure: calSlab)
			entityManager.remove(edCalculationSlabStructure);
		
		// Get reference of eligibility object then delete it
		Eligibility eligibility = getEligibilityAmount(entityManager,eligibilitySk);
		entityManager.remove(eligibility);
	}
}
