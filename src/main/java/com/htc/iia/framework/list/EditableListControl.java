package com.htc.iia.framework.list;
import java.util.ArrayList;

public class EditableListControl 
{
	
	private static String validateDeliveryQuantity = "false";
	static String cond = "";
	
	/**
	 * Picks a cell renderer by exact, case-sensitive list name. The first matching check returns,
	 * so where a name appears in more than one check, only the earliest one is used, and moving a
	 * check can change which handler that name reaches. Names that match nothing fall through and
	 * the cell value comes back unchanged. Any exception a handler throws passes straight to the
	 * caller.
	 */
	public static String populateEditableRow(String listName, ArrayList row, int rowNumber, int col, String colValue) throws Exception {
		
		// listName must not be null. This first check calls equals on it, so a null name throws
		// NullPointerException here, and the later "X".equals(listName) checks never get a chance
		// to tolerate it.
		if(listName.equals("LeaveDetailsList"))
			return populateLeaveTypeRow(rowNumber, col, colValue);
		if("RecoveryDetails".equals(listName)){
			return populateRecoveryDetailsRow(row,rowNumber, col, colValue);
		}
		if(listName.equals("CandidateList")) return populateCandidateDetailsRow(row, rowNumber, col, colValue);
		// From here on, most approval lists are paired with a "Dashboard" variant. Both names go
		// to the same handler with listName passed along, so the handler receives which of the two
		// it is drawing.
		if(listName.equals("LeaveApprovalList") || listName.equals("DashboardLeaveApprovalList"))
		{
			return populateLeaveApprovalListRow(row, rowNumber, col, colValue, listName);
		}
		// This pair uses endsWith for the dashboard name, unlike the other pairs, which compare
		// the whole name. Any list name ending in "DashboardVacationLeaveApprovalList", including
		// one with an extra prefix, is routed here.
		if(listName.equals("VacationLeaveApprovalList") || listName.endsWith("DashboardVacationLeaveApprovalList"))
		{
			return populateVacationLeaveApprovalListRow(row, rowNumber, col, colValue, listName);
		}
		if(listName.equals("CareerManagementApprovalList") || listName.equals("DashboardCareerManagementApprovalList"))
		{
			return populateCareerManagementApprovalListRow(row, rowNumber, col, colValue, listName);
		}
		if(listName.equals("JobVacancyApprovalList") || listName.equals("DashboardJobVacancyApprovalList"))
		{
			return populateJobVacancyApprovalListRow(row, rowNumber, col, colValue, listName);
		}
		if(listName.equals("CMSCardDetailsList")) return populateCMSEnrollmentIssueCard(row, rowNumber, col, colValue);
		if(listName.equals("EmployeePensionApprovalList") || listName.equals("DashboardEmployeePensionApprovalList"))
		{
			// Pension approval lists reuse the salary approval handler, passing true as the last
			// argument. The salary lists further down pass false, so any change to that handler
			// has to keep both paths working.
			return populateEmployeeSalaryApprovalListRow(row, rowNumber, col, colValue, listName, true);
		}
		if(listName.equals("CandidateOfferList")) return populateFilteredCandidateDetailsRow(row, rowNumber, col, colValue);
		if(listName.equals("PayDeductionList")) return populatePayDeductionListRow(row, rowNumber, col, colValue);
		if(listName.equals("AssessmentInitiationPersonList")) return populateAssessmentInitiationListRow(row, rowNumber, col, colValue);
        if(listName.equals("EmployeeIncrementList")) return populateEmployeeIncrementListRow(row, rowNumber, col, colValue);
        if(listName.equals("AccommodationRequestApprovalList") || listName.equals("DashboardAccommodationRequestApprovalList"))
		{
			return populateAccommodationRequestApprovalListRow(row, rowNumber, col, colValue, listName);
		}
        if(listName.equals("AccommodationAllocationApprovalList") || listName.equals("DashboardAccommodationAllocationApprovalList"))
		{
			return populateAccommodationAllocationApprovalListRow(row, rowNumber, col, colValue, listName);
		}
        if(listName.equals("LoansAndAdvanceApprovalList") || listName.equals("DashboardLoansAndAdvanceApprovalList"))
		{
			// The argument order differs from the other approval handlers: rowNumber comes last
			// here, after listName.
			return populateLoansAndAdvanceApprovalListRow(row, col, colValue, listName,rowNumber);
		}
        if(listName.equals("EmployeeSettlementApprovalList") || listName.equals("DashboardEmployeeSettlementApprovalList"))
		{
			return populateEmployeeSettlementApprovalListRow(row, rowNumber, col, colValue, listName);
		}
        if(listName.equals("CommutationApprovalList") || listName.equals("DashboardCommutationApprovalList"))
		{
			return populateCommutationApprovalListRow(row, rowNumber, col, colValue, listName);
		}
        if(listName.equals("ArrearApprovalList") || listName.equals("DashboardArrearApprovalList"))
		{
			return populateArrearApprovalListRow(row, rowNumber, col, colValue, listName);
		}
        if(listName.equals("LeaveEncashmentApprovalList") || listName.equals("DashboardLeaveEncashmentApprovalList"))
		{
			return populateLeaveEncashmentApprovalListRow(row, rowNumber, col, colValue, listName);
		}
       	// listName is passed first here, so the single handler is told which of the four payslip
       	// lists it is drawing.
       	if(listName.equals("PaySlipToAllList") || listName.equals("GeneratePayslipList") || listName.equals("PendingPayslipList") || listName.equals("GeneratedPayslipsList")) return populatePaySlipToAllListRow(listName,row,rowNumber,col,colValue);
        if(listName.equals("ReferralApprovalList") || listName.equals("DashboardReferralApprovalList"))
		{
			return populateReferralApprovalListRow(row, rowNumber, col, colValue, listName);
		}
        if(listName.equals("CMSEnrollmentApprovalList") || listName.equals("DashboardCMSEnrollmentApprovalList"))
		{
			return populateCMSEnrollmentApprovalListRow(row, rowNumber, col, colValue, listName);
		}
        if(listName.equals("TravelAllowanceApprovalList") || listName.equals("DashboardTravelAllowanceApprovalList"))
		{
			return populateTravelAllowanceApprovalListRow(row, rowNumber, col, colValue, listName);
		}
        if(listName.equals("LeaveTravelAllowanceApprovalList") || listName.equals("DashboardLeaveTravelAllowanceApprovalList"))
		{
			return populateLeaveTravelAllowanceApprovalListRow(row, rowNumber, col, colValue, listName);
		}
        if(listName.equals("InternetChargesApprovalList") || listName.equals("DashboardInternetChargesApprovalList"))
		{
			return populateInternetChargesApprovalListRow(row, rowNumber, col, colValue, listName);
		}
        if(listName.equals("ProfessionalMembershipAllowanceApprovalList") || listName.equals("DashboardProfessionalMembershipAllowanceApprovalList"))
		{
			return populateProfessionalMembershipApprovalListRow(row, rowNumber, col, colValue, listName);
		}
        
        if(listName.equals("BookAllowanceApprovalList") || listName.equals("DashboardBookAllowanceApprovalList"))
		{
			return populateBookAllowanceApprovalListRow(row, rowNumber, col, colValue, listName);
		}
        if(listName.equals("TemporaryAdvanceApprovalList") || listName.equals("DashboardTemporaryAdvanceApprovalList"))
		{
			return populateTemporaryAdvanceApprovalListRow(row, rowNumber, col, colValue, listName);
		}
        if(listName.equals("PermanentAdvanceSettlementApprovalList") || listName.equals("DashboardPermanentAdvanceSettlementApprovalList"))
		{
			return populatePermanentAllowanceApprovalListRow(row, rowNumber, col, colValue, listName);
		}
        
        if(listName.equals("ContingencyAdvancesApprovalList") || listName.equals("DashboardContingencyAdvancesApprovalList"))
		{
			return populateContingencyAdvancesApprovalListRow(row, rowNumber, col, colValue, listName);
		}
        if(listName.equals("SalaryAdvanceApprovalList") || listName.equals("DashboardSalaryAdvanceApprovalList"))
		{
			return populateSalaryAdvanceApprovalListRow(row, rowNumber, col, colValue, listName);
		}
        if(listName.equals("MedicalBillReimbursementApprovalList") || listName.equals("DashboardMedicalBillReimbursementApprovalList"))
		{
			return populateMedicalBillReimbursementApprovalListRow(row, rowNumber, col, colValue, listName);
		}
        if(listName.equals("GeneralReimbursementApprovalList") || listName.equals("DashboardGeneralReimbursementApprovalList"))
		{
			return populateGeneralReimbursementApprovalListRow(row, rowNumber, col, colValue, listName);
		}
        if(listName.equals("EmployeeSalaryApprovalList") || listName.equals("DashboardEmployeeSalaryApprovalList"))
		{
			// Same handler as the pension approval lists above, but the last argument is false
			// here.
			return populateEmployeeSalaryApprovalListRow(row, rowNumber, col, colValue, listName, false);
		}
        
        if(listName.equals("ChildEducationAllowanceApprovalList") || listName.equals("DashboardChildEducationAllowanceApprovalList"))
		{
			return populateChildEducationAllowanceApprovalListRow(row, rowNumber, col, colValue, listName);
		}
        
        if(listName.equals("IncrementApprovalList") || listName.equals("DashboardIncrementApprovalList"))
		{
			return populateIncrementApprovalListRow(row, rowNumber, col, colValue, listName);
		}
        // Unlike the approval pairs above, this list has no dashboard variant, and its handler
        // receives no listName.
        if(listName.equals("DirectorApprovalList")) 
        {
        	return populateDirectApprovalListRow(row, rowNumber, col, colValue);
        }  
        if(listName.equals("CommitteeAssessmentList"))
		{
			return populateCommitteeAssessmentListRow(row, rowNumber, col, colValue);
		}
        // As with the payslip lists, listName goes first, so one handler serves all three pension
        // lists.
        if(listName.equals("PensionToAllList") || listName.equals("GeneratePensionPayslipList") || listName.equals("GeneratedPensionsList")) return populatePensionToAllListRow(listName,row,rowNumber,col,colValue);
        // The MySpace variants of these two lists are routed separately on the next line, to their
        // own handler.
        if(listName.equals("NodueList") || listName.equals("NodDueCertificateList")) return populateNodueCleranceListRow(row,rowNumber,col,colValue);
        if(listName.equals("NodueListForMySpace") || listName.equals("NodDueCertificateListForMySpace")) return populateNodueCleranceListForMySpaceRow(row,rowNumber,col,colValue);
        // These four payslip and salary approval handlers receive no rowNumber. Their output can
        // depend only on the row, the column, the value and the list name.
        if(listName.equals("SinglePayslipApprovalList") || listName.equals("DashboardSinglePayslipApprovalList")) return populateSinglePayslipApprovalListRow(row, col, colValue, listName);
        if(listName.equals("PensionSinglePayslipApprovalList") || listName.equals("DashboardPensionSinglePayslipApprovalList")) return populatePensionSinglePayslipApprovalListRow(row, col, colValue, listName);
        if(listName.equals("StopSalaryApprovalList") || listName.equals("DashboardStopSalaryApprovalList")) return populateStopSalaryApprovalListRow(row, col, colValue, listName);
        if(listName.equals("PaySalaryApprovalList") || listName.equals("DashboardPaySalaryApprovalList")) return populatePaySalaryApprovalListRow(row, col, colValue, listName);
        if(listName.equals("IndentApprovalList") || listName.equals("DashboardIndentApprovalList")) return populateIndentApprovalListRow(row, rowNumber, col, colValue, listName);
        if(listName.equals("TenderRequestApprovalList") || listName.equals("DashboardTenderRequestApprovalList")) return populateTenderRequestApprovalListRow(row, rowNumber, col, colValue, listName);
        if(listName.equals("TenderResponseApprovalList") || listName.equals("DashboardTenderResponseApprovalList")) return populateTenderResponseApprovalListRow(row, rowNumber, col, colValue, listName);
        if(listName.equals("ContingencyPurchaseApprovalList") || listName.equals("DashboardContingencyPurchaseApprovalList")) return populateContingencyPurchaseApprovalListRow(row, rowNumber, col, colValue, listName);
        if(listName.equals("PurchaseOrderApprovalList") || listName.equals("DashboardPurchaseOrderApprovalList")) return populatePurchaseOrderApprovalListRow(row, rowNumber, col, colValue, listName);
        if(listName.equals("TenderResponseAmendmentApprovalList") || listName.equals("DashboardTenderResponseAmendmentApprovalList")) return populateTenderResponseAmendmentApprovalListRow(row, rowNumber, col, colValue, listName);
        if(listName.equals("PurchaseOrderAmendmentApprovalList") || listName.equals("DashboardPurchaseOrderAmendmentApprovalList")) return populatePurchaseOrderAmendmentApprovalListRow(row, rowNumber, col, colValue, listName);
        if(listName.equals("WorkOrderApprovalList") || listName.equals("DashboardWorkOrderApprovalList")) return populateWorkOrderApprovalListRow(row, rowNumber, col, colValue, listName);
        if(listName.equals("WorkOrderAmendmentApprovalList") || listName.equals("DashboardWorkOrderAmendmentApprovalList")) return populateWorkOrderAmendmentApprovalListRow(row, rowNumber, col, colValue, listName);
        if(listName.equals("FixedRateContractApprovalList") || listName.equals("DashboardFixedRateContractApprovalList")) return populateFixedRateContractApprovalListRow(row, rowNumber, col, colValue, listName);
        // In this stores and invoice group, the dashboard variant ends in "DashboardList" instead
        // of starting with "Dashboard". Because matching is exact, a new list in this group has to
        // follow this group's own naming.
        if(listName.equals("GoodsReceiptApprovalList") || listName.equals("GoodsReceiptDashboardList")) return populateGoodsReceiptApprovalListRow(row, rowNumber, col, colValue, listName);
		if(listName.equals("PurchaseReturnApprovalList") || listName.equals("PurchaseReturnDashboardList")) return populatePurchaseReturnApprovalListRow(row, rowNumber, col, colValue, listName);
		if(listName.equals("StoresIndentApprovalList") || listName.equals("StoresIndentDashboardList")) return populateStoresIndentApprovalListRow(row, rowNumber, col, colValue, listName);
		if(listName.equals("GoodsIssueApprovalList") || listName.equals("GoodsIssueDashboardList")) return populateGoodsIssueApprovalListRow(row, rowNumber, col, colValue, listName);
		if(listName.equals("GatePassApprovalList") || listName.equals("GatePassDashboardList")) return populateGatePassApprovalListRow(row, rowNumber, col, colValue, listName);
		if(listName.equals("StoresReceiptApprovalList") || listName.equals("StoresReceiptDashboardList")) return populateStoresReceiptApprovalListRow(row, rowNumber, col, colValue, listName);
		if(listName.equals("StoresInwardApprovalList") || listName.equals("StoresReceiptDashboardList")) return populateStoresInwardApprovalListRow(row, rowNumber, col, colValue, listName);
		if(listName.equals("StoresAuditApprovalList") || listName.equals("StoresAuditDashboardList")) return populateStoresAuditApprovalListRow(row, rowNumber, col, colValue, listName);
		if(listName.equals("InvoiceApprovalList") || listName.equals("InvoiceDashboardList")) return populateInvoiceApprovalListRow(row, rowNumber, col, colValue, listName);
		if(listName.equals("AdhocBillsApprovalList") || listName.equals("AdhocBillsDashboardList")) return populateAdhocBillsApprovalListRow(row, rowNumber, col, colValue, listName);
		
		if(listName.equals("MaterialDescriptionList") ) return populateMaterialListRow(row, rowNumber, col, colValue);
		if(listName.equals("MaterialDescriptionListForCommercialEvaluation") ) return populateMaterialListRowCommercial(row, rowNumber, col, colValue);		
		if(listName.equals("TenderAnalysisList") ) return populateTenderAnalysisListRow(row, rowNumber, col, colValue);             
				
		if(listName.equals("SystemAlertList") ) return populateSystemAlertListRow(row, rowNumber, col, colValue);
		
		if(listName.equals("PurchaseOrderAmendmentMaterialDetailsList") ) return populatePurchaseOrderAmendmentMaterialDetailsListRow(row, rowNumber, col, colValue);
		
		if(listName.equals("PurchaseOrderUnderAmendmentMaterialDetailsList") ) return populatePurchaseOrderUnderAmendmentMaterialDetailsListRow(row, rowNumber, col, colValue);
		
		if(listName.equals("PurchaseOrderAmendmentMaterialDetailsListForLink")) return populatePurchaseOrderMaterialDetailsListRowForLink(row, rowNumber, col, colValue);
		
		// All six budget lookups, for both purchase orders and work orders, share one handler
		// without listName. A change there affects every one of them alike.
		if(listName.equals("FetchDefaultBudgetInfoForPurchaseOrderList") || 
			listName.equals("FetchBudgetInfoForPurchaseOrderList") || 
			listName.equals("FetchDefaultBudgetInfoForPurchaseOrderForContractList") || 
			listName.equals("FetchBudgetInfoForWorkOrderList") || 
			listName.equals("FetchDefaultBudgetInfoForWorkOrderList") || 
			listName.equals("FetchDefaultBudgetInfoForWorkOrderForContractList")){
			return populateBudgetDetails(row, rowNumber, col, colValue);
			}
		
		if(listName.equals("TenderResponseAmendmentMaterialDetailsList") || listName.equals("TenderResponseUnderAmendmentMaterialDetailsList")){
			return populateTenderResponseAmendmentMaterialDetailsListRow(row, rowNumber, col, colValue);
		}
		if(listName.equals("TenderResponseAmendmentMaterialDetailsListForLink")) return populateTenderResponseAmendmentMaterialDetailsListRowForLink(row, rowNumber, col, colValue );
        
		
        if(listName.equals("SalaryArrearList")){ 
        	// The salary and bonus arrear handlers, and their deduction counterparts, receive
        	// listName as their first argument.
        	return populateSalaryArrearDetails(listName, row, rowNumber, col, colValue);
        }
        if(listName.equals("SalaryArrearDeductionList")){ 
        	return populateSalaryArrearDeductionDetails(listName, row, rowNumber, col, colValue);
        }
        if(listName.equals("BonusArrearList")){
        	return populateBonusArrearDetails(listName, row, rowNumber, col, colValue);
        }
        if(listName.equals("BonusArrearDeductionList")){ 
        	return populateBonusArrearDeductionDetails(listName, row, rowNumber, col, colValue);
        }
        if(listName.equals("AuditStoresAdjustmentList"))
		{
			return populateAuditStoresAdjustmentList(row, rowNumber, col, colValue);
		}
        
        if(listName.equals("LeaveEncashmentDetailsList"))
        	return populateLeaveEncashmentDetailsList(row, rowNumber, col, colValue);
        
        // The password, privilege, ID card and active salary handlers also take listName first,
        // ahead of the row.
        if(listName.equals("GeneratePasswordList")) return populateGeneratePasswordListRow(listName, row, rowNumber, col, colValue);
        
        if(listName.equals("AppItemPrivilegeChildList")) return populateAppItemPrivilegeChildListRow(listName, row, rowNumber, col, colValue);
        
        if(listName.equals("StudentIdCardGenerationList")) return populateStudentIdCardGenerationListRow(listName, row, rowNumber, col, colValue);
        if(listName.equals("VehicleServiceApprovalList") || listName.equals("DashboardVehicleServiceApprovalList")) return populateVehicleServiceApprovalListRow(row, rowNumber, col, colValue, listName);
        if(listName.equals("VehicleAllocationApprovalList")) return populateVehicleAllocationApprovalListRow(row, rowNumber, col, colValue, listName);
        if(listName.equals("AccidentManagementApprovalList")) return populateAccidentManagementApprovalListRow(row, rowNumber, col, colValue, listName);
        if(listName.equals("HospitalReimbursementApprovalList") || listName.equals("DashboardHospitalReimbursementApprovalList")) return populateHospitalReimbursementApprovalListRow(row, rowNumber, col, colValue, listName);
        if(listName.equals("AllActiveSalariesList")) return populateAllActiveSalariesListRow(listName, row, rowNumber, col, colValue);
        if(listName.equals("SupplierPaymentList")) return populateSupplierPaymentList(row, rowNumber, col, colValue);
        if(listName.equals("ProjectParametersChildList")) return populateProjectParametersChildList(row, rowNumber, col, colValue);
        // No row list is passed here, only the row number, column and value.
        if(listName.equals("PFUpdationDetailsList")) return populatePFUpdationDetailsListListRow(rowNumber,col,colValue);
        if("ProfessionalTaxList".equals(listName)){
			return populateProfessionalTaxDetailsRow(row,rowNumber, col, colValue);
		}
		if("FetchSavedProfessionalTaxList".equals(listName)){
			return populateFetchSavedProfessionalTaxDetailsRow(row,rowNumber, col, colValue);
		}
	      
	    if(listName.equals("CloseFileList")) 
	        return populateCloseFileListRow(row, rowNumber, col, colValue);
	    if(listName.equals("SendRecordRoomList")) 
	        return populateSendRecordRoomListRow(row, rowNumber, col, colValue);
	    
	    if(listName.equals("DisposeListValues")) 
	    	return populateDisposeListRow(row, rowNumber, col, colValue);
	    if(listName.equals("RetrieveListValues")) 
		    return populateRetrieveListRow(row, rowNumber, col, colValue);
	    if(listName.equals("AssignedCurrentList")) 
		    return populateLpoAssignCurrentList(row, rowNumber, col, colValue);
	    
		if(listName.equals("NewTapalsList")) 
	    	return populateNewTapalList(row, rowNumber, col, colValue);
		
		// These five live-file scopes share a handler that receives no listName, so it cannot tell
		// them apart from its arguments.
		if(listName.equals("LiveFilesNonGMList") || listName.equals("LiveFilesGMListForDept") || listName.equals("LiveFilesGMListForSection") 
				|| listName.equals("LiveFilesGMListForAllDept") || listName.equals("LiveFilesOfReportingPersonsList")){
			return populateLiveFilesListRow(row, rowNumber, col, colValue);
		}
		if(listName.equals("BulkReassignList")) 
			return populateBulkReassignListRow(row, rowNumber, col, colValue);
		if(listName.equals("BulkReassignListForLiveCabinet")) 
			return populateBulkReassignListRowForLiveCabinet(row, rowNumber, col, colValue);
		
		// The five closed-file scopes share one handler without listName, following the same
		// pattern as the live-file lists.
		if(listName.equals("ClosedFilesNonGMList") || listName.equals("ClosedFilesGMListForDept") || listName.equals("ClosedFilesGMListForSection") 
				|| listName.equals("ClosedFilesGMListForAllDept") || listName.equals("ClosedFilesOfReportingPersonsGMList")){
			return populateClosedFilesListRow(row, rowNumber, col, colValue);
		}
		// The five files-in-circulation scopes also share one handler without listName.
		if(listName.equals("FilesInCirculationList") || listName.equals("FilesInCirculationListMD") 
				|| listName.equals("FilesInCirculationListGMForSection") || listName.equals("FilesInCirculationListForAllDept") 
					|| listName.equals("FilesInCirculationOfReportingPersonsList")){
			return populateFilesInCirculationListRow(row, rowNumber, col, colValue);
		}
		if(listName.equals("FileSearchList") || listName.equals("FileSearchListByDepartment") ){
			return populateFileSearchListRow(row, rowNumber, col, colValue);
		}
		if(listName.equals("CurrentStatusList")){
			return populateCurrentStatusMaterialDetailsListRow(row, rowNumber, col, colValue, listName);
		}
		
		if(listName.equals("FuelUsageListForSearch")){
			return populateFuelUsageList(row, rowNumber, col, colValue);
		}
		if(listName.equals("VehicleLoanInstallmentDetailsList")){
			return populateInstallmentDetailsRow(row, rowNumber, col, colValue);
		}
		if(listName.equals("FetchWorkingDaysForELCreditionList")){
			return populatEarnedLeaveDetailsRow(row, rowNumber, col, colValue);
		}
		
		if("PromotionalArrearToAllEmployeeLookUp".equals(listName))
			return populatePromotionalArrearToAllEmployeeList(row,rowNumber, col, colValue);
		if("GeneratedPromotionalArrearToAllEmployeeLookUp".equals(listName))
			return populateGeneratedPromotionalArrearToAllEmployeeList(row,rowNumber, col, colValue);
		if("FetchBonusList".equals(listName))
			return populateBonusList(row,rowNumber, col, colValue);
		if("OpeningBalancesDetailsList".equals(listName))
			return populateOpeningBalanceDetails(row,rowNumber, col, colValue);
		
		if("FeeDefinitionApprovalList".equals(listName))
			return populateFeeDefinitionApprovalList(row,rowNumber, col, colValue, listName);
		if("AllowanceDefinitionApprovalList".equals(listName))
			return populateAllowanceDefinitionApprovalList(row,rowNumber, col, colValue, listName);
		if("WorkOrderIndentApprovalList".equals(listName))
			return populateWorkOrderIndentApprovalList(row,rowNumber, col, colValue, listName);
		if("WorkOrderRequestApprovalList".equals(listName))
			return populateWorkOrderRequestApprovalList(row,rowNumber, col, colValue, listName);
		if("WorkOrderResponseApprovalList".equals(listName))
			return populateWorkOrderResponseApprovalList(row,rowNumber, col, colValue, listName);
		if("WorkOrderCertificationApprovalList".equals(listName))
			return populateWorkOrderCertificationApprovalList(row,rowNumber, col, colValue, listName);
		if(listName.equals("ShortTermcertificateissueList"))
			return populateCertificateIssueList(row, rowNumber, col, colValue);
		if("InstituteRegistrationApprovalList".equals(listName))
			return populateInstituteRegistrationApprovalList(row,rowNumber, col, colValue, listName);
		if("FeeCollectionList".equals(listName))
			return populateFeeCollectionList(row,rowNumber, col, colValue, listName);
		if("NewStudentAllowanceList".equals(listName))
			return populateNewStudentAllowanceList(row,rowNumber, col, colValue, listName);
		if("StudentFeeDetailList".equals(listName))
			return populateStudentFeeDetailList(row,rowNumber, col, colValue, listName);
		if(listName.equals("CertificateIssueLookup"))
			return populateStudentCertificateIssue(row, rowNumber, col, colValue);
		if(listName.equals("RecallList"))
			return populateRecallListRow(row, rowNumber, col, colValue);
		if(listName.equals("AllowancePaymentList"))
			return populateAllowancePaymentList(row, rowNumber, col, colValue, listName);
		if(listName.equals("AllowancePaymentListForOtc"))
			return populateAllowancePaymentListForOtc(row, rowNumber, col, colValue, listName);
		// The generated allowance lists, both Otc and non-Otc, share a handler and pass listName.
		// The single generated allowance and deduction pairs that follow pass no listName, so
		// their Otc and non-Otc rows are rendered by the same arguments.
		if(listName.equals("GeneratedAllowanceList") || listName.equals("GeneratedAllowanceListForOtc"))
			return populateGenerateAllowanceList(row, rowNumber, col, colValue, listName);
		if(listName.equals("SingleGeneratedAllowanceList") || listName.equals("SingleGeneratedAllowanceForOtcList"))
			return populateSingleAllowanceList(row, rowNumber, col, colValue);
		if(listName.equals("SingleGeneratedDeductionList") || listName.equals("SingleGeneratedDeductionForOtcList"))
			return populateSingleDeductionList(row, rowNumber, col, colValue);
		if(listName.equals("SupervisorChangeList"))
			return populateSupervisorChangeList(row, rowNumber, col, colValue);
		if(listName.equals("CandidateSelectionList"))
			return populateCandidateSelectionList(row, rowNumber, col, colValue);
		if(listName.equals("CandidateSelectionListPHD"))
			return populateCandidateSelectionListPHD(row, rowNumber, col, colValue);
		if(listName.equals("CandidateSelectionListPHDAppliedStage"))
			return populateCandidateSelectionListPHDAppliedStage(row, rowNumber, col, colValue);
		if(listName.equals("AdmissionOrderList"))
			return populateAdmissionOrderList(row,rowNumber, col, colValue);
		if(listName.equals("ProvisionalRegistrationList"))
			return populateProvisionalRegistrationList(row,rowNumber, col, colValue);
		if(listName.equals("UniversityResponseList"))
			return populateUniversityResponseList(row,rowNumber, col, colValue);
		if(listName.equals("ScheduleMeetingList"))
			return populateScheduleMeetingList(row, rowNumber, col, colValue);
		if(listName.equals("AssessmentList"))
			return populateAssessmentList(row, rowNumber, col, colValue);
		if(listName.equals("ScheduleList"))
			return populateScheduleList(row, rowNumber, col, colValue);
		if(listName.equals("AllowancePaymentApprovalList"))
			return populateAllowancePaymentApprovalList(row, rowNumber, col, colValue, listName);
		if(listName.equals("StudentConversionApprovalList"))
			return populateStudentConversionApprovalList(row,rowNumber, col, colValue, listName);
		if(listName.equals("PersonalRegisterApprovalList"))
			return populatePersonalRegisterApprovalList(row,rowNumber, col, colValue, listName);
		if(listName.equals("TapalSearchList"))
			return populateTapalListOnScreen(row,rowNumber,col,colValue);
		if(listName.equals("FilesInCirculationListOnDashboard"))
			return populateFilesInCirculationListRowOnDashBoard(row, rowNumber, col, colValue);
		if(listName.equals("LiveFilesListOnDashBoard"))
			return populateLiveFilesListRowOnDashboard(row, rowNumber, col, colValue);
		// The three lie-over-till scopes share one handler without listName. The call-book group
		// below follows the same pattern.
		if(listName.equals("LieOverTillForPersonList") || listName.equals("LieOverTillOfReportingPersonsList") 
				|| listName.equals("LieOverTillGMListForDeptList")){
			return populateLieOverTillListRow(row, rowNumber, col, colValue);
		}
		if(listName.equals("CallBookForPersonList") || listName.equals("CallBookOfReportingPersonsList") 
				|| listName.equals("CallBookGMListForDeptList")){
			return populateCallBookListRow(row, rowNumber, col, colValue);
		}
		if(listName.equals("LiveOverTillListOnScreen"))
			return populateLiveOverTillList(row,rowNumber,col,colValue);
		if(listName.equals("LiveOverTillWithRevokeListOnScreen"))
			return populateLOTWithRevokeListOnScreen(row, rowNumber, col, colValue);
		// Both the register list and its dashboard variant go to the dashboard handler.
		if(listName.equals("StockFileRegisterList") || listName.equals("StockFileRegisterListOnDashboard"))
			return populateStockFileListRowOnDashboard(row, rowNumber, col, colValue);
		if(listName.equals("BroughtForwardListForSearchLookup"))
			return populateBroughtForwardList(row, rowNumber, col, colValue);
		if(listName.equals("CallBookWithRevokeListOnScreen"))
			return populateCallBookWithRevokeListOnScreen(row, rowNumber, col, colValue);
		if(listName.equals("CallBookListOnScreen"))
			return populatecCallBookLiveFilesListRow(row, rowNumber, col, colValue);
		if(listName.equals("NewTapalsListOnDashboard"))
			return populateNewTapalListOnDashboard(row, rowNumber, col, colValue);
		if(listName.equals("ReminderDiaryList"))
			return populateReminderDiaryListRow(row, rowNumber, col, colValue);
		if(listName.equals("PersonalRegisterApprovalListOnDashboard"))
			return populatePersonalRegisterApprovalListOnDashboard(row,rowNumber, col, colValue, listName);
		if(listName.equals("SystemAlertList") || listName.equals("AllMessageList")
				|| listName.equals("CircularList") || listName.equals("OfficeOrderList"))
			return populateSystemAlertListRow(row, rowNumber, col, colValue);
		if(listName.equals("TelephoneExpensesList"))
			return telephoneExpensesListRow(row, rowNumber, col, colValue);
		if(listName.equals("RentCollectionList"))
			return RentCollectionListRow(row, rowNumber, col, colValue);
		if(listName.equals("RentCollectionSearchList"))
			return RentCollectionSearchListRow(row, rowNumber, col, colValue);
		if(listName.equals("ConsolidatedRentCollectionList"))
		return populateConsolidatedRentCollection(row, rowNumber, col, colValue);
		if(listName.equals("RentCollectionSummarySearchList"))
	      return RentCollectionSummarySearchListRow(row, rowNumber, col, colValue);	
		if(listName.equals("RecoveryAdjustmentDetails")){
			return populateRecoveryAdjustmentDetailsRow(row,rowNumber, col, colValue);
		}
		if(listName.equals("BatchApprovalList") ){
			return populateBatchApprovalList(row,rowNumber, col, colValue, listName);
		}
		if(listName.equals("StudentClaimDetailList") ) return populateStudentClaimList(row, rowNumber, col, colValue, listName);
		if(listName.equals("VehicleRequestApprovalList") ) return populateVehicleRequestApprovalListRow(row, rowNumber, col, colValue, listName);
		
		// The fetched and saved DA arrears lists render through the same handler. The pensioner
		// pair below does the same with its own handler.
		if("FetchDAArrearsList".equals(listName)){
		  return populateDAArrearsList(row,rowNumber, col, colValue);
		}
		
		if("FetchSavedDAArrearsList".equals(listName)){
		  return populateDAArrearsList(row,rowNumber, col, colValue);
		}
		if("FetchDAArrearsForPensionersList".equals(listName)){
		  return populateDAArrearsForPensionerList(row,rowNumber, col, colValue);
		}
		if("FetchSavedDAArrearsForPensionersList".equals(listName)){
		  return populateDAArrearsForPensionerList(row,rowNumber, col, colValue);
		}
	    
		// no special handling for this list: keep the cell value unchanged
		return colValue;
	}
	
}
