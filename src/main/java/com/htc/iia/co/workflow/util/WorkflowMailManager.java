/*
 * Routes each workflow mail event to one of eight module mail managers: PurchaseMailManager,
 * HRMSMailManager, VehicleMailManager, PayrollMailManager, ClaimsMailManager, StoresMailManager,
 * AcademicMailManager and AccommodationMailManger. Callers get the shared instance from
 * getInstance and call the method for their event. That method fetches the target manager's
 * instance on each call and passes the same WorkflowEmailIB through. The one exception is
 * escalation delay, which passes an ArrayList. The class keeps no instance state, so calls may
 * come in any order, and any exception a manager throws reaches the caller unchanged because
 * nothing here catches it. Only the temporary-advance and employee-allowance approved paths send a
 * second mail after the first.
 */
package com.htc.iia.co.workflow.util;

import com.htc.iia.co.workflow.vo.WorkflowEmailIB;

import java.util.ArrayList;

/*
 * Dispatches workflow mail requests to the module-specific mail managers.
 */
public class WorkflowMailManager {
	/**
	 * Created eagerly when the class is initialised, which the JVM does once per class loader, so
	 * getInstance never returns null and needs no locking or lazy check.
	 */
	private static WorkflowMailManager _instance = new WorkflowMailManager();
	
	/**
	 * Protected rather than private, so same-package classes and subclasses can still construct
	 * more instances; a single instance holds only as long as callers go through getInstance. A
	 * subclass could override any of the dispatch methods to change where a mail goes.
	 */
	protected WorkflowMailManager() {
	}

	/**
	 * Returns the same object on every call. The class has no instance fields, so sharing this
	 * object across threads shares no mutable state held by this class.
	 */
	public static WorkflowMailManager getInstance() {
		return _instance;
	}
	
	/**
	 * Purchase events start here. Each method in this group looks up PurchaseMailManager on every
	 * call instead of caching it, so the target is whatever that class's getInstance returns at
	 * call time. A checked or runtime exception from the manager propagates, because the method
	 * declares throws Exception and catches nothing.
	 */
	public void sendMailForPurchaseApproval( WorkflowEmailIB inBean) throws Exception{
		
		PurchaseMailManager mail = PurchaseMailManager.getInstance();
		
		mail.sendMailForPurchaseApproval(inBean);
	}
	
	/**
	 * Each purchase method maps one-to-one onto the same-named PurchaseMailManager method with the
	 * same bean. Adding a new event therefore needs a matching method on the manager first, or
	 * this class will not compile.
	 */
	public void sendMailForIndentApproval( WorkflowEmailIB inBean) throws Exception{
		
		PurchaseMailManager mail = PurchaseMailManager.getInstance();
		
		mail.sendMailForIndentApproval(inBean);
	}
	
	public void sendMailForIndentApproved( WorkflowEmailIB inBean) throws Exception{
		
		PurchaseMailManager mail = PurchaseMailManager.getInstance();
		
		mail.sendMailForIndentApproved(inBean);
	}
	
	/**
	 * Tender request, tender response and response amendment follow the same Approval/Approved
	 * pairing. Each half is a separate entry point, so sending both mails for one step means
	 * calling both methods.
	 */
	public void sendMailForTenderRequestApproval( WorkflowEmailIB inBean) throws Exception{
		
		PurchaseMailManager mail = PurchaseMailManager.getInstance();
		
		mail.sendMailForTenderRequestApproval(inBean);
	}
	
	public void sendMailForTenderRequestApproved( WorkflowEmailIB inBean) throws Exception{
		
		PurchaseMailManager mail = PurchaseMailManager.getInstance();
		
		mail.sendMailForTenderRequestApproved(inBean);
	}
	
	public void sendMailForTenderResponseApproval( WorkflowEmailIB inBean) throws Exception{
		
		PurchaseMailManager mail = PurchaseMailManager.getInstance();
		
		mail.sendMailForTenderResponseApproval(inBean);
	}
	
	public void sendMailForTenderResponseApproved( WorkflowEmailIB inBean) throws Exception{
		
		PurchaseMailManager mail = PurchaseMailManager.getInstance();
		
		mail.sendMailForTenderResponseApproved(inBean);
	}
	
	public void sendMailForTenderResponseAmendmentApproval( WorkflowEmailIB inBean) throws Exception{
		
		PurchaseMailManager mail = PurchaseMailManager.getInstance();
		
		mail.sendMailForTenderResponseAmendmentApproval(inBean);
	}
	
	public void sendMailForTenderResponseAmendmentApproved( WorkflowEmailIB inBean) throws Exception{
		
		PurchaseMailManager mail = PurchaseMailManager.getInstance();
		
		mail.sendMailForTenderResponseAmendmentApproved(inBean);
	}
	
	/**
	 * Purchase-order and work-order amendments route to PurchaseMailManager like the base orders
	 * further down. Nothing here checks that the bean actually describes an amendment; the manager
	 * receives it as given.
	 */
	public void sendMailForPurchaseOrderAmendmentApproval( WorkflowEmailIB inBean) throws Exception{
		
		PurchaseMailManager mail = PurchaseMailManager.getInstance();
		
		mail.sendMailForPurchaseOrderAmendmentApproval(inBean);
	}
	
