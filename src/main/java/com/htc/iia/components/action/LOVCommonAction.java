/*
 * Answers list-of-values lookups for states and cities. Each command picks a named SQL query and
 * the single request parameter that filters it. LOVCommonService runs the query, and the rows are
 * written back as XML with one sk and one description per row. Other or missing commands write
 * nothing, and any failure writes a generic XML message.
 */
package com.htc.iia.components.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.components.service.LOVCommonService;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class LOVCommonAction extends BaseAction {

	private static final Logger	log	= Logger.getInstance(LOVCommonAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		String forwardTo = null;
		String command = request.getParameter("Cmd");

		LOVCommonService oLovcommonservice = LOVCommonService.getInstance();

		try {
			log.info("inside LOVCommonAction class command--- > " + command);
			// A missing command or any other command skips the lookup entirely, leaving the
			// response empty.
			if (!Utilities.isNull(command) && ("fetchstate".equals(command) || "fetchcity".equals(command))) {

				String sqlName = "";
				String paramValue = "";
				String paramName = "";

				// States are looked up by country, cities by state
				if ("fetchstate".equals(command)) {
					paramName = "CountrySK";
					paramValue = request.getParameter("CountrySK");
					sqlName = "StudentStateSQL";

				} else {
					paramName = "StateSK";
					paramValue = request.getParameter("StateSK");
					sqlName = "StudentCitySQL";

				}

				// The map holds exactly one entry; its value is null when the request lacks the
				// parameter.
				HashMap<String, String> lovParams = new HashMap<String, String>();
				lovParams.put(paramName, paramValue);

				ArrayList<?> lovvalues = oLovcommonservice.fetchLOVValues(sqlName, lovParams);

				String xmlContents = prepareLOVResponseXML(lovvalues);
				log.info(" xmlContents --- > " + xmlContents);
				setResponseXML(response, xmlContents);
			}

		} catch (Exception e) {
			e.printStackTrace();
			setResponseXML(response, prepareResponseXML("Unable to complete transaction."));

		}

		return (mapping.findForward(forwardTo));

	}

	/**
	 * Each element of subjects must be a list of at least two items, with the key first and the
	 * description second. Both are escaped by convertEscapes, and a null becomes the text "null".
	 * For example, the rows [[5,"Ohio"]] produce one row with id 1, sk 5 and description Ohio.
	 */
	public static String prepareLOVResponseXML(ArrayList<?> subjects) {
		StringBuffer responseXML = new StringBuffer();
		responseXML.append("<?xml version='1.0' ?><ROOT>");
		for (int i = 0; i < subjects.size(); i++) {
			ArrayList<?> subject = (ArrayList<?>) subjects.get(i);
			// Row ids are numbered from 1, so the i-th list element gets id i+1.
			responseXML.append("<row id='" + (i + 1) + "'>");
			responseXML.append("<sk>" + Utilities.convertEscapes(String.valueOf(subject.get(0))));
			responseXML.append("</sk>");
			responseXML.append("<description>" + Utilities.convertEscapes(String.valueOf(subject.get(1))));
			responseXML.append("</description>");
			responseXML.append("</row>");
		}
		responseXML.append("</ROOT>");
		return (responseXML.toString());
	}

}
