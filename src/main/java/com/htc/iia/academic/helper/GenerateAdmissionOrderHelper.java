/*
 * Finds the fee and allowance definition key for a batch. It first reads the batch's category,
 * type and course keys, then queries the definitions with progressively fewer conditions. The
 * first query that returns a row decides the result. Null is returned when the batch is not found
 * or no attempt matches.
 */
package com.htc.iia.academic.helper;

import com.htc.iia.framework.persistence.sql.QueryManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 
 * Helper class to get the fee and allowance definition Sk based on the batch Sk
 *
 */
public class GenerateAdmissionOrderHelper {
	
	public static Long getfeeAllowanceDef(Long batchSK) throws Exception{
		HashMap queryParameters = new HashMap();
		Long feDefinitionSK=null;
		queryParameters.put("batchSK", batchSK);
		ArrayList batchDetails = QueryManager.executeQuery("getAllDetailsOfBatchSQL",
				queryParameters);
		if(batchDetails!=null && batchDetails.size()>0)
		{
			ArrayList batchDetail = (ArrayList)batchDetails.get(0);
			// Columns 1, 2 and 3 of the first batch row hold the category, type and course keys as
			// strings. A null category or course makes Long.parseLong throw NumberFormatException.
			Long courseCategorySK = Long.parseLong((String)batchDetail.get(1));
			Long courseSK = Long.parseLong((String)batchDetail.get(3)); 
			StringBuffer courseCategorySKCond =new StringBuffer("course_category_sk=" + courseCategorySK);
			StringBuffer courseTypeSKCond = null;
			// A missing type is matched with "is null", because "= null" would match no rows in
			// SQL.
			if(batchDetail.get(2)==null)
			{
				courseTypeSKCond =new StringBuffer(" and course_type_sk is null");
			}
			else
			{
				 courseTypeSKCond =new StringBuffer(" and course_type_sk = " + Long.parseLong((String)batchDetail.get(2)));
			}
			StringBuffer courseSKCond =new StringBuffer(" and course_sk = " + courseSK);
			StringBuffer batchSKCOnd =new StringBuffer(" and batch_sk = " + batchSK);
			StringBuffer addCondition =null;
			
			ArrayList feeDefSK = null;
			// try the most specific condition first, then widen it step by step
			for(int i=0; i<=3; i++)
			{
				// Each attempt drops one condition from the end: all four first, then without
				// batch, then without course, then category only. For example, with no definition
				// for batch 9 but one for its course, the second attempt returns it.
				addCondition = new StringBuffer();
				if(i==0)
				{
					addCondition.append(courseCategorySKCond.toString());
					addCondition.append(courseTypeSKCond.toString());
					addCondition.append(courseSKCond.toString());
					addCondition.append(batchSKCOnd.toString());
					 // The same parameter map is reused, so each attempt overwrites the Condition
					 // entry set by the previous one.
					 queryParameters.put("Condition", addCondition);
					feeDefSK = QueryManager.executeQuery("getCurrentfeeAllowanceDefSQL",
							queryParameters);
					if(feeDefSK!=null && feeDefSK.size()>0) {
						ArrayList feeDef = (ArrayList)feeDefSK.get(0);
						// Column 0 of the first returned row is taken as the definition key; any
						// further rows are ignored.
						feDefinitionSK = Long.parseLong((String)feeDef.get(0));
						break;
					}
					
				}
				else if(i==1)
				{
					addCondition.append(courseCategorySKCond.toString());
					addCondition.append(courseTypeSKCond.toString());
					addCondition.append(courseSKCond.toString());
					 queryParameters.put("Condition", addCondition);
					feeDefSK = QueryManager.executeQuery("getCurrentfeeAllowanceDefSQL",
							queryParameters);
					if(feeDefSK!=null && feeDefSK.size()>0) {
						ArrayList feeDef = (ArrayList)feeDefSK.get(0);
						feDefinitionSK = Long.parseLong((String)feeDef.get(0));
						break;
					}
					
				}
				else if(i==2)
				{
					addCondition.append(courseCategorySKCond.toString());
					addCondition.append(courseTypeSKCond.toString());
					 queryParameters.put("Condition", addCondition);
					feeDefSK = QueryManager.executeQuery("getCurrentfeeAllowanceDefSQL",
							queryParameters);
					if(feeDefSK!=null && feeDefSK.size()>0) {
						ArrayList feeDef = (ArrayList)feeDefSK.get(0);
						feDefinitionSK = Long.parseLong((String)feeDef.get(0));
						break;
					}
					
				}
				else if(i==3)
				{
					addCondition.append(courseCategorySKCond.toString());
					 queryParameters.put("Condition", addCondition);
					feeDefSK = QueryManager.executeQuery("getCurrentfeeAllowanceDefSQL",
							queryParameters);
					if(feeDefSK!=null && feeDefSK.size()>0) {
						ArrayList feeDef = (ArrayList)feeDefSK.get(0);
						feDefinitionSK = Long.parseLong((String)feeDef.get(0));
						break;
					}
				
				}
			}
	}
		return feDefinitionSK;
	}
}
