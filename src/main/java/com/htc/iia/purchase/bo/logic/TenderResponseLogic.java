/*
 * Business logic for tender responses. It reads a response's header and detail rows from a DAO
 * into a TenderResponseVO, with nulls replaced by empty strings. It saves a header with its detail
 * lines, starting or updating the approval workflow. It deletes a response with all its dependent
 * rows, and saves its other-cost prices and additional attribute values. Every method is static,
 * reaches its DAOs through singleton getters and uses the EntityManager passed in by the caller.
 * Saving ends by re-reading the stored response through fetchTenderResponseHeaderDetails, so the
 * returned VO shows what was persisted.
 */
package com.htc.iia.purchase.bo.logic;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.dao.SalesDocumentDAO;
import com.htc.iia.purchase.dao.TenderResponseDAO;
import com.htc.iia.purchase.dao.impl.SalesDocumentDAOImpl;
import com.htc.iia.purchase.dao.impl.TenderResponseDAOImpl;
import com.htc.iia.purchase.db.DocumentAttributeValue;
import com.htc.iia.purchase.helper.TenderResponseHelper;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.DocumentPrice;
import com.htc.iia.purchase.stores.co.db.DocumentType;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;
import com.htc.iia.purchase.vo.TenderResponseVO;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.persistence.EntityManager;

/**
 * @Purpose
 * 
 * This is a logic class for the tender response details.
 * 
 */

public class TenderResponseLogic

{

	private static final Logger log = Logger.getInstance(TenderResponseLogic.class);
	
	EntityManager eManager;
	
	// Singleton returning method from factory class
	private static TenderResponseDAO getTenderResponseDAO()
	{
	    return TenderResponseDAOImpl.getInstance();
	}
	
	/**
	 * @param reponseHeaderSK
	 * @param entityManager
	 * @return TenderResponseVO
	 * @throws Exception
	 */
	public static TenderResponseVO fetchTenderResponseHeaderDetails(Long reponseHeaderSK,EntityManager entityManager) throws Exception
	{
		TenderResponseVO tenderResponseVO=new TenderResponseVO();
		ArrayList documentHeaderArrayValues =new ArrayList();
		ArrayList documentDetailArrayValues =new ArrayList();
		// The DAO returns one header row as a flat list of column values. This method depends on
		// its column order: position 1 is read as the header key and position 42 as the company
		// ID.
		ArrayList headerArrValues=getTenderResponseDAO().fetchTenderResponseHeaderDetails(reponseHeaderSK);
		if(headerArrValues!=null && headerArrValues.size()>0)
		{
    		// Null columns become "" so the VO list keeps the same length and positions as the DAO
    		// row, and callers can index it by column.
    		for(int i=0;i<headerArrValues.size();i++)
    		{
				if(headerArrValues.get(i)!=null)
				{
					documentHeaderArrayValues.add(headerArrValues.get(i));
					
				}
				else
				{
					documentHeaderArrayValues.add("");
				}
			}	
				// The raw row is used here, not the padded copy, so a missing key stays null. The
				// cast requires the DAO to supply the key as a String.
				String headerNumberSK=(String)headerArrValues.get(1);
    	    if(headerNumberSK!=null && headerNumberSK.length()>0)
				{
    	    		// Each detail row is itself a list and gets the same null-to-"" padding.
    	    		// Details are only set on the VO when the header key is non-empty; otherwise
    	    		// the VO's detail list is left as it was.
    	    		ArrayList tenderResponseDetail=getTenderResponseDAO().fetchTenderResponseDetails(new Long(headerNumberSK));
    				log.info("tenderResponseDetail=="+tenderResponseDetail);
    				log.info("tenderResponseDetail=="+tenderResponseDetail.size());
    				for(int i=0;i<tenderResponseDetail.size();i++)
    				{
    					ArrayList detailList=new ArrayList();
    					ArrayList tempDetailList=(ArrayList)tenderResponseDetail.get(i);
	    				for(int j=0;j<tempDetailList.size();j++)
	    				{
							if(tempDetailList.get(j)!=null)
							{
								detailList.add(tempDetailList.get(j));
							}
							else
							{
								detailList.add("");
							}
						}	
						documentDetailArrayValues.add(detailList);
    				}//for end 
    				tenderResponseVO.setDocumentDetails(documentDetailArrayValues);

				}// if for tender response detail 
				// Whenever the key is present, this value must be a numeric string, because it is
				// parsed with new Long when the amendment data is fetched.
				String companyID=(String)headerArrValues.get(42);
				log.info("companyID=="+companyID);
				// Amendment data and the notes and attachment flags are filled in whenever the
				// header row has a key, whether or not details were found.
				if(headerNumberSK!=null && headerNumberSK.length()>0)
				{
				// The amendment fetch fills the same VO object and hands it back, so reassigning
				// it here keeps every field set so far.
				tenderResponseVO=fetchTenderResponseHeaderAmendmentDetails(new Long(headerNumberSK),new Long(companyID),tenderResponseVO);
				//added for Notes and Attachement fetching from DAO
				if (WorkflowDAOImpl.getInstance(entityManager).isNotesOrAttachmentExists(new Long(headerNumberSK),"N_TDR_RES")) 
				{
					tenderResponseVO.setIsAnyJustificationsFound(true);
				} 
				else 
				{
					tenderResponseVO.setIsAnyJustificationsFound(false);
				}
				if (WorkflowDAOImpl.getInstance(entityManager).isNotesOrAttachmentExists(new Long(headerNumberSK),"A_TDR_RES_HDR")) 
				{
					tenderResponseVO.setIsAnyAttachementsFound(true);
				} 
				else 
				{
					tenderResponseVO.setIsAnyAttachementsFound(false);
				}
				}
			// end for NA
    	}//if for  
    	// When the DAO returns null or an empty row, the VO gets an empty header list and no
    	// details, amendment data or flags.
    	tenderResponseVO.setDocumentHeader(documentHeaderArrayValues);		
		return tenderResponseVO;
	}//fetchTenderResponseHeaderDetails 
	
	
	
