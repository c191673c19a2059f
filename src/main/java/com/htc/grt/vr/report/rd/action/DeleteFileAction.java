/*
 * Handles a report-deletion request. It reads the stored layout XML for the given report list ID,
 * collects the IDs that layout uses, lowers their usage counts, and then deletes the list entry.
 * Any exception becomes the framework's error forward.
 */
package com.htc.grt.vr.report.rd.action;

import com.htc.grt.vr.report.rd.logic.RptListLogic;
import com.htc.grt.vr.report.rd.logic.VRReportsDefinitionUsageCountLogic;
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

public class DeleteFileAction extends Action 
{
  private static Logger log = Logger.getInstance(DeleteFileAction.class);
  public ActionForward execute(
    ActionMapping mapping, ActionForm form,
    HttpServletRequest request, HttpServletResponse response)
    throws ServletException
  {
			log.debug("com.htc.grt.vr.report.rd.action.DeleteFileAction.perform begining");
			try{
				String reportListId = request.getParameter("rptListID");
				// A missing, empty or literal "null" ID skips all work but still returns the empty
				// forward.
				if(reportListId != null && reportListId.length() != 0 && !reportListId.equalsIgnoreCase("null")){
					HashMap hmPlusAllIDs = null;
					HashMap hmMinusAllIDs = null;
									
					ArrayList alXMLFile = RptListLogic.getReportLayoutXML(reportListId);
					if(alXMLFile != null && alXMLFile.size() > 0){
						Object objXML = alXMLFile.get(0);
						// Only the first returned layout is parsed. Its text goes through a byte
						// round trip in the platform default charset.
						byte[] byteXML = objXML.toString().getBytes();
						String strXML = new String(byteXML);
						// hmPlusAllIDs stays null because deleting adds no IDs. Usage counts are
						// adjusted before the entry is removed.
						hmMinusAllIDs = CommonVOBuilder.parseExistingFile(strXML);	
					}
					//Updating usage counts of tableID, fieldID, funCatID and funCatOpId
					VRReportsDefinitionUsageCountLogic.updateUsageCount(hmPlusAllIDs,hmMinusAllIDs);	
					//Deleting the report list entry
					RptListLogic.deleteList(Integer.parseInt(reportListId));
				}			
			 } catch(Exception e){
			     e.printStackTrace();
				 return ExceptionHandler.prepareException(request,mapping, e);
			 }
			 
			 log.debug("com.htc.grt.vr.report.rd.action.DeleteFileAction.perform ending");
      return mapping.findForward("");
  }
  
}
