/*
 * Runtime-visible annotation whose type element chooses between no signing and MD5; it defaults to
 * no signing.
 */
package com.wellara.air.common.encrypt;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DataSign {

	SignType type() default SignType.NONE;

	enum SignType {
		NONE, MD5
	}
}
