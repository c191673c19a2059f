/*
 * Empty common base of the B2B request and response value objects, extending AbstractVO.
 */
package com.htc.iia.b2b.vo;

import com.htc.iia.framework.AbstractVO;

public class B2BData extends AbstractVO
{
	private static final long serialVersionUID = 1L;
}