	public void sendMailForPurchaseOrderAmendmentApproved( WorkflowEmailIB inBean) throws Exception{
		
		PurchaseMailManager mail = PurchaseMailManager.getInstance();
		
		mail.sendMailForPurchaseOrderAmendmentApproved(inBean);
	}
	
	public void sendMailForWorkOrderAmendmentApproval( WorkflowEmailIB inBean) throws Exception{
		
		PurchaseMailManager mail = PurchaseMailManager.getInstance();
		
		mail.sendMailForWorkOrderAmendmentApproval(inBean);
	}
	
	public void sendMailForWorkOrderAmendmentApproved( WorkflowEmailIB inBean) throws Exception{
		
		PurchaseMailManager mail = PurchaseMailManager.getInstance();
		
		mail.sendMailForWorkOrderAmendmentApproved(inBean);
	}
	
	public void sendMailForPurchaseOrderApproval( WorkflowEmailIB inBean) throws Exception{
		
		PurchaseMailManager mail = PurchaseMailManager.getInstance();
		
		mail.sendMailForPurchaseOrderApproval(inBean);
	}
	
	public void sendMailForPurchaseOrderApproved( WorkflowEmailIB inBean) throws Exception{
		
		PurchaseMailManager mail = PurchaseMailManager.getInstance();
		
		mail.sendMailForPurchaseOrderApproved(inBean);
	}
	
	public void sendMailForWorkOrderApproval( WorkflowEmailIB inBean) throws Exception{
		
		PurchaseMailManager mail = PurchaseMailManager.getInstance();
		
		mail.sendMailForWorkOrderApproval(inBean);
	}
	
	public void sendMailForWorkOrderApproved( WorkflowEmailIB inBean) throws Exception{
		
		PurchaseMailManager mail = PurchaseMailManager.getInstance();
		
		mail.sendMailForWorkOrderApproved(inBean);
	}
	
	public void sendMailForContingencyPurchaseApproval( WorkflowEmailIB inBean) throws Exception{
		
		PurchaseMailManager mail = PurchaseMailManager.getInstance();
		
		mail.sendMailForContingencyPurchaseApproval(inBean);
	}
	
	public void sendMailForContingencyPurchaseApproved( WorkflowEmailIB inBean) throws Exception{
		
		PurchaseMailManager mail = PurchaseMailManager.getInstance();
		
		mail.sendMailForContingencyPurchaseApproved(inBean);
	}
	
	/**
	 * Fixed-rate contract approval keeps the same shape. Of the two blank-line gaps around it,
	 * neither affects behaviour, since each method stands alone.
	 */
	public void sendMailForFixedRateContractApproval( WorkflowEmailIB inBean) throws Exception{
		
		PurchaseMailManager mail = PurchaseMailManager.getInstance();
		
		mail.sendMailForFixedRateContractApproval(inBean);
	}
	
	
	public void sendMailForFixedRateContractApproved( WorkflowEmailIB inBean) throws Exception{
		
		PurchaseMailManager mail = PurchaseMailManager.getInstance();
		
		mail.sendMailForFixedRateContractApproved(inBean);
	}
	
	/**
	 * Placed far from sendMailForPurchaseApproval at the top, but routed to the same manager.
	 * Method order in this class has no effect on which mail is sent.
	 */
	public void sendMailForPurchaseApproved( WorkflowEmailIB inBean) throws Exception{
		
		PurchaseMailManager mail = PurchaseMailManager.getInstance();
		
		mail.sendMailForPurchaseApproved(inBean);
	}
	
	/**
	 * HRMS events begin here. Each hands the bean to HRMSMailManager with one call and keeps
	 * nothing between calls, so two events for the same employee are independent.
	 */
	public void sendMailForHiredAccommodationMakePayment( WorkflowEmailIB inBean) throws Exception{
		
		HRMSMailManager mail = HRMSMailManager.getInstance();
		
		mail.sendMailForHiredAccommodationMakePayment(inBean);
	}
	
	public void sendMailForAccommodationRequestApproval( WorkflowEmailIB inBean) throws Exception{
		
		HRMSMailManager mail = HRMSMailManager.getInstance();
		
		mail.sendMailForAccommodationRequestApproval(inBean);
	}
	
	public void sendMailForAccommodationRequestApproved( WorkflowEmailIB inBean) throws Exception{
		
		HRMSMailManager mail = HRMSMailManager.getInstance();
		
		mail.sendMailForAccommodationRequestApproved(inBean);
	}
	
	public void sendMailForAllocationRequestApproval( WorkflowEmailIB inBean) throws Exception{
		
		HRMSMailManager mail = HRMSMailManager.getInstance();
		
		mail.sendMailForAllocationRequestApproval(inBean);
	}
	
	public void sendMailForAllocationRequestApproved( WorkflowEmailIB inBean) throws Exception{
		
		HRMSMailManager mail = HRMSMailManager.getInstance();
		
		mail.sendMailForAllocationRequestApproved(inBean);
	}
	
	/**
	 * Career management, commutation, leave encashment, pension and salary details continue the
	 * HRMS pairs. Each forwards to the identically named HRMSMailManager method.
	 */
	public void sendMailForCareerManagementApproval( WorkflowEmailIB inBean) throws Exception{
		
		HRMSMailManager mail = HRMSMailManager.getInstance();
		
		mail.sendMailForCareerManagementApproval(inBean);
	}
	
