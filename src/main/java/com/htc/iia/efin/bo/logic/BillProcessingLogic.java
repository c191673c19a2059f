package com.htc.iia.efin.bo.logic;

import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.components.notes.api.CreateNotesAPI;
import com.htc.iia.components.notes.api.CreateNotesEntityAPI;
import com.htc.iia.components.notes.vo.NotesEntityVO;
import com.htc.iia.components.notes.vo.NotesVO;
import com.htc.iia.efin.dao.BillProcessingDAO;
import com.htc.iia.efin.dao.TransactionDAO;
import com.htc.iia.efin.dao.impl.BillProcessingDAOImpl;
import com.htc.iia.efin.dao.impl.TransactionDAOImpl;
import com.htc.iia.efin.db.GLAccount;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.efin.helper.BillProcessingHelper;
import com.htc.iia.efin.logic.TransactionLogic;
import com.htc.iia.efin.util.BillProcessStack;
import com.htc.iia.framework.persistence.PersistentObjectFactory;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * Should be overriden by all Interface specific business logics.<br>
 * All other common logic necessary for billProcessing are placed here.
 * 
 */

public abstract class BillProcessingLogic implements BillProcess {
	
	/**
	 * Should be overriden by all Interface specific business logics.
	 */
	abstract public void process(EntityManager manager, Object finTransaction, BillProcessStack processStack) throws Exception; 
 	
	/**
	 * Automatically posts the generated bill.
	 *
	 * @param transaction
	 * @param manager
	 * @throws Exception
	 */
	protected static void autoPostFinanceTransaction(Transaction transaction, EntityManager manager) throws Exception {
		// postTransaction takes a list of transaction keys as strings; here it holds a single key.
		ArrayList<String> transactionSK = new ArrayList<String>();
		transactionSK.add(String.valueOf(transaction.getTransactionSK()));

		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("TransactionSK", transactionSK);
		params.put("CompanyID", transaction.getCompanyID());
		params.put("User", transaction.getUser());
		params.put("APPROVER_ROLE", transaction.getApproverRoleSK());
		params.put("APPROVER_PARTY_SK", transaction.getApproverPartySK());
		// DEPT_SK is put in the map only when the transaction has a department.
		if(transaction.getDepartmentSK() != null)
		{
			params.put("DEPT_SK", transaction.getDepartmentSK().toString());
		}
		TransactionLogic transactionLogic = new TransactionLogic();
		transactionLogic.postTransaction(params, manager);

	}

	/**
	 * Returns an instance of {@link TransactionDAO}.
	 */
	protected TransactionDAO getTransactionDAO() {
		return TransactionDAOImpl.getInstance();
	}

	/**
	 * Returns an instance of {@link com.htc.iia.efin.dao.BillProcessingDAO}.
	 */
	protected BillProcessingDAO getBillProcessingDAO() {
		return BillProcessingDAOImpl.getInstance();
	}

	/**
	 * Builds a TransactionAccount Object with credit amount.
	 * 
	 * @param manager
	 * @param transaction
	 * @param finTransaction
	 * @param glAccountSK
	 * @param transactionDAO
	 * @return
	 * @throws Exception
	 */
	protected TransactionAccount buildCreditTransactionAccount(EntityManager manager, Transaction transaction, FinanceTransaction finTransaction, String glAccountSK,
			TransactionDAO transactionDAO) throws Exception {
		TransactionAccount transactionAccount = new TransactionAccount();
		// A type of -1 marks a credit line and 1 marks a debit line, as in
		// buildDebitTransactionAccount.
		transactionAccount.setDebitCreditType(new Long(-1));
		transactionAccount.setDescription(transaction.getDescription());
		transactionAccount.setLocationIDFor(transaction.getLocationID());
		GLAccount glAccount = transactionDAO.fetchGLAccount(manager, new Long(glAccountSK));
		// A bank account is attached only when the GL account maps to one.
		Long bankAccountSK = getBankAccountSkForGL(manager, glAccount.getGlAccountSK());
		if(bankAccountSK != null)
			transactionAccount.setBankAccountSK(bankAccountSK);
		transactionAccount.setGlAccount(glAccount);
		transactionAccount.setGlAccountSK(new Long(glAccountSK));
		transactionAccount.setAmountLocal(finTransaction.getAmount());
		transactionAccount.setCredit(finTransaction.getAmount());
		transactionAccount.setUserCreated(finTransaction.getUserCreated());
		BillProcessingHelper.setDefaultValueToTranAccount(transaction, transactionAccount);/** update default values to Trans Account **/

		return transactionAccount;
	}

