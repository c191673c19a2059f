/*
 * Serves Struts requests for vehicle master data, dispatched on the "Cmd" parameter: save, find,
 * delete, attribute load, attribute save and photo upload. Any exception in a command becomes the
 * generic "Unable to complete the transaction." XML and a null forward. Save, find, delete and
 * attribute save go through the VehicleMasterService singleton and write XML to the response.
 * "Load" instead leaves a map of attribute lists in the session, and "uploadPhoto" writes the
 * image file under a configured directory. isWithin compares canonical paths so that the
 * per-vehicle folder and the photo file stay inside that directory.
 */
package com.htc.iia.vehicle.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.vehicle.db.VehicleAttributeValue;
import com.htc.iia.vehicle.db.VehicleMaster;
import com.htc.iia.vehicle.form.VehicleMasterForm;
import com.htc.iia.vehicle.helper.VehicleMasterHelper;
import com.htc.iia.vehicle.service.VehicleMasterService;
import com.htc.iia.vehicle.vo.VehicleAttributeVO;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

public class VehicleMasterAction extends BaseAction
{
	private static final Logger log = Logger.getInstance(VehicleMasterAction.class);
	
	@Override
	public ActionForward execute(ActionMapping actionMapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		String nextPage = null;
		String command = request.getParameter("Cmd");
		VehicleMasterForm vehicleMasterForm = (VehicleMasterForm) form;
		try
		{
			if (Utilities.isNull(command))
			{
				throw new Exception("Missing command from request.");
			}
			nextPage = this.processCommand(request, response, command,vehicleMasterForm);
		}
		catch (Exception e)
		{
			String responseXML = prepareResponseXML("Unable to complete the transaction.");
			setResponseXML(response, responseXML);
			nextPage = null;
		}
		return actionMapping.findForward(nextPage);
	}

	/**
	 * The session profile is checked first, so every command fails once the session has lost
	 * "userProfile". An unrecognized command returns "".
	 */
	private String processCommand(HttpServletRequest request, HttpServletResponse response, String command,VehicleMasterForm vehicleMasterForm) throws Exception
	{
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		String nextPage = "";
		if (userProfile == null)
		{
			throw new Exception("Session expired.");
		}
		if ("Open".equals(command))
		{
			nextPage = "success";
		}
		else if ("Save".equals(command))
		{
			nextPage = this.processSave(vehicleMasterForm,request, response, userProfile);
		}
		else if ("Find".equals(command))
		{
			nextPage = this.processSearch(vehicleMasterForm,request, response, userProfile);
		}
		else if ("Load".equals(command))
		{
			nextPage = this.processLoadAttribute(request, response, userProfile);
		}
		else if ("Delete".equals(command))
		{
			nextPage = this.processDelete(vehicleMasterForm,response, userProfile);
		}
		else if ("uploadPhoto".equals(command))
		{
			nextPage = this.processUploadPhoto(request, response,vehicleMasterForm, userProfile);
		}
		else if ("saveAttribute".equals(command))
		{
			nextPage = this.processSaveAttribute(vehicleMasterForm,request, response, userProfile);
		}
		return nextPage;
	}

	/**
	 * The helper builds one attribute VO per entry from the form. Each VO is stamped with the
	 * master key, company, creator and creation date taken from the form, and with the current
	 * user's prsID as modifier. The service then saves the whole list, and the returned attribute
	 * values are serialized as the response.
	 */
	private String processSaveAttribute(VehicleMasterForm vehicleMasterForm, HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile) throws Exception {
		String responseXML = null;
		String nextPage = null;
		ArrayList<VehicleAttributeVO> vehicleAttributes= VehicleMasterHelper.setVehicleAttributeDetails(vehicleMasterForm, userProfile);
		for(VehicleAttributeVO vehicleAttributeVO:vehicleAttributes)
		{
			vehicleAttributeVO.setVehicleMasterSK(vehicleMasterForm.getVehicleMasterSK());
			vehicleAttributeVO.setCompanyID(vehicleMasterForm.getCompanyID());
			vehicleAttributeVO.setUserCreated(vehicleMasterForm.getUserCreated());
			vehicleAttributeVO.setDateCreated(vehicleMasterForm.getDateCreated());
			vehicleAttributeVO.setUserModified(userProfile.getPrsID());
		}
		ArrayList <VehicleAttributeValue> vehicleAttributeValues = VehicleMasterService.getInstance().saveAttribute(vehicleAttributes);
		responseXML = XMLGenerationUtil.toXML(vehicleAttributeValues);
		log.info(responseXML);
		setResponseXML(response, responseXML);
		return nextPage;
}