	public void sendMailForCareerManagementApproved( WorkflowEmailIB inBean) throws Exception{
		
		HRMSMailManager mail = HRMSMailManager.getInstance();
		
		mail.sendMailForCareerManagementApproved(inBean);
	}
	
	public void sendMailForCommutationApproval( WorkflowEmailIB inBean) throws Exception{
		
		HRMSMailManager mail = HRMSMailManager.getInstance();
		
		mail.sendMailForCommutationApproval(inBean);
	}
	
	public void sendMailForCommutationApproved( WorkflowEmailIB inBean) throws Exception{
		
		HRMSMailManager mail = HRMSMailManager.getInstance();
		
		mail.sendMailForCommutationApproved(inBean);
	}
	
	public void sendMailForLeaveEncashmentApproval( WorkflowEmailIB inBean) throws Exception{
		
		HRMSMailManager mail = HRMSMailManager.getInstance();
		
		mail.sendMailForLeaveEncashmentApproval(inBean);
	}
	
	
	/**
	 * The name must match HRMSMailManager exactly as written on both sides. Renaming only one side
	 * breaks compilation rather than silently rerouting.
	 */
	public void sendMailForLeaveEncahmentApproved( WorkflowEmailIB inBean) throws Exception{
		
		HRMSMailManager mail = HRMSMailManager.getInstance();
		
		mail.sendMailForLeaveEncahmentApproved(inBean);
	}
	
	public void sendMailForEmployeePensionApproval( WorkflowEmailIB inBean) throws Exception{
		
		HRMSMailManager mail = HRMSMailManager.getInstance();
		
		mail.sendMailForEmployeePensionApproval(inBean);
	}
	
	public void sendMailForEmployeePensionApproved( WorkflowEmailIB inBean) throws Exception{
		
		HRMSMailManager mail = HRMSMailManager.getInstance();
		
		mail.sendMailForEmployeePensionApproved(inBean);
	}
	
	public void sendMailForEmployeeSalaryDetailsApproval( WorkflowEmailIB inBean) throws Exception{
		
		HRMSMailManager mail = HRMSMailManager.getInstance();
		
		mail.sendMailForEmployeeSalaryDetailsApproval(inBean);
	}
	
	public void sendMailForEmployeeSalaryDetailsApproved( WorkflowEmailIB inBean) throws Exception{
		
		HRMSMailManager mail = HRMSMailManager.getInstance();
		
		mail.sendMailForEmployeeSalaryDetailsApproved(inBean);
	}
	
	public void sendMailForArrearApproval( WorkflowEmailIB inBean) throws Exception{
		
		HRMSMailManager mail = HRMSMailManager.getInstance();
		
		mail.sendMailForArrearApproval(inBean);
	}
	
	public void sendMailForArrearApproved( WorkflowEmailIB inBean) throws Exception{
		
		HRMSMailManager mail = HRMSMailManager.getInstance();
		
		mail.sendMailForArrearApproved(inBean);
	}
	
	/**
	 * The super-annuation, job vacancy, increment, leave and loans methods differ only in
	 * indentation from the HRMS methods above. Their routing is identical.
	 */
	public void sendMailForEmployeeSuperAnnuationApproval( WorkflowEmailIB inBean) throws Exception{
			
			HRMSMailManager mail = HRMSMailManager.getInstance();
			
			mail.sendMailForEmployeeSuperAnnuationApproval(inBean);
	}
	
	public void sendMailForEmployeeSuperAnnuationApproved( WorkflowEmailIB inBean) throws Exception{
			
			HRMSMailManager mail = HRMSMailManager.getInstance();
			
			mail.sendMailForEmployeeSuperAnnuationApproved(inBean);
	}
	
	
	public void sendMailForJobVacancyApproval( WorkflowEmailIB inBean) throws Exception{
			
			HRMSMailManager mail = HRMSMailManager.getInstance();
			
			mail.sendMailForJobVacancyApproval(inBean);
	}
	
	public void sendMailForJobVacancyApproved( WorkflowEmailIB inBean) throws Exception{
			
			HRMSMailManager mail = HRMSMailManager.getInstance();
			
			mail.sendMailForJobVacancyApproved(inBean);
	}
	
	public void sendMailForEmployeeIncrementApproval( WorkflowEmailIB inBean) throws Exception{
			
			HRMSMailManager mail = HRMSMailManager.getInstance();
			
			mail.sendMailForEmployeeIncrementApproval(inBean);
	}
	
	
	public void sendMailForEmployeeIncrementApproved( WorkflowEmailIB inBean) throws Exception{
			
			HRMSMailManager mail = HRMSMailManager.getInstance();
			
			mail.sendMailForEmployeeIncrementApproved(inBean);
	}
	
	
	public void sendMailForLeaveApproval( WorkflowEmailIB inBean) throws Exception{
			
			HRMSMailManager mail = HRMSMailManager.getInstance();
			
			mail.sendMailForLeaveApproval(inBean);
	}
	
	public void sendMailForLeaveApproved( WorkflowEmailIB inBean) throws Exception{
			
			HRMSMailManager mail = HRMSMailManager.getInstance();
			
			mail.sendMailForLeaveApproved(inBean);
	}
	
	public void sendMailForLoansAndAdvanceApproval( WorkflowEmailIB inBean) throws Exception{
			
			HRMSMailManager mail = HRMSMailManager.getInstance();
			
			mail.sendMailForLoansAndAdvanceApproval(inBean);
	}
	
