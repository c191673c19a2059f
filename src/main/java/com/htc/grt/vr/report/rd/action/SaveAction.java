/*
 * Saves a report layout posted as XML, either creating a new list record or updating an existing
 * one, then adjusts the usage counts of the definition IDs the layout refers to. execute parses
 * the posted XML into a map of ID sets (the plus side). On update, it also parses the previously
 * stored layout into the minus side. comparePlusMinus removes the IDs found on both sides, so only
 * added and dropped IDs reach the usage-count logic. The resulting list ID goes on the request and
 * control forwards to "reportBottom"; any failure is routed through the exception handler.
 */
package com.htc.grt.vr.report.rd.action;

import com.htc.grt.vr.report.rd.logic.RptListLogic;
import com.htc.grt.vr.report.rd.logic.VRReportsDefinitionUsageCountLogic;
import com.htc.grt.vr.report.rd.vo.RptListVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Implementation of <strong>Action </strong> that Save a Rpt List and
 * includes sub-routines.
 * 
 */

public final class SaveAction extends Action {
	/** Logger instance */
	private static Logger log = Logger.getInstance(SaveAction.class);
	/*
	 * (non-Java-doc)
	 * 
	 * @see org.apache.struts.action.Action#execute(org.apache.struts.action.ActionMapping,
	 *      org.apache.struts.action.ActionForm, HttpServletRequest,
	 *      HttpServletResponse)
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws ServletException {
		log.debug("com.htc.grt.vr.report.rd.action.SaveAction.perform begining");
		request.getSession();		
		String fileName =request.getParameter("hdnFileName");
		String reportCategoryCode = request.getParameter("reportCategoryCode");
		String strReportInfoXml = request.getParameter("xmlSaveString");
		String reportListId = request.getParameter("reportListId");
		HashMap hmMinusAllIDs = null;
		HashMap hmPlusAllIDs = null;
	
		try {
			// The layout is stored as these bytes, encoded with the platform default charset
			// because getBytes takes no argument.
			byte xmlContent[] = strReportInfoXml.getBytes();
			
//			open parser and build vo for common and table info
			HashMap commonInfoVO = CommonVOBuilder.getXMLToVO(strReportInfoXml);
			// The parsed map holds the table info list under "tableArrayList", and every
			// referenced ID is collected from that list.
			ArrayList al_tableInfoVO = (ArrayList) commonInfoVO.get("tableArrayList");
			hmPlusAllIDs = CommonVOBuilder.getAllIDs(al_tableInfoVO);
		
			RptListVO rptListVO = new RptListVO();
			// ID 0 stands for a new record; the update branch overwrites it with the ID parsed
			// from the request.
			rptListVO.setRptListID(0);
			rptListVO.setRptFrmInd(1);
			rptListVO.setRptListState(1);
			rptListVO.setRptListName(fileName);
			rptListVO.setRptLayoutXml(xmlContent);
			rptListVO.setRptCatCode(reportCategoryCode) ;
			
			String afterSaveReportListId;
			
			// A missing or empty ID, or the literal text "null" in any case, is treated as a new
			// report.
			if (reportListId == null || reportListId.length() == 0 || reportListId.equalsIgnoreCase("null")){
				afterSaveReportListId = "" + RptListLogic.createList(rptListVO).getRptListID();
	
			}
			else{
				
//				parse the persisted layout to collect the IDs it used
				ArrayList alXMLFile = RptListLogic.getReportLayoutXML(reportListId);
				// If no stored layout is found, hmMinusAllIDs stays null. The comparison below is
				// then skipped and the usage logic receives null for the minus side.
				if(alXMLFile != null && alXMLFile.size()>0) {
					Object objXML = alXMLFile.get(0);
					byte[] byteXML = objXML.toString().getBytes();
					String strXML = new String(byteXML);
					hmMinusAllIDs = CommonVOBuilder.parseExistingFile(strXML);
				}
				// parseInt throws on a non-numeric ID, and that exception goes to the catch block
				// and the exception handler.
				rptListVO.setRptListID(Integer.parseInt(reportListId));
				RptListLogic.updateList(rptListVO);
				afterSaveReportListId = "" + rptListVO.getRptListID();
			}
			
			request.setAttribute("reportListId", afterSaveReportListId);
			// This runs only on an update with a stored layout. For a new report, every ID in the
			// plus map is passed on unchanged.
			if(hmPlusAllIDs!=null && hmMinusAllIDs!=null) {
				comparePlusMinus(hmPlusAllIDs, hmMinusAllIDs);
			}
			
			VRReportsDefinitionUsageCountLogic.updateUsageCount(hmPlusAllIDs,hmMinusAllIDs);
			
		} catch (Exception e) {
			e.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping, e);
		}
		log.debug("com.htc.grt.vr.report.rd.action.SaveAction.perform ending");
		return mapping.findForward("reportBottom");
	}
	
	/**
	 * Removes the table, field, function category and function category operator IDs
	 * present in both maps, so that only added and dropped IDs remain.
	 * 
	 * @param hmPlus  contain the ID of persisted data in the currently in use report definition
	 * @param hmMinus contain the ID of persisted data in the older persisted report definition(in db)
	 */
	private static void comparePlusMinus(HashMap hmPlus,HashMap hmMinus) {
		log.debug("com.htc.grt.vr.report.rd.action.SaveAction.comparePlusMinus begining");
		Set setPlusTables = (Set) hmPlus.get("tableIDs");
		Set setPlusFields = (Set) hmPlus.get("fieldIDs");
		Set setPlusFunCats = (Set) hmPlus.get("funCatIDs");
		Set setPlusFunCatOps = (Set) hmPlus.get("funCatOpIDs");
		
		
		
		Set setMinusTables = (Set) hmMinus.get("tableIDs");
		Set setMinusFields = (Set) hmMinus.get("fieldIDs");
		Set setMinusFunCats = (Set) hmMinus.get("funCatIDs");
		Set setMinusFunCatOps = (Set) hmMinus.get("funCatOpIDs");
			
		Integer tblPlusValue = null;
		Integer tblMinusValue = null;
				
		// Each plus value is compared with every minus value. Matches are collected first and
		// removed afterwards, because removing from a set while iterating it would throw
		// ConcurrentModificationException. Example: plus {1,2,3} and minus {2,3,4} collect [2,3],
		// leaving plus {1} and minus {4}.
		Iterator plusTblItr = setPlusTables.iterator();
		Iterator minusTblItr = setMinusTables.iterator();
		
		ArrayList alRemoveValues = new ArrayList();
		
		while(plusTblItr.hasNext()) {
			tblPlusValue = (Integer)plusTblItr.next();
			while(minusTblItr.hasNext()) {
				tblMinusValue = (Integer)minusTblItr.next();				
				if(tblPlusValue.compareTo(tblMinusValue)==0) {
					alRemoveValues.add(tblPlusValue);					
				}
			}
			// The inner iterator is used up after one pass, so it is recreated for the next plus
			// value.
			minusTblItr = setMinusTables.iterator();
		}
		
		for(int i = 0; i<alRemoveValues.size(); i++) {
			setPlusTables.remove(alRemoveValues.get(i));
			setMinusTables.remove(alRemoveValues.get(i));
		}	
		
		// The list is cleared so that table IDs are not removed again from the field sets.
		alRemoveValues.clear();
		
		// The same match-then-remove pass as for tables, applied to field IDs.
		Iterator plusFldItr = setPlusFields.iterator();
		Iterator minusFldItr = setMinusFields.iterator();
		
		Integer fldPlusValue = null;
		Integer fldMinusValue = null;
		
		while(plusFldItr.hasNext()) {
			fldPlusValue = (Integer)plusFldItr.next();
			while(minusFldItr.hasNext()) {
				fldMinusValue = (Integer)minusFldItr.next();				
				if(fldPlusValue.compareTo(fldMinusValue)==0) {					
					alRemoveValues.add(fldPlusValue);					
				}
			}
			minusFldItr = setMinusFields.iterator();
		}
		for(int j = 0; j<alRemoveValues.size(); j++) {
			setPlusFields.remove(alRemoveValues.get(j));
			setMinusFields.remove(alRemoveValues.get(j));
		}	
		alRemoveValues.clear();
		
		// The same pass for function category IDs.
		Iterator plusFunCatItr = setPlusFunCats.iterator();
		Iterator minusFunCatItr = setMinusFunCats.iterator();
		
		Integer funCatPlusValue = null;
		Integer funCatMinusValue = null;
		
		while(plusFunCatItr.hasNext()) {
			funCatPlusValue = (Integer)plusFunCatItr.next();
			while(minusFunCatItr.hasNext()) {
				funCatMinusValue = (Integer)minusFunCatItr.next();				
				if(funCatPlusValue.compareTo(funCatMinusValue)==0) {					
					alRemoveValues.add(funCatPlusValue);					
				}
			}
			minusFunCatItr = setMinusFunCats.iterator();
		}
		for(int j = 0; j<alRemoveValues.size(); j++) {
			setPlusFunCats.remove(alRemoveValues.get(j));
			setMinusFunCats.remove(alRemoveValues.get(j));
		}	
		alRemoveValues.clear();
		
		// The last of the four passes, for function category operator IDs.
		Iterator plusFunCatOpItr = setPlusFunCatOps.iterator();
		Iterator minusFunCatOpItr = setMinusFunCatOps.iterator();
		
		Integer funCatOpPlusValue = null;
		Integer funCatOpMinusValue = null;
		
		while(plusFunCatOpItr.hasNext()) {
			funCatOpPlusValue = (Integer)plusFunCatOpItr.next();
			while(minusFunCatOpItr.hasNext()) {
				funCatOpMinusValue = (Integer)minusFunCatOpItr.next();				
				if(funCatOpPlusValue.compareTo(funCatOpMinusValue)==0) {					
					alRemoveValues.add(funCatOpPlusValue);					
				}
			}
			minusFunCatOpItr = setMinusFunCatOps.iterator();
		}
		for(int j = 0; j<alRemoveValues.size(); j++) {
			setPlusFunCatOps.remove(alRemoveValues.get(j));
			setMinusFunCatOps.remove(alRemoveValues.get(j));
		}
		log.debug("com.htc.grt.vr.report.rd.action.SaveAction.comparePlusMinus ending");
	}	
	
}