	/**
	 * First loads the existing master through the helper and searchVehicle. The file is written
	 * and the master re-saved only when the vehicle number is non-empty, a file was uploaded and a
	 * directory was resolved; otherwise it returns null and writes nothing.
	 */
	private String processUploadPhoto(HttpServletRequest request, HttpServletResponse response,VehicleMasterForm vehicleMasterForm, UserProfile userProfile) throws Exception
	{
		String nextPage = null;
		FormFile photo = vehicleMasterForm.getTheFile();
		String vehicleNumber = vehicleMasterForm.getVehicleNumber();
		VehicleMaster vehicleMaster = new VehicleMaster();
		VehicleMasterHelper.toDomainObject(vehicleMasterForm, vehicleMaster, userProfile);
		vehicleMaster = VehicleMasterService.getInstance().searchVehicle(vehicleMaster);
		if (!Utilities.isNull(vehicleNumber))
		{
			String path = getLocation(request, vehicleNumber);
			String fileName = photo != null ? photo.getFileName() : "";
			// The extension is the text after the last dot. A name with no dot gives "", so the
			// stored file ends in a bare ".".
			String ext = (fileName.lastIndexOf(".") == -1) ? "" :fileName.substring(fileName.lastIndexOf(".")+1, fileName.length());
			if (photo != null && !Utilities.isNull(path))
			{
				// The directory from getLocation keeps the original number, but the file name
				// drops forward slashes. For example, number "AB/12" and upload "car.JPG" give
				// base/AB/12/AB12.JPG. The isWithin check below rejects any name that resolves
				// outside that directory.
				vehicleNumber = vehicleNumber.replaceAll("[/]", "");
				fileName = path+File.separator+vehicleNumber+"."+ext;
				if (!isWithin(new File(path), new File(fileName)))
				{
					throw new Exception("Invalid photo file name.");
				}
				uploadImageToLocation(photo, fileName);
				vehicleMaster.setVehiclePhotoPath(fileName);
				VehicleMasterService.getInstance().saveVehicle(vehicleMaster);
				request.setAttribute("photoPath", fileName);
				nextPage = "success";
			}
		}
		return nextPage;
	}
	
	/**
	 * Builds base-directory/vehicle-number from the "VL_MASTER_PHOTO" setting and rejects a number
	 * that resolves outside the base. It creates the folder when missing. With no configured base
	 * it sets a "Message" request attribute and returns null, which makes processUploadPhoto skip
	 * the upload.
	 */
	private String getLocation(HttpServletRequest request, String vehicleNumber) throws Exception 
	{
		StringBuffer path = new StringBuffer();
		String location = VehicleMasterService.getInstance().getPhotoPath("VL_MASTER_PHOTO");
		log.debug("--------Photo path Location--------"+location);
		File file = null;
		if(!Utilities.isNull(location))
		{	
			path.append(location);
			path.append(File.separator+vehicleNumber);
			file = new File(path.toString());
			if (!isWithin(new File(location), file))
			{
				throw new Exception("Invalid vehicle number.");
			}
			log.debug("----------Location's Absolute Path-------"+file.getPath());
			if(!file.exists())
			{	
				log.debug("location does not exists");
				file.mkdirs();
			}
			
			return file.getPath();
		}
		buildMessage(request, "Message", "Photo path not available");
		return null;
	}