	public void sendMailForLoansAndAdvanceApproved( WorkflowEmailIB inBean) throws Exception{
			
			HRMSMailManager mail = HRMSMailManager.getInstance();
			
			mail.sendMailForLoansAndAdvanceApproved(inBean);
	}
	
	/**
	 * Vehicle events use VehicleMailManager. More vehicle methods for approval and allocation
	 * outcomes appear near the end of the class and go to the same manager.
	 */
	public void sendMailForVehicleRequest( WorkflowEmailIB inBean) throws Exception{
		
		VehicleMailManager mail = VehicleMailManager.getInstance();
		
		mail.sendMailForVehicleRequest(inBean);
	}
	
	public void sendMailForApprovedVehicleRequest( WorkflowEmailIB inBean) throws Exception{
		
		VehicleMailManager mail = VehicleMailManager.getInstance();
		
		mail.sendMailForApprovedVehicleRequest(inBean);
	}
	
	public void sendMailForVehicleAllocation( WorkflowEmailIB inBean) throws Exception{
		
		VehicleMailManager mail = VehicleMailManager.getInstance();
		
		mail.sendMailForVehicleAllocation(inBean);
	}
	
	
	/**
	 * This is the only method that takes a list instead of one WorkflowEmailIB, and it is the
	 * reason ArrayList is imported. The wildcard accepts an ArrayList of any element type. The
	 * reference is passed on without being read or copied here, so any check on element type
	 * happens in HRMSMailManager.
	 */
	public void sendMailForEscalationDelay(ArrayList<?> inBean) throws Exception{
		
		HRMSMailManager mail = HRMSMailManager.getInstance();
		
		mail.sendMailForEscalationDelay(inBean);
	}
	
	/**
	 * Payroll events use PayrollMailManager. Payroll, pension single pay slip, single pay slip and
	 * stop salary each come as an Approval/Approved pair.
	 */
	public void sendMailForPayRollApproval( WorkflowEmailIB inBean) throws Exception{
		
		PayrollMailManager mail = PayrollMailManager.getInstance();
		
		mail.sendMailForPayRollApproval(inBean);
	}
	
	public void sendMailForPayRollApproved( WorkflowEmailIB inBean) throws Exception{
		
		PayrollMailManager mail = PayrollMailManager.getInstance();
		
		mail.sendMailForPayRollApproved(inBean);
	}
	
	public void sendMailForPensionSinglePaySlipApproval( WorkflowEmailIB inBean) throws Exception{
		
		PayrollMailManager mail = PayrollMailManager.getInstance();
		
		mail.sendMailForPensionSinglePaySlipApproval(inBean);
	}
	
	public void sendMailForPensionSinglePaySlipApproved( WorkflowEmailIB inBean) throws Exception{
		
		PayrollMailManager mail = PayrollMailManager.getInstance();
		
		mail.sendMailForPensionSinglePaySlipApproved(inBean);
	}
	

	public void sendMailForSinglePaySlipApproval( WorkflowEmailIB inBean) throws Exception{
		
		PayrollMailManager mail = PayrollMailManager.getInstance();
		
		mail.sendMailForSinglePaySlipApproval(inBean);
	}
	
	public void sendMailForSinglePaySlipApproved( WorkflowEmailIB inBean) throws Exception{
		
		PayrollMailManager mail = PayrollMailManager.getInstance();
		
		mail.sendMailForSinglePaySlipApproved(inBean);
	}
	
	public void sendMailForStopSalaryApproval( WorkflowEmailIB inBean) throws Exception{
		
		PayrollMailManager mail = PayrollMailManager.getInstance();
		
		mail.sendMailForStopSalaryApproval(inBean);
	}
	
	public void sendMailForStopSalaryApproved( WorkflowEmailIB inBean) throws Exception{
		
		PayrollMailManager mail = PayrollMailManager.getInstance();
		
		mail.sendMailForStopSalaryApproved(inBean);
	}
	
	/**
	 * Claims events begin here. This is the largest group and all of it goes to ClaimsMailManager,
	 * including enrollment, reimbursements, allowances, advances, referral letters and rejections.
	 */
	public void sendMailForCMSEnrollmentApproval( WorkflowEmailIB inBean) throws Exception{
		
		ClaimsMailManager mail = ClaimsMailManager.getInstance();
		
		mail.sendMailForCMSEnrollmentApproval(inBean);
	}
	
	public void sendMailForCMSEnrollmentApproved( WorkflowEmailIB inBean) throws Exception{
		
		ClaimsMailManager mail = ClaimsMailManager.getInstance();
		
		mail.sendMailForCMSEnrollmentApproved(inBean);
	}
	
	public void sendMailForMedicalReimburseApproval( WorkflowEmailIB inBean) throws Exception{
		
		ClaimsMailManager mail = ClaimsMailManager.getInstance();
		
		mail.sendMailForMedicalReimburseApproval(inBean);
	}
	
	public void sendMailForMedicalReimburseApproved( WorkflowEmailIB inBean) throws Exception{
		
		ClaimsMailManager mail = ClaimsMailManager.getInstance();
		
		mail.sendMailForMedicalReimburseApproved(inBean);
	}
	
	public void sendMailForGeneralReimburseApproval( WorkflowEmailIB inBean) throws Exception{
		
		ClaimsMailManager mail = ClaimsMailManager.getInstance();
		
		mail.sendMailForGeneralReimburseApproval(inBean);
	}
	
