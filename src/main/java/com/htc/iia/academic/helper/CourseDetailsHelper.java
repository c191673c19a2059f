/*
 * Turns course attribute rows and XML into CourseDetailsVO lists, and builds the query parameter
 * maps that filter course attribute values by course, and by batch when one applies. checkBatch
 * reads the batch key of the first VO in a list and passes the result to getParams, which decides
 * whether the batch filter is added. Each request value that goes into an SQL fragment passes
 * through numericParam first, so only an optionally signed integer or the word null is spliced in.
 */
package com.htc.iia.academic.helper;

import com.htc.iia.academic.constants.CourseDetailsConstants;
import com.htc.iia.academic.vo.CourseDetailsVO;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

public class CourseDetailsHelper {
	
	private static final Logger log = Logger.getInstance(CourseDetailsHelper.class);
	
	/**
	 * Each element of value must itself be a list with at least ten positions, read by index: 0
	 * batch, 1 course, 2 attribute, 3 code, 4 description, 5 category, 7 value key, 8 value, 9
	 * remarks; position 6 is not read. Codes and descriptions are copied even when empty, while
	 * the other fields keep the VO defaults when Utilities.isNull reports them empty. An empty
	 * input list gives an empty result, never null.
	 */
	public static ArrayList<CourseDetailsVO> getCourseDetailsInVO(ArrayList<?> value, String usageType) {
 		
 		ArrayList<CourseDetailsVO> courseVOList = new ArrayList<CourseDetailsVO>();
 		 
 		if (!value.isEmpty()) {
 			for (int i = 0; i < value.size(); i++) {
 				CourseDetailsVO courseVO = new CourseDetailsVO();
 				if(!Utilities.isNull((String)((ArrayList)value.get(i)).get(0))) {
 					courseVO.setBatchSK((String)((ArrayList)value.get(i)).get(0));
 				}
 				if(!Utilities.isNull((String)((ArrayList)value.get(i)).get(1))) {
 					courseVO.setCourseSK((String)((ArrayList)value.get(i)).get(1));
 				}
 				if(!Utilities.isNull((String)((ArrayList)value.get(i)).get(2))) {
 					courseVO.setCourseAttributeSK((String)((ArrayList)value.get(i)).get(2));
 				}
 				
 				courseVO.setCourseAttriCode((String)((ArrayList)value.get(i)).get(3));//values from db
 				courseVO.setCourseAttriDescription((String)((ArrayList)value.get(i)).get(4));
 				
 				if(!Utilities.isNull((String)((ArrayList)value.get(i)).get(5))) {
 					courseVO.setCourseCategorySK((String)((ArrayList)value.get(i)).get(5));
 				}
 				
 				if(!Utilities.isNull((String)((ArrayList)value.get(i)).get(7))) {
 					courseVO.setCourseAttributeValueSK((String)((ArrayList)value.get(i)).get(7));
 				}
 				if(!Utilities.isNull((String)((ArrayList)value.get(i)).get(8))) {
 					// The stored value goes through Utilities.convertToEscapes, so it differs from
 					// the raw database text.
 					courseVO.setValue(Utilities.convertToEscapes((String)((ArrayList)value.get(i)).get(8))); 
 				}
 				if(!Utilities.isNull((String)((ArrayList)value.get(i)).get(9))) {
 					courseVO.setCourseAttributeValueRemarks((String)((ArrayList)value.get(i)).get(9));
 				}
 				
 				// The same usageType is stamped on every VO in the list.
 				if(!Utilities.isNull(usageType)) {
 					courseVO.setUsageType(usageType);
 				}
 				courseVOList.add(courseVO);	
 			}
 		}
 		return courseVOList;
 	}
 	  
 	 /**
 	  * Uses the XML-to-property field mapping from CourseDetailsConstants. If parsing throws, the
 	  * stack trace is printed and null is returned instead of a list, so callers must handle a
 	  * null result.
 	  */
 	 public static ArrayList<CourseDetailsVO> getCourseDetails(String approvalXML, UserProfile userProfile) throws Exception{
 		 log.info("info");
 		 HashMap<String, String> hMapFields = CourseDetailsConstants.getCourseDetailsMapping();
 		 ArrayList<CourseDetailsVO> approvals = null;
 		 
 		 HashMap hashmap = new HashMap();
 		 
 		 try {
 			 approvals = DOMToVO.createValuable(approvalXML, "com.htc.iia.academic.vo.CourseDetailsVO", hMapFields,hashmap);
 		 } catch (Exception e) {
 			e.printStackTrace();
 		 }
 		 
 		 return approvals;
 	 }
 	
