/*
 * Applies post-processing steps to a page: process splits a spec on semicolons, and processItem
 * runs each piece by loading the named class by reflection and calling its process method with the
 * page and any arguments.
 */
package com.htc.iia.framework.persistence.list;

import java.util.ArrayList;
import java.util.StringTokenizer;

public final class PostProcessor
{
	public static void process(PageListible pItem, String pLastToken) throws Exception
	{
		StringTokenizer st = new StringTokenizer(pLastToken, ";");
		
		while(st.hasMoreTokens())
		{
			processItem(pItem, st.nextToken());
		}
	}
	
	private static void processItem(PageListible pItem, String pLastToken) throws Exception
	{
		String name	= pLastToken.trim();
		ArrayList params = new ArrayList();
		
		// Only the first '(' and first ')' count: "a.B( x, y )" yields name a.B and params [x, y],
		// while a piece without both parens is used whole, trimmed, as the class name.
		int lparen = pLastToken.indexOf("(");
		int rparen = pLastToken.indexOf(")");
		
		if(lparen >= 0 && rparen >= 0)
		{
			name = pLastToken.substring(0, lparen).trim();
			
			String p = pLastToken.substring(lparen + 1, rparen);
			
			StringTokenizer tok = new StringTokenizer(p, ",");
			
			while(tok.hasMoreTokens())
			{
				params.add(tok.nextToken().trim());
			}
		}

		try
		{
			if(name != null && name.trim().length() > 0)
			{
				PostProcess p = (PostProcess) Class.forName(name).newInstance();
				p.process(pItem, params);
			}
		}
		catch(Exception iae)
		{
			// Any failure ends up here, and the original exception is not attached: the class is
			// not found, lacks a usable no-argument constructor, is not a PostProcess, or fails
			// inside its process.
			throw new Exception(" Invalid PostProcessor , please extend the post processor class from PostProcess");
		}
	}

}