	public void sendMailForGeneralReimburseApproved( WorkflowEmailIB inBean) throws Exception{
		
		ClaimsMailManager mail = ClaimsMailManager.getInstance();
		
		mail.sendMailForGeneralReimburseApproved(inBean);
	}
	
	public void sendMailForTravelAllowanceApproval( WorkflowEmailIB inBean) throws Exception{
		
		ClaimsMailManager mail = ClaimsMailManager.getInstance();
		
		mail.sendMailForTravelAllowanceApproval(inBean);
	}
	/**
	 * Temporary advance approval sits between the two travel allowance methods. Its approved
	 * counterpart further down behaves differently because it sends two mails.
	 */
	public void sendMailForTemporaryAdvanceApproval( WorkflowEmailIB inBean) throws Exception{
		
		ClaimsMailManager mail = ClaimsMailManager.getInstance();
		
		mail.sendMailForTemporaryAdvanceApproval(inBean);
	}
	
	public void sendMailForTravelAllowanceApproved( WorkflowEmailIB inBean) throws Exception{
		
		ClaimsMailManager mail = ClaimsMailManager.getInstance();
		
		mail.sendMailForTravelAllowanceApproved(inBean);
	}
	
	/**
	 * Declares no checked exception. This compiles only because
	 * ClaimsMailManager.sendMailForEmployeeAllowanceApproval declares none either, so callers need
	 * no try block here. Runtime exceptions still reach them.
	 */
	public void sendMailForEmployeeAllowanceApproval( WorkflowEmailIB inBean)  {
		
		ClaimsMailManager mail = ClaimsMailManager.getInstance();
		mail.sendMailForEmployeeAllowanceApproval(inBean);
	}
	/**
	 * Sends the approved mail first and then the bill-passing mail, both for the same bean and
	 * with no condition. If the first call throws, the second never runs, so no bill-passing mail
	 * goes out for that bean.
	 */
	public void sendMailForTemporaryAdvanceApproved( WorkflowEmailIB inBean) throws Exception{
		
		ClaimsMailManager mail = ClaimsMailManager.getInstance();
		
		mail.sendMailForTemporaryAdvanceApproved(inBean);
		
		// Runs only after the approved mail returns normally. Both calls get the same bean
		// reference, so any field the first call sets on it is visible to this one.
		mail.sendMailForTemporaryAdvanceBillPassing(inBean);
	}
	/**
	 * A single rejection entry point used for claims generally. Child education has its own
	 * rejection method further down.
	 */
	public void sendMailForClaimRejection( WorkflowEmailIB inBean) throws Exception{
		
		ClaimsMailManager mail = ClaimsMailManager.getInstance();
		
		mail.sendMailForClaimRejection(inBean);
	}
	/**
	 * Declares no checked exception, so neither ClaimsMailManager method called here declares one.
	 * The approved mail is always attempted first.
	 */
	public void sendMailForEmployeeAllowanceApproved( WorkflowEmailIB inBean) {
		
		ClaimsMailManager mail = ClaimsMailManager.getInstance();
		
		// The test after this call compares against the literal, so a null makePayment simply
		// skips the bill-passing mail instead of throwing. With "makePayment" both mails go out.
		// With "MakePayment", an empty string or null, only the approved mail goes out, because
		// equals is case-sensitive and exact.
		mail.sendMailForEmployeeAllowanceApproved(inBean);
		// The bill-passing mail goes out only for the bean queued when the allowance is passed for
		// payment (makePayment, naming the approving person), after sendMailForEmployeeAllowanceApproved returns.
		if ("makePayment".equals(inBean.getMakePayment()))
			mail.sendMailForEmployeeAllowanceBillPassing(inBean);
		
		
	}
	
	/**
	 * Contingency advances, salary advances and permanent advance settlement follow as approval
	 * and approved methods, split apart in the file. Each forwards the bean unchanged.
	 */
	public void sendMailForContingencyAdvancesApproval( WorkflowEmailIB inBean) throws Exception{
		
		ClaimsMailManager mail = ClaimsMailManager.getInstance();
		
		mail.sendMailForContingencyAdvancesApproval(inBean);
	}
	
	
	public void sendMailForSalaryAdvanceApproval( WorkflowEmailIB inBean) throws Exception{
		
		ClaimsMailManager mail = ClaimsMailManager.getInstance();
		
		mail.sendMailForSalaryAdvanceApproval(inBean);
	}
	
	public void sendMailForContingencyAdvancesApproved( WorkflowEmailIB inBean) throws Exception{
		
		ClaimsMailManager mail = ClaimsMailManager.getInstance();
		
		mail.sendMailForContingencyAdvancesApproved(inBean);
	}
	
	public void sendMailForPermanentAdvanceSettlementApproved( WorkflowEmailIB inBean) throws Exception{
		
		ClaimsMailManager mail = ClaimsMailManager.getInstance();
		
		mail.sendMailForPermanentAdvanceSettlementApproved(inBean);
	}

	/**
	 * Forwards to sendMailForPermanentAdvanceSettlementForApproval. That method's name carries an
	 * extra "For" compared with this entry point, so a search by this method's name alone will not
	 * find the target.
	 */
	public void sendMailForPermanentAdvanceSettlementApproval( WorkflowEmailIB inBean) throws Exception{
		
		ClaimsMailManager mail = ClaimsMailManager.getInstance();
		
		mail.sendMailForPermanentAdvanceSettlementForApproval(inBean);
	}
	
