/*
 * Marker annotation with no elements, kept at runtime so reflection can detect it.
 */
package com.wellara.air.common.encrypt;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncryptRequest {

}