	/**
	 * Builds a TransactionAccount Object with debit amount.
	 * 
	 * @param manager
	 * @param transaction
	 * @param finTransaction
	 * @param glAccountSK
	 * @param transactionDAO
	 * @return
	 * @throws Exception
	 */
	protected TransactionAccount buildDebitTransactionAccount(EntityManager manager, Transaction transaction, FinanceTransaction finTransaction, String glAccountSK,
			TransactionDAO transactionDAO) throws Exception {

		TransactionAccount transactionAccount = new TransactionAccount();
		transactionAccount.setDebitCreditType(new Long(1));
		transactionAccount.setDescription(transaction.getDescription());
		transactionAccount.setLocationIDFor(transaction.getLocationID());
		GLAccount glAccount = transactionDAO.fetchGLAccount(manager, new Long(glAccountSK));
		Long bankAccountSK = getBankAccountSkForGL(manager, glAccount.getGlAccountSK());
		if(bankAccountSK != null)
			transactionAccount.setBankAccountSK(bankAccountSK);
		transactionAccount.setGlAccount(glAccount);
		transactionAccount.setGlAccountSK(new Long(glAccountSK));
		transactionAccount.setAmountLocal(finTransaction.getAmount());
		transactionAccount.setDebit(finTransaction.getAmount());
		transactionAccount.setUserCreated(finTransaction.getUserCreated());
		BillProcessingHelper.setDefaultValueToTranAccount(transaction, transactionAccount);/** update default values to Trans Account **/

		return transactionAccount;
	}

	/**
	 * Returns the BankAccountSK for the gl
	 * 
	 * @param manager
	 * @param glAccountSK
	 * @return
	 * @throws Exception
	 */
	protected Long getBankAccountSkForGL(EntityManager manager, Long glAccountSK) throws Exception {
		return getTransactionDAO().fetchBankAccountSkForGL(manager, glAccountSK);
		}
	/**
	 * Returns the party name for the party
	 * 
	 * @param partySK
	 * @return
	 * @throws Exception
	 */
	protected String getPartyNameByPartySK(String partySK) throws Exception {
		return getBillProcessingDAO().fetchPartyNameByPartySK(partySK);
		}
	
	/**
	 * This method copies attachments from parent entity to bill Process entity
	 * @param transaction
	 * @param parentSk
	 * @param process
	 * */
	protected void copyAttachments(Transaction transaction , String parentSk , String process) throws Exception
	{

		// Nothing is created when the parent has no attachments. Otherwise one notes entity is
		// made for the transaction, then one note and one file copy per attachment.
		HashMap<String, String> parameters = new HashMap<String, String>();
		parameters.put("entity", process);
		parameters.put("entityValSk",parentSk);
		ArrayList<?> parentAttachments = QueryManager.executeQuery("ObjectAttachmentSQL", parameters);
		if(parentAttachments != null && parentAttachments.size()>0)
		{
			HashMap<String,String> entityMap = new HashMap<String,String>();
			entityMap.put("NotesEntity","EFINTRANSACTION");
			ArrayList<?> results = QueryManager.executeQuery("NotesEntityPathSQL", entityMap);
			String transactionEntitySK = "";
			if(results != null && results.size()>0){
				transactionEntitySK = (String)((ArrayList<?>)results.get(0)).get(0);
			}
			NotesEntityVO notesEntityVO = buildNotesEntityVO(transaction.getUserCreated(), Long.valueOf(transaction.getCompanyID()), Long.valueOf(transactionEntitySK), transaction.getTransactionSK());
			CreateNotesEntityAPI.createNotesEntity(notesEntityVO);
			
			for(int i=0; i<parentAttachments.size(); i++)
			{
				NotesVO notesVO = new NotesVO();
				// Each attachment row holds the source note key at index 0, the file name at index
				// 1 and the title at index 2.
				ArrayList<String> innerList = (ArrayList<String>)parentAttachments.get(i);	
				String fileName = innerList.get(1);
				String title = innerList.get(2);
				notesVO = buildNotesVO(transaction.getUserCreated() , Long.valueOf(transaction.getCompanyID()) , notesEntityVO.getNotesEntityValueSk() , null, fileName,title);
				CreateNotesAPI.createNotes(notesVO);
				saveFile(notesVO, innerList, process);
				
			}
		}

	}
	
	
	 public NotesVO buildNotesVO(String userName, Long companySK, Long notesEntityValueSK, Long notesSKRef, String fileName , String title) throws Exception{

	       NotesVO notesVO = new NotesVO();
		   // The sequence value serves as note key, note ID and the suffix of the copied file.
		   Long notesSk = new Long(( PersistentObjectFactory.getNextSeqValue("notes_sq")));
	       String notesSkStr = notesSk.toString();
		   notesVO.setNotesSk(notesSk);
		   notesVO.setCompanySk(companySK);
		   notesVO.setNotesId(notesSkStr);
		   notesVO.setLeafIndicator("N");
		   notesVO.setNotesEntityValueSk(notesEntityValueSK);
		   notesVO.setNotesSkRef(notesSKRef);
		   notesVO.setFileName(fileName);
		   notesVO.setAttachmentTitle(title);
		   notesVO.setDateCreated(Utilities.now());
		   notesVO.setUserCreated(userName);
		   notesVO.setTransparentFlag("Y");

	       return(notesVO);

	    }