	public void sendMailForSalaryAdvanceApproved( WorkflowEmailIB inBean) throws Exception{
		
		ClaimsMailManager mail = ClaimsMailManager.getInstance();
		
		mail.sendMailForSalaryAdvanceApproved(inBean);
	}
	
	/**
	 * The leave travel allowance and child education methods interleave. Each still targets only
	 * its own ClaimsMailManager method.
	 */
	public void sendMailForLeaveTravelAllowanceApproval( WorkflowEmailIB inBean) throws Exception{
		
		ClaimsMailManager mail = ClaimsMailManager.getInstance();
		
		mail.sendMailForLeaveTravelAllowanceApproval(inBean);
	}
	
	/**
	 * The braces and body sit on tighter lines than the surrounding methods, but the behaviour is
	 * the same single delegation.
	 */
	public void sendMailForChildEducationAllowanceApproval( WorkflowEmailIB inBean) throws Exception{		
		ClaimsMailManager mail = ClaimsMailManager.getInstance();		
		mail.sendMailForChildEducationAllowanceApproval(inBean);
	}
	
	
	public void sendMailForLeaveTravelAllowanceApproved( WorkflowEmailIB inBean) throws Exception{
		
		ClaimsMailManager mail = ClaimsMailManager.getInstance();
		
		mail.sendMailForLeaveTravelAllowanceApproved(inBean);
	}
	
	
	/**
	 * Forwards to sendMailForChildEducationApproved. "Allowance" appears in this entry point's
	 * name but not in the manager's, so the two names must be kept in step by hand.
	 */
	public void sendMailForChildEducationAllowanceApproved( WorkflowEmailIB inBean) throws Exception{		
		ClaimsMailManager mail = ClaimsMailManager.getInstance();		
		mail.sendMailForChildEducationApproved(inBean);
	}
	
	/**
	 * Forwards to sendMailForChildEducationRejected, with the same naming difference as the
	 * approved method. Child education rejections take this path, not the generic claim rejection.
	 */
	public void sendMailForChildEducationAllowanceRejected( WorkflowEmailIB inBean) throws Exception{		
		ClaimsMailManager mail = ClaimsMailManager.getInstance();		
		mail.sendMailForChildEducationRejected(inBean);
	}
	
	
	/**
	 * The only cancellation event in the claims group. It is a separate entry point from approval
	 * and approved.
	 */
	public void sendMailForLeaveTravelAllowanceCancelled( WorkflowEmailIB inBean) throws Exception{
		
		ClaimsMailManager mail = ClaimsMailManager.getInstance();
		
		mail.sendMailForLeaveTravelAllowanceCancelled(inBean);
	}
	
	/**
	 * Referral letter and hospital reimbursement close the claims group. Each is a plain
	 * Approval/Approved pair.
	 */
	public void sendMailForReferalLetterApproval( WorkflowEmailIB inBean) throws Exception{
		
		ClaimsMailManager mail = ClaimsMailManager.getInstance();
		
		mail.sendMailForReferalLetterApproval(inBean);
	}
	
	
	public void sendMailForReferalLetterApproved( WorkflowEmailIB inBean) throws Exception{
		
		ClaimsMailManager mail = ClaimsMailManager.getInstance();
		
		mail.sendMailForReferalLetterApproved(inBean);
	}
	
	public void sendMailForHospitalReimbursementApproval( WorkflowEmailIB inBean) throws Exception{
		
		ClaimsMailManager mail = ClaimsMailManager.getInstance();
		
		mail.sendMailForHospitalReimbursementApproval(inBean);
	}
	
	
	public void sendMailForHospitalReimbursementApproved( WorkflowEmailIB inBean) throws Exception{
		
		ClaimsMailManager mail = ClaimsMailManager.getInstance();
		
		mail.sendMailForHospitalReimbursementApproved(inBean);
	}
	
	/**
	 * Stores events use StoresMailManager. This covers store approvals, purchase returns, store
	 * indents, receipts, audits, goods issue, gate passes, invoices and GRN.
	 */
	public void sendMailForStoreApproval( WorkflowEmailIB inBean) throws Exception{
		
		StoresMailManager mail = StoresMailManager.getInstance();
		
		mail.sendMailForStoreApproval(inBean);
	}
	
	public void sendMailForStoreApproved( WorkflowEmailIB inBean) throws Exception{
		
		StoresMailManager mail = StoresMailManager.getInstance();
		
		mail.sendMailForStoreApproved(inBean);
	}
	
	/**
	 * Purchase returns go to StoresMailManager, not PurchaseMailManager. The target is fixed by
	 * this line, not by the event name.
	 */
	public void sendMailForPurchaseReturnApproval( WorkflowEmailIB inBean) throws Exception{
		
		StoresMailManager mail = StoresMailManager.getInstance();
		
		mail.sendMailForPurchaseReturnApproval(inBean);
	}
	
	public void sendMailForPurchaseReturnApproved( WorkflowEmailIB inBean) throws Exception{
		
		StoresMailManager mail = StoresMailManager.getInstance();
		
		mail.sendMailForPurchaseReturnApproved(inBean);
	}
	
