/*
 * Static factory of DynamicJasper Style objects for cross-tab reports: titles, row and column
 * headers, totals, measures, subtitles and a hidden style. Each method builds and returns a new
 * Style through StyleBuilder, so changing a returned style leaves later calls unaffected. There is
 * no shared state, and the methods can be called in any order.
 */
package com.htc.iia.framework.dynamicjasper.style;

import ar.com.fdvs.dj.domain.Style;
import ar.com.fdvs.dj.domain.builders.StyleBuilder;
import ar.com.fdvs.dj.domain.constants.Font;
import ar.com.fdvs.dj.domain.constants.HorizontalAlign;
import ar.com.fdvs.dj.domain.constants.Transparency;
import ar.com.fdvs.dj.domain.constants.VerticalAlign;

import java.awt.Color;

public class CrossTabStyleFactory {
	
	public static Style getTitleStyle() {

		Style titleStyle = new StyleBuilder(false)
				.setFont(Font.ARIAL_BIG_BOLD).setHorizontalAlign(
						HorizontalAlign.LEFT).setVerticalAlign(
						VerticalAlign.MIDDLE).setTransparency(
						Transparency.OPAQUE).build();
		return titleStyle;
	}

	public static Style getTotalHeaderStyle() {

		// Bold medium Arial in blue, aligned left and top.
		Style totalHeaderStyle = new StyleBuilder(false).setHorizontalAlign(
				HorizontalAlign.LEFT).setVerticalAlign(VerticalAlign.TOP)
				.setFont(Font.ARIAL_MEDIUM_BOLD).setTextColor(Color.BLUE).build();
		return totalHeaderStyle;
	}

	public static Style getColumnAndRowHeaderStyle() {

		// Bold medium Arial on a white background, aligned left and top.
		Style colAndRowHeaderStyle = new StyleBuilder(false)
				.setHorizontalAlign(HorizontalAlign.LEFT).setVerticalAlign(
						VerticalAlign.TOP)
				.setBackgroundColor(Color.white).setFont(
						Font.ARIAL_MEDIUM_BOLD).build();

		return colAndRowHeaderStyle;
	}

	public static Style getMainHeaderStyle() {

		Style mainHeaderStyle = new StyleBuilder(false).setHorizontalAlign(
				HorizontalAlign.CENTER).setVerticalAlign(VerticalAlign.MIDDLE)
				.setBackgroundColor(Color.white).setFont(
						Font.ARIAL_BIG_BOLD).setTextColor(Color.BLACK).build();

		return mainHeaderStyle;
	}

	public static Style getTotalStyle() {

		// The "#,##0.00" pattern groups thousands and keeps two decimals, so 1234.5 prints as
		// 1,234.50; bold and right-aligned so digits line up.
		Style totalStyle = new StyleBuilder(false).setPattern("#,##0.00")
				.setHorizontalAlign(HorizontalAlign.RIGHT).setFont(
						Font.ARIAL_MEDIUM_BOLD).build();
		return totalStyle;
	}

	public static Style getMeasureStyle() {

		// Same number pattern as the totals but in regular weight on white.
		Style measureStyle = new StyleBuilder(false)
				.setPattern("#,##0.00")
				.setHorizontalAlign(HorizontalAlign.RIGHT)
				.setBackgroundColor(Color.white)
				.setFont(Font.ARIAL_MEDIUM).build();
		return measureStyle;
	}
	
	public static Style getHiddenStyle() {

		// Font(size, name, bold) here gives 1-point plain Arial; with white text the value prints
		// but does not show on a white page.
		Font f = new Font (1, "Arial", false);
		Style measureStyle = new StyleBuilder(false)
				.setFont(f).setTextColor(Color.WHITE)
				.build();
		return measureStyle;
	}
	public static Style getSubtitleStyle() {
		// 12-point bold Arial in visible black text, aligned left and bottom, despite the local
		// variable's name.
		Font f = new Font (12, "Arial", true);
		Style totalHeaderHiddenStyle = new StyleBuilder(false).setHorizontalAlign(
				HorizontalAlign.LEFT).setVerticalAlign(VerticalAlign.BOTTOM)
				.setFont(f).setTextColor(Color.BLACK).build();
		return totalHeaderHiddenStyle;
	}
}
