/*
 * Saves, reloads, cancels and deletes goods-issue inventory documents, using a caller-supplied JPA
 * EntityManager for entities and named SQL run through QueryManager for read-back views. save
 * stores the header, links it to its source document with a DocumentDependency row, and applies
 * each detail line's create/update/delete mode. It then rebuilds the header and lines from SQL
 * through fetchHeaderDetails and fetchMaterialDetails. Each path first resolves the issue type
 * with getIssueTypeDescription: "STOCK_MVMNT" and "STORE_INDENT" take the header's document
 * reference and the indent queries, and any other value takes the reference document SK and the
 * PO/WO queries. No transaction is begun or committed here.
 */
package com.htc.iia.stores.dao.impl;

import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.DocumentDependency;
import com.htc.iia.purchase.stores.co.db.DocumentDependencyType;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.enums.DocumentTypesEnum;
import com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum;
import com.htc.iia.stores.dao.GoodsIssueDAO;
import com.htc.iia.stores.db.InventoryDocumentType;
import com.htc.iia.stores.helper.GoodsIssueHelper;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Instances come only from getInstance, because the constructor is private.
 */
public class GoodsIssueDAOImpl implements GoodsIssueDAO{
	
	/**
	 * Lazily created instance, shared by every caller of getInstance.
	 */
	private static GoodsIssueDAOImpl goodsIssueDAOImpl ;
	
	private GoodsIssueDAOImpl(){
			
	}
	
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static GoodsIssueDAO getInstance(){
		
		if(goodsIssueDAOImpl == null){
			goodsIssueDAOImpl = new GoodsIssueDAOImpl();
		}
		
		return goodsIssueDAOImpl;
	}

