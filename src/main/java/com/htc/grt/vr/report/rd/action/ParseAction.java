package com.htc.grt.vr.report.rd.action;

import com.htc.grt.vr.report.rd.logic.RptListLogic;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * ParseAction.java - Struts Action class for processing Parse Function.
 */
public final class ParseAction extends Action {
	
	 // Logger
	 private static Logger log = Logger.getInstance(ParseAction.class);
     
     /**
     * Process the specified HTTP request, and create the corresponding HTTP
     * response (or forward to another web component that will create it).
     * Return an <code>ActionForward</code> instance describing where and how
     * control should be forwarded, or <code>null</code> if the response has
     * already been completed.
     *
     * @param mapping The ActionMapping used to select this instance
     * @param form The ActionForm bean for this request (if any)
     * @param request The HTTP request we are processing
     * @param response The HTTP response we are creating
     *
     * @exception Exception if business logic throws an exception
     */
     public ActionForward execute( ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) 
     		throws ServletException {
     		log.debug("com.htc.grt.vr.report.rd.action.ParseAction.perform begining");
        		request.getSession();
        		
        		String fname = (String) request.getAttribute("filename");
        		String domName=(String) request.getAttribute("domName");
        		String reportId = (String) request.getAttribute("reportId");
        		String reportListId=(String) request.getAttribute("reportListId");
        		String reportCategoryCode=(String) request.getAttribute("reportCategoryCode");
        		
        		try {
        			ArrayList alXMLFile = RptListLogic.getReportLayoutXML(reportListId);
        			if (alXMLFile != null) {
    	 				if(alXMLFile.size() > 0 ){
    	 					Object objXML = alXMLFile.get(0);
    	 					byte[] byteXML = objXML.toString().getBytes();
    	 					
    	 					String strXML = new String(byteXML);
    	 					HashMap commonInfoVO = CommonVOBuilder.getXMLToVO(strXML);
    	 					request.setAttribute("commonInfoVO",commonInfoVO);
    	 					request.setAttribute("fileName",fname);
    	 					request.setAttribute("editedFile", new Boolean(true));
    	 					request.setAttribute("reportListId",reportListId);
    	 				}
        			}
        		} catch (Exception e) {
        			e.printStackTrace();
        			return ExceptionHandler.prepareException(request,mapping,e);
        			
        		}

    		String mode=(String) request.getAttribute("mode");
    		String fromWhere = (String)request.getAttribute("fromWhere");
    		request.setAttribute("fromWhere",fromWhere);
    		request.setAttribute("buttonName",(String) request.getAttribute("buttonName") );
     		request.setAttribute("displaytitle",(String) request.getAttribute("displayTitle") );
	
    		// Only run mode has to go through here
    	    	if (mode.equals("run")) {
    			return mapping.findForward("parseToPdf");
    		}else{
    	   		log.debug("com.htc.grt.vr.report.rd.action.ParseAction.perform ending");
    	    
    		return mapping.findForward("parseToJsp");
    		}
               
     }
    
} // End of Parse Action Class
