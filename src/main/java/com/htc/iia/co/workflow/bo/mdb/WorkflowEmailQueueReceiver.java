/*
 * Consumes workflow e-mail requests from the JMS queue queue/workflowEmailQueue and turns each
 * into at most one send method on WorkflowMailManager. onMessage unwraps the WorkflowEmailIB
 * carried by an ObjectMessage and reads its module name, document code, sub-type code and action.
 * It waits five seconds, then picks a send method through nested string comparisons: module first,
 * then document code (plus sub-type for academic documents), then action. Combinations with no
 * matching branch send nothing, as do "Updated" actions in most branches. Any exception is caught,
 * and the transaction is marked rollback-only through the MessageDrivenContext that the container
 * injects before delivery.
 */
package com.htc.iia.co.workflow.bo.mdb;

import com.htc.iia.co.workflow.util.WorkflowMailManager;
import com.htc.iia.co.workflow.vo.WorkflowEmailIB;
import com.htc.iia.framework.util.Utilities;

import javax.annotation.Resource;
import javax.ejb.ActivationConfigProperty;
import javax.ejb.MessageDriven;
import javax.ejb.MessageDrivenContext;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Message-Driven Bean implementation class for: WorkflowEmailQueueReceiver
 */
@MessageDriven(activationConfig = {@ActivationConfigProperty(propertyName = "destinationType", propertyValue = "javax.jms.Queue"),
		@ActivationConfigProperty(propertyName = "destination", propertyValue = "queue/workflowEmailQueue")})
public class WorkflowEmailQueueReceiver implements MessageListener {

	// Container-injected entity manager bound to the persistence unit named postgresDataSource.
	@PersistenceContext(unitName = "postgresDataSource")
    private EntityManager entityManager;
	
	// Kept so the catch block in onMessage can call setRollbackOnly. It stays null until the
	// container calls the @Resource setter below, which an EJB container does before delivering
	// any message.
	private MessageDrivenContext ctx;

	// Private @Resource setter. The container injects the MessageDrivenContext through it, so no
	// other code has to call it.
	@Resource
	private void setSessionContext(MessageDrivenContext ctx)
	{
		this.ctx = ctx;
	}

	/**
	 * Default constructor.
	 */
	public WorkflowEmailQueueReceiver() {
	}

