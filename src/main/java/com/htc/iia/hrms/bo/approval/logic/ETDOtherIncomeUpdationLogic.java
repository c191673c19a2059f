/*
 * Adds an other-income amount of a given bill type to the employee's tax declarations for the
 * current tax year. The flow matches the leave encashment updater, except that the VO's bill type
 * chooses both the existing declaration to increase and the type of a new one. process groups the
 * year's declarations by usage type, and getLeaveEncashmentETDObject searches the OTHER_INCOME
 * group by type code. The match is merged with the added amount, or else a new declaration
 * spanning the year is persisted.
 */
package com.htc.iia.hrms.bo.approval.logic;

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

public class ETDOtherIncomeUpdationLogic {
	public static void process(EntityManager entityManager,ETDLeaveEncashmentUpdationLogicVO leaveEncashmentVO) throws Exception{
		System.out.println("inside ETDOtherIncomeUpdationLogic");
		TaxYear taxYear=EmployeeTaxDeclarationLogic.getCurrentTaxYear(entityManager);
		HashMap<String, ArrayList<EmployeeTaxDeclaration>> declarationMap = new HashMap<String,ArrayList<EmployeeTaxDeclaration>>();
		ArrayList<EmployeeTaxDeclaration> empTaxDeclarationFetchList = EmployeeTaxDeclarationLogic
	            .fetchByEmployeeTaxDeclarationID(entityManager, leaveEncashmentVO.getEmployeeSK(),
	            		taxYear.getTaxYearSK());
		// With no declarations for the year the map stays empty, and a new declaration is always
		// created.
		if(empTaxDeclarationFetchList!=null && empTaxDeclarationFetchList.size()>0){
			EmployeeTaxDeclarationHelper.splitBasedOnUsageType(declarationMap, empTaxDeclarationFetchList);
		}
		EmployeeTaxDeclaration leaveEncashmentEDTObject=null;
		if(declarationMap != null && declarationMap.get("OTHER_INCOME") != null){
			leaveEncashmentEDTObject=getLeaveEncashmentETDObject(declarationMap.get("OTHER_INCOME"),leaveEncashmentVO);
		}
		if(leaveEncashmentEDTObject != null){
			// For example, an existing declaration of 800 with an encash amount of 200 is merged
			// as 1000.
			leaveEncashmentEDTObject.setAmount(
					leaveEncashmentEDTObject.getAmount().add(leaveEncashmentVO.getEncashAmount()));
			entityManager.merge(leaveEncashmentEDTObject);
		}else{
			EmployeeTaxDeclaration newLeaveEncashmentEDTObject = new EmployeeTaxDeclaration();
			Query query = entityManager.createNamedQuery("taxDeclarationTypeByCodeSQL");
			// The VO's bill type is the type code looked up, and getSingleResult throws unless
			// exactly one type has that code.
			query.setParameter("paramtaxDeclarationTypeCode",leaveEncashmentVO.getBillType());
			TaxDeclarationType leaveEncashmentEDTType = (TaxDeclarationType) query.getSingleResult();
			newLeaveEncashmentEDTObject.setAmount(leaveEncashmentVO.getEncashAmount());
			newLeaveEncashmentEDTObject.setTaxDeclarationTypeSK(leaveEncashmentEDTType.getTaxDeclarationTypeSK());
			newLeaveEncashmentEDTObject.setPersonSK(leaveEncashmentVO.getEmployeeSK());
			newLeaveEncashmentEDTObject.setTaxYearSK(taxYear.getTaxYearSK());
			newLeaveEncashmentEDTObject.setDateFrom(taxYear.getStartDate());
			newLeaveEncashmentEDTObject.setDateTo(taxYear.getEndDate());
			newLeaveEncashmentEDTObject.setProof(true);
			// Each new declaration gets usage type OTHER_INCOME, which is the group later calls
			// search for a matching bill type.
			newLeaveEncashmentEDTObject.setUsageType("OTHER_INCOME");
			newLeaveEncashmentEDTObject.setDescription(leaveEncashmentEDTType.getDescription());
			newLeaveEncashmentEDTObject.setCompanyID(leaveEncashmentVO.getCompanyID());
			newLeaveEncashmentEDTObject.setDateCreated(leaveEncashmentVO.getDateCreated());
			newLeaveEncashmentEDTObject.setUserCreated(leaveEncashmentVO.getUserCreated());
			entityManager.persist(newLeaveEncashmentEDTObject);
		}
		
		
		
		
	}
	
	/**
	 * Returns the declaration whose type code matches the bill type of the VO, or null if there is none.
	 */
	public static EmployeeTaxDeclaration getLeaveEncashmentETDObject(
			ArrayList<EmployeeTaxDeclaration> otherDeductionEDTList,ETDLeaveEncashmentUpdationLogicVO leaveEncashmentVO) throws Exception {
		for (EmployeeTaxDeclaration EDTObject : otherDeductionEDTList) {
			// equals is called on the stored type code, and the first declaration in list order
			// whose code equals the bill type is returned.
			if (EDTObject.getTaxDeclarationType().getTaxDeclarationTypeCode().equals(leaveEncashmentVO.getBillType())) {
				return EDTObject;
			}
		}
		return null;
	}
}
