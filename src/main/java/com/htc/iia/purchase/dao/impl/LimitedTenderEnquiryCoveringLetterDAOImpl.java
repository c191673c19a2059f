/*
 * Builds the data for a limited tender enquiry covering letter and renders the letter as HTML.
 * Company header fields and supplier rows come from named QueryManager queries and are copied into
 * maps by fixed column position. fetchSupplierDetails returns one map per supplier, keyed by
 * TemplateConstants. fetchTemplateContents takes a map with its own lower-case keys, maps them
 * onto those same constants, and passes them to TemplateGenerator. The only state is the lazily
 * created singleton and the static type and format fields set on TemplateVO.
 */
package com.htc.iia.purchase.dao.impl;

import com.htc.iia.components.templatecomponent.constants.TemplateConstants;
import com.htc.iia.components.templatecomponent.logic.TemplateGenerator;
import com.htc.iia.components.templatecomponent.vo.TemplateVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.purchase.dao.LimitedTenderEnquiryCoveringLetterDAO;
import com.htc.iia.purchase.vo.LimitedTenderEnquiryCoveringLetterIB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LimitedTenderEnquiryCoveringLetterDAOImpl implements LimitedTenderEnquiryCoveringLetterDAO
{
	/**
	 * Single Instance Reference
	 */
	private static volatile LimitedTenderEnquiryCoveringLetterDAOImpl instance = null;

	/**
	 * This is logger object for purpose of tracing and error capturing.
	 */
	private static final Logger log =Logger.getInstance(LimitedTenderEnquiryCoveringLetterDAOImpl.class);

	/**********************************************************************************
	* Method Name	: getInstance
	* Argument		:
	* Return		: LimitedTenderEnquiryCoveringLetterDAOImpl
	* Thrown		:
	* Description	: To create and return the single instance of this DAO.
	**********************************************************************************/
	public static LimitedTenderEnquiryCoveringLetterDAOImpl getInstance()
	{
		// The unlocked check skips synchronization once the instance exists. The second check
		// inside the lock stops two threads that both passed this one from each creating an
		// instance.
		if (instance == null)
		{
			synchronized (LimitedTenderEnquiryCoveringLetterDAOImpl.class)
			{
				if (instance == null)
				{
					instance = new LimitedTenderEnquiryCoveringLetterDAOImpl();
				}
			}
		}
		return instance;
	}
	@Override
	public HashMap<String, Object> fetchCompanyDetails() throws Exception
	{
		ArrayList<?> result =null;
		// Only the first returned row is read below.
		result =QueryManager.executeQuery("FetchCompanyForReportSQL",new HashMap(),0,1);
		HashMap<String,Object>  hMapResult= new HashMap<String,Object>();
		// On a null or empty result the method returns an empty map, not null, so callers find the
		// keys missing rather than getting an exception.
		if(result != null && result .size()>0)
		{
			ArrayList<?> record =null;
		record =(ArrayList<?>)result.get(0);
			// These indexes must match the column order the query returns: 0 to 2 are address
			// lines, 10 is phone, 11 is fax and 14 is company name.
			hMapResult.put("ADDRESS_LINE1",(String)record.get(0));
			hMapResult.put("ADDRESS_LINE2",(String)record.get(1));
			hMapResult.put("ADDRESS_LINE3",(String)record.get(2));
			hMapResult.put("COMPANY_NAME",(String)record.get(14));
			hMapResult.put("PHONE",(String)record.get(10));
			hMapResult.put("FAX",(String)record.get(11));
		}
		return hMapResult;
	}
	
	@Override
	public List<HashMap<String,Object>> fetchSupplierDetails(LimitedTenderEnquiryCoveringLetterIB tenderIB) throws Exception
	{
		// The keys are the named parameters the supplier query binds. Values are passed through as
		// the input bean holds them, nulls included.
		HashMap<String,Object> tenderMap = new HashMap<String, Object>();
		tenderMap.put("documentNumber",tenderIB.getDocumentNumber());
		tenderMap.put("supplier",tenderIB.getSupplierNumber());
		tenderMap.put("locationSK", tenderIB.getLocation());
		tenderMap.put("documentFromDate", tenderIB.getFromDate());
		tenderMap.put("documentToDate", tenderIB.getToDate());
		tenderMap.put("prsSK", tenderIB.getPersonSK());
		
		ArrayList<?> tenderDetails=null;
		tenderDetails = QueryManager.executeQuery("RPTTenderEnquiryCoveringLetterSupplierSQL",tenderMap);
		log.info("tenderDetails.size() -->"+tenderDetails.size());
		List<HashMap<String,Object>> records = new ArrayList<HashMap<String,Object>>();
		ArrayList<String> tenderValues = new ArrayList<String>();
		HashMap<String,Object> params  = null;

			// Each result row becomes one map. Column 7 is the tender request number, 0 the name,
			// 4 the address, 2 the city, 3 the state and 1 the country. Nulls become "", so a row
			// whose column 3 is null gives SUPPLIER_STATE "".
			for(int rowcount=0;rowcount<tenderDetails.size();rowcount++)
			{
				tenderValues = (ArrayList<String>)tenderDetails.get(rowcount);
				for(int columnCount=0;columnCount<tenderValues.size();columnCount++)
				{
				params = new HashMap<String,Object>();
				params.put(TemplateConstants.TENDER_REQUSET_NUMBER.getConstant(), tenderValues.get(7)!= null ? (String)tenderValues.get(7):"");				
				params.put(TemplateConstants.SUPPLIER_NAME.getConstant(),tenderValues.get(0)!= null ? (String)tenderValues.get(0):"");
				params.put(TemplateConstants.SUPPLIER_ADDRESS_1.getConstant(), tenderValues.get(4)!= null ? (String)tenderValues.get(4):"");
				params.put(TemplateConstants.SUPPLIER_CITY.getConstant(), tenderValues.get(2)!= null ? (String)tenderValues.get(2):"");
				params.put(TemplateConstants.SUPPLIER_STATE.getConstant(), tenderValues.get(3)!= null ? (String)tenderValues.get(3):"");
				params.put(TemplateConstants.SUPPLIER_COUNTRY.getConstant(), tenderValues.get(1)!= null ? (String)tenderValues.get(1):"");
				}
				records.add(params);
			}
			return records;
	 }
	@Override
	public String fetchTemplateContents(HashMap<String,Object> tenderMap)throws Exception
	{
		TemplateVO templatevo = new TemplateVO();
		StringBuffer generatedTemplateContent = new StringBuffer();
		HashMap<String,Object> params  = null;

		{
			params = new HashMap<String,Object>();
			// The caller's map uses plain keys such as suppliername and add_line_1. Absent or null
			// entries are replaced with "" so the template always receives a value.
			params.put(TemplateConstants.TENDER_REQUSET_NUMBER.getConstant(), tenderMap.get("tenderRequsetNo")!= null ? tenderMap.get("tenderRequsetNo"):"");				
			params.put(TemplateConstants.SUPPLIER_NAME.getConstant(), tenderMap.get("suppliername")!= null ? tenderMap.get("suppliername"):"");
			params.put(TemplateConstants.SUPPLIER_ADDRESS_1.getConstant(), tenderMap.get("add_line_1")!= null ? tenderMap.get("add_line_1"):"");
			params.put(TemplateConstants.SUPPLIER_CITY.getConstant(), tenderMap.get("city")!= null ? tenderMap.get("city"):"");
			params.put(TemplateConstants.SUPPLIER_STATE.getConstant(), tenderMap.get("state")!= null ? tenderMap.get("state"):"");
			params.put(TemplateConstants.SUPPLIER_COUNTRY.getConstant(), tenderMap.get("country")!= null ? tenderMap.get("country"):"");
			
			// templateType and outputFormat are static fields, so they are set on the class rather
			// than on templatevo and remain set for any later use of TemplateVO.
			TemplateVO.templateType = TemplateConstants.TEMPLATED_TYPE_COVERING_LTR.getConstant();
			TemplateVO.outputFormat = TemplateConstants.OUTPUT_FORMAT_HTML.getConstant();
			templatevo.setInformation(params);
	
			TemplateGenerator templateGenerator = new TemplateGenerator();
			// The buffer holds only this one generated letter, which is returned as a String.
			generatedTemplateContent.append(templateGenerator.generateTemplate(templatevo));
		}
		return generatedTemplateContent.toString();
	}
}
