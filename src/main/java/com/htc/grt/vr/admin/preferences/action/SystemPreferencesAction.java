/*
 * Handles the system preferences request, choosing its path from the "cmd" and "imageFileName"
 * request parameters. With cmd "loadDealer" it reads the dealer name through the "getDealerName"
 * query, stores it in the session and forwards. Otherwise, when imageFileName is "valid", it
 * parses the multipart body and saves the uploaded logo under the configured logo name. In every
 * non-load case it then runs "UpdateDealerDetails". A session attribute records the outcome: it is
 * set to Failed on entry and becomes Success only after the update finishes, while any exception
 * goes to the error forward.
 */
package com.htc.grt.vr.admin.preferences.action;

import com.htc.grt.co.Constant;
import com.htc.grt.vr.common.util.DBTransactionHandler;
import com.htc.grt.vr.common.util.QueryManager;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.oreilly.servlet.MultipartRequest;
import com.oreilly.servlet.multipart.FileRenamePolicy;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 
 * @see org.apache.struts.action.Action
 * @see ActionForward
 */
public class SystemPreferencesAction extends Action {
	
	/**
	 * Logger instance used for logging the values.
	 */
	private static Logger log = Logger.getInstance(SystemPreferencesAction.class);
	
	/**
	 * Constant Parameters
	 */
	private final String TRANS_FAILED = "Failed";
    /**
     * Written to the status attribute only after the dealer update completes, so the load path and
     * every error path leave it at Failed.
     */
    private final String TRANS_SUCCESS = "Success";	
	
	
    /**
	 * Constant
	 */
	private final String forwardPage = "Success";
	/**
	 * Marker value of the imageFileName parameter meaning the request body carries a logo upload.
	 */
	private final String VALID = "valid";
	
	/**
	 * Configuration key of the image file location
	 */
	private final String COMPANYLOGOFOLDER = "/grt/vr/reports/COMPANYLOGOFOLDER";
	
	/**
	 * Configuration key of the company logo name
	 */
	private final String COMPANYLOGONAME = "/grt/vr/reports/COMPANYLOGONAME";
	
	
	/**
	 * Constants
	 */
	private final String	AccountingDealerName			= "AccountingDealerName";
	/**
	 * Both of these constants are placed in the shared parameter map with their own name as the
	 * value.
	 */
	private final String	LocationName				= "LocationName";
	
	/**
	 * Loads the dealer name, or uploads the company logo if requested and saves the dealer name.
	 * 
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		
			// One map serves both the load query and the update statement, so the entries added
			// below reach both.
			HashMap params  = new HashMap();
			ArrayList arrList = null;
			
		    // get the session object
		    HttpSession session = request.getSession();
		    
		    // initialise the transaction status to failed
		    session.setAttribute("com.htc.grt.co.systempreferences.transStatus", TRANS_FAILED);

			try {
		    // Key and value are the same string, for example "LocationName" -> "LocationName".
		    params.put(AccountingDealerName,AccountingDealerName);
		    params.put(LocationName,LocationName);
			String dealerName = request.getParameter("dealerNameTxt");
			String imageFileName = request.getParameter("imageFileName");
			String command = request.getParameter("cmd");
			
			// A missing cmd or imageFileName parameter makes equals throw, and the outer catch
			// turns that into the error forward.
			if(command.equals("loadDealer")){
				arrList = QueryManager.executeQuery("getDealerName",params);
				// Takes the first column of the first row; an empty result throws here and goes to
				// the error forward.
				dealerName = (String)((ArrayList)arrList.get(0)).get(0);
				session.setAttribute("dealerName",dealerName);
				return mapping.findForward(forwardPage);
			}
			
			 // For a multipart body the container does not parse form fields, so the dealer name
			 // read above is replaced by the one MultipartRequest parses.
			 if(	imageFileName.equals(VALID)){
				 
			  try {
                  // Relative to the server's working directory; the configured folder is appended,
                  // giving "../webapps/ROOT" followed by that value.
                  String REPORT_IMAGE_FOLDER = "../webapps/ROOT";
                  REPORT_IMAGE_FOLDER = REPORT_IMAGE_FOLDER.concat(Constant.getAsString(COMPANYLOGOFOLDER));
                  
                  // the uploaded logo is always stored under the configured company logo name
                  final String logoName = new File(Constant.getAsString(COMPANYLOGONAME)).getName();
                  // Keeps the upload's target directory but swaps its file name; getName drops any
                  // directory part of the configured name, so "img/logo.gif" is saved as
                  // "logo.gif".
                  FileRenamePolicy logoNamePolicy = new FileRenamePolicy() {
                      public File rename(File f) {
                          return new File(f.getParentFile(), logoName);
                      }
                  };
                  
                  // saves the uploaded logo into the folder, up to 10 MB
                  MultipartRequest multi = new MultipartRequest(request,REPORT_IMAGE_FOLDER,10*1024*1024,logoNamePolicy);
                  // Read from the parsed multipart form, since the plain request parameter is not
                  // available for this body.
                  dealerName = multi.getParameter("dealerNameTxt");
                  
				  } catch (Exception e) {
				          e.printStackTrace();
				            // Rethrown with the cause so the outer catch logs it and returns the
				            // error forward.
				            throw new Exception("Exception from SystemPreferenceAction class while uploading image file.", e);
			  		}
				}
			
			// Stored under the lower-case key "dealername", apart from the two constant entries
			// above.
			params.put("dealername",dealerName);
			
			// Runs for both the upload and the plain save; if it throws, the status stays Failed.
			DBTransactionHandler.doDBTransaction ("UpdateDealerDetails", params);
			
			} catch (Exception e) {
				 e.printStackTrace();
				 log.fatal("Exception thrown in the SystemPreferencesAction class.");
				 // Returns the forward prepared by ExceptionHandler instead of the mapping's
				 // success forward.
				 return ExceptionHandler.prepareException(request,mapping,e);
		    }

		    // set the trans status as success
		    session.setAttribute("com.htc.grt.co.systempreferences.transStatus", TRANS_SUCCESS);

			return mapping.findForward(forwardPage);
			
	}

}
