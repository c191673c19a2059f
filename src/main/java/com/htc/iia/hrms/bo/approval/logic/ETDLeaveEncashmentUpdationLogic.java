/*
 * Adds a leave encashment amount to the employee's tax declarations for the current tax year.
 * process reads that year's declarations, groups them by usage type, and asks
 * getLeaveEncashmentETDObject for the leave-encashment entry among the OTHER_INCOME group. If one
 * exists, the encashed sum is added to it and it is merged. Otherwise a new OTHER_INCOME
 * declaration of the EL type is persisted, covering the whole tax year.
 */
package com.htc.iia.hrms.bo.approval.logic;

import com.htc.iia.co.db.EmployeeTaxDeclaration;
import com.htc.iia.co.db.TaxDeclarationType;
import com.htc.iia.efin.co.enums.FinanceDocumentTypeEnum;
import com.htc.iia.hrms.vo.ETDLeaveEncashmentUpdationLogicVO;
import com.htc.iia.payroll.bo.logic.EmployeeTaxDeclarationLogic;
import com.htc.iia.payroll.db.TaxYear;
import com.htc.iia.payroll.helper.EmployeeTaxDeclarationHelper;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class ETDLeaveEncashmentUpdationLogic {
	public static void process(EntityManager entityManager,ETDLeaveEncashmentUpdationLogicVO leaveEncashmentVO) throws Exception{
		TaxYear taxYear=EmployeeTaxDeclarationLogic.getCurrentTaxYear(entityManager);
		HashMap<String, ArrayList<EmployeeTaxDeclaration>> declarationMap = new HashMap<String,ArrayList<EmployeeTaxDeclaration>>();
		ArrayList<EmployeeTaxDeclaration> empTaxDeclarationFetchList = EmployeeTaxDeclarationLogic
	            .fetchByEmployeeTaxDeclarationID(entityManager, leaveEncashmentVO.getEmployeeSK(),
	            		taxYear.getTaxYearSK());
		// Grouping runs only when declarations were found, so an employee with none for the year
		// leaves the map empty and always gets a new declaration.
		if(empTaxDeclarationFetchList!=null && empTaxDeclarationFetchList.size()>0){
			EmployeeTaxDeclarationHelper.splitBasedOnUsageType(declarationMap, empTaxDeclarationFetchList);
		}
		EmployeeTaxDeclaration leaveEncashmentEDTObject=null;
		if(declarationMap != null && declarationMap.get("OTHER_INCOME") != null){
			leaveEncashmentEDTObject=getLeaveEncashmentETDObject(declarationMap.get("OTHER_INCOME"));
		}
		if(leaveEncashmentEDTObject != null){
			// Amounts accumulate, so an existing 3000 plus an encashment of 1500 is merged as 4500
			// rather than replaced.
			leaveEncashmentEDTObject.setAmount(
					leaveEncashmentEDTObject.getAmount().add(leaveEncashmentVO.getEncashAmount()));
			entityManager.merge(leaveEncashmentEDTObject);
		}else{
			EmployeeTaxDeclaration newLeaveEncashmentEDTObject = new EmployeeTaxDeclaration();
			// getSingleResult needs exactly one tax declaration type with code EL, and with none
			// or several the JPA call throws before anything is persisted.
			Query query = entityManager.createNamedQuery("taxDeclarationTypeByCodeSQL");
			query.setParameter("paramtaxDeclarationTypeCode","EL");
			TaxDeclarationType leaveEncashmentEDTType = (TaxDeclarationType) query.getSingleResult();
			newLeaveEncashmentEDTObject.setAmount(leaveEncashmentVO.getEncashAmount());
			newLeaveEncashmentEDTObject.setTaxDeclarationTypeSK(leaveEncashmentEDTType.getTaxDeclarationTypeSK());
			newLeaveEncashmentEDTObject.setPersonSK(leaveEncashmentVO.getEmployeeSK());
			newLeaveEncashmentEDTObject.setTaxYearSK(taxYear.getTaxYearSK());
			// The new declaration spans the current tax year's start and end dates and is marked
			// as proved.
			newLeaveEncashmentEDTObject.setDateFrom(taxYear.getStartDate());
			newLeaveEncashmentEDTObject.setDateTo(taxYear.getEndDate());
			newLeaveEncashmentEDTObject.setProof(true);
			newLeaveEncashmentEDTObject.setUsageType("OTHER_INCOME");
			newLeaveEncashmentEDTObject.setDescription(leaveEncashmentEDTType.getDescription());
			newLeaveEncashmentEDTObject.setCompanyID(leaveEncashmentVO.getCompanyID());
			newLeaveEncashmentEDTObject.setDateCreated(leaveEncashmentVO.getDateCreated());
			newLeaveEncashmentEDTObject.setUserCreated(leaveEncashmentVO.getUserCreated());
			entityManager.persist(newLeaveEncashmentEDTObject);
		}
		
		
		
		
	}
	
	/**
	 * Returns the declaration whose type description is leave encashment, or null if there is none.
	 */
	public static EmployeeTaxDeclaration getLeaveEncashmentETDObject(
			ArrayList<EmployeeTaxDeclaration> otherDeductionEDTList) throws Exception {
		for (EmployeeTaxDeclaration EDTObject : otherDeductionEDTList) {
			// Matching uses the type's description against the LEAVE_ENCASHMENT enum description,
			// not the EL code used when creating, and the first match in list order wins.
			if (EDTObject.getTaxDeclarationType().getDescription().equals(FinanceDocumentTypeEnum.LEAVE_ENCASHMENT.getDescription())) {
				return EDTObject;
			}
		}
		return null;
	}
}
