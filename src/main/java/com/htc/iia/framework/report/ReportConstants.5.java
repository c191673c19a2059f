package com.htc.iia.framework.report;

/**
 * This class is a holder for static lookup data: report-number-to-controller names, a fixed year
 * count and temporary table names. All members are static, so callers use the class name and need
 * no instance. The two arrays are private, so code outside this class reaches them only through
 * the getters below. The controller table is positional, and each "//n" label marks the entry that
 * report number n - 1 selects.
 */
public class ReportConstants {

	/*************************************************************************
	 * Array containing the name of Report Controller classes, one entry per
	 * report, looked up by report number
	 * 
	 *************************************************************************/
	private final static String[] rptControllerNames = new String[] {
		//1
		"com.htc.egov.efin.report.controller.ProfitCenterRptController",

		//2
		"com.htc.egov.efin.report.controller.journalvoucher.JournalVoucherRptController",
		
		//3
		"com.htc.iia.efin.report.controller.gl.mstrcashbook.MasterCashBookRptController",

		//4
		"com.htc.iia.efin.report.controller.gl.mstrcashbook.MasterCashBookRptController",

		//5
		"com.htc.egov.efin.report.controller.chartofaccounts.ChartOfAccountsRptController",

		//6
		"com.htc.egov.efin.report.controller.paymentvoucher.PaymentVoucherRptController",

		//7
		"com.htc.egov.efin.report.controller.generalledger.GeneralLedgerRptController",
		
		//8
		"com.htc.egov.efin.report.controller.deliveryorder.DeliveryOrderRptController",
		
		//9
		"com.htc.iia.efin.report.controller.ar.receiptvoucher.ReceiptVoucherRPTController",
		
		//10
		"com.htc.egov.efin.report.controller.reminderletter.ReminderLetterRptController",

		//11
		"com.htc.egov.efin.report.controller.invoice.InvoiceRptController",
		
		//12
		"com.htc.egov.efin.report.controller.detailaging.DetailAgingRptController",
		
		//13
		"com.htc.egov.efin.report.controller.statementofaccount.StatementOfAccountRptController",

		//14
		"com.htc.egov.efin.report.controller.apdebitcredit.APDebitCreditRptController",

		//15
		"com.htc.egov.efin.report.controller.ardebitcredit.ARDebitCreditRptController",

		//16
		"com.htc.egov.efin.report.controller.customersupplieropeningbalance.CustomerSupplierOpeningBalanceRptController",
		
		//17
		"com.htc.egov.ecamp.report.controller.provisionalnominalroll.ProvisionalNominalRollRptController",
		
		//18
		"com.htc.egov.ecamp.report.controller.questionpaperstatistics.subjectwise.SubjectWiseRptController",

		//19
		"com.htc.egov.efin.report.controller.batchlisting.BatchListingRptController",
		
		//20
		"com.htc.egov.efin.report.controller.cancellationlisting_gl.CancellationListingRptController",
		
		//21
		"com.htc.egov.efin.report.controller.journallisting.JournalListingRptController",
		
		//22
		"com.htc.egov.efin.report.controller.cancellationlisting_ar.CancellationListingRptController",
		
		//23
		"com.htc.egov.efin.report.controller.cancellationlisting_ap.CancellationListingRptController",
		
		//24
		"com.htc.egov.efin.report.controller.listofcustomer.ListofCustomerRptController",
		
		//25
		"com.htc.egov.efin.report.controller.listofsupplier.ListofSupplierRptController",
		
		//26
		"com.htc.egov.efin.report.controller.listofcustomerbycreditperiod.ListofCustomerbyCreditPeriodRptController",
		
		//27
		"com.htc.egov.efin.report.controller.listofsupplierbycreditperiod.ListofSupplierbyCreditPeriodRptController",

		//28
		"com.htc.egov.ecamp.report.controller.questionpaperstatistics.centrewise.CentreWiseRptController",
		
		//29
		"com.htc.egov.ecamp.report.controller.dummytoregnoconversion.DummyToRegnoConversionRptController", 

		//30
        "com.htc.egov.ecamp.report.controller.hallticket.HallTicketRptController",

		//31
        "com.htc.egov.ecamp.report.controller.statementofmarks.credit.StatementOfMarksForCreditRptController",

		//32
        "com.htc.egov.ecamp.report.controller.seatingarrangement.SeatingArrangementRptController",

        //33
		"com.htc.egov.ecamp.report.controller.foilsheet.FoilSheetRptController",

		//34
		"com.htc.egov.ecamp.report.controller.centrewiseresult.CentreWiseResultRptController",

		//35
		"com.htc.egov.payroll.report.controller.payslipsingle.PaySlipSingleController",
		
		//36
        "com.htc.egov.payroll.report.controller.ods1otherrecovery.ODS1OtherRecoveryRptController",

		//37
        "com.htc.egov.ecamp.report.controller.consolidatedstatementofmarks.mark.ConsolidatedStatementOfMarksForMarkRptController",
		
	    //38
		"com.htc.egov.payroll.report.controller.advancereports.AdvanceReportsRptController",

		//39
        "com.htc.egov.ecamp.report.controller.statementofmarks_demo.StatementOfMarks_DemoRptController",

	    //40
		"com.htc.egov.ecamp.report.controller.dummyrange.DummyRangeRptController",

	    //41
		"com.htc.egov.ecamp.report.controller.permanentpassregister.PermanentPassRegisterRptController",

	    //42
		"com.htc.egov.ecamp.report.controller.ranklist.RankListRptController",
		
		//43
		"com.htc.egov.ecamp.report.controller.marksnotavailable.MarksNotAvailableRptController",

		//44
		"com.htc.egov.ecamp.report.controller.collwisemarkst.CollwiseMarkStRptController",

		//45
		"com.htc.egov.ecamp.report.controller.rankcertificate.RankCertificateRptController",

		//46
		"com.htc.egov.ecamp.report.controller.tmr.TMRRptController",

		//47
		"com.htc.egov.ecamp.report.controller.quespapercovers.QuesPaperCoversRptController",
		
		//48
		"com.htc.egov.ecamp.report.controller.provisionalcertificate.ProvisionalCertificateRptController",

		//49
		"com.htc.iia.payroll.report.controller.payslip.PayslipRptController", 

		//50
		"com.htc.egov.ecamp.report.controller.correstoinstitute.CorresToInstituteRptController",

		//51
		"com.htc.egov.payroll.report.controller.licreport.LicRptController",
		
		//52
		"com.htc.egov.payroll.report.controller.loanadvance.LoanAdvanceRptController",
		
		//53
		"com.htc.egov.ecamp.report.controller.answerscripts.AnswerScriptsRptController",
		
		//54
		"com.htc.egov.ecamp.report.controller.rule8cases.Rule8CasesRptController",

		//55
		"com.htc.iia.payroll.controller.consolidatedpayabstract.ConsolidatedPayAbstractController", 
 		
		//56
		"com.htc.egov.purchase.report.controller.storesadjustment.StoresAdjustmentRptController",

		//57
		"com.htc.iia.payroll.report.controller.deductions.DeductionsRptController", 

		//58
		"com.htc.egov.payroll.report.controller.payabstract.PayAbstractRptController",

		//59
		"com.htc.egov.hrm.report.controller.disciplinaryaction.DisciplinaryActionRptController",
		
		//60
		"com.htc.egov.efin.report.controller.gl.banktransferstmt.BankTransferStmtRptController",
		
		//61
		"com.htc.iia.efin.report.controller.gl.mstrcashbook.MasterCashBookRptController",

		//62
        "com.htc.egov.efin.report.controller.ap.paymentregister.PaymentRegisterRptController",

		//63
        "com.htc.egov.efin.report.controller.ap.advanceregister.AdvanceRegisterRptController",

		//64
        "com.htc.iia.efin.report.controller.gl.generalledger.GeneralLedgerRptController",
        
		//65
        "com.htc.egov.efin.report.controller.gl.gjournalvoucher.GJournalVoucherRptController",

		//66
        "com.htc.iia.efin.report.controller.ar.receiptregister.ReceiptRegisterRptController",

		//67
        "com.htc.iia.payroll.report.controller.society.SocietyController",

		//68
        "com.htc.iia.payroll.report.controller.investmentproof.InvestmentProofRptController",

		//69
		"com.htc.egov.hrm.report.controller.leavedetails.LeaveDetailsRptController",
		
		//70
		"com.htc.egov.hrm.report.controller.leavesummary.LeaveSummaryRptController",

		//71
		"com.htc.iia.hrms.report.controller.employeelist.senioritylist.SeniorityListRptController",
		
		//72
		"com.htc.egov.hrm.report.controller.sactionedstrength.admin.SanctionedStrengthAdminRptController",

		//73
        "com.htc.egov.efin.report.controller.gl.chartofaccounts.ChartOfAccountsRptController",  

  		//74
		"com.htc.egov.hrm.report.controller.lopdetails.LopDetailsRptController",

		//75
        "com.htc.egov.purchase.report.controller.storeledger.StoreLedgerRptController",

		//76
		"com.htc.egov.purchase.report.controller.supplierwiseproductlist.SupplierWiseProductListRptController",

		//77
        "com.htc.egov.purchase.report.controller.supplierlist.SupplierListRptController",

		//78
		"com.htc.egov.purchase.report.controller.storesadjustment1.StoresAdjustmentRptController1",

		//79
        "com.htc.egov.purchase.report.controller.storesadjustment2.StoresAdjustmentRptController2",

		//80
        "com.htc.iia.payroll.report.controller.bankinterface.BankInterfaceRptController",

		//81
        "com.htc.egov.payroll.report.controller.bankloanreport.BankLoanRptController",

		//82
        "com.htc.egov.purchase.report.controller.storesadjvoucher.StoresAdjVoucherRptController",

		//83
        "com.htc.iia.stores.report.controller.storesadjslip.StoresAdjSlipRptController",

		//84
		"com.htc.egov.ecamp.report.controller.examschedule.ExamScheduleRptController",

		//85
		"com.htc.egov.efin.report.controller.ap.bankpaymentvoucher.BankPaymentVoucherRptController",

		//86
		"com.htc.egov.efin.report.controller.ar.bankreceiptvoucher.BankReceiptVoucherRptController", 

		//87
        "com.htc.egov.payroll.report.controller.cpfofficecontribution.CPFOfficeContributionController",

		//88
		"com.htc.iia.hrms.report.controller.candidate.VacancyDetailsRptController",
		
		//89
		"com.htc.iia.efin.report.controller.gl.bankdeposit.BankDepositRptController",
		 
		//90
		"com.htc.egov.ecamp.report.controller.attendancecumabslist.AttendanceCumABSListRptController",

		//91
		"com.htc.egov.ecamp.report.controller.statementofmarks.mark.StatementOfMarksForMarkRptController",

		//92
		"com.htc.egov.ecamp.report.controller.consolidatedstatementofmarks.credit.ConsolidatedStatementOfMarksForCreditRptController",

		//93
		"com.htc.iia.efin.report.controller.gl.chequeprinting.ChequePrintingRptController",
		
		//94
		"com.htc.egov.ecamp.report.controller.foilsheet.FoilSheetSchoolRptController",

		//95
		"com.htc.egov.purchase.report.controller.purchaserequisition.PurchaseRequisitionRptController",

		//96
		"com.htc.iia.purchase.report.controller.purchaseorder.PurchaseOrderRptController",

		//97
		"com.htc.egov.hrm.report.controller.lienstafflist.LienStaffListRptController",

		//98
		"com.htc.egov.efin.report.controller.gl.banktransferbook.BankTransferBookRptController",

		//99
		"com.htc.iia.efin.report.controller.budget.budgettransfer.BudgetTransferRptController",

		//100
		"com.htc.iia.stores.report.controller.inventorystock.InventoryStockRptController",

		//101
		"com.htc.egov.purchase.report.controller.goodsreceipt.GoodsReceiptRptController",

		//102
		"com.htc.egov.purchase.report.controller.tendernotification.TenderNotificationRptController",

		//103
		"com.htc.egov.hrm.report.controller.employeeincrement.EmployeeIncrementRptController",

		//104
		"com.htc.egov.payroll.report.controller.acquittance.AcquittanceRptController",

		//105
		"com.htc.egov.efin.report.controller.gl.classification.ClassificationRptController",

		//106
		"com.htc.egov.efin.report.controller.gl.classificationformonth.ClassificationForMonthRptController",

		//107
		"com.htc.egov.efin.report.controller.gl.ddforwardingregister.DDForwardingRegisterRptController",

		//108
		"com.htc.iia.efin.report.controller.budget.budgetutilization.BudgetUtilizationRptController",

		//109
		"com.htc.egov.efin.report.controller.gl.dailychequecolstmt.DailyChequeColStmtRptController",
		
		//110
		"com.htc.iia.efin.report.controller.paymentvoucher.PaymentVoucherRPTController",
		
		//111
		"com.htc.iia.efin.report.controller.gl.interfundtransferslip.InterFundTransferSlipRptController",

		//112
		"com.htc.egov.efin.report.controller.budget.utilizationcertificate.UtilizationCertificateRptController",

		//113
		"com.htc.egov.efin.report.controller.ar.purposewiseincomestatement.PurposeWiseIncomeStatementRptController",

		//114
		"com.htc.iia.stores.report.controller.purchasereturn.PurchaseReturnRptController",

		//115
		"com.htc.egov.purchase.report.controller.purchasejournalvoucher.PurchaseJournalVoucherRptController",
 
		//116
		"com.htc.egov.hrm.report.controller.stafflist.communitywise.CommunityWiseStaffListRptController",
		
		//117
		"com.htc.egov.payroll.report.controller.payscale.PayscaleRptController",

		//118
		"com.htc.egov.hrm.report.controller.employeeincrement.EmployeeIncrementLogRptController",
		
		//119
		"com.htc.egov.efin.report.controller.ap.debtsdepositsadv.DebtsDepositsAdvanceRptController",
		
		//120
		"com.htc.iia.hrms.report.controller.stafflist.StaffListController",
		
		//121
		"com.htc.iia.efin.report.controller.cancelledchequesregister.CancelledChequesRptController",
		
		//122
		"com.htc.egov.payroll.report.controller.professionaltax.ProfessionalTaxController",

		//123
		"com.htc.iia.efin.report.controller.bankreconciliation.BankReconciliationRptController",

		//124
		"com.htc.iia.hrms.report.controller.loandetails.LoanDetailsRptController",

		//125
		"com.htc.egov.payroll.report.controller.contractemployeepayment.ContractEmpPaymentController",

		//126
		"com.htc.egov.hrm.report.controller.incrementandpromotiondetails.IncrementAndPromotionDetailsRptController",

		//127
		"com.htc.iia.payroll.report.controller.salarycertificate.SalaryCertificateController",

		//128
		"com.htc.egov.efin.report.controller.gl.generalledger.GeneralLedgerRptController",

		//129
		"com.htc.egov.payroll.report.controller.salaryhistory.SalaryHistoryRptController",
		
		//130
		"com.htc.egov.ecamp.report.controller.commissionmembers.CommissionMembersRptController",

		//131
		"com.htc.egov.payroll.report.controller.sample.SampleRptController",

		//132
		"com.htc.egov.purchase.report.controller.purchaseorders.PurchaseOrdersRptController",

		//133
		"com.htc.iia.efin.report.controller.gl.trialbalance.TrialBalanceRptController",

		//134
		"com.htc.egov.payroll.report.controller.salarypfdetails.SalaryPfDetailsRptController",

		//135
		"com.htc.egov.payroll.report.controller.paystructure.PayStructureController",

		//136
 		"com.htc.egov.hrm.report.controller.appraisal.selfassessment.SelfAssessmentRptController",

		//137
		"com.htc.iia.stores.report.controller.billsinwardregister.BillsInwardRegisterRptController",

		//138
        "com.htc.egov.payroll.report.controller.monthlypensionpayment.MonthlyPenPaymentRptController",

		//139
        "com.htc.egov.payroll.report.controller.monthlypension.MonthlyPensionController",

		//140
        "com.htc.iia.payroll.report.controller.supsalarybill.SupSalaryBillController",

		//141
        "com.htc.egov.hrm.report.controller.arrearsummary.ArrearSummaryRptController",

		//142
        "com.htc.egov.assets.report.controller.assetsummary.AssetSummaryRptController",

		//143
        "com.htc.iia.efin.report.controller.budget.budgetextract.BudgetExtractRptController",

		//144
        "com.htc.egov.payroll.report.controller.annualpf.AnnualPfController",

		//145
        "com.htc.iia.hrms.report.controller.settlement.SettlementRptController",

		//146
        "com.htc.iia.efin.report.controller.gl.balancesheet.BalanceSheetRptController",

		//147
        "com.htc.iia.efin.report.controller.gl.receiptsandcharges.ReceiptsandChargesRptController",

		//148
        "com.htc.egov.payroll.report.controller.payrolltoalllog.PayrollLogRptController",

		//149
        "com.htc.egov.ecamp.report.controller.bilingualdegreecertificate.DegreeCertificateRptContoller",

		//150
        "com.htc.egov.assets.report.controller.bankbalance.BankBalanceRptController",

		//151
        "com.htc.egov.assets.report.controller.libraryasset.LibraryAssetRptController",

		//152
        "com.htc.egov.assets.report.controller.stockdetails.StockDetailsRptController",

		//153
        "com.htc.egov.assets.report.controller.empadvrecovery.EmpAdvRecoveryRptController",

		//154
        "com.htc.egov.ecamp.report.controller.trackrequest.TrackRequestRptController",

		//155
        "com.htc.egov.assets.report.controller.outstandingbills.OutstandingBillsRptController",

		//156
        "com.htc.egov.assets.report.controller.capitalworks.CapitalWorksRptController",

		//157
        "com.htc.egov.assets.report.controller.supplieradvdetails.SupplierAdvDetailsRptController",

		//158
      	"com.htc.egov.hrm.report.controller.appraisal.selfassessmentteaching.SelfAssessmentTeachingRptController",

		//159
      	"com.htc.egov.assets.report.controller.assetdetails.AssetDetailsRptController",

		//160
      	"com.htc.egov.hrm.report.controller.servicebook.ServiceBookRptController",

		//161
        "com.htc.egov.ecamp.report.controller.affliatedcolleges.AffiliatedCollegesRptController",

		//162
        "com.htc.egov.ecamp.report.controller.passingstatistics.PassingStatisticsRptController",

		//163
        "com.htc.egov.ecamp.report.controller.consolidatedpassstatistics.ConsolidatedPassStatisticsRptController",

		//164
        "com.htc.egov.assets.report.controller.fixedassetreg.FixedAssetRegRptController",

		//165
        "com.htc.iia.payroll.report.controller.form16.Form24QRptController",

		//166
        "com.htc.iia.payroll.report.controller.form16.Form16RptController",

		//167
        "com.htc.egov.purchase.report.controller.comparativestatement.ComparativeStatementRptController",

		//168
        "com.htc.egov.ecamp.report.controller.examcentre.ExamCentreRptController",

		//169
        "com.htc.egov.ecamp.report.controller.coursecompletioncertificate.CourseCompletionRptController",

		//170
		"com.htc.egov.ecamp.report.controller.identitycard.IdentityCardRptController",

		//171
		"com.htc.egov.payroll.report.controller.earningsanddeductions.EarningsAndDeductionsRptController",

		//172
		"com.htc.egov.payroll.report.controller.incometaxdetails.IncometaxDetailsController",	
        
		//173
		"com.htc.iia.efin.report.controller.gl.proformaregister.ProformaRegisterRptController",	

		//174
        "com.htc.egov.ecamp.report.controller.evaluator.EvaluatorRptController",

		//175
        "com.htc.egov.ecamp.report.controller.processlog.ProcessLogRptController",

		//176
        "com.htc.egov.ecamp.report.controller.paymentduelist.PaymentDueListRptController",

		//177
        "com.htc.egov.ecamp.report.controller.integratedprovisionalcertificate.IntegratedProvisionalCertificateRptController",
		
		//178
		"com.htc.egov.payroll.report.controller.splfinalsettlement.SPLFinalSettlementRptController",

		//179
		"com.htc.iia.payroll.report.controller.payscaledesignationwise.PayscaledesignationwiseRptController",	

		//180
		"com.htc.iia.hrms.report.controller.flatallotment.FlatallotmentRptController",	

		//181
        "com.htc.iia.claimsandbills.reports.ReferralLetterController",

		//182
		"com.htc.iia.hrms.report.controller.accommodation.allotmentofleasedflat.AllotmentOfLeasedFlatRptController",

		//183
		"com.htc.iia.hrms.report.controller.pension.employeeretirement.EmployeeRetirementRptController",

		//184
        "com.htc.iia.hrms.report.controller.assessment.AssessmentController",

		//185
		"com.htc.iia.claimsandbills.report.controller.medical.outpatientbilldetails.OutPatientBillDetailsRptController",

		//186
		"com.htc.iia.hrms.report.controller.festivaladvance.FestivalAdvanceController",

		//187
		"com.htc.iia.claimsandbills.report.controller.medicalbill.MedicalBillRptController",

		//188
		"com.htc.iia.hrms.report.controller.nomination.hometowndeclaration.HomeTownDeclarationController",

		//189
		"com.htc.iia.hrms.report.controller.nomination.nominationform.NominationFormRptController",

		//190
        "com.htc.iia.hrms.report.controller.nomination.declaration.DeclarationRptController", 

		//191
		"com.htc.iia.hrms.report.controller.assmntresltletter.AssmntResltLetterController",

		//192
		"com.htc.iia.claimsandbills.report.controller.hospitalindexregister.HospitalIndexRegisterRptController",

		//193
		"com.htc.iia.hrms.report.controller.appointmentletter.AppointmentLetterRptController",

		//194
        "com.htc.iia.hrms.report.controller.advancecpfgpf.AdvancecpfgpfRptController",

		//195
		"com.htc.iia.hrms.report.controller.propertyloan.PropertyLoanController",

		//196
		"com.htc.iia.hrms.report.controller.retirementnomination.RetirementNominationFormRptController",
		
		//197
		"com.htc.iia.hrms.report.controller.stafflist.StaffListController", 
		
		//198
		"com.htc.iia.claimsandbills.report.controller.medical.cmsemployee.CMSEmployeeRptController",

		//199
		"com.htc.iia.hrms.report.controller.leavedetail.LeaveDetailsRptController",

		//200
		"com.htc.iia.payroll.report.controller.paystructure.PayStructureController",

		//201
		"com.htc.iia.claimsandbills.report.controller.taindexregister.TAIndexRegisterRptController",

		//202
        "com.htc.iia.payroll.report.controller.monthlypaypension.MonthlyPayPensionRptController",	
        
        //203
		"com.htc.iia.hrms.report.controller.callletter.CallLetterRptController",
		
		//204
		"com.htc.iia.payroll.report.controller.providentfund.ProvidentFundRptController", 

		//205
		"com.htc.iia.claimsandbills.report.controller.advancesettlement.AdvanceSettlementRptController",		
 
		//206
		"com.htc.iia.payroll.report.controller.employeetaxdeclaration.EmployeeTaxDeclarationController",
		
		//207
		"com.htc.iia.hrms.report.controller.flatallotment.OfficeMemorandumController",
		
		//208
		"com.htc.iia.purchase.report.controller.tendernotification.TenderNotificationRptController",
		
		//209
		"com.htc.iia.purchase.report.controller.comparativestatement.ComparativeStatementController",
		
		//210
		"com.htc.iia.stores.report.controller.gatepass.GatePassController",

        //211		
        "com.htc.iia.stores.report.controller.inwardregister.InwardRegisterController",
	
        //212
        "com.htc.iia.purchase.report.controller.indent.IndentReportController",
        
        //213
        "com.htc.iia.stores.report.controller.gatepass.GatePassController",
        
        //214
        "com.htc.iia.stores.report.controller.inspectionreport.InspectionReportController",
        
        //215
        "com.htc.iia.stores.report.controller.checkpostform.CheckPostFormController",
        
        //216
        "com.htc.iia.stores.report.controller.inwardslip.InwardSlipController",
        
        //217
        "com.htc.iia.stores.report.controller.storesissuevoucher.StoresIssueVoucherRPTController",
        
        //218
        "com.htc.iia.purchase.report.controller.purchaseorderimport.PurchaseOrderImportRptController",
        
        //219
        "com.htc.iia.stores.report.controller.storesreceivingvoucher.StoresReceivingVoucherController",
        
        //220
        "com.htc.iia.stores.report.controller.gatepass.GatePassScreenController",

		//221
		 "com.htc.iia.purchase.report.controller.tenderenquiry.TenderEnquiryRptController",
		 
		 //222
        "com.htc.iia.purchase.report.controller.purchaseapproval.PurchaseApprovalRptController",
        
        //223
        "com.htc.iia.stores.report.controller.closinginventorystocks.ClosingInventoryStockRptController",
        
        //224
        "com.htc.iia.payroll.report.controller.payslipabstract.PayAbstractRptController",

		//225
        "com.htc.iia.stores.report.controller.personalinventoryregister.personalinventoryreportController",


		//226
        "com.htc.iia.stores.report.controller.outstandingbills.OutstandingBillsController",
        
        //227
		"com.htc.iia.stores.report.controller.assetregister.AssetRegisterController",
		
		 //228
        "com.htc.iia.efin.report.controller.chequeforwarding.ChequeForwardingRptController",
        
        //229
       "com.htc.iia.efin.report.controller.contigencyadvance.ContigencyAdvanceRptController",    
        
        //230
        "com.htc.iia.efin.report.controller.cashpaymentvoucher.CashPaymentVoucherRptController",
        
        //231
       "com.htc.iia.efin.report.controller.settlementcontingentadvance.SettlementContingentAdvanceController",

        //232
        "com.htc.iia.payroll.report.controller.salarycomparison.SalaryComparisonRptController",
		
        //233
        "com.htc.iia.efin.report.controller.receiptsandpayments.ReceiptsAndPaymentsRptController",
        
        //234
        "com.htc.iia.claimsandbills.report.controller.referralletter.RptReferralLetterController",
        
        //235
        "com.htc.iia.efin.report.controller.ddForwardingregister.DDForwardingRegisterRptController",
        
        //236
        "com.htc.iia.efin.report.controller.banktransferbook.BankTransferBookRptController",
         
        //237
       "com.htc.iia.efin.report.controller.generaljournalvoucher.GeneralJournalVoucherController",
       
       //238
       "com.htc.iia.efin.report.controller.gl.dailychequecollectionstatement.DailyChequeCollectionController",
       
       //239
       "com.htc.iia.efin.report.controller.gl.chartofaccounts.ChartOfAccountsRptController", 
        
       //240
       "com.htc.iia.efin.report.controller.ap.paymentregister.PaymentRegisterRptController", 
       
       //241
       "com.htc.iia.efin.report.controller.classificationformonth.ClassificationForMonthRptController",
       
       //242
       "com.htc.iia.efin.report.controller.utilizationreport.UtilizationReportController",
       
       //243
       "com.htc.iia.stores.report.controller.storesledger.StoresLedgerController",
       
       //244
       "com.htc.iia.efin.report.controller.chequedrawalregister.ChequeDrawalRegisterController",
       
       //245
       "com.htc.iia.efin.report.controller.contingencyadvance.ContingencyController",
       
       //246
       "com.htc.iia.efin.report.controller.gl.receiptsandpayments.ReceiptsAndPaymentsRptController",
       
       //247
       "com.htc.iia.efin.report.controller.gl.incomeandexpenditure.IncomeAndExpenditureRptController",
       
       //248
       "com.htc.iia.efin.report.controller.balancesheet.BalanceSheetAccountRptController",
       
       //249
       "com.htc.iia.efin.report.controller.gl.balancesheetcpf.BalanceSheetRptController",
       
       //250
       "com.htc.iia.hrms.report.controller.noduecertificate.NoDueCertificateRptController",
       
       //251
       "com.htc.iia.purchase.report.controller.vendorproductlist.SupplierMasterController",
       
       //252
       "com.htc.iia.stores.report.controller.stockinstore.StockInStoreRptController",
       
       //253
       "com.htc.iia.security.report.controller.user.UserRptController",
       
       //254
       "com.htc.iia.security.report.controller.listofroles.ListofRolesController",
       
       //255
       "com.htc.iia.security.report.controller.useraccess.UserAccessController",
       
       //256
       "com.htc.iia.security.report.controller.userprevilege.UserPrivilegeRptController",
       
       //257
       "com.htc.iia.efin.report.controller.bankcashbalance.BankCashBalanceRptController",
       
       //258
       "com.htc.iia.stores.report.controller.vendoradvance.VendorAdvanceController",
       
       //259
       "com.htc.iia.hrms.report.controller.holidays.HolidaysDetailRptController",

  	   //260
       "com.htc.iia.hrms.report.controller.leavebalance.LeaveBalanceController", 
  	   
  	   //261
       "com.htc.iia.payroll.report.controller.projectedtax.ProjectedTaxController",  
       
       //262
       "com.htc.iia.payroll.report.controller.taxdeduction.TaxDeductionsRptController",
       
       //263
       "com.htc.iia.hrms.report.controller.leaveencashment.LeaveEncashmentController",
       
       //264
       "com.htc.iia.stores.report.controller.storesindent.StoresIndentController",
       
       //265
       "com.htc.iia.purchase.report.controller.purchaserequisition.PurchaseRequisitionController",
       
       //266
       "com.htc.iia.purchase.report.controller.workorder.WorkOrderController",
       
       //267
       "com.htc.iia.payroll.report.controller.remittance.RemittanceController",
       
       //268
       "com.htc.iia.efin.report.controller.gl.classificationforyear.ClassificationForYearRptController",
       
       //269
       "com.htc.iia.purchase.report.controller.productlist.ProductListController",
       
       //270
       "com.htc.iia.hrms.report.controller.grievancesandcomplaints.GrievancesAndComplaintsController",
       
       //271
       "com.htc.iia.payroll.report.controller.formsixteentds.FormSixteenTDSController",
       
       //272
       "com.htc.iia.purchase.report.controller.telephonicpo.TelephoniPurchaseOrderRptController",
       
       //273
       "com.htc.iia.security.report.controller.approvalduelist.ApprovalDueListRptController",
       
       //274
       "com.htc.iia.purchase.report.controller.fixedratecontract.FixedRateContractController",	
       
       //275
       "com.htc.iia.hrms.report.controller.leavehistory.LeaveHistoryController",		
       
       //276
       "com.htc.iia.hrms.report.controller.student.vacancystudentlist.StudentListController",	
       
       //277
       "com.htc.iia.hrms.report.controller.student.subjectwisestudent.SubjectWiseStudentController",
       
       //278
       "com.htc.iia.hrms.report.controller.student.coursewisestudents.CourseWiseStudentsController",
       
       //279
       "com.htc.iia.hrms.report.controller.student.centrewisestudentlist.CentreWiseStudentListController",
       
       //280
       "com.htc.iia.hrms.report.controller.student.coursesoffered.CoursesOfferedController",
       
       //281
       "com.htc.iia.hrms.report.controller.student.coursewiseselectedstudent.CourseWiseSelectedStudentListController",	       

       //282
       "com.htc.iia.payroll.report.controller.form27.Form27AController",
       
       //283
       "com.htc.iia.stores.report.controller.consumablematerial.ConsumableMaterialReportController",
       
       //284
       "com.htc.iia.payroll.report.controller.tdsdetails.TDSDetailsController",
       
       //285
       "com.htc.iia.payroll.report.controller.incomestatement.IncomeStatementController",
       
       //286
       "com.htc.iia.purchase.report.controller.indentlist.IndentListReportController",
       
       //287
       "com.htc.iia.hrms.report.controller.employeelist.detainedstafflist.DetainedStaffListController",
       
       //288
       "com.htc.iia.hrms.report.controller.employeelist.communitystafflist.CommunityStaffListController",	       
       
       //289
       "com.htc.iia.hrms.report.controller.employeelist.fieldstationemployeelist.FieldStationEmployeeListController",
       
       //290
       "com.htc.iia.hrms.report.controller.employeelist.genderemployeelist.GenderEmployeeListController",
       
       //291
       "com.htc.iia.hrms.report.controller.employeelist.gradepayemployeelist.GradepayEmployeeListController",

	   //292
       "com.htc.iia.hrms.report.controller.employeelist.qualificationemployeelist.QualificationEmployeeListController",
       
       //293
       "com.htc.iia.hrms.report.controller.employeelist.probationemployeelist.ProbationEmployeeListController",

	   //294
       "com.htc.iia.hrms.report.controller.employeelist.groupinsurance.GroupInsuranceEmployeeListController",
       
       //295
       "com.htc.iia.hrms.report.controller.permission.PermissionController",
       
       //296
       "com.htc.iia.hrms.report.controller.permissiononduty.PermissionOnDutyController",
       
       //297
       "com.htc.iia.purchase.report.controller.purchaseorderlist.PurchaseOrderListReportController",
       
       //298
       "com.htc.iia.claimsandbills.report.controller.travelallowance.TravelAllowanceController",
       
       //299
       "com.htc.iia.claimsandbills.report.controller.leavetravelconcession.LeaveTravelConcessionController",
       
       //300
       "com.htc.iia.hrms.report.controller.employeelist.dependentlist.DependentEmployeeListController",	       

       //301
       "com.htc.iia.hrms.report.controller.employeelist.designationemployeelist.DesignationEmployeeListController",
       
       //302
       "com.htc.iia.hrms.report.controller.employeelist.employeelistcount.EmployeeListCountRptController",
       
       //303
       "com.htc.iia.hrms.report.controller.employeelist.gradecountlist.GradeCountController",
       
       //304
       "com.htc.iia.hrms.report.controller.employeelist.gradepaydesignationwise.GradepayDesignationwiseController",
       
 	   //305
       "com.htc.iia.hrms.report.controller.servicebook.ServiceBookRptController",
       
       //306
       "com.htc.iia.payroll.report.controller.notingregister.NotingRegisterController",
       
       //307
       "com.htc.iia.payroll.report.controller.edremittance.EdRemittanceReportController",
       
       //308
       "com.htc.iia.payroll.report.controller.salaryformat.SalaryFormatRptController",
       
       //309
       "com.htc.iia.payroll.report.controller.pensioncontribution.PensionContributionController",
       
       //310
       "com.htc.iia.payroll.report.controller.arrear.DAArrearRptController",
       
       //311
       "com.htc.iia.payroll.report.controller.promotionalarrear.PromotionalArrearController",
       
       //312
       "com.htc.iia.payroll.report.controller.salaryabstract.SalaryAbstractRptController",	       
       
       //313
       "com.htc.iia.stores.report.controller.invoice.InvoiceRptController",	
       
       //314
       "com.htc.iia.payroll.report.controller.payallowances.PayAllowancesRptController",	       
       
       //315
       "com.htc.iia.security.report.controller.escalationlist.EscalationListController",	
       
       //316
       "com.htc.iia.security.report.controller.approvalduelist.ApprovalDetailsSubRptController",	       
       
       //317
       "com.htc.iia.claimsandbills.report.controller.medicalreimbursement.MedicalReimbursementController",	       
       
       //318
       "com.htc.iia.claimsandbills.report.controller.generalreimbursement.GeneralReimbursementRptController",	
       
       //319
       "com.htc.iia.hrms.report.controller.loansandadvances.LoansAndAdvancesRptController",	
       
       //320
       "com.htc.iia.hrms.report.controller.joiningform.JoiningFormRptController",	
       
       //321
       "com.htc.iia.purchase.report.controller.contingencypurchase.ContingencyPurchaseRptController",	
       
       //322
       "com.htc.iia.efin.report.controller.contingencyadvanceregister.ContingencyAdvanceRegisterRPTController",
       
       //323
       "com.htc.iia.claimsandbills.report.controller.contigentadvance.ContingentAdvanceRptController",	
       
       //324
       "com.htc.iia.hrms.report.controller.loansandadvancesregister.LoansAndAdvancesRegisterRptController",	      
       
       //325
       "com.htc.iia.payroll.report.controller.edremittancecashbranch.EdRemittanceCashBranchReportController",	
       
       //326
       "com.htc.iia.payroll.report.controller.salaryremittances.SalaryRemittancesRptController",

       //327
       "com.htc.iia.payroll.report.controller.form5a.Form5AController",	       

       //328
       "com.htc.elcot.lpo.report.controller.deptwisefiledetails.DepartmentWiseFileDetailsRptController",

       //329
       "com.htc.elcot.lpo.report.controller.inwardletterdetails.InwardLetterDetailsRptController",
       
       //330
       "com.htc.elcot.lpo.report.controller.notehistory.NoteHistoryRptController",
       
       //331
       "com.htc.elcot.lpo.report.controller.outwardregisterdetails.OutwardRegisterRptController",
       
       //332
       "com.htc.elcot.lpo.report.controller.pendinginwardletterdetails.PendingInwardLetterDetailsRptController",

       //333
       "com.htc.elcot.lpo.report.controller.abstractreport.AbstractReportController",
       
       //334
       "com.htc.elcot.lpo.report.controller.filewisecurrentdetails.FilewiseCurrentDetailsController",   
       
       //335
       "com.htc.elcot.lpo.report.controller.subjectwisefiledetails.SubjectWiseFileDetailsRptController",
       
       //336
       "com.htc.elcot.lpo.report.controller.pendencydetails.PendencyDetailsRptController",
       
       //337
       "com.htc.elcot.legal.report.controller.casedetail.CaseDetailRPTController",

       //338
       "com.htc.elcot.legal.report.controller.jointventure.JointVentureRPTController",
       
       //339
       "com.htc.elcot.legal.report.controller.pendingcase.PendingCaseRPTController",
       
       //340
       "com.htc.elcot.legal.report.controller.judgementcases.JudgementCasesRPTController",
      
       //341
       "com.htc.iia.payroll.report.controller.pensiondisbursement.PensionDisbursementRptController",
       
       //342
       "com.htc.iia.stores.report.controller.adhocbills.AdhocBillsRptController",
       
       //343
       "com.htc.iia.claimsandbills.report.controller.temporaryadvance.TemporaryAdvanceRptController",
       
       //344
       "com.htc.iia.claimsandbills.report.controller.employeeallowance.EmployeeAllowanceRptController",
       
       //345
       "com.htc.iia.claimsandbills.report.controller.claimlist.ClaimListRptController",
       
       //346
       "com.htc.iia.meeting.report.controller.agenda.AgendaController", 
       
       //347
       "com.htc.iia.hrms.report.controller.minutesofmeeting.MinutesOfMeetingRptController",
       
       //348
       "com.htc.iia.payroll.report.controller.employeepromotion.EmployeePromotionRptController",
       
       //349 
       "com.htc.iia.meeting.report.controller.meetingreservations.MeetingReservationsController",
       
       //350
       "com.htc.iia.claimsandbills.report.controller.childeducationallowance.ChildEducationAllowanceRptController",
       
       //351
       "com.htc.iia.hrms.report.controller.elcalculation.ElCalculationController", 
       
	   //352
       "com.htc.iia.claimsandbills.report.controller.permanentadvancelist.PermanentAdvanceListRptController", 
       
       //353
       "com.htc.iia.vehicle.report.controller.performanceanalysis.PerformanceAnalysisRptController",
       
	   //354
       "com.htc.iia.vehicle.report.controller.vehiclemaintenancehistorydetails.VehicleMaintenanceHistoryDeatilsRptController",
	   
       //355
       "com.htc.iia.hrms.report.controller.vacationleave.VacationLeaveRptController",
       
       //356
       "com.htc.iia.vehicle.report.controller.fuelusage.FuelUsageRptController",
       
       //357
       "com.htc.iia.vehicle.report.controller.vehiclerepairhistorydetails.VehicleRepairHistoryDeatilsRptController",
       
       //358
       "com.htc.iia.payroll.report.controller.pfannualstatement.PFAnnualStatementRptController",
       
       //359
       "com.htc.iia.hrms.report.controller.employeeserviceregister.EmployeeServiceRegisterRptController",
       
       //360
       "com.htc.iia.academic.report.controller.course.CourseRptController",		
       
       //361
       "com.htc.iia.purchase.report.controller.indenthistory.IndentHistoryRptController",		
       
       //362
       "com.htc.iia.efin.report.controller.gl.generalledger.RptGeneralLedgerController",		
       
       //363
       "com.htc.iia.payroll.report.controller.bonuscalculation.BonusCalculationRptController",		
       
       //364
       "com.htc.iia.efin.report.controller.gl.bankbook.BankBookRptController",		
       
       //365
       "com.htc.iia.efin.report.controller.gl.cashbook.CashBookRptController",		
       
       //366
	   "com.htc.iia.academic.report.controller.shorttermcourse.CertificateIssueRptController", 
	   
	   //367
	   "com.htc.iia.academic.report.controller.shorttermcourse.CourseTimetableRptController",	
	   
	   //368
	   "com.htc.iia.hrms.report.controller.proceedings.ProceedingsRptController", 	
	   
	   //369
	   "com.htc.iia.hrms.report.controller.coursefeedback.CourseFeedBackRptController",
		
	   
	   //370
	   "com.htc.iia.hrms.report.controller.onepageproceedings.OnePageProceedingsRptController",
	   
	   //371
	   "com.htc.iia.hrms.report.controller.listofscholars.ListOfScholarsRptController",
	   
	   //372
	   "com.htc.iia.academic.report.controller.attendance.AttendanceRptController", 
	    
	   //373
	   "com.htc.iia.academic.report.controller.otcclaimform.OTCClaimFormRptController",
	   
		//374
		"com.htc.iia.academic.report.controller.statewisecandidatelist.StateWiseCandidateListRptController",
		
		//375
		"com.htc.iia.academic.report.controller.batchcodegeneration.BatchCodeGenerationRptController",
		
		//376
		"com.htc.iia.academic.report.controller.listofparticipants.ListOfParticipantsRptController",
		
		//377
		"com.htc.iia.academic.report.controller.phdscholarprofile.PhDScholarProfileRptController",
		
		//378
		"com.htc.iia.academic.report.controller.phdscholarprofile.ScheduleMeetingRptController",
		
		//379
		"com.htc.iia.academic.report.controller.studentregistration.StudentRegistrationRptController",
		
		//380
		"com.htc.iia.academic.report.controller.noduecertificate.NoDueCertificateRptController",  
		
		//381
		"com.htc.elcot.lpo.report.controller.reminderdairy.ReminderDairyRptController", 
		
		//382
		"com.htc.elcot.lpo.report.controller.officeorderdetails.OfficeOrderDetailsRegisterRptController",
		
		//383
		"com.htc.elcot.lpo.report.controller.consolidatedcircularregister.ConsolidatedCircularRegisterRptController",
		
		//384
		"com.htc.elcot.lpo.report.controller.lieovertilldetails.LieOverTillDetailsRegisterRptController",
		
		//385
		"com.htc.elcot.lpo.report.controller.consolidatedarrearlistforsection.ArrearListForSectionRptController",
		
		//386
		"com.htc.elcot.lpo.report.controller.generaltapalregister.GeneralTapalRegisterRptController",
		
		//387
		"com.htc.elcot.lpo.report.controller.consolidatedarrearlistfordepartment.ArrearListForDepartmentRptController",
		
		//388
		"com.htc.elcot.lpo.report.controller.officeorderdetails.OfficeOrderTemplateRptController", 
		
		//389
		"com.htc.elcot.lpo.report.controller.consolidatedcircularregister.ConsolidatedCircularTemplateRptController",
		
		//390
		"com.htc.elcot.lpo.report.controller.stampaccontregister.StampAccountRegisterRptController",
		
		//391
		"com.htc.iia.academic.report.controller.studentadmissionorder.StudentAdmissionOrderRptController",
		
		//392
		"com.htc.iia.academic.report.controller.semesterwisecoursedetails.SemesterWiseCourseDetailsRptController",
		
		//393
		"com.htc.iia.academic.report.controller.allowancepayment.AllowancePaymentRptController",
		
		//394
		"com.htc.iia.hrms.report.controller.gpfadvancewithdrawal.GPFAdvanceWithdrawalController",
		
		//395
		"com.htc.iia.hrms.report.controller.payarrear.PayArrearController",
		
		//396
		"com.htc.iia.hrms.report.controller.telephonebill.TelephoneBillController",
		
		//397
		"com.htc.iia.accommodation.report.controller.rentCollection.RentCollectionRptController",
		
		//398
		"com.htc.iia.accommodation.report.controller.workorderdetails.WorkOrderDetailsController",
		
		//399
		"com.htc.iia.accommodation.report.controller.rateslab.RateSlabController",  
		
		//400 
		"com.htc.iia.accommodation.report.controller.accommodationdetails.AccommodationDetailsRptController",
		
		//401
		"com.htc.iia.accommodation.report.controller.occupantdetail.OccupantDetailsController",
		
		//402
		"com.htc.iia.accommodation.report.controller.contractorlist.ListOfContractorRptController",
		
		//403
		"com.htc.iia.accommodation.report.controller.overstayingemployeelist.OverstayingEmployeelistController",

		//404
		"com.htc.iia.accommodation.report.controller.roomavailability.RoomAvailabilityController",
		
		//405
		"com.htc.iia.accommodation.report.controller.contractor.ContractorSpecializationController",

		//406
		"com.htc.iia.accommodation.report.controller.rentsummary.RoomSummaryRptController",
		
		//407
		"com.htc.iia.accommodation.report.controller.contractorregistration.ContractorRegistrationController",
		
		//408
		"com.htc.iia.academic.report.controller.studentregistrationlist.StudentRegistrationListController",
		
		//409
		"com.htc.iia.hrms.report.controller.employeelist.employeeteachingandnonteaching.ListOfTeachingandNonTeachingController",		
		
		//410
		"com.htc.iia.academic.report.controller.communitywiseparticipantlist.CommunityWiseParticipantListRptController",
		
		//411
		"com.htc.iia.payroll.report.controller.salaryexpenditure.SalaryExpenditureRptController",
		
		//412
		"com.htc.iia.payroll.report.controller.paycertificate.PayCertificateRptController",
		
		//413
		"com.htc.iia.academic.report.controller.relievingOrder.RelievingOrderRptController",
		
		//414
		"com.htc.iia.payroll.report.controller.staffsalary.StaffSalaryController",
		
		//415
		"com.htc.iia.hrms.report.controller.societyloan.SocietyLoanController",
		
		//416
		"com.htc.iia.academic.report.controller.coursefeddbacksummary.CourseFeedbackSummaryController",
		
		//417
		"com.htc.iia.academic.report.controller.otccertificate.OTCCertificateRptController",		 		 
		
		//418
		"com.htc.iia.payroll.report.controller.payledger.PayLedgerController",		 
		
		//419
		"com.htc.iia.academic.report.controller.livingallowance.LivingAllowanceController",	
		
		//420
		"com.htc.iia.academic.report.controller.tourallowance.TourAllowanceController",		 
		
		//421
		"com.htc.iia.academic.report.controller.pickupanddropcharges.PickupandDropChargesController",	
		
		//422
		"com.htc.iia.academic.report.controller.medicalexpenses.MedicalExpensesController",		
		
		//423
		"com.htc.iia.academic.report.controller.abstractexpenditure.AbstractExpenditureRptController",	
		
		//424
		"com.htc.iia.academic.report.controller.finalexpenditure.FinalExpenditureController",	
		
		//425
		"com.htc.iia.academic.report.controller.attendanceregister.AttendanceRegisterRptController",	
		
		//426
		"com.htc.iia.academic.report.controller.phdmeritlist.PhdMeritListRptController",

		//427
		"com.htc.iia.academic.report.controller.candidateslistforinterview.CandidatesListForInterviewController",

		//428
		"com.htc.iia.academic.report.controller.listofapplicants.ListOfApplicantsRptController",
		
		//429
		"com.htc.iia.academic.report.controller.listofcandidatesfortest.ListOfCandidatesForTestController",

		//430
		"com.htc.iia.academic.report.controller.summaryofapplicants.SummaryOfApplicantsController",
		
		//431
		"com.htc.iia.academic.report.controller.phdexamdetails.PhdTestDetailsController",
		
		//432
		"com.htc.iia.efin.report.controller.profitcentertype.ProfitCenterTypeRPTController",
		
		//433
		"com.htc.iia.efin.report.controller.gl.profitcenterdetail.ProfitCenterDetailController",
		 		
		//434
		"com.htc.iia.academic.report.controller.billformat.BillFormatReportController",
		
		//435
		"com.htc.iia.efin.report.controller.gl.balancesheettally.BalanceSheetRptController",
		
		//436
		"com.htc.iia.efin.report.controller.gl.trialbalancenewformat.TrialBalanceNewFormatRptController",   
		 
		//437
		"com.htc.iia.efin.report.controller.gl.chartofaccountsdetail.ChartOfAccountsDetailRptController",
		
		//438
		"com.htc.iia.efin.report.controller.gl.fundsflowstatement.FundsFlowRptController",
		
		//439
		"com.htc.iia.academic.report.controller.coursefeddbackblanktemplate.CourseFeedbackBlankTemplateController",
		
		//440
		"com.htc.iia.efin.report.controller.gl.cashflowstatement.CashFlowRptController",		
		
		//441
		"com.htc.iia.vehicle.report.controller.vehicleinformation.VehicleInformationsRptController"
		};

	
	

