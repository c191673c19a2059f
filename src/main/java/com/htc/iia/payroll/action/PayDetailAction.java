/*
 * Handles the pay-scale screen's requests: execute picks a command, processCommand dispatches it,
 * and each handler builds a PayHeader through PayDetailHelper, calls PayDetailService and writes
 * an XML reply to the response. Only the Open command returns a named forward; every other branch
 * returns null and relies on the XML it has written. Most handler failures are caught and turned
 * into a message XML. A missing user profile, or an error outside those catches, goes to
 * ExceptionHandler instead.
 */
package com.htc.iia.payroll.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.db.PayDetail;
import com.htc.iia.co.db.PayHeader;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.processor.builder.TransportAllowanceProcessor;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.payroll.form.PayDetailForm;
import com.htc.iia.payroll.helper.PayDetailHelper;
import com.htc.iia.payroll.service.PayDetailService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class PayDetailAction extends BaseAction {

	private static final Logger log = Logger
			.getInstance(PayDetailAction.class);

	@Override
	public ActionForward execute(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		String whereTo = null;
		String commandName = null ;
		try {
			PayDetailForm payDetailForm = (PayDetailForm) actionForm;
			// The Cmd request parameter wins over the form's command field; the form value is used
			// only when Utilities.isNull reports Cmd as empty.
			commandName = Utilities.isNull(httpServletRequest.getParameter("Cmd")) ? payDetailForm.getCommand() : httpServletRequest.getParameter("Cmd");
			if (!Utilities.isNull(commandName)) {
				// With no command, whereTo stays null and findForward below receives null.
				whereTo = processCommand(payDetailForm, httpServletRequest,
						httpServletResponse, commandName);
			}
		} catch (RecordNotFoundException recordNotFoundException) {
			return ExceptionHandler.prepareException(httpServletRequest,
					actionMapping, recordNotFoundException);
		} catch (Exception exception) {
			return ExceptionHandler.prepareException(httpServletRequest,
					actionMapping, exception);
		}
		return actionMapping.findForward(whereTo);
	}

    private String processCommand(PayDetailForm payDetailForm, HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, String commandName) throws Exception
    {
        String forWardTo=null;
        // The session must hold a UserProfile under "userProfile"; without it the exception thrown
        // below is caught in execute and passed to ExceptionHandler.
        UserProfile userProfile = (UserProfile) httpServletRequest.getSession().getAttribute("userProfile");
        if(userProfile==null){
        	throw new Exception("User profile is null");
        }
        log.debug("company ID is "+userProfile.getCompanyID());
        log.debug("user is "+userProfile.getUserName());
        // Command names are matched case-sensitively with the mixed casing written here, for
        // example "Save" but "search". An unknown name does nothing and returns null.
        if ("search".equals(commandName))
        {
            searchPayDetail(payDetailForm, httpServletResponse);
        }else if ("create".equals(commandName))
        {
        	createPayDetail(payDetailForm, httpServletResponse, userProfile);
        }else if ("Save".equals(commandName))
        {
        	savePayDetail(payDetailForm,userProfile,httpServletResponse );
        }else if("Clear".equals(commandName)){
        	// nothing to do for Clear
        }else if("Delete".equals(commandName))
        {
        	deletePayDetail(payDetailForm, httpServletResponse );
        }else if("recalculate".equals(commandName))
        {
        	reCalculate(payDetailForm,userProfile,httpServletResponse);
        }else if("Open".equals(commandName))
        {
        	forWardTo="success";
        }else if("calculate".equals(commandName))
        {
        	calculate(payDetailForm,userProfile,httpServletResponse,httpServletRequest);
        }
        return forWardTo;
    }
    
    /**
     * Serialises a PayHeader into a ROOT document: each earning and deduction through its own
     * toXML, then the header keys and totals. Example: earnings of 1000 and 200 with one deduction
     * of 150 give earningsAmount 1200, deductionsAmount 150 and netPay 1050. Both lists must be
     * non-null; empty lists give empty sections and totals of 0.
     */
    public String prepareXML(PayHeader payHeader){
    	BigDecimal earningsSum = new BigDecimal(0);
    	BigDecimal deductionsSum = new BigDecimal(0);
    	ArrayList<PayDetail> earnings  = payHeader.getEarnings();
    	ArrayList<PayDetail> deductions = payHeader.getDeductions();
    	StringBuffer xmlData = new StringBuffer("<?xml version='1.0' ?><ROOT>");
    	xmlData.append("<earnings>");
    	for(int i=0;i<earnings.size();i++){
    		PayDetail pd = earnings.get(i);
    		xmlData.append(pd.toXML());
    		earningsSum=earningsSum.add(pd.getAmount());
    	}
    	xmlData.append("</earnings>");
    	xmlData.append("<deductions>");
    	for(int i=0 ;i<deductions.size();i++){
    		PayDetail pd= deductions.get(i);
    		xmlData.append(pd.toXML());
    		deductionsSum=deductionsSum.add(pd.getAmount());
    	}
    	xmlData.append("</deductions>");
    	// Values are concatenated as they are, so a null field prints as the text null. The
    	// exceptions are payscalePeriodSK, which is written empty, and siteSK, which is written as
    	// 0.
    	xmlData.append("<payHeaderSK>"+payHeader.getPayHeaderSK()+"</payHeaderSK> " );
    	xmlData.append("<gradeSk>"+payHeader.getGradeSK()+"</gradeSk> " );
    	xmlData.append("<designationSK>"+payHeader.getDesignationSK()+"</designationSK>" );
    	xmlData.append("<payscalePeriodSK>"+(payHeader.getPayscalePeriodSK() == null ? "" : payHeader.getPayscalePeriodSK())+"</payscalePeriodSK>" );
    	xmlData.append("<taxApplicable>"+payHeader.getTaxApplicable()+"</taxApplicable> " );
    	
    	if(payHeader.getSiteSK() != null)
    	{
    		xmlData.append("<siteSK>"+payHeader.getSiteSK()+"</siteSK>" );
    	}
    	else
    	{
    		xmlData.append("<siteSK>"+new Long(0)+"</siteSK>" );
    	}
    	
    	xmlData.append("<earningsAmount>"+earningsSum+"</earningsAmount> " );
    	xmlData.append("<deductionsAmount>"+deductionsSum+"</deductionsAmount> " );
    	xmlData.append("<netPay>"+earningsSum.subtract(deductionsSum)+"</netPay>" );
    	xmlData.append("<userCreated>"+payHeader.getUserCreated()+"</userCreated>" );
    	xmlData.append("<dateCreated>"+payHeader.getDateCreated()+"</dateCreated>" );
    	xmlData.append("<pension>"+payHeader.getPension()+"</pension>" );
    	xmlData.append("<status>"+payHeader.getStatus()+"</status>" );
    		
    	xmlData.append("</ROOT>");
    	return xmlData.toString();
    }
   

	/**
	 * Looks up the pay scale for the form's pay type, designation, grade and field station and
	 * replies with its prepareXML output. Any failure, including a missing record, is answered
	 * with a NORECORDFOUND message rather than thrown.
	 */
	public void searchPayDetail(PayDetailForm payDetailForm, HttpServletResponse httpServletResponse) throws Exception {
		String xmlData = null;
	
		try
        {
		 // A field station of 0 means no station and is sent to the service as null. A null field
		 // station throws here and also ends in the NORECORDFOUND reply.
		 if(payDetailForm.getFieldStation().longValue()==0){
			 payDetailForm.setFieldStation(null);
		 }	
		 PayHeader ph=PayDetailService.getInstance().fetchPayDetail(payDetailForm.getPayType(), payDetailForm.getDesignation(), payDetailForm.getGrade(), payDetailForm.getFieldStation());
         xmlData = prepareXML(ph);       
         setResponseXML(httpServletResponse, xmlData);
            
        }
        catch (Exception exception)
        {
        	log.fatal("Exception occured in the searchPayDetail method of PayDetailAction : "+exception);
            xmlData=prepareResponseXML("NORECORDFOUND");
            setResponseXML(httpServletResponse, xmlData);
        }		
	}
	/**
	 * Converts the form into a PayHeader, saves it and replies with the header returned by save as
	 * prepareXML output. When the helper returns null, nothing is written to the response.
	 */
	private void savePayDetail(PayDetailForm paydetailform,UserProfile uprof,HttpServletResponse httpServletResponse ) throws Exception{
		String xml  = null;
		PayHeader ph = null;
		PayDetailService pds=null;
		try{
			ph = PayDetailHelper.toDomainObject(paydetailform,uprof);
			if(ph != null)
			{
				pds=PayDetailService.getInstance();
				ph = pds.save(ph);
				xml = prepareXML(ph);
				setResponseXML(httpServletResponse,xml);
			} 
		}catch(DuplicateRecordFoundException dre){
			log.fatal("Exception occured in the savePayDetail method of PayDetailAction : "+dre);
			setResponseXML(httpServletResponse, prepareResponseXML("Duplicate record exists.Unable to save the transaction."));
		}catch(Exception e){
			log.fatal("Exception occured in the savePayDetail method of PayDetailAction : "+e);
			setResponseXML(httpServletResponse, prepareResponseXML("Duplicate record exists.Unable to save the transaction."));
		}
		
	}
	
	/**
	 * Deletes the form's pay header and replies with a confirmation. With no pay header nothing is
	 * written, and a service failure gives an error message instead.
	 */
	private void deletePayDetail(PayDetailForm paydetailform, HttpServletResponse httpServletResponse) throws Exception
	{
		try
        {
            if (paydetailform.getPayHeader() != null)
            {
            	PayDetailService.getInstance().deletePayDetail(paydetailform.getPayHeader());
            	setResponseXML(httpServletResponse, prepareResponseXML("Pay Scale deleted"));
            }
        }catch(Exception e){
        	log.fatal("Exception occured in the deletePayDetail method of PayDetailAction : "+e);
        	setResponseXML(httpServletResponse, prepareResponseXML("Unable to delete the Pay scale."));
        }		
	}
	
	/**
	 * Builds the earnings and deductions for a new pay scale from the form's basic amount and
	 * replies with XMLGenerationUtil output. The reply is written after the try, so either the
	 * data or the error text is always sent.
	 */
	private void createPayDetail(PayDetailForm payDetailForm, HttpServletResponse httpServletResponse,UserProfile uprof) throws Exception{
		String xmlData = null;
		
		try{
			// This value is used only for logging, but a non-numeric value throws
			// NumberFormatException here, and its message becomes the reply.
			Long payscalePeriodSK  = Long.valueOf(payDetailForm.getPayscalePeriodSK());
			log.info("payscalePeriodSK :::::::::::::::::: "+payscalePeriodSK);
			
			
			PayHeader ph = PayDetailHelper.toDomainObject(payDetailForm ,uprof );
			// Boolean.valueOf yields true only for "true" in any letter case; null or any other
			// text becomes false.
			ph.setPension(Boolean.valueOf(payDetailForm.getPension()));
			
			ph.setSiteSK(payDetailForm.getFieldStation());
			HashMap<String, ArrayList<EarningsAndDeductions>> hashmapED = PayDetailService.getInstance()
					.fetchEarningsAndDeduction(payDetailForm.getBasic(), ph);
			xmlData=XMLGenerationUtil.toXML(hashmapED);
		}catch(Exception exception){
			exception.printStackTrace();
			// For a message containing "No value defined for", only the text between the first
			// colon and the first semicolon is sent. For example, "No value defined for: HRA;
			// grade 3" gives " HRA". Such a message must hold a semicolon after the colon for
			// substring to succeed.
			if(exception.getMessage() != null && exception.getMessage().indexOf("No value defined for")!=-1){
				String err = exception.getMessage();
				String val = err.substring(err.indexOf(":")+1,err.indexOf(";"));
				xmlData = prepareResponseXML(val);
			}else{
				xmlData = prepareResponseXML(exception.getLocalizedMessage());
			}
		}
		setResponseXML(httpServletResponse, xmlData);
	}
	
	/**
	 * Recomputes a pay scale through fetchReCalculatePayDetail and replies with the returned
	 * header as XML. The field station goes both inside the header and as its own argument, and
	 * the pension flag is passed as the raw form string. Errors are reported as in
	 * createPayDetail.
	 */
	private void reCalculate(PayDetailForm payDetailForm,UserProfile uprof,HttpServletResponse httpServletResponse) throws Exception{
		String xmlData = null;
		String isPension = payDetailForm.getPension();
		
		try{
			PayHeader ph = null;
			
			ph=PayDetailHelper.toDomainObject(payDetailForm ,uprof);
			ph.setSiteSK(payDetailForm.getFieldStation());
				ph=com.htc.iia.payroll.service.PayDetailService.getInstance().fetchReCalculatePayDetail(ph, payDetailForm.getFieldStation(), isPension);
				xmlData=XMLGenerationUtil.toXML(ph);
		}catch(Exception exception){
			exception.printStackTrace();
			if(exception.getMessage() != null && exception.getMessage().indexOf("No value defined for")!=-1){
				String err = exception.getMessage();
				String val = err.substring(err.indexOf(":")+1,err.indexOf(";"));
				xmlData = prepareResponseXML(val);
			}else{
				xmlData = prepareResponseXML(exception.getLocalizedMessage());
			}
		}
		setResponseXML(httpServletResponse, xmlData);
	}
	
	/**
	 * Computes one amount and replies with it as a message XML. The id parameter "TA" routes to
	 * TransportAllowanceProcessor with a null EmployeeSalary. Any other id asks PayDetailService
	 * to calculate the type whose key arrives in the sk parameter.
	 */
	private void calculate(PayDetailForm payDetailForm, UserProfile uprof,HttpServletResponse httpServletResponse,HttpServletRequest httpServletRequest)throws Exception
	{
		try
		{
			PayHeader ph = null;
			ph=PayDetailHelper.toDomainObject(payDetailForm, uprof);
			ph.setSiteSK(payDetailForm.getFieldStation()); 
			String edTypeSk=httpServletRequest.getParameter("sk");
			String id = httpServletRequest.getParameter("id");
			if(ph!=null)
			{
				
				BigDecimal result = new BigDecimal(0);
				if(!"TA".equals(id))
				{
					result = com.htc.iia.payroll.service.PayDetailService.getInstance().calculatePayDetail(ph, Utilities.convertToLong(edTypeSk));					
				}else{
					EmployeeSalary es = null;
					result = TransportAllowanceProcessor.build(es, ph);
				}
				
				setResponseXML(httpServletResponse, prepareResponseXML(result.toString()));
			}
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
			if(exception.getMessage() != null && exception.getMessage().indexOf("No value defined for")!=-1){
				String err = exception.getMessage();
				String val = err.substring(err.indexOf(":")+1,err.indexOf(";"));
				// Error replies here rename each message tag to exception, so
				// "<message>x</message>" becomes "<exception>x</exception>". The lookahead
				// requires whitespace, a slash or '>' after the name, which leaves longer names
				// such as messageType untouched.
				setResponseXML(httpServletResponse,prepareResponseXML(val).replaceAll("(</?)message(?=[\\s/>])","$1exception"));				
			}else{
				setResponseXML(httpServletResponse,prepareResponseXML(exception.getLocalizedMessage()).replaceAll("(</?)message(?=[\\s/>])","$1exception"));
				
			}
			
		}
	}
}
