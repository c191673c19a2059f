/*
 * Static helpers for work order response documents, all delegating to the WorkOrderResponseDAO
 * singleton with the caller's EntityManager. Besides role lookup, document deletion and attribute
 * values, they read and write "other cost" DocumentPrice rows. For these, saveOtherCost derives
 * each row's price type SK from its description and then deletes or saves the row according to its
 * mode.
 */
package com.htc.iia.accommodation.bo.logic;

import com.htc.iia.accommodation.dao.WorkOrderResponseDAO;
import com.htc.iia.accommodation.dao.impl.WorkOrderResponseDAOImpl;
import com.htc.iia.accommodation.db.AccommodationDocumentAttributeValue;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.purchase.stores.co.db.DocumentPrice;

import java.util.ArrayList;
import java.util.Collection;

import javax.persistence.EntityManager;

public class WorkOrderResponseLogic
{
	private static final Logger log = Logger.getInstance(WorkOrderResponseLogic.class);
	EntityManager eManager;

	private static WorkOrderResponseDAO getWorkOrderResponseDAO()
	{
		return WorkOrderResponseDAOImpl.getInstance();
	}

	public static String getPrimaryRoleID(EntityManager manager, Long roleSK) throws Exception
	{
		// Passes the role SK to the DAO and returns its result unchanged.
		return getWorkOrderResponseDAO().getPrimaryRoleID(manager, roleSK);
	}
	//Deletes the document together with its party records
	public static void deleteDocument(Long documentHeaderNumberSK,EntityManager entityManager) throws Exception
	{
		WorkOrderResponseDAO workOrderResponseDAO = getWorkOrderResponseDAO();
		// Removes the party records first and the document second, through one entity manager.
		workOrderResponseDAO.deleteDocumentParty(documentHeaderNumberSK, entityManager);
		workOrderResponseDAO.deleteDocument(documentHeaderNumberSK, entityManager);
	}
//Fetches the additional information of a document
	public static Collection<AccommodationDocumentAttributeValue> fetchAdditionalInformation(EntityManager entityManager,Long tenderResponseHeaderSK,Long documentTypeSK) throws Exception {
		
		Collection<AccommodationDocumentAttributeValue> documentAttributeValue = getWorkOrderResponseDAO().fetchAdditionalInformation(entityManager,tenderResponseHeaderSK,documentTypeSK);
		return documentAttributeValue;
	}
//Saves each additional information attribute value
	public static void saveAddtionalInfo(EntityManager entityManager,ArrayList<AccommodationDocumentAttributeValue> documentAttributeValueList) throws Exception {
		
		// Skips a null list. Otherwise every attribute value is saved one at a time, in list
		// order.
		if(documentAttributeValueList != null)
		{
			for (int i = 0; i < documentAttributeValueList.size(); i++)
			{	
				AccommodationDocumentAttributeValue documentAttributeValue = documentAttributeValueList.get(i);
				getWorkOrderResponseDAO().saveDocumentAttributeValue(entityManager,documentAttributeValue);
				
			}

		}
		
	}
	
	/**
	 * Handles each price in list order. A null list is ignored, while a null description or mode
	 * on an element throws and stops the rest of the loop.
	 */
	public static void saveOtherCost(EntityManager entityManager,ArrayList<DocumentPrice> documentPriceList) throws Exception {
		if(documentPriceList != null)
		{
			for (int i = 0; i < documentPriceList.size(); i++)
			{	
				DocumentPrice documentPrice = documentPriceList.get(i);
				
				log.info("documentPrice= "+documentPrice);
				
				// The price type SK is the part of the description before the first underscore
				String [] priceTypeArray=documentPrice.getPriceTypeDescription().split("_");
				// split always returns at least one element, so index 0 exists. For "12_Freight"
				// it gives "12", but a description starting with "_" gives "", which the check
				// below skips.
				String priceTypeSK=priceTypeArray[0];
				
				log.info("priceTypeSK="+priceTypeSK);
				
				if(priceTypeSK!=null && priceTypeSK.length()>0)
				{
					// The price type SK is parsed before the mode is looked at, so a non-numeric
					// prefix throws NumberFormatException even for a delete.
					documentPrice.setPriceTypeSK(new Long(priceTypeSK));
					if(documentPrice.getMode().equals("delete"))
					{
						
						// A delete with no document price SK does nothing, because there is no
						// stored row to remove.
						if(documentPrice.getDocumentPriceSK()!=null)
						{
							getWorkOrderResponseDAO().deleteOtherCostByPriceSK(entityManager,new Long(documentPrice.getDocumentPriceSK().longValue()));
						}
					}else
					{
						// Any mode other than "delete" saves the price row through the DAO.
						getWorkOrderResponseDAO().saveDocumentPriceType(entityManager,documentPrice);
						
					}
				}
				log.info("priceTypeSK after save in logic%%%");
			}

		}
		
		
	}
	
	public static Collection<DocumentPrice> fetchOtherCost(EntityManager entityManager,Long tenderResponseHeaderSK,String headerType,Long documentTypeSK) throws Exception {
		
		// Filters by header SK, header type and document type SK, and returns the DAO's collection
		// directly.
		Collection<DocumentPrice> documentPrice = getWorkOrderResponseDAO().fetchOtherCost(entityManager, tenderResponseHeaderSK, headerType, documentTypeSK);
		return documentPrice;
	}
	
}