	 public NotesEntityVO buildNotesEntityVO(String userName, Long companySK, Long notesEntitySK, Long notesEntityValSK) throws Exception{
		    NotesEntityVO notesEntityVO = new NotesEntityVO();
			Long notesEntityValueSK =  new Long ( PersistentObjectFactory.getNextSeqValue("notes_entity_value_sq"));
			notesEntityVO.setNotesEntityValueSk(notesEntityValueSK);
			notesEntityVO.setCompanySk(companySK);
			notesEntityVO.setNotesEntitySk(notesEntitySK);
			notesEntityVO.setNotesEntityValSk(notesEntityValSK);
			notesEntityVO.setUserCreated(userName);
			notesEntityVO.setDateCreated(Utilities.now());
		    return(notesEntityVO);
		 }
	 
	  /**
	   * The source is name_sourceKey.ext and the target is name_newNoteKey.ext. For example,
	   * "report.pdf" with key 42 is copied to "report_97.pdf" for note 97. A file name without a
	   * dot is used whole, with no extension. A missing source file is skipped even though its note
	   * is already created. Other errors are rethrown.
	   */
	  private void saveFile(NotesVO notesVO,ArrayList entityValueList, String fromEntity) throws Exception{
			
			BufferedInputStream  br = null;
			BufferedOutputStream wr = null;
			FileOutputStream outputStream = null;
			FileInputStream inputStream = null;
			
			try{
			
				String delimiters  = ""+File.separatorChar;
				
				String toEntity = "EFINTRANSACTION";
				String fromPath =getpath(fromEntity).trim(); 
				String toPath =getpath(toEntity).trim(); 
				String fromFileWithExtension = (String)entityValueList.get(1);
				int fromIndex = fromFileWithExtension.lastIndexOf(".");
				if(fromIndex < 0)
					fromIndex = fromFileWithExtension.length();
				String fromFileNameWithoutExtension = fromFileWithExtension.substring(0,fromIndex);
				String fextension = fromFileWithExtension.substring(fromIndex);
				String fromFiles = fromPath+delimiters +fromFileNameWithoutExtension+"_"+entityValueList.get(0)+fextension;
			    File fromFile = new File(fromFiles);
	            inputStream = new FileInputStream(fromFile);
	            
			    File fileTo = new File(toPath);
				// The target directory is created on first use.
				if(!fileTo.exists()) // If folder not exists, then Create one
					 fileTo.mkdirs();
				
				String toFile = toPath+delimiters +fromFileNameWithoutExtension+"_"+ notesVO.getNotesSk()+fextension;
				File outFile = new File(toFile);
				outputStream = new FileOutputStream(outFile);
				
				int c = 0;
				br = new    BufferedInputStream(inputStream);
				wr = new  BufferedOutputStream(outputStream);
				while((c= br.read()) != -1){
					wr.write(c);
				}
				
			}catch(Exception exception){
				if(!(exception instanceof FileNotFoundException))
					throw exception;
			}
			finally{
				// Closing the buffered writer flushes its remaining bytes, so the copy is not cut
				// short.
				if(br != null) br.close();
				if(wr != null) wr.close();
				if(inputStream != null) inputStream.close();
				if(outputStream != null) outputStream.close();
			}

		}
	  /**
	   * Uses the second column of the entity path row, while copyAttachments reads the entity key
	   * from the first. Query errors are printed and rethrown.
	   */
	  public String getpath(String entity) throws Exception
	  {
		 String path = "";
		  
		 try
		 {
			HashMap entityMap = new HashMap();
			entityMap.put("NotesEntity", entity);
			ArrayList arrList = QueryManager.executeQuery("NotesEntityPathSQL", entityMap);
			
			if(arrList != null && arrList.size() > 0) {
				path = (String) ((ArrayList)arrList.get(0)).get(1);
			}
		 }
		 catch (Exception e) {
			 e.printStackTrace();
			 throw e;
		 }
		 
		return path;
		  
	  }
	
}