	public void sendMailForStoreIndentApproval( WorkflowEmailIB inBean) throws Exception{
		
		StoresMailManager mail = StoresMailManager.getInstance();
		
		mail.sendMailForStoreIndentApproval(inBean);
	}
	
	public void sendMailForStoreIndentApproved( WorkflowEmailIB inBean) throws Exception{
		
		StoresMailManager mail = StoresMailManager.getInstance();
		
		mail.sendMailForStoreIndentApproved(inBean);
	}
	
	public void sendMailForStoresReceiptApproval( WorkflowEmailIB inBean) throws Exception{
		
		StoresMailManager mail = StoresMailManager.getInstance();
		
		mail.sendMailForStoresReceiptApproval(inBean);
	}
	
	
	public void sendMailForStoresReceiptApproved( WorkflowEmailIB inBean) throws Exception{
		
		StoresMailManager mail = StoresMailManager.getInstance();
		
		mail.sendMailForStoresReceiptApproved(inBean);
	}
	
	/**
	 * Audit stores approval and approved follow the same pairing. The blank line after the
	 * approved call carries no meaning.
	 */
	public void sendMailForAuditStoresApproval( WorkflowEmailIB inBean) throws Exception{
		
		StoresMailManager mail = StoresMailManager.getInstance();
		
		mail.sendMailForAuditStoresApproval(inBean);
	}
	
	public void sendMailForAuditStoresApproved( WorkflowEmailIB inBean) throws Exception{
		
		StoresMailManager mail = StoresMailManager.getInstance();
		
		mail.sendMailForAuditStoresApproved(inBean);
		
	}
	
	
	public void sendMailForGoodsIssueApproval( WorkflowEmailIB inBean) throws Exception{
		
		StoresMailManager mail = StoresMailManager.getInstance();
		
		mail.sendMailForGoodsIssueApproval(inBean);
	}
	
	public void sendMailForGoodsIssueApproved( WorkflowEmailIB inBean) throws Exception{
		
		StoresMailManager mail = StoresMailManager.getInstance();
		
		mail.sendMailForGoodsIssueApproved(inBean);
	}
	
	/**
	 * Gate pass, invoice and GRN methods differ from each other only in the StoresMailManager
	 * method they call.
	 */
	public void sendMailForGatePassApproval( WorkflowEmailIB inBean) throws Exception{
		
		StoresMailManager mail = StoresMailManager.getInstance();
		
		mail.sendMailForGatePassApproval(inBean);
	}
	
	public void sendMailForGatePassApproved( WorkflowEmailIB inBean) throws Exception{
		
		StoresMailManager mail = StoresMailManager.getInstance();
		
		mail.sendMailForGatePassApproved(inBean);
		
	}
	
	public void sendMailForInvoiceApproval( WorkflowEmailIB inBean) throws Exception{
		
		StoresMailManager mail = StoresMailManager.getInstance();
		
		mail.sendMailForInvoiceApproval(inBean);
		
	}
	public void sendMailForInvoiceApproved( WorkflowEmailIB inBean) throws Exception{
		
		StoresMailManager mail = StoresMailManager.getInstance();
		
		mail.sendMailForInvoiceApproved(inBean);
		
	}
	
	public void sendMailForGRNApproval( WorkflowEmailIB inBean) throws Exception{
		
		StoresMailManager mail = StoresMailManager.getInstance();
		
		mail.sendMailForGRNApproval(inBean);
		
	}
	public void sendMailForGRNApproved( WorkflowEmailIB inBean) throws Exception{
		
		StoresMailManager mail = StoresMailManager.getInstance();
		
		mail.sendMailForGRNApproved(inBean);
		
	}
	
	/**
	 * Routes to StoresMailManager even though the event concerns a purchase order. The work-order
	 * method below does the same, so moving either to PurchaseMailManager would need a matching
	 * method there.
	 */
	public void sendMailToEveryOneForPurchaseOrder( WorkflowEmailIB inBean) throws Exception{
		
		StoresMailManager mail = StoresMailManager.getInstance();
		
		mail.sendMailToEveryOneForPurchaseOrder(inBean);
		
	}
	
	public void sendMailToEveryOneForWorkOrder( WorkflowEmailIB inBean) throws Exception{
		
		StoresMailManager mail = StoresMailManager.getInstance();
		
		mail.sendMailToEveryOneForWorkOrder(inBean);
		
	}
	/**
	 * Tender evaluation and analysis return to PurchaseMailManager after the stores block.
	 * Position in the file does not indicate the target manager.
	 */
	public void sendMailForTenderEvaluation( WorkflowEmailIB inBean) throws Exception{
		
		PurchaseMailManager mail = PurchaseMailManager.getInstance();
		
		mail.sendMailForTenderEvaluation(inBean);
		
	}
	public void sendMailForTenderAnalysis( WorkflowEmailIB inBean) throws Exception{
		
		PurchaseMailManager mail = PurchaseMailManager.getInstance();
		
		mail.sendMailForTenderAnalysis(inBean);
		
	}
	/**
	 * Callers must use sendMailforVehicleApproval exactly as spelled here. It forwards to
	 * VehicleMailManager.sendMailForVehicleApproval, whose spelling differs.
	 */
	public void sendMailforVehicleApproval(WorkflowEmailIB inBean) throws Exception{
		
		VehicleMailManager mail = VehicleMailManager.getInstance();
		
		mail.sendMailForVehicleApproval(inBean);
		
	}
	
