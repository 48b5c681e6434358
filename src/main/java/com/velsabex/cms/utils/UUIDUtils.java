/*
 * Static helper that builds new ids from a random UUID without hyphens.
 */
package com.velsabex.cms.utils;

import java.util.UUID;

public class UUIDUtils {

	/**
	 * 生成新的ID: 随机UUID去掉"-"后的32位十六进制
	 * @return
	 */
	public static String buildID() {
		return UUID.randomUUID().toString().replace("-", "");
	}
}
