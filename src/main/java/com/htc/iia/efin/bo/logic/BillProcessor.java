package com.htc.iia.efin.bo.logic;

import com.htc.iia.efin.co.enums.FinanceDocumentTypeEnum;
import com.htc.iia.efin.dao.BillProcessingDAO;
import com.htc.iia.efin.dao.impl.BillProcessingDAOImpl;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.efin.util.BillProcessStack;
import com.htc.iia.efin.util.BillProcessorMapping;
import com.htc.iia.efin.util.FinanceDocumentTypeMapping;

import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * This class contains common logic to process bills
 *
 */
public class BillProcessor{

	/**
	 * Common Logic. Reconciles bills irrespective of module 
	 * @param manager
	 * @param billProcessStack
	 * @param financeDocumentTypeEnum
	 * @throws Exception
	 */
	public void processBills(EntityManager manager, ArrayList<BillProcessStack> billProcessStack, FinanceDocumentTypeEnum financeDocumentTypeEnum)
			throws Exception {
		// Bills are processed in list order with the same manager. The first exception stops the
		// remaining bills.
		for(BillProcessStack processStack : billProcessStack){
			// The bill reference must be a numeric string.
			Long billRefSK = new Long(processStack.getBillRefSK());
			BillProcessingDAO billProcessDAO = getBillProcessingDAO();
			String tableName = FinanceDocumentTypeMapping.getTableName(financeDocumentTypeEnum);//mapping the table name to the finance document type enum
			Class<?> entity = FinanceDocumentTypeMapping.getEntity(tableName);//mapping the entity based on the table name
			Object doaminFromDB = billProcessDAO.fetchFinanceTransaction(manager, entity, billRefSK);//fetching the entity from data base for the corresponding entity passed.
			String processorName = BillProcessorMapping.getProcessor(financeDocumentTypeEnum);//mapping the processor based on finance document type enum
			// The mapped class must implement BillProcess and have a public no-argument
			// constructor. A new instance is made for each bill.
			BillProcess processor = (BillProcess)Class.forName(processorName).newInstance();
			processor.process(manager, doaminFromDB, processStack);//on instantiation of the processor will invoke the process methods
		}
}
/**
 * Return the BillProcessingDAO instance
 * @return BillProcessingDAO instance
 */
	private static BillProcessingDAO getBillProcessingDAO() {
		return BillProcessingDAOImpl.getInstance();
	}
	
	/**
	 * Returns the GLAccount List based on the particular module against which the document was created
	 * @param manager
	 * @param billRefSK
	 * @param finDocumentTypeEnum
	 * @return ArrayList<TransactionAccount> 
	 * @throws Exception 
	 */
	public ArrayList<TransactionAccount> fetchGLAccountDetails(EntityManager manager, Long billRefSK, FinanceDocumentTypeEnum finDocumentTypeEnum) throws Exception {
		BillProcessingDAO billProcessDAO = getBillProcessingDAO();
		String tableName = FinanceDocumentTypeMapping.getTableName(finDocumentTypeEnum);//mapping the table name to the finance document type enum
		Class<?> entity = FinanceDocumentTypeMapping.getEntity(tableName);//mapping the entity based on the table name
		Object doaminFromDB = billProcessDAO.fetchFinanceTransaction(manager, entity, billRefSK);//fetching the entity from data base for the corresponding entity passed.
		String processorName = BillProcessorMapping.getProcessor(finDocumentTypeEnum);//mapping the processor based on finance document type enum
		BillProcess processor = (BillProcess)Class.forName(processorName).newInstance();
		return processor.fetchGLAccountDetails(manager, doaminFromDB);
	}

}
