/*
 * Maintains an employee's DA arrears tax declaration for the current tax year using the encash
 * amount in an ETDLeaveEncashmentUpdationLogicVO. The employee's declarations for that year are
 * fetched and grouped by usage type, and the OTHER_INCOME group is searched by type description.
 * process then adds the amount to the match, or persists a new declaration of type DAAREARS
 * covering the whole tax year when there is none. update only subtracts from an existing match.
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

public class ETDDAArrearsUpdationLogic {
	
	public static void process(EntityManager entityManager, ETDLeaveEncashmentUpdationLogicVO leaveEncashmentVO) throws Exception{
		
		/* Fetching current TaxYear */
		TaxYear taxYear =EmployeeTaxDeclarationLogic.getCurrentTaxYear(entityManager);
		
		HashMap<String, ArrayList<EmployeeTaxDeclaration>> declarationMap = new HashMap<String, ArrayList<EmployeeTaxDeclaration>>();
		// A null or empty result keeps the map empty, so process goes on to create a new
		// declaration.
		ArrayList<EmployeeTaxDeclaration> empTaxDeclarationFetchList =EmployeeTaxDeclarationLogic.fetchByEmployeeTaxDeclarationID(entityManager,leaveEncashmentVO.getEmployeeSK() ,taxYear.getTaxYearSK()) ;
		
		if(empTaxDeclarationFetchList!=null && empTaxDeclarationFetchList.size() > 0)
		{
			EmployeeTaxDeclarationHelper.splitBasedOnUsageType(declarationMap,empTaxDeclarationFetchList);
		}
		
		/* Checking if a DA arrears declaration exists under other income */
		EmployeeTaxDeclaration daArrearEDTObject = null;
		if(declarationMap!=null && declarationMap.get("OTHER_INCOME")!=null){
			daArrearEDTObject = getDAArrearETDObject(declarationMap.get("OTHER_INCOME"));
		}		
		
		// Example: a stored 8000 plus an encash amount of 1500 is merged as 9500, and update with
		// the same VO returns it to 8000.
		if(daArrearEDTObject!=null){
			// Adding the encashed amount to the existing DA arrears declaration
			daArrearEDTObject.setAmount(daArrearEDTObject.getAmount().add(leaveEncashmentVO.getEncashAmount()));
			entityManager.merge(daArrearEDTObject);
		}
		else{
			EmployeeTaxDeclaration newLeaveEncashmentEDTObject = new EmployeeTaxDeclaration();
			Query query=entityManager.createNamedQuery("taxDeclarationTypeByCodeSQL");
			query.setParameter("paramtaxDeclarationTypeCode", "DAAREARS");
			// getSingleResult throws unless exactly one type has code DAAREARS, and then nothing
			// is persisted.
			TaxDeclarationType leaveEncashmentEDTType = (TaxDeclarationType)query.getSingleResult();
			newLeaveEncashmentEDTObject.setAmount(leaveEncashmentVO.getEncashAmount());
			newLeaveEncashmentEDTObject.setTaxDeclarationTypeSK(leaveEncashmentEDTType.getTaxDeclarationTypeSK());
			newLeaveEncashmentEDTObject.setPersonSK(leaveEncashmentVO.getEmployeeSK());				
			newLeaveEncashmentEDTObject.setTaxYearSK(taxYear.getTaxYearSK());				
			newLeaveEncashmentEDTObject.setDateFrom(taxYear.getStartDate());
			newLeaveEncashmentEDTObject.setDateTo(taxYear.getEndDate());				
			newLeaveEncashmentEDTObject.setProof(true);
			newLeaveEncashmentEDTObject.setUsageType("OTHER_INCOME");
			// The description is copied from the type, while the later lookup compares the type's
			// description with "DA arrears".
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
		
		/* Checking if a DA arrears declaration exists under other income */
		EmployeeTaxDeclaration daArrearEDTObject = null;
		if(declarationMap!=null && declarationMap.get("OTHER_INCOME")!=null){
			daArrearEDTObject = getDAArrearETDObject(declarationMap.get("OTHER_INCOME"));
		}
		
		
		// If no DA arrears declaration exists, update neither creates nor changes a record; a
		// larger encash amount than the stored one leaves a negative amount.
		if(daArrearEDTObject!=null){
			// Subtracting the encashed amount from the existing DA arrears declaration
			daArrearEDTObject.setAmount(daArrearEDTObject.getAmount().subtract(leaveEncashmentVO.getEncashAmount()));
			System.out.println("inside daarrear updation logic");
			entityManager.merge(daArrearEDTObject);
			System.out.println("after daarrearEDT OBJECT");
		}
		
	}
	
	/**
	 * Returns the first entry whose type description is exactly "DA arrears", or null. Each entry
	 * must have a non-null type and description, because equals is called on the description.
	 */
	public static EmployeeTaxDeclaration getDAArrearETDObject(ArrayList<EmployeeTaxDeclaration> otherDeductionEDTList)throws Exception{		
		for(EmployeeTaxDeclaration EDTObject :otherDeductionEDTList){
			if((EDTObject.getTaxDeclarationType().getDescription()).equals("DA arrears"))
			return EDTObject;
		}
		return null;
	}

}
