/*
 * Maintains link rows recording which table columns and which functions an expression text refers
 * to. process first clears the expression's existing column and function links through
 * deleteFieldExpression. It then scans every column of the given table and every known function,
 * creating one link row for each name found in the text. delete removes an expression and its
 * links only when the RptExpressionCount query reports zero. Both public methods print exceptions
 * and never rethrow them.
 */
package com.htc.grt.vr.admin.expressionsetup.logic;

import com.htc.grt.vr.admin.expressionsetup.db.RptExpressionJavaBean;
import com.htc.grt.vr.admin.expressionsetup.db.RptFieldExpressionJavaBean;
import com.htc.grt.vr.admin.expressionsetup.db.RptFunctionExprJavaBean;
import com.htc.grt.vr.admin.expressionsetup.vo.RptFieldExpressionVO;
import com.htc.grt.vr.admin.expressionsetup.vo.RptFunctionExprVO;
import com.htc.grt.vr.common.util.DBTransactionHandler;
import com.htc.grt.vr.common.util.QueryManager;

import java.util.ArrayList;
import java.util.HashMap;

public class ExpressionLogic {
	public static void process(Long expressionSK,Long tableSK,String exp)
	{
		try{
			HashMap queryParam=new HashMap();
			queryParam.put("tableSK", tableSK );
			 // Each row is a list whose element 0 is the column key and element 1 the column name,
			 // both read as strings.
			 ArrayList expressionList=QueryManager.executeQuery("getColumns",queryParam);
			// Delete List of recordSet Data
			deleteFieldExpression(expressionSK);
			 HashMap queryParams=new HashMap();
			String columnName="";
			 int count=0;
			 int fieldSlr=1;
			
			 for(int i=0;i<expressionList.size();i++){
				 
				columnName=(String)((ArrayList)expressionList.get(i)).get(1);
				 // Matching is a plain substring test, so a column named AMT also counts as
				 // referenced when the text contains only TOTAL_AMT.
				 count=exp.indexOf(columnName);
				 if(count!=-1)
				{
				 	RptFieldExpressionVO fieldExpressionVO=new RptFieldExpressionVO();
				 	fieldExpressionVO.setCompanySK(new Long("1"));
					String columnSK=(String)((ArrayList)expressionList.get(i)).get(0);
				 	fieldExpressionVO.setColumnSK( new Long((String)((ArrayList)expressionList.get(i)).get(0)));
				 	fieldExpressionVO.setExpressionSK(expressionSK);
				 	// Serial numbers count only matched columns: if the second and fifth columns
				 	// match, they get 1 and 2.
				 	fieldExpressionVO.setSerialNumber(new Long(fieldSlr));
				 	fieldSlr++;
				 	fieldExpressionVO.setUserCreated("Admin");
				 	RptFieldExpressionJavaBean fieldExpressionJavaBean= new RptFieldExpressionJavaBean();
				 	fieldExpressionJavaBean.create(fieldExpressionVO);
				 	}
				 	
			 }
			 HashMap queryParams1=new HashMap();
				 ArrayList finctionList=QueryManager.executeQuery("getFunctions",queryParams1);
				 for(int i=0;i<finctionList.size();i++){
					 
				columnName=(String)((ArrayList)finctionList.get(i)).get(1);
			 	// The listed function name is cut at its first parenthesis and the parenthesis is
			 	// added back, so a listed SUM(x) matches any SUM( in the text; a name without a
			 	// parenthesis gets one appended.
			 	String[] str=columnName.split("\\(");
			    String column=str[0]+"(";
					 count=exp.indexOf(column);
					if(count!=-1)
					{	
				 	RptFunctionExprVO functionExprVO=new RptFunctionExprVO();
				 	functionExprVO.setCompanySK(new Long("1"));
				 	
				 	functionExprVO.setFunctionSK(new Long((String)((ArrayList)finctionList.get(i)).get(0)));
				 	functionExprVO.setExpressionSK(expressionSK);
				 	functionExprVO.setUserCreated("Admin");
				 	RptFunctionExprJavaBean functionExprJavaBean = new RptFunctionExprJavaBean();
				 	functionExprJavaBean.create(functionExprVO);
					}
				 	
			 }
		}catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	public static void deleteFieldExpression(Long expressionSK)
	{
		HashMap params=new HashMap();
		params.put("expressionSK", expressionSK);
		// Both link tables are cleared, so when process runs again for the same expression it
		// rebuilds the links instead of adding duplicates.
		DBTransactionHandler.doDBTransaction("RptFieldExpressionDelete", params);
		DBTransactionHandler.doDBTransaction("RptFunctionExpressionDelete", params);
	}
	
	public static boolean delete(Long expressionSK)
	{boolean type=false;
		try{
			HashMap queryParam=new HashMap();
			queryParam.put("expressionSK", expressionSK );
				 ArrayList expressionCount=QueryManager.executeQuery("RptExpressionCount",queryParam);
				 String count="";
				 for(int i=0;i<expressionCount.size();i++){
							count=(String)((ArrayList)expressionCount.get(i)).get(0);
				 }
				 // count holds the first column of the last returned row; with no rows it stays
				 // empty, which is not "0", so nothing is deleted and false is returned.
				 if(count.equals("0"))
				{
					HashMap params=new HashMap();
					params.put("expressionSK", expressionSK);
					RptExpressionJavaBean expressionJavaBean = new RptExpressionJavaBean();
					expressionJavaBean.delete(expressionSK);
					deleteFieldExpression(expressionSK);
					type=true;
					}else
					{
						type=false;
						}
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		// false is also returned when any step throws, because the exception is only printed.
		return type;
	}
}
