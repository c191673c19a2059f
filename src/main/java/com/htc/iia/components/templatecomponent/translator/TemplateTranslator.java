/*
 * Replaces '@'-prefixed placeholders in stored template text with values from a parameter map.
 * Both translateTemplate overloads copy the given buffer's text into a new buffer, run
 * replacePlaceholders over it and return the result, so the caller's buffer is left unchanged. One
 * overload reads the map from a TemplateVO and the other takes it directly. Failures during
 * replacement are rethrown as a plain Exception.
 */
package com.htc.iia.components.templatecomponent.translator;

import com.htc.iia.components.templatecomponent.vo.TemplateVO;
import com.htc.iia.framework.log.Logger;

import java.util.HashMap;
import java.util.Map;

public class TemplateTranslator {

	static final Logger log = Logger.getInstance(TemplateTranslator.class);

	public String translateTemplate(TemplateVO templatevo, StringBuffer contentFromDataBase) throws Exception {	
		StringBuffer translatedContent = new StringBuffer();
		// The map is read only when the text contains an '@', so a null information map fails only
		// for text that has one.
		HashMap<String, Object> paramsContent = templatevo.getInformation();		
		translatedContent.append(contentFromDataBase.toString());
		try {
			// Placeholders are replaced in one pass over the stored text, taking the longest
			// matching key at each '@', so inserted values are never scanned for placeholders.
			// A null map value throws once its placeholder is found, since toString is called on it.
			translatedContent.replace(0, translatedContent.toString().length(),
					replacePlaceholders(translatedContent.toString(), paramsContent));
			return translatedContent.toString();				
		}catch (Exception ex) {
			// Only the message is carried over; the original exception type and stack trace are
			// not attached to the new Exception.
			throw new Exception(ex.getMessage());
		}
	}
	
	//Overloaded Method
	public  String translateTemplate(HashMap<String, Object> paramsContent, StringBuffer contentFromDataBase) throws Exception {	
		StringBuffer translatedContent = new StringBuffer();
		translatedContent.append(contentFromDataBase.toString());
		try {
			translatedContent.replace(0, translatedContent.toString().length(),
					replacePlaceholders(translatedContent.toString(), paramsContent));
			return translatedContent.toString();				
		}catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
	}

	private static String replacePlaceholders(String content, Map<String, Object> params) {
		StringBuilder out = new StringBuilder();
		int i = 0;
		while (i < content.length()) {
			Map.Entry<String, Object> match = null;
			if (content.charAt(i) == '@') {
				for (Map.Entry<String, Object> entry : params.entrySet()) {
					String key = String.valueOf(entry.getKey());
					if ((match == null || key.length() > String.valueOf(match.getKey()).length()) && content.startsWith(key, i + 1)) {
						match = entry;
					}
				}
			}
			if (match == null) {
				out.append(content.charAt(i));
				i++;
			} else {
				out.append(match.getValue().toString());
				// Skips the key plus one for the '@', so scanning resumes just after the
				// placeholder.
				i += String.valueOf(match.getKey()).length() + 1;
			}
		}
		return out.toString();
	}
}
