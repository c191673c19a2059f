/*
 * Persists, deletes and reads gate pass documents. A gate pass is an inventory document header
 * with material detail lines, and it points back to a goods issue or purchase return through a
 * header reference key. Writes go through the EntityManager handed to getInstance, and save and
 * saveMaterials flush them. Reads run named SQL through QueryManager instead, and
 * populateSearchResults and populateInventoryDetailVO parse the returned rows of strings into
 * header and detail objects. updateReceivedQuantity adds or subtracts gate pass quantities on the
 * referenced document's lines.
 */
package com.htc.iia.stores.dao.impl;

import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.enums.DocumentTypesEnum;
import com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum;
import com.htc.iia.stores.dao.GatePassDAO;
import com.htc.iia.stores.dao.InventoryDocumentHeaderDAO;
import com.htc.iia.stores.db.InventoryDocumentType;
import com.htc.iia.stores.helper.GatePassHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class GatePassDAOImpl implements GatePassDAO {
	private static Logger log = Logger.getInstance(GatePassDAOImpl.class);
	
	private static GatePassDAOImpl _instance = null;
	
	/**
	 * Set only by getInstance, since the private constructor blocks other creation; no method here
	 * begins or commits a transaction, so the caller's transaction decides when the writes below
	 * are committed.
	 */
	private EntityManager entityManager = null;
	
	private GatePassDAOImpl() {
		
	}

	/**
	 * Every call returns an instance bound to the EntityManager passed in, so each caller
	 * works on its own persistence context.
	 */
	public static GatePassDAOImpl getInstance(EntityManager newEntityManager) {
		GatePassDAOImpl dao = new GatePassDAOImpl();
		dao.entityManager = newEntityManager;
		_instance = dao;

		return dao;
	}

	/**
	 * Deletes the Selected Gate Pass Header details
	 * 
	 * @param documentHeader
	 * @exception Exception
	 */
	
	@SuppressWarnings("unchecked")
	public void delete(InventoryDocumentHeader documentHeader) throws Exception {
		// find returns null when no header has this key, and JPA's remove then rejects the null,
		// so the key must name an existing header.
		InventoryDocumentHeader inventoryDocumentHeader = entityManager.find(InventoryDocumentHeader.class, documentHeader.getDocumentHeaderSK());
		
		WorkflowRequestVO workflowRequestVO = GatePassHelper.buildWorkflowRequestVO(inventoryDocumentHeader);
		// The request built from the header is tagged with the gate pass workflow code before
		// deletion.
		workflowRequestVO.setCode("GATEPASS");
		
		// The workflow is deleted before the header is removed; if deleteWorkflow throws, the
		// method exits and the header stays in place.
		WorkflowManager.deleteWorkflow(workflowRequestVO);
		
		entityManager.remove(inventoryDocumentHeader);
	}

	/**
	 * Deletes the Selected Gate Pass Detail details
	 * 
	 * @param documentDetail
	 * @exception Exception
	 */
	public void deleteMaterials(InventoryDocumentDetail documentDetail)
			throws Exception {
		// Only the detail key of the argument is used; the managed copy is loaded because JPA can
		// remove only managed entities.
		InventoryDocumentDetail inventoryDocumentDetail = entityManager.find(InventoryDocumentDetail.class, documentDetail.getDocumentDetailSK());
		
		entityManager.remove(inventoryDocumentDetail);
	}

	

	/**
	 * Saves the Gate Pass Header Details
	 * 
	 * @param documentHeader
	 * @exception Exception
	 */
	@SuppressWarnings("unchecked")
	public void save(InventoryDocumentHeader documentHeader) throws Exception {
		
		//check for duplicate records
		if(StoresProcessStatusEnum.SUBMITTED.getCode().equals(documentHeader.getProcessStatus().getCode())){
			// Runs only when the incoming status is SUBMITTED and looks for submitted gate passes
			// that carry the same reference header key.
			Query query = entityManager.createNamedQuery("fetchSubmittedRecords");
			query.setParameter("inventoryDocumentType", DocumentTypesEnum.GATE_PASS.getCode());
			query.setParameter("documentHeaderSK", documentHeader.getDocumentHeaderSKReference());
			ArrayList<InventoryDocumentHeader> inventoryDocumentList = (ArrayList<InventoryDocumentHeader>)query.getResultList();
			if( inventoryDocumentList != null && inventoryDocumentList.size() > 0){
				for (InventoryDocumentHeader header : inventoryDocumentList) {
					// The throw leaves the loop on its first pass, so the message names only the
					// first conflicting record even when the query returns several.
					throw new DuplicateRecordFoundException("Please select a valid goods issue/purchase return number. "+ header.getReferenceDocumentNumber()+" has already raised for gate pass number/ "+header.getDocumentNumber());		
				}
			}
		}
		
		// A positive key means an existing gate pass is being updated; a null, zero or negative
		// key sends the header down the insert branch.
		if (documentHeader.getDocumentHeaderSK() != null
				&& documentHeader.getDocumentHeaderSK() > 0) {	
			
			// Loads the stored version so its reference can be compared with the incoming one; a
			// positive key with no stored row makes find return null and the comparison below
			// fail.
			InventoryDocumentHeader anotherDocumentHeader = entityManager.find(InventoryDocumentHeader.class, documentHeader.getDocumentHeaderSK());
			// Objects.equals treats two null references as equal. Detail lines are purged only
			// when the gate pass now points at a different goods issue or purchase return, because
			// lines copied from the old reference no longer apply.
			if (!Objects.equals(documentHeader.getDocumentHeaderSKReference(), anotherDocumentHeader.getDocumentHeaderSKReference())) {
				Query query = entityManager.createNamedQuery("fetchInventoryDocumentDetails");
				query.setParameter("documentHeaderSK", documentHeader.getDocumentHeaderSK());
				ArrayList<InventoryDocumentDetail> documentDetailList = (ArrayList<InventoryDocumentDetail>) query.getResultList();
				//delete the documentDetails
				if(documentDetailList!=null && documentDetailList.size() > 0){
					for (InventoryDocumentDetail documentDetail : documentDetailList) {
						// Each line is removed individually through the EntityManager, so the
						// removals stay in the same persistence context as the merge below.
						entityManager.remove(documentDetail);
					}
				}
			}
			// merge copies the incoming state onto the managed header loaded above rather than
			// attaching the argument itself.
			entityManager.merge(documentHeader);
		} else {
			//set the Document_Type_SK while saving
			documentHeader.setDocumentHeaderSK(null);
			
			// Looks up the gate pass document type so the new header carries its type key;
			// getSingleResult throws if no row or more than one row matches.
			Query documentTypeQuery = entityManager.createNamedQuery("InventoryDocumentType");
			documentTypeQuery.setParameter("documentType", DocumentTypesEnum.GATE_PASS.getCode());
			
			InventoryDocumentType documentType = (InventoryDocumentType) documentTypeQuery.getSingleResult();
			documentHeader.setDocumentTypeSK(documentType.getDocumentTypeSK());

			// The key was cleared above so that persist treats the header as a new row.
			entityManager.persist(documentHeader);
		}
		// Flushing here sends the removals, merge or insert to the database inside this call, so
		// database errors surface from save rather than at commit.
		entityManager.flush();
	}

	/**
	 * Saves the Gate Pass Detail details
	 * 
	 * @param documentDetail
	 * @exception Exception
	 */
	public void saveMaterials(InventoryDocumentDetail documentDetail)
			throws Exception {

		// Same rule as save: a positive key updates the line, and anything else inserts it.
		if (documentDetail.getDocumentDetailSK() != null
				&& documentDetail.getDocumentDetailSK() > 0) {
			entityManager.merge(documentDetail);
		} else {
			documentDetail.setDocumentDetailSK(null);
			// For a new line the caller's modifier fields become the creator fields and are then
			// cleared; a line sent with modifier U and date D is stored with creator U, date D and
			// no modifier.
			documentDetail.setUserCreated(documentDetail.getUserModified());
			documentDetail.setDateCreated(documentDetail.getDateModified());
			documentDetail.setUserModified(null);
			documentDetail.setDateModified(null);
			entityManager.persist(documentDetail);
		}
		entityManager.flush();
	}
	
	
	/**
	 * Updates the received quantity of the referenced goods issue/purchase return
	 * materials with the quantities of the gate pass materials
	 * 
	 * @param documentHeader
	 * @exception Exception
	 */
	public void updateReceivedQuantity(InventoryDocumentHeader documentHeader) throws Exception {
		// Gate pass lines are read through the shared header DAO with this instance's
		// EntityManager, so pending changes in this context are visible.
		InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl.getInstance();
		//fetch all materials in gate pass
		ArrayList<InventoryDocumentDetail> materialList = inventoryDocumentHeaderDAO.fetchInventoryDocumentDetail(entityManager, documentHeader.getDocumentHeaderSK());
		//fetch all materials in goods issue/purchase return
		
		Query query = entityManager.createNamedQuery("deleteAuditStores");
		query.setParameter("documentHeaderSK", documentHeader.getDocumentHeaderSKReference());
		List<InventoryDocumentDetail> goodsIssueMaterialList = query.getResultList();
		//compare and update received quantity
		for (InventoryDocumentDetail documentDetail : materialList) {
			for (InventoryDocumentDetail goodsIssueDocDetail : goodsIssueMaterialList) {
				// Lines are matched on product UOM key only, and every pairwise match is applied;
				// two gate pass lines with the same UOM both change the referenced line. A
				// referenced line with a null UOM key makes equals throw.
				if(goodsIssueDocDetail.getProductUomSK().equals(documentDetail.getProductUomSK())){
					// Missing quantities count as zero, so an unset received quantity starts from
					// 0 and a gate pass line without a quantity leaves the total unchanged.
					BigDecimal receivedQty = goodsIssueDocDetail.getReceivedQuantity() == null ? new BigDecimal(0) : goodsIssueDocDetail.getReceivedQuantity();
					Double materialQty = documentDetail.getQuantity()== null ? new Double(0) : documentDetail.getQuantity();
					
					// A cancelled gate pass reverses its earlier addition. For example, with
					// received 5 and gate pass quantity 2, the result is 3 when cancelled and 7
					// otherwise.
					if(StoresProcessStatusEnum.CANCELLED.getCode().equals(documentHeader.getStatus())){
						// BigDecimal.valueOf goes through the double's shortest decimal string, so
						// 2.5 becomes exactly 2.5 rather than a long binary expansion.
						receivedQty = receivedQty.subtract(BigDecimal.valueOf(materialQty.doubleValue()));
					}else{
						receivedQty = receivedQty.add(BigDecimal.valueOf(materialQty.doubleValue()));
					}
					
					goodsIssueDocDetail.setReceivedQuantity(receivedQty);
					entityManager.merge(goodsIssueDocDetail);
				}
				
			}
		}
		// The header is merged without a flush, so these updates reach the database at the next
		// flush or commit.
		entityManager.merge(documentHeader);
	}

	
	/**
	 * Fetches all the selected Gate Pass Header details.
	 * 
	 *
	 * @return  InventoryDocumentHeader
	 */
	public InventoryDocumentHeader search(Long documentHeaderSK,Long companyID) throws Exception {
		
		// Raw lists: QueryManager returns one list per row, with every column as a String.
		ArrayList headerList = null;
		ArrayList materialsList = null;

		HashMap<String, Long> queryParameters = new HashMap<String, Long>();
		queryParameters.put("documentHeaderSK", documentHeaderSK);
		queryParameters.put("CompanyID",companyID);
	
		headerList = QueryManager
				.executeQuery("GPNHeaderSQL", queryParameters);
		
		// Material sources are tried in a fixed order, and the first one that returns rows wins:
		// gate pass lines, purchase return lines, lines after save, and then generic stores return
		// lines.
		materialsList = QueryManager.executeQuery("GPNMaterialSQL",
				queryParameters);

		if (materialsList.size() > 0) {

			return populateSearchResults(headerList, materialsList);
		} else {

			materialsList = QueryManager.executeQuery(
					"StoresReturnDetailSQLForPurchaseReturn", queryParameters);
			if (materialsList.size() > 0) {

				return populateSearchResults(headerList, materialsList);
			} else {
				materialsList = QueryManager.executeQuery(
						"StoresReturnDetailSQLAfterSave", queryParameters);
				if (materialsList.size() > 0) {

					return populateSearchResults(headerList, materialsList);
				} else {

					// This last query is used even if it comes back empty, giving a header with an
					// empty detail list.
					materialsList = QueryManager.executeQuery(
							"StoresReturnDetailSQL", queryParameters);
				}
			}

		}
		// Reached only after the first three queries return nothing. Details are built with
		// newRecord false, so their existing keys are kept.
		return populateSearchResults(headerList, materialsList);
	}

	/**
	 * Fetches all the selected Gate Pass Detail details.
	 * 
	 * @param documentHeaderSK
	 * @return InventoryDocumentHeader
	 */
	
	public InventoryDocumentHeader searchMaterials(Long documentHeaderSK,Long companyID)
	throws Exception 
	{
		// Only the key is set on this header; no header columns are loaded, and it serves as a
		// carrier for the candidate detail lines.
		InventoryDocumentHeader inventoryHeader = new InventoryDocumentHeader();
		
		inventoryHeader.setDocumentHeaderSK(documentHeaderSK);
		ArrayList materialsList = null;
		
		 HashMap<String, Long> queryParameters = new HashMap<String, Long>();
		  queryParameters.put("documentHeaderSK", documentHeaderSK);
		  queryParameters.put("CompanyID", companyID);
		  
		  
				  
		  // The source order differs from search: this uses the before-save gate pass query and
		  // skips the after-save query.
		  materialsList  = QueryManager.executeQuery("GPNMaterialSQLBeforeSave", queryParameters);
		  
		  if(materialsList.size()>0)
		  {
			  
		   
		   // newRecord true drops each row's detail key, so saveMaterials later inserts these
		   // lines as new rows instead of updating the source document's lines.
		   populateInventoryDetailVO(inventoryHeader,materialsList,true);
		   return inventoryHeader;
		  }
		  else
		  {	
		   
		   materialsList  = QueryManager.executeQuery("StoresReturnDetailSQLForPurchaseReturn", queryParameters);
		   if(materialsList.size()>0)
				{
			  populateInventoryDetailVO(inventoryHeader,materialsList,true);
			   return inventoryHeader;
				}
		   else
		   { 
				   
				   materialsList  = QueryManager.executeQuery("StoresReturnDetailSQL", queryParameters);
		   }
			
		  }
				
		 populateInventoryDetailVO(inventoryHeader, materialsList,true);	
		 
		return inventoryHeader;
		
	}
	/**
	 * populate the searching results
	 * 
	 * @param headerList
	 * @param detailList
	 * @return InventoryDocumentHeader
	 */
	private InventoryDocumentHeader populateSearchResults(ArrayList headerList,
			ArrayList detailList) throws Exception {

		ArrayList rowList = null;
		InventoryDocumentHeader inventoryHeader = null;
		

		// A new header is built for every non-empty row and replaces the previous one, so only the
		// last such row is returned; with no header rows, the method returns null.
		for (int i = 0; i < headerList.size(); i++) {

			rowList = (ArrayList) headerList.get(i);
			if (rowList != null && rowList.size() > 0) {

				//Creating Header Item.  create a new blank object of InventoryDocumentHeader for every record. 
				inventoryHeader = new InventoryDocumentHeader();
				// Column 0 is parsed without a null check, so every non-empty header row must
				// carry a numeric key. The other columns are copied only when non-null.
				inventoryHeader.setDocumentHeaderSK(Long.valueOf((String) rowList.get(0)));
				
				if (!Utilities.isNull((String) rowList.get(1)))
					inventoryHeader.setDocumentDate(Utilities
							.getTimeStamp((String) rowList.get(1)));
				
				if (!Utilities.isNull((String) rowList.get(2)))
					inventoryHeader.setDocumentNumber(((String) rowList.get(2)));
				
				if (!Utilities.isNull((String) rowList.get(3)))
					inventoryHeader.setBusinessPartnerSK(Long.valueOf((String) rowList.get(3)));
				
				if (!Utilities.isNull((String) rowList.get(4)))
					inventoryHeader.setBusinessPartnerName((String) rowList.get(4));
				
				if (!Utilities.isNull((String) rowList.get(5)))
					inventoryHeader.setDocumentHeaderSKReference(Long.valueOf((String) rowList.get(5)));
				
				if (!Utilities.isNull((String) rowList.get(6)))
					inventoryHeader.setReferenceDocumentNumber(((String) rowList.get(6)));
				
				if (!Utilities.isNull((String) rowList.get(7)))
					inventoryHeader.setLocationSK(Long.valueOf((String) rowList.get(7)));
				
				if (!Utilities.isNull((String) rowList.get(8)))
					inventoryHeader.setLocationFrom((String) rowList.get(8));	

				if (!Utilities.isNull((String) rowList.get(9)))
					inventoryHeader.setLocationToSK(Long.valueOf((String) rowList.get(9)));
				if (!Utilities.isNull((String) rowList.get(10)))
					inventoryHeader.setLocationTo((String) rowList.get(10));
						
				if (!Utilities.isNull((String) rowList.get(11)))
					inventoryHeader.setStorageLocationCodeSK(Long.valueOf((String) rowList.get(11)));
				
				if (!Utilities.isNull((String) rowList.get(12)))
					inventoryHeader.setStoreFrom((String) rowList.get(12));
				
				if (!Utilities.isNull((String) rowList.get(13)))
					inventoryHeader.setStorageSK(Long.valueOf((String) rowList.get(13)));
				
				if (!Utilities.isNull((String) rowList.get(14)))
					inventoryHeader.setStoreTo((String) rowList.get(14));

				if (!Utilities.isNull((String) rowList.get(15)))
					inventoryHeader.setIndentorSK(Long.valueOf((String) rowList.get(15)));
				
				if (!Utilities.isNull((String) rowList.get(16)))
					inventoryHeader.setSupplierID((String) rowList.get(16));
				if (!Utilities.isNull((String) rowList.get(17)))
					inventoryHeader.setSupplierName((String) rowList.get(17));
				if (!Utilities.isNull((String) rowList.get(18)))
					inventoryHeader.setPhoneNumber((String) rowList.get(18));
				
				// The address joins columns 19 and 20; with A and B present the result is "A, B,",
				// and with neither present it is an empty string.
				String address = "";
				if (!Utilities.isNull((String) rowList.get(19)))
					address = (String) rowList.get(19) + ", ";
				if (!Utilities.isNull((String) rowList.get(20)))
					address += (String) rowList.get(20) + ",";

				inventoryHeader.setSupplierAddress(address);
				// The city is column 22 followed by " - " and column 23; with X and Y present the
				// result is "X - Y,".
				String city = "";
				if (!Utilities.isNull((String) rowList.get(22)))
					city = (String) rowList.get(22);
				if (!Utilities.isNull((String) rowList.get(23)))
					city += " - " + (String) rowList.get(23) + ",";

				inventoryHeader.setCity(city);
				if (!Utilities.isNull((String) rowList.get(24)))
					inventoryHeader.setState((String) rowList.get(24));
				if (!Utilities.isNull((String) rowList.get(25)))
					inventoryHeader.setCountry((String) rowList.get(25));
				if (!Utilities.isNull((String) rowList.get(26)))
					inventoryHeader.setIndentorName((String) rowList.get(26));
				
				if (!Utilities.isNull((String) rowList.get(27)))
					inventoryHeader.setDocumentTypeSK(Long.valueOf((String) rowList.get(27)));
				
				
				if (!Utilities.isNull((String) rowList.get(29)))
					inventoryHeader.setTransporterName(((String) rowList.get(29)));
				if (!Utilities.isNull((String) rowList.get(30)))
					inventoryHeader.setVehicleNumber(((String) rowList.get(30)));
				
				if (!Utilities.isNull((String) rowList.get(31)))
					inventoryHeader.setIsReturnable(((String) rowList.get(31)));
				
				if (!Utilities.isNull((String) rowList.get(32)))
					inventoryHeader.setRemarks(((String) rowList.get(32)));
				if (!Utilities.isNull((String) rowList.get(33)))
					inventoryHeader.setStatus(((String) rowList.get(33)));
				if (!Utilities.isNull((String) rowList.get(34)))
					inventoryHeader.setUserCreated((String) rowList.get(34));
				if (!Utilities.isNull((String) rowList.get(35)))
					inventoryHeader.setDateCreated(Utilities.getTimeStamp((String) rowList.get(35)));
				if (!Utilities.isNull((String) rowList.get(36)))
					inventoryHeader.setApprovedDate(Utilities
							.getTimeStamp((String) rowList.get(36)));
				
				if (!Utilities.isNull((String) rowList.get(37)))
					inventoryHeader.setServiceClassSK(Long.valueOf((String) rowList.get(37)));
				
				if (!Utilities.isNull((String) rowList.get(39)))
					inventoryHeader.setInvoiceIsFor(((String) rowList.get(39)));
				
				if (!Utilities.isNull((String) rowList.get(40)))
					inventoryHeader.setDocumentClassification((String) rowList.get(40));
				
				if (!Utilities.isNull((String) rowList.get(41)))
					inventoryHeader.setReferenceDocumentType(((String) rowList.get(41)));
				
				if (!Utilities.isNull((String) rowList.get(42)))
					inventoryHeader.setReferenceDocumentDate(Utilities.getTimeStamp((String) rowList.get(42)));
				
				if (!Utilities.isNull((String) rowList.get(43)))
					inventoryHeader.setDocumentFor(Long.valueOf((String) rowList.get(43)));
				
			
				
			}
		}
		
		// Details are parsed even when no header was built; in that case they are not attached and
		// are lost.
		populateInventoryDetailVO(inventoryHeader, detailList,false);
		log.info("******************** populateded the header part");
		return inventoryHeader;
	}
	
	/**
	 * Builds the material details from the query rows and attaches them to the header.
	 * 
	 * @param inventoryHeader
	 * @param detailList
	 * @param newRecord
	 * @throws Exception
	 */
	private void populateInventoryDetailVO(InventoryDocumentHeader inventoryHeader, ArrayList detailList, boolean newRecord) throws Exception{	
		
		ArrayList rowList = null;
		InventoryDocumentDetail inventoryDetail = null;
		ArrayList<InventoryDocumentDetail> materialList = new ArrayList<InventoryDocumentDetail>();
		
		for (int i = 0; i < detailList.size(); i++) {
			// A new detail is created for every row but added to the list only when the row has
			// columns, so null or empty rows are skipped.
			inventoryDetail  = new InventoryDocumentDetail();
			rowList = (ArrayList) detailList.get(i);
			if (rowList != null && rowList.size() > 0) {

				// Existing detail keys are kept only when reading saved lines; callers that copy
				// lines into a new gate pass pass true so that the copied lines get no key.
				if(!newRecord){
					inventoryDetail.setDocumentDetailSK(Long.valueOf((String) rowList.get(0)));
				}
				
				if (!Utilities.isNull((String) rowList.get(1)))
					inventoryDetail.setDocumentHeaderSK(Long.valueOf((String) rowList.get(1)));

				if (!Utilities.isNull((String) rowList.get(2)))
					inventoryDetail.setProductUomSK(Long.valueOf((String) rowList.get(2)));
				
				if (!Utilities.isNull((String) rowList.get(3)))
					inventoryDetail.setRemarks((String) rowList.get(3));
				
				// Quantity is parsed as Double to match the detail's quantity field, which
				// updateReceivedQuantity later converts to BigDecimal.
				if (!Utilities.isNull((String) rowList.get(4)))
					inventoryDetail.setQuantity(Double.valueOf((String) rowList.get(4)));
				
				if (!Utilities.isNull((String) rowList.get(5)))
					inventoryDetail.setUserCreated(((String) rowList.get(5)));
				if (!Utilities.isNull((String) rowList.get(6)))
					inventoryDetail.setDateCreated(Utilities
							.getTimeStamp((String) rowList.get(6)));
				
				if (!Utilities.isNull((String) rowList.get(7)))
					inventoryDetail.setProductID(((String) rowList.get(7)));
				
				if (!Utilities.isNull((String) rowList.get(8)))
					inventoryDetail.setProductName(((String) rowList.get(8)));
				
				if (!Utilities.isNull((String) rowList.get(9)))
					inventoryDetail.setAssetNumber(((String) rowList.get(9)));
				
				if (!Utilities.isNull((String) rowList.get(10)))
					inventoryDetail.setUomCode(((String) rowList.get(10)));
				
				if (!Utilities.isNull((String) rowList.get(11)))
					inventoryDetail.setIndenter((String) rowList.get(11));

				materialList.add(inventoryDetail);
				
			}
		}
		// With a null header the built list is discarded; otherwise it replaces whatever detail
		// list the header held.
		if(inventoryHeader != null)
		inventoryHeader.setDocumentDetails(materialList);
		
		log.info("******************** populateded the detail part");
	}
}
