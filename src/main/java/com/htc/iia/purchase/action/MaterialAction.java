/*
 * Struts action that picks a material unit-of-measure task from the "Cmd" request parameter: save,
 * fetch or delete a material record, or list or save its preferred suppliers. Most commands write
 * an XML body straight to the response through setResponseXML and leave the forward name null.
 * Only "preferredSupplier" returns a named forward, after storing the supplier XML on the form for
 * the view. The "userProfile" session attribute supplies the creating user to the helper and
 * service calls. Failures mostly reach execute, which hands them to ExceptionHandler, while saving
 * catches its own and replies with a message XML.
 */
package com.htc.iia.purchase.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationException;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.db.CustomerProductInformation;
import com.htc.iia.purchase.form.MaterialActionForm;
import com.htc.iia.purchase.helper.MaterialHelper;
import com.htc.iia.purchase.service.MaterialService;
import com.htc.iia.purchase.stores.co.db.ProductUOM;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class MaterialAction extends BaseAction {

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String forward = null;
		String message=null;
		String command = request.getParameter("Cmd");
		MaterialActionForm materialActionForm = (MaterialActionForm) form;
		try {
			// Without a command nothing is processed and the forward name stays null.
			if (!Utilities.isNull(command)) {			
				forward = processCommand(materialActionForm, request, response,
						mapping, command);
										
			}
		} catch (Exception e) {
			message=e.getMessage();
			// The message must match exactly, trailing space included; only then is a message XML
			// written before ExceptionHandler runs, and any other failure goes to the handler
			// alone.
			if("Child Record found while deleting the parent record ".equals(message)){				
				setResponseXML(response,prepareResponseXML(message));
				}			
			return ExceptionHandler.prepareException(request, mapping, e);
		}

		return mapping.findForward(forward);
	}

	private String processCommand(MaterialActionForm materialActionForm,
			HttpServletRequest request, HttpServletResponse response,
			ActionMapping mapping, String command) throws Exception {

		// The session profile is passed along as the creating user for saves and supplier lookups.
		UserProfile createdBy = (UserProfile) request.getSession()
				.getAttribute("userProfile");
		String responseXML = null;
		String forward = null;

		// A command matching no branch leaves the forward null and writes nothing.
		if ("save".equals(command)) {
			saveMaterialDetails(response, materialActionForm, createdBy);
		} else if ("search".equals(command)) {
			responseXML = fetchMaterialDetails(materialActionForm, createdBy);
			setResponseXML(response, responseXML);
		} else if ("delete".equals(command)) {			
			deleteMaterialDetails(response, materialActionForm);
		} else if ("preferredSupplier".equals(command)) {			
			showSupplier(request,materialActionForm,createdBy);			 
			forward= "preferredSupplier";
		}else if ("saveSupplier".equals(command)) {			
			saveSupplier(response,materialActionForm,createdBy);			 			
		}
		return forward;
	}

	private void saveMaterialDetails(HttpServletResponse response,
			MaterialActionForm materialActionForm, UserProfile createdBy)
			throws LookupException, Exception {
		String result = null;
		try{
		// The helper builds the entity from the form, and the service returns the saved entity,
		// which is serialised as the reply.
		ProductUOM productUOM = MaterialHelper.getMaterialDetails(
				materialActionForm, createdBy);
		productUOM = MaterialService.getInstance().saveMaterialDetails(
				productUOM);
		result=XMLGenerationUtil.toXML(productUOM);
		setResponseXML(response, result);
		}catch(Exception e){
			// Every failure, duplicate or not, is answered with a message XML and not rethrown, so
			// execute never sees a save error.
			if("Duplicate record found while saving the record".equals(e.getMessage())){
				setResponseXML(response,prepareResponseXML("Duplicate record found while saving the record"));
			}
			else
			setResponseXML(response,prepareResponseXML(e.getMessage()));
		}
	}

	private String fetchMaterialDetails(MaterialActionForm materialActionForm,
			UserProfile createdBy) throws Exception {
		// The material key is parsed with Long.valueOf, so a missing or non-numeric value throws
		// NumberFormatException up to execute.
		ProductUOM productUOM = MaterialService.getInstance()
				.fetchMaterialDetails(
						Long.valueOf(materialActionForm.getMaterialSK()));
		String result =	XMLGenerationUtil.toXML(productUOM);
		return result;
	}

	private void deleteMaterialDetails(HttpServletResponse response,
			MaterialActionForm materialActionForm) throws Exception {
		// Deletion is keyed by the form's material UOM key, not the material key that the fetch
		// uses.
		Long materialSK = Long.valueOf(materialActionForm.getMaterialUOMSK());

		MaterialService.getInstance().deleteMaterialDetails(materialSK);
		
		setResponseXML(response, prepareResponseXML("Material deleted successfully"));
		
	}

	private void showSupplier(HttpServletRequest request,
			MaterialActionForm materialActionForm,UserProfile createdBy) throws XMLGenerationException,
			Exception {
		// Suppliers are looked up by the material UOM key, and the XML goes onto the form for the
		// "preferredSupplier" view rather than into the response.
		Long productUOMSK = new Long(materialActionForm.getMaterialUOMSK());
		
		ArrayList<CustomerProductInformation> customerProductInformation = MaterialService.getInstance()		
		.findSupplier(productUOMSK);
		
		String result =	XMLGenerationUtil.toXML(customerProductInformation);
		materialActionForm.setPreferredSupplierXML(result);
		
	}

	private void saveSupplier(HttpServletResponse response,
			MaterialActionForm materialActionForm,UserProfile createdBy) throws XMLGenerationException,
			Exception {		
		// The helper turns the form into supplier rows, and the service returns the saved rows,
		// which are written back as XML.
		ArrayList<CustomerProductInformation> supplierList=MaterialHelper.getSupplierList(materialActionForm, createdBy);			
		ArrayList<CustomerProductInformation> CustomerProductInformationList = MaterialService.getInstance()		
		.saveCustomerProductInformation(supplierList);
		
		String result =	XMLGenerationUtil.toXML(CustomerProductInformationList);		
		setResponseXML(response, result);
		
	}

}
