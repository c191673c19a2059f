package com.htc.iia.purchase.bo;

import com.htc.iia.purchase.db.DocumentAttributeValueTemp;
import com.htc.iia.purchase.stores.co.db.DocumentHeaderTemp;
import com.htc.iia.purchase.stores.co.db.DocumentPriceTemp;
import com.htc.iia.purchase.vo.AmendmentIB;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Remote;

/**
 * Remote contract for purchase order amendments. Fetches are keyed by document header SK, and
 * saves take the Temp entity types.
 */
@Remote
public interface PurchaseOrderAmendmentSession {

	/**
	 * Method used to fetch the document header details
	 * for the Document Header SK
	 * 
	 * @param documentHeaderSK
	 * @return
	 * @throws Exception
	 */
	public AmendmentIB fetchDocumentHeaderDetail(Long documentHeaderSK, String accessScreen, Long personSK) throws Exception;
	
	/**
	 * Returns a raw ArrayList, so callers cast the elements themselves and the element type is not
	 * checked at compile time.
	 */
	public ArrayList fetchOtherCostDetails(Long documentHeaderSK) throws Exception;
	
	/**
	 * Same as fetchOtherCostDetails but limited to the given link SK.
	 */
	public ArrayList fetchOtherCostDetailsForLink(Long documentHeaderSK, Long linkSK) throws Exception;
	
	public ArrayList fetchDeliveryScheduleDetails(Long documentHeaderSK) throws Exception;
	
	/**
	 * Link variant of fetchAdditionalInformation, limited to the given link SK.
	 */
	public ArrayList fetchAdditionalInformationForLink(Long documentHeaderSK,Long linkSK,Long partySk,String attributeFor,String accessScreen)throws Exception;
	
	public ArrayList fetchAdditionalInformation(Long documentHeaderSK,Long partySk,String attributeFor,String accessScreen)throws Exception;
	
	/**
	 * Overload without attributeFor. The two overloads differ by argument count, so passing null
	 * arguments does not make the call ambiguous.
	 */
	public ArrayList fetchAdditionalInformation(Long documentHeaderSK,Long partySk,String accessScreen)throws Exception;
	
	/**
	 * Saves the temp header under the given document category and returns the result as an
	 * AmendmentIB.
	 */
	public AmendmentIB save(DocumentHeaderTemp documentHeaderTemp,String documentCategory) throws Exception;
	
	/**
	 * The party SK is passed alongside the whole list and is not read from each row.
	 */
	public ArrayList saveOtherCostDetails(ArrayList<DocumentPriceTemp> otherCostDetails,Long  partySk)throws Exception;
	
	public ArrayList<Object> saveAdditionalInfo(ArrayList<DocumentAttributeValueTemp> attributeValues,Long  partySk,String accessScreen)throws Exception;
	
	
	/**
	 * @param documentHeaderSK
	 * @return
	 * @throws Exception
	 */
	public String getDeliverySchedule(Long documentHeaderSK)throws Exception;
	
	/**
	 * @param documentHeaderSK
	 * @return
	 * @throws Exception
	 */
	public String getAmendedDeliverySchedule(Long documentHeaderSK)throws Exception;
	
	
	/**
	 * @param documentHeaderSK
	 * @return
	 * @throws Exception
	 */
	public BigDecimal getDeliveryScheduleTotalQuantity(Long documentHeaderSK)throws Exception;

	/**
	 * @param documentHeaderSK
	 * @return
	 * @throws Exception
	 */
	public BigDecimal getAmendedDeliveryScheduleTotalQuantity(Long documentHeaderSK)throws Exception;
	
	/**
	 * method used to fetch the amendment details for the Document Link SK
	 * 
	 * @param documentHeaderSK
	 * @param amendmentNumber
	 * @param screenName
	 * @param linkSK
	 * @return
	 * @throws Exception
	 */
	public AmendmentIB fetchAmendmentDetailsForLink(Long documentHeaderSK, String amendmentNumber, String screenName, Long linkSK)throws Exception;
	
	/**
	 * @param documentHeaderSK
	 * @return
	 * @throws Exception
	 */
	public String fetchDeliveryScheduleHistory(Long documentHeaderSK)throws Exception;

	/**
	 * Both the filter and the result are string-keyed maps of untyped values, so key names and
	 * value types must match between caller and implementation.
	 */
	public HashMap<String, Object> fetchAmendments(HashMap<String, Object> filter) throws Exception;


}
