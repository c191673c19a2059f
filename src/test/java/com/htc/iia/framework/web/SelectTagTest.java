package com.htc.iia.framework.web;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SelectTagTest {

	/** A select written without an id keeps its name, so a browser posts its value. */
	@Test
	public void selectWithoutIdIsNamed() {
		SelectTag tag = new SelectTag();
		tag.setName("fuelTypeSK");
		StringBuffer html = new StringBuffer();
		tag.appendSelectStartTag(html);
		assertTrue(html.toString(), html.toString().startsWith("<select name=fuelTypeSK"));
	}
}