 	// Request values that end up in SQL fragments must be plain integers; anything else becomes "null".
 	private static String numericParam(HttpServletRequest request, String name) {
 		String paramValue = request.getParameter(name);
 		// For example, "42" and "-7" pass through unchanged, while "4a", "" or a missing parameter
 		// all become "null", giving a fragment such as "and value.course_sk = null".
 		return (paramValue != null && paramValue.matches("-?\\d+")) ? paramValue : "null";
 	}
 	  
 	/**
 	 * The raw map stores courseSpecSk and optionalParam as StringBuilder and StringBuffer objects,
 	 * not Strings, so readers should call toString on them.
 	 */
 	public static HashMap<String, String> getParams(HttpServletRequest request, boolean check){
 		  HashMap mapParam = new HashMap();
 		  String courseType = request.getParameter("courseType");
 		  mapParam.put("courseType", courseType);
 		  
 		  StringBuilder courseSpecSk = new StringBuilder();
 		  
 		  // Only LONG_TERM courses get a course type condition; other types get a single space so
 		  // the placeholder is never empty.
 		  if(courseType.equalsIgnoreCase("LONG_TERM")) {
 			  courseSpecSk.append("and att.course_type_sk = "+ numericParam(request, "courseSpecSk"));
 			  mapParam.put("courseSpecSk", courseSpecSk);
 		  } else {
 			  courseSpecSk.append(" ");
 			  mapParam.put("courseSpecSk", courseSpecSk);
 		  }
 		  
 		  StringBuffer optionalParam = new StringBuffer();
 		  
 		  String batchSK = numericParam(request, "batchSK");
 		  String usageType = request.getParameter("usageType");
 		  
 		  // With check false, the usageType sent in the request is replaced by COURSE.
 		  if(!check) {
 			usageType = "COURSE";
 		  }
 		  
 		  // Example with courseSK 5 and batchSK 3: check true gives "and value.course_sk = 5 and
 		  // value.batch_sk =3"; check false gives "and value.course_sk = 5".
 		  if(check) {
 			  optionalParam.append("and value.course_sk = "+ numericParam(request, "courseSK")+ " and value.batch_sk ="+batchSK);			          
 		  } else {
 			  optionalParam.append("and value.course_sk = "+ numericParam(request, "courseSK"));
 		  }
 		  mapParam.put("usageType", usageType);
 		  mapParam.put("optionalParam", optionalParam);
 		  return mapParam;			   
 	}
 	  
 	public static HashMap<String, String> getParamsToCheckBatch(HttpServletRequest request){
 		  HashMap mapParam = new HashMap();
 		  String courseType = request.getParameter("courseType");
 		  mapParam.put("courseType", courseType);
 		  
 		  StringBuilder courseSpecSk = new StringBuilder();
 		  
 		  if(courseType.equalsIgnoreCase("LONG_TERM")) {
 			  courseSpecSk.append("and att.course_type_sk = "+ numericParam(request, "courseSpecSk"));
 			  mapParam.put("courseSpecSk", courseSpecSk);
 		  } else {
 			  courseSpecSk.append(" ");
 			  mapParam.put("courseSpecSk", courseSpecSk);
 		  }
 		  
 		  StringBuffer optionalParam = new StringBuffer();
 		  
 		  String batchSK = numericParam(request, "batchSK");
 		  String usageType = request.getParameter("usageType");
 		  
 		  // The request's own usageType picks the filter here; any value other than BATCH or
 		  // COURSE leaves optionalParam empty.
 		  if(usageType.equals("BATCH")) {
 			  optionalParam.append("and value.course_sk = "+ numericParam(request, "courseSK")+ " and value.batch_sk = "+batchSK);			          
 		  } 
 		  else if(usageType.equals("COURSE")) {
 			  optionalParam.append("and value.course_sk = "+ numericParam(request, "courseSK"));
 		  }
 		  mapParam.put("usageType", usageType);
 		  mapParam.put("optionalParam", optionalParam);
 		  return mapParam;			   
 	}
 	  
 	/**
 	 * Only the first VO is inspected, and only its batch key. An empty list, or a first VO with no
 	 * batch key, leaves check false, so getParams uses the course-only filter with usageType
 	 * COURSE.
 	 */
 	public static HashMap<String, String> checkBatch(ArrayList<CourseDetailsVO> details, HttpServletRequest request) throws Exception{
 		  HashMap mapParam = new HashMap();
 		  String batchSK = null;
 		  boolean check  = false;
 		  Iterator iterator = details.iterator();
 		  if(iterator.hasNext()) {
 			  CourseDetailsVO detail =(CourseDetailsVO)iterator.next();
 			  batchSK = detail.getBatchSK();
 			  if(!Utilities.isNull(batchSK)) {
 				  check = true;
 			  }
 		  }				     
 		  mapParam = getParams(request, check);
 		  return mapParam;
 	}
}
