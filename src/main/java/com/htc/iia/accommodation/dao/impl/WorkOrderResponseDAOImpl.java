/*
 * Persistence operations for work order responses, all run through an EntityManager the caller
 * passes in, so transactions belong to the caller. Deletes remove a header's parties, or its
 * detail rows, workflow and header, flushing after each removal. The two fetch methods run named
 * queries that return raw column arrays and copy each array position into a new unsaved entity.
 * The save methods choose persist or merge by whether the key is already set, then flush so
 * database errors surface inside the call.
 */
package com.htc.iia.accommodation.dao.impl;

import com.htc.iia.accommodation.dao.WorkOrderResponseDAO;
import com.htc.iia.accommodation.db.AccommodationDocumentAttributeValue;
import com.htc.iia.accommodation.db.IndentDocumentDetail;
import com.htc.iia.accommodation.db.IndentDocumentHeader;
import com.htc.iia.accommodation.db.IndentDocumentParty;
import com.htc.iia.accommodation.helper.WorkOrderResponseHelper;
import com.htc.iia.co.db.Designation;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.purchase.stores.co.db.DocumentPrice;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

	public class WorkOrderResponseDAOImpl implements WorkOrderResponseDAO {
		
		private static WorkOrderResponseDAOImpl workOrderDAOImpl;
		
		private WorkOrderResponseDAOImpl() {
		}
		/**
		 * This method gets an instance of the Work Order Response DAO
		 */
		public static WorkOrderResponseDAOImpl getInstance() {
			if(workOrderDAOImpl == null) {
				return new WorkOrderResponseDAOImpl();
			}
			return workOrderDAOImpl;
		}
		/**
		 * This method get the primary role id
		 */
		@Override
		public String getPrimaryRoleID(EntityManager manager, Long roleSK) throws Exception {
			// The Designation comes straight from the entity manager by its primary key, and only
			// its role ID is returned.
			Designation desig = new Designation();
			desig = manager.find(Designation.class, roleSK);
			return desig.getRoleID();
		}
		
		@Override
		public void deleteDocumentParty(Long documentHeaderNumberSK,EntityManager entityManager)
		{ Query query = entityManager.createNamedQuery("documentParty");
		query.setParameter("documentHeaderSK", documentHeaderNumberSK);
		// Matching parties are found by header key through the named query; each one is removed
		// and flushed on its own.
		ArrayList<IndentDocumentParty> documentPartyList = (ArrayList<IndentDocumentParty>) query.getResultList();
		for(IndentDocumentParty documentParty : documentPartyList) {
			entityManager.remove(documentParty);
			entityManager.flush();
		}
		
		
		}
		
	
		
		
		@Override
		public void deleteDocument(Long documentHeaderNumberSK,EntityManager entityManager) throws Exception
		{
			// Detail rows are removed before the header, which is removed last, after its
			// workflow.
			Query documentDetailQuery = entityManager.createNamedQuery("documentDetailList");
			IndentDocumentHeader documentHeader=entityManager.find(IndentDocumentHeader.class, documentHeaderNumberSK);
			documentDetailQuery.setParameter("documentHeaderSK", documentHeaderNumberSK);
			ArrayList<IndentDocumentDetail> documentDetails = (ArrayList<IndentDocumentDetail>) documentDetailQuery.getResultList();
			for(IndentDocumentDetail documentDetail : documentDetails) {
				entityManager.remove(documentDetail);
				entityManager.flush();
			}
			
			// The workflow request is built from the header while it is still loaded and not yet
			// removed; the code "WORK_ORDER_RESPONSE" selects which workflow is deleted.
			WorkflowRequestVO workflowRequestVO = WorkOrderResponseHelper.buildWorkflowRequestVO(documentHeader);
			workflowRequestVO.setCode("WORK_ORDER_RESPONSE");
			WorkflowManager.deleteWorkflow(workflowRequestVO);
			
			
			entityManager.remove(documentHeader);
			entityManager.flush();
			
		}
		
		/**This method fetches the additional information
		 * 
		 * @param entityManager
		 * @param tenderResponseHeaderSK
		 * @param documentTypeSK
		 */
		
		@Override
		public Collection<AccommodationDocumentAttributeValue> fetchAdditionalInformation(EntityManager entityManager,Long tenderResponseHeaderSK,Long documentTypeSK) 
		throws Exception
		{
			
			ArrayList<AccommodationDocumentAttributeValue> documentAttributeValueList = new ArrayList<AccommodationDocumentAttributeValue>();
			
			Query query = entityManager.createNamedQuery("additionalInfoForWO");
			// The tenderResponseHeaderSK argument is bound to the query's workorderRequestHeaderSK
			// parameter.
			query.setParameter("workorderRequestHeaderSK", tenderResponseHeaderSK);
			query.setParameter("documentTypeSK",documentTypeSK);
			
			List list = query.getResultList();
			for(int i=0; i<list.size(); i++) {
				AccommodationDocumentAttributeValue documentAttributeValue =  new AccommodationDocumentAttributeValue();
				// Each row is a column array whose positions map as 0 attribute value key, 1
				// attribute key, 2 description, 3 value, 4 header key, 5 creating user, 6 creation
				// time. A null column leaves that field unset, and no rows gives an empty list.
				Object[] obj = (Object[])list.get(i);
				if(obj[0] != null) {
					// The key column arrives as a BigDecimal, so it is narrowed to a long.
					BigDecimal documentAttributeValueSK = (BigDecimal)obj[0];
					documentAttributeValue.setDocumentAttributeValueSK(documentAttributeValueSK.longValue());
					
				}
				if(obj[1] != null) {
					documentAttributeValue.setDocumentAttributeSk(new Long(obj[1].toString()));
				}
				if(obj[2] != null) {
					documentAttributeValue.setAttributeDescription(obj[2].toString());
				}
				if(obj[3] != null) {
					documentAttributeValue.setValue(obj[3].toString());
				}
				if(obj[4] != null) {
					documentAttributeValue.setDocumentHeaderSK(new Long(obj[4].toString()));
				}
				if(obj[5] != null) {
					documentAttributeValue.setUserCreated(obj[5].toString());
				}
				if(obj[6] != null) {
					// Timestamp.valueOf needs the text in yyyy-mm-dd hh:mm:ss form with optional
					// fractional seconds, and throws IllegalArgumentException otherwise.
					documentAttributeValue.setDateCreated(Timestamp.valueOf(obj[6].toString()));
				}
				documentAttributeValueList.add(documentAttributeValue);
			}
			return documentAttributeValueList;
		}
		
		@Override
		public void saveDocumentAttributeValue(EntityManager entityManager,AccommodationDocumentAttributeValue documentAttributeValue)
		         throws Exception {
			// A null key marks a new row to insert; any other key is merged into an existing one.
			if(documentAttributeValue.getDocumentAttributeValueSK()== null){
				entityManager.persist(documentAttributeValue);
			} else {
				entityManager.merge(documentAttributeValue);
			}
			// Flushing here sends the SQL at once, so constraint errors are thrown from this call
			// and not at commit.
			entityManager.flush();
		}
		
		/**This method deletes Other Cost By PriceSK
		 * 
		 * @param entityManager
		 * @param documentPriceSK
		 */
		
		
		@Override
		public void deleteOtherCostByPriceSK(EntityManager entityManager,Long documentPriceSK) throws Exception
		{
			DocumentPrice documentPrice = null;
			
				documentPrice =  entityManager.find(DocumentPrice.class, documentPriceSK);
				// An unknown price key finds nothing and the call returns without doing anything.
				if(documentPrice != null) {
					entityManager.remove(documentPrice);
					entityManager.flush();
				}
		
		}
		
		
		@Override
		public void saveDocumentPriceType(EntityManager entityManager,DocumentPrice documentPrice) throws Exception{
		   // Same persist-or-merge choice as for attribute values: a null price key means insert.
		   if(documentPrice.getDocumentPriceSK() == null) {
			   entityManager.persist(documentPrice);
		   }
		   else {
			   entityManager.merge(documentPrice);
		   }
		   entityManager.flush();
			
		}
		
		
		/**This method fetches Other Cost For response By documentTypeSKOfHeader
		 * 
		 * @param entityManager
		 * @param tenderResponseHeaderSK
		 * @param headerType
		 * @param documentTypeSKOfHeader
		 */
		
		@Override
		public Collection<DocumentPrice> fetchOtherCost(EntityManager entityManager,Long tenderResponseHeaderSK,String headerType,Long documentTypeSKOfHeader) 
		throws Exception
		{
			
			ArrayList<DocumentPrice> documentPriceList = new ArrayList<DocumentPrice>();
			
			Query query = null;
			
		
				query = entityManager.createNamedQuery("otherCostForResponse");
			
			query.setParameter("tenderResponseHeaderSK", tenderResponseHeaderSK);
			query.setParameter("documentTypeSK",documentTypeSKOfHeader);
			
			
			
			List list = query.getResultList();
			
			for(int i=0; i<list.size(); i++) {
				DocumentPrice documentPrice = new DocumentPrice();
				// Column positions map as 0 price key, 1 price type key, 2 price type description,
				// 3 amount, 4 net value, 5 remarks, 6 header key, 7 creating user, 8 creation
				// time, 9 percentage. Columns 3, 4 and 9 must already be BigDecimal values.
				Object[] obj = (Object[])list.get(i);
				if(obj[0] != null) {
					BigDecimal documentTypeSK = (BigDecimal)obj[0];
					documentPrice.setDocumentPriceSK(documentTypeSK.longValue());
					
				}
				if(obj[1] != null) {
					documentPrice.setPriceTypeSK(new Long(obj[1].toString()));
				}
				if(obj[2] != null) {
					documentPrice.setPriceTypeDescription(obj[2].toString());
				}
				if(obj[3] != null) {
					documentPrice.setAmount((BigDecimal)obj[3]);
				}
				if(obj[4] != null) {
					documentPrice.setNetValue((BigDecimal)obj[4]);
				}
				if(obj[5] != null) {
					documentPrice.setRemarks(obj[5].toString());
				}
				if(obj[6] != null) {
					documentPrice.setDocumentHeaderNumberSK(new Long(obj[6].toString()));
				}
				if(obj[7] != null) {
					documentPrice.setUserCreated(obj[7].toString());
				}
				if(obj[8] != null) {
					documentPrice.setDateCreated(Timestamp.valueOf(obj[8].toString()));
				}
				if(obj[9] != null) {
					documentPrice.setPercentage((BigDecimal) obj[9]);
				}
				// The document type comes from the method argument, not the row, so every returned
				// price carries documentTypeSKOfHeader; for example, passing 12 sets 12 on each
				// row.
				documentPrice.setDocumentTypeSK(documentTypeSKOfHeader);
				
				documentPriceList.add(documentPrice);
			}
			return documentPriceList;
		}
		
		
	}
