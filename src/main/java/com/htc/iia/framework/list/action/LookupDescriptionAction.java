/*
 * Runs a named query for an asynchronous lookup and writes its rows back as XML. The query name
 * comes from the ListName parameter, and every request parameter, ListName included, is passed to
 * the query as a StringBuffer holding its first value. No rows gives an empty text/xml body.
 * execute returns null, so Struts does not forward and the written body is the whole response.
 */
package com.htc.iia.framework.list.action;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.F2LogicXMLGenerationUtil;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class LookupDescriptionAction extends Action
{
    static final Logger log = Logger.getInstance( LookupDescriptionAction.class );

    public LookupDescriptionAction()
    {
        super();
    }

    public ActionForward execute( ActionMapping actionMapping,
                                  ActionForm form,
                                  HttpServletRequest request,
                                  HttpServletResponse response ) throws Exception
    {
		  log.info("LookupDescriptionAction called ");
		  String queryName = request.getParameter( "ListName" );
		  HashMap queryParameters = new HashMap();
		  Map parameterMap = request.getParameterMap();
		  Object[] keys = parameterMap.keySet().toArray();
		  String [] values = new String[keys.length];
		  for ( int i = 0 ;i < keys.length;i++)
		  {
		  	// For a parameter sent more than once, only the first value reaches the query.
		  	values[i] =( ( String [] ) parameterMap.get( keys[i] ) )[0];
		  	queryParameters.put(keys[i], new StringBuffer( values[i]));
		  }
		  ArrayList records = QueryManager.executeQuery( queryName,queryParameters );
		  String responseXML = null;
		  if ( records != null && records.size() > 0 )
		  {
		      responseXML = F2LogicXMLGenerationUtil.toXML( records );
		  }
		  else
		  {
		      responseXML = "";
		  }
	       log.info(" The generated response XML = "+responseXML);
		  setResponseType( response,responseXML );
          // null tells Struts the response is already written.
          return null;
    }

    private  void setResponseType( HttpServletResponse response,String responseXML )throws Exception
    {
    		  // The content type is set before getWriter, so the writer is created for text/xml.
    		  response.setContentType( "text/xml" );
			  PrintWriter out = response.getWriter();
			  out.println( responseXML );
			  out.flush();
    }
}
