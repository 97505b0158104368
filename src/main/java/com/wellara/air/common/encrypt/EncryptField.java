/*
 * Runtime-visible annotation whose type element chooses RSA by default, or NONE.
 */
package com.wellara.air.common.encrypt;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncryptField {
	
	EncryptType type() default EncryptType.RSA;
	
	enum EncryptType {
		NONE, RSA
	}

}
