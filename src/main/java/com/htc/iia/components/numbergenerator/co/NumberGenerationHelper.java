/*
 * Flattens a number generator's history row and header row into one string-keyed map and wraps it
 * in a NumberGeneratorIB, using the NumberGeneratorConstants names as keys. Seven entries come
 * from the history and three from the header. Any null field becomes an empty string, so a map
 * value is either the field's own type or "", and callers read entries by key and cast them.
 */
package com.htc.iia.components.numbergenerator.co;

import com.htc.iia.components.numbergenerator.constants.NumberGeneratorConstants;
import com.htc.iia.components.numbergenerator.db.NumberGeneratorHeader;
import com.htc.iia.components.numbergenerator.db.NumberGeneratorHistory;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;

import java.util.HashMap;

/**
 * Number generation helper class
 *
 */
public class NumberGenerationHelper{


	/**
	 * Both arguments must be non-null; a null one fails on its first getter and surfaces as the
	 * rethrown Exception below.
	 */
	public static NumberGeneratorIB convertToVO(NumberGeneratorHistory historyInformation,
			NumberGeneratorHeader headerInformation) throws Exception {
		HashMap<String, Object> numberGeneratorInformation = new HashMap<String, Object>();
		
		// Each put stores "" in place of a null field, so a null suffix becomes "". A reader that
		// casts a value back to its source type, such as Boolean for the multi element flag,
		// therefore assumes the field was non-null.
		try{
				//Convert to VO
				numberGeneratorInformation.put(NumberGeneratorConstants.HISTORY_SK.getConstantName(), (historyInformation.getNumGenerationHistorySK() == null ? ""
							: historyInformation.getNumGenerationHistorySK()));
				numberGeneratorInformation.put(NumberGeneratorConstants.HEADER_SK.getConstantName(), (historyInformation.getNumberGenerationHeaderSK() == null ? ""
					: historyInformation.getNumberGenerationHeaderSK()));
				numberGeneratorInformation.put(NumberGeneratorConstants.YEAR.getConstantName(), (historyInformation.getYear() == null ? ""
					: historyInformation.getYear()));
				numberGeneratorInformation.put(NumberGeneratorConstants.COMPANY_SK.getConstantName(), (historyInformation.getCompanySK() == null ? ""
					: historyInformation.getCompanySK()));
				numberGeneratorInformation.put(NumberGeneratorConstants.PREFIX.getConstantName(), (historyInformation.getPrefix() == null ? ""
						: historyInformation.getPrefix()));
				numberGeneratorInformation.put(NumberGeneratorConstants.SUFFIX.getConstantName(), (historyInformation.getSuffix() == null ? ""
						: historyInformation.getSuffix()));
				numberGeneratorInformation.put(NumberGeneratorConstants.LAST_GENERATED_NUMBER.getConstantName(), (historyInformation.getLastGeneratedNumber() == null ? ""
						: historyInformation.getLastGeneratedNumber()));
				// From here on, the values come from the header rather than the history.
				numberGeneratorInformation.put(NumberGeneratorConstants.MULTI_ELEMENT.getConstantName(), (headerInformation.getMultiElement() == null ? ""
						: headerInformation.getMultiElement()));
				numberGeneratorInformation.put(NumberGeneratorConstants.MAXIMUM_CHAR.getConstantName(), (headerInformation.getMaximumCharacters() == null ? ""
						: headerInformation.getMaximumCharacters()));
				numberGeneratorInformation.put(NumberGeneratorConstants.SEPARATOR.getConstantName(), (headerInformation.getSeparator() == null ? ""
						: headerInformation.getSeparator()));
				
				
				NumberGeneratorIB numberGeneratorib=new NumberGeneratorIB();
				numberGeneratorib.setInformation(numberGeneratorInformation);
				
				return numberGeneratorib;
			
		}catch (Exception ex) {
			
			// Only the message is kept, so callers see a plain Exception without the original type
			// or cause.
			throw new Exception(ex.getMessage());
		}
	}

}
