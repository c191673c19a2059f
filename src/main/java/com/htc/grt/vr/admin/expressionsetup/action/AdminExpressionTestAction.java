/*
 * Struts action that test-runs an expression against a table and hands the outcome back to the
 * page through request attributes. Its inputs come from request attributes set before this action,
 * not from parameters. An EXTERN( expression is only checked for an existing external class. Any
 * other expression has DECODE rewritten to a CASE statement, becomes a query over the named table
 * and is run by RptCategoryFieldExprLogic; the first cell of the first row is then formatted. Each
 * branch that reaches the forward sets frompage to parseraction.
 */
package com.htc.grt.vr.admin.expressionsetup.action;

import com.htc.grt.vr.admin.expressionsetup.logic.RptCategoryFieldExprLogic;
import com.htc.grt.vr.common.util.CommonUtility;
import com.htc.grt.vr.common.util.DecodeLogic;
import com.htc.grt.vr.common.util.ExternalLogic;
import com.htc.grt.vr.common.util.FormatUtility;

import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 
 * This Class used to evaluate the  expressions.
 *
 */
public final class AdminExpressionTestAction extends Action 
{	
	/** This execute method used to evaluate the expressions 
	 * @throws ServletException 
	 * 
	 * 
	 */
	public ActionForward execute(ActionMapping mapping , ActionForm form ,
			HttpServletRequest request , HttpServletResponse response )throws ServletException {
		// The expression attribute must be set before this action runs, since it is trimmed below
		// without a null check.
		String expString = (String)request.getAttribute("expression"); 
		String expressionFormatType = (String)request.getAttribute("expressionTypeFormat"); 
		String expressionFormat = (String)request.getAttribute("expressionFormat"); 
		String tablename = (String)request.getAttribute("tablename");
		String DBName =(String)request.getAttribute("DBName");
		String formatString = expString;
		ArrayList result = new ArrayList();    
		/*
		 * If the expression contains Extern(, check whether the external class exists.
		 */
		if(formatString.trim().replaceAll(" ","").toUpperCase().startsWith("EXTERN(")){  
			 String   functionWithClassName=formatString.trim();
			 ExternalLogic externalObj=new ExternalLogic();
			 // ExternalLogic receives the trimmed text with its spaces intact; the result is only
			 // the string "true" or "false", and no query runs.
			 boolean isExternalClassExists=externalObj.isExternalClassDefinedExists(functionWithClassName);
			 request.setAttribute("frompage", "parseraction");
			 if(!isExternalClassExists){
				 request.setAttribute("expressionResult","false");
			 }else {
				 request.setAttribute("expressionResult","true");
			 }
			 result=new ArrayList();
		}else{
		/*
		 * Code for Decode: convert it to a case statement.
		 */
		if(formatString.trim().replaceAll(" ","").toUpperCase().indexOf("DECODE(")!=-1) 
		{
			DecodeLogic decodeObj=new DecodeLogic(formatString);
			formatString = decodeObj.getCaseStatement();
		}
		//End of code for Decode.
		formatString = formatString.replace('"','\'');
		formatString =formatString.replace('@',' ').trim();

		try {
			
//			Get Column Names	
				String fromClause =" from " + tablename ;
				// The converted column text is followed by " from " and the tablename attribute,
				// so the test query reads from that table.
				String formattedExpression = CommonUtility.getQueryColumn(formatString,"test");
				formattedExpression = formattedExpression + fromClause;
				StringBuffer expression = new StringBuffer(formattedExpression);
				
				result = new ArrayList();
				result= RptCategoryFieldExprLogic.getExpression(expression);
				// Only the first cell of the first row is used; an empty row or a null cell leaves
				// an empty string.
				if(result.size()>0)
				{
					ArrayList temparr=(ArrayList)result.get(0);
					String exprResult="";
					if(temparr.size()>0)
					{
						if (temparr.get(0)!=null)
						{exprResult=(String)temparr.get(0);
						}
					}
					//Format the Expression
					FormatUtility fu = new FormatUtility();
					// DEFAULT skips formatting, and any kind not listed below also leaves the
					// value as returned; expressionTypeFormat must be set, since equalsIgnoreCase
					// is called on it.
					if(!expressionFormatType.equalsIgnoreCase("DEFAULT") && exprResult!=null)
					{
						if(expressionFormatType.equalsIgnoreCase("DATE"))
						{				
							exprResult = fu.getDateFormat(expressionFormat,exprResult);																		
						}
						else if (expressionFormatType.equalsIgnoreCase("SCIENTIFIC"))
						{
							// The numeric kinds parse expressionFormat as an integer; a
							// NumberFormatException is caught below and reported as Invalid
							// Syntax.
							exprResult = fu.getScientificFormat(new Integer(expressionFormat),exprResult);
						}
						else if (expressionFormatType.equalsIgnoreCase("CURRENCY"))
						{
							exprResult = fu.getCurrencyFormat(new Integer(expressionFormat),exprResult);
						}
						else if (expressionFormatType.equalsIgnoreCase("PERCENTAGE"))
						{
							exprResult = fu.getPercentageFormat(new Integer(expressionFormat),exprResult);
						}
						//end expressionFormatType if
					}
					//Escape single quotes for javascript
					exprResult = exprResult.replaceAll("'","\\\\'");
					request.setAttribute("frompage", "parseraction");
					request.setAttribute("expressionResult",exprResult);
					
				} else 
				{
					request.setAttribute("frompage", "parseraction");
					// A query with no rows yields a single space as the result.
					request.setAttribute("expressionResult"," ");
				}
		
		
	} catch (ArithmeticException ae) 
	{
		// An ArithmeticException is shown as the result "0 " instead of as an error.
		request.setAttribute("frompage", "parseraction");
		request.setAttribute("expressionResult","0 ");
	} catch (Exception e) 
	{
		// Any other failure sets exceptionString to Invalid Syntax and leaves expressionResult
		// unset.
		request.setAttribute("frompage", "parseraction");
		String exceptionString ="Invalid Syntax";
		request.setAttribute("exceptionString",exceptionString);
	}	
	//end else end
		}
	return mapping.findForward("result");

	}
// end execute method
}