	@Override
	public InventoryDocumentHeader save(InventoryDocumentHeader documentHeader , EntityManager entityManager)throws Exception{
		boolean isPersist=false;
		ArrayList<InventoryDocumentDetail> materialDetailList = null;
		String referenceDocumentType = documentHeader.getReferenceDocumentType();
		InventoryDocumentDetail materialDetail = null;
		Long documentHeaderSK = null;
		// The goods-issue document type key is looked up on every save and stamped on the header.
		// getSingleResult throws if no row, or more than one, matches the GOODS_ISSUE code.
		Query query = entityManager.createNamedQuery("InventoryDocumentType");
		query.setParameter("documentType", DocumentTypesEnum.GOODS_ISSUE.getCode());
		InventoryDocumentType documentType = (InventoryDocumentType)query.getSingleResult();
		documentHeader.setDocumentTypeSK(documentType.getDocumentTypeSK());
		// A header that already has a key is merged, otherwise it is persisted. isPersist records
		// which branch ran, so the dependency below is inserted for a new header and updated for
		// an existing one.
		if(documentHeader.getDocumentHeaderSK() != null){
			entityManager.merge(documentHeader);
		}else{
			entityManager.persist(documentHeader);
			isPersist = true;
		}
		// Flushing here makes the generated header key readable on the next line, before it is
		// copied onto the dependency and detail rows.
		entityManager.flush();
		documentHeaderSK = documentHeader.getDocumentHeaderSK();
		// The issue type description chooses both the dependency type and the reference field for
		// the rest of save. It is compared with equals, so a null description stops the save here.
		String issueTypeDescription = getIssueTypeDescription(documentHeader.getDocumentFor(), documentHeader.getCompanyID(), entityManager);
		query = entityManager.createNamedQuery("documentDependencyTypeSKByDocument");
		DocumentDependency documentDependency = new DocumentDependency() ;
		// Indent-based issues point the dependency at the header's document reference under type
		// "IND_GISS". Every other issue type points it at the reference document SK under
		// "PO_WO_GISS".
		if(issueTypeDescription.equals("STOCK_MVMNT") || issueTypeDescription.equals("STORE_INDENT")){
			query.setParameter("documentDependencyType", "IND_GISS");
			documentDependency.setDocumentHeaderSKReference(documentHeader.getDocumentHeaderSKReference());

		}else{
			query.setParameter("documentDependencyType", "PO_WO_GISS");
			documentDependency.setDocumentHeaderSKReference(documentHeader.getReferenceDocumentSK());
		}
		DocumentDependencyType documentDependencyType = (DocumentDependencyType)query.getSingleResult();
		documentDependency.setDocumentHeaderSK(documentHeaderSK);
		documentDependency.setDocumentDependencyTypeSK(documentDependencyType.getDocumentDependencyTypeSK());
		documentDependency.setCompanyID(documentHeader.getCompanyID());
		// New header: a new dependency row is inserted with the creator and the current time.
		if(isPersist){
			documentDependency.setUserCreated(documentHeader.getUserCreated());
			documentDependency.setDateCreated(Utilities.now());
			entityManager.persist(documentDependency);
			entityManager.flush();
		}else{
			// Existing header: the stored dependency for this header and dependency type is looked
			// up. If one is found, only its modifier user and date change, and its stored
			// reference is kept. If none is found, the freshly built object carrying the new
			// reference is merged instead.
			DocumentDependency documentDependenc = documentDependency;
			Query documentDependencyQuery = entityManager.createNamedQuery("DocDependencyByHeaderAndDependencyType");
			documentDependencyQuery.setParameter("documentHeaderSK", documentHeaderSK);
			documentDependencyQuery.setParameter("documentDependencyTypeSK", documentDependencyType.getDocumentDependencyTypeSK());
			ArrayList<DocumentDependency> documentDependencyDetail = (ArrayList <DocumentDependency>)documentDependencyQuery.getResultList();
			if(documentDependencyDetail!=null && documentDependencyDetail.size()>0){
				documentDependenc = documentDependencyDetail.get(0);
			}
			documentDependenc.setUserModified(documentHeader.getUserModified());
			documentDependenc.setDateModified(documentHeader.getDateModified());
			entityManager.merge(documentDependenc);
		}
		// The details list must be non-null and an ArrayList, because of the cast and the isEmpty
		// call.
		materialDetailList = (ArrayList <InventoryDocumentDetail>)documentHeader.getDocumentDetails();
		if(!materialDetailList.isEmpty()){
			// First pass: lines marked "delete" that have a positive key are removed. find
			// supplies a managed instance for remove. The flush after the loop runs these deletes
			// before any inserts.
			for(int count = 0 ;count < materialDetailList.size() ; count++){
				materialDetail = materialDetailList.get(count);
				if( materialDetail.getDocumentDetailSK() != null && materialDetail.getDocumentDetailSK() > 0L && "delete".equals(materialDetailList.get(count).getMode())){
					entityManager.remove(entityManager.find(InventoryDocumentDetail.class, materialDetail.getDocumentDetailSK()));
				}
			}
			entityManager.flush();
			// Second pass: every line gets the header key, including lines that have already been
			// removed.
			for(int count = 0 ;count < materialDetailList.size() ; count++){
				materialDetail = materialDetailList.get(count);
				materialDetail.setDocumentHeaderSK(documentHeaderSK);
				// A "create" row, or an "update" row with no key or key 0, is a new line. Its key is
				// reset to null so persist inserts it instead of merging a row with key 0.
				if( ("update".equals(materialDetailList.get(count).getMode()) || "create".equals(materialDetailList.get(count).getMode())) && (materialDetail.getDocumentDetailSK() == null || materialDetail.getDocumentDetailSK()==0L)){
					materialDetail.setDocumentDetailSK(null);
					entityManager.persist(materialDetail);
				}
				// An "update" line with a positive key is merged. For example, key 57 with mode
				// "update" is merged, while key 0 with mode "create" is persisted above.
				if( "update".equals(materialDetailList.get(count).getMode()) && materialDetail.getDocumentDetailSK() >0L ){
					entityManager.merge(materialDetail);
				}
			}
			entityManager.flush();
			// Third pass: "delete" lines are dropped from the header's own list. i-- makes the
			// loop recheck the slot that the next element shifts into. For [A(delete), B], A is
			// removed at i=0, i becomes -1 and then 0, so B is still checked.
			for( int i = 0; i < materialDetailList.size(); i++ ){
					InventoryDocumentDetail inventoryDocumentDetail = materialDetailList.get(i);
					if( "delete".equals(inventoryDocumentDetail.getMode())){
						materialDetailList.remove( inventoryDocumentDetail );
						i--;
				}
			}
			// The working list is replaced by a fresh SQL read, so the lines returned reflect
			// stored rows rather than the caller's objects. The reference passed follows the same
			// indent/other split as the dependency.
			if(issueTypeDescription.equals("STOCK_MVMNT") || issueTypeDescription.equals("STORE_INDENT")){
				materialDetailList = fetchMaterialDetails(documentHeader.getDocumentHeaderSK() , issueTypeDescription , documentHeader.getDocumentHeaderSKReference() , documentHeader.getLocationSK(),documentHeader.getStorageLocationCodeSK(),documentHeader.getProjectSK(),documentHeader.getOrganizationUnitSK(), entityManager);	
			}else{
				materialDetailList = fetchMaterialDetails(documentHeader.getDocumentHeaderSK() , issueTypeDescription , documentHeader.getReferenceDocumentSK() , documentHeader.getLocationSK(),documentHeader.getStorageLocationCodeSK(),documentHeader.getProjectSK(),documentHeader.getOrganizationUnitSK(), entityManager);	
			}
			
		}
		// The returned header is a new object built from SQL, not the one passed in. If the
		// details list was empty, it carries that original empty list.
		documentHeader = fetchHeaderDetails(documentHeader.getDocumentHeaderSK() , issueTypeDescription ,referenceDocumentType, entityManager);
			documentHeader.setDocumentDetails(materialDetailList);
			return documentHeader;
	}
	/**
	 * Builds a header from one row of named SQL. A select-list fragment passed as "parameter"
	 * supplies the receiver, reference number, requestor and reference date columns. Returns an
	 * empty header if no row matches. Any failure is printed and rethrown as a bare Exception
	 * without the cause.
	 */
	public InventoryDocumentHeader fetchHeaderDetails(Long documentHeaderSK ,String issueTypeDescription,String referenceDocumentType, EntityManager entityManager)throws Exception{
		try{
			InventoryDocumentHeader documentHeader1 = new InventoryDocumentHeader();
			ArrayList headerList = null;
			HashMap parameter = new HashMap();
			parameter.put("documentHeaderSK", documentHeaderSK);
			// Indent issues read the reference number and date from ims_document_header through
			// document_header_sk_refer, and the requestor from the indentor's person record.
			// referenceDocumentType is ignored on this branch.
			if(issueTypeDescription.equals("STOCK_MVMNT") || issueTypeDescription.equals("STORE_INDENT")){
				StringBuffer strBuff = new StringBuffer();
					strBuff.append("prs.person as receivedBy,(select document_number from ims_document_header where document_header_sk = ivdh.document_header_sk_refer) as referenceDocumentNumber,(select person from vu_pma_persons,ims_document_header where document_header_sk = ivdh.document_header_sk_refer and indentor_sk = prs_sk) as requestor ,(select doc_date from ims_document_header where document_header_sk = ivdh.document_header_sk_refer) as referenceDocumentDate");
					parameter.put("parameter", strBuff);
					headerList = QueryManager.executeQuery("GoodsIssueHeaderSQL",parameter);
			}else{
				StringBuffer strBuff = new StringBuffer();
				// "PO" references take their number and date from bap_sales_document_header
				// through ref_doc_sk, with a blank requestor. Any other type names the business
				// partner as receiver and runs the separate "GoodsIssueHeaderSQLForWO" query.
				if("PO".equals(referenceDocumentType)){
					strBuff.append("prs.person as receivedBy,(select document_nbr from bap_sales_document_header where document_header_nbr_sk = ivdh.ref_doc_sk) as referenceDocumentNumber,'' as requestor,(select document_date from bap_sales_document_header where document_header_nbr_sk = ivdh.ref_doc_sk) as referenceDocumentDate");
					parameter.put("parameter", strBuff);
					headerList = QueryManager.executeQuery("GoodsIssueHeaderSQL",parameter);
				}else{
					strBuff.append("(select name from bap_business_partner where business_partner_sk = ivdh.business_partner_sk) as receivedBy,(select document_nbr from bap_sales_document_header where document_header_nbr_sk = ivdh.ref_doc_sk) as referenceDocumentNumber,'' as requestor,(select document_date from bap_sales_document_header where document_header_nbr_sk = ivdh.ref_doc_sk) as referenceDocumentDate");
					parameter.put("parameter", strBuff);
					headerList = QueryManager.executeQuery("GoodsIssueHeaderSQLForWO",parameter);
				}
			}
				// Only the first row is used. Cells are read by position and cast to String, so
				// their order must match the select list of the named SQL together with the
				// fragment.
				ArrayList headerRow = new ArrayList();
						if( headerList.isEmpty()){
							return documentHeader1;
						}
						headerRow = (ArrayList)headerList.get(0);
						InventoryDocumentHeader documentHeader = new InventoryDocumentHeader();
					documentHeader.setDocumentHeaderSK(documentHeaderSK);
					String fieldStationSK = (String)headerRow.get(0);
					documentHeader.setFieldStationName(fieldStationSK);
					
					String issuedBy = (String)headerRow.get(1);
					documentHeader.setIssuedBy(issuedBy);
					
					String department = (String)headerRow.get(2);
					documentHeader.setDepartment(department);
					
					String projectSK = (String)headerRow.get(3);
					documentHeader.setProjectName(projectSK);
						
					String status = (String)headerRow.get(4);
					documentHeader.setStatus(status);
					
					String remarks = (String)headerRow.get(5);
					documentHeader.setRemarks(remarks);
							
					String documentDate =(String) headerRow.get(6);
					// Date cells are turned into timestamps through Utilities.getTimeStamp.
					documentHeader.setDocumentDate(Utilities.getTimeStamp(documentDate));
							
					String storageSK = (String)headerRow.get(7);
					documentHeader.setStorageName(storageSK);
							
					String userCaretedBy = (String)headerRow.get(8);
					documentHeader.setUserCreated(userCaretedBy);
							
					String dateCreated = (String)headerRow.get(9);
					documentHeader.setDateCreated(Utilities.getTimeStamp(dateCreated));
					String locationSK = (String)headerRow.get(10);
					// Optional key columns are parsed only when Utilities.isNull reports a value,
					// and otherwise stay unset on the header.
					if(!Utilities.isNull(locationSK)){
						documentHeader.setLocationSK(Long.valueOf(locationSK));
					}
					String projectNameSK = (String)headerRow.get(11);
					if(!Utilities.isNull(projectNameSK)){
						documentHeader.setProjectSK(Long.valueOf(projectNameSK));	
					}
					String organizationUnitSK = (String)headerRow.get(12);
					if(!Utilities.isNull(organizationUnitSK)){
						documentHeader.setOrganizationUnitSK(Long.valueOf(organizationUnitSK));	
					}
					String indentorSK = (String)headerRow.get(13);
					if(!Utilities.isNull(indentorSK)){
						documentHeader.setIndentorSK(Long.valueOf(indentorSK));	
					}
					String documentHeaderReference = (String)headerRow.get(14);
					if(!Utilities.isNull(documentHeaderReference)){
						documentHeader.setDocumentHeaderSKReference(Long.valueOf(documentHeaderReference));	
					}
					String storageLocationCodeSK = (String)headerRow.get(15);
					if(!Utilities.isNull(storageLocationCodeSK)){
						documentHeader.setStorageLocationCodeSK(Long.valueOf(storageLocationCodeSK));	
					}
					String documentNumber = (String)headerRow.get(16);
					documentHeader.setDocumentNumber(documentNumber);
					String toStoreSK = (String)headerRow.get(17);
					if(!Utilities.isNull(toStoreSK)){
						documentHeader.setStorageSK(Long.valueOf(toStoreSK));	
					}
					String toStoreCode = (String)headerRow.get(18);
					documentHeader.setStoreTo(toStoreCode);
					String toFieldStationSK = (String)headerRow.get(19);
					if(!Utilities.isNull(toFieldStationSK)){
						documentHeader.setLocationToSK(Long.valueOf(toFieldStationSK));	
					}
					String fieldStationName = (String)headerRow.get(20);
					documentHeader.setLocationTo(fieldStationName);
					String refDocSK = (String)headerRow.get(21);
					if(!Utilities.isNull(refDocSK)){
						documentHeader.setReferenceDocumentSK(Long.valueOf(refDocSK));
					}
					String referenceDocumentTypeForDocument = (String)headerRow.get(22);
					documentHeader.setReferenceDocumentType(referenceDocumentTypeForDocument);
					String recievedBy = (String)headerRow.get(23);
					documentHeader.setReceivedBy(recievedBy);
					String referenceDocumentNumber = (String)headerRow.get(24);
					documentHeader.setReferenceDocumentNumber(referenceDocumentNumber);
					String requestor = (String)headerRow.get(25);
					documentHeader.setRequestor(requestor);
					String baseDocumentDate =(String) headerRow.get(26);
					documentHeader.setReferenceDocumentDate(Utilities.getTimeStamp(baseDocumentDate));
					// Columns 27 and 28 are parsed without the isNull check. They must hold
					// numbers, or Long.valueOf throws and the method fails through the catch
					// below.
					String issueTypeSK = (String)headerRow.get(27);
					documentHeader.setDocumentFor(Long.valueOf(issueTypeSK));
					String receivedByPersonSK = (String)headerRow.get(28);
					documentHeader.setBusinessPartnerSK(Long.valueOf(receivedByPersonSK));
					return documentHeader;
		}catch(Exception exception){
			exception.printStackTrace();
			throw new Exception();
		}
	}
	/**
	 * Lists the issue's lines together with quantities from the source document's lines. Filters
	 * are passed into the named SQL as text fragments and values. Returns an empty list when the
	 * query yields no rows.
	 */
	public ArrayList<InventoryDocumentDetail> fetchMaterialDetails(Long documentHeaderSK,String issueTypeDescription, Long referenceSK, Long fromFieldStationSK,Long fromStoreSK,Long projectSK,Long departmentSK, EntityManager entityManager)throws Exception{	
		try{
			HashMap parameter = new HashMap();
			// "parameter" restricts rows to those referencing referenceSK. "fromClauseParamter" is
			// a subquery over the source document's lines that gives the requested and
			// already-issued quantities. Indent issues draw on ims_document_detail, and other
			// issues on bap_sales_document_detail, which adds item specification and alternate
			// UOM.
			if(issueTypeDescription.equals("STOCK_MVMNT") || issueTypeDescription.equals("STORE_INDENT")){
				StringBuffer strBuff = new StringBuffer();
				StringBuffer strBuffForFromClause = new StringBuffer();
				strBuff.append("document_header_sk_refer = "+referenceSK);
				parameter.put("parameter", strBuff);
				strBuffForFromClause.append("(select product_uom_sk,quantity as reqQty,actual_qty as alreadyIssuedQty from ims_document_detail where document_header_sk = "+referenceSK+") as productDetail" );
				parameter.put("fromClauseParamter", strBuffForFromClause);
			}else{
				StringBuffer strBuff = new StringBuffer();
				StringBuffer strBuffForFromClause = new StringBuffer();
				strBuff.append("ref_doc_sk = "+referenceSK);
				parameter.put("parameter", strBuff);
				strBuffForFromClause.append("(select product_uom_sk,quantity as reqQty,issued_quantity as alreadyIssuedQty,item_specification,alternate_uom_sk from bap_sales_document_detail where document_header_nbr_sk = "+referenceSK+") as productDetail" );
				parameter.put("fromClauseParamter", strBuffForFromClause);
			}
			parameter.put("documentHeaderSK", documentHeaderSK);	
				// Stock rows are filtered by project. With no project, only rows whose project is
				// null match. With project 42, rows with project 42 or with no project match.
				if(projectSK == null){
					StringBuffer bufferForProjectSK = new StringBuffer();
					bufferForProjectSK.append("ivsr.project_sk is null");
					parameter.put("projectSK",bufferForProjectSK);
				}else{
					StringBuffer bufferForProjectSK = new StringBuffer();
					bufferForProjectSK.append("(ivsr.project_sk = "+projectSK+" or ivsr.project_sk is null)");
					parameter.put("projectSK",bufferForProjectSK);
				}
				// The department filter follows the same rule as the project filter, applied to
				// organization_unit_sk.
				if(departmentSK == null){
					StringBuffer bufferForDepartmentSK = new StringBuffer();
					bufferForDepartmentSK.append("ivsr.organization_unit_sk  is null");
					parameter.put("departmentSK",bufferForDepartmentSK);
				}else{
					StringBuffer bufferForDepartmentSK = new StringBuffer();
					bufferForDepartmentSK.append("(ivsr.organization_unit_sk ="+departmentSK+" or ivsr.organization_unit_sk  is null)");
					parameter.put("departmentSK",bufferForDepartmentSK);
				}
				parameter.put("fromStoreSK", fromStoreSK);
				parameter.put("fromFieldStationSK", fromFieldStationSK);
			
			ArrayList materialdetailList;
				// The query is chosen by the same indent/other split used for the fragments above.
				if(issueTypeDescription.equals("STOCK_MVMNT") || issueTypeDescription.equals("STORE_INDENT")){
					materialdetailList = QueryManager.executeQuery("GoodsIssueMaterialSQLForStoresIndent",parameter);
				}else{
					materialdetailList = QueryManager.executeQuery("GoodsIssueMaterialSQL",parameter);
				}
				
				ArrayList materialDetail = new ArrayList();
				ArrayList<InventoryDocumentDetail> materialDetailList = new ArrayList<InventoryDocumentDetail>();
				// Each row becomes one detail line, with columns read by position. The key in
				// column 0 and the product UOM in column 10 are parsed without a null check. The
				// quantity columns 4, 5, 6, 11 and 12 are set only when present.
				for(int i =0 ; i < materialdetailList.size() ;i++){
					InventoryDocumentDetail inventoryDocumentDetail = new InventoryDocumentDetail();
					materialDetail = (ArrayList)materialdetailList.get(i);
					
					String documentDetailSK = (String)materialDetail.get(0);
					inventoryDocumentDetail.setDocumentDetailSK(Long.valueOf(documentDetailSK));
					
					String materialCode = (String)materialDetail.get(1);
					inventoryDocumentDetail.setMaterialCode(materialCode);
					
					String materialDescription = (String)materialDetail.get(2);
					inventoryDocumentDetail.setMaterialDescription(materialDescription);
					
					String uom = (String)materialDetail.get(3);
					inventoryDocumentDetail.setUOM(uom);
					
					String requestedQuantity = (String)materialDetail.get(4);
					if(!Utilities.isNull(requestedQuantity)){
						inventoryDocumentDetail.setSystemQuantity(Double.valueOf(requestedQuantity));
					}
					String alreadyIssuedQuantity = (String)materialDetail.get(5);
					if(!Utilities.isNull(alreadyIssuedQuantity)){
						inventoryDocumentDetail.setActualQuantity(Double.valueOf(alreadyIssuedQuantity));
					}
					String quantity = (String)materialDetail.get(6);
					if(!Utilities.isNull(quantity)){
						inventoryDocumentDetail.setQuantity(Double.valueOf(quantity));
					}
					
					String remarks = (String)materialDetail.get(7);
					inventoryDocumentDetail.setRemarks(remarks);
					
					String userCreatedBy = (String)materialDetail.get(8);
					inventoryDocumentDetail.setUserCreated(userCreatedBy);
					
					String dateCreated = (String)materialDetail.get(9);
					inventoryDocumentDetail.setDateCreated(Utilities.getTimeStamp(dateCreated));
					
					String productUOMSK = (String)materialDetail.get(10);
					inventoryDocumentDetail.setProductUomSK(Long.valueOf(productUOMSK));
					
					String storageQuantity = (String)materialDetail.get(11);
					if(!Utilities.isNull(storageQuantity)){
						inventoryDocumentDetail.setStorageQuantity(Double.valueOf(storageQuantity));
					}
					String totalIssuedQuantity = (String)materialDetail.get(12);
					if(!Utilities.isNull(totalIssuedQuantity)){
						inventoryDocumentDetail.setTotalIssuedQuantity(Double.valueOf(totalIssuedQuantity));
					}
					materialDetailList.add(inventoryDocumentDetail);
				}
				return materialDetailList;
		}catch(Exception exception){
			exception.printStackTrace();
			throw new Exception();
		}
	}
	@Override
	public InventoryDocumentHeader fetchDetails(Long documentHeaderSK, EntityManager entityManager) throws Exception{
		// The stored entity is loaded only to learn the issue type and the reference key. The
		// header returned is rebuilt from SQL.
		InventoryDocumentHeader documentHeaderForGettingIssueTypeSK = entityManager.find(InventoryDocumentHeader.class, documentHeaderSK);
		String issueTypeDescription = getIssueTypeDescription(documentHeaderForGettingIssueTypeSK.getDocumentFor(), documentHeaderForGettingIssueTypeSK.getCompanyID(), entityManager);
		Long referenceSK = null;
		String documentType = "";
		if("STOCK_MVMNT".equals(issueTypeDescription) || "STORE_INDENT".equals(issueTypeDescription)){
			referenceSK = documentHeaderForGettingIssueTypeSK.getDocumentHeaderSKReference();
		}else{
			// For non-indent issues, the first column of the first row from
			// "DocumentTypeSQLForGoodsIssue" gives the reference document's type. This decides the
			// PO or other branch in fetchHeaderDetails, and an empty result makes get(0) throw.
			// Indent issues keep documentType as "".
			referenceSK = documentHeaderForGettingIssueTypeSK.getReferenceDocumentSK();
			HashMap parameter = new HashMap();
			parameter.put("documentHeaderSK", documentHeaderForGettingIssueTypeSK.getReferenceDocumentSK());
			ArrayList documentTypeList = QueryManager.executeQuery("DocumentTypeSQLForGoodsIssue",parameter);
			ArrayList documentTypeRow = new ArrayList();
			documentTypeRow = (ArrayList)documentTypeList.get(0);
			documentType = (String)documentTypeRow.get(0);
		}
		
		InventoryDocumentHeader documentHeader = fetchHeaderDetails(documentHeaderSK , issueTypeDescription,documentType, entityManager);
		// The line filters use location, store, project and department from the SQL-built header,
		// not from the entity.
		ArrayList<InventoryDocumentDetail> materialDetailList = fetchMaterialDetails(documentHeaderSK , issueTypeDescription ,referenceSK , documentHeader.getLocationSK(),documentHeader.getStorageLocationCodeSK(),documentHeader.getProjectSK(),documentHeader.getOrganizationUnitSK(), entityManager);
		documentHeader.setDocumentDetails(materialDetailList);
		return documentHeader;
	}
	
