package com.htc.iia.components.templatecomponent.translator;

import com.htc.iia.components.templatecomponent.vo.TemplateVO;
import com.htc.iia.framework.log.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class TemplateTranslator {

	static final Logger log = Logger.getInstance(TemplateTranslator.class);

	public String translateTemplate(TemplateVO templatevo, StringBuffer contentFromDataBase) throws Exception {	
		StringBuffer translatedContent = new StringBuffer();
		StringBuffer intermediateBuffer = new StringBuffer();
		HashMap<String, Object> paramsContent = templatevo.getInformation();		
		translatedContent.append(contentFromDataBase.toString());
		try {
			Iterator<Map.Entry<String, Object>> iter = paramsContent.entrySet().iterator();
			// HashMap iteration order is unspecified. If one key prefixes another ("@id" and
			// "@idNo"), or a value contains "@"+key, the result depends on which entry runs first.
			while(iter.hasNext()){
				Map.Entry<String, Object> entry = iter.next();
				// Each pass copies the current text aside and rebuilds it, so later entries see
				// the replacements made by earlier ones.
				intermediateBuffer.replace(0, intermediateBuffer.toString().length(), "");
				intermediateBuffer.append(translatedContent.toString());
				translatedContent.replace(0, translatedContent.toString().length(), "");
				// A null map value throws here, since toString is called on it.
				translatedContent.append(intermediateBuffer.toString().replace("@"+entry.getKey(),  new String(entry.getValue().toString())));
			}					
			return translatedContent.toString();				
		}catch (Exception ex) {
			// Only the message survives; the type and stack trace of the cause are lost.
			throw new Exception(ex.getMessage());
		}
	}
	
	//Overloaded Method
	public  String translateTemplate(HashMap<String, Object> paramsContent, StringBuffer contentFromDataBase) throws Exception {	
		StringBuffer translatedContent = new StringBuffer();
		StringBuffer intermediateBuffer = new StringBuffer();
		translatedContent.append(contentFromDataBase.toString());
		try {
			Iterator<Map.Entry<String, Object>> iter = paramsContent.entrySet().iterator();
			while(iter.hasNext()){
				Map.Entry<String, Object> entry = iter.next();
				intermediateBuffer.replace(0, intermediateBuffer.toString().length(), "");
				intermediateBuffer.append(translatedContent.toString());
				translatedContent.replace(0, translatedContent.toString().length(), "");
				translatedContent.append(intermediateBuffer.toString().replace("@"+entry.getKey(),  new String(entry.getValue().toString())));
			}					
			return translatedContent.toString();				
		}catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}
}
