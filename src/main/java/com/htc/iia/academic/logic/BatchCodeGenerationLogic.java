/*
 * Assigns generated batch codes to scheduled batches and then saves edited batch rows. Callers
 * pass two lists that are paired by batch SK: one holds the user's edits and the other holds the
 * loaded rows that get persisted. Lookup tables for target locations and statuses come in as well.
 * generateBatchCode resolves each edited row's status and asks the number generator for a code
 * when that status is SCHEDULED. It then hands both lists to saveBatchDetails, which copies the
 * edited values onto the loaded rows and persists them through the DAO.
 */
package com.htc.iia.academic.logic;

import com.htc.iia.academic.dao.BatchCodeGenerationDAO;
import com.htc.iia.academic.daoimpl.BatchCodeGenerationDAOImpl;
import com.htc.iia.academic.db.BatchDetails;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;

import javax.persistence.EntityManager;

public class BatchCodeGenerationLogic {

	static final Logger log = Logger.getInstance(BatchCodeGenerationLogic.class);
	
	private static BatchCodeGenerationDAO getBatchCodeGenerationDAO(){
		return BatchCodeGenerationDAOImpl.getInstance();
    }
	
	/**
	 * @description This method is used to Get Batch Details.
	 * @param entityManager
	 * @param startDate
	 * @param endDate
	 * @param category
	 * @return
	 * @throws Exception
	 */
	public static ArrayList<BatchDetails> getBatchDetails(EntityManager entityManager,String startDate,String endDate,String category) throws Exception{
		return getBatchCodeGenerationDAO().getBatchDetails(entityManager, startDate, endDate, category);
	}

	/**
	 * @description This method is used to Generate Batch Codes.
	 * @param entityManager
	 * @param batchCodeDetails
	 * @param batchDetails
	 * @param userProfile
	 * @param target
	 * @param status
	 * @param category
	 * @return
	 * @throws NumberFormatException
	 * @throws Exception
	 */
	public static ArrayList<BatchDetails> generateBatchCode(EntityManager entityManager,ArrayList<BatchDetails> batchCodeDetails, ArrayList<BatchDetails> batchDetails,UserProfile userProfile, ArrayList target,ArrayList status,String category) throws NumberFormatException, Exception {
		// Rows are paired by equal batch SK in a nested scan, so work grows with the product of
		// both list sizes. A row with no key in either list is skipped and gets no code.
		Iterator<BatchDetails> iter = batchCodeDetails.iterator();
		while (iter.hasNext()) {
			BatchDetails batch = iter.next();
			if(batch.getBatchSK() !=null)
			{
				 
				Iterator<BatchDetails> iter1 = batchDetails.iterator();
				while (iter1.hasNext()) {
					BatchDetails batch1 = iter1.next();
					if(batch1.getBatchSK() !=null)
					{
						if (batch.getBatchSK().equals(batch1.getBatchSK())) {
						
								// Target rows hold the description in column 1 and the location in
								// column 2. The loop does not stop at a match, so when several
								// rows match, the last one wins.
								for (int i = 0; i < target.size(); i++) {
									ArrayList targetRow = (ArrayList) target.get(i);
									if (targetRow.get(1).toString().equalsIgnoreCase(batch.getTargetStateDescription())) {
										batch.setBatchTargetLocation(targetRow.get(2).toString());
									}
								}
								
								// Status rows map a description in column 1 to a code in column 0.
								// The edited row's status is overwritten with that code, so the
								// SCHEDULED test below compares codes, not display text.
								for (int j = 0; j < status.size(); j++) {
									ArrayList statusRow = (ArrayList) status.get(j);
									if (batch.getStatusDescription().equalsIgnoreCase(statusRow.get(1).toString())) {
										batch.setStatus(statusRow.get(0).toString());
									}
								}
					
								// Only a SCHEDULED batch in the SHORT_TERM or OTC category
								// receives a new code. In any other category the row keeps the
								// batch code it already carries.
								if(batch.getStatus().equalsIgnoreCase("SCHEDULED")){
							
									if(category.equalsIgnoreCase("SHORT_TERM")){
										// The document date and company come from the loaded row,
										// so the code uses the stored start date. The edited start
										// date is only copied over later, in saveBatchDetails.
										batch.setBatchCode(generateBatchCodes(entityManager,"SHORT_TERM_BATCH_CODE",batch1.getActualStartDate(),new Long(batch1.getCompanyID())));
									}
									else if(category.equalsIgnoreCase("OTC")){
										batch.setBatchCode(generateBatchCodes(entityManager,"OTC_BATCH_CODE",batch1.getActualStartDate(),new Long(batch1.getCompanyID())));
									}
								}
						}
					}
				}
			}
		}
		// Saving runs after all codes are set because saveBatchDetails copies each edited row's
		// batch code onto its loaded row. The list the DAO returns is discarded, and the mutated
		// input list is returned instead.
		saveBatchDetails(entityManager,batchCodeDetails,batchDetails,userProfile, target, status);
		return batchDetails;
	}

