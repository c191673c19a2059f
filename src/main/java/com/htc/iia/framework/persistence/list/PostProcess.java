/*
 * Base for steps that rework a result page after a search.
 */
package com.htc.iia.framework.persistence.list;

import java.util.ArrayList;

public abstract class PostProcess  {

	public abstract void process(PageListible pList,ArrayList pPostProcessors) throws Exception;

}