	private static SalesDocumentDAO getSalesDocumentDAO() {

		return SalesDocumentDAOImpl.getInstance();
	}
	/**
	 * @param documentHeader
	 * @param tenderResponseList
	 * @param eManager
	 * @param userProfile
	 * @return TenderResponseVO
	 * @throws Exception
	 */
	public static TenderResponseVO saveTenderResponse(DocumentHeader documentHeader, ArrayList<DocumentDetail> tenderResponseList, EntityManager eManager, UserProfile userProfile) throws Exception 
	{
		// Starts true and is cleared only when an already submitted response is saved again as
		// submitted.
		Boolean createWorkflow=true;
		Long loginPersonSK = documentHeader.getLoginPersonSK();
		// A null key marks a new response. It gets a generated number and the "Active" status
		// before its first save.
		if (documentHeader.getDocumentHeaderNumberSK() == null) 
		{
			String documentNumber = generateDocumentNumber(eManager, documentHeader.getDocumentDate(), documentHeader.getCompanyID());
			documentHeader.setDocumentNumber(documentNumber);
			documentHeader.setDocumentStatus("Active");
		}	
		
		// Captured here and put back on the in-memory header after the DAO save, so the workflow
		// step and later code see the caller's value.
		String userModifiedSK=documentHeader.getUserModifiedSK();
		
		if (documentHeader.getDocumentHeaderNumberSK() != null)	
         {
			DocumentHeader documentHeaderBeforeSave =SalesDocumentDAOImpl.getInstance().fetchDocumentHeader(eManager, documentHeader.getDocumentHeaderNumberSK());
			System.out.println("condition------------"+documentHeaderBeforeSave.getStatus().getCode().equals(documentHeader.getStatus().getCode()));
			// Example: stored "Submitted" and incoming "Submitted" means no new workflow. Instead
			// a material-updation transaction is recorded, and the stored next assigned role is
			// copied in so this save keeps it. Stored "Draft" with incoming "Submitted" leaves the
			// flag true, and createWorkflow routes the submission. The incoming header must have a
			// status here.
			if (documentHeaderBeforeSave.getStatus().getCode().equals("Submitted")&& documentHeaderBeforeSave.getStatus().getCode().equals(documentHeader.getStatus().getCode())) {
				createWorkflow=false;
				IndentLogic.createWorkflowTransactionForMaterialUpdation(
						eManager, documentHeader,createWorkflow, loginPersonSK,"TENDERRESPONSE");
					
				documentHeader.setNextAssignedRole(documentHeaderBeforeSave.getNextAssignedRole());
			}
		}
		
		// The header is saved before the details because each detail copies the header key
		// afterwards and the final re-fetch parses it. A new header must therefore carry its key
		// once this save returns.
		getTenderResponseDAO().saveTenderResponseHeader(documentHeader,eManager);	
		documentHeader.setUserModifiedSK(userModifiedSK);
		
		if (createWorkflow) 
		{
			createWorkflow(eManager,documentHeader);						

		}
		
		
		// Each line is tied to the header's company and key, marked incomplete and tagged with the
		// "TDR_RES" source before its mode is acted on.
		for (DocumentDetail documentDetailList : tenderResponseList) 
		{
			documentDetailList.setCompanyID(documentHeader.getCompanyID());
			documentDetailList.setComplete(false);
			documentDetailList.setDocumentHeaderNumberSK(documentHeader.getDocumentHeaderNumberSK());
			documentDetailList.setSource("TDR_RES");
			// A non-empty creation date marks an existing line, which gets modified stamps.
			// Otherwise the line is stamped as newly created.
			if (documentDetailList.getDateCreated()!=null	&& documentDetailList.getDateCreated().toString()
					.length() > 0) 
			{
				documentDetailList.setUserModified(userProfile.getUserName());
				documentDetailList.setDateModified(Utilities.now());
			} 
			else 
			{
				documentDetailList.setUserCreated(userProfile.getUserName());
				documentDetailList.setDateCreated(Utilities.now());
			}
			// "delete" removes the line only when it has a non-zero key. "create" and "update"
			// save it. A null or any other mode stamps the line but does not persist it.
			if (documentDetailList.getMode() != null	&& documentDetailList.getMode().equals("delete")) 
			{
				if (documentDetailList.getDocumentDetailNumberSK() != null && documentDetailList.getDocumentDetailNumberSK().longValue() != 0) {
					getTenderResponseDAO().delete(eManager, new Long(documentDetailList.getDocumentDetailNumberSK().longValue()));
				}
			} 
			else if (documentDetailList.getMode() != null && (documentDetailList.getMode().equals("create") || documentDetailList.getMode().equals("update"))) 
			{
				getTenderResponseDAO().saveTenderResponseDetail(documentDetailList,eManager);
			} //else
			
		}//for detail List
		
		// amounts are updated only when the response is submitted
		if (documentHeader.getStatus() != null
				&& "Submitted".equals(documentHeader.getStatus()
						.getCode())) {
			getSalesDocumentDAO().updateAmount(documentHeader,eManager);
		}
		
		// Re-reading through the fetch method means the result shows stored values, with the
		// header key also set as a string.
		TenderResponseVO tenderResponseVO=fetchTenderResponseHeaderDetails(new Long(documentHeader.getDocumentHeaderNumberSK().longValue()), eManager);
		tenderResponseVO.setTenderResponseNumberSk(documentHeader.getDocumentHeaderNumberSK().toString());
		return tenderResponseVO;
	}
	 /**
     * To generate the document number for a tender response
     * 
     * @param EntityManager
     *            entityManager
     * @param Timestamp
     *            documentDate
     * @param Long
     *            companyID
     * @return generated document number
     * @throws Exception
     */
    public static String generateDocumentNumber(EntityManager entityManager,Timestamp documentDate,Long companyID) throws Exception {
    	NumberGeneratorIB numberInfo = new NumberGeneratorIB();
		numberInfo.setNumberGenCode("TDR_RES");
		// The year comes from the current time, not from documentDate. A document dated in an
		// earlier year is still numbered under the current year.
		numberInfo.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
		numberInfo.setDocumentDate(documentDate);
	    numberInfo.setCompanyID(companyID); 
	    // Locking on the EntityManager object serializes number generation only among threads that
	    // share this same instance. The flush inside the lock pushes the generator's change to the
	    // database before another thread can request a number.
	    synchronized(entityManager){
	    	String numberGenCode = NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager, numberInfo);
			entityManager.flush();
			return numberGenCode;
	    }
		
    }
    /**
	 * @param eManager
	 * @return DocumentType
	 */
	public static DocumentType fetchDocumentType(EntityManager eManager) 
	{
		return getTenderResponseDAO().fetchDocumentType(eManager);
	}//fetchDocumentType
	
	 /**
	 * @param eManager
	 * @param tenderResponseHeaderSK
	 * @throws Exception
	 */
	public static void deleteTenderResponse(EntityManager eManager, Long tenderResponseHeaderSK) throws Exception
	 	{
	 		// Deletion runs dependents first: attribute values (keyed by the tender response
	 		// document type), then detail lines, then the header. If the header is not found, the
	 		// attribute values and details are still deleted, but other costs, workflow and header
	 		// are skipped.
	 		DocumentType docType=fetchDocumentType(eManager);
	 		deleteDocumentAttributeValueDetail(eManager,tenderResponseHeaderSK,docType.getDocumentTypeSK());
	 		deleteTenderResponseDetail(eManager,tenderResponseHeaderSK);
	 		DocumentHeader documentHeader = fetTenderResponseHeader(eManager,tenderResponseHeaderSK);
	 		if (documentHeader != null) {
	 		// Other costs are matched with header type "BAP" and the header's own document type,
	 		// not the type looked up above.
	 		deleteOtherCostDetail(eManager,tenderResponseHeaderSK,"BAP",documentHeader.getDocumentTypeSK());
 		    WorkflowRequestVO workflowRequestVO = TenderResponseHelper.buildWorkflowRequestVO(documentHeader);
			workflowRequestVO.setCode("TENDERRESPONSE");
			WorkflowManager.deleteWorkflow(workflowRequestVO);
				// The header is removed last, after its workflow is deleted, so no dependent rows
				// are left pointing at it.
				getTenderResponseDAO().deleteTenderResponseHeader(eManager, documentHeader);
				
			}
 	}

    /**
	 * @param eManager
	 * @param tenderResponseHeaderSK
	 * @return DocumentHeader
	 * @throws Exception
	 */
	public static DocumentHeader fetTenderResponseHeader(EntityManager eManager, Long tenderResponseHeaderSK) throws Exception 
	{
		// May return null; deleteTenderResponse checks for that before touching the header.
		DocumentHeader documentHeader=getTenderResponseDAO().fetchTenderResponseHeader(eManager, tenderResponseHeaderSK);
		return documentHeader;
	}
	 /**
	 * @param eManager
	 * @param tenderResponseHeaderSK
	 * @throws Exception
	 */
	public static void deleteTenderResponseDetail(EntityManager eManager, Long tenderResponseHeaderSK) throws Exception 
	{
		// Rows with a null or zero key are skipped. Each remaining row is looked up again by its
		// key and deleted only if that lookup finds it.
		Collection<DocumentDetail> documentDetail= getTenderResponseDAO().fetchDocumentDetailByHeaderSK(eManager, tenderResponseHeaderSK);
 		Iterator<DocumentDetail> iter =documentDetail.iterator(); 
 		while(iter.hasNext()) 
 		{
 			DocumentDetail detail=iter.next();
 			if(detail.getDocumentDetailNumberSK()!=null && detail.getDocumentDetailNumberSK().longValue()!=0)
 			{
	 			DocumentDetail deleteDetail= getTenderResponseDAO().fetchTenderResponseDetail(eManager, detail.getDocumentDetailNumberSK());
 			    if(deleteDetail!=null)
	 				getTenderResponseDAO().deleteTenderResponseDetail(eManager, deleteDetail);
			}//if end 
 		}//while end
 	} 
	
	 /**
	 * @param eManager
	 * @param tenderResponseHeaderSK
	 * @param documentTypeSK
	 * @throws Exception
	 */
	public static void deleteDocumentAttributeValueDetail(EntityManager eManager, Long tenderResponseHeaderSK,Long documentTypeSK) throws Exception 
	{
		// Uses the same skip-and-refetch pattern as the detail deletion, applied to attribute
		// values for this header and document type.
		Collection<DocumentAttributeValue> documentAttributeValueList= getTenderResponseDAO().fetchAdditionalInformation(eManager,tenderResponseHeaderSK,documentTypeSK);
 		Iterator<DocumentAttributeValue> iter =documentAttributeValueList.iterator(); 
 		while(iter.hasNext()) 
 		{
 			DocumentAttributeValue 	documentAttributeValue=iter.next();
 			if(documentAttributeValue.getDocumentAttributeValueSK()!=null && documentAttributeValue.getDocumentAttributeValueSK().longValue()!=0)
 			{
	 			DocumentAttributeValue deleteDocumentAttributeValue= getTenderResponseDAO().fetchAttributeValueSK(eManager, documentAttributeValue.getDocumentAttributeValueSK());
 			    if(deleteDocumentAttributeValue!=null)
 					getTenderResponseDAO().deleteDocumentAttribueValueDetail(eManager, deleteDocumentAttributeValue);
			}//if end	 			
 		}//while end
	}
	 /**
	 * @param eManager
	 * @param tenderResponseHeaderSK
	 * @param headerType
	 * @param documentTypeSK
	 * @throws Exception
	 */
	public static void deleteOtherCostDetail(EntityManager eManager, Long tenderResponseHeaderSK,String headerType,Long documentTypeSK) throws Exception 
	{
		// Uses the same skip-and-refetch pattern, applied to price rows matching the header,
		// header type and document type.
		Collection<DocumentPrice> documentPriceList= getTenderResponseDAO().fetchOtherCost(eManager,tenderResponseHeaderSK,headerType,documentTypeSK);
 		Iterator<DocumentPrice>iter =documentPriceList.iterator(); 
 		while(iter.hasNext()) 
 		{
 			DocumentPrice 	documentPrice=iter.next();
 			if(documentPrice.getDocumentPriceSK()!=null && documentPrice.getDocumentPriceSK().longValue()!=0)
 			{
	 			DocumentPrice deleteDocumentPrice= getTenderResponseDAO().fetchOtherCostSK(eManager, documentPrice.getDocumentPriceSK());
 				if(deleteDocumentPrice!=null)
 					getTenderResponseDAO().deleteDocumentOtherDetail(eManager, deleteDocumentPrice);
			}//if end 
 		}//while end
	}
	
	/**
	 * @param entityManager
	 * @param tenderResponseHeaderSK
	 * @param headerType
	 * @param documentTypeSK
	 * @return Collection<DocumentPrice>
	 */
	public static Collection<DocumentPrice> fetchOtherCost(EntityManager entityManager,Long tenderResponseHeaderSK,String headerType,Long documentTypeSK)throws Exception 
	{
		// Plain pass-through to the DAO. It is used to read other costs without deleting them.
		Collection<DocumentPrice> documentPrice= getTenderResponseDAO().fetchOtherCost(entityManager,tenderResponseHeaderSK,headerType,documentTypeSK);
		return documentPrice;
	}
	/**
	 * @param entityManager
	 * @param tenderResponseHeaderSK
	 * @param documentTypeSK
	 * @return Collection<DocumentAttributeValue>
	 */

	public static Collection<DocumentAttributeValue> fetchAdditionalInformation(EntityManager entityManager, Long tenderResponseHeaderSK,Long documentTypeSK) throws Exception 
	{
		// Plain pass-through to the DAO for the header's attribute values of the given document
		// type.
		Collection<DocumentAttributeValue> documentAttributeValue=getTenderResponseDAO().fetchAdditionalInformation(entityManager,tenderResponseHeaderSK,documentTypeSK);
		return documentAttributeValue;	
	}//fetchAdditionalInformation end 
	

	/**
	 * @param entityManager
	 * @param documentPriceList
	 * @throws Exception
	 */
	public static void saveOtherCost(EntityManager entityManager, ArrayList<DocumentPrice>documentPriceList) throws Exception 
	{
		// A null list is a no-op.
		if (documentPriceList != null) 
    	{
			for (int i = 0; i < documentPriceList.size(); i++) 
			{
				DocumentPrice documentPrice = documentPriceList.get(i);
				log.info("documentPrice= "+documentPrice);
				// the price type key is the part before the first "_"
				String[] priceTypeArray=documentPrice.getPriceTypeDescription().split("_");
				// Example: "12_Freight" gives "12", which is parsed to price type key 12; a
				// non-numeric prefix throws NumberFormatException. A description starting with "_"
				// gives "", so that row is neither saved nor deleted.
				String priceTypeSK=priceTypeArray[0];
				log.info("priceTypeSK="+priceTypeSK);
				if(priceTypeSK!=null && priceTypeSK.length()>0)
				{
					documentPrice.setPriceTypeSK(new Long(priceTypeSK));
					// "delete" removes by price key and does nothing when the key is null. Any
					// other mode, including null, saves the row.
					if ("delete".equals(documentPrice.getMode())) 
					{
						if (documentPrice.getDocumentPriceSK() != null) 
						{
							getTenderResponseDAO().deleteOtherCostByPriceSK(entityManager, new Long(documentPrice.getDocumentPriceSK().longValue()));
						}//if end
					} //if end  
					else 
					{
						getTenderResponseDAO().saveDocumentPriceType(entityManager, documentPrice);
					}
				}//if end 
				 log.info("priceTypeSK after save in logic%%%");
			}// for end
		}// if for documentPriceList
	}
	
	/**
	 * @param entityManager
	 * @param documentAttributeValueList
	 * @throws Exception
	 */
	public static void saveAddtionalInfo(EntityManager entityManager,ArrayList<DocumentAttributeValue> documentAttributeValueList) throws Exception 
	{
		// A null list is a no-op. Every value is saved as given, with no mode check, so this path
		// never deletes.
		if (documentAttributeValueList != null) 
    	{
			for (int i = 0; i < documentAttributeValueList.size(); i++) 
			{
				DocumentAttributeValue documentAttributeValue = documentAttributeValueList.get(i);
				getTenderResponseDAO().saveDocumentAttributeValue(entityManager, documentAttributeValue);
 				
			}// for end
		}// if for documentattribute
	}
	
	/**
	 * @param entityManager
	 * @param documentHeader
	 * @throws Exception
	 */
	private static void createWorkflow(EntityManager entityManager,
			DocumentHeader documentHeader) throws Exception {

		log.debug("CreateWorkflow called in tender response logic");
		WorkflowRequestVO workflowRequestVO = TenderResponseHelper
				.buildWorkflowRequestVO(documentHeader);
		// The workflow login person is the header's creator, not the user performing this save.
		workflowRequestVO.setLoginPerson(documentHeader.getUserCreated());
		// Example: status "Submitted" with no next role creates the workflow, stores its "ROLE_ID"
		// as the next role, saves the header again and sends the submit mail. "Draft" with no role
		// records an anonymous transaction. Any other status, or a role already set, does nothing.
		if (PurchaseProcessStatusEnum.SUBMITTED.getCode().equals(
				documentHeader.getStatus().getCode())
				&& Utilities.isNull(documentHeader.getNextAssignedRole())) {
			HashMap<String, String> workflowDetails = WorkflowManager
					.createWorkflow(workflowRequestVO);
			// The returned map must hold "ROLE_ID"; otherwise the next role is set to null before
			// the header is saved.
			documentHeader.setNextAssignedRole(workflowDetails.get("ROLE_ID"));
			// Save updated header to database as its Tenderresponse header will
			// have next assigned role.
			TenderResponseDAOImpl.getInstance().saveTenderResponseHeader(
					documentHeader, entityManager);
			WorkflowManager.sendMailForSubmit(workflowRequestVO,
					workflowDetails);
		} else if (PurchaseProcessStatusEnum.DRAFT.getCode().equals(
				documentHeader.getStatus().getCode())
				&& Utilities.isNull(documentHeader.getNextAssignedRole())) {
			// creating anonymous transaction in workflow
			WorkflowManager.createAnonymousTransaction(workflowRequestVO, true,
					"-1");
		}
	}//createWorkflow end 
	
	/**
	 * @param reponseHeaderSK
	 * @param companyID
	 * @param tenderResponseVO
	 * @return TenderResponseVO
	 * @throws Exception
	 */
	public static TenderResponseVO fetchTenderResponseHeaderAmendmentDetails(Long reponseHeaderSK,Long companyID,TenderResponseVO tenderResponseVO) throws Exception
	{
		
		// Amendment columns get the same null-to-"" padding as the main header, so positions match
		// the DAO row.
		ArrayList documentHeaderAmendmentArrayValues =new ArrayList();
		ArrayList amendmentHeaderArrValues=getTenderResponseDAO().fetchTenderResponseHeaderAmendmentDetails(reponseHeaderSK,companyID);
		if(amendmentHeaderArrValues!=null && amendmentHeaderArrValues.size()>0)
		{
    		for(int i=0;i<amendmentHeaderArrValues.size();i++)
    		{
				if(amendmentHeaderArrValues.get(i)!=null)
				{
					documentHeaderAmendmentArrayValues.add(amendmentHeaderArrValues.get(i));
					
				}
				else
				{
					documentHeaderAmendmentArrayValues.add("");
				}
			}
		}  
    	// The passed VO is changed in place and returned; it gets an empty list when the DAO
    	// returns null or no columns.
    	tenderResponseVO.setDocumentAmendmentHeader(documentHeaderAmendmentArrayValues);		
		return tenderResponseVO;
	}//fetchTenderResponseHeaderAmendmentDetails end with tender response VO
	

}