	/**
	 * Groups attributes by usage type for the "attribute" page. Element 0 of each row from
	 * getAttributeType is used as the type key. Only the first list fetched for a type is kept;
	 * later rows with the same type still query the service, but their result is discarded. A null
	 * list leaves an empty map, and each call replaces the "otherattribute" session entry.
	 */
	private String processLoadAttribute(HttpServletRequest request, HttpServletResponse response, UserProfile userProfile) throws Exception {
		String nextPage = null;
		nextPage = "attribute";
		String responseXML = "";
		String vehicleMasterSK = request.getParameter("vehicleMasterSK");
		ArrayList list=VehicleMasterService.getInstance().getAttributeType(userProfile.getCompanyID());
		HashMap<String, ArrayList<VehicleAttributeVO>> hashMap = new HashMap<String, ArrayList<VehicleAttributeVO>>( );	
		if(list!=null)
		{
			for(int i=0;i<list.size();i++)
			{
				ArrayList usageType = (ArrayList)list.get(i);
				ArrayList<VehicleAttributeVO> vehicleAttributeList = VehicleMasterService.getInstance().getAttribute((String)usageType.get(0), vehicleMasterSK, userProfile.getCompanyID());
				if(!hashMap.containsKey((String)usageType.get(0)))
				{	
					hashMap.put((String)usageType.get(0), vehicleAttributeList);
				}	
			}
		}	
		 request.getSession().setAttribute("otherattribute", hashMap);
		return nextPage;
	}

	/**
	 * A blank or non-numeric master key makes Long.valueOf throw, and execute reports this as the
	 * generic error. The found master is written as XML, and the method returns a null forward.
	 */
	private String processSearch(VehicleMasterForm vehicleMasterForm, HttpServletRequest request, HttpServletResponse response, UserProfile userProfile) throws Exception
	{
		VehicleMaster vehicleMaster = new VehicleMaster();
		String responseXML = "";
		vehicleMaster.setVehicleNumber(vehicleMasterForm.getVehicleNumber());
		vehicleMaster.setVehicleMasterSK(Long.valueOf(vehicleMasterForm.getVehicleMasterSK()));
		vehicleMaster = VehicleMasterService.getInstance().searchVehicle(vehicleMaster);
		responseXML = XMLGenerationUtil.toXML(vehicleMaster);
		setResponseXML(response, responseXML);
		return null;
	}

	private String processSave(VehicleMasterForm vehicleMasterForm, HttpServletRequest request, HttpServletResponse response, UserProfile userProfile) throws Exception
	{
		String nextPage = null;
		String responseXML = "";
		VehicleMaster vehicleMaster = new VehicleMaster();
		VehicleMasterHelper.toDomainObject(vehicleMasterForm, vehicleMaster, userProfile);
		vehicleMaster = VehicleMasterService.getInstance().saveVehicle(vehicleMaster);
		responseXML = XMLGenerationUtil.toXML(vehicleMaster);
		setResponseXML(response, responseXML);
		return nextPage;
	}

	/**
	 * If deleteVehicle returns normally, the response is a fixed success message.
	 */
	private String processDelete(VehicleMasterForm vehicleMasterForm, HttpServletResponse response, UserProfile userProfile) throws Exception
	{
		String nextPage = null;
		String responseXML = "";
		VehicleMaster vehicleMaster = new VehicleMaster();
		VehicleMasterHelper.toDomainObject(vehicleMasterForm, vehicleMaster, userProfile);
		VehicleMasterService.getInstance().deleteVehicle(vehicleMaster);
		responseXML = prepareResponseXML("Transaction completed successfully");
		setResponseXML(response, responseXML);
		return nextPage;
	}
	
	/**
	 * Canonical paths resolve ".." and symbolic links before comparing. Path.startsWith matches
	 * whole name elements, so "/photos2/x" is not within "/photos". An IOException is thrown if a
	 * path cannot be resolved.
	 */
	private boolean isWithin(File base, File target) throws IOException
	{
		return target.getCanonicalFile().toPath().startsWith(base.getCanonicalFile().toPath());
	}
	
	private void buildMessage(HttpServletRequest request,String attributeName, String message)
	{
		request.setAttribute(attributeName, message);
	}
	
	/**
	 * Reads the whole upload into memory and overwrites any existing file at the path. The stream
	 * is closed in finally even when the write fails.
	 */
	private void uploadImageToLocation( FormFile photo, String path) throws Exception
	{
		byte[] photoBytes = photo.getFileData();
		BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(path));
		try
		{
			out.write(photoBytes);
			out.flush();
		}
		finally
		{
			out.close();
		}
	}
}
