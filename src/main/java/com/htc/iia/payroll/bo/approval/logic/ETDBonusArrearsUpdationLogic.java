/*
 * Keeps an employee's bonus tax declaration for the current tax year in step with the encash
 * amount carried in an ETDLeaveEncashmentUpdationLogicVO. process adds the amount to the existing
 * bonus declaration under OTHER_INCOME. When none is found, it persists a new one built from the
 * BONUS declaration type and the tax year's dates. update subtracts the amount from that
 * declaration. Both find the declaration the same way: fetch the employee's declarations for the
 * year, group them by usage type, then search the OTHER_INCOME group.
 */
package com.htc.iia.payroll.bo.approval.logic;

import com.htc.iia.co.db.EmployeeTaxDeclaration;
import com.htc.iia.co.db.TaxDeclarationType;
import com.htc.iia.hrms.vo.ETDLeaveEncashmentUpdationLogicVO;
import com.htc.iia.payroll.bo.logic.EmployeeTaxDeclarationLogic;
import com.htc.iia.payroll.db.TaxYear;
import com.htc.iia.payroll.helper.EmployeeTaxDeclarationHelper;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class ETDBonusArrearsUpdationLogic {
	
	public static void process(EntityManager entityManager, ETDLeaveEncashmentUpdationLogicVO leaveEncashmentVO) throws Exception{
		
		/* Fetching current TaxYear */
		TaxYear taxYear =EmployeeTaxDeclarationLogic.getCurrentTaxYear(entityManager);
		
		HashMap<String, ArrayList<EmployeeTaxDeclaration>> declarationMap = new HashMap<String, ArrayList<EmployeeTaxDeclaration>>();
		// A null or empty list leaves the map empty, which sends process down the create branch.
		ArrayList<EmployeeTaxDeclaration> empTaxDeclarationFetchList =EmployeeTaxDeclarationLogic.fetchByEmployeeTaxDeclarationID(entityManager,leaveEncashmentVO.getEmployeeSK() ,taxYear.getTaxYearSK()) ;
		
		if(empTaxDeclarationFetchList!=null && empTaxDeclarationFetchList.size() > 0)
		{
			EmployeeTaxDeclarationHelper.splitBasedOnUsageType(declarationMap,empTaxDeclarationFetchList);
		}
		
		/* Checking if a bonus declaration exists under other income */
		EmployeeTaxDeclaration bonusEDTObject = null;
		if(declarationMap!=null && declarationMap.get("OTHER_INCOME")!=null){
			bonusEDTObject = getBonusETDObject(declarationMap.get("OTHER_INCOME"));
		}		
		
		// Example: a stored amount of 5000 plus an encash amount of 1200 is merged as 6200; update
		// with the same VO brings it back to 5000.
		if(bonusEDTObject!=null){
			// Adding the encashed amount to the existing bonus declaration
			bonusEDTObject.setAmount(bonusEDTObject.getAmount().add(leaveEncashmentVO.getEncashAmount()));
			entityManager.merge(bonusEDTObject);
		}
		else{
			EmployeeTaxDeclaration newLeaveEncashmentEDTObject = new EmployeeTaxDeclaration();
			Query query=entityManager.createNamedQuery("taxDeclarationTypeByCodeSQL");
			query.setParameter("paramtaxDeclarationTypeCode", "BONUS");
			// getSingleResult throws if no type, or more than one type, has code BONUS, so process
			// fails rather than persisting a declaration without a type.
			TaxDeclarationType leaveEncashmentEDTType = (TaxDeclarationType)query.getSingleResult();
			newLeaveEncashmentEDTObject.setAmount(leaveEncashmentVO.getEncashAmount());
			newLeaveEncashmentEDTObject.setTaxDeclarationTypeSK(leaveEncashmentEDTType.getTaxDeclarationTypeSK());
			newLeaveEncashmentEDTObject.setPersonSK(leaveEncashmentVO.getEmployeeSK());				
			newLeaveEncashmentEDTObject.setTaxYearSK(taxYear.getTaxYearSK());				
			newLeaveEncashmentEDTObject.setDateFrom(taxYear.getStartDate());
			newLeaveEncashmentEDTObject.setDateTo(taxYear.getEndDate());				
			// Every declaration created here carries proof set to true and runs from the tax
			// year's start date to its end date.
			newLeaveEncashmentEDTObject.setProof(true);
			newLeaveEncashmentEDTObject.setUsageType("OTHER_INCOME");
			newLeaveEncashmentEDTObject.setDescription(leaveEncashmentEDTType.getDescription());				
			newLeaveEncashmentEDTObject.setCompanyID(leaveEncashmentVO.getCompanyID());
			newLeaveEncashmentEDTObject.setDateCreated(leaveEncashmentVO.getDateCreated());
			newLeaveEncashmentEDTObject.setUserCreated(leaveEncashmentVO.getUserCreated());
			entityManager.persist(newLeaveEncashmentEDTObject);				
		}	 		
	}
	
	public static void update(EntityManager entityManager, ETDLeaveEncashmentUpdationLogicVO leaveEncashmentVO) throws Exception{
		
		/* Fetching current TaxYear */
		TaxYear taxYear =EmployeeTaxDeclarationLogic.getCurrentTaxYear(entityManager);
		
		HashMap<String, ArrayList<EmployeeTaxDeclaration>> declarationMap = new HashMap<String, ArrayList<EmployeeTaxDeclaration>>();
		ArrayList<EmployeeTaxDeclaration> empTaxDeclarationFetchList =EmployeeTaxDeclarationLogic.fetchByEmployeeTaxDeclarationID(entityManager,leaveEncashmentVO.getEmployeeSK() ,taxYear.getTaxYearSK()) ;
		
		if(empTaxDeclarationFetchList!=null && empTaxDeclarationFetchList.size() > 0)
		{
			EmployeeTaxDeclarationHelper.splitBasedOnUsageType(declarationMap,empTaxDeclarationFetchList);
		}
		
		/* Checking if a bonus declaration exists under other income */
		EmployeeTaxDeclaration bonusEDTObject = null;
		if(declarationMap!=null && declarationMap.get("OTHER_INCOME")!=null){
			bonusEDTObject = getBonusETDObject(declarationMap.get("OTHER_INCOME"));
		}
		
		
		// With no bonus declaration, update creates nothing and changes nothing; if the encash
		// amount exceeds the stored one, the stored amount goes below zero.
		if(bonusEDTObject!=null){
			// Subtracting the encashed amount from the existing bonus declaration
			bonusEDTObject.setAmount(bonusEDTObject.getAmount().subtract(leaveEncashmentVO.getEncashAmount()));
			entityManager.merge(bonusEDTObject);
		}		
	}
	
	/**
	 * Returns the first declaration whose type description equals "Bonus" exactly, or null. A
	 * declaration created by process is found again only if the BONUS type's description reads
	 * exactly that. Each entry needs a non-null type and description, since equals is called on
	 * the description.
	 */
	public static EmployeeTaxDeclaration getBonusETDObject(ArrayList<EmployeeTaxDeclaration> otherDeductionEDTList)throws Exception{		
		for(EmployeeTaxDeclaration EDTObject :otherDeductionEDTList){
			if((EDTObject.getTaxDeclarationType().getDescription()).equals("Bonus"))
			return EDTObject;
		}
		return null;
	}
	

}