	/**
	 * This method will return the Report Controller Name for particular Rpt
	 * Number as present in Array of rptControllerNames
	 * 
	 * @param rptNo -
	 *            Report Number
	 * @return - Controller Name For That Report Group
	 */
	public static String getRPTControllerName(int rptNo) {
		// The report number is used directly as a zero-based array index, so it selects the entry
		// labelled one higher in the table above. For example, rptNo 0 gives the
		// ProfitCenterRptController entry (labelled 1), rptNo 1 gives JournalVoucherRptController
		// (labelled 2), and rptNo 440 gives the last entry, VehicleInformationsRptController
		// (labelled 441). Valid numbers run from 0 to 440. A negative or larger number throws
		// ArrayIndexOutOfBoundsException, and because the array is read first in this print
		// statement, the exception comes from this line before anything is printed or returned.
		// Every successful call writes one line to standard output. No separator is added, so the
		// text reads as "Name of the controller" joined directly to the class name.
		System.out.println("Name of the controller" + rptControllerNames[rptNo]);
		// The value returned is only a fully qualified class name as a String. Nothing in this
		// class loads, instantiates or checks it, so a name with no matching class only fails
		// wherever the caller resolves it. The mapping is not one-to-one. Entries labelled 3, 4
		// and 61 all name the same MasterCashBookRptController. Entries 120 and 197 share
		// StaffListController, and 210 and 213 share GatePassController. So a class name cannot be
		// turned back into a single report number. Since position is the key, a new controller
		// must be added at the end. Inserting or removing an entry in the middle would shift every
		// later report number onto a different controller.
		return rptControllerNames[rptNo];
	}


	/**
	 * This always returns the constant 5, with nothing computed or configured. Every caller gets
	 * the same value on every call, and changing it here changes it for all of them at once.
	 */
	public static int getNoOfYears() {
		return 5;
	}

	/**
	 * There are eleven names here, at indexes 0 to 10. They are plain strings, and nothing in this
	 * class creates, checks or drops these tables. The final modifier fixes only the array
	 * reference, not its elements.
	 */
	private final static String[] tempTables = { "tmp_rpt_pay", "tmp_rpt_cons_pay_abs", "tmp_rpt_prof_tax",
	        "tmp_rpt_cpf_office", "tmp_assessment", "tmp_rpt_leave_policy_details", "tmp_settlement_leave_encash",
	        "tmp_rpt_purchase_orders", "tmp_rpt_bills_inward_reg", "tmp_store_ledger", "tmp_rpt_bank_balance" };

	/**
	 * This will return the temporary tables
	 * 
	 * @return String [] Names of the temporary tables available in the System
	 */
	public static String[] getTempTables() {
		// The same array instance is handed to every caller, without a copy. Writing to an element
		// of the returned array changes what all later callers of this method see, because final
		// does not stop element assignment. A caller that needs to alter the list should copy it
		// first.
		return tempTables;
	}

}
