/*
 * Turns the funds-flow request form into a ReportVO that names one of three report templates and
 * carries a parameter map for it. Missing form fields become empty strings. A selected account key
 * picks the bank or the cash template, and no key picks the template without an account filter.
 * Every branch puts the same period, year, account-code and header sub-report entries, and the two
 * account branches also add a quoted SQL condition under GL_ACCOUNT_SK. Any exception is rethrown
 * as a ReportException carrying the original exception's text.
 */
package com.htc.iia.efin.report.controller.gl.fundsflowstatement;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Holds no per-request state beyond its static logger, so each call builds a fresh map and
 * ReportVO.
 */
public class FundsFlowRptController implements Report {
	private static Logger log = Logger.getInstance(FundsFlowRptController.class);
	//~ Methods ========================================================================================================
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException {
		/*
		 * This method will fill the parameters and returns the reportVO
		 */
		System.out.println("Inside FundFlowRptController ......................");
		try{
			ArrayList voucherParameterSK=new ArrayList();
			ArrayList voucherTypeSK=new ArrayList();
			ArrayList voucherYearSK=new ArrayList();
			Date FromDate   = new Date();
			Long accountGLSK=null;
			String periodSk1="";
			String loweryear="",upperyear="";
			String txtAccountCode="";
			String hdnGLAccountTypeSK="";
			String openingbalance="";
			String debitAmount=	"";
			String creditAmount="";
			BigDecimal openBal=new BigDecimal(0);
			// Each field defaults to an empty string when absent, so the later trim and string
			// concatenation never see null.
			periodSk1=(request.getParameter("periodSk1")!=null?request.getParameter("periodSk1"):"");
			loweryear=(request.getParameter("lowerYear")!=null?request.getParameter("lowerYear"):"");
			upperyear=(request.getParameter("upperYear")!=null?request.getParameter("upperYear"):"");
			txtAccountCode=(request.getParameter("txtAccountCode")!=null?request.getParameter("txtAccountCode"):"");
			String hdnAccountCodeSK=request.getParameter("hdnAccountCodeSK")==null?"":request.getParameter("hdnAccountCodeSK");
			hdnGLAccountTypeSK=request.getParameter("hdnGLAccountTypeSK")==null?"":request.getParameter("hdnGLAccountTypeSK");
			System.out.println(">>>>>>>>>>>>"+hdnGLAccountTypeSK);
			 HashMap hMapParam=new HashMap();
			StringBuffer glSK=new StringBuffer();
			StringBuffer glType=new StringBuffer();
			StringBuffer glTypeOptional=new StringBuffer();
			// A selected account key narrows the report to that one account, and the GL account
			// type then picks the template. Only a case-insensitive match on Bank picks the bank
			// layout, so any other or empty type falls to the cash layout.
			if(!Utilities.isNull(hdnAccountCodeSK)){
				 if(hdnGLAccountTypeSK.equalsIgnoreCase("Bank")){
					 // The key is embedded in an SQL fragment inside single quotes, with each
					 // quote in it doubled, so a key of 12 becomes and gl_acc.gl_account_sk =
					 // '12'.
					 glType.append("and gl_acc.gl_account_sk = '" + hdnAccountCodeSK.replace("'", "''") + "'" );
					 hMapParam.put("GL_ACCOUNT_SK", glType.toString());
					 hMapParam.put("periodSK", periodSk1);
					 hMapParam.put("upperyear", upperyear.trim());
					 hMapParam.put("txtAccountCode",txtAccountCode);
					 hMapParam.put("LOWER_YEAR",loweryear.trim());
					 // The start date is built as the first of April of the lower year, so
					 // lowerYear N gives 01/04/N; unlike LOWER_YEAR, the year is not trimmed here.
					 hMapParam.put("FROM_DATE","01/04/"+loweryear);
					 ReportVO reportVO = new ReportVO();
					 // The header sub-report is resolved to a real path through the servlet
					 // context so the template can load it.
					 hMapParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context, request, "/headersubreport/Header_Sub_Rpt"));
					 reportVO.setFileName("/efin/gl/fundsflowstatement/fundsflowstatementforbank");
					 reportVO.setRPTParam(hMapParam);
					 return reportVO;
				}
				else{
					glType.append("and gl_acc.gl_account_sk = '" + hdnAccountCodeSK.replace("'", "''") + "'" );
					hMapParam.put("GL_ACCOUNT_SK", glType.toString());
					hMapParam.put("periodSK", periodSk1);
					hMapParam.put("upperyear", upperyear.trim());
					hMapParam.put("txtAccountCode", txtAccountCode);
					hMapParam.put("LOWER_YEAR",loweryear.trim());
					hMapParam.put("FROM_DATE","01/04/"+loweryear);
					ReportVO reportVO = new ReportVO();
					hMapParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context, request, "/headersubreport/Header_Sub_Rpt"));
					reportVO.setFileName("/efin/gl/fundsflowstatement/fundsflowstatementforcash");
					reportVO.setRPTParam(hMapParam);
					return reportVO;
				
				}
				
			}else{
				glTypeOptional.append("and gl_acc.gl_account_sk in"+
						  "(select gl_account_sk from fin_gl_accounts gl_acc, fin_gl_control_types cont_types "+
						  "where gl_acc.gl_control_type_sk = cont_types.gl_control_type_sk and cont_types.code in ('Bank','Cash'))"); 
						System.out.println("modifieddddddd");
						hMapParam.put("periodSK", periodSk1);
						hMapParam.put("upperyear", upperyear.trim());
						hMapParam.put("txtAccountCode",txtAccountCode);
						hMapParam.put("LOWER_YEAR",loweryear.trim());
						hMapParam.put("FROM_DATE","01/04/"+loweryear);
						ReportVO reportVO1 = new ReportVO();
						hMapParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context, request, "/headersubreport/Header_Sub_Rpt"));
						// With no account key the map carries no GL_ACCOUNT_SK entry, and this
						// template is used instead.
						reportVO1.setFileName("/efin/gl/fundsflowstatement/fundsflowstatementwithoutgl");
						reportVO1.setRPTParam(hMapParam);
						return reportVO1;
				
			}
			}catch(Exception ex){throw new ReportException("Error in building report parameters....."+ex);}
		}
	
	
	} // End class