	@Override
	public void delete(Long documentHeaderSK, EntityManager entityManager) throws Exception {
		ArrayList<InventoryDocumentDetail> materialDetailList = null;
		InventoryDocumentHeader documentHeader = fetchByDocumentHeaderSK(documentHeaderSK, entityManager);
		deleteDependency(documentHeader, entityManager);
		materialDetailList = (ArrayList <InventoryDocumentDetail>)documentHeader.getDocumentDetails();
		// Only lines returned by fetchMaterialDetails are removed, so any line the SQL filters
		// leave out is not touched here.
		if(!materialDetailList.isEmpty()){
			deleteMaterialDetails(materialDetailList, entityManager);
		}
		WorkflowRequestVO workflowRequestVO = GoodsIssueHelper.buildWorkflowRequestVO(documentHeader);
		workflowRequestVO.setCode("GOODSISSUE");
		WorkflowManager .deleteWorkflow(workflowRequestVO);
		entityManager.remove(documentHeader);
		entityManager.flush();
	}
	/**
	 * Returns the managed entity itself, with the issue type and SQL-built lines attached. delete
	 * relies on it for getIssueType.
	 */
	public InventoryDocumentHeader fetchByDocumentHeaderSK(Long documentHeaderSK, EntityManager entityManager) throws Exception{
		InventoryDocumentHeader documentHeader = entityManager.find(InventoryDocumentHeader.class, documentHeaderSK);
		String issueTypeDescription = getIssueTypeDescription(documentHeader.getDocumentFor(), documentHeader.getCompanyID(), entityManager);
		Long referenceSK = null;
		// The reference key follows the same indent/other split as save and fetchDetails.
		if("STOCK_MVMNT".equals(issueTypeDescription) || "STORE_INDENT".equals(issueTypeDescription)){
			referenceSK = documentHeader.getDocumentHeaderSKReference();
		}else{
			referenceSK = documentHeader.getReferenceDocumentSK();
		}
		ArrayList<InventoryDocumentDetail> materialDetailList = fetchMaterialDetails(documentHeaderSK , issueTypeDescription ,referenceSK , documentHeader.getLocationSK(),documentHeader.getStorageLocationCodeSK(),documentHeader.getProjectSK(),documentHeader.getOrganizationUnitSK(), entityManager);
		documentHeader.setIssueType(issueTypeDescription);
		documentHeader.setDocumentDetails(materialDetailList);
		return documentHeader;
	}
	/**
	 * Each line is found again by its key, so remove acts on a managed instance. A single flush
	 * follows all the removals.
	 */
	public void deleteMaterialDetails(ArrayList<InventoryDocumentDetail> materialDetailList , EntityManager entityManager) throws Exception{
		InventoryDocumentDetail materialDetail = null;
		for(int count = 0 ;count < materialDetailList.size() ; count++){
			materialDetail = materialDetailList.get(count);
			entityManager.remove(entityManager.find(InventoryDocumentDetail.class, materialDetail.getDocumentDetailSK()));
		}
		entityManager.flush();
	}
	/**
	 * The header's issue type must already be set, as fetchByDocumentHeaderSK does, or the equals
	 * call fails. Every dependency row of the matching type for this header is removed. No flush
	 * is done here, and delete's final flush writes these removals.
	 */
	public void deleteDependency(InventoryDocumentHeader documentHeader , EntityManager entityManager)throws Exception{
		Query query = entityManager.createNamedQuery("documentDependencyTypeSKByDocument");
		if(documentHeader.getIssueType().equals("STOCK_MVMNT") || documentHeader.getIssueType().equals("STORE_INDENT")){
			query.setParameter("documentDependencyType", "IND_GISS");
		}else{
			query.setParameter("documentDependencyType", "PO_WO_GISS");
		}
		DocumentDependencyType documentDependencyType = (DocumentDependencyType)query.getSingleResult();
		query = entityManager.createNamedQuery("DocDependencyByHeaderAndDependencyType");
		query.setParameter("documentHeaderSK", documentHeader.getDocumentHeaderSK());
		query.setParameter("documentDependencyTypeSK", documentDependencyType.getDocumentDependencyTypeSK());
		ArrayList<DocumentDependency> documentDependency = (ArrayList <DocumentDependency>)query.getResultList();
		DocumentDependency docDependency = null;
		for(int i = 0 ; i < documentDependency.size() ; i++){
			docDependency = documentDependency.get(i);
			// The row from the query is re-found by its key before removal, so remove receives an
			// instance returned by find.
			docDependency = entityManager.find(DocumentDependency.class, docDependency.getDocumentDependencySK());
			entityManager.remove(docDependency);
		}
	}
	/**
	 * Mode "create" inserts and flushes. Mode "update" needs exactly one stored row for the header
	 * and dependency type, because getSingleResult throws otherwise, and then merges the passed
	 * object and flushes. Any other mode does nothing.
	 */
	public void saveDependency(DocumentDependency dependency, InventoryDocumentHeader inventoryDocumentHeader , String mode , Long documentDependencyTypeSK, Long documentHeaderSK, EntityManager entityManager)throws Exception{
		if("create".equals(mode)){
			entityManager.persist(dependency);
			entityManager.flush();
		}else if("update".equals(mode)){
			Query query = entityManager.createNamedQuery("DocDependencyByHeaderAndDependencyType");
			query.setParameter("documentDependencyTypeSK", documentDependencyTypeSK);
			query.setParameter("documentHeaderSK", documentHeaderSK);
			DocumentDependency documentDependency =  (DocumentDependency)query.getSingleResult();
			entityManager.merge(dependency);
			entityManager.flush();	
		}
	}
	public Long getReferenceSK(Long documentHeaderSK, String issueTypeDesc , EntityManager entityManager) throws Exception{
		InventoryDocumentHeader documentHeaderForGettingIssueTypeSK = entityManager.find(InventoryDocumentHeader.class, documentHeaderSK);
		String issueTypeDescription = null;
		// When Utilities.isNull reports the given description empty, the issue type is resolved
		// from the stored header. Otherwise the caller's value is used as is.
		if(Utilities.isNull(issueTypeDesc)){
			issueTypeDescription  = getIssueTypeDescription(documentHeaderForGettingIssueTypeSK.getDocumentFor(), documentHeaderForGettingIssueTypeSK.getCompanyID(), entityManager);
		}else{
			issueTypeDescription = issueTypeDesc;
		}
		
	
		Long referenceSK = null;
		// Indent types return the header's document reference, and all other types return the
		// reference document SK.
		if("STOCK_MVMNT".equals(issueTypeDescription) || "STORE_INDENT".equals(issueTypeDescription)){
			referenceSK = documentHeaderForGettingIssueTypeSK.getDocumentHeaderSKReference();
		}else{
			referenceSK = documentHeaderForGettingIssueTypeSK.getReferenceDocumentSK();
		}
		return referenceSK;
	}
	@Override
	public String getIssueTypeDescription(Long issueTypeSK, Long companyID , EntityManager entityManager)throws Exception{
		// Returns the first column of the first row of "IssueTypeSKSQL" for this classification
		// and company. With no row, get(0) throws. Callers compare the result with "STOCK_MVMNT"
		// and "STORE_INDENT".
		HashMap parameter = new HashMap();
		parameter.put("classificationSK", issueTypeSK);
		parameter.put("companyID", companyID);
		ArrayList issueType = QueryManager.executeQuery("IssueTypeSKSQL",parameter);
		ArrayList issueTypeDescriptionList = new ArrayList();
		issueTypeDescriptionList = (ArrayList)issueType.get(0);
		return (String)issueTypeDescriptionList.get(0);
	}
	@Override
	public InventoryDocumentHeader cancelDocument(Long documentHeaderSK, EntityManager entityManager) throws Exception {
		InventoryDocumentHeader documentHeader = entityManager.find(InventoryDocumentHeader.class, documentHeaderSK);
		// Sets both the display status text and the process status enum.
		documentHeader.setStatus("Cancelled");
		documentHeader.setProcessStatus(StoresProcessStatusEnum.CANCELLED);
		entityManager.merge(documentHeader);
		// The flush writes the cancellation before the document is reloaded through fetchDetails.
		// The caller receives that SQL-built view rather than the entity.
		entityManager.flush();
		return (fetchDetails(documentHeaderSK, entityManager));
	}
	
}
