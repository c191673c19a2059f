package com.htc.iia.framework.list;
import com.htc.iia.framework.util.Utilities;
import java.sql.Timestamp;
import com.htc.iia.co.enums.DocumentStatusEnum;
import com.htc.iia.domain.enums.BaseEnum;
import java.math.BigDecimal;
import java.util.Iterator;
import java.util.Map;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.web.SelectTag;
import java.util.HashMap;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class EditableListControl 
{
	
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
	


	/**
	 * Replaces the five characters that could end a quoted attribute or open a tag, for example
	 * a<b becomes a&lt;b. An existing entity is escaped again, so &amp; becomes &amp;amp;. A null
	 * input returns null.
	 */
	private static String escapeHtml(String value) {
		if (value == null) {
			return null;
		}
		StringBuilder escaped = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			case '&': escaped.append("&amp;"); break;
			case '<': escaped.append("&lt;"); break;
			case '>': escaped.append("&gt;"); break;
			case '"': escaped.append("&quot;"); break;
			case '\'': escaped.append("&#39;"); break;
			default: escaped.append(c);
			}
		}
		return escaped.toString();
	}
	
	/**
	 * Reads index 9 before checking the column, so every call needs rowData of at least ten
	 * elements. A shorter row throws IndexOutOfBoundsException even for column 0.
	 */
	private static String populatePersonalRegisterApprovalListOnDashboard(ArrayList rowData, int rowNumber, 
			int colPosition, String colData, String attribute2) {	
		String personalRegisterSK = "";
		if (rowData.get(9) != null) {
			personalRegisterSK = (String)rowData.get(9);
			System.out.println(personalRegisterSK + "000000000000000000000000000000000");
		}
		// Column 0 returns early. Every other column except 1 falls through and returns colData
		// unchanged.
		if (colPosition == 0) {
			// rowNumber is zero-based, so the serial shown is one higher. Row 0 displays "1. ".
			int sno = rowNumber + 1;
			colData = "<span class = 'label' style = 'padding-left:0px'>" + sno + ". </span>"; 
			return colData;
		}else if (colPosition == 1) {
			// The SK from index 9 is empty when that entry is null, so the URL then ends with
			// PersonalRegisterSK=.
			String url = "/personalRegister.do?Cmd=readonly&PersonalRegisterSK=" + personalRegisterSK;
			colData = "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;"
					+ "alink:#FFFF00;vlink:#FF00FF;' name='employeeName__" + rowNumber + "' id='employeeName__" + rowNumber + "'"
					+ " onClick=parent.showReadOnlyPage('" + url + "');>" + escapeHtml(colData) + "</a>";
		}
		return colData;			
	}
	
	/**
	 * Each method takes a row, its zero-based number, a column index and the current cell text,
	 * and returns the markup for that cell. A column with no branch comes back untouched.
	 */
	private static String populateReminderDiaryListRow(ArrayList rowData,int rowNumber,int columnNumber,String columnValue) {
		if (columnNumber == 1) {
			int sno = rowNumber + 1;
			columnValue = "<span class = 'label' style = 'padding-left:0px'>" + sno + ". </span>"; 
		} else if (columnNumber == 3) {
			String retData = (String)rowData.get(2);
			// A null value at index 2 replaces the cell text with a non-breaking space. The cell
			// is never left empty.
			if (Utilities.isNull(retData)) {
				columnValue = "&nbsp;";
			}
		} else if (columnNumber == 2) {
			String fileSK = (String)rowData.get(0);
			// The anchor id is offset by two while the script argument is offset by one. For
			// example, row 0 gives id fileReference_2 and calls loadFileDetails(sk, 1), so scripts
			// relying on either number must keep these offsets.
			columnValue = "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' "
					+" name='fileReference_" + (rowNumber + 2) + "' id='fileReference_" + (rowNumber + 2) + "'"
					+ " onClick='parent.loadFileDetails(" + fileSK + "," + (rowNumber + 1) + ");return false;'>" +
					escapeHtml(columnValue) + "</a>";
		}		
		return columnValue;
	}
	
	public static String populateNewTapalListOnDashboard(ArrayList rowData, int rowNumber,
			int columnNumber, String columnData) {
		if (columnNumber == 1) {
			int sno = rowNumber + 1;
			columnData = "<span class = 'label' style = 'padding-left:0px'>" + sno + ". </span>";
		} else if (columnNumber == 2) {
			// Every control id ends with __ and the row number, and each onclick receives the same
			// row number. This keeps the inputs and buttons of different rows distinct.
			StringBuilder textBox = new StringBuilder();
			textBox.append("<table width = '100%' cellspacing = '0' cellpadding = '0' border = '0'><tr><td>")
			.append("<input type = 'hidden' id = 'fileReferenceSK__").append(rowNumber)
			.append("' name = 'fileReferenceSK'>")
			.append("<input type = 'text' id = 'fileReference__").append(rowNumber)
			.append("' name = 'fileReference' class = 'txtCtrl' readonly style='width:98%'>")
			.append(" </td>")
			.append("<td><input type = 'button' id = 'btnFileReference__").append(rowNumber)
			.append("' name='btnFileReference' value=''  ")
			.append("class='mybtn2'  style='width:23px'  onclick = 'showFileReference(")
			.append(rowNumber).append(")'></td>")
			.append(" <td><a href = '#' title = 'Attach'><img src = '/images/notescomponent/attachment.gif' id = 'imgFileReferenceAttach__").append(rowNumber).append("' name='imgFileReferenceAttach' ")
			.append(" width = '15px' height = '15px' onclick = 'attachFileReference(").append(rowNumber).append(")'></a></td>")
			.append(" <td><a href = '#' title = 'Clear'><img src = '/images/clear1.jpg' id = 'imgFileReferenceClear__").append(rowNumber).append("' name='btnFileReferenceClear' ")
			.append(" width = '25px' height = '25px' onclick = 'clearFileReference(").append(rowNumber).append(")'></a></td>")
			.append("</tr></table>");		
			columnData = textBox.toString();		
		} else if (columnNumber == 3) {
			// Index 0 holds the file SK passed to the history frame. Column 8 passes the same
			// index to viewAttachedFiles.
			String fileSK = (String)rowData.get(0);
			columnData = "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' "
					+" name='fileReference_" + (rowNumber + 2) + "' id='fileReference_" + (rowNumber + 2) + "'"
					+ " onClick='loadHistoryFrame(" + fileSK + ");return false;'>" + escapeHtml(columnData) + "</a>";
		} else if (columnNumber == 4) {
			String retData = (String)rowData.get(4);
			// Unlike the reminder list, this tests index 4 before blanking column 4.
			if (Utilities.isNull(retData)) {
				columnData = "&nbsp;";
			}
		}
		// This is a separate if, not part of the else-if chain above. That still works because 8
		// matches none of the earlier columns.
		if (columnNumber == 8) {
			String currentSK= (String)rowData.get(0);
			columnData = "<a href = '#' title = 'View Attachment'><img src = '/images/notescomponent/attachment.gif'"
					+ " id = 'imgFileReferenceAttach__"
					+ rowNumber + "' name='imgFileReferenceAttach' "
					+ " width = '15px' height = '15px' onclick = 'parent.viewAttachedFiles(" + currentSK + ")'></a>";
		}		
		return columnData;
	}

	private static String populatecCallBookLiveFilesListRow(ArrayList rowData, int rowNumber, int columnNumber, String columnValue) {
		
		if (columnNumber == 1) {
			columnValue = "<input type='checkbox' name='select__" + rowNumber + "'" + " "+ "value=\"" + escapeHtml(columnValue) + "\"  id='select__" + rowNumber + "'" + "/>";
		}else if (columnNumber == 2) {
			int sno = rowNumber + 1;
			columnValue = "<span class = 'label' style = 'padding-left:0px'>" + sno + ". </span>";
		} else if (columnNumber == 3) {
			 String retData = (String)rowData.get(6);
			 // The new-file icon is shown only when index 6 is null. Otherwise the cell is a
			 // non-breaking space, so the caller's column text never appears here.
			 if(Utilities.isNull(retData)){
			columnValue = "<img src = '/images/new.gif' name='newFile' id='newFile__" + rowNumber + "'"
					+ " title = 'New File' width = '10' height = '10'>";
			 }else
			 	columnValue = "&nbsp;";
		} else if (columnNumber == 5) {
			 	String retData = (String)rowData.get(6);
				String fileSK = (String)rowData.get(0);
				// The history link is built only when index 6 is set, which is the opposite of the
				// new-file icon in column 3. With index 6 null, the value is returned as given.
				if (!Utilities.isNull(retData)){
			columnValue = "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' "
					+" name='fileReference_" + (rowNumber + 2) + "' id='fileReference_" + (rowNumber + 2) + "'"
					+ " onClick='parent.loadHistoryFrame(" + fileSK + ");return false;'>" +
					escapeHtml(columnValue) + "</a>";
				}
			}else if(columnNumber == 8){
				System.out.println("rowNumber-->"+rowNumber);
				// The date box id and the calendar button refer to the same recallDate__ name.
				// This lets popupCalendar write into the box of this row.
				columnValue = "<input type='text' name='recallDate__" + rowNumber + "'"
						+ " id='" + "recallDate__" + rowNumber + "' class='txtctrl'" + " "
						+ " style='width:75%'  value=\"" + escapeHtml(columnValue) + "\" />" +
						"<input type='button' name='btncal1" + rowNumber + "'" + " id='btncal1" + rowNumber + "'"
						+ " align='right' style='width:20%'  class='cal' "
						+ "onclick=javascript:popupCalendar(document.getElementById('recallDate__" + rowNumber + "'))>";
			
			}else if(columnNumber == 9){
				// Named reason_ with one underscore. The revoke lists use reason__ with two, so
				// scripts must look up the name used by each screen.
				columnValue = "<TextArea  class='txtctrl' "
						+ " style='width: 300px;height:45px' name='reason_"
						+ rowNumber + "'" + " id='reason_" + rowNumber
						+ "'" + " rows='5'" + " cols='90'></TextArea>";
			}else if(columnNumber == 12){
				String retData = (String)rowData.get(12);
				if(!Utilities.isNull(retData)){
				String status = retData;
				// Status comes from index 12 and is compared ignoring case. Only Approved or
				// Terminated wire the icon to closeFile; every other status goes to closingFile.
				if(status.equalsIgnoreCase("Approved") || status.equalsIgnoreCase("Terminated")){
					columnValue = "<a href = '#' title = 'Close File'><img src = '/images/close.gif' name='imgClose' id='imgClose__" + rowNumber + "' onClick='closeFile(" + (String)rowData.get(0) + ")'></a>";

					}
					else{
					columnValue = "<a href = '#' title = 'Close File'><img src = '/images/close.gif' name='imgClose' id='imgClose__" + rowNumber + "' onClick='closingFile(" + (String)rowData.get(0) + ")'></a>";
					}
				}
				else{
				// A null or empty status at index 12 also goes to closingFile, the same as an
				// unrecognised status.
				columnValue = "<a href = '#' title = 'Close File'><img src = '/images/close.gif' name='imgClose' id='imgClose__" + rowNumber + "' onClick='closingFile(" + (String)rowData.get(0) + ")'></a>";
				}
			}
		return columnValue;
	}
	
	private static String populateDAArrearsList(ArrayList rowData, int rowNumber, int columnNumber, String columnValue) {
		
		// The text is inserted as a bare attribute of the column 0 checkbox, and it is always
		// "enabled" here.
		String readOnlyMode = "enabled";
		if(columnNumber==0){
			columnValue = "<input type='checkbox' " + readOnlyMode + " id='selectRecord__" + rowNumber +"'"
					+ " name='selectRecord__" + rowNumber + "' />";
		}
		return columnValue;
	}
	
	private static String populateCallBookWithRevokeListOnScreen(ArrayList rowData, int rowNumber,int columnNumber,String columnValue) {
		if (columnNumber == 1) {
			columnValue = "<input type='checkbox' name='select__" + rowNumber + "'" + " "+ "value=\"" + escapeHtml(columnValue) + "\"  id='select__" + rowNumber + "'" + "/>";

		}else if (columnNumber == 2) {
			int sno = rowNumber + 1;
			columnValue = "<span class = 'label' style = 'padding-left:0px'>" + sno + ". </span>";
		} else if (columnNumber == 3) {
			 String retData = (String)rowData.get(6);
			 if(Utilities.isNull(retData)){
			columnValue = "<img src = '/images/new.gif' name='newFile' id='newFile__" + rowNumber + "'"
					+ " title = 'New File' width = '10' height = '10'>";
			 }else
			 	columnValue = "&nbsp;";
		} else if (columnNumber == 5) {
			 	String retData = (String)rowData.get(6);
				String fileSK = (String)rowData.get(0);
				if (!Utilities.isNull(retData)){
			columnValue = "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' "
					+" name='fileReference_" + (rowNumber + 2) + "' id='fileReference_" + (rowNumber + 2) + "'"
					+ " onClick='parent.loadHistoryFrame(" + fileSK + ");return false;'>" +
					escapeHtml(columnValue) + "</a>";
				}
			}
		else if(columnNumber == 9){
			columnValue = "<TextArea  class='txtctrl'  style='width:160px;height:45px' readonly  name='reason__" + rowNumber + "' id='reason__" + rowNumber + "' />" + escapeHtml(columnValue) + " </TextArea>";
		}else if(columnNumber == 10){
			columnValue = "<TextArea  class='txtctrl'  style='width:160px;height:45px'  "
					+ " name='recallreason__" + rowNumber + "' id='recallreason__" + rowNumber + "' />"+ escapeHtml(columnValue) + " </TextArea>";
		}else if(columnNumber == 11){
			columnValue = "<input type='text' name='newfilerefno__"
					+ rowNumber + "' id='newfilerefno__" + rowNumber
					+ "' class='txtctrl'" + " " + " style='width:100%'  value=\"" + escapeHtml(columnValue)
					+ "\" />";
		}else if (columnNumber == 12) {
			// The incoming column value is discarded, and the date field is pre-filled with the
			// current system date formatted by Utilities.
			Timestamp date = Utilities.getSystemDateTime();
			columnValue = Utilities.getDateFromTimestamp(date);
			// The button name is btncal1 followed by the row number, with no separator. Row 3
			// gives btncal13.
			columnValue = "<input type='text' name='newrecallDate__" + rowNumber + "'"
					+ " id='" + "newrecallDate__" + rowNumber + "' class='txtctrl'" + " "
					+ " style='width:75%'  value=\"" + columnValue + "\" />" +
					"<input type='button' name='btncal1" + rowNumber + "'" + " id='btncal1" + rowNumber + "'"
					+ " align='right' style='width:20%'  class='cal' "
					+ "onclick=javascript:popupCalendar(document.getElementById('newrecallDate__" + rowNumber + "'))>";
																				}
		return columnValue;
		}
	
	private static String populateBroughtForwardList(ArrayList rowData,int rowNumber,int columnNumber,String columnValue) {
		
		if (columnNumber == 1) {
			columnValue = "<input type='checkbox'  id='selectRecord__" + rowNumber +"'"
					+ " name='selectRecord__" + rowNumber + "' />";
		}else if(columnNumber==2){
			String retData = (String)rowData.get(6);
			String fileSK = (String)rowData.get(0);
			// Builds the link only when index 6 is set. Otherwise the caller's text is returned as
			// given.
			if(!Utilities.isNull(retData)){
				columnValue = "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' "
						+" name='fileReference_" + (rowNumber + 2) + "' id='fileReference_" + (rowNumber + 2) + "'"
						+ " onClick='parent.loadHistoryFrame(" + fileSK + ");return false;'>" +
						escapeHtml(columnValue) + "</a>";
			}
		}else if(columnNumber==7){
			columnValue = "<TextArea  class='txtctrl'  style='width:99%;height:35px' name='remarks__" + rowNumber + "" +
					"' id='remarks__" + rowNumber + "'/>" + escapeHtml(columnValue) + " </TextArea>";

		}else if(columnNumber == 8){
			columnValue = "<input type='text' name='revokeDate__" + rowNumber + "'"
					+ " id='" + "revokeDate__" + rowNumber + "' class='txtctrl'" + " "
					+ " style='width:80%'  value=\"" + escapeHtml(columnValue) + "\" />" +
					"<input type='button' name='btncal1" + rowNumber + "'" + " id='btncal1" + rowNumber + "'"
					+ " align='right' style='width:20%'  class='cal' "
					+ "onclick=javascript:popupCalendar(document.getElementById('revokeDate__" + rowNumber + "'))>";

		
		}
		return columnValue;
	}
	
	private static String populateStockFileListRowOnDashboard(ArrayList rowData, int rowNumber, int columnNumber, String columnValue) {
		
		if (columnNumber == 1) {
			columnValue = "<input type='checkbox'  id='selectRecord__" + rowNumber +"'"
					+ " name='selectRecord__" + rowNumber + "' />";
		}else if(columnNumber==3){
			String retData = (String)rowData.get(6);
			String fileSK = (String)rowData.get(0);
			// Same rule as the brought-forward list: the link needs a non-null index 6.
			if(!Utilities.isNull(retData)){
				columnValue = "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' "
						+" name='fileReference_" + (rowNumber + 2) + "' id='fileReference_" + (rowNumber + 2) + "'"
						+ " onClick='parent.loadHistoryFrame(" + fileSK + ");return false;'>" +
						escapeHtml(columnValue) + "</a>";
			}
		}
		return columnValue;
	}
	
	private static String populateLieOverTillListRow(ArrayList rowData,int rowNumber, int columnNumber, String columnValue) {
		
		if (columnNumber == 1) {
			int sno = rowNumber + 1;
			columnValue = "<span class = 'label' style = 'padding-left:0px'>" + sno + ". </span>"; 
		}else if(columnNumber==3){
			String retData = (String)rowData.get(6);
			String fileSK = (String)rowData.get(0);
			// Always builds a link, whatever index 6 holds. It calls the page's own
			// loadFileDetails, not the parent frame's.
			columnValue = "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' "
					+" name='fileReference_" + (rowNumber + 2) + "' id='fileReference_" + (rowNumber + 2) + "'"
					+ " onClick='loadFileDetails(" + fileSK + "," + (rowNumber + 1) + ");return false;'>" +
					escapeHtml(columnValue) + "</a>";		
		}else if (columnNumber == 6){
			String retData = (String)rowData.get(6);
			if (Utilities.isNull(retData)){
				columnValue ="&nbsp;";
			}
			}
		return columnValue;
	}
	
	private static String populateLOTWithRevokeListOnScreen(ArrayList rowData, int rowNumber, int columnNumber, String columnValue) {
		
		if (columnNumber == 1) {
			columnValue = "<input type='checkbox'  id='selectRecord__" + rowNumber +"'"
					+ " name='selectRecord__" + rowNumber + "' />";
		}else if (columnNumber == 2) {
             String fileSK = (String)rowData.get(0);
             columnValue = "<a href='#' style='text-align:center;text-decoration:underline;"
                        + "link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' "
                        +" name='fileReference_" + (rowNumber + 2) + "' id='fileReference_" + (rowNumber + 2) + "'"
                        + " onClick='parent.loadHistoryFrame(" + fileSK + ");return false;'>" +
                        escapeHtml(columnValue) + "</a>";
		}
		
		else if(columnNumber == 7){
			columnValue = "<TextArea  class='txtctrl'  style='width:300px;height:45px' readonly  name='reason__" + rowNumber + "' id='reason__" + rowNumber + "' />" + escapeHtml(columnValue) + " </TextArea>";
		}else if(columnNumber == 8){
			columnValue = "<input type='text' name='revokeDate__" + rowNumber + "'"
					+ " id='" + "revokeDate__" + rowNumber + "' class='txtctrl'" + " "
					+ " style='width:70%'  value=\"" + escapeHtml(columnValue) + "\" />" +
					"<input type='button' name='btncal1" + rowNumber + "'" + " id='btncal1" + rowNumber + "'"
					+ " align='right' style='width:20%'  class='cal' "
					+ "onclick=javascript:popupCalendar(document.getElementById('revokeDate__" + rowNumber + "'))>";                        
																				}
		return columnValue;
	}
	
	private static String populateLiveOverTillList(ArrayList rowData, int rowNumber, int columnNumber, String columnValue) {
		if (columnNumber == 1) {
			columnValue = "<input type='checkbox'  id='selectRecord__" + rowNumber +"'"
					+ " name='selectRecord__" + rowNumber + "' />";
		}else if (columnNumber == 2) {
             String fileSK = (String)rowData.get(0);
             columnValue = "<a href='#' style='text-align:center;text-decoration:underline;"
                        + "link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' "
                        +" name='fileReference_" + (rowNumber + 2) + "' id='fileReference_" + (rowNumber + 2) + "'"
                        + " onClick='parent.loadHistoryFrame(" + fileSK + ");return false;'>" +
                        escapeHtml(columnValue) + "</a>";
		}
		// This starts a new if chain after the column 1 and 2 branches. Columns 6 and 7 are still
		// exclusive with each other.
		if(columnNumber == 6){
			columnValue = "<input type='text' name='lotDate__" + rowNumber + "'"
					+ " id='" + "lotDate__" + rowNumber + "' class='txtctrl'" + " "
					+ " style='width:70%'  value=\"" + escapeHtml(columnValue) + "\" />" +
					"<input type='button' name='btncal1" + rowNumber + "'" + " id='btncal1" + rowNumber + "'"
					+ " align='right' style='width:20%'  class='cal' "
					+ "onclick=javascript:popupCalendar(document.getElementById('lotDate__" + rowNumber + "'))>";
																				}
	
		else if(columnNumber == 7){
			// The reason box always starts empty, and the incoming column value is discarded.
			columnValue = "<TextArea  class='txtctrl'  style='width:300px;height:45px'   "
					+ "name='reason__" + rowNumber + "' id='reason__" + rowNumber + "' />" + " </TextArea>";
		}
				
		return columnValue;
	}
	private static String populateCallBookListRow(ArrayList rowData,int rowNumber, int columnNumber, String columnValue) {
		
		if (columnNumber == 1) {
			int sno = rowNumber + 1;
			columnValue = "<span class = 'label' style = 'padding-left:0px'>" + sno + ". </span>"; 
		}else if(columnNumber==3){
			String retData = (String)rowData.get(6);
			String fileSK = (String)rowData.get(0);
			columnValue = "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' "
					+" name='fileReference_" + (rowNumber + 2) + "' id='fileReference_" + (rowNumber + 2) + "'"
					+ " onClick='loadFileDetails(" + fileSK + "," + (rowNumber + 1) + ");return false;'>" +
					escapeHtml(columnValue) + "</a>";		
	}else if (columnNumber == 6){
		String retData = (String)rowData.get(6);
		if (Utilities.isNull(retData)){
			columnValue ="&nbsp;";
		}
		}
		return columnValue;
	}
	
	private static String populateLiveFilesListRowOnDashboard(ArrayList rowData, int rowNumber, int columnNumber, String columnValue) {
		
		if (columnNumber == 1) {
			int sno = rowNumber + 1;
			columnValue = "<span class = 'label' style = 'padding-left:0px'>" + sno + ". </span>"; 
		}else if(columnNumber==3){
			String retData = (String)rowData.get(6);
			String fileSK = (String)rowData.get(0);
			// Calls loadFileDetails on the parent frame, whereas the lie-over-till and call-book
			// lists call it on the current page.
			columnValue = "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' "
					+" name='fileReference_" + (rowNumber + 2) + "' id='fileReference_" + (rowNumber + 2) + "'"
					+ " onClick='parent.loadFileDetails(" + fileSK + "," + (rowNumber + 1) + ");return false;'>" +
					escapeHtml(columnValue) + "</a>";		
	}
		return columnValue;
	}



	private static String populateFilesInCirculationListRowOnDashBoard(ArrayList row,
			int rowNumber, int col, String colValue)
	{
		if(col==1)
		{
			int sno =rowNumber+1;
			return "<span class = 'label' style = 'padding-left:0px'>"+sno+". </span>";
		}
		else if(col==2)
		{
			String priority =(String)row.get(8);
			String is_Exceeds_Priority =(String)row.get(11);
			
			if(priority.equals("Most Immediate"))
			{
				if(is_Exceeds_Priority.equals("exceeded"))
					colValue = colValue+"<img src = '/images/exceeded.png' name='imgExceedsPriority' id='imgExceedsPriority__"+rowNumber+"' title = 'Exceeds Priority' width = '10' height = '10'>  ";
				colValue = colValue
						+ "<img src = '/images/red.png' name='imgMostImmediate' id='imgMostImmediate__"+rowNumber+"' title = 'Most Immediate' width = '10' height = '10'>";
			}
			else if(priority.equals("Immediate"))
			{
				if(is_Exceeds_Priority.equals("exceeded"))
					colValue = colValue+"<img src = '/images/exceeded.png' name='imgExceedsPriority' id='imgExceedsPriority__"+rowNumber+"' title = 'Exceeds Priority' width = '10' height = '10'>  ";
				colValue = colValue
						+ "<img src = '/images/orange.png' name='imgImmediate' id='imgImmediate__"+rowNumber+"' title = 'Immediate' width = '10' height = '10'>";
			}
			else if(priority.equals("Urgent"))
			{
				if(is_Exceeds_Priority.equals("exceeded"))
					colValue = colValue+"<img src = '/images/exceeded.png' name='imgExceedsPriority' id='imgExceedsPriority__"+rowNumber+"' title = 'Exceeds Priority' width = '10' height = '10'>  ";
				colValue = colValue
						+ "<img src = '/images/yellow.png' name='imgUrgent' id='imgUrgent__"+rowNumber+"' title = 'Urgent' width = '10' height = '10'>";
			}
			else if(priority.equals("Normal"))
			{
				if(is_Exceeds_Priority.equals("exceeded"))
					colValue = colValue+"<img src = '/images/exceeded.png' name='imgExceedsPriority' id='imgExceedsPriority__"+rowNumber+"' title = 'Exceeds Priority' width = '10' height = '10'>  ";
				colValue = colValue+"<img src = '/images/green.png' name='imgNormal' id='imgNormal__"+rowNumber+"' title = 'Normal' width = '10' height = '10'>";
			}
		}
		else if(col==9)
		{
			String receivedFrom = (String)row.get(9);
			if(Utilities.isNull(receivedFrom))
				colValue = "&nbsp;";
		}
		else if(col==10)
		{
			String receivedDate = (String)row.get(10);
			if(Utilities.isNull(receivedDate))
				colValue = "&nbsp;";
		}
		if(col==3)
		{
			String fileSK=(String)row.get(0);
			return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  " +
				"name='fileReference_"+(rowNumber+2)+"' id='fileReference_"+(rowNumber+2)+"'" +
						" onClick='parent.loadFileDetails("+fileSK+","+(rowNumber+1)+");return false;'>"+escapeHtml(colValue)+"</a>";
		}
		return colValue;
		
	}
	
	private static String populateTapalListOnScreen(ArrayList row,
			int rowNumber, int col, String colValue)
	{
		if(col==1)
		{
			String fileSK=(String)row.get(0);
			return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  " +
				"name='fileReference_"+(rowNumber+2)+"' id='fileReference_"+(rowNumber+2)+"'" +
						" onClick='loadHistoryFrame("+fileSK+");return false;'>"+escapeHtml(colValue)+"</a>";
		}
		return colValue;
	}

	private static String populatePersonalRegisterApprovalList(ArrayList row,
			int rowNumber, int col, String colValue, String listName) 
	{
		String personalRegisterSK="";
		if( row.get(8)!=null){
			     personalRegisterSK = (String) row.get(8);		
		}
				System.out.println(personalRegisterSK+"personalRegisterSK");
				if (col == 0) 
			{
				String url = "/personalRegister.do?Cmd=readonly&PersonalRegisterSK="
						+ (personalRegisterSK);
				{
					return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='employeeName__" + rowNumber + "' id='employeeName__" + rowNumber
							+ "' onClick=showReadOnlyPage('" + url + "');>" + escapeHtml(colValue) + "</a>";
				}
				
			
		}
		 else if(col==5)
		{
			
			try {
				
				StringBuffer sb = new StringBuffer();
				sb.append("<select  id='status__" + col + "' CLASS='txtCtrl' "
						+ "style='width:100%' maxlength=40 >");
				Class enumClass = null;
				enumClass = Class.forName("com.htc.iia.co.enums.HRMSProcessStatusEnum");
				Map statuses = BaseEnum.getEnumMap(enumClass);
				
				sb.append("<option value=''></option>");
				for (Iterator iterator = statuses.keySet().iterator(); iterator.hasNext();) {
					String key = (String)iterator.next();
					BaseEnum enumObj = (BaseEnum)statuses.get(key);
					if(key.equals("Approved")||key.equals("ResubmitafterCorrection")){
					sb.append("<option value='"+ key + "'");
					if (colValue.equals(key)) {
						sb.append(" selected ");
					}
					sb.append(">" + enumObj.getDescription() + "</option>");
				}
				}
				sb.append("</select>");
				return sb.toString();
			} 
			
			catch (Exception e) {
				// falls back to the plain cell value
			}
		}
		else if (col == 6) 
		{
			
			
				return "<input id='reSubmissionDate__" + rowNumber+ 
				"' style='width:80px' name='reSubmissionDate__"
						+ rowNumber
						+ "' class='txtCtrl' maxlength='15' size='10' value=\""
						+ escapeHtml(colValue)
						
						+ "\" >"
						+"<input name='btnCal' type='button' class='Cal' onClick=javascript:popupCalendar(document.getElementById('reSubmissionDate__"+rowNumber+"'))>";	
				
		}
		 
		else if (col == 7) {
			
			return "<TextArea  class='txtArea'  style='width:95%;' rows = '2' "
					+ "id='remarks__" + col + "' "
					+ "value='' "
					+ "/></TextArea>";
		}
	
		else if (col == 9) 
		{
				String value ="<a href='#' style='text-align:center;text-decoration:underline;link-color:#0000FF;alink-color:#FFFF00;vlink-color:#FF00FF;'  " +
				"name='quotation__"+rowNumber+"' id='quotation__"+rowNumber+"' onClick='viewAttachment("+personalRegisterSK+","+col+");'> view </a>";
				return value;
			
		}
		else if(col == 10)
		{
			{
				String value = "<a  href='#'  style='text-align:center' onClick='' name='technicalSpecification' >" +
						"<img name='attachment' id=technicalSpecification_"+rowNumber+" src='../images/attachment.gif' " +
								"onclick='viewAttachment("+personalRegisterSK+","+col+");' " +
										" style='align:center;' ></a> ";
				return value;
			}
		}
		return colValue;
		
	}
	
	
	/**
	   * Builds the editable amount field of the opening balance details list.
	   * @param row
	   * @param rowNumber
	   * @param col
	   * @param colValue
	   * @return
	   */
	private static String populateOpeningBalanceDetails(ArrayList row,int rowNumber, int col, String colValue) 
	{
		
		if(col==8)
		{
			
				return "<input type='textbox' class='txtctrl' style='width:90px' " +
						"" +
						" name='parameterValue_"+rowNumber+"'"+
						"  onblur='validateAmount(this);'"+
						" onfocus='fnOnFocus(this)'"+				
						" value=\"" + Utilities.displayMoney(new BigDecimal(
						    colValue)) + "\" id='parameterValue_"+rowNumber+"' style='text-align:right'/>";
			
		}
		return colValue;
	}	
	
	private static String populateCMSEnrollmentIssueCard(ArrayList row,
			int rowNumber, int col, String colValue) 
	{
		if (col == 2) 
		{
			if (Utilities.isNull(colValue)) 
			{
				return "<input type='text' id='cmsIssuseCardName__" + col 
						+ "' class='txtctrl'"
						+ " maxlength='50' style='width:100%' value=\""
						+ escapeHtml(colValue) + "\" />";
			}
		}
		return colValue;
	}	
	/**
	 * Used for Generating Assessment Initiation List Row
	 * 
	 */
	private static String populateAssessmentInitiationListRow(ArrayList row,
			int rowNumber, int col,String colValue) 
	{
		
		
				String status="";	
				String interviewRequired="";
				String selfAssessedClass="txtCtrl";
				String selfAssessedMode="";
				String reportingToSubmitted="";
				String hodSubmitted="";
				if(row.get(13)!=null)
				{
					selfAssessedMode = (String) row.get(13);
				}if(row.get(14)!=null)
				{
					reportingToSubmitted = (String) row.get(14);		
				}if(row.get(15)!=null)
				{
					hodSubmitted = (String) row.get(15);		
				}
				if(row.get(9)!=null)
				{
					status = (String) row.get(9);		
				}
				if(row.get(8)!=null){
					    interviewRequired = (String) row.get(8);				    		
				}
				if(selfAssessedMode.equals("Yes")||status.equals("COMPLETED"))
				{
					selfAssessedClass="txtCtrl3";
				}
				
				
				
				if (col == 0) 
				{
					if(status.equals("DIR_APPROVED"))
					{
						return "<input type='checkbox' disabled id='selectRecord'"
								+ " name='selectRecord'" +
										"  style='width:80%' "
								+ " class='txtCtrl' " + " value=\""
								+ escapeHtml(colValue) + "\" />";
					}
					else
					{
						return "<input type='checkbox'  id='selectRecord' name='selectRecord'" +
								"  style='width:80%' "
								+ " class='txtCtrl' " + " value=\""
								+ escapeHtml(colValue) + "\" />";	
					}
				} else if (col == 5) 
				{
							if(selfAssessedMode.equals("No"))
							{
							return "<input type='text' name='reportingTo__" + rowNumber + "'" 
									+ " id='reportingTo__" + rowNumber + "'" + 
									" class='txtCtrl' style='width:75%'" 
									+"value=\"" + escapeHtml(colValue)+ "\" /> "
									+	"<input type='button' name='reportingTo"+col 
									+"' id='reportingTo" + col
									+ "' align='right' style='width:28px' "
									+ " class='mybtn2' onclick='ShowReportingToLookup("+rowNumber+");'/> ";
							}else{
								return "<input type='text' name='reportingTo__" + rowNumber + "'" 
								+ " id='reportingTo__" + rowNumber + "'" + 
								" readonly='true' class='"+selfAssessedClass+"' style='width:75%'" 
								+"value=\"" + escapeHtml(colValue)+ "\" /> " ;
								
							}
							
				}
				else if (col == 6) 
				{
					if(reportingToSubmitted.equals("No"))
					{
						return "<input type='text' name='HOD__" + rowNumber
						+ "'" + " id='HOD__" + rowNumber + "'" +
						" class='txtCtrl' "
						+ " style='width:75%' " + " value=\"" + escapeHtml(colValue)
						+ "\" /> " + "<input type='button' name='HOD"
						+ col + "' id='HOD" + col
						+ "' align='right' style='width:25px' "
						+ " class='mybtn2' onclick='ShowHODLookup("+rowNumber+");'/> ";
					}
					else
					{
						return "<input type='text' name='HOD__" + rowNumber + "'" 
						+ " id='HOD__" + rowNumber + "'" + 
						" readonly='true' class='"+selfAssessedClass+"' "
						+" style='width:75%' " 
						+" value=\"" + escapeHtml(colValue)+ "\" /> " ;
					}
				}else if (col == 7) 
				{
					if(selfAssessedClass.equals("txtCtrl"))
					{
							return "<input type='text' name='nextAssessmentDate__" + rowNumber + "'" + " id='nextAssessmentDate__" + rowNumber + "'"
									+ " class='txtctrl' "
									+ " style='width:75%' "
									+ " value=\"" + escapeHtml(colValue)+ "\" />" +
									"<input type='button' name='btncal1" + rowNumber
									+ "' id='btncal1"+ rowNumber+ "' align='right' style='width:20%' "
									+ " class='cal' onclick='return popupAssessmentDate("+rowNumber+");'/>";
							
					}else
					{
						return "<input type='text' name='nextAssessmentDate__" + rowNumber + "'" + " readOnly"+" id='nextAssessmentDate__" + rowNumber + "'"
						+" class='txtctrl' "
						+ " style='width:95%' "
						+ " value=\"" + escapeHtml(colValue)+ "\" />";
					}
				}
				
				else if (col == 8) {
					
					if(interviewRequired!=null&&interviewRequired.equalsIgnoreCase("Y"))
					{
						return "<input type='checkbox' name='interviewRequired__" + rowNumber + "'" +
								" id='interviewRequired__" + rowNumber + "'" 
								+ " checked='true'"
								+ " class=''"
								+ " style='width:30%' " + " value=\""
								+ escapeHtml(colValue) + "\" " +
								"onclick='setInterviewRequiredFlag(this,"+rowNumber+")'/>";
					}
					else
					{
						return "<input type='checkbox' name='interviewRequired__" + rowNumber + "'" + " id='interviewRequired__" + rowNumber + "'"
						+ " class=''"
						+ " style='width:30%' " + " value=\""
						+ escapeHtml(colValue) + "\" "
						+"onclick='setInterviewRequiredFlag(this,"+rowNumber+")'"
						+"/>";
					}
				}
				else if (col == 9) 
				{
					String className="com.htc.iia.hrms.enums.AssessmentStatusEnum";
					return getProcessLabel(col, colValue, className,"YET_TO_ASSESSED");
				}
				else if( col ==16)
				{
					return "<TextArea  class='txtctrl'  style='width:90%;height:25px'" +
							" name='remarks__"+rowNumber+"' "+
							"id='remarks__"+rowNumber+"'"+
							"/>"+ escapeHtml(colValue) +" </TextArea>";
				}
				return colValue;
		}
	private static String populateLeaveTypeRow(int rowNumber, int col,
			String colValue) {
		
				if (col == 1) 
				{
					return "<input type='text'  id='lvt_description__" + rowNumber
							+ "' class='txtCtrl' style='width:100%' value=\"" + escapeHtml(colValue)
							+ "\" />";
				}
				else if (col == 4) 
				{
					return "<input type='text' id='from__" + rowNumber
							+ "' class='txtCtrl' style='width:90%'value=\""
							+ escapeHtml(colValue)
							+ "\" /> "
							+ "<input type='button' name='btncal1"
							+ col
							+ "' id='btncal1"
							+ col
							+ "' align='right' style='width:25px' "
							+ " class='cal' /> ";
				} 
				else if (col == 5) 
				{
					return 
					"<input type='text' id='to__" + rowNumber
							+ "' class='txtCtrl'style='width:90%'"
							+"  value=\""
							+ escapeHtml(colValue)
							+ "\" /> "
							+ "<input type='button' name='btncal1"
							+ col
							+ "' id='btncal1"
							+ col
							+ "' align='right' style='width:25px' "
							+ " class='cal' /> ";
				}
				else if (col == 6) 
				{
					return 
					"<input type='text' id='description__" + rowNumber
							+ "' style='width:100%' class='txtCtrl' value=\""
							+ escapeHtml(colValue)
							+ "\" />";
				}
				return colValue;
	}


	private static String populateRecoveryDetailsRow(ArrayList row, int rowNumber,int col, String colValue) 
	{
		String status="";
		if(row!=null)
		{
	     	status  = (String) row.get(9);	
		}
		 String mode="";
		 String selectMode="";
		
		Map statusMap = BaseEnum.getEnumMap(DocumentStatusEnum.class);
			if (status.equals(DocumentStatusEnum.CLOSED.getCode()))
			{
				mode="readonly";
				selectMode="disabled";
			}
			if (status.equals(DocumentStatusEnum.OPEN.getCode())) {
				if (col == 1) {
					if(rowNumber==0)
					{
						return "<input type='hidden' name= 'recoveryDetailXML' id='recoveryDetailXML' value='' />"+(rowNumber+1);
					}
					else
					{
						return String.valueOf((rowNumber + 1));
					}
				}
				
				else if(col==7)
				{
					
					return "<input type='textbox' class='txtctrl' style='width:90px' "+mode+
							
							" name='paidDate__"+rowNumber+"'"+
						" value=\"" + escapeHtml(colValue) + "\"  id='paidDate__"+rowNumber+"'"+" />"+
						"<input type='button' name='btncal1" + rowNumber
						+ "' id='btncal1"+ rowNumber+ "' align='right' style='width:25px' "
						+ " class='cal' "+selectMode+"  onclick='setPaidDate("+rowNumber+");'/>";
				}
				else if(col==8)
				{
					
						return "<input type='textbox' class='txtctrl'"+
							" "+mode+
							" name='paidAmount__"+rowNumber+"'"+
							" value=\"" + escapeHtml(colValue) + "\""+
							" id='paidAmount__"+rowNumber+"'"+
							" style='text-align:right;width:90px' onblur='changeStatus("+rowNumber+");fnOnBlur(this)' onfocus='fnOnFocus(this)'"
							+"/>"+
							"<input type='hidden' "+
							" name='editedStatus__"+rowNumber+"' "+
							"id='editedStatus__"+rowNumber+"'" +
							" value='N'/>";
				}
				else if (col == 9) {
					String statusKey="";
					StringBuffer options=new StringBuffer("");
					
					for (Iterator iterator = statusMap.keySet().iterator(); iterator.hasNext();) {
						statusKey = (String)iterator.next();
						DocumentStatusEnum enumObj = (DocumentStatusEnum)statusMap.get(statusKey);
							options.append("<option value="+enumObj.getCode());
						if (statusKey.equals(colValue)) {
							options.append(" selected");
						}
						options.append(">" + enumObj.getDescription() + "</option>");
					}
				
					return "<select name='status__" + rowNumber + "'" + " id='status__" + rowNumber+"'  "+selectMode+""
							+" style='width:90px' class='txtCtrl'>"
							+options.toString()
							+"</select>";
				}
				else if (col == 11) {
					return "<TextArea  class='txtctrl'  style='width:180px;height:45px' "+
					mode+"  "+
					"name='remarks__"+rowNumber+"' "+
					"id='remarks__"+rowNumber+"' "+
					"/>"+ escapeHtml(colValue) +" </TextArea>";
				}
				else if(col==12)
				{
					return "<input type='hidden' class='txtctrl' readonly name='companyID__"+rowNumber+"'"+
					"id='companyID__"+rowNumber+"'"+
					"  value=\"" + escapeHtml(colValue) + "\""+
					" style='align:right' /> ";
				}
				else if(col==13)
				{
					return "<input type='hidden' class='txtctrl' readonly name='dateCreated__"+rowNumber+"'"+
					" value=\"" + escapeHtml(colValue) + "\" "+
					" id='dateCreated__"+rowNumber+"'/>";
				}
				else if(col==14)
				{
					return "<input type='hidden' class='txtctrl' readonly name='userCreated__"+rowNumber+"'"+
					" value=\"" + escapeHtml(colValue) + "\""+
					" id='userCreated__"+rowNumber+"'"+
					" style='text-align:right' />";
				}
				return colValue;
			}
			else 
			{
				if(col==1)
				{
					return String.valueOf((rowNumber + 1));
				}
			}
			return colValue;
	}
	

	public static String populateCandidateDetailsRow(ArrayList row, int rowNumber, int col, String colValue){
		try{
			String statusSK = "";
			String mode = "";
			String status ="";
			String statusMode = "";
			String personSK = "";
			
			if(row.get(0) != null)
				personSK = (String) row.get(0);
			
			if(row.get(12) != null)
				statusSK = (String) row.get(12);
			if(row.get(6) != null)
				status = (String) row.get(6);
			
			if(!status.equals("APPLIED") && !status.equals("OFFER_LTR_SENT") && !status.equals("OFFER_ACCEPTED") && !status.equals("OFFER_NOT_ACEPT") ) {
				statusMode = "enabled"; 
			} else {
				statusMode = "disabled";
			}
			
			if(col == 1) {
				return "<input type='hidden' class='txtctrl' style='width:30px' name='updateFlag__"+rowNumber+"' id='updateFlag__"+rowNumber+"' value='NO'/>";
			}else if(col == 2) {
				return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  name='candidateID__"+rowNumber+"' id='candidateID__"+rowNumber+"' onClick='showCandidateDetail("+personSK+");'>"+escapeHtml(colValue)+"</a>";
			}else if(col == 4) {
				return "<a href='#' style='text-align:center;text-decoration:underline;link-color:#0000FF;alink-color:#FFFF00;vlink-color:#FF00FF;'  name='resume__"+rowNumber+"' id='resume__"+rowNumber+"' onClick=fnViewResume(document.getElementById(\'"+"candidateSK__"+rowNumber+"\'))> view </a>";
			}else if(col == 5) {
				return "<input type='textbox' style='width:100%' class='txtctrl' "+statusMode+" style='text-align:right' "+mode+" name='marks__"+rowNumber+"' id='marks__"+rowNumber+"' value=\""+escapeHtml(colValue)+"\" />";
			}else if(col == 6) {
				
				if(status.equals("APPLIED") || status.equals("CALL_LTR_SENT")){
					SelectTag selectTag = new SelectTag();
					selectTag.setSqlQueryName("ProcessStatusSQL");
					selectTag.setFilterName("StatusSK");
					selectTag.setFilterValue(statusSK);
					selectTag.setClassName("cmdCtrl1");
					selectTag.setEmptyValue("true");
					ArrayList records = selectTag.fetchOptions();
					StringBuffer selectContent = new StringBuffer();
					selectTag.appendSelectStartTag(selectContent);
					selectTag.appendOptions(selectContent,records);
					selectTag.appendSelectEndTag(selectContent);
					return selectContent.toString();
				}else{
					String retValue = "";
					HashMap params = new HashMap();
					ArrayList results = QueryManager.executeQuery("CandidateListStatusSQL",params);
					if(results.size() > 0) {
						for(int i=0; i < results.size(); i++)  {
							 ArrayList tempList = (ArrayList) results.get(i);
							 String statusCode = (String) tempList.get(0);
							 if(statusCode.equals(colValue))
								retValue = (String) tempList.get(1);
						
						}
					}
					return "<input type='textbox' style='width:100%'  class='txtctrl' "+statusMode+" style='border:none' "+mode+" name='status__"+rowNumber+"' id='status__"+rowNumber+"' value=\""+escapeHtml(retValue)+"\" />";
				}
			
			
			}else if(col == 7) {
				return "<input type='textbox' style='width:100%' maxlength='4' class='txtctrl' "+statusMode+" style='text-align:right' "+mode+" name='waitingListNumber__"+rowNumber+"' id='waitingListNumber__"+rowNumber+"' value=\""+escapeHtml(colValue)+"\" />";
			}else if(col == 12) {
				return "<input type='hidden' class='txtctrl' style='width:30px' name='statusCode__"+rowNumber+"' id='statusCode__"+rowNumber+"' value=\""+escapeHtml(status)+"\" />";
				
			}else if(col == 13) {
				return "<input type='hidden'  id='candidateSK__"+rowNumber+"' name='candidateSK' value=\""+escapeHtml(colValue)+"\" />";
			
			}else{
				return colValue;
				}
		}catch(Exception e) {
			return colValue;
		}
	}
	
	private static String populateLeaveTravelAllowanceApprovalListRow(ArrayList row, int rowNumber, int col, String colValue, String listName){
		String claimSK = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
		String empID = Utilities.isNull((String) row.get(2)) ? "" : (String) row.get(2);
		String employeeName =  (String) row.get(3);
		String url = "/leaveTravelAllowance.do?Cmd=load&claimSK="+claimSK+"&screenName=LeaveTravelAllowance&empName="+Utilities.convertEscapes(employeeName).replaceAll(" ","%20")+"&empID="+empID;
		if(col == 2) {
			colValue = escapeHtml(Utilities.isNull(colValue) ? employeeName : employeeName+" ("+colValue+")");
			return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='claimID__"+rowNumber+"' id='claimID__"+rowNumber+"' onClick=showReadOnlyPage('"+url+"');>"+colValue+"</a>";	
				
		}
		
		if(listName.equals("DashboardLeaveTravelAllowanceApprovalList")) {
			return colValue;
		}
		return commonApprovalListRow(col, colValue, 9, 10, listName);

	}
	
	private static String populateProfessionalMembershipApprovalListRow(ArrayList row, int rowNumber, int col, String colValue, String listName){
		String claimSK = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
		String empID = Utilities.isNull((String) row.get(1)) ? "" : (String) row.get(1);
		String employeeName =  (String) row.get(3);
		String url = "/employeeallowances.do?Cmd=load&claimSK="+claimSK+"&screenName=EmployeeAllowance";
		if(col == 4) {
			colValue = escapeHtml(colValue);
			
			return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='claimID__"+rowNumber+"' id='claimID__"+rowNumber+"' onClick=showReadOnlyPage('"+url+"');>"+colValue+"</a>";				
		}
		
		if(listName.equals("DashboardProfessionalMembershipAllowanceApprovalList") ) {
			return colValue;
		}
		
		return commonApprovalListRow(col, colValue, 9, 10, listName);

	}
	
	private static String populateInternetChargesApprovalListRow(ArrayList row, int rowNumber, int col, String colValue, String listName){
		String claimSK = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
		String empID = Utilities.isNull((String) row.get(1)) ? "" : (String) row.get(1);
		String employeeName =  (String) row.get(3);
		String url = "/employeeallowances.do?Cmd=load&claimSK="+claimSK+"&screenName=EmployeeAllowance";
		if(col == 4) {
			colValue = escapeHtml(colValue);
			
			return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='claimID__"+rowNumber+"' id='claimID__"+rowNumber+"' onClick=showReadOnlyPage('"+url+"');>"+colValue+"</a>";				
		}
		
		if(listName.equals("DashboardInternetChargesApprovalList") ) {
			return colValue;
		}
		
		return commonApprovalListRow(col, colValue, 9, 10, listName);

	}
	
	
	private static String populatePermanentAllowanceApprovalListRow(ArrayList row, int rowNumber, int col, String colValue, String listName){
		String claimSK = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
		String empID = Utilities.isNull((String) row.get(2)) ? "" : (String) row.get(2);
		String employeeName =  (String) row.get(3);
		String url = "/permanentSettlement.do?Cmd=load&claimSK="+claimSK+"&screenName=PERMANENTADVANCE";
		if(col == 4) {
			colValue = escapeHtml(colValue);
			
			return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='claimID__"+rowNumber+"' id='claimID__"+rowNumber+"' onClick=showReadOnlyPage('"+url+"');>"+colValue+"</a>";				
		}
		
		if(listName.equals("DashboardPermanentAdvanceSettlementApprovalList") ) {
			return colValue;
		}
		
		return commonApprovalListRow(col, colValue, 9, 10, listName);
		
	}
	
	
	private static String populateBookAllowanceApprovalListRow(ArrayList row, int rowNumber, int col, String colValue, String listName){
		String claimSK = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
		String empID = Utilities.isNull((String) row.get(1)) ? "" : (String) row.get(1);
		String employeeName =  (String) row.get(3);
		String url = "/employeeallowances.do?Cmd=load&claimSK="+claimSK+"&screenName=EmployeeAllowance";
		if(col == 4) {
			colValue = escapeHtml(colValue);
			
			return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='claimID__"+rowNumber+"' id='claimID__"+rowNumber+"' onClick=showReadOnlyPage('"+url+"');>"+colValue+"</a>";				
		}
		
		if(listName.equals("DashboardBookAllowanceApprovalList") ) {
			return colValue;
		}
		
		return commonApprovalListRow(col, colValue, 9, 10, listName);
		
	}
	
	
	private static String populateContingencyAdvancesApprovalListRow(ArrayList row, int rowNumber, int col, String colValue, String listName){
		String claimSK = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
		String empID = Utilities.isNull((String) row.get(2)) ? "" : (String) row.get(2);
		String employeeName =  (String) row.get(3);
		String url = "/contingencyAdvanceForEmployee.do?Cmd=load&claimSK="+claimSK+"&screenName=CA_REQUEST&empName="+Utilities.convertEscapes(employeeName).replaceAll(" ","%20")+"&empID="+empID;
		if(col == 2) {
			colValue = escapeHtml(Utilities.isNull(colValue) ? employeeName : employeeName+" ("+colValue+")");
			return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='claimID__"+rowNumber+"' id='claimID__"+rowNumber+"' onClick=showReadOnlyPage('"+url+"');>"+colValue+"</a>";	
				
		}
		
		if(listName.equals("DashboardContingencyAdvancesApprovalList")) {
			return colValue;
		}
		return commonApprovalListRow(col, colValue, 9, 10, listName);

	}


	
	private static String populateTemporaryAdvanceApprovalListRow(ArrayList row, int rowNumber, int col, String colValue, String listName){
		String claimSK = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
		String empID = Utilities.isNull((String) row.get(2)) ? "" : (String) row.get(2);
		String employeeName =  (String) row.get(3);
		String url = "/contingencyTemporaryAdvance.do?Cmd=load&claimSK="+claimSK+"&screenName=TEMPORARY_ADVANCE&empName="+Utilities.convertEscapes(employeeName).replaceAll(" ","%20")+"&empID="+empID;
		if(col == 4) {
			colValue =" ("+escapeHtml(colValue)+")";
			return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='claimID__"+rowNumber+"' id='claimID__"+rowNumber+"' onClick=showReadOnlyPage('"+url+"');>"+colValue+"</a>";	
				
		}
		
		if(listName.equals("DashboardTemporaryAdvanceApprovalList")) {
			return colValue;
		}
		return commonApprovalListRow(col, colValue, 9, 10, listName);
	}
	
	
	private static String populateSalaryAdvanceApprovalListRow(ArrayList row, int rowNumber, int col, String colValue, String listName){
		String claimSK = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
		String empID = Utilities.isNull((String) row.get(2)) ? "" : (String) row.get(2);
		String employeeName =  (String) row.get(3);
		String url = "/salaryAdvance.do?Cmd=load&claimSK="+claimSK+"&screenName=SALARY_ADVANCE&empName="+Utilities.convertEscapes(employeeName).replaceAll(" ","%20")+"&empID="+empID;
		if(col == 2) {
			colValue = escapeHtml(Utilities.isNull(colValue) ? employeeName : employeeName+" ("+colValue+")");
			return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='claimID__"+rowNumber+"' id='claimID__"+rowNumber+"' onClick=showReadOnlyPage('"+url+"');>"+colValue+"</a>";	
				
		}
		
		if(listName.equals("DashboardSalaryAdvanceApprovalList")) {
			return colValue;
		}
		return commonApprovalListRow(col, colValue, 9, 10, listName);

	}
	
	
	private static String populateMedicalBillReimbursementApprovalListRow(ArrayList row, int rowNumber, int col, String colValue, String listName){
		String claimSK = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
		String empID = Utilities.isNull((String) row.get(2)) ? "" : (String) row.get(2);
		String employeeName =  (String) row.get(3);
		String url = "/medicalreimbursement.do?Cmd=load&claimSK="+claimSK+"&screenName=GENERAL_CLAIM&empName="+Utilities.convertEscapes(employeeName).replaceAll(" ","%20")+"&empID="+Utilities.convertEscapes(empID).replaceAll(" ","%20");
		if(col == 2) {
			colValue = escapeHtml(Utilities.isNull(colValue) ? employeeName : employeeName+" ("+colValue+")");
			return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='GeneralReimbursementID__"+rowNumber+"' id='GeneralReimbursementID__"+rowNumber+"' onClick=showReadOnlyPage('"+url+"');>"+colValue+"</a>";	
				
		}
		if(listName.equals("DashboardMedicalBillReimbursementApprovalList")) {
		return colValue;
		}
		return commonApprovalListRow(col, colValue, 7, 8, listName);
	
	}
	private static String populateGeneralReimbursementApprovalListRow(ArrayList row, int rowNumber, int col, String colValue, String listName){
		String claimSK = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
		String employeeName =  (String) row.get(3);
		String url = null;
		if(col == 2) {
			if(Utilities.isNull((String) row.get(2)))
				url = "/generalreimbursement.do?Cmd=load&claimSK="+claimSK+"&screenName=GENERAL_CLAIM&empName="+Utilities.convertEscapes(employeeName).replaceAll(" ","%20");
			else
				 url = "/generalreimbursement.do?Cmd=load&claimSK="+claimSK+"&screenName=GENERAL_CLAIM&empName="+Utilities.convertEscapes(employeeName).replaceAll(" ","%20")+"&empID="+(String) row.get(2);

			colValue = escapeHtml(Utilities.isNull(colValue) ? employeeName : employeeName+" ("+colValue+")");
			return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='GeneralReimbursementID__"+rowNumber+"' id='GeneralReimbursementID__"+rowNumber+"' onClick=showReadOnlyPage('"+url+"');>"+colValue+"</a>";	
				
		}
		if(listName.equals("DashboardGeneralReimbursementApprovalList")) {
		return colValue;
		}
		return commonApprovalListRow(col, colValue, 7, 8, listName);
	
	}
	
	
	private static String populateEmployeeSalaryApprovalListRow(ArrayList row, int rowNumber, int col, String colValue, String listName, Boolean isPension){
		String employeeSalarySK = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
		String url="";
		if(isPension){
			if(col == 4){
				String site = (String) row.get(5);
				colValue = colValue + "/"+site;
			}
			url = "/employeePension.do?Cmd=FetchPensionForApproval&employeeSalarySK="+employeeSalarySK;
			}
			else{
			if(col == 4){
					String site = (String) row.get(5);
					String serviceType = (String) row.get(6);
					colValue = colValue + "/"+site + "/"+serviceType;
				}
				url = "/employeeSalary.do?Cmd=FetchSalaryForApproval&employeeSalarySK="+employeeSalarySK;
		}
		String employeeName =  (String) row.get(3);
		if(col == 2) {
			colValue = Utilities.isNull(colValue) ? employeeName : employeeName+" ("+colValue+")";
			return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='employeeSalaryID__"+rowNumber+"' id='employeeSalaryID__"+rowNumber+"' onClick=showReadOnlyPage('"+url+"');>"+escapeHtml(colValue)+"</a>";	
				
		}
		if(listName.equals("DashboardEmployeeSalaryApprovalList") || listName.equals("DashboardEmployeePensionApprovalList")) {
		return colValue;
		}
		return commonApprovalListRow(col, colValue, 11, 12, listName);
	
	}
	
	 private static String populateIncrementApprovalListRow(ArrayList row, int rowNumber, int col, String colValue, String listName){
		 	String incrementSK = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
		    String screenName = "INCREMENT";
		    String employeeName = row.get(3) != null ? (String) row.get(3): "";
		    String employeeId = row.get(2)!= null ?  (String) row.get(2) : "";
		    String payPeriodName = row.get(4) != null ? (String) row.get(4) : "";
		    String incrementDate =  row.get(5) != null ? (String) row.get(5) : "";
		    String startDate =   row.get(6) != null ? (String) row.get(6) : ""; 
		    String eDate =   row.get(7) != null ? (String) row.get(7) : ""; 
		    if(col == 2) {
		    	 
		            colValue = Utilities.isNull(colValue) ? employeeName : employeeName+" ("+colValue+")";
		            String url =  "/employeeincrement.do?Cmd=readOnly&incrementSK="+incrementSK+"&rowNumber="+rowNumber+"&employeeId="+employeeId+"&periodName="+payPeriodName+"&incrementDate="+Utilities.getDisplayDate(incrementDate)+"&startDate="+Utilities.getDisplayDate(startDate)+"&endDate="+Utilities.getDisplayDate(eDate) ;
			
			return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='documentID__"+rowNumber+"' id='documentID__"+rowNumber+"' onClick=\"showPopup('"+url+"')\";>"+escapeHtml(colValue)+"</a>";
			
		    }
			if(col == 6){
				 String endDate = (String) row.get(7);
				 colValue = Utilities.getDisplayDate(colValue) + " - " + Utilities.getDisplayDate(endDate);
			}
			if(listName.equals("DashboardIncrementApprovalList")) {
				return colValue;
			}
			return commonApprovalListRow(col, colValue, 8,9, listName);
	 }
	
	 private static String populateTravelAllowanceApprovalListRow(ArrayList row, int rowNumber, int col, String colValue, String listName){
			String claimSK = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
			String empID = Utilities.isNull((String) row.get(2)) ? "" : (String) row.get(2);
			String employeeName =  (String) row.get(3);
			String stage =  (String) row.get(6);
			String url = "/travelAllowance.do?Cmd=load&claimSK="+claimSK+"&screenName=TravelAllowance&empName="+Utilities.convertEscapes(employeeName).replaceAll(" ","%20")+"&empID="+empID;
			if(col == 2) {
				colValue = escapeHtml(Utilities.isNull(colValue) ? employeeName : employeeName+" ("+colValue+")");
				return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='claimID__"+rowNumber+"' id='claimID__"+rowNumber+"' onClick=showReadOnlyPage('"+url+"');>"+colValue+"</a>";	
					
			}
			
			if(listName.equals("DashboardTravelAllowanceApprovalList")) {
				return colValue;
			}
			
			if(col==11){
				colValue = Utilities.isNull(colValue) ? employeeName : employeeName+" ("+colValue+")";
			    System.out.println("stage..........."+stage);
			    if(stage.equals("Settlement"))
			    	return "<input type='button' value='' class='btn2' name='btnUpdateDA__"+rowNumber+"' id='btnUpdateDA__"+rowNumber+"' onClick=showScreen('"+"\\/travelAllowance.do?Cmd=searchFromApproval&claimSK="+claimSK+"');>";
			    else
			    	return "<input type='button' value='' class='btn2' name='btnUpdateDA__"+rowNumber+"' id='btnUpdateDA__"+rowNumber+"' onClick=showScreen('"+"\\/travelAllowance.do?Cmd=searchForAdvanceFromApproval&claimSK="+claimSK+"');>";	
			}
			
			return commonApprovalListRow(col, colValue, 9, 10, listName);

		}

	


  private static String encodeParam(String value) {
    if (value == null)
      return "";
    try {
      // Uses form encoding: a space becomes '+', and '/' and quotes are percent-encoded. For
      // example, "A/B 1" becomes "A%2FB+1". The result has no spaces or quotes, which keeps both
      // the unquoted onClick attribute and the single-quoted JavaScript argument intact. A null
      // value returns "" instead of the text "null".
      return URLEncoder.encode(value, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      // Every JVM must support UTF-8, so this only rethrows the checked exception as an unchecked
      // one.
      throw new IllegalStateException(e);
    }
  }

  private static String escapeScript(String value) {
    if (value == null)
      return "";
    StringBuilder sb = new StringBuilder(value.length());
    for (char c : value.toCharArray()) {
      if (Character.isLetterOrDigit(c) || c == ' ' || c == '-' || c == '_' || c == '.')
        sb.append(c);
      else
        sb.append(String.format("\\u%04x", (int) c));
    }
    return sb.toString();
  }

  private static String populateCMSEnrollmentApprovalListRow(ArrayList columns, int k, int i, String colVal,
                                                             String dashboardListName) {
    String colVal1 = "";
    int col = i;
    String requistionSK = Utilities.isNull((String) columns.get(0)) ? "" : (String) columns.get(0);
    String personSK = Utilities.isNull((String) columns.get(1)) ? "" : (String) columns.get(1);
    String employeeName = (String) columns.get(3);
    if (col == 2) {
      colVal1 = colVal;
      // The cell becomes "name (value)", for example "X (12)". With an empty value only the
      // employee name from column 3 is shown.
      colVal1 = Utilities.isNull(colVal1) ? employeeName : employeeName + " (" + colVal1 + ")";
      String url = "/cmsenrollment.do?Cmd=readOnly&requistionSK=" + encodeParam(requistionSK) + "&personSK=" +
          encodeParam(personSK) + "&rowNumber=" + k;
      // k makes the name and id unique per row, for example leaveID__3 for row 3. The link text is
      // HTML-escaped because it may contain data from the row.
      return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='leaveID__" +
          k + "' id='leaveID__" + k + "' onClick=showReadOnlyPage('" + url + "');>" + escapeHtml(colVal1) + "</a>";
    }

    // Dashboard lists show the cell as escaped text only and never reach commonApprovalListRow.
    if (dashboardListName.equals("DashboardCMSEnrollmentApprovalList"))
      return escapeHtml(colVal);

    // These indexes are handed to commonApprovalListRow and must match this list's column layout.
    int statusColumn = 6; //need to configure
    int remarksColumn = 7; //need to configure
    return commonApprovalListRow(col, colVal, statusColumn, remarksColumn, dashboardListName);
  }

  private static String populateVehicleAllocationApprovalListRow(ArrayList columns, int k, int i, String colVal,
                                                                 String dashboardListName) {
    System.out.println("ArrayList--->" + columns);
    int col = i;
    String allocationSK = Utilities.isNull((String) columns.get(0)) ? "" : (String) columns.get(0);
    String requisitionSK = Utilities.isNull((String) columns.get(1)) ? "" : (String) columns.get(1);
    String employeeName = (String) columns.get(2);
    // Column 3 shows its own value, falling back to the employee name from column 2 when empty.
    // The name is never added in parentheses here.
    if (col == 3) {
      // There is no dashboard check in this list, so every non-link cell goes through
      // commonApprovalListRow.
      colVal = Utilities.isNull(colVal) ? employeeName : colVal;
      String url = "/transactions/vehicleAllocation.do?Cmd=readonlyview&allocationSK=" + encodeParam(allocationSK) +
          "&requisitionSK=" + encodeParam(requisitionSK);
      return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='serviceNo__" +
          k + "' id='serviceNo__" + k + "' onClick=showReadOnlyPage('" + url + "');>" + escapeHtml(colVal) + "</a>";
    }

    int statusColumn = 5; //need to configure
    int remarksColumn = 6; //need to configure
    return commonApprovalListRow(col, colVal, statusColumn, remarksColumn, dashboardListName);
  }

  private static String populateVehicleServiceApprovalListRow(ArrayList columns, int k, int i, String colVal,
                                                              String dashboardListName) {
    System.out.println("ArrayList--->" + columns);
    int col = i;
    String requistionSK = Utilities.isNull((String) columns.get(0)) ? "" : (String) columns.get(0);
    String serviceNumber = Utilities.isNull((String) columns.get(1)) ? "" : (String) columns.get(1);
    String employeeName = (String) columns.get(3);
    if (col == 1) {
      colVal = Utilities.isNull(colVal) ? employeeName : colVal;
      String url = "/vehicleService.do?Cmd=readonly&requistionSK=" + encodeParam(requistionSK) + "&serviceNumber=" +
          encodeParam(serviceNumber) + "&rowNumber=" + k;
      // serviceNumber must contain at least one '/'. An empty or slash-less value makes index 1
      // throw ArrayIndexOutOfBoundsException before any HTML is produced. The second segment picks
      // the view: "X/ACD/1" opens the accident view, and any other segment keeps the plain
      // read-only view. The match is case-sensitive.
      if (serviceNumber.split("/")[1].equals("ACD"))
        url =
            "/vehicleService.do?Cmd=readonlyforaccident&requistionSK=" + encodeParam(requistionSK) + "&serviceNumber=" +
            encodeParam(serviceNumber) + "&rowNumber=" + k;
      return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='serviceNo__" +
          k + "' id='serviceNo__" + k + "' onClick=showReadOnlyPage('" + url + "');>" + escapeHtml(colVal) + "</a>";
    }

    if (dashboardListName.equals("DashboardVehicleServiceApprovalList"))
      return escapeHtml(colVal);

    int statusColumn = 3; //need to configure
    int remarksColumn = 4; //need to configure
    return commonApprovalListRow(col, colVal, statusColumn, remarksColumn, dashboardListName);
  }

  private static String populateAccidentManagementApprovalListRow(ArrayList columns, int k, int i, String colVal,
                                                                  String dashboardListName) {
    System.out.println("ArrayList--->" + columns);
    int col = i;
    String requistionSK = Utilities.isNull((String) columns.get(0)) ? "" : (String) columns.get(0);
    String serviceNumber = Utilities.isNull((String) columns.get(1)) ? "" : (String) columns.get(1);
    String employeeName = (String) columns.get(3);
    if (col == 1) {
      // This list always opens the accident view, whatever the service number holds. It has no
      // dashboard shortcut.
      colVal = Utilities.isNull(colVal) ? employeeName : colVal;
      String url = "/vehicleService.do?Cmd=readonlyforaccident&requistionSK=" + encodeParam(requistionSK) +
          "&serviceNumber=" + encodeParam(serviceNumber) + "&rowNumber=" + k;
      return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='serviceNo__" +
          k + "' id='serviceNo__" + k + "' onClick=showReadOnlyPage('" + url + "');>" + escapeHtml(colVal) + "</a>";
    }

    int statusColumn = 3; //need to configure
    int remarksColumn = 4; //need to configure
    return commonApprovalListRow(col, colVal, statusColumn, remarksColumn, dashboardListName);
  }

  private static String populateReferralApprovalListRow(ArrayList columns, int k, int i, String colVal,
                                                        String dashboardListName) {
    String colVal1 = "";
    int col = i;
    String documentSK = Utilities.isNull((String) columns.get(0)) ? "" : (String) columns.get(0);

    String employeeName = (String) columns.get(3);
    // The link carries only documentSK from column 0. The row number is not passed.
    if (col == 2) {
      colVal1 = colVal;
      colVal1 = Utilities.isNull(colVal1) ? employeeName : employeeName + " (" + colVal1 + ")";
      String url = "/referralletter.do?Cmd=readOnly&documentSK=" + encodeParam(documentSK);
      return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='documentID__" +
          k + "' id='documentID__" + k + "' onClick=showReadOnlyPage('" + url + "');>" + escapeHtml(colVal1) + "</a>";
    }

    if (dashboardListName.equals("DashboardReferralApprovalList"))
      return escapeHtml(colVal);

    int statusColumn = 7; //need to configure
    int remarksColumn = 8; //need to configure
    return commonApprovalListRow(col, colVal, statusColumn, remarksColumn, dashboardListName);
  }

  /**
   * The parameter order here differs from the other row builders: the column index comes second
   * and the row number k comes last.
   */
  private static String populateLoansAndAdvanceApprovalListRow(ArrayList columns, int col, String colVal,
                                                               String dashboardListName, int k) {
    String colVal1 = "";

    String employeeID = Utilities.isNull((String) columns.get(2)) ? "" : (String) columns.get(2);
    if (col == 2) {
      String employeeName = (String) columns.get(3);
      colVal1 = colVal;
      colVal1 = Utilities.isNull(colVal1) ? employeeName : employeeName + " (" + colVal1 + ")";
      // The employee ID from column 2 is placed inside a JavaScript string, so it goes through
      // escapeScript rather than escapeHtml. The row number k is passed as a bare number.
      return "<a href=\"javascript:openLoanScreen('" + dashboardListName + "','" + escapeScript(employeeID) + "'," + k +
          ")\" style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'>" +
          escapeHtml(colVal1) + "</a>";

    }

    if (dashboardListName.equals("DashboardLoansAndAdvanceApprovalList"))
      return escapeHtml(colVal);

    int statusColumn = 8; //need to configure
    int remarksColumn = 9; //need to configure
    return commonApprovalListRow(col, colVal, statusColumn, remarksColumn, dashboardListName);
  }

  private static String populateEmployeeSettlementApprovalListRow(ArrayList columns, int k, int i, String colVal,
                                                                  String dashboardListName) {
    String colVal1 = "";
    // Index 9 is read for every cell, so each row needs at least 10 entries.
    String personSK = Utilities.isNull((String) columns.get(9)) ? "" : (String) columns.get(9);
    String empID = (String) columns.get(1);
    int col = i;
    String employeeName = (String) columns.get(2);
    // The cell becomes "name (value)", for example "X (E7)". The URL also carries the name and
    // employee ID from columns 2 and 1, each encoded.
    if (col == 1) {
      colVal1 = colVal;
      if (Utilities.isNull(colVal1)) {
        colVal1 = employeeName;
      } else {
        colVal1 = employeeName + " (" + colVal +
            ")";
      }
      String url = "/hrms/employeeSettlementAction.do?command=readOnly&personSK=" + encodeParam(personSK) + "&empName=" +
          encodeParam(employeeName) + "&empID=" + encodeParam(empID);
      return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='documentID__" +
          k + "' id='documentID__" + k + "' onClick=showReadOnlyPage('" + url + "');>" + escapeHtml(colVal1) + "</a>";
    }

    if (dashboardListName.equals("DashboardEmployeeSettlementApprovalList"))
      return escapeHtml(colVal);

    int statusColumn = 6; //need to configure
    int remarksColumn = 7; //need to configure
    return commonApprovalListRow(col, colVal, statusColumn, remarksColumn, dashboardListName);
  }

  private static String populateCommutationApprovalListRow(ArrayList columns, int k, int i, String colVal,
                                                           String dashboardListName) {
    String colVal1 = "";
    // Index 9 is read for every cell, so each row needs at least 10 entries. The link opens the
    // same settlement read-only action as the settlement list.
    String personSK = Utilities.isNull((String) columns.get(9)) ? "" : (String) columns.get(9);
    String empID = (String) columns.get(1);
    int col = i;
    String employeeName = (String) columns.get(2);
    if (col == 1) {
      colVal1 = colVal;
      if (Utilities.isNull(colVal1)) {
        colVal1 = employeeName;
      } else {
        colVal1 = employeeName + " (" + colVal +
            ")";
      }
      String url = "/hrms/employeeSettlementAction.do?command=readOnly&personSK=" + encodeParam(personSK) + "&empName=" +
          encodeParam(employeeName) + "&empID=" + encodeParam(empID);
      return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='documentID__" +
          k + "' id='documentID__" + k + "' onClick=showReadOnlyPage('" + url + "');>" + escapeHtml(colVal1) + "</a>";
    }

    if (dashboardListName.equals("DashboardCommutationApprovalList"))
      return escapeHtml(colVal);

    int statusColumn = 7; //need to configure
    int remarksColumn = 8; //need to configure
    return commonApprovalListRow(col, colVal, statusColumn, remarksColumn, dashboardListName);
  }

  private static String populateArrearApprovalListRow(ArrayList columns, int k, int i, String colVal,
                                                      String dashboardListName) {
    String colVal1 = "";
    // Falls back to "0" when column 0 is empty, so displayArrearDetails still receives an
    // argument.
    String arrearPayHeaderSK = Utilities.isNull((String) columns.get(0)) ? "0" : (String) columns.get(0);
    int col = i;
    if (col == 1) {
      String employeeName = (String) columns.get(2);
      colVal1 = colVal;
      colVal1 = Utilities.isNull(colVal1) ? employeeName : employeeName + " (" + colVal1 + ")";
      // The SK goes straight into the displayArrearDetails call rather than into a URL.
      return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  name='employeeID__" +
          k + "' id='employeeID__" + k + "' onClick='displayArrearDetails(" + arrearPayHeaderSK + ");'>" + escapeHtml(colVal1) + "</a>";
    }

    if (dashboardListName.equals("DashboardArrearApprovalList"))
      return escapeHtml(colVal);

    int statusColumn = 7; //need to configure
    int remarksColumn = 8; //need to configure
    return commonApprovalListRow(col, colVal, statusColumn, remarksColumn, dashboardListName);
  }

  private static String populateLeaveEncashmentApprovalListRow(ArrayList columns, int k, int i, String colVal,
                                                               String dashboardListName) {
    String colVal1 = "";
    // Falls back to "-1" when column 0 is empty, so the URL still carries a documentSK.
    String leaveEncashmentHeaderSK = Utilities.isNull((String) columns.get(0)) ? "-1" : (String) columns.get(0);
    int col = i;
    if (col == 3) {
      String employeeID = (String) columns.get(2);
      colVal1 = colVal;
      // The order is reversed from the other lists: the value comes first and the employee ID
      // follows in parentheses. An empty value is kept as it is, with no ID appended.
      colVal1 = Utilities.isNull(colVal1) ? colVal1 : colVal1 + " (" + employeeID + ")";
      String url = "/leaveEncashment.do?Cmd=readOnly&documentSK=" + encodeParam(leaveEncashmentHeaderSK);
      return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  name='employeeID__" +
          k + "' id='employeeID__" + k + "' onClick=showReadOnlyPage('" + url + "');>" + escapeHtml(colVal1) + "</a>";
    }

    if (dashboardListName.equals("DashboardLeaveEncashmentApprovalList"))
      return escapeHtml(colVal);

    int statusColumn = 6; //need to configure
    int remarksColumn = 7; //need to configure
    return commonApprovalListRow(col, colVal, statusColumn, remarksColumn, dashboardListName);
  }

  private static String populateAccommodationAllocationApprovalListRow(ArrayList columns, int k, int i, String colVal,
                                                                       String dashboardListName) {
    int col = i;
    String allocationSK = Utilities.isNull((String) columns.get(0)) ? "" : (String) columns.get(0);
    String employeeSK = Utilities.isNull((String) columns.get(1)) ? "" : (String) columns.get(1);
    String requestSK = Utilities.isNull((String) columns.get(6)) ? "" : (String) columns.get(6);
    // All of these reads happen before the column check. Every cell of the row therefore needs at
    // least 17 entries (index 16), not only the link cell.
    String requestNumber = Utilities.isNull((String) columns.get(14)) ? "" : (String) columns.get(14);
    String roomTypeSK = Utilities.isNull((String) columns.get(16)) ? "" : (String) columns.get(16);
    String visitorSK = Utilities.isNull((String) columns.get(7)) ? "" : (String) columns.get(7);

    // The URL is built for every cell but used only by the column 2 link.
    String url =
      "/accommodationallocation.do?Cmd=FindForApproval&allocationSK=" + encodeParam(allocationSK) + "&employeeSK=" +
        encodeParam(employeeSK) + "&requestSK=" + encodeParam(requestSK) + "&requestNumber=" +
        encodeParam(requestNumber) + "&roomTypeSK=" + encodeParam(roomTypeSK) + "&visitorSK=" + encodeParam(visitorSK);
    // Column 2 links to the allocation, and its text is the cell value as it is, without the
    // employee name.
    if (col == 2) {
      return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='accAllocationID__" +
          k + "' id='accAllocationID__" + k + "' onClick=showReadOnlyPage('" + url + "');>" + escapeHtml(colVal) + "</a>";
    }

    if (col == 3) {
      String employeeName = (String) columns.get(4);
      // Column 3 is rewritten as "name (value)" and then continues to the dashboard check below,
      // rather than returning a link.
      colVal = Utilities.isNull(colVal) ? employeeName : employeeName + " (" + colVal + ")";
    }

    if (dashboardListName.equals("DashboardAccommodationAllocationApprovalList"))
      return escapeHtml(colVal);

    int statusColumn = 12; //need to configure
    int remarksColumn = 13; //need to configure
    return commonApprovalListRow(col, colVal, statusColumn, remarksColumn, dashboardListName);
  }

  private static String populateAccommodationRequestApprovalListRow(ArrayList columns, int k, int i, String colVal,
                                                                    String dashboardListName) {
    String requestSK = Utilities.isNull((String) columns.get(0)) ? "" : (String) columns.get(0);
    String employeeSK = Utilities.isNull((String) columns.get(1)) ? "" : (String) columns.get(1);
    // Index 13 is read for every cell, so each row needs at least 14 entries.
    String type = Utilities.isNull((String) columns.get(13)) ? "" : (String) columns.get(13);
    String url =
      "/accommodationrequest.do?Cmd=view&requestSK=" + encodeParam(requestSK) + "&employeeSK=" + encodeParam(employeeSK) +
        "&type=" + encodeParam(type);
    // Column 2 links to the request, and its text is the cell value as it is.
    if (i == 2) {
      return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='accommodationRequestID__" +
          k + "' id='accommodationRequestID__" + k + "' onClick=showReadOnlyPage('" + url + "');>" + escapeHtml(colVal) + "</a>";
    }
    if (i == 3) {
      String employeeName = (String) columns.get(4);
      // Column 3 is rewritten as "name (value)" using the name from column 4, and then continues
      // below.
      colVal = Utilities.isNull(colVal) ? employeeName : employeeName + " (" + colVal + ")";
    }
    if (dashboardListName.equals("DashboardAccommodationRequestApprovalList"))
      return escapeHtml(colVal);
    int statusColumn = 11; //need to configure
    int remarksColumn = 12; //need to configure
    return commonApprovalListRow(i, colVal, statusColumn, remarksColumn, dashboardListName);

  }

  private static String populateLeaveApprovalListRow(ArrayList columns, int k, int i, String colVal,
                                                     String dashboardListName) {
    String colVal1 = "";
    int col = i;
    String leaveSK = Utilities.isNull((String) columns.get(0)) ? "" : (String) columns.get(0);
    String screenName = "LEAVE";
    String employeeName = (String) columns.get(3);
    String toDate = (String) columns.get(5);
    String leaveTypeDescription = (String) columns.get(9);
    if (col == 2) {
      colVal1 = colVal;
      colVal1 = Utilities.isNull(colVal1) ? employeeName : employeeName + " (" + colVal1 + ")";
      String url = "/leaveApplication.do?Cmd=readOnly&leaveSK=" + encodeParam(leaveSK) + "&leaveTypeDescription=" +
          encodeParam(leaveTypeDescription) + "&rowNumber=" + k;
      // The leave lists open the record with showPopup, while the other lists use
      // showReadOnlyPage.
      return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='leaveID__" +
          k + "' id='leaveID__" + k + "' onClick=showPopup('" + url + "');>" + escapeHtml(colVal1) + "</a>";
    }

    // Column 4 shows the range from this cell's date through column 5, for example "from - to",
    // each part formatted by Utilities.getDisplayDate. It returns before the dashboard check, so
    // it applies to both list kinds.
    if (col == 4)
      return Utilities.getDisplayDate(colVal) + " - " + Utilities.getDisplayDate(toDate);

    if (dashboardListName.equals("DashboardLeaveApprovalList"))
      return escapeHtml(colVal);

    int statusColumn = 10; //need to configure
    int remarksColumn = 11; //need to configure
    return commonApprovalListRow(col, colVal, statusColumn, remarksColumn, dashboardListName);
  }

  private static String populateVacationLeaveApprovalListRow(ArrayList columns, int k, int i, String colVal,
                                                             String dashboardListName) {
    String colVal1 = "";
    int col = i;
    String leaveSK = Utilities.isNull((String) columns.get(0)) ? "" : (String) columns.get(0);
    String employeeName = (String) columns.get(3);
    String toDate = (String) columns.get(6);
    String leaveTypeDescription = (String) columns.get(12);
    if (col == 2) {
      colVal1 = colVal;
      colVal1 = Utilities.isNull(colVal1) ? employeeName : employeeName + " (" + colVal1 + ")";
      String url = "/vacationLeave.do?Cmd=readOnly&leaveSK=" + encodeParam(leaveSK) + "&leaveTypeDescription=" +
          encodeParam(leaveTypeDescription) + "&rowNumber=" + k;
      return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='leaveID__" +
          k + "' id='leaveID__" + k + "' onClick=showPopup('" + url + "');>" + escapeHtml(colVal1) + "</a>";
    }

    // Column 5 shows the range from this cell's date through column 6. It returns before the
    // dashboard check, so it applies to both list kinds.
    if (col == 5)
      return Utilities.getDisplayDate(colVal) + " - " + Utilities.getDisplayDate(toDate);

    if (dashboardListName.equals("DashboardVacationLeaveApprovalList"))
      return escapeHtml(colVal);

    int statusColumn = 10; //need to configure
    int remarksColumn = 11; //need to configure
    return commonApprovalListRow(col, colVal, statusColumn, remarksColumn, dashboardListName);
  }

  private static String populateCareerManagementApprovalListRow(ArrayList columns, int k, int i, String colVal,
                                                                String dashboardListName) {
    String colVal1 = "";
    int col = i;
    String careerHistorySK = Utilities.isNull((String) columns.get(0)) ? "" : (String) columns.get(0);

    // The cell becomes "name (value)" with the name taken from column 2. The link opens the career
    // history view.
    if (col == 1) {
      String employeeName = (String) columns.get(2);
      colVal1 = colVal;
      colVal1 = Utilities.isNull(colVal1) ? employeeName : employeeName + " (" + colVal1 + ")";
      String url = "/careerManagement.do?Cmd=OpenView&CareerHistorySK=" + encodeParam(careerHistorySK);
      return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='careerID__" +
          k + "' id='careerID__" + k + "' onClick=showReadOnlyPage('" + url + "');>" + escapeHtml(colVal1) + "</a>";
    }
    // Column 5 becomes "value/station", or "value/station/grade" when column 7 holds a grade, for
    // example "A/B/C".
    if (col == 5) {
      String fieldStation = (String) columns.get(6);
      String grade = (String) columns.get(7);
      if (Utilities.isNull(grade))
        colVal = colVal + "/" + fieldStation;
      else
        colVal = colVal + "/" + fieldStation + "/" + grade;
    }
    if (dashboardListName.equals("DashboardCareerManagementApprovalList"))
      return escapeHtml(colVal);

    int statusColumn = 8; //need to configure
    int remarksColumn = 9; //need to configure
    return commonApprovalListRow(col, colVal, statusColumn, remarksColumn, dashboardListName);
  }

  private static String populateJobVacancyApprovalListRow(ArrayList columns, int k, int i, String colVal,
                                                          String dashboardListName) {
    int col = i;
    String jobVacancySK = Utilities.isNull((String) columns.get(0)) ? "" : (String) columns.get(0);

    // Column 1 links to the vacancy and shows the cell value without the employee name.
    if (col == 1) {
      String url = "/jobVacancy.do?Cmd=load&jobVacancySK=" + encodeParam(jobVacancySK);
      return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='jobVacancyID__" +
          k + "' id='jobVacancyID__" + k + "' onClick=showReadOnlyPage('" + url + "');>" + escapeHtml(colVal) + "</a>";
    }
    // The place of posting from column 5 is appended only when present, for example "A/B".
    // Otherwise the value stays unchanged.
    if (col == 3) {
      String placeOfPosting = (String) columns.get(5);
      if (!Utilities.isNull(placeOfPosting))
        colVal = colVal + "/" + placeOfPosting;
    }

    if (dashboardListName.equals("DashboardJobVacancyApprovalList"))
      return escapeHtml(colVal);

    int statusColumn = 8; //need to configure
    int remarksColumn = 9; //need to configure
    return commonApprovalListRow(col, colVal, statusColumn, remarksColumn, dashboardListName);
  }

  private static String populateChildEducationAllowanceApprovalListRow(ArrayList columns, int k, int i, String colVal,
                                                                       String dashboardListName) {
    int col = i;
    String claimSK = Utilities.isNull((String) columns.get(0)) ? "" : (String) columns.get(0);
    String empID = Utilities.isNull((String) columns.get(2)) ? "" : (String) columns.get(2);
    String employeeName = (String) columns.get(3);
    // The URL is built before the column check and is used only by the column 2 link.
    String url = "/childeducationallowances.do?Cmd=load&claimSK=" + encodeParam(claimSK) +
        "&screenName=CHILD_EDUCATION_ALLOWANCE&empName=" +
        encodeParam(employeeName) + "&empID=" + encodeParam(empID);
    if (col == 2) {
      colVal = Utilities.isNull(colVal) ? employeeName : employeeName + " (" + colVal + ")";
      return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='claimID__" +
          k + "' id='claimID__" + k + "' onClick=showReadOnlyPage('" + url + "');>" + escapeHtml(colVal) + "</a>";
    }

    if (dashboardListName.equals("DashboardChildEducationAllowanceApprovalList"))
      return escapeHtml(colVal);

    int statusColumn = 9; //need to configure
    int remarksColumn = 10; //need to configure
    return commonApprovalListRow(col, colVal, statusColumn, remarksColumn, dashboardListName);
  }


	public static String populateFilteredCandidateDetailsRow(ArrayList row, int rowNumber, int col, String colValue) {
		String status = "";
		String mode = "";
		String statusCode = "";
		if (row != null) {
			status = (String) row.get(9);
		}
		if (row != null) {
			statusCode = (String) row.get(6);
		}

		try {
			if (col == 0) {
				return "<input type='hidden' class='txtctrl' style='width:30px' name='updateFlagSK__" + rowNumber
						+ "' id='updateFlagSK__" + rowNumber + "' value=\"" + escapeHtml(colValue) + "\" />";
			} 
			else if (col == 1) {
				return "<input type='hidden' class='txtctrl' style='width:30px' name='updateFlag__" + rowNumber
						+ "' id='updateFlag__" + rowNumber + "' value='NO'/>";
			} 
			else if (col == 2) {
				return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  name='candidateID__"
						+ rowNumber + "' id='candidateID__" + rowNumber
						+ "' onClick=showCandidateDetails(document.getElementById('updateFlagSK__" + rowNumber + "'))>"
						+ escapeHtml(colValue) + "</a>";
			}
			
			else if (col == 4) {
				return "<a href='#' style='text-align:center;text-decoration:underline;link-color:#0000FF;alink-color:#FFFF00;vlink-color:#FF00FF;'  name='resume__"
						+ rowNumber + "' id='resume__" + rowNumber
						+ "' onClick=viewResume(document.getElementById('candidateSK__" + rowNumber + "'))> view </a>";
			} 
			else if (col == 6) {
				String retValue = "";
				HashMap params = new HashMap();
				ArrayList results = QueryManager.executeQuery("CandidateListStatusSQL", params);

				if (results.size() > 0) {
					for (int i = 0; i < results.size(); i++) {
						ArrayList tempList = (ArrayList) results.get(i);
						String tmpStatusCode = (String) tempList.get(0);
						if (tmpStatusCode.equals(colValue)) {
							retValue = (String) tempList.get(1);
						}
					}
				}
				return retValue;
			} 
			else if (col == 10) {
				return "<input id='reportingDate__" + rowNumber
						+ "' style='width:105px' name='reportingDate__" + rowNumber
						+ "' class='txtCtrl' maxlength='20' size='10' value=\"" + escapeHtml(colValue)
						+ "\" ><input name='btnCal' type='button' class='Cal' onClick=javascript:popupCalendar(document.getElementById('reportingDate__"
						+ rowNumber + "'))>";
			} 
			else if (col == 11) {
				return "<input type='checkbox'  id='selectRecord__" + rowNumber + "' name='selectRecord'"
						+ " onClick='selectParentCheckbox();'" + " />";
			} 
			else if (col == 12) {
				return "<input type='hidden' class='txtctrl' style='width:30px' name='statusCode__" + rowNumber
						+ "' id='statusCode__" + rowNumber + "' value=\"" + escapeHtml(statusCode) + "\" />";
			} 
			else if (col == 13) {
				return "<input type='hidden'  id='candidateSK__" + rowNumber + "' name='candidateSK' value=\""
						+ escapeHtml(colValue) + "\" />";
			}
			else if (col == 14) {
				return "<input type='hidden'  id='dateOfApplication__" + rowNumber
						+ "' name='dateOfApplication' value=\"" + escapeHtml(colValue) + "\" />";
			} 
			else {
				return colValue;
			}

		} catch (Exception e) {
			return colValue;
		}
	}
	private static String populatePayDeductionListRow(ArrayList row, int rowNumber, int col, String colValue) {
		String employeeID = Utilities.isNull((String) row.get(1)) ? "" : (String) row.get(1);
		String employeeName = Utilities.isNull((String) row.get(2)) ? "" : (String) row.get(2);
		String nameWithID = employeeName + "(" + employeeID + ")";

		if (col == 1) {
			return nameWithID;
		} else if (col == 6) {
			return "<input type='text' id='adjustedAmount__" + rowNumber
					+ "' class='txtctrl' size='20' maxlength='18' onBlur='fnOnBlur(" + rowNumber
					+ ");' onFocus='fnOnFocus(" + rowNumber + ")' style='width:155px;text-align=right' value=\""
					+ escapeHtml(colValue) + "\" />";
		} else if (col == 7) {
			return "<TextArea  class='txtctrl'  style='width:260px;height:25px' name='remarks__"
					+ rowNumber
					+ "' id='remarks__"
					+ rowNumber
					+ "'  />"
					+ escapeHtml(colValue)
					+ " </TextArea>";
		} else if (col == 8) {
			return "<input type='hidden' class='txtctrl' style='width:30px' name='totalDeductions__"
					+ rowNumber + "' id='totalDeductions__" + rowNumber + "' value=\"" + escapeHtml(colValue) + "\" />";

		} else if (col == 9) {
			return "<input type='hidden' class='txtctrl' style='width:30px' name='grossPay__" + rowNumber + "' id='grossPay__"
					+ rowNumber + "' value=\"" + escapeHtml(colValue) + "\" />";
		}

		else {
			return colValue;
		}
	}

	private static String populateEmployeeIncrementListRow(ArrayList row, int rowNumber, int col, String colValue) {
		String status = "";
		String selectMode = "";
		String mode = "";
		String displayStatus = "";
		if (row != null) {
			status = (String) row.get(13);
			displayStatus = (String) row.get(10);
		}

		if (status != null) {
			if (status.equals("SUBMITTED")) {

				mode = "readonly";
				selectMode = "disabled";
			}
		}
		if (col == 0) {
			return "<input type='checkbox' name='select__" + rowNumber + "' value=\"" + escapeHtml(colValue) + "\"  id='select__"
					+ rowNumber + "'/>";

		}

		else if (col == 4) {
			return "<input type='text' class='txtctrl'  " + mode + "  name='incrementDate__" + rowNumber
					+ "' value=\"" + escapeHtml(colValue) + "\"  id='incrementDate__" + rowNumber
					+ "' onchange=''/><input type='button' name='btncal1" + rowNumber + "' id='btncal1" + rowNumber
					+ "' align='right' style='width:35px'  class='cal' " + selectMode
					+ " onclick='return popupIncrementDate(" + rowNumber + ");'/>";

		}

		else if (col == 10) {
			return getProcessLabel(col, colValue, "com.htc.iia.hrms.enums.HRMSIncrementStatusEnum",
					"NOT_INCREMENTED");
		}

		else if (col == 11) {
			return "<TextArea  class='txtctrl'  style='width:250px;height:25px' " + mode + "  name='remarks__"
					+ rowNumber + "' id='remarks__" + rowNumber + "' onchange='' />" + escapeHtml(colValue) + " </TextArea>";
		}

		else if (col == 13) {
			return "<input type='hidden' class='txtctrl' style='width:30px' name='updateFlag__" + rowNumber
					+ "' id='updateFlag__" + rowNumber + "' value='NO'/>";
		}

		else if (col == 15) {
			return "<input type='hidden' class='txtctrl' readonly name='userCreated__" + rowNumber
					+ "' value=\"" + escapeHtml(colValue) + "\" id='userCreated__" + rowNumber + "' />";

		} else if (col == 16) {
			return "<input type='hidden' class='txtctrl' readonly name='dateCreated__" + rowNumber
					+ "' value=\"" + escapeHtml(colValue) + "\"  id='dateCreated__" + rowNumber + "'/>";

		} else if (col == 17) {
			return "<input type='hidden' class='txtctrl' readonly name='postponed__" + rowNumber
					+ "' value=\"" + escapeHtml(colValue) + "\"  id='postponed__" + rowNumber + "'/>";

		}

		else if (col == 18) {

			return displayStatus;

		}

		else if (col == 19) {
			return "<input type='hidden' class='txtctrl' readonly name='employeeSalarySK__" + rowNumber
					+ "' value=\"" + escapeHtml(colValue) + "\"  id='employeeSalarySK__" + rowNumber + "'/>";

		}

		else if (col == 20) {
			String incrementSK = (String) row.get(12);
			return "<a href=\"javascript:openApprovalDetailPopup("
					+ incrementSK
					+ ")\" style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'>Approval Detail</a>";
		}

		else {
			return colValue;
		}
	}

	private static String populatePaySlipToAllListRow(String listName, ArrayList row, int rowNumber, int col,
			String colValue) {
		String printFlag = "";
		String mode = "";
		String disabledMode = "";
		String processStatus = "";
		Double netPay = 0.0;
		if (row != null) {
			printFlag = (String) row.get(12);
			netPay = Double.valueOf((String) row.get(11));
			if (listName.equals("GeneratedPayslipsList")) {
				processStatus = (String) row.get(19);
				if (processStatus.equals("Submitted") || processStatus.equals("Approved")) {
					disabledMode = "disabled";
				}
			}
		}
		if (netPay < 0) {
			disabledMode = "disabled";
		}
		if (printFlag.equals("P"))
			mode = "checked";
		if (col == 0) {
			return "<input type='checkbox' " + disabledMode + " id='selectRecord__" + col + "' name='selectRecord__" + col + "' />";
		}
		else if (col == 2 && listName.equals("GeneratedPayslipsList")) {
			String employeeID = (String) row.get(2);
			String payPeriodSK = (String) row.get(13);
			return ("<a href=\"javascript:openPayslipSingleScreen('" + employeeID + "',"
					+ payPeriodSK + ")\"" + " style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'>" 
					+ escapeHtml(colValue) + "</a>");
			
		}else if (col == 8) {
			if( Utilities.isNull(colValue) ) {
				return "&nbsp;";
			}else {
				return colValue;
			}
		} 
		else if (col == 12) {
			return "<input type='checkbox' " + mode + "  id='printFlag__" + col + "'  name='printFlag__" + col + "' />";
		} 
		else if (col == 17) {
			return "<input type='hidden' id='hdnTempPayHeaderSK__" + rowNumber
					+ "' name='hdnTempPayHeaderSK__" + rowNumber + "' value=\"" + escapeHtml(colValue) + "\" />";
		} else if (col == 18) {
			if (netPay <= 0)
				return "<input type='hidden' id='highlightFlag' name='highlightFlag' value='YES'>";
			else
				return "<input type='hidden' id='highlightFlag' name='highlightFlag' value='NO'>";
		} else if (col == 19 && listName.equals("GeneratedPayslipsList")) {
			return "<input type ='hidden' value = '"
					+ escapeHtml(colValue)
					+ "'>"
					+ "<a href= 'javascript:openScreen("
					+ (String) row.get(17) + ")' "
					+ " style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' >"
					+ escapeHtml(colValue) + "</a>";
		}  else {
			return colValue;
		}
	}

	private static String populatePensionToAllListRow(String listName, ArrayList row, int rowNumber, int col,
			String colValue) {
		String mode = "";
		String disabledMode = "";
		String processStatus = "";
		Double netPay = 0.0;
		if (row != null) {
			netPay = Double.valueOf((String) row.get(7));
			if (listName.equals("GeneratedPensionsList")) {
				processStatus = (String) row.get(14);
				if (processStatus.equals("Submitted") || processStatus.equals("Approved")) {
					disabledMode = "disabled";
				}
				if(col == 13){
					return "<input type='checkbox' " + mode + "  id='emailFlag__" + col + "'  name='emailFlag__" + col + "' />";
				}
			}
		}
		if (netPay < 0) {
			disabledMode = "disabled";
		}
		
		if (col == 0) {
			return "<input type='checkbox' " + disabledMode + " id='selectRecord__" + col + "' name='selectRecord__" + col + "' />";
		} 
		else if (col == 12) {
			return "<input type='hidden' id='hdnTempPayHeaderSK__" + rowNumber
					+ "' name='hdnTempPayHeaderSK__" + rowNumber + "' value=\"" + escapeHtml(colValue) + "\" />";
		} 
		else if (col == 4) {
			if( Utilities.isNull(colValue) ) {
				return "&nbsp;";
			}else {
				return colValue;
			}
		}
		else if (col == 14 && listName.equals("GeneratedPensionsList")) {
			return "<input type ='hidden' value = '"+ escapeHtml(colValue)+ "'>" + "<a href= 'javascript:openScreen("+ (String) row.get(12) + ")' "+ " style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' >"+ escapeHtml(colValue) + "</a>";
		}else {
			return colValue;
		}
	}
	private static String populateDirectApprovalListRow(
			ArrayList row, int rowNumber, int col, String colValue) {
		String companyID = "";

		if (col == 0) {

			if (rowNumber == 0) {

				return "<input type='checkbox' id='selectRecord' name='selectRecord'  style='width:80%'  class='txtCtrl'  value=\""
						+ escapeHtml(colValue) + "\" />";
			} else
				return "<input type='checkbox'  id='selectRecord' name='selectRecord'  style='width:80%'  class='txtCtrl'  value=\""
						+ escapeHtml(colValue) + "\" />";
		} else if (col == 1) {
			return "<input type='hidden' id='feedBackPeriodSK__" + rowNumber
					+ "'   class='txtCtrl' onchange='changeMode(" + rowNumber + ")'  value=\""
					+ escapeHtml(colValue) + "\" />";
		} else if (col == 2) {
			return "<input type='hidden' id='feedBackApproverSK__" + rowNumber
					+ "'   class='txtCtrl' onchange='changeMode(" + rowNumber + ")'  value=\""
					+ escapeHtml(colValue) + "\" />";
		} else if (col == 8) {

			return "<input type='text' class='txtctrl'   style='width:70%' name='fromDate__"
					+ rowNumber + "' onchange='changeMode(" + rowNumber + ")'  value=\""
					+ escapeHtml(colValue) + "\"  id='fromDate__" + rowNumber + "'  /><input type='button' name='btncal1" + rowNumber
					+ "' id='btncal1" + rowNumber + "' align='right' style='width:25px'  class='cal'  onclick='return approvalDate("
					+ rowNumber + ");'/>";

		} else if (col == 9) {
			companyID = colValue;
			return companyID;
		} else if (col == 10) {
			SelectTag selectTag = new SelectTag();

			selectTag.setSqlQueryName("CommitteeFieldLocationSQL");
			selectTag.setClassName("cmdCtrl1");
			selectTag.setEmptyValue("true");

			selectTag.setValue(colValue);

			selectTag.setOtherAttributes("onchange='clearDepartment(" + rowNumber + "); changeMode(" + rowNumber
					+ ")' "
					+ "width='70px'");

			ArrayList records = selectTag.fetchOptions();

			StringBuffer selectContent = new StringBuffer();
			// appending select start tag
			selectTag.appendSelectStartTag(selectContent);
			// appending option tags
			selectTag.appendOptions(selectContent, records);
			// appending select end tag
			selectTag.appendSelectEndTag(selectContent);

			return selectContent.toString();
		} else if (col == 11) {
			return "<input type='hidden' id='departmentSK__" + rowNumber + "'  name='departmentSK__"
					+ rowNumber + "' class='txtCtrl'   value=\"" + escapeHtml(colValue) + "\" />";
		} else if (col == 12) {
			return "<input type='text' id='nextDepartment__" + rowNumber + "'  name='nextDepartment__"
					+ rowNumber
					+ "' class='txtCtrl'  style='width:70%'value=\""
					+ escapeHtml(colValue)
					+ "\" /> <input type='button' name='Department"
					+ col
					+ "' id='Department"
					+ col
					+ "' align='right' style='width:25px' onchange='changeMode("
					+ rowNumber
					+ ")' class='mybtn2'  onclick='showDepartmentLookup("
					+ rowNumber
					+ ");'/> ";
		} else if (col == 13) {
			return "<input type='text' id='nextDesignation__" + rowNumber
					+ "'  class='txtCtrl' style='width:80%' onblur='clearValues(" + rowNumber
					+ ")' value=\"" + escapeHtml(colValue) + "\" /> <input type='button' name='Designation" + col
					+ "' id='Designation" + col
					+ "' align='right' style='width:20px'  class='mybtn2'  onclick='showDesignationLookup("
					+ rowNumber + ");'/> ";
		} else if (col == 14) {
			return "<input type='text' id='grade__" + rowNumber
					+ "' class='txtCtrl'style='width:80%' onblur='clearValues(" + rowNumber
					+ ")'  value=\"" + escapeHtml(colValue) + "\" /> <input type='button' name='Grade" + col
					+ "' id='Grade" + col
					+ "' align='right' style='width:20px'  class='mybtn2'  onclick='showGradeLookup("
					+ rowNumber + ");'/> ";
		} else if (col == 15) {
			return "<input type='text' id='increment__" + rowNumber
					+ "'  style='width:70%;text-align:right;'"
					+ " class='txtCtrl'  maxlength='5' onchange='changeMode(" + rowNumber
					+ ")' value=\"" + escapeHtml(colValue) + "\"  />";
		} else if (col == 16) {
			return ("<input type='text' class='txtctrl'    "
					+ "style='width:70%'  name='nextAssessmentDate__"
					+ rowNumber + "' onchange='changeMode(" + rowNumber
					+ ")' value=\"" + escapeHtml(colValue) + "\"  id='nextAssessmentDate__" + rowNumber + "'  />" + ""
					+ "<input type='button' name='btncal1" + rowNumber
					+ "' id='btncal1" + rowNumber
					+ "' align='right' style='width:25px'  class='cal'  onclick='return nextAssessmentDate("
					+ rowNumber + ");'/>");
		} else if (col == 17) {
			return "<TextArea  class='txtctrl'  style='width:160px;height:25px' "
					+ "  name='remarks__" + rowNumber
					+ "' onchange='changeMode(" + rowNumber
					+ ")' id='remarks__" + rowNumber + "'  />" + escapeHtml(colValue) + " </TextArea>";
		} else if (col == 18) {
			return "<select name='status__" + rowNumber
					+ "' id='status__" + rowNumber
					+ "' onchange='changeMode(" + rowNumber + ")' "
					+ " onKeyPress='keyPress();'"
					+ " value=\"" + escapeHtml(colValue) + "\""
					+ " style='width:80px' class='txtCtrl'>"
					+ "<option value=''></option>"
					+ "<option value='Approved' >Approved</option>"
					+ "<option value='Rejected'>Rejected</option>"
					+ "</select>";
		} else if (col == 19) {
			return "<input type='hidden' id='gradeSK__" + rowNumber
					+ "'   class='txtCtrl' onchange='changeMode(" + rowNumber + ")' value=\""
					+ escapeHtml(colValue) + "\" />";
		} else if (col == 20) {
			return "<input type='hidden' id='designationSK__"
					+ rowNumber + "'  class='txtCtrl' onchange='changeMode(" + rowNumber
					+ ")'  value=\"" + escapeHtml(colValue) + "\" />";
		} else if (col == 21) {
			return "<input type='hidden' id='prevGradeSK__" + rowNumber
					+ "'   class='txtCtrl'   value=\"" + escapeHtml(colValue) + "\" />";
		} else if (col == 22) {
			return "<input type='hidden' id='prevRoleSK__" + rowNumber
					+ "'   class='txtCtrl'   value=\"" + escapeHtml(colValue) + "\" />";
		}

		else if (col == 23) {
			return "<input type='hidden' class='txtctrl'  name='updateFlag__" + rowNumber
					+ "' id='updateFlag__" + rowNumber + "' value='NO'/>";
		} else if (col == 24) {
			return "<input type='hidden' class='txtctrl'  name='feedBackSK__" + rowNumber
					+ "' id='feedBackSK__" + rowNumber + "'  value=\"" + escapeHtml(colValue) + "\" />";
		} else if (col == 25) {
			return "<input type='hidden' class='txtctrl'  name='period__" + rowNumber + "' id='feedBackSK__"
					+ rowNumber + "'  value=\"" + escapeHtml(colValue) + "\" />";
		} else if (col == 26) {
			return "<input type='hidden' class='txtctrl'  name='fbFromDate__" + rowNumber
					+ "' id='feedBackSK__" + rowNumber + "'  value=\"" + escapeHtml(colValue) + "\" />";
		} else if (col == 27) {
			return "<input type='hidden' class='txtctrl' name='fbToDate__" + rowNumber
					+ "' id='feedBackSK__" + rowNumber + "'  value=\"" + escapeHtml(colValue) + "\" />";
		} else if (col == 28) {
			return "<input type='hidden' class='txtctrl'  name='incrementFlag__" + rowNumber
					+ "' id='incrementFlag__" + rowNumber + "'  value='NO'/>";
		}

		else if (col == 29) {
			return "<input type='hidden' class='txtctrl' name='fieldStationSK__"
					+ "' id='fieldStationSK__" + rowNumber + "'  value=\"" + escapeHtml(colValue) + "\" />";
		} else if (col == 30) {
			return "<input type='hidden' class='txtctrl' name='orgStructSK__" + rowNumber
					+ "' id='orgStructSK__" + rowNumber + "'  value=\"" + escapeHtml(colValue) + "\" />";
		}

		else if (col == 31) {
			return "<input type='hidden' class='txtctrl' name='feedBackTypeSK__" + rowNumber
					+ "' id='feedBackTypeSK__" + rowNumber + "'  value=\"" + escapeHtml(colValue) + "\" />";
		} else if (col == 32) {
			return "<input type='hidden' class='txtctrl' name='feedBackTypeID__" + rowNumber
					+ "' id='feedBackTypeID__" + rowNumber + "'  value=\"" + escapeHtml(colValue) + "\" />";
		}

		else if (col == 33) {
			return "<input type='hidden' class='txtctrl' readonly name='userCreated__" + rowNumber
					+ "' value=\"" + escapeHtml(colValue) + "\" id='userCreated__" + rowNumber
					+ "' style='text-align:right' />";

		} else if (col == 34) {
			return "<input type='hidden' class='txtctrl' readonly name='dateCreated__" + rowNumber
					+ "' value=\"" + escapeHtml(colValue) + "\" id='dateCreated__" + rowNumber + "' style='text-align:right' />";

		} else if (col == 35) {
			return "<input type='hidden' class='txtctrl' readonly name='approverUserCreated__"
					+ rowNumber + "' value=\"" + escapeHtml(colValue) + "\" id='approverUserCreated__"
					+ rowNumber + "' style='text-align:right' />";

		} else if (col == 36) {
			return "<input type='hidden' class='txtctrl' readonly name='approverDateCreated__"
					+ rowNumber + "' value=\"" + escapeHtml(colValue) + "\" id='approverDateCreated__"
					+ rowNumber + "' style='text-align:right' />";

		} else {
			return colValue;
		}
	}



    private static String populateCommitteeAssessmentListRow(ArrayList row,int rowNumber,int col,String colValue){
        String selectMode = "",mode = "";
	String companyID = "";
        if(col == 0){
           if(rowNumber == 0){
             return  "<input type='checkbox' id='selectRecord' name='selectRecord'  style='width:80%'  class='txtCtrl'  value=\""+escapeHtml(colValue)+"\" />";
           }else{
              return  "<input type='checkbox'  id='selectRecord' name='selectRecord'  style='width:80%'  class='txtCtrl'  value=\""+escapeHtml(colValue)+"\" />";
           }
        }
        if(col == 1){
          return "<input type='hidden' class='txtctrl' style='width:60px' "+mode+"  name='"+"personFeedbackPeriodSK__"+rowNumber+"' value=\""+escapeHtml(colValue)+"\"  id='"+"personFeedbackPeriodSK__"+rowNumber+"' onchange='changeMode("+rowNumber+")' />";
        }else if(col == 2){
          return "<input type='hidden' id='"+"periodFeedbackPeriodApproverSK__"+rowNumber+"' name='"+"periodFeedbackPeriodApproverSK__"+rowNumber+"' class='txtCtrl' onchange='changeMode("+rowNumber+")' value=\""+escapeHtml(colValue)+"\" />";
        }else if(col == 3){
          return "<input type='hidden' id='"+"personSK__"+rowNumber+"' name='"+"personSK__"+rowNumber+"' class='txtCtrl' onchange='changeMode("+rowNumber+")' value=\""+escapeHtml(colValue)+"\" />";
        }else if(col == 7){
           colValue = Utilities.getDisplayDate(Utilities.now());
          return "<input type='text' class='txtctrl' style='width:60%' "+mode+"  name='"+"effectiveFromDate__"+rowNumber+"' value=\""+colValue+"\"  id='"+"effectiveFromDate__"+rowNumber+"' onchange='changeMode("+rowNumber+")' /><input type='button' name='btncal1"+rowNumber+"' id='btncal1"+rowNumber+"' align='right' style='width:25px'  class='cal' "+selectMode+" onclick='return popupEffectiveDate("+rowNumber+");'/>";
        }else if(col == 8){
    	  companyID = colValue;
	  return companyID;
        }else if(col == 9){
        	SelectTag selectTag = new SelectTag();
                selectTag.setSqlQueryName("CommitteeFieldLocationSQL");
                selectTag.setClassName("cmdCtrl1");
                selectTag.setEmptyValue("true");
                selectTag.setStyle("width:160px");
                selectTag.setValue(colValue);
                selectTag.setOtherAttributes("onchange='clearDepartment("+rowNumber+");changeMode("+rowNumber+")' width='70px'");
                ArrayList records = selectTag.fetchOptions();
                StringBuffer selectContent = new StringBuffer();
                selectTag.appendSelectStartTag(selectContent);
                selectTag.appendOptions(selectContent, records);
                selectTag.appendSelectEndTag(selectContent);
                return selectContent.toString();
        } else if(col == 10)
        {
          return "<input type='hidden' id='"+"departmentSK__"+rowNumber+"'  name='"+"departmentSK__"+rowNumber+"' class='txtCtrl'   value=\""+escapeHtml(colValue)+"\" />";
        }else if(col == 11){

         return "<input type='text' id='"+"nextDepartment__"+rowNumber+"'  name='"+"nextDepartment__"+rowNumber+"' class='txtCtrl'  style='width:70%'value=\""+escapeHtml(colValue)+"\" /> <input type='button' name='Department"+col+"' id='Department"+col+"' align='right' style='width:25px' onchange='changeMode("+rowNumber+")' class='mybtn2'  onclick='showDepartmentLookup("+rowNumber+");'/> ";

        }else if(col == 12){

         return "<input type='hidden' id='"+"designationSK__"+rowNumber+"' name='"+"designationSK__"+rowNumber+"' class='txtCtrl'  value=\""+escapeHtml(colValue)+"\" />";
        }else if(col == 13)
        {
         return "<input type='hidden' id='"+"gradeSK__"+rowNumber+"'  name='"+"gradeSK__"+rowNumber+"' class='txtCtrl'   value=\""+escapeHtml(colValue)+"\" />";
        }else if(col == 14){

          return "<input type='text' id='"+"nextDesignation__"+rowNumber+"'  name='"+"nextDesignation__"+rowNumber+"' class='txtCtrl'  style='width:70%'value=\""+escapeHtml(colValue)+"\" /> <input type='button' name='Designation"+col+"' id='Designation"+col+"' align='right' style='width:25px'  class='mybtn2'  onclick='showDesignationLookup("+rowNumber+");'/> ";

        }else if(col == 15){
          return "<input type='text' id='"+"grade__"+rowNumber+"'  name='"+"grade__"+rowNumber+"' class='txtCtrl'style='width:50%'   value=\""+escapeHtml(colValue)+"\" /> <input type='button' name='Grade"+col+"' id='Grade"+col+"' align='right' style='width:25px'  class='mybtn2'   onclick='showGradeLookup("+rowNumber+");'/> ";

        }else if(col == 16){

          return "<input type='text' id='"+"numberOfIncrements__"+rowNumber+"'  name='"+"numberOfIncrements__"+rowNumber+"' style='width:40%;text-align:right;' maxlength='5' class='txtCtrl' onchange='changeMode("+rowNumber+")' value=\""+escapeHtml(colValue)+"\" />";


        }else if(col == 17){
          return "<input type='text' class='txtctrl' style='width:70px' "+mode+"  name='"+"nextAssessmentDate__"+rowNumber+"' value=\""+escapeHtml(colValue)+"\"  id='"+"nextAssessmentDate__"+rowNumber+"' onchange='changeMode("+rowNumber+")' /><input type='button' name='btncal1"+rowNumber+"' id='btncal1"+rowNumber+"' align='right' style='width:25px'  class='cal' "+selectMode+" onclick='return popupNextAssessmentDate("+rowNumber+");'/>";

        }else if(col == 18){
          return "<TextArea  class='txtctrl'  style='width:100%' "+mode+"  name='"+"remarks__"+rowNumber+"' id='"+"remarks__"+rowNumber+"'  />"+escapeHtml(colValue)+" </TextArea>";
        }else if(col == 19){
          return "<input type='hidden' class='txtctrl' style='width:50px' "+mode+"  name='"+"personFeedbackPeriodSK__"+rowNumber+"' value=\""+escapeHtml(colValue)+"\"  id='"+"personFeedbackPeriodSK__"+rowNumber+"' onchange='changeMode("+rowNumber+")' />";
        }
        else if(col == 20){
          return "<input type='hidden' class='txtctrl' style='width:50px' "+mode+"  name='"+"appraisalYear__"+rowNumber+"' value=\""+escapeHtml(colValue)+"\"  id='"+"appraisalYear__"+rowNumber+"' onchange='changeMode("+rowNumber+")' />";
        }
        else if(col == 21){
          return "<input type='hidden' class='txtctrl' style='width:50px' "+mode+"  name='"+"fromDate__"+rowNumber+"' value=\""+escapeHtml(colValue)+"\"  id='"+"fromDate__"+rowNumber+"' onchange='changeMode("+rowNumber+")' />";
        }
        else if(col == 22){
          return "<input type='hidden' class='txtctrl' style='width:50px' "+mode+"  name='"+"toDate__"+rowNumber+"' value=\""+escapeHtml(colValue)+"\"  id='"+"toDate__"+rowNumber+"' onchange='changeMode("+rowNumber+")' />";
        }
        else if(col == 23){
          return "<input type='hidden' class='txtctrl' style='width:30px' name='updateFlag__"+rowNumber+"' id='updateFlag__"+rowNumber+"' value='NO'/>";
        }
        else if(col == 24){
          return "<input type='hidden' class='txtctrl' style='width:30px' name='feedBackTypeSK__"+rowNumber+"' id='feedBackTypeSK__"+rowNumber+"' value=\""+escapeHtml(colValue)+"\"  />";
        }
        else if(col == 25){
          return "<input type='hidden' class='txtctrl' style='width:30px' name='feedBackTypeID__"+rowNumber+"' id='feedBackTypeID__"+rowNumber+"' value=\""+escapeHtml(colValue)+"\"  />";
        }
        else if(col == 26){
          return  "<input type='hidden' class='txtctrl' readonly name='userCreated__"+rowNumber+"' value=\""+escapeHtml(colValue)+"\" id='userCreated__"+rowNumber+"' style='text-align:right' />";
        }
        else if(col == 27){
          return "<input type='hidden' class='txtctrl' readonly name='dateCreated__"+rowNumber+"' value=\""+escapeHtml(colValue)+"\" id='dateCreated__"+rowNumber+"' style='text-align:right' />";
        }else if(col == 28){
          return "<input type='hidden' class='txtctrl' readonly name='approverUserCreated__"+rowNumber+"' value=\""+escapeHtml(colValue)+"\" id='approverUserCreated__"+rowNumber+"' style='text-align:right' />";
        }else if(col == 29){
          return "<input type='hidden' class='txtctrl' readonly name='approverDateCreated__"+rowNumber+"' value=\""+escapeHtml(colValue)+"\" id='approverDateCreated__"+rowNumber+"' style='text-align:right' />";
        }
     return colValue;

    }
    private static String populateNodueCleranceListRow(ArrayList row,int rowNumber,int col,String colValue){
      try {
        String mode = "";
        String personSK =  Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
        String headSK =  Utilities.isNull((String) row.get(15)) ? "" : (String) row.get(15);
        String admin = Utilities.isNull((String) row.get(16)) ? "" : (String) row.get(16);
        String detailStatus =  Utilities.isNull((String) row.get(5)) ? "" : (String) row.get(5);
        if((!detailStatus.equals("CLEARED") && personSK.equals(headSK)) || ((!detailStatus.equals("CLEARED") && Boolean.valueOf(admin)))){
          mode = "read";
        }
        if(col == 5){
           return getNodueStatus( row,rowNumber,col,colValue);
        }else if(col == 6){
          String currentDate = Utilities.getDisplayDate(Utilities.now());
          if(mode.equals("read")){
            if(Utilities.isNull(colValue)){
              colValue = currentDate;
            }
            return "<input type='text' class='txtctrl' style='width:120px'  name='cleranceDate__"+rowNumber+"' value=\""+escapeHtml(colValue)+"\"  id='cleranceDate__"+rowNumber+"' /><input type='button' name='btncal1"+rowNumber+"' id='btncal1"+rowNumber+"' align='right' style='width:25px'   class='cal' onclick='return popupClearanceDate("+rowNumber+");'/>";
          }
          else{
           return colValue;
          }
        }
        else if(col == 7){
           if(mode.equals("read")){
             return "<TextArea  class='txtctrl'  style='width:100%;height:30px' name='remarks__"+rowNumber+"' id='remarks__"+rowNumber+"'  />"+escapeHtml(colValue.trim())+" </TextArea>";
           }else{
             return "<TextArea  class='txtctrl'  style='width:100%;height:30px' readonly name='remarks__"+rowNumber+"' id='remarks__"+rowNumber+"'  />"+escapeHtml(colValue.trim())+" </TextArea>";
           }
        }

      } catch (Exception ex) {
          return colValue;
        }
        return colValue;
    }
    private static String populateNodueCleranceListForMySpaceRow(ArrayList row,int rowNumber,int col,String colValue){
      if(col == 4){
         if(!Utilities.isNull(colValue)){
           colValue = colValue.replace("_", " ");
         }
        }
      if(Utilities.isNull(colValue)){
         colValue = "&nbsp;";
        }
      return colValue;
    }

    private static String populateSinglePayslipApprovalListRow(ArrayList row,int col,String colValue,String listName){
	String payPeriodSK = new String("-1");
	String employeeID = Utilities.isNull((String) row.get(2)) ? "" : (String) row.get(2);

       if(listName.equals("DashboardSinglePayslipApprovalList")){
           payPeriodSK = Utilities.isNull((String) row.get(10)) ? "" : (String) row.get(10);
       }
       if(col == 2){
	String employeeName = (String) row.get(3);

	colValue = Utilities.isNull(colValue) ? employeeName : employeeName+" ("+colValue+")";

	return "<a href=\"javascript:openScreen('"+listName+"','"+escapeJs(employeeID)+"',"+payPeriodSK+")\" style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'>"+escapeHtml(colValue)+"</a>";
	}
	else if(col == 4){
		String fieldStation = (String)row.get(5);
		colValue = colValue+"/"+fieldStation;
	}
	if(listName.equals("DashboardSinglePayslipApprovalList")){
		return colValue;
	}else{
		return  commonApprovalListRow(col,colValue,9,10,listName);
	}
    }
    private static String populatePensionSinglePayslipApprovalListRow(ArrayList row,int col,String colValue,String listName){
	String payPeriodSK = new String("-1");
	String employeeID = Utilities.isNull((String) row.get(2)) ? "" : (String) row.get(2);

       if(listName.equals("DashboardPensionSinglePayslipApprovalList")){
           payPeriodSK = Utilities.isNull((String) row.get(10)) ? "" : (String) row.get(10);
       }
       if(col == 2){
	String employeeName = (String) row.get(3);

	colValue = Utilities.isNull(colValue) ? employeeName : employeeName+" ("+colValue+")";

	return "<a href=\"javascript:openScreen('"+listName+"','"+escapeJs(employeeID)+"',"+payPeriodSK+")\" style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'>"+escapeHtml(colValue)+"</a>";
	}
	else if(col == 4){
		String fieldStation = (String)row.get(5);
		colValue = colValue+"/"+fieldStation;
	}
	if(listName.equals("DashboardPensionSinglePayslipApprovalList")){
		return colValue;
	}else{
		return  commonApprovalListRow(col,colValue,9,10,listName);
	}
    }
    private static String populateStopSalaryApprovalListRow(ArrayList row,int col,String colValue,String listName){
	String payPeriodSK = new String("-1");
	String employeeID = Utilities.isNull((String) row.get(2)) ? "" : (String) row.get(2);

       if(listName.equals("DashboardStopSalaryApprovalList")){
           payPeriodSK = Utilities.isNull((String) row.get(10)) ? "" : (String) row.get(10);
       }
       if(col == 2){
	String employeeName = (String) row.get(3);

	colValue = Utilities.isNull(colValue) ? employeeName : employeeName+" ("+colValue+")";

	return "<a href=\"javascript:openScreen('"+listName+"','"+escapeJs(employeeID)+"',"+payPeriodSK+")\" style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'>"+escapeHtml(colValue)+"</a>";
	}
	else if(col == 4){
		String fieldStation = (String)row.get(5);
		colValue = colValue+"/"+fieldStation;
	}
	if(listName.equals("DashboardStopSalaryApprovalList")){
		return colValue;
	}else{
		return  commonApprovalListRow(col,colValue,9,10,listName);
	}
    }
   private static String populatePaySalaryApprovalListRow(ArrayList row,int col,String colValue,String listName){
      	String payPeriodSK = new String("-1");
	String employeeID = Utilities.isNull((String) row.get(2)) ? "" : (String) row.get(2);

       if(listName.equals("DashboardPaySalaryApprovalList")){
           payPeriodSK = Utilities.isNull((String) row.get(10)) ? "" : (String) row.get(10);
       }
       if(col == 2){
	String employeeName = (String) row.get(3);

	colValue = Utilities.isNull(colValue) ? employeeName : employeeName+" ("+colValue+")";

	return "<a href=\"javascript:openScreen('"+listName+"','"+escapeJs(employeeID)+"',"+payPeriodSK+") \" style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'>"+escapeHtml(colValue)+"</a>";
	}
	else if(col == 4){
		String fieldStation = (String)row.get(5);
		colValue = colValue+"/"+fieldStation;
	}

	if(listName.equals("DashboardPaySalaryApprovalList")){
		return colValue;
	}else{
		return  commonApprovalListRow(col,colValue,9,10,listName);
	}
    }

   private static String populateIndentApprovalListRow(ArrayList row,int rowNumber,int col,String colValue,String listName){
       String url;
       String indentSK = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
       String employeeName = (String) row.get(4);
	if(col == 2){
           url = "/purchase/indentAction.do?Cmd=readOnly&documentHeaderSK="+indentSK;
	return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='"+"indentID__"+rowNumber+"' id='"+"indentID__"+rowNumber+"' onClick=showReadOnlyPage('"+escapeJs(url)+"');>"+escapeHtml(colValue)+"</a>";
	}
        else if(col == 3){
	colValue = Utilities.isNull(colValue) ? employeeName : employeeName+" ("+colValue+")";
	}
	if(listName.equals("DashboardIndentApprovalList")){
		return colValue;
	}else{
		return purchaseCommonApprovalListRow(col,colValue,7,8);
	}
    }

    private static String populateTenderRequestApprovalListRow(ArrayList row,int rowNumber,int col,String colValue,String listName){
       String url;
       String documentHeaderSK = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
	if(col == 2){
          url = "/purchase/tenderdo?Cmd=readOnly&documentHeaderSK="+documentHeaderSK;

	return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='"+"documentID__"+rowNumber+"' id='"+"documentID__"+rowNumber+"' onClick=showReadOnlyPage('"+escapeJs(url)+"');>"+escapeHtml(colValue)+"</a>";
	}
        else if(col == 3){
	String employeeName = (String)row.get(4);

	colValue = Utilities.isNull(colValue) ? employeeName : employeeName+" ("+colValue+")";
	}
	if(listName.equals("DashboardTenderRequestApprovalList")){
		return colValue;
	}else{
		return purchaseCommonApprovalListRow(col,colValue,7,8);
	}
    }
     private static String populateTenderResponseApprovalListRow(ArrayList row,int rowNumber,int col,String colValue,String listName){
       String url;
       String documentHeaderSK = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
	if(col == 2){
          url = "/purchase/tenderResponse.do?Cmd=readOnly&documentHeaderSK="+documentHeaderSK;
	return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='"+"documentID__"+rowNumber+"' id='"+"documentID__"+rowNumber+"' onClick=showReadOnlyPage('"+escapeJs(url)+"');>"+escapeHtml(colValue)+"</a>";
	}
        else if(col == 3){
	String employeeName = (String)row.get(4);

	colValue = Utilities.isNull(colValue) ? employeeName : employeeName+" ("+colValue+")";
	}
	if(listName.equals("DashboardTenderResponseApprovalList")){
		return colValue;
	}else{
		return  tenderResponseApprovalListRow(col,colValue,7,8);
	}
    }
    private static String populateContingencyPurchaseApprovalListRow(ArrayList row,int rowNumber,int col,String colValue,String listName){
       String url;
       String documentHeaderSK = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
	if(col == 1){
          url = "/purchase/contingencyPurchase.do?Cmd=readOnly&documentHeaderSK="+documentHeaderSK+"&documentType=CONTINGENCY_PUR";
	return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='"+"documentID__"+rowNumber+"' id='"+"documentID__"+rowNumber+"' onClick=showReadOnlyPage('"+escapeJs(url)+"');>"+escapeHtml(colValue)+"</a>";
	}
        else if(col == 2){
	String employeeName = (String)row.get(3);

	colValue = Utilities.isNull(colValue) ? employeeName : employeeName+" ("+colValue+")";
	}
	if(listName.equals("DashboardContingencyPurchaseApprovalList")){
		return colValue;
	}else{
		return  purchaseCommonApprovalListRow(col,colValue,6,7);
	}
    }
    private static String populatePurchaseOrderApprovalListRow(ArrayList row,int rowNumber,int col,String colValue,String listName){
       String url;
       String documentHeaderSK = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
	if(col == 1){
          url = "/purchase/salesDcoument.do?Cmd=readOnly&documentHeaderSK="+documentHeaderSK+"&documentType=PUR_ORDER";
	return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='"+"documentID__"+rowNumber+"' id='"+"documentID__"+rowNumber+"' onClick=showReadOnlyPage('"+escapeJs(url)+"');>"+escapeHtml(colValue)+"</a>";
	}
        else if(col == 2){
	String employeeName = (String)row.get(3);

	colValue = Utilities.isNull(colValue) ? employeeName : employeeName+" ("+colValue+")";
	}
	if(listName.equals("DashboardPurchaseOrderApprovalList")){
		return colValue;
	}else{
		return  purchaseCommonApprovalListRow(col,colValue,8,9);
	}
    }

    private static String escapeJs(String value){
        if(value == null){
            return value;
        }
        StringBuffer escaped = new StringBuffer(value.length());
        for(int i = 0; i < value.length(); i++){
            char c = value.charAt(i);
            if(c < 128 && Character.isLetterOrDigit(c)){
                escaped.append(c);
            }else{
                String hex = Integer.toHexString(c);
                escaped.append("\\u");
                for(int j = hex.length(); j < 4; j++){
                    escaped.append('0');
                }
                escaped.append(hex);
            }
        }
        return escaped.toString();
    }
  
    
	/**
	 * Tender Response Amendment List
	 * 
	 * @param row
	 * @param rowNumber
	 * @param col
	 * @param colValue
	 * @param listName
	 * @return
	 */
	private static String populateTenderResponseAmendmentApprovalListRow(ArrayList row, int rowNumber, int col,
            String colValue, String listName) {
        String documentHeaderSK = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
        /* Display DocumentID column as link */
        if (col == 1) {
            String url = "/TenderResponseAmendmentAction.do?Cmd=readOnly&documentHeaderSK=" + documentHeaderSK;
            return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='documentID__"
                    + rowNumber + "' id='documentID__" + rowNumber + "' onClick=showReadOnlyPage('" + url
                    + "');>" + escapeHtml(colValue) + "</a>";
        } else {
        	
        	if(listName.equals("DashboardTenderResponseAmendmentApprovalList")){
        		return colValue;
        	}
        	else{
        		return purchaseCommonApprovalListRow(col, colValue, 5, 6);
        	}
                	
        }	
    }

	
	/**
	 * Purchase Order Amendment Approval List
	 * 
	 * @param row
	 * @param rowNumber
	 * @param col
	 * @param colValue
	 * @param listName
	 * @return
	 */
	private static String populatePurchaseOrderAmendmentApprovalListRow (ArrayList row, 
			int rowNumber, int col, String colValue, String listName){
		String documentSK = Utilities.isNull((String)row.get(0))?"":(String)row.get(0);
		if(col==1){
			String url = "/POAmendmentAction.do?Cmd=readOnly&documentSK="+documentSK+"&documentType=PO";
			return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;" +
    		"alink:#FFFF00;vlink:#FF00FF;' name='documentSK__"+rowNumber+"' id='documentSK__"+rowNumber+"'" +
    		" onClick=showReadOnlyPage('"+url+"');>" + escapeHtml(colValue) + "</a>";
		}else{
			if(listName.equals("DashboardPurchaseOrderAmendmentApprovalList")){
				return colValue;
			}else{
				return purchaseCommonApprovalListRow(col, colValue, 7, 8);
			}			
		} 
	}
	
	/**
	 * Work Order Approval List
	 * 
	 * @param row
	 * @param rowNumber
	 * @param col
	 * @param colValue
	 * @param listName
	 * @return
	 */
	private static String populateWorkOrderApprovalListRow( ArrayList row, int rowNumber,
			int col, String colValue, String listName){ 
		String documentHeaderSK = Utilities.isNull((String)row.get(0))?"":(String)row.get(0);		
		if(col==1){            
            String url = "/workOrder.do?Cmd=readOnly&documentHeaderSK=" + documentHeaderSK+"&documentType=WO_ORDER";           
            return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='documentID__"
                    + rowNumber + "' id='documentID__" + rowNumber + "' onClick=showReadOnlyPage('" + url
                    + "');>" + escapeHtml(colValue) + "</a>";                    
        }else if(col==2){
        	String employeeName = (String)row.get(3);
        	colValue = Utilities.isNull(colValue)?employeeName:
        		employeeName+" ("+colValue+")";
    	}
		if(listName.equals("DashboardWorkOrderApprovalList")){
			return colValue;
		}else{
			return purchaseCommonApprovalListRow(col, colValue, 8, 9);
		}		
	}

	/**
	 * Work Order Amendment Approval List
	 * 
	 * @param row
	 * @param rowNumber
	 * @param col
	 * @param colValue
	 * @param listName
	 * @return
	 */
	private static String populateWorkOrderAmendmentApprovalListRow (ArrayList row, 
			int rowNumber, int col, String colValue, String listName){
		String documentSK = Utilities.isNull((String)row.get(0))?"":(String)row.get(0);
		if(col==1){
			String url = "/POAmendmentAction.do?Cmd=readOnly&documentSK="+documentSK+"&documentType=WO";
			return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;" +
    		"alink:#FFFF00;vlink:#FF00FF;' name='documentSK__"+rowNumber+"' id='documentSK__"+rowNumber+"'" +
    		" onClick=showReadOnlyPage('"+url+"');>" + escapeHtml(colValue) + "</a>";
		}else{
			if(listName.equals("DashboardWorkOrderAmendmentApprovalList")){
				return colValue;
			}else{
				return purchaseCommonApprovalListRow(col, colValue, 7, 8);
			}			
		}
	}

	/**
	 * Fixed Rate Contract Approval List
	 * 
	 * @param row
	 * @param rowNumber
	 * @param col
	 * @param colValue
	 * @param listName
	 * @return
	 */
	private static String populateFixedRateContractApprovalListRow(ArrayList row, int rowNumber, int col,
				String colValue, String listName) {
	     String documentHeaderSK = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
	     if (col == 1) {
	            String url = "/purchase/fixedRateContract.do?Cmd=readOnly&documentHeaderSK=" + documentHeaderSK;
	            return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='documentID__"
	                    + rowNumber + "' id='documentID__" + rowNumber + "' onClick=showReadOnlyPage('" + url
	                    + "');>" + escapeHtml(colValue) + "</a>";
	     } else {
	    	 if(listName.equals("DashboardFixedRateContractApprovalList")){
	         	return colValue;
	         }
	         else{
	         	return purchaseCommonApprovalListRow(col, colValue, 6, 7);
	         }
	     }	
	}
	
	/**
	 * Goods Receipt Approval List
	 * 
	 * @param row
	 * @param rowNumber
	 * @param col
	 * @param colValue
	 * @param listName
	 * @return
	 */
	private static String populateGoodsReceiptApprovalListRow(ArrayList row, int rowNumber,
			int col, String colValue,String listName) {
		String documentSK = Utilities.isNull((String)row.get(0))?"":(String)row.get(0);
	    if(col==1){            
           String url = "/goodsreceipt.do?Cmd=readOnly&documentSK="+documentSK;           
           return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;" +
           		"alink:#FFFF00;vlink:#FF00FF;' name='documentSK__"+rowNumber+"' id='documentSK__"+rowNumber+"'" +
           		" onClick=showReadOnlyPage('"+url+"');>" + escapeHtml(colValue) + "</a>";                    
        }else if(col==3){
	    	String employeeName = (String)row.get(4);
	    	colValue = Utilities.isNull(colValue)?employeeName:
	    		employeeName+" ("+colValue+")";
	    }else if(col==8){
	    	String employeeName = (String)row.get(9);
	    	colValue = Utilities.isNull(colValue)?employeeName:
	    		employeeName+" ("+colValue+")";
	    }
		if(listName.equals("GoodsReceiptDashboardList")){
			return colValue;
		}else{
			return storesCommonApprovalListRow(col, colValue, 10, 11);
		}		
	}	

	/**
	 * Purchase Return Approval List
	 * 
	 * @param row
	 * @param rowNumber
	 * @param col
	 * @param colValue
	 * @param listName
	 * @return
	 */
	private static String populatePurchaseReturnApprovalListRow(ArrayList row, int rowNumber,
			int col, String colValue,String listName) {
		String documentSK = Utilities.isNull((String)row.get(0))?"":(String)row.get(0);
	     if(col==1){            
	        String url = "/purchasereturn.do?Cmd=readOnly&documentSK="+documentSK;           
	        return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;" +
	        		"alink:#FFFF00;vlink:#FF00FF;' name='documentSK__"+rowNumber+"' id='documentSK__"+rowNumber+"'" +
	        		" onClick=showReadOnlyPage('"+url+"');>" + escapeHtml(colValue) + "</a>";                    
	     }else if(col==3){
		    	String employeeName = (String)row.get(4);
		    	colValue = Utilities.isNull(colValue)?employeeName:
		    		employeeName+" ("+colValue+")";
		    }
		if(listName.equals("PurchaseReturnDashboardList")){
			return colValue;
		}else{
			return storesCommonApprovalListRowWithOnHold(col, colValue, 5, 6);
		}		
	}
	
	/**
	 * Stores Indent Approval List
	 * 
	 * @param row
	 * @param rowNumber
	 * @param col
	 * @param colValue
	 * @param listName
	 * @return
	 */
	private static String populateStoresIndentApprovalListRow(ArrayList row, int rowNumber,
			int col, String colValue,String listName) {
		String storesIndentSK = Utilities.isNull((String)row.get(0))?"":(String)row.get(0);
	    if(col==1){            
           String url = "/storesIndent.do?Cmd=readOnly&indentSK="+storesIndentSK;           
           return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;" +
           		"alink:#FFFF00;vlink:#FF00FF;' name='indentID__"+rowNumber+"' id='indentID__"+rowNumber+"'" +
           		" onClick=showReadOnlyPage('"+url+"');>" + escapeHtml(colValue) + "</a>";                    
        }else if(col==2){
	    	String employeeName = (String)row.get(3);
	    	colValue = Utilities.isNull(colValue)?employeeName:
	    		employeeName+" ("+colValue+")";
	    }
		if(listName.equals("StoresIndentDashboardList")){
			return colValue;
		}else{
			return storesCommonApprovalListRowWithOnHold(col, colValue, 7, 8);
		}		
	}

	/**
	 * Goods Issue Approval List
	 * 
	 * @param row
	 * @param rowNumber
	 * @param col
	 * @param colValue
	 * @param listName
	 * @return
	 */
	private static String populateGoodsIssueApprovalListRow(ArrayList row, int rowNumber,
			int col, String colValue,String listName) {
		String documentSK = Utilities.isNull((String)row.get(0))?"":(String)row.get(0);
	     if(col==1){            
	        String url = "/goodsIssue.do?Cmd=readOnly&documentSK="+documentSK;           
	        return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;" +
	        		"alink:#FFFF00;vlink:#FF00FF;' name='documentSK__"+rowNumber+"' id='documentSK__"+rowNumber+"'" +
	        		" onClick=showReadOnlyPage('"+url+"');>" + escapeHtml(colValue) + "</a>";                    
	     }else if(col==3){
		    	String employeeName = (String)row.get(4);
		    	colValue = Utilities.isNull(colValue)?employeeName:
		    		employeeName+" ("+colValue+")";
		    }
		if(listName.equals("GoodsIssueDashboardList")){
			return colValue;
		}else{
			return storesCommonApprovalListRowWithOnHold(col, colValue, 5, 6);
		}		
	}

	/**
	 * GatePass Approval List
	 * 
	 * @param row
	 * @param rowNumber
	 * @param col
	 * @param colValue
	 * @param listName
	 * @return
	 */
	private static String populateGatePassApprovalListRow(ArrayList row, int rowNumber,
			int col, String colValue,String listName) {
		String documentSK = Utilities.isNull((String)row.get(0))?"":(String)row.get(0);
	     if(col==1){            
	        String url = "/gatePass.do?Cmd=readOnly&documentSK="+documentSK;           
	        return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;" +
	        		"alink:#FFFF00;vlink:#FF00FF;' name='documentSK__"+rowNumber+"' id='documentSK__"+rowNumber+"'" +
	        		" onClick=showReadOnlyPage('"+url+"');>" + escapeHtml(colValue) + "</a>";                    
	     }else if(col==3){
		    	String employeeName = (String)row.get(4);
		    	colValue = Utilities.isNull(colValue)?employeeName:
		    		employeeName+" ("+colValue+")";
		    }
		if(listName.equals("GatePassDashboardList")){
			return colValue;
		}else{
			return storesCommonApprovalListRowWithOnHold(col, colValue, 5, 6);
		}		
	}

	/**
	 * Stores Receipt Approval List
	 * 
	 * @param row
	 * @param rowNumber
	 * @param col
	 * @param colValue
	 * @param listName
	 * @return
	 */
	private static String populateStoresReceiptApprovalListRow(ArrayList row, int rowNumber,
			int col, String colValue,String listName) {
		String documentSK = Utilities.isNull((String)row.get(0))?"":(String)row.get(0);
	    if(col==1){            
           String url = "/storesReceipt.do?Cmd=readOnly&documentSK="+documentSK;           
           return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;" +
           		"alink:#FFFF00;vlink:#FF00FF;' name='documentSK__"+rowNumber+"' id='documentSK__"+rowNumber+"'" +
           		" onClick=showReadOnlyPage('"+url+"');>" + escapeHtml(colValue) + "</a>";                    
        }else if(col==4){
	    	String employeeName = (String)row.get(5);
	    	colValue = Utilities.isNull(colValue)?employeeName:
	    		employeeName+" ("+colValue+")";
	    }
		if(listName.equals("StoresReceiptDashboardList")){
			return colValue;
		}else{
			return storesCommonApprovalListRow(col, colValue, 6, 7);
		}		
	}	
	
	/**
	 * StoresInward Approval List
	 * 
	 * @param row
	 * @param rowNumber
	 * @param col
	 * @param colValue
	 * @param listName
	 * @return
	 */
	private static String populateStoresInwardApprovalListRow(ArrayList row, int rowNumber,
			int col, String colValue,String listName) {
		String documentSK = Utilities.isNull((String)row.get(0))?"":(String)row.get(0);
	    if(col==1){            
           String url = "/storesInward.do?Cmd=readOnly&documentSK="+documentSK;           
           return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;" +
           		"alink:#FFFF00;vlink:#FF00FF;' name='documentSK__"+rowNumber+"' id='documentSK__"+rowNumber+"'" +
           		" onClick=showReadOnlyPage('"+url+"');>" + escapeHtml(colValue) + "</a>";                    
        }else if(col==4){
	    	String employeeName = (String)row.get(5);
	    	colValue = Utilities.isNull(colValue)?employeeName:
	    		employeeName+" ("+colValue+")";
	    }
		if(listName.equals("StoresInwardDashboardList")){
			return colValue;
		}else{
			return storesCommonApprovalListRow(col, colValue, 6, 7);
		}		
	}
	
	/**
	 * StoresAudit Approval List
	 * 
	 * @param row
	 * @param rowNumber
	 * @param col
	 * @param colValue
	 * @param listName
	 * @return
	 */
	private static String populateStoresAuditApprovalListRow(ArrayList row, int rowNumber,
			int col, String colValue,String listName) {
		String documentSK = Utilities.isNull((String)row.get(0))?"":(String)row.get(0);
	    if(col==1){            
           String url = "/auditstores.do?Cmd=readOnly&documentSK="+documentSK;           
           return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;" +
           		"alink:#FFFF00;vlink:#FF00FF;' name='documentSK__"+rowNumber+"' id='documentSK__"+rowNumber+"'" +
           		" onClick=showReadOnlyPage('"+url+"');>" + escapeHtml(colValue) + "</a>";                    
        }else if(col==3){
	    	String employeeName = (String)row.get(4);
	    	colValue = Utilities.isNull(colValue)?employeeName:
	    		employeeName+" ("+colValue+")";
	    }
		if(listName.equals("StoresAuditDashboardList")){
			return colValue;
		}else{
			return storesCommonApprovalListRow(col, colValue, 5, 6);
		}		
	}
	
	/**
	 * Invoice Approval List
	 * 
	 * @param row
	 * @param rowNumber
	 * @param col
	 * @param colValue
	 * @param listName
	 * @return
	 */
	private static String populateInvoiceApprovalListRow(ArrayList row, int rowNumber,
			int col, String colValue, String listName) {
		String documentSK = Utilities.isNull((String)row.get(0))?"":(String)row.get(0);
	    if(col==1){            
           String url = "/invoice.do?Cmd=readOnly&documentSK="+documentSK;           
           return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;" +
           		"alink:#FFFF00;vlink:#FF00FF;' name='documentSK__"+rowNumber+"' id='documentSK__"+rowNumber+"'"+
           		" onClick=showReadOnlyPage('"+url+"');>" + escapeHtml(colValue) + "</a>";                    
        }else if(col==4){
	    	String employeeName = (String)row.get(5);
	    	colValue = Utilities.isNull(colValue)?employeeName:
	    		employeeName+" ("+colValue+")";
	    }else if(col==6){	    	
	    	if(Utilities.isNull((String)row.get(6))){
	    		return colValue;
	    	}
	    	BigDecimal amount = new BigDecimal(Utilities.unFormatMoney((String)row.get(6),""));
	    	try{
	    		// InvoiceService is looked up reflectively to round the amount
		    	Class c = Class.forName("com.htc.iia.stores.service.InvoiceService");
		        Method m = c.getMethod("roundOffInvoiceAmount",BigDecimal.class);
		        Object[] params = { amount };
		        return Utilities.displayMoney((BigDecimal)m.invoke(null,params));
		    }catch(Exception e){
		    	e.printStackTrace();
		    }
	    }
		if(listName.equals("InvoiceDashboardList")){
			return colValue;
		}else{
			return storesCommonApprovalListRowWithOnHold(col, colValue, 7, 8);
		}		
	}
	
	
	/**
	 * AdhocBills Approval List
	 * 
	 * @param row
	 * @param rowNumber
	 * @param col
	 * @param colValue
	 * @param listName
	 * @return
	 */
	private static String populateAdhocBillsApprovalListRow(ArrayList row, int rowNumber,
			int col, String colValue,String listName) {
		String documentSK = Utilities.isNull((String)row.get(0))?"":(String)row.get(0);
		if(col==1){            
	           String url = "/adhoc.do?Cmd=readOnly&documentSK="+documentSK;           
	           return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;" +
	           		"alink:#FFFF00;vlink:#FF00FF;' name='documentSK__"+rowNumber+"' id='documentSK__"+rowNumber+"'" +
	           		" onClick=showReadOnlyPage('"+url+"');>" + escapeHtml(colValue) + "</a>";                    
	    }else if(col==3){
	    	String employeeName = (String)row.get(4);
	    	colValue = Utilities.isNull(colValue)?employeeName:
	    		employeeName+" ("+colValue+")";
	    }
		if(listName.equals("AdhocBillsDashboardList")){
			return colValue;
		}else{
			return storesCommonApprovalListRowWithOnHold(col, colValue, 6, 7);
		}		
	}
	
	
	/**
	 * @param row
	 * @param rowNumber
	 * @param col
	 * @param colValue
	 * @return
	 */
	private static String getNodueStatus(ArrayList row,int rowNumber,int col,String colValue){	
		String returnValue = "";
		String defaultCode = "IN_PROGRESS";
		String finalCode = "CLEARED";
		String admin = Utilities.isNull((String)row.get(16))? "":(String)row.get(16);
		String personSK = Utilities.isNull((String)row.get(0))?"":(String)row.get(0);
		String headSK =  Utilities.isNull((String)row.get(15))? "" : (String)row.get(15);
		String companyID = Utilities.isNull((String)row.get(8))? "" : (String)row.get(8);
		boolean check = false;
		if(Boolean.valueOf(admin)) {
			if(!(colValue.equals(finalCode))) {				
				returnValue = getNodueDropDown(col, colValue, defaultCode, companyID, false);	
			}else {
				returnValue = getNodueDropDown(col, colValue, defaultCode, companyID, true);
			}
			check = true;
		}
		if(personSK.equals(headSK)) {
			if(!(colValue.equals(finalCode))) {				
				returnValue = getNodueDropDown(col, colValue, defaultCode, companyID, false);	
			}else {
				returnValue = getNodueDropDown(col, colValue, defaultCode, companyID, true);
			}
			check = true;
		}
		if(!check) {
			returnValue = getNodueDropDown(col, colValue, defaultCode, companyID, true);
		}
		return returnValue;
	}

	/**
	 * @param col
	 * @param colValue
	 * @param defaultCode
	 * @param companyID
	 * @param readOnly
	 * @return
	 */
	private static String getNodueDropDown(int col,String colValue,String defaultCode,String companyID,boolean readOnly){
		SelectTag selectTag = new SelectTag();
	    selectTag.setSqlQueryName("NodueStatusSQL");
	    selectTag.setFilterName("companyID");
	    selectTag.setFilterValue(companyID);
	    selectTag.setClassName("cmdCtrl1");
	    selectTag.setEmptyValue("false");
	    selectTag.setStyle("width:175px");
	    selectTag.setId("status__"+col);
	    selectTag.setName("status__"+col);
	    if(readOnly) {
	    	selectTag.setOtherAttributes("disabled='disabled'");	    	
	    }
		if(Utilities.isNull(colValue)){
			selectTag.setValue(defaultCode);			
		}else{
			selectTag.setValue(colValue);			
		}		
		ArrayList  records = selectTag.fetchOptions();
		StringBuffer selectContent = new StringBuffer();
		selectTag.appendSelectStartTag(selectContent);
		selectTag.appendOptions(selectContent, records);
		selectTag.appendSelectEndTag(selectContent);
		return selectContent.toString();
	}
	
	/**
	 * @param col
	 * @param colValue
	 * @return
	 */
	private static String getProcessLabel(int col,String colValue,String className,String defaultCode){
		try{
			Map processStatus  = BaseEnum.getEnumMap(Class.forName(className));
			StringBuffer str = new StringBuffer();
			for(Iterator iterator = processStatus.keySet().iterator(); iterator.hasNext();){
				String key = (String)iterator.next();
				BaseEnum enumObj = (BaseEnum)processStatus.get(key);	
				if(Utilities.isNull(colValue)){
					BaseEnum inprogress = BaseEnum.getEnum(Class.forName(className),defaultCode);
					str.append(inprogress.getDescription());
					break;
				}else{
					if(key.equals(colValue)){
						str.append(enumObj.getDescription());
						break;					
					}		
				}
			}
			return str.toString();
		}catch(Exception e){
			return colValue;
		} 
	}
	
	/**
	 * @param col
	 * @param colValue
	 * @return
	 */
	private static String getStatusDropdown(int col,String colValue,String className,String defaultCode){		
		StringBuffer sb = new StringBuffer("<select  id='status__"+col+"' CLASS='txtCtrl' style='width:150px' maxlength=40 >");
		try{
			Map statuses  = BaseEnum.getEnumMap(Class.forName(className));
			for(Iterator iterator = statuses.keySet().iterator(); iterator.hasNext();){
				String key = (String)iterator.next();
				BaseEnum enumObj = (BaseEnum)statuses.get(key);			
				sb.append("<option value='"+key+"'");
				if(!Utilities.isNull(colValue) && colValue.equals(key)){
					sb.append(" selected ");
				}else if(Utilities.isNull(colValue) && key.equals(defaultCode)){
					sb.append(" selected ");
				}
				sb.append(">"+enumObj.getDescription()+"</option>");
			}
			sb.append("</select>");
		}catch(Exception ex){
			return colValue;
		}
		return sb.toString();
	}


	/**
	 * Material List
	 * 
	 * @param row
	 * @param rowNumber
	 * @param col
	 * @param colValue
	 * @return
	 */     
    public static String populateMaterialListRow(ArrayList row, int rowNumber, int col, String colValue) {
          String documentDetailNumberSK="";
          String defaultCode = "SELECTED";
          if (row.get(0) != null) {
                  documentDetailNumberSK = (String) row.get(0);
          }          
          if (col == 1) {
                return "<input type='hidden' class='txtctrl' style='width:30px'"
                        +" name='updateFlag__"+rowNumber+"' id='updateFlag__"+rowNumber+"' value='NO'/>";  
          }else if (col == 5) {
                return "<a href='#' style='text-align:center;text-decoration:underline;link-color:#0000FF;"
                                + "alink-color:#FFFF00;vlink-color:#FF00FF;'  name='technicalSpecification__"
                                + rowNumber
                                + "' id='technicalSpecification__"
                                + rowNumber
                                +"' " +"onClick='viewTechnicalSpecification("
                                + documentDetailNumberSK
                                + ");'> view </a>";
          }else if(col == 8) {
                return "<input type='textbox' style='width:100%' class='txtctrl'  style='text-align:right'  name='technicalRating__"+rowNumber+"' "+
                            "id='technicalRating__"+rowNumber+"' value=\""+escapeHtml(colValue)+"\" />";
          }
          else if (col == 9) {
                SelectTag selectTag = new SelectTag(); 
                selectTag.setSqlQueryName("TechnicalEvaluationStatusSQL");
                selectTag.setClassName("cmdCtrl1");                 
                selectTag.setEmptyValue("true");        
                if(Utilities.isNull(colValue)){
                      selectTag.setValue(defaultCode);                    
                }else{
                      selectTag.setValue(colValue);                 
                }       
                selectTag.setId("status__"+rowNumber);
                selectTag.setName("status__"+rowNumber);
                ArrayList records = selectTag.fetchOptions();
                StringBuffer selectContent = new StringBuffer();
                selectTag.appendSelectStartTag(selectContent);
                selectTag.appendOptions(selectContent, records);
                selectTag.appendSelectEndTag(selectContent);  
                return selectContent.toString();
          }else if(col == 10) {
                return "<TextArea  class='txtctrl'  style='width:90%;height:25px' " +
                                "name='remarks__"+rowNumber+"' "+
                            "id='remarks__"+rowNumber+"'/>"+
                              escapeHtml(colValue)+" </TextArea>";
          }          
          return colValue;
    }



	
	/**
	 * Common approval list row.
	 *
	 * @param col the col
	 * @param colValue the col value
	 * @param statusCol the status col
	 * @param remarksCol the remarks col
	 * @param action the action
	 * @return the string
	 */
	private static String commonApprovalListRow(int col, String colValue, int statusCol, int remarksCol, String action) {
		if (col == statusCol) {
			try {
				StringBuffer sb = new StringBuffer("<select  id='status__" + col
							+ "' CLASS='txtCtrl' style='width:85%' maxlength=40 >");
				Map oMap = BaseEnum.getEnumMap(Class.forName("com.htc.iia.co.enums.HRMSProcessStatusEnum"));
				sb.append("<option value=''></option>");
				Iterator oIterator = oMap.keySet().iterator();
				String key = null;
				BaseEnum enumObj = null;
				while (oIterator.hasNext()) {
					key = (String) oIterator.next();
					enumObj = (BaseEnum) oMap.get(key);
					if (key.equals("Approved") || key.equals("InfoRequired") || key.equals("InfoRequiredFromOwner")|| key.equals("Rejected")) {
						sb.append("<option value='" + key + "'");
						if (colValue.equals(key)) {
							sb.append(" selected ");
						}
						sb.append(">" + enumObj.getDescription() + "</option>");
					}
				}
				sb.append("</select>");	
				return sb.toString();
			} catch (Exception e) {
				return colValue;
			}
		} else if (col == remarksCol) {
			return "<TextArea  class='txtArea'  style='width:95%;' rows = '2' id='remarks__"
						+ col + "' value='' /></TextArea>";
		} else {
			return colValue;
		}
	}
	
	/**
	 * Purchase common approval list row.
	 *
	 * @param col the col
	 * @param colValue the col value
	 * @param statusCol the status col
	 * @param remarksCol the remarks col
	 * @return the string
	 */
	private static String purchaseCommonApprovalListRow(int col, String colValue, int statusCol, int remarksCol) {
		if (col == statusCol) {
			try {
				StringBuffer sb = new StringBuffer("<select  id='status__" + col
							+ "' CLASS='txtCtrl' style='width:95%'>");

				Map oMap = BaseEnum.getEnumMap(Class.forName("com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum"));
				sb.append("<option value=''></option>");
				Iterator oIterator = oMap.keySet().iterator();
				String key = null;
				BaseEnum enumObj = null;
				while (oIterator.hasNext()) {
					key = (String) oIterator.next();
					enumObj = (BaseEnum) oMap.get(key);
					if (key.equals("Approved") || key.equals("InfoRequired") || key.equals("InfoRequiredFromOwner")
								|| key.equals("Rejected") || key.equals("On Hold")) {
						sb.append("<option value='" + key + "'");
						if (colValue.equals(key)) {
							sb.append(" selected ");
						}
						sb.append(">" + enumObj.getDescription() + "</option>");
					}
				}
				sb.append("</select>");

				return sb.toString();

			} catch (Exception e) {
				return colValue;
			}
		} else if (col == remarksCol) {
			return "<TextArea  class='txtArea'  style='width:95%' rows = '2' id='remarks__"
						+ col + "' /></TextArea>";
		} else {
			return colValue;
		}

	}
	
	/**
	 * Tender response approval list row.
	 *
	 * @param col the col
	 * @param colValue the col value
	 * @param statusCol the status col
	 * @param remarksCol the remarks col
	 * @return the string
	 */
	private static String tenderResponseApprovalListRow(int col, String colValue, int statusCol, int remarksCol) {
		if (col == statusCol) {
			try {
				StringBuffer sb = new StringBuffer("<select  id='status__" + col
							+ "' CLASS='txtCtrl' style='width:95%'>");
				Map oMap = BaseEnum.getEnumMap(Class.forName("com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum"));
				sb.append("<option value=''></option>");
				Iterator oIterator = oMap.keySet().iterator();
				String key = null;
				BaseEnum enumObj = null;
				while (oIterator.hasNext()) {
					key = (String) oIterator.next();
					enumObj = (BaseEnum) oMap.get(key);
					if (key.equals("Approved") || key.equals("InfoRequired") || key.equals("InfoRequiredFromOwner")
								|| key.equals("Rejected")) {
						sb.append("<option value='" + key + "'");
						if (colValue.equals(key)) {
							sb.append(" selected ");
						}
						sb.append(">" + enumObj.getDescription() + "</option>");
					}
				}
				sb.append("</select>");

				return sb.toString();

			} catch (Exception e) {
				return colValue;
			}
		} else if (col == remarksCol) {
			return "<TextArea  class='txtArea'  style='width:95%' rows = '2' id='remarks__"
						+ col + "' /></TextArea>";
		} else {
			return colValue;
		}

	}
	
	/**
	 * Stores common approval list row.
	 *
	 * @param col the col
	 * @param colValue the col value
	 * @param statusCol the status col
	 * @param remarksCol the remarks col
	 * @return the string
	 */
	private static String storesCommonApprovalListRow(int col, String colValue, int statusCol, int remarksCol){
		if (col == statusCol) {
			try {
				StringBuffer sb = new StringBuffer("<select  id='status__" + col
							+ "' CLASS='txtCtrl' style='width:95%'>");
				Map oMap = BaseEnum.getEnumMap(Class.forName("com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum"));
				sb.append("<option value=''></option>");
				Iterator oIterator = oMap.keySet().iterator();
				String key = null;
				BaseEnum enumObj = null;
				while (oIterator.hasNext()) {
					key = (String) oIterator.next();
					enumObj = (BaseEnum) oMap.get(key);
					if (key.equals("Approved") || key.equals("InfoRequired") || key.equals("InfoRequiredFromOwner")
								|| key.equals("Rejected")) {
						sb.append("<option value='" + key + "'");
						if (colValue.equals(key)) {
							sb.append(" selected ");
						}
						sb.append(">" + enumObj.getDescription() + "</option>");
					}
				}
				sb.append("</select>");

				return sb.toString();

			} catch (Exception e) {
				return colValue;
			}
		} else if (col == remarksCol) {
			return "<TextArea  class='txtArea'  style='width:95%' rows = '2' id='remarks__"
						+ col + "' /></TextArea>";
		} else {
			return colValue;
		}

	}
	
	/**
	 * Stores common approval list row with on hold.
	 *
	 * @param col the col
	 * @param colValue the col value
	 * @param statusCol the status col
	 * @param remarksCol the remarks col
	 * @return the string
	 */
	private static String storesCommonApprovalListRowWithOnHold(int col, String colValue, int statusCol, int remarksCol){
		if (col == statusCol) {
			try {
				StringBuffer sb = new StringBuffer("<select  id='status__" + col
							+ "' CLASS='txtCtrl' style='width:95%'>");
				Map oMap = BaseEnum.getEnumMap(Class.forName("com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum"));
				sb.append("<option value=''></option>");
				Iterator oIterator = oMap.keySet().iterator();
				String key = null;
				BaseEnum enumObj = null;
				while (oIterator.hasNext()) {
					key = (String) oIterator.next();
					enumObj = (BaseEnum) oMap.get(key);
					if (key.equals("Approved") || key.equals("InfoRequired") || key.equals("InfoRequiredFromOwner")
								|| key.equals("Rejected")|| key.equals("On Hold")) {
						sb.append("<option value='" + key + "'");
						if (colValue.equals(key)) {
							sb.append(" selected ");
						}
						sb.append(">" + enumObj.getDescription() + "</option>");
					}
				}
				sb.append("</select>");

				return sb.toString();

			} catch (Exception e) {
				return colValue;
			}
		} else if (col == remarksCol) {
			return "<TextArea  class='txtArea' style = 'width:95%' rows = '2' id='remarks__"
						+ col + "' /></TextArea>";
		} else {
			return colValue;
		}

	}
	
	/**
	 * Populate material list row commercial.
	 *
	 * @param rowValues the row values
	 * @param rowNo the row no
	 * @param col the col
	 * @param colValue the col value
	 * @return the string
	 */
	public static String populateMaterialListRowCommercial(ArrayList rowValues, int rowNo, int col, String colValue) {
		String productSK="";
		String defaultVal = "SELECTED";
		if(rowValues.get(8) != null)
			productSK=(String)rowValues.get(0);
		
		if (col == 1) {	
			return "<input type='hidden' class='txtctrl' style='width:30px' name='updateFlag__"
			+ rowNo + "' id='updateFlag__" + rowNo + "' value='NO'/>";
		}else if (col == 5) {
			return "<a href='#' style='text-align:center;text-decoration:underline;link-color:#0000FF;alink-color:#FFFF00;vlink-color:#FF00FF;'  name='quotation__"
			+ rowNo + "' id='quotation__" + rowNo
			+ "' onClick='viewAttachment(" + productSK
			+ ");'> view </a>";
		}else if (col == 16) {
			return "<input type='textbox' style='width:100%' class='txtctrl'  style='text-align:right'  name='commercialRating__"
			+ rowNo + "' id='commercialRating__" + rowNo
			+ "' value=\"" + escapeHtml(colValue) + "\" />";
		}  else if(col == 17) {
			SelectTag cmbTag = new SelectTag();
			cmbTag.setSqlQueryName("CommercialEvaluationStatusSQL");
			cmbTag.setClassName("cmdCtrl1");
			cmbTag.setEmptyValue("true");
			if(Utilities.isNull(colValue))
				cmbTag.setValue(defaultVal);
			else
				cmbTag.setValue(colValue);
			ArrayList data = cmbTag.fetchOptions();
			StringBuffer output = new StringBuffer();
			cmbTag.appendSelectStartTag(output);
			cmbTag.appendOptions(output, data);
			cmbTag.appendSelectEndTag(output);
			return output.toString();
		} else if (col == 18) {
			return "<TextArea  class='txtctrl'  style='width:90%;height:25px' name='remarks__"
			+ rowNo + "' id='remarks__" + rowNo + "'/>" + escapeHtml(colValue) + " </TextArea>";

		}else {
			return colValue;
		}
	}	
	
	/**
	 * Populate tender analysis list row.
	 *
	 * @param rowValues the row values
	 * @param rowNo the row no
	 * @param col the col
	 * @param colValue the col value
	 * @return the string
	 */
	public static String populateTenderAnalysisListRow(ArrayList rowValues, int rowNo, int col, String colValue) {
		boolean disableStatus= false;
		if(((rowValues.get(16)!=null) && ((rowValues.get(17).toString().toUpperCase()).equals("SELECTED"))) || ((rowValues.get(16)!=null) && ((rowValues.get(17).toString().toUpperCase()).equals("REJECTED"))) 
				|| (( Utilities.isNull(rowValues.get(10).toString()) || rowValues.get(10)==null ) && (rowValues.get(12).toString().toUpperCase()).equals("REJECTED")  ) 
				|| (rowValues.get(10)!=null && (rowValues.get(10).toString().toUpperCase()).equals("REJECTED") ) 
				|| ((rowValues.get(10).toString().toUpperCase()).equals("SELECTED") && (rowValues.get(12).toString().toUpperCase()).equals("REJECTED")))
			disableStatus = true;
		else
			disableStatus = false;
		if (col == 0) {	
			return "<TextArea  class='txtctrl' readOnly style='width:100%;height:35px' name='description__"
			+ rowNo + "' id='description__" + rowNo + "'/>" + escapeHtml(colValue) + " </TextArea>";
		} else if(col == 13) {
			if (colValue.equalsIgnoreCase("selected") && disableStatus)
				return "<select name='status__" + rowNo + "' id='status__" + rowNo
				+ "' value=\"" + colValue + "\"   style='width:100%' disabled class='txtCtrl'>" 
				+"<option value='SELECTED' selected>Selected</option><option value='REJECTED'>Rejected</option></select>";
			else if (colValue.equalsIgnoreCase("selected") && !disableStatus)
				return "<select name='status__" + rowNo + "' id='status__" + rowNo
				+ "' value=\"" + colValue + "\"   style='width:100%' class='txtCtrl'>" 
				+"<option value='SELECTED' selected>Selected</option><option value='REJECTED'>Rejected</option></select>";
			else if(colValue.equalsIgnoreCase("rejected") && disableStatus)
				return "<select name='status__" + rowNo + "' id='status__" + rowNo
				+ "' value=\"" + colValue + "\"   style='width:100%' disabled class='txtCtrl'>" 
				+"<option value='SELECTED'>Selected</option><option value='REJECTED' selected>Rejected</option></select>";
			else if(colValue.equalsIgnoreCase("rejected") && !disableStatus)
				return "<select name='status__" + rowNo + "' id='status__" + rowNo
				+ "' value=\"" + colValue + "\"   style='width:100%' class='txtCtrl'>" 
				+"<option value='SELECTED'>Selected</option><option value='REJECTED' selected>Rejected</option></select>";
			else if (disableStatus)
				return "<select name='status__" + rowNo + "' id='status__" + rowNo
				+ "' value=\"" + escapeHtml(colValue) + "\"   style='width:100%'disabled class='txtCtrl'>" 
				+"<option value='SELECTED'>Selected</option><option value='REJECTED' selected>Rejected</option></select>";
			else
				return "<select name='status__" + rowNo + "' id='status__" + rowNo
				+ "' value=\"" + escapeHtml(colValue) + "\"   style='width:100%' class='txtCtrl'>" 
				+"<option value='SELECTED'>Selected</option><option value='REJECTED' selected>Rejected</option></select>";	
		}			
		else if (col == 14 && !disableStatus) {
			return "<TextArea  class='txtctrl' style='width:100%;height:35px' name='remarks__"
					+ rowNo + "' id='remarks__" + rowNo + "'/>" + escapeHtml(colValue) + " </TextArea>";

		}else if(col==14 && disableStatus){
			return "<TextArea  class='txtctrl' disabled  style='width:100%;height:35px' name='remarks__"
			+ rowNo + "' id='remarks__" + rowNo + "'/>" + escapeHtml(colValue) + " </TextArea>";
		}else if(col==19){
			Boolean  flag= false;
			String productSK = rowValues.get(2).toString().trim();
			String detailSK = rowValues.get(6).toString().trim();
			try {
				Class c = Class.forName("com.htc.iia.purchase.service.TenderAnalysisService");
				Method m = c.getMethod("isPurchaseOrderCreated", Long.class,Long.class);
				Object []params={Long.valueOf(detailSK),Long.valueOf(productSK)};
				flag = (Boolean)m.invoke(null, params);					
			}catch (NumberFormatException nfe) {
				nfe.printStackTrace();
			} catch(Exception e){
				e.printStackTrace();
			}
			return flag.toString();
		}
		else {
			return colValue;
		}
	}
	
	/**
	 * Populate system alert list row.
	 *
	 * @param rowValues the row values
	 * @param rowNo the row no
	 * @param col the col
	 * @param colValue the col value
	 * @return the string
	 */
	public static String populateSystemAlertListRow(ArrayList rowValues, int rowNo, int col, String colValue) {
		String decision="";
		String disable="";
		ArrayList emptyList=  new ArrayList();
		if (col == 1) {	
			return String.valueOf(rowNo + 1);
		} else if (col == 2) {
			String vCommentsRegEx=colValue.trim();
			vCommentsRegEx=vCommentsRegEx.replaceAll("&lt;p&gt;", "");
			vCommentsRegEx=vCommentsRegEx.replaceAll("&lt;/p&gt;", "");
			return Utilities.convertEntityToDisplay(vCommentsRegEx);
		} else if (col == 8) {
			if(colValue.equals("READ")){
				return "<input type='checkbox' name='status__" + rowNo + "' id='status__" + rowNo
				+ "'  checked value=\"" + colValue + "\" onclick='setMailStatusFlag(this," + rowNo + ")' />";
			}else if(colValue.equals("UNREAD")){
				return "<input type='checkbox' name='status__" + rowNo + "' id='status__" + rowNo
				+ "'   value=\"" + colValue + "\" onclick='setMailStatusFlag(this," + rowNo + ")' />";
			}else{	
				disable = "disabled";
				return "<input type='checkbox' name='status__" + rowNo + "' "+disable+" id='status__" + rowNo
				+ "' value=\"" + escapeHtml(colValue) + "\" disabled=\"true\"  />";	
			}
		}
		else {
			return colValue;
		}

	}
	
	
	/**
	 * Populate purchase order amendment material details list row.
	 *
	 * @param rowValues the row values
	 * @param rowNo the row no
	 * @param col the col
	 * @param colValue the col value
	 * @return the string
	 */
	public static String populatePurchaseOrderAmendmentMaterialDetailsListRow(ArrayList rowValues, int rowNo, int col, String colValue) {
		if (col == 2) {	
			   
			return "<TextArea  class='txtctrl' style='width:97px;' id='materialDescription_"
			+ rowNo + "' />" + escapeHtml(colValue) + "</TextArea>";
	
	   } 
	  else if (col == 8) {
			return "<input type='text' name='foreignUnitPriceTo__" + rowNo
					+ "' maxlength='12' class='txtCtrl'  style = 'text-align:right;width:95%' id='foreignUnitPriceTo__" + rowNo + "'    value=\""
					+ escapeHtml(colValue) + "\" onBlur='parent.calculateUnitPrice();parent.fnOnBlur(this)' onFocus='parent.fnOnFocus(this)'  />";
			
		} else if (col == 10) {
			return "<input type='text' name='unitPriceTo__" + rowNo
			+ "' maxlength='12' class='txtCtrl' style = 'text-align:right;width:95%' id='unitPriceTo__" + rowNo + "'    value=\""
			+ escapeHtml(colValue) + "\" onBlur='parent.calculateTotalForQuantityChanged(this);parent.fnOnBlur(this)' onFocus='parent.fnOnFocus(this)'  />";
	    }else if(col == 4){
	    	
	    	return "<input type='text' name='quantityTo__" + rowNo
			+ "' maxlength='9' class='txtCtrl'  style = 'text-align:right;width:95%' id='quantityTo__" + rowNo + "'    value=\""
			+ escapeHtml(colValue) + "\" onBlur='parent.calculateTotalForQuantityChanged(this);' />";
	    	
		}
	   else if (col == 13) {
			    
		return "<input type='button' name='deliverySchedule__" + rowNo
				+ "' id='deliverySchedule__" + rowNo
				+ "' value=' ' onmouseover=this.className='btn3' onmouseout=this.className='btn2'  style='width:22px'  Class=' btn2' onClick='parent.openDeliveryScedulePopUp(this)'  />";
		   
		} 
	   else if (col == 17) {
			  String xmlString ="";
			  String productSK = rowValues.get(0).toString().trim();
			   try {
					Class c = Class.forName("com.htc.iia.purchase.service.PurchaseOrderAmendmentService");
					Method m = c.getMethod("getDeliverySchedule", Long.class);
					Object []params={Long.valueOf(productSK)};
					xmlString = (String)m.invoke(null, params);						
				}catch (NumberFormatException nfe) {
					nfe.printStackTrace();
				} catch(Exception e){
					e.printStackTrace();
				}
				
			return "<input type='hidden' name='deliveryScheduleXML__" + rowNo
					+ "' id='deliveryScheduleXML__" + rowNo
					+ "' value=\"" + escapeHtml(xmlString) + "\" onmouseover=this.className='btn3' onmouseout=this.className='btn2'  style='width:22px'  Class=' btn2'  />";
			   
			}
	   
	   else if (col == 20) {
		  
		   BigDecimal quantity= new BigDecimal(0);
		   String productSK = rowValues.get(0).toString().trim();
		   validateDeliveryQuantity = "false";
		   try {
				Class c = Class.forName("com.htc.iia.purchase.service.PurchaseOrderAmendmentService");
				Method m = c.getMethod("getDeliveryScheduleTotalQuantity", Long.class);
				Object []params={Long.valueOf(productSK)};
				quantity= (BigDecimal)m.invoke(null, params);	
				
				if(quantity!=null){
					if(quantity.doubleValue()>0){
						validateDeliveryQuantity = "true";
					}else{
						validateDeliveryQuantity = "false";
					}
				}else{
					validateDeliveryQuantity = "false";
				}
				
			}catch (NumberFormatException nfe) {
				nfe.printStackTrace();
			} catch(Exception e){
				e.printStackTrace();
			}
			return "<input type='hidden' name='deliveryQuantity__" + rowNo
				+ "' value = '"+quantity+"'id='deliveryQuantity__" + rowNo + "'/>";
			}
	   
	   else if (col == 21) {
		   if(validateDeliveryQuantity.equals("true")){
			 return "<input type='hidden' value ='true' name='isQuantityValidateWithDeliverySchedule__" + rowNo + "'" +
			 		"id='isQuantityValidateWithDeliverySchedule__" + rowNo + "'/>";
		   }else{
			   return "<input type='hidden' value ='false' name='isQuantityValidateWithDeliverySchedule__" + rowNo + "'" +
		 		"id='isQuantityValidateWithDeliverySchedule__" + rowNo + "'/>";
		   }
		
			}
	   else {
			return colValue;
	   }
	}


	/**
	 * Purchase order amendment rows. Columns 2, 4, 8, 10 and 13 become controls. Columns 17, 20
	 * and 21 become hidden fields filled from the amendment service, using the detail key in
	 * column 0 of the row.
	 */
	public static String populatePurchaseOrderUnderAmendmentMaterialDetailsListRow(
			ArrayList row, int rowNumber, int col, String colValue) {
		// Columns this method does not turn into a control come back exactly as passed in, without
		// escaping.
		String rawValue = colValue;
		// Escaped once up front so every attribute value and text area body below gets the encoded
		// form.
		colValue = escapeHtml(colValue);
		if (col == 2) {
			return "<TextArea  class='txtctrl' style='width:97px;' id='materialDescription_"
					+ rowNumber + "' />" + colValue + "</TextArea>";
		} else if (col == 8) {
			// Name and id share the pattern field__row, so row 3 gets foreignUnitPriceTo__3. This
			// keeps each row's fields distinct in the form.
			return "<input type='text' name='foreignUnitPriceTo__"
					+ rowNumber
					+ "' "
					+ "maxlength='12' class='txtCtrl' "
					+ " style = 'text-align:right;width:95%' id='foreignUnitPriceTo__"
					+ rowNumber + "' "
					+ "   value=\"" + colValue
					+ "\" onBlur='parent.calculateUnitPrice();"
					+ "parent.fnOnBlur(this)' onFocus='parent.fnOnFocus(this)' " +

					" />";
		} else if (col == 10) {
			return "<input type='text' name='unitPriceTo__"
					+ rowNumber
					+ "' "
					+ "maxlength='15' class='txtCtrl' "
					+ "style = 'text-align:right;width:95%' id='unitPriceTo__"
					+ rowNumber + "' "
					+ "   value=\"" + colValue
					+ "\" onBlur='parent.calculateTotalForQuantityChanged(this);"
					+ "parent.fnOnBlur(this)' onFocus='parent.fnOnFocus(this)' " +

					" />";
		} else if (col == 4) {
			return "<input type='text' name='quantityTo__"
					+ rowNumber
					+ "' "
					+ "maxlength='12' class='txtCtrl' "
					+ " style = 'text-align:right;width:95%' id='quantityTo__"
					+ rowNumber + "' " +

					"   value=\"" + colValue
					+ "\" onBlur='parent.calculateTotalForQuantityChanged(this);" +

					"' />";
		} else if (col == 13) {
			// The button has a blank label and swaps between btn2 and btn3 on hover. A click opens
			// the delivery schedule popup for this row.
			return "<input type='button' name='deliverySchedule__"
					+ rowNumber
					+ "' "
					+ "id='deliverySchedule__"
					+ rowNumber
					+ "' "
					+ "value=' ' onmouseover=this.className='btn3' onmouseout=this.className='btn2'  style='width:22px' "
					+ " Class=' btn2' onClick='parent.openDeliveryScedulePopUp(this)' "
					+

					" />";
		}else if (col == 17) {
			String xmlString = "";
			// Column 0 must hold a key that parses as a long. Otherwise the lookup below is
			// skipped and the field carries an empty value.
			String detailSK = (row.get(0)).toString().trim();
			Object[] params ;
			try {
				// The service is loaded by name at run time. If the class or method cannot be
				// found or invoked, the exception is caught below and xmlString stays empty.
				Class c = Class
						.forName("com.htc.iia.purchase.service.PurchaseOrderAmendmentService");
				Method m = c.getMethod("getAmendedDeliverySchedule",
						new Class[] { Long.class });
				params = new Object[] { new Long(detailSK) } ;
				// The target is null because a static method is invoked. The returned text is
				// escaped before it goes into the value attribute.
				xmlString = (String) m.invoke(null, params);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return "<input type='hidden' name='deliveryScheduleXML__"
					+ rowNumber + "' " + "id='deliveryScheduleXML__" + rowNumber
					+ "' " +
					"value=\""
					+ escapeHtml(xmlString)
					+ "\" onmouseover=this.className='btn3' "
					+ "onmouseout=this.className='btn2'  "
					+ "style='width:22px' "
					+ " Class=' btn2' "
					+

					" />";
		}else if (col == 20) {
			
			// Stays 0 when the detail key is not a number or the lookup throws, so the hidden
			// field then carries 0.
			BigDecimal deliveryScheduleTotalQuantity = new BigDecimal(0);
			String detailSK = (row.get(0)).toString().trim();
			Object[] params ;
			// Reset before the lookup, so a failed lookup or a null total makes column 21 render
			// false rather than the previous row's result.
			validateDeliveryQuantity = "false"; 
			try {
				// Same run-time lookup as column 17, but the result is a BigDecimal total.
				Class c = Class
						.forName("com.htc.iia.purchase.service.PurchaseOrderAmendmentService");
				Method m = c.getMethod("getAmendedDeliveryScheduleTotalQuantity",
						new Class[] { Long.class });
				params = new Object[] { new Long(detailSK) } ;
				deliveryScheduleTotalQuantity = (BigDecimal)m.invoke(null, params);
				if(deliveryScheduleTotalQuantity != null){
					// Only a strictly positive total marks the row for quantity validation. A
					// total of zero or less leaves the flag false.
					if(deliveryScheduleTotalQuantity.doubleValue()>0){
						validateDeliveryQuantity = "true";
					}
				}else{
					validateDeliveryQuantity = "false";
				}
			} catch (NumberFormatException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// A null total from the lookup is concatenated into the value attribute as the text
			// null.
			return "<input type='hidden' name='deliveryQuantity__"
					+ rowNumber + "' "+"value = '"+deliveryScheduleTotalQuantity+"'" + "id='deliveryQuantity__" + rowNumber
					+ "'/>";
		}else if (col == 21) {
			
			// uses the flag set while rendering column 20 of the same row
			if(validateDeliveryQuantity.equals("true")){
				
				return "<input type='hidden' value ='true' name='isQuantityValidateWithDeliverySchedule__"
				+ rowNumber + "'" + "id='isQuantityValidateWithDeliverySchedule__" + rowNumber
				+ "'/>";
			
			}
			else{
				return "<input type='hidden' value ='false' name='isQuantityValidateWithDeliverySchedule__"
				+ rowNumber + "'" + "id='isQuantityValidateWithDeliverySchedule__" + rowNumber
				+ "'/>";
				
			}
		}
		return rawValue;
	}

	/**
	 * Tender response variant. The description is read-only, and quantity, both prices and the
	 * delivery period are editable.
	 */
	public static String populateTenderResponseAmendmentMaterialDetailsListRow(
			ArrayList row, int rowNumber, int col, String colValue) {
		String rawValue = colValue;
		colValue = escapeHtml(colValue);
		if (col == 2) {
			return "<TextArea  class='txtctrl' style='width:97px;' readOnly id='materialDescription_"
					+ rowNumber + "' />" + colValue + "</TextArea>";
		} else if (col == 8) {
			// This list puts a single underscore before the row number, so row 3 gets
			// foreignUnitPriceTo_3, unlike the purchase order amendment list.
			return "<input type='text' name='foreignUnitPriceTo_"
					+ rowNumber
					+ "' "
					+ "maxlength='12' class='txtCtrl' "
					+ " style = 'text-align:right;width:95%' id='foreignUnitPriceTo_"
					+ rowNumber + "' "
					+ "   value=\"" + colValue
					+ "\" onBlur='parent.calculateTotalForQuantityChanged(this)' " +

					"/>";
		} else if (col == 10) {
			return "<input type='text' name='unitPriceTo_"
					+ rowNumber
					+ "' "
					+ "maxlength='15' class='txtCtrl' "
					+ "style = 'text-align:right;width:95%' id='unitPriceTo_"
					+ rowNumber
					+ "' "
					+ "onBlur='parent.calculateTotalForQuantityChanged(this);parent.fnOnBlur(this)' onFocus='parent.fnOnFocus(this)' "
					+ "value=\"" + colValue + "\" " +

					" />";
		} else if (col == 4) {
			return "<input type='text' name='quantityTo_"
					+ rowNumber
					+ "' "
					+ "maxlength='12' class='txtCtrl' "
					+ " style = 'text-align:right;width:95%' id='quantityTo_"
					+ rowNumber + "' "
					+ "   value=\"" + colValue
					+ "\" onBlur='parent.calculateTotalForQuantityChanged(this)' " +

					"/>";
		} else if (col == 13) {
			// The anchor's own onClick is empty, so the image's handler opens the attachment.
			return "<a  href='#'  style='text-align:center' onClick='' name='technicalSpecification'  ><img name='attachment' "
					+ "id=technicalSpecification_"
					+ rowNumber
					+ " src='../images/attachment.gif' onclick='parent.openDetailAttachement(this);' "
					+ " style='align:center;' ></a> ";
		} else if (col == 15) {
			return "<input type='text' name='deliveryPeriodTo_"
					+ rowNumber
					+ "' "
					+ "maxlength='12' class='txtCtrl' "
					+ " style = 'text-align:right;width:95%' id='deliveryPeriodTo_"
					+ rowNumber + "' "
					+ "   value=\"" + colValue + "\" " +

					" />";
		}
		return rawValue;
	}

	// SalaryArrearDetailsList

	public static String populateSalaryArrearDetails(String listName,
			ArrayList row, int rowNumber, int col, String colValue) {
		// Columns 0, 1 and 6 to 16 become hidden fields carried back with the form. Column 3 is
		// shown read-only, and columns 4 and 5 are editable amounts. Column 2 and anything past 16
		// are returned raw.
		String rawValue = colValue;
		colValue = escapeHtml(colValue);
		if (col == 0) {
			return "<input type='hidden' class='txtctrl' name='edTypeSK__"
					+ rowNumber + "' " + "id='edTypeSK__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 1) {
			return "<input type='hidden' class='txtctrl' name='payPeriodSK__"
					+ rowNumber + "' " + "id='payPeriodSK__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 3) {
			// When Utilities.isNull reports the value as missing, the field shows 0.00 instead of
			// staying empty. Present values are trimmed after escaping.
			if (!Utilities.isNull(colValue)) {
				colValue = colValue.trim();
			} else {
				colValue = "0.00";
			}
			return "<input type='text' class='txtctrl3' name='currentAmount__"
					+ rowNumber + "' " + "id='currentAmount__" + rowNumber
					+ "' " + "readonly='readonly' "
					+ "style='width:99%;text-align:right' "
					+ "onChange='valueModified();' " + " value=\""
					+ colValue + "\"/>";
		} else if (col == 4) {
			if (!Utilities.isNull(colValue)) {
				colValue = colValue.trim();
			} else {
				colValue = "0.00";
			}
			return "<input type='text' class='txtctrl' maxlength='15'"
					+ " onBlur='fnEarningsOnBlur(this,"+rowNumber+");' onFocus='fnEarningsOnFocus(this,"+rowNumber+");' "
					+ "style='width:99%;text-align:right' "
					+ "onChange='valueModified();' " + "name='amountBasedOnIncrement__"
					+ rowNumber + "' " + "id='amountBasedOnIncrement__"
					+ rowNumber + "' value=\"" + colValue + "\"/>";
		} else if (col == 5) {
			if (!Utilities.isNull(colValue)) {
				colValue = colValue.trim();
			} else {
				colValue = "0.00";
			}
			return "<input type='text' class='txtctrl' maxlength='15'"
			+ " onBlur='fnEarningsOnBlur(this,"+rowNumber+");' onFocus='fnEarningsOnFocus(this,"+rowNumber+");' "
					+ "style='width:99%;text-align:right' "
					+ "onChange='valueModified();' " + "name='amountPayable__"
					+ rowNumber + "' " + "id='amountPayable__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 6) {
			return "<input type='hidden' class='txtctrl' name='actualPayHeaderSK__"
					+ rowNumber + "' " + "id='actualPayHeaderSK__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 7) {
			return "<input type='hidden' class='txtctrl' name='userCreated__"
					+ rowNumber + "' " + "id='userCreated__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 8) {
			return "<input type='hidden' class='txtctrl' name='dateCreated__"
					+ rowNumber + "' " + "id='dateCreated__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 9) {
			return "<input type='hidden' class='txtctrl' name='arrearSK__"
					+ rowNumber + "' " + "id='arrearSK__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 10) {
			return "<input type='hidden' class='txtctrl' name='grossAmount__"
					+ rowNumber + "' " + "id='grossAmount__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 11) {
			return "<input type='hidden' class='txtctrl' name='lopAmount__"
					+ rowNumber + "' " + "id='lopAmount__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 12) {
			return "<input type='hidden' class='txtctrl' name='surrenderAmount__"
					+ rowNumber + "' " + "id='surrenderAmount__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 13) {
			return "<input type='hidden' class='txtctrl' name='netPay__"
					+ rowNumber + "' " + "id='netPay__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 14) {
			return "<input type='hidden' class='txtctrl' name='transactionSK__"
					+ rowNumber + "' " + "id='transactionSK__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 15) {
			return "<input type='hidden' class='txtctrl' name='status__"
					+ rowNumber + "' " + "id='status__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 16) {
			return "<input type='hidden' class='txtctrl' name='slipNumber__"
					+ rowNumber + "' " + "id='slipNumber__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		}
		return rawValue;
	}

	// SalaryArrearDeductionDetailsList

	public static String populateSalaryArrearDeductionDetails(String listName,
			ArrayList row, int rowNumber, int col, String colValue) {
		// Same column layout as the salary arrear list. Only the blur and focus handlers differ:
		// fnDeductions here, fnEarnings there.
		String rawValue = colValue;
		colValue = escapeHtml(colValue);
		if (col == 0) {
			return "<input type='hidden' class='txtctrl' name='edTypeSK__"
					+ rowNumber + "' " + "id='edTypeSK__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 1) {
			return "<input type='hidden' class='txtctrl' name='payPeriodSK__"
					+ rowNumber + "' " + "id='payPeriodSK__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 3) {
			if (!Utilities.isNull(colValue)) {
				colValue = colValue.trim();
			} else {
				colValue = "0.00";
			}
			return "<input type='text' class='txtctrl3' name='currentAmount__"
					+ rowNumber + "' " + "id='currentAmount__" + rowNumber
					+ "' " + "readonly='readonly' "
					+ "style='width:99%;text-align:right' "
					+ "onChange='valueModified();' " + " value=\""
					+ colValue + "\"/>";
		} else if (col == 4) {
			if (!Utilities.isNull(colValue)) {
				colValue = colValue.trim();
			} else {
				colValue = "0.00";
			}
			return "<input type='text' class='txtctrl' maxlength='15'"
					+ " onBlur='fnDeductionsOnBlur(this,"+rowNumber+");' onFocus='fnDeductionsOnFocus(this,"+rowNumber+");' "
					+ "style='width:99%;text-align:right' "
					+ "onChange='valueModified();' " + "name='amountBasedOnIncrement__"
					+ rowNumber + "' " + "id='amountBasedOnIncrement__"
					+ rowNumber + "' value=\"" + colValue + "\"/>";
		} else if (col == 5) {
			if (!Utilities.isNull(colValue)) {
				colValue = colValue.trim();
			} else {
				colValue = "0.00";
			}
			return "<input type='text' class='txtctrl' maxlength='15'"
			+ " onBlur='fnDeductionsOnBlur(this,"+rowNumber+");' onFocus='fnDeductionsOnFocus(this,"+rowNumber+");' "
					+ "style='width:99%;text-align:right' "
					+ "onChange='valueModified();' " + "name='amountPayable__"
					+ rowNumber + "' " + "id='amountPayable__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 6) {
			return "<input type='hidden' class='txtctrl' name='actualPayHeaderSK__"
					+ rowNumber + "' " + "id='actualPayHeaderSK__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 7) {
			return "<input type='hidden' class='txtctrl' name='userCreated__"
					+ rowNumber + "' " + "id='userCreated__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 8) {
			return "<input type='hidden' class='txtctrl' name='dateCreated__"
					+ rowNumber + "' " + "id='dateCreated__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 9) {
			return "<input type='hidden' class='txtctrl' name='arrearSK__"
					+ rowNumber + "' " + "id='arrearSK__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 10) {
			return "<input type='hidden' class='txtctrl' name='grossAmount__"
					+ rowNumber + "' " + "id='grossAmount__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 11) {
			return "<input type='hidden' class='txtctrl' name='lopAmount__"
					+ rowNumber + "' " + "id='lopAmount__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 12) {
			return "<input type='hidden' class='txtctrl' name='surrenderAmount__"
					+ rowNumber + "' " + "id='surrenderAmount__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 13) {
			return "<input type='hidden' class='txtctrl' name='netPay__"
					+ rowNumber + "' " + "id='netPay__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 14) {
			return "<input type='hidden' class='txtctrl' name='transactionSK__"
					+ rowNumber + "' " + "id='transactionSK__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 15) {
			return "<input type='hidden' class='txtctrl' name='status__"
					+ rowNumber + "' " + "id='status__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 16) {
			return "<input type='hidden' class='txtctrl' name='slipNumber__"
					+ rowNumber + "' " + "id='slipNumber__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		}
		return rawValue;
	}

	// Bonus Arrear list 
	
	public static String populateBonusArrearDetails(String listName,
			ArrayList row, int rowNumber, int col, String colValue) {
			// Column 2 is the only editable amount, and the other mapped columns are hidden
			// fields. Column 1 and anything past 11 are returned raw.
			String rawValue = colValue;
			colValue = escapeHtml(colValue);
			
			if(col == 0) { 
				return "<input type='hidden' class='txtctrl' name='edTypeSK__" +
				rowNumber + "' " + "id='edTypeSK__" + rowNumber + "' value=\"" +
				colValue + "\"/>"; }
			else if(col == 2) { 
				// Missing bonus amounts show as 0.00, and present ones are trimmed after escaping.
				if (!Utilities.isNull(colValue)) {
					colValue = colValue.trim();
				} else {
					colValue = "0.00";
				}
			return
			"<input type='text' class='txtctrl' maxlength='15'"+
			" onBlur='fnBonusOnBlur(this,"+rowNumber+");' onFocus='fnBonusOnFocus(this,"+rowNumber+");' "+
			"style='width:99%;text-align:right' "+
			"onChange='valueModified();' "+
			" name='bonusAmount__"+ rowNumber + "' "+ 
			"id='bonusAmount__"+ rowNumber + 
			"' value=\""+colValue + "\"/>"
			;
			
			}
			else if(col == 3) { 
			return
			"<input type='hidden' class='txtctrl' name='actualPayHeaderSK__"
			+ rowNumber + "' " + "id='actualPayHeaderSK__" + rowNumber +
			"' value=\"" +colValue + "\"/>"; }
			else if(col == 4) { 
			return
			"<input type='hidden' class='txtctrl' name='userCreated__"+
			rowNumber + "' " + "id='userCreated__" + rowNumber + 
			"' value=\"" +colValue + "\"/>"; }
			else if(col == 5) {
			return "<input type='hidden' class='txtctrl' name='dateCreated__" +
			rowNumber + "' " + "id='dateCreated__" + rowNumber + 
			"' value=\"" +colValue + "\"/>"; }
			else if(col == 6) { 
			return
			"<input type='hidden' class='txtctrl' name='arrearSK__"+
			rowNumber + "' " + "id='arrearSK__" + rowNumber + 
			"' value=\"" +colValue + "\"/>"; }
			else if(col == 7) {
	return
			"<input type='hidden' class='txtctrl' name='payPeriodSK__" +
			rowNumber + "' " + "id='payPeriodSK__" + rowNumber +
			"' value=\"" +colValue + "\"/>"; }
			else if(col == 8) {
			return "<input type='hidden' class='txtctrl' name='transactionSK__"
			+rowNumber + "' " + "id='transactionSK__" + rowNumber
			+ "' value=\"" +colValue + "\"/>"; }
			else if(col == 9) {
			return "<input type='hidden' class='txtctrl' name='status__" +
			rowNumber + "' " + "id='status__" + rowNumber + 
			"' value=\"" +colValue + "\"/>"; }
			else if(col == 10) {
			return "<input type='hidden' class='txtctrl' name='slipNumber__"+
			rowNumber + "' " + "id='slipNumber__" + rowNumber + 
			"' value=\"" +colValue + "\"/>"; }
			else if(col == 11) {
			return "<input type='hidden' class='txtctrl' name='arrearAmount__"
			+rowNumber + "' " + "id='arrearAmount__" + rowNumber 
			+"' value=\"" +colValue + "\"/>"; } return rawValue; }
			
	// Bonus Arrear Deduction list 
	
	public static String populateBonusArrearDeductionDetails(String listName,
			ArrayList row, int rowNumber, int col, String colValue) {
			// Produces the same markup as the bonus arrear list, including the fnBonus handlers
			// and the bonusAmount field name.
			String rawValue = colValue;
			colValue = escapeHtml(colValue);
			
			if(col == 0) { 
				return "<input type='hidden' class='txtctrl' name='edTypeSK__" +
				rowNumber + "' " + "id='edTypeSK__" + rowNumber + "' value=\"" +
				colValue + "\"/>"; }
			else if(col == 2) { 
				if (!Utilities.isNull(colValue)) {
					colValue = colValue.trim();
				} else {
					colValue = "0.00";
				}
			return
			"<input type='text' class='txtctrl' maxlength='15'"+
			" onBlur='fnBonusOnBlur(this,"+rowNumber+");' onFocus='fnBonusOnFocus(this,"+rowNumber+");' "+
			"style='width:99%;text-align:right' "+
			"onChange='valueModified();' "+
			" name='bonusAmount__"+ rowNumber + "' "+ 
			"id='bonusAmount__"+ rowNumber + 
			"' value=\""+colValue + "\"/>"
			;
			
			}
			else if(col == 3) { 
			return
			"<input type='hidden' class='txtctrl' name='actualPayHeaderSK__"
			+ rowNumber + "' " + "id='actualPayHeaderSK__" + rowNumber +
			"' value=\"" +colValue + "\"/>"; }
			else if(col == 4) { 
			return
			"<input type='hidden' class='txtctrl' name='userCreated__"+
			rowNumber + "' " + "id='userCreated__" + rowNumber + 
			"' value=\"" +colValue + "\"/>"; }
			else if(col == 5) {
			return "<input type='hidden' class='txtctrl' name='dateCreated__" +
			rowNumber + "' " + "id='dateCreated__" + rowNumber + 
			"' value=\"" +colValue + "\"/>"; }
			else if(col == 6) { 
			return
			"<input type='hidden' class='txtctrl' name='arrearSK__"+
			rowNumber + "' " + "id='arrearSK__" + rowNumber + 
			"' value=\"" +colValue + "\"/>"; }
			else if(col == 7) {
	return
			"<input type='hidden' class='txtctrl' name='payPeriodSK__" +
			rowNumber + "' " + "id='payPeriodSK__" + rowNumber +
			"' value=\"" +colValue + "\"/>"; }
			else if(col == 8) {
			return "<input type='hidden' class='txtctrl' name='transactionSK__"
			+rowNumber + "' " + "id='transactionSK__" + rowNumber
			+ "' value=\"" +colValue + "\"/>"; }
			else if(col == 9) {
			return "<input type='hidden' class='txtctrl' name='status__" +
			rowNumber + "' " + "id='status__" + rowNumber + 
			"' value=\"" +colValue + "\"/>"; }
			else if(col == 10) {
			return "<input type='hidden' class='txtctrl' name='slipNumber__"+
			rowNumber + "' " + "id='slipNumber__" + rowNumber + 
			"' value=\"" +colValue + "\"/>"; }
			else if(col == 11) {
			return "<input type='hidden' class='txtctrl' name='arrearAmount__"
			+rowNumber + "' " + "id='arrearAmount__" + rowNumber 
			+"' value=\"" +colValue + "\"/>"; } return rawValue; }
	
	
	//Actual Stock
	/**
	 * Populates stores Adjustment Items list
	 */
	public static String populateAuditStoresAdjustmentList(ArrayList row,
			int rowNumber, int col, String colValue) {
		// Only column 13 becomes an input. On blur it recomputes the total actual stock in the
		// store, and every other column is returned raw.
		String rawValue = colValue;
		colValue = escapeHtml(colValue);

		if (col == 13) {

			return "<input type='text' class='txtctrl' "
					+ "style='text-align:right;width:80px' name='actualStock__"
					+ rowNumber + "' " +
					"onblur='calculateTotalActualStockInStore();' "
					+ "id='actualStock__" + rowNumber + "' value=\""
					+ colValue + "\"/>";
		}

		return rawValue;
	}
	
	/**
	 * This one static field is shared by every call, row and thread, not kept per row. Column 20
	 * writes it and column 21 reads it. A row's column 20 must therefore be rendered right before
	 * its column 21, with no other row's column 20 in between.
	 */
	private static String validateDeliveryQuantity = "false";



    public static String populateBudgetDetails(ArrayList listRow,int rowNo, int colNo, String colValue){
      if(colNo == 0){
        colValue = "<input type='hidden' class='txtctrl' readonly name='budgetAssignmentSK_"+rowNo+"'"+"id='budgetAssignmentSK_"+rowNo+"'"+"  value=\""+escapeHtml(colValue)+"\" style='align:right' /> " ;
      }else if(colNo == 1){
        colValue = "<input type='hidden' class='txtctrl' readonly name='headerSK_"+rowNo+"'"+"id='headerSK_"+rowNo+"'"+"  value=\""+escapeHtml(colValue)+"\" style='align:right' /> " ;
      }else if(colNo == 2){
        colValue = "<input type='hidden' class='txtctrl' readonly name='detailSK_"+rowNo+"'"+"id='detailSK_"+rowNo+"'"+"  value=\""+escapeHtml(colValue)+"\" style='align:right' /> " ;
      }else if(colNo == 3){
        colValue = "<input type='hidden' class='txtctrl' readonly name='productUomSK_"+rowNo+"'"+"id='productUomSK_"+rowNo+"'"+"  value=\""+escapeHtml(colValue)+"\" style='align:right' /> " ;
      }else if(colNo == 4){
         if(Utilities.isNull(colValue)) {
          colValue = "";
        }
        colValue = "<input type='text' class='txtctrl3' style='text-align:left;width:98%' "+
                    "readOnly name='productId_"+rowNo+"'"+"id='productId__"+rowNo+"' value=\""+
                    escapeHtml(colValue.replaceAll("\"", "'"))+"\"/>";
      }else if(colNo == 6){
        colValue = "<input type='hidden' class='txtctrl' readonly name='budgetSK_"+rowNo+"'"+"id='budgetSK_"+rowNo+"'"+"  value=\""+escapeHtml(colValue)+"\" style='align:right' /> " ;
      }else if(colNo == 7){
        if(Utilities.isNull(colValue)) {
          colValue = "";
        }
        colValue = "<input type='text' id='budgetCode_"+rowNo+"'  name='budgetCode_"+rowNo+"'" +
                " class='txtCtrl' ondblclick='parent.showBudgetLookup("+rowNo+")' readonly style='width:93%;background-image:url(/images/lookup111.jpg);background-position:right;background-repeat:no-repeat;' value=\"" +escapeHtml(colValue) +
                "\" />"+
                "  <input type='hidden' id='budgetDescription_"+rowNo+"' name='budgetDescription_"+rowNo+"' class='txtCtrl'  readonly  value=\"" + "" +
                "\" />";
      }else if(colNo == 8){
        if(Utilities.isNull(colValue)) {
          colValue = "";
        }
        colValue = "<input type='text' class='txtctrl' readonly name='budgetDesc_"+rowNo+"'"+"id='budgetDesc_"+rowNo+"'"+"  value=\""+escapeHtml(colValue)+"\" style='width:96%;' /> " ;
      }else if (colNo == 9) {
         colValue = "<input type='text' class='txtctrl3' style='text-align:right;width:98%' "+
                    "readOnly name='amount_"+rowNo+"'"+"id='amount_"+rowNo+"' value=\""+
                    escapeHtml(colValue)+"\"/>";
      } else if (colNo == 10) {
                    colValue = "<input type='text' class='txtctrl3' style='text-align:right;width:93%' "+
                    "readOnly name='availableAmount_"+rowNo+"'"+"id='availableAmount_"+rowNo+"' value=\""+
                    escapeHtml(colValue)+"\"/>";
      } else if(colNo == 11){
        colValue = "<input type='hidden' class='txtctrl' name='userCreated_"+rowNo+"'"+"id='userCreated_"+rowNo+"'"+"  value=\""+escapeHtml(colValue)+"\" style='align:right' /> " ;
      }else if(colNo == 12){
        colValue = "<input type='hidden' class='txtctrl' name='dateCreated_"+rowNo+"'"+"id='dateCreated_"+rowNo+"'"+"  value=\""+escapeHtml(colValue)+"\" style='align:right' /> " ;
      }else if(colNo == 13){
        colValue = "<input type='hidden' class='txtctrl' name='budgetValidationFlag_"+rowNo+"'"+"id='budgetValidationFlag_"+rowNo+"'"+"  value=\""+escapeHtml(colValue)+"\" style='align:right' /> " ;
      }
       return colValue;
    }

    public static String populateLeaveEncashmentDetailsList(ArrayList listRow, int rowNo, int colNo, String colValue) {

        if (colNo == 4) {
            colValue = "<input type='text' class='txtctrl' style='text-align:right;width:95%' maxlength ='5'"+
                    " name='encashmentDays__" + rowNo + "' onblur='calculateEncashmentAmount(" + rowNo + ");'" +
                    " id='encashmentDays__" + rowNo + "' value=\"" + escapeHtml(colValue) + "\"/>";
        } else if(colNo == 5 ){
            colValue =  "<input type='text' name='encashmentAmount__"+rowNo+"' maxlength='18' class='txtCtrl' style = 'text-align:right;width:95%' id='encashmentAmount__"+rowNo+"'   "+
                        " value=\""+escapeHtml(colValue)+"\" onBlur='parent.fnOnBlur(this);calculateTotalAmount();' onFocus='parent.fnOnFocus(this)'  />";
        }else if (colNo == 7) {
            colValue = "<input type='text' class='txtctrl' style='display: none;' " +
                    "name='salaryPerDay__" + rowNo + "'" +
                    " id='salaryPerDay__" + rowNo + "' value=\"" + escapeHtml(colValue) + "\"/>";
         }
        return colValue;
    }

     private static String populateGeneratePasswordListRow(String listName,ArrayList listRow, int rowNo, int colNo, String colValue)
    {

        //populate checkbox
        if(colNo == 4){
                colValue = "<input type='checkbox'  id='generatePassword__"+colNo+"'  name='generatePassword__"+colNo+"' />";
            }

        return colValue;
    }

    private static String populateStudentIdCardGenerationListRow(String listName,ArrayList listRow, int rowNo, int colNo, String colValue)
    {
        String personSK = "";
        String alreadyGeneratedFlag ="";
        if(listRow.get(0) != null){
           personSK = (String)listRow.get(0);
        }
        if(listRow.get(7) != null)
        {
            alreadyGeneratedFlag = (String)listRow.get(7);
        }
         if(colNo == 1 ){//For showing serial number column
         colValue = String.valueOf(rowNo+1);
         }
         else if(colNo == 2){
        colValue =  "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' "+
                         " name='studentID__"+rowNo+"' id='studentID__"+rowNo+"'"+
                         " onClick='showStudentDetail("+personSK+");'>"+escapeHtml(colValue)+"</a>" ;
                }
             else if(colNo == 7) {
                    if("Y".equals(alreadyGeneratedFlag)) {
                         colValue = "<center><b>&radic;</b></center>";
                    } else {
                         colValue = "&nbsp;";
                    }
             } else if(colNo == 8){//populate checkbox
                    colValue = "<input type='checkbox'  id='generateIdCard__"+colNo+"'  name='generateIdCard__"+colNo+"' />";
            }


        return colValue;
    }

   public static String populatePurchaseOrderMaterialDetailsListRowForLink(ArrayList listRow,int rowNo, int colNo, String colValue) {
        if (colNo == 2) {
            colValue = "<TextArea  class='txtctrl' style='width:97px;' readOnly id='materialDescription_"+rowNo+"' />" + escapeHtml(colValue) + "</TextArea>";
        } else if (colNo == 8 ) {
                colValue = "<input type='text' name='foreignUnitPriceTo__"+rowNo+"' maxlength='12' class='txtCtrl'  style = 'text-align:right;width:95%' " +
                        "id='foreignUnitPriceTo__"+rowNo+"'    value=\""+escapeHtml(colValue)+"\"   />";
            } else if (colNo == 10) {
                colValue = "<input type='text' name='unitPriceTo__"+rowNo+"' maxlength='15' class='txtCtrl' style = 'text-align:right;width:95%' " +
                        "id='unitPriceTo__"+rowNo+"'    value=\""+escapeHtml(colValue)+"\" />";
            } else if (colNo == 4) {
                colValue = "<input type='text' name='quantityTo__"+rowNo+"' maxlength='12' class='txtCtrl'  style = 'text-align:right;width:95%' " +
                        "id='quantityTo__"+rowNo+"'    value=\""+escapeHtml(colValue)+"\" />";
            }
            else if (colNo == 13) {
                colValue =  "<input type='button' name='deliverySchedule__"+rowNo+"' id='deliverySchedule__"+rowNo+"' value=' '"+
                            " onmouseover=this.className='btn3' onmouseout=this.className='btn2'  style='width:22px'  Class=' btn2'"+
                            " onClick='parent.openDeliveryScedulePopUp(this)'  />";

            }
            else if (colNo == 17) {

               String xmlString = "";
               String detailSK = listRow.get(0).toString().trim() ;
                try{
                  Class c = Class.forName("com.htc.iia.purchase.service.PurchaseOrderAmendmentService");
                  Method m = c.getMethod("fetchDeliveryScheduleHistory",Long.class);
                  Object[] params = {Long.valueOf(detailSK)};
                    xmlString = (String)m.invoke(null,params);
                }catch(NumberFormatException e){
                   e.printStackTrace();
                }catch(Exception e){
                  e.printStackTrace();
                }
                     colValue =  "<input type='hidden' name='deliveryScheduleXML__"+rowNo+"' id='deliveryScheduleXML__"+rowNo+"' value=\""+escapeHtml(xmlString)+"\" "+
                            "onmouseover=this.className='btn3' onmouseout=this.className='btn2'  style='width:22px'  Class=' btn2'  />";

            }
            else if (colNo == 20) {
                BigDecimal deliveryScheduleTotalQuantity = new BigDecimal(0);

                listRow.get(0).toString().trim();

                validateDeliveryQuantity = "false";

                colValue = "<input type='hidden' name='deliveryQuantity__"+rowNo+"' value = '"+deliveryScheduleTotalQuantity+"'"+
                            "id='deliveryQuantity__"+rowNo+"'/>";

            }
            else if (colNo == 21) {
                if(validateDeliveryQuantity.equals("true"))
                {
                 colValue = "<input type='hidden' value ='true' name='isQuantityValidateWithDeliverySchedule__"+rowNo+"'"+
                            "id='isQuantityValidateWithDeliverySchedule__"+rowNo+"'/>";
                }
                else
                {
                    colValue = "<input type='hidden' value ='false' name='isQuantityValidateWithDeliverySchedule__"+rowNo+"'"+
                            "id='isQuantityValidateWithDeliverySchedule__"+rowNo+"'/>";
                }
           }

             return colValue;
    }

   public static String populateTenderResponseAmendmentMaterialDetailsListRowForLink(ArrayList listRow,int rowNo, int colNo, String colValue) {
        if (colNo == 2) {
            colValue = "<TextArea  class='txtctrl' style='width:97px;' readOnly id='materialDescription_"+rowNo+"' />" + escapeHtml(colValue) + "</TextArea>";
        } else if (colNo == 8 ) {
            colValue = "<input type='text' name='foreignUnitPriceTo_"+rowNo+"' maxlength='12' class='txtCtrl'  style = 'text-align:right;width:95%' " +
                    "id='foreignUnitPriceTo_"+rowNo+"'    value=\""+escapeHtml(colValue)+"\"  />";
        } else if (colNo == 10) {
            colValue = "<input type='text' name='unitPriceTo_"+rowNo+"' maxlength='15' class='txtCtrl' style = 'text-align:right;width:95%' " +
                        "id='unitPriceTo_"+rowNo+"'  value=\""+escapeHtml(colValue)+"\"  />";
        } else if (colNo == 4) {
                colValue = "<input type='text' name='quantityTo_"+rowNo+"' maxlength='12' class='txtCtrl'  style = 'text-align:right;width:95%' " +
                        "id='quantityTo_"+rowNo+"'    value=\""+escapeHtml(colValue)+"\"  />";
        } else if (colNo == 13) {//Imgfile
            colValue =  "<a  href='#'  style='text-align:center' onClick='' name='technicalSpecification'  ><img name='attachment' id=technicalSpecification_"+rowNo+" src='../images/attachment.gif' onclick='parent.openDetailAttachement(this);'  style='align:center;' ></a> " ;
        }
         else if (colNo == 15) {
                colValue = "<input type='text' name='deliveryPeriodTo_"+rowNo+"' maxlength='12' class='txtCtrl'  style = 'text-align:right;width:95%' " +
                        "id='deliveryPeriodTo_"+rowNo+"'    value=\""+escapeHtml(colValue)+"\"  />";
        }

            return colValue;
    }

    private static String populateAppItemPrivilegeChildListRow(String listName,ArrayList listRow, int rowNo, int colNo, String colValue){
        String checkedFlag = "Y";
        if (colNo == 4) {
            if(checkedFlag.equals(colValue))
            {
            colValue = "<input type='checkbox' checked id='create__"+rowNo+"'  name='create__"+rowNo+"' />";
            }
            else
            colValue = "<input type='checkbox'  id='create__"+rowNo+"'  name='create__"+rowNo+"' />";
        } else if (colNo == 5) {
            if(checkedFlag.equals(colValue))
            {
            colValue = "<input type='checkbox' checked id='read__"+rowNo+"'  name='read__"+rowNo+"' />";
            }
            else
            colValue = "<input type='checkbox'  id='read__"+rowNo+"'  name='read__"+rowNo+"' />";
        } else if (colNo == 6) {
            if(checkedFlag.equals(colValue))
            {
            colValue = "<input type='checkbox' checked id='update__"+rowNo+"'  name='update__"+rowNo+"' />";
            }
            else
            colValue = "<input type='checkbox'  id='update__"+rowNo+"'  name='update__"+rowNo+"' />";
        } else if (colNo == 7) {
            if(checkedFlag.equals(colValue))
            {
            colValue = "<input type='checkbox' checked id='delete__"+rowNo+"'  name='delete__"+rowNo+"' />";
            }
            else
            colValue = "<input type='checkbox'  id='delete__"+rowNo+"'  name='delete__"+rowNo+"' />";
        }else if (colNo == 8) {
             if(checkedFlag.equals(colValue))
            {
            colValue = "<input type='checkbox' checked id='enable__"+rowNo+"'  name='enable__"+rowNo+"' onclick='parent.disablePrivileges("+rowNo+");' />";
            }
            else
            colValue = "<input type='checkbox'  id='enable__"+rowNo+"'  name='enable__"+rowNo+"' onclick='parent.disablePrivileges("+rowNo+");' />";
        }
        return colValue;
    }

    private static String populateHospitalReimbursementApprovalListRow(ArrayList listRow,int rowNo, int colNo, String colValue,String listName){

    String claimSK = Utilities.isNull((String)listRow.get(0)) ? "" : (String)listRow.get(0);
    String url = "/hospitalreimbursement.do?Cmd=load&claimSK="+claimSK;
    if(colNo == 2){
        colValue =  "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'"+
                    " name='GeneralReimbursementID__"+rowNo+"' id='HospitalReimbursementID__"+rowNo+"'"+
                    " onClick=showReadOnlyPage('"+url+"');>"+escapeHtml(colValue)+"</a>" ;
    }else if(listName.equals("DashboardHospitalReimbursementApprovalList")){//condition for Approval List in dash board
       return colValue;
       }else{
       return commonApprovalListRow(colNo,colValue,5,6, listName) ;
    }
      return colValue;
    }
    private static String populateAllActiveSalariesListRow(String listName, ArrayList listRow, int rowNo, int colNo, String colValue){

        // populate check box
       if (colNo == 0) {
           colValue = "<input type='checkbox'  id='selectRecord__"+rowNo+"' name='selectRecord__"+rowNo+"' />";
       }
       return colValue;
    }

    private static String populateSupplierPaymentList(ArrayList listRow, int rowNo, int colNo, String colValue){

        String transactionSK = Utilities.isNull((String)listRow.get(0)) ? "" : (String)listRow.get(0);

         if(colNo == 1){
           colValue = "<a href='#' style='text-decoration: underline;color:blue' onclick='openApprovals("+transactionSK+")' >"+escapeHtml(colValue)+" </a>";
         }
        return colValue;
    }
    private static String populateProjectParametersChildList(ArrayList listRow,int rowNo,int colNo,String colValue){
      if(colNo == 0){
        colValue = "<input type='hidden' class='txtctrl' name='parameterSK__"+rowNo+"' id='parameterSK__"+rowNo+"' value=\""+escapeHtml(colValue)+"\"/>";
      }else if(colNo==2){
         colValue = "<input type='text' name='parameterValue_"+rowNo+"' maxlength='2000' class='txtCtrl'  style = 'width:650px' "+
                    "id='parameterValue_"+rowNo+"'    value=\""+escapeHtml(colValue)+"\"  />";
      }else if(colNo == 5){
        colValue = "<input type='hidden' class='txtctrl' name='isBAP__"+rowNo+"' id='isBAP__"+rowNo+"' value=\""+escapeHtml(colValue)+"\"/>";
      }else if(colNo == 6){
        colValue = "<a><img src='/images/save.gif' onclick ='saveParameter("+rowNo+")' height='20px' width='20px' ></a>";
      }else if(colNo == 7){
        colValue = "<a><img src='/images/Symbols-Delete-256x256.png' onclick ='deleteParameter("+rowNo+")' height='20px' width='20px' ></a>";
      }
      return colValue;
    }
     private static String populatePFUpdationDetailsListListRow(int rowNo, int colNo, String colValue)
    {

        //populate checkbox
        if(colNo == 0){
                colValue = "<input type='checkbox' id='selectRecord__"+rowNo+"' name='selectRecord__"+rowNo+"'"+
                    " onclick='parent.calculateSubscription("+rowNo+")'/>";
            }

        return colValue;
    }

    private  static String populateProfessionalTaxDetailsRow(ArrayList listData,int rowNo, int colNo, String colValue){

        if (colNo == 1) {
            colValue = String.valueOf(rowNo + 1) + ".";
        }

        return colValue;
    }

    private static String populateFetchSavedProfessionalTaxDetailsRow(ArrayList listData,int rowNo, int colNo, String colValue){
         System.out.println("======>>"+rowNo+"--"+colNo+"--"+colValue);
         if (colNo == 1) {
                colValue = String.valueOf(rowNo + 1) + ".";
            }
        return colValue;
    }

    public static String populateCloseFileListRow(ArrayList listData,int rowNo, int colNo, String colValue){

       if (colNo == 1) {
                colValue = "<input type='checkbox' name='status__"+rowNo+"' id='status__"+rowNo+"' " +
                        "  value=\""+escapeHtml(colValue)+"\" />";
       }
        return colValue;
    }
    private static String populateSendRecordRoomListRow(ArrayList listData,int rowNo, int colNo, String colValue){

       if (colNo == 1) {
                colValue = "<input type='checkbox' name='status__"+rowNo+"' id='status__"+rowNo+"' " +
                        "  value=\""+escapeHtml(colValue)+"\" />";
       }

        return colValue;
    }
    public static String populateDisposeListRow(ArrayList listData,int rowNo, int colNo, String colValue) {
        if (colNo == 1) {
            colValue = "<input type='checkbox' name='status__" + rowNo + "' id='status__" + rowNo + "' " +
                       "  value=\"" + escapeHtml(colValue) + "\" />";
        }

        return colValue;
    }
    public static String populateRetrieveListRow(ArrayList listData,int rowNo, int colNo, String colValue){

       if (colNo == 1) {
            colValue = "<input type='checkbox' name='status__" + rowNo + "' id='status__" + rowNo + "' " +
                       "  value=\"" + escapeHtml(colValue) + "\" />";
       }

        return colValue;
    }


    public static String populateLpoAssignCurrentList(ArrayList listData, int rowNo, int colNo, String colValue){
        if (colNo == 1) {
            String url = "/assignedCurrents.do?Cmd=showCurrentFile";
            colValue = "<a href='#' style='text-align:center;text-decoration:underline;"+
                    "link-color:#0000FF;alink-color:#FFFF00;vlink-color:#FF00FF;' " +
                    " name='currentNumber__" + rowNo + "' id='currentNumber__" + rowNo + "'" +
                    " onClick='assignCurrentData(" + rowNo + ");showAttachmentToFile(" + "\"" + url + "\"" + ")'> " + escapeHtml(colValue) + " </a>";
        }

        return colValue;
    }

    public static String populateNewTapalList(ArrayList listData,int rowNo,int colNo,String colValue){
        if(colNo == 1){
          int sno = rowNo+1;
            colValue = "<span class = 'label' style = 'padding-left:0px'>"+sno+". </span>";
        }
        else if(colNo == 2){
           colValue = "<table width = '100%' cellspacing = '0' cellpadding = '0' border = '0'><tr><td><input type = 'hidden' id = 'fileReferenceSK__"+rowNo+"' name = 'fileReferenceSK'>"+
               "<input type = 'text' id = 'fileReference__"+rowNo+"' name = 'fileReference' class = 'txtCtrl' readonly style='width:98%'>"+
               " </td><td><input type = 'button' id = 'btnFileReference__"+rowNo+"' name='btnFileReference' value=''  class='mybtn2' "+
               " style='width:23px'  onclick = 'showFileReference("+rowNo+")'></td>"+
                            " <td><a href = '#' title = 'Attach'><img src = '/images/notescomponent/attachment.gif' id = 'imgFileReferenceAttach__"+rowNo+"' name='imgFileReferenceAttach' "+
                            " width = '15px' height = '15px' onclick = 'attachFileReference("+rowNo+")'></a></td>" +
                      " <td><a href = '#' title = 'Clear'><img src = '/images/clear1.jpg' id = 'imgFileReferenceClear__"+rowNo+"' name='btnFileReferenceClear' "+
                      " width = '25px' height = '25px' onclick = 'clearFileReference("+rowNo+")'></a></td></tr></table>";
        }

        else if(colNo == 4){
            String letterReference = (String)listData.get(4);
           if(Utilities.isNull(letterReference)){
              colValue = "&nbsp;";
            }
        }
        else if(colNo == 8){
            String currentSK = (String) listData.get(0);
           colValue = "<a href = '#' title = 'View Attachment'><img src = '/images/notescomponent/attachment.gif' id = 'imgFileReferenceAttach__"+rowNo+"' name='imgFileReferenceAttach' "+
                               " width = '15px' height = '15px' onclick = 'viewAttachedFiles("+currentSK+")'></a>";
        }
       return colValue;
    }
 

    private static String encodeUrlParam(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    private static String populateClosedFilesListRow(ArrayList row, int rowNumber, int col, String colValue) {
        if (col == 1) {
            int sno = rowNumber + 1;
            return "<span class = 'label' style = 'padding-left:0px'>" + sno + ". </span>";
        }
        if (col == 2) {
            String fileSK = (String) row.get(0);
            String presentlyWith = (String) row.get(7);
            String filename = (String) row.get(2);
            if (!Utilities.isNull(presentlyWith)) {
                String HTMLText = "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  name='fileReference_"
                        + (rowNumber + 2)
                        + "' "
                        + "id='"
                        + "fileReference_"
                        + (rowNumber + 2)
                        + "' "
                        + "onClick='loadHistoryFrame("
                        + fileSK
                        + ");"
                        + "return false;'>" + escapeHtml(colValue) + "</a>";
                return HTMLText;
            }
            return "<span class = 'label' style = 'padding-left:0px'>" + escapeHtml(filename) + ". </span>";
        }
        if (col == 6) {
            return "<a href = '#' title = 'Retrieve File'><img src = '/images/ok1.GIF' id='imgRetrieve__" + rowNumber
                    + "' onClick='retrieveFile(" + (String) row.get(0) + ")'></a>";
        } else
            return colValue;

    }

    private static String populateLiveFilesListRow(ArrayList row, int rowNumber, int col, String colValue) {
        if (col == 1) {
            int sno = rowNumber + 1;
            return "<span class = 'label' style = 'padding-left:0px'>" + sno + ". </span>";
        }
        if (col == 2) {
            String presentlyWith = (String) row.get(6);
            if (Utilities.isNull(presentlyWith)) {
                colValue = "<img src = '/images/new.gif' name='newFile' id='newFile__" + rowNumber
                        + "' title = 'New File' width = '10' height = '10'>";
            } else {
                colValue = "&nbsp;";
            }
        }

        if (col == 3) {
            String presentlyWith = (String) row.get(6);
            String fileSK = (String) row.get(0);
            {
                String HTMLText = "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  name='fileReference_"
                        + (rowNumber + 2)
                        + "' "
                        + "id='"
                        + "fileReference_"
                        + (rowNumber + 2)
                        + "' "
                        + "onClick='loadFileDetails("
                        + fileSK + "," + (rowNumber + 1) + ");" + "return false;'>" + escapeHtml(colValue) + "</a>";

                return HTMLText;
            }

        }

        if (col == 6) {
            String presentlyWith = (String) row.get(6);
            if (Utilities.isNull(presentlyWith)) {

                colValue = "&nbsp;";
            }

        }

        if (col == 10) {
            String status = (String) row.get(13);
            if (!Utilities.isNull(status)) {
                if (status.equalsIgnoreCase("Approved") || status.equalsIgnoreCase("Terminated")) {
                    return "<a href = '#' title = 'Close File'><img src = '/images/close.gif' name='imgClose' id='imgClose__"
                            + rowNumber + "' onClick='closeFile(" + (String) row.get(0) + ")'></a>";
                } else {
                    return "<a href = '#' title = 'Close File'><img src = '/images/close.gif' name='imgClose' id='imgClose__"
                            + rowNumber + "' onClick='closingFile(" + (String) row.get(0) + ")'></a>";
                }
            } else {
                return "<a href = '#' title = 'Close File'><img src = '/images/close.gif' name='imgClose' id='imgClose__"
                        + rowNumber + "' onClick='closingFile(" + (String) row.get(0) + ")'></a>";
            }

        } else
            return colValue;

    }

    private static String populateBulkReassignListRow(ArrayList row, int rowNumber, int col, String colValue) {
        if (col == 1) {
            int sno = rowNumber + 1;
            return "<span class = 'label' style = 'padding-left:0px'>" + sno + ". </span>";
        }

        if (col == 3) {
            String fileSK = (String) row.get(0);
            {
                String HTMLText = "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  name='fileReference_"
                        + (rowNumber + 2)
                        + "' "
                        + "id='"
                        + "fileReference_"
                        + (rowNumber + 2)
                        + "' "
                        + "onClick='loadHistoryFrame("
                        + fileSK
                        + ");"
                        + "return false;'>" + escapeHtml(colValue) + "</a>";

                return HTMLText;
            }

        }

        if (col == 12) {
            String HTMLText = "<select id='department_'"
                    + (rowNumber + 2)
                    + " style='width: 150px;'  name='department_'"
                    + (rowNumber + 2)
                    + " className='txtCtrl' "
                    + "onchange='populateSection("
                    + (rowNumber + 2)
                    + ");populateEmployees("
                    + (rowNumber + 2)
                    + ");'"
                    + " >"
                    + "<option value='" + "" + "'>" + "" + "</option>"
                    + "</select>";
            return HTMLText;
        }

        if (col == 13) {
            String HTMLText = "<select id='sectionByDepartment_'"
                    + (rowNumber + 2)
                    + " style='width: 150px;' class='txtCtrl' "
                    + "onchange=\"populateEmployees("
                    + (rowNumber + 2)
                    + ");\" name='sectionByDepartment_'" + (rowNumber + 2) + ">"
                    + "<option value='" + "" + "'>" + "" + "</option>" + "</select>";
            return HTMLText;
        }

        if (col == 14) {
            String HTMLText = "<select id='personBySection_'"
                    + (rowNumber + 2)
                    + " style='width: 150px;' class='txtCtrl' "
                    + "onchange=\"checkLeave("
                    + (rowNumber + 2)
                    + ");\" name='personBySection_'"
                    + (rowNumber + 2)
                    + ">"
                    + "<option value='" + "" + "'>" + "" + "</option>"
                    + "</select>";
            return HTMLText;
        }
        if (col == 15) {
            String HTMLText = "<TextArea  class='txtctrl'  style='width:150px' name='comments_"
                    + (rowNumber + 2)
                    + "' id='"
                    + "comments_"
                    + (rowNumber + 2)
                    + "'"
                    + "/></TextArea>";
            return HTMLText;
        }
        if (col == 16) {
            String HTMLText = "<input type='checkbox'  id='isNoteAdded_'"
                    + (rowNumber + 2)
                    + " name='isNoteAdded_'"
                    + (rowNumber + 2)
                    + "  onchange=\"validate("
                    + (rowNumber + 2) + ");\" style='width: 30px;'  class='txtCtrl' checked />";
            return HTMLText;
        }

        if (col == 17) {
            String HTMLText = "<input type='checkbox'  id='selectRecord_'"
                    + (rowNumber + 2)
                    + " name='selectRecord_'"
                    + (rowNumber + 2)
                    + "  onchange=\"validate("
                    + (rowNumber + 2) + ");\" style='width: 30px;'  class='txtCtrl' />";
            return HTMLText;
        } else
            return colValue;
    }

    private static String populateBulkReassignListRowForLiveCabinet(ArrayList row, int rowNumber, int col,
            String colValue) {
        if (col == 1) {
            int sno = rowNumber + 1;
            return "<span class = 'label' style = 'padding-left:0px'>" + sno + ". </span>";
        }

        if (col == 3) {
            String fileSK = (String) row.get(0);

            {

                String HTMLText = "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  name='fileReference_"
                        + (rowNumber + 2)
                        + "' "
                        + "id='"
                        + "fileReference_"
                        + (rowNumber + 2)
                        + "' "
                        + "onClick='loadHistoryFrame("
                        + fileSK + ");'>" + escapeHtml(colValue) + "</a>";

                return HTMLText;

            }

        }

        if (col == 12) {
            String HTMLText = "<select id='department_'"
                    + (rowNumber + 2)
                    + " style='width: 150px;'  name='department_'"
                    + (rowNumber + 2)
                    + " className='txtCtrl' "
                    + "onchange='populateSection("
                    + (rowNumber + 2)
                    + ");populateEmployees("
                    + (rowNumber + 2)
                    + ");'"
                    + " >"
                    + "<option value='" + "" + "'>" + "" + "</option>"
                    + "</select>";
            return HTMLText;
        }

        if (col == 13) {
            String HTMLText = "<select id='sectionByDepartment_'"
                    + (rowNumber + 2)
                    + " style='width: 150px;' class='txtCtrl' "
                    + "onchange=\"populateEmployees("
                    + (rowNumber + 2)
                    + ");\" name='sectionByDepartment_'" + (rowNumber + 2) + ">"
                    + "<option value='" + "" + "'>" + "" + "</option>" + "</select>";
            return HTMLText;
        }

        if (col == 14) {
            String HTMLText = "<select id='personBySection_'"
                    + (rowNumber + 2)
                    + " style='width: 150px;' class='txtCtrl' "
                    + "onchange=\"checkLeave("
                    + (rowNumber + 2)
                    + ");\" name='personBySection_'"
                    + (rowNumber + 2)
                    + ">"
                    + "<option value='" + "" + "'>" + "" + "</option>" + "</select>";
            return HTMLText;
        }
        if (col == 15) {
            String HTMLText = "<TextArea  class='txtctrl'  style='width:300px;height:30px' name='comments_"
                    + (rowNumber + 2)
                    + "' id='"
                    + "comments_"
                    + (rowNumber + 2)
                    + "'"
                    + "/></TextArea>";
            return HTMLText;
        }

        if (col == 16) {
            String HTMLText = "<input type='checkbox'  id='isNoteAdded_'"
                    + (rowNumber + 2)
                    + " name='isNoteAdded_'"
                    + (rowNumber + 2)
                    + "  onchange=\"validate("
                    + (rowNumber + 2) + ");\" style='width: 30px;'  class='txtCtrl' checked />";
            return HTMLText;
        }

        if (col == 17) {
            String HTMLText = "<input type='checkbox'  id='selectRecord_'"
                    + (rowNumber + 2)
                    + " name='selectRecord_'"
                    + (rowNumber + 2)
                    + "  onchange=\"validate("
                    + (rowNumber + 2)
                    + ");\" style='width: 30px;'  class='txtCtrl' />";
            return HTMLText;
        } else
            return colValue;
    }

    private static String populateFilesInCirculationListRow(ArrayList row, int rowNumber, int col, String colValue) {

        if (col == 1) {
            int sno = rowNumber + 1;
            return "<span class = 'label' style = 'padding-left:0px'>" + sno + ". </span>";
        }

        if (col == 2) {
            String priority = (String) row.get(8);
            String is_Exceeds_Priority = (String) row.get(11);
            if (priority.equals("Most Immediate")) {
                if (is_Exceeds_Priority.equals("exceeded")) {
                    colValue = colValue
                            + "<img src = '/images/exceeded.png' name='imgExceedsPriority' id='imgExceedsPriority__"
                            + rowNumber + "' title = 'Exceeds Priority' width = '10' height = '10'>  ";
                }
                colValue = colValue + "<img src = '/images/red.png' name='imgMostImmediate' id='imgMostImmediate__"
                        + rowNumber + "' title = 'Most Immediate' width = '10' height = '10'>";
            } else if (priority.equals("Immediate")) {
                if (is_Exceeds_Priority.equals("exceeded")) {
                    colValue = colValue
                            + "<img src = '/images/exceeded.png' name='imgExceedsPriority' id='imgExceedsPriority__"
                            + rowNumber + "' title = 'Exceeds Priority' width = '10' height = '10'>  ";
                }
                colValue = colValue + "<img src = '/images/orange.png' name='imgImmediate' id='imgImmediate__"
                        + rowNumber + "' title = 'Immediate' width = '10' height = '10'>";
            } else if (priority.equals("Urgent")) {
                if (is_Exceeds_Priority.equals("exceeded")) {
                    colValue = colValue
                            + "<img src = '/images/exceeded.png' name='imgExceedsPriority' id='imgExceedsPriority__"
                            + rowNumber + "' title = 'Exceeds Priority' width = '10' height = '10'>  ";
                }
                colValue = colValue + "<img src = '/images/yellow.png' name='imgUrgent' id='imgUrgent__" + rowNumber
                        + "' title = 'Urgent' width = '10' height = '10'>";
            } else if (priority.equals("Normal")) {
                if (is_Exceeds_Priority.equals("exceeded")) {
                    colValue = colValue
                            + "<img src = '/images/exceeded.png' name='imgExceedsPriority' id='imgExceedsPriority__"
                            + rowNumber + "' title = 'Exceeds Priority' width = '10' height = '10'>  ";
                }
                colValue = colValue + "<img src = '/images/green.png' name='imgNormal' id='imgNormal__" + rowNumber
                        + "' title = 'Normal' width = '10' height = '10'>";
            }
        } else if (col == 9) {
            String receivedFrom = (String) row.get(9);
            if (Utilities.isNull(receivedFrom)) {
                colValue = "&nbsp;";
            }
        } else if (col == 10) {
            String receivedDate = (String) row.get(10);
            if (Utilities.isNull(receivedDate)) {
                colValue = "&nbsp;";
            }
        }
        if (col == 3) {
            String fileSK = (String) row.get(0);

            {

                String HTMLText = "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  name='fileReference_"
                        + (rowNumber + 2)
                        + "' "
                        + "id='"
                        + "fileReference_"
                        + (rowNumber + 2)
                        + "' "
                        + "onClick='loadFileDetails("
                        + fileSK + "," + (rowNumber + 1) + ");" + "return false;'>" + escapeHtml(colValue) + "</a>";
                return HTMLText;
            }
        } else
            return colValue;

    }

    private static String populateFileSearchListRow(ArrayList row, int rowNumber, int col, String colValue) {
        Long fileReferenceSK = new Long(0);
        String presentlyWith = "";
        String status = "";
        if (col == 0) {
            int sno = rowNumber + 1;
            return "<span class = 'label' style = 'padding-left:0px'>" + sno + ". </span>";
        }
        if (col == 1) {
            fileReferenceSK = Long.valueOf((row.get(1).toString()));
        }
        if (col == 5) {
            presentlyWith = (String) row.get(5);
            if (Utilities.isNull(presentlyWith)) {
                colValue = "&nbsp;";
            }
        }
        if (col == 2) {
            presentlyWith = (String) row.get(5);
            if (!Utilities.isNull(presentlyWith)) {
                // Link to the note history
                String HTMLText = "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  name='candidateID__"
                        + rowNumber
                        + "' "
                        + "id='"
                        + "candidateID__"
                        + rowNumber
                        + "' "
                        + "onClick='showNoteHistoryDetails("
                        + rowNumber + ");" + "return false;'>" + escapeHtml(colValue) + "</a>";
                return HTMLText;
            }
        }

        return colValue;

    }

    private static String populateCurrentStatusMaterialDetailsListRow(ArrayList row, int rowNumber, int col,
            String colValue, String listName) {

        String currentSK = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
        String status = Utilities.isNull((String) row.get(11)) ? "" : (String) row.get(11);

        if ((col == 1) || (col == 2) || (col == 3) || (col == 4) || (col == 7) || (col == 8) || (col == 11)) {
            String parameters = "?Cmd=findCurrentStatus" + "&currentSK=" + encodeUrlParam(currentSK) + "&status="
                    + encodeUrlParam(status);
            String url = "/currentStatus.do" + parameters;
            String HTMLText = "<input type='text' readonly='true' class='txtCtrl3' style='width:100%' name='currentNumberDetail_"
                    + (rowNumber)
                    + "' "
                    + "id='"
                    + "currentNumberDetail_"
                    + (rowNumber)
                    + "' "
                    + "ondblclick=parent.showCurrentStatusMessage('"
                    + url
                    + "') value='" + escapeHtml(colValue) + "' />";
            return HTMLText;
        }

        return colValue;
    }

    private static String populateFuelUsageList(ArrayList row, int rowNumber, int col, String colValue) {

        if (col == 0) {
            String HTMLText = "<input type='hidden' class='txtctrl' readonly name='fuelUsageSK__" + rowNumber + "'"
                    + "id='fuelUsageSK__" + rowNumber + "' " + " value=\"" + escapeHtml(colValue) + "\"  /> ";
            return HTMLText;
        }

        // Selected Record

        if (col == 1) {
            String HTMLText = "<input type='checkbox' style='width:100%' style ='align:center' "
                    + " id='selectRecord__" + rowNumber + "' name='selectRecord__" + rowNumber + "' />";
            return HTMLText;

        }
        if (col == 2) {
            String HTMLText = "<input type='text' id='driver__" + rowNumber + "' " + " name='driver__" + rowNumber + "' "
                    + "class='txtCtrl'  style='width:70%'" + "value=\"" + escapeHtml(colValue) + "\" /> "
                    + "<input type='button'style='width:25%' name='Driver" + col + "' id='Driver" + col + "' "
                    + " onchange='changeMode(" + rowNumber + ")' class='mybtn2' " + " onclick='parent.showDriverLookup("
                    + rowNumber + ");'/> ";
            return HTMLText;

        }

        if (col == 3) {
            String HTMLText = "<input type='text' name='fillupDate__" + rowNumber + "'" + " id='fillupDate__"
                    + rowNumber + "'" + " class='txtctrl'  style='width:70%'  value=\"" + escapeHtml(colValue) + "\" />"
                    + "<input type='button' name='btncal1" + rowNumber + "' id='btncal1" + rowNumber + "'"
                    + "style='width:25%'  class='cal' "
                    + "onclick=javascript:popupCalendar(document.getElementById('fillupDate__" + rowNumber + "'))"
                    + ">";
            return HTMLText;
        }

        if (col == 4) {
            String HTMLText = "<input type='text' name='mileage__" + rowNumber + "'" + " id='mileage__" + rowNumber + "'"
                    + " class='txtctrl' maxlength ='15' onchange='parent.numericValidation(this);' "
                    + " style='text-align:right;width:100%;align:left' " + " value=\""
                    + Utilities.roundTo((new Double(colValue).doubleValue()), 2) + "\" />";
            return HTMLText;
        }

        if (col == 5) {
            SelectTag tag = new SelectTag();
            tag.setId("fuelType" + "__" + rowNumber);
            tag.setName("fuelType" + "__" + rowNumber);
            tag.setSqlQueryName("FuelTypeSQL");
            tag.setClassName("txtCtrl");
            String OtherAttributesTemp = " disabled style='width:100%'";
            tag.setOtherAttributes(OtherAttributesTemp);
            tag.setValue((String) row.get(14));
            ArrayList alTempOptions = tag.fetchOptions();
            StringBuffer sbSelectTagContent = new StringBuffer();
            tag.appendSelectStartTag(sbSelectTagContent);
            tag.appendOptions(sbSelectTagContent, alTempOptions);
            tag.appendSelectEndTag(sbSelectTagContent);
            return sbSelectTagContent.toString();
        }

        if (col == 6) {
            SelectTag tag = new SelectTag();
            tag.setSqlQueryName("FuelBrandSQL");
            tag.setId("brandByFuelType" + "__" + rowNumber);
            tag.setName("brandByFuelType" + "__" + rowNumber);
            tag.setFilterName("fuelTypeSK");
            tag.setFilterValue((String) row.get(14));
            tag.setClassName("txtCtrl");
            tag.setOtherAttributes(" style='width:100%'");
            tag.setValue((String) row.get(15));
            ArrayList alTempOptions = tag.fetchOptions();
            StringBuffer sbSelectTagContent = new StringBuffer();
            tag.appendSelectStartTag(sbSelectTagContent);
            tag.appendOptions(sbSelectTagContent, alTempOptions);
            tag.appendSelectEndTag(sbSelectTagContent);
            return sbSelectTagContent.toString();

        }

        if (col == 7) {
            String HTMLText = "<input type='text' name='fuel__" + rowNumber + "'" + " id='fuel__" + rowNumber + "'"
                    + " class='txtctrl' maxlength ='15' onchange='parent.numericValidation(this);' "
                    + "onBlur='parent.calculateTotal(" + rowNumber + ")' " + " style='text-align:right;width:100%' "
                    + " value=\"" + Utilities.roundTo((new Double(colValue).doubleValue()), 2) + "\" />";
            return HTMLText;
        }

        if (col == 8) {
            String HTMLText = "<input type='text' name='fuelCost__" + rowNumber + "'" + " id='fuelCost__" + rowNumber
                    + "'" + " class='txtctrl' maxlength ='15' " + "onBlur='parent.fnOnBlur(this);parent.calculateTotal("
                    + rowNumber + ")'" + " style='text-align:right;width:100%' " + " value=\""
                    + Utilities.displayMoney(new BigDecimal(colValue)) + "\" />";
            return HTMLText;
        }

        if (col == 9) {
            String HTMLText = "<input type='text' name='oil__" + rowNumber + "'" + " id='oil__" + rowNumber + "'"
                    + " class='txtctrl' maxlength ='15' onchange='parent.numericValidation(this);'"
                    + " style='text-align:right;width:100%' " + " value=\""
                    + Utilities.roundTo((new Double(colValue).doubleValue()), 2) + "\" />";
            return HTMLText;
        }

        if (col == 10) {
            String HTMLText = "<input type='text' name='oilCost__st__" + rowNumber + "'" + " id='oilCost__"
                    + rowNumber + "'" + " class='txtctrl' maxlength ='15'" + " value=\""
                    + Utilities.displayMoney(new BigDecimal(colValue)) + "\" "
                    + "onBlur='parent.fnOnBlur(this);parent.calculateTotal(" + rowNumber + ")' "
                    + " style='text-align:right;width:100%' />";
            return HTMLText;
        }

        if (col == 11) {
            String HTMLText = "<input type='text' name='total__" + rowNumber + "'" + " id='total__" + rowNumber + "'"
                    + " class='txtctrl' value=\"" + Utilities.displayMoney(new BigDecimal(colValue)) + "\" "
                    + "onBlur='parent.fnOnBlur(this);parent.finalTotal()'" + " style='text-align:right;width:100%' />";
            return HTMLText;
        }

        if (col == 12) {
            String HTMLText = "<input type='hidden' class='txtctrl' readonly name='driverSK__" + rowNumber + "'"
                    + "id='driverSK__" + rowNumber + "' " + " value=\"" + escapeHtml(colValue) + "\"  /> ";
            return HTMLText;
        }

        if (col == 13) {
            String HTMLText = "<input type='hidden' class='txtctrl' readonly name='vehicleMasterSK__" + rowNumber + "'"
                    + "id='vehicleMasterSK__" + rowNumber + "' " + " value=\"" + escapeHtml(colValue) + "\"  /> ";
            return HTMLText;
        }

        if (col == 14) {
            String HTMLText = "<input type='hidden' class='txtctrl' readonly name='FuelTypeSK__" + rowNumber + "'"
                    + "id='FuelTypeSK__" + rowNumber + "' " + " value=\"" + escapeHtml(colValue) + "\" /> ";
            return HTMLText;
        }

        if (col == 15) {
            String HTMLText = "<input type='hidden' class='txtctrl' readonly name='BrandSK__" + rowNumber + "'"
                    + "id='BrandSK__" + rowNumber + "' " + " value=\"" + escapeHtml(colValue) + "\" /> ";
            return HTMLText;
        }

        if (col == 16) {
            String HTMLText = "<input type='hidden' class='txtctrl' readonly name='kmpl__" + rowNumber + "'"
                    + "id='kmpl__" + rowNumber + "' " + " value=\"" + escapeHtml(colValue) + "\" /> ";
            return HTMLText;
        }

        if (col == 17) {
            String HTMLText = "<input type='hidden' class='txtctrl' readonly name='mpl__" + rowNumber + "'"
                    + "id='mpl__" + rowNumber + "' " + " value=\"" + escapeHtml(colValue) + "\" /> ";
            return HTMLText;
        }

        return colValue;
    }


    private static String populateInstallmentDetailsRow(ArrayList row, int rowNumber, int col, String colValue) {
        String status = "";
        int pagenum = 0;

        if (row != null) {
            status = (String) row.get(9);
            pagenum = Integer.parseInt(row.get(19).toString());
        }

        String mode = "";
        String selectMode = "";
        if (status.equals("Closed")) {
            mode = "readonly";
            selectMode = "disabled";
        }

        if (status.equals("Open")) {
            if (col == 1) {
                if (rowNumber == 0) {
                    return "<input type='hidden' name= 'recoveryDetailXML' id='recoveryDetailXML' value='' />" + (pagenum + rowNumber + 1);
                } else {
                    return String.valueOf(pagenum + rowNumber + 1);
                }
            } else if (col == 7) { // Paid date
                return "<input type='textbox' class='txtctrl' style='width:70px' " + mode + " name='paidDate__" + rowNumber + "' value=\"" + escapeHtml(colValue) + "\"  id='paidDate__" + rowNumber + "' /><input type='button' name='btncal1" + rowNumber + "' id='btncal1" + rowNumber + "' align='right' style='width:25px'  class='cal' " + selectMode + "  onclick='return popUpPaidDate(" + rowNumber + ");'/>";

            } else if (col == 8) { // Paid Amt
                return "<input type='textbox' class='txtctrl' " + mode + " name='paidAmount__" + rowNumber + "' value=\"" + escapeHtml(colValue) + "\" id='paidAmount__" + rowNumber + "' style='text-align:right;width:90px' onkeypress='return isNumberInput(this, event);' maxlength='18' onblur='fnOnBlur(this)' onfocus='fnOnFocus(this)' />";
            } else if (col == 9) { // Status
                String statusKey = "";

                StringBuffer options = new StringBuffer("");
                options.append("<option value=\"" + escapeHtml(colValue) + "\"");
                options.append(">" + escapeHtml(colValue) + "</option>");
                if (colValue.equals("Open")) {
                    options.append("<option value=Closed");
                    options.append(">Closed</option>");
                }

                return "<select name='status__" + rowNumber + "' id='status__" + rowNumber + "'  " + selectMode + " style='width:90px' class='txtCtrl'>" + options.toString() + "</select>";
            } else if (col == 10) { // Remarks
                return "<TextArea  class='txtctrl'  style='width:180px;height:45px' " + mode + "  name='remarks__" + rowNumber + "' id='remarks__" + rowNumber + "' />" + escapeHtml(colValue) + " </TextArea>";
            } else if (col == 11) { // Company ID
                return "<input type='hidden' class='txtctrl' readonly name='companyID__" + rowNumber + "'id='companyID__" + rowNumber + "'  value=\"" + escapeHtml(colValue) + "\" style='align:right' /> ";
            } else if (col == 12) { // Date created
                return "<input type='hidden' class='txtctrl' readonly name='dateCreated__" + rowNumber + "' value=\"" + escapeHtml(colValue) + "\"  id='dateCreated__" + rowNumber + "'/>";
            } else if (col == 13) { // User created
                return "<input type='hidden' class='txtctrl' readonly name='userCreated__" + rowNumber + "' value=\"" + escapeHtml(colValue) + "\" id='userCreated__" + rowNumber + "' style='text-align:right' />";
            } else {
                return colValue;
            }
        } else {
            if (col == 1) {
                return String.valueOf(pagenum + rowNumber + 1);
            }
        }
        return colValue;
    }

    private static String escapeHtml(Object value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    private static String escapeScript(Object value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < 128 && Character.isLetterOrDigit(c)) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    private static String populatEarnedLeaveDetailsRow(ArrayList row, int rowNumber, int col, String colValue) {
        String leaveSK = Utilities.isNull((String) row.get(1)) ? "" : (String) row.get(1);
        String employeeName = (String) row.get(4);
        String employeeID = (String) row.get(3);
        String toDate = (String) row.get(7);
        String workingDays = (String) row.get(8);
        String remarks = (String) row.get(11);
        String eldays = (String) row.get(9);

        String mode = "";
        String status = (String) row.get(10);
        if (!Utilities.isNull(eldays)) {
            mode = "readonly";
        }
        String disabledMode = "enabled";
        if (col == 3) {
            colValue = Utilities.isNull(colValue) ? "" : employeeName + " (" + employeeID + ")";
            String url = "/vacationLeave.do?Cmd=readOnlyForCreditEL&leaveSK=" + leaveSK + "&rowNumber="
                    + rowNumber;

            return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='leaveID__" + rowNumber + "' " + "id='leaveID__" + rowNumber + "' " + "onClick=showPopup('" + url + "');>" + escapeHtml(colValue) + "</a>";

        } else if (col == 9 && status.equals("Scheduled")) {
            return "<input type='textbox' class='txtctrl' " + mode + " name='creditedEL__" + rowNumber + "' value=\"" + String.valueOf((Double.parseDouble(workingDays)) / 2) + "\" id='creditedEL__" + rowNumber + "' style='text-align:right;width:90px' onkeypress='return isNumberInput(this, event);' maxlength='4'  />";
        }
        return colValue;
    }

    private static String populatePromotionalArrearToAllEmployeeList(ArrayList row, int rowNumber, int col, String colValue) {
        if (col == 0) {
            return "<input type='checkbox' id='selectRecord__" + col + "' name='selectRecord__" + col + "'  />";
        }
        return colValue;
    }

    private static String populateGeneratedPromotionalArrearToAllEmployeeList(ArrayList row, int rowNumber, int col, String colValue) {
        if (col == 0) {
            return "<input type='checkbox'  id='selectRecord__" + col + "' name='selectRecord__" + col + "'  />";
        }
        if (col == 2) {
            String name = (String) row.get(5);
            name = escapeScript(name);
            return "<a style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;cursor:pointer'  onclick =parent.openPromotionalArrear('" + escapeScript(row.get(1)) + "','" + escapeScript(colValue) + "','" + escapeScript(row.get(3)) + "','" + escapeScript(row.get(4)) + "','" + name + "'); value='" + escapeHtml(colValue) + "'>" + escapeHtml(colValue) + "</a>";
        }
        return colValue;



    }

    private static String populateBonusList(ArrayList row, int rowNumber, int col, String colValue) {
        String disabledMode = "enabled";
        if (col == 0) {
            return "<input type='checkbox' " + disabledMode + " id='selectRecord__" + rowNumber + "' name='selectRecord__" + col + "' />";
        }
        return colValue;
    }

    private static String populateWorkOrderIndentApprovalList(ArrayList row, int rowNumber, int col, String colValue, String listName) {
        try {
            String indentNumberSk = (Utilities.isNull((String) row.get(0))) ? "" : (String) row.get(0);
            if (col == 1) {
                String url = "/workorderindent.do?Cmd=readonly&indentSK=" + indentNumberSk;
                return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='indentNumber__" + rowNumber + "' " + "id='indentNumber__" + rowNumber + "' " + "onClick=showReadOnlyPage('" + url + "');>" + escapeHtml(colValue) + "</a>";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return commonApprovalListRow(col, colValue, 6, 7, listName);
    }

    private static String populateWorkOrderCertificationApprovalList(ArrayList row, int rowNumber, int col, String colValue, String listName) {
        try {

            String indentNumberSk = (Utilities.isNull((String) row.get(0))) ? "" : (String) row.get(0);
            if (col == 1) {

                String url = "/workOrderCertification.do?Cmd=readOnly&documentHeaderSK=" + indentNumberSk;
                return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='indentNumber__" + rowNumber + "' " + "id='indentNumber__" + rowNumber + "' " + "onClick=showReadOnlyPage('" + url + "');>" + escapeHtml(colValue) + "</a>";

            } 
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonApprovalListRow(col, colValue, 6, 7, listName);
    }

    private static String populateWorkOrderResponseApprovalList(ArrayList row, int rowNumber, int col, String colValue, String listName) {
        try {
            String indentNumberSk = (Utilities.isNull((String) row.get(0))) ? "" : (String) row.get(0);
            if (col == 1) {
                String url = "/workOrderResponse.do?Cmd=readOnly&documentHeaderSK=" + indentNumberSk;
                return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='indentNumber__" + rowNumber + "' " + "id='indentNumber__" + rowNumber + "' " + "onClick=showReadOnlyPage('" + url + "');>" + escapeHtml(colValue) + "</a>";
            } 
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonApprovalListRow(col, colValue, 6, 7, listName);
    }

    private static String populateWorkOrderRequestApprovalList(ArrayList row, int rowNumber, int col, String colValue, String listName) {
        try {
            String indentNumberSk = (Utilities.isNull((String) row.get(0))) ? "" : (String) row.get(0);
            if (col == 1) {
                String url = "/workOrderRequest.do?Cmd=readOnly&documentHeaderSK=" + indentNumberSk;
                return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='indentNumber__" + rowNumber + "' " + "id='indentNumber__" + rowNumber + "' " + "onClick=showReadOnlyPage('" + url + "');>" + escapeHtml(colValue) + "</a>";
            } 
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonApprovalListRow(col, colValue, 6, 7, listName);
    }

    private static String populateFeeDefinitionApprovalList(ArrayList row, int rowNumber, int col, String colValue, String listName) {
        try {
            String feeDefnitionSK = (Utilities.isNull((String) row.get(1))) ? "" : (String) row.get(1);
            String courseCategorySk = (Utilities.isNull((String) row.get(2))) ? "" : (String) row.get(2);
            String courseTypeSk = (Utilities.isNull((String) row.get(7))) ? "" : (String) row.get(7);
            if (col == 0) {

                String url = "/academic/feeDefinition.do?Cmd=readonlyforfeedefinition&ScreenName=FeeDefinition&CourseCategorySk=" + courseCategorySk + "&CourseTypeSk=" + courseTypeSk + "&feeDefnitionSK=" + feeDefnitionSK + "&rowNumber="
                        + rowNumber;
                return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='feeDefinitionNo__" + rowNumber + "' " + "id='feeDefinitionNo__" + rowNumber + "' " +"onClick=showReadOnlyPage('" + url + "');>" + escapeHtml(colValue) + "</a>";
            } 
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonApprovalListRow(col, colValue, 5, 6, listName);
    }

    private static String populateAllowanceDefinitionApprovalList(ArrayList row, int rowNumber, int col, String colValue, String listName) {
        try {
            String feeDefnitionSK = (Utilities.isNull((String) row.get(1))) ? "" : (String) row.get(1);
            String courseCategorySk = (Utilities.isNull((String) row.get(2))) ? "" : (String) row.get(2);
            String courseTypeSk = (Utilities.isNull((String) row.get(7))) ? "" : (String) row.get(7);
            if (col == 0) {

                String url = "/academic/feeDefinition.do?Cmd=readonlyforfeedefinition&ScreenName=AllowanceDefinition&CourseCategorySk=" + courseCategorySk + "&CourseTypeSk=" + courseTypeSk + "&feeDefnitionSK=" + feeDefnitionSK + "&rowNumber="
                        + rowNumber;
                return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='feeDefinitionNo__" + rowNumber + "' " + "id='feeDefinitionNo__" + rowNumber + "' " +"onClick=showReadOnlyPage('" + url + "');>" + escapeHtml(colValue) + "</a>";
            } 
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commonApprovalListRow(col, colValue, 5, 6, listName);
    }


    private static String populateCertificateIssueList(ArrayList row, int rowNumber, int col, String colValue) {

        if (col == 0) {
            return " " + (rowNumber + 1) + "";
        }
        if (col == 1) {
            String studsk = (String) row.get(0);
            String url = "#";
            String ret = "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='student_" + rowNumber + "' "
                    + " id='student_" + rowNumber + "' "
                    + " value='" + escapeHtml(colValue) + "' "
                    + " onclick=parent.showReadOnlyPage('" + escapeScript(studsk) + "');>"
                    + escapeHtml(colValue) + "</a>";
            return ret;
        }
        if (col == 3)
        {
            if (colValue != null) {
                if (colValue.isEmpty() || colValue.length() < 1) {
                    colValue = "&nbsp;";
                }

            } else {
                colValue = "&nbsp;";
            }

        }
        if (col == 4)
        {
            if (colValue != null) {
                if (colValue.isEmpty() || colValue.length() < 1) {
                    colValue = "&nbsp;";
                }

            } else {
                colValue = "&nbsp;";
            }

        }



        if (col == 5)
        {
            if (colValue != null) {
                if (colValue.isEmpty() || colValue.length() < 1) {
                    colValue = "&nbsp;";
                }

            } else {
                colValue = "&nbsp;";
            }

        }

        if (col == 6) //pending
        {
            String reg = (String) row.get(1);
            String batchStatus = (String) row.get(7);
            String endDate = (String) row.get(9);
            String startDate = (String) row.get(10);

            if (endDate.length() < 1) {
                endDate = "NO";
            }
            if (startDate.length() < 1) {
                startDate = "NO";
            }
            String studsk = (String) row.get(0);

            reg = reg + "::" + batchStatus + "::" + studsk + "::" + endDate + "::" + startDate;
            String state = colValue;
            String ret = "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='status_" + rowNumber + "' "
                    + " id='status_" + rowNumber + "' "
                    + " value='" + escapeHtml(state) + "' "
                    + " onclick=parent.pending('" + escapeScript(reg) + "');>"
                    + escapeHtml(state) + "</a>";
            return ret;
        }
        return colValue;

    }

    private static String populateInstituteRegistrationApprovalList(ArrayList row, int rowNumber, int col, String colValue, String listName) {
        try {
            String instituteSK = (Utilities.isNull((String) row.get(1))) ? "" : (String) row.get(1);
            if (col == 0) {


                return "<a href='#' "
                        + "style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='instituteRegistrationNo_" + rowNumber + "' "
                        + "id='instituteRegistrationNo_" + rowNumber + "' " + "onClick='showInstituteReadOnlyPage(" + instituteSK + ");'>" + escapeHtml(colValue) + "</a>";


            } else if (col == 5) {
                return "<input type='text' id='loginID_" + col + "' class='txtctrl' maxlength='50' style='width:100%' value=\"" + escapeHtml(colValue) + "\" />";

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return instituteApprovalListRow(col, colValue, 6, 7, listName);
    }

    private static String populateFeeCollectionList(ArrayList row, int rowNumber, int col, String colValue, String listName) {
        try {

            int pagenum = 0;
            if (row != null) {
                pagenum = Integer.parseInt(row.get(11).toString());
            }

            String studentSK = (Utilities.isNull((String) row.get(1))) ? "" : (String) row.get(1);
            String feeToBePaid = (Utilities.isNull((String) row.get(7))) ? "" : (String) row.get(7);
            String balance = (Utilities.isNull((String) row.get(8))) ? "" : (String) row.get(8);
            String amountPaid = (Utilities.isNull((String) row.get(12))) ? "0.00" : (String) row.get(12);
            String feeStatus = (Utilities.isNull((String) row.get(9))) ? "" : (String) row.get(9);
            String feeDefSK = (Utilities.isNull((String) row.get(17))) ? "" : (String) row.get(17);
            String status = "0";
            if (feeStatus.equals("Paid")) {
                status = "1";
            } else {
                status = "0";
            }

            if (col == 0) {
                return String.valueOf(pagenum + rowNumber + 1);
            } else if (col == 2) {
                return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='regNo_" + rowNumber + "' "
                        + "id='regNo_" + rowNumber + "' " + "onClick='parent.showStudentMaster(" + studentSK + ");'>" + escapeHtml(colValue) + "</a>";
            }
            else if (col == 4)
            {
                String returnValue = "&nbsp;";
                if (colValue.length() > 0) {
                    return colValue;
                } else {
                    return returnValue;
                }
            } else if (col == 5)
            {
                String returnValue = "&nbsp;";
                if (colValue.length() > 0) {
                    return colValue;
                } else {
                    return returnValue;
                }
            } else if (col == 6)
            {
                String returnValue = "&nbsp;";
                if (colValue.length() > 0) {
                    return colValue;
                } else {
                    return returnValue;
                }
            }
            else if (col == 9) // Fee status
            {
                if (Utilities.isNull(feeDefSK)) {
                    colValue = "Fee Not Defined";
                    return colValue;
                } else {
                    return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='detailNo_" + rowNumber + "' "
                            + "id='detailNo_" + rowNumber + "' " + "onClick='parent.pending(" + studentSK + "," + feeToBePaid + "," + balance + "," + status + "," + amountPaid + ");'>" + escapeHtml(colValue) + "</a>";
                }


            } else {
                return colValue;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return colValue;
    }
    



	private static String populateStudentCertificateIssue(ArrayList rowData, int row, int col,
		String colValue) {

					/* 	if the status is not issued and the batch is completed (or the course is long term)
					 * 	then need textboxes else need labels in all the columns in that row	
					 */
					
						String status = (String)rowData.get(4);
						String batchstatus = (String)rowData.get(10);
						String courseCategory = (String)rowData.get(12);
						String userName = (String)rowData.get(13);
						String CertificateStatus_COMPLETED = "COMPLETED";
						String CertificateStatus_ISSUED = "ISSUED";
						
						Map superMap;
						
						try{
						superMap = BaseEnum.getEnumMap(
								Class.forName("com.htc.iia.academic.enums.CourseCertificateStatusEnum"));
						
						 for (Iterator<String> enumIt = superMap.keySet().iterator(); enumIt.hasNext();) {

		                 		String enumName = enumIt.next();
		                        BaseEnum element = (BaseEnum)superMap.get(enumName);
		                       
		                        if (enumName.equals("COMPLETED")){
		                        	CertificateStatus_COMPLETED = element.getDescription();
		                        }else if (enumName.equals("ISSUED")){
		                        	CertificateStatus_ISSUED = element.getDescription();
		                        }
						 }
						}catch (ClassNotFoundException e1) {
							System.out.println(e1);
						}
						
						boolean enableStatus = false;
						
						if(batchstatus.equalsIgnoreCase(CertificateStatus_COMPLETED)){
							enableStatus = true;
						}
										
						if(courseCategory.equalsIgnoreCase("LONG_TERM")){
							enableStatus = true;
						}
						
						if(enableStatus){
							
						if (!status.equalsIgnoreCase(CertificateStatus_ISSUED)){
						if(col == 0){
			
								return "<input type='checkbox' "+
								" id='selectRecord__" + row + "'" +
								" name='selectRecord'" +
								" onClick='selectParentCheckbox();'"+
								" />";
						}
						
						if(col == 1){
							if(colValue != null){
								if(colValue.isEmpty() || colValue.length()<1){
									colValue="<input type='hidden' class='txtctrl' maxlength='18'  value='' />";
								}else{
									colValue="<input type='hidden' class='txtctrl' maxlength='18' value='"+escapeHtml(colValue)+"'  /> ";
								}
							}
						}
						
						if(col == 2){
							if(colValue != null){
								if(colValue.isEmpty() || colValue.length()<1){
									colValue="<input type='hidden' class='txtctrl' maxlength='18'  value='' />";
								}else{
									colValue="<input type='hidden' class='txtctrl' maxlength='18' value='"+escapeHtml(colValue)+"'  /> ";
								}
							}
						}
						
						if(col == 4){
							try{
							
							StringBuffer statusHtml = new StringBuffer(
									  "<select  id='status__"
											+ row
											+ "' CLASS='txtCtrl' style='width:100%' maxlength=40 >");
							
							
							superMap = BaseEnum.getEnumMap(
									Class.forName("com.htc.iia.academic.enums.CourseCertificateStatusEnum"));
							
							 for (Iterator<String> enumIt = superMap.keySet().iterator(); enumIt.hasNext();) {

			                 		String enumName = enumIt.next();
			                        BaseEnum element = (BaseEnum)superMap.get(enumName);
			                       
			                        if (enumName.equals("PENDING") || enumName.equals("ISSUED")){
			                        	
			                        	statusHtml.append("<option value='"+enumName+"'");
			                        	
			                        	if(colValue.equals(enumName)){
			                        		statusHtml.append(" selected ");
			                        	}
			                        
			                        }
			                        statusHtml.append(">"
													+ element.getDescription() + "</option>");
							 }
							 
							 	
								statusHtml.append("</select>");
								
								return statusHtml.toString();
							 
							}catch(Exception e){
								
								System.out.println(e);
								return colValue;
							}
						}
						
						
						if(col == 5){

							String tbn = "<input type='textbox' class='txtctrl' style='width:78%' "
								+ " name='IssuedBy_"
								+ row
								+ "' value='"
								+ escapeHtml(userName)
								+ "'"
								+ " id='IssuedBy_"
								+ row
								+ "' />"
								
								+ "<input id='btnIssuedBy_"
								+ row
								+ "' style='width:20%'"
								+ " name='btnIssuedBy_"
								+ row
								+ "' class='btn2' "
								
								+ "  type='button' " 
								+ " style='width:26px;' "
								+ "onClick='showIssuerLookup(" + row
								+ ");'/>";
							
							return tbn;
						}
						
						
						if(col == 6){
							
							String currentDate = Utilities.getDisplayDate(Utilities.now());
							
							return "<input type='text' "
							+ " name='txtStatusDateDisplay__"
							+ row
							+ "'"
							+ " id='txtStatusDateDisplay__"
							+ row
							+ "'"
							+ " class='txtctrl' "
							+ " style='width:75%' " 
							+ " value='"+currentDate+"' />"
							+ "<input type='button'"
							+ " name='btncal1"
							+ row + "'"
							+ " id='btncal1"
							+ row + "'"
							+ "style='width:25%' "
							+ " class='cal'"
							+ " onclick=javascript:popupCalendar(" 
							+ "document.getElementById('txtStatusDateDisplay__"
							+ row + "'))" + ">"; 
						}
						
						if(col == 8){
							if(colValue != null){
								if(colValue.isEmpty() || colValue.length()<1){
									colValue="<input type='hidden' class='txtctrl' maxlength='18'  value='' />";
								}else{
									colValue="<input type='hidden' class='txtctrl' maxlength='18' value='"+escapeHtml(colValue)+"'  /> ";
								}
							}
						}
						
						if(col == 9){
							if(colValue != null){
								if(colValue.isEmpty() || colValue.length()<1){
									colValue="<input type='hidden' class='txtctrl' maxlength='18'  value='' />";
								}else{
									colValue="<input type='hidden' class='txtctrl' maxlength='18' value='"+escapeHtml(colValue)+"'  /> ";
								}
							}
						}else	
						
						if(col == 11){
							return "<TextArea "
							+ " class='txtctrl'  style='width:100%;height:25px' maxlength='2000' name='remarks__"
							+ row
							+ "'"
							+ " id='remarks__"
							+ row
							+ "'"
							+ "/>"
							+ escapeHtml(colValue) + " </TextArea>";
						}
					}
						
						else{
							if(col == 0){
								return "<input type='checkbox' disabled"+
								" id='selectRecord__" + row + "'" +
								" name='selectRecord'" +
								" onClick='selectParentCheckbox();'"+
								" />";
								
							}
							
						}
						if(col == 5){
							if(colValue != null){
								if(colValue.isEmpty() || colValue.length()<1){
									colValue="&nbsp;";
								}
							}else{
								colValue="&nbsp;";
							}
						}
						
						if(col == 6){
							if(colValue != null){
								if(colValue.isEmpty() || colValue.length()<1){
									colValue="&nbsp;";
								}
							}else{
								colValue="&nbsp;";
							}
						}
						
						if(col == 11){
							if(colValue != null){
								if(colValue.isEmpty() || colValue.length()<1){
									colValue="&nbsp;";
								}
							}else{
								colValue="&nbsp;";
							}
						}
						return colValue;

						
					}else{

							if(col == 0){
								return "<input type='checkbox' disabled"+
								" id='selectRecord__" + row + "'" +
								" name='selectRecord' "+
								" />";
							}
		
						if(col == 5){
							if(colValue != null){
								if(colValue.isEmpty() || colValue.length()<1){
									colValue="&nbsp;";
								}
							}else{
								colValue="&nbsp;";
							}
						}
						
						if(col == 6){
							if(colValue != null){
								if(colValue.isEmpty() || colValue.length()<1){
									colValue="&nbsp;";
								}
							}else{
								colValue="&nbsp;";
							}
						}
						
						if(col == 11){
							if(colValue != null){
								if(colValue.isEmpty() || colValue.length()<1){
									colValue="&nbsp;";
								}
							}else{
								colValue="&nbsp;";
							}
						}
						
						return colValue;
						
					}	// other condition
						
		}	// method
	
	
	private static String populateRecallListRow(ArrayList rowData, int row, int col, String colValue){
		Long fileReferenceSK = new Long(0);
		String presentlyWith = "";
		String status = "";
			
		if(col == 0){
			int sno = row+1;
			return "<span class = 'label' style = 'padding-left:0px'>"+sno+". </span>";
		}
		
		if (col == 1){
			fileReferenceSK = Long.valueOf(rowData.get(1).toString());
		}
		if(col == 5){
			presentlyWith = (String)rowData.get(5);
			if(Utilities.isNull(presentlyWith)){
				colValue = "&nbsp;";
			}
		}
		if(col == 2){
			presentlyWith = (String)rowData.get(5);
			if(!Utilities.isNull(presentlyWith)){
				/*	Link that opens the note history of this row	*/
				return 
				"<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' "+
				" name='candidateID__"+row+"'"+
				" id='candidateID__"+row+"'" +
				" onClick='showNoteHistoryDetails(" +row+ ");return false;'>"+
				escapeHtml(colValue)+"</a>";
			}
		}
		if(col == 8){
			status  = (String)rowData.get(7);
			if(status.toUpperCase().equals("UNDERMOVEMENT")){
				return 
				"<a href = '#' title = 'Recall File'><img src = '/images/recall_button.GIF' "+
				"name='recall' id='recall_"+col+"' onClick='recallFile("+row+")'></a>";
			}else{
				return "&nbsp;";
			}
		}
		return colValue ;
	}
	
	private static String populateAllowancePaymentList(ArrayList rowData, int row, int col, String colValue,
			String listName){
		String disabledMode = "";
		Double netPay = 0.0;
		if(rowData != null){
			netPay = Double.valueOf((String)rowData.get(9));
		}
		
		if(col == 0){
			return "<input type='checkbox' "+disabledMode+" id='selectRecord__"+col+"' name='selectRecord__"
					+col+"' />";
		}
		if(col == 1){
			String ret = "<a href= 'javascript:showCandidateDetail("+(String)rowData.get(10)
					+")'  style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' >"
					+escapeHtml(colValue)+"</a>";
			return ret;
		}
		if(col == 10){
			return "<input type='hidden' id='hdnstudentSK__"+row+"' name='hdnstudentSK__"+row
					+"' value=\""+colValue+"\" />";
		}
		if(col == 11){
			return "<input type='hidden' id='hdninstituteTypeSK__"+row+"' name='hdninstituteTypeSK__"
					+row+"' value=\""+colValue+"\" />";
		}
		if(col == 12){
			return "<input type='hidden' id='hdncourseSK__"+row+"' name='hdncourseSK__"+row
					+"' value=\""+colValue+"\" />";
		}
		if(col == 13){
			return "<input type='hidden' id='hdnbatchSK__"+row+"' name='hdnbatchSK__"+row
					+"' value=\""+colValue+"\" />";
		}
		if(col == 14){
			return "<input type='hidden' id='hdncourseTypeSK__"+row+"' name='hdncourseTypeSK__"+row
					+"' value=\""+colValue+"\" />";
		}
		if(col == 15){
			return "<input type='hidden' id='hdnallowanceFeeDefinitionSK__"+row
					+"' name='hdnallowanceFeeDefinitionSK__"+row+"' value=\""+colValue+"\" />";
		}
		/* Rows with no net pay are flagged for highlighting */
		if(col == 16 && listName.equals("AllowancePaymentList")){
			if(netPay <= 0.0){
				return "<input type='hidden' id='highlightFlag' name='highlightFlag' value='YES'>";
			}
			return "<input type='hidden' id='highlightFlag' name='highlightFlag' value='NO'>";
		}
		return colValue;
	}
	
	private static String populateAllowancePaymentListForOtc(ArrayList rowData, int row, int col, String colValue,
			String listName) throws Exception {
		String disabledMode = "";
		Double netPay = 0.0;
		Long studentAllowanceFeeHeaderSk = 0L;
		String payFrom = (String)rowData.get(17);
		String payTo = (String)rowData.get(18);
		String payableMode = (String)rowData.get(20);
		String arrivalDate = (String)rowData.get(22);
		String departureDate = (String)rowData.get(23);
		String batchStartDate = (String)rowData.get(24);
		String batchEndDate = (String)rowData.get(25);
		String consolidatePaymentPaid = "";
		if(rowData != null){
			netPay = Double.valueOf((String)rowData.get(9));
			studentAllowanceFeeHeaderSk = Long.parseLong((String)rowData.get(16));
			consolidatePaymentPaid = (String)rowData.get(21);
		}
		
		if(col == 0){
			if(netPay.doubleValue() == 0.0){
				return "<input type='checkbox' "+disabledMode+" id='selectRecord__"+col+"' name='selectRecord__"
						+col+"' disabled onChange/>";
			}
			return "<input type='checkbox' "+disabledMode+" id='selectRecord__"+col+"' name='selectRecord__"
					+col+"' />";
		}
		if(col == 1){
			String ret = "<a href= 'javascript:showCandidateDetail("+(String)rowData.get(10)
					+")'  style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' >"
					+escapeHtml(colValue)+"</a>";
			return ret;
		}
		/* Eligible days, less the days already paid for */
		if(col == 6){
			if(payableMode.equals("PERIODIC") && studentAllowanceFeeHeaderSk > 0L
					&& Utilities.isNull(consolidatePaymentPaid)){
				HashMap params = new HashMap();
				String fromDate = (String)rowData.get(17);
				String toDate = (String)rowData.get(18);
				String eligibleDays = "0";
				params.put("studentSK", Long.parseLong((String)rowData.get(10)));
				params.put("batchSK", Long.parseLong((String)rowData.get(13)));
				ArrayList results = QueryManager.executeQuery("AllowancePaidDateSQL", params);
				if(results != null && results.size() > 0){
					ArrayList paidDates = (ArrayList)results.get(0);
					String paidFromDate = (String)paidDates.get(0);
					String paidToDate = (String)paidDates.get(1);
					if(!Utilities.isNull(paidFromDate) && !Utilities.isNull(paidToDate)){
						Boolean isPaidFromDate = Utilities.isDateBetweenIncludesFromAndToDate((String)rowData.get(17),
								(String)paidDates.get(0), (String)paidDates.get(1));
						Boolean isPaidToDate = Utilities.isDateBetweenIncludesFromAndToDate((String)rowData.get(18),
								(String)paidDates.get(0), (String)paidDates.get(1));
						if(isPaidFromDate && !isPaidToDate){
							fromDate = Utilities.addDayToDate(Utilities.getTimestampFromDispDate((String)paidDates.get(1)),
									1);
							toDate = (String)rowData.get(18);
							eligibleDays = String.valueOf(Utilities.getDaysDiffernce(Utilities.getTimestampFromDispDate(fromDate),
									Utilities.getTimestampFromDispDate(toDate)));
						}else if(isPaidFromDate && isPaidToDate){
							fromDate = "";
							toDate = "";
						}else if(!isPaidFromDate && !isPaidToDate){
							eligibleDays = String.valueOf(Utilities.getDaysDiffernce(Utilities.getTimestampFromDispDate(fromDate),
									Utilities.getTimestampFromDispDate(toDate)));
						}
						return eligibleDays;
					}
				}
			}else if(!Utilities.isNull(consolidatePaymentPaid)){
				return "0";
			}
			return colValue;
		}
		if(col == 7){
			if(payableMode.equals("PERIODIC") && studentAllowanceFeeHeaderSk > 0L
					&& Utilities.isNull(consolidatePaymentPaid)){
				return colValue;
			}
			if(payableMode.equals("CONSOLIDATE") && Utilities.isNull(consolidatePaymentPaid)){
				return colValue;
			}
			if(payableMode.equals("PERIODIC") && studentAllowanceFeeHeaderSk.longValue() == 0L){
				return colValue;
			}
			if(!Utilities.isNull(consolidatePaymentPaid)){
				return "0.00";
			}
			return colValue;
		}
		if(col == 8){
			if(payableMode.equals("PERIODIC") && studentAllowanceFeeHeaderSk > 0L
					&& Utilities.isNull(consolidatePaymentPaid)){
				return colValue;
			}
			if(payableMode.equals("CONSOLIDATE") && Utilities.isNull(consolidatePaymentPaid)){
				return colValue;
			}
			if(payableMode.equals("PERIODIC") && studentAllowanceFeeHeaderSk.longValue() == 0L){
				return colValue;
			}
			if(!Utilities.isNull(consolidatePaymentPaid)){
				return "0.00";
			}
			return colValue;
		}
		if(col == 9){
			if(payableMode.equals("PERIODIC") && studentAllowanceFeeHeaderSk > 0L
					&& Utilities.isNull(consolidatePaymentPaid)){
				return colValue;
			}
			if(payableMode.equals("CONSOLIDATE") && Utilities.isNull(consolidatePaymentPaid)){
				return colValue;
			}
			if(payableMode.equals("PERIODIC") && studentAllowanceFeeHeaderSk.longValue() == 0L){
				return colValue;
			}
			if(!Utilities.isNull(consolidatePaymentPaid)){
				return "0.00";
			}
			return colValue;
		}
		if(col == 10){
			return "<input type='hidden' id='hdnstudentSK__"+row+"' name='hdnstudentSK__"+row
					+"' value=\""+colValue+"\" />";
		}
		if(col == 11){
			return "<input type='hidden' id='hdninstituteTypeSK__"+row+"' name='hdninstituteTypeSK__"
					+row+"' value=\""+colValue+"\" />";
		}
		if(col == 12){
			return "<input type='hidden' id='hdncourseSK__"+row+"' name='hdncourseSK__"+row
					+"' value=\""+colValue+"\" />";
		}
		if(col == 13){
			return "<input type='hidden' id='hdnbatchSK__"+row+"' name='hdnbatchSK__"+row
					+"' value=\""+colValue+"\" />";
		}
		if(col == 14){
			return "<input type='hidden' id='hdncourseTypeSK__"+row+"' name='hdncourseTypeSK__"+row
					+"' value=\""+colValue+"\" />";
		}
		if(col == 15){
			return "<input type='hidden' id='hdnallowanceFeeDefinitionSK__"+row
					+"' name='hdnallowanceFeeDefinitionSK__"+row+"' value=\""+colValue+"\" />";
		}
		/* Pay-from date, moved past the already paid period */
		if(col == 17){
			if(payableMode.equals("PERIODIC") && studentAllowanceFeeHeaderSk > 0L
					&& Utilities.isNull(consolidatePaymentPaid)){
				HashMap param = new HashMap();
				param.put("studentSK", Long.parseLong((String)rowData.get(10)));
				param.put("batchSK", Long.parseLong((String)rowData.get(13)));
				ArrayList result = QueryManager.executeQuery("AllowancePaidDateSQL", param);
				ArrayList paidDates = (ArrayList)result.get(0);
				Boolean isPaidFromDate = Utilities.isDateBetweenIncludesFromAndToDate(colValue,
						(String)paidDates.get(0), (String)paidDates.get(1));
				Boolean isPaidToDate = Utilities.isDateBetweenIncludesFromAndToDate((String)rowData.get(18),
						(String)paidDates.get(0), (String)paidDates.get(1));
				if(isPaidFromDate && isPaidToDate){
					colValue = "";
				}else if(isPaidFromDate && !isPaidToDate){
					colValue = Utilities.addDayToDate(Utilities.getTimestampFromDispDate((String)paidDates.get(1)), 1);
				}
			}
			return "<input type='hidden' id='hdnPayFromDate__"+row+"' name='hdnPayFromDate__"+row
					+"' value=\""+colValue+"\" />";
		}
		/* Pay-to date, cleared when already paid */
		if(col == 18){
			if(payableMode.equals("PERIODIC") && studentAllowanceFeeHeaderSk > 0L
					&& Utilities.isNull(consolidatePaymentPaid)){
				HashMap params = new HashMap();
				params.put("studentSK", Long.parseLong((String)rowData.get(10)));
				params.put("batchSK", Long.parseLong((String)rowData.get(13)));
				ArrayList result = QueryManager.executeQuery("AllowancePaidDateSQL", params);
				ArrayList paidDates = (ArrayList)result.get(0);
				Boolean isPaidFromDate = Utilities.isDateBetweenIncludesFromAndToDate(colValue,
						(String)paidDates.get(0), (String)paidDates.get(1));
				Boolean isPaidToDate = Utilities.isDateBetweenIncludesFromAndToDate((String)rowData.get(18),
						(String)paidDates.get(0), (String)paidDates.get(1));
				if(isPaidFromDate && isPaidToDate){
					colValue = "";
				}
			}
			return "<input type='hidden' id='hdnPayToDate__"+row+"' name='hdnPayToDate__"+row
					+"' value=\""+colValue+"\" />";
		}
		return colValue;
	}
	

    private static String populateGenerateAllowanceList(ArrayList row, int rowNumber, int col, String colValue, String listName) {
        String disabledMode = "";
        String allowanceHeaderSK = (String) row.get(15);
        String institute = (String) row.get(16);
        String scheme = (String) row.get(17);
        String status = (String) row.get(12);
        Double netPay = 0.0;
        if (row != null) {
            netPay = Double.valueOf((String) row.get(9));
        }
        if (col == 0) { // Check Box
            try {

                String isBillBassed = "false";
                //check for billBased
                HashMap params = new HashMap();
                params.put("StudentAllowanceHeaderSk", Long.parseLong(allowanceHeaderSK));
                ArrayList results = QueryManager.executeQuery("CheckBillBased", params);
                if (results.size() > 0) {
                    isBillBassed = "true";
                } else {
                    isBillBassed = "false";
                }
                if (isBillBassed.equalsIgnoreCase("true")) {
                    return "<input type='checkbox' disabled ='disabled' id='selectRecord__" + col + "' name='selectRecord__" + col + "' />";
                } else {
                    return "<input type='checkbox' " + disabledMode + " id='selectRecord__" + col + "' name='selectRecord__" + col + "' />";
                }
            } catch (Exception e) {
                e.printStackTrace();
                // fall back to the status when the bill-based check fails
                if (!status.equalsIgnoreCase("Draft")) {
                    return "<input type='checkbox' disabled ='disabled' id='selectRecord__" + col + "' name='selectRecord__" + col + "' />";
                } else {
                    return "<input type='checkbox' " + disabledMode + " id='selectRecord__" + col + "' name='selectRecord__" + col + "' />";
                }
            }

        } else if (col == 1) { //CandidateName
            String ret = "<a href= 'javascript:showCandidateDetail(" + (String) row.get(13) + ")'  style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' >" + escapeHtml(colValue) + "</a>";
            return ret;
        } else if (col == 9) {// NetPay
            String ret = "<a href= 'javascript:ShowAllowanceParticulars(" + (String) row.get(15) + ")'  style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' >" + escapeHtml(colValue) + "</a>";
            return ret;
        } else if (col == 10) {
            return "<input type='hidden' id='hdncoursetypeSK__" + rowNumber + "' name='hdncoursetypeSK__" + rowNumber + "' value=\"" + escapeHtml(colValue) + "\" />";
        } else if (col == 11) {
            return "<input type='hidden' id='hdnAllowancefeedefSK__" + rowNumber + "' name='hdnAllowancefeedefSK__" + rowNumber + "' value=\"" + escapeHtml(colValue) + "\" />";
        } else if (col == 13) {
            return "<input type='hidden' id='hdnstudentSK__" + rowNumber + "' name='hdnstudentSK__" + rowNumber + "' value=\"" + escapeHtml(colValue) + "\" />";
        } else if (col == 14) {
            return "<input type='hidden' id='hdncourseSK__" + rowNumber + "' name='hdncourseSK__" + rowNumber + "' value=\"" + escapeHtml(colValue) + "\" />";
        } else if (col == 15) {
            return "<input type='hidden' id='hdnAllowanceHeaderSK__" + rowNumber + "' name='hdnAllowanceHeaderSK__" + rowNumber + "' value=\"" + escapeHtml(colValue) + "\" />";
        } else if (col == 16) {
            String isScheme = "true";
            if (!Utilities.isNull(institute) && Utilities.isNull(scheme)) {
                isScheme = "false";
            }
            return "<input type='hidden' id='isScheme__" + rowNumber + "' name='isScheme__" + rowNumber + "' value=\"" + isScheme + "\" />";

        } else if (col == 18 && listName.equals("GeneratedAllowanceList")) {   //Highlighting the row in case the netPay is zero or less

            if (netPay <= 0) {
                return "<input type='hidden' id='highlightFlag' name='highlightFlag' value='YES'>";
            } else {

                return "<input type='hidden' id='highlightFlag' name='highlightFlag' value='NO'>";
            }


        } else if (col == 12 && !colValue.equalsIgnoreCase("Draft")) {

            return "<input type ='hidden' value = '" + escapeHtml(colValue) + "'><a href= 'javascript:ShowApprovalDetail(" + (String) row.get(15) + ")'  style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' >" + escapeHtml(colValue) + "</a>";
        } else { // any other column
            return colValue;
        }

    }

    private static String populateSingleAllowanceList(ArrayList row, int rowNumber, int col, String colValue) {
        String status = (String) row.get(9);

        if (col == 3) {// AllowanceAmount
            if (status.equals("Draft")) {
                return "<input type='text' id='allowanceamount__" + col + "' class='txtctrl' maxlength='50' onkeypress='return parent.isNumberInput(this, event);'  onblur='parent.calculateTotal();parent.fnOnKeyup(this);' onmousedown='parent.fnOnKeypress(this);'    style='text-align:right'  value=\"" + escapeHtml(colValue) + "\" />";
            } else {
                return "<input type='text' id='allowanceamount__" + col + "' class='txtctrl' maxlength='50' readonly onkeypress='return parent.isNumberInput(this, event);'  onblur='parent.calculateTotal();parent.fnOnKeyup(this);' onmousedown='parent.fnOnKeypress(this);'    style='text-align:right'  value=\"" + escapeHtml(colValue) + "\" />";
            }

        } else { // any other column
            return colValue;
        }
    }

    private static String populateSingleDeductionList(ArrayList row, int rowNumber, int col, String colValue) {
        String status = (String) row.get(9);

        if (col == 3) {// DeductionAmount
            if (status.equals("Draft")) {
                return "<input type='text' id='deductionamount__" + col + "' class='txtctrl' maxlength='50'  onblur='parent.calculateTotal();parent.fnOnKeyup(this);' onkeypress='return parent.isNumberInput(this, event);' onmousedown='parent.fnOnKeypress(this);'  style='text-align:right'  value=\"" + escapeHtml(colValue) + "\" />";
            } else {
                return "<input type='text' id='deductionamount__" + col + "' class='txtctrl' maxlength='50' readonly onblur='parent.calculateTotal();parent.fnOnKeyup(this);' onkeypress='return parent.isNumberInput(this, event);' onmousedown='parent.fnOnKeypress(this);'  style='text-align:right'  value=\"" + escapeHtml(colValue) + "\" />";
            }

        } else { // any other column
            return colValue;
        }
    }

    private static String populateSupervisorChangeList(ArrayList row, int rowNumber, int col, String colValue) {
        if (col == 0) { // serial number
            return String.valueOf((rowNumber + 1)) + ".";

        } else if (col == 4) { //From Date
            return "<input type='text' name='effectiveFromDate__" + rowNumber + "' id='effectiveFromDate__" + rowNumber + "' class='txtctrl'  style='width:75%'  value=\"" + escapeHtml(colValue) + "\" />"
                    + "<input type='button' name='btncal1" + rowNumber + "' id='btncal1" + rowNumber + "' align='right' style='width:20%'  class='cal' onclick='return popupeffectiveFromDate(" + rowNumber + ");'/>";

        } else if (col == 5) { //newSupervisor
            return "<input type='text' name='newSupervisor__" + rowNumber + "' id='newSupervisor__" + rowNumber + "' class='txtCtrl' style='width:75%'"
                    + "value=\"" + escapeHtml(colValue) + "\" /> "
                    + "<input type='button' name='reportingTo" + col + "' id='reportingTo" + col + "' align='right' style='width:28px'  class='mybtn2' onclick='ShowSupervisorLookup(" + rowNumber + ");'/> ";
        } else if (col == 6) { //remarks
            return "<TextArea  class='txtctrl'  style='width:90%;height:25px' name='remarks__" + rowNumber + "' id='remarks__" + rowNumber + "'/>" + escapeHtml(colValue) + " </TextArea>";
        } else { // any other column
            return colValue;
        }

    }

    private static String populateCandidateSelectionList(ArrayList row, int rowNumber, int col, String colValue) {
        try {
            String candidateSK = "";
            String status = "";
            String batchStage = "";
            String categoryCode = "";
            String streamType = "";

            if (row.get(0) != null) {
                candidateSK = (String) row.get(0);

            }
            if (row.get(6) != null) {
                status = (String) row.get(6);
            }

            if (row.get(10) != null) {
                batchStage = (String) row.get(10);
            }
            if (row.get(11) != null) {
                categoryCode = (String) row.get(11);
            }
            if (row.get(12) != null) {
                streamType = (String) row.get(12);
            }

            if (col == 1) { //Candidate ID
                return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  name='candidateID__" + rowNumber + "' id='candidateID__" + rowNumber + "'" + " onClick='showCandidateDetail(" + candidateSK + ");'>" + escapeHtml(colValue) + "</a>";

            } else if (col == 2) {//School
                String returnValue = "&nbsp;";
                if (colValue.length() > 0) {
                    return colValue;
                } else {
                    return returnValue;
                }
            } else if (col == 3) {// Specialization
                String returnValue = "&nbsp;";
                if (colValue.length() > 0) {
                    return colValue;
                } else {
                    return returnValue;
                }
            } else if (col == 4) {// View Resume
                return "<a href='#' style='text-align:center;text-decoration:underline;link-color:#0000FF;alink-color:#FFFF00;vlink-color:#FF00FF;'  name='resume__" + rowNumber + "' id='resume__" + rowNumber + "'" + " onClick=fnViewResume(" + candidateSK + ")> view </a>";

            } else if (col == 5) {
                if (status.equals("CALL_LTR_SENT")) {
                    return "<input type='text' id='mark__" + col + "' class='txtctrl' maxlength='50' style='text-align:right; width:100%;' value=\"" + escapeHtml(colValue) + "\" />";

                } else {
                    return "<input type='text' id='mark__" + col + "' class='txtctrl' disabled = 'disabled' maxlength='50' style='text-align:right; width:100%;' value=\"" + escapeHtml(colValue) + "\" />";
                }

            } else if (col == 6) { //Status

                try {
                    StringBuffer sb = new StringBuffer("<select  id='status__" + col + "' CLASS='txtCtrl' style='width:85%' maxlength=40 >");
                    Map statuses = BaseEnum.getEnumMap(Class.forName("com.htc.iia.academic.enums.AcademicCandidateSelectionEnum"));
                    sb.append("<option value=''></option>");
                    Iterator iterator = statuses.keySet().iterator();
                    while (iterator.hasNext()) {
                        String key = (String) iterator.next();
                        BaseEnum enumObj = (BaseEnum) statuses.get(key);
                        if (batchStage.equals("APPLIED")) {
                            if (categoryCode.equals("LONG_TERM")) {
                                if (key.equals("SCREENED") || key.equals("REJECTED")) {
                                    sb.append("<option value='" + key + "'");
                                    if (colValue.equals(key)) {
                                        sb.append(" selected ");
                                    }
                                }
                            } else {
                                if (key.equals("SELECTED") || key.equals("REJECTED")) {
                                    sb.append("<option value='" + key + "'");
                                    if (colValue.equals(key)) {
                                        sb.append(" selected ");
                                    }
                                }
                            }

                            sb.append(">" + enumObj.getDescription() + "</option>");
                        } else if (batchStage.equals("CALL_LTR_SENT")) {
                            if (key.equals("SELECTED") || key.equals("REJECTED") || key.equals("WAITING_LIST")) {
                                sb.append("<option value='" + key + "'");
                                if (colValue.equals(key)) {
                                    sb.append(" selected ");
                                }
                            }

                            sb.append(">" + enumObj.getDescription() + "</option>");
                        } else if (batchStage.equals("ADMISSION_ORD_SENT")) {
                            return colValue;
                        }

                    }
                    sb.append("</select>");
                    return sb.toString();

                } catch (Exception e) {
                    System.out.println(e);
                    return colValue;
                }

            } else if (col == 7) {
                String categoryText = "";
                System.out.println((String) row.get(9));
                Long couseCategorySK = Long.parseLong((String) row.get(9));

                HashMap params = new HashMap();
                params.put("categorySK", couseCategorySK);

                ArrayList results = QueryManager.executeQuery("CategoryCodeSQL", params);
                if (results.size() > 0) {
                    for (int i = 0; i < results.size(); i++) {
                        ArrayList tempList = (ArrayList) results.get(i);
                        categoryText = (String) tempList.get(0);
                    }
                }

                if (categoryText.toUpperCase().equals("LONG_TERM")) {
                    String statement = "";

                    if (status.equals("CALL_LTR_SENT")) {

                        statement = rowNumber + "' style='text-align:right;width:90px' maxlength='5'  />";
                    } else {
                        statement = rowNumber + "' style='text-align:right;width:90px' maxlength='5' disabled = 'disabled'/>";
                    }
                    return "<input type='textbox' class='txtctrl'  name='rankOrder__" + rowNumber + "' value=\"" + escapeHtml(colValue) + "\" id='rankOrder__" + statement;

                } else {
                    return "<input type='textbox' class='txtctrl'  name='rankOrder__" + rowNumber + "' value=\"" + escapeHtml(colValue) + "\" id='rankOrder__" + rowNumber + "' style='text-align:right;width:90px' maxlength='5' disabled = 'disabled'/>";
                }

            } else if (col == 8) {//remarks
                System.out.println(colValue);
                return "<TextArea  class='txtctrl'  style='width:90%;height:25px' name='remarks__" + rowNumber + "' id='remarks__" + rowNumber + "' cols = '70'/>" + escapeHtml(colValue) + "</TextArea>";

            } else { // any other column
                return colValue;
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
            return colValue;
        }
    }

    private static String populateCandidateSelectionListPHD(ArrayList row, int rowNumber, int col, String colValue) {
        try {
            String candidateSK = "";
            String status = "";
            String batchStage = "";
            String categoryCode = "";
            String streamType = "";

            if (row.get(0) != null) {
                candidateSK = (String) row.get(0);

            }
            if (row.get(6) != null) {
                status = (String) row.get(6);
            }

            if (row.get(10) != null) {
                batchStage = (String) row.get(10);
            }
            if (row.get(11) != null) {
                categoryCode = (String) row.get(11);
            }
            if (row.get(12) != null) {
                streamType = (String) row.get(12);
            }

            if (col == 1) { //Candidate ID
                return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  name='candidateID__" + rowNumber + "' id='candidateID__" + rowNumber + "'" + " onClick='showCandidateDetail(" + candidateSK + ");'>" + escapeHtml(colValue) + "</a>";

            } else if (col == 2) {//School
                String returnValue = "&nbsp;";
                if (colValue.length() > 0) {
                    return colValue;
                } else {
                    return returnValue;
                }
            } else if (col == 3) {// Specialization
                String returnValue = "&nbsp;";
                if (colValue.length() > 0) {
                    return colValue;
                } else {
                    return returnValue;
                }
            } else if (col == 4) {// View Resume
                return "<a href='#' style='text-align:center;text-decoration:underline;link-color:#0000FF;alink-color:#FFFF00;vlink-color:#FF00FF;'  name='resume__" + rowNumber + "' id='resume__" + rowNumber + "'" + " onClick=fnViewResume(" + candidateSK + ")> view </a>";

            } else if (col == 5) {
                if (status.equals("CALL_LTR_SENT")) {
                    return "<input type='text' id='mark__" + col + "' class='txtctrl'  name='mark'  maxlength='50' style='text-align:right; width:100%;'   onkeypress='return isNumberInput(this, event);'   value=\"" + escapeHtml(colValue) + "\" />";

                } else {
                    return "<input type='text' id='mark__" + col + "' class='txtctrl'  name='mark' disabled = 'disabled' maxlength='50' style='text-align:right; width:100%;'  onkeypress='return isNumberInput(this, event);' value=\"" + escapeHtml(colValue) + "\" />";
                }

            } else if (col == 6) { //Status

                try {
                    StringBuffer sb = new StringBuffer("<select  id='status__" + col + "' name='status' CLASS='txtCtrl' style='width:85%' onchange = 'enableandDisableFields(" + rowNumber + ");' maxlength=40 >");
                    Map statuses = BaseEnum.getEnumMap(Class.forName("com.htc.iia.academic.enums.AcademicCandidateSelectionEnum"));
                    sb.append("<option value=''></option>");
                    Iterator iterator = statuses.keySet().iterator();
                    while (iterator.hasNext()) {
                        String key = (String) iterator.next();
                        BaseEnum enumObj = (BaseEnum) statuses.get(key);
                        if (batchStage.equals("APPLIED")) {
                            if (categoryCode.equals("LONG_TERM")) {
                                if (key.equals("SCREENED") || key.equals("REJECTED") || key.equals("ABSENT")) {
                                    sb.append("<option value='" + key + "'");
                                    if (colValue.equals(key)) {
                                        sb.append(" selected ");
                                    }
                                }
                            } else {
                                if (key.equals("SELECTED") || key.equals("REJECTED")) {
                                    sb.append("<option value='" + key + "'");
                                    if (colValue.equals(key)) {
                                        sb.append(" selected ");
                                    }
                                }
                            }

                            sb.append(">" + enumObj.getDescription() + "</option>");
                        } else if (batchStage.equals("CALL_LTR_SENT")) {
                            if (key.equals("SELECTED") || key.equals("REJECTED") || key.equals("WAITING_LIST") || key.equals("ABSENT")) {
                                sb.append("<option value='" + key + "'");
                                if (colValue.equals(key)) {
                                    sb.append(" selected ");
                                }
                            }

                            sb.append(">" + enumObj.getDescription() + "</option>");
                        } else if (batchStage.equals("ADMISSION_ORD_SENT")) {
                            return colValue;
                        }

                    }
                    sb.append("</select>");
                    return sb.toString();

                } catch (Exception e) {
                    System.out.println(e);
                    return colValue;
                }

            } else if (col == 7) {
                String categoryText = "";
                System.out.println((String) row.get(9));
                Long couseCategorySK = Long.parseLong((String) row.get(9));

                HashMap params = new HashMap();
                params.put("categorySK", couseCategorySK);

                ArrayList results = QueryManager.executeQuery("CategoryCodeSQL", params);
                if (results.size() > 0) {
                    for (int i = 0; i < results.size(); i++) {
                        ArrayList tempList = (ArrayList) results.get(i);
                        categoryText = (String) tempList.get(0);
                    }
                }

                if (categoryText.toUpperCase().equals("LONG_TERM")) {
                    String statement = "";

                    if (status.equals("CALL_LTR_SENT")) {

                        statement = rowNumber + "' style='text-align:right;width:90px' maxlength='5' disabled = 'disabled' />";
                    } else {
                        statement = rowNumber + "' style='text-align:right;width:90px' maxlength='5' disabled = 'disabled'/>";
                    }
                    return "<input type='textbox' class='txtctrl'  name='rankOrder__" + rowNumber + "' value=\"" + escapeHtml(colValue) + "\" id='rankOrder__" + statement;

                } else {
                    return "<input type='textbox' class='txtctrl'  name='rankOrder__" + rowNumber + "' value=\"" + escapeHtml(colValue) + "\" id='rankOrder__" + rowNumber + "' style='text-align:right;width:90px' maxlength='5' disabled = 'disabled'/>";
                }

            } else if (col == 8) {//remarks
                System.out.println(colValue);
                return "<TextArea  class='txtctrl'  style='width:90%;height:25px' name='remarks__" + rowNumber + "' id='remarks__" + rowNumber + "' cols = '70'/>" + escapeHtml(colValue) + "</TextArea>";

            } else { // any other column
                return colValue;
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
            return colValue;
        }
    }


    /**
     * The routine populates the cell values while the list is populated
     * @param rec
     * @param row
     * @param col
     * @param val
     * @return cell value
     */
    private static String populateCandidateSelectionListPHDAppliedStage(ArrayList rec, int row , int col, String val){
    	// Builds the HTML for one cell from its column number. Columns with no branch, and any
    	// exception, give back val unchanged.
    	try {
		    String sk = "";
		    String status = "";
		    String stage = "";
		    String categoryCode = "";
		    String streamType = "";
		    // Record layout: key at 0, status at 6, stage at 10, category code at 11, stream type
		    // at 12. Missing values stay empty strings, so the equals checks below never see null.
		    // A record shorter than 13 entries throws, and the outer catch returns val as is.
		    if (rec.get(0)!= null) {
		        sk = (String)rec.get(0);
		    }
		    if (rec.get(6)!= null) {
		        status = (String)rec.get(6);
		    }
		    if (rec.get(10) != null) {
		        stage = (String) rec.get(10);
		    }
		    if (rec.get(11) != null) {
		        categoryCode = (String) rec.get(11);
		    }
		    if (rec.get(12) != null) {
		        streamType = (String) rec.get(12);
		    }
		    if (col == 1) {
		        // Element ids end in the row number so each row's link can be found on its own.
		        return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  name='candidateID__"+row+"' id='candidateID__"+row+"' onClick='showCandidateDetail("+sk+");'>"+escapeHtml(val)+"</a>";
		    } 
		    else if(col == 2){
		        String returnValue = "&nbsp;";
		        // An empty value becomes a non-breaking space instead of an empty cell. A null val
		        // throws here and ends in the outer catch.
		        if(val.length() > 0){
		            return escapeHtml(val);
		        }
		        else{
		            return returnValue;
		        }
		    }
		    else if(col == 3){
		        String returnValue = "&nbsp;";
		        if(val.length() > 0){
		            return escapeHtml(val);
		        }
		        else{
		            return returnValue;
		        }
		    }
		    else if (col == 4) {
		        return "<a href='#' style='text-align:center;text-decoration:underline;link-color:#0000FF;alink-color:#FFFF00;vlink-color:#FF00FF;'  name='resume__"+row+"' id='resume__"+row+"' onClick=fnViewResume("+sk+")> view </a>";
		    }
		    else if(col == 5){
		        // The mark field is editable only while the record's status is CALL_LTR_SENT.
		        // Otherwise it is rendered disabled.
		        if (status.equals("CALL_LTR_SENT")) {
		            return "<input type='text' id='mark__" + col + "' class='txtctrl'  name='mark' maxlength='50' style='text-align:right; width:100%;' onkeypress='return isNumberInput(this, event);' value=\"" + escapeHtml(val) + "\" />";
		        } else {
		            return "<input type='text' id='mark__" + col + "' class='txtctrl' name='mark' disabled = 'disabled' maxlength='50' style='text-align:right; width:100%;'  onkeypress='return isNumberInput(this, event);' value=\"" + escapeHtml(val) + "\" />";
		        } 
		    }
		    else if(col ==6){
		        try{
		            StringBuffer sb = new StringBuffer("<select  id='status__" + col + "'  name='status' CLASS='txtCtrl' style='width:85%' onchange = 'enableandDisableFields("+row+");' maxlength=40 >");
		            // The status enum is loaded by name at run time. If the class cannot be found,
		            // the catch below falls back to the plain value.
		            Map statuses = BaseEnum.getEnumMap(Class.forName("com.htc.iia.academic.enums.AcademicCandidateSelectionEnum"));
		            sb.append("<option value=''></option>");
		            Iterator iterator = statuses.keySet().iterator();
		            while (iterator.hasNext()) {
		                String key = (String) iterator.next();
		                BaseEnum status1 = (BaseEnum) statuses.get(key);
		                // The offered statuses depend on the stage (index 10) and the category
		                // code (index 11). APPLIED with LONG_TERM offers SCREENED, REJECTED and
		                // ABSENT. APPLIED with any other category offers SELECTED and REJECTED.
		                // CALL_LTR_SENT offers SELECTED, REJECTED, WAITING_LIST and ABSENT.
		                if (stage.equals("APPLIED")) {
		                    if (categoryCode.equals("LONG_TERM")) {
		                        if ((key.equals("SCREENED")) || (key.equals("REJECTED") || (key.equals("ABSENT")))) {
		                            sb.append("<option value='" + key + "'");
		                            // A key is preselected only when it equals val exactly, so val
		                            // must hold the status key, not its description.
		                            if (val.equals(key)) {
		                                sb.append(" selected ");
		                            }
		                        }
		                    } else {
		                        if ((key.equals("SELECTED")) || (key.equals("REJECTED"))) {
		                            sb.append("<option value='" + key + "'");
		                            if (val.equals(key)) {
		                                sb.append(" selected ");
		                            }
		                        }
		                    }
		                    sb.append(">" + status1.getDescription() + "</option>");
		                } else if (stage.equals("CALL_LTR_SENT")) {
		                    if (key.equals("SELECTED") || key.equals("REJECTED") || key.equals("WAITING_LIST") || key.equals("ABSENT")) {
		                        sb.append("<option value='" + key + "'");
		                        if (val.equals(key)) {
		                            sb.append(" selected ");
		                        }
		                    }
		                    sb.append(">" + status1.getDescription() + "</option>");
		                } else if (stage.equals("ADMISSION_ORD_SENT")) {
		                    // In the ADMISSION_ORD_SENT stage no select is built: the raw value
		                    // comes back on the first key. With an empty status map the loop never
		                    // runs, and a select with only the blank option is returned.
		                    return val;
		                }
		            }
		            sb.append("</select>");
		            return sb.toString();
		        }
		        catch (Exception e){
		            System.out.println(e);
		            return val;
		        }
		    }
		    else if(col ==7){
		        String categoryCodeString ="";
		        System.out.println((String)rec.get(9));
		        // The category key at index 9 must be a numeric string. A null or non-numeric
		        // value throws NumberFormatException, and the outer catch then returns val
		        // unchanged.
		        Long categorySK = Long.parseLong((String)rec.get(9));
		        HashMap codeHash = new HashMap();
		        codeHash.put("categorySK", categorySK);
		        ArrayList htmlReport = QueryManager.executeQuery("CategoryCodeSQL", codeHash);
		        // If the query returns several rows, the first column of the last row wins. If it
		        // returns none, the code stays empty and the field is rendered disabled.
		        if (htmlReport.size() > 0) {
		            for (int f=0; f<htmlReport.size(); f++) {
		                ArrayList recValue = (ArrayList)htmlReport.get(f);
		                categoryCodeString = (String)recValue.get(0);
		            }
		        }
		        
		        // The code from the query is upper-cased first, so "long_term" also counts as
		        // LONG_TERM.
		        if (!categoryCodeString.toUpperCase().equals("LONG_TERM")) {
		            return "<input type='textbox' class='txtctrl'  name='rankOrder__" + row + "' value=\"" + escapeHtml(val) + "\" id='rankOrder__" + row + "' style='text-align:right;width:90px' maxlength='5' disabled = 'disabled'/>";
		        } else {
		            String returnRankValue = "";
		            if (!status.equals("CALL_LTR_SENT")) {
		                returnRankValue = row + "' style='text-align:right;width:90px' maxlength='5' disabled = 'disabled'/>";
		            } else {
		                returnRankValue = row + "' style='text-align:right;width:90px' maxlength='5' disabled = 'disabled' />";
		            }            
		            // The id attribute is finished by returnRankValue, which adds the row number
		            // and the rest of the tag.
		            return "<input type='textbox' class='txtctrl'  name='rankOrder__" + row +"' value=\"" + escapeHtml(val) + "\" id='rankOrder__" + returnRankValue;    
		        }
		    }
		    else if (col == 8) {
		        System.out.println(val);
		        // The remarks text is escaped before it goes between the TextArea tags.
		        return "<TextArea  class='txtctrl'  style='width:90%;height:25px' name='remarks__"+row + "' id='remarks__"+row + "' cols = '70'/>" + escapeHtml(val) + "</TextArea>";
		    }    
    	}
    	catch (Exception ex) {
    		System.out.println(ex.getMessage().toString());
    	}
        return val;
    }
    
    /**
     * Builds one cell of the admission order list. Here the record key is at index 2, not index 0.
     */
    private static String populateAdmissionOrderList(ArrayList rec, int row , int col, String val) {
        String sk = "";
        if (rec.get(2)!= null) {
            sk = (String)rec.get(2);
        }
        
        if (col == 0) {
            return "<input type='checkbox'  id='selectRecord__" + row + "' name='selectRecord' onClick='selectParentCheckbox();'" + " />";
        } 
        else if(col == 1){
            // Serial numbers are one-based: row 0 shows "1".
            return String.valueOf(row+1);
        }
        else if(col == 3){
            return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  name='candidateID__"+row+"' id='candidateID__"+row+"' onClick='showCandidateDetail("+sk+");'>"+escapeHtml(val)+"</a>";
        }
        else if (col == 5) {
            return "<a href='#' style='text-align:center;text-decoration:underline;link-color:#0000FF;alink-color:#FFFF00;vlink-color:#FF00FF;'  name='resume__"+row+"' id='resume__"+row+"' onClick=fnViewResume("+sk+")> view </a>";
        }
       else if(col == 6){
           String returnValue = "&nbsp;";
           if(val.length() > 0){
               return escapeHtml(val);
           }
           else{
               return returnValue;
           }
        }
        else if(col == 7){
            String returnString = "";
            StringBuffer sb = new StringBuffer("");
            HashMap productHash = new HashMap();
            productHash.put("statusId", "STU_STAGES");
            try {
                ArrayList htmlReport = QueryManager.executeQuery("CandidateSelectionStatus", productHash);
                if (htmlReport.size() > 0) {
                    for (int f=0; f<htmlReport.size(); f++) {
                        ArrayList recValue = (ArrayList)htmlReport.get(f);
                        String statusString = (String)recValue.get(1);
                        // Each row's second column holds "CODE ~ Description". For example,
                        // "SELECTED ~ Selected" turns the value "SELECTED" into "Selected". Only
                        // the code is upper-cased, so val must already be upper case to match. A
                        // row without " ~ " throws, is printed, and val comes back unchanged.
                        String[] status = statusString.split(" ~ ");
                        if (status[0].toUpperCase().equals(val)) {
                            return status[1];
                        }
                        
                    }
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return val;
        }
        else if(col == 8){
            String returnValue = "&nbsp;";
            if(val.length() > 0){
                return escapeHtml(val);
            }
            else{
                return returnValue;
            }
        }
        else if(col == 9){
            String reportingDate = val;
            System.out.println("-->"+reportingDate);
                // The calendar button writes into the input whose id ends in this row's number, so
                // both must use the same row.
                return "<input id='reportingDate__"+row+"' style='width:75%' name='reportingDate__"+row+"' class='txtCtrl' maxlength='20' size='10' value=\"" + escapeHtml(val) + "\" ><input name='btnCal' type='button' style='width:20%' class='Cal' onClick=javascript:popupCalendar(document.getElementById('reportingDate__"+row+"'))>";
        }
        return val;
    }
    
    /**
     * Builds one cell of the provisional registration list. The record key is at index 1.
     */
    private static String populateProvisionalRegistrationList(ArrayList rec, int row , int col, String val){
        String sk = "";
        if (rec.get(1)!= null) {
            sk = (String)rec.get(1);
        }
        
        if (col == 0) {
            return String.valueOf(row+1);
        } 
        else if(col ==2){
            return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  name='candidateID__"+row+"' id='studentID__"+row+"' onClick='showCandidateDetail("+sk+");'>"+escapeHtml(val)+"</a>";
        }
       else if(col == 4){
           String returnValue = "&nbsp;";
           if(val.length() > 0){
               return escapeHtml(val);
           }
           else{
               return returnValue;
           }
        }
        else if(col == 5){
            // "Y" gives a ticked box and "N" an empty one. Any other value falls through and is
            // returned as is.
            if(val.equals("Y")){
                return "<input type='checkbox' checked = 'true' id='provisionalReg__" + row+"' name='provisionalReg' onClick = 'enableandDisableFields();'" + " />";
            }
            else if(val.equals("N")){
                return "<input type='checkbox' id='provisionalReg__" + row+"' name='provisionalReg' onClick = 'enableandDisableFields();'" + " />";
            }
        }
        else if(col == 6){
                        if(val.equals("Y")){
                            return "<input type='checkbox' checked = 'true' id='transferCertf__" + row+"' name='transferCertf'" + " />";
                        }
                        else if(val.equals("N")){
                            return "<input type='checkbox' id='transferCertf__" + row+"' name='transferCertf'" + " />";
                        }
                    }
        else if (col == 7) {
            return "<input type='text' id='provRegNo__" + col + "' class='txtctrl' maxlength='50' style='width:100%' value=\"" + escapeHtml(val) + "\" />";
        }
        else if (col == 8) {
            return "<input id='submittedDate__"+row+"' style='width:70%' name='submittedDate__"+row+"' class='txtCtrl' maxlength='20' value=\"" + escapeHtml(val) + "\" ><input name='btnCal' type='button' class='Cal' onClick=javascript:popupCalendar(document.getElementById('submittedDate__"+row+"'))>";
        }
        // This is a new if chain, but every column up to 8 has already returned, so only 10, 11
        // and anything left reach it.
        if (col == 11) {
            return "<TextArea  class='txtctrl'  style='width:100%; height:25px' name='remarks__"+row + "' id='remarks__"+row + "' cols = '30'/>" + escapeHtml(val) + "</TextArea>";
        }
        else if (col == 10) {
            // Status choices here are limited to APPROVED, REJECTED and ON HOLD.
            try{
                StringBuffer sb = new StringBuffer("<select  id='status__" + col + "' CLASS='txtCtrl' style='width:90%' maxlength=40 >");
                Map statuses = BaseEnum.getEnumMap(Class.forName("com.htc.iia.academic.enums.AcademicCandidateSelectionEnum"));
                sb.append("<option value=''></option>");
                Iterator iterator = statuses.keySet().iterator();

                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    BaseEnum status = (BaseEnum) statuses.get(key);
                    if (key.equals("APPROVED") || key.equals("REJECTED") || key.equals("ON HOLD")) {
                        sb.append("<option value='" + key + "'");
                        if (val.equals(key)) {
                            sb.append(" selected ");
                        }
                    }
                    sb.append(">" + status.getDescription() + "</option>");
                }
                sb.append("</select>");
                return sb.toString();
            }
            catch (Exception e){
                System.out.println(e);
                return val;
            }
        }
        return val;
    }
    
    /**
     * Builds one cell of the university response list. The record key is at index 1 and the status
     * at index 8.
     */
    private static String populateUniversityResponseList(ArrayList rec, int row , int col, String val){
        String sk = "";
        String status = "";
        if (rec.get(1)!= null) {
            sk = (String)rec.get(1);
        }
        if (rec.get(8)!= null) {
            status = (String)rec.get(8);
        }
        
        if (col == 0) {
            return String.valueOf(row+1);
        } 
        else if(col ==2){
            return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  name='candidateID__"+row+"' id='studentID__"+row+"' onClick='showCandidateDetail("+sk+");'>"+escapeHtml(val)+"</a>";
        }
       else if(col == 4){
           String returnValue = "&nbsp;";
           if(val.length() > 0){
               return escapeHtml(val);
           }
           else{
               return returnValue;
           }
        }
        else if(col == 5){
            String returnValue = "&nbsp;";
            if(val.length() > 0){
                return escapeHtml(val);
            }
            else{
                return returnValue;
            }
        }
        else if (col == 6) {
            return "<input type='text' id='confirmationNo__" + col + "' class='txtctrl' maxlength='50' style='width:100%' value=\"" + escapeHtml(val) + "\" />";
        }
        else if (col == 7) {
            String submittedDate = val;
            System.out.println("-->"+submittedDate);
                return "<input id='responseDate__"+row+"' style='width:70%' name='responseDate__"+row+"' class='txtCtrl' maxlength='20'  value=\"" + escapeHtml(val) + "\" ><input name='btnCal' type='button' class='Cal' onClick=javascript:popupCalendar(document.getElementById('responseDate__"+row+"'))>";
       
        }
        else if (col == 8) {
            try{
                // The select is named confirmationStatus and offers only APPROVED, REJECTED and ON
                // HOLD.
                StringBuffer sb = new StringBuffer("<select  id='status__" + col + "' name ='confirmationStatus' CLASS='txtCtrl' style='width:90%' maxlength=40 >");
                Map statuses = BaseEnum.getEnumMap(Class.forName("com.htc.iia.academic.enums.AcademicCandidateSelectionEnum"));
                sb.append("<option value=''></option>");
                Iterator iterator = statuses.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    BaseEnum status1 = (BaseEnum) statuses.get(key);
                    if (key.equals("APPROVED") || key.equals("REJECTED") || key.equals("ON HOLD")) {
                        sb.append("<option value='" + key + "'");
                        if (val.equals(key)) {
                            sb.append(" selected ");
                        }
                    }
                    sb.append(">" + status1.getDescription() + "</option>");
                }
                sb.append("</select>");
                return sb.toString();
            }
            catch (Exception e){
                System.out.println(e);
                return val;
            }
        }
        else if (col==9) {
          System.out.println(val);
          return "<TextArea  class='txtctrl'  style='width:90%;height:25px' name='remarks__"+row + "' id='remarks__"+row + "' cols = '70'/>" + escapeHtml(val) + "</TextArea>";
        }    
        return val;
    }
    
    /**
     * Builds one cell of the meeting schedule list. The record key is at index 1.
     */
    private static String populateScheduleMeetingList(ArrayList rec, int row , int col, String val){
        String sk = "";
        if (rec.get(1)!= null) {
            sk = (String)rec.get(1);
        }
        
        if (col == 0) {
            return String.valueOf(row+1);
        } 
        else if(col ==2){
            return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  name='candidateID__"+row+"' id='studentID__"+row+"' onClick='showCandidateDetail("+sk+");'>"+escapeHtml(val)+"</a>";
        }
        else if(col == 5){
            String returnValue = "&nbsp;";
            if(val.length() > 0){
                return escapeHtml(val);
            }
            else{
                return returnValue;
            }
        }
        else if (col == 6) {
            String submittedDate = val;
            System.out.println("-->"+submittedDate);
                return "<input id='scheduleDate__"+row+"' style='width:82%' name='scheduleDate__"+row+"' class='txtCtrl' maxlength='20' size='10' value=\"" + escapeHtml(val) + "\" ><input name='btnCal' type='button' style='width:18%' class='Cal' onClick=javascript:popupCalendar(document.getElementById('scheduleDate__"+row+"'))>";
       
        }
        else if (col == 7) {
            return "<input type='text' id='scheduleTime__" + col + "' class='txtctrl' maxlength='50' style='width:95%' value=\"" + escapeHtml(val) + "\" />";
        }
        else if (col ==8) {
            try{
                StringBuffer sb = new StringBuffer("<select  id='status__" + col + "' CLASS='txtCtrl' style='width:100%' maxlength=40 >");
                Map statuses = BaseEnum.getEnumMap(Class.forName("com.htc.iia.academic.enums.AcademicCandidateSelectionEnum"));
                sb.append("<option value=''></option>");
                Iterator iterator = statuses.keySet().iterator();

                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    BaseEnum status = (BaseEnum) statuses.get(key);
                    // Meeting status choices are limited to SCHEDULED, IN_PROGRESS, CANCELLED and
                    // CLOSED.
                    if (key.equals("SCHEDULED") || key.equals("IN_PROGRESS") || key.equals("CANCELLED") || key.equals("CLOSED")) {
                        sb.append("<option value='" + key + "'");
                        if (val.equals(key)) {
                            sb.append(" selected ");
                        }
                    }
                    sb.append(">" + status.getDescription() + "</option>");
                }
                sb.append("</select>");
                return sb.toString();
            }
            catch (Exception e){
                System.out.println(e);
                return val;
            }
        }
        return val;
    }


private static String populateAssessmentList(ArrayList row, int rowNumber, int col, String colValue)
{

	String studentSK="";
	String status="";

	if(row.get(1)!=null){
		studentSK=(String)row.get(1);
	}

	if(row.get(7)!=null){
		status=(String)row.get(7);
	}


	if (col == 0) {
		return String.valueOf(rowNumber + 1);
	}

	else if (col == 2) {
		return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  " +
					"name='candidateID__" +
					rowNumber + "' " +
					"id='studentID__" + rowNumber + "' " +
					"onClick='showCandidateDetail(" +
					studentSK +
					");'>" +
					escapeHtml(colValue) +
					"</a>";
	}

	else if(col==5 )
	{
		String returnValue="&nbsp;";
		if(colValue.length()>0)
			return colValue;
		else
			return returnValue;
	}
	else if (col == 6) {
		String assessedDate=colValue;
		System.out.println("-->"+assessedDate);
		return "<input id='scheduleDate__" +
				rowNumber + "' style='width:82%' " +
				"name='assessedDate__" + rowNumber + "' " +
				"class='txtCtrl' " +
				"maxlength='20' " +
				"size='10' " +
				"value=\"" + escapeHtml(colValue) + "\" " +
				">" +
				"<input name='btnCal' " +
				"type='button' " +
				"style='width:18%' " +
				"class='Cal' " +
				"onClick=javascript:popupCalendar(document.getElementById('scheduleDate__" +
				rowNumber + "'))>";
	}

	else if (col == 7) {
		try {
			StringBuffer sb = new StringBuffer("<select  id='status__" + col + "' " +
												"name = 'status' " +
												"CLASS='txtCtrl' " +
												"style='width:85%' onchange = 'enableandDisableFields(" + rowNumber + ");'" +
												" maxlength=40 >");
			Map statuses = BaseEnum.getEnumMap(Class.forName("com.htc.iia.academic.enums.AcademicCandidateSelectionEnum"));

			sb.append("<option value=''></option>");
			for (Iterator iterator = statuses.keySet().iterator(); iterator.hasNext(); ) {
				String key = (String) iterator.next();
				BaseEnum enumObj = (BaseEnum) statuses.get(key);

				if (key.equals("PRESENT")||(key.equals("ABSENT"))) {
					sb.append("<option value='" + key + "'");
					if (colValue.equals(key)) {
						sb.append(" selected ");
					}
				}
				sb.append(">" + enumObj.getDescription() + "</option>");
			}
			sb.append("</select>");

			return sb.toString();

		}
		catch (Exception e) {
			System.out.println(e);
			return colValue;
		}
	}

	else if (col == 8) {
		try {
			StringBuffer sb = new StringBuffer("<select  id='performance__" + col + "' " +
												"CLASS='txtCtrl' " +
												"name = 'performance' " +
												"style='width:85%' " +
												"maxlength=40 ");
												if(status.toUpperCase().equals("ABSENT")){
													sb.append(" disabled = 'disabled' >");
												}
												else {
													sb.append(">");
												}
			Map statuses = BaseEnum.getEnumMap(Class.forName("com.htc.iia.academic.enums.AcademicCandidateSelectionEnum"));

			sb.append("<option value=''></option>");
			for (Iterator iterator = statuses.keySet().iterator(); iterator.hasNext(); ) {
				String key = (String) iterator.next();
				BaseEnum enumObj = (BaseEnum) statuses.get(key);

				if (key.equals("GOOD")||(key.equals("SATISFACTORY"))||(key.equals("NOT_SATISFACTORY"))) {
					sb.append("<option value='" + key + "'");
					if (colValue.equals(key)) {
						sb.append(" selected ");
					}
				}
				sb.append(">" + enumObj.getDescription() + "</option>");
			}
			sb.append("</select>");

			return sb.toString();

		}
		catch (Exception e) {
			System.out.println(e);
			return colValue;
		}
	}

	else if (col == 9) {
		return "<a href = '#' title = 'Assessement'>" +
				"<img src = '/images/attachment.gif' " +
				"name='attachment' " +
				"id='attachment_" + col + "' " +
				"onClick='openAttachement(" + studentSK + ");'>" +
				"</a>";
	}

	return colValue;
}

private static String populateScheduleList(ArrayList row, int rowNumber, int col, String colValue)
{

	String studentSK="";

	if(row.get(1)!=null){
		studentSK=(String)row.get(1);
	}

	if (col == 0) {
		return String.valueOf(rowNumber + 1);
	}

	else if (col == 2) {
		return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  " +
					"name='candidateID__" +
					rowNumber + "' " +
					"id='studentID__" + rowNumber + "' " +
					"onClick='showCandidateDetail(" +
					studentSK +
					");'>" +
					escapeHtml(colValue) +
					"</a>";
	}

	else if(col==5 )
	{
		String returnValue="&nbsp;";
		if(colValue.length()>0)
			return colValue;
		else
			return returnValue;
	}

	else if (col == 6) {
		String submittedDate=colValue;
		System.out.println("-->"+submittedDate);
		return "<input id='scheduleDate__" +
				rowNumber + "' style='width:82%' " +
				"name='scheduleDate__" + rowNumber + "' " +
				"class='txtCtrl' " +
				"maxlength='20' " +
				"size='10' " +
				"value=\"" + escapeHtml(colValue) + "\" " +
				">" +
				"<input name='btnCal' " +
				"type='button' " +
				"class='Cal' " +
				"style='width:18%' " +
				"onClick=javascript:popupCalendar(document.getElementById('scheduleDate__" +
				rowNumber + "'))>";
	}

	else if (col == 7) {
		return "<input type='text' id='scheduleTime__" + col +
				"' class='txtctrl' maxlength='50' style='width:95%' value=\"" + escapeHtml(colValue) + "\" />";
	}

	else if (col == 8) {
		try {
			StringBuffer sb = new StringBuffer("<select  id='status__" + col + "' " +
												"CLASS='txtCtrl' " +
												"style='width:85%' " +
												"maxlength=40 >");
			Map statuses = BaseEnum.getEnumMap(Class.forName("com.htc.iia.academic.enums.AcademicCandidateSelectionEnum"));

			sb.append("<option value=''></option>");
			for (Iterator iterator = statuses.keySet().iterator(); iterator.hasNext(); ) {
				String key = (String) iterator.next();
				BaseEnum enumObj = (BaseEnum) statuses.get(key);

				if (key.equals("SCHEDULED")||(key.equals("IN_PROGRESS")||(key.equals("CANCELLED")||(key.equals("CLOSED"))))) {
					sb.append("<option value='" + key + "'");
					if (colValue.equals(key)) {
						sb.append(" selected ");
					}
				}
				sb.append(">" + enumObj.getDescription() + "</option>");
			}
			sb.append("</select>");

			return sb.toString();

		}
		catch (Exception e) {
			System.out.println(e);
			return colValue;
		}
	}

	return colValue;
}

private static String populateNewStudentAllowanceList(ArrayList row, int rowNumber, int col, String colValue, String listName)
{
	try{

		if (col == 2) {
			return "<input type='text' id='amount__" + col +
			"' class='txtctrl' maxlength='50' style='width:100%' value=\"" + escapeHtml(colValue) + "\" />";
		}

		else if (col == 3) {

					StringBuffer sb = new StringBuffer("<select  id='status__" + col + "' " +
							"CLASS='txtCtrl' " +
							"style='width:85%' " +
							"maxlength=40 >");
							Map statuses = BaseEnum.getEnumMap(Class.forName("com.htc.iia.academic.enums.FeeCollectionStatusEnum"));


			for (Iterator iterator = statuses.keySet().iterator(); iterator.hasNext(); ) {
				String key = (String) iterator.next();
				BaseEnum enumObj = (BaseEnum) statuses.get(key);

				if (key.equals("Paid")||(key.equals("Pending"))) {
					sb.append("<option value='" + key + "'");
					if (colValue.equals(key)) {
						sb.append(" selected ");
					}
				sb.append(">" + enumObj.getDescription() + "</option>");
				}
			}

			sb.append("</select>");

			return sb.toString();
		}
		else if (col == 4) {
			return "<input id='paidDate__" +
					rowNumber + "' style='width:105px' " +
					"name='paidDate__" + rowNumber + "' " +
					"class='txtCtrl' " +
					"maxlength='20' " +
					"size='10' " +
					"value=\"" + escapeHtml(colValue) + "\" " +
					">" +
					"<input name='btnCal' " +
					"type='button' " +
					"class='Cal' " +
					"onClick=javascript:popupCalendar(document.getElementById('paidDate__" +
					rowNumber + "'))>";
		}

		}
		catch(Exception e){e.printStackTrace();}

		return colValue;

}
private static String populateStudentFeeDetailList(ArrayList row, int rowNumber, int col, String colValue, String listName)
{
	try{
		String status="";
		if(row.get(7)!=null){
			status=(String)row.get(7);
		}
		if (col == 0) {
			return " "+(rowNumber + 1)+"";
		}

		else if (col == 6) {
				if(!status.equals("Paid"))
				{
					return "<input type='text' id='amount__" + col +

					"' class='txtctrl' style='text-align: right;' maxlength='50' style='width:100%' readonly onmousedown='parent.fnOnKeypress(this);' onblur='parent.fnOnKeyup(this);' value=\"" + escapeHtml(Utilities.displayMoney("",colValue)) + "\" />";
				}
				else{
					return "<input type='text' id='amount__" + col +

					"' class='txtctrl' style='text-align: right;' maxlength='50' style='width:100%' disabled='disabled' value=\"" + escapeHtml(Utilities.displayMoney("",colValue)) + "\" />";
				}
		}
		else if (col == 7) {
				if(!colValue.equals("Paid")){
					StringBuffer sb = new StringBuffer("<select  id='status__" + col + "' " +
							"CLASS='txtCtrl' " +
							"style='width:85%' " +
							"maxlength=40 > "+
							" onchange='checkStatus("+rowNumber+")'");
							Map statuses = BaseEnum.getEnumMap(Class.forName("com.htc.iia.academic.enums.FeeCollectionStatusEnum"));


				for (Iterator iterator = statuses.keySet().iterator(); iterator.hasNext(); ) {
					String key = (String) iterator.next();
					BaseEnum enumObj = (BaseEnum) statuses.get(key);

					if (key.equals("Pending")||(key.equals("Paid"))) {
						sb.append("<option value='" + key + "'");
						if (colValue.equals(key)) {
							sb.append(" selected ");
						}
					sb.append(">" + enumObj.getDescription() + "</option>");
					}
				}

				sb.append("</select>");

				return sb.toString();
				}
				else{
					StringBuffer sb = new StringBuffer("<select  id='status__" + col + "' " +
							"CLASS='txtCtrl' " +
							"style='width:85%' " +
							"disabled='disabled' " +
							"maxlength=40 > onblur=checkStatus("+rowNumber+")");
							Map statuses = BaseEnum.getEnumMap(Class.forName("com.htc.iia.academic.enums.FeeCollectionStatusEnum"));


				for (Iterator iterator = statuses.keySet().iterator(); iterator.hasNext(); ) {
					String key = (String) iterator.next();
					BaseEnum enumObj = (BaseEnum) statuses.get(key);

					if (key.equals("Pending")||(key.equals("Paid"))) {
						sb.append("<option value='" + key + "'");
						if (colValue.equals(key)) {
							sb.append(" selected ");
						}
					sb.append(">" + enumObj.getDescription() + "</option>");
					}
				}

				sb.append("</select>");

				return sb.toString();
				}
			}

		else if (col == 8) {
					if(!status.equals("Paid")){
					return "<input id='paidDate__" +
							rowNumber + "' style='width:105px' " +
							"name='paidDate__" + rowNumber + "' " +
							"class='txtCtrl' " +
							"maxlength='20' " +
							"size='10' " +
							"value=\"" + escapeHtml(colValue) + "\" " +
							">" +
							"<input name='btnCal' " +
							"type='button' " +
							"class='Cal' " +
							"onClick=javascript:popupCalendar(document.getElementById('paidDate__" +
							rowNumber + "'))>";
					}
					else{
						return "<input id='paidDate__" +
						rowNumber + "' style='width:105px' " +
						"name='paidDate__" + rowNumber + "' " +
						"class='txtCtrl' " +
						"maxlength='20' " +
						"size='10' disabled='disabled' " +
						"value=\"" + escapeHtml(colValue) + "\" " +
						">" +
						"<input name='btnCal' "+
						"type='button' " +
						"disabled='disabled' " +
						"class='Cal' " +
						"onClick=javascript:popupCalendar(document.getElementById('paidDate__" +
						rowNumber + "'))>";

					}
		}

		}
		catch(Exception e){e.printStackTrace();}

		return colValue;

}
private static String instituteApprovalListRow(int col,String colValue,int statusColumn, int remarksColumn, String listName)
{
			if (col == statusColumn) {
				try {
					StringBuffer sb = new StringBuffer("<select  id='status__" + col + "' " +
														"CLASS='txtCtrl' " +
															"style='width:85%' " +
														"maxlength=40 >");
					Map statuses = BaseEnum.getEnumMap(Class.forName("com.htc.iia.co.enums.HRMSProcessStatusEnum"));

					sb.append("<option value=''></option>");
					for (Iterator iterator = statuses.keySet().iterator(); iterator.hasNext(); ) {
						String key = (String) iterator.next();
						BaseEnum enumObj = (BaseEnum) statuses.get(key);

						if (key.equals("Approved")||(key.equals("Rejected"))) {
						sb.append("<option value='" + key + "'");
						if (colValue.equals(key)) {
							sb.append(" selected ");
						}
								sb.append(">" + enumObj.getDescription() + "</option>");
					}
					}
					sb.append("</select>");

					return sb.toString();

				}
				catch (Exception e) {
					return colValue;
				}
			}
			else if (col == remarksColumn) {
				return "<TextArea  "+
						"class='txtArea' "+
						" style='width:95%;' "+
		 				"rows = '2' "+
		 				"id='remarks__" + col + "' " +
		 				"value='' " +
		 				"/></TextArea>";

				}

	return colValue;
}
private static String populateAllowancePaymentApprovalList(ArrayList row, int rowNumber,int col,String colValue,String listName)
{
	try{
	String allowanceHeaderSK=!Utilities.isNull((String)row.get(10))?(String)row.get(10):"";
	String totalNoOfDays=!Utilities.isNull((String)row.get(11))?(String)row.get(1):"";
	String noOfDays=!Utilities.isNull((String)row.get(12))?(String)row.get(1):"";
	String totalEarnings=!Utilities.isNull((String)row.get(2))?(String)row.get(2):"";
	String totalDeductions=!Utilities.isNull((String)row.get(3))?(String)row.get(3):"";
	String student=!Utilities.isNull((String)row.get(1))?(String)row.get(1):"";
	String status=!Utilities.isNull((String)row.get(5))?(String)row.get(5):"";
	String courseDesc=!Utilities.isNull((String)row.get(13))?(String)row.get(13):"";
	String institute=!Utilities.isNull((String)row.get(14))?(String)row.get(14):"";
	String scheme=!Utilities.isNull((String)row.get(15))?(String)row.get(15):"";

	if (col==0) {
		return "<a href='#' "+
		"style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' "+
		"name='instituteRegistrationNo_"+rowNumber+"' "+
		"id='instituteRegistrationNo_"+rowNumber+"' "+
		"onClick='showAllowanceDetails("+allowanceHeaderSK+");'>"+
		escapeHtml(colValue)+
		"</a>";
}else if(col==14){
	String isScheme="true";

	if(!Utilities.isNull(institute) && Utilities.isNull(scheme))
		isScheme="false";

	return "<input type='hidden' "+
	"id='isScheme__" + rowNumber + "' "+
	"name='isScheme__" + rowNumber + "' "+
	"value=\"" + isScheme + "\" />";
}
	}catch(Exception e){e.printStackTrace();}
return commonApprovalListRow(col, colValue, 5,6, listName);
}
private static String populateStudentConversionApprovalList(ArrayList row, int rowNumber,int col,String colValue,String listName)
{
	return commonApprovalListRow(col, colValue, 5,6, listName);
}
private static String telephoneExpensesListRow(ArrayList row, int rowNumber,int col,String colValue)
{

	try{
		if (col == 4) {
			return "<input id='payDate__" +
					rowNumber + "' style='width:105px' " +
					"name='payDate__" + rowNumber + "' " +
					"class='txtCtrl' " +
					"maxlength='20' " +
					"size='10' " +
					"value=\"" + escapeHtml(colValue) + "\" " +
					">" +
					"<input name='btnCal' " +
					"type='button' " +
					"class='Cal' " +
					"style='width:25px' " +
					"onClick=javascript:popupCalendar(document.getElementById('payDate__" +
					rowNumber + "'))>";
		}

		else if (col == 6) {
			return "<input type='text' id='currentMR__" + col +
					"' class='txtctrl' style='text-align: right;' maxlength='50' style='width:100%' onkeypress='return parent.isNumberInput(this, event);' value=\"" + escapeHtml(colValue) + "\" />";
		}
		else if (col == 8) {
			return "<input type='text' id='meteredCalls__" + col +
					"' class='txtctrl' style='text-align: right;' maxlength='50' style='width:100%' onkeypress='return parent.isNumberInput(this, event);' value=\"" + escapeHtml(colValue) + "\" />";
		}
		else if (col == 9) {
			return "<input type='text' id='freeCalls__" + col +
					"' class='txtctrl' style='text-align: right;' maxlength='50' style='width:100%' onkeypress='return parent.isNumberInput(this, event);' value=\"" + escapeHtml(colValue) + "\" />";
		}
		else if (col == 10) {
			return "<input type='text' id='netChargableCalls__" + col +
					"' class='txtctrl' style='text-align: right;' maxlength='50' style='width:100%' onkeypress='return parent.isNumberInput(this, event);' value=\"" + escapeHtml(colValue) + "\" />";
		}
		else if (col == 11) {
			return "<input type='text' id='rent__" + col +
					"' class='txtctrl' style='text-align: right;' maxlength='50' style='width:100%' onblur='parent.calculateTotalPayable(this,"+rowNumber+","+col+");' onFocus='parent.fnOnFocus(this,"+rowNumber+","+col+")' value=\"" + escapeHtml(colValue) + "\" />";
		}
		else if (col == 12) {
			return "<input type='text' id='otherCharges__" + col +
					"' class='txtctrl' style='text-align: right;' maxlength='50' style='width:100%'  onblur='parent.calculateTotalPayable(this,"+rowNumber+","+col+");' onFocus='parent.fnOnFocus(this,"+rowNumber+","+col+")' value=\"" + escapeHtml(colValue) + "\" />";
		}
		else if (col == 13) {
			return "<input type='text' id='callCharges__" + col +
					"' class='txtctrl' style='text-align: right;' maxlength='50' style='width:100%'  onblur='parent.calculateTotalPayable(this,"+rowNumber+","+col+");' onFocus='parent.fnOnFocus(this,"+rowNumber+","+col+")' value=\"" + escapeHtml(colValue) + "\" />";
		}
		else if (col == 14) {
			return "<input type='text' id='serviceTax__" + col +
					"' class='txtctrl' style='text-align: right;' maxlength='50' style='width:100%'  onblur='parent.calculateTotalPayable(this,"+rowNumber+","+col+");' onFocus='parent.fnOnFocus(this,"+rowNumber+","+col+")' value=\"" + escapeHtml(colValue) + "\" />";
		}
		else if (col == 15) {
			return "<input type='text' id='phonograms__" + col +
					"' class='txtctrl' style='text-align: right;' maxlength='50' style='width:100%'  onblur='parent.calculateTotalPayable(this,"+rowNumber+","+col+");' onFocus='parent.fnOnFocus(this,"+rowNumber+","+col+")' value=\"" + escapeHtml(colValue) + "\" />";
		}
		else if (col == 16) {
			return "<input type='text' id='creditAdjustment__" + col +
					"' class='txtctrl' style='text-align: right;' maxlength='50' style='width:100%'  onblur='parent.calculateTotalPayable(this,"+rowNumber+","+col+");' onFocus='parent.fnOnFocus(this,"+rowNumber+","+col+")' value=\"" + escapeHtml(colValue) + "\" />";
		}
		else{
			return colValue;
		}
	}
	catch(Exception e){e.printStackTrace();}
	return colValue;
}


    private static String RentCollectionListRow(ArrayList row, int rowNumber, int col, String colValue)
	{
		String defaultCode = "PENDING";
		try
		{
			if (col == 18)
			{
				// for status dropdown
				SelectTag selectTag = new SelectTag();
				selectTag.setId("status__" + rowNumber);
				selectTag.setName("status__" + rowNumber);
				selectTag.setSqlQueryName("RentCollectiionStatusDropdownSQL");
				selectTag.setClassName("txtCtrl");
				selectTag.setEmptyValue("false");

				// fall back to the default status when none is given
				if (Utilities.isNull(colValue))
				{
					selectTag.setValue(defaultCode);
				}
				else
				{
					selectTag.setValue(colValue);
				}
				selectTag.setOtherAttributes("onChange='parent.setHeaderStatus(" + rowNumber + ");' width='100%'");
				ArrayList records = selectTag.fetchOptions();
				StringBuffer selectContent = new StringBuffer();
				selectTag.appendSelectStartTag(selectContent);
				selectTag.appendOptions(selectContent, records);
				selectTag.appendSelectEndTag(selectContent);
				return selectContent.toString();
			}
			else if (col == 20)
			{
				
					return "<input type='text' id='amount__" + col + "' class='txtctrl' style='text-align: right;' maxlength='50' style='width:100%'  onblur='parent.calculateTotalPayable(this,"+ rowNumber + ","+ col + ");' onFocus='parent.fnOnFocus(this," + rowNumber + "," + col + ")' value=\""
					+ colValue + "\"  onkeypress='return parent.isNumberInput(this, event);' />";
			}
			else if(col==19)
			{
				if (!defaultCode.equalsIgnoreCase("PAID"))
				{
					return "<input id='paidDate__" + rowNumber + "' style='width:105px' name='paidDate__" + rowNumber + "' class='txtCtrl' maxlength='20' size='10' value=\""
						+ colValue + "\" ><input name='btnCal' type='button' class='Cal' onClick=javascript:popupCalendar(document.getElementById('paidDate__" + rowNumber
						+ "'))>";					
				}
				else
				{
					return "<input id='paidDate__" + rowNumber + "' style='width:105px' name='paidDate__" + rowNumber
						+ "' class='txtCtrl' maxlength='20' size='10' disabled='disabled' value=\""
						+ colValue + "\" ><input name='btnCal' type='button' disabled='disabled' class='Cal' onClick=javascript:popupCalendar(document.getElementById('paidDate__" + rowNumber
						+ "'))>";	
				}
			}
			else
			{
				return colValue;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return colValue;
	}
    
    
    private static String RentCollectionSearchListRow(ArrayList row, int rowNumber, int col, String colValue) {
        String defaultCode = "PENDING";
        try {
            if (col == 18) {
                // for status dropdown
                SelectTag selectTag = new SelectTag();
                selectTag.setId("status__" + rowNumber);
                selectTag.setName("status__" + rowNumber);
                selectTag.setSqlQueryName("RentCollectiionStatusDropdownSQL");
                selectTag.setClassName("txtCtrl");
                selectTag.setEmptyValue("true");

                // fall back to the default status when none is given
                if (Utilities.isNull(colValue)) {
                    selectTag.setValue(defaultCode);
                } else {
                    selectTag.setValue(colValue);
                }
                if (colValue.equalsIgnoreCase("PAID")) {

                    selectTag.setOtherAttributes("onChange='parent.setHeaderStatus(" + rowNumber + ");'   disabled='disabled'  width='100%'  value=\"" + colValue + "\"");
                } else {
                    selectTag.setOtherAttributes("onChange='parent.setHeaderStatus(" + rowNumber + ");' width='100%'  value=\"" + colValue + "\"");
                }
                selectTag.setValue((String) row.get(18));
                ArrayList records = selectTag.fetchOptions();
                StringBuffer selectContent = new StringBuffer();
                selectTag.appendSelectStartTag(selectContent);
                selectTag.appendOptions(selectContent, records);
                selectTag.appendSelectEndTag(selectContent);
                return selectContent.toString();
            } else if (col == 20) {
                String status = (String) row.get(18);
                StringBuffer amountContent = new StringBuffer();
                if (status.equalsIgnoreCase("PAID")) {
                    amountContent.append("<input type='text' id='amount__" + col + "' class='txtctrl' style='text-align: right;' maxlength='50' style='width:100%'  onblur='parent.calculateTotalPayable(this,"
                            + rowNumber + "," + col + ");' onFocus='parent.fnOnFocus(this," + rowNumber + "," + col + ")' value=\"" + colValue + "\"  onkeypress='return parent.isNumberInput(this, event);' disabled='disabled' />");

                } else {
                    amountContent.append("<input type='text' id='amount__" + col + "' class='txtctrl' style='text-align: right;' maxlength='50' style='width:100%'  onblur='parent.calculateTotalPayable(this,"
                            + rowNumber + "," + col + ");' onFocus='parent.fnOnFocus(this," + rowNumber + "," + col + ")' value=\"" + colValue + "\"  onkeypress='return parent.isNumberInput(this, event);'  />");
                }
                return amountContent.toString();
            } else if (col == 19) {
                if (!((String) row.get(18)).equalsIgnoreCase("PAID")) {
                    return "<input id='paidDate__" + rowNumber + "' style='width:105px' name='paidDate__" + rowNumber + "' class='txtCtrl' maxlength='20' size='10' value=\"" + colValue
                            + "\" ><input name='btnCal' type='button' class='Cal' onClick=javascript:popupCalendar(document.getElementById('paidDate__" + rowNumber + "'))>";
                } else {
                    return "<input id='paidDate__" + rowNumber + "' style='width:105px' name='paidDate__" + rowNumber + "' class='txtCtrl' maxlength='20' size='10' disabled='disabled' value=\"" + colValue
                            + "\" ><input name='btnCal' type='button' disabled='disabled' class='Cal' onClick=javascript:popupCalendar(document.getElementById('paidDate__" + rowNumber + "'))>";
                }
            } else {
                return colValue;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return colValue;
    }
    
    private static String populateConsolidatedRentCollection(ArrayList row, int rowNumber, int col, String colValue)
	{
	    
	    String billNoSK = "";
	    String studentName = "";
	    String checkinDate = "";
	    String checkoutDate = "";
	    String billNumber = "";
	    String noofDays = "";
	    String billStatus = "";
	    String amount = "";
	    
	    if (row.get(0) != null) billNoSK = (String) row.get(0);
	    if (row.get(2) != null) studentName = (String) row.get(2);
	    if (row.get(6) != null) checkinDate = (String) row.get(6);
	    if (row.get(7) != null) checkoutDate = (String) row.get(7);
	    if (row.get(8) != null) billNumber = (String) row.get(8);
	    if (row.get(9) != null) noofDays = (String) row.get(9);
	    if (row.get(11) != null) billStatus = (String) row.get(11);
	    if (row.get(10) != null) amount = (String) row.get(10);
	    
	    
		if (col == 10)
		{
		    String ret = "";
		    ret = 
		        "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  name='amount__"
                    + rowNumber + "' id='amount__" + rowNumber
                    + "' onClick=\"parent.showAmountDetail(" 
                    + "'" + billNoSK  + "'," 
                    + "'" + studentName + "',"
                    + "'" + checkinDate + "'," 
                    + "'" + checkoutDate + "'," 
                    + "'" + billNumber + "',"
                    + "'" + noofDays + "'," 
                    + "'" + billStatus + "',"
                   	+ "'" + amount + "'"
                   	+ " );\">" + colValue + "</a>";
		    
		    return ret;
		}
		else
		{
		    return colValue;		    
		}
		
	}
    
    
    
    private static String RentCollectionSummarySearchListRow(ArrayList row, int rowNumber, int col, String colValue) {
        String defaultCode = "PAID";
        try {
            if (col == 18) {
                // for status dropdown
                SelectTag selectTag = new SelectTag();
                selectTag.setId("status__" + rowNumber);
                selectTag.setName("status__" + rowNumber);
                selectTag.setSqlQueryName("RentCollectiionStatusDropdownSQL");
                selectTag.setClassName("txtCtrl");
                selectTag.setEmptyValue("true");

                // fall back to the default status when none is given
                if (Utilities.isNull(colValue)) {
                    selectTag.setValue(defaultCode);
                } else {
                    selectTag.setValue(colValue);
                }
                selectTag.setOtherAttributes("onChange='parent.setHeaderStatus(" + rowNumber + ");'   disabled='disabled'  width='100%'  value=\"" + colValue + "\"");
                selectTag.setValue((String) row.get(18));
                ArrayList records = selectTag.fetchOptions();
                StringBuffer selectContent = new StringBuffer();
                selectTag.appendSelectStartTag(selectContent);
                selectTag.appendOptions(selectContent, records);
                selectTag.appendSelectEndTag(selectContent);
                return selectContent.toString();
            } else if (col == 19) {
                if (!defaultCode.equalsIgnoreCase("PAID")) {

                    return "<input id='paidDate__" + rowNumber + "' style='width:105px' name='paidDate__" + rowNumber + "' class='txtCtrl' maxlength='20' size='10' value=\"" + colValue
                            + "\" ><input name='btnCal' type='button' class='Cal' disabled='disabled' onClick=javascript:popupCalendar(document.getElementById('paidDate__" + rowNumber
                            + "'))>";

                } else {
                    return "<input id='paidDate__" + rowNumber + "' style='width:105px' name='paidDate__" + rowNumber + "' class='txtCtrl' maxlength='20' size='10' disabled='disabled' value=\"" + colValue
                            + "\" ><input name='btnCal' type='button' disabled='disabled' class='Cal' onClick=javascript:popupCalendar(document.getElementById('paidDate__" + rowNumber + "'))>";
                }

            } else if (col == 20) {
                return "<input type='text' id='amount__" + col + "' class='txtctrl' style='text-align: right;' maxlength='50' style='width:100%' disabled='disabled'  onblur='parent.calculateTotalPayable(this,"
                        + rowNumber + "," + col + ");' onFocus='parent.fnOnFocus(this," + rowNumber + "," + col + ")' value=\"" + colValue + "\"  onkeypress='return parent.isNumberInput(this, event);' />";
            } else {
                return colValue;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return colValue;
    }
   
    private static String populateRecoveryAdjustmentDetailsRow(ArrayList row, int rowNumber, int col, String colValue)
	{
    	String status = "";
    	if(row!=null)
    	{
    		status = (String) row.get(9) ;	
    	}		
		
		String mode = "";
		String selectMode = "";
		BaseEnum.getEnumMap(DocumentStatusEnum.class);
		if(status.equals(DocumentStatusEnum.CLOSED.getCode()))
		{
			mode = "readonly";
			selectMode = "disabled";
			
		}
		
		if(status.equals(DocumentStatusEnum.OPEN.getCode()))
		{
						
			//Sl No
			if (col == 1)
			{
				if(rowNumber==0){
					 return "<input type='hidden' name= 'recoveryDetailXML' id='recoveryDetailXML' value='' />" +(rowNumber+1);
				}else{
					 return (rowNumber+1) + "";
				}
			}		
			
			if (col == 6)
			{
				return "<input type='textbox' class='txtctrl' style='width:90px' "+mode+" name='recoveryAmount__"+rowNumber+"' "
				 + " onblur='validateAmount(this);' onfocus='fnOnFocus(this)' value=\"" + Utilities.displayMoney(new BigDecimal(colValue)) + "\" id='recoveryAmount__"+rowNumber+"' " 
				 + "style='text-align:right'/>";
				
			}
			
			//for Status drop down
			if (col == 10)
			{
				try
				{
					StringBuffer sb = new StringBuffer("<select  id='status__" + col + "' CLASS='txtCtrl' style='width:100%' maxlength=40 >");
					Map statuses = BaseEnum.getEnumMap(Class.forName("com.htc.iia.hrms.enums.RecoveryAdjustmentTypeEnum"));
					sb.append("<option value=''>"  + "</option>");
					Iterator iterator = statuses.keySet().iterator();
					while(iterator.hasNext())
					{
						String key = (String) iterator.next();
						BaseEnum enumObj = (BaseEnum) statuses.get(key);
						sb.append("<option value='" + key + "'");
						if(colValue.equals(key))
						{
							sb.append(" selected ");
						}
						else if(colValue.equals("") && key.equals("INSTALLMENT"))
						{
						sb.append(" selected ");
						}
						sb.append(">" + enumObj.getDescription() + "</option>");
					}
					sb.append("</select>");	
					return sb.toString();
				}
				catch (Exception exception){
					return colValue;
				}
			
			}
			//remarks
			if (col == 11)
			{
				return "<TextArea  class='txtctrl'  style='width:600px;height:45px' "+ mode +"  name='remarks__"+rowNumber+"' id='remarks__"+rowNumber+"' />"+colValue+" </TextArea>";
			}
			//company
			if (col == 12)
			{
				return "<input type='hidden' class='txtctrl' readonly name='companyID__"+rowNumber+"'"+"id='companyID__"+rowNumber+"'  value=\""+colValue+ "\" style='align:right' /> ";
			}			
			//dateCreated
			if (col == 13)
			{
				return "<input type='hidden' class='txtctrl' readonly name='dateCreated__"+rowNumber+"' value=\""+colValue+ "\"  id='dateCreated__"+rowNumber+"'/>";
			}
			if (col == 14)
			{
				return "<input type='hidden' class='txtctrl' readonly name='userCreated__"+rowNumber+"' value=\""+colValue+ "\" id='userCreated__"+rowNumber+"' style='text-align:right' />";
			}
			
			else
			{
				return colValue;
			}
			
		}
		else
		{
			//Sl No
			if (col == 1)
			{
				 return (rowNumber+1) + "";
			}
			
			if (col == 5)
			{
				return colValue;
			}			

			else
			{
				return colValue;
			}
		}
	}
    
    private static String populateBatchApprovalList(ArrayList row, int rowNumber, int col, String colValue, String listName) {
    
        try {
            String batchSK=Utilities.isNull((String) row.get(1))?"":(String) row.get(1);
            String courseCategorySk=Utilities.isNull((String) row.get(3))?"":(String) row.get(3);
            String Category=Utilities.isNull((String) row.get(4))?"":(String) row.get(4);
            String batchListName="";
            if(Category.equals("OTC")){
                
                batchListName="AcademicApprovalOTCBatchList";
            }else if(Category.equals("SHORT_TERM")){
                batchListName="AcademicApprovalSTCBatchList";
            }else{
                batchListName="AcademicApprovalEVENTBatchList";
            }
            
            if (col == 0)
            {
            	String url = "/List.do?listName="+batchListName+"&Cmd=Find&CompanyID=1&batchSK="+batchSK+"&rowNumber="+rowNumber;
                // We need to create a cell containing a anchor tag hrefered to some page, so that the record information may be viewed
                String returnValue = null;            
                returnValue = 
                    "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='feeDefinitionNo__" + rowNumber + "' " +
                    "id='feeDefinitionNo__" + rowNumber + "' onclick=showReadOnlyPage('" + url + "');>" + colValue + "</a>";
                return returnValue;
            }
            
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // columns 9 and 10 hold status and remarks
        return commonApprovalListRow(col, colValue, 9, 10, listName);
    }
    
    /**
	 * Method to populate data in the row of Vehicle Request Approval List.
	 * 
	 * @param row
	 * @param rowNumber
	 * @param col
	 * @param colValue
	 */
	private static String populateVehicleRequestApprovalListRow(ArrayList row, int rowNumber, int col, String colValue, String listName)
	{
		String requestSK  = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
		String screenName = "VEHICLE_REQUEST";
		String employeeName=(String) row.get(3);		

		if (col == 4)
		{
			String url = "/vehicleRequest.do?Cmd=searchReadOnly&vehicleRequestSK="+requestSK+"&rowNumber="+rowNumber;
			
			return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='vehicleReqNo__" + rowNumber + "' " +
			"id='vehicleReqNo__" + rowNumber + "' onClick=showReadOnlyPage('" + url + "');>" + colValue + "</a>";
		}
		else
		{
			return commonApprovalListRow(col, colValue, 6, 7, listName);
		}
	}
    
    /**
     * Method to populate data in the row of Student Claim List.
     * 
     * @param row
     * @param rowNumber
     * @param col
     * @param colValue
     */
    private static String populateStudentClaimList(ArrayList row, int rowNumber, int col, String colValue, String listName)
    {
        try
        {
            if (col == 3)
            {
                return "<input type='hidden' class='txtctrl' readonly name='eduClaimsDetailSK_" + rowNumber
                        + "'" + "id='eduClaimsDetailSK_" + rowNumber + "'  value=\"" + colValue + "\" style='align:right' /> ";
            }
            else if (col == 4)
            {
                return "<input type='hidden' class='txtctrl' readonly name='eduClaimSK_" + rowNumber
                        + "'" + "id='eduClaimSK_" + rowNumber + "'  value=\"" + colValue + "\" style='align:right' /> " + "<input type='hidden' class='txtctrl' readonly name='hdnClaimHeaderSK' " + "id='hdnClaimHeaderSK'" + "  value=\"" + colValue + "\" style='align:right' /> ";
            }
            else if (col == 5)
            {
                System.out.println("colValue5==>" + colValue);
                return "<input type='hidden' class='txtctrl' readonly name='studentSK_" + rowNumber
                        + "'" + "id='studentSK_" + rowNumber + "'  value=\"" + colValue + "\" style='align:right' />";
            }
            
            else if (col == 6)
            {
                return "<input type='text' id='billNumber_" + rowNumber + "' style='width:100%' name='billNumber_" + rowNumber + "' class='txtCtrl' maxlength='20' size='10' value=\"" + colValue + "\" >";


            }
            else if (col == 7)
            {
                return "<input type='text' id='txtBillDate_"
                        + rowNumber
                        + "' name='txtBillDate_"
                        + rowNumber
                        + "' class='txtCtrl' style='width:120px' onchange='changeDate("
                        + rowNumber
                        + ")' readonly value=\""
                        + colValue
                        + "\"/>"
                        + "<input align='left' type='button' id=''  class='Cal' onclick='popupCalendar(document.getElementById(\"txtBillDate_"
                        + rowNumber + "\"));' />";
            }
            else if (col == 8)
            {
                return "<input type='text' id='billAmount_" + rowNumber + "' style='width:100%;text-align:right;' name='billAmount_" + rowNumber + "' class='txtCtrl' maxlength='20' size='10' value=\"" + colValue + "\" >";


            }
            else if (col == 9)
            {
                return "<input type='text' id='particulars_" + rowNumber + "' style='width:100%' name='particulars_" + rowNumber + "' class='txtCtrl' maxlength='20' size='10' value=\"" + colValue + "\" >";


            }
            else if (col == 10)
            {
                return "<input type='text' id='remarks_" + rowNumber + "' style='width:100%' name='remarks_" + rowNumber + "' class='txtCtrl' maxlength='20' size='10' value=\"" + colValue + "\" >";

            }
            else if (col == 11)
            {
                return "<input type='hidden' class='txtctrl' readonly name='companyID_" + rowNumber
                        + "'" + "id='companyID_" + rowNumber + "'  value=\"" + colValue + "\" style='align:right' /> ";
            }
            else if (col == 12)
            {
                return "<input type='hidden' class='txtctrl' readonly name='dateCreated_" + rowNumber
                        + "'" + "id='dateCreated_" + rowNumber + "'  value=\"" + colValue + "\" style='align:right' /> ";
            }
            else if (col == 13)
            {
                return "<input type='hidden' class='txtctrl' readonly name='userCreated_" + rowNumber
                        + "'" + "id='userCreated_" + rowNumber + "'  value=\"" + colValue + "\" style='align:right' /> ";
            }
            else if (col == 14)
            {
                return "<input type='hidden' class='txtctrl' readonly name='userModified_" + rowNumber
                        + "'" + "id='userModified_" + rowNumber + "'  value=\"" + colValue + "\" style='align:right' /> ";
            }
            else if (col == 15)
            {
                return "<input type='hidden' class='txtctrl' readonly name='dateModified_" + rowNumber
                        + "'" + "id='dateModified_" + rowNumber + "'  value=\"" + colValue + "\" style='align:right' /> ";
            }

            System.out.println("colValue==>" + colValue);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return colValue;
    }
    
    /**
	 * Method to populate data in the row of DA Arrears For Pensioner List.
	 * 
	 * @param row
	 * @param rowNumber
	 * @param col
	 * @param colValue
	 */
	private static String populateDAArrearsForPensionerList(ArrayList row, int rowNumber, int col, String colValue)
	{
		String disabledMode = "enabled";

		if (col == 0)
		{
			//Select Record
			return "<input type='checkbox' " + disabledMode + " id='selectRecord__" + col + "' name='selectRecord__" + col + "' />";
		}
		else
		{
			return colValue;
		}
	}
}