	/**
	 * @see MessageListener#onMessage(Message)
	 */
	public void onMessage(Message msg) {
		// The cast, the wait and the mail calls all run inside one try, so a failure at any step
		// reaches the rollback in the catch.
		try {
			// Any other JMS message kind, such as text, map or bytes, skips the whole body: no
			// mail is sent, no exception is raised and the transaction is not rolled back.
			if (msg instanceof ObjectMessage) {
				ObjectMessage om = (ObjectMessage) msg;
				System.out.println("input");
				// getObject deserializes the payload. A body of any other class fails this cast
				// with ClassCastException, which the catch turns into a rollback. A null body
				// leaves workflowEmailIB null, so the next line throws NullPointerException with
				// the same effect.
				WorkflowEmailIB workflowEmailIB = (WorkflowEmailIB) om.getObject();
				
				// Action, module, code and sub-type are always compared with the constant on the
				// left, as in "Created".equals(action). A null value therefore matches nothing
				// instead of throwing.
				String action = workflowEmailIB.getAction();
				// Prints to standard output; a null action prints as actionnull.
				System.out.println("action" + action);
				String moduleName = workflowEmailIB.getModuleName();
				// One manager handle is fetched up front and reused by whichever branch matches.
				WorkflowMailManager instance=WorkflowMailManager.getInstance();
				// The IB's code field is the document type that picks the inner branch in every
				// module. The sub-type code is read only in the ACADEMIC branch, where it tells
				// BATCH documents apart from the rest.
				String documentType=workflowEmailIB.getCode();
				String documentSubType=workflowEmailIB.getDocumentSubTypeCode();
				// Waits five seconds on every ObjectMessage, before the module check, so even
				// messages that end up sending nothing hold the listener that long. An interrupt
				// raises InterruptedException, which lands in the catch and rolls the transaction
				// back.
				Thread.sleep(5000L);
				// A module name that Utilities.isNull rejects ends the method normally, with no
				// mail and no rollback.
				if (Utilities.isNull(moduleName))
					return;
				
				// VEHICLE handles three document codes. For each, Created sends a
				// request-for-approval mail and the later actions send outcome mails.
				if ("VEHICLE".equals(moduleName)) {
					// VEHICLE_ALLOC is the only vehicle code with a separate mail method for each
					// of its four actions.
					if ("VEHICLE_ALLOC".equals(documentType)) {
						if ("Created".equals(action)) {
							instance.sendMailForVehicleAllocation(
									workflowEmailIB);
						} else if ("Approved".equals(action)) {
							instance.sendMailForApprovedVehicleAllocation(
									workflowEmailIB);
						} else if ("Rejected".equals(action)) {
							instance.sendMailForRejectedVehicleAllocation(
									workflowEmailIB);
						} else if ("Info Required From Owner".equals(action)) {
							instance.sendMailForInfoRequiredVehicleAllocation(
									workflowEmailIB);
						}
					} else if ("VEHICLE".equals(documentType)) {

						if ("Created".equals(action)) {
							instance.sendMailforVehicleApproval(
									workflowEmailIB);
						} else if ("Approved".equals(action)
								|| "Rejected".equals(action)
								|| "Info Required From Owner".equals(action)) {
							// Approved, Rejected and Info Required From Owner all share this one
							// mail. Any other action, Updated included, sends nothing.
							instance.sendMailForVehicleApproved(
									workflowEmailIB);
						} 

					} else if ("VEH_REQ".equals(documentType)) {
							
						if ("Created".equals(action)) {
							instance.sendMailForVehicleRequest(
									workflowEmailIB);
						} else if ("Approved".equals(action)) {
							instance.sendMailForApprovedVehicleRequest(
									workflowEmailIB);

						} else if ("Rejected".equals(action)) {
							// Rejected, like Info Required From Owner below, calls the same
							// approved-request mail as Approved; each action has its own else-if
							// but all three reach one method.
							instance.sendMailForApprovedVehicleRequest(
									workflowEmailIB);
						} else if ("Info Required From Owner".equals(action)) {
							instance.sendMailForApprovedVehicleRequest(
									workflowEmailIB);
						} 
					} 

				}if ("HRMS".equals(moduleName)) {
					// The HRMS test just above is a plain if after the VEHICLE block, not an
					// else-if. A module name cannot equal both strings, so at most one of the two
					// runs, and the else-if chain for PAYROLL, PURCHASE and the later modules
					// hangs off this HRMS test. Inside HRMS most codes follow one pattern: Created
					// sends the approval request, Approved sends the outcome mail, Updated is
					// matched only to send nothing, and any other action falls through silently.
					if ("HR_ACC_ALLO".equals(documentType)) {
						if ("Created".equals(action)) {
							instance.sendMailForAllocationRequestApproval(
									workflowEmailIB);

						} else if ("Updated".equals(action)) {

						} else if ("Approved".equals(action)) {
							instance.sendMailForAllocationRequestApproved(
									workflowEmailIB);
						}

						

					} else if ("HR_ACC_REQ".equals(documentType)) {

						if ("Created".equals(action)) {
								instance.sendMailForAccommodationRequestApproval(workflowEmailIB);

					} else if ("Updated".equals(action)) {

						} else if ("Approved".equals(action)) {
							instance.sendMailForAccommodationRequestApproved(
									workflowEmailIB);
					}
						 
					} else if ("HR_CAREER_MGMT".equals(documentType)) {
						if ("Created".equals(action)) {
							instance.sendMailForCareerManagementApproval(
									workflowEmailIB);
						} else if ("Updated".equals(action)) {

						} else if ("Approved".equals(action)) {
							instance.sendMailForCareerManagementApproved(
									workflowEmailIB);
						}
						

					} else if ("HR_COMMUTATION".equals(documentType)) {

						if ("Created".equals(action)) {
							instance.sendMailForCommutationApproval(
									workflowEmailIB);
						} else if ("Updated".equals(action)) {

						} else if ("Approved".equals(action)) {
							instance.sendMailForCommutationApproved(
									workflowEmailIB);

						}
						

					} else if ("HR_EMP_PENSION".equals(documentType)) {

						if ("Created".equals(action)) {
							instance.sendMailForEmployeePensionApproval(
									workflowEmailIB);
						} else if ("Updated".equals(action)) {

						} else if ("Approved".equals(action)) {
							instance.sendMailForEmployeePensionApproved(
									workflowEmailIB);

						}
						

					} else if ("HR_EMP_SALARY".equals(documentType)) {

						if ("Created".equals(action)) {
							instance.sendMailForEmployeeSalaryDetailsApproval(
									workflowEmailIB);

						} else if ("Updated".equals(action)) {

						} else if ("Approved".equals(action)) {
							instance.sendMailForEmployeeSalaryDetailsApproved(
									workflowEmailIB);

						}
						

					} else if ("HR_ARREAR".equals(documentType)) {

						if ("Created".equals(action)) {
							instance.sendMailForArrearApproval(workflowEmailIB);
						} else if ("Updated".equals(action)) {

						} else if ("Approved".equals(action)) {
							instance.sendMailForArrearApproved(workflowEmailIB);
						}
						

					} else if ("HR_EMP_SUPERANNUATION".equals(documentType)) {

						if ("Created".equals(action)) {
							instance.sendMailForEmployeeSuperAnnuationApproval(
									workflowEmailIB);
						} else if ("Updated".equals(action)) {

						} else if ("Approved".equals(action)) {
							instance.sendMailForEmployeeSuperAnnuationApproved(
									workflowEmailIB);

						}
						

					} else if ("HR_EMP_INCREMENT".equals(documentType)) {
						if ("Created".equals(action)) {
							instance.sendMailForEmployeeIncrementApproval(
									workflowEmailIB);
						} else if ("Updated".equals(action)) {

						} else if ("Approved".equals(action)) {
							instance.sendMailForEmployeeIncrementApproved(
									workflowEmailIB);

						}
						
					}

					else if ("HR_JOB_VACANCY".equals(documentType)) {

						if ("Created".equals(action)) {
							instance.sendMailForJobVacancyApproval(
									workflowEmailIB);
						} else if ("Updated".equals(action)) {

						} else if ("Approved".equals(action)) {
							instance.sendMailForJobVacancyApproved(
									workflowEmailIB);

						}
						

					}

					else if ("HR_LE_APPR".equals(documentType)) {

						if ("Created".equals(action)) {
							instance.sendMailForLeaveApproval(workflowEmailIB);
						} else if ("Updated".equals(action)) {

						} else if ("Approved".equals(action)) {
							instance.sendMailForLeaveApproved(workflowEmailIB);
						}
						

					} 

					else if ("HR_LOAN_ADV".equals(documentType)) {

						if ("Created".equals(action)) {
							instance.sendMailForLoansAndAdvanceApproval(
									workflowEmailIB);
						} 

						else if ("Updated".equals(action)) {

						} 

						else if ("Approved".equals(action)) {
							instance.sendMailForLoansAndAdvanceApproved(
									workflowEmailIB);
						}
					}

					else if ("HR_LEAVE_ENCASH".equals(documentType)) {

						if ("Created".equals(action)) {
							instance.sendMailForLeaveEncashmentApproval(
									workflowEmailIB);
						} else if ("Updated".equals(action)) {

						} else if ("Approved".equals(action)) {
							instance.sendMailForLeaveEncahmentApproved(
									workflowEmailIB);

						}

					} 
					else if ("HR_HIRED_ACCOM".equals(documentType)) {

						// HR_HIRED_ACCOM reacts only to the makePayment action; Created, Approved
						// and every other action send nothing for this code.
						if ("makePayment".equals(action)) {
						instance.sendMailForHiredAccommodationMakePayment(workflowEmailIB);
						}

					} 
					// Checked after the document-code chain and for every HRMS message, so a
					// Submitted action sends the option-availing form mail whatever the code is,
					// including codes no branch above matches. No inner HRMS branch reacts to
					// Submitted, so such a message never gets a second mail.
					if ("Submitted".equals(action)) {
						
				instance.sendMailForOptionAvailingForm(workflowEmailIB);
					}
					
				} else if ("PAYROLL".equals(moduleName)) {
					// Each payroll code first overwrites the IB's document type with a readable
					// label, then routes Created and Approved to the same two shared payroll
					// mails; the label is all that tells the mails apart. The label is written
					// before the action test, so it changes even when the action sends nothing.
					if ("PAYSLIPSINGLE".equals(documentType)) {
                         workflowEmailIB.setDocumentType("Single Pay Slip");
						if ("Created".equals(action)) {
							instance.sendMailForPayRollApproval(
									workflowEmailIB);
						} else if ("Updated".equals(action)) {

						} else if ("Approved".equals(action)) {
							instance.sendMailForPayRollApproved(
									workflowEmailIB);
						}						
					} else if("PENSIONPAYSLIP".equals(documentType)) {                                   
						workflowEmailIB.setDocumentType("Pension Single Pay Slip");
						if ("Created".equals(action)) {
							// Example: code PENSIONPAYSLIP with action Created sets the label to
							// Pension Single Pay Slip above and then calls
							// sendMailForPayRollApproval, the same method the other payroll codes
							// use.
							instance.sendMailForPayRollApproval(
									workflowEmailIB);
						} else if ("Updated".equals(action)) {
						} else if ("Approved".equals(action)) {
							instance.sendMailForPayRollApproved(
									workflowEmailIB);
						}
					} else if("STOPSALARY".equals(documentType)) {
						workflowEmailIB.setDocumentType("Stop Salary");
						if ("Created".equals(action)) {
							instance.sendMailForPayRollApproval(
									workflowEmailIB);
						} else if ("Updated".equals(action)) {
						} else if ("Approved".equals(action)) {
							instance.sendMailForPayRollApproved(
									workflowEmailIB);
						}
					} else if("PAYSALARY".equals(documentType)) {
						workflowEmailIB.setDocumentType("Pay Salary");
						if ("Created".equals(action)) {
							instance.sendMailForPayRollApproval(
									workflowEmailIB);
						} else if ("Updated".equals(action)) {
						} else if ("Approved".equals(action)) {
							instance.sendMailForPayRollApproved(
									workflowEmailIB);
						}
					} else if("PAYSLIPTOALL".equals(documentType) || "PENSIONTOALL".equals(documentType)) {
						// The slips of Payslip To All and Pension To All: the same shared payroll mails.
						workflowEmailIB.setDocumentType("PAYSLIPTOALL".equals(documentType) ? "Payslip To All" : "Pension To All");
						// This combined branch has no Updated case, which changes nothing: an
						// Updated action still sends no mail because neither test matches.
						if ("Created".equals(action)) {
							instance.sendMailForPayRollApproval(
									workflowEmailIB);
						} else if ("Approved".equals(action)) {
							instance.sendMailForPayRollApproved(
									workflowEmailIB);
						}
					} 
				} else if ("PURCHASE".equals(moduleName)) {
					// PURCHASE codes add a third outcome. Rejected and the literal action "not
					// approved as it needs information from the owner" go to the same mail method
					// as Approved, and the IB handed on still carries the original action string.
					if ("INDENT".equals(documentType)) {

						if ("Created".equals(action)) {
							instance.sendMailForIndentApproval(workflowEmailIB);
						} else if ("Updated".equals(action)) {

						} else if ("Approved".equals(action)) {
							instance.sendMailForIndentApproved(workflowEmailIB);
						} else if ("Rejected".equals(action)
								|| "not approved as it needs information from the owner"
								.equals(action)) {
							instance.sendMailForIndentApproved(workflowEmailIB);
						}

						

					} else if ("TENDERREQUEST".equals(documentType)) {

						if ("Created".equals(action)) {
							instance.sendMailForTenderRequestApproval(
									workflowEmailIB);

						} else if ("Updated".equals(action)) {

						} else if ("Approved".equals(action)) {
							instance.sendMailForTenderRequestApproved(
									workflowEmailIB);

						} else if ("Rejected".equals(action)
								|| "not approved as it needs information from the owner"
								.equals(action)) {
							instance.sendMailForTenderRequestApproved(workflowEmailIB);
						}
					} else if ("TENDERRESPONSE".equals(documentType)) {
						if ("Created".equals(action)) {
							instance.sendMailForTenderResponseApproval(
									workflowEmailIB);
						} else if ("Updated".equals(action)) {
						} else if ("Approved".equals(action)) {
							instance.sendMailForTenderResponseApproved(
									workflowEmailIB);
						} else if ("Rejected".equals(action)
								|| "not approved as it needs information from the owner"
								.equals(action)) {
							instance.sendMailForTenderResponseApproved(workflowEmailIB);
						}

					} else if ("TECH_EVAL".equals(documentType) || "COMM_EVAL".equals(documentType)) {

						// Both evaluation codes send the tender-evaluation mail without looking at
						// the action, so every action, null included, sends it.
						instance.sendMailForTenderEvaluation(
								workflowEmailIB);

					} else if ("TENDERANALYSIS".equals(documentType)) {
						// TENDERANALYSIS likewise sends its mail for any action.
						instance.sendMailForTenderAnalysis(
								workflowEmailIB);
					} else if ("CONTINGENCYPURCHASE".equals(documentType)) {

						if ("Created".equals(action)) {
							instance.sendMailForContingencyPurchaseApproval(
									workflowEmailIB);

						} else if ("Updated".equals(action)) {

						} else if ("Approved".equals(action)) {
							instance.sendMailForContingencyPurchaseApproved(
									workflowEmailIB);

						} else if ("Rejected".equals(action)
								|| "not approved as it needs information from the owner"
								.equals(action)) {
							instance.sendMailForContingencyPurchaseApproved(workflowEmailIB);
						}

					} else if ("PURCHASEORDER".equals(documentType)) {
						if ("Created".equals(action)) {
							instance.sendMailForPurchaseOrderApproval(
									workflowEmailIB);
						} else if ("Closed".equals(action)) {
							// Closed on a purchase order sends a mail to everyone through a
							// separate method. PURCHASEORDER has no Updated branch, so Updated
							// sends nothing here as well.
							instance.sendMailToEveryOneForPurchaseOrder(
									workflowEmailIB);

						} else if ("Approved".equals(action)) {
							instance.sendMailForPurchaseOrderApproved(
									workflowEmailIB);

						} else if ("Rejected".equals(action)
								|| "not approved as it needs information from the owner"
								.equals(action)) {
							instance.sendMailForPurchaseOrderApproved(workflowEmailIB);
						}

					} else if ("TENDERRESPONSEAMENDMENT".equals(documentType)) {

						if ("Created".equals(action)) {
							instance.sendMailForTenderResponseAmendmentApproval(
									workflowEmailIB);
						} else if ("Updated".equals(action)) {

						} else if ("Approved".equals(action)) {
							instance.sendMailForTenderResponseAmendmentApproved(
									workflowEmailIB);

						} else if ("Rejected".equals(action)
								|| "not approved as it needs information from the owner"
								.equals(action)) {
							instance.sendMailForTenderResponseAmendmentApproved(workflowEmailIB);
						}

					} else if ("PURCHASEORDERAMENDMENT".equals(documentType)) {

						// For PURCHASEORDERAMENDMENT the Closed branch is empty, unlike
						// PURCHASEORDER and WORKORDER, so closing an amendment sends no mail.
						if ("Created".equals(action)) {
							instance.sendMailForPurchaseOrderAmendmentApproval(
									workflowEmailIB);

						} else if ("Closed".equals(action)) {

						} else if ("Approved".equals(action)) {
							instance.sendMailForPurchaseOrderAmendmentApproved(
									workflowEmailIB);

						} else if ("Rejected".equals(action)
								|| "not approved as it needs information from the owner"
								.equals(action)) {
							instance.sendMailForPurchaseOrderAmendmentApproved(workflowEmailIB);
						}
					} else if ("WORKORDERAMENDMENT".equals(documentType)) {

						if ("Created".equals(action)) {
							instance.sendMailForWorkOrderAmendmentApproval(
									workflowEmailIB);

						} else if ("Updated".equals(action)) {

						} else if ("Approved".equals(action)) {
							instance.sendMailForWorkOrderAmendmentApproved(
									workflowEmailIB);

						} else if ("Rejected".equals(action)
								|| "not approved as it needs information from the owner"
								.equals(action)) {
							instance.sendMailForWorkOrderAmendmentApproved(workflowEmailIB);
						}
					} else if ("WORKORDER".equals(documentType)) {

						if ("Created".equals(action)) {
							instance.sendMailForWorkOrderApproval(
									workflowEmailIB);

						} else if ("Closed".equals(action)) {
							// WORKORDER mirrors PURCHASEORDER: Closed sends to everyone through
							// its own method, and Rejected shares the Approved mail.
							instance.sendMailToEveryOneForWorkOrder(
									workflowEmailIB);

						} else if ("Approved".equals(action)) {
							instance.sendMailForWorkOrderApproved(
									workflowEmailIB);

						} else if ("Rejected".equals(action)
								|| "not approved as it needs information from the owner"
								.equals(action)) {
							instance.sendMailForWorkOrderApproved(workflowEmailIB);
						}

					} else if ("FIXEDRATECONTRACT".equals(documentType)) {

						if ("Created".equals(action)) {
							instance.sendMailForFixedRateContractApproval(
									workflowEmailIB);

						} else if ("Updated".equals(action)) {

						} else if ("Approved".equals(action)) {
							instance.sendMailForFixedRateContractApproved(
									workflowEmailIB);

						} else if ("Rejected".equals(action)
								|| "not approved as it needs information from the owner"
								.equals(action)) {
							instance.sendMailForFixedRateContractApproved(workflowEmailIB);
						}
					}

				} else if ("STORES".equals(moduleName)) {
					// STORES codes react only to Created and Approved. Rejected or any other
					// action sends nothing.
					if ("GOODSRECEIPT".equals(documentType)) {

						if ("Created".equals(action)) {
							instance.sendMailForGRNApproval(workflowEmailIB);

						} else if ("Updated".equals(action)) {

						} else if ("Approved".equals(action)) {
							instance.sendMailForGRNApproved(workflowEmailIB);

						} 

					} else if ("PURCHASERETURN".equals(documentType)) {

						if ("Created".equals(action)) {
							instance.sendMailForPurchaseReturnApproval(
									workflowEmailIB);

						} else if ("Updated".equals(action)) {

						} else if ("Approved".equals(action)) {
							instance.sendMailForPurchaseReturnApproved(
									workflowEmailIB);

						} 

					} else if ("STORESINDENT".equals(documentType)) {

						if ("Created".equals(action)) {
							instance.sendMailForStoreIndentApproval(
									workflowEmailIB);

						} else if ("Updated".equals(action)) {

						} else if ("Approved".equals(action)) {
							instance.sendMailForStoreIndentApproved(
									workflowEmailIB);

						} 

					} else if ("GOODSISSUE".equals(documentType)) {

						if ("Created".equals(action)) {
							instance.sendMailForGoodsIssueApproval(
									workflowEmailIB);

						} else if ("Updated".equals(action)) {

						} else if ("Approved".equals(action)) {
							instance.sendMailForGoodsIssueApproved(
									workflowEmailIB);

						} 

					} else if ("GATEPASS".equals(documentType)) {

						if ("Created".equals(action)) {
							instance.sendMailForGatePassApproval(
									workflowEmailIB);

						} else if ("Updated".equals(action)) {

						} else if ("Approved".equals(action)) {
							instance.sendMailForGatePassApproved(
									workflowEmailIB);

						} 

					} else if ("STORESAUDIT".equals(documentType)) {

						if ("Created".equals(action)) {
							instance.sendMailForAuditStoresApproval(
									workflowEmailIB);

						} else if ("Updated".equals(action)) {

						} else if ("Approved".equals(action)) {
							instance.sendMailForAuditStoresApproved(
									workflowEmailIB);

						} 

					} else if ("STORESRECEIPT".equals(documentType)) {

						if ("Created".equals(action)) {
							instance.sendMailForStoresReceiptApproval(
									workflowEmailIB);

						} else if ("Updated".equals(action)) {

						} else if ("Approved".equals(action)) {
							instance.sendMailForStoresReceiptApproved(
									workflowEmailIB);

						} 

					} else if ("INVOICE".equals(documentType) || "ADHOCBILLS".equals(documentType)) {

						// INVOICE and ADHOCBILLS share the invoice mails, so both codes reach the
						// same pair of methods.
						if ("Created".equals(action)) {
							instance.sendMailForInvoiceApproval(
									workflowEmailIB);

						} else if ("Updated".equals(action)) {

						} else if ("Approved".equals(action)) {
							instance.sendMailForInvoiceApproved(
									workflowEmailIB);

						} 

					} 

				} else if ("CLAIMS".equals(moduleName)) {

					// CLAIMS codes mostly follow the Created/Updated/Approved pattern. The
					// advance, child-education and allowance codes below add rejection handling,
					// and the leave travel code adds cancellation.
					if ("CL_CMS_ENRL_REQ".equals(documentType)) {
						if ("Created".equals(action)) {
							instance.sendMailForCMSEnrollmentApproval(
									workflowEmailIB);
						} else if ("Updated".equals(action)) {

						} else if ("Approved".equals(action)) {
							instance.sendMailForCMSEnrollmentApproved(
									workflowEmailIB);

						}
						
					} else if ("CL_ME_REIM".equals(documentType)) {
			              if ("Created".equals(action)) {
								instance.sendMailForMedicalReimburseApproval(
										workflowEmailIB);
							} else if ("Updated".equals(action)) {

							} else if ("Approved".equals(action)) {
								instance.sendMailForMedicalReimburseApproved(
										workflowEmailIB);
								
							}
							
					} else if ("CL_GE_REIM".equals(documentType)) {
                         if ("Created".equals(action)) {
								instance.sendMailForGeneralReimburseApproval(
										workflowEmailIB);
							} else if ("Updated".equals(action)) {

							} else if ("Approved".equals(action)) {
								instance.sendMailForGeneralReimburseApproved(
										workflowEmailIB);
								
							}
							
					} else if ("CL_TRA_ALLOWANCE".equals(documentType)) {
                      if ("Created".equals(action)) {
								instance.sendMailForTravelAllowanceApproval(
										workflowEmailIB);
							} else if ("Updated".equals(action)) {

							} else if ("Approved".equals(action)) {
								instance.sendMailForTravelAllowanceApproved(
										workflowEmailIB);
								
							}
							
					} else if ("CL_LV_TRA_ALLOWANCE".equals(documentType)) {
             if ("Created".equals(action)) {
								instance.sendMailForLeaveTravelAllowanceApproval(
										workflowEmailIB);
							} else if ("Updated".equals(action)) {

							} else if ("Approved".equals(action)) {
							instance.sendMailForLeaveTravelAllowanceApproved(
									workflowEmailIB);


							}  else if ("Cancelled".equals(action)) {

	// Among the claim codes, only CL_LV_TRA_ALLOWANCE sends a mail on Cancelled.
	// CHILD_EDUC_ALLOWANCES matches Cancelled too but sends nothing.
	instance.sendMailForLeaveTravelAllowanceCancelled(
											workflowEmailIB);

							}
							
					} else if ("CL_REF_LETTER".equals(documentType)) {
                              if ("Created".equals(action)) {
								instance.sendMailForReferalLetterApproval(workflowEmailIB);
							} else if ("Updated".equals(action)) {

							} else if ("Approved".equals(action)) {
								instance.sendMailForReferalLetterApproved(workflowEmailIB);
								
							}
							
					} else if ("MED_ORG".equals(documentType)) {
                     if ("Created".equals(action)) {
								instance.sendMailForHospitalReimbursementApproval(
										workflowEmailIB);
							} else if ("Updated".equals(action)) {

							} else if ("Approved".equals(action)) {
								instance.sendMailForHospitalReimbursementApproved(
										workflowEmailIB);
								
							}
							
					} else if ("CA_REQUEST".equals(documentType)) {

						if ("Created".equals(action)) {
							instance.sendMailForContingencyAdvancesApproval(
									workflowEmailIB);
						} else if ("Updated".equals(action)) {

						} else if ("Approved".equals(action)) {
							instance.sendMailForContingencyAdvancesApproved(
									workflowEmailIB);

						}
					} else if ("SALARY_ADVANCE".equals(documentType)) {

						// SALARY_ADVANCE tests only Created and Approved; every other action falls
						// through with no mail.
						if ("Created".equals(action)) {
							instance.sendMailForSalaryAdvanceApproval(
									workflowEmailIB);
						} else if ("Approved".equals(action)) {
							instance.sendMailForSalaryAdvanceApproved(
									workflowEmailIB);

						}
						
					} else if ("TEMP_ADVANCE".equals(documentType)) {

						if ("Created".equals(action)) {
							instance.sendMailForTemporaryAdvanceApproval(
									workflowEmailIB);
						} else if ("Updated".equals(action)) {

						} else if ("Rejected".equals(action)) {
							// Rejected and the "not approved as it needs information from the
							// owner" action both go to the shared claim-rejection mail, as they do
							// in PERM_ADVANCE and ALLOWANCES below.
							instance.sendMailForClaimRejection(workflowEmailIB);

						} else if ("not approved as it needs information from the owner"
								.equals(action)) {
							instance.sendMailForClaimRejection(workflowEmailIB);

						} else if ("Info Required".equals(action)) {
							// The action "Info Required" sends the leave travel allowance approval
							// mail for this code; ALLOWANCES does the same below. "Info Required
							// From Owner" matches no test here.
							instance.sendMailForLeaveTravelAllowanceApproval(workflowEmailIB);
							
						}

						else if ("Approved".equals(action)) {
							instance.sendMailForTemporaryAdvanceApproved(
									workflowEmailIB);

						}
						
					} else if ("CHILD_EDUC_ALLOWANCES".equals(documentType)) {
                        // Prints the action before routing; a null action prints as nullworkflow
                        // action.
                        System.out.println(action + "workflow action");
						if ("Created".equals(action)) {
							instance.sendMailForChildEducationAllowanceApproval(
									workflowEmailIB);
						}else if ("Rejected".equals(action)) {
							// CHILD_EDUC_ALLOWANCES uses its own rejection mail rather than the
							// shared claim-rejection one.
							instance.sendMailForChildEducationAllowanceRejected(
						workflowEmailIB);
		
					} else if("Approved".equals(action)) {
							
							instance.sendMailForChildEducationAllowanceApproved(
									workflowEmailIB);
							
						} else if ("Cancelled".equals(action)) {

						}
						
					} else if ("PERM_ADVANCE".equals(documentType)) {

						if ("Created".equals(action)) {
							instance.sendMailForPermanentAdvanceSettlementApproval(
									workflowEmailIB);
						} else if ("Rejected".equals(action)) {
							instance.sendMailForClaimRejection(workflowEmailIB);

						} else if ("not approved as it needs information from the owner"
								.equals(action)) {
							instance.sendMailForClaimRejection(workflowEmailIB);

						} else if ("Updated".equals(action)) {

						} else if ("Approved".equals(action)) {
							instance.sendMailForPermanentAdvanceSettlementApproved(
									workflowEmailIB);

						}
						

					} else if ("ALLOWANCES".equals(documentType)) {

						// Here the tests run in a different order, Rejected before Approved. Each
						// action string matches only one test, so the order does not change which
						// mail is sent.
						if ("Created".equals(action)) {
							instance.sendMailForEmployeeAllowanceApproval(
									workflowEmailIB);
						} else if ("Rejected".equals(action)) {
							instance.sendMailForClaimRejection(workflowEmailIB);

						} 

						else if ("Approved".equals(action)) {
							instance.sendMailForEmployeeAllowanceApproved(
									workflowEmailIB);

						}

						else if ("not approved as it needs information from the owner"
								.equals(action)) {
							instance.sendMailForClaimRejection(workflowEmailIB);

						} else if ("Info Required".equals(action)) {
							instance.sendMailForLeaveTravelAllowanceApproval(workflowEmailIB);
							
						}

					}

				} else if ("ACADEMIC".equals(moduleName)) {
					 // The ACADEMIC codes are tested by separate ifs, not an else-if chain; a code
					 // equals at most one string, so at most one block runs. For SHORT_TERM, EVENT
					 // and OTC the sub-type picks the mail family: BATCH goes to the batch mails,
					 // and any other sub-type, null included, goes to the fee-definition mails.
					 // Example: code EVENT, sub-type BATCH, action Rejected calls
					 // sendMailForBatchApproved, while the same message with any other sub-type
					 // calls sendMailForFeeDefinitionApproved.
					 if("SHORT_TERM".equals(documentType)){
						 if("BATCH".equals(documentSubType)){
							 
						 if("Created".equals(action)){
							 
							 instance.sendMailForBatchApproval(workflowEmailIB);
							 
						 }else if("Approved".equals(action) ||"Rejected".equals(action) ||"Info Required From Owner".equals(action)){
							 
							 
							 // Approved, Rejected and Info Required From Owner all share the batch
							 // outcome mail.
							 instance.sendMailForBatchApproved(workflowEmailIB);
						 }
						 }else{
						 if("Created".equals(action)){
							 instance.sendMailForFeeDefinitionApproval(workflowEmailIB);
							 
						 }else if("Approved".equals(action) ||"Rejected".equals(action) ||"Info Required From Owner".equals(action)){
							
							instance.sendMailForFeeDefinitionApproved(workflowEmailIB); 
						 }
					 }
					 }
					 // EVENT repeats the SHORT_TERM routing exactly.
					 if("EVENT".equals(documentType)){
						 
						 if("BATCH".equals(documentSubType)){
							 
							 if("Created".equals(action)){
								 
								 instance.sendMailForBatchApproval(workflowEmailIB);
								 
							 }else if("Approved".equals(action) ||"Rejected".equals(action) ||"Info Required From Owner".equals(action)){
								 
								 
								 instance.sendMailForBatchApproved(workflowEmailIB);
							 }
			 	}else{
			 		
			 		if("Created".equals(action)){
						 instance.sendMailForFeeDefinitionApproval(workflowEmailIB);
						 
					 }else if("Approved".equals(action) ||"Rejected".equals(action) ||"Info Required From Owner".equals(action)){
						
						instance.sendMailForFeeDefinitionApproved(workflowEmailIB);  
							 
					 }
			 		
			 	}
						 
					 }  
					 
					// OTC repeats the same sub-type routing again.
					if("OTC".equals(documentType)){
						 
						 if("BATCH".equals(documentSubType)){
							 
							 if("Created".equals(action)){
								 
								 instance.sendMailForBatchApproval(workflowEmailIB);
								 
							 }else if("Approved".equals(action) ||"Rejected".equals(action) ||"Info Required From Owner".equals(action)){
								 
								 
								 instance.sendMailForBatchApproved(workflowEmailIB);
							 }
			 	}else {
			 		
			 		if("Created".equals(action)){
						 instance.sendMailForFeeDefinitionApproval(workflowEmailIB);
						 
					 }else if("Approved".equals(action) ||"Rejected".equals(action) ||"Info Required From Owner".equals(action)){
						
						instance.sendMailForFeeDefinitionApproved(workflowEmailIB);  
							 
					 }
			 		
			 	} 
						 
					 }
					  // MASTERS ignores the sub-type: Created and the three outcome actions go
					  // straight to the fee-definition mails.
					  if("MASTERS".equals(documentType)){
						 
						 if("Created".equals(action)){
							 instance.sendMailForFeeDefinitionApproval(workflowEmailIB);
						 }else if("Approved".equals(action) ||"Rejected".equals(action) ||"Info Required From Owner".equals(action)){
							 
							instance.sendMailForFeeDefinitionApproved(workflowEmailIB);  
								 
						 }
				 }
					 
					  // PH.D is routed the same way as MASTERS.
					  if("PH.D".equals(documentType)){
						 
						 if("Created".equals(action)){
							 instance.sendMailForFeeDefinitionApproval(workflowEmailIB);
						 }else if("Approved".equals(action) ||"Rejected".equals(action) ||"Info Required From Owner".equals(action)){
							 
							instance.sendMailForFeeDefinitionApproved(workflowEmailIB);  
								 
						 }
				 }
					 
					  // ALLOWANCE_PAYMENT has its own approval and outcome mails, again with
					  // Approved, Rejected and Info Required From Owner sharing one method.
					  if("ALLOWANCE_PAYMENT".equals(documentType)){
							 
							 if("Created".equals(action)){
								 instance.sendMailForAllowancePaymentApproval(workflowEmailIB);
							 }else if("Approved".equals(action) ||"Rejected".equals(action) ||"Info Required From Owner".equals(action)){
								 
								instance.sendMailForAllowancePaymentApproved(workflowEmailIB);  
									 
							 }
					 }
					 
					  // CONVERSION follows the same pattern with the student conversion mails.
					  if("CONVERSION".equals(documentType)){
							 
							 if("Created".equals(action)){
								 instance.sendMailForStudentConversionApproval(workflowEmailIB);
							 }else if("Approved".equals(action) ||"Rejected".equals(action) ||"Info Required From Owner".equals(action)){
								 
								instance.sendMailForStudentConversionApproved(workflowEmailIB);  
									 
							 }
					 }
					 
				} else if ("ACCOMD".equals(moduleName)) {

					// ACCOMD codes share the three-outcome pattern: Approved, Rejected and Info
					// Required From Owner send one outcome mail, and other actions send nothing.
					if ("WOINDENT".equals(documentType)) {
						if ("Created".equals(action)) {
							instance.sendMailForWorkOrderIndentApproval(
									workflowEmailIB);
						} else if ("Approved".equals(action)
								|| "Rejected".equals(action)
								|| "Info Required From Owner".equals(action)) {
							instance.sendMailForWorkOrderIndentApproved(
									workflowEmailIB);
						}
					} else if ("WORK_ORDER_REQUEST".equals(documentType)) {
						// WORK_ORDER_REQUEST, WORK_ORDER_RESPONSE and WORK_ORDER_CERTIFICATION all
						// call the request-approval mail on Created and the indent outcome mail on
						// the three outcome actions. The code alone therefore does not change
						// which method runs for these three.
						if ("Created".equals(action)) {
							instance.sendMailForWorkOrderRequestApproval(
									workflowEmailIB);

						} else if ("Approved".equals(action)
								|| "Rejected".equals(action)
								|| "Info Required From Owner".equals(action)) {
							// The outcome goes through the same indent-approved mail that WOINDENT
							// uses.
							instance.sendMailForWorkOrderIndentApproved(
									workflowEmailIB);

						}

					}else if ("WORK_ORDER_RESPONSE".equals(documentType)) {
						
						if ("Created".equals(action)) {

							instance.sendMailForWorkOrderRequestApproval(
									workflowEmailIB);

						} else if ("Approved".equals(action)
								|| "Rejected".equals(action)
								|| "Info Required From Owner".equals(action)) {
							instance.sendMailForWorkOrderIndentApproved(
									workflowEmailIB);

						}

					} else if ("WORK_ORDER_CERTIFICATION".equals(documentType)) {
						
						if ("Created".equals(action)) {
							// Same request-approval method as the request and response codes
							// above.
							instance.sendMailForWorkOrderRequestApproval(
									workflowEmailIB);

						} else if ("Approved".equals(action)
								|| "Rejected".equals(action)
								|| "Info Required From Owner".equals(action)) {
							// Same indent outcome method again, so all four ACCOMD codes end in
							// one outcome mail.
							instance.sendMailForWorkOrderIndentApproved(
									workflowEmailIB);

						}

					}
					
				}
			}
		} catch (Exception exception) {
			// Every exception from the cast, the wait or any mail call stops here. The transaction
			// is marked for rollback, so the container redelivers the message instead of treating
			// it as consumed.
			exception.printStackTrace();
			ctx.setRollbackOnly();
		}
	}
}
