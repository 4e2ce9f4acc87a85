/*
 * Reads the product model and platform from two system properties through SystemPropertiesValue,
 * with an empty string passed as the default. MS828 and MS848 are product values that callers can
 * compare against the result of getSysProduct.
 */
package com.renroria.middleware.tools;

import com.renroria.middleware.tools.log.SystemPropertiesValue;

public class SystemPropertiesUtils
{
	private final static String KEY_SYSTEM_PRODUCT = "persist.sys.hht.Product";
	private final static String KEY_SYSTEM_PLATFORM = "persist.hht.Platforms";

	// 产品型号
	public final static String SYSTEM_PRODUCT_MS828 = "MS828";
	public final static String SYSTEM_PRODUCT_MS848 = "MS848";

	// 获取产品型号
	public static String getSysProduct()
	{
		return SystemPropertiesValue.getProperty(KEY_SYSTEM_PRODUCT, "");
	}

    // 获取产品平台
    public static String getSysPlatforms()
    {
        return SystemPropertiesValue.getProperty(KEY_SYSTEM_PLATFORM, "");
    }
}
