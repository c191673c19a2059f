/*
 * Handles one document that covers several parties. fetchPartyDetails looks up matching parent
 * transaction and party keys, and process calls createTransaction for each row whose two keys are
 * both present, joining the results with commas. getTransactionPartySK turns those keys into a
 * fragment of transactionsk and partysk tags that becomes the response record key. Every exception
 * is caught and reported as a Failed response, so nothing is thrown to the caller. The singleton
 * and the static logger are the only shared state.
 */
package com.htc.iia.b2b.logic;

import com.htc.iia.b2b.constants.InvoiceConstants;
import com.htc.iia.b2b.vo.request.B2BRequest;
import com.htc.iia.b2b.vo.request.B2BTransactionRequestVO;
import com.htc.iia.b2b.vo.response.B2BResponseVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class TenderAnalysisLogic extends B2BLogic {

	private static final TenderAnalysisLogic logic = new TenderAnalysisLogic();
	private static Logger log = Logger.getInstance(TenderAnalysisLogic.class);

	private TenderAnalysisLogic() {
		super();
	}

	public static TenderAnalysisLogic getInstance() {
		return logic;
	}

	public B2BResponseVO process(B2BRequest object) throws Exception {
		B2BTransactionRequestVO requestVO=(B2BTransactionRequestVO)object;
		B2BResponseVO responseVO=new B2BResponseVO();
		StringBuffer transactionSK = new StringBuffer();
		try
		{
			//fetch the transaction sk and party sk based on document no, party and tran type
			ArrayList arrParentTransactionSK = fetchPartyDetails(requestVO);
			for(int i=0;i<arrParentTransactionSK.size();i++)
			{
				ArrayList arrParentTransactionSKRow = (ArrayList)arrParentTransactionSK.get(i);
				// Rows missing either key are skipped; Utilities.isNull decides what counts as
				// missing.
				if(Utilities.isNull((String)arrParentTransactionSKRow.get(0))==false && Utilities.isNull((String)arrParentTransactionSKRow.get(1))==false)
				{
				  log.info("BEFORE APPENDING THE DATA TO THE BUFFER-------------");
				  log.info("THE TRANSACTION SK IS----------------"+(String)arrParentTransactionSKRow.get(0));
				  log.info("THE PARTY SK IS-------------"+(String)arrParentTransactionSKRow.get(1));
	           
				  transactionSK.append(createTransaction((String)arrParentTransactionSKRow.get(0),(String)arrParentTransactionSKRow.get(1),requestVO));
				  // The comma depends on position among all rows, not among kept rows; with rows 0
				  // and 1 kept and row 2 skipped, the text is "a,b,".
				  if(i<arrParentTransactionSK.size()-1)
				  {
						transactionSK.append(",");
     }

				}
			}

			responseVO.setRecordMessage(" Transaction Created Successfully ");


			// The trimmed comma list is expanded into tag pairs, so the record key here is markup
			// rather than a single number.
			responseVO.setRecordSK(getTransactionPartySK(transactionSK.toString().trim()));
			responseVO.setStatus("Success");
			return responseVO;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			setErrorResponse(responseVO);
			return responseVO;
		}
	}
	private ArrayList fetchPartyDetails(B2BTransactionRequestVO requestVO) throws Exception
	{
		// The party list arrives joined by the literal @separator. Single quotes are doubled and
		// each separator becomes ',' so the value fits a quoted SQL IN list. Cutting three
		// characters expects a trailing separator: "A@separatorB@separator" becomes A','B',' and
		// then A','B. Input shorter than three characters throws, and process catches it.
		String partySK = requestVO.getPartySK().replace("'","''").replaceAll("@separator","','");
		partySK = partySK.substring(0,partySK.length()-3);
		HashMap hMapParams = new HashMap();
		// The request's tran type code is mapped through InvoiceConstants.getTranTypes before
		// being bound as TranType.
		String tranTypeCode = InvoiceConstants.getTranTypes(requestVO.getTranTypeCode());
		String documentNO = requestVO.getTransactionNO();

		hMapParams.put("PartySK",partySK);
		hMapParams.put("TranType",tranTypeCode);
		hMapParams.put("DocumentNO",documentNO);
		ArrayList queryResult = QueryManager.executeQuery("FetchPartyDetailsSQL",hMapParams);
		return queryResult;
	}
	private String createTransaction(String transactionSK,String partySK,B2BTransactionRequestVO requestVO) throws Exception
	{
		log.info("THE TRANSACTION SK IS ---------------------"+transactionSK);
		HashMap hMap = new HashMap();
		return null;
	}

	protected void setErrorResponse(B2BResponseVO responseVO) {
		responseVO.setRecordSK("0");
		responseVO.setStatus("Failed");
		responseVO.setRecordMessage(" Unable to return security deposit, as invalid transaction type ");

	}
	/**
	 * Commas become ',' so the key list fits a quoted IN list for FetchTransactionPartyDetailsSQL.
	 * Each row appends a pair such as <transactionsk>10</transactionsk><partysk>7</partysk> with
	 * no enclosing element, and no rows give an empty string.
	 */
	private String getTransactionPartySK(String transactionSK) throws Exception
	{
		StringBuffer transactionPartySK = new StringBuffer();
		HashMap hMap = new HashMap();
		hMap.put("TransactionSK",transactionSK.replaceAll(",","','"));
		ArrayList arrData = QueryManager.executeQuery("FetchTransactionPartyDetailsSQL",hMap);
		for(Iterator itr = arrData.iterator();itr.hasNext();)
		{
			ArrayList arrRow = (ArrayList)itr.next();
			transactionPartySK.append("<transactionsk>");
			transactionPartySK.append((String)arrRow.get(0));
			transactionPartySK.append("</transactionsk>");
			transactionPartySK.append("<partysk>");
			transactionPartySK.append((String)arrRow.get(1));
			transactionPartySK.append("</partysk>");		}
		return transactionPartySK.toString();
	}
}
