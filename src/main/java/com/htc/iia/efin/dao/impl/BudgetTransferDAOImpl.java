package com.htc.iia.efin.dao.impl;

import com.htc.iia.efin.bo.mdb.BudgetTransferEmailQueueSender;
import com.htc.iia.efin.dao.BudgetTransferDAO;
import com.htc.iia.efin.db.BudgetTransfer;
import com.htc.iia.efin.db.GLBudgetAssignment;
import com.htc.iia.efin.db.Period;
import com.htc.iia.efin.logic.EFINWorkflowManager;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class BudgetTransferDAOImpl  implements BudgetTransferDAO{
	
	private static BudgetTransferDAOImpl instance;
	private BudgetTransferDAOImpl(){
		
	}
	
	/**
	 * The method is used to get the instance of the BudgetTransferDAOImpl class
	 * @return instance 
	 */
	public static BudgetTransferDAOImpl getInstance(){
		if(instance==null){
			instance=new BudgetTransferDAOImpl();
		}
		return instance;
	}
	
	@Override
	public Collection fetchBudgetTransferDetails(BudgetTransfer budgetTransfer,String companyID,EntityManager entityManager,String financialYear)throws RemoteException, Exception{
		Collection arrListbudgetTransferDetails = new ArrayList();
		HashMap hashMapParams = new HashMap();
		
		StringBuffer glAccountSkBuffer=new StringBuffer();
		String glAccountSkFrom=budgetTransfer.getGlAccountSkFrom();
		String glAccountSkTo=budgetTransfer.getGlAccountSkTo();
		
		// The two account SKs are joined as "from,to", for example "101,205", and passed as a
		// single parameter.
		glAccountSkBuffer.append(glAccountSkFrom);
		glAccountSkBuffer.append(",");
		glAccountSkBuffer.append(glAccountSkTo);
		
		hashMapParams.put("glAccountSK", glAccountSkBuffer);	
		hashMapParams.put("financialYear", financialYear);
		hashMapParams.put("CompanyID", companyID);
		
		ArrayList arrBudgetTransferDetails=QueryManager.executeQuery("BudgetTransferSQL",hashMapParams);
			 try{
					if (arrBudgetTransferDetails!=null && arrBudgetTransferDetails.size()>0){
						for(int i=0;i<arrBudgetTransferDetails.size();i++){
							ArrayList arrListBudgetTransferRecords=(ArrayList)arrBudgetTransferDetails.get(i);
							// Column 5 holds the GL account SK of the row. A row that matches
							// neither account is still added below.
							if(glAccountSkFrom.equalsIgnoreCase((String)arrListBudgetTransferRecords.get(5))){
								setBudgetFromDetails(budgetTransfer,arrListBudgetTransferRecords);
							}else if(glAccountSkTo.equalsIgnoreCase((String)arrListBudgetTransferRecords.get(5))){ 
								// When an existing transfer is being shown, the stored amount and
								// remarks replace those on the incoming object. The record must
								// exist, or the call on the find result fails and is wrapped
								// below.
								if(budgetTransfer.getBudgetTransferSK()  != null ){
									BudgetTransfer budgetTransferFromDB = null;
									budgetTransferFromDB = entityManager.find(BudgetTransfer.class, budgetTransfer.getBudgetTransferSK());
									budgetTransfer.setAmount( budgetTransferFromDB.getAmount());
									budgetTransfer.setRemarks( budgetTransferFromDB.getRemarks());
								}
								setBudgetToDetails(budgetTransfer,arrListBudgetTransferRecords);
							}
							arrListbudgetTransferDetails.add(budgetTransfer);
						}
					}
			return arrListbudgetTransferDetails;
		 }catch(Exception exception){
			 throw new Exception("Unable to get the Budget transfer records",exception);
		 }
	}
	
	
	/**
	 * The method is used to set the fetched budget from details to budgettransfer entity bean just to display transfer details from in the UI
	 * @param budgetTransfer
	 * @param arrListbudgetTransferRecords
	 * @throws Exception
	 */
	public static void setBudgetFromDetails(BudgetTransfer budgetTransfer,ArrayList<?> arrListbudgetTransferRecords)throws Exception{
		String availableAmt = "";
		if(arrListbudgetTransferRecords.get(0) !=null){
			budgetTransfer.setBudgetAssignSkFrom(new Long((String)arrListbudgetTransferRecords.get(0)));
		}
		if(arrListbudgetTransferRecords.get(1) !=null){
			budgetTransfer.setBudgetCodeFrom((String)arrListbudgetTransferRecords.get(1));			 
		}
		if(arrListbudgetTransferRecords.get(2) !=null){
			budgetTransfer.setDescriptionFrom((String)arrListbudgetTransferRecords.get(2));			 
		}
		// Column 4 is parsed only when it is present. A positive
		// revised amount wins, otherwise the budget amount is used. For example, budget "500" and
		// revised "650" give 650, while revised "0" gives 500.
		if(arrListbudgetTransferRecords.get(3) !=null ||arrListbudgetTransferRecords.get(4) !=null){
			BigDecimal revisedAmt=arrListbudgetTransferRecords.get(4)!=null?new BigDecimal((String)arrListbudgetTransferRecords.get(4)):null;
			if(revisedAmt!=null && revisedAmt.doubleValue()>0.0){
				budgetTransfer.setBudgetAmountFrom(revisedAmt);
			}else{
				budgetTransfer.setBudgetAmountFrom(new BigDecimal((String)arrListbudgetTransferRecords.get(3)));
			}
		}	
		if(arrListbudgetTransferRecords.get(6) !=null){
			availableAmt = (String)arrListbudgetTransferRecords.get(6);
			if(!Utilities.isNull(availableAmt))
			budgetTransfer.setAvailableAmount(new BigDecimal(availableAmt));
		}
	}
	
	/**
	 * The method is which is used to set the fetched budget to details to budgettransfer entity bean just to display transfer details to in the UI
	 * @param budgetTransfer
	 * @param arrListbudgetTransferRecords
	 * @throws Exception
	 */
	public static void setBudgetToDetails(BudgetTransfer budgetTransfer,ArrayList<?> arrListbudgetTransferRecords)throws Exception{
		if(arrListbudgetTransferRecords.get(0) !=null){
			budgetTransfer.setBudgetAssignSkTo(new Long((String)arrListbudgetTransferRecords.get(0)));
		}
		if(arrListbudgetTransferRecords.get(1) !=null){
			budgetTransfer.setBudgetCodeTo((String)arrListbudgetTransferRecords.get(1));			 
		}
		if(arrListbudgetTransferRecords.get(2) !=null){
			budgetTransfer.setDescriptionTo((String)arrListbudgetTransferRecords.get(2));			 
		}
		if(arrListbudgetTransferRecords.get(3) !=null ||arrListbudgetTransferRecords.get(4) !=null){
			BigDecimal revisedAmt=arrListbudgetTransferRecords.get(4)!=null?new BigDecimal((String)arrListbudgetTransferRecords.get(4)):null;
			
			if(revisedAmt!=null && revisedAmt.doubleValue()>0.0){
				budgetTransfer.setBudgetAmountTo(revisedAmt);
			}else{
				budgetTransfer.setBudgetAmountTo(new BigDecimal((String)arrListbudgetTransferRecords.get(3)));
			}
			
		}	
	}
		/**
	 * @throws Exception 
	 * @see com.htc.iia.efin.dao.BudgetTransferDAO#processBudgetTransfer(com.htc.iia.efin.db.BudgetTransfer, javax.persistence.EntityManager, java.lang.String)
	 */
	@Override
	public BudgetTransfer processBudgetTransfer( BudgetTransfer budgetTransfer, EntityManager entityManager,String userName) throws Exception {
		budgetTransfer=processBudgetTransferAmount(budgetTransfer,entityManager, userName);
		return budgetTransfer;
	}
	/**
	 * The Method is used to process the budget-transfer by calling the  budgetTransferFromBudgetAmount, createBudgetTransferDetails., sendMailToBudgetTransferApprovers
	 * @param budgetTransfer
	 * @param entityManager
	 * @param userName
	 * @return BudgetTransfer
	 * @throws Exception
	 */
	public static BudgetTransfer processBudgetTransferAmount(BudgetTransfer budgetTransfer, EntityManager entityManager,String userName) throws Exception {
		BigDecimal availableAmount=new BigDecimal("0");	
		GLBudgetAssignment gLBudgetAssignmentFrom = entityManager.find(GLBudgetAssignment.class,new Long(budgetTransfer.getBudgetAssignSkFrom().longValue()));
		Period period=new Period();
		period = gLBudgetAssignmentFrom.getPeriod();	
		BigDecimal revisedFromAmount= new BigDecimal(0);
		BigDecimal actualFromAmount= new BigDecimal(0);
		BigDecimal budgetFromAmount= new BigDecimal(0);
		if(gLBudgetAssignmentFrom.getRevisedAmount()!=null){
			revisedFromAmount=gLBudgetAssignmentFrom.getRevisedAmount();
		}
		if(gLBudgetAssignmentFrom.getActualAmount()!=null){
			actualFromAmount=gLBudgetAssignmentFrom.getActualAmount();
		}
		if(gLBudgetAssignmentFrom.getBudgetAmount()!=null){
			budgetFromAmount=gLBudgetAssignmentFrom.getBudgetAmount();
		}
		// Clearing detaches every entity this manager holds, so the from assignment read above
		// becomes a detached snapshot.
		entityManager.clear();	
		createBudget(budgetTransfer,entityManager,userName,period);
		// budgetAssignSkTo is read here only after createBudget has set it, either to an existing
		// assignment or to one it just created.
		GLBudgetAssignment gLBudgetAssignmentTo = entityManager.find(GLBudgetAssignment.class,new Long(budgetTransfer.getBudgetAssignSkTo().longValue()));
		BigDecimal transferAmount= new BigDecimal(0);
		transferAmount=budgetTransfer.getAmount();
		entityManager.clear();
		/**
		 * The belo code is used to decide whether the amount is considered from the  revisedAmount(if the revisedamout has value for the to/from)  or the budget amount(If the budgetamount has the value and the revised amount is null for the to/from).
		 */
		if(revisedFromAmount.compareTo(new BigDecimal(0))!=0){
			ArrayList arrListBudgetTransDetails=budgetTransferFromRevisedAmount(gLBudgetAssignmentFrom,gLBudgetAssignmentTo,transferAmount, userName);
			gLBudgetAssignmentFrom=(GLBudgetAssignment)arrListBudgetTransDetails.get(0);
			gLBudgetAssignmentTo=(GLBudgetAssignment)arrListBudgetTransDetails.get(1);
			// Available is the remaining revised amount minus actuals. For example, revised 1000
			// minus transfer 200 leaves 800, and 800 minus actual 300 gives 500.
			availableAmount =gLBudgetAssignmentFrom.getRevisedAmount().subtract(actualFromAmount);
		}else if(budgetFromAmount.compareTo(new BigDecimal(0))!=0){
			ArrayList arrUpdatedBudgetAmount= budgetTransferFromBudgetAmount(gLBudgetAssignmentFrom,gLBudgetAssignmentTo, transferAmount, userName);
			gLBudgetAssignmentFrom=(GLBudgetAssignment)arrUpdatedBudgetAmount.get(0);
			gLBudgetAssignmentTo=(GLBudgetAssignment)arrUpdatedBudgetAmount.get(1);
			availableAmount =gLBudgetAssignmentFrom.getBudgetAmount().subtract(actualFromAmount);
		}
		// This replaces whatever the helper put in the to budget amount with the total worked out
		// in createBudget.
		gLBudgetAssignmentTo.setBudgetAmount(budgetTransfer.getBudgetAmount());
		budgetTransfer=createBudgetTransferDetails(budgetTransfer,entityManager,userName,gLBudgetAssignmentFrom,gLBudgetAssignmentTo);
		// The workflow result may lack ROLE_ID, in which case no next role is set.
		HashMap nextApprover = EFINWorkflowManager.createWorkflowForBudgetTransfer(budgetTransfer);		
		Object roleId  = nextApprover.get("ROLE_ID");
		if (roleId != null) {
			budgetTransfer.setNextAssignedRole(String.valueOf(roleId));
		}
		budgetTransfer.setAvailableAmount(availableAmount);
		sendMailToBudgetTransferApprovers( budgetTransfer);	
		return budgetTransfer;
		}
		

	/**
	 * The below method queues the mail to the budget transfer approvers
	 * with the from/to budget assignment codes and descriptions
	 * @throws Exception 
	 */
	public static void sendMailToBudgetTransferApprovers(BudgetTransfer budgetTransfer) throws Exception{
		
		budgetTransfer.setApproverRemark(budgetTransfer.getRemarks());
		ArrayList queryResults = instance.fetchFromToGLBudgetAssignmentCodes(budgetTransfer);
		if(queryResults != null && queryResults.size()>0){
			
			// Column 0 of the row is skipped; columns 1 to 4 hold the from code and description,
			// then the to code and description.
			budgetTransfer.setGlBudgetAssignmentFromCode((String)queryResults.get(1));
			budgetTransfer.setGlBudgetAssignmentFromDesc((String)queryResults.get(2));
			budgetTransfer.setGlBudgetAssignmentToCode((String)queryResults.get(3));
			budgetTransfer.setGlBudgetAssignmentToDesc((String)queryResults.get(4));
			budgetTransfer.setProcessName("BUDGET_TRANSFER_APPROVAL"); 
			BudgetTransferEmailQueueSender.sendQueueMessage(budgetTransfer);
		}
	}
	
	/**
	 * Fetches the from/to GL budget assignment codes of the budget transfer
	 * @param budgetTransfer
	 * @return the first result row, or null if there is none
	 */
	@Override
	public ArrayList<?> fetchFromToGLBudgetAssignmentCodes(BudgetTransfer budgetTransfer) throws Exception{
		HashMap<String,Object> hMapParameter = new HashMap<String, Object>();
		hMapParameter.put("BudgetTransferSK", budgetTransfer.getBudgetTransferSK());
		hMapParameter.put("CompanyID",budgetTransfer.getCompanyID());
		ArrayList queryResults = QueryManager.executeQuery("FetchFromToGLBudgetAssignment",hMapParameter);
		if(queryResults.size()>0){
			ArrayList<?> row = (ArrayList<?>)queryResults.get(0);
			return row;
		}
		return null;
	}

	/**
	 * The method is used to create the budget  with zero amount for the fetched account code(To Account code) if the budget is not available 
	 * for the account and the same budget assignsk will be binded to the corresponding BudgetTransfe to
	 * @param btTransfer
	 * @param emObject
	 * @param sUserId
	 * @throws Exception 
	 */
	private static void createBudget(BudgetTransfer btTransfer, EntityManager emObject, String sUserId,Period period)throws Exception {
		GLBudgetAssignment newYearlyBudgetVO=null;
		 ArrayList row = fetchCurrentPeriodSK(btTransfer.getCompanyID());
		 Long financialYear = new Long(0);
		 if(row != null && row.size() > 0)
		 {
			 // Column 1 of the current period row is the budget year; when no row comes back it
			 // stays 0.
			 financialYear = new Long((String)row.get(1));
		 }
		Query result = emObject.createNamedQuery("getGLBudgetAssignment");
		if(!Utilities.isNull(btTransfer.getGlAccountSkTo()))
		{
			result.setParameter("glAccountSK", Long.valueOf(btTransfer.getGlAccountSkTo()));	
		}else
			{
				result.setParameter("glAccountSK", new Long(0));
		}
		ArrayList<GLBudgetAssignment> newYearlyBudgetVOs = (ArrayList)result.getResultList();
		if(newYearlyBudgetVOs != null && newYearlyBudgetVOs.size() > 0){
			newYearlyBudgetVO=newYearlyBudgetVOs.get(0);	

			//update the gl_acoount with sk
			newYearlyBudgetVO.setGlAccountSK(new Long(btTransfer.getGlAccountSkTo()));
			// The existing budget amount must be non-null here, since add is called on it
			// directly.
			BigDecimal alteredBudgetAmount = newYearlyBudgetVO.getBudgetAmount().add(btTransfer.getAmount());
			newYearlyBudgetVO.setBudgetAmount(alteredBudgetAmount);
			
			btTransfer.setBudgetAssignSkTo(newYearlyBudgetVO.getGlBudgetAssignSK());
			btTransfer.setBudgetAmount(alteredBudgetAmount);
			emObject.clear();
		}else{
			newYearlyBudgetVO = new GLBudgetAssignment();
			newYearlyBudgetVO.setPeriod(period);
			newYearlyBudgetVO.setGlBudgetAssignSK(null);
			newYearlyBudgetVO.setGlAccountSK(new Long(btTransfer.getGlAccountSkTo()));
			newYearlyBudgetVO.setCurrencySK(null);
			newYearlyBudgetVO.setSubLedger(null);
			newYearlyBudgetVO.setBudgetYear(financialYear);
			newYearlyBudgetVO.setLocationID(btTransfer.getCompanyID());
			newYearlyBudgetVO.setCompanyID(btTransfer.getCompanyID());
			newYearlyBudgetVO.setUser(sUserId);
			newYearlyBudgetVO.setUserCreated(sUserId);
			newYearlyBudgetVO.setDateCreated(Utilities.now());
			newYearlyBudgetVO.setStatus("Approved");
			BigDecimal alteredBudgetAmount = btTransfer.getAmount();
			newYearlyBudgetVO.setBudgetAmount(new BigDecimal(0));
			newYearlyBudgetVO.setRevisedAmount(new BigDecimal(0));
			emObject.persist(newYearlyBudgetVO);
			// The flush comes before reading the generated key back on the next line.
			emObject.flush();
			btTransfer.setBudgetAssignSkTo(newYearlyBudgetVO.getGlBudgetAssignSK());
			// A new assignment starts at zero, so the resulting total is just the transfer amount.
			btTransfer.setBudgetAmount(alteredBudgetAmount);
		}
	}
	
	/**
	 * Fetches the current budget period row of the company
	 * @param strCompanyId
	 * @return the first result row, or an empty list if there is none
	 * @throws Exception
	 */
	private static ArrayList fetchCurrentPeriodSK(String strCompanyId) throws Exception {
		HashMap params = new HashMap();
		params.put("CompanyID",strCompanyId);
		ArrayList rows = QueryManager.executeQuery("BudgetCurrentPeriodSQL",	params);
		ArrayList row = new ArrayList();
		if (rows != null && rows.size() > 0) {
			row = (ArrayList) rows.get(0);
		}
		return row;
	}
	/**
	 * Transfers the amount from the revised amount of the from assignment to the to assignment
	 * @param glBudgetFromAssignVO
	 * @param glBudgetToAssignVO
	 * @param transferAmount
	 * @param transferedBy
	 * @return the updated from and to assignments
	 * @throws Exception
	 */
	public static ArrayList budgetTransferFromRevisedAmount(GLBudgetAssignment glBudgetFromAssignVO,GLBudgetAssignment glBudgetToAssignVO,BigDecimal transferAmount,String transferedBy)throws Exception{		
		ArrayList arrListTransferedDetails=new ArrayList();
		BigDecimal revisedFromAmount= new BigDecimal(0);
		BigDecimal revisedToAmount= new BigDecimal(0);
		if(glBudgetFromAssignVO.getRevisedAmount()!=null){
			revisedFromAmount=glBudgetFromAssignVO.getRevisedAmount();
		}
		if(glBudgetToAssignVO.getRevisedAmount()!=null){
			revisedToAmount=glBudgetToAssignVO.getRevisedAmount();
		}
		try{
			
			/*
			 * The amount is transferred from the revised amount of the from assignment and at the same time
			 * the modifiedby is updated  
			 * */
			
			revisedFromAmount=revisedFromAmount.subtract(transferAmount);
			glBudgetFromAssignVO.setRevisedAmount(revisedFromAmount);
			glBudgetFromAssignVO.setUser(transferedBy);
			arrListTransferedDetails.add(glBudgetFromAssignVO);
			/*
			 * The amount is transferred to the  correspondingly revised amount and the  budget amount(If the revised amount is zero) is altered for the to assignment and at the same time the modifiedby 
			 * is updated  
			 * */
			if(glBudgetFromAssignVO.getRevisedAmount()!=null){
				revisedFromAmount=glBudgetFromAssignVO.getRevisedAmount();
			}				
			if(revisedToAmount.compareTo(new BigDecimal(0))!=0){
				
				/*
				 * if the revised amount is non-zero then the amount will be added to the revised amount only
				 */
				revisedToAmount=revisedToAmount.add(transferAmount);
				glBudgetToAssignVO.setRevisedAmount(revisedToAmount);
								
			}else{
				
				/*
				 * if the revised amount is zero then the amount will be added to the budget amount only
				 */
				BigDecimal budgetToAmount1=new BigDecimal("0");
				if(glBudgetToAssignVO.getBudgetAmount()!=null){
					budgetToAmount1=glBudgetToAssignVO.getBudgetAmount();
				}
				budgetToAmount1=budgetToAmount1.add(transferAmount);
				glBudgetToAssignVO.setBudgetAmount(budgetToAmount1);
			}		
			glBudgetToAssignVO.setUser(transferedBy);
			arrListTransferedDetails.add(glBudgetToAssignVO);				
		}catch(Exception exception){
			throw new Exception("Unable to transfer the requested amount from  revised amount",exception);
		}
		return arrListTransferedDetails;
	}
	
	/**
	 * The below method is used to transfer the amount from the budget_amount of the from assignment sk
	 * and validating whether the specified to assignment has revised amount or budget amount and alters them accordingly 
	 * @return the updated from and to assignments
	  */
	public static ArrayList budgetTransferFromBudgetAmount(GLBudgetAssignment glBudgetFromAssignVO,GLBudgetAssignment glBudgetToAssignVO,BigDecimal transferAmount,String transferedBy)throws Exception{
		try{
			ArrayList arrListTransferedDetails=new ArrayList();
			BigDecimal budgetFromAmount= new BigDecimal(0);
			BigDecimal budgetToAmount= new BigDecimal(0);
			BigDecimal revisedToAmount= new BigDecimal(0);
			if(glBudgetFromAssignVO.getBudgetAmount()!=null){
				budgetFromAmount=glBudgetFromAssignVO.getBudgetAmount();
			}
			if(glBudgetToAssignVO.getBudgetAmount()!=null){
				budgetToAmount=glBudgetToAssignVO.getBudgetAmount();
			}
			if(glBudgetToAssignVO.getRevisedAmount()!=null){		
				revisedToAmount=glBudgetToAssignVO.getRevisedAmount();
			}
			/**
			 *The transferred amount will be subtracted from the budget amount and the from assignment will be updated accordingly 
			 */
			budgetFromAmount=budgetFromAmount.subtract(transferAmount);
			glBudgetFromAssignVO.setBudgetAmount(budgetFromAmount);	
			glBudgetFromAssignVO.setUser(transferedBy);
			arrListTransferedDetails.add(glBudgetFromAssignVO);	
			/*
			 * The amount is transferred to the  correspondingly revised amount and the  budget amount(If the revised amount is zero) is altered for the to assignment and at the same time the modifiedby 
			 * is updated  
			 * */
			if(revisedToAmount.compareTo(new BigDecimal("0"))!=0){
			
				/*
				 * if the revised amount is non-zero then the amount will be added to the revised amount only
				 */
				revisedToAmount=revisedToAmount.add(transferAmount);
				glBudgetToAssignVO.setRevisedAmount(revisedToAmount);							
			}else{
				
				/*
				 * if the revised amount is zero then the amount will be added to the budget amount only
				 */		
				
				budgetToAmount=budgetToAmount.add(transferAmount);
				glBudgetToAssignVO.setBudgetAmount(budgetToAmount);		
			}	
			glBudgetToAssignVO.setUser(transferedBy);
			arrListTransferedDetails.add(glBudgetToAssignVO);		
			return arrListTransferedDetails;
		}
		catch(Exception exception){
			throw new Exception("Unable to transfer the requested amount from budget amount",exception);
		}	
	}
	/**
	 * The method is used to make the entry of the BudgetTransfer to the database through the entity manager
	 * @param budgetTransfer
	 * @param entityManager
	 * @param sUserId
	 * @return
	 * @throws Exception
	 */
	public static BudgetTransfer createBudgetTransferDetails(BudgetTransfer budgetTransfer,EntityManager entityManager,String sUserId,GLBudgetAssignment gLBudgetAssignmentFrom,GLBudgetAssignment gLBudgetAssignmentTo)throws Exception {
			Timestamp budget_date  = Utilities.now();
			budgetTransfer.setBudgetAssignSkFrom(budgetTransfer.getBudgetAssignSkFrom());
			budgetTransfer.setBudgetAssignSkTo(budgetTransfer.getBudgetAssignSkTo());
			budgetTransfer.setTransferAmount(budgetTransfer.getTransferAmount());
			budgetTransfer.setRemarks(budgetTransfer.getRemarks());
			budgetTransfer.setCompanyID(budgetTransfer.getCompanyID());
			budgetTransfer.setAmount(budgetTransfer.getAmount());
			budgetTransfer.setBudgetTransferSK(null);
			budgetTransfer.setTransferredBy(sUserId);
			budgetTransfer.setTransferredDate(budget_date);
			budgetTransfer.setUserCreated(sUserId);
			budgetTransfer.setDateCreated(budget_date);
			budgetTransfer.setStatus("Submitted");
			budgetTransfer.setGlBudgetAssignmentFromSK(gLBudgetAssignmentFrom.getGlBudgetAssignSK());
			budgetTransfer.setGlBudgetAssignmentToSK(gLBudgetAssignmentTo.getGlBudgetAssignSK());
			// These are the display amounts filled in by setBudgetFromDetails and
			// setBudgetToDetails.
			budgetTransfer.setBudgetFromAmount(budgetTransfer.getBudgetAmountFrom());
			budgetTransfer.setBudgetToAmount(budgetTransfer.getBudgetAmountTo());
			entityManager.persist(budgetTransfer);
			return budgetTransfer;
	}

}