	/**
	 * @description This method is used to Generate a Batch Code.
	 * @param entityManager
	 * @param code
	 * @param documentDate
	 * @param companyID
	 * @return
	 * @throws Exception
	 */
	public static String generateBatchCodes(EntityManager entityManager,String code,Timestamp documentDate, Long companyID) throws Exception {

		NumberGeneratorIB numberInfo = new NumberGeneratorIB();
		numberInfo.setNumberGenCode(code);
	    String requestNumber=null;
	    numberInfo.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
	    numberInfo.setDocumentDate(documentDate);
        numberInfo.setCompanyID(companyID);
       
        try {
        	requestNumber=NumberGeneratorDAOImpl.getInstance()
					.generateNumber(entityManager, numberInfo);
            // The generator's last character is dropped, so a ten-character number yields its
            // first nine. An empty result throws here and is rewrapped below.
            requestNumber=requestNumber.substring(0, requestNumber.length()-1);
        } catch (Exception exception) {
            // Any failure from the generator or the trimming reaches the caller only as this fixed
            // message, with no cause attached.
            throw new Exception("Exception occured while generating request number.");
        }
    
		   return requestNumber;
	}

	/**
	 * @description This method is used to Save Batch Details.
	 * @param entityManager
	 * @param batchCodeDetail
	 * @param batchDetail
	 * @param userProfile
	 * @param target
	 * @param status
	 * @return
	 */
	public static ArrayList<BatchDetails> saveBatchDetails(EntityManager entityManager,  ArrayList<BatchDetails> batchCodeDetail,  ArrayList<BatchDetails> batchDetail,UserProfile userProfile,ArrayList target,ArrayList status) {
		
		// Only rows found in both lists are updated. Loaded rows with no edited counterpart still
		// go to the DAO unchanged.
		Iterator<BatchDetails> iter = batchCodeDetail.iterator();
		while (iter.hasNext()) {
			BatchDetails batch = iter.next();
		
			if(batch.getBatchSK() != null)
			{
				Iterator<BatchDetails> iter1 = batchDetail.iterator();
				while (iter1.hasNext()) {
					BatchDetails batch1 = iter1.next();
					if(batch1.getBatchSK() != null)
					{
						if (batch.getBatchSK().equals(batch1.getBatchSK())) {

							// An empty string from the form is stored as null, and a null stays
							// null because "".equals(null) is false.
							batch1.setBatchCode(!"".equals(batch.getBatchCode()) ? batch.getBatchCode() : null);
							batch1.setBatchDescription(!"".equals(batch.getBatchDescription()) ? batch.getBatchDescription() : null);
							batch1.setBatchVenue(!"".equals(batch.getBatchVenue()) ? batch.getBatchVenue() : null);
							batch1.setActualStartDate(batch.getActualStartDate());
							batch1.setActualEndDate(batch.getActualEndDate());
							// Every matched row is stamped with the current user's person ID and
							// the current time, whether or not its values changed.
							batch1.setUserModified(userProfile.getPrsID());
							batch1.setDateModified(Utilities.now());
							batch1.setTargetGroup(!"".equals(batch.getTargetGroup()) ? batch.getTargetGroup() : null);
							
							// Target location and status are resolved again here, this time on the
							// loaded row, because generateBatchCode set them only on the edited
							// row.
							for (int i = 0; i < target.size(); i++) {
								ArrayList targetRow = (ArrayList) target.get(i);
								if (targetRow.get(1).toString().equalsIgnoreCase(batch.getTargetStateDescription())) {
									batch1.setBatchTargetLocation(targetRow.get(2).toString());
								}
							}
							
							for (int j = 0; j < status.size(); j++) {
								ArrayList statusRow = (ArrayList) status.get(j);
								if (batch.getStatusDescription().equalsIgnoreCase(statusRow.get(1).toString())) {
									batch1.setStatus(statusRow.get(0).toString());
								}
							}
					
						}
					}
				}
			}
		}
		return getBatchCodeGenerationDAO().saveBatchDetails(entityManager, batchDetail);
	
}
}