	/**
	 * An HRMS event placed among the vehicle methods. It still goes to HRMSMailManager.
	 */
	public void sendMailForOptionAvailingForm(WorkflowEmailIB inBean) throws Exception{
		
		HRMSMailManager mail = HRMSMailManager.getInstance();
		
		mail.sendMailForOptionAvailingForm(inBean);
		
	}
	public void sendMailForVehicleApproved(WorkflowEmailIB inBean) throws Exception{
		
		VehicleMailManager mail = VehicleMailManager.getInstance();
		
		mail.sendMailForVehicleApproved(inBean);
		
	}
	/**
	 * Approved, rejected and info-required allocation outcomes each have their own entry point.
	 * The caller picks the outcome, since no status is read from the bean here.
	 */
	public void sendMailForApprovedVehicleAllocation(WorkflowEmailIB inBean) throws Exception{
		
		VehicleMailManager mail = VehicleMailManager.getInstance();
		
		mail.sendMailForApprovedVehicleAllocation(inBean);
		
	}
	
	public void sendMailForRejectedVehicleAllocation(WorkflowEmailIB inBean) throws Exception{
		
		VehicleMailManager mail = VehicleMailManager.getInstance();
		
		mail.sendMailForRejectedVehicleAllocation(inBean);
		
	}
	
	public void sendMailForInfoRequiredVehicleAllocation(WorkflowEmailIB inBean) throws Exception{
		
		VehicleMailManager mail = VehicleMailManager.getInstance();
		
		mail.sendMailForInfoRequiredVehicleAllocation(inBean);
		
	}
	
	/**
	 * Academic events use AcademicMailManager. Fee definition, student conversion, allowance
	 * payment and batch each come as an Approval/Approved pair.
	 */
	public void sendMailForFeeDefinitionApproval( WorkflowEmailIB inBean) throws Exception{
		
		AcademicMailManager mail = AcademicMailManager.getInstance();
		
		mail.sendMailForFeeDefinitionApproval(inBean);
		
	}
	
	public void sendMailForFeeDefinitionApproved( WorkflowEmailIB inBean) throws Exception{
		
		AcademicMailManager mail = AcademicMailManager.getInstance();
		
		mail.sendMailForFeeDefinitionApproved(inBean);
		
	}
	
	public void sendMailForStudentConversionApproval( WorkflowEmailIB inBean) throws Exception{
		
		AcademicMailManager mail = AcademicMailManager.getInstance();
		
		mail.sendMailForStudentConversionApproval(inBean);
		
	}
	
	public void sendMailForStudentConversionApproved( WorkflowEmailIB inBean) throws Exception{
		
		AcademicMailManager mail = AcademicMailManager.getInstance();
		
		mail.sendMailForStudentConversionApproved(inBean);
		
	}
	
	/**
	 * Allowance payment here goes to AcademicMailManager, separate from the claims-side employee
	 * allowance methods, which use ClaimsMailManager.
	 */
	public void sendMailForAllowancePaymentApproval( WorkflowEmailIB inBean) throws Exception{
		
		AcademicMailManager mail = AcademicMailManager.getInstance();
		
		mail.sendMailForAllowancePaymentApproval(inBean);
		
	}
	
	public void sendMailForAllowancePaymentApproved( WorkflowEmailIB inBean) throws Exception{
		
		AcademicMailManager mail = AcademicMailManager.getInstance();
		
		mail.sendMailForAllowancePaymentApproved(inBean);
		
	}
	
	
	/**
	 * Declares no checked exception, which compiles only because the AccommodationMailManger
	 * method it calls declares none. Only runtime exceptions can reach the caller.
	 */
	public void sendMailForWorkOrderIndentApproval( WorkflowEmailIB inBean)  {
		
		AccommodationMailManger mail = AccommodationMailManger.getInstance();
		
		mail.sendMailForWorkOrderIndentApproval(inBean);
		
	}
	
	
	/**
	 * Also declares no checked exception and delegates to AccommodationMailManger. Runtime
	 * exceptions from that call reach the caller unchanged.
	 */
	public void sendMailForWorkOrderRequestApproval( WorkflowEmailIB inBean)  {
		
		AccommodationMailManger mail = AccommodationMailManger.getInstance();
		
		mail.sendMailForWorkOrderIndentApproval(inBean);
		
	}
	/**
	 * Unlike the two methods above, this one declares throws Exception, so callers must handle or
	 * declare it even if the target method throws nothing checked.
	 */
	public void sendMailForWorkOrderIndentApproved( WorkflowEmailIB inBean) throws Exception{
		
		AccommodationMailManger mail = AccommodationMailManger.getInstance();
		
		mail.sendMailForWorkOrderIndentApproved(inBean);
		
	}
	/**
	 * Batch approval and approved return to AcademicMailManager after the accommodation methods
	 * and close the class. They use the same single-call pattern.
	 */
	public void sendMailForBatchApproval( WorkflowEmailIB inBean) throws Exception{
		
		AcademicMailManager mail = AcademicMailManager.getInstance();
		
		mail.sendMailForBatchApproval(inBean);
		
	}
	
	public void sendMailForBatchApproved( WorkflowEmailIB inBean) throws Exception{
		
		AcademicMailManager mail = AcademicMailManager.getInstance();
		
		mail.sendMailForBatchApproved(inBean);
		
	}
	

}
